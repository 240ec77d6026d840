/*
 * A single-row labeled text-input widget built on ConstraintLayout. The constructor reads
 * PpFormStyle attributes into public fields, inflates a fixed layout, finds the child views and
 * passes each attribute value through its setter. Focus, text-change and clear-icon events go to
 * helper objects constructed with this form. The static clearInput and onFocusChanged methods take
 * the form as an argument and set the divider color, error line and icons from the shared focused,
 * editEnabled and rightIconResId fields. Callbacks given through setOnFocusChangeListener,
 * setEditTextWatcher and setRightIconClickListener are only stored in fields here.
 */
package com.jalrevo.lib.ui.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;


import com.jalrevo.lib.ui.R;

import app.click.ClickRouter;
import focus.EditFocusListener;

import watcher.HorizontalTextWatcher;

/**
 * 横向(Horizontal)表单
 */
public class PpFormHorizontal extends ConstraintLayout {

    public TextView labelView;

    public View lineView;
    public TextView countryCodeView;
    public TextView errorMessageView;
    public AppCompatEditText editText;
    public ImageView rightIconView;
    public ImageView clearIconView;//清除

    //文字
    public String hideText;
    public String labelText;
    public String hideTextValue;
    public String countryCodeText;
    public boolean hideTextVisible;

    //颜色
    public int layoutBackgroundColor;

    //焦点
    public View.OnFocusChangeListener focusListener;
    /**
     * Focus state last written by onFocusChanged; clearInput reads it to choose the divider color.
     */
    public boolean focused;

    //类型
    public int maxLength;
    /**
     * Raw attribute value, default 1. setEditMaxLen compares it with 3, so it has to be assigned
     * before setEditMaxLen runs, which the constructor does by reading all attributes first.
     */
    public int inputType;
    /**
     * Defaults to true. When false, the constructor draws the text in the normal text color and
     * onFocusChanged keeps the divider unhighlighted even while focused.
     */
    public boolean editEnabled;// 是否可编辑

    //监听
    public TextWatcher textWatcher;
    /**
     * Read at click time by the lambda on rightIconView, so it can be set or replaced after
     * construction; while it is null, clicks do nothing.
     */
    public OnClickListener rightIconClickListener;

    public ConstraintLayout rootLayout;
    /**
     * 0 means no icon; onFocusChanged applies this id again each time focus is lost.
     */
    public int rightIconResId;

    public PpFormHorizontal(Context context) {
        this(context, null);
    }

    public PpFormHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PpFormHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // defStyleRes is 0, so values come only from the attribute set and the defStyleAttr theme
        // attribute; any attribute that is absent falls back to the default given in its getter
        // call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PpFormStyle, defStyleAttr, 0);

        labelText = typedArray.getString(R.styleable.PpFormStyle_form_label_text);
        hideTextValue = typedArray.getString(R.styleable.PpFormStyle_form_hide_text);
        typedArray.getString(R.styleable.PpFormStyle_form_bottom_text);
        countryCodeText = typedArray.getString(R.styleable.PpFormStyle_form_country_code_text);
        layoutBackgroundColor = typedArray.getColor(R.styleable.PpFormStyle_form_layout_background,
                ContextCompat.getColor(context, R.color.ppColorBackgroundLight));
        rightIconResId = typedArray.getResourceId(R.styleable.PpFormStyle_form_icon_edit_right, 0);
        // Default 0 means no length limit, because setEditMaxLen returns early on 0.
        maxLength = typedArray.getInt(R.styleable.PpFormStyle_form_edit_max_length, 0);
        inputType = typedArray.getInt(R.styleable.PpFormStyle_form_edit_input_type, 1);
        editEnabled = typedArray.getBoolean(R.styleable.PpFormStyle_form_edit_enable, true);
        typedArray.recycle();

        // Inflation has to come before the findViewById calls and the setters below, which all use
        // the views found here.
        inflate(context, R.layout.lib_ui_layout_form_horizontal, this);

        rootLayout = findViewById(R.id.root_view);

        labelView = findViewById(R.id.tv_label);

        rootLayout = findViewById(R.id.root_view);
        lineView = findViewById(R.id.iv_line);
        rightIconView = findViewById(R.id.iv_end_icon);
        clearIconView = findViewById(R.id.iv_clear);
        editText = findViewById(R.id.et_input);
        errorMessageView = findViewById(R.id.tv_error_message);
        countryCodeView = findViewById(R.id.tv_country_code);

        editText.setEnabled(editEnabled);
        // Most of these setters ignore empty or zero values, so a view whose attribute is absent
        // keeps its inflated state.
        setTitle(labelText);
        setLayoutBackgroundColor(layoutBackgroundColor);
        setRightIcon(rightIconResId);
        setHintText(hideTextValue);
        setEditInputType(inputType);
        setCountryCodeText(countryCodeText);
        setEditMaxLen(maxLength);

