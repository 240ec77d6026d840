/*
 * Two static lookups over an app-data interface, one of them by key; each returns an empty string
 * without reading its arguments.
 */
package ads;

import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;

public final class AppDataUtils {

    public static String getAppData(IAppDataInterfaces map) {
        return "";
    }

    public static String getAppDataByKey(IAppDataInterfaces map, String key) {
        return "";
    }

}
