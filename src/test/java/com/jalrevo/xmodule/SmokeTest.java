package com.jalrevo.xmodule;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void boots() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("Promoter", c.getString(com.jalrevo.promoter.R.string.app_name));
  }
}
