/*
 * Holds integer identifiers as public static final int constants on a class that can be neither
 * instantiated nor extended, so other code reads them only by name through R$id. Each field is set
 * from a literal, which makes it a compile-time constant that Java copies into every class using
 * it; changing a number here means recompiling those users as well. All values lie between
 * 0x7f0a0001 and 0x7f0a0546. They rise strictly in the order the fields are listed, and that order
 * follows the character codes of the names. Because no two fields share a value, any of them can
 * serve together as case labels in one switch.
 */
package com.jalrevo.module.rn;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$id is a single top-level class
 * in this package, not a nested class named id inside a class R. Code must import or qualify it by
 * this exact name. Being final, it cannot be subclassed to add or shadow constants.
 */
public final class R$id {
  /**
   * BOTTOM_END holds the smallest value in the class, 0x7f0a0001, and every field below it in the
   * listing is larger. A check such as 0x7f0a0001 <= v && v <= 0x7f0a0546 brackets all of them,
   * but not every number inside that span belongs to a field here.
   */
  public static final int BOTTOM_END=0x7f0a0001;

  public static final int BOTTOM_START=0x7f0a0002;

  /**
   * CENTER (0x7f0a0003) and the lowercase center further down (0x7f0a00e4) are separate fields,
   * because Java names are case-sensitive. Writing one where the other is meant still compiles but
   * yields a different number, so a comparison would quietly fail instead of raising an error at
   * build time.
   */
  public static final int CENTER=0x7f0a0003;

  public static final int FixedBehind=0x7f0a0006;

  public static final int FixedFront=0x7f0a0007;

  /**
   * LEFT is 0x7f0a0008, while the lowercase left is 0x7f0a0248. As with CENTER and center, the two
   * differ only in letter case but are distinct values, so they are not interchangeable.
   */
  public static final int LEFT=0x7f0a0008;

  public static final int MatchLayout=0x7f0a000a;

  public static final int NO_DEBUG=0x7f0a000b;

  /**
   * RIGHT is 0x7f0a000c, and the lowercase right below is 0x7f0a0397. Matching an int against one
   * of them never matches the other.
   */
  public static final int RIGHT=0x7f0a000c;

  public static final int SHOW_ALL=0x7f0a000e;

  public static final int SHOW_PATH=0x7f0a000f;

  public static final int SHOW_PROGRESS=0x7f0a0010;

  /**
   * Scale (0x7f0a0012) and the lowercase scale (0x7f0a03bb) are another pair that differs only in
   * case. Each keeps its own value, so code must use the exact spelling it compares against.
   */
  public static final int Scale=0x7f0a0012;

  public static final int TOP_END=0x7f0a0013;

  public static final int TOP_START=0x7f0a0014;

  /**
   * Translate is the last name that starts with an uppercase letter. Its value, 0x7f0a0015, is
   * still below accelerate at 0x7f0a0017, which matches character-code order: 'T' is 0x54 and 'a'
   * is 0x61, so every uppercase-initial name comes first.
   */
  public static final int Translate=0x7f0a0015;

  /**
   * accelerate opens the lowercase names. From here on, a name that is a prefix of another sorts
   * ahead of it, and at the first differing character uppercase letters and digits sort before
   * '_', which sorts before lowercase letters.
   */
  public static final int accelerate=0x7f0a0017;

  public static final int accessibility_action_clickable_span=0x7f0a0019;

  public static final int accessibility_actions=0x7f0a001a;

  /**
   * Thirty-two fields with suffixes 0 to 31 begin here. Their values follow the text order of the
   * names, not the numeric suffix: _0 is 0x7f0a001b and _1 is 0x7f0a001c, but the next value,
   * 0x7f0a001d, goes to _10 because the text "10" sorts before "2". Any mapping from an index to
   * one of these fields has to list the fields explicitly, for example in an array written in
   * suffix order.
   */
  public static final int accessibility_custom_action_0=0x7f0a001b;

  /**
   * _1 is 0x7f0a001c, exactly _0 plus one. Only this pair is adjacent by both suffix and value,
   * which can make base-plus-offset arithmetic look correct in a quick test with n = 1.
   */
  public static final int accessibility_custom_action_1=0x7f0a001c;

  /**
   * _10 is 0x7f0a001d, and the ten names _10 to _19 take the run 0x7f0a001d to 0x7f0a0026 before
   * _2 appears.
   */
  public static final int accessibility_custom_action_10=0x7f0a001d;

  public static final int accessibility_custom_action_11=0x7f0a001e;

  public static final int accessibility_custom_action_12=0x7f0a001f;

  public static final int accessibility_custom_action_13=0x7f0a0020;

  public static final int accessibility_custom_action_14=0x7f0a0021;

  public static final int accessibility_custom_action_15=0x7f0a0022;

  public static final int accessibility_custom_action_16=0x7f0a0023;

  public static final int accessibility_custom_action_17=0x7f0a0024;

  public static final int accessibility_custom_action_18=0x7f0a0025;

  public static final int accessibility_custom_action_19=0x7f0a0026;

  /**
   * _2 lands at 0x7f0a0027, which is _0 plus 12, not plus 2. Computing
   * accessibility_custom_action_0 + 2 gives 0x7f0a001d, the value of _10, so the arithmetic
   * silently picks the wrong field.
   */
  public static final int accessibility_custom_action_2=0x7f0a0027;

  public static final int accessibility_custom_action_20=0x7f0a0028;

  public static final int accessibility_custom_action_21=0x7f0a0029;

  public static final int accessibility_custom_action_22=0x7f0a002a;

  public static final int accessibility_custom_action_23=0x7f0a002b;

  public static final int accessibility_custom_action_24=0x7f0a002c;

  public static final int accessibility_custom_action_25=0x7f0a002d;

  public static final int accessibility_custom_action_26=0x7f0a002e;

  public static final int accessibility_custom_action_27=0x7f0a002f;

  public static final int accessibility_custom_action_28=0x7f0a0030;

  public static final int accessibility_custom_action_29=0x7f0a0031;

  /**
   * _3 is 0x7f0a0032 and is followed by _30 and _31 at 0x7f0a0033 and 0x7f0a0034, again because
   * the names are ordered as text.
   */
  public static final int accessibility_custom_action_3=0x7f0a0032;

  public static final int accessibility_custom_action_30=0x7f0a0033;

  public static final int accessibility_custom_action_31=0x7f0a0034;

  public static final int accessibility_custom_action_4=0x7f0a0035;

  public static final int accessibility_custom_action_5=0x7f0a0036;

  public static final int accessibility_custom_action_6=0x7f0a0037;

