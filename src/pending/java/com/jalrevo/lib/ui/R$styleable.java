/*
 * Groups attribute ids from R$attr, plus platform attribute ids, into one int array per view type,
 * and gives each attribute a constant holding its position in that array. A view passes an array
 * and its AttributeSet to obtainStyledAttributes, then reads the returned TypedArray at these
 * positions, so an array and its index constants must change together. Every array here lists its
 * ids in ascending order, and the positions follow that order. The index constants are
 * compile-time constants copied into readers, while the arrays are ordinary fields read at run
 * time.
 */
package com.jalrevo.lib.ui;

public final class R$styleable {
  /**
   * The CalendarLayout indexes 0 to 3 line up with the CalendarLayout array: index 1,
   * calendar_show_mode, reads 2130969013, and index 3, gesture_mode, reads 2130969335.
   */
  public static final int CalendarLayout_calendar_content_view_id = 0;

  public static final int CalendarLayout_calendar_show_mode = 1;

  public static final int CalendarLayout_default_status = 2;

  public static final int CalendarLayout_gesture_mode = 3;

  /**
   * The CalendarView indexes run 0 to 71 over a 72-entry array. For example, CalendarView_max_year
   * is 13, and CalendarView[13] is 2130969833, the value of R$attr.max_year. Inserting an
   * attribute earlier in the array would shift this index and every later one.
   */
  public static final int CalendarView_calendar_height = 0;

  public static final int CalendarView_calendar_match_parent = 1;

  public static final int CalendarView_calendar_padding = 2;

  public static final int CalendarView_calendar_padding_left = 3;

  public static final int CalendarView_calendar_padding_right = 4;

  public static final int CalendarView_current_day_lunar_text_color = 5;

  public static final int CalendarView_current_day_text_color = 6;

  public static final int CalendarView_current_month_lunar_text_color = 7;

  public static final int CalendarView_current_month_text_color = 8;

  public static final int CalendarView_day_text_size = 9;

  public static final int CalendarView_lunar_text_size = 10;

  /**
   * max_multi_select_size (11), max_select_range (12) and min_select_range (16) are separate
   * slots. The min_* entries have larger ids than the max_* ones, so they come later.
   */
  public static final int CalendarView_max_multi_select_size = 11;

  public static final int CalendarView_max_select_range = 12;

  public static final int CalendarView_max_year = 13;

  public static final int CalendarView_max_year_day = 14;

  public static final int CalendarView_max_year_month = 15;

  public static final int CalendarView_min_select_range = 16;

  public static final int CalendarView_min_year = 17;

  public static final int CalendarView_min_year_day = 18;

  public static final int CalendarView_min_year_month = 19;

  public static final int CalendarView_month_priority_show_week_mode = 20;

  public static final int CalendarView_month_string_id = 21;

  /**
   * month_view at index 22 holds 2130969863, and the month_view_* options beside it take indexes
   * 23 to 25.
   */
  public static final int CalendarView_month_view = 22;

  public static final int CalendarView_month_view_auto_select_day = 23;

  public static final int CalendarView_month_view_scrollable = 24;

  public static final int CalendarView_month_view_show_mode = 25;

  public static final int CalendarView_other_month_lunar_text_color = 26;

  public static final int CalendarView_other_month_text_color = 27;

  public static final int CalendarView_preview_calendar = 28;

  public static final int CalendarView_scheme_lunar_text_color = 29;

  public static final int CalendarView_scheme_month_text_color = 30;

  public static final int CalendarView_scheme_text = 31;

  public static final int CalendarView_scheme_text_color = 32;

  public static final int CalendarView_scheme_theme_color = 33;

  /**
   * select_mode at index 34 reads 2130970039, the value of R$attr.select_mode.
   */
  public static final int CalendarView_select_mode = 34;

  public static final int CalendarView_selected_lunar_text_color = 35;

  public static final int CalendarView_selected_text_color = 36;

  public static final int CalendarView_selected_theme_color = 37;

  /**
   * The week_* indexes 38 to 49 read ids 2130970343 to 2130970354.
   */
  public static final int CalendarView_week_background = 38;

  public static final int CalendarView_week_bar_height = 39;

  public static final int CalendarView_week_bar_view = 40;

  public static final int CalendarView_week_line_background = 41;

  public static final int CalendarView_week_line_margin = 42;

  public static final int CalendarView_week_line_show = 43;

  public static final int CalendarView_week_start_with = 44;

  public static final int CalendarView_week_string_id = 45;

  public static final int CalendarView_week_text_color = 46;

  public static final int CalendarView_week_text_size = 47;

  public static final int CalendarView_week_view = 48;

  public static final int CalendarView_week_view_scrollable = 49;

