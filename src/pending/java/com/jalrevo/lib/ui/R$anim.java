/*
 * Integer resource ids for two animations of this package, one named for entering from the bottom
 * and one for leaving.
 */
package com.jalrevo.lib.ui;

public final class R$anim {
  public static final int ui_anim_bottom_in = 2130772069;

  public static final int ui_anim_bottom_out = 2130772070;

  private R$anim() {}
}
