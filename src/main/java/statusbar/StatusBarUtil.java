package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for the app's screens: its height, its colour, and whether its icons are
 * dark (light mode) or light (dark mode).
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Height of the status bar in px, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name; an id of 0 means the dimen was not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Paints the status bar in the given colour. */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The bar colour only takes effect when translucent status is cleared and the window draws
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Same as {@link #setColor(Activity, int)}. */
    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /** Black status bar with the given alpha (0 = fully transparent). */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        // alpha is expected in 0-255, e.g. 128 gives a half-transparent black.
        setColor(activity, Color.argb(alpha, 0, 0, 0));
    }

    /** Lets the content run under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps flags that are already set, such as the light-icon flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setColor(activity, Color.TRANSPARENT);
    }

    /** Dark status bar icons, for light backgrounds. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status bar icons, for dark backgrounds. */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light-icon flag and leaves the layout flags in place.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The app's usual style: transparent bar over the content with dark icons. */
    public static void applyStyle(Activity activity) {
        // setTransparent only adds layout flags, so the light-icon flag set afterwards stays.
        setTransparent(activity);
        setLightMode(activity);
    }
}
