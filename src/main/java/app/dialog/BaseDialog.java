/*
 * Provides a dialog base that applies a shared theme, removes the title, clears the window
 * background and inflates its layout in onCreate. Show events reach one stored listener:
 * setOnShowListener only saves it, and onStart registers the dialog itself with the superclass so
 * that onShow can forward to it. dismiss runs only while any owner activity is neither finishing
 * nor destroyed, and it swallows failures.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalrevo.lib.ui.R;

import screen.ScreenUtil;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener {

    /**
     * Only values above 0 are inflated; 0 leaves the content to the subclass.
     */
    public int layoutRes = 0;

    public Context context;

    public OnShowListener onShowListener;

    public BaseDialog(Context context, int layoutRes) {
        super(context, R.style.ppBaseDialogTheme);
        this.layoutRes = layoutRes;
    }

    public void setDialogContext(Context context) {
        this.context = context;
    }

    public void applyBottomLayout(Window window) {
        int themeRes = R.style.ppDialogBottomInOutTheme;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(themeRes);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Reads context, which stays null until onCreate or setDialogContext sets it.
            layoutParams.width = ScreenUtil.getScreenWidth(context);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        if (getOwnerActivity() == null || (!getOwnerActivity().isFinishing() && !getOwnerActivity().isDestroyed())) {
            try {
                if (isShowing()) {
                    super.dismiss();
                }
            } catch (Exception e) {
                // ignored
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the setContentView call below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (layoutRes > 0) {
            setContentView(layoutRes);
        }
        setDialogContext(getContext());
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (onShowListener != null) {
            onShowListener.onShow(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls the superclass directly because this class's own setOnShowListener only stores the
        // listener.
        super.setOnShowListener(this);
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        onShowListener = listener;
    }
}
