/*
 * Base activity for view-bound screens that supplies the toast, loading-dialog and navigation
 * hooks BaseBindingActivity declares, and special-cases orientation on API level 26. On that
 * level, onCreate and setRequestedOrientation both ask isTranslucentOrFloating, through reflection
 * into framework internals, whether the window theme is translucent or floating. If it is,
 * onCreate resets the stored orientation to unspecified before super runs, and later orientation
 * requests are dropped. One LoadingDialog reference is shared by the show and hide methods, so at
 * most one dialog is tracked.
 */
package com.jalrevo.module.base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.live.BaseBindingActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.utils.ToastStatusUtils
import com.jalrevo.module.base.widget.dialog.LoadingDialog
import service.ServiceLocator
import toast.ToastUtils

abstract class XActivity<VM : BaseViewModel, VB : ViewBinding> : BaseBindingActivity<VM, VB>() {

    @SuppressLint("DiscouragedPrivateApi")
    fun fixOrientation(activity: Activity?): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[activity] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Set by showProgressDialog and cleared by hideProgressDialog; null means no dialog is
     * tracked.
     */
    private var mLoadingDialog: LoadingDialog? = null

    override fun hideProgressDialog() {
        if (null != mLoadingDialog && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
        // Cleared even when the dialog was not showing, so the next showProgressDialog builds a
        // new one.
        mLoadingDialog = null
    }

    @SuppressLint("PrivateApi")
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        var result = false
        try {
            val styleableClass: Class<*> =
                Class.forName("com.android.internal.R\$styleable")
            val windowStyleable = styleableClass.getField("Window")[null] as IntArray
            val typedArray = activity.obtainStyledAttributes(windowStyleable)
            val isTranslucentOrFloating = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            isTranslucentOrFloating.isAccessible = true
            // The target is a static method, so the receiver is null.
            result = isTranslucentOrFloating.invoke(null, typedArray) as Boolean
            isTranslucentOrFloating.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    // 解决Android 8.0版本方向问题
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the cleared orientation is already in place when the base
        // class starts.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating(this)) {
                fixOrientation(this)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // 解决Android 8.0版本方向问题
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating(this)) {
                // On this level the request is dropped for translucent or floating windows. On
                // other levels or themes it passes through.
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun showErrorToast(content: String?) {
        ToastStatusUtils.INSTANCE.showErrorToast(content)
    }

    override fun showProgressDialog() {
        showProgressDialog("")
    }

    override fun showSuccessToast(content: String?) {
        ToastStatusUtils.INSTANCE.showSuccessToast(content)
    }

    override fun showToast(content: String?) {
        ToastUtils.show(content)
    }

    override fun onNewIntent(intent: Bundle?) {

    }

    override fun startUri(uri: String?, extras: Bundle?) {
        ServiceLocator.navigate(this, uri, extras)
    }

    override fun showProgressDialog(title: String?) {
        // Skips when a dialog is already showing, or when the activity is finishing or destroyed,
        // because showing a window there would fail.
        if (null != mLoadingDialog && mLoadingDialog!!.isShowing) {
            return
        }
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        mLoadingDialog = LoadingDialog.Builder(this).setMessage(title).show()
        mLoadingDialog!!.setCanceledOnTouchOutside(false)
        // Back cancels the dialog but an outside touch does not. A cancelled dialog stops showing,
        // so a later showProgressDialog builds a new one even though this field still holds the
        // old one.
        mLoadingDialog!!.setCancelable(true)
    }

    override fun startUri(uri: String?) {
        ServiceLocator.navigate(this, uri)
    }
}
