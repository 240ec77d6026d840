package cn.zenbedex.android.shell;

import android.content.Context;

/**
 * Entry of the app's device-information SDK. Only {@link #onEvent} is here so far, for the
 * request signing; the SDK's collectors are not in the build yet, so there is no black box to give
 * and it answers an empty one. The SDK's own issue completes this class (initWithCallback, the
 * black box from the collectors).
 */
public final class FMAgent {

    private FMAgent() {
    }

    /** The "black box" string that describes this device, sent as a request header. */
    public static String onEvent(Context context) {
        return "";
    }
}
