/*
 * Integer ids that name views and other id resources of this package, in ascending order that
 * follows the names as text, so upper-case names come first. A layout gives a view one of these
 * values, and code finds that view again by passing the same value to a lookup such as
 * findViewById. Names are case-sensitive, and several match names in R$string, but each class
 * holds its own values.
 */
package com.jalrevo.lib.ui;

public final class R$id {
  /**
   * CENTER, LEFT and RIGHT (2131361795, 2131361800, 2131361804) are different ids from the
   * lower-case center, left and right further down (2131362020, 2131362376, 2131362711). Code that
   * compares against one spelling will not match the other.
   */
  public static final int CENTER = 2131361795;

  public static final int LEFT = 2131361800;

  public static final int RIGHT = 2131361804;

  public static final int bankcode = 2131361949;

  /**
   * barrier_left_1 through barrier_right_3 take five consecutive ids, 2131361952 to 2131361956.
   */
  public static final int barrier_left_1 = 2131361952;

  public static final int barrier_left_2 = 2131361953;

  public static final int barrier_right_1 = 2131361954;

  public static final int barrier_right_2 = 2131361955;

  public static final int barrier_right_3 = 2131361956;

  /**
   * both_month_week_view, only_month_view and only_week_view are three separate ids: 2131361974,
   * 2131362546 and 2131362547.
   */
  public static final int both_month_week_view = 2131361974;

  public static final int btn_container = 2131361991;

  public static final int button_loading = 2131362002;

  public static final int calendarView = 2131362012;

  public static final int center = 2131362020;

  public static final int current_month_view = 2131362080;

  /**
   * default_mode, multi_mode, range_mode and single_mode are four distinct ids. They are not
   * adjacent because entries sort by name.
   */
  public static final int default_mode = 2131362102;

  public static final int disabled = 2131362148;

  public static final int edit_amount = 2131362162;

  public static final int et_input = 2131362202;

  public static final int expand = 2131362204;

  /**
   * first_day_of_month, last_select_day and last_select_day_ignore_current are separate ids. The
   * last two are adjacent, at 2131362365 and 2131362366.
   */
  public static final int first_day_of_month = 2131362218;

  public static final int fl_container = 2131362235;

  public static final int frameContent = 2131362249;

  public static final int guide_line = 2131362270;

  public static final int item_name = 2131362315;

  public static final int iv_back = 2131362327;

  public static final int iv_big_icon = 2131362328;

  public static final int iv_clear = 2131362330;

  public static final int iv_close = 2131362331;

  public static final int iv_end_icon = 2131362332;

  public static final int iv_icon = 2131362333;

  public static final int iv_left = 2131362334;

  public static final int iv_line = 2131362335;

  public static final int iv_lock = 2131362336;

  /**
   * iv_right_1 and iv_right_2 (2131362341, 2131362342) are distinct ids, so each of the two views
   * is looked up with its own value.
   */
  public static final int iv_right_1 = 2131362341;

  public static final int iv_right_2 = 2131362342;

  public static final int iv_start_icon = 2131362343;

  public static final int last_select_day = 2131362365;

  public static final int last_select_day_ignore_current = 2131362366;

  public static final int layout_btn_container = 2131362370;

  public static final int layout_phone_edit = 2131362371;

  public static final int left = 2131362376;

  public static final int line = 2131362385;

  public static final int ll_week = 2131362396;

  public static final int loadingAnim = 2131362398;

  public static final int loading_msg = 2131362400;

  public static final int ly_button = 2131362414;

  public static final int ly_range = 2131362415;

  public static final int ly_title = 2131362416;

  /**
   * mode_all, mode_fix and mode_only_current are three consecutive ids, 2131362459 to 2131362461.
   */
  public static final int mode_all = 2131362459;

  public static final int mode_fix = 2131362460;

  public static final int mode_only_current = 2131362461;

  /**
   * mon here (2131362463) is a view id and differs from R$string.mon (2131820869), so passing it
   * to a string lookup asks for the wrong resource. The same holds for sat and sun.
   */
  public static final int mon = 2131362463;

  public static final int month_container = 2131362464;

  public static final int multi_mode = 2131362497;

  public static final int number = 2131362535;

  public static final int only_month_view = 2131362546;

  public static final int only_week_view = 2131362547;

  public static final int phone = 2131362587;

  public static final int pin = 2131362604;

  public static final int range_mode = 2131362675;

  public static final int right = 2131362711;

  public static final int root_view = 2131362730;

  public static final int rv_month = 2131362736;

  public static final int sat = 2131362741;

  public static final int selectLayout = 2131362783;

  /**
   * shrink (2131362808) and expand (2131362204) are unrelated ids far apart, each placed by the
   * order of its name.
   */
  public static final int shrink = 2131362808;

  public static final int single_mode = 2131362812;

  public static final int sun = 2131362900;

  public static final int text = 2131362939;

  public static final int tl_date_picker = 2131362999;

  public static final int toast_icon = 2131363000;

  /**
   * The tv_* ids run from tv_action (2131363031) to tv_to (2131363064) in name order, with some
   * gaps.
   */
  public static final int tv_action = 2131363031;

  public static final int tv_bottom_message = 2131363033;

  public static final int tv_cancel = 2131363034;

  public static final int tv_confirm = 2131363035;

  public static final int tv_country_code = 2131363037;

  public static final int tv_end = 2131363042;

  public static final int tv_error = 2131363043;

  public static final int tv_error_message = 2131363044;

  public static final int tv_hint = 2131363046;

  public static final int tv_label = 2131363047;

  public static final int tv_message = 2131363049;

  public static final int tv_negative = 2131363050;

  public static final int tv_positive = 2131363051;

  public static final int tv_right = 2131363052;

  public static final int tv_second_title = 2131363053;

  public static final int tv_start = 2131363055;

  public static final int tv_symbol = 2131363061;

  public static final int tv_text = 2131363062;

  public static final int tv_title = 2131363063;

  public static final int tv_to = 2131363064;

  public static final int v_calendar = 2131363088;

  /**
   * v_divider, v_divider_end, v_divider_start and v_divider_vertical are four different ids,
   * 2131363089 to 2131363092, distinct from view_divider (2131363105).
   */
  public static final int v_divider = 2131363089;

  public static final int v_divider_end = 2131363090;

  public static final int v_divider_start = 2131363091;

  public static final int v_divider_vertical = 2131363092;

  public static final int v_options_picker = 2131363094;

  public static final int v_picker = 2131363095;

  public static final int v_time_picker = 2131363097;

  public static final int v_title = 2131363098;

  public static final int viewContainer = 2131363102;

  public static final int view_divider = 2131363105;

  public static final int view_gap = 2131363106;

  /**
   * vp_date_picker, vp_month and vp_week are the last ids in the class: 2131363123, 2131363125 and
   * 2131363126.
   */
  public static final int vp_date_picker = 2131363123;

  public static final int vp_month = 2131363125;

  public static final int vp_week = 2131363126;

  private R$id() {}
}
