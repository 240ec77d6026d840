/*
 * A stacked labeled text-input widget on ConstraintLayout with optional left and right icons, a
 * country code prefix and a bottom message line. The constructor copies PpFormStyle attributes
 * into public fields, inflates a fixed layout, finds the child views and applies each value
 * through its setter, then attaches focus, text and clear helpers built with this form. The static
 * clearInput and onFocusChanged methods take the form as an argument and set the divider color,
 * bottom message and icon visibility from the shared focused, editEnabled, inputType, bottomText
 * and rightIconResId fields. Child view state is saved into this form's own CustomViewSavedState
 * map, not the shared container keyed by view id.
 */
package com.jalrevo.lib.ui.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;


import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.util.CustomViewSavedState;

import app.click.ClickRouter;
import focus.EditFocusListener;

import watcher.VerticalTextWatcher;

/**
 * 竖版展示表单
 */
public class PpFormVertical extends ConstraintLayout {

    public ConstraintLayout rootLayout;

    public TextView labelView;

    public View lineView;
    public TextView bottomTextView;
    public TextView countryCodeView;

    public ImageView leftIconView;
    public AppCompatEditText editText;
    public ImageView rightIconView;
    public ImageView clearIconView;//清除

    //文字
    public String hideText;
    /**
     * The default bottom message. setBottomText updates it, and clearInput puts it back into the
     * bottom view after the input is cleared.
     */
    public CharSequence bottomText;//底部文字
    public CharSequence labelText;
    public String hideTextValue;
    public String countryCodeText;
    public boolean hideTextVisible;
    public Context context;

    //颜色
    public int layoutBackgroundColor;

    //焦点
    public boolean focused;
    /**
     * Stored by the overridden setOnFocusChangeListener and called from onFocusChanged; it is
     * never registered on a view directly.
     */
    public OnFocusChangeListener focusListener;

    //类型
    public boolean editEnabled;// 是否可编辑
    public int maxLength;
    /**
     * Read by setEditMaxLen to widen the limit for 3, and by onFocusChanged, which keeps the right
     * icon visible on focus when the value is 5.
     */
    public int inputType;

    //监听
    public TextWatcher textWatcher;
    public OnClickListener rightIconClickListener;

    /**
     * 0 means no left icon; setLeftIcon ignores it.
     */
    public int leftIconResId;
    public int rightIconResId;


    public PpFormVertical(Context context) {
        this(context, null);
    }

    public PpFormVertical(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PpFormVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // defStyleRes is 0, so values come only from the attribute set and the defStyleAttr theme
        // attribute; each missing attribute falls back to the default given in its getter call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PpFormStyle,
                defStyleAttr, 0);

        labelText = typedArray.getString(R.styleable.PpFormStyle_form_label_text);
        hideTextValue = typedArray.getString(R.styleable.PpFormStyle_form_hide_text);
        bottomText = typedArray.getString(R.styleable.PpFormStyle_form_bottom_text);
        countryCodeText = typedArray.getString(R.styleable.PpFormStyle_form_country_code_text);
        layoutBackgroundColor = typedArray.getColor(R.styleable.PpFormStyle_form_layout_background,
                ContextCompat.getColor(context, R.color.ppColorBackgroundLight));
        leftIconResId = typedArray.getResourceId(R.styleable.PpFormStyle_form_icon_edit_left, 0);
        rightIconResId = typedArray.getResourceId(R.styleable.PpFormStyle_form_icon_edit_right,
                0);
        // Default 0 means no length limit, since setEditMaxLen returns early on 0.
        maxLength = typedArray.getInt(R.styleable.PpFormStyle_form_edit_max_length, 0);
        inputType = typedArray.getInt(R.styleable.PpFormStyle_form_edit_input_type, 1);
        editEnabled = typedArray.getBoolean(R.styleable.PpFormStyle_form_edit_enable, true);
        // Recycled before inflation; every value needed later has already been copied into a
        // field.
        typedArray.recycle();

        // Must run before the findViewById calls and the setters, which use the views found after
        // inflation.
        inflate(context, R.layout.lib_ui_layout_form_vertical, this);

        rootLayout = findViewById(R.id.root_view);

        labelView = findViewById(R.id.tv_label);

        rootLayout = findViewById(R.id.root_view);
        lineView = findViewById(R.id.iv_line);
        leftIconView = findViewById(R.id.iv_start_icon);
        rightIconView = findViewById(R.id.iv_end_icon);
        clearIconView = findViewById(R.id.iv_clear);
        editText = findViewById(R.id.et_input);
        bottomTextView = findViewById(R.id.tv_bottom_message);
        countryCodeView = findViewById(R.id.tv_country_code);

