/*
 * Creates a WebView inside a SwipeRefreshLayout, puts both in a FrameLayout with a progress bar on
 * top, and inserts that FrameLayout into the Builder's container. The constructor sets the
 * WebView's settings and connects the chrome client, web client, JavaScript bridge and cache
 * loader. Builder.loadUrl builds the container, then either starts a load or shows the
 * unsupported-URL error. reload resets the page counters and hides the error view. showLoadError
 * inflates the error view once, adds it above the refresh layout, reuses it on later calls, and
 * hides the WebView.
 */
package com.jalrevo.lib.webview.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.lib.ui.button.PpButton;
import com.jalrevo.lib.webview.R;
import com.jalrevo.lib.webview.cache.ICacheWebView;
import com.jalrevo.lib.webview.cache.WebCacheLoader;
import com.jalrevo.lib.webview.cache.WebCacheSetting;

/**
 * A class easy to create and manage the webView object, and we can set some parameters and listeners
 */
public class WebContainer {
    /**
     * Null until the first showLoadError call inflates it; hideErrorView does nothing while it is
     * null.
     */
    public View errorView;
    public final Activity activity;
    public final WebCacheLoader cacheLoader;
    public WebView webView;
    public WebProgress progressBar;
    /**
     * handleBackPress reads its customView, so this client must be the one set on the WebView.
     */
    public final FileChooserState chromeClient;
    /**
     * The same object is given to the web client, so reload's counter reset also affects what that
     * client tracks.
     */
    public final PageLoadState pageState;

