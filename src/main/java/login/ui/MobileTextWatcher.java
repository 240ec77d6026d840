/*
 * Formats a mobile number as it is typed and reports whether it is complete. onTextChanged
 * regroups the digits with spaces at breaks chosen by the view's maximum digit count, writes the
 * result back and moves the cursor. afterTextChanged then toggles the clear icon and tells the
 * view's validity listener whether the spaced length matches the expected one.
 */
package login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding;
import com.jalrevo.module.base.widget.MobileInputView;

public class MobileTextWatcher implements TextWatcher {

    public final MobileInputView view;
    public final ModuleBaseMobileInputViewBinding binding;

    public MobileTextWatcher(MobileInputView view, ModuleBaseMobileInputViewBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequences, int start, int before, int count) {
        if (charSequences == null || charSequences.length() == 0) {
            return;
        }
        // For 11 digits the groups are 3, 4 and 4, so "02412345678" becomes "024 1234 5678"; for 9
        // or 10 digits they are 3, 3 and the rest, as in "024 123 4567".
        StringBuilder final_string = new StringBuilder();
        int cursorPos = start + 1;
        final int maxLength = MobileInputView.maxNumberLengthOf(view);
        for (int i = 0; i < charSequences.length(); i++) {
            if (maxLength == 11) {
                if (i != 3 && i != 8 && charSequences.charAt(i) == ' ')
                    continue;
                final_string.append(charSequences.charAt(i));
                // When the output reaches 4 or 9 characters ending in a digit, a space goes in
                // before that digit, so "0241" becomes "024 1".
                if (final_string.length() == 4 || final_string.length() == 9)
                    if (final_string.charAt(final_string.length() - 1) != ' ')
                        final_string.insert(final_string.length() - 1, ' ');
            } else if (maxLength == 10 || maxLength == 9) {
                if (i != 3 && i != 7 && charSequences.charAt(i) == ' ')
                    continue;
                final_string.append(charSequences.charAt(i));
                if (final_string.length() == 4 || final_string.length() == 8)
                    if (final_string.charAt(final_string.length() - 1) != ' ')
                        final_string.insert(final_string.length() - 1, ' ');
            }
        }
        // Writing back re-enters this method, but that second pass finds the text already
        // formatted and stops here, so no loop occurs.
        if (!final_string.toString().equals(charSequences.toString())) {
            try {
                // Starts with the cursor after the edited character. If a space now sits there, an
                // insert skips past it and a deletion steps back; otherwise a one-character
                // deletion steps back one.
                if (final_string.charAt(start) == ' ') {
                    if (before == 0) {
                        cursorPos += 1;
                    } else {
                        cursorPos -= 1;
                    }
                } else {
                    if (before == 1) {
                        cursorPos -= 1;
                    }
                }
                binding.mobileEdt.setText(final_string.toString());
                binding.mobileEdt.setSelection(cursorPos);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || editable.toString().isEmpty()) {
            binding.closeIv.setVisibility(View.GONE);
        } else {
            binding.closeIv.setVisibility(View.VISIBLE);
        }
        try {
            // Valid only when the length including spaces equals the view's expected spaced
            // length.
            boolean isPhoneValid = MobileInputView.maxNumberLengthWithSpaceOf(view) == editable.length();
            String textValue = "";
            if (binding.mobileEdt.getText() != null) {
                textValue = binding.mobileEdt.getText().toString().trim();
            }
            if (view.validListener != null) {
                view.validListener.onValidityChanged(isPhoneValid, textValue);
            }
        } catch (Exception ignore) {
        }
    }
}