  public static final int accessibility_custom_action_7=0x7f0a0038;

  public static final int accessibility_custom_action_8=0x7f0a0039;

  /**
   * _9 closes the group at 0x7f0a003a, so the group's lowest and highest values belong to _0 and
   * _9, not to _0 and _31. A range test covering the whole group would use those two fields as
   * bounds; _31 sits inside the range at 0x7f0a0034.
   */
  public static final int accessibility_custom_action_9=0x7f0a003a;

  /**
   * The five accessibility_ names from hint to value take the consecutive values 0x7f0a003b to
   * 0x7f0a003f, in alphabetical order of their last word.
   */
  public static final int accessibility_hint=0x7f0a003b;

  public static final int accessibility_label=0x7f0a003c;

  public static final int accessibility_role=0x7f0a003d;

  public static final int accessibility_state=0x7f0a003e;

  public static final int accessibility_value=0x7f0a003f;

  /**
   * action_bar (0x7f0a0041) comes before every longer name that starts with it, such as
   * action_bar_activity_content at 0x7f0a0042. A name that is a prefix of another always sorts
   * first in this listing.
   */
  public static final int action_bar=0x7f0a0041;

  public static final int action_bar_activity_content=0x7f0a0042;

  public static final int action_bar_container=0x7f0a0043;

  public static final int action_bar_root=0x7f0a0044;

  public static final int action_bar_spinner=0x7f0a0045;

  public static final int action_bar_subtitle=0x7f0a0046;

  public static final int action_bar_title=0x7f0a0047;

  /**
   * action_container (0x7f0a0048) follows the whole action_bar_ run and action_context_bar follows
   * it, because after the shared prefix "action_" the letters 'b' and then "con" then "cont"
   * decide the order.
   */
  public static final int action_container=0x7f0a0048;

  public static final int action_context_bar=0x7f0a0049;

  public static final int action_divider=0x7f0a004a;

  public static final int action_image=0x7f0a004b;

  public static final int action_menu_divider=0x7f0a004c;

  public static final int action_menu_presenter=0x7f0a004d;

  public static final int action_mode_bar=0x7f0a004e;

  public static final int action_mode_bar_stub=0x7f0a004f;

  public static final int action_mode_close_button=0x7f0a0050;

  public static final int action_text=0x7f0a0051;

  public static final int actions=0x7f0a0052;

  public static final int activity_chooser_view_content=0x7f0a0054;

  /**
   * add, like every field here, is a constant expression, so it can appear as a case label in a
   * switch over an int. The compiler rejects duplicate labels within one switch, but no two fields
   * here share a value, so any mix of them is accepted.
   */
  public static final int add=0x7f0a0055;

  public static final int alertTitle=0x7f0a0063;

  public static final int aligned=0x7f0a0064;

  /**
   * The ten analysis_auto_track_tag_ names occupy the consecutive values 0x7f0a0069 to 0x7f0a0072.
   * Their order depends only on the final words, so activity_properties comes before trans_result,
   * which comes before the view_ entries.
   */
  public static final int analysis_auto_track_tag_activity_properties=0x7f0a0069;

  public static final int analysis_auto_track_tag_trans_result=0x7f0a006a;

  public static final int analysis_auto_track_tag_trans_type=0x7f0a006b;

  public static final int analysis_auto_track_tag_view_activity=0x7f0a006c;

  public static final int analysis_auto_track_tag_view_fragment_name=0x7f0a006d;

  public static final int analysis_auto_track_tag_view_id=0x7f0a006e;

  public static final int analysis_auto_track_tag_view_ignored=0x7f0a006f;

  public static final int analysis_auto_track_tag_view_onclick_timestamp=0x7f0a0070;

  public static final int analysis_auto_track_tag_view_properties=0x7f0a0071;

  public static final int analysis_auto_track_tag_view_value=0x7f0a0072;

  /**
   * animateToEnd and animateToStart differ only after their shared prefix, and 'E' sorts before
   * 'S', so End takes the lower value 0x7f0a0073. The same rule places autoCompleteToEnd before
   * autoCompleteToStart.
   */
  public static final int animateToEnd=0x7f0a0073;

  public static final int animateToStart=0x7f0a0074;

  public static final int arc=0x7f0a0087;

  public static final int asConfigured=0x7f0a008a;

  public static final int async=0x7f0a008d;

  public static final int auto=0x7f0a008e;

  public static final int autoComplete=0x7f0a008f;

  public static final int autoCompleteToEnd=0x7f0a0090;

  public static final int autoCompleteToStart=0x7f0a0091;

  /**
   * autoSize (0x7f0a0092) sorts before autofill_inline_suggestion_end_icon (0x7f0a0093) because
   * uppercase 'S' (0x53) is lower than lowercase 'f' (0x66). Order here never depends on ignoring
   * letter case.
   */
  public static final int autoSize=0x7f0a0092;

  public static final int autofill_inline_suggestion_end_icon=0x7f0a0093;

  public static final int autofill_inline_suggestion_start_icon=0x7f0a0094;

  public static final int autofill_inline_suggestion_subtitle=0x7f0a0095;

  public static final int autofill_inline_suggestion_title=0x7f0a0096;

  public static final int bankcode=0x7f0a009d;

  public static final int banner_image=0x7f0a009e;

  public static final int barrier=0x7f0a009f;

  public static final int barrier_left_1=0x7f0a00a0;

  public static final int barrier_left_2=0x7f0a00a1;

  public static final int barrier_right_1=0x7f0a00a2;

  public static final int barrier_right_2=0x7f0a00a3;

  public static final int barrier_right_3=0x7f0a00a4;

  public static final int baseline=0x7f0a00a5;

  public static final int bgaqrcode_camera_preview=0x7f0a00ab;

  public static final int blocking=0x7f0a00b3;

  public static final int both_month_week_view=0x7f0a00b6;

  /**
   * bottom is 0x7f0a00b7. No field in this class is 0 or negative, so none of them can equal the
   * platform's View.NO_ID, which is -1. A test such as id == R$id.bottom is therefore false for an
   * int that holds View.NO_ID.
   */
  public static final int bottom=0x7f0a00b7;

  public static final int bottom_line=0x7f0a00b9;

  public static final int bottom_nar_bar=0x7f0a00ba;

  public static final int bottom_to_top=0x7f0a00bb;

  public static final int bounce=0x7f0a00bc;

  public static final int btnCheck=0x7f0a00c0;

  public static final int btnOk=0x7f0a00c1;

  public static final int btn_cancel=0x7f0a00c4;

  public static final int btn_commit=0x7f0a00c6;

