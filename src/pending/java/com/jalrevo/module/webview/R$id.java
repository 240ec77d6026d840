/*
 * Holds a flat table of named int constants that the class Javadoc describes as resource IDs for
 * the library's resources. Every field is public static final with a literal value, so callers
 * read it as R$id.name without an instance. Because each value is a compile-time constant, javac
 * copies the number into every class that reads it, so a changed value reaches those classes only
 * after they are recompiled. Fields appear in character-code order of their names, with the two
 * web entries at the end as an exception.
 */
package com.jalrevo.module.webview;

/**
 * Class containing resource IDs for the library's resources.
 */
public final class R$id {

   
    /**
     * Names that start with a capital letter come first because capitals sort before lowercase by
     * character code. BOTTOM_END (2131361793) and bottom (2131361975) are separate fields, since
     * Java names are case-sensitive, so using the wrong case still compiles but yields a different
     * ID.
     */
    public static final int BOTTOM_END=2131361793;

   
    public static final int BOTTOM_START=2131361794;

   
    /**
     * CENTER (2131361795) is a distinct field from the lowercase center (2131362020), so the two
     * are never interchangeable even though they differ only in case.
     */
    public static final int CENTER=2131361795;

   
    /**
     * Values skip numbers: CENTER is 2131361795 and FixedBehind is 2131361798, with nothing at
     * 2131361796 or 2131361797. Code must look IDs up by name and must not step from one ID to the
     * next by adding 1.
     */
    public static final int FixedBehind=2131361798;

   
    public static final int FixedFront=2131361799;

   
    /**
     * LEFT (2131361800) and left (2131362376) are two unrelated constants that differ only in
     * case.
     */
    public static final int LEFT=2131361800;

   
    public static final int MatchLayout=2131361802;

   
    public static final int NO_DEBUG=2131361803;

   
    /**
     * RIGHT (2131361804) and right (2131362711) are distinct, like the other upper and lower case
     * pairs in this table.
     */
    public static final int RIGHT=2131361804;

   
    public static final int SHOW_ALL=2131361806;

   
    public static final int SHOW_PATH=2131361807;

   
    public static final int SHOW_PROGRESS=2131361808;

   
    /**
     * Scale (2131361810) and scale (2131362747) differ only in the case of the first letter, and
     * they hold different values.
     */
    public static final int Scale=2131361810;

   
    public static final int TOP_END=2131361811;

   
    public static final int TOP_START=2131361812;

   
    public static final int Translate=2131361813;

   
    /**
     * The lowercase names begin here. Translate is 2131361813 and this field is 2131361815, which
     * shows another gap in the numbering.
     */
    public static final int accelerate=2131361815;

   
    public static final int accessibility_action_clickable_span=2131361817;

   
    /**
     * The custom-action suffixes sort as strings, so _10 through _19 fall between _1 and _2, and
     * the values follow that order. The 32 fields for suffixes 0 to 31 run from 2131361819 to
     * 2131361850 with no gap. The ID for suffix n is not _0 plus n: 2131361819 + 2 gives
     * 2131361821, which belongs to _10 and not _2.
     */
    public static final int accessibility_custom_action_0=2131361819;

   
    public static final int accessibility_custom_action_1=2131361820;

   
    public static final int accessibility_custom_action_10=2131361821;

   
    public static final int accessibility_custom_action_11=2131361822;

   
    public static final int accessibility_custom_action_12=2131361823;

   
    public static final int accessibility_custom_action_13=2131361824;

   
    public static final int accessibility_custom_action_14=2131361825;

   
    public static final int accessibility_custom_action_15=2131361826;

   
    public static final int accessibility_custom_action_16=2131361827;

   
    public static final int accessibility_custom_action_17=2131361828;

   
    public static final int accessibility_custom_action_18=2131361829;

   
    public static final int accessibility_custom_action_19=2131361830;

   
    /**
     * The value 2131361831 sits 12 above _0 because the ten fields _10 through _19 come before it
     * in string order. Map an index to its field by the name, not by arithmetic.
     */
    public static final int accessibility_custom_action_2=2131361831;

   
    public static final int accessibility_custom_action_20=2131361832;

   
    public static final int accessibility_custom_action_21=2131361833;

   
    public static final int accessibility_custom_action_22=2131361834;

   
    public static final int accessibility_custom_action_23=2131361835;

   
    public static final int accessibility_custom_action_24=2131361836;

   
    public static final int accessibility_custom_action_25=2131361837;

   
    public static final int accessibility_custom_action_26=2131361838;

   
    public static final int accessibility_custom_action_27=2131361839;

   
    public static final int accessibility_custom_action_28=2131361840;

   
    public static final int accessibility_custom_action_29=2131361841;

   
    /**
     * _3 (2131361842) follows _29 and comes just before _30 and _31, for the same string-order
     * reason as _2.
     */
    public static final int accessibility_custom_action_3=2131361842;

   
    public static final int accessibility_custom_action_30=2131361843;

   
    public static final int accessibility_custom_action_31=2131361844;

   
    public static final int accessibility_custom_action_4=2131361845;

   
    public static final int accessibility_custom_action_5=2131361846;

   
    public static final int accessibility_custom_action_6=2131361847;

   
    public static final int accessibility_custom_action_7=2131361848;

   
    public static final int accessibility_custom_action_8=2131361849;

   
    /**
     * _9 is the last and highest value of the 32-field custom-action run, at 2131361850.
     */
    public static final int accessibility_custom_action_9=2131361850;

   
    /**
     * The numbering jumps from 2131361850 to 2131361857 here, so the custom-action run and the
     * action_* names do not form one unbroken range.
     */
    public static final int action_bar=2131361857;

   
    public static final int action_bar_activity_content=2131361858;

   
    public static final int action_bar_container=2131361859;

   
    public static final int action_bar_root=2131361860;

   
    public static final int action_bar_spinner=2131361861;

   
    public static final int action_bar_subtitle=2131361862;

   
    public static final int action_bar_title=2131361863;

   
    public static final int action_container=2131361864;

   
    public static final int action_context_bar=2131361865;

   
    public static final int action_divider=2131361866;

   
    public static final int action_image=2131361867;

   
    public static final int action_menu_divider=2131361868;

   
    public static final int action_menu_presenter=2131361869;

   
    public static final int action_mode_bar=2131361870;

   
    public static final int action_mode_bar_stub=2131361871;

   
    public static final int action_mode_close_button=2131361872;

   
    public static final int action_text=2131361873;

   
    public static final int actions=2131361874;

   
    public static final int activity_chooser_view_content=2131361876;

   
    public static final int add=2131361877;

   
    public static final int alertTitle=2131361891;

   
    public static final int aligned=2131361892;

   
    public static final int animateToEnd=2131361907;

   
    public static final int animateToStart=2131361908;

   
    public static final int arc=2131361927;

   
    public static final int asConfigured=2131361930;

   
    public static final int async=2131361933;

   
    public static final int auto=2131361934;

   
    public static final int autoComplete=2131361935;

   
    public static final int autoCompleteToEnd=2131361936;

   
    public static final int autoCompleteToStart=2131361937;

   
    public static final int autoSize=2131361938;

   
    public static final int bankcode=2131361949;

   
    public static final int barrier=2131361951;

   
    public static final int barrier_left_1=2131361952;

   
    public static final int barrier_left_2=2131361953;

   
    public static final int barrier_right_1=2131361954;

   
    public static final int barrier_right_2=2131361955;

   
    public static final int barrier_right_3=2131361956;

   
    public static final int baseline=2131361957;

   
    public static final int bgaqrcode_camera_preview=2131361963;

   
    public static final int blocking=2131361971;

   
    public static final int both_month_week_view=2131361974;

   
    public static final int bottom=2131361975;

   
    public static final int bottom_line=2131361977;

   
    public static final int bottom_nar_bar=2131361978;

   
    public static final int bounce=2131361980;

   
    /**
     * Ordering is by character code and not case-insensitive. Uppercase C and O sort before the
     * underscore, so btnCheck (2131361984) and btnOk (2131361985) come before btn_cancel
     * (2131361988).
     */
    public static final int btnCheck=2131361984;

   
    public static final int btnOk=2131361985;

   
    public static final int btn_cancel=2131361988;

   
    public static final int btn_commit=2131361990;

   
    public static final int btn_container=2131361991;

   
    public static final int buttonPanel=2131361999;

   
    public static final int button_loading=2131362002;

   
    public static final int calendarView=2131362012;

   
    /**
     * cancel_btn (2131362015) and cancel_button (2131362016) are separate constants despite their
     * similar names. Neither one is an alias of the other.
     */
    public static final int cancel_btn=2131362015;

   
    public static final int cancel_button=2131362016;

   
    public static final int cb_original=2131362019;

   
    public static final int center=2131362020;

   
    public static final int centerCrop=2131362021;

   
    public static final int centerInside=2131362022;

   
    public static final int chain=2131362025;

   
    public static final int checkbox=2131362028;

   
    public static final int checked=2131362029;

   
    public static final int chip=2131362030;

   
    /**
     * Digits also sort before the underscore, so chip1 to chip3 (2131362031 to 2131362033) sit
     * between chip (2131362030) and chip_group (2131362034).
     */
    public static final int chip1=2131362031;

   
    public static final int chip2=2131362032;

   
    public static final int chip3=2131362033;

   
    public static final int chip_group=2131362034;

   
    public static final int choice_close_iv=2131362035;

   
    public static final int choice_root_ll=2131362038;

   
    public static final int choice_title_rl=2131362039;

   
    public static final int choice_title_tv=2131362040;

   
    public static final int chronometer=2131362043;

   
    public static final int circle_center=2131362045;

   
    public static final int clad_btn_container=2131362046;

   
    public static final int clear_text=2131362047;

   
    public static final int clockwise=2131362050;

   
    public static final int close_iv=2131362052;

   
    public static final int confirm_button=2131362063;

   
    public static final int confirm_tv=2131362066;

   
    public static final int container=2131362067;

   
    public static final int content=2131362068;

   
    public static final int contentPanel=2131362069;

   
    public static final int contiguous=2131362073;

   
    public static final int coordinator=2131362074;

   
    public static final int copy_btn=2131362075;

   
    public static final int cos=2131362076;

   
    public static final int counterclockwise=2131362077;

   
    public static final int country_code_tv=2131362078;

   
    public static final int current_month_view=2131362080;

   
    public static final int custom=2131362083;

   
    public static final int customPanel=2131362084;

   
    public static final int cut=2131362090;

   
    public static final int date_pick_view=2131362094;

   
    public static final int date_picker_actions=2131362095;

   
    public static final int decelerate=2131362098;

   
    public static final int decelerateAndComplete=2131362099;

   
    public static final int decor_content_parent=2131362100;

   
    public static final int default_activity_button=2131362101;

   
    public static final int default_mode=2131362102;

   
    public static final int deltaRelative=2131362114;

   
    public static final int design_bottom_sheet=2131362119;

   
    public static final int design_menu_item_action_area=2131362120;

   
    public static final int design_menu_item_action_area_stub=2131362121;

   
    public static final int design_menu_item_text=2131362122;

   
    public static final int design_navigation_view=2131362123;

   
    public static final int dialog_button=2131362142;

   
    public static final int disabled=2131362148;

   
    public static final int disjoint=2131362149;

   
    public static final int dragDown=2131362150;

   
    public static final int dragEnd=2131362151;

   
    public static final int dragLeft=2131362152;

   
    public static final int dragRight=2131362153;

   
    public static final int dragStart=2131362154;

   
    public static final int dragUp=2131362155;

   
    public static final int dropdown_menu=2131362156;

   
    public static final int easeIn=2131362159;

   
    public static final int easeInOut=2131362160;

   
    public static final int easeOut=2131362161;

   
    public static final int edit_amount=2131362162;

   
    public static final int edit_query=2131362163;

   
    public static final int edit_text=2131362164;

   
    public static final int elastic=2131362172;

   
    public static final int empty_iv=2131362184;

   
    public static final int empty_tv=2131362185;

   
    public static final int end=2131362187;

   
    public static final int endToStart=2131362188;

   
    public static final int end_time_tv=2131362191;

   
    public static final int error_img=2131362195;

   
    public static final int error_iv=2131362196;

   
    public static final int error_msg=2131362197;

   
    public static final int error_refresh_tv=2131362198;

   
    public static final int error_tips=2131362199;

   
    public static final int error_title_tv=2131362200;

   
    public static final int error_tv=2131362201;

   
    public static final int et_input=2131362202;

   
    public static final int expand=2131362204;

   
    public static final int expand_activities_button=2131362205;

   
    public static final int expanded_menu=2131362206;

   
    public static final int fade=2131362210;

   
    public static final int fill=2131362211;

   
    public static final int filled=2131362217;

   
    public static final int first_day_of_month=2131362218;

   
    public static final int first_image=2131362219;

   
    public static final int fitBottomStart=2131362228;

   
    public static final int fitCenter=2131362229;

   
    public static final int fitEnd=2131362230;

   
    public static final int fitStart=2131362231;

   
    public static final int fitXY=2131362233;

   
    public static final int fixed=2131362234;

   
    public static final int fl_container=2131362235;

   
    public static final int flip=2131362237;

   
    public static final int floating=2131362238;

   
    public static final int focusCrop=2131362239;

   
    public static final int folder_list=2131362240;

   
    public static final int forever=2131362241;

   
    public static final int fragment_container=2131362246;

   
    public static final int fragment_container_view_tag=2131362247;

   
    public static final int frameContent=2131362249;

   
    public static final int fresco_drawee=2131362250;

   
    public static final int fresco_uri=2131362251;

   
    public static final int ghost_view=2131362259;

   
    public static final int ghost_view_holder=2131362260;

   
    public static final int gone=2131362262;

   
    public static final int group_divider=2131362265;

   
    public static final int guide_line=2131362270;

   
    public static final int guideline=2131362271;

   
    public static final int header_title=2131362274;

   
    public static final int home=2131362276;

   
    public static final int honorRequest=2131362281;

   
    public static final int icon=2131362284;

   
    public static final int icon_group=2131362285;

   
    public static final int icon_iv=2131362286;

   
    public static final int iconics_tag_id=2131362288;

   
    public static final int ignore=2131362290;

   
    public static final int ignoreRequest=2131362291;

   
    public static final int image=2131362292;

   
    public static final int imageViewClose=2131362293;

   
    public static final int immersion_fits_layout_overlap=2131362296;

   
    public static final int immersion_navigation_bar_view=2131362297;

   
    public static final int immersion_status_bar_view=2131362298;

   
    public static final int indicatorView=2131362299;

   
    public static final int info=2131362300;

   
    public static final int input_edt=2131362304;

   
    public static final int invisible=2131362310;

   
    public static final int inward=2131362311;

   
    public static final int italic=2131362312;

   
    public static final int item_iv=2131362314;

   
    public static final int item_name=2131362315;

   
    public static final int item_touch_helper_previous_elevation=2131362321;

   
    public static final int item_tv=2131362322;

   
    public static final int ivEditor=2131362323;

   
    public static final int ivImage=2131362324;

   
    public static final int ivPicture=2131362325;

   
    public static final int ivPlay=2131362326;

   
    public static final int iv_back=2131362327;

   
    public static final int iv_big_icon=2131362328;

   
    public static final int iv_clear=2131362330;

   
    public static final int iv_close=2131362331;

   
    public static final int iv_end_icon=2131362332;

   
    public static final int iv_icon=2131362333;

   
    public static final int iv_left=2131362334;

   
    public static final int iv_line=2131362335;

   
    public static final int iv_lock=2131362336;

   
    public static final int iv_play_back=2131362337;

   
    public static final int iv_play_fast=2131362338;

   
    public static final int iv_play_video=2131362339;

   
    public static final int iv_right=2131362340;

   
    /**
     * iv_right_1 and iv_right_2 hold consecutive values (2131362341 and 2131362342) right after
     * iv_right (2131362340). They are three distinct IDs.
     */
    public static final int iv_right_1=2131362341;

   
    public static final int iv_right_2=2131362342;

   
    public static final int iv_start_icon=2131362343;

   
    public static final int jumpToEnd=2131362349;

   
    public static final int jumpToStart=2131362350;

   
    public static final int labeled=2131362354;

   
    public static final int last_select_day=2131362365;

   
    public static final int last_select_day_ignore_current=2131362366;

   
    public static final int layout=2131362369;

   
    public static final int layout_btn_container=2131362370;

   
    public static final int layout_phone_edit=2131362371;

   
    public static final int left=2131362376;

   
    public static final int leftToRight=2131362377;

   
    public static final int left_btn=2131362378;

   
    public static final int left_icon=2131362379;

   
    public static final int left_title_text=2131362380;

   
    public static final int lib_paging_refresh_state_view=2131362383;

   
    public static final int line=2131362385;

   
    public static final int line1=2131362386;

   
    public static final int line3=2131362388;

   
    public static final int line_view=2131362390;

   
    public static final int linear=2131362391;

   
    public static final int listMode=2131362392;

   
    public static final int list_item=2131362393;

   
    public static final int ll_container=2131362394;

   
    public static final int ll_play_menu=2131362395;

   
    public static final int ll_week=2131362396;

   
    public static final int loading=2131362397;

   
    public static final int loadingAnim=2131362398;

   
    public static final int loading_lav=2131362399;

   
    public static final int loading_msg=2131362400;

   
    public static final int loading_tv=2131362401;

   
    public static final int ly_button=2131362414;

   
    public static final int ly_range=2131362415;

   
    public static final int ly_title=2131362416;

   
    public static final int magical=2131362417;

   
    public static final int masked=2131362422;

   
    public static final int match_parent=2131362423;

   
    public static final int material_clock_display=2131362424;

   
    public static final int material_clock_face=2131362425;

   
    public static final int material_clock_hand=2131362426;

   
    public static final int material_clock_period_am_button=2131362427;

   
    public static final int material_clock_period_pm_button=2131362428;

   
    public static final int material_clock_period_toggle=2131362429;

   
    public static final int material_hour_text_input=2131362430;

   
    public static final int material_hour_tv=2131362431;

   
    public static final int material_label=2131362432;

   
    public static final int material_minute_text_input=2131362433;

   
    public static final int material_minute_tv=2131362434;

   
    public static final int material_textinput_timepicker=2131362435;

   
    public static final int material_timepicker_cancel_button=2131362436;

   
    public static final int material_timepicker_container=2131362437;

   
    public static final int material_timepicker_edit_text=2131362438;

   
    public static final int material_timepicker_mode_button=2131362439;

   
    public static final int material_timepicker_ok_button=2131362440;

   
    public static final int material_timepicker_view=2131362441;

   
    public static final int material_value_index=2131362442;

   
    public static final int message=2131362446;

   
    public static final int messageText=2131362447;

   
    public static final int middle=2131362448;

   
    public static final int middle_title_text=2131362449;

   
    public static final int mini=2131362450;

   
    public static final int mobile_clear_iv=2131362452;

   
    public static final int mobile_edt=2131362453;

   
    public static final int mode_all=2131362459;

   
    public static final int mode_fix=2131362460;

   
    public static final int mode_only_current=2131362461;

   
    public static final int mon=2131362463;

   
    public static final int month_container=2131362464;

   
    public static final int month_grid=2131362465;

   
    public static final int month_navigation_bar=2131362466;

   
    public static final int month_navigation_fragment_toggle=2131362467;

   
    public static final int month_navigation_next=2131362468;

   
    public static final int month_navigation_previous=2131362469;

   
    public static final int month_title=2131362470;

   
    public static final int motion_base=2131362471;

   
    public static final int mtrl_anchor_parent=2131362474;

   
    public static final int mtrl_calendar_day_selector_frame=2131362475;

   
    public static final int mtrl_calendar_days_of_week=2131362476;

   
    public static final int mtrl_calendar_frame=2131362477;

   
    public static final int mtrl_calendar_main_pane=2131362478;

   
    public static final int mtrl_calendar_months=2131362479;

   
    public static final int mtrl_calendar_selection_frame=2131362480;

   
    public static final int mtrl_calendar_text_input_frame=2131362481;

   
    public static final int mtrl_calendar_year_selector_frame=2131362482;

   
    public static final int mtrl_card_checked_layer_id=2131362483;

   
    public static final int mtrl_child_content_container=2131362484;

   
    public static final int mtrl_internal_children_alpha_tag=2131362485;

   
    public static final int mtrl_motion_snapshot_view=2131362486;

   
    public static final int mtrl_picker_fullscreen=2131362487;

   
    public static final int mtrl_picker_header=2131362488;

   
    public static final int mtrl_picker_header_selection_text=2131362489;

   
    public static final int mtrl_picker_header_title_and_selection=2131362490;

   
    public static final int mtrl_picker_header_toggle=2131362491;

   
    public static final int mtrl_picker_text_input_date=2131362492;

   
    public static final int mtrl_picker_text_input_range_end=2131362493;

   
    public static final int mtrl_picker_text_input_range_start=2131362494;

   
    public static final int mtrl_picker_title_text=2131362495;

   
    public static final int mtrl_view_tag_bottom_padding=2131362496;

   
    public static final int multi_mode=2131362497;

   
    public static final int multiply=2131362501;

   
    public static final int music_seek_bar=2131362502;

   
    public static final int navigation_bar_item_icon_view=2131362508;

   
    public static final int navigation_bar_item_labels_group=2131362509;

   
    public static final int navigation_bar_item_large_label_view=2131362510;

   
    public static final int navigation_bar_item_small_label_view=2131362511;

   
    public static final int navigation_header_container=2131362512;

   
    public static final int negativeBtn=2131362513;

   
    public static final int negativeLayout=2131362514;

   
    public static final int no_network_iv=2131362522;

   
    public static final int no_network_refresh_tv=2131362523;

   
    public static final int no_network_title_tv=2131362524;

   
    public static final int no_network_tv=2131362525;

   
    public static final int none=2131362526;

   
    public static final int normal=2131362527;

   
    public static final int notification_background=2131362531;

   
    public static final int notification_main_column=2131362532;

   
    public static final int notification_main_column_container=2131362533;

   
    public static final int number=2131362535;

   
    public static final int off=2131362542;

   
    public static final int on=2131362543;

   
    public static final int only_month_view=2131362546;

   
    public static final int only_week_view=2131362547;

   
    public static final int open_album_item=2131362548;

   
    public static final int open_browser_btn=2131362549;

   
    public static final int opt_btn=2131362551;

   
    public static final int outline=2131362558;

   
    public static final int outward=2131362559;

   
    public static final int oval=2131362560;

   
    public static final int packed=2131362563;

   
    public static final int packer_view=2131362564;

   
    public static final int page_state_view=2131362565;

   
    public static final int paging_end_tv=2131362566;

   
    public static final int paging_error_tv=2131362567;

   
    public static final int paging_loading_lav=2131362568;

   
    public static final int paging_loading_tv=2131362569;

   
    public static final int parallax=2131362570;

   
    public static final int parent=2131362571;

   
    public static final int parentPanel=2131362572;

   
    public static final int parentRelative=2131362573;

   
    public static final int parent_matrix=2131362574;

   
    public static final int password_toggle=2131362578;

   
    public static final int path=2131362579;

   
    public static final int pathRelative=2131362580;

   
    public static final int percent=2131362582;

   
    public static final int permissionIcon=2131362584;

   
    public static final int permissionText=2131362585;

   
    public static final int permissionsLayout=2131362586;

   
    public static final int phone=2131362587;

   
    public static final int photoView=2131362589;

   
    public static final int pick_view=2131362603;

   
    public static final int pin=2131362604;

   
    public static final int position=2131362638;

   
    public static final int positiveBtn=2131362639;

   
    public static final int positiveLayout=2131362640;

   
    public static final int postLayout=2131362641;

   
    public static final int pp_title_bar=2131362643;

   
    public static final int preview_image=2131362644;

   
    public static final int progress=2131362647;

   
    public static final int progress_circular=2131362648;

   
    public static final int progress_horizontal=2131362649;

   
    public static final int progress_indicator=2131362650;

   
    public static final int ps_complete_select=2131362652;

   
    public static final int ps_iv_arrow=2131362653;

   
    public static final int ps_iv_delete=2131362654;

   
    public static final int ps_iv_left_back=2131362655;

   
    public static final int ps_rl_album_bg=2131362656;

   
    public static final int ps_rl_album_click=2131362657;

   
    public static final int ps_tv_cancel=2131362658;

   
    public static final int ps_tv_complete=2131362659;

   
    public static final int ps_tv_editor=2131362660;

   
    public static final int ps_tv_photo=2131362661;

   
    public static final int ps_tv_preview=2131362662;

   
    public static final int ps_tv_select_num=2131362663;

   
    public static final int ps_tv_selected=2131362664;

   
    public static final int ps_tv_selected_word=2131362665;

   
    public static final int ps_tv_title=2131362666;

   
    public static final int ps_tv_video=2131362667;

   
    public static final int radial=2131362672;

   
    public static final int radio=2131362673;

   
    public static final int range_mode=2131362675;

   
    public static final int rectangle=2131362682;

   
    public static final int rectangles=2131362683;

   
    /**
     * recycler (2131362684) and recyclerview (2131362687) are different constants. Similar names
     * in this table never share a value.
     */
    public static final int recycler=2131362684;

   
    public static final int recyclerview=2131362687;

   
    public static final int refresh_btn=2131362689;

   
    public static final int reject_tv=2131362691;

   
    public static final int required_tv=2131362703;

   
    public static final int reset_tv=2131362705;

   
    public static final int reverseSawtooth=2131362710;

   
    public static final int right=2131362711;

   
    public static final int rightToLeft=2131362712;

   
    public static final int right_icon=2131362713;

   
    public static final int right_side=2131362714;

   
    public static final int ring=2131362717;

   
    public static final int rl_title_bar=2131362718;

   
    /**
     * rootView (2131362728), rootViewBg (2131362729) and root_view (2131362730) are three separate
     * IDs. Choosing the wrong spelling compiles but refers to a different number.
     */
    public static final int rootView=2131362728;

   
    public static final int rootViewBg=2131362729;

   
    public static final int root_view=2131362730;

   
    public static final int round_group=2131362732;

   
    public static final int rounded=2131362734;

   
    public static final int row_index_key=2131362735;

   
    public static final int rv_month=2131362736;

   
    public static final int sat=2131362741;

   
    public static final int save_non_transition_alpha=2131362744;

   
    public static final int save_overlay_view=2131362745;

   
    public static final int sawtooth=2131362746;

   
    public static final int scale=2131362747;

   
    public static final int screen=2131362753;

   
    public static final int screen_title=2131362754;

   
    public static final int screen_tl=2131362755;

   
    public static final int scrollIndicatorDown=2131362758;

   
    public static final int scrollIndicatorUp=2131362759;

   
    public static final int scrollView=2131362760;

   
    public static final int scrollable=2131362762;

   
    public static final int search_badge=2131362764;

   
    public static final int search_bar=2131362765;

   
    public static final int search_button=2131362766;

   
    public static final int search_close_btn=2131362767;

   
    public static final int search_delete_iv=2131362768;

   
    public static final int search_edit_frame=2131362769;

   
    public static final int search_et=2131362770;

   
    public static final int search_go_btn=2131362772;

   
    public static final int search_icon_iv=2131362773;

   
    public static final int search_mag_icon=2131362775;

   
    public static final int search_plate=2131362776;

   
    public static final int search_src_text=2131362777;

   
    public static final int search_voice_btn=2131362779;

   
    public static final int selectLayout=2131362783;

   
    public static final int select_click_area=2131362785;

   
    public static final int select_dialog_listview=2131362786;

   
    public static final int select_iv=2131362787;

   
    public static final int selected=2131362788;

   
    public static final int selection_type=2131362790;

   
    public static final int send_btn=2131362791;

   
    public static final int send_code_tv=2131362795;

   
    public static final int shortcut=2131362804;

   
    public static final int shrink=2131362808;

   
    public static final int sin=2131362810;

   
    public static final int single_mode=2131362812;

   
    public static final int slide=2131362814;

   
    public static final int snackbar_action=2131362819;

   
    public static final int snackbar_text=2131362820;

   
    public static final int spacer=2131362826;

   
    public static final int special_effects_controller_view_tag=2131362827;

   
    public static final int spline=2131362832;

   
    public static final int split_action_bar=2131362833;

   
    public static final int spread=2131362834;

   
    public static final int spread_inside=2131362835;

   
    public static final int square=2131362836;

   
    public static final int src_atop=2131362837;

   
    public static final int src_in=2131362838;

   
    public static final int src_over=2131362839;

   
    public static final int srl_classics_arrow=2131362841;

   
    public static final int srl_classics_center=2131362842;

   
    public static final int srl_classics_progress=2131362843;

   
    public static final int srl_classics_title=2131362844;

   
    public static final int srl_classics_update=2131362845;

   
    public static final int standard=2131362846;

   
    public static final int start=2131362847;

   
    public static final int startHorizontal=2131362848;

   
    public static final int startToEnd=2131362849;

   
    public static final int startVertical=2131362850;

   
    public static final int start_time_tv=2131362852;

   
    public static final int staticLayout=2131362858;

   
    public static final int staticPostLayout=2131362859;

   
    public static final int status_view=2131362886;

   
    public static final int statusbarutil_fake_status_bar_view=2131362887;

   
    public static final int statusbarutil_translucent_view=2131362888;

   
    public static final int stop=2131362889;

   
    public static final int stretch=2131362890;

   
    public static final int styleSize=2131362891;

   
    public static final int submenuarrow=2131362893;

   
    public static final int submit_area=2131362894;

   
    public static final int sun=2131362900;

   
    public static final int support_container=2131362901;

   
    public static final int sweep=2131362906;

   
    public static final int tabMode=2131362909;

   
    public static final int tagViewHolder=2131362915;

   
    public static final int tag_accessibility_actions=2131362916;

   
    public static final int tag_accessibility_clickable_spans=2131362917;

   
    public static final int tag_accessibility_heading=2131362918;

   
    public static final int tag_accessibility_pane_title=2131362919;

   
    public static final int tag_on_apply_window_listener=2131362921;

   
    public static final int tag_on_receive_content_listener=2131362922;

   
    public static final int tag_on_receive_content_mime_types=2131362923;

   
    public static final int tag_screen_reader_focusable=2131362924;

   
    public static final int tag_state_description=2131362925;

   
    public static final int tag_transition_group=2131362926;

   
    public static final int tag_unhandled_key_event_manager=2131362928;

   
    public static final int tag_unhandled_key_listeners=2131362929;

   
    public static final int tag_window_insets_animation_callback=2131362930;

   
    public static final int take_photo_item=2131362931;

   
    public static final int test_checkbox_android_button_tint=2131362935;

   
    public static final int test_checkbox_app_button_tint=2131362936;

   
    public static final int test_radiobutton_android_button_tint=2131362937;

   
    public static final int test_radiobutton_app_button_tint=2131362938;

   
    public static final int text=2131362939;

   
    public static final int text2=2131362940;

   
    public static final int textSpacerNoButtons=2131362959;

   
    public static final int textSpacerNoTitle=2131362960;

   
    public static final int textViewCancel=2131362965;

   
    public static final int textViewOk=2131362967;

   
    public static final int text_input_end_icon=2131362972;

   
    public static final int text_input_error_icon=2131362973;

   
    public static final int text_input_start_icon=2131362975;

   
    public static final int text_tv=2131362976;

   
    public static final int textinput_counter=2131362978;

   
    public static final int textinput_error=2131362979;

   
    public static final int textinput_helper_text=2131362980;

   
    public static final int textinput_placeholder=2131362981;

   
    public static final int textinput_prefix_text=2131362982;

   
    public static final int textinput_suffix_text=2131362983;

   
    public static final int time=2131362985;

   
    public static final int time_picker_view=2131362987;

   
    public static final int title=2131362991;

   
    public static final int titleDividerNoCustom=2131362992;

   
    public static final int title_bar=2131362993;

   
    public static final int title_bar_line=2131362994;

   
    public static final int title_template=2131362997;

   
    public static final int title_tv=2131362998;

   
    public static final int tl_date_picker=2131362999;

   
    public static final int toast_icon=2131363000;

   
    public static final int toggle_btn=2131363002;

   
    public static final int top=2131363003;

   
    public static final int topPanel=2131363004;

   
    public static final int top_line=2131363006;

   
    public static final int top_status_bar=2131363007;

   
    public static final int touch_outside=2131363010;

   
    public static final int transition_current_scene=2131363019;

   
    public static final int transition_layout_save=2131363020;

   
    public static final int transition_position=2131363021;

   
    public static final int transition_scene_layoutid_cache=2131363023;

   
    public static final int transition_transform=2131363025;

   
    public static final int triangle=2131363026;

   
    public static final int tvCamera=2131363027;

   
    public static final int tvCheck=2131363028;

   
    public static final int tvIndicator=2131363029;

   
    public static final int tvTitle=2131363030;

   
    public static final int tv_action=2131363031;

   
    public static final int tv_audio_name=2131363032;

   
    public static final int tv_bottom_message=2131363033;

   
    public static final int tv_cancel=2131363034;

   
    public static final int tv_confirm=2131363035;

   
    public static final int tv_content=2131363036;

   
    public static final int tv_country_code=2131363037;

   
    public static final int tv_current_data_time=2131363038;

   
    public static final int tv_current_time=2131363039;

   
    public static final int tv_data_empty=2131363040;

   
    public static final int tv_duration=2131363041;

   
    public static final int tv_end=2131363042;

   
    public static final int tv_error=2131363043;

   
    public static final int tv_error_message=2131363044;

   
    public static final int tv_folder_name=2131363045;

   
    public static final int tv_hint=2131363046;

   
    public static final int tv_label=2131363047;

   
    public static final int tv_media_tag=2131363048;

   
    public static final int tv_message=2131363049;

   
    public static final int tv_negative=2131363050;

   
    public static final int tv_positive=2131363051;

   
    public static final int tv_right=2131363052;

   
    public static final int tv_second_title=2131363053;

   
    public static final int tv_select_tag=2131363054;

   
    public static final int tv_start=2131363055;

   
    public static final int tv_symbol=2131363061;

   
    public static final int tv_text=2131363062;

   
    public static final int tv_title=2131363063;

   
    public static final int tv_to=2131363064;

   
    public static final int tv_total_duration=2131363065;

   
    public static final int unchecked=2131363067;

   
    public static final int uniform=2131363068;

   
    public static final int unknown_iv=2131363069;

   
    public static final int unknown_tv=2131363070;

   
    public static final int unlabeled=2131363071;

   
    public static final int up=2131363072;

   
    public static final int v_calendar=2131363088;

   
    public static final int v_divider=2131363089;

   
    public static final int v_divider_end=2131363090;

   
    public static final int v_divider_start=2131363091;

   
    public static final int v_divider_vertical=2131363092;

   
    public static final int v_options_picker=2131363094;

   
    public static final int v_picker=2131363095;

   
    public static final int v_status_bar=2131363096;

   
    public static final int v_time_picker=2131363097;

   
    public static final int v_title=2131363098;

   
    public static final int video_line=2131363100;

   
    public static final int viewBorder=2131363101;

   
    public static final int viewContainer=2131363102;

   
    /**
     * viewGap (2131363103) and view_gap (2131363106) differ only by camel case versus underscore,
     * and they are distinct values.
     */
    public static final int viewGap=2131363103;

   
    public static final int viewPager=2131363104;

   
    public static final int view_divider=2131363105;

   
    public static final int view_gap=2131363106;

   
    public static final int view_offset_helper=2131363107;

   
    public static final int view_page=2131363108;

   
    public static final int view_tree_lifecycle_owner=2131363113;

   
    public static final int view_tree_saved_state_registry_owner=2131363114;

   
    public static final int view_tree_view_model_store_owner=2131363115;

   
    public static final int visible=2131363118;

   
    public static final int visible_removing_fragment_view_tag=2131363119;

   
    public static final int vp_date_picker=2131363123;

   
    public static final int vp_month=2131363125;

   
    public static final int vp_week=2131363126;

   
    public static final int withinBounds=2131363138;

   
    public static final int wrap=2131363140;

   
    public static final int wrap_content=2131363141;

   
    /**
     * zero_corner_chip has the highest value in the table, 2131363142, although two more fields
     * follow it in the file.
     */
    public static final int zero_corner_chip=2131363142;

   
    /**
     * web_container is placed after zero_corner_chip but holds 2131363132. That value is lower
     * than withinBounds (2131363138) and lies between vp_week (2131363126) and withinBounds, so a
     * field's position in this file does not reflect its numeric order.
     */
    public static final int web_container=2131363132;

   
    /**
     * web_view_progress_bar is 2131363133, one more than web_container. Like that field, it sits
     * out of order at the end of the file.
     */
    public static final int web_view_progress_bar=2131363133;

    /**
     * The private constructor is the only constructor, and the class is final. Together they mean
     * code outside the class cannot create or extend it, so it serves only for reading its static
     * constants.
     */
    private R$id() {}
}
