package com.galviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.BuildConfig;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.widgets.SingleAdView;
import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.data.local.database.EventsDatabase;
import com.galviza.analysis.utils.SPUtils;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AdRoutes;
import stubs.server.StandInServer;

/** The ad SDK and the analytics SDK through their public API, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GalvizaSdkTest {
  private static final long HOUR = 3600_000L;
  private static StandInServer server;
  /**
   * All database work goes through this one thread instead of the test thread.
   */
  private static final ExecutorService IO = Executors.newSingleThreadExecutor();

  private Application app;
  private Activity activity;
  private final Listener listener = new Listener();

  static final class Listener implements IAdListener {
    /**
     * This is volatile because the SDK may report failures on another thread while await polls the
     * count.
     */
    volatile int failed;
    @Override public void onLoadSuccess() {}
    @Override public void onLoadFailed() { failed++; }
    @Override public void onClick(AdEntity adEntity) {}
    @Override public void onClosed() {}
  }

  @BeforeClass
  public static void startServer() {
    server = StandInServer.start();
  }

  @AfterClass
  public static void stopServer() {
    // The property is process-wide, so it is cleared once every test has run.
    System.clearProperty("app.api.override");
    server.stop();
  }

  @Before
  public void setUp() throws Exception {
    // The URL is set again for each test because aFailedUpload points it at a port with no server.
    System.setProperty("app.api.override", server.baseUrl());
    app = RuntimeEnvironment.getApplication();
    // The SDK keeps its preferences in a static: an install sent in an earlier test must not count here.
    if (AnalysisManager.mAnaApp != null) SPUtils.getInstance().put("last_app_version", "");
    AdManager.init(app, "app-1", "user-1", "merchant-1", "key-1", "NG", BuildConfig.adReleaseUrl, "google", true);
    // Both databases and the preload map are emptied, so no ad, event or preloaded entity carries
    // over between tests.
    io(() -> {
      AdDatabase.getInstance(app).clearAllTables();
      EventsDatabase.getInstance(app).clearAllTables();
      return null;
    });
    SingleAdView.clearPreloadData();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private void addAd(String adId, String slotId, long validStart, long validEnd) {
    // Each listed ad is valid from validStart to validEnd and allows 3 showings. Its image URL
    // points back at this server.
    server.state().add(AdRoutes.ADS, "adId", adId, "adSlotId", slotId, "imageUrl", server.baseUrl() + "img/" + adId + ".png",
        "jumpType", "01", "relativeUrl", "/home", "validStartTime", validStart, "validEndTime", validEnd, "showTimes", 3);
  }

  private long requests(String slotId) {
    return server.state().list(AdRoutes.AD_REQUESTS).stream().filter(r -> slotId.equals(r.get("adSlotId").getAsString())).count();
  }

  @Test
  public void preloadFetchesTheSlotsAdStoresItAndHandsItToTheAdView() throws Exception {
    long now = System.currentTimeMillis();
    addAd("ad-1", "slot-home", now - HOUR, now + 24 * HOUR);

    AdManager.preloadSingleAd(activity, "slot-home", listener);
    await("the preloaded ad", () -> SingleAdView.mPreAdEntity.get("slot-home") != null);

    assertEquals("ad-1", SingleAdView.mPreAdEntity.get("slot-home").adId);
    List<AdEntity> stored = io(() -> AdDatabase.getInstance(app).adDao().queryBySlotId("slot-home", "NG"));
    assertEquals(1, stored.size());
    assertEquals(server.baseUrl() + "img/ad-1.png", stored.get(0).imageUrl);
    assertEquals(1, stored.get(0).curEnable);
    // Exactly one request proves the ad came from the server and was not already cached.
    assertEquals(1, requests("slot-home"));
    assertEquals(0, listener.failed);
  }

  @Test
  public void aSlotIsServedFromTheCacheUntilItsExpiryWithoutAskingTheServer() {
    long now = System.currentTimeMillis();
    addAd("ad-2", "slot-cache", now - HOUR, now + 24 * HOUR);
    AdManager.preloadSingleAd(activity, "slot-cache", listener);
    await("the first preload", () -> SingleAdView.mPreAdEntity.get("slot-cache") != null);
    // Only the preload map is cleared. The stored ad remains, so the second preload must be served
    // from it.
    SingleAdView.clearPreloadData();

    AdManager.preloadSingleAd(activity, "slot-cache", listener);
    await("the cached ad", () -> SingleAdView.mPreAdEntity.get("slot-cache") != null);

    assertEquals("ad-2", SingleAdView.mPreAdEntity.get("slot-cache").adId);
    assertEquals(1, requests("slot-cache"));
  }

  @Test
  public void anAdBeforeItsValidityWindowIsStoredButNotHandedOver() throws Exception {
    long now = System.currentTimeMillis();
    // The window opens an hour from now, so the ad is fetched and stored but not handed to the
    // view.
    addAd("ad-3", "slot-later", now + HOUR, now + 24 * HOUR);

    AdManager.preloadSingleAd(activity, "slot-later", listener);
    await("the load failure", () -> listener.failed > 0);

    // The failure can be reported before the fetched ad has been written.
    await("the stored ad", () -> {
      try {
        return io(() -> AdDatabase.getInstance(app).adDao().queryByAdId("ad-3")) != null;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    assertNull(SingleAdView.mPreAdEntity.get("slot-later"));
  }

  @Test
  public void anAdIsHiddenOnceItHasBeenShownAsOftenAsAllowed() throws Exception {
    long now = System.currentTimeMillis();
    AdEntity ad = new AdEntity();
    ad.adId = "ad-4";
    ad.adSlotId = "slot-cap";
    ad.countryCode = "NG";
    ad.validStartTime = now - HOUR;
    ad.validEndTime = now + HOUR;
    // One showing of two allowed, so showAd is true. Once saveAdShowStatus records another
    // showing, the cap is reached.
    ad.showTimesCondition = 2;
    ad.showTimes = 1;

    assertTrue(io(() -> AdManager.showAd(ad)));
    io(() -> { AdManager.saveAdShowStatus(ad, true); return null; });
    assertFalse(io(() -> AdManager.showAd(ad)));
  }

  @Test
  public void trackedEventsAreQueuedAndUploadedThenTheQueueIsEmpty() throws Exception {
    // As the app configures the SDK (AdsService): application id, merchant id and key empty.
    AnalysisManager.track("", "", "", "ad-9", 1000L, "slot-home", "click", "10", "20", "b-1", "");

    await("the uploaded event", () -> !AdRoutes.events(server.state(), "ad").isEmpty());
    JsonObject event = AdRoutes.events(server.state(), "ad").get(0);
    assertEquals("ad-9", event.getAsJsonObject("body").get("adId").getAsString());
    assertEquals("click", event.getAsJsonObject("body").get("eventType").getAsString());
    assertEquals("", event.getAsJsonObject("head").get("applicationId").getAsString());
    // With empty ids and key, applicationId is empty and the authorization header carries only
    // "Bearer".
    assertEquals("Bearer", event.get("authorization").getAsString());
    await("the empty queue", () -> queued() == 0);
    await("the install information", () -> !server.state().list(AdRoutes.INSTALLS).isEmpty());
  }

  @Test
  public void aFailedUploadKeepsTheQueueForTheNextUpload() throws Exception {
    // Nothing is expected to listen on port 1 of loopback, so the upload fails and the event stays
    // queued.
    System.setProperty("app.api.override", "http://127.0.0.1:1/");
    int before = AdRoutes.events(server.state(), "app").size();
    AnalysisManager.trackCommonEvent("app-1", "merchant-1", "key-1", "s-1", "AppClick", "login_button", "Log in",
        "LoginActivity", 1000L, "", "", 0L);
    await("the queued event", () -> queued() == 1);
    // Waits for the failed upload to finish, so the count below is not read mid-upload.
    drainUploads();
    assertEquals(1, queued());

    System.setProperty("app.api.override", server.baseUrl());
    AnalysisManager.uploadEventsNew("merchant-1", "key-1");
    await("the empty queue", () -> queued() == 0);
    assertEquals(before + 1, AdRoutes.events(server.state(), "app").size());
  }

  private int queued() {
    try {
      // Sums the rows returned for 1 and for 0 as the first argument, at most 100 each.
      return io(() -> EventsDatabase.getInstance(app).eventsDao().query(1, 100).size()
          + EventsDatabase.getInstance(app).eventsDao().query(0, 100).size());
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Uploads run one after another on RxJava's single scheduler: wait for the ones already started. */
  private static void drainUploads() throws InterruptedException {
    // The 300 ms lets started uploads reach the scheduler. Its single thread runs this task only
    // after them.
    Thread.sleep(300);
    CountDownLatch done = new CountDownLatch(1);
    Schedulers.single().scheduleDirect(done::countDown);
    assertTrue(done.await(20, TimeUnit.SECONDS));
  }

  private static <T> T io(Callable<T> work) throws Exception {
    // Gives up after 20 seconds with a TimeoutException instead of blocking the test.
    return IO.submit(work).get(20, TimeUnit.SECONDS);
  }

  private static void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("Timed out waiting for " + what);
      }
      // The main looper is idled on every turn so work posted to the main thread runs while the
      // test waits.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
