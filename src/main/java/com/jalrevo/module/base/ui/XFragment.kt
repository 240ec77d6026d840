/*
 * Base fragment with the same toast and loading-dialog behaviour as XActivity, plus helpers to
 * size a status-bar placeholder view and to push or pop pages. Page navigation goes to the host,
 * whose context is cast to XFragmentActivity once the activity is known to be alive. The loading
 * dialog is built on the host activity and tracked in one field shared by show and hide.
 */
package com.jalrevo.module.base.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.utils.ToastStatusUtils
import com.jalrevo.module.base.widget.dialog.LoadingDialog
import toast.ToastUtils
import statusbar.StatusBarUtil

open class XFragment<VM : BaseViewModel, VB : ViewBinding> : BaseBindingFragment<VM, VB>() {

    private var mLoadingDialog: LoadingDialog? = null

    override fun hideProgressDialog() {
        if (null != mLoadingDialog && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
        mLoadingDialog = null
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    fun popPage() {
        // Does nothing when detached or finishing. If the host is any other activity type, the
        // cast throws ClassCastException.
        if (activity != null && !activity!!.isFinishing) {
            (context as XFragmentActivity<*>).popPage()
        }
    }

    fun setStatusBarView(@IdRes statusViewId: Int) {
        // Looks inside this fragment's own binding root, so the id must belong to its layout. A
        // missing id gives null, which fails the non-null View parameter of the overload below.
        val statusBarView = binding.root.findViewById<View>(statusViewId)
        setStatusBarView(statusBarView)
    }

    override fun showErrorToast(content: String?) {
        ToastStatusUtils.INSTANCE.showErrorToast(content)
    }

    fun showPage(path: String, bundle: Bundle? = null) {
        if (activity != null && !activity!!.isFinishing) {
            (context as XFragmentActivity<*>).showPage(path, bundle)
        }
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

    /**
     * The view must already have layout params, as inflated layout children do, or the height
     * assignment has nothing to write to.
     */
    fun setStatusBarView(statusView: View) {
        //动态获取控件layoutParams
        val layoutParams = statusView.layoutParams
        //设置控件高度为状态栏高度
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context)
        //重新设置layoutParams
        statusView.layoutParams = layoutParams
    }

    override fun showProgressDialog(title: String?) {
        if (null != mLoadingDialog && mLoadingDialog!!.isShowing) {
            return
        }
        // Copied to a local so the null check and later uses see the same instance.
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        mLoadingDialog = LoadingDialog.Builder(activity).setMessage(title).show()
        mLoadingDialog!!.setCanceledOnTouchOutside(false)
        mLoadingDialog!!.setCancelable(true)
    }
}
