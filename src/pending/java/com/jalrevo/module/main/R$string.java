/*
 * Maps each string resource name to the int identifier that Android lookups such as
 * Resources.getString(int) or TextView.setText(int) take, so code can refer to a string without
 * holding its text. The class has only static final int fields and a private constructor: no
 * methods, no mutable state and no call order to respect. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it; a changed value only reaches those
 * callers once they are recompiled. An id that does not match the packaged resources fails only
 * when it is looked up, never at compile time.
 */
package com.jalrevo.module.main;

/**
 * Being final with a private constructor, the type can be neither subclassed nor instantiated from
 * outside, so it is used only through its static fields.
 */
public final class R$string {
  /**
   * The first three fields break the ascending order the rest of the class keeps: they hold
   * 0x7f11011e to 0x7f110120, while main_tab_date further down holds 0x7f11011d, just below them.
   * In decimal 0x7f11011e is 2131820830 (0x7f110000 is 2131820544, plus 0x11e = 286), which is how
   * it appears when printed as an int. Every value in the class is below 0x80000000, so each one
   * is positive as a signed Java int.
   */
  public static final int main_tab_home = 0x7f11011e;

  public static final int main_tab_me = 0x7f11011f;

  public static final int main_tab_work = 0x7f110120;

  /**
   * From here on each field's value is higher than the one before it. The abc_ fields run without
   * gaps from 0x7f110002 to 0x7f11001c, 27 ids for 27 fields, but gaps appear elsewhere, so no id
   * can be found by adding an offset to another.
   */
  public static final int abc_action_bar_home_description = 0x7f110002;

  public static final int abc_action_bar_up_description = 0x7f110003;

  public static final int abc_action_menu_overflow_description = 0x7f110004;

  public static final int abc_action_mode_done = 0x7f110005;

  public static final int abc_activity_chooser_view_see_all = 0x7f110006;

  public static final int abc_activitychooserview_choose_application = 0x7f110007;

  public static final int abc_capital_off = 0x7f110008;

  public static final int abc_capital_on = 0x7f110009;

  public static final int abc_menu_alt_shortcut_label = 0x7f11000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000d;

  public static final int abc_menu_function_shortcut_label = 0x7f11000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f110010;

  public static final int abc_menu_space_shortcut_label = 0x7f110011;

  public static final int abc_menu_sym_shortcut_label = 0x7f110012;

  public static final int abc_prepend_shortcut_label = 0x7f110013;

  public static final int abc_search_hint = 0x7f110014;

  public static final int abc_searchview_description_clear = 0x7f110015;

  public static final int abc_searchview_description_query = 0x7f110016;

  public static final int abc_searchview_description_search = 0x7f110017;

  public static final int abc_searchview_description_submit = 0x7f110018;

  public static final int abc_searchview_description_voice = 0x7f110019;

  public static final int abc_shareactionprovider_share_with = 0x7f11001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;

  public static final int abc_toolbar_collapse_description = 0x7f11001c;

  /**
   * The step from 0x7f11001c to 0x7f11002d skips sixteen values that no field in this class holds.
   */
  public static final int android_startup = 0x7f11002d;

  public static final int android_startup_provider_config = 0x7f11002e;

  public static final int androidx_startup = 0x7f11002f;

  /**
   * The int type does not record what kind of resource an id names, so passing app_name where a
   * drawable or layout id is expected still compiles and fails only when the lookup runs.
   */
  public static final int app_name = 0x7f110031;

  public static final int appbar_scrolling_view_behavior = 0x7f110034;

  public static final int base_confirm_text = 0x7f110046;

  public static final int base_reset_text = 0x7f110047;

  public static final int base_select_area_text = 0x7f110048;

  public static final int bottom_sheet_behavior = 0x7f11004e;

  public static final int bottomsheet_action_expand_halfway = 0x7f11004f;

  public static final int character_counter_content_description = 0x7f110078;

  public static final int character_counter_overflowed_content_description = 0x7f110079;

  public static final int character_counter_pattern = 0x7f11007a;

  public static final int chip_text = 0x7f11007b;

  public static final int clear_text_end_icon_content_description = 0x7f11007d;

  public static final int common_google_play_services_unknown_issue = 0x7f11008a;

  public static final int cv_app_name = 0x7f11009d;

  public static final int decline = 0x7f11009f;

  public static final int default_icon = 0x7f1100a0;

  public static final int define_AndroidIconics = 0x7f1100a3;

  public static final int dialog_negative_btn = 0x7f1100bf;

  public static final int dialog_positive_btn = 0x7f1100c0;

  public static final int error_icon_content_description = 0x7f1100cb;

  public static final int exposed_dropdown_menu_content_description = 0x7f1100cf;

