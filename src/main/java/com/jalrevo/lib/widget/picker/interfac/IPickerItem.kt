/*
 * Contract for a selectable item that supplies a string id and a display name.
 */
package com.jalrevo.lib.widget.picker.interfac

interface IPickerItem {

    fun getItemId(): String

    fun getItemName(): String

}
