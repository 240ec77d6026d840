package focus;

import android.view.View;

import com.jalrevo.lib.ui.form.PpFormHorizontal;
import com.jalrevo.lib.ui.form.PpFormVertical;

/**
 * Written from its callers (the first commit names it but does not hold it): the focus listener of
 * a form's input, handing the change to the form's own onFocusChanged.
 */
public final class EditFocusListener implements View.OnFocusChangeListener {
    private final Object form;

    public EditFocusListener(PpFormHorizontal form) {
        this.form = form;
    }

    public EditFocusListener(PpFormVertical form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any form that is not a PpFormHorizontal goes to the vertical handler; the constructors
        // only accept these two types, so the cast always holds.
        if (form instanceof PpFormHorizontal) {
            PpFormHorizontal.onFocusChanged((PpFormHorizontal) form, v, hasFocus);
        } else {
            PpFormVertical.onFocusChanged((PpFormVertical) form, v, hasFocus);
        }
    }
}
