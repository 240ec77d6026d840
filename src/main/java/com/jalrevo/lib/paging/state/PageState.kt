/*
 * Six page states; every one except SUCCESS has layout, text and image slots.
 */
package com.jalrevo.lib.paging.state

enum class PageState {
    SUCCESS, LOADING, ERROR, EMPTY, NO_NETWORK, UNKNOWN
}
