package com.galviza.adsdk.widgets.jsinterfaces;

/** Receives a click from an H5 ad: JSON {jumpType, jumpPath, jumpParams}. */
public interface IJsClickListener {
    /**
     * JsInterfaces calls this on the main thread, not on the WebView's JavaScript thread.
     */
    void jsOnClickCallback(String params);
}
