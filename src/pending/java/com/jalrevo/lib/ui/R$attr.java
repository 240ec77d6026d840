/*
 * Integer ids for the custom view attributes of this package, listed in ascending value order but
 * not contiguous. R$styleable repeats these same values inside one int array per view and gives
 * each attribute a position in that array, and a view reads an attribute at that position. Because
 * these fields are compile-time constants, readers hold copies of the values. Some names here also
 * appear in R$color, R$id or R$string with different values, and ids of different resource types
 * cannot stand in for one another.
 */
package com.jalrevo.lib.ui;

public final class R$attr {
  /**
   * The three PickerView_* ids are, in this order, the three entries of R$styleable.PickerView, at
   * indexes 0, 1 and 2 there.
   */
  public static final int PickerView_text_color = 2130968576;

  public static final int PickerView_text_out_color = 2130968577;

  public static final int PickerView_text_size = 2130968578;

  /**
   * adjustHeightOffset (2130968623) and autoAdjustHeightAtBottomView (2130968660) are entries 0
   * and 1 of R$styleable.ConsecutiveScrollerLayout. The other three entries of that array come
   * further down: disableChildHorizontalScroll, isPermanent and stickyOffset.
   */
  public static final int adjustHeightOffset = 2130968623;

  /**
   * The fourteen am_edit_* ids run without gaps from 2130968632 to 2130968645 and fill
   * R$styleable.ppAmountEditText in the same order, so am_edit_btn_text is index 0 and
   * am_edit_vertical_margin is index 13.
   */
  public static final int am_edit_btn_text = 2130968632;

  public static final int am_edit_enable = 2130968633;

  public static final int am_edit_hint = 2130968634;

  public static final int am_edit_hint_text_size = 2130968635;

  public static final int am_edit_show_button = 2130968636;

  public static final int am_edit_show_currency = 2130968637;

  public static final int am_edit_show_error_text = 2130968638;

  public static final int am_edit_show_lock = 2130968639;

  public static final int am_edit_show_title = 2130968640;

  public static final int am_edit_text_size = 2130968641;

  public static final int am_edit_title = 2130968642;

  public static final int am_edit_title_focus_color = 2130968643;

  public static final int am_edit_title_normal_color = 2130968644;

  public static final int am_edit_vertical_margin = 2130968645;

  public static final int autoAdjustHeightAtBottomView = 2130968660;

  /**
   * autoSizeText is used by R$styleable.ppButton, which holds 2130968667 at index 10, after the
   * ten platform attributes that have smaller ids.
   */
  public static final int autoSizeText = 2130968667;

  /**
   * calendar_content_view_id is index 0 of R$styleable.CalendarLayout, while the next id,
   * calendar_height, is index 0 of R$styleable.CalendarView, so neighbouring ids here can belong
   * to different views.
   */
  public static final int calendar_content_view_id = 2130969007;

  public static final int calendar_height = 2130969008;

  public static final int calendar_match_parent = 2130969009;

  public static final int calendar_padding = 2130969010;

  public static final int calendar_padding_left = 2130969011;

  public static final int calendar_padding_right = 2130969012;

  public static final int calendar_show_mode = 2130969013;

  /**
   * From here on, the CalendarView colour and size attributes sit in R$styleable.CalendarView in
   * ascending id order. For example, current_day_lunar_text_color (2130969159) is at index 5.
   */
  public static final int current_day_lunar_text_color = 2130969159;

  public static final int current_day_text_color = 2130969160;

  public static final int current_month_lunar_text_color = 2130969161;

  public static final int current_month_text_color = 2130969162;

  public static final int date_picker_background = 2130969174;

  public static final int date_picker_negative_btn_bg = 2130969175;

  public static final int date_picker_negative_text_color = 2130969176;

  public static final int date_picker_positive_btn_bg = 2130969177;

  public static final int date_picker_range_text_color = 2130969178;

  public static final int day_text_size = 2130969183;

  public static final int default_status = 2130969187;

  /**
   * The seven dialog_* ids, 2130969194 to 2130969200, make up R$styleable.ppDialogStyle in order,
   * from dialog_message_text_color at index 0 to dialog_title_text_size at index 6.
   */
  public static final int dialog_message_text_color = 2130969194;

  public static final int dialog_message_text_size = 2130969195;

  public static final int dialog_negative_button_bg = 2130969196;

  public static final int dialog_negative_button_text_color = 2130969197;

  public static final int dialog_positive_button_bg = 2130969198;