  public static final int btn_container=0x7f0a00c7;

  public static final int buttonPanel=0x7f0a00cf;

  public static final int button_loading=0x7f0a00d2;

  public static final int bvp_layout_indicator=0x7f0a00da;

  public static final int calendarView=0x7f0a00dc;

  public static final int cancel_button=0x7f0a00e0;

  public static final int catalyst_redbox_title=0x7f0a00e2;

  public static final int cb_original=0x7f0a00e3;

  /**
   * center (0x7f0a00e4) is the lowercase partner of CENTER. centerCrop and centerInside follow at
   * 0x7f0a00e5 and 0x7f0a00e6, since they extend this name and 'C' sorts before 'I'.
   */
  public static final int center=0x7f0a00e4;

  public static final int centerCrop=0x7f0a00e5;

  public static final int centerInside=0x7f0a00e6;

  public static final int chain=0x7f0a00e9;

  public static final int checkbox=0x7f0a00ec;

  public static final int checked=0x7f0a00ed;

  public static final int chip=0x7f0a00ee;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 0x7f0a00ee to 0x7f0a00f2 in that order,
   * because digits (0x30 to 0x39) sort below '_' (0x5f). chip1 to chip3 happen to be consecutive,
   * but code should still name each field rather than add an offset to chip1.
   */
  public static final int chip1=0x7f0a00ef;

  public static final int chip2=0x7f0a00f0;

  public static final int chip3=0x7f0a00f1;

  public static final int chip_group=0x7f0a00f2;

  public static final int choice_close_iv=0x7f0a00f3;

  public static final int choice_root_ll=0x7f0a00f6;

  public static final int choice_title_rl=0x7f0a00f7;

  public static final int choice_title_tv=0x7f0a00f8;

  public static final int chronometer=0x7f0a00fb;

  public static final int circle=0x7f0a00fc;

  public static final int circle_center=0x7f0a00fd;

  public static final int clad_btn_container=0x7f0a00fe;

  public static final int clear_text=0x7f0a00ff;

  public static final int clockwise=0x7f0a0102;

  public static final int close_iv=0x7f0a0104;

  public static final int color=0x7f0a010b;

  public static final int confirm_button=0x7f0a010f;

  public static final int confirm_tv=0x7f0a0112;

  public static final int container=0x7f0a0113;

  public static final int content=0x7f0a0114;

  public static final int contentPanel=0x7f0a0115;

  public static final int contiguous=0x7f0a0119;

  public static final int coordinator=0x7f0a011a;

  public static final int cos=0x7f0a011c;

  public static final int counterclockwise=0x7f0a011d;

  public static final int country_code_tv=0x7f0a011e;

  public static final int current_month_view=0x7f0a0120;

  public static final int custom=0x7f0a0123;

  public static final int customPanel=0x7f0a0124;

  public static final int cut=0x7f0a012a;

  public static final int dash=0x7f0a012c;

  public static final int date_pick_view=0x7f0a012e;

  public static final int date_picker_actions=0x7f0a012f;

  public static final int decelerate=0x7f0a0132;

  public static final int decelerateAndComplete=0x7f0a0133;

  public static final int decor_content_parent=0x7f0a0134;

  public static final int default_activity_button=0x7f0a0135;

  public static final int default_mode=0x7f0a0136;

  public static final int deltaRelative=0x7f0a0142;

  public static final int design_bottom_sheet=0x7f0a0147;

  public static final int design_menu_item_action_area=0x7f0a0148;

  public static final int design_menu_item_action_area_stub=0x7f0a0149;

  public static final int design_menu_item_text=0x7f0a014a;

  public static final int design_navigation_view=0x7f0a014b;

  public static final int dialog_button=0x7f0a015e;

  public static final int disabled=0x7f0a0164;

  public static final int disjoint=0x7f0a0165;

  /**
   * The six drag names, from dragDown to dragUp, take the consecutive values 0x7f0a0166 to
   * 0x7f0a016b, ordered by the letter after "drag": D, E, L, R, S, U.
   */
  public static final int dragDown=0x7f0a0166;

  public static final int dragEnd=0x7f0a0167;

  public static final int dragLeft=0x7f0a0168;

  public static final int dragRight=0x7f0a0169;

  public static final int dragStart=0x7f0a016a;

  public static final int dragUp=0x7f0a016b;

  public static final int dropdown_menu=0x7f0a016c;

  public static final int easeIn=0x7f0a016f;

  public static final int easeInOut=0x7f0a0170;

  public static final int easeOut=0x7f0a0171;

  public static final int edit_amount=0x7f0a0172;

  public static final int edit_query=0x7f0a0173;

  public static final int edit_text=0x7f0a0174;

  public static final int elastic=0x7f0a017c;

  public static final int empty_iv=0x7f0a0188;

  public static final int empty_tv=0x7f0a0189;

  /**
   * end, endToStart and end_time_tv take 0x7f0a018b, 0x7f0a018c and 0x7f0a018f. The bare name
   * comes first, then the camel-case one, then the underscore one, since 'T' (0x54) sorts before
   * '_'.
   */
  public static final int end=0x7f0a018b;

  public static final int endToStart=0x7f0a018c;

  public static final int end_time_tv=0x7f0a018f;

  public static final int error_iv=0x7f0a0194;

  public static final int error_refresh_tv=0x7f0a0196;

  public static final int error_title_tv=0x7f0a0198;

  public static final int error_tv=0x7f0a0199;

  public static final int et_input=0x7f0a019a;

  public static final int expand=0x7f0a019c;

  public static final int expand_activities_button=0x7f0a019d;

  public static final int expanded_menu=0x7f0a019e;

  public static final int fade=0x7f0a01a2;

  public static final int fill=0x7f0a01a3;

  public static final int filled=0x7f0a01a9;

  public static final int first_day_of_month=0x7f0a01aa;

  public static final int first_image=0x7f0a01ab;

  public static final int fitBottomStart=0x7f0a01b4;

  public static final int fitCenter=0x7f0a01b5;

  public static final int fitEnd=0x7f0a01b6;

  public static final int fitStart=0x7f0a01b7;

  public static final int fitXY=0x7f0a01b9;

  public static final int fixed=0x7f0a01ba;

  public static final int fl_container=0x7f0a01bb;

  public static final int flip=0x7f0a01bd;

  public static final int floating=0x7f0a01be;

  public static final int focusCrop=0x7f0a01bf;

  public static final int folder_list=0x7f0a01c0;

  public static final int forever=0x7f0a01c1;

  public static final int fps_text=0x7f0a01c5;

