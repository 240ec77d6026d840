/*
 * Builds and shows a themed confirmation dialog with an optional title, message, icons, custom
 * view, close button and up to two action buttons. ConfirmDialogBuilder picks one of four layouts
 * by dialogType, copies its settings into the dialog's public fields and calls show().
 * setDialogContext reads those fields to bind views, apply theme attributes and decide visibility,
 * so the fields must be set before it runs. show() can also start a countdown per button that
 * disables it and counts down in its label, then calls a listener once. onDetachedFromWindow
 * cancels any countdown still pending.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.font.PayIcons;

import java.lang.ref.WeakReference;

import screen.ScreenUtil;

/**
 * Action button clicks go only to positiveListener and negativeListener and do not dismiss the
 * dialog; the close icon calls closeListener and then dismisses.
 */
public class ConfirmDialog extends BaseDialog {
    public View.OnClickListener closeListener;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public View customView;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;
    public ImageView closeButton;
    public ImageView iconView;
    public ImageView bigIconView;
    public CharSequence message = null;

    public CharSequence title;
    public String confirmText;
    public String cancelText;
    public LinearLayout container;
    public View gapView;
    /**
     * Zero means unset. setDialogContext falls back to Gravity.CENTER_HORIZONTAL, and the builder
     * substitutes Gravity.LEFT for types 3 and 4.
     */
    public int gravity;
    /**
     * Zero or below hides the matching icon view; that covers both this -1 default and the
     * builder's 0 default.
     */
    public int iconResId = -1;
    public int bigIconResId = -1;
    /**
     * Types 2, 3 and 4 get their own layouts, and any other value uses the type 1 layout; types 3
     * and 4 also get the bottom window layout.
     */
    public int dialogType = 1;
    /**
     * Read only when setDialogContext runs, where true makes the close button invisible;
     * setCancelable keeps it as the inverse of the cancelable flag.
     */
    public boolean notCancelable;
    public View buttonContainer;
    public int themeResId = R.style.ppDefaultDialogTheme;
    /**
     * Countdown lengths in seconds; zero or a negative value starts no countdown for that button.
     */
    public int confirmCountdownSeconds;
    public int cancelCountdownSeconds;
    /**
     * Called when the matching countdown ends; if it is null, show() creates a default listener
     * built from this dialog instead.
     */
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * Running countdowns, kept so onDetachedFromWindow can remove them from the button's queue and
     * restore the label; null when none is running.
     */
    public CountdownRunnable cancelCountdown;
    public CountdownRunnable confirmCountdown;

