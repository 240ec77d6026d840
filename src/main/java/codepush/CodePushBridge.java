package codepush;

import android.content.Context;

import java.io.File;

/**
 * The app's link to its CodePush-managed JS bundles. The instance made last is
 * {@link #currentInstance}; until one is made there is none, and the application refuses to name a
 * bundle. A bundle that an update installed lives under files/CodePush/; without one the bundle
 * shipped in the app's assets is used.
 */
public class CodePushBridge {
    public static volatile CodePushBridge currentInstance;

    private final File updates;

    public CodePushBridge(Context context) {
        updates = new File(context.getFilesDir(), "CodePush");
        // Each new instance replaces the last, so currentInstance follows the newest one and its
        // files directory.
        currentInstance = this;
    }

    /** The installed update's copy of {@code bundleName}, or the one in the assets. */
    public String getBundleFile(String bundleName) {
        File installed = new File(updates, bundleName);
        // Checked on every call, so a bundle installed after construction is found; a directory of
        // that name is not used.
        return installed.isFile() ? installed.getAbsolutePath() : "assets://" + bundleName;
    }
}
