/*
 * Process-wide volatile slots for a shared holder and its loader.
 */
package app.alsano;

public class LoaderHolder {

    public static volatile LoaderHolder instance;

    public volatile AsyncBundleLoader loader;
}
