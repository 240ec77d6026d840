/*
 * Phone-number form field. The constructor reads styled attributes, inflates a layout holding an
 * edit text, a clear icon, a country-code label and a bottom message, then applies the attribute
 * values through the same public setters callers use later. Edit text events go to helpers built
 * with this view: a focus dispatcher, a phone text watcher and a click listener on the clear icon.
 * Child state is saved into its own container, so several instances sharing child ids can sit on
 * one screen.
 */
package com.jalrevo.lib.ui.form;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.util.CustomViewSavedState;
import com.jalrevo.module.work.ui.dialog.FocusChangeDispatcher;

import app.dialog.ClickBlockListener;

import watcher.PhoneTextWatcher;

/**
 * 手机号编辑框
 */
public class PpPhoneEditText extends ConstraintLayout {
    
    public String hideText;
    public CharSequence bottomText;
    public String countryCodeText;
    public int maxLength;
    public int inputType;
    /**
     * value:true.
     * true:输入框可点击
     * false:输入框不可点击
     */
    public boolean enabled;
    
    /**
     * value:true.
     * true:输入框可聚焦
     * false:输入框不可聚焦
     */
    public boolean focusable;
    
    public ConstraintLayout rootView;
    public ConstraintLayout phoneEditLayout;    //输入框 & 清除按钮
    public ImageView clearIcon;    //清除按钮
    public AppCompatEditText editText;
    public TextView bottomMessage;
    public TextView countryCode;
    public TextWatcher textWatcher;
    public OnFocusChangeListener focusChangeListener;
    public boolean extraFlag;
    public String hintText;

    public PpPhoneEditText(Context context) {
        this(context, null);
    }
    
