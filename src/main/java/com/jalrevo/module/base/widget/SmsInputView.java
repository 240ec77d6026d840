/*
 * Wraps an OTP input field and its send button. When inflation finishes, it adds its layout and
 * attaches SendOtpClickListener to the button. startCountdown runs a 60-second timer that disables
 * the button and shows the seconds left, then restores "Send OTP". Detaching from the window
 * cancels a running timer.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding;

import login.ui.SendOtpClickListener;

public class SmsInputView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    public ModuleBaseSmsEdtBinding binding;
    public CountDownTimer timer;
    public String otpHint;
    public String otpText;

    public SmsInputView(Context context) {
        super(context);
    }

    public SmsInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // binding stays null until this runs, which happens only for views inflated from XML.
        binding = ModuleBaseSmsEdtBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.sendBtn.setOnClickListener(new SendOtpClickListener(this));
    }

    public final void startCountdown() {
        // The timer is created on the first call and reused after that, so every countdown lasts
        // 60 seconds.
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button is disabled on each tick, so it stays off for the whole
                    // countdown.
                    binding.sendBtn.setEnabled(false);
                    binding.sendBtn.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    binding.sendBtn.setText("Send OTP");
                    binding.sendBtn.setEnabled(true);
                }
            };
        }
        timer.start();
    }

    public EditText getEditText() {
        if (binding != null) {
            return binding.inputEdt;
        }
        return null;
    }

    public TextView getSendBtn() {
        // Unlike getEditText, this does not check for null, so it needs inflation to have
        // finished.
        return binding.sendBtn;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // timer is null if no countdown was ever started. Cancelling stops later ticks from
        // updating the button.
        if (timer != null) {
            timer.cancel();
        }
    }
}
