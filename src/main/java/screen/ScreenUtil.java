package screen;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and density helpers.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Width of the screen in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Same as {@link #getScreenWidth(Context)}, the name some callers use. */
    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /** Height of the screen in px. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** dp to px with the system density, rounded. */
    public static int dpToPx(float dp) {
        // Uses the system density, not a context's. Adding 0.5 before truncating rounds, e.g. 10dp
        // at density 2.75 is 27.5 + 0.5, giving 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
