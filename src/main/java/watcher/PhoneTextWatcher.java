package watcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalrevo.lib.ui.form.PpPhoneEditText;

/**
 * Written from its callers (the first commit names it but does not hold it): the phone field's
 * text watcher. The typed text is kept in hintText (which the focus handling reads), the clear
 * icon shows while a focused, enabled field holds text, and each change is passed on to the
 * watcher set with setEditTextWatcher.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private final PpPhoneEditText phone;

    public PhoneTextWatcher(PpPhoneEditText phone) {
        this.phone = phone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The outer watcher is optional. With none set, only the stored text and the clear icon
        // change.
        if (phone.textWatcher != null) phone.textWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phone.textWatcher != null) phone.textWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        phone.hintText = s.toString();
        // Focus is read from the EditText itself, not from a stored flag. Empty text always hides
        // the clear icon.
        boolean clear = phone.enabled && phone.editText.hasFocus() && !TextUtils.isEmpty(s);
        phone.clearIcon.setVisibility(clear ? View.VISIBLE : View.GONE);
        // Only the clear icon changes here, before the outer watcher sees the edit.
        if (phone.textWatcher != null) phone.textWatcher.afterTextChanged(s);
    }
}