  public static final int fragment_container=0x7f0a01c6;

  public static final int fragment_container_view_tag=0x7f0a01c7;

  public static final int frameContent=0x7f0a01c9;

  public static final int fresco_drawee=0x7f0a01ca;

  public static final int fresco_uri=0x7f0a01cb;

  public static final int ghost_view=0x7f0a01d3;

  public static final int ghost_view_holder=0x7f0a01d4;

  public static final int glide_custom_view_target_tag=0x7f0a01d5;

  public static final int gone=0x7f0a01d6;

  public static final int group_divider=0x7f0a01d9;

  public static final int guide_line=0x7f0a01de;

  /**
   * guide_line (0x7f0a01de) and guideline (0x7f0a01df) are two distinct fields whose names differ
   * only by an underscore. They are not aliases, so code matching one value never matches the
   * other.
   */
  public static final int guideline=0x7f0a01df;

  public static final int header_title=0x7f0a01e2;

  public static final int home=0x7f0a01e4;

  public static final int honorRequest=0x7f0a01e9;

  public static final int icon=0x7f0a01ec;

  public static final int icon_group=0x7f0a01ed;

  public static final int icon_iv=0x7f0a01ee;

  public static final int iconics_tag_id=0x7f0a01f0;

  public static final int ignore=0x7f0a01f2;

  public static final int ignoreRequest=0x7f0a01f3;

  public static final int image=0x7f0a01f4;

  public static final int imageViewClose=0x7f0a01f5;

  public static final int immersion_fits_layout_overlap=0x7f0a01f8;

  public static final int immersion_navigation_bar_view=0x7f0a01f9;

  public static final int immersion_status_bar_view=0x7f0a01fa;

  public static final int indicatorView=0x7f0a01fb;

  public static final int info=0x7f0a01fc;

  public static final int input_edt=0x7f0a0200;

  public static final int interstitial_close_ibt=0x7f0a0203;

  public static final int interstitial_img=0x7f0a0204;

  public static final int interstitial_root=0x7f0a0205;

  public static final int invisible=0x7f0a0206;

  public static final int inward=0x7f0a0207;

  public static final int italic=0x7f0a0208;

  public static final int item_iv=0x7f0a020a;

  public static final int item_name=0x7f0a020b;

  public static final int item_touch_helper_previous_elevation=0x7f0a0211;

  public static final int item_tv=0x7f0a0212;

  public static final int ivEditor=0x7f0a0213;

  public static final int ivImage=0x7f0a0214;

  public static final int ivPicture=0x7f0a0215;

  public static final int ivPlay=0x7f0a0216;

  public static final int iv_back=0x7f0a0217;

  public static final int iv_big_icon=0x7f0a0218;

  public static final int iv_clear=0x7f0a021a;

  public static final int iv_close=0x7f0a021b;

  public static final int iv_end_icon=0x7f0a021c;

  public static final int iv_icon=0x7f0a021d;

  public static final int iv_left=0x7f0a021e;

  public static final int iv_line=0x7f0a021f;

  public static final int iv_lock=0x7f0a0220;

  public static final int iv_play_back=0x7f0a0221;

  public static final int iv_play_fast=0x7f0a0222;

  public static final int iv_play_video=0x7f0a0223;

  public static final int iv_right=0x7f0a0224;

  public static final int iv_right_1=0x7f0a0225;

  public static final int iv_right_2=0x7f0a0226;

  public static final int iv_start_icon=0x7f0a0227;

  /**
   * jumpToEnd (0x7f0a022d) and jumpToStart (0x7f0a022e) are ordered like the animateTo and
   * autoCompleteTo pairs, with End always below Start.
   */
  public static final int jumpToEnd=0x7f0a022d;

  public static final int jumpToStart=0x7f0a022e;

  public static final int labeled=0x7f0a0232;

  public static final int labelled_by=0x7f0a0233;

  public static final int last_select_day=0x7f0a023d;

  public static final int last_select_day_ignore_current=0x7f0a023e;

  public static final int layout=0x7f0a0241;

  public static final int layout_btn_container=0x7f0a0242;

  public static final int layout_phone_edit=0x7f0a0243;

  /**
   * left (0x7f0a0248) is the lowercase partner of LEFT (0x7f0a0008). It is followed by
   * leftToRight, left_btn, left_icon, left_title_text and left_to_right, which run from 0x7f0a0249
   * to 0x7f0a024d.
   */
  public static final int left=0x7f0a0248;

  public static final int leftToRight=0x7f0a0249;

  public static final int left_btn=0x7f0a024a;

  public static final int left_icon=0x7f0a024b;

  public static final int left_title_text=0x7f0a024c;

  /**
   * left_to_right (0x7f0a024d) and leftToRight (0x7f0a0249) are separate values despite naming the
   * same words. Code and layouts that refer to one must keep using that exact spelling.
   */
  public static final int left_to_right=0x7f0a024d;

  public static final int lib_paging_refresh_state_view=0x7f0a024f;

  /**
   * line, line1, line3, line_view and linear take 0x7f0a0251, 0x7f0a0252, 0x7f0a0254, 0x7f0a0256
   * and 0x7f0a0257. Digits sort before '_', which sorts before lowercase letters, so line_view
   * comes ahead of linear even though its name is longer.
   */
  public static final int line=0x7f0a0251;

  public static final int line1=0x7f0a0252;

  public static final int line3=0x7f0a0254;

  public static final int line_view=0x7f0a0256;

  public static final int linear=0x7f0a0257;

  public static final int listMode=0x7f0a0258;

  public static final int list_item=0x7f0a0259;

  public static final int ll_play_menu=0x7f0a025b;

  public static final int ll_week=0x7f0a025c;

  public static final int loading=0x7f0a025d;

  public static final int loadingAnim=0x7f0a025e;

  public static final int loading_lav=0x7f0a025f;

  public static final int loading_msg=0x7f0a0260;

  public static final int loading_tv=0x7f0a0261;

  public static final int ly_button=0x7f0a026e;

  public static final int ly_range=0x7f0a026f;

  public static final int ly_title=0x7f0a0270;

  public static final int magical=0x7f0a0271;

  public static final int masked=0x7f0a0276;

  /**
   * match_parent here is 0x7f0a0277, a positive int unrelated to
   * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Both are plain ints, so the compiler will
   * not catch passing this field where a layout size is expected; it would be read as a size of
   * that many pixels.
   */
  public static final int match_parent=0x7f0a0277;

  public static final int material_clock_display=0x7f0a0278;

  public static final int material_clock_face=0x7f0a0279;

  public static final int material_clock_hand=0x7f0a027a;