  public static final int fab_transformation_scrim_behavior = 0x7f1100d2;

  public static final int fab_transformation_sheet_behavior = 0x7f1100d3;

  public static final int fgh_mask_bottom = 0x7f1100d5;

  public static final int fgh_mask_top_pull = 0x7f1100d6;

  public static final int fgh_mask_top_release = 0x7f1100d7;

  public static final int fgh_text_game_over = 0x7f1100d8;

  public static final int fgh_text_loading = 0x7f1100d9;

  public static final int fgh_text_loading_failed = 0x7f1100da;

  public static final int fgh_text_loading_finish = 0x7f1100db;

  /**
   * The weekday fields are spread through the class by value rather than grouped: fri 0x7f1100df,
   * mon 0x7f110145, sat 0x7f11021f, sun 0x7f110270, thu 0x7f110284, tue 0x7f110293, wed
   * 0x7f1102ab. Mapping a day number to its label therefore needs an explicit table of these
   * fields. Adding an index to one of them gives unrelated values: mon plus one is 0x7f110146,
   * which no field here holds.
   */
  public static final int fri = 0x7f1100df;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100e7;

  public static final int icon_content_description = 0x7f1100ea;

  public static final int iconics_lib_version = 0x7f1100eb;

  public static final int iconics_typeface_api_version = 0x7f1100ec;

  public static final int item_view_role_description = 0x7f1100f2;

  /**
   * The lib_ui_ and library_AndroidIconics_ fields form one unbroken run of sixteen ids,
   * 0x7f1100f9 through 0x7f110108.
   */
  public static final int lib_ui_amount = 0x7f1100f9;

  public static final int lib_ui_currency_char_ng = 0x7f1100fa;

  public static final int lib_ui_pay = 0x7f1100fb;

  public static final int lib_ui_str_label = 0x7f1100fc;

  public static final int lib_ui_str_name = 0x7f1100fd;

  public static final int library_AndroidIconics_author = 0x7f1100fe;

  public static final int library_AndroidIconics_authorWebsite = 0x7f1100ff;

  public static final int library_AndroidIconics_isOpenSource = 0x7f110100;

  public static final int library_AndroidIconics_libraryDescription = 0x7f110101;

  public static final int library_AndroidIconics_libraryName = 0x7f110102;

  public static final int library_AndroidIconics_libraryVersion = 0x7f110103;

  public static final int library_AndroidIconics_libraryWebsite = 0x7f110104;

  public static final int library_AndroidIconics_licenseId = 0x7f110105;

  public static final int library_AndroidIconics_owner = 0x7f110106;

  public static final int library_AndroidIconics_repositoryLink = 0x7f110107;

  public static final int library_AndroidIconics_year = 0x7f110108;

  /**
   * main_tab_date sits here at 0x7f11011d, in value order, while its three siblings with higher
   * values are declared at the top of the class. The next field jumps to 0x7f11012a.
   */
  public static final int main_tab_date = 0x7f11011d;

  /**
   * The material_ fields hold twenty consecutive ids, 0x7f11012a to 0x7f11013d.
   */
  public static final int material_clock_display_divider = 0x7f11012a;

  public static final int material_clock_toggle_content_description = 0x7f11012b;

  public static final int material_hour_selection = 0x7f11012c;

  public static final int material_hour_suffix = 0x7f11012d;

  public static final int material_minute_selection = 0x7f11012e;

  public static final int material_minute_suffix = 0x7f11012f;

  public static final int material_motion_easing_accelerated = 0x7f110130;

  public static final int material_motion_easing_decelerated = 0x7f110131;

  public static final int material_motion_easing_emphasized = 0x7f110132;

  public static final int material_motion_easing_linear = 0x7f110133;

  public static final int material_motion_easing_standard = 0x7f110134;

  /**
   * The range_end field holds a lower id than range_start, so the numeric order of ids says
   * nothing about how two strings relate in meaning.
   */
  public static final int material_slider_range_end = 0x7f110135;

  public static final int material_slider_range_start = 0x7f110136;

  public static final int material_timepicker_am = 0x7f110137;

  public static final int material_timepicker_clock_mode_description = 0x7f110138;

  public static final int material_timepicker_hour = 0x7f110139;

  public static final int material_timepicker_minute = 0x7f11013a;

  public static final int material_timepicker_pm = 0x7f11013b;

  public static final int material_timepicker_select_time = 0x7f11013c;

  public static final int material_timepicker_text_input_mode_description = 0x7f11013d;

  /**
   * mon is 0x7f110145, which is 2131820869 in decimal (2131820544 plus 0x145 = 325).
   */
  public static final int mon = 0x7f110145;

