package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.drouter.api.DRouter;
import com.jalrevo.lib.cache.sp.SerializeKt;

import config.AppConfig;
import env.EnvProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {

  public static class Counter {
    public String countryCode;
    public int index;
  }

  /**
   * Both calls run before every test, on the Robolectric application: DRouter.init before any
   * service lookup, and initCache before any serialize, deserialize or remove call.
   */
  @Before
  public void setUp() {
    DRouter.init(RuntimeEnvironment.getApplication());
    SerializeKt.initCache(RuntimeEnvironment.getApplication());
  }

  @Test
  public void deserializeReturnsWhatSerializeStoredAndTheDefaultOtherwise() {
    // A key that was never written gives null without a default and the given default with one.
    assertNull(SerializeKt.deserialize("sp_token", String.class));
    assertEquals("", SerializeKt.deserialize("sp_token", String.class, ""));

    SerializeKt.serialize("sp_token", "abc");
    SerializeKt.serialize("agg", true);
    Counter counter = new Counter();
    counter.countryCode = "NG";
    counter.index = 1;
    SerializeKt.serialize("sp_country_code", counter);

    assertEquals("abc", SerializeKt.deserialize("sp_token", String.class, ""));
    assertEquals(Boolean.TRUE, SerializeKt.deserialize("agg", Boolean.class));
    Counter read = SerializeKt.deserialize("sp_country_code", Counter.class);
    assertEquals("NG", read.countryCode);
    assertEquals(1, read.index);

    // After remove the key reads as unset again, so the default comes back.
    SerializeKt.remove("sp_token");
    assertEquals("", SerializeKt.deserialize("sp_token", String.class, ""));
  }

  @Test
  public void appConfigResolvesThroughTheServiceTableAsOneInstance() {
    AppConfig config = ServiceLocator.getService(AppConfig.class);
    assertTrue(config instanceof EnvProvider);
    // Two lookups must give the very same object, not two equal copies.
    assertSame(config, ServiceLocator.getService(AppConfig.class));
    assertEquals("release", config.getEnvironment());
  }
}
