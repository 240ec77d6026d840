/*
 * After any non-empty edit in a code box, moves focus to the first empty box. It then reads the
 * first boxCount boxes in order and, if all of them hold text, passes their joined text to the
 * input's complete listener.
 */
package user.otp.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalrevo.module.user.ui.widget.VerificationCodeInput;

public class OtpTextWatcher implements TextWatcher {

    public final VerificationCodeInput input;
    public OtpTextWatcher(VerificationCodeInput verificationCodeInput) {
        this.input = verificationCodeInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0){
            // Clearing a box triggers no focus move and no completion check.
            return;
        }
        int defaultBoxCount = VerificationCodeInput.DEFAULT_BOX_COUNT;
        // move focus to the first empty box
        int childCount = this.input.getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText child = (EditText) this.input.getChildAt(i);
            if (child.getText().length() < 1) {
                child.requestFocus();
                break;
            }
        }
        // collect the code once every box is filled
        StringBuilder code = new StringBuilder();
        boolean complete = true;
        // The loop is bounded by boxCount, not getChildCount. For example, with four boxes holding
        // 1, 2, 3 and nothing, it stops at the fourth box and no listener fires.
        for (int i = 0; i < this.input.boxCount; i++) {
            String text = ((EditText) this.input.getChildAt(i)).getText().toString();
            if (text.length() == 0) {
                complete = false;
                break;
            }
            code.append(text);
        }
        if (complete) {
            VerificationCodeInput.OnCompleteListener listener = this.input.completeListener;
            // The listener is optional; without one, a complete code is built and then discarded.
            if (listener != null) {
                listener.onComplete(code.toString());
            }
        }
    }
}
