/*
 * Integer ids for the colour resources of this package, in ascending value order. They are
 * compile-time constants, so each reader holds its own copy of a value.
 */
package com.jalrevo.lib.ui;

public final class R$color {
  /**
   * This colour id (2131099730) has the same name as R$attr.date_picker_negative_text_color
   * (2130969176). The two are ids of different resource types, so passing one where the other is
   * expected looks up a different resource.
   */
  public static final int date_picker_negative_text_color = 2131099730;

  public static final int lib_ui_button_white_text_color = 2131099783;

  public static final int lib_ui_date_picker_range_text_color = 2131099784;

  public static final int lib_ui_date_picker_tab_text_color = 2131099785;

  public static final int lib_ui_secondary_button_text_color = 2131099786;

  /**
   * The pp* colours take the gap-free ids 2131099907 to 2131099940: 34 entries in name order, each
   * a separate resource.
   */
  public static final int ppColorActivityMask = 2131099907;

  public static final int ppColorAssisBackground = 2131099908;

  public static final int ppColorAssist = 2131099909;

  public static final int ppColorBackgroundDark = 2131099910;

  public static final int ppColorBackgroundLight = 2131099911;

  public static final int ppColorButtonTextWhite = 2131099912;

  public static final int ppColorButtonTextWhiteDisable = 2131099913;

  public static final int ppColorDisabled = 2131099914;

  public static final int ppColorDividerLine = 2131099915;

  public static final int ppColorDividerLineDark = 2131099916;

  public static final int ppColorError = 2131099917;

  public static final int ppColorErrorBackground = 2131099918;

  public static final int ppColorFlexiAssist = 2131099919;

  public static final int ppColorFlexiCashAssist = 2131099920;

  public static final int ppColorFlexiCashDisabled = 2131099921;

  public static final int ppColorFlexiCashPrimary = 2131099922;

  public static final int ppColorFlexiCashSecondary = 2131099923;

  public static final int ppColorFlexiDisabled = 2131099924;

  public static final int ppColorFlexiPrimary = 2131099925;

  public static final int ppColorFlexiSecondary = 2131099926;

  public static final int ppColorLink = 2131099927;

  public static final int ppColorMask = 2131099928;

  public static final int ppColorPopupWhiteBg = 2131099929;

  public static final int ppColorPrimary = 2131099930;

  public static final int ppColorSecondary = 2131099931;

  public static final int ppColorSuccess = 2131099932;

  public static final int ppColorSuccessBackground = 2131099933;

  public static final int ppColorTextAssist = 2131099934;

  public static final int ppColorTextBase = 2131099935;

  public static final int ppColorTextDisable = 2131099936;

  public static final int ppColorTextNormal = 2131099937;

  public static final int ppColorTextPrimary = 2131099938;

  public static final int ppColorToastMask = 2131099939;

  public static final int ppColorWarning = 2131099940;

  /**
   * time_item_color and time_item_out_color are adjacent ids, 2131100359 and 2131100360.
   */
  public static final int time_item_color = 2131100359;

  public static final int time_item_out_color = 2131100360;

  /**
   * transparent (2131100363) is a colour id of this package and differs from any platform colour
   * with the same name.
   */
  public static final int transparent = 2131100363;

  private R$color() {}
}
