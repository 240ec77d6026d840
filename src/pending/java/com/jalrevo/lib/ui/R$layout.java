/*
 * Integer ids for the layout resources of this package, consecutive from 2131558480 to 2131558513
 * in name order. Each names one layout, which inflation turns into a view tree. The ids of views
 * inside those trees are in R$id.
 */
package com.jalrevo.lib.ui;

public final class R$layout {
  /**
   * The five lib_ui_dialog_* layouts come first, 2131558480 to 2131558484, because their names
   * sort before lib_ui_item_ and lib_ui_layout_.
   */
  public static final int lib_ui_dialog_date_picker = 2131558480;

  public static final int lib_ui_dialog_picker_button = 2131558481;

  public static final int lib_ui_dialog_picker_button_solid = 2131558482;

  public static final int lib_ui_dialog_picker_container = 2131558483;

  public static final int lib_ui_dialog_week_day = 2131558484;

  public static final int lib_ui_item_pick_time = 2131558485;

  public static final int lib_ui_layout_amount_edit_text = 2131558486;

  public static final int lib_ui_layout_button = 2131558487;

  public static final int lib_ui_layout_calendar_vertical_month_view = 2131558488;

  public static final int lib_ui_layout_calendar_vertical_view = 2131558489;

  public static final int lib_ui_layout_calendar_view = 2131558490;

  public static final int lib_ui_layout_calendar_week_bar = 2131558491;

  public static final int lib_ui_layout_date_picker = 2131558492;

  public static final int lib_ui_layout_date_picker_range = 2131558493;

  /**
   * lib_ui_layout_dialog_type_1 to lib_ui_layout_dialog_type_4 are four separate layouts,
   * 2131558494 to 2131558497.
   */
  public static final int lib_ui_layout_dialog_type_1 = 2131558494;

  public static final int lib_ui_layout_dialog_type_2 = 2131558495;

  public static final int lib_ui_layout_dialog_type_3 = 2131558496;

  public static final int lib_ui_layout_dialog_type_4 = 2131558497;

  public static final int lib_ui_layout_form_horizontal = 2131558498;

  public static final int lib_ui_layout_form_phone_eidt = 2131558499;

  public static final int lib_ui_layout_form_vertical = 2131558500;

  /**
   * The lib_ui_layout_picker* layouts take 2131558501 to 2131558505. lib_ui_layout_picker has a
   * different id from each of its longer-named neighbours.
   */
  public static final int lib_ui_layout_picker = 2131558501;

  public static final int lib_ui_layout_picker_cascade = 2131558502;

  public static final int lib_ui_layout_picker_date = 2131558503;

  public static final int lib_ui_layout_picker_options = 2131558504;

  public static final int lib_ui_layout_picker_time = 2131558505;

  public static final int lib_ui_layout_select_date_month = 2131558506;

  public static final int lib_ui_layout_select_date_weekdays = 2131558507;

  public static final int lib_ui_layout_title = 2131558508;

  public static final int lib_ui_layout_title_bar = 2131558509;

  public static final int lib_ui_lottie_loading = 2131558510;

  /**
   * The three lib_ui_toast_* layouts close the list at 2131558511 to 2131558513.
   */
  public static final int lib_ui_toast_fail = 2131558511;

  public static final int lib_ui_toast_loading = 2131558512;

  public static final int lib_ui_toast_success = 2131558513;

  private R$layout() {}
}
