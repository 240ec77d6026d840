package clearinput;

import android.view.View;

import com.jalrevo.lib.ui.edit.PpAmountEditText;

/**
 * Written from its callers (the first commit names it but does not hold it): the amount field's
 * clear icon, which empties the amount and hides any error.
 */
public final class ClearAmountClickListener implements View.OnClickListener {
    private final PpAmountEditText field;

    public ClearAmountClickListener(PpAmountEditText field) {
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        field.setAmount("");
        // The error is cleared after the amount, so it ends hidden whatever setAmount does to it.
        field.setError(null);
    }
}