        // The focus listener goes on the inner EditText; this class overrides
        // setOnFocusChangeListener to only store a callback, so outside code cannot replace this
        // listener.
        editText.setOnFocusChangeListener(new EditFocusListener(this));
        editText.addTextChangedListener(new HorizontalTextWatcher(this));
        clearIconView.setOnClickListener(new ClickRouter(this));
        rightIconView.setOnClickListener(v -> {
            if (rightIconClickListener != null) rightIconClickListener.onClick(v);
        });
        // A disabled form draws its input, country code and label text in ppColorTextNormal.
        if (!editEnabled) {
            int color = this.getResources().getColor(R.color.ppColorTextNormal);
            editText.setTextColor(color);
            countryCodeView.setTextColor(color);
            labelView.setTextColor(color);
        }
        editText.setEnabled(editEnabled);
    }

    /**
     * 设置底部文字颜色
     *
     * @param color 文字颜色
     */
    public void setBottomTextColor(@ColorInt int color) {
        // 0 is treated as "no color" and ignored, so fully transparent black cannot be set through
        // this method.
        if (color == 0) return;
        errorMessageView.setTextColor(color);
    }

    /**
     * 设置国家区号
     */
    public void setCountryCodeText(String text) {
        // Null or empty text leaves the country code view as it is; it is never hidden here.
        if (!TextUtils.isEmpty(text)) {
            countryCodeView.setVisibility(VISIBLE);
            countryCodeView.setText(text);
        }
    }

    /**
     * 设置输入框内容
     */
    public void setEditContent(String content) {
        editText.setText(content, TextView.BufferType.EDITABLE);
    }

    /**
     * 输入框类型
     *
     * @param inputType 输入框类型
     */
    public void setEditInputType(int inputType) {
        // The value goes straight to setInputType, so here it is read as a platform InputType bit
        // mask; the default of 1 equals TYPE_CLASS_TEXT.
        editText.setInputType(inputType);
    }

    /**
     * 设置最大长度
     *
     * @param maxLen 长度限制
     */
    public void setEditMaxLen(int maxLen) {
        // Example: maxLen 8 with inputType 3 gives a LengthFilter of 10. The new single-element
        // array replaces any filters already on the field.
        if (maxLen == 0) return;
        if (inputType == 3) {
            //数字带小数点的情况,限制在两位
            maxLen = maxLen + 2;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
    }

    /**
     * 输入框文字变化监听
     */
    public void setEditTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    /**
     * 设置输入提示
     *
     * @param hideText 输入提示
     */
    public void setHintText(String hideText) {
        // An empty hint is ignored, so any earlier hint stays in place.
        if (TextUtils.isEmpty(hideText)) return;
        SpannableString ss = new SpannableString(hideText);// 定义hint的值
        // The span covers the whole hint, so the hint draws in sans-serif whatever typeface the
        // field uses.
        ss.setSpan(new TypefaceSpan("sans-serif"), 0, hideText.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体
        editText.setHint(ss);
    }

    /**
     * 版面设置背景颜色
     *
     * @param color 背景颜色
     */
    public void setLayoutBackgroundColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
    }

    /**
     * 输入框焦点变化监听
     *
     * @param listener 监听
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Overrides View's method: the listener is stored, not registered on this view, and
        // onFocusChanged forwards to it the view and focus flag that it receives.
        this.focusListener = listener;
    }

    /**
     * 设置右侧图标
     *
     * @param resId R图片资源
     */
    public void setRightIcon(@DrawableRes int resId) {
        // resId 0 is ignored, so this method can show or change the icon but never hide it.
        if (resId != 0) {
            rightIconView.setVisibility(VISIBLE);
            rightIconView.setImageResource(resId);
        }
    }

    /**
     * 右侧图标点击监听
     *
     * @param listener 监听
     */
    public void setRightIconClickListener(OnClickListener listener) {
        this.rightIconClickListener = listener;
    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            labelView.setText(title);
            labelView.setVisibility(VISIBLE);
        }
    }

    /**
     * @return 文本内容
     */
    public String getEditContent() {
        // Leading and trailing whitespace is removed, for example "  abc " becomes "abc".
        return editText.getText().toString().trim();
    }

    /**
     * @param colorId 颜色
     */
    private void setLineColor(@ColorInt int colorId) {
        // 0 is ignored, leaving the divider color unchanged.
        if (colorId == 0) return;
        lineView.setBackgroundColor(colorId);
    }

    /**
     * 清除输入
     */
    public static void clearInput(PpFormHorizontal form, View v) {
        // Clears the text in place, then sets the divider to the primary color if focused, or to
        // the divider color if not. Unlike onFocusChanged, it does not check editEnabled here.
        // Finally it hides the error line.
        form.editText.getText().clear();
        form.setLineColor(form.focused ? form.getResources().getColor(R.color.ppColorTextPrimary) :
                form.getResources().getColor(R.color.ppColorDividerLine));
        form.errorMessageView.setVisibility(GONE);
    }

    /**
     * 输入框状态变化
     */
    public static void onFocusChanged(PpFormHorizontal form, View v,
                                      boolean hasFocus) {
        // The outside listener runs before any state changes, so while it runs form.focused still
        // holds the previous value.
        if (form.focusListener != null) {
            form.focusListener.onFocusChange(v, hasFocus);
        }
        form.focused = hasFocus;
        // The divider is highlighted only when the field is both focused and editable; a disabled
        // form that gains focus keeps the divider color.
        form.setLineColor(hasFocus && form.editEnabled ?
                form.getResources().getColor(R.color.ppColorTextPrimary) :
                form.getResources().getColor(R.color.ppColorDividerLine));
        // On blur the clear icon is hidden and the configured right icon is shown again, if there
        // is one.
        if (!hasFocus) {
            form.clearIconView.setVisibility(GONE);
            form.setRightIcon(form.rightIconResId);
            // hideText is a separate field from hideTextValue, which holds the hint; only a
            // non-empty hideText changes the icons here.
            if (!TextUtils.isEmpty(form.hideText)) {
                form.hideTextVisible = true;
                form.clearIconView.setVisibility(GONE);
                form.rightIconView.setVisibility(VISIBLE);
            }
        } else {
            if (form.hideTextVisible) {
                form.hideTextVisible = false;
            }
            // On focus, the clear icon takes the right icon's place only when hideText is
            // non-empty and the form is editable.
            if (!TextUtils.isEmpty(form.hideText) && form.editEnabled) {
                form.clearIconView.setVisibility(VISIBLE);
                form.rightIconView.setVisibility(GONE);
            }
        }
    }
}
