package com.jalrevo.module.base.widget.dialog.screen

import java.io.Serializable

/**
 * The choices of the screen-filter dialog's "commonly" page, handed to that page in its arguments.
 */
class ScreenDialogBean(var list: MutableList<ScreenDialogItemBean> = arrayListOf()) : Serializable
