package nativelibs;

/**
 * Stands in for loading the app's native security library, which is not in this source tree
 * and could not load on the JVM anyway. It loads nothing, so SecurityUtil.instance works while
 * SecurityUtil's JNI functions stay unbound: calling them throws UnsatisfiedLinkError, and no
 * S3 key is ever produced.
 */
public final class SecurityLibrary {
    private SecurityLibrary() {
    }

    public static void load() {
    }
}