    public ConfirmDialog(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Static entry points the builder uses to reach the private setters.
     */
    public static void bindPositiveListener(ConfirmDialog dialog, View.OnClickListener listener) {
        dialog.setPositiveButtonListener(listener);
    }

    public static void bindNegativeListener(ConfirmDialog dialog, View.OnClickListener listener) {
        dialog.setNegativeButtonListener(listener);
    }
    public static void bindCloseListener(ConfirmDialog dialog, View.OnClickListener closeListener) {
        dialog.setCloseListener(closeListener);
    }

    private void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    private void setNegativeButtonListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    private void setPositiveButtonListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * Binds views from the chosen layout, styles them from themeResId and applies the dialog
     * fields. Changes to message, title, button texts, icons, gravity or customView after this
     * runs do not reach the views.
     */
    @Override
    public void setDialogContext(Context context) {
        this.context = context;
        // getWindow() can return null, so the 0.6 dim is set only when a window exists.
        if (null != this.getWindow()) {
            this.getWindow().setDimAmount(0.6F);
        }

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        gapView = findViewById(R.id.view_gap);
        buttonContainer = findViewById(R.id.layout_btn_container);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        bigIconView = findViewById(R.id.iv_big_icon);
        container = findViewById(R.id.viewContainer);

        Context themeContext = getContext();
        int theme = this.themeResId;
        Resources.Theme themeObj = themeContext.getTheme();
        // Attributes are resolved from the ppDialogStyle styleable against themeResId. Each read
        // below passes a library default, so a theme that leaves an attribute out still gets a
        // size or colour.
        TypedArray a = themeObj.obtainStyledAttributes(theme, R.styleable.ppDialogStyle);

        int textSize = a.getDimensionPixelSize(R.styleable.ppDialogStyle_dialog_title_text_size, themeContext.getResources().getDimensionPixelSize(R.dimen.ppDialogTitleTextSize));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        Drawable bg = a.getDrawable(R.styleable.ppDialogStyle_dialog_positive_button_bg);
        // The positive background is replaced only when the theme supplies a drawable; otherwise
        // the layout's own background stays.
        if (bg != null) {
            confirmButton.setBackground(bg);
        }
        int textColor = a.getColor(R.styleable.ppDialogStyle_dialog_positive_button_text_color,
                ContextCompat.getColor(themeContext, android.R.color.white));
        confirmButton.setTextColor(textColor);

        int negativeBg = R.styleable.ppDialogStyle_dialog_negative_button_bg;
        // The hasValue check keeps the layout's cancel background when the theme defines none.
        if (a.hasValue(negativeBg)) {
            Drawable negativeBgDrawable = a.getDrawable(negativeBg);
            cancelButton.setBackground(negativeBgDrawable);
        }
        int cancelTextColor = a.getColor(R.styleable.ppDialogStyle_dialog_negative_button_text_color,
                ContextCompat.getColor(themeContext, R.color.ppColorPrimary));
        cancelButton.setTextColor(cancelTextColor);

        int messageTextColor = a.getColor(R.styleable.ppDialogStyle_dialog_message_text_color,
                ContextCompat.getColor(themeContext, R.color.ppColorTextNormal));
        messageView.setTextColor(messageTextColor);


        int messageTextSize = a.getDimensionPixelSize(R.styleable.ppDialogStyle_dialog_message_text_size,
                themeContext.getResources().getDimensionPixelSize(R.dimen.ppDialogMessageTextSize));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);

        // Recycle comes after the last read from the array, because the array must not be read
        // once it is recycled.
        a.recycle();

        // The close icon is drawn from the icon font at the close button size and tinted with the
        // assist text colour.
        IconicsDrawable mIconicsDrawable = new IconicsDrawable(getContext());
        mIconicsDrawable.setIcon(PayIcons.Icon.pay_Close);
        mIconicsDrawable.setSizeXPx(context.getResources().getDimensionPixelSize(R.dimen.ppDialogCloseButtonSize));
        mIconicsDrawable.setSizeYPx(context.getResources().getDimensionPixelSize(R.dimen.ppDialogCloseButtonSize));
        mIconicsDrawable.setTint(ContextCompat.getColor(getContext(), R.color.ppColorTextAssist));
        closeButton.setImageDrawable(mIconicsDrawable);

        // 绑定事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                dismiss();
            }
        });
        // Only a null message hides the view; an empty but non-null message keeps it visible.
        if (message == null) {
            messageView.setVisibility(View.GONE);
        }
        messageView.setText(message);
        // The fallback is written back into the field, so a later run sees CENTER_HORIZONTAL
        // rather than zero.
        if (gravity == 0){
            gravity = Gravity.CENTER_HORIZONTAL;
        }
        messageView.setGravity(gravity);
        titleView.setText(title);
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the close button's space in the layout while hiding it.
        closeButton.setVisibility(notCancelable ? View.INVISIBLE: View.VISIBLE);

        // An empty confirm text hides both the button and the gap. A click only calls
        // positiveListener, so that listener must dismiss the dialog if needed.
        if (TextUtils.isEmpty(confirmText)){
            confirmButton.setVisibility(View.GONE);
            if (gapView != null){
                gapView.setVisibility(View.GONE);
            }
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( positiveListener != null ){
                        positiveListener.onClick(v);
                    }
                }
            });
        }


        // The same rule applies to the cancel side; the gap shows only when both buttons do.
        if (TextUtils.isEmpty(cancelText)){
            cancelButton.setVisibility(View.GONE);
            if (gapView != null){
                gapView.setVisibility(View.GONE);
            }
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });
        }

        // With neither button text set, the whole button row is removed.
        if (TextUtils.isEmpty(confirmText) && TextUtils.isEmpty(cancelText)){
            buttonContainer.setVisibility(View.GONE);
        }


        // Example: the builder's default iconResId of 0 hides the icon, while any positive
        // resource id shows it.
        if (iconResId > 0){
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconResId);
        } else {
            iconView.setVisibility(View.GONE);
        }
        if (bigIconResId > 0){
            bigIconView.setVisibility(View.VISIBLE);
            bigIconView.setImageResource(bigIconResId);
        } else {
            bigIconView.setVisibility(View.GONE);
        }
        // A custom view is inserted first in the container at full width, and the icons and
        // message are hidden even when set. The builder sets customView to null, so this path runs
        // only when the field is assigned some other way before setup.
        if (customView != null &&  container != null){
            container.addView(customView, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bigIconView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both countdowns and restores their original labels, so no callbacks stay queued on the
     * buttons after detaching.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 清理倒计时 Runnable
        if (cancelCountdown != null) {
            cancelButton.removeCallbacks(cancelCountdown);
            cancelButton.setText(cancelCountdown.originalText);
            cancelCountdown = null;
        }
        if (confirmCountdown != null) {
            confirmButton.removeCallbacks(confirmCountdown);
            confirmButton.setText(confirmCountdown.originalText);
            confirmCountdown = null;
        }
    }

    /**
     * notCancelable reaches the close button only if setDialogContext runs after this call.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.notCancelable = !cancelable;
    }

    /**
     * Only stores the title for titleView, which picks it up in setDialogContext; the call does
     * not reach the superclass.
     */
    @Override
    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
    }

    @Override
    public void show() {
        // Skips showing when the context is an Activity that is finishing or destroyed, so no
        // window is added over a host that is going away; any other context always proceeds.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
        // Types 3 and 4 get the bottom window layout right after the window is shown.
        if( dialogType == 3 || dialogType == 4){
            applyBottomLayout(getWindow());
        }

        // 倒计时功能：取消按钮
        if (cancelCountdownSeconds > 0) {
            // The start time goes in the button's tag. CountdownRunnable measures elapsed time
            // from it and stops if the tag is null.
            cancelButton.setTag(SystemClock.elapsedRealtime());
            View.OnClickListener listener = cancelListener != null ? cancelListener :
                    new ButtonClickListener(ConfirmDialog.this, 1);
            cancelCountdown = new CountdownRunnable(
                    cancelButton,
                    listener,
                    cancelCountdownSeconds * 1000L
            );
            // post queues the first tick on the button's message queue, so the tick runs on a
            // later pass rather than inside show().
            cancelButton.post(cancelCountdown);
        }
        // 倒计时功能：确认按钮
        if (confirmCountdownSeconds > 0) {
            confirmButton.setTag(SystemClock.elapsedRealtime());
            // Without a confirmListener, a default listener is built with this dialog and 1 as
            // arguments.
            View.OnClickListener listener = confirmListener != null ? confirmListener :
                    new CancelClickListener(ConfirmDialog.this, 1);
            confirmCountdown = new CountdownRunnable(
                    confirmButton,
                    listener,
                    confirmCountdownSeconds * 1000L
            );
            confirmButton.post(confirmCountdown);
        }
    }

    /**
     * Collects settings for a new dialog. Each build() call creates a new dialog for the chosen
     * type, copies every setting into it, shows it and sizes its window.
     */
    public static class ConfirmDialogBuilder {
        public Context context;
        public CharSequence message;
        public CharSequence title;
        public String confirmText;
        public String cancelText;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public View.OnClickListener closeListener;
        public boolean notCancelable;
        public int gravity;
        public int iconResId;
        public int bigIconResId;
        public int dialogType = 1;
        public int themeResId = R.style.ppDefaultDialogTheme;
        public int confirmCountdownSeconds;
        public int cancelCountdownSeconds;
        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialog build(){
            ConfirmDialog confirmDialog ;
            if (dialogType == 2) {
                confirmDialog = new ConfirmDialog(context, R.layout.lib_ui_layout_dialog_type_2);
            } else if (dialogType == 3) {
                confirmDialog = new ConfirmDialog(context, R.layout.lib_ui_layout_dialog_type_3);
            } else if (dialogType == 4) {
                confirmDialog = new ConfirmDialog(context, R.layout.lib_ui_layout_dialog_type_4);
            } else {
                confirmDialog = new ConfirmDialog(context, R.layout.lib_ui_layout_dialog_type_1);
            }

            // For types 3 and 4, an unset gravity is replaced with Gravity.LEFT in the builder
            // itself. Other types keep 0, which setDialogContext turns into CENTER_HORIZONTAL.
            if (gravity == 0){
                if (dialogType == 3 || dialogType == 4) {
                    this.gravity = Gravity.LEFT;
                }
            }
            confirmDialog.customView = null;
            confirmDialog.message = this.message;
            confirmDialog.title = this.title;
            confirmDialog.cancelText = this.cancelText;
            confirmDialog.confirmText = this.confirmText;

            // Listeners go through the static binders because their setters are private.
            bindNegativeListener(confirmDialog, negativeListener);
            bindPositiveListener(confirmDialog, positiveListener);
            bindCloseListener(confirmDialog, closeListener);

            confirmDialog.notCancelable = this.notCancelable;
            confirmDialog.gravity = this.gravity;
            confirmDialog.iconResId = this.iconResId;
            confirmDialog.bigIconResId = this.bigIconResId;
            confirmDialog.context = this.context;
            confirmDialog.dialogType = this.dialogType;
            confirmDialog.themeResId = this.themeResId;
            confirmDialog.confirmCountdownSeconds = this.confirmCountdownSeconds;
            confirmDialog.confirmListener = this.confirmListener;
            confirmDialog.cancelCountdownSeconds = this.cancelCountdownSeconds;
            confirmDialog.cancelListener = this.cancelListener;
            // The dialog is shown before its window is sized below.
            confirmDialog.show();
            // Types 3 and 4 get the bottom layout again here; all other types are sized by width
            // instead.
            if (dialogType == 3 || dialogType == 4) {
                confirmDialog.applyBottomLayout(confirmDialog.getWindow());
            } else {
                Window window = confirmDialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // 弹窗支持的宽度然后在设置
                params.width = (int)(ScreenUtil.getScreenWidth(context)*0.916f);
                window.setAttributes(params);
            }
            return confirmDialog;
        }
    }

    /**
     * 倒计时 Runnable，显示"文字(3s)"格式，结束自动消费当前按钮
     */
    public static class CountdownRunnable implements Runnable {
        /**
         * Weak references: once the view is gone the tick does nothing. The listener is also held
         * strongly, so a default listener made in show() is not collected before time is up.
         */
        public WeakReference<TextView> viewRef;
        /**
         * Label text captured when the countdown is created; it is restored when time runs out and
         * on detach.
         */
        public CharSequence originalText;
        public long durationMillis;
        public WeakReference<View.OnClickListener> listenerRef;
        private final View.OnClickListener listenerHolder;

        /**
         * Captures the button's current text as originalText, so the label must already be set
         * when this is constructed.
         */
        public CountdownRunnable(TextView view, View.OnClickListener listener, long durationMillis) {
            this.viewRef = new WeakReference<>(view);
            this.originalText = view.getText();
            this.durationMillis = durationMillis;
            this.listenerRef = new WeakReference<>(listener);
            this.listenerHolder = listener;
        }

        @Override
        public void run() {
            // If the view has been collected, the countdown ends silently, with no listener call
            // and no reschedule.
            TextView view = viewRef != null ? viewRef.get() : null;
            if (view != null) {
                // The start time comes from the view's tag set in show(); a missing tag stops the
                // countdown.
                Long startTime = (Long) view.getTag();
                if (startTime == null) {
                    view.removeCallbacks(this);
                    return;
                }
                // elapsedRealtime is used for both ends because it keeps counting through sleep
                // and ignores wall-clock changes.
                long passed = SystemClock.elapsedRealtime() - startTime;
                long remainMillis = durationMillis - passed;
                if (remainMillis > 0) {
                    view.setEnabled(false);
                    // Integer division floors the seconds. Example: with originalText "OK" and
                    // 2500 ms left, the label reads "OK(2s)"; during the last second it reads
                    // "OK(0s)".
                    long remainSeconds = remainMillis / 1000;
                    view.setText(originalText + "(" + remainSeconds + "s)");
                    // Reschedules itself every second until time runs out, and the button stays
                    // disabled meanwhile.
                    view.postDelayed(this, 1000);
                } else {
                    view.setEnabled(true);
                    if (listenerRef != null) {
                        View.OnClickListener listener = listenerRef.get();
                        if (listener != null) {
                            listener.onClick(view);
                        }
                        // Clearing the reference means a later run after expiry restores the label
                        // without calling the listener again.
                        listenerRef = null;
                    }
                    view.setText(originalText);
                }
            }
        }
    }
}
