/*
 * Bottom-sheet menu for a web container with copy link, reload, open in an external browser and
 * cancel. initView prepares the toast helper, sizes and attaches the top icons, and wires each
 * button. Each action reads the current URL from, or reloads, the WebContainer passed in, then
 * closes the dialog. With a null container, copy returns early, while reload and open-in-browser
 * only dismiss.
 */
package com.jalrevo.lib.webview.container.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.click.ClickRouter
import com.jalrevo.lib.ui.R.layout
import com.jalrevo.lib.webview.R.dimen
import com.jalrevo.lib.webview.R.drawable
import com.jalrevo.lib.webview.R.string
import com.jalrevo.lib.webview.container.WebContainer
import com.jalrevo.lib.webview.databinding.LibWebMoreDialogBinding
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.hjq.toast.ToastParams
import com.hjq.toast.style.CustomToastStyle
import toast.ToastUtils

class MoreMenuDialog(context: Context, private val webViewConfig: WebContainer?) :
    BindingBottomSheetDialog<LibWebMoreDialogBinding>(context) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(viewBinding: LibWebMoreDialogBinding) {
        ToastUtils.init(context.applicationContext as Application)

        val copyIcon = context.resources.getDrawable(drawable.lib_web_icon_copy_link)
        val refreshIcon = context.resources.getDrawable(drawable.lib_web_icon_reload)
        val openBrowserIcon = context.resources.getDrawable(drawable.lib_web_icon_browser)

        // setCompoundDrawables draws with each drawable's existing bounds, so all three icons are
        // first bounded to the same square of more_menu_size pixels; with their default empty
        // bounds they would not show.
        val size = context.resources.getDimensionPixelSize(dimen.more_menu_size)

        copyIcon.setBounds(0, 0, size, size)
        refreshIcon.setBounds(0, 0, size, size)
        openBrowserIcon.setBounds(0, 0, size, size)

        viewBinding.copyBtn.setCompoundDrawables(null, copyIcon, null, null)
        viewBinding.refreshBtn.setCompoundDrawables(null, refreshIcon, null, null)
        viewBinding.openBrowserBtn.setCompoundDrawables(null, openBrowserIcon, null, null)

        viewBinding.copyBtn.setOnClickListener {
            onCopyLinkClick(it)
        }

        // Reload is wired through ClickRouter with this dialog instead of a lambda; onRefreshClick
        // is the only handler that is not private.
        viewBinding.refreshBtn.setOnClickListener(ClickRouter(this))

        viewBinding.openBrowserBtn.setOnClickListener {
            onOpenBrowserClick(it)
        }

        viewBinding.cancelBtn.setOnClickListener {
            onCancelClick(it)
        }

    }


    override fun onCreateViewBinding(): LibWebMoreDialogBinding? {
        return LibWebMoreDialogBinding.inflate(layoutInflater)
    }

    private fun onCopyLinkClick(v: View) {
        // With no container or no loaded URL, this returns before touching the clipboard and
        // leaves the dialog open.
        val url = webViewConfig?.webView?.url ?: return
        val clipboard: ClipboardManager =
            context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("webUrl", url)
        clipboard.setPrimaryClip(clip)
        // This throw happens after the URL is already on the clipboard and before dismiss, so the
        // dialog would stay open.
        val application = ToastUtils.application ?: throw RuntimeException("PpToast is not init!")
        val toastConfig = ToastParams()
        toastConfig.text = application.resources.getString(string.web_copy_successful)
        toastConfig.style = CustomToastStyle(layout.lib_ui_toast_success)
        ToastUtils.show(toastConfig)
        dismiss()
    }

    fun onRefreshClick(v: View) {
        webViewConfig?.reload()
        dismiss()
    }

    private fun onOpenBrowserClick(v: View) {
        // A null URL is passed on unchanged; openBrowser then does nothing, but the dialog still
        // closes.
        val url = webViewConfig?.webView?.url
        openBrowser(context, url)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }


    private fun openBrowser(context: Context, url: String?) {
        if (url != null) {
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url));
                // NEW_TASK lets the view intent start from a context that is not an Activity. A
                // failed launch, such as no app handling the URL, is caught and printed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