  public static final int dialog_positive_button_text_color = 2130969199;

  public static final int dialog_title_text_size = 2130969200;

  public static final int disableChildHorizontalScroll = 2130969201;

  /**
   * end (2130969234) has a smaller id than start (2130970141), so in R$styleable.TimePickerView
   * end is index 0 and start is index 5. Array positions follow id order, not the order the names
   * suggest.
   */
  public static final int end = 2130969234;

  /**
   * The eleven form_* ids, 2130969321 to 2130969331, fill R$styleable.PpFormStyle in order, from
   * form_bottom_text at index 0 to form_layout_background at index 10.
   */
  public static final int form_bottom_text = 2130969321;

  public static final int form_country_code_text = 2130969322;

  public static final int form_edit_enable = 2130969323;

  public static final int form_edit_focusable = 2130969324;

  public static final int form_edit_input_type = 2130969325;

  public static final int form_edit_max_length = 2130969326;

  public static final int form_hide_text = 2130969327;

  public static final int form_icon_edit_left = 2130969328;

  public static final int form_icon_edit_right = 2130969329;

  public static final int form_label_text = 2130969330;

  public static final int form_layout_background = 2130969331;

  /**
   * gesture_mode (2130969335) is the last entry of R$styleable.CalendarLayout, index 3, though it
   * is declared well below the other CalendarLayout attributes.
   */
  public static final int gesture_mode = 2130969335;

  /**
   * hide_day, hide_month and hide_year are indexes 1, 2 and 3 of R$styleable.TimePickerView,
   * between end and selection.
   */
  public static final int hide_day = 2130969349;

  public static final int hide_month = 2130969350;

  public static final int hide_year = 2130969351;

  public static final int isPermanent = 2130969622;

  /**
   * The layout_* ids belong to R$styleable.ConsecutiveScrollerLayout_Layout, an array separate
   * from ConsecutiveScrollerLayout. layout_align is its index 0 and layout_scrollChild
   * (2130969727) is its index 6.
   */
  public static final int layout_align = 2130969662;

  public static final int layout_isConsecutive = 2130969720;

  public static final int layout_isNestedScroll = 2130969721;

  public static final int layout_isSink = 2130969722;

  public static final int layout_isSticky = 2130969723;

  public static final int layout_isTriggerScroll = 2130969724;

  public static final int layout_scrollChild = 2130969727;

  /**
   * loading_color and loading_size are the last two entries of R$styleable.ppButton, indexes 11
   * and 12.
   */
  public static final int loading_color = 2130969760;

  public static final int loading_size = 2130969764;

  public static final int lunar_text_size = 2130969790;

  public static final int max_multi_select_size = 2130969831;

  /**
   * The max_* and min_* bounds are CalendarView attributes. For example, max_year (2130969833) is
   * R$styleable.CalendarView index 13 and min_year (2130969850) is index 17.
   */
  public static final int max_select_range = 2130969832;

  public static final int max_year = 2130969833;

  public static final int max_year_day = 2130969834;

  public static final int max_year_month = 2130969835;

  public static final int min_select_range = 2130969849;

  public static final int min_year = 2130969850;

  public static final int min_year_day = 2130969851;

  public static final int min_year_month = 2130969852;

  public static final int month_priority_show_week_mode = 2130969861;

  public static final int month_string_id = 2130969862;

  public static final int month_view = 2130969863;

  public static final int month_view_auto_select_day = 2130969864;

  public static final int month_view_scrollable = 2130969865;

  public static final int month_view_show_mode = 2130969866;

  public static final int other_month_lunar_text_color = 2130969918;

  public static final int other_month_text_color = 2130969919;

  public static final int preview_calendar = 2130969970;

  /**
   * The nine rci_* ids, 2130969988 to 2130969996, are R$styleable.RoundCornerIndicator in order,
   * indexes 0 to 8.
   */
  public static final int rci_cornerRadius = 2130969988;

  public static final int rci_gap = 2130969989;

  public static final int rci_height = 2130969990;

  public static final int rci_selectColor = 2130969991;

  public static final int rci_snap = 2130969992;

  public static final int rci_strokeColor = 2130969993;

  public static final int rci_strokeWidth = 2130969994;

  public static final int rci_unselectColor = 2130969995;

  public static final int rci_width = 2130969996;

  public static final int scheme_lunar_text_color = 2130970026;

  public static final int scheme_month_text_color = 2130970027;

  public static final int scheme_text = 2130970028;