    public WebContainer(Builder builder, RefreshListener refreshListener) {
        activity = builder.activity;
        cacheLoader = builder.cacheLoader;

        webView = new PPWebView(activity);

        // The view tree is FrameLayout, then SwipeRefreshLayout, then WebView; showLoadError
        // depends on this nesting to find the FrameLayout.
        final FrameLayout webViewContainer = new FrameLayout(activity);
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(activity);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pull-to-refresh gestures go to a RefreshListener created here for this container and
        // layout.
        refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //set up progress-bar related
        progressBar = new WebProgress(activity);
        // A color of 0 means unset, so a single start color is used for both ends of the bar;
        // fully transparent black cannot be chosen as a color.
        if (builder.progressStartColor != 0 && builder.progressEndColor != 0) {
            progressBar.setColor(builder.progressStartColor, builder.progressEndColor);
        } else if (builder.progressStartColor != 0) {
            progressBar.setColor(builder.progressStartColor, builder.progressStartColor);
        } else if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            progressBar.setColor(Color.parseColor(null), Color.parseColor(null));
        } else if (!TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
            progressBar.setColor(Color.parseColor(null), Color.parseColor(null));
        }
        // Converts the default 3 dp to pixels, rounded to nearest; at density 2.0 this gives
        // (int)(6 + 0.5) = 6 px.
        int progressHeight = (int) ( 3 * webViewContainer.getContext().getResources().getDisplayMetrics().density + 0.5f);
        // Builder.progressHeight is in dp, and 0 keeps the default; 4 dp at density 2.0 gives
        // (int)(8 + 0.5) = 8 px, applied to both the bar field and the layout height.
        if (builder.progressHeight != 0) {
            progressBar.barHeight = progressBar.dpToPx(builder.progressHeight);
            progressHeight = (int) ( builder.progressHeight * webViewContainer.getContext().getResources().getDisplayMetrics().density + 0.5f);
        }
        // The bar stays hidden until Builder.loadUrl makes it visible.
        progressBar.setVisibility(View.GONE);
        webViewContainer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight));
        //add to parent layout
        if (builder.index != -1) {
            builder.container.addView(webViewContainer, builder.index, builder.layoutParams);
        } else {
            builder.container.addView(webViewContainer, builder.layoutParams);
        }

        //set up webView settings
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (TextUtils.isEmpty(null)) {
            WebCacheSetting.INSTANCE.setUserAgent(WebSettings.getDefaultUserAgent(webView.getContext().getApplicationContext()));
        } else {
            WebCacheSetting.INSTANCE.setUserAgent(null);
        }
        // Records the cache mode set above, LOAD_DEFAULT, in the global WebCacheSetting instance.
        WebCacheSetting.INSTANCE.setWebViewCache(settings.getCacheMode());

        chromeClient = new FileChooserState(activity, this);
        // The Builder's listener is passed on through the chrome client.
        chromeClient.listener = builder.listener;
        webView.setWebChromeClient(chromeClient);

        // The web client gets the refresh layout too, and it gets pageState just below, before it
        // is attached to the WebView.
        ContainerWebViewClient client = new ContainerWebViewClient(activity, this, refreshLayout);
        pageState = new PageLoadState();
        client.pageState = pageState;
        webView.setWebViewClient(client);

        // webView is a public, non-final field, so the type is checked before the bridge is added.
        if (webView instanceof PPWebView) {
            ((PPWebView) webView).addJavascriptObject(new WebBridge(activity), null);
        }

        // The cache loader is optional; it is bound only when the WebView implements
        // ICacheWebView.
        if (null != cacheLoader) {
            if (webView instanceof ICacheWebView) {
                cacheLoader.setView((ICacheWebView)webView);
            }
        }

        // Apply hardware acceleration
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Clean up JaveScript Interface
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * A Builder class to create {@link WebContainer}
     */
    public static class Builder {
        /**
         * Both progress colors are color ints, and 0 means not set.
         */
        public int progressStartColor;
        public int progressEndColor;
        public int progressHeight;
        public ViewGroup container;
        public ViewGroup.LayoutParams layoutParams;
        public ContainerListener listener;
        public WebCacheLoader cacheLoader;
        /**
         * -1 means append at the end of the container.
         */
        public int index = -1;
        public final Activity activity;

        /**
         * Create the WebContainer with given activity
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Build a new WebContainer object
         */
        public WebContainer build() {
            return new WebContainer(this, null);
        }

        /**
         * Build a WebContainer instance and load the url
         *
         * @param url the url to be opened
         * @return the new WebContainer instance
         */
        public WebContainer loadUrl(String url) {
            // The container is built and added to the layout before the URL is checked, so an
            // invalid URL still returns a container showing the error view.
            WebContainer container = build();
            if (UrlValidator.isValid(url)) {
                final String strUrl = url;
                // On API level 22 or lower, URLs ending in lowercase "mp4" are wrapped in an HTML
                // video page, with the URL HTML-escaped inside the src attribute. "clip.MP4" does
                // not match and goes to loadUrl.
                if (!TextUtils.isEmpty(strUrl) && strUrl.endsWith("mp4") && Build.VERSION.SDK_INT <= 22) {
                    container.webView.loadData("<html><head><meta name=\"viewport\" content=\"width=device-width\"><style type=\"text/css\" abt=\"234\"></style></head>"
                            + "<body><video controls=\"\" autoplay=\"\" name=\"media\" style=\"display:block;width:100%;position:absolute;left:0;top:20%;\"><source src=\"" + TextUtils.htmlEncode(strUrl) + "\" type=\"video/mp4\"></video></body></html>", "text/html", "UTF-8");
                } else {
                    container.webView.loadUrl(url);
                }
                // Resets the bar to 0, makes it visible and starts its animation for the new load.
                if (null != container.progressBar) {
                    container.progressBar.showing = true;
                    container.progressBar.setVisibility(View.VISIBLE);
                    container.progressBar.progress = 0;
                    container.progressBar.startAnimation(false);
                }
                // Hides any error view left from an earlier failure before the new page reports
                // its result.
                container.hideErrorView();
                if (null != container.pageState) {
                    container.pageState.onLoadUrl(url);
                }
            } else {
                // -999 is the code showLoadError uses for its no-support branch, which has no
                // retry button and no tips. The null description is never read in that branch.
                container.showLoadError(-999, null);
            }
            return container;
        }
    }

    /**
     * Hide the error view when something happen
     */
    public void hideErrorView() {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    /**
     * Handle the back key pressed event, we will handle views' state. For example, webView's history and fullscreen video.
     * It behaves like onBackPress function of Activity
     * @return true if handle the back key pressed event
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean handleBackPress() {
        // A shown custom view takes priority: the first back press only closes it, and history
        // navigation waits for the next press.
        if (chromeClient.customView != null) {
            chromeClient.onHideCustomView();
            return true;
        } else if (webView.canGoBack()) {
            // The error view is hidden before going back, so it does not stay over the earlier
            // page.
            hideErrorView();
            webView.goBack();
            return true;
        }
        // false tells the caller that nothing was handled, so the activity can do its own back
        // handling.
        return false;
    }

    /**
     * Reload the webView, all the cache in the container will reset
     */
    public void reload() {
        // Clears the loader's data source so the reload fetches fresh data rather than reusing it.
        if (cacheLoader != null) cacheLoader.clearDataSource();
        if (pageState != null) {
            // Resets every pageState counter and flag and restarts its timer, so the reload is
            // tracked like a first load.
            pageState.requestCount = 0;
            pageState.failedCount = 0;
            pageState.startTime = System.currentTimeMillis();
            pageState.finished = false;
            pageState.started = false;
            pageState.reported = false;
        }
        hideErrorView();
        webView.reload();
    }

    /**
     * Create or show the error view with given error msg
     * @param errorCode the error code
     * @param description the error description
     */
    public void showLoadError(int errorCode, String description) {
        try {
            if (null == errorView) {
                // webView's parent is the SwipeRefreshLayout, so the code steps up to the
                // FrameLayout. The error view is added there last, which puts it above the refresh
                // layout and progress bar.
                ViewGroup parentLayout = (ViewGroup) webView.getParent();
                if (parentLayout instanceof SwipeRefreshLayout) {
                    parentLayout = (ViewGroup) parentLayout.getParent();
                }
                // Inflated with no root, so the layout params come from the addView call below.
                errorView = LayoutInflater.from(parentLayout.getContext()).inflate(R.layout.lib_web_load_url_error, null);
                View btn = errorView.findViewById(R.id.opt_btn);
                if (null != btn) {
                    // The retry button reloads the page through reload, which also hides this view
                    // again.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebContainer.this.reload();
                        }
                    });
                }
                parentLayout.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                // On later calls the existing view is only shown again; its image and texts are
                // still updated below for the new code.
                errorView.setVisibility(View.VISIBLE);
            }
            ImageView imgError = (ImageView) errorView.findViewById(R.id.error_img);
            TextView msg = (TextView) errorView.findViewById(R.id.error_msg);
            TextView tips = (TextView) errorView.findViewById(R.id.error_tips);
            PpButton btn = (PpButton) errorView.findViewById(R.id.opt_btn);
            // The texts change only if all three views are found; the button is not part of this
            // check.
            if (null != imgError && null != msg && null != tips) {
                // The network message appears for -2, or for -6 only when the description is
                // exactly "net::ERR_CONNECTION_CLOSED"; -6 with any other description gets the
                // generic message.
                if (((-6 == errorCode && "net::ERR_CONNECTION_CLOSED".contentEquals(description))
                        || -2 == errorCode)) {
                    imgError.setImageResource(R.drawable.lib_web_icon_error_network);
                    msg.setText(R.string.web_error_network_msg);
                    tips.setText(R.string.web_error_network_tips);
                    btn.setText(activity.getResources().getString(R.string.more_refresh));
                    btn.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                } else if (-999 == errorCode) {
                    imgError.setImageResource(R.drawable.lib_web_icon_error_nosupport);
                    msg.setText(R.string.web_error_no_support_msg);
                    btn.setVisibility(View.GONE);
                    tips.setVisibility(View.GONE);
                } else {
                    imgError.setImageResource(R.drawable.lib_web_icon_error_unknown);
                    msg.setText(R.string.web_error_unknown_msg);
                    tips.setText(R.string.web_error_unknown_tips);
                    btn.setText(activity.getResources().getString(R.string.web_error_try));
                    btn.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                }
            }
            // INVISIBLE hides the WebView but keeps its layout space.
            webView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Any exception, such as a failed cast or a missing parent, is printed and ignored, so
            // the caller sees no failure.
            e.printStackTrace();
        }
    }
}
