/*
 * Holds int identifiers for animation resources, each a public static final compile-time constant
 * that code passes to Android resource lookups such as loading an animation by ID. The class is
 * final and its constructor private, so it is used only through its static fields and never
 * instantiated. Because the values are constants, javac copies them into every class that reads
 * them, and changing a value here without recompiling those classes leaves them holding the old
 * number.
 */
package com.jalrevo.module.webview;

public final class R$anim {
	/**
	 * Each ID follows Android's 0xPPTTEEEE resource ID layout. Here 0x7f010000 splits into package
	 * byte 0x7f, type byte 0x01 shared by every field in this class, and entry index 0x0000, so
	 * abc_fade_out's 0x7f010001 is entry 1.
	 */
	public static final int abc_fade_in = 0x7f010000;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int abc_tooltip_exit = 0x7f01000b;
	/**
	 * Entry indices jump from 0x000b to 0x0014 here, so these IDs are not a dense range and no
	 * field's value may be derived by adding an offset to another's.
	 */
	public static final int bottom_in = 0x7f010014;
	public static final int bottom_out = 0x7f010015;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010016;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010017;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010018;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010019;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001a;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001b;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001c;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001d;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001e;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001f;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010020;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010021;
	/**
	 * Another jump, from 0x0021 to 0x0028, while values still rise in the same order as the names
	 * sort alphabetically.
	 */
	public static final int cv_marquee_anim_bottom_in = 0x7f010028;
	public static final int cv_marquee_anim_bottom_out = 0x7f010029;
	public static final int cv_marquee_anim_left_in = 0x7f01002a;
	public static final int cv_marquee_anim_left_out = 0x7f01002b;
	public static final int cv_marquee_anim_right_in = 0x7f01002c;
	public static final int cv_marquee_anim_right_out = 0x7f01002d;
	public static final int cv_marquee_anim_top_in = 0x7f01002e;
	public static final int cv_marquee_anim_top_out = 0x7f01002f;
	public static final int design_bottom_sheet_slide_in = 0x7f010030;
	public static final int design_bottom_sheet_slide_out = 0x7f010031;
	public static final int design_snackbar_in = 0x7f010032;
	public static final int design_snackbar_out = 0x7f010033;
	public static final int fragment_fast_out_extra_slow_in = 0x7f010034;
	public static final int iv_anim_in = 0x7f010035;
	public static final int iv_anim_out = 0x7f010036;
	public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;
	public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;
	public static final int mtrl_card_lowers_interpolator = 0x7f010039;
	public static final int ps_anim_album_dismiss = 0x7f01003a;
	public static final int ps_anim_album_show = 0x7f01003b;
	public static final int ps_anim_alpha_enter = 0x7f01003c;
	public static final int ps_anim_alpha_exit = 0x7f01003d;
	public static final int ps_anim_anticipate_interpolator = 0x7f01003e;
	public static final int ps_anim_down_out = 0x7f01003f;
	public static final int ps_anim_enter = 0x7f010040;
	public static final int ps_anim_exit = 0x7f010041;
	public static final int ps_anim_fade_in = 0x7f010042;
	public static final int ps_anim_fade_out = 0x7f010043;
	public static final int ps_anim_fall_enter = 0x7f010044;
	public static final int ps_anim_layout_fall_enter = 0x7f010045;
	public static final int ps_anim_modal_in = 0x7f010046;
	public static final int ps_anim_modal_out = 0x7f010047;
	public static final int ps_anim_overshoot_interpolator = 0x7f010048;
	public static final int ps_anim_up_in = 0x7f010049;
	/**
	 * The widest gap, from 0x0049 to 0x0061, sits between ps_anim_up_in and slide_alpha_in_left.
	 */
	public static final int slide_alpha_in_left = 0x7f010061;
	public static final int slide_alpha_in_right = 0x7f010062;
	public static final int slide_alpha_out_left = 0x7f010063;
	public static final int slide_alpha_out_right = 0x7f010064;
	public static final int ui_anim_bottom_in = 0x7f010065;
	public static final int ui_anim_bottom_out = 0x7f010066;

	/**
	 * Private so that no instance can be created, leaving R$anim.name as the only way to reach a
	 * value.
	 */
	private R$anim() {
	}
}
