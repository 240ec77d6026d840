package watcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalrevo.lib.ui.form.PpFormVertical;

/**
 * Written from its callers (the first commit names it but does not hold it): keeps the form's
 * typed text in hideText (which its focus handling reads), shows the clear icon in place of the
 * right icon while a focused, editable form holds text, and passes each change on to the watcher
 * set with setEditTextWatcher.
 */
public final class VerticalTextWatcher implements TextWatcher {
    private final PpFormVertical form;

    public VerticalTextWatcher(PpFormVertical form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The outer watcher may be null, so each pass-through checks it first.
        if (form.textWatcher != null) form.textWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (form.textWatcher != null) form.textWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        form.hideText = s.toString();
        // The clear icon shows only while focused, editable and holding text. Null or empty text
        // hides it.
        boolean clear = form.focused && form.editEnabled && !TextUtils.isEmpty(s);
        form.clearIconView.setVisibility(clear ? View.VISIBLE : View.GONE);
        // Never both icons at once: showing clear hides the right icon, hiding it restores
        // rightIconResId.
        if (clear) {
            form.rightIconView.setVisibility(View.GONE);
        } else {
            form.setRightIcon(form.rightIconResId);
        }
        // The outer watcher is called only after hideText and the icons are current.
        if (form.textWatcher != null) form.textWatcher.afterTextChanged(s);
    }
}
