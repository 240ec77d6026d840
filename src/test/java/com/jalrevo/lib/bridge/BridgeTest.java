package com.jalrevo.lib.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.module.base.bridge.DBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pages call native bridges by path through DBridge, as WebJsBridge and React Native do. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
  private final List<JsonObject> results = new ArrayList<>();

  @Before
  public void setUp() {
    DRouter.init(RuntimeEnvironment.getApplication());
    SerializeKt.initCache(RuntimeEnvironment.getApplication());
  }

  private JsonObject call(Activity activity, String request) {
    // The answer is taken as the last result added. The callback must run before b2n returns, or
    // this reads an older result or throws on an empty list.
    new DBridge().b2n(activity, request, result -> results.add(JsonParser.parseString(result).getAsJsonObject()));
    return results.get(results.size() - 1);
  }

  @Test
  public void aPageSavesAValueAndReadsItBackUnderEitherPath() {
    // A value saved under the storage path is read back under the preferences path, so both paths
    // reach one store.
    assertEquals(0, call(null, "{\"group\":\"storage\",\"id\":\"save\",\"args\":{\"key\":\"draft\",\"value\":{\"step\":2}}}")
        .get("code").getAsInt());
    JsonObject read = call(null, "{\"group\":\"preferences\",\"id\":\"get\",\"args\":{\"key\":\"draft\"}}");
    assertEquals(0, read.get("code").getAsInt());
    assertEquals(2, read.getAsJsonObject("entry").get("step").getAsInt());
    call(null, "{\"group\":\"storage\",\"id\":\"save\",\"args\":{\"key\":\"note\",\"value\":\"Call back at 5, after lunch\"}}");
    assertEquals("Call back at 5, after lunch",
        call(null, "{\"group\":\"storage\",\"id\":\"get\",\"args\":{\"key\":\"note\"}}").get("entry").getAsString());
  }

  @Test
  public void missingArgumentsAndUnknownPathsAreRefused() {
    // A missing key gives code 4, and an unknown group and id give code 2.
    assertEquals(4, call(null, "{\"group\":\"storage\",\"id\":\"get\",\"args\":{}}").get("code").getAsInt());
    assertEquals(4, call(null, "{\"group\":\"storage\",\"id\":\"save\",\"args\":{\"value\":1}}").get("code").getAsInt());
    assertEquals(2, call(null, "{\"group\":\"no\",\"id\":\"such\",\"args\":{}}").get("code").getAsInt());
  }

  @Test
  public void versionGetReportsTheInstalledVersion() {
    // version/get is given a real Activity, while the storage calls pass null.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    JsonObject entry = call(activity, "{\"group\":\"version\",\"id\":\"get\",\"args\":{}}").getAsJsonObject("entry");
    // The version name and code this build reports.
    assertEquals("2.7.6", entry.get("version").getAsString());
    assertEquals(804, entry.get("versionCode").getAsInt());
  }
}
