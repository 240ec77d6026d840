// Stand-in for Toaster (com.github.getActivity:Toaster, not served): init with the application and a
// default style, then show a text as an android.widget.Toast built from the style's view, on the main
// thread. A long text stays longer, as in the library.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class Toaster {
    private static Application sApplication;
    private static IToastStyle<?> sStyle = new IToastStyle<View>() {
        @Override
        public View createView(Context context) {
            TextView textView = new TextView(context);
            textView.setId(android.R.id.message);
            return textView;
        }
    };

    private Toaster() {
    }

    public static void init(Application application) {
        init(application, null, null);
    }

    public static void init(Application application, IToastStrategy strategy, IToastStyle<?> style) {
        sApplication = application;
        if (style != null) {
            sStyle = style;
        }
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void setStyle(IToastStyle<?> style) {
        if (style != null) {
            sStyle = style;
        }
    }

    public static IToastStyle<?> getStyle() {
        return sStyle;
    }

    public static void show(int id) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        show(sApplication.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        IToastStyle<?> style = params.style != null ? params.style : sStyle;
        Runnable show = () -> {
            View view = style.createView(sApplication);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(params.text);
            }
            Toast toast = new Toast(sApplication);
            toast.setView(view);
            toast.setDuration(params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
