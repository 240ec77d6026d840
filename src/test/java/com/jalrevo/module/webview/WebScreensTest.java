package com.jalrevo.module.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonParser;
import com.jalrevo.lib.webview.dsbridge.DWebView;
import com.jalrevo.module.webview.ui.WebActivity;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import h5.H5Service;
import router.LocationRouter;
import service.ServiceLocator;

/** The web page screens: opened by link or by H5Service, showing the page's title, passing bridge calls to native. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private static final String REVENUE = "https://h5.shophub.example/h5-nile/revenue.html?navigationBarHidden=false";
    private static final String KPI = "https://h5.shophub.example/h5-nile/kpi-performance/list.html";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DRouter.init(app);
    }

    /** What a page's script calls: window._jsBridge.call("bridgeToNative", {data, callbackId}). */
    private static String callBridge(WebView web, String data) throws Exception {
        // The bridge object is registered under DWebView.BRIDGE_NAME. Its class need not be
        // public, so the public call method still needs setAccessible before invoke.
        Object entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        Method call = entry.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(entry, "bridgeToNative", "{\"data\":" + data + ",\"callbackId\":\"cb1\"}");
    }

    @Test
    public void anAppLinkOpensTheWebPageWithThePageTitleAndItsOpenCallReachesNative() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Uri.encode keeps REVENUE's own query (?navigationBarHidden=false) inside the url
        // parameter instead of letting it join the link's query.
        LocationRouter.open(home, "palm://promoter/web?url=" + Uri.encode(REVENUE));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView web = page.getMWebViewConfig().webView;
        assertEquals(REVENUE, shadowOf(web).getLastLoadedUrl());
        // No page really loads here, so the title is handed to the chrome client directly.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Revenue");
        assertTrue(page.getTitleBar().isShown());
        assertEquals("Revenue", page.getTitleBar().getTvTitle().getText().toString());

        String sent = callBridge(web, "{\"group\":\"page\",\"id\":\"open\",\"args\":{\"path\":\"" + KPI + "\",\"params\":{}}}");
        // Code 0 only acknowledges the call. The page opens later from the main looper, hence the
        // idle before reading the started activity.
        assertEquals(0, JsonParser.parseString(sent).getAsJsonObject().get("code").getAsInt());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The url extra is carried encoded, so it is decoded before comparing.
        assertEquals(KPI, URLDecoder.decode(next.getStringExtra("url"), "UTF-8"));
    }

    @Test
    public void h5ServiceOpensTheWebPageWithTheUrlAndTitle() throws Exception {
        ServiceLocator.getService(H5Service.class).open(app, REVENUE, "Revenue");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // As in the link test, the url extra arrives encoded.
        assertEquals(REVENUE, URLDecoder.decode(started.getStringExtra("url"), "UTF-8"));
        assertEquals("Revenue", started.getStringExtra("titleName"));
    }
}
