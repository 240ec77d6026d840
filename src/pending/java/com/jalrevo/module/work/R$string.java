/*
 * Holds 545 public static final int fields for the com.jalrevo.module.work package, one per named
 * string key, and has no methods or mutable state. Nothing in the class turns a number back into
 * text; each field is only a number under a name, useful only to whatever lookup receives it.
 * Going down the list the values always rise, which means no two fields share a value. The private
 * constructor leaves the static fields as the only way to use the class.
 */
package com.jalrevo.module.work;

/**
 * Being final, the class cannot be subclassed. Every field is a constant variable in the Java
 * sense, so javac copies its value into any class that reads it at compile time. A value changed
 * here is therefore not seen by already-compiled callers until they are recompiled.
 */
public final class R$string {
  /**
   * The first key, 2131820546, is the smallest value in the class. The run that follows climbs by
   * one per field, so abc_action_bar_up_description is 2131820547 and
   * abc_action_menu_overflow_description is 2131820548.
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

  /**
   * The sequence is not continuous. abc_toolbar_collapse_description is 2131820572 and accept_text
   * is 2131820574, so no field here holds 2131820573. A lookup by raw number cannot assume that
   * every value in the range has a name in this class.
   */
  public static final int accept_text = 2131820574;

  public static final int accepted_text = 2131820575;

  public static final int add = 2131820576;

  public static final int add_leads_text = 2131820577;

  public static final int add_text = 2131820578;

  /**
   * These keys differ only in their suffix but are three separate values: address is 2131820579,
   * address_colon_text is 2131820580 and address_text is 2131820581. Swapping one for another
   * selects a different entry even when the names look alike.
   */
  public static final int address = 2131820579;

  public static final int address_colon_text = 2131820580;

  public static final int address_text = 2131820581;

  public static final int address_verification_information = 2131820582;

  public static final int address_verification_order_title = 2131820583;

  public static final int address_verification_type_item = 2131820584;

  public static final int aftersales_order_text = 2131820585;

  public static final int agent_phone = 2131820586;

  public static final int agent_text = 2131820587;

  /**
   * agent_text is 2131820587 and androidx_startup is 2131820591, so the three values 2131820588 to
   * 2131820590 have no field here.
   */
  public static final int androidx_startup = 2131820591;

  public static final int app_agent_item = 2131820592;

  public static final int app_name = 2131820593;

  public static final int app_type_item = 2131820594;

  public static final int app_type_item_a = 2131820595;

  public static final int appbar_scrolling_view_behavior = 2131820596;

  public static final int apply_deliver_explain_text = 2131820597;

  public static final int apply_deliver_text = 2131820598;

  public static final int apply_for_pos = 2131820599;

  public static final int apply_for_pos_applying = 2131820600;

  public static final int apply_for_pos_bound = 2131820601;

  public static final int apply_for_pos_cancelled = 2131820602;

  public static final int apply_for_pos_paid = 2131820603;

  public static final int apply_text = 2131820604;

  public static final int apply_time = 2131820605;

  public static final int applying_text = 2131820606;

  public static final int approval_br_status = 2131820607;

  public static final int approve_time = 2131820608;

  public static final int area_market = 2131820609;

  public static final int assign_success_text = 2131820610;

  public static final int assign_text = 2131820611;

  public static final int assign_time_colon = 2131820612;

  /**
   * assign_time_colon is 2131820612 and base_confirm_text is 2131820614, another single skipped
   * value, 2131820613.
   */
  public static final int base_confirm_text = 2131820614;

  public static final int base_reset_text = 2131820615;

  public static final int base_select_area_text = 2131820616;

  public static final int bd_colon_text = 2131820618;

  public static final int bd_name = 2131820619;

  public static final int bind_pos_code = 2131820620;

  public static final int bottom_sheet_behavior = 2131820622;

  public static final int bottomsheet_action_expand_halfway = 2131820623;

  public static final int bound_date = 2131820624;

