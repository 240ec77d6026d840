/*
 * Names two sizing modes, matching PageStateResources' auto-size and style layout sets.
 */
package com.jalrevo.lib.paging.state

enum class PageSizeModel {
    AUTO_SIZE,
    STYLE_SIZE
}