  /**
   * The year_view* indexes 50 to 71 are the last 22 slots. year_view_week_text_size, at index 71,
   * reads 2130970396, the final entry of the array.
   */
  public static final int CalendarView_year_view = 50;

  public static final int CalendarView_year_view_background = 51;

  public static final int CalendarView_year_view_current_day_text_color = 52;

  public static final int CalendarView_year_view_day_text_color = 53;

  public static final int CalendarView_year_view_day_text_size = 54;

  public static final int CalendarView_year_view_month_height = 55;

  public static final int CalendarView_year_view_month_padding_bottom = 56;

  public static final int CalendarView_year_view_month_padding_left = 57;

  public static final int CalendarView_year_view_month_padding_right = 58;

  public static final int CalendarView_year_view_month_padding_top = 59;

  public static final int CalendarView_year_view_month_text_color = 60;

  public static final int CalendarView_year_view_month_text_size = 61;

  public static final int CalendarView_year_view_padding = 62;

  public static final int CalendarView_year_view_padding_left = 63;

  public static final int CalendarView_year_view_padding_right = 64;

  public static final int CalendarView_year_view_scheme_color = 65;

  public static final int CalendarView_year_view_scrollable = 66;

  public static final int CalendarView_year_view_select_text_color = 67;

  public static final int CalendarView_year_view_show = 68;

  public static final int CalendarView_year_view_week_height = 69;

  public static final int CalendarView_year_view_week_text_color = 70;

  public static final int CalendarView_year_view_week_text_size = 71;

  /**
   * These seven indexes belong to the ConsecutiveScrollerLayout_Layout array, not to
   * ConsecutiveScrollerLayout. Both start at 0, so reading index 0 from the wrong array returns
   * adjustHeightOffset instead of layout_align.
   */
  public static final int ConsecutiveScrollerLayout_Layout_layout_align = 0;

  public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 1;

  public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 2;

  public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 3;

  public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 4;

  public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 5;

  public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6;

  /**
   * The ConsecutiveScrollerLayout indexes 0 to 4 match its five-entry array. stickyOffset, at
   * index 4, reads 2130970156.
   */
  public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 0;

  public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 1;

  public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 2;

  public static final int ConsecutiveScrollerLayout_isPermanent = 3;

  public static final int ConsecutiveScrollerLayout_stickyOffset = 4;

  /**
   * The array name PickerView is joined to attribute names that already begin with PickerView_,
   * which doubles the prefix. Indexes 0 to 2 match the three-entry array.
   */
  public static final int PickerView_PickerView_text_color = 0;

  public static final int PickerView_PickerView_text_out_color = 1;

  public static final int PickerView_PickerView_text_size = 2;

  /**
   * The PpFormStyle indexes 0 to 10 cover its eleven ids. form_label_text, at index 9, reads
   * 2130969330.
   */
  public static final int PpFormStyle_form_bottom_text = 0;

  public static final int PpFormStyle_form_country_code_text = 1;

  public static final int PpFormStyle_form_edit_enable = 2;

  public static final int PpFormStyle_form_edit_focusable = 3;

  public static final int PpFormStyle_form_edit_input_type = 4;

  public static final int PpFormStyle_form_edit_max_length = 5;

  public static final int PpFormStyle_form_hide_text = 6;

  public static final int PpFormStyle_form_icon_edit_left = 7;

  public static final int PpFormStyle_form_icon_edit_right = 8;

  public static final int PpFormStyle_form_label_text = 9;

  public static final int PpFormStyle_form_layout_background = 10;

  /**
   * The RoundCornerIndicator indexes 0 to 8 follow its nine ids. rci_snap, at index 4, reads
   * 2130969992.
   */
  public static final int RoundCornerIndicator_rci_cornerRadius = 0;

  public static final int RoundCornerIndicator_rci_gap = 1;

  public static final int RoundCornerIndicator_rci_height = 2;

  public static final int RoundCornerIndicator_rci_selectColor = 3;

  public static final int RoundCornerIndicator_rci_snap = 4;

  public static final int RoundCornerIndicator_rci_strokeColor = 5;

  public static final int RoundCornerIndicator_rci_strokeWidth = 6;

  public static final int RoundCornerIndicator_rci_unselectColor = 7;

  public static final int RoundCornerIndicator_rci_width = 8;

  /**
   * TimePickerView orders its slots by id, so end is 0 (2130969234) and start is 5 (2130970141).
   * Code reading the start and end pair must use these constants rather than assume start comes
   * first.
   */
  public static final int TimePickerView_end = 0;

  public static final int TimePickerView_hide_day = 1;

  public static final int TimePickerView_hide_month = 2;

  public static final int TimePickerView_hide_year = 3;

  public static final int TimePickerView_selection = 4;

