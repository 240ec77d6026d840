package com.jalrevo.module.work.ui.dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.ApiResultCallback
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import app.image.ImageLoadHelper
import com.jalrevo.module.base.api.location.model.LocationBean
import com.jalrevo.module.base.gallery.GalleryHelper
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.databinding.ModuleWorkVisitDialogBinding
import com.jalrevo.module.work.model.VisitSendBean
import io.reactivex.disposables.Disposable
import location.ILocationServer
import location.LocationBeanCallback
import service.ServiceLocator
import java.util.Calendar

/**
 * Records a visit to a sales lead (POST /crm/opportunity/visit): the result (visiting, onboarding
 * or closed), the current location, the next visit time or the close reason, a photo and a remark.
 * [action] hears the status sent once the server has recorded the visit.
 */
class VisitDialog(
    val fragmentActivity: FragmentActivity,
    private val action: ((Int) -> Unit)? = null
) : BindingBottomSheetDialog<ModuleWorkVisitDialogBinding>(fragmentActivity) {

    companion object {
        /** Lead statuses a visit can set (1 to visit and 4 bound are set elsewhere). */
        const val STATUS_VISITING = 2
        const val STATUS_ONBOARDING = 3
        const val STATUS_CLOSED = 5

        /** The option list of GET /crm/search/getSelectByType that holds the close reasons. */
        const val CLOSE_REASON_TYPE = "CLOSE_REASON"
    }

    private val iLocationServer: ILocationServer = ServiceLocator.getService(ILocationServer::class.java)
    private var reasonDialog: ScreenDialog? = null
    private var selectTimeDialog: ScreenDialog? = null
    private var disposable: Disposable? = null
    private var leadsId: String? = null
    private var visitSendBean = VisitSendBean()

    private val xActivity get() = fragmentActivity as XActivity<*, *>

    /** Opens the dialog for [leadsId] at the lead's [status]; [refresh] clears what an earlier opening left. */
    fun show(status: Int, leadsId: String?, refresh: Boolean = false) {
        this.leadsId = leadsId
        // Each opening starts from a fresh bean, so nothing of an earlier visit is sent again.
        visitSendBean = VisitSendBean()
        show()
        setStatus(status)
        if (refresh) {
            setReset()
        }
        binding?.locationUploadTv?.isEnabled = false
        iLocationServer.bindCallback(fragmentActivity, LocationBeanCallback { onLocationResult(it) })
    }

    fun onLocationResult(bean: LocationBean) {
        if (bean.isSuccess) {
            binding?.locationTv?.text = if (TextUtils.isEmpty(bean.address)) {
                fragmentActivity.getString(R.string.error_location_miss_tips)
            } else {
                bean.address
            }
            visitSendBean.latitude = bean.lat.toString()
            visitSendBean.longitude = bean.lng.toString()
            visitSendBean.mapAddress = bean.address
        } else {
            binding?.locationTv?.text = fragmentActivity.getString(R.string.error_location_miss_tips)
        }
        binding?.locationUploadTv?.isEnabled = true
    }

    fun onCloseIconClick(view: View) {
        dismiss()
    }

    fun onVisitingClick(view: View) {
        setStatus(STATUS_VISITING)
    }

    fun onOnboardingClick(view: View) {
        setStatus(STATUS_ONBOARDING)
    }

    fun onCloseClick(view: View) {
        setStatus(STATUS_CLOSED)
    }

    fun onNextVisitClick(view: View) {
        selectTimeDialog?.show()
    }

    fun onReasonClick(view: View) {
        if (reasonDialog == null) {
            loadCloseReasons()
        } else {
            reasonDialog?.show()
        }
    }

    fun onLocationUploadClick(binding: ModuleWorkVisitDialogBinding, view: View) {
        binding.locationUploadTv.isEnabled = false
        // The fix reaches the callback bound in show().
        iLocationServer.requestCurrentLocation(fragmentActivity)
    }

    fun onUploadPhotoClick(binding: ModuleWorkVisitDialogBinding, view: View) {
        // The photo is picked and uploaded by GalleryHelper; its online path goes to visitSendBean.photo.
        GalleryHelper.showGalleryAndUpload(fragmentActivity, "IMPORT_BD_USER_INFO", object : GalleryHelper.IGalleryCallback {
            override fun onResult(status: Int, url: String?, path: String?) {
                if (!url.isNullOrEmpty()) {
                    ImageLoadHelper.loadImageWithRadius(binding.upLoadIv, url, fragmentActivity.resources.getDimension(R.dimen.dp_4))
                    visitSendBean.photo = url
                }
            }
        })
    }

    /** The dialog's bottom button: records the visit. */
    fun onOnBoardingButtonClick(view: View) {
        // Blocks a double tap for 2 s, whatever the request does.
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, 2000L)
        val send = VisitSendBean()
        send.leadsId = leadsId
        send.status = visitSendBean.status
        // A closed visit sends only the reason, the others only the next visit time.
        if (visitSendBean.status == STATUS_CLOSED) {
            send.closeReason = visitSendBean.closeReason
        } else {
            send.nextVisitTime = visitSendBean.nextVisitTime
        }
        send.mapAddress = visitSendBean.mapAddress
        send.latitude = visitSendBean.latitude
        send.longitude = visitSendBean.longitude
        send.photo = visitSendBean.photo
        send.remark = binding?.remarkText?.text?.toString()
        xActivity.showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).visit(send)
            .subscribe(fragmentActivity, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable?) {
                    disposable = d
                }

                override fun onSuccess(t: CommonEntry<Any>?) {
                    xActivity.hideProgressDialog()
                    xActivity.showSuccessToast("Submitted successfully")
                    action?.invoke(send.status)
                    dismiss()
                }

                override fun onError(e: ServerException?) {
                    xActivity.hideProgressDialog()
                    xActivity.showErrorToast(e?.localizedMessage)
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
        // Unbinds the location callback so a late fix does not reach a closed dialog.
        iLocationServer.bindCallback(fragmentActivity, null)
        // The next opening starts from a fresh bean, so what this one showed goes too.
        setReset()
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = null
    }

    /** A closed visit needs its reason; the other results can always be sent. */
    private fun checkBtnStatus() {
        binding?.submitTv?.isEnabled = visitSendBean.status != STATUS_CLOSED || visitSendBean.closeReason != null
    }

    private fun setStatus(status: Int?) {
        val chosen = when (status) {
            STATUS_ONBOARDING, STATUS_CLOSED -> status
            else -> STATUS_VISITING
        }
        visitSendBean.status = chosen
        binding?.run {
            // The chosen result's tab is the disabled one.
            visitingTv.isEnabled = chosen != STATUS_VISITING
            onboardingTv.isEnabled = chosen != STATUS_ONBOARDING
            closeTv.isEnabled = chosen != STATUS_CLOSED
            nextVisitTimeLl.visibility = if (chosen == STATUS_CLOSED) View.GONE else View.VISIBLE
            reasonLl.visibility = if (chosen == STATUS_CLOSED) View.VISIBLE else View.GONE
        }
        checkBtnStatus()
    }

    private fun setReset() {
        binding?.run {
            locationUploadTv.isEnabled = true
            upLoadIv.setImageResource(R.drawable.module_work_icon_camera)
            nextVisitTimeTv.text = ""
            remarkText.setText("")
            reasonTv.text = null
        }
        selectTimeDialog?.reset()
        reasonDialog?.reset()
    }

    private fun loadCloseReasons() {
        xActivity.showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).getSelectByType(CLOSE_REASON_TYPE)
            .subscribe(fragmentActivity, object : ApiResultCallback<CommonEntry<List<ScreenDialogItemBean>>>() {
                override fun onSubscribe(d: Disposable?) {
                    disposable = d
                }

                override fun onSuccess(t: CommonEntry<List<ScreenDialogItemBean>>?) {
                    xActivity.hideProgressDialog()
                    initReasonDialog(t?.entry ?: emptyList())
                    reasonDialog?.show()
                }

                override fun onError(e: ServerException?) {
                    xActivity.hideProgressDialog()
                    xActivity.showErrorToast(e?.localizedMessage)
                }
            })
    }

    private fun initReasonDialog(list: List<ScreenDialogItemBean>) {
        reasonDialog = ScreenDialogHelp.with(fragmentActivity).apply {
            showCommonly = true
            showMonth = false
            showCustomize = false
            commonlyList.clear()
            commonlyList.addAll(list)
            title = fragmentActivity.getString(R.string.reason_text)
            commonlyAction = { _, bean ->
                visitSendBean.closeReason = bean?.value
                binding?.reasonTv?.text = bean?.value
                checkBtnStatus()
                reasonDialog?.dismiss()
            }
        }.builder()
    }

    override fun onCreateViewBinding(): ModuleWorkVisitDialogBinding {
        return ModuleWorkVisitDialogBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ModuleWorkVisitDialogBinding) {
        selectTimeDialog = ScreenDialogHelp.with(fragmentActivity).apply {
            val calendar = Calendar.getInstance()
            showCommonly = false
            showMonth = true
            showCustomize = false
            showMonthDay = true
            title = fragmentActivity.getString(R.string.next_visit_time_text)
            // From now to ten years on.
            monthStart = calendar.timeInMillis
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 10
            monthEnd = calendar.timeInMillis
            monthAction = { start, _, text ->
                binding.nextVisitTimeTv.text = text ?: ""
                visitSendBean.nextVisitTime = start
                selectTimeDialog?.dismiss()
            }
        }.builder()
        binding.closeIv.setOnClickListener(VisitTertiaryClickListener(this, 0))
        binding.closeTv.setOnClickListener(VisitTertiaryClickListener(this, 1))
        binding.visitingTv.setOnClickListener(VisitTertiaryClickListener(this, 2))
        binding.reasonLl.setOnClickListener(VisitActionClickListener(this, 0))
        binding.onboardingTv.setOnClickListener(VisitActionClickListener(this, 1))
        binding.nextVisitTimeLl.setOnClickListener(VisitSecondaryClickListener(this, 0))
        binding.submitTv.setOnClickListener(VisitSecondaryClickListener(this, 1))
        binding.upLoadIv.setOnClickListener(VisitClickListener(binding, this))
        binding.locationUploadTv.setOnClickListener(VisitClickListener(this, binding))
    }
}
