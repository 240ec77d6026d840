/*
 * Runs a bottom-sheet form for recording a visit: show(status, resourceId) starts a fresh
 * RepairVisitSendBean, sets the status toggle, spins the location button and registers a location
 * callback that writes coordinates and address into that bean. The status buttons, the reason
 * picker, the date picker and the photo upload all write into the same bean. onSubmitClick copies
 * the bean into a reusable RecordVisitSendBean, keeping either the close reason or the next visit
 * time depending on status, and posts it through WorkApi. On success it passes the status to
 * action and dismisses. dismiss unbinds the location callback, clears the views, ends the spinner
 * loop and disposes the latest request.
 */
package com.jalrevo.module.work.ui.dialog

import com.jalrevo.module.base.gallery.GalleryHelper
import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.image.ImageLoadHelper
import location.ILocationServer
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.databinding.ModuleWorkDialogRecordVisitBinding
import com.jalrevo.module.work.model.RecordVisitSendBean
import com.jalrevo.module.work.model.RepairVisitSendBean
import service.ServiceLocator
import callback.ApiResultCallback
import java.util.Calendar

/**
 * action is invoked only after a successful submit, receiving the submitted status string.
 */
class RecordVisitDialog(
    val fragmentActivity: FragmentActivity,
    private val action: ((String) -> Unit)? = null
) : BindingBottomSheetDialog<ModuleWorkDialogRecordVisitBinding>(fragmentActivity) {

    /**
     * A single rotation animator is reused; it is nulled only after a dismiss has set isCancel, so
     * the next startAnimation builds a new one.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Set by dismiss and read at the end of the next rotation; it is cleared only when a new
     * animator is built.
     */
    private var isCancel: Boolean = false
    /**
     * Set by stopAnimation when a location result arrives; the loop then stops at the end of the
     * current full turn instead of cutting a turn short.
     */
    private var isAnimatorStop: Boolean = false
    /**
     * Holds whichever request subscribed last, the reason list or the submit; each new
     * subscription overwrites it, and dismiss disposes only this one.
     */
    internal var disposable: Disposable? = null
    private var salesStatusDialog: ScreenDialog? = null
    internal var selectTimeDialog: ScreenDialog? = null

    private val iLocationServer: ILocationServer = ServiceLocator.getService(ILocationServer::class.java)
    internal var resourceId: String? = null
    /**
     * Replaced by a new instance on every show(status, resourceId), so values from an earlier
     * opening are not carried into the next submit.
     */
    internal var visitSendBean: RepairVisitSendBean = RepairVisitSendBean()

    /**
     * Submit is gated only for the closed status, which needs a close reason. For example, closed
     * with closeReason null disables submit, and choosing a reason enables it; the visiting status
     * always enables it.
     */
    private fun checkBtnStatus() {
        if (visitSendBean.status == context.getString(R.string.closed_text)) {
            binding?.submitTv?.isEnabled = visitSendBean.closeReason != null
        } else {
            binding?.submitTv?.isEnabled = true
        }
    }

    /**
     * Loads close reasons and builds salesStatusDialog from them; showDialog decides whether the
     * picker opens once it is built. The progress dialog shown here is hidden on both the success
     * path and the error path.
     */
    private fun getSelectByType(showDialog: Boolean) {
        //get the reason
        (fragmentActivity as XActivity<*, *>).showProgressDialog()
        HttpClient.SingletonHolder.instance.create(WorkApi::class.java)
            .getCloseReasonList()
            .subscribe(fragmentActivity,
                object : ApiResultCallback<CommonEntry<List<ScreenDialogItemBean>>>() {
                    override fun onSubscribe(disposable: Disposable?) {
                        this@RecordVisitDialog.disposable = disposable
                    }

                    override fun onSuccess(data: CommonEntry<List<ScreenDialogItemBean>>?) {
                        super.onSuccess(data)
                        if (data != null) {
                            // A null or empty entry still builds a picker with no options, so
                            // salesStatusDialog becomes non-null and later clicks open it directly
                            // without fetching again.
                            if (data.entry.isNullOrEmpty()) {
                                initScreenDialog(emptyList())
                            } else {
                                initScreenDialog(data.entry!!)
                            }
                            if (showDialog) {
                                salesStatusDialog?.show()
                            }
                        } else {
                            (fragmentActivity as XActivity<*, *>).showErrorToast("error")
                        }
                        (fragmentActivity as XActivity<*, *>).hideProgressDialog()
                    }

                    override fun onError(exception: ServerException?) {
                        super.onError(exception)
                        (fragmentActivity as XActivity<*, *>).hideProgressDialog()
                        (fragmentActivity as XActivity<*, *>).showErrorToast(exception?.localizedMessage)
                    }
                })
    }

    // Bottom-aligned, full-width window
    private fun setFull() {
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // Zero decor padding together with MATCH_PARENT width lets the sheet span the full
            // screen width.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.attributes = lp
        }
    }

    /**
     * Switches the two toggle buttons, writes the status into the bean and shows either the
     * next-visit-time row or the reason row, then rechecks submit.
     */
    private fun setStatus(status: String?) {
        if (status == context.getString(R.string.visiting_text)) {
            binding?.visitingTv?.isEnabled = false
            binding?.closeTv?.isEnabled = true
            visitSendBean.status = context.getString(R.string.visiting_text)
            binding?.nextVisitTimeLl?.visibility = View.VISIBLE
            binding?.reasonLl?.visibility = View.GONE
        } else if (status == context.getString(R.string.closed_text)) {
            binding?.visitingTv?.isEnabled = true
            binding?.closeTv?.isEnabled = false
            visitSendBean.status = context.getString(R.string.closed_text)
            binding?.nextVisitTimeLl?.visibility = View.GONE
            binding?.reasonLl?.visibility = View.VISIBLE
        } else {
            binding?.visitingTv?.isEnabled = false
            binding?.closeTv?.isEnabled = true
            visitSendBean.status = context.getString(R.string.visiting_text)
            binding?.nextVisitTimeLl?.visibility = View.VISIBLE
            binding?.reasonLl?.visibility = View.GONE
        }
        checkBtnStatus()
    }

    /**
     * Rotates the view 0 to 360 degrees over 1000 ms and restarts on each end, giving a continuous
     * spin until stopAnimation or dismiss interrupts the loop.
     */
    private fun startAnimation(view: View) {
        if (animator == null) {
            isCancel = false
            animator = ObjectAnimator.ofFloat(view, "Rotation", 0f, 360f)
            animator?.duration = 1000
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // After isCancel, the animator is nulled, so the start call below does nothing and
                // the loop ends without re-enabling the button.
                override fun onAnimationEnd(animation: Animator) {
                    if (isCancel) {
                        animator?.removeAllListeners()
                        animator?.clone()
                        animator?.cancel()
                        animator = null
                        isAnimatorStop = false
                    }
                    if (!isAnimatorStop) {
                        animator?.start()
                    } else {
                        // The flag is reset so a later startAnimation loops again, and the
                        // location button becomes usable once the result has arrived.
                        isAnimatorStop = false
                        binding?.locationUploadTv?.isEnabled = true
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator?.start()
    }

    /**
     * Only raises a flag; the running turn still finishes before the loop stops.
     */
    private fun stopAnimation() {
        isAnimatorStop = true
    }

    override fun dismiss() {
        super.dismiss()
        iLocationServer.bindCallback(fragmentActivity, null)
        // The next opening starts from a fresh bean, so what this one showed goes too.
        setReset()
        // Stops the spin loop at the end of the current turn.
        isCancel = true
        if (null != disposable && !(disposable?.isDisposed ?: true)) {
            disposable?.dispose()
        }
        disposable = null
    }

    /**
     * Clears only the views and the two pickers' selections; the bean itself is replaced in
     * show().
     */
    internal fun setReset() {
        binding?.locationUploadTv?.isEnabled = true
        binding?.upLoadIv?.setImageResource(R.drawable.module_work_icon_camera)
        binding?.nextVisitTimeTv?.text = ""
        binding?.remarkText?.setText("")
        binding?.reasonTv?.text = null
        selectTimeDialog?.reset()
        salesStatusDialog?.reset()
    }

    /**
     * Builds the single-choice reason picker. Picking a value stores it in the bean and the label,
     * while a null pick clears both, which disables submit again while the status is closed.
     */
    fun initScreenDialog(list: List<ScreenDialogItemBean>) {
        val screenDialogHelp =
            ScreenDialogHelp.with(fragmentActivity).apply {
                showCommonly = true
                showMonth = false
                showCustomize = false
                commonlyList.clear()
                commonlyList.addAll(list)
                title = fragmentActivity.getString(R.string.reason_text)

                commonlyAction = { _, bean ->
                    if (bean == null) {
                        binding?.reasonTv?.text = null
                        visitSendBean.closeReason = null
                    } else {
                        visitSendBean.closeReason = bean.value
                        binding?.reasonTv?.text = bean.value
                    }
                    checkBtnStatus()
                    salesStatusDialog?.dismiss()
                }
            }
        salesStatusDialog = screenDialogHelp.builder()
    }

    private companion object {
        /**
         * Passed to GalleryHelper as the upload type code for the visit photo.
         */
        const val VISIT_INFO_TYPE_CODE = "IMPORT_BD_USER_INFO"
    }

    /**
     * resourceId is saved here and later copied into the submit payload. refresh additionally
     * clears the views left from the previous opening.
     */
    fun show(status: String?, resourceId: String?, refresh: Boolean = false) {
        this.resourceId = resourceId
        this.visitSendBean = RepairVisitSendBean()
        show()
        setStatus(status)
        if (refresh) {
            setReset()
        }
        // binding is read with !! after show(), so this call depends on show() having created the
        // binding.
        startAnimation(binding!!.locationUploadTv)
        // Rebinding replaces any earlier callback. Both later location requests from onOptionClick
        // and the first result land here.
        iLocationServer.bindCallback(fragmentActivity) {
            if (it.isSuccess) {
                // An empty address shows the missing-location tip, but mapAddress below still
                // stores the raw, empty value.
                val address = if (TextUtils.isEmpty(it.address)) {
                    fragmentActivity.resources.getString(R.string.error_location_miss_tips)
                } else {
                    it.address
                }
                binding?.locationTv?.text = address
                visitSendBean.latitude = it.lat.toString()
                visitSendBean.longitude = it.lng.toString()
                visitSendBean.mapAddress = it.address
            } else {
                binding?.locationTv?.text =
                    fragmentActivity.resources.getString(R.string.error_location_miss_tips)
            }
            // Runs on both success and failure, so the spinner always stops and the location
            // button is always re-enabled.
            stopAnimation()
        }
    }

    override fun onCreateViewBinding(): ModuleWorkDialogRecordVisitBinding {
        return ModuleWorkDialogRecordVisitBinding.inflate(layoutInflater)
    }

    /**
     * Starts the reason fetch in the background without opening it, builds the date picker and
     * wires every control to a handler.
     */
    override fun initView(binding: ModuleWorkDialogRecordVisitBinding) {
        getSelectByType(showDialog = false)
        val screenDialogHelp =
            ScreenDialogHelp.with(fragmentActivity).apply {
                val instance = Calendar.getInstance()
                showCommonly = false
                showMonth = true
                showCustomize = false
                showMonthDay = true
                title = fragmentActivity.getString(R.string.select_time_text)
                // The selectable range runs from the current moment to the same moment ten years
                // later.
                monthStart = instance.timeInMillis
                instance[Calendar.YEAR] = instance[Calendar.YEAR] + 10
                monthEnd = instance.timeInMillis
                instance.clear()
                // The range start is stored as nextVisitTime, while the label shows the end text,
                // or blank when the end text is null.
                monthAction = { start, _, endST ->
                    if (endST == null) {
                        binding.nextVisitTimeTv.text = ""
                    } else {
                        binding.nextVisitTimeTv.text = endST
                    }
                    visitSendBean.nextVisitTime = start
                    selectTimeDialog?.dismiss()
                }

            }
        selectTimeDialog = screenDialogHelp.builder()
        // Kept disabled until the first location result stops the spinner.
        binding.locationUploadTv.isEnabled = false

        binding.locationUploadTv.setOnClickListener(RecordVisitClickListener(this, binding))

        binding.closeIv.setOnClickListener(RecordVisitCancelClickListener(this, 1))

        binding.nextVisitTimeLl.setOnClickListener(RecordVisitCancelClickListener(this, 0))

        binding.upLoadIv.setOnClickListener {
            GalleryHelper.showGalleryAndUpload(
                fragmentActivity,
                VISIT_INFO_TYPE_CODE,
                object : GalleryHelper.IGalleryCallback {
                    override fun onResult(code: Int, onlinePath: String?, thumb: String?) {
                        // The bean keeps the previous photo when an upload returns no path.
                        if (!onlinePath.isNullOrEmpty()) {
                            ImageLoadHelper.loadImageWithRadius(
                                binding.upLoadIv,
                                onlinePath,
                                context.resources.getDimension(R.dimen.dp_4)
                            )
                            visitSendBean.photo = onlinePath
                        }
                    }
                })
        }

        binding.reasonLl.setOnClickListener(DialogButtonClickListener(this))

        binding.visitingTv.setOnClickListener(RecordVisitDialogClickListener(this, 1))

        binding.closeTv.setOnClickListener(RecordVisitDialogClickListener(this, 0))

        binding.submitTv.setOnClickListener(RecordVisitClickListener(binding, this))
    }

    /**
     * Disables the button and restarts the spinner; the button is enabled again only once a
     * location result stops the loop.
     */
    fun onOptionClick(binding: ModuleWorkDialogRecordVisitBinding, view: View) {
        binding.locationUploadTv.isEnabled = false
        startAnimation(binding.locationUploadTv)
        // Only requestCurrentLocation is called here; the result reaches the callback registered in
        // show().
        iLocationServer.requestCurrentLocation(fragmentActivity)
    }

    /**
     * Fetches again only when no picker exists yet, for example when the fetch started in initView
     * has not produced one.
     */
    fun onSalesStatusClick(view: View) {
            if (null == salesStatusDialog) {
                getSelectByType(showDialog = true)
            } else {
                salesStatusDialog?.show()
            }
    }

    fun onCancelClick(view: View) {
        this.dismiss()
    }

    fun onDateClick(view: View) {
        selectTimeDialog?.show()
    }

    fun onVisitingStatusClick(view: View) {
        setStatus(context.getString(R.string.visiting_text))
    }

    fun onCloseClick(view: View) {
        setStatus(context.getString(R.string.closed_text))
    }

    /**
     * A single instance is reused across submits; every field is overwritten on each call, so no
     * value from an earlier submit survives.
     */
    private val recordVisitSendBean = RecordVisitSendBean()

    /**
     * Blocks repeat taps on the tapped view for about two seconds, shows progress and sends the
     * payload.
     */
    fun onSubmitClick(binding: ModuleWorkDialogRecordVisitBinding, it: View) {
            it.isClickable = false
            (fragmentActivity as XActivity<*, *>).showProgressDialog()
            // Only one of the two fields is sent: closed sends closeReason with nextVisitTime
            // null, and any other status sends nextVisitTime with closeReason null.
            if (visitSendBean.status == context.getString(R.string.closed_text)) {
                recordVisitSendBean.closeReason = visitSendBean.closeReason
                recordVisitSendBean.nextVisitTime = null
            } else {
                recordVisitSendBean.closeReason = null
                recordVisitSendBean.nextVisitTime = visitSendBean.nextVisitTime
            }
            recordVisitSendBean.mapAddress = visitSendBean.mapAddress
            recordVisitSendBean.latitude = visitSendBean.latitude
            recordVisitSendBean.longitude = visitSendBean.longitude
            recordVisitSendBean.photoUrl = visitSendBean.photo
            recordVisitSendBean.status = visitSendBean.status
            recordVisitSendBean.resourceId = resourceId
            // The remark is read from the text field at submit time, not stored in the bean.
            recordVisitSendBean.remark = binding.remarkText.text.toString()

            HttpClient.SingletonHolder.instance.create(WorkApi::class.java)
                .recordVisit(recordVisitSendBean)
                .subscribe(fragmentActivity, object : ApiResultCallback<CommonEntry<Any>>() {

                    override fun onSubscribe(disposable: Disposable?) {
                        this@RecordVisitDialog.disposable = disposable
                    }

                    override fun onSuccess(data: CommonEntry<Any>?) {
                        super.onSuccess(data)
                        (fragmentActivity as XActivity<*, *>).hideProgressDialog()
                        (fragmentActivity as XActivity<*, *>).showSuccessToast("Submitted successfully")
                        // The status comes from the payload, which matches the bean's status at
                        // submit time.
                        action?.invoke(recordVisitSendBean.status)
                        //reset
                        setReset()

                        // dismiss runs setReset again and disposes this request's subscription.
                        dismiss()
                    }

                    // On failure the dialog stays open with its inputs kept, so the user can
                    // retry.
                    override fun onError(exception: ServerException?) {
                        super.onError(exception)
                        (fragmentActivity as XActivity<*, *>).hideProgressDialog()
                        (fragmentActivity as XActivity<*, *>).showErrorToast(exception?.localizedMessage)
                    }
                })
            // Clickability returns after 2000 ms whatever the request outcome, even while the
            // request is still pending.
            binding.submitTv.postDelayed({ binding.submitTv.isClickable = true }, 2000L)
    }
}
