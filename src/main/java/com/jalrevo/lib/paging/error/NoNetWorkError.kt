package com.jalrevo.lib.paging.error

/**
 * 无网络
 */
class NoNetWorkError constructor (
    override val message: String? = null,
    override val cause: Throwable? = null,) : Throwable(message, cause)
