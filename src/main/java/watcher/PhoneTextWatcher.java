package watcher;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalrevo.lib.ui.form.PpPhoneEditText;

/**
 * Written from its callers (the first commit names it but does not hold it): the phone field's
 * text watcher. A phone-type field groups its digits as it is typed ("801 234 5678": the two
 * spaces are the two characters its length limit adds for phones); the typed text is kept in
 * hintText (which the focus handling reads), the clear icon shows while a focused, enabled field
 * holds text, and each change is passed on to the watcher set with setEditTextWatcher.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private final PpPhoneEditText phone;

    public PhoneTextWatcher(PpPhoneEditText phone) {
        this.phone = phone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (phone.textWatcher != null) phone.textWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phone.textWatcher != null) phone.textWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (phone.inputType == InputType.TYPE_CLASS_PHONE) {
            String digits = s.toString().replace(" ", "");
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                if (i == 3 || i == 6) grouped.append(' ');
                grouped.append(digits.charAt(i));
            }
            if (!grouped.toString().equals(s.toString())) {
                // re-enters this watcher once; the grouped text is then left as it is
                s.replace(0, s.length(), grouped);
                return;
            }
        }
        phone.hintText = s.toString();
        boolean clear = phone.enabled && phone.editText.hasFocus() && !TextUtils.isEmpty(s);
        phone.clearIcon.setVisibility(clear ? View.VISIBLE : View.GONE);
        if (phone.textWatcher != null) phone.textWatcher.afterTextChanged(s);
    }
}