  /**
   * The mtrl_ fields hold 35 consecutive ids, 0x7f11014a to 0x7f11016c. No field in the class
   * holds 0x7f110146 through 0x7f110149.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11014a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11014b;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11014c;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11014d;

  public static final int mtrl_picker_a11y_next_month = 0x7f11014e;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11014f;

  public static final int mtrl_picker_announce_current_selection = 0x7f110150;

  public static final int mtrl_picker_cancel = 0x7f110151;

  public static final int mtrl_picker_confirm = 0x7f110152;

  public static final int mtrl_picker_date_header_selected = 0x7f110153;

  public static final int mtrl_picker_date_header_title = 0x7f110154;

  public static final int mtrl_picker_date_header_unselected = 0x7f110155;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110156;

  public static final int mtrl_picker_invalid_format = 0x7f110157;

  public static final int mtrl_picker_invalid_format_example = 0x7f110158;

  public static final int mtrl_picker_invalid_format_use = 0x7f110159;

  public static final int mtrl_picker_invalid_range = 0x7f11015a;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11015b;

  public static final int mtrl_picker_out_of_range = 0x7f11015c;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11015d;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11015e;

  public static final int mtrl_picker_range_header_selected = 0x7f11015f;

  public static final int mtrl_picker_range_header_title = 0x7f110160;

  public static final int mtrl_picker_range_header_unselected = 0x7f110161;

  public static final int mtrl_picker_save = 0x7f110162;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110163;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110164;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110165;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110166;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110167;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110168;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110169;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11016a;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11016b;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11016c;

  /**
   * The password and path_password fields take 0x7f11018f to 0x7f110193. After two unused values,
   * the permissionx_ fields take 0x7f110196 to 0x7f11019a.
   */
  public static final int password_toggle_content_description = 0x7f11018f;

  public static final int path_password_eye = 0x7f110190;

  public static final int path_password_eye_mask_strike_through = 0x7f110191;

  public static final int path_password_eye_mask_visible = 0x7f110192;

  public static final int path_password_strike_through = 0x7f110193;

  public static final int permissionx_access_background_location = 0x7f110196;

  public static final int permissionx_manage_external_storage = 0x7f110197;

  public static final int permissionx_request_install_packages = 0x7f110198;

  public static final int permissionx_system_alert_window = 0x7f110199;

  public static final int permissionx_write_settings = 0x7f11019a;

  /**
   * The ps_ fields hold 76 consecutive ids, 0x7f1101b7 to 0x7f110202, the longest unbroken run in
   * this class.
   */
  public static final int ps_all_audio = 0x7f1101b7;

  public static final int ps_audio = 0x7f1101b8;

  public static final int ps_audio_empty = 0x7f1101b9;

  public static final int ps_audio_error = 0x7f1101ba;

  public static final int ps_camera = 0x7f1101bb;

  public static final int ps_camera_roll = 0x7f1101bc;

  public static final int ps_camera_roll_num = 0x7f1101bd;

  public static final int ps_cancel = 0x7f1101be;

  public static final int ps_choose_limit_seconds = 0x7f1101bf;

  public static final int ps_choose_max_seconds = 0x7f1101c0;

  public static final int ps_choose_min_seconds = 0x7f1101c1;

  public static final int ps_completed = 0x7f1101c2;

  public static final int ps_confirm = 0x7f1101c3;

  public static final int ps_current_month = 0x7f1101c4;

  public static final int ps_current_week = 0x7f1101c5;

  public static final int ps_data_exception = 0x7f1101c6;

  public static final int ps_data_null = 0x7f1101c7;

  public static final int ps_default_original_image = 0x7f1101c8;

  public static final int ps_done = 0x7f1101c9;

  public static final int ps_done_front_num = 0x7f1101ca;

  public static final int ps_editor = 0x7f1101cb;

  public static final int ps_empty = 0x7f1101cc;

  public static final int ps_empty_audio_title = 0x7f1101cd;

  public static final int ps_empty_title = 0x7f1101ce;

  public static final int ps_error = 0x7f1101cf;

  public static final int ps_gif_tag = 0x7f1101d0;

  public static final int ps_go_setting = 0x7f1101d1;

  public static final int ps_jurisdiction = 0x7f1101d2;

  public static final int ps_know = 0x7f1101d3;

  public static final int ps_long_chart = 0x7f1101d4;

  public static final int ps_message_audio_max_num = 0x7f1101d5;

  public static final int ps_message_max_num = 0x7f1101d6;

  public static final int ps_message_video_max_num = 0x7f1101d7;

  public static final int ps_min_audio_num = 0x7f1101d8;

  public static final int ps_min_img_num = 0x7f1101d9;

