/*
 * Integer ids for five font resources of this package, adjacent values 2131296256 to 2131296260,
 * each turned into a typeface by a lookup at run time.
 */
package com.jalrevo.lib.ui;

public final class R$font {
  public static final int lib_ui_number_bold = 2131296256;

  public static final int lib_ui_number_normal = 2131296257;

  public static final int lib_ui_palmpay_font_v1_0_0_4 = 2131296258;

  public static final int lib_ui_palmpaynum_bold_ttf = 2131296259;

  public static final int lib_ui_palmpaynum_regular_ttf = 2131296260;

  private R$font() {}
}
