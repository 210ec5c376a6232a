/*
 * Holds integer identifiers for animation resources as compile-time constants, so code can pass a
 * name such as abc_fade_in instead of a raw number wherever an animation is looked up by id. The
 * class has no methods or instance state, and every field is static, final and set from a literal.
 * Java therefore inlines each reference at its use site, so callers built earlier keep the old
 * number until they are recompiled.
 */
package com.obbetia.base;

/**
 * It is final and has only static members, so it is used only through its fields.
 */
public final class R$anim {

	/**
	 * Values rise in declaration order and all start with 0x7f01, so callers should compare them
	 * for equality and not do arithmetic between neighbours.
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
	 * The sequence skips 0x7f01000c here, so the identifiers are not contiguous and an offset from
	 * abc_fade_in is not a position. For example, abc_tooltip_exit minus abc_fade_in is 11, but
	 * this field minus abc_fade_in is 13.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
	public static final int design_bottom_sheet_slide_in = 0x7f010019;
	public static final int design_bottom_sheet_slide_out = 0x7f01001a;
	public static final int design_snackbar_in = 0x7f01001b;
	public static final int design_snackbar_out = 0x7f01001c;
	public static final int fragment_fast_out_extra_slow_in = 0x7f01001d;
	/**
	 * Two values, 0x7f01001e and 0x7f01001f, are skipped before this field.
	 */
	public static final int mtrl_bottom_sheet_slide_in = 0x7f010020;
	public static final int mtrl_bottom_sheet_slide_out = 0x7f010021;
	public static final int mtrl_card_lowers_interpolator = 0x7f010022;
	public static final int pickerview_dialog_scale_in = 0x7f010023;
	public static final int pickerview_dialog_scale_out = 0x7f010024;
	public static final int pickerview_slide_in_bottom = 0x7f010025;
	public static final int pickerview_slide_out_bottom = 0x7f010026;
	/**
	 * The values 0x7f010027 and 0x7f010028 are skipped before this field as well.
	 */
	public static final int ps_anim_album_dismiss = 0x7f010029;
	public static final int ps_anim_album_show = 0x7f01002a;
	public static final int ps_anim_alpha_enter = 0x7f01002b;
	public static final int ps_anim_alpha_exit = 0x7f01002c;
	public static final int ps_anim_anticipate_interpolator = 0x7f01002d;
	public static final int ps_anim_down_out = 0x7f01002e;
	public static final int ps_anim_enter = 0x7f01002f;
	public static final int ps_anim_exit = 0x7f010030;
	public static final int ps_anim_fade_in = 0x7f010031;
	public static final int ps_anim_fade_out = 0x7f010032;
	public static final int ps_anim_fall_enter = 0x7f010033;
	public static final int ps_anim_layout_fall_enter = 0x7f010034;
	public static final int ps_anim_modal_in = 0x7f010035;
	public static final int ps_anim_modal_out = 0x7f010036;
	public static final int ps_anim_overshoot_interpolator = 0x7f010037;
	public static final int ps_anim_up_in = 0x7f010038;
	/**
	 * This block continues straight on from ps_anim_up_in and ends at 0x7f01003c, the highest
	 * value in this class.
	 */
	public static final int ucrop_item_animation_fall_down = 0x7f010039;
	public static final int ucrop_layout_animation_fall_down = 0x7f01003a;
	public static final int ucrop_loader_circle_path = 0x7f01003b;
	public static final int ucrop_loader_circle_scale = 0x7f01003c;
}