  public static final int ps_min_video_num = 0x7f1101da;

  public static final int ps_not_crop_data = 0x7f1101db;

  public static final int ps_original_image = 0x7f1101dc;

  public static final int ps_pause_audio = 0x7f1101dd;

  public static final int ps_photograph = 0x7f1101de;

  public static final int ps_play_audio = 0x7f1101df;

  public static final int ps_please = 0x7f1101e0;

  public static final int ps_please_select = 0x7f1101e1;

  public static final int ps_preview = 0x7f1101e2;

  public static final int ps_preview_image_num = 0x7f1101e3;

  public static final int ps_preview_num = 0x7f1101e4;

  public static final int ps_prompt = 0x7f1101e5;

  public static final int ps_prompt_audio_content = 0x7f1101e6;

  public static final int ps_prompt_image_content = 0x7f1101e7;

  public static final int ps_prompt_video_content = 0x7f1101e8;

  public static final int ps_quit_audio = 0x7f1101e9;

  public static final int ps_record_video = 0x7f1101ea;

  public static final int ps_rule = 0x7f1101eb;

  public static final int ps_save_audio_error = 0x7f1101ec;

  public static final int ps_save_image_error = 0x7f1101ed;

  public static final int ps_save_success = 0x7f1101ee;

  public static final int ps_save_video_error = 0x7f1101ef;

  public static final int ps_select = 0x7f1101f0;

  public static final int ps_select_audio_max_second = 0x7f1101f1;

  public static final int ps_select_audio_min_second = 0x7f1101f2;

  public static final int ps_select_max_size = 0x7f1101f3;

  public static final int ps_select_min_size = 0x7f1101f4;

  public static final int ps_select_no_support = 0x7f1101f5;

  public static final int ps_select_video_max_second = 0x7f1101f6;

  public static final int ps_select_video_min_second = 0x7f1101f7;

  public static final int ps_send = 0x7f1101f8;

  public static final int ps_send_num = 0x7f1101f9;

  public static final int ps_stop_audio = 0x7f1101fa;

  public static final int ps_take_picture = 0x7f1101fb;

  public static final int ps_tape = 0x7f1101fc;

  public static final int ps_use_camera = 0x7f1101fd;

  public static final int ps_use_sound = 0x7f1101fe;

  public static final int ps_video_error = 0x7f1101ff;

  public static final int ps_video_toast = 0x7f110200;

  public static final int ps_warning = 0x7f110201;

  public static final int ps_webp_tag = 0x7f110202;

  /**
   * sat is followed by the screen_ fields at 0x7f110222 to 0x7f110224. Three unused values
   * separate sat's 0x7f11021f from that run.
   */
  public static final int sat = 0x7f11021f;

  public static final int screen_commonly = 0x7f110222;

  public static final int screen_customize = 0x7f110223;

  public static final int screen_month = 0x7f110224;

  public static final int search_menu_title = 0x7f11022a;

  public static final int send_code_text = 0x7f110233;

  public static final int send_text = 0x7f110235;

  /**
   * The srl_ fields hold seventeen consecutive ids, 0x7f11024c to 0x7f11025c.
   */
  public static final int srl_component_falsify = 0x7f11024c;

  public static final int srl_content_empty = 0x7f11024d;

  public static final int srl_footer_failed = 0x7f11024e;

  public static final int srl_footer_finish = 0x7f11024f;

  public static final int srl_footer_loading = 0x7f110250;

  public static final int srl_footer_nothing = 0x7f110251;

  public static final int srl_footer_pulling = 0x7f110252;

  public static final int srl_footer_refreshing = 0x7f110253;

  public static final int srl_footer_release = 0x7f110254;

  public static final int srl_header_failed = 0x7f110255;

  public static final int srl_header_finish = 0x7f110256;

  public static final int srl_header_loading = 0x7f110257;

  public static final int srl_header_pulling = 0x7f110258;

  public static final int srl_header_refreshing = 0x7f110259;

  public static final int srl_header_release = 0x7f11025a;

  public static final int srl_header_secondary = 0x7f11025b;

  public static final int srl_header_update = 0x7f11025c;

  /**
   * The last fields, ending with the weekday names, carry the highest values. wed at 0x7f1102ab is
   * the largest id in the class.
   */
  public static final int status_bar_notification_info_overflow = 0x7f110268;

  public static final int sun = 0x7f110270;

  public static final int thu = 0x7f110284;

  public static final int tue = 0x7f110293;

  public static final int wed = 0x7f1102ab;

  /**
   * The constructor is private and empty, and no code in the class calls it, so no instance ever
   * exists; fields are read statically, as in R$string.app_name.
   */
  private R$string() {
  }
}
