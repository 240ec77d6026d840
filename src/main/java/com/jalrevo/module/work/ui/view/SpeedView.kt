/*
 * Shows a five-stage progress row made of numbered badges, connector lines and labels. The layout
 * is inflated into this FrameLayout at construction. setStatus then colors and selects the views
 * for the current stage. setStatusText fills the labels and hides stages that have no text. When
 * stages four and five are both passed as null, it also moves stage three to the right edge with a
 * ConstraintSet. setStatus never changes visibility or label text, and setStatusText never changes
 * colors or selection, so the two can be called in either order.
 */
package com.jalrevo.module.work.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSpeedViewBinding

class SpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Passing true for attachToParent adds the inflated layout as this view's child; the binding
     * is public so callers can reach the views.
     */
    val binding =
        ModuleWorkSpeedViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A single ConstraintSet is kept for the view's life, but clone replaces its content on each
     * use, so nothing carries over between calls.
     */
    private val constraintSet = ConstraintSet()
    /**
     * 状态
     */
    fun setStatus(status: Int) {
        // Before each update, badges two to five get back their status drawable and digit, because
        // statuses 3 to 5 replace earlier badges with the start icon and empty text. Without this
        // reset, moving from 4 back to 2 would leave badges two and three showing icons.
        binding.statusTowTv.background =
            ContextCompat.getDrawable(context, R.drawable.module_work_sales_status)
        binding.statusThreeTv.background =
            ContextCompat.getDrawable(context, R.drawable.module_work_sales_status)
        binding.statusFourTv.background =
            ContextCompat.getDrawable(context, R.drawable.module_work_sales_status)
        binding.statusFiveTv.background =
            ContextCompat.getDrawable(context, R.drawable.module_work_sales_status)
        binding.statusTowTv.text = "2"
        binding.statusThreeTv.text = "3"
        binding.statusFourTv.text = "4"
        binding.statusFiveTv.text = "5"
        // For status n from 1 to 5: label n is in brand color, earlier labels are in text color
        // and later ones in tertiary. Badges two to n are selected and lines two to n are brand
        // colored. Badges two to n-1 show the start icon with no digit. Any other value runs only
        // the reset above and leaves colors, selection and lines as the previous call set them.
        when (status) {
            // Stage one has no badge handled here, so only its label color marks it. All badges
            // are unselected and all lines are tertiary.
            1 -> {
                binding.statusOneTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.brand_color
                    )
                )
                binding.statusTowTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusThreeTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusFourTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusFiveTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusTowTv.isSelected = false
                binding.statusThreeTv.isSelected = false
                binding.statusFourTv.isSelected = false
                binding.statusFiveTv.isSelected = false
                binding.statusTowLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusThreeLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusFourLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusFiveLineTv.setBackgroundResource(R.color.tertiary_text_color)
            }

            // Badge two is selected but keeps its digit, because it is the current stage rather
            // than a passed one.
            2 -> {
                binding.statusOneTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusTowTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.brand_color
                    )
                )
                binding.statusThreeTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusFourTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusFiveTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )

                binding.statusTowTv.isSelected = true
                binding.statusThreeTv.isSelected = false
                binding.statusFourTv.isSelected = false
                binding.statusFiveTv.isSelected = false
                binding.statusTowLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusThreeLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusFourLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusFiveLineTv.setBackgroundResource(R.color.tertiary_text_color)
            }

            3 -> {
                binding.statusOneTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusTowTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusThreeTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.brand_color
                    )
                )
                binding.statusFourTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                binding.statusFiveTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                // Stage two is now passed, so its badge shows the start icon; its text is cleared
                // so the digit does not draw over the icon.
                binding.statusTowTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusTowTv.text = ""
                binding.statusTowTv.isSelected = true
                binding.statusThreeTv.isSelected = true
                binding.statusFourTv.isSelected = false
                binding.statusFiveTv.isSelected = false
                binding.statusTowLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusThreeLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusFourLineTv.setBackgroundResource(R.color.tertiary_text_color)
                binding.statusFiveLineTv.setBackgroundResource(R.color.tertiary_text_color)
            }

            4 -> {
                binding.statusOneTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusTowTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusThreeTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusFourTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.brand_color
                    )
                )
                binding.statusFiveTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tertiary_text_color
                    )
                )
                // Worked example for status 4: badges two and three become icons, badge four stays
                // numbered "4" and selected, and badge five shows "5" unselected. Lines two to
                // four are brand colored and line five is tertiary.
                binding.statusTowTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusTowTv.text = ""
                binding.statusThreeTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusThreeTv.text = ""
                binding.statusTowTv.isSelected = true
                binding.statusThreeTv.isSelected = true
                binding.statusFourTv.isSelected = true
                binding.statusFiveTv.isSelected = false
                binding.statusTowLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusThreeLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusFourLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusFiveLineTv.setBackgroundResource(R.color.tertiary_text_color)
            }

            // All stages are reached: badges two to four are icons, badge five keeps its digit and
            // is selected, and every line is brand colored.
            5 -> {
                binding.statusOneTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusTowTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusThreeTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusFourTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.statusFiveTextTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.brand_color
                    )
                )
                binding.statusTowTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusTowTv.text = ""
                binding.statusThreeTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusThreeTv.text = ""
                binding.statusFourTv.background =
                    ContextCompat.getDrawable(context, R.drawable.module_work_icon_sales_start)
                binding.statusFourTv.text = ""

                binding.statusTowTv.isSelected = true
                binding.statusThreeTv.isSelected = true
                binding.statusFourTv.isSelected = true
                binding.statusFiveTv.isSelected = true
                binding.statusTowLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusThreeLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusFourLineTv.setBackgroundResource(R.color.brand_color)
                binding.statusFiveLineTv.setBackgroundResource(R.color.brand_color)
            }
        }
    }

    /**
     * 文字
     */
    fun setStatusText(
        statusOne: String? = context.getString(R.string.to_visit_text),
        statusTwo: String? = context.getString(R.string.visiting_text),
        statusThree: String? = context.getString(R.string.create_order_text),
        statusFour: String? = context.getString(R.string.done_text),
        statusFive: String? = context.getString(R.string.closed_text)
    ) {
        // Only explicit nulls trigger this. The defaults are non-null strings, and empty strings
        // hide stages further down without re-anchoring. This block runs before any of the
        // visibility changes below.
        if (statusFour == null && statusFive == null){
            // clone copies the current constraints of the root ConstraintLayout, so the edits
            // start from the live layout.
            constraintSet.clone(binding.rootView)
            // Start and end anchors are removed first so that the LEFT and RIGHT links added next
            // are the only horizontal anchors for these two views.
            constraintSet.clear(R.id.status_three_tv, ConstraintSet.END)
            constraintSet.clear(R.id.status_three_tv, ConstraintSet.START)
            constraintSet.clear(R.id.status_three_text_tv, ConstraintSet.END)
            constraintSet.clear(R.id.status_three_text_tv, ConstraintSet.START)
            // Badge three is centered over its label by tying both its sides to the label's sides,
            // and it is pinned to the top of the root.
            constraintSet.connect(R.id.status_three_tv, ConstraintSet.LEFT, R.id.status_three_text_tv, ConstraintSet.LEFT)
            constraintSet.connect(R.id.status_three_tv, ConstraintSet.RIGHT, R.id.status_three_text_tv, ConstraintSet.RIGHT)
            constraintSet.connect(R.id.status_three_tv, ConstraintSet.TOP, R.id.root_view, ConstraintSet.TOP)
            // The label goes to the root's right edge, under the badge, so stage three ends the
            // row when stages four and five are absent.
            constraintSet.connect(R.id.status_three_text_tv, ConstraintSet.RIGHT, R.id.root_view, ConstraintSet.RIGHT)
            constraintSet.connect(R.id.status_three_text_tv, ConstraintSet.TOP, R.id.status_three_tv, ConstraintSet.BOTTOM)
            // clear and connect change only the ConstraintSet; nothing moves until applyTo writes
            // the edited constraints back to the root view.
            constraintSet.applyTo(binding.rootView)

        }

        // Null or empty text hides a stage, and non-empty text shows its views again, so a later
        // call can bring back a hidden stage. Stage one uses imageOne and its label only, with no
        // line.
        if (statusOne.isNullOrEmpty()) {
            binding.imageOne.visibility = GONE
            binding.statusOneTv.visibility = GONE
        } else {
            binding.imageOne.visibility = VISIBLE
            binding.statusOneTv.visibility = VISIBLE
            binding.statusOneTv.text = statusOne
        }

        // Stage two hides its connector along with its badge and label. When shown, only the label
        // gets the text; the badge keeps the digit from setStatus.
        if (statusTwo.isNullOrEmpty()) {
            binding.statusTowLineTv.visibility = GONE
            binding.statusTowTextTv.visibility = GONE
            binding.statusTowTv.visibility = GONE
        } else {
            binding.statusTowTextTv.visibility = VISIBLE
            binding.statusTowTv.visibility = VISIBLE
            binding.statusTowLineTv.visibility = VISIBLE
            binding.statusTowTextTv.text = statusTwo
        }

        // Stage three toggles only its badge and label; this method leaves the visibility of its
        // line view unchanged.
        if (statusThree.isNullOrEmpty()) {
            binding.statusThreeTextTv.visibility = GONE
            binding.statusThreeTv.visibility = GONE
        } else {
            binding.statusThreeTextTv.visibility = VISIBLE
            binding.statusThreeTv.visibility = VISIBLE
            binding.statusThreeTextTv.text = statusThree
        }

        // Stages four and five hide their line as well, so no connector leads to a missing stage.
        if (statusFour.isNullOrEmpty()) {
            binding.statusFourLineTv.visibility = GONE
            binding.statusFourTv.visibility = GONE
            binding.statusFourTextTv.visibility = GONE
        } else {
            binding.statusFourTv.visibility = VISIBLE
            binding.statusFourTextTv.visibility = VISIBLE
            binding.statusFourLineTv.visibility = VISIBLE
            binding.statusFourTextTv.text = statusFour
        }

        if (statusFive.isNullOrEmpty()) {
            binding.statusFiveLineTv.visibility = GONE
            binding.statusFiveTextTv.visibility = GONE
            binding.statusFiveTv.visibility = GONE
        } else {
            binding.statusFiveTextTv.visibility = VISIBLE
            binding.statusFiveTv.visibility = VISIBLE
            binding.statusFiveLineTv.visibility = VISIBLE
            binding.statusFiveTextTv.text = statusFive
        }
    }


}
