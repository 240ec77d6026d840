/*
 * Compound amount input that inflates a layout holding a title, a currency symbol, an
 * AmountEditText, a hint, an error line, a lock icon, a close button, a divider and an action
 * button. The constructor reads the styled attributes, inflates the layout, looks up the child
 * views and applies the visibility flags. It then wires the inner field to an EditFocusListener,
 * an OwnerTextInputListener and a clearinput.ClearAmountClickListener, each given this view. The
 * fields are public because AmountEditText.afterTextChanged reads and updates them through the
 * OwnerTextInputListener whenever the text changes. Amount getters and setters delegate to the
 * inner field.
 */
package com.jalrevo.lib.ui.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jalrevo.lib.ui.R;

import java.math.BigDecimal;

import amountinput.EditFocusListener;

/**
 * Amount Edit Text.
 */
public class PpAmountEditText extends ConstraintLayout {


    public AmountEditText amountEditText;
    public TextView hintView;
    public TextView errorView;
    public TextView currencySymbolView;
    public TextView titleView;
    public ImageView closeView;
    public View dividerView;
    public TextView actionView;
    public IconicsImageView lockView;
    public CharSequence title;
    public CharSequence buttonText;
    public CharSequence hintText;
    public AmountListener textInputListener;

    /**
     * These hold colour resource ids, not colours; each use resolves them with
     * getResources().getColor.
     */
    public static final int primaryTextColor = R.color.ppColorTextPrimary;
    public static final int dividerColor = R.color.ppColorDividerLine;
    public boolean showCurrency;
    public boolean showLock;
    public boolean showButton;
    public int verticalMargin;
    public boolean showErrorText;
    public boolean enabled;
    public boolean showTitle;
    public int textSize;
    public int hintTextSize;
    /**
     * Both title colours are fixed at construction and default to the primary text colour.
     */
    public final int titleNormalColor;
    public final int titleFocusColor;
    public View.OnFocusChangeListener focusChangeListener;

    public interface AmountListener {
        void onAmountChanged(String amount);
    }

    public PpAmountEditText(Context context) {
        this(context, null);
    }

