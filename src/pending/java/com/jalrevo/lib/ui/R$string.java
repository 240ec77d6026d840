/*
 * Integer ids for the string resources of this package, rising in name order from cv_app_name to
 * wed.
 */
package com.jalrevo.lib.ui;

public final class R$string {
  public static final int cv_app_name = 2131820701;

  /**
   * The weekday entries follow alphabetical order, not week order: fri is 2131820767 and mon is
   * 2131820869. They also differ from the view ids R$id.mon, R$id.sat and R$id.sun.
   */
  public static final int fri = 2131820767;

  public static final int lib_ui_amount = 2131820793;

  public static final int lib_ui_currency_char_ng = 2131820794;

  public static final int lib_ui_pay = 2131820795;

  public static final int lib_ui_str_label = 2131820796;

  public static final int lib_ui_str_name = 2131820797;

  public static final int mon = 2131820869;

  public static final int sat = 2131821087;

  public static final int sun = 2131821168;

  public static final int thu = 2131821188;

  public static final int tue = 2131821203;

  public static final int wed = 2131821227;

  private R$string() {}
}