        // With no label, the divider gets a 17dp top margin converted to pixels, with +0.5
        // rounding to the nearest pixel. Example at density 2.75: 17 × 2.75 + 0.5 = 47.25, cast to
        // 47 px. The cast requires the divider's parent to be a ConstraintLayout.
        if (TextUtils.isEmpty(labelText)) {
            //没有标题时, 分割线距离顶部 17dp
            LayoutParams layoutParams = (LayoutParams) lineView.getLayoutParams();
            int size = 0;
            if (context != null)
                size = (int) (context.getResources().getDisplayMetrics().density * 17.0F + 0.5F);
            layoutParams.topMargin = size;
        }

        // Most setters skip empty or zero values and leave the inflated state. setBottomText
        // differs: it hides the bottom view when the text is empty.
        setTitle(labelText);
        setLayoutBackgroundColor(layoutBackgroundColor);
        setLeftIcon(leftIconResId);
        setRightIcon(rightIconResId);
        setHintText(hideTextValue);
        setEditInputType(inputType);
        setBottomText(bottomText);
        setCountryCodeText(countryCodeText);
        setEditMaxLen(maxLength);

        // The focus listener goes on the inner EditText; outside focus callbacks reach the form
        // through setOnFocusChangeListener, which only stores them.
        editText.setOnFocusChangeListener(new EditFocusListener(this));
        editText.addTextChangedListener(new VerticalTextWatcher(this));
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
     * Restores only this view's own state from the shared container; children are restored from
     * this form's saved map in onRestoreInstanceState instead.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Saves only this view's own state into the shared container; child state goes into
     * CustomViewSavedState in onSaveInstanceState instead.
     */
    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * @return 文本内容
     */
    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public TextView getLabelTextView() {
        return labelView;
    }

    public ImageView getLeftImg() {
        return leftIconView;
    }

    /**
     * @return 不要空格的号码
     */
    public String getMobileNumber() {
        // Example: " 12 34 56 " trims to "12 34 56" and then becomes "123456". Only space
        // characters are removed; tabs and dashes stay.
        String mobileNumber = getEditContent();
        if (!TextUtils.isEmpty(mobileNumber)) {
            mobileNumber = mobileNumber.replace(" ", "");
        }
        return mobileNumber;
    }

