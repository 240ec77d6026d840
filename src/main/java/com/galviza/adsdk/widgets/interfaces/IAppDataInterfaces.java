package com.galviza.adsdk.widgets.interfaces;

/** The host's data that an H5 ad may read through the JavaScript bridge. */
public interface IAppDataInterfaces {
    String getAppData();

    /**
     * JsInterfaces returns "" for both methods when no host data source is set.
     */
    String getAppDataByKey(String key);
}
