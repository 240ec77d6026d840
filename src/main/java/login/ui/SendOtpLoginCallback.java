/*
 * Completes a send-code request for the SMS input view. It always hides the progress dialog first,
 * then starts the resend countdown on success or shows the returned error message as a toast on
 * failure.
 */
package login.ui;

import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.ui.XActivity;
import com.jalrevo.module.base.widget.SmsInputView;

public class SendOtpLoginCallback implements ILoginService.ILoginCallback {
    public final SmsInputView smsView;

    public SendOtpLoginCallback(SmsInputView smsView) {
        this.smsView = smsView;
    }

    @Override
    public void onResult(boolean success, String bizErrorMsg) {
        ((XActivity) smsView.getContext()).hideProgressDialog();
        if (success) {
            smsView.startCountdown();
        } else {
            ((XActivity) smsView.getContext()).showErrorToast(bizErrorMsg);
        }
    }
}
