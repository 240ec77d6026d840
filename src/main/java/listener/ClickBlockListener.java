package listener;

import android.view.View;

import com.jalrevo.lib.ui.form.PpPhoneEditText;

/**
 * Written from its callers (the first commit names it but does not hold it): the phone field's
 * clear icon, which empties the field.
 */
public final class ClickBlockListener implements View.OnClickListener {
    private final PpPhoneEditText phone;

    public ClickBlockListener(PpPhoneEditText phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        phone.editText.getText().clear();
    }
}
