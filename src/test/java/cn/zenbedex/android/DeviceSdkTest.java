package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import cn.zenbedex.android.config.HttpsConfig;
import cn.zenbedex.android.core.config.ConfigTable;
import cn.zenbedex.android.device.info.DeviceCache;
import cn.zenbedex.android.device.model.ValueSupplier;
import cn.zenbedex.android.device.probe.PayloadWriter;
import cn.zenbedex.android.device.setup.ConfigInitializer;
import cn.zenbedex.android.device2.annotation.Tag;
import cn.zenbedex.android.device2.model.DeviceInfo.Report;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ErrorLogger;
import cn.zenbedex.android.shell.common.HelperJNI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The SDK on its own: a plain Application, so the app's start (LoginModule) does not start it first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceSdkTest {
  private static final String PROFILE_URL = "https://riskopsfinger.example/android3_8/profile.json";

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void startedSdkGivesABlackBoxEvenWhenTheProfileHostCannotBeReached() throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<String> fromCallback = new AtomicReference<>();
    FMAgent.initWithCallback(context, PROFILE_URL, box -> {
      fromCallback.set(box);
      done.countDown();
    });

    assertTrue("callback after the failed profile request", done.await(60, TimeUnit.SECONDS));
    assertFalse(fromCallback.get().isEmpty());
    // once the first run is done, onEvent packs what it collected, not the short demotion payload
    String blackBox = FMAgent.onEvent(context);

    assertFalse(blackBox.isEmpty());
    String payload = new String(Base64.decode(blackBox, Base64.URL_SAFE | Base64.NO_PADDING), "UTF-8");
    assertTrue(payload, payload.contains(context.getPackageName()));
    assertEquals(PROFILE_URL, HttpsConfig.url);
    assertNotNull(ErrorLogger.last(ErrorLogger.ErrorCode.ERROR_NETWORK));
  }

  @Test
  public void aHostStartedAfterABlackBoxWasAskedForStillHearsItsCallback() throws Exception {
    FMAgent.onEvent(context);
    CountDownLatch done = new CountDownLatch(1);
    FMAgent.initWithCallback(context, PROFILE_URL, box -> done.countDown());

    assertTrue("callback of the later start", done.await(60, TimeUnit.SECONDS));
    assertEquals(PROFILE_URL, HttpsConfig.url);
  }

  @Test
  public void deviceIdIsKeptOnceStoredAndANewOneIsMadeWithNothingStored() throws Exception {
    String first = DeviceCache.getDeviceId(context);
    waitForStore();

    assertEquals(first, DeviceCache.getDeviceId(context));
    assertEquals("both stores held the id", 0, DeviceCache.getFlags());
    Thread.sleep(2000); // each read writes the chosen id back on a background thread

    for (java.io.File f : context.getFilesDir().listFiles()) {
      f.delete();
    }
    context.getSharedPreferences("fm_secure_store", Context.MODE_PRIVATE).edit().clear().commit();
    assertNotEquals(first, DeviceCache.getDeviceId(context));
  }

  @Test
  public void payloadLeavesOutEmptyAndExcludedValuesAndSendsTheExtraOfUnflaggedOnes() throws Exception {
    ValueSupplier data = new ValueSupplier();
    data.setRoot(Report.of(Boolean.TRUE));
    data.setEmulator(Report.of(""));
    Report unflagged = Report.of("value");
    unflagged.flag = false;
    unflagged.extra = "extra";
    data.setHook(unflagged);
    data.setDebug(Report.of("debug"));

    PayloadWriter.write(data, "complete", Collections.singletonList(tag("debug")));
    JSONObject payload = new JSONObject(new String((byte[]) HelperJNI.call(12, new Object[] {false}), "UTF-8"));

    assertEquals(true, payload.get(String.valueOf(tag("root"))));
    assertFalse(payload.has(String.valueOf(tag("emulator"))));
    assertEquals("extra", payload.get(String.valueOf(tag("hook"))));
    assertFalse(payload.has(String.valueOf(tag("debug"))));
  }

  @Test
  public void optionsAreRaisedToTheirFloorsAndTheProfileUrlWinsOverTheDomain() {
    TDOption option = new TDOption().setEnterpriseUrl(PROFILE_URL).setWaitTime(100);
    ConfigInitializer.init(option);

    assertEquals(5 * 1024, ConfigTable.blackBoxMaxSize);
    assertEquals(2000, ConfigTable.httpTimeout);
    assertEquals(PROFILE_URL, HttpsConfig.url);
    assertEquals(100, ConfigTable.waitTime);
  }

  private void waitForStore() throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (System.currentTimeMillis() < end) {
      String[] files = context.getFilesDir().list();
      if (files != null && files.length > 0) {
        Thread.sleep(200);
        return;
      }
      Thread.sleep(20);
    }
  }

  private static int tag(String field) throws Exception {
    return ValueSupplier.class.getDeclaredField(field).getAnnotation(Tag.class).value();
  }
}
