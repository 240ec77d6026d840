/*
 * Provides a send-code button that runs a countdown. Each constructor ends by calling initTimer.
 * The attribute constructors first set durationMs from the time attribute. startCountDown locks
 * the button through canEnableCode and shows the remaining seconds each tick. When the countdown
 * ends, the button is unlocked, reset to its label and the listener is told through OnTimeFinish.
 */
package com.jalrevo.module.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleWorkSendCodeViewBinding;

import app.click.ClickRouter;


public class SendCode extends FrameLayout {
    public boolean canEnableCode = true; //it indicate whether code button can be enabled or not;
    /**
     * Must be set before initTimer, because the timer takes its length only when it is created.
     */
    public int durationMs = 120 * 1000;
    public CountDownTimer timer;
    public ModuleWorkSendCodeViewBinding binding;
    public OnSendCodeListener clickListener;

    public interface OnSendCodeListener {
        void OnCodeClickListener();

        void OnTimeFinish();
    }

    public SendCode(@NonNull Context context) {
        super(context);
        // Without attributes, the timer uses the default of 120 seconds.
        initTimer(context);
    }

    public SendCode(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SendCode(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void initTimer(Context context) {
        // Ticks once per second over durationMs.
        timer = new CountDownTimer(durationMs, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 119500 ms left shows as "119s".
                binding.sendCodeTv.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The flag is cleared first because setCodeViewEnabled does nothing while it is
                // false. The button still ends up disabled until a caller enables it.
                canEnableCode = true;
                setCodeViewEnabled(false);
                binding.sendCodeTv.setText(context.getResources().getString(R.string.send_code_text));

                if (clickListener != null)
                    clickListener.OnTimeFinish();
            }
        };

        // The callbacks above read binding only when they run, which is after this assignment.
        binding = ModuleWorkSendCodeViewBinding.inflate(LayoutInflater.from(context), this, true);
        //the button is disabled by default
        binding.sendCodeTv.setEnabled(false);
        binding.sendCodeTv.setOnClickListener(new ClickRouter(this));
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attrsArray = context.obtainStyledAttributes(attributeSet, R.styleable.SendCode);
        // The attribute is in seconds, with a default of 120. A value of 60 gives 60000 ms.
        int time = attrsArray.getInteger(R.styleable.SendCode_time, 120);
        durationMs = time * 1000;
        attrsArray.recycle();

        initTimer(context);
    }

    public void startCountDown() {
        // The button is disabled while the flag is still true, then the flag is set so later
        // enable calls are ignored.
        setCodeViewEnabled(false);
        canEnableCode = false;
        // Shows the full time, such as "120s", before the first tick arrives.
        binding.sendCodeTv.setText(durationMs / 1000 + "s");

        timer.start();
    }

    /**
     * Has no effect while a countdown is running.
     */
    public void setCodeViewEnabled(boolean enabled) {
        if (canEnableCode) binding.sendCodeTv.setEnabled(enabled);
    }

    public void setSendCodeClickListener(SendCode.OnSendCodeListener sendCodeClickListener) {
        this.clickListener = sendCodeClickListener;
    }
}
