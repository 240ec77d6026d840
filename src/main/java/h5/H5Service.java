package h5;

import android.content.Context;

/**
 * Opens web pages in the app's web container (its implementation belongs to the webview module).
 */
public interface H5Service {
    /** Opens {@code url} in the app's web page. */
    void open(Context context, String url);

    /** Opens {@code url} in the app's web page, whose title bar shows {@code title}. */
    void open(Context context, String url, String title);
}
