/*
 * Shows a QR code on a screen with a transparent title bar drawn in white. initData styles the
 * bar, subscribes to the view model's qrCode data through ObserverDispatcher, then calls qrCode()
 * on the view model. onQrCodeChanged turns a bean's result text into a bitmap with the app logo on
 * a background thread, then sets it on the image view on the main thread.
 */
package com.jalrevo.module.work.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.scanplus.utils.CodeUtils
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityBindPosCodeBinding
import com.jalrevo.module.work.model.QrCodeBean
import com.jalrevo.module.work.viewmodel.BindPOSCodeViewModel
import androidx.lifecycle.lifecycleScope
import com.jalrevo.module.base.ui.XActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/bind_pos_code")
class BindPOSCodeActivity :
    XActivity<BindPOSCodeViewModel, ModuleWorkActivityBindPosCodeBinding>() {
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Clear the light status bar flag so the status bar icons are drawn light
        window.decorView.apply {
            // The bitwise and with the inverted flag clears only that one bit and keeps every
            // other visibility flag as it was.
            systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        binding.statusBarView.setLeftTitle(resources.getString(R.string.bind_pos_code))
        binding.statusBarView.binding?.root?.setBackgroundResource(android.R.color.transparent)
        binding.statusBarView.binding?.leftIcon?.setImageResource(R.drawable.module_base_title_white_back)
        binding.statusBarView.binding?.leftTitleText?.setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.qrCode.observe(this, ObserverDispatcher(this))
        viewModel.qrCode()
    }

    /**
     * A null bean returns at once, so the image view keeps whatever it showed before.
     */
    fun onQrCodeChanged(bean: QrCodeBean?) { bean ?: return
        // Drawing the code runs off the main thread, and lifecycleScope cancels the job if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Default) {
            // A null result ends the job here, so no image is set; a logo that cannot be decoded
            // is left out. The code is drawn at 400x400 pixels with a 30dp logo.
            val bitMap = CodeUtils.createFormLogo(
                bean.result ?: return@launch,
                BitmapFactory.decodeResource(resources, R.drawable.module_base_app_logo),
                400,
                400,
                resources.getDimensionPixelSize(R.dimen.dp_30),
                resources.getDimensionPixelSize(R.dimen.dp_30),
            )
            // View changes must happen on the main thread, so the finished bitmap is handed back
            // there.
            withContext(Dispatchers.Main) {
                binding.qrCodeIv.setImageBitmap(bitMap)
            }
        }
    }

    override fun onCreateViewBinding(): ModuleWorkActivityBindPosCodeBinding {
        return ModuleWorkActivityBindPosCodeBinding.inflate(layoutInflater)
    }
}