  public static final int material_clock_period_am_button=0x7f0a027b;

  public static final int material_clock_period_pm_button=0x7f0a027c;

  public static final int material_clock_period_toggle=0x7f0a027d;

  public static final int material_hour_text_input=0x7f0a027e;

  public static final int material_hour_tv=0x7f0a027f;

  public static final int material_label=0x7f0a0280;

  public static final int material_minute_text_input=0x7f0a0281;

  public static final int material_minute_tv=0x7f0a0282;

  public static final int material_textinput_timepicker=0x7f0a0283;

  public static final int material_timepicker_cancel_button=0x7f0a0284;

  public static final int material_timepicker_container=0x7f0a0285;

  public static final int material_timepicker_edit_text=0x7f0a0286;

  public static final int material_timepicker_mode_button=0x7f0a0287;

  public static final int material_timepicker_ok_button=0x7f0a0288;

  public static final int material_timepicker_view=0x7f0a0289;

  public static final int material_value_index=0x7f0a028a;

  public static final int message=0x7f0a028e;

  public static final int messageText=0x7f0a028f;

  public static final int middle=0x7f0a0290;

  public static final int middle_title_text=0x7f0a0291;

  public static final int mini=0x7f0a0292;

  public static final int mobile_clear_iv=0x7f0a0294;

  public static final int mobile_edt=0x7f0a0295;

  public static final int mode_all=0x7f0a029b;

  public static final int mode_fix=0x7f0a029c;

  public static final int mode_only_current=0x7f0a029d;

  public static final int mon=0x7f0a029f;

  public static final int month_container=0x7f0a02a0;

  public static final int month_grid=0x7f0a02a1;

  public static final int month_navigation_bar=0x7f0a02a2;

  public static final int month_navigation_fragment_toggle=0x7f0a02a3;

  public static final int month_navigation_next=0x7f0a02a4;

  public static final int month_navigation_previous=0x7f0a02a5;

  public static final int month_title=0x7f0a02a6;

  public static final int motion_base=0x7f0a02a7;

  /**
   * The mtrl_ names from anchor_parent to view_tag_bottom_padding fill the unbroken run 0x7f0a02aa
   * to 0x7f0a02c0 in text order.
   */
  public static final int mtrl_anchor_parent=0x7f0a02aa;

  public static final int mtrl_calendar_day_selector_frame=0x7f0a02ab;

  public static final int mtrl_calendar_days_of_week=0x7f0a02ac;

  public static final int mtrl_calendar_frame=0x7f0a02ad;

  public static final int mtrl_calendar_main_pane=0x7f0a02ae;

  public static final int mtrl_calendar_months=0x7f0a02af;

  public static final int mtrl_calendar_selection_frame=0x7f0a02b0;

  public static final int mtrl_calendar_text_input_frame=0x7f0a02b1;

  public static final int mtrl_calendar_year_selector_frame=0x7f0a02b2;

  public static final int mtrl_card_checked_layer_id=0x7f0a02b3;

  public static final int mtrl_child_content_container=0x7f0a02b4;

  public static final int mtrl_internal_children_alpha_tag=0x7f0a02b5;

  public static final int mtrl_motion_snapshot_view=0x7f0a02b6;

  public static final int mtrl_picker_fullscreen=0x7f0a02b7;

  public static final int mtrl_picker_header=0x7f0a02b8;

  public static final int mtrl_picker_header_selection_text=0x7f0a02b9;

  public static final int mtrl_picker_header_title_and_selection=0x7f0a02ba;

  public static final int mtrl_picker_header_toggle=0x7f0a02bb;

  public static final int mtrl_picker_text_input_date=0x7f0a02bc;

  public static final int mtrl_picker_text_input_range_end=0x7f0a02bd;

  public static final int mtrl_picker_text_input_range_start=0x7f0a02be;

  public static final int mtrl_picker_title_text=0x7f0a02bf;

  public static final int mtrl_view_tag_bottom_padding=0x7f0a02c0;

  public static final int multi_mode=0x7f0a02c1;

  public static final int multi_page=0x7f0a02c2;

  public static final int multi_page_overlap=0x7f0a02c3;

  public static final int multi_page_scale=0x7f0a02c4;

  public static final int multiply=0x7f0a02c5;

  public static final int music_seek_bar=0x7f0a02c6;

  public static final int native_ad=0x7f0a02ca;

  public static final int native_interstitial_root=0x7f0a02cb;

  public static final int navigation_bar_item_icon_view=0x7f0a02cc;

  public static final int navigation_bar_item_labels_group=0x7f0a02cd;

  public static final int navigation_bar_item_large_label_view=0x7f0a02ce;

  public static final int navigation_bar_item_small_label_view=0x7f0a02cf;

  public static final int navigation_header_container=0x7f0a02d0;

  public static final int negativeBtn=0x7f0a02d1;

  public static final int negativeLayout=0x7f0a02d2;

  public static final int no_network_iv=0x7f0a02da;

  public static final int no_network_refresh_tv=0x7f0a02db;

  public static final int no_network_title_tv=0x7f0a02dc;

  public static final int no_network_tv=0x7f0a02dd;

  public static final int none=0x7f0a02de;

  public static final int normal=0x7f0a02df;

  public static final int notification_background=0x7f0a02e3;

  public static final int notification_main_column=0x7f0a02e4;

  public static final int notification_main_column_container=0x7f0a02e5;

  public static final int number=0x7f0a02e7;

  public static final int off=0x7f0a02ee;

  /**
   * off (0x7f0a02ee) sits just below on (0x7f0a02ef) only because of name order. The numbers carry
   * no true-or-false meaning, so code must compare against the fields themselves rather than test
   * a value's size or parity.
   */
  public static final int on=0x7f0a02ef;

  public static final int only_month_view=0x7f0a02f2;

  public static final int only_week_view=0x7f0a02f3;

  public static final int open_album_item=0x7f0a02f4;

  public static final int outline=0x7f0a02fe;

  public static final int outward=0x7f0a02ff;

  public static final int oval=0x7f0a0300;

  public static final int packed=0x7f0a0303;

  public static final int packer_view=0x7f0a0304;

  public static final int page_state_view=0x7f0a0305;

  public static final int paging_end_tv=0x7f0a0306;

  public static final int paging_error_tv=0x7f0a0307;

  public static final int paging_loading_lav=0x7f0a0308;

  public static final int paging_loading_tv=0x7f0a0309;

  public static final int parallax=0x7f0a030a;

