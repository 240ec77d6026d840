/*
 * A phone-number field that, as the user types, groups the digits as 3, 4 and 4 separated by
 * spaces, for example "123 4567 8901". A TextWatcher rebuilds the text on each change and writes
 * it back with a corrected cursor position. It also shows the clear button only while there is
 * text. After each change it reports two things to mobileValidListener: whether the text has
 * reached its full 13 characters, and the digits without spaces. The title is shown only when its
 * attribute is set. phoneText puts "0234" in front of the digits with spaces removed.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseMobileInputBinding

/**
 * 输入框
 * 留了 mobileValidListener 并没有写默认实现
 */
class MobileNotTitleInputView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal lateinit var binding: ModuleBaseMobileInputBinding
    private var titleText: String? = null
    private var hintText: String? = null

    val editText: EditText
        get() = binding.mobileEdt

    /**
     * 拼接了  0234 + 手机号去掉空格
     *
     * @return 手机号
     */
    val phoneText: String
        get() = if (binding.mobileEdt.text.isNotEmpty()) {
            "0234" + binding.mobileEdt.text.toString().replace(" ", "")
        } else {
            ""
        }

    /**
     * Eleven digits; this value selects the grouping branch in onTextChanged.
     */
    private val maxNumberLength: Int
        get() = 11

    /**
     * Eleven digits plus two separating spaces. It is both the input length cap and the
     * completeness test in afterTextChanged.
     */
    private val maxNumberLengthWithSpace: Int
        get() = 13


    /**
     * Called from afterTextChanged with (full length reached, digits without spaces). There is no
     * default handler, so while this is null no one is notified.
     */
    var mobileValidListener: ((isValid: Boolean, value: String) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileInputView)
        titleText = typedArray.getString(R.styleable.MobileInputView_mobileInputView_title)
        hintText = typedArray.getString(R.styleable.MobileInputView_mobileInputView_hint)
        typedArray.recycle()
        binding = ModuleBaseMobileInputBinding.inflate(LayoutInflater.from(context), this, true)


        if (titleText.isNullOrEmpty()) {
            binding.titleTv.visibility = View.GONE
        } else {
            binding.titleTv.visibility = View.VISIBLE
            binding.titleTv.text = titleText
        }

        binding.mobileEdt.hint = hintText ?: ""
        binding.mobileEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNumberLengthWithSpace))
        binding.mobileClearIv.setOnClickListener {
            // Clicks are disabled for 2000 ms after clearing, so repeated taps in that window are
            // ignored. Clearing also triggers the watcher, which hides this icon.
            binding.mobileClearIv.isClickable = false
            binding.mobileEdt.setText("")
            binding.mobileClearIv.postDelayed({ binding.mobileClearIv.isClickable = true }, 2000)
        }

        binding.mobileEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.mobileClearIv.visibility = View.GONE
                } else {
                    binding.mobileClearIv.visibility = View.VISIBLE
                }
                if (s.isEmpty()) return
                // Rebuilds the text from scratch: stray spaces are dropped, and a space is kept or
                // inserted only at positions 3 and 8.
                val sb = StringBuilder()
                val numberLength = maxNumberLength
                var i = 0
                while (i < s.length) {
                    when (numberLength) {
                        9, 10 -> {
                            if (i != 3 && i != 7 && s[i] == ' ') {
                                i++
                                continue
                            } else {
                                sb.append(s[i])
                                if (sb.length == 4 || sb.length == 8) {
                                    val c = sb[sb.length - 1]
                                    if (c != ' ') {
                                        sb.insert(sb.length - 1, ' ')
                                    }
                                }
                            }
                        }
                        11 -> {
                            // A space is kept only at input index 3 or 8. When the rebuilt text
                            // reaches 4 or 9 characters and its last character is not a space, a
                            // space is inserted before that character, so typing "1234" gives "123
                            // 4".
                            if (i != 3 && i != 8 && s[i] == ' ') {
                                i++
                                continue
                            } else {
                                sb.append(s[i])
                                if (sb.length == 4 || sb.length == 9) {
                                    val c = sb[sb.length - 1]
                                    if (c != ' ') {
                                        sb.insert(sb.length - 1, ' ')
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    i++
                }
                // The text is rewritten only when formatting changed it. This also stops the
                // nested onTextChanged caused by setText from rewriting again.
                if (sb.toString() != s.toString()) {
                    // Take typing the fourth digit, with start=3 and before=0: sb is "123 4" and
                    // sb[3] is a space, so pos=5, which is after the new digit. Deleting one
                    // character (before=1) puts the cursor at start.
                    var pos = start + 1
                    try {
                        if (sb[start] == ' ') {
                            pos = if (before == 0) {
                                // A blank was added, so the cursor moves one further
                                start + 1 + 1
                            } else {
                                // A blank was removed, so the cursor moves one back
                                start + 1 - 1
                            }
                        } else if (before == 1) {
                            pos = start + 1 - 1
                        }
                        binding.mobileEdt.setText(sb.toString())
                        binding.mobileEdt.setSelection(pos)
                    } catch (e: Exception) {
                        // Any exception is only printed. If indexing sb past its end throws, the
                        // text stays unformatted.
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // Valid means exactly 13 characters, which is eleven digits in the 3-4-4
                    // layout.
                    val fullLength = maxNumberLengthWithSpace == s.length
                    // 去掉手机号的空格
                    val phoneNumWithOutSpace = if (binding.mobileEdt.text == null) {
                        ""
                    } else {
                        binding.mobileEdt.text.toString().replace(" ", "")
                    }
                    notifyCaller(fullLength, phoneNumWithOutSpace)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun notifyCaller(isValid: Boolean, value: String) {
        mobileValidListener?.invoke(isValid, value)
    }
}
