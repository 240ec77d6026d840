/*
 * Holds a table of int constants, one per name, each set by a literal so that Java treats it as a
 * constant variable and copies the value into every class that reads it. The class keeps no state
 * and has no methods, so its fields are only ever read by name. The numbers climb through most of
 * the list but leave gaps, and one field is declared out of numeric order. Code must therefore use
 * the names and never work out one value from another.
 */
package com.jalrevo.module.rn;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so static access to the fields is the only way it is used.
 */
public final class R$string {

    /**
     * This field holds 2131820544, but the next constant is 2131820546, so 2131820545 is skipped.
     * Code that assumed neighbouring names differ by one would land on a number this class does
     * not declare.
     */
    public static final int CODE_PUSH_APK_BUILD_TIME = 2131820544;
    /**
     * Opens a run of 27 constants that ends at abc_toolbar_collapse_description, climbing by
     * exactly one from 2131820546 to 2131820572. The next value, 2131820588, leaves fifteen
     * numbers (2131820573 to 2131820587) unused.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    public static final int alert_description = 2131820588;
    /**
     * The values around here are scattered: 2131820588, 2131820591, 2131820593, 2131820596.
     * Nothing can be gained by iterating over a numeric range to visit these names, because most
     * numbers in between have no field.
     */
    public static final int androidx_startup = 2131820591;
    public static final int app_name = 2131820593;
    public static final int appbar_scrolling_view_behavior = 2131820596;
    public static final int base_confirm_text = 2131820614;
    public static final int base_reset_text = 2131820615;
    public static final int base_select_area_text = 2131820616;
    public static final int bottom_sheet_behavior = 2131820622;
    public static final int bottomsheet_action_expand_halfway = 2131820623;
    /**
     * Starts a block of 30 constants, 2131820631 to 2131820660, each one above the last. The
     * literals are fixed in the source rather than computed, so a changed value must be edited
     * here. Every class that reads it also has to be recompiled, because the compiler has already
     * copied the old number into those classes.
     */
    public static final int catalyst_change_bundle_location = 2131820631;
    public static final int catalyst_copy_button = 2131820632;
    public static final int catalyst_debug = 2131820633;
    public static final int catalyst_debug_chrome = 2131820634;
    public static final int catalyst_debug_chrome_stop = 2131820635;
    public static final int catalyst_debug_connecting = 2131820636;
    public static final int catalyst_debug_error = 2131820637;
    public static final int catalyst_debug_open = 2131820638;
    public static final int catalyst_debug_stop = 2131820639;
    public static final int catalyst_devtools_open = 2131820640;
    public static final int catalyst_dismiss_button = 2131820641;
    public static final int catalyst_heap_capture = 2131820642;
    public static final int catalyst_hot_reloading = 2131820643;
    public static final int catalyst_hot_reloading_auto_disable = 2131820644;
    public static final int catalyst_hot_reloading_auto_enable = 2131820645;
    public static final int catalyst_hot_reloading_stop = 2131820646;
    public static final int catalyst_inspector = 2131820647;
    public static final int catalyst_inspector_stop = 2131820648;
    public static final int catalyst_loading_from_url = 2131820649;
    public static final int catalyst_open_flipper_error = 2131820650;
    public static final int catalyst_perf_monitor = 2131820651;
    public static final int catalyst_perf_monitor_stop = 2131820652;
    public static final int catalyst_reload = 2131820653;
    public static final int catalyst_reload_button = 2131820654;
    public static final int catalyst_reload_error = 2131820655;
    public static final int catalyst_report_button = 2131820656;
    public static final int catalyst_sample_profiler_disable = 2131820657;
    public static final int catalyst_sample_profiler_enable = 2131820658;
    public static final int catalyst_settings = 2131820659;
    public static final int catalyst_settings_title = 2131820660;
    public static final int character_counter_content_description = 2131820664;
    public static final int character_counter_overflowed_content_description = 2131820665;
    public static final int character_counter_pattern = 2131820666;
    public static final int chip_text = 2131820667;
    public static final int clear_text_end_icon_content_description = 2131820669;
    public static final int combobox_description = 2131820673;
    /**
     * After 2131820682 the next value is 2131820701, a gap of eighteen numbers. Declaring a new
     * name in that range would keep the ascending order, but nothing in this class checks for
     * clashes, so a repeated value would compile without complaint.
     */
    public static final int common_google_play_services_unknown_issue = 2131820682;
    public static final int cv_app_name = 2131820701;
    public static final int decline = 2131820703;
    public static final int default_icon = 2131820704;
    public static final int define_AndroidIconics = 2131820707;
    public static final int dialog_negative_btn = 2131820735;
    public static final int dialog_positive_btn = 2131820736;
    public static final int download_dir = 2131820740;
    public static final int error_icon_content_description = 2131820747;
    public static final int exposed_dropdown_menu_content_description = 2131820751;
    public static final int fab_transformation_scrim_behavior = 2131820754;
    public static final int fab_transformation_sheet_behavior = 2131820755;
    public static final int fgh_mask_bottom = 2131820757;
    public static final int fgh_mask_top_pull = 2131820758;
    public static final int fgh_mask_top_release = 2131820759;
    public static final int fgh_text_game_over = 2131820760;
    public static final int fgh_text_loading = 2131820761;
    public static final int fgh_text_loading_failed = 2131820762;
    public static final int fgh_text_loading_finish = 2131820763;
    public static final int fri = 2131820767;
    public static final int header_description = 2131820774;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820775;
    public static final int icon_content_description = 2131820778;
    public static final int iconics_lib_version = 2131820779;
    public static final int iconics_typeface_api_version = 2131820780;
    public static final int image_description = 2131820781;
    public static final int imagebutton_description = 2131820782;
    public static final int item_view_role_description = 2131820786;
    /**
     * From here through link_description, the values 2131820793 to 2131820809 run unbroken:
     * seventeen names in all, spanning the lib_ui, library and link entries.
     */
    public static final int lib_ui_amount = 2131820793;
    public static final int lib_ui_currency_char_ng = 2131820794;
    public static final int lib_ui_pay = 2131820795;
    public static final int lib_ui_str_label = 2131820796;
    public static final int lib_ui_str_name = 2131820797;
    public static final int library_AndroidIconics_author = 2131820798;
    public static final int library_AndroidIconics_authorWebsite = 2131820799;
    public static final int library_AndroidIconics_isOpenSource = 2131820800;
    public static final int library_AndroidIconics_libraryDescription = 2131820801;
    public static final int library_AndroidIconics_libraryName = 2131820802;
    public static final int library_AndroidIconics_libraryVersion = 2131820803;
    public static final int library_AndroidIconics_libraryWebsite = 2131820804;
    public static final int library_AndroidIconics_licenseId = 2131820805;
    public static final int library_AndroidIconics_owner = 2131820806;
    public static final int library_AndroidIconics_repositoryLink = 2131820807;
    public static final int library_AndroidIconics_year = 2131820808;
    public static final int link_description = 2131820809;
    /**
     * Begins a stretch of 23 consecutive values, 2131820842 through 2131820864, which ends at
     * menuitem_description. The following field then jumps to 2131820869.
     */
    public static final int material_clock_display_divider = 2131820842;
    public static final int material_clock_toggle_content_description = 2131820843;
    public static final int material_hour_selection = 2131820844;
    public static final int material_hour_suffix = 2131820845;
    public static final int material_minute_selection = 2131820846;
    public static final int material_minute_suffix = 2131820847;
    public static final int material_motion_easing_accelerated = 2131820848;
    public static final int material_motion_easing_decelerated = 2131820849;
    public static final int material_motion_easing_emphasized = 2131820850;
    public static final int material_motion_easing_linear = 2131820851;
    public static final int material_motion_easing_standard = 2131820852;
    public static final int material_slider_range_end = 2131820853;
    public static final int material_slider_range_start = 2131820854;
    public static final int material_timepicker_am = 2131820855;
    public static final int material_timepicker_clock_mode_description = 2131820856;
    public static final int material_timepicker_hour = 2131820857;
    public static final int material_timepicker_minute = 2131820858;
    public static final int material_timepicker_pm = 2131820859;
    public static final int material_timepicker_select_time = 2131820860;
    public static final int material_timepicker_text_input_mode_description = 2131820861;
    public static final int menu_description = 2131820862;
    public static final int menubar_description = 2131820863;
    public static final int menuitem_description = 2131820864;
    public static final int mon = 2131820869;
    /**
     * The mtrl block runs from 2131820874 to 2131820908 with no gaps. Working back from the last
     * value, 2131820908 − 2131820874 + 1 = 35, which matches the 35 names declared in the block.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820874;
    public static final int mtrl_chip_close_icon_content_description = 2131820875;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820876;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820877;
    public static final int mtrl_picker_a11y_next_month = 2131820878;
    public static final int mtrl_picker_a11y_prev_month = 2131820879;
    public static final int mtrl_picker_announce_current_selection = 2131820880;
    public static final int mtrl_picker_cancel = 2131820881;
    public static final int mtrl_picker_confirm = 2131820882;
    public static final int mtrl_picker_date_header_selected = 2131820883;
    public static final int mtrl_picker_date_header_title = 2131820884;
    public static final int mtrl_picker_date_header_unselected = 2131820885;
    public static final int mtrl_picker_day_of_week_column_header = 2131820886;
    public static final int mtrl_picker_invalid_format = 2131820887;
    public static final int mtrl_picker_invalid_format_example = 2131820888;
    public static final int mtrl_picker_invalid_format_use = 2131820889;
    public static final int mtrl_picker_invalid_range = 2131820890;
    public static final int mtrl_picker_navigate_to_year_description = 2131820891;
    public static final int mtrl_picker_out_of_range = 2131820892;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820893;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820894;
    public static final int mtrl_picker_range_header_selected = 2131820895;
    public static final int mtrl_picker_range_header_title = 2131820896;
    public static final int mtrl_picker_range_header_unselected = 2131820897;
    public static final int mtrl_picker_save = 2131820898;
    public static final int mtrl_picker_text_input_date_hint = 2131820899;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820900;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820901;
    public static final int mtrl_picker_text_input_day_abbr = 2131820902;
    public static final int mtrl_picker_text_input_month_abbr = 2131820903;
    public static final int mtrl_picker_text_input_year_abbr = 2131820904;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820905;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820906;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820907;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820908;
    /**
     * Because each field is a final primitive with a literal initializer, it is a constant
     * expression. It can therefore serve as a case label in a switch, but only while its
     * initializer stays a literal.
     */
    public static final int native_url = 2131820912;
    public static final int password_toggle_content_description = 2131820943;
    public static final int path_password_eye = 2131820944;
    public static final int path_password_eye_mask_strike_through = 2131820945;
    public static final int path_password_eye_mask_visible = 2131820946;
    public static final int path_password_strike_through = 2131820947;
    /**
     * Five consecutive values, 2131820950 to 2131820954. After them the sequence jumps ahead to
     * 2131820981, so this block is isolated from its neighbours on both sides.
     */
    public static final int permissionx_access_background_location = 2131820950;
    public static final int permissionx_manage_external_storage = 2131820951;
    public static final int permissionx_request_install_packages = 2131820952;
    public static final int permissionx_system_alert_window = 2131820953;
    public static final int permissionx_write_settings = 2131820954;
    public static final int progressbar_description = 2131820981;
    /**
     * Opens the largest unbroken block in the class. ps_all_audio is 2131820983 and ps_webp_tag is
     * 2131821058; 2131821058 − 2131820983 = 75, and adding one gives the 76 names declared, so no
     * value inside the block is skipped.
     */
    public static final int ps_all_audio = 2131820983;
    public static final int ps_audio = 2131820984;
    public static final int ps_audio_empty = 2131820985;
    public static final int ps_audio_error = 2131820986;
    public static final int ps_camera = 2131820987;
    public static final int ps_camera_roll = 2131820988;
    public static final int ps_camera_roll_num = 2131820989;
    public static final int ps_cancel = 2131820990;
    public static final int ps_choose_limit_seconds = 2131820991;
    public static final int ps_choose_max_seconds = 2131820992;
    public static final int ps_choose_min_seconds = 2131820993;
    public static final int ps_completed = 2131820994;
    public static final int ps_confirm = 2131820995;
    public static final int ps_current_month = 2131820996;
    public static final int ps_current_week = 2131820997;
    public static final int ps_data_exception = 2131820998;
    public static final int ps_data_null = 2131820999;
    public static final int ps_default_original_image = 2131821000;
    public static final int ps_done = 2131821001;
    public static final int ps_done_front_num = 2131821002;
    public static final int ps_editor = 2131821003;
    public static final int ps_empty = 2131821004;
    public static final int ps_empty_audio_title = 2131821005;
    public static final int ps_empty_title = 2131821006;
    public static final int ps_error = 2131821007;
    public static final int ps_gif_tag = 2131821008;
    public static final int ps_go_setting = 2131821009;
    public static final int ps_jurisdiction = 2131821010;
    public static final int ps_know = 2131821011;
    public static final int ps_long_chart = 2131821012;
    public static final int ps_message_audio_max_num = 2131821013;
    public static final int ps_message_max_num = 2131821014;
    public static final int ps_message_video_max_num = 2131821015;
    public static final int ps_min_audio_num = 2131821016;
    public static final int ps_min_img_num = 2131821017;
    public static final int ps_min_video_num = 2131821018;
    public static final int ps_not_crop_data = 2131821019;
    public static final int ps_original_image = 2131821020;
    public static final int ps_pause_audio = 2131821021;
    public static final int ps_photograph = 2131821022;
    public static final int ps_play_audio = 2131821023;
    public static final int ps_please = 2131821024;
    public static final int ps_please_select = 2131821025;
    public static final int ps_preview = 2131821026;
    public static final int ps_preview_image_num = 2131821027;
    public static final int ps_preview_num = 2131821028;
    public static final int ps_prompt = 2131821029;
    public static final int ps_prompt_audio_content = 2131821030;
    public static final int ps_prompt_image_content = 2131821031;
    public static final int ps_prompt_video_content = 2131821032;
    public static final int ps_quit_audio = 2131821033;
    public static final int ps_record_video = 2131821034;
    public static final int ps_rule = 2131821035;
    public static final int ps_save_audio_error = 2131821036;
    public static final int ps_save_image_error = 2131821037;
    public static final int ps_save_success = 2131821038;
    public static final int ps_save_video_error = 2131821039;
    public static final int ps_select = 2131821040;
    public static final int ps_select_audio_max_second = 2131821041;
    public static final int ps_select_audio_min_second = 2131821042;
    public static final int ps_select_max_size = 2131821043;
    public static final int ps_select_min_size = 2131821044;
    public static final int ps_select_no_support = 2131821045;
    public static final int ps_select_video_max_second = 2131821046;
    public static final int ps_select_video_min_second = 2131821047;
    public static final int ps_send = 2131821048;
    public static final int ps_send_num = 2131821049;
    public static final int ps_stop_audio = 2131821050;
    public static final int ps_take_picture = 2131821051;
    public static final int ps_tape = 2131821052;
    public static final int ps_use_camera = 2131821053;
    public static final int ps_use_sound = 2131821054;
    public static final int ps_video_error = 2131821055;
    public static final int ps_video_toast = 2131821056;
    public static final int ps_warning = 2131821057;
    public static final int ps_webp_tag = 2131821058;
    public static final int radiogroup_description = 2131821061;