  /**
   * parent, parentPanel, parentRelative and parent_matrix take 0x7f0a030b to 0x7f0a030e. The two
   * camel-case names come before parent_matrix because uppercase letters sort below '_'.
   */
  public static final int parent=0x7f0a030b;

  public static final int parentPanel=0x7f0a030c;

  public static final int parentRelative=0x7f0a030d;

  public static final int parent_matrix=0x7f0a030e;

  public static final int password_toggle=0x7f0a0312;

  public static final int path=0x7f0a0313;

  public static final int pathRelative=0x7f0a0314;

  public static final int percent=0x7f0a0316;

  public static final int permissionIcon=0x7f0a0318;

  public static final int permissionText=0x7f0a0319;

  public static final int permissionsLayout=0x7f0a031a;

  public static final int phone=0x7f0a031b;

  public static final int photoView=0x7f0a031d;

  public static final int pick_view=0x7f0a032b;

  public static final int pin=0x7f0a032c;

  public static final int pointer_enter=0x7f0a033f;

  public static final int pointer_leave=0x7f0a0340;

  public static final int pointer_move=0x7f0a0341;

  public static final int position=0x7f0a034e;

  public static final int positiveBtn=0x7f0a034f;

  public static final int positiveLayout=0x7f0a0350;

  public static final int postLayout=0x7f0a0351;

  public static final int preview_image=0x7f0a0354;

  public static final int progress=0x7f0a0357;

  public static final int progress_circular=0x7f0a0358;

  public static final int progress_horizontal=0x7f0a0359;

  /**
   * The fifteen ps_ names fill 0x7f0a035c to 0x7f0a036a with no value skipped. They sort first by
   * the segment after "ps_", so complete_select comes before iv_ and rl_, which come before every
   * tv_ name.
   */
  public static final int ps_complete_select=0x7f0a035c;

  public static final int ps_iv_arrow=0x7f0a035d;

  public static final int ps_iv_delete=0x7f0a035e;

  public static final int ps_iv_left_back=0x7f0a035f;

  public static final int ps_rl_album_bg=0x7f0a0360;

  public static final int ps_rl_album_click=0x7f0a0361;

  public static final int ps_tv_cancel=0x7f0a0362;

  public static final int ps_tv_complete=0x7f0a0363;

  public static final int ps_tv_editor=0x7f0a0364;

  public static final int ps_tv_photo=0x7f0a0365;

  public static final int ps_tv_preview=0x7f0a0366;

  public static final int ps_tv_select_num=0x7f0a0367;

  public static final int ps_tv_selected=0x7f0a0368;

  public static final int ps_tv_selected_word=0x7f0a0369;

  public static final int ps_tv_title=0x7f0a036a;

  public static final int ps_tv_video=0x7f0a036b;

  public static final int radial=0x7f0a0370;

  public static final int radio=0x7f0a0371;

  public static final int range_mode=0x7f0a0373;

  public static final int react_test_id=0x7f0a0375;

  public static final int rectangle=0x7f0a037a;

  public static final int rectangles=0x7f0a037b;

  public static final int recycler=0x7f0a037c;

  public static final int recyclerview=0x7f0a037f;

  public static final int reject_tv=0x7f0a0383;

  public static final int required_tv=0x7f0a038f;

  public static final int reset_tv=0x7f0a0391;

  public static final int reverseSawtooth=0x7f0a0396;

  /**
   * right (0x7f0a0397) is the lowercase partner of RIGHT (0x7f0a000c). rightToLeft follows at
   * 0x7f0a0398, ahead of right_icon, because 'T' sorts before '_'.
   */
  public static final int right=0x7f0a0397;

  public static final int rightToLeft=0x7f0a0398;

  public static final int right_icon=0x7f0a0399;

  public static final int right_side=0x7f0a039a;

  /**
   * right_to_left (0x7f0a039b) and rightToLeft (0x7f0a0398) are another pair with the same words
   * but different values. Neither stands in for the other.
   */
  public static final int right_to_left=0x7f0a039b;

  public static final int ring=0x7f0a039d;

  public static final int rl_title_bar=0x7f0a039e;

  public static final int rn_frame_file=0x7f0a039f;

  public static final int rn_frame_method=0x7f0a03a0;

  public static final int rn_redbox_dismiss_button=0x7f0a03a1;

  public static final int rn_redbox_line_separator=0x7f0a03a2;

  public static final int rn_redbox_loading_indicator=0x7f0a03a3;

  public static final int rn_redbox_reload_button=0x7f0a03a4;

  public static final int rn_redbox_report_button=0x7f0a03a5;

  public static final int rn_redbox_report_label=0x7f0a03a6;

  public static final int rn_redbox_stack=0x7f0a03a7;

  /**
   * rootView, rootViewBg and root_view take 0x7f0a03a8, 0x7f0a03a9 and 0x7f0a03aa. rootViewBg only
   * extends rootView, so it comes directly after it, and root_view comes last because '_' sorts
   * after 'V'.
   */
  public static final int rootView=0x7f0a03a8;

  public static final int rootViewBg=0x7f0a03a9;

  public static final int root_view=0x7f0a03aa;

  public static final int round_group=0x7f0a03ac;

  public static final int round_rect=0x7f0a03ad;

  public static final int rounded=0x7f0a03ae;

  public static final int row_index_key=0x7f0a03af;

  public static final int rv_month=0x7f0a03b0;

  public static final int sat=0x7f0a03b5;

  public static final int save_non_transition_alpha=0x7f0a03b8;

  public static final int save_overlay_view=0x7f0a03b9;

  public static final int sawtooth=0x7f0a03ba;

  /**
   * scale (0x7f0a03bb) is the lowercase partner of Scale (0x7f0a0012). The two are about a
   * thousand apart in value because every uppercase-initial name comes before all lowercase ones.
   */
  public static final int scale=0x7f0a03bb;

  public static final int screen=0x7f0a03c1;

  public static final int screen_title=0x7f0a03c2;

  public static final int screen_tl=0x7f0a03c3;

  public static final int scrollIndicatorDown=0x7f0a03c6;

  public static final int scrollIndicatorUp=0x7f0a03c7;

  public static final int scrollView=0x7f0a03c8;

  public static final int scrollable=0x7f0a03ca;

  public static final int search_badge=0x7f0a03cc;

  public static final int search_bar=0x7f0a03cd;

  public static final int search_button=0x7f0a03ce;

  public static final int search_close_btn=0x7f0a03cf;

  public static final int search_delete_iv=0x7f0a03d0;

  public static final int search_edit_frame=0x7f0a03d1;

  public static final int search_et=0x7f0a03d2;

  public static final int search_go_btn=0x7f0a03d4;

