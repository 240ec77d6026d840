/*
 * Shows a full-width drop-down list beneath an anchor view and reports which row the user picks.
 * setData fills a paging adapter whose single binder tracks the selected position. Tapping a row
 * refreshes the list, invokes action with the position and dismisses the popup. isShow and the
 * optional show listener are updated on every show and dismiss, so callers can mirror the open
 * state.
 */
package com.jalrevo.module.base.widget.selectionpopup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import app.click.ClickRouter
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseSelectTeamPopupLayoutBinding

class SelectionPopupWindow(
    activity: Activity,
    private val view: View,
    private val action: ((position: Int) -> Unit)? = null
) {


    var isShow = false
    private var showListener: ((show: Boolean) -> Unit)? = null
    private val data = ArrayList<SelectionPopupItem>()
    private val adapter = PagingMultiTypeAdapter<SelectionPopupItem>()

    @SuppressLint("NotifyDataSetChanged")
    private val selectionPopupBinder = SelectionPopupBinder {
        // The binder has already stored the new position before calling back, so redrawing every
        // row moves the check mark off the previous row.
        adapter.notifyDataSetChanged()
        action?.invoke(it)
        dismiss()
    }

    private var popupWindow: PopupWindow = PopupWindow(activity)

    private var window: ModuleBaseSelectTeamPopupLayoutBinding

    init {
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT

        adapter.register<SelectionPopupItem>(selectionPopupBinder)

        window = ModuleBaseSelectTeamPopupLayoutBinding.inflate(activity.layoutInflater)
        window.recyclerview.layoutManager = LinearLayoutManager(activity)
        window.recyclerview.adapter = adapter

        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                activity,
                R.color.transparent
            )
        )
        window.rootView.setOnClickListener(ClickRouter(this))
        // Let the popup fill the space below the anchor view
        view.post {
            val rect =
                Rect()
            view.getGlobalVisibleRect(rect)
            popupWindow.height = view.rootView.height - rect.bottom
        }
        popupWindow.contentView = window.root
    }

    fun setShowListener(showListener: ((show: Boolean) -> Unit)?) {
        this.showListener = showListener
    }

    fun onDismissClick(view: View?) {
        dismiss()
    }

    fun dismiss() {
        popupWindow.dismiss()
        isShow = false
        showListener?.invoke(isShow)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<SelectionPopupItem>) {
        this.data.clear()
        this.data.addAll(data)

        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(position: Int) {
        // Skipping an unchanged position avoids a full-list refresh.
        if (position != selectionPopupBinder.select) {
            selectionPopupBinder.select = position
            adapter.notifyDataSetChanged()
        }
    }

    fun show() {
        show(view)
    }

    /**
     * Unlike show(), this anchors to any given view, but the popup height was still sized from the
     * constructor's anchor.
     */
    fun show(v: View) {
        popupWindow.showAsDropDown(v)
        isShow = true
        showListener?.invoke(isShow)
    }

}
