/*
 * Gives each XML resource a fixed int ID as a compile-time constant. All of them share the high
 * bytes 0x7f14, distinct from the 0x7f11 used by R$string, and the private constructor prevents
 * instantiation.
 */
package com.jalrevo.module.user;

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
