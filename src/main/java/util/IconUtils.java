package util;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * Builds icon-font drawables for the title bar: an icon in one colour, square, sized in dp, with an
 * optional padding in dp.
 */
public final class IconUtils {
    private IconUtils() {
    }

    public static IconicsDrawable createIcon(Context context, IIcon icon, int color, int sizeDp) {
        return createIcon(context, icon, color, sizeDp, 0);
    }

    public static IconicsDrawable createIcon(Context context, IIcon icon, int color, int sizeDp, int paddingDp) {
        IconicsDrawable drawable = new IconicsDrawable(context, icon);
        drawable.setTint(color);
        // Width and height get the same px, so the icon is square.
        drawable.setSizeXPx(dpToPx(context, sizeDp));
        drawable.setSizeYPx(dpToPx(context, sizeDp));
        // Zero or negative padding leaves the drawable's padding as it is.
        if (paddingDp > 0) {
            drawable.setPaddingPx(dpToPx(context, paddingDp));
        }
        return drawable;
    }

    public static int dpToPx(Context context, int dp) {
        // Uses the context's density, unlike ScreenUtil.dpToPx. Adding 0.5 rounds, e.g. 24dp at
        // density 1.5 is 36px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