  public static final int bound_text = 2131820625;

  public static final int bound_time_colon = 2131820626;

  public static final int business_type = 2131820627;

  public static final int bvn_text = 2131820628;

  public static final int bvn_verification_tips = 2131820629;

  public static final int cancel_text = 2131820630;

  /**
   * The widest gap in the class is here. cancel_text is 2131820630 and channel_aggregator_text is
   * 2131820663, so the 32 values 2131820631 to 2131820662 match no field.
   */
  public static final int channel_aggregator_text = 2131820663;

  public static final int character_counter_content_description = 2131820664;

  public static final int character_counter_overflowed_content_description = 2131820665;

  public static final int character_counter_pattern = 2131820666;

  public static final int chip_text = 2131820667;

  public static final int choose_support_colon_text = 2131820668;

  public static final int clear_text_end_icon_content_description = 2131820669;

  public static final int closed_text = 2131820671;

  /**
   * The common_google_play_services keys run without a break from 2131820674 to 2131820688, one
   * per field. The block then continues with common_open_on_phone at 2131820689.
   */
  public static final int common_google_play_services_enable_button = 2131820674;

  public static final int common_google_play_services_enable_text = 2131820675;

  public static final int common_google_play_services_enable_title = 2131820676;

  public static final int common_google_play_services_install_button = 2131820677;

  public static final int common_google_play_services_install_text = 2131820678;

  public static final int common_google_play_services_install_title = 2131820679;

  public static final int common_google_play_services_notification_channel_name = 2131820680;

  public static final int common_google_play_services_notification_ticker = 2131820681;

  public static final int common_google_play_services_unknown_issue = 2131820682;

  public static final int common_google_play_services_unsupported_text = 2131820683;

  public static final int common_google_play_services_update_button = 2131820684;

  public static final int common_google_play_services_update_text = 2131820685;

  public static final int common_google_play_services_update_title = 2131820686;

  public static final int common_google_play_services_updating_text = 2131820687;

  public static final int common_google_play_services_wear_update_text = 2131820688;

  public static final int common_open_on_phone = 2131820689;

  public static final int common_signin_button_text = 2131820690;

  public static final int common_signin_button_text_long = 2131820691;

  public static final int confirm = 2131820692;

  public static final int confirm_customer_s_actual_tier_3address = 2131820693;

  public static final int country_code = 2131820695;

  public static final int create_order_text = 2131820696;

  public static final int create_repair_order_text = 2131820697;

  public static final int currency = 2131820698;

  public static final int customize_text = 2131820700;

  public static final int cv_app_name = 2131820701;

  public static final int date_of_birth = 2131820702;

  public static final int decline = 2131820703;

  public static final int default_icon = 2131820704;

  /**
   * Java names are case sensitive, so define_AndroidIconics must be referenced with its capitals
   * exactly as written. Its value 2131820707 comes after default_icon at 2131820704 and keeps the
   * list rising.
   */
  public static final int define_AndroidIconics = 2131820707;

  public static final int deliver_code = 2131820708;

  public static final int deliver_details_text = 2131820709;

  public static final int deliver_mobile_text = 2131820710;

  public static final int deliver_no_text = 2131820711;

  public static final int deliver_number_tip = 2131820712;

  public static final int deliver_time_text = 2131820713;

  public static final int deliver_type = 2131820714;

  public static final int deliver_type_text = 2131820715;

  public static final int deploy_bind_pos = 2131820716;

  public static final int deploy_deliver_pos_text = 2131820717;

  public static final int deploy_lv3_on_boarding_text = 2131820718;

  public static final int deploy_pos_on_boarding_text = 2131820719;

  public static final int deployment_dialog_record_btn = 2131820720;

  public static final int deployment_dialog_select_btn = 2131820721;

  public static final int deployment_dialog_subtitle = 2131820722;

  public static final int deployment_dialog_title = 2131820723;

  public static final int destination_warehouse = 2131820724;