    /**
     * The value 2131821080 comes after radiogroup_description at 2131821061, so eighteen numbers,
     * 2131821062 to 2131821079, have no field here.
     */
    public static final int rn_tab_description = 2131821080;

    public static final int sat = 2131821087;
    /**
     * These three names take 2131821090, 2131821091 and 2131821092. They are consecutive with each
     * other but separated from sat at 2131821087 and search_menu_title at 2131821098.
     */
    public static final int screen_commonly = 2131821090;
    public static final int screen_customize = 2131821091;
    public static final int screen_month = 2131821092;

    public static final int search_menu_title = 2131821098;

    public static final int send_code_text = 2131821107;
    public static final int send_text = 2131821109;
    public static final int skip = 2131821117;

    /**
     * Its value, 2131821096, is lower than those of search_menu_title (2131821098) and skip
     * (2131821117), even though it is declared after them. Field order in a Java class does not
     * affect constant values, so readers of these fields see no difference. Anyone looking for the
     * next free number, however, cannot simply take the last line and add one.
     */
    public static final int scrollbar_description = 2131821096;

    /**
     * From here the values 2131821131 to 2131821148 run without a break, eighteen names in all.
     * That covers spinbutton_description plus the seventeen srl entries.
     */
    public static final int spinbutton_description = 2131821131;
    public static final int srl_component_falsify = 2131821132;
    public static final int srl_content_empty = 2131821133;
    public static final int srl_footer_failed = 2131821134;
    public static final int srl_footer_finish = 2131821135;
    public static final int srl_footer_loading = 2131821136;
    public static final int srl_footer_nothing = 2131821137;
    public static final int srl_footer_pulling = 2131821138;
    public static final int srl_footer_refreshing = 2131821139;
    public static final int srl_footer_release = 2131821140;
    public static final int srl_header_failed = 2131821141;
    public static final int srl_header_finish = 2131821142;
    public static final int srl_header_loading = 2131821143;
    public static final int srl_header_pulling = 2131821144;
    public static final int srl_header_refreshing = 2131821145;
    public static final int srl_header_release = 2131821146;
    public static final int srl_header_secondary = 2131821147;
    public static final int srl_header_update = 2131821148;
    /**
     * The seven state names take 2131821151, 2131821152, 2131821154 through 2131821157, and
     * 2131821159. Since 2131821153 and 2131821158 are skipped, the group cannot be walked as one
     * range of consecutive numbers.
     */
    public static final int state_busy_description = 2131821151;
    public static final int state_collapsed_description = 2131821152;
    public static final int state_expanded_description = 2131821154;
    public static final int state_mixed_description = 2131821155;
    public static final int state_off_description = 2131821156;
    public static final int state_on_description = 2131821157;
    public static final int state_unselected_description = 2131821159;
    public static final int status_bar_notification_info_overflow = 2131821160;
    public static final int summary_description = 2131821167;
    /**
     * From sun onward the gaps widen: 2131821168, 2131821174, 2131821188, 2131821189, 2131821193,
     * 2131821203, 2131821227. Each name must keep the exact literal it has.
     */
    public static final int sun = 2131821168;
    public static final int tablist_description = 2131821174;
    public static final int thu = 2131821188;
    public static final int timer_description = 2131821189;
    public static final int toolbar_description = 2131821193;
    public static final int tue = 2131821203;
    /**
     * Holds 2131821227, the largest value in the class, while the smallest is 2131820544 at the
     * top. Every value in the class therefore lies inside that span.
     */
    public static final int wed = 2131821227;

    /**
     * Empty and private, so no instance can be made from outside the class. None is needed, since
     * every member is static.
     */
    private R$string() {
    }
}
