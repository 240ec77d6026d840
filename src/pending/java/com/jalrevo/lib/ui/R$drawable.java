/*
 * Integer ids for the drawable resources of this package, in ascending order by name. The lib_ui_*
 * drawables run without gaps from 2131230912 to 2131230947, and lib_widget_dialog_close follows
 * after a gap at 2131230959. As compile-time constants, the values are copied into every class
 * that reads them.
 */
package com.jalrevo.lib.ui;

public final class R$drawable {
  public static final int lib_ui_bg_top_corner_15_white = 2131230912;

  /**
   * The lib_ui_button_bg_* entries, 2131230913 to 2131230927, are fifteen separate drawables. The
   * _2, _3 and similar suffixes are part of each name.
   */
  public static final int lib_ui_button_bg_corner_flexi_cash_primary = 2131230913;

  public static final int lib_ui_button_bg_corner_flexi_cash_secondary = 2131230914;

  public static final int lib_ui_button_bg_corner_flexi_primary = 2131230915;

  public static final int lib_ui_button_bg_corner_flexi_secondary = 2131230916;

  public static final int lib_ui_button_bg_corner_primary = 2131230917;

  public static final int lib_ui_button_bg_corner_primary_2 = 2131230918;

  public static final int lib_ui_button_bg_corner_primary_3 = 2131230919;

  public static final int lib_ui_button_bg_corner_primary_4 = 2131230920;

  public static final int lib_ui_button_bg_corner_primary_5 = 2131230921;

  public static final int lib_ui_button_bg_corner_secondary = 2131230922;

  public static final int lib_ui_button_bg_corner_secondary_2 = 2131230923;

  public static final int lib_ui_button_bg_corner_secondary_3 = 2131230924;

  public static final int lib_ui_button_bg_stroke_corner_1 = 2131230925;

  public static final int lib_ui_button_bg_stroke_corner_2 = 2131230926;

  public static final int lib_ui_button_bg_stroke_corner_3 = 2131230927;

  public static final int lib_ui_editor_cursor_1 = 2131230928;

  public static final int lib_ui_form_phone_edit_bg = 2131230929;

  public static final int lib_ui_form_phone_edit_bg_focus = 2131230930;

  /**
   * The icon drawables take consecutive ids 2131230931 to 2131230940. The colour and size words in
   * some names belong to the names only.
   */
  public static final int lib_ui_icon_circle_close_c0c3c8_20dp = 2131230931;

  public static final int lib_ui_icon_edit_clear_24dp = 2131230932;

  public static final int lib_ui_icon_fail = 2131230933;

  public static final int lib_ui_icon_loading_ffffff_23dp = 2131230934;

  public static final int lib_ui_icon_lock = 2131230935;

  public static final int lib_ui_icon_pending = 2131230936;

  public static final int lib_ui_icon_selected_outline_ffffff_26dp = 2131230937;

  public static final int lib_ui_icon_success = 2131230938;

  public static final int lib_ui_icon_warning = 2131230939;

  public static final int lib_ui_icon_warning_ffffff_26dp = 2131230940;

  public static final int lib_ui_medium_button_bg_corner = 2131230941;

  public static final int lib_ui_negative_btn_bg = 2131230942;

  /**
   * lib_ui_picker_tab_indicator (2131230943) falls between the negative and positive button
   * backgrounds because entries sort by name.
   */
  public static final int lib_ui_picker_tab_indicator = 2131230943;

  public static final int lib_ui_positive_btn_bg = 2131230944;

  public static final int lib_ui_rect_bg_ffffff_corner_tl_tr_24 = 2131230945;

  public static final int lib_ui_rect_corner_12_bg_white = 2131230946;

  public static final int lib_ui_toast_bg_corner = 2131230947;

  /**
   * lib_widget_dialog_close is the only drawable in this class without the lib_ui_ prefix.
   */
  public static final int lib_widget_dialog_close = 2131230959;

  private R$drawable() {}
}
