/*
 * Contract for picker entries, each with a non-null id and name.
 */
package com.jalrevo.lib.ui.picker.picker.interfac;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义数据
 */
public interface IPickerItem {

    @NotNull
    String getItemId();

    @NotNull
    String getItemName();
}