    public PpPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PpFormStyle, defStyleAttr, 0);
        int colorNormal = ContextCompat.getColor(context, R.color.ppColorBackgroundLight);
        hideText = typedArray.getString(R.styleable.PpFormStyle_form_hide_text);
        bottomText = typedArray.getString(R.styleable.PpFormStyle_form_bottom_text);
        countryCodeText = typedArray.getString(R.styleable.PpFormStyle_form_country_code_text);
        colorNormal = typedArray.getColor(R.styleable.PpFormStyle_form_layout_background, colorNormal);
        maxLength = typedArray.getInt(R.styleable.PpFormStyle_form_edit_max_length, 0);
        inputType = typedArray.getInt(R.styleable.PpFormStyle_form_edit_input_type, EditorInfo.TYPE_CLASS_TEXT);
        enabled = typedArray.getBoolean(R.styleable.PpFormStyle_form_edit_enable, true);
        focusable = typedArray.getBoolean(R.styleable.PpFormStyle_form_edit_focusable, true);
        typedArray.recycle();
        
        // Inflation must come before the findViewById calls and the setters below, since every
        // setter touches the inflated views.
        LayoutInflater.from(context).inflate(R.layout.lib_ui_layout_form_phone_eidt, this);
        phoneEditLayout = findViewById(R.id.layout_phone_edit);
        rootView = findViewById(R.id.root_view);
        clearIcon = findViewById(R.id.iv_clear);
        editText = findViewById(R.id.et_input);
        bottomMessage = findViewById(R.id.tv_bottom_message);
        countryCode = findViewById(R.id.tv_country_code);
        
        setHintText(hideText);
        setEditInputType(inputType);
        setBottomText(bottomText);
        setCountryCodeText(countryCodeText);
        // setEditMaxLen reads the inputType field, which setEditInputType does not change, so a
        // phone-type attribute still gets its extra two characters even though the edit text was
        // given the number class.
        setEditMaxLen(maxLength);

        editText.setOnFocusChangeListener(new FocusChangeDispatcher(this, context));
        editText.addTextChangedListener(new PhoneTextWatcher(this));
        clearIcon.setOnClickListener(new ClickBlockListener(this));
        
        if ((!enabled)) {
            Resources resources = getResources();
            int reColor = resources.getColor(R.color.ppColorTextNormal);
            editText.setTextColor(reColor);  //输入框不可点击时统一文本颜色
            countryCode.setTextColor(reColor);
        }
        editText.setEnabled(enabled);
        
        // When focusable is false nothing is set, so the edit text keeps the layout's focus
        // settings; when true it takes focus and asks the input method to show the keyboard as the
        // view is built.
        if (focusable) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().

                    getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 输入框里的内容
     */
    public String getEditContent() {
        // Surrounding whitespace is dropped, so "  13800 " yields "13800"; the edit text keeps its
        // text as typed.
        return editText.getText().toString().trim();
    }
    
    /**
     * 输入框实例
     */
    public AppCompatEditText getEditText() {
        return editText;
    }

    /**
     * 底部信息
     */
    public void setBottomText(CharSequence text) {
        bottomText = text;
        // Null and empty text both hide the message with GONE so it takes no space; any other text
        // makes it visible again.
        if (TextUtils.isEmpty(text)) {
            bottomMessage.setVisibility(GONE);
        } else {
            bottomMessage.setText(text);
            bottomMessage.setVisibility(VISIBLE);
        }
    }

    /**
     * 底部字体颜色
     */
    public void setBottomTextColor(@ColorInt int color) {
        // A color of 0 is skipped and the current color stays, so fully transparent cannot be set
        // here.
        if (color == 0) {
            return;
        }
        bottomMessage.setTextColor(color);
    }
    
    /**
     * 右侧图片点击事件，当前为空实现
     */
    public void setRightIconClickListener(OnClickListener clickListener) {


    }
    
    /**
     * 设置输入框内容
     */
    public void setEditContent(String content) {
        editText.setText(content, TextView.BufferType.EDITABLE);
    }
    
    /**
     * 设置国家码
     */
    public void setCountryCodeText(String text) {
        // Null or empty text leaves the label as it is, so a code already shown is never hidden.
        if (!TextUtils.isEmpty(text)) {
            countryCode.setVisibility(VISIBLE);
            countryCode.setText(text);
        }
    }
    
    /**
     * 设置输入框样式
     */
    public void setEditInputType(int inputType) {
        // Number, date-time and phone classes all become the plain number class; any other value,
        // including the text default, becomes text with suggestions off.
        switch (inputType) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
        }
    }
    
    /**
     * 设置编辑框内输入最大值
     */
    public void setEditMaxLen(int maxLength) {
        // Zero adds no limit and keeps the existing filters.
        if (maxLength == 0) {
            return;
        }
        // For the phone type the limit grows by two, so maxLength 11 gives a LengthFilter of 13.
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            maxLength += 2;
        }
        // This array replaces every filter on the edit text, including any from setInputFilters,
        // and setInputFilters in turn drops this length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
    
    /**
     * 设置透明提示
     */
    public void setHintText(String hintText) {
        if (TextUtils.isEmpty(hintText)) {
            return;
        }
        CharSequence hint;
        hint = new SpannableString(hintText);
        int textSize = hintText.length();
        ((SpannableString) hint).setSpan(new TypefaceSpan("sans-serif"), 0, textSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(hint);
    }

    /**
     * 设置输入过滤器
     */
    public void setInputFilters(InputFilter[] filters) {
        if (editText != null) {
            editText.setFilters(filters);
        }
    }
    
    /**
     * 设置输入框背景颜色
     */
    public void setLayoutBackgroundColor(@ColorInt int color) {
        // The color goes to the inflated root_view child, not to this layout.
        rootView.setBackgroundColor(color);
    }
    
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setEditTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CustomViewSavedState ss = new CustomViewSavedState(superState);
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).saveHierarchyState(ss.sparseArray);
        }
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast needs the CustomViewSavedState made by onSaveInstanceState; any other
        // Parcelable throws ClassCastException.
        CustomViewSavedState ss = (CustomViewSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).restoreHierarchyState(ss.sparseArray);
        }
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