    public PpAmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PpAmountEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before inflation because the setup after inflate depends on
        // them. The array is recycled before inflate.
        TypedArray attributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.ppAmountEditText, defStyleAttr, 0);
        showErrorText = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_show_error_text, true);
        enabled = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_enable, true);
        showTitle = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_show_title, true);
        showLock = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_show_lock, false);
        showCurrency = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_show_currency, true);
        // Text size and hint size both fall back to the same dimension resource when not set.
        textSize = attributes.getDimensionPixelSize(R.styleable.ppAmountEditText_am_edit_text_size,
                context.getResources().getDimensionPixelSize(R.dimen.ppAmountEditTextSize));
        hintTextSize = attributes.getDimensionPixelSize(R.styleable.ppAmountEditText_am_edit_hint_text_size,
                context.getResources().getDimensionPixelSize(R.dimen.ppAmountEditTextSize));
        verticalMargin = attributes.getDimensionPixelSize(R.styleable.ppAmountEditText_am_edit_vertical_margin,
                context.getResources().getDimensionPixelSize(R.dimen.ppAmountEditVerticalMargin));
        showButton = attributes.getBoolean(R.styleable.ppAmountEditText_am_edit_show_button, true);
        titleNormalColor = attributes.getColor(R.styleable.ppAmountEditText_am_edit_title_normal_color,
                ContextCompat.getColor(context, R.color.ppColorTextPrimary));
        titleFocusColor = attributes.getColor(R.styleable.ppAmountEditText_am_edit_title_focus_color,
                ContextCompat.getColor(context, R.color.ppColorTextPrimary));
        hintText = attributes.getText(R.styleable.ppAmountEditText_am_edit_hint);
        title = attributes.getText(R.styleable.ppAmountEditText_am_edit_title);
        buttonText = attributes.getText(R.styleable.ppAmountEditText_am_edit_btn_text);
        // An empty or missing attribute falls back to the string resources for the button text and
        // title.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = context.getResources().getString(R.string.lib_ui_pay);
        }
        if (TextUtils.isEmpty(title)) {
            title = context.getResources().getString(R.string.lib_ui_amount);
        }
        attributes.recycle();
        // inflate attaches the layout to this view, and the findViewById calls below depend on it.
        inflate(context, R.layout.lib_ui_layout_amount_edit_text, this);
        amountEditText = findViewById(R.id.edit_amount);
        hintView = findViewById(R.id.tv_hint);
        errorView = findViewById(R.id.tv_error);
        currencySymbolView = findViewById(R.id.tv_symbol);
        lockView = findViewById(R.id.iv_lock);
        closeView = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.view_divider);
        actionView = findViewById(R.id.tv_action);
        // The vertical margin is applied as the divider's top margin.
        LayoutParams layoutParams = (LayoutParams) dividerView.getLayoutParams();
        layoutParams.topMargin = verticalMargin;
        dividerView.setLayoutParams(layoutParams);
        if (!showTitle) {
            titleView.setVisibility(GONE);
        } else {
            setTitle(this.title);
        }
        if (showButton) {
            actionView.setVisibility(VISIBLE);
        } else {
            actionView.setVisibility(GONE);
        }
        // Once the error view is hidden here, setErrorVisible and setError do nothing for the life
        // of the view.
        if (!showErrorText) {
            errorView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(hintText)) {
            hintView.setText(hintText);
        }
        lockView.setVisibility(showLock ? VISIBLE : GONE);
        currencySymbolView.setVisibility(showCurrency ? VISIBLE : GONE);
        // Called only after the lookups because setEnabled uses amountEditText.
        setEnabled(enabled);
        amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); // sizes are read in pixels
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize); // sizes are read in pixels
        amountEditText.setOnFocusChangeListener(new EditFocusListener(this));
        // This lets afterTextChanged in the inner field reach back into the fields of this view.
        amountEditText.setOnTextInputListener(new OwnerTextInputListener(this));
        setButtonText(this.buttonText);
        closeView.setOnClickListener(new clearinput.ClearAmountClickListener(this));
        // Applies the focus style once at construction, which also sets the hint's visibility for
        // the starting text.
        updateFocusStyle(amountEditText.isFocused());
    }

    public final void setErrorVisible(boolean visible) {
        if (!showErrorText) {
            return;
        }
        errorView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The close button shows only when the field is unlocked, focused and holds a non-empty
     * amount. For example, a focused, unlocked field with "12" shows it, and the same field with
     * no text hides it.
     */
    public final void updateCloseVisibility(boolean hasFocus) {
        if (!showLock && hasFocus) {
            if (!TextUtils.isEmpty(getAmountString())) {
                closeView.setVisibility(VISIBLE);
            } else {
                closeView.setVisibility(GONE);
            }
        } else {
            closeView.setVisibility(GONE);
        }
    }

    /**
     * Focused and unlocked gives the normal title colour with a primary divider. Focused and
     * locked gives the focus title colour with the plain divider colour. Without focus, the close
     * button is hidden and the normal colours are used. The hint shows whenever the amount is
     * empty.
     */
    public final void updateFocusStyle(boolean hasFocus) {
        if (hasFocus) {
            updateCloseVisibility(true);
            if (!showLock) {
                titleView.setTextColor(titleNormalColor);
                dividerView.setBackgroundColor(getResources().getColor(primaryTextColor));
            } else {
                titleView.setTextColor(titleFocusColor);
                dividerView.setBackgroundColor(getResources().getColor(dividerColor));
            }
        } else {
            closeView.setVisibility(GONE);
            titleView.setTextColor(titleNormalColor);
            dividerView.setBackgroundColor(getResources().getColor(dividerColor));
        }
        hintView.setVisibility(TextUtils.isEmpty(amountEditText.getAmountString()) ? VISIBLE : GONE);
    }

    /**
     * Does not call super. It clears focus on the inner field and hides the close button directly.
     */
    @Override
    public void clearFocus() {
        if (amountEditText != null) {
            amountEditText.clearFocus();
        }
        if (null != closeView) {
            closeView.setVisibility(GONE);
        }
    }

    /**
     * Get input amount as a string.
     *
     * @return Get amount in String.
     */
    public String getAmountString() {
        // Returns "" when the inner field is absent.
        if (null != amountEditText) {
            return amountEditText.getAmountString();
        }
        return "";
    }

    /**
     * Get input amount as a double.
     *
     * @return Get amount in Double.
     */
    public double getDoubleAmount() {
        if (null != amountEditText) {
            return amountEditText.getDoubleAmount();
        }
        return 0;
    }

    /**
     * Get input amount multiplied by 100, without decimal places.
     *
     * @return Get amount in long.
     */
    public long getLongAmount() {
        // Same calculation as AmountEditText.getLongAmount. For example, "5.5" gives 550. Values
        // beyond the long range keep only the low 64 bits, as BigDecimal.longValue does.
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

    public void setActionButtonListener(OnClickListener clickListener) {
        if (actionView != null) {
            actionView.setOnClickListener(clickListener);
        }
    }

    /**
     * Set Amount.
     *
     * @param amount Actual amount
     */
    public void setAmount(String amount) {
        if (null != amountEditText) {
            // The inner field's text watcher runs for this call as it does for typing. The text is
            // reformatted, and the owner's views and AmountListener are updated.
            amountEditText.setText(amount);
        }
    }

    public void setButtonText(CharSequence text) {
        if (actionView != null) {
            actionView.setText(text);
        }
    }

    /**
     * set currency symbol.
     *
     * @param currencySymbol The currency symbol we want to display
     */
    public void setCurrencySymbol(String currencySymbol) {
        // A null or empty symbol is ignored and the previous symbol stays.
        if (!TextUtils.isEmpty(currencySymbol) && null != currencySymbolView) {
            currencySymbolView.setText(currencySymbol);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
        amountEditText.setEnabled(enabled);
        if (!enabled) {
            amountEditText.setFocusable(false);
            amountEditText.setFocusableInTouchMode(false);
            amountEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.ppColorTextNormal));
        } else {
            amountEditText.setFocusable(true);
            amountEditText.setFocusableInTouchMode(true);
            amountEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.ppColorTextPrimary));
        }
    }

    /**
     * An empty error hides the error line and restores the divider colour. Otherwise the text
     * shows with the error divider colour. Nothing changes, not even the divider, when
     * showErrorText is false.
     */
    public void setError(@Nullable CharSequence error) {
        if (showErrorText) {
            if (TextUtils.isEmpty(error)) {
                setErrorVisible(false);
                dividerView.setBackgroundColor(getResources().getColor(dividerColor));
            } else {
                setErrorVisible(true);
                errorView.setText(error);
                dividerView.setBackgroundColor(getResources().getColor(R.color.ppColorError));
            }
        }
    }

    /**
     * The field is always updated, but empty text leaves the hint view showing its previous text.
     */
    public void setHintText(CharSequence text) {
        hintText = text;
        if (!TextUtils.isEmpty(hintText)) {
            hintView.setText(hintText);
        }
    }

    /**
     * set listener.
     *
     * @param focusChangeListener The listener for focus changes
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        // Only stores the listener; it is not passed to the View, and focus on the inner field
        // goes to the EditFocusListener set in the constructor.
        this.focusChangeListener = focusChangeListener;
    }

    /**
     * set listener.
     *
     * @param listener The listener will receive the amount changed events
     */
    public void setTextInputListener(AmountListener listener) {
        // Called from AmountEditText.afterTextChanged with the separator-free amount after every
        // text change.
        this.textInputListener = listener;
    }

    /**
     * set title.
     *
     * @param title The title text
     */
    public void setTitle(CharSequence title) {
        // The null check covers a call made before the title view has been found.
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
