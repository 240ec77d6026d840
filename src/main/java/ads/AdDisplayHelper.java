/*
 * Both methods take an ad-show callback plus either an ad entity or a dialog, and return without
 * acting on either argument.
 */
package ads;

import android.app.Dialog;

import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;

public final class AdDisplayHelper {

    public static void notifyAdEntity(AdShowCallback callback, AdEntity entity) {
    }

    public static void notifyDialog(AdShowCallback callback, Dialog dialog) {
    }
}
