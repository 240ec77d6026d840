/*
 * Immutable picker entry that stores a display name and an id and returns them through
 * IPickerItem.
 */
package com.jalrevo.lib.ui.picker.picker.data

import com.jalrevo.lib.ui.picker.picker.interfac.IPickerItem

data class PickerData(private val itemName: String, private val itemId: String) :
    IPickerItem {
    override fun getItemName(): String = itemName

    override fun getItemId(): String = itemId
}