  public static final int scheme_text_color = 2130970029;

  public static final int scheme_theme_color = 2130970030;

  public static final int select_mode = 2130970039;

  public static final int selected_lunar_text_color = 2130970042;

  public static final int selected_text_color = 2130970043;

  public static final int selected_theme_color = 2130970044;

  /**
   * selection is index 4 of R$styleable.TimePickerView, and stickyOffset below is the last entry,
   * index 4, of R$styleable.ConsecutiveScrollerLayout.
   */
  public static final int selection = 2130970045;

  public static final int start = 2130970141;

  public static final int stickyOffset = 2130970156;

  /**
   * The twelve title_bar_* ids, 2130970273 to 2130970284, fill R$styleable.ppTitleBarStyle in
   * order, indexes 0 to 11.
   */
  public static final int title_bar_back_icon = 2130970273;

  public static final int title_bar_background = 2130970274;

  public static final int title_bar_left_icon = 2130970275;

  public static final int title_bar_right_icon_1 = 2130970276;

  public static final int title_bar_right_icon_2 = 2130970277;

  public static final int title_bar_right_text = 2130970278;

  public static final int title_bar_second_title = 2130970279;

  public static final int title_bar_show_right_1_iv = 2130970280;

  public static final int title_bar_show_right_2_iv = 2130970281;

  public static final int title_bar_show_right_text_arrow_down = 2130970282;

  public static final int title_bar_title = 2130970283;

  public static final int title_bar_title_color = 2130970284;

  /**
   * vertical_month_item_layout_id is the only entry of R$styleable.VerticalCalendarView.
   */
  public static final int vertical_month_item_layout_id = 2130970332;

  /**
   * The week_* ids from 2130970343 to 2130970354 are R$styleable.CalendarView indexes 38 to 49.
   */
  public static final int week_background = 2130970343;

  public static final int week_bar_height = 2130970344;

  public static final int week_bar_view = 2130970345;

  public static final int week_line_background = 2130970346;

  public static final int week_line_margin = 2130970347;

  public static final int week_line_show = 2130970348;

  public static final int week_start_with = 2130970349;

  public static final int week_string_id = 2130970350;

  public static final int week_text_color = 2130970351;

  public static final int week_text_size = 2130970352;

  public static final int week_view = 2130970353;

  public static final int week_view_scrollable = 2130970354;

  /**
   * The seven wheelview_* ids, 2130970355 to 2130970361, fill the lowercase R$styleable.pickerview
   * array, not R$styleable.PickerView. Java names are case-sensitive, so these are two distinct
   * arrays.
   */
  public static final int wheelview_dividerColor = 2130970355;

  public static final int wheelview_dividerWidth = 2130970356;

  public static final int wheelview_gravity = 2130970357;

  public static final int wheelview_lineSpacingMultiplier = 2130970358;

  public static final int wheelview_textColorCenter = 2130970359;

  public static final int wheelview_textColorOut = 2130970360;

  public static final int wheelview_textSize = 2130970361;

  /**
   * The year_view* ids from 2130970375 to 2130970396 are the last 22 entries of
   * R$styleable.CalendarView, indexes 50 to 71.
   */
  public static final int year_view = 2130970375;

  public static final int year_view_background = 2130970376;

  public static final int year_view_current_day_text_color = 2130970377;

  public static final int year_view_day_text_color = 2130970378;

  public static final int year_view_day_text_size = 2130970379;

  public static final int year_view_month_height = 2130970380;

  public static final int year_view_month_padding_bottom = 2130970381;

  public static final int year_view_month_padding_left = 2130970382;

  public static final int year_view_month_padding_right = 2130970383;

  public static final int year_view_month_padding_top = 2130970384;

  public static final int year_view_month_text_color = 2130970385;

  public static final int year_view_month_text_size = 2130970386;

  public static final int year_view_padding = 2130970387;

  public static final int year_view_padding_left = 2130970388;

  public static final int year_view_padding_right = 2130970389;

  public static final int year_view_scheme_color = 2130970390;

  public static final int year_view_scrollable = 2130970391;

  public static final int year_view_select_text_color = 2130970392;

  public static final int year_view_show = 2130970393;

  public static final int year_view_week_height = 2130970394;

  public static final int year_view_week_text_color = 2130970395;

  public static final int year_view_week_text_size = 2130970396;

  /**
   * The private constructor prevents instances; the fields are read statically.
   */
  private R$attr() {}
}
