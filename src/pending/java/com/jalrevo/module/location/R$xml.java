/*
 * Holds seven int identifier constants in the Android R$xml style, rising in name order.
 * 2132017155 is skipped between ps_file_paths and standalone_badge, and the private constructor
 * prevents instantiation.
 */
package com.jalrevo.module.location;

public final class R$xml {
  public static final int file_paths = 2132017153;
  
  public static final int ps_file_paths = 2132017154;
  
  public static final int standalone_badge = 2132017156;
  
  public static final int standalone_badge_gravity_bottom_end = 2132017157;
  
  public static final int standalone_badge_gravity_bottom_start = 2132017158;
  
  public static final int standalone_badge_gravity_top_start = 2132017159;
  
  public static final int standalone_badge_offset = 2132017160;
  
  private R$xml() {}
}