  public static final int destination_warehouse_text = 2131820725;

  public static final int detail_text = 2131820726;

  public static final int details_button_text = 2131820727;

  public static final int device_argent_text = 2131820728;

  public static final int device_capitalize_type_text = 2131820729;

  public static final int device_detail_text = 2131820730;

  public static final int device_text = 2131820731;

  public static final int device_transfer_text = 2131820732;

  public static final int device_type = 2131820733;

  public static final int device_type_text = 2131820734;

  public static final int dialog_negative_btn = 2131820735;

  public static final int dialog_positive_btn = 2131820736;

  public static final int direct_agent_text = 2131820737;

  public static final int dispensed_text = 2131820738;

  public static final int done_text = 2131820739;

  public static final int e_g = 2131820741;

  public static final int employee_text = 2131820742;

  public static final int enter_address_text = 2131820743;

  public static final int enter_first_name_text = 2131820744;

  public static final int enter_last_name_text = 2131820745;

  public static final int error_access_text = 2131820746;

  public static final int error_icon_content_description = 2131820747;

  public static final int error_location_miss_tips = 2131820748;

  public static final int expired_text = 2131820749;

  public static final int expired_time = 2131820750;

  public static final int exposed_dropdown_menu_content_description = 2131820751;

  public static final int express_order_no = 2131820752;

  public static final int express_order_no_text = 2131820753;

  public static final int fab_transformation_scrim_behavior = 2131820754;

  public static final int fab_transformation_sheet_behavior = 2131820755;

  public static final int fgh_mask_bottom = 2131820757;

  public static final int fgh_mask_top_pull = 2131820758;

  public static final int fgh_mask_top_release = 2131820759;

  public static final int fgh_text_game_over = 2131820760;

  public static final int fgh_text_loading = 2131820761;

  public static final int fgh_text_loading_failed = 2131820762;

  public static final int fgh_text_loading_finish = 2131820763;

  public static final int first_name_text = 2131820764;

  public static final int form_text = 2131820766;

  /**
   * fri, mon, sat, sun, thu, tue and wed are spread through the class by name, not grouped by
   * weekday. mon is 2131820869 and tue is 2131821203, so comparing these values says nothing about
   * the order of the days.
   */
  public static final int fri = 2131820767;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820775;

  public static final int icon_content_description = 2131820778;

  /**
   * Despite the word version, iconics_lib_version holds only a key, 2131820779, and not any
   * version text or number. The same holds for iconics_typeface_api_version below it.
   */
  public static final int iconics_lib_version = 2131820779;

  public static final int iconics_typeface_api_version = 2131820780;

  public static final int input_address = 2131820783;

  public static final int input_landmark = 2131820784;

  public static final int input_the_remark = 2131820785;

  public static final int item_view_role_description = 2131820786;

  public static final int landmark = 2131820787;

  public static final int last_name_text = 2131820788;

  public static final int last_visit_time_colon_text = 2131820789;

  public static final int leads_type_colon_text = 2131820790;

  public static final int lga_colon_text = 2131820791;

  public static final int lga_text = 2131820792;

  public static final int lib_ui_amount = 2131820793;

  public static final int lib_ui_currency_char_ng = 2131820794;

  public static final int lib_ui_pay = 2131820795;

  public static final int lib_ui_str_label = 2131820796;

  public static final int lib_ui_str_name = 2131820797;

  /**
   * The eleven library_AndroidIconics fields run without a break from 2131820798 to 2131820808.
   * library_AndroidIconics_year and library_AndroidIconics_isOpenSource are ordinary int keys, not
   * a year or a boolean.
   */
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

  /**
   * library_AndroidIconics_year is 2131820808 and lv3_approved_text is 2131820826, leaving 17
   * values with no field in between.
   */
  public static final int lv3_approved_text = 2131820826;

  public static final int lv3_processing_text = 2131820827;

  public static final int lv3_rejected_text = 2131820828;

