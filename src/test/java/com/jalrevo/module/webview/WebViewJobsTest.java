package com.jalrevo.module.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrevo.lib.webview.cache.WebCache;
import com.jalrevo.lib.webview.cache.WebCacheLoader;
import com.jalrevo.lib.webview.dsbridge.DWebView;
import com.jalrevo.lib.webview.offline.OfflineCallback;
import com.jalrevo.lib.webview.offline.WebOfflineManager;
import com.jalrevo.lib.webview.offline.info.OfflinePackageInfo;
import com.jalrevo.module.webview.bridge.WebJsBridge;
import com.jalrevo.module.webview.ui.WebViewActivity;
import com.jalrevo.xmodule.generated.module.XWebViewModuleProxy;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.OfflineRoutes;
import testing.StandIn;

/** The web container's jobs: offline packages at start-up, pages served from them, and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {
    private static final String H5 = "https://h5.shophub.example/h5-nile/";
    private static final String SCRIPT = "window.revenue = 42;";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.startNetwork(app);
    }

    /** A package's files as the offline host would zip them: its config with page rules, resource.json, one script. */
    private static JsonObject files(boolean withConfig, String version) {
        JsonObject files = new JsonObject();
        if (withConfig) {
            files.addProperty("config.json", "{\"versionCode\":\"" + version + "\",\"rules\":[{\"host\":\"h5.shophub.example\",\"path\":[\"/h5-nile/revenue.html\"]}]}");
        }
        files.addProperty("resource.json", "[{\"url\":\"" + H5 + "js/app.js\",\"path\":\"js/app.js\"}]");
        files.addProperty("js/app.js", SCRIPT);
        return files;
    }

    private static void putPackage(String name, String version, boolean preload, boolean withConfig) {
        StandIn.server().state().add(OfflineRoutes.PACKAGES, "bizName", name, "versionCode", version,
                "preload", preload, "files", files(withConfig, version));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("not done within 20 s", done.getAsBoolean());
    }

    /** A resource request as the web view makes it. */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void startUpFetchesThePreloadedPackageAndItsPageIsServedFromTheFiles() throws Exception {
        putPackage("crm", "2", true, true);

        new XWebViewModuleProxy().onInit();

        File script = new File(app.getDataDir(), "webCache/crm/cur/js/app.js");
        await(script::isFile);
        assertEquals("2", WebOfflineManager.installedVersion("crm"));

        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WebCacheLoader loader = WebCache.startLoader(H5 + "revenue.html", page);
        WebResourceResponse hit = loader.onRequest(get(H5 + "js/app.js?t=1"), null);
        assertNotNull(hit);
        assertEquals("text/javascript", hit.getMimeType());
        assertEquals(SCRIPT, new String(hit.getData().readAllBytes(), StandardCharsets.UTF_8));
        assertNull(loader.onRequest(get(H5 + "js/unknown.js"), null));
    }

    @Test
    public void aRequestWhoseUrlGivesNoKeyGetsNoLocalResponseInsteadOfThrowing() throws Exception {
        putPackage("crm", "2", true, true);

        new XWebViewModuleProxy().onInit();

        File script = new File(app.getDataDir(), "webCache/crm/cur/js/app.js");
        await(script::isFile);

        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WebCacheLoader loader = WebCache.startLoader(H5 + "revenue.html", page);
        assertNull(loader.onRequest(get(H5 + "js/app.js?family=Roboto|Open"), null));
    }

    @Test
    public void aBrokenPackageIsRefusedAndTheInstalledVersionStays() throws Exception {
        new XWebViewModuleProxy().onInit();
        putPackage("kpi", "1", false, true);
        String[] outcome = new String[1];
        OfflineCallback<OfflinePackageInfo> callback = new OfflineCallback<OfflinePackageInfo>() {
            @Override public void onSuccess(OfflinePackageInfo data) { outcome[0] = "installed " + data.getVersionCode(); }
            @Override public void onFailure(Throwable e) { outcome[0] = "failed: " + e.getMessage(); }
        };
        WebOfflineManager.update("kpi", callback);
        await(() -> outcome[0] != null);
        assertEquals("installed 1", outcome[0]);

        putPackage("kpi", "2", false, false);
        outcome[0] = null;
        WebOfflineManager.update("kpi", callback);
        await(() -> outcome[0] != null);
        assertEquals("failed: kpi: the package has no config.json", outcome[0]);
        assertEquals("1", WebOfflineManager.installedVersion("kpi"));
    }

    @Test
    public void aPageBridgeCallReachesTheNativeBridgeAndItsResultComesBackToThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView web = new DWebView(activity);
        web.addJavascriptObject(new WebJsBridge(activity), null);

        // What the page's script calls: window._jsBridge.call(method, JSON.stringify({data, callbackId}))
        Object entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        Method call = entry.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String sent = (String) call.invoke(entry, "bridgeToNative",
                "{\"data\":{\"group\":\"get\",\"id\":\"version\"},\"callbackId\":\"cb7\"}");
        assertEquals(0, JsonParser.parseString(sent).getAsJsonObject().get("code").getAsInt());

        String prefix = "window._jsBridgeCallback&&window._jsBridgeCallback(\"cb7\",";
        await(() -> {
            String js = shadowOf(web).getLastEvaluatedJavascript();
            return js != null && js.startsWith(prefix);
        });
        String js = shadowOf(web).getLastEvaluatedJavascript();
        String result = JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsString();
        JsonObject reply = JsonParser.parseString(result).getAsJsonObject();
        assertEquals(0, reply.get("code").getAsInt());
        assertEquals(35, reply.getAsJsonObject("entry").get("sdkInt").getAsInt());
    }

    @Test
    public void theBridgePageLoadsLinksOfItsOwnOriginOnly() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", H5 + "revenue.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.web_container)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, get("https://elsewhere.example/page.html")));
        assertEquals(H5 + "revenue.html", shadowOf(web).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, get(H5 + "detail.html"));
        assertEquals(H5 + "detail.html", shadowOf(web).getLastLoadedUrl());
    }
}
