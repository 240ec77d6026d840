/*
 * Throwable with an optional message and cause, both defaulting to null.
 */
package com.jalrevo.lib.paging.error

class PageError constructor (override val message: String? = null,
                             override val cause: Throwable? = null,
) :Throwable(message,cause)