  public static final int manual_input_text = 2131820833;

  /**
   * The material_ keys climb by one from 2131820842 to 2131820861 with no gap, one for each field
   * in this block.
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

  public static final int middle_name_text = 2131820865;

  public static final int mobile_colon_text = 2131820866;

  public static final int mobile_number_text = 2131820867;

  public static final int modify_text = 2131820868;

  public static final int mon = 2131820869;

  /**
   * mon is 2131820869 and mtrl_badge_numberless_content_description is 2131820874, so 2131820870
   * to 2131820873 are unused here.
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

  public static final int my_customer_deploy = 2131820909;

  public static final int my_customer_text = 2131820910;

  public static final int my_leads_text = 2131820911;

  public static final int next_text = 2131820914;

  public static final int next_visit_time_colon_text = 2131820915;

  public static final int next_visit_time_text = 2131820916;

  public static final int no_data_text = 2131820917;

  public static final int no_name_text = 2131820918;

  public static final int no_permission = 2131820919;

  public static final int no_record_text = 2131820920;

  public static final int note_text = 2131820922;

  /**
   * number_of_device_text (2131820924) and number_of_divice (2131820925) are separate keys with
   * adjacent values. Code must use each name as it stands, because both are separate fields.
   */
  public static final int number_of_device_text = 2131820924;

  public static final int number_of_divice = 2131820925;

  public static final int object_type_colon_text = 2131820926;

  public static final int objective_type = 2131820927;

  public static final int on_boarding_time_text = 2131820928;

  public static final int onboarding_text = 2131820929;

  public static final int onboarding_time = 2131820930;

  public static final int operator_colon_text = 2131820931;

  public static final int order_no_text = 2131820932;

  public static final int order_type = 2131820933;

  public static final int other_filter_text = 2131820934;

  public static final int otp_verification = 2131820935;

  public static final int ownership_bd_team_colon_text = 2131820936;

  public static final int ownership_bd_team_text = 2131820937;

  public static final int partner_mobile = 2131820938;

  public static final int partner_mobile_colon_text = 2131820939;

  public static final int partner_mobile_text = 2131820940;

  public static final int partner_name = 2131820941;

  public static final int partner_phone = 2131820942;

  public static final int password_toggle_content_description = 2131820943;

  public static final int path_password_eye = 2131820944;

  public static final int path_password_eye_mask_strike_through = 2131820945;

  public static final int path_password_eye_mask_visible = 2131820946;

  public static final int path_password_strike_through = 2131820947;

  public static final int payment_br_status = 2131820948;

  public static final int pending_text = 2131820949;

  public static final int permissionx_access_background_location = 2131820950;

  public static final int permissionx_manage_external_storage = 2131820951;

  public static final int permissionx_request_install_packages = 2131820952;

  public static final int permissionx_system_alert_window = 2131820953;

  public static final int permissionx_write_settings = 2131820954;

  public static final int photo_text = 2131820955;

  public static final int photo_tip_text = 2131820956;

  public static final int places_autocomplete_clear_button = 2131820957;

  public static final int places_autocomplete_label = 2131820958;

  public static final int places_autocomplete_no_results_for_query = 2131820959;

  public static final int places_autocomplete_search_hint = 2131820960;

  public static final int places_cancel = 2131820961;

  public static final int places_powered_by_google = 2131820962;

  public static final int places_search_error = 2131820963;

  public static final int places_try_again = 2131820964;

  public static final int please_confirm = 2131820965;

  public static final int pos_bind_code_tip = 2131820966;

  public static final int pos_device_sn_text = 2131820967;

  public static final int pos_sn = 2131820968;

  public static final int pos_sn_colon_text = 2131820969;

  public static final int pos_text = 2131820970;

  public static final int pos_transaction_amount = 2131820971;

  public static final int pos_transaction_volume = 2131820972;

  public static final int pos_transfer_success_tip = 2131820973;

