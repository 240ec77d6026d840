/*
 * Requests an SMS code on click. It shows the activity's progress dialog, looks up the login
 * service and picks the endpoint by the view's hint type, and its callbacks hide the dialog again.
 * The view's context must be an XActivity.
 */
package login.ui;

import android.view.View;

import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.ui.XActivity;
import com.jalrevo.module.base.widget.SmsInputView;

import service.ServiceLocator;

public class SendOtpClickListener implements View.OnClickListener {

    public final SmsInputView smsView;

    public SendOtpClickListener(SmsInputView smsView) {
        this.smsView = smsView;
    }

    @Override
    public void onClick(View v) {
        String sendOtpRequestNumber = smsView.otpText;
        String smsType = smsView.otpHint;
        ((XActivity) smsView.getContext()).showProgressDialog();
        ILoginService loginService = ServiceLocator.getService(ILoginService.class);
        if (!smsType.equals("AGG_REGISTER_OTP")) {
            // Strips the spaces and prepends "0234", so "241 234 567" is sent as "0234241234567";
            // the aggregate path sends the number unchanged.
            loginService.sendOtp(((XActivity) smsView.getContext()), new StringBuilder("0234").append(sendOtpRequestNumber.replace(" ", "")).toString(), smsType, new SendOtpLoginCallback(smsView));
        } else {
            loginService.sendAggOtp(((XActivity) smsView.getContext()), sendOtpRequestNumber, new SmsLoginCallback(smsView));
        }
    }
}