  public static final int search_icon_iv=0x7f0a03d5;

  public static final int search_mag_icon=0x7f0a03d7;

  public static final int search_plate=0x7f0a03d8;

  public static final int search_src_text=0x7f0a03d9;

  public static final int search_voice_btn=0x7f0a03db;

  public static final int selectLayout=0x7f0a03df;

  public static final int select_click_area=0x7f0a03e1;

  public static final int select_dialog_listview=0x7f0a03e2;

  public static final int select_iv=0x7f0a03e3;

  public static final int selected=0x7f0a03e4;

  public static final int selection_type=0x7f0a03e6;

  public static final int send_btn=0x7f0a03e7;

  public static final int send_code_tv=0x7f0a03eb;

  public static final int shortcut=0x7f0a03f4;

  public static final int shrink=0x7f0a03f8;

  public static final int sin=0x7f0a03fa;

  public static final int single_ad_img=0x7f0a03fb;

  public static final int single_mode=0x7f0a03fc;

  public static final int slide=0x7f0a03fe;

  public static final int smooth=0x7f0a03ff;

  public static final int snackbar_action=0x7f0a0403;

  public static final int snackbar_text=0x7f0a0404;

  public static final int spacer=0x7f0a040a;

  public static final int special_effects_controller_view_tag=0x7f0a040b;

  public static final int splash_ad_img=0x7f0a040e;

  public static final int splash_countdown_tv=0x7f0a040f;

  public static final int spline=0x7f0a0410;

  public static final int split_action_bar=0x7f0a0411;

  public static final int spread=0x7f0a0412;

  public static final int spread_inside=0x7f0a0413;

  public static final int square=0x7f0a0414;

  public static final int src_atop=0x7f0a0415;

  public static final int src_in=0x7f0a0416;

  public static final int src_over=0x7f0a0417;

  public static final int srl_classics_arrow=0x7f0a0419;

  public static final int srl_classics_center=0x7f0a041a;

  public static final int srl_classics_progress=0x7f0a041b;

  public static final int srl_classics_title=0x7f0a041c;

  public static final int srl_classics_update=0x7f0a041d;

  public static final int standard=0x7f0a041e;

  /**
   * start, startHorizontal, startToEnd, startVertical and start_time_tv run from 0x7f0a041f to
   * 0x7f0a0424. The camel-case names order by their capital letter (H, T, V), and all of them come
   * before the underscore name.
   */
  public static final int start=0x7f0a041f;

  public static final int startHorizontal=0x7f0a0420;

  public static final int startToEnd=0x7f0a0421;

  public static final int startVertical=0x7f0a0422;

  public static final int start_time_tv=0x7f0a0424;

  public static final int staticLayout=0x7f0a042a;

  public static final int staticPostLayout=0x7f0a042b;

  public static final int status_view=0x7f0a0446;

  public static final int statusbarutil_fake_status_bar_view=0x7f0a0447;

  public static final int statusbarutil_translucent_view=0x7f0a0448;

  public static final int stop=0x7f0a0449;

  public static final int stretch=0x7f0a044a;

  public static final int styleSize=0x7f0a044b;

  public static final int submenuarrow=0x7f0a044d;

  public static final int submit_area=0x7f0a044e;

  public static final int sun=0x7f0a0454;

  public static final int support_container=0x7f0a0455;

  public static final int sweep=0x7f0a045a;

  public static final int tabMode=0x7f0a045d;

  /**
   * tagViewHolder (0x7f0a0463) comes before every tag_ name, the first being
   * tag_accessibility_actions at 0x7f0a0464, because 'V' (0x56) is below '_' (0x5f).
   */
  public static final int tagViewHolder=0x7f0a0463;

  public static final int tag_accessibility_actions=0x7f0a0464;

  public static final int tag_accessibility_clickable_spans=0x7f0a0465;

  public static final int tag_accessibility_heading=0x7f0a0466;

  public static final int tag_accessibility_pane_title=0x7f0a0467;

  public static final int tag_on_apply_window_listener=0x7f0a0469;

  public static final int tag_on_receive_content_listener=0x7f0a046a;

  public static final int tag_on_receive_content_mime_types=0x7f0a046b;

  public static final int tag_screen_reader_focusable=0x7f0a046c;

  public static final int tag_state_description=0x7f0a046d;

  public static final int tag_transition_group=0x7f0a046e;

  public static final int tag_unhandled_key_event_manager=0x7f0a0470;

  public static final int tag_unhandled_key_listeners=0x7f0a0471;

  public static final int tag_window_insets_animation_callback=0x7f0a0472;

  public static final int take_photo_item=0x7f0a0473;

  public static final int test_checkbox_android_button_tint=0x7f0a0477;

  public static final int test_checkbox_app_button_tint=0x7f0a0478;

  public static final int test_radiobutton_android_button_tint=0x7f0a0479;

  public static final int test_radiobutton_app_button_tint=0x7f0a047a;

  /**
   * text and text2 are adjacent at 0x7f0a047b and 0x7f0a047c. textSpacerNoButtons at 0x7f0a048f
   * and the text_ names still sort after them, since a digit is below both uppercase letters and
   * '_'.
   */
  public static final int text=0x7f0a047b;

  public static final int text2=0x7f0a047c;

  public static final int textSpacerNoButtons=0x7f0a048f;

  public static final int textSpacerNoTitle=0x7f0a0490;

  public static final int textViewCancel=0x7f0a0495;

  public static final int textViewOk=0x7f0a0497;

  public static final int text_input_end_icon=0x7f0a049c;

  public static final int text_input_error_icon=0x7f0a049d;

  public static final int text_input_start_icon=0x7f0a049f;

  public static final int text_tv=0x7f0a04a0;

  public static final int textinput_counter=0x7f0a04a2;

  public static final int textinput_error=0x7f0a04a3;

  public static final int textinput_helper_text=0x7f0a04a4;

  public static final int textinput_placeholder=0x7f0a04a5;

  public static final int textinput_prefix_text=0x7f0a04a6;

  public static final int textinput_suffix_text=0x7f0a04a7;

  public static final int time=0x7f0a04a9;

  public static final int time_picker_view=0x7f0a04ab;

  public static final int title=0x7f0a04af;

  public static final int titleDividerNoCustom=0x7f0a04b0;

  public static final int title_bar=0x7f0a04b1;

  public static final int title_bar_line=0x7f0a04b2;

  public static final int title_template=0x7f0a04b5;

  public static final int title_tv=0x7f0a04b6;

  public static final int tl_date_picker=0x7f0a04b7;

  public static final int toast_icon=0x7f0a04b8;

