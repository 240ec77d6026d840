/*
 * Draws a five-step progress bar in which each step has an icon, a connector and a label, and only
 * their selected state is changed. The layout is inflated into this ConstraintLayout in init and
 * bound once. After that, showByStep maps a StepStatus to one of five private routines. Each
 * routine writes the selected flag of every step view, marking steps 1 through N selected and
 * clearing the rest, so the result depends only on the last call and not on earlier ones.
 */
package com.jalrevo.module.work.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkApplyPosStepViewBinding

class ApplyPOSStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Declaration order matches the step numbers: showByStep pairs SELECT_USER with step 1 and so
     * on, up to PAYMENT_STATUS with step 5.
     */
    enum class StepStatus {
        SELECT_USER,//选择商户
        USER_INFO,//商户信息
        PRICE_INFO,//计费信息
        APPROVAL_STATUS,//审批状态
        PAYMENT_STATUS//付款状态
    }

    /**
     * Assigned once in init and public, so callers can reach the step views directly.
     */
    val binding: ModuleWorkApplyPosStepViewBinding


    init {
        // The layout must be attached to this view before bind(this) runs, because bind looks the
        // child views up inside this view; in the other order the views would not be found.
        inflate(context, R.layout.module_work_apply_pos_step_view, this)
        binding = ModuleWorkApplyPosStepViewBinding.bind(this)

    }

    /**
     * Even at step 1 the first connector is selected along with the first icon and label. Step 5
     * has no connector, so every routine touches only its icon and label.
     */
    private fun showStep1() {
        binding.ivStep1.isSelected = true
        binding.line1.isSelected = true
        binding.tvStep1.isSelected = true
        binding.ivStep2.isSelected = false
        binding.line2.isSelected = false
        binding.tvStep2.isSelected = false
        binding.ivStep3.isSelected = false
        binding.line3.isSelected = false
        binding.tvStep3.isSelected = false
        binding.ivStep4.isSelected = false
        binding.line4.isSelected = false
        binding.tvStep4.isSelected = false
        binding.ivStep5.isSelected = false

        binding.tvStep5.isSelected = false
    }

    private fun showStep2() {
        binding.ivStep1.isSelected = true
        binding.line1.isSelected = true
        binding.tvStep1.isSelected = true
        binding.ivStep2.isSelected = true
        binding.line2.isSelected = true
        binding.tvStep2.isSelected = true
        binding.ivStep3.isSelected = false
        binding.line3.isSelected = false
        binding.tvStep3.isSelected = false
        binding.ivStep4.isSelected = false
        binding.line4.isSelected = false
        binding.tvStep4.isSelected = false
        binding.ivStep5.isSelected = false
        binding.tvStep5.isSelected = false
    }

    private fun showStep3() {
        binding.ivStep1.isSelected = true
        binding.line1.isSelected = true
        binding.tvStep1.isSelected = true
        binding.ivStep2.isSelected = true
        binding.line2.isSelected = true
        binding.tvStep2.isSelected = true
        binding.ivStep3.isSelected = true
        binding.line3.isSelected = true
        binding.tvStep3.isSelected = true
        binding.ivStep4.isSelected = false
        binding.line4.isSelected = false
        binding.tvStep4.isSelected = false
        binding.ivStep5.isSelected = false
        binding.tvStep5.isSelected = false
    }

    private fun showStep4() {
        binding.ivStep1.isSelected = true
        binding.line1.isSelected = true
        binding.tvStep1.isSelected = true
        binding.ivStep2.isSelected = true
        binding.line2.isSelected = true
        binding.tvStep2.isSelected = true
        binding.ivStep3.isSelected = true
        binding.line3.isSelected = true
        binding.tvStep3.isSelected = true
        binding.ivStep4.isSelected = true
        binding.line4.isSelected = true
        binding.tvStep4.isSelected = true
        binding.ivStep5.isSelected = false
        binding.tvStep5.isSelected = false
    }

    private fun showStep5() {
        binding.ivStep1.isSelected = true
        binding.line1.isSelected = true
        binding.tvStep1.isSelected = true
        binding.ivStep2.isSelected = true
        binding.line2.isSelected = true
        binding.tvStep2.isSelected = true
        binding.ivStep3.isSelected = true
        binding.line3.isSelected = true
        binding.tvStep3.isSelected = true
        binding.ivStep4.isSelected = true
        binding.line4.isSelected = true
        binding.tvStep4.isSelected = true
        binding.ivStep5.isSelected = true

        binding.tvStep5.isSelected = true
    }


    /**
     * The when covers every enum value, so each call lands in exactly one routine. Example:
     * PRICE_INFO calls showStep3, which selects steps 1 to 3 and clears steps 4 and 5, even if
     * step 5 was selected before.
     */
    fun showByStep(step: StepStatus) {
        when (step) {
            StepStatus.SELECT_USER -> {
                showStep1()
            }

            StepStatus.USER_INFO -> {
                showStep2()
            }

            StepStatus.PRICE_INFO -> {
                showStep3()
            }

            StepStatus.APPROVAL_STATUS -> {
                showStep4()
            }

            StepStatus.PAYMENT_STATUS -> {
                showStep5()
            }
        }
    }
}
