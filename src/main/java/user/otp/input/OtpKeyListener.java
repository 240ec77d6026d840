/*
 * On a delete key event, moves focus to the last box of the code input that holds one character
 * and puts the cursor after that character.
 */
package user.otp.input;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalrevo.module.user.ui.widget.VerificationCodeInput;

public class OtpKeyListener implements View.OnKeyListener {

  public final VerificationCodeInput input;

  public OtpKeyListener(VerificationCodeInput verificationCodeInput) {
    this.input = verificationCodeInput;
  }

  @Override
  public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      int defaultBoxCount = VerificationCodeInput.DEFAULT_BOX_COUNT;
      // focus the last filled box
      for (int i = input.getChildCount() - 1; i >= 0; i--) {
        EditText child = (EditText) input.getChildAt(i);
        if (child.getText().length() == 1) {
          child.requestFocus();
          child.setSelection(1);
          // Returning false leaves the event unconsumed, so the focused box still handles the
          // deletion itself.
          return false;
        }
      }
      return false;
    }
    return false;
  }
}
