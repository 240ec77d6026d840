package amountinput;

import android.view.View;

import com.jalrevo.lib.ui.edit.PpAmountEditText;

/**
 * Written from its callers (the first commit names it but does not hold it): the amount input's
 * focus listener. It tells the listener set on the field first, then restyles the field for the
 * new focus.
 */
public final class EditFocusListener implements View.OnFocusChangeListener {
    private final PpAmountEditText field;

    public EditFocusListener(PpAmountEditText field) {
        this.field = field;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The field's own listener runs first, and only if one was set. The restyle runs on every
        // focus change.
        if (field.focusChangeListener != null) field.focusChangeListener.onFocusChange(v, hasFocus);
        field.updateFocusStyle(hasFocus);
    }
}
