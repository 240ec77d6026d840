/*
 * A compound input row that inflates a title, an optional required marker, an optional divider and
 * an EditText. It is set up once from XML attributes during construction. Callers read the entry
 * through editText or text. The attributes are not read again after inflation, so the row cannot
 * be reconfigured later through these fields.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseInputViewBinding

/**
 * 输入框，显示为 "标题 ： 输入框"
 */
class InputView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var binding: ModuleBaseInputViewBinding
    private var isRequired = false
    private var titleText: String? = null
    private var hintText: String? = null
    private var showLine = false

    val editText: EditText get() = binding.editText
    val text: String get() = binding.editText.text.toString()

    init {
        initView()
    }

    private fun initView() {
        // Attributes are copied into fields and the TypedArray is recycled before inflation. The
        // flags default to false and the strings to null.
        val typedArray  = context.obtainStyledAttributes(attrs, R.styleable.InputView)
        isRequired = typedArray.getBoolean(R.styleable.InputView_inputView_required, false)
        titleText = typedArray.getString(R.styleable.InputView_inputView_title)
        hintText = typedArray.getString(R.styleable.InputView_inputView_hint)
        showLine = typedArray.getBoolean(R.styleable.InputView_inputView_showLine, false)
        typedArray.recycle()
        binding = ModuleBaseInputViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.run {
            // The required marker shows only on required fields.
            requiredTv.visibility = if (isRequired) VISIBLE else GONE
            lineView.visibility = if (showLine) VISIBLE else GONE
            // A missing title or hint attribute falls back to an empty string.
            titleTv.text = titleText ?: ""
            editText.hint = hintText ?: ""
        }
    }

}
