/*
 * Carries the theme string that StatusBarThemeBridge reads.
 */
package com.jalrevo.lib.bridgewrapper.statusbar

import androidx.annotation.Keep

@Keep
data class ThemeParam(
        var theme: String?,
)
