/*
 * Maps names of XML resources to integer IDs for lookups such as Resources.getXml(int). The
 * members are constant ints sharing the upper bits 0x7f14, and the class cannot be instantiated.
 */
package com.jalrevo.module.ads;

/** @noinspection all*/
public final class R$xml {
  public static final int file_paths = 0x7f140001;

  public static final int ps_file_paths = 0x7f140002;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  private R$xml() {}
}