  public static final int TimePickerView_start = 5;

  /**
   * VerticalCalendarView has a single slot, 0, which holds 2130970332.
   */
  public static final int VerticalCalendarView_vertical_month_item_layout_id = 0;

  /**
   * These indexes address the lowercase pickerview array, which holds the wheelview_* attributes
   * and is a different array from PickerView.
   */
  public static final int pickerview_wheelview_dividerColor = 0;

  public static final int pickerview_wheelview_dividerWidth = 1;

  public static final int pickerview_wheelview_gravity = 2;

  public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

  public static final int pickerview_wheelview_textColorCenter = 4;

  public static final int pickerview_wheelview_textColorOut = 5;

  public static final int pickerview_wheelview_textSize = 6;

  /**
   * The ppAmountEditText indexes 0 to 13 cover its fourteen ids, from am_edit_btn_text
   * (2130968632) to am_edit_vertical_margin (2130968645).
   */
  public static final int ppAmountEditText_am_edit_btn_text = 0;

  public static final int ppAmountEditText_am_edit_enable = 1;

  public static final int ppAmountEditText_am_edit_hint = 2;

  public static final int ppAmountEditText_am_edit_hint_text_size = 3;

  public static final int ppAmountEditText_am_edit_show_button = 4;

  public static final int ppAmountEditText_am_edit_show_currency = 5;

  public static final int ppAmountEditText_am_edit_show_error_text = 6;

  public static final int ppAmountEditText_am_edit_show_lock = 7;

  public static final int ppAmountEditText_am_edit_show_title = 8;

  public static final int ppAmountEditText_am_edit_text_size = 9;

  public static final int ppAmountEditText_am_edit_title = 10;

  public static final int ppAmountEditText_am_edit_title_focus_color = 11;

  public static final int ppAmountEditText_am_edit_title_normal_color = 12;

  public static final int ppAmountEditText_am_edit_vertical_margin = 13;

  /**
   * The ppButton constants are listed by name, not by position: background is 3, enabled is 0 and
   * textSize is 1. The positions follow the values in the ppButton array, where ppButton[0] is
   * 16842766 and ppButton[3] is 16842964, with the ten platform attributes ahead of this package's
   * three.
   */
  public static final int ppButton_android_background = 3;

  public static final int ppButton_android_drawableLeft = 6;

  public static final int ppButton_android_drawablePadding = 8;

  public static final int ppButton_android_drawableRight = 7;

  public static final int ppButton_android_enabled = 0;

  public static final int ppButton_android_fontFamily = 9;

  public static final int ppButton_android_maxLines = 5;

  public static final int ppButton_android_text = 4;

  public static final int ppButton_android_textColor = 2;

  public static final int ppButton_android_textSize = 1;

  /**
   * autoSizeText, loading_color and loading_size take slots 10 to 12, reading 2130968667,
   * 2130969760 and 2130969764, the values of the matching R$attr fields.
   */
  public static final int ppButton_autoSizeText = 10;

  public static final int ppButton_loading_color = 11;

  public static final int ppButton_loading_size = 12;

  /**
   * The ppDialogStyle indexes 0 to 6 cover its seven ids, 2130969194 to 2130969200.
   */
  public static final int ppDialogStyle_dialog_message_text_color = 0;

  public static final int ppDialogStyle_dialog_message_text_size = 1;

  public static final int ppDialogStyle_dialog_negative_button_bg = 2;

  public static final int ppDialogStyle_dialog_negative_button_text_color = 3;

  public static final int ppDialogStyle_dialog_positive_button_bg = 4;

  public static final int ppDialogStyle_dialog_positive_button_text_color = 5;

  public static final int ppDialogStyle_dialog_title_text_size = 6;

  /**
   * The ppTitleBarStyle indexes 0 to 11 cover its twelve ids. title_bar_title, at index 10, reads
   * 2130970283.
   */
  public static final int ppTitleBarStyle_title_bar_back_icon = 0;

  public static final int ppTitleBarStyle_title_bar_background = 1;

  public static final int ppTitleBarStyle_title_bar_left_icon = 2;

  public static final int ppTitleBarStyle_title_bar_right_icon_1 = 3;

  public static final int ppTitleBarStyle_title_bar_right_icon_2 = 4;

  public static final int ppTitleBarStyle_title_bar_right_text = 5;

  public static final int ppTitleBarStyle_title_bar_second_title = 6;

  public static final int ppTitleBarStyle_title_bar_show_right_1_iv = 7;

  public static final int ppTitleBarStyle_title_bar_show_right_2_iv = 8;

  public static final int ppTitleBarStyle_title_bar_show_right_text_arrow_down = 9;

  public static final int ppTitleBarStyle_title_bar_title = 10;

