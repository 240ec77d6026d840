/*
 * Handles the result of the aggregate registration code request. The progress dialog is hidden
 * first; success then starts the view's countdown, and failure shows bizErrorMsg in an error
 * toast.
 */
package login.ui;

import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.ui.XActivity;
import com.jalrevo.module.base.widget.SmsInputView;

public final class SmsLoginCallback implements ILoginService.ILoginCallback {

    public final SmsInputView smsView;

    public SmsLoginCallback(SmsInputView smsView) {
        this.smsView = smsView;
    }

    @Override
    public final void onResult(boolean success, String bizErrorMsg) {
        ((XActivity) smsView.getContext()).hideProgressDialog();
        if (success) {
            smsView.startCountdown();
        } else {
            ((XActivity) smsView.getContext()).showErrorToast(bizErrorMsg);
        }
    }
}
