/*
 * Shows a bottom dialog that turns a map position into a one-line address and lets the caller save
 * it. show(latLng) opens the dialog and calls getAddress, which spins locationUploadTv and sends
 * an asynchronous Google Geocoding request. addressCallback builds the address text and posts a
 * message to mHandler on the main looper, and handleMessage then stops the spinner and fills
 * addrTv. resolvedAddr holds the last successful text, which the confirm button passes to action.
 * dismiss stops the spinner and drops queued messages.
 */
package com.jalrevo.module.location.ui.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import configprovider.ConfigProvider
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.PendingResult
import com.google.maps.model.AddressComponentType
import com.google.maps.model.GeocodingResult
import com.google.maps.model.LatLng
import com.jalrevo.module.base.databinding.ModuleBaseBottomDialogBinding
import com.jalrevo.module.base.widget.dialog.XCustomBottomDialog
import com.jalrevo.module.location.databinding.ModuleLocationMapAddrDialogBinding
import service.ServiceLocator
import config.AppConfig

/**
 * action receives the resolved address when the user confirms; when it is null, the dialog offers
 * no save action of its own.
 */
class MapAddrDialog(context: Context,private val action: ((String) -> Unit)?) : XCustomBottomDialog<ModuleLocationMapAddrDialogBinding>(context),
    Handler.Callback {

    /**
     * Built once per dialog from the configured API key. If the system property app.api.override
     * is set, requests go to that base URL with any trailing slashes removed.
     */
    private var geoApiContext: GeoApiContext? = GeoApiContext.Builder()
        .apiKey(ConfigProvider.getApiKey(ServiceLocator.getService(AppConfig::class.java)))
        .apply { System.getProperty("app.api.override")?.let { baseUrlOverride(it.trimEnd('/')) } }
        .build()

    /**
     * Geocoding callback that only builds a Message and hands it to mHandler, so every view change
     * happens in handleMessage on the main thread.
     */
    private val addressCallback = object : PendingResult.Callback<Array<GeocodingResult>>,
        DefaultLifecycleObserver {

        override fun onResult(result: Array<GeocodingResult>?) {
            val msg = Message.obtain()
            msg.what = GET_ADDR_SUCCESS

            // The text is built here, before posting, so the handler only has to display it.
            msg.obj = getLocationName(result)
            mHandler?.sendMessage(msg)
        }

        override fun onFailure(e: Throwable?) {
            mHandler?.sendEmptyMessage(GET_ADDR_ERROR)

        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            mHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Bound to the main looper with this dialog as its callback, so messages posted from the
     * geocoding callback end up in handleMessage.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper(), this)
    /**
     * Read by the animator listener: while this is false, each finished rotation starts the next
     * one.
     */
    private var isAnimatorStop: Boolean = false
    private var animator: ObjectAnimator? = null
    private var resolvedAddr: String? = null

    private fun getAddress(lat: Double, lon: Double) {
        // Cleared first so the confirm button does nothing until this request succeeds; a failed
        // request leaves it null.
        resolvedAddr = null
        startAnimation()
        GeocodingApi.newRequest(geoApiContext)
            .latlng(LatLng(lat, lon))
            .setCallback(addressCallback)

    }


    @SuppressLint("SetTextI18n")
    private fun getLocationName(result: Array<GeocodingResult>?): String {
        var neighborhood: String = ""
        var postCode: String = ""
        var country: String = ""
        var locality: String = ""

        if (!result.isNullOrEmpty()) {
            for (i in result) {
                if (postCode != "") {
                    break;
                }
                if (i == null) {
                    continue
                }
                i.addressComponents.forEach {

                    val type = it.types.toList()

                    if (type.contains(AddressComponentType.NEIGHBORHOOD) || type.contains(
                            AddressComponentType.SUBLOCALITY
                        )
                    ) {
                        neighborhood = it.longName
                    }

                    if (type.contains(AddressComponentType.POSTAL_CODE)) {
                        postCode = it.longName
                    }
                    if (type.contains(AddressComponentType.LOCALITY)) {
                        locality = it.longName
                    }

                    if (type.contains(AddressComponentType.COUNTRY)) {
                        country = it.longName
                    }
                }

            }
        }

        return "$neighborhood $postCode,$locality $country"

    }

    private fun startAnimation() {
        contentBinding?.addrTv?.isVisible = false
        contentBinding?.locationUploadTv?.isVisible = true
        // 创建一个ObjectAnimator对象，用来旋转视图
        if (animator == null) {
            // Created once and reused on later lookups; each run rotates the view one full turn in
            // one second.
            animator = ObjectAnimator.ofFloat(contentBinding?.locationUploadTv, "Rotation", 0f, 360f)
            animator?.duration = 1000L
            // 添加一个AnimatorListener，来控制动画的停止
            animator?.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationEnd(animation: android.animation.Animator) {

                    if (isAnimatorStop) {
                        animator?.cancel()
                    } else {
                        // 如果没有停止，就再次开始动画
                        animator?.start()
                    }
                }

                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}


            })
        }
        // Reset on every start so that a new request after an earlier stop loops the spinner
        // again.
        isAnimatorStop = false
        animator?.start()
    }

    private fun stopAnimation() {
        animator?.cancel()
        isAnimatorStop = true
        contentBinding?.locationUploadTv?.isVisible = false
    }

    /**
     * Removing pending messages keeps a late geocoding result from updating the views of a closed
     * dialog.
     */
    override fun dismiss() {
        super.dismiss()
        stopAnimation()
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            GET_ADDR_SUCCESS -> {
                stopAnimation()
                contentBinding?.addrTv?.isVisible = true
                // Stored so the confirm button can pass the same text that is displayed to action.
                resolvedAddr = msg.obj as String?
                contentBinding?.addrTv?.text = msg.obj as String?
            }
            GET_ADDR_ERROR -> {
                stopAnimation()
                contentBinding?.addrTv?.isVisible = true
                // resolvedAddr stays null on this path, so confirming after an error does nothing.
                contentBinding?.addrTv?.text = "error! try again"
            }
        }
        return true
    }

    /**
     * Each call starts a new lookup even when the dialog is already showing, so a moved position
     * refreshes the address in place.
     */
    fun show(latLng: com.google.android.gms.maps.model.LatLng) {
        if (!isShowing) {
            show()
        }
        getAddress(latLng.latitude, latLng.longitude)
    }

    override fun onCreateViewBinding(): ModuleBaseBottomDialogBinding? {
        window?.setFlags(0x00000020, 0x00000020)
        window?.setFlags(0x00040000, 0x00040000)
        window?.setDimAmount(0f)
        // Back presses don't close the dialog; it closes through dismiss.
        setCancelable(false)
        return super.onCreateViewBinding()
    }

    companion object {
        private const val GET_ADDR_SUCCESS: Int = 1
        private const val GET_ADDR_ERROR: Int = 2

    }

    override fun initContentBinding(container: ViewGroup): ModuleLocationMapAddrDialogBinding {
        return ModuleLocationMapAddrDialogBinding.inflate(this.layoutInflater, container)
    }

    override fun initContentView(contentViewBinding: ModuleLocationMapAddrDialogBinding) {
        setTitle("Customer Address")
        // With an action, Save Location passes resolvedAddr and closes the dialog, but only once
        // an address has been resolved. Without an action, the close icon is hidden and the base
        // dialog's confirm button variant is used.
        action?.let { func ->
            setConfirmBtn("Save Location") {
                // The callback receives the address resolved for the current position.
                resolvedAddr?.let { addr ->
                    func(addr)
                    dismiss()
                }
            }
        } ?:  run {
            setHideCloseImg(true)
            setConfirmBtn(true)
        }
    }
}