  public static final int ppTitleBarStyle_title_bar_title_color = 11;

  /**
   * The four ids are R$attr calendar_content_view_id, calendar_show_mode, default_status and
   * gesture_mode, in ascending order.
   */
  public static final int[] CalendarLayout = {
      2130969007, 2130969013, 2130969187, 2130969335
  };

  /**
   * Holds 72 ids, eight per row, so the entry at row r and column c (both counted from 0) is index
   * 8r + c. For example, row 1, column 5 is index 13, which holds 2130969833, max_year.
   */
  public static final int[] CalendarView = {
      2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969159, 2130969160, 2130969161,
      2130969162, 2130969183, 2130969790, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
      2130969849, 2130969850, 2130969851, 2130969852, 2130969861, 2130969862, 2130969863, 2130969864,
      2130969865, 2130969866, 2130969918, 2130969919, 2130969970, 2130970026, 2130970027, 2130970028,
      2130970029, 2130970030, 2130970039, 2130970042, 2130970043, 2130970044, 2130970343, 2130970344,
      2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352,
      2130970353, 2130970354, 2130970375, 2130970376, 2130970377, 2130970378, 2130970379, 2130970380,
      2130970381, 2130970382, 2130970383, 2130970384, 2130970385, 2130970386, 2130970387, 2130970388,
      2130970389, 2130970390, 2130970391, 2130970392, 2130970393, 2130970394, 2130970395, 2130970396
  };

  /**
   * These five ids are read with the ConsecutiveScrollerLayout_* indexes: adjustHeightOffset at 0
   * through stickyOffset at 4.
   */
  public static final int[] ConsecutiveScrollerLayout = {
      2130968623, 2130968660, 2130969201, 2130969622, 2130970156
  };

  /**
   * Holds the seven layout_* ids, which are read with the ConsecutiveScrollerLayout_Layout_*
   * indexes, not with the ConsecutiveScrollerLayout_* ones.
   */
  public static final int[] ConsecutiveScrollerLayout_Layout = {
      2130969662, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969727
  };

  /**
   * Holds the three PickerView_* ids, read at PickerView_PickerView_text_color (0),
   * PickerView_PickerView_text_out_color (1) and PickerView_PickerView_text_size (2).
   */
  public static final int[] PickerView = {
      2130968576, 2130968577, 2130968578
  };

  /**
   * Eleven entries, eight on the first row and three on the second. form_layout_background
   * (2130969331) sits last, at index 10.
   */
  public static final int[] PpFormStyle = {
      2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
      2130969329, 2130969330, 2130969331
  };

  /**
   * Nine consecutive ids, 2130969988 to 2130969996, at the positions given by the
   * RoundCornerIndicator_* indexes.
   */
  public static final int[] RoundCornerIndicator = {
      2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995,
      2130969996
  };

  /**
   * Six ids in ascending order, so end comes first and start comes last.
   */
  public static final int[] TimePickerView = {
      2130969234, 2130969349, 2130969350, 2130969351, 2130970045, 2130970141
  };

  /**
   * One id, read at VerticalCalendarView_vertical_month_item_layout_id, which is 0.
   */
  public static final int[] VerticalCalendarView = {
      2130970332
  };

  /**
   * Seven consecutive wheelview_* ids, 2130970355 to 2130970361, read with the pickerview_*
   * indexes.
   */
  public static final int[] pickerview = {
      2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361
  };

  /**
   * Fourteen consecutive am_edit_* ids, read with the ppAmountEditText_* indexes 0 to 13.
   */
  public static final int[] ppAmountEditText = {
      2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639,
      2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645
  };

  /**
   * Declared without an initializer and assigned exactly once in the static block below. Because
   * the field is final, any second assignment would fail to compile.
   */
  public static final int[] ppButton;

  /**
   * Seven consecutive dialog_* ids, read with the ppDialogStyle_* indexes 0 to 6.
   */
  public static final int[] ppDialogStyle = {
      2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200
  };

  /**
   * Twelve consecutive title_bar_* ids, read with the ppTitleBarStyle_* indexes 0 to 11.
   */
  public static final int[] ppTitleBarStyle = {
      2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280,
      2130970281, 2130970282, 2130970283, 2130970284
  };

  static {
    // The ten smaller values come first because the array is in ascending order. They are the
    // android: attributes named by the ppButton_android_* indexes, and the last three are
    // R$attr.autoSizeText, loading_color and loading_size.
    ppButton = new int[] {
        16842766, 16842901, 16842904, 16842964, 16843087, 16843091, 16843119, 16843120,
        16843121, 16843692, 2130968667, 2130969760, 2130969764
    };
  }

  /**
   * The private constructor prevents instances; the arrays and indexes are read statically.
   */
  private R$styleable() {}
}
