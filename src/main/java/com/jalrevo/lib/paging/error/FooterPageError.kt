package com.jalrevo.lib.paging.error

/**
 *底部重试FootView 异常；
 */
class FooterPageError constructor (override val message: String? = null,
                                   override val cause: Throwable? = null,):Throwable(message,cause)