    public ImageView getRightImg() {
        return rightIconView;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state to be the CustomViewSavedState built by onSaveInstanceState.
        // The wrapped super state is handed back to the parent class first.
        CustomViewSavedState customViewSavedState = (CustomViewSavedState) state;
        super.onRestoreInstanceState(customViewSavedState.getSuperState());

        // Each direct child restores its whole subtree from the form's own sparseArray, matching
        // the save loop in onSaveInstanceState.
        for (int position = 0; position < getChildCount(); position++) {
            getChildAt(position).restoreHierarchyState(customViewSavedState.sparseArray);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        CustomViewSavedState customViewSavedState = new CustomViewSavedState(parcelable);

        // restoreHierarchyState on each child reads back what this loop writes, keyed by the child
        // views' ids inside this form's own map.
        for (int position = 0; position < getChildCount(); position++) {
            getChildAt(position).saveHierarchyState(customViewSavedState.sparseArray);
        }

        return customViewSavedState;
    }

    /**
     * 底部文字
     */
    public void setBottomText(CharSequence text) {
        // The text is stored before it is shown, so clearInput can bring this message back later;
        // null or empty text hides the view.
        bottomText = text;
        if (TextUtils.isEmpty(text)) {
            bottomTextView.setVisibility(GONE);
        } else {
            bottomTextView.setText(text);
            bottomTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置底部文字颜色
     *
     * @param color 文字颜色
     */
    public void setBottomTextColor(@ColorInt int color) {
        // 0 is treated as "no color" and ignored.
        if (color == 0) return;
        bottomTextView.setTextColor(color);
    }

    /**
     * 设置国家区号
     */
    public void setCountryCodeText(String text) {
        // Null or empty text leaves the country code view as it is; this method never hides it.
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
     * @param inputType 2、3、4为数字, 5为数字密码, 其余为普通文本
     */
    public void setEditInputType(int inputType) {
        // The XML codes are mapped to platform input types. 2, 3 and 4 become numbers, and
        // type 3 also accepts a decimal point. 5 becomes a numeric password, and any other value
        // becomes text with suggestions off.
        if (inputType == 2 || inputType == 3 || inputType == 4) {
            //数字
            int in = InputType.TYPE_CLASS_NUMBER;
            if (inputType == 3) in |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
            editText.setInputType(in);
        } else if (inputType == 5) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    /**
     * 设置最大长度
     *
     * @param maxLen 长度限制
     */
    public void setEditMaxLen(int maxLen) {
        // Example: maxLen 8 with inputType 3 gives a LengthFilter of 10.
        if (maxLen == 0) return;
        if (inputType == 3) {
            //数字带小数点的情况 限制在两位
            maxLen = maxLen + 2;
        }
        // Replaces the whole filter array, including filters set through setInputFilters;
        // setInputFilters likewise replaces this length filter.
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
        if (TextUtils.isEmpty(hideText)) return;
        SpannableString ss = new SpannableString(hideText);// 定义hint的值
        ss.setSpan(new TypefaceSpan("sans-serif"), 0, hideText.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体
        editText.setHint(ss);
    }

    public void setInputFilters(InputFilter[] filters) {
        // Does nothing when editText is null. The array given replaces every filter on the field,
        // including the length filter from setEditMaxLen.
        if (editText != null) editText.setFilters(filters);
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
     * 设置左侧图标
     *
     * @param resId R图片资源
     */
    public void setLeftIcon(@DrawableRes int resId) {
        // resId 0 is ignored, so this method can show or change the left icon but never hide it.
        if (resId != 0) {
            leftIconView.setVisibility(VISIBLE);
            leftIconView.setImageResource(resId);
        }
    }

    /**
     * 输入框焦点变化监听
     *
     * @param listener 监听
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusListener = listener;
    }

    /**
     * 设置右侧图标
     *
     * @param resId R图片资源
     */
    public void setRightIcon(@DrawableRes int resId) {
        // resId 0 is ignored; onFocusChanged calls this with rightIconResId on every blur.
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
    public void setTitle(CharSequence title) {
        // Takes a CharSequence so a styled title keeps its spans; null or empty leaves the label
        // unchanged.
        if (!TextUtils.isEmpty(title)) {
            labelView.setText(title);
            labelView.setVisibility(VISIBLE);
        }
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
    public static void clearInput(PpFormVertical form, View v) {
        // Clearing the Editable in place notifies the text watchers on the field. The bottom
        // message then goes back to the assist color and its stored text, or is hidden when there
        // is none.
        form.editText.getText().clear();
        form.bottomTextView.setTextColor(form.getResources().getColor(R.color.ppColorTextAssist));
        form.setLineColor(form.focused ? form.getResources().getColor(R.color.ppColorTextPrimary) :
                form.getResources().getColor(R.color.ppColorDividerLine));
        if (!TextUtils.isEmpty(form.bottomText)) {
            form.bottomTextView.setText(form.bottomText);
        } else {
            form.bottomTextView.setVisibility(GONE);
        }
    }

    /**
     * 输入框状态变化
     */
    public static void onFocusChanged(PpFormVertical form, View v, boolean hasFocus) {
        // The outside listener runs before state changes, so while it runs form.focused still
        // holds the previous value.
        if (form.focusListener != null) {
            form.focusListener.onFocusChange(v, hasFocus);
        }
        form.focused = hasFocus;
        // The divider is highlighted only when the field is both focused and editable.
        form.setLineColor(hasFocus && form.editEnabled ? form.getResources().getColor(R.color.ppColorTextPrimary) : form.getResources().getColor(R.color.ppColorDividerLine));
        // On blur the clear icon is hidden and the configured right icon is shown again, if there
        // is one. A non-empty hideText also sets hideTextVisible.
        if (!hasFocus) {
            form.clearIconView.setVisibility(GONE);
            form.setRightIcon(form.rightIconResId);
            if (!TextUtils.isEmpty(form.hideText)) {
                form.hideTextVisible = true;
                form.clearIconView.setVisibility(GONE);
                form.rightIconView.setVisibility(VISIBLE);
            }
        } else {
            if (form.hideTextVisible) {
                form.hideTextVisible = false;
            }
            // On focus, the clear icon appears only when hideText is non-empty and the form is
            // editable. Input type 5, the numeric password, keeps its right icon shown beside the
            // clear icon; other types hide it.
            if (!TextUtils.isEmpty(form.hideText) && form.editEnabled) {
                form.clearIconView.setVisibility(VISIBLE);
                if (form.inputType != 5) {
                    form.rightIconView.setVisibility(GONE);
                }
            }
        }
    }
}
