package com.jalrevo.lib.paging.error

/**
 * 空数据
 */
class EmptyError constructor (
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Throwable(message, cause)