  public static final int toggle_btn=0x7f0a04ba;

  public static final int top=0x7f0a04bb;

  public static final int topPanel=0x7f0a04bc;

  public static final int top_line=0x7f0a04be;

  public static final int top_status_bar=0x7f0a04bf;

  public static final int top_to_bottom=0x7f0a04c0;

  public static final int touch_outside=0x7f0a04c2;

  public static final int transition_current_scene=0x7f0a04cb;

  public static final int transition_layout_save=0x7f0a04cc;

  public static final int transition_position=0x7f0a04cd;

  public static final int transition_scene_layoutid_cache=0x7f0a04cf;

  public static final int transition_transform=0x7f0a04d1;

  public static final int triangle=0x7f0a04d2;

  public static final int tvCamera=0x7f0a04d3;

  public static final int tvCheck=0x7f0a04d4;

  public static final int tvIndicator=0x7f0a04d5;

  public static final int tvTitle=0x7f0a04d6;

  /**
   * tvCamera to tvTitle (0x7f0a04d3 to 0x7f0a04d6) precede tv_action (0x7f0a04d7), following the
   * same rule that uppercase letters come before '_'.
   */
  public static final int tv_action=0x7f0a04d7;

  public static final int tv_audio_name=0x7f0a04d8;

  public static final int tv_bottom_message=0x7f0a04d9;

  public static final int tv_cancel=0x7f0a04da;

  public static final int tv_confirm=0x7f0a04db;

  public static final int tv_content=0x7f0a04dc;

  public static final int tv_country_code=0x7f0a04dd;

  public static final int tv_current_data_time=0x7f0a04de;

  public static final int tv_current_time=0x7f0a04df;

  public static final int tv_data_empty=0x7f0a04e0;

  public static final int tv_duration=0x7f0a04e1;

  public static final int tv_end=0x7f0a04e2;

  public static final int tv_error=0x7f0a04e3;

  public static final int tv_error_message=0x7f0a04e4;

  public static final int tv_folder_name=0x7f0a04e5;

  public static final int tv_hint=0x7f0a04e6;

  public static final int tv_label=0x7f0a04e7;

  public static final int tv_media_tag=0x7f0a04e8;

  public static final int tv_message=0x7f0a04e9;

  public static final int tv_negative=0x7f0a04ea;

  public static final int tv_positive=0x7f0a04eb;

  public static final int tv_right=0x7f0a04ec;

  public static final int tv_second_title=0x7f0a04ed;

  public static final int tv_select_tag=0x7f0a04ee;

  public static final int tv_start=0x7f0a04ef;

  /**
   * tv_symbol (0x7f0a04f5) through tv_total_duration (0x7f0a04f9) run consecutively after tv_start
   * (0x7f0a04ef). Only the order of values is fixed by the names; the distance between neighbours
   * is not.
   */
  public static final int tv_symbol=0x7f0a04f5;

  public static final int tv_text=0x7f0a04f6;

  public static final int tv_title=0x7f0a04f7;

  public static final int tv_to=0x7f0a04f8;

  public static final int tv_total_duration=0x7f0a04f9;

  public static final int unchecked=0x7f0a04fb;

  public static final int uniform=0x7f0a04fc;

  public static final int unknown_iv=0x7f0a04fd;

  public static final int unknown_tv=0x7f0a04fe;

  public static final int unlabeled=0x7f0a04ff;

  public static final int up=0x7f0a0500;

  /**
   * The v_ names from calendar to title run from 0x7f0a0510 to 0x7f0a051a and come before
   * video_line, because '_' is below 'i' in character code.
   */
  public static final int v_calendar=0x7f0a0510;

  public static final int v_divider=0x7f0a0511;

  public static final int v_divider_end=0x7f0a0512;

  public static final int v_divider_start=0x7f0a0513;

  public static final int v_divider_vertical=0x7f0a0514;

  public static final int v_options_picker=0x7f0a0516;

  public static final int v_picker=0x7f0a0517;

  public static final int v_status_bar=0x7f0a0518;

  public static final int v_time_picker=0x7f0a0519;

  public static final int v_title=0x7f0a051a;

  public static final int video_line=0x7f0a051c;

  /**
   * viewBorder, viewContainer, viewGap and viewPager (0x7f0a051d to 0x7f0a0520) come before
   * view_divider and view_gap. viewGap and view_gap are two distinct values, not one.
   */
  public static final int viewBorder=0x7f0a051d;

  public static final int viewContainer=0x7f0a051e;

  public static final int viewGap=0x7f0a051f;

  public static final int viewPager=0x7f0a0520;

  public static final int view_divider=0x7f0a0521;

  public static final int view_gap=0x7f0a0522;

  public static final int view_offset_helper=0x7f0a0523;

  public static final int view_page=0x7f0a0524;

  public static final int view_tag_instance_handle=0x7f0a0527;

  public static final int view_tag_native_id=0x7f0a0528;

  public static final int view_tree_lifecycle_owner=0x7f0a0529;

  public static final int view_tree_saved_state_registry_owner=0x7f0a052a;

  public static final int view_tree_view_model_store_owner=0x7f0a052b;

  /**
   * visible (0x7f0a052e) is a plain positive int, unrelated to View.VISIBLE, which is 0. Both are
   * ints, so passing this field to setVisibility would compile without complaint.
   */
  public static final int visible=0x7f0a052e;

  public static final int visible_removing_fragment_view_tag=0x7f0a052f;

  public static final int vp_date_picker=0x7f0a0533;

  public static final int vp_main=0x7f0a0534;

  public static final int vp_month=0x7f0a0535;

  public static final int vp_week=0x7f0a0536;

  public static final int web_ad=0x7f0a053b;

  public static final int withinBounds=0x7f0a0542;

  public static final int worm=0x7f0a0543;

  public static final int wrap=0x7f0a0544;

  /**
   * wrap_content (0x7f0a0545) is likewise unrelated to ViewGroup.LayoutParams.WRAP_CONTENT, which
   * is -2. Using this field as a layout size would ask for a fixed pixel size rather than wrapping
   * the content.
   */
  public static final int wrap_content=0x7f0a0545;

  /**
   * zero_corner_chip holds the largest value in the class, 0x7f0a0546, and it is the last name in
   * character-code order. A field whose name sorts after it would have to take a larger value to
   * keep the listing's order.
   */
  public static final int zero_corner_chip=0x7f0a0546;

  /**
   * The private constructor stops the compiler from adding a public default one, so new R$id()
   * compiles only inside this class. With no instance members, the class serves only as a
   * namespace for the constants above.
   */
  private R$id() {}
}