  public static final int pos_transfer_to_accept = 2131820974;

  public static final int pos_transfer_waiting_for = 2131820975;

  public static final int pos_type_colon_text = 2131820976;

  public static final int price = 2131820977;

  public static final int price_br_info = 2131820978;

  public static final int progress_text = 2131820980;

  /**
   * The ps_ block runs without a break from ps_all_audio at 2131820983 to ps_webp_tag at
   * 2131821058, one value per field. That makes 76 consecutive keys.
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

  public static final int purchase_type_buy = 2131821059;

  public static final int purchase_type_rent = 2131821060;

  /**
   * purchase_type_rent is 2131821060 and re_submit_text is 2131821062, skipping 2131821061.
   */
  public static final int re_submit_text = 2131821062;

  public static final int reason_colon_text = 2131821064;

  public static final int reason_text = 2131821065;

  public static final int record_customer_button_text = 2131821066;

  public static final int record_text = 2131821067;

  public static final int reduce = 2131821068;

  public static final int reject_text = 2131821069;

  public static final int remark = 2131821070;

  public static final int remark_tip_text = 2131821071;

  public static final int remarks_colon_text = 2131821072;

  public static final int repair_info_text = 2131821073;

  public static final int repair_leads_text = 2131821074;

  public static final int repair_order_text = 2131821075;

  public static final int repair_type_item = 2131821076;

  public static final int reset_text = 2131821077;

  public static final int return_order_text = 2131821078;

  public static final int return_type_item = 2131821079;

  public static final int sales_add_leads_button_text = 2131821081;

  public static final int sales_closed_text = 2131821082;

  public static final int sales_closed_time_colon_text = 2131821083;

  public static final int sales_closed_time_text = 2131821084;

  public static final int sales_leads_text = 2131821085;

  public static final int sales_search_hint_text = 2131821086;

  public static final int sat = 2131821087;

  public static final int scan_pos_transfer_text = 2131821088;

  public static final int scan_text = 2131821089;

  public static final int screen_commonly = 2131821090;

  public static final int screen_customize = 2131821091;

  public static final int screen_month = 2131821092;

  public static final int screen_next_seven_day = 2131821093;

  public static final int screen_today = 2131821094;

  public static final int screen_tomorrow = 2131821095;

  public static final int search_hint_text = 2131821097;

  public static final int search_menu_title = 2131821098;

  public static final int select_bd_text = 2131821099;

  public static final int select_belonging_market_area = 2131821100;

  public static final int select_br_user = 2131821101;

  public static final int select_business_type = 2131821102;

  public static final int select_reason_text = 2131821103;

  public static final int select_text = 2131821104;

  public static final int select_the_refuse_reason = 2131821105;

  public static final int select_time_text = 2131821106;

  public static final int send_code_text = 2131821107;

  public static final int send_text = 2131821109;

  public static final int shop_name = 2131821111;

  public static final int shop_showing_environment = 2131821112;

  public static final int shop_showing_environment_member = 2131821113;

  public static final int sn_colon_text = 2131821118;

  public static final int sort_amount_high_to_low = 2131821119;

  public static final int sort_amount_low_to_high = 2131821120;

  public static final int sort_bound_time_high_to_low = 2131821121;

  public static final int sort_bound_time_low_to_high = 2131821122;

  public static final int sort_text = 2131821123;

  public static final int sort_transaction_amount_high_to_low = 2131821124;

  public static final int sorts_text = 2131821125;

  public static final int special_fee_application = 2131821126;

  public static final int special_fee_application_approved = 2131821127;

  public static final int special_fee_application_approving = 2131821128;

  public static final int special_fee_application_cancelled = 2131821129;

  public static final int special_fee_application_rejected = 2131821130;

  /**
   * The srl_ keys go from 2131821132 to 2131821148 without a gap. The header and footer names
   * interleave by spelling, not by any state order.
   */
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
   * state_colon_text is 2131821153 and state_text is 2131821158, so four values between them have
   * no field. Nearby, state_and_lga_text at 2131821150 and state_colon_text also skip two values.
   */
  public static final int state_amp_lga = 2131821149;

