/*
 * Contract for popup entries, each exposing a non-null title string and a non-null image string.
 */
package com.jalrevo.module.base.widget.selectionpopup;

import org.jetbrains.annotations.NotNull;

public interface SelectionPopupItem {
    @NotNull
    String getTitle();

    @NotNull
    String getImage();
}
