package rndelegate;

import com.facebook.react.bridge.Callback;

/**
 * A permission result kept until the React page is resumed: invoking it hands the result to the
 * page's permission listener, which is dropped once it reports the request handled.
 */
public class PermissionsResultCallback implements Callback {
    private final RnActivityDelegate delegate;
    private final int requestCode;
    private final String[] permissions;
    private final int[] grantResults;

    public PermissionsResultCallback(RnActivityDelegate delegate, int requestCode, String[] permissions, int[] grantResults) {
        this.delegate = delegate;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void invoke(Object... args) {
        // The listener is dropped only when it returns true; a false result keeps it for later
        // results. Arguments passed to invoke are ignored.
        if (delegate.permissionListener != null
                && delegate.permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            delegate.permissionListener = null;
        }
    }
}