  public static final int state_and_lga_text = 2131821150;

  public static final int state_colon_text = 2131821153;

  public static final int state_text = 2131821158;

  public static final int status_bar_notification_info_overflow = 2131821160;

  public static final int status_text = 2131821161;

  public static final int str_add = 2131821162;

  public static final int str_apply = 2131821163;

  public static final int str_select_applicant = 2131821164;

  public static final int submit_text = 2131821165;

  public static final int submit_time_text = 2131821166;

  public static final int sun = 2131821168;

  public static final int support_type_colon_text = 2131821169;

  public static final int surname_text = 2131821170;

  /**
   * The three tab_leads keys are consecutive, 2131821171 to 2131821173. The next field,
   * take_a_photo_of_shop, is 2131821175, so 2131821174 is not named here.
   */
  public static final int tab_leads_1 = 2131821171;

  public static final int tab_leads_2 = 2131821172;

  public static final int tab_leads_3 = 2131821173;

  public static final int take_a_photo_of_shop = 2131821175;

  public static final int take_a_photo_of_shop_member = 2131821176;

  public static final int take_a_photo_of_the_inside = 2131821177;

  public static final int team_leader_colon_text = 2131821179;

  /**
   * The team_visit_board keys run without a break from 2131821181 to 2131821186.
   * team_leader_colon_text at 2131821179 sits just before them, with 2131821180 unused.
   */
  public static final int team_visit_board_table_active = 2131821181;

  public static final int team_visit_board_table_deployment = 2131821182;

  public static final int team_visit_board_table_name = 2131821183;

  public static final int team_visit_board_table_valid_visits = 2131821184;

  public static final int team_visit_board_table_visits = 2131821185;

  public static final int team_visit_board_title = 2131821186;

  public static final int text_refuse = 2131821187;

  public static final int thu = 2131821188;

  public static final int tips_text = 2131821190;

  public static final int to_text = 2131821191;

  public static final int to_visit_text = 2131821192;

  public static final int transaction_amount_text = 2131821194;

  public static final int transfer_details_text = 2131821195;

  public static final int transfer_no_device_selected = 2131821196;

  public static final int transfer_pos_text = 2131821197;

  public static final int transfer_pos_type_all = 2131821198;

  public static final int transfer_pos_type_delievering = 2131821199;

  public static final int transfer_pos_type_recycling = 2131821200;

  public static final int transfer_time_colon = 2131821201;

  public static final int transfer_warehouse = 2131821202;

  public static final int tue = 2131821203;

  public static final int undispensed_text = 2131821204;

  public static final int upload_photo = 2131821205;

  public static final int used_text = 2131821206;

  public static final int user_br_info = 2131821207;

  /**
   * user_br_info is 2131821207 and user_number is 2131821212, a gap of four values. verification
   * then follows at 2131821214.
   */
  public static final int user_number = 2131821212;

  public static final int verification = 2131821214;

  public static final int verification_code_text = 2131821215;

  public static final int visit_text = 2131821216;

  public static final int visiting_text = 2131821217;

  public static final int waiting_text = 2131821218;

  public static final int warehouse_keeper_text = 2131821219;

  /**
   * warehouse_keeper_text is 2131821219 and wed is 2131821227, so seven values between them have
   * no field.
   */
  public static final int wed = 2131821227;

  public static final int will_disappear = 2131821228;

  /**
   * work_text, at 2131821229, is the largest value in the class. From 2131820546 to 2131821229
   * there are 684 numbers but only 545 fields, so 139 numbers in that range have no name here.
   */
  public static final int work_text = 2131821229;

  /**
   * The empty private constructor blocks instantiation from outside the class, so callers reach
   * the keys only through the static fields.
   */
  private R$string() {}
}
