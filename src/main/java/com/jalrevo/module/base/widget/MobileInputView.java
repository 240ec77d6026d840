/*
 * Builds a phone-number input row with a country prefix. When inflation finishes, it reads a saved
 * country from preferences as JSON and picks the dial code and flag from it. It then caps the
 * input length, attaches MobileTextWatcher to the field and ClickRouter to the close icon. Callers
 * read or preset the number and can register a validity listener.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding;
import com.jalrevo.module.base.entry.Counter;


import security.KeyUtil;

import login.ui.MobileTextWatcher;

import app.click.ClickRouter;

public class MobileInputView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public ModuleBaseMobileInputViewBinding binding;
    public Counter country;

    public MobileInputView(Context context) {
        super(context);
    }

    public MobileInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These static helpers expose the private limit methods to code outside the class. They need a
     * non-null view.
     */
    public static int maxNumberLengthOf(MobileInputView view) {
        return view.getMaxNumberLength();
    }

    public static int maxNumberLengthWithSpaceOf(MobileInputView view) {
        return view.getMaxNumberLengthWithSpace();
    }

    private int getMaxNumberLength() {
        return KeyUtil.getMaxNumberLength();
    }

    // two extra characters for the separating spaces
    private int getMaxNumberLengthWithSpace() {
        // For example, if KeyUtil reports 10 digits, the field accepts 12 characters.
        return KeyUtil.getMaxNumberLength() + 2;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ModuleBaseMobileInputViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // Returns null when nothing was saved under this key, which leaves country unset.
        String gsonCounter = SerializeKt.deserialize("sp_country_code", String.class);
        if (gsonCounter != null) {
            country = new Gson().fromJson(gsonCounter, Counter.class);
        }
        // With no saved country, or JSON that decodes to null, the prefix falls back to +234 with
        // the NG flag.
        if (country == null) {
            binding.countryCodeTv.setText("+234");
            binding.iconIv.setImageResource(R.drawable.module_base_ng_flag);
        }else {
            // The code is matched exactly and is case-sensitive. Any value other than NG, GH or TZ
            // takes the +234 default below.
            if (country.getCountryCode().equals("NG")) {
                binding.iconIv.setImageResource(R.drawable.module_base_ng_flag);
                binding.countryCodeTv.setText("+234");
            } else if (country.getCountryCode().equals("GH")) {
                binding.countryCodeTv.setText("+233");
                binding.iconIv.setImageResource(R.drawable.module_base_gh_flag);
            } else if (country.getCountryCode().equals("TZ")) {
                binding.countryCodeTv.setText("+255");
                binding.iconIv.setImageResource(R.drawable.module_base_un_flag);
            }else {
                binding.countryCodeTv.setText("+234");
                binding.iconIv.setImageResource(R.drawable.module_base_ng_flag);
            }
        }

        // The filter uses the limit that allows for spaces, so formatted text still fits.
        binding.mobileEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxNumberLengthWithSpace())});
        // The watcher gets this view and its binding, so it can reach validListener and country.
        binding.mobileEdt.addTextChangedListener(new MobileTextWatcher(this, binding));
        binding.closeIv.setOnClickListener(new ClickRouter(binding));
        setOrientation(LinearLayout.VERTICAL);
    }

    public EditText getEditText() {
        // binding is set only in onFinishInflate, so this method and the ones below must be called
        // after inflation.
        return binding.mobileEdt;
    }

    /**
     * get phone number as entered, or an empty string
     */
    public String getPhoneNum() {
        if (binding.mobileEdt.getText() != null)
            return binding.mobileEdt.getText().toString();
        return "";
    }

    public void setPhoneNum(String phoneNum){
        // Null or empty input leaves the current text as it is, so this method cannot clear the
        // field.
        if(!TextUtils.isEmpty(phoneNum))
            binding.mobileEdt.setText(phoneNum);
    }

    public interface OnMobileValidListener {
        void onValidityChanged(boolean isValid, String validPhoneNum);
    }

    /**
     * Public and stored as given. Nothing in this class calls it.
     */
    public OnMobileValidListener validListener;

    public void setOnMobileValidListener(OnMobileValidListener listener) {
        this.validListener = listener;
    }

}
