package buildinfo;

/**
 * The build information that XApp fills at start-up and AppConfig hands out.
 */
public class ErrorRetryClickListener {
    /**
     * These are plain public fields with no checks. Readers see 0, null or false until they are
     * filled.
     */
    public int versionCode;
    public String versionName;
    public boolean debug;
    public String packageName;
    /** The release channel; "publish" for store builds. */
    public String channel;
}
