/*
 * Single-line amount field that reformats its text after every edit and reports a separator-free
 * amount. afterTextChanged first updates the owning PpAmountEditText through an
 * OwnerTextInputListener, if one is set, and then rewrites the text with
 * amountformat.AmountFormatUtils. Detaching the watcher around setText keeps that rewrite from
 * calling itself again. The getters turn the text into a plain string, a double or a long count of
 * hundredths.
 */
package com.jalrevo.lib.ui.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

/**
 * Base Amount Edit Text.
 */
public class AmountEditText extends AppCompatEditText implements TextWatcher {

    /**
     * A value of 0 or less switches input to whole numbers. The constructor sees only this initial
     * 2, so later changes must go through setDecimalNumber.
     */
    public int decimalNumber = 2;

    /**
     * Has no methods; afterTextChanged only checks whether the set listener is an
     * OwnerTextInputListener.
     */
    public interface TextInputListener {
    }

    public AmountEditText.TextInputListener textInputListener;

    /**
     * Taken from android:maxLength; stays -1 when the attribute is absent.
     */
    public int maxLength = -1;

    public AmountEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        maxLength = typedArray.getInt(0, -1);
        typedArray.recycle();
        addTextChangedListener(this);
        // setFilters replaces the whole filter list, so the length limit from the attribute is
        // added back after the amount filter. Filters run in array order.
        amountinput.AmountInputFilter filter = new amountinput.AmountInputFilter(this);
        if (maxLength > 0) {
            setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{filter});
        }
        // decimalNumber still holds its initial 2 here, so the decimal input type is chosen.
        if (decimalNumber <= 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setMaxLines(1);
        // Keys are limited to digits, '.' and ',', so either separator can be typed.
        setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no listener or another listener set, the owner's views are left alone and only the
        // reformatting below runs.
        if (textInputListener instanceof OwnerTextInputListener) {
            String amount = getAmountString();
            // The listener holds the owning PpAmountEditText, whose views are updated here.
            PpAmountEditText owner = ((OwnerTextInputListener) textInputListener).owner;
            owner.hintView.setVisibility(TextUtils.isEmpty(amount) ? VISIBLE : GONE);
            owner.setErrorVisible(false);
            // The listener receives the amount with grouping separators removed and '.' as the
            // decimal point.
            PpAmountEditText.AmountListener amountListener = owner.textInputListener;
            if (amountListener != null) {
                amountListener.onAmountChanged(amount);
            }
            // The close button follows the new text, but only while the inner field has focus.
            owner.updateCloseVisibility(owner.amountEditText.isFocused());
            if (owner.actionView != null) {
                // The action button is enabled only for a non-empty amount. For example, clearing
                // the text disables it.
                boolean actionButtonEnable = !TextUtils.isEmpty(owner.getAmountString());
                TextView actionView = owner.actionView;
                if (actionView != null) {
                    actionView.setEnabled(actionButtonEnable);
                }
            }
            // Typing while focused and unlocked restores the primary divider colour, which
            // replaces any error colour set by setError.
            if (!owner.showLock && owner.amountEditText.isFocused()) {
                owner.dividerView.setBackgroundColor(
                        owner.getResources().getColor(PpAmountEditText.primaryTextColor));
            }
        }
        try {
            String content = getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // Existing grouping separators are stripped before formatting so they are not treated
            // as input.
            String removeSeparator = content.replace(
                    amountformat.AmountFormatUtils.getGroupingSeparator(getContext()), "");
            String result = amountformat.AmountFormatUtils.formatAmount(getContext(), removeSeparator);
            // Equal text means nothing is written, which also ends the pass after a rewrite.
            if (content.equals(result)) {
                return;
            }
            // setText would call afterTextChanged again, so the watcher is removed for the call
            // and re-added afterwards. Any exception leaves the text as typed.
            removeTextChangedListener(this);
            setText(result);
            addTextChangedListener(this);
        } catch (Exception ignored) {
        }
    }

    public void setOnTextInputListener(AmountEditText.TextInputListener textInputListener) {
        this.textInputListener = textInputListener;
    }

    /**
     * If the grouping separator is ',' and the decimal separator is '.', then "1,234.50" becomes
     * "1234.50".
     */
    public String getAmountString() {
        return getText().toString()
                .replace(amountformat.AmountFormatUtils.getGroupingSeparator(getContext()), "")
                .replace(amountformat.AmountFormatUtils.getDecimalSeparator(getContext()), ".");
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    /**
     * Returns 0.0 for empty text or text that does not parse, for example "1.2.3".
     */
    public double getDoubleAmount() {
        double result = 0.0;
        try {
            String amountStr = getAmountString();
            if (TextUtils.isEmpty(amountStr)) {
                return 0.0;
            }
            result = Double.parseDouble(amountStr);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * The amount in hundredths: "12.34" gives 1234, and "12.345" gives 1234 because longValue
     * drops the fraction. Empty or unparseable text gives 0.
     */
    public long getLongAmount() {
        String amountStr = getAmountString();
        if (TextUtils.isEmpty(amountStr)) {
            return 0L;
        }
        try {
            BigDecimal decimal = new BigDecimal(amountStr);
            return decimal.multiply(new BigDecimal(100)).longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Only the input type changes; the filters set in the constructor stay as they are.
     */
    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
        if (decimalNumber <= 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Keeps the caret at the end of the text. setSelection calls back in with selEnd equal to the
     * length, so the check stops the loop.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        try {
            int length = getText().toString().length();
            if (selEnd < length) {
                setSelection(length);
            }
        } catch (Exception ignored) {
        }
    }
}
