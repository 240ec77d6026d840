/*
 * Shows the BVN verification methods held in a serialized ApplyLv2NewBlackBean passed in the start
 * bundle, along with a two-colour notice about methods that can't be reached. Tapping a method
 * opens the OTP route with the member id, the bean's session id, the onboarding type and the
 * chosen method. Two bus observers are attached with observeForever in initViewObservable, which
 * is not tied to the lifecycle, so onDestroy removes the same instances again.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityBvnVerificationBinding
import com.jalrevo.module.work.model.ApplyLv2NewBlackBean
import com.jalrevo.module.work.ui.binder.BVNVerificationBinder
import com.jalrevo.module.work.viewmodel.BVNVerificationViewModule
import com.jeremyliao.liveeventbus.LiveEventBus

@Router(path = "/work/bvn_verification")
class BVNVerificationActivity : XActivity<BVNVerificationViewModule, ModuleWorkActivityBvnVerificationBinding>() {

    private var applyLv2NewBlackBean: ApplyLv2NewBlackBean? = null
    private val adapter = PagingMultiTypeAdapter<ApplyLv2NewBlackBean.MethodsDTO>()
    private var memberId: String? = null
    private var onBoardingType: String? = null

    /**
     * Each observer is created once and kept in a field, because removeObserver in onDestroy must
     * receive the exact instance that was registered.
     */
    private val finishObserve = ActivityFragmentObserver(this) as Observer<Boolean>

    private val lv2SucceededObserve = ActivityFragmentObserver(this) as Observer<Boolean>

    /**
     * Closes the screen; the event value is ignored.
     */
    fun onCloseEvent(value: Boolean?) {
        finish()
    }

    override fun onCreateViewBinding(): ModuleWorkActivityBvnVerificationBinding =
        ModuleWorkActivityBvnVerificationBinding.inflate(layoutInflater)

    @Suppress("DEPRECATION")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // On API 33 and above the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call with a nullable cast, which the Suppress annotation covers. A
        // missing key gives null, and a value of another type would throw ClassCastException.
        this@BVNVerificationActivity.applyLv2NewBlackBean = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getSerializable(
                "up_gradation_data",
                ApplyLv2NewBlackBean::class.java,
            )
        } else {
            bundle?.getSerializable("up_gradation_data") as ApplyLv2NewBlackBean?
        }
        this@BVNVerificationActivity.memberId = bundle?.getString("memberId")
        this@BVNVerificationActivity.onBoardingType = bundle?.getString("on_boarding_type")
        // Both segments use SPAN_EXCLUSIVE_INCLUSIVE across their full length. The first is
        // coloured text_color and the second secondary_text_color, so the instruction stands apart
        // from the explanation.
        binding.bvnVerificationButtonTv.text = SpannableStringBuilder().apply {
            this.append(
                SpannableString("These verification method linked to your BVN isn't accessible ").apply {
                    this.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@BVNVerificationActivity, R.color.text_color)),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                },
            )

            this.append(
                SpannableString("kindly visit the BVN Enrollment Center where you originally registered/Branch to update your details.").apply {
                    this.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@BVNVerificationActivity, R.color.secondary_text_color)),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                },
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(this).also { it.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12)) })
        // Items are set only when the bean and its methods list are non-null; otherwise the list
        // shows empty. The binder is registered before the adapter is attached.
        this@BVNVerificationActivity.applyLv2NewBlackBean?.methods?.let { this@BVNVerificationActivity.adapter.items = it }
        this@BVNVerificationActivity.adapter.register(
            ApplyLv2NewBlackBean.MethodsDTO::class.java,
            BVNVerificationBinder().apply {
                setItemOnClickListener { _, itemData ->
                    startUri(
                        "/work/bvn_verification_otp",
                        bundleOf(
                            "memberId" to this@BVNVerificationActivity.memberId,
                            "sessionId" to this@BVNVerificationActivity.applyLv2NewBlackBean?.sessionId,
                            "on_boarding_type" to this@BVNVerificationActivity.onBoardingType,
                            "method" to itemData,
                        ),
                    )
                }
            },
        )

        binding.recyclerView.adapter = this@BVNVerificationActivity.adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // observeForever keeps delivering while the activity is stopped, so both registrations
        // have matching removals in onDestroy.
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).observeForever(lv2SucceededObserve)

        LiveEventBus.get<Boolean>("event_get_session_id").observeForever(finishObserve)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).removeObserver(lv2SucceededObserve)
        LiveEventBus.get<Boolean>("event_get_session_id").removeObserver(finishObserve)
    }
}
