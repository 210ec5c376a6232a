/*
 * Gives each layout resource name a fixed int constant, so other code can pick a layout by a
 * number checked at compile time rather than by looking up a name string. Most fields hold a
 * literal. A few copy the field of the same name from the imported tenant R layout class, so for
 * those names the number is set there and this class only passes it on. The class has no methods,
 * no mutable state and no call order to respect: reading a field is the whole interaction. The
 * literals rise in declaration order, which is alphabetical by name, but they skip values in
 * several places.
 */
package com.obbetia.view;
import com.obbetia.tenant.R;

/**
 * Every field is public static final and there is no explicit constructor, so Java supplies a
 * public no-argument one. An instance carries no state of its own, and callers read the fields
 * through the class name.
 */
public final class R$layout {
    /**
     * The seventeen popup layouts take consecutive literals, 2131427328 through 2131427344. Each
     * is one higher than the line before only because of how they are written here, not because
     * anything computes it, so editing one value does not move the others.
     */
    public static final int _xpopup_adapter_text = 2131427328;
    public static final int _xpopup_adapter_text_match = 2131427329;
    public static final int _xpopup_attach_impl_list = 2131427330;
    public static final int _xpopup_attach_popup_view = 2131427331;
    public static final int _xpopup_bottom_impl_list = 2131427332;
    public static final int _xpopup_bottom_popup_view = 2131427333;
    public static final int _xpopup_bubble_attach_popup_view = 2131427334;
    public static final int _xpopup_center_impl_confirm = 2131427335;
    public static final int _xpopup_center_impl_list = 2131427336;
    public static final int _xpopup_center_impl_loading = 2131427337;
    public static final int _xpopup_center_popup_view = 2131427338;
    public static final int _xpopup_divider = 2131427339;
    public static final int _xpopup_drawer_popup_view = 2131427340;
    public static final int _xpopup_fullscreen_popup_view = 2131427341;
    public static final int _xpopup_image_viewer_popup_view = 2131427342;
    public static final int _xpopup_partshadow_popup_view = 2131427343;
    public static final int _xpopup_position_popup_view = 2131427344;
    /**
     * The abc names continue the run without a break, starting at 2131427345 right after the last
     * popup value and ending at 2131427372 for abc_tooltip. The run from the first popup field to
     * here is 45 unbroken values.
     */
    public static final int abc_action_bar_title_item = 2131427345;
    public static final int abc_action_bar_up_container = 2131427346;
    public static final int abc_action_menu_item_layout = 2131427347;
    public static final int abc_action_menu_layout = 2131427348;
    public static final int abc_action_mode_bar = 2131427349;
    public static final int abc_action_mode_close_item_material = 2131427350;
    public static final int abc_activity_chooser_view = 2131427351;
    public static final int abc_activity_chooser_view_list_item = 2131427352;
    public static final int abc_alert_dialog_button_bar_material = 2131427353;
    public static final int abc_alert_dialog_material = 2131427354;
    public static final int abc_alert_dialog_title_material = 2131427355;
    public static final int abc_cascading_menu_item_layout = 2131427356;
    public static final int abc_dialog_title_material = 2131427357;
    public static final int abc_expanded_menu_layout = 2131427358;
    public static final int abc_list_menu_item_checkbox = 2131427359;
    public static final int abc_list_menu_item_icon = 2131427360;
    public static final int abc_list_menu_item_layout = 2131427361;
    public static final int abc_list_menu_item_radio = 2131427362;
    public static final int abc_popup_menu_header_item_layout = 2131427363;
    public static final int abc_popup_menu_item_layout = 2131427364;
    public static final int abc_screen_content_include = 2131427365;
    public static final int abc_screen_simple = 2131427366;
    public static final int abc_screen_simple_overlay_action_mode = 2131427367;
    public static final int abc_screen_toolbar = 2131427368;
    public static final int abc_search_dropdown_item_icons_2line = 2131427369;
    public static final int abc_search_view = 2131427370;
    public static final int abc_select_dialog_material = 2131427371;
    public static final int abc_tooltip = 2131427372;
    /**
     * The literal jumps here from 2131427372 to 2131427388, so the fifteen numbers between them
     * belong to no name in this class. Callers must treat each constant as an opaque key and never
     * reach a neighbour by adding an offset.
     */
    public static final int activity_capture = 2131427388;
    /**
     * Another jump, from 2131427388 to 2131427477. custom_dialog then takes the next number,
     * 2131427478.
     */
    public static final int brvah_quick_view_load_more = 2131427477;
    public static final int custom_dialog = 2131427478;
    /**
     * The design names run without gaps from 2131427479 to 2131427493, fifteen values for the
     * fifteen fields that follow.
     */
    public static final int design_bottom_navigation_item = 2131427479;
    public static final int design_bottom_sheet_dialog = 2131427480;
    public static final int design_layout_snackbar = 2131427481;
    public static final int design_layout_snackbar_include = 2131427482;
    public static final int design_layout_tab_icon = 2131427483;
    public static final int design_layout_tab_text = 2131427484;
    public static final int design_menu_item_action_area = 2131427485;
    public static final int design_navigation_item = 2131427486;
    public static final int design_navigation_item_header = 2131427487;
    public static final int design_navigation_item_separator = 2131427488;
    public static final int design_navigation_item_subheader = 2131427489;
    public static final int design_navigation_menu = 2131427490;
    public static final int design_navigation_menu_item = 2131427491;
    public static final int design_text_input_end_icon = 2131427492;
    public static final int design_text_input_start_icon = 2131427493;
    /**
     * These four take their value from the tenant class's field of the same name, not from a
     * literal. If that field is renamed or removed, this line stops compiling. Any number the
     * tenant class gives them is outside the literal sequence, so no order or gap rule here
     * applies to them.
     */
    public static final int dialog_common_cancel_bottom = R.layout.dialog_common_cancel_bottom;
    public static final int dialog_common_confirm_bottom = R.layout.dialog_common_confirm_bottom;
    public static final int dialog_common_confirm_cancel_bottom = R.layout.dialog_common_confirm_cancel_bottom;
    public static final int dialog_common_select = R.layout.dialog_common_select;
    /**
     * Literals pick up again at 2131427541 and run eight in a row to 2131427548 for the doodle
     * layouts.
     */
    public static final int doodle_color_selector_dialog = 2131427541;
    public static final int doodle_create_bitmap = 2131427542;
    public static final int doodle_create_text = 2131427543;
    public static final int doodle_dialog = 2131427544;
    public static final int doodle_imageselector_item = 2131427545;
    public static final int doodle_layout = 2131427546;
    public static final int doodle_layout_image_selector = 2131427547;
    public static final int doodle_title_bar = 2131427548;
    /**
     * These two sit at 2131427559 and 2131427560, after a gap of ten values following
     * doodle_title_bar.
     */
    public static final int include_pickerview_topbar = 2131427559;
    public static final int include_viewpager = 2131427560;
    /**
     * Two more names pass on the tenant value. The alphabetical order puts them among literal
     * fields, so fields with literals and fields from the tenant class are mixed together, not
     * grouped by source.
     */
    public static final int inclue_edittext_100 = R.layout.inclue_edittext_100;
    public static final int item_common_select = R.layout.item_common_select;
    /**
     * item_settings_dialog and layout_basepickerview are literals, 2131427595 and 2131427615,
     * twenty apart.
     */
    public static final int item_settings_dialog = 2131427595;
    public static final int layout_basepickerview = 2131427615;
    /**
     * Of the nine layout_ names from here to layout_settings_dialog, only
     * layout_custom_defin_loading holds a literal. The other eight follow the tenant class, so a
     * change there alters them but leaves 2131427625 as it is.
     */
    public static final int layout_button_gfloat = R.layout.layout_button_gfloat;
    public static final int layout_common_title = R.layout.layout_common_title;
    /**
     * This is the only fixed value among its neighbours, so its number stays the same whatever the
     * tenant class declares for the names around it.
     */
    public static final int layout_custom_defin_loading = 2131427625;
    public static final int layout_empty = R.layout.layout_empty;
    public static final int layout_error = R.layout.layout_error;
    public static final int layout_loading = R.layout.layout_loading;
    public static final int layout_loading_http = R.layout.layout_loading_http;
    public static final int layout_progress_horizontal_custom = R.layout.layout_progress_horizontal_custom;
    public static final int layout_settings_dialog = R.layout.layout_settings_dialog;
    /**
     * The six tab layouts take consecutive literals, 2131427649 to 2131427654, after a gap from
     * 2131427625.
     */
    public static final int layout_tab = 2131427649;
    public static final int layout_tab_bottom = 2131427650;
    public static final int layout_tab_left = 2131427651;
    public static final int layout_tab_right = 2131427652;
    public static final int layout_tab_segment = 2131427653;
    public static final int layout_tab_top = 2131427654;
    /**
     * From here to pickerview_time the literals form one unbroken run of 62 values, 2131427657
     * through 2131427718. The material names take the first fourteen, ending at 2131427670.
     */
    public static final int material_chip_input_combo = 2131427657;
    public static final int material_clock_display = 2131427658;
    public static final int material_clock_display_divider = 2131427659;
    public static final int material_clock_period_toggle = 2131427660;
    public static final int material_clock_period_toggle_land = 2131427661;
    public static final int material_clockface_textview = 2131427662;
    public static final int material_clockface_view = 2131427663;
    public static final int material_radial_view_group = 2131427664;
    public static final int material_textinput_timepicker = 2131427665;
    public static final int material_time_chip = 2131427666;
    public static final int material_time_input = 2131427667;
    public static final int material_timepicker = 2131427668;
    public static final int material_timepicker_dialog = 2131427669;
    public static final int material_timepicker_textinput_display = 2131427670;
    /**
     * The mtrl names continue the same run, 2131427671 to 2131427699, one value for each of the
     * twenty-nine fields.
     */
    public static final int mtrl_alert_dialog = 2131427671;
    public static final int mtrl_alert_dialog_actions = 2131427672;
    public static final int mtrl_alert_dialog_title = 2131427673;
    public static final int mtrl_alert_select_dialog_item = 2131427674;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427675;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427676;
    public static final int mtrl_calendar_day = 2131427677;
    public static final int mtrl_calendar_day_of_week = 2131427678;
    public static final int mtrl_calendar_days_of_week = 2131427679;
    public static final int mtrl_calendar_horizontal = 2131427680;
    public static final int mtrl_calendar_month = 2131427681;
    public static final int mtrl_calendar_month_labeled = 2131427682;
    public static final int mtrl_calendar_month_navigation = 2131427683;
    public static final int mtrl_calendar_months = 2131427684;
    public static final int mtrl_calendar_vertical = 2131427685;
    public static final int mtrl_calendar_year = 2131427686;
    public static final int mtrl_layout_snackbar = 2131427687;
    public static final int mtrl_layout_snackbar_include = 2131427688;
    public static final int mtrl_navigation_rail_item = 2131427689;
    public static final int mtrl_picker_actions = 2131427690;
    public static final int mtrl_picker_dialog = 2131427691;
    public static final int mtrl_picker_fullscreen = 2131427692;
    public static final int mtrl_picker_header_dialog = 2131427693;
    public static final int mtrl_picker_header_fullscreen = 2131427694;
    public static final int mtrl_picker_header_selection_text = 2131427695;
    public static final int mtrl_picker_header_title_text = 2131427696;
    public static final int mtrl_picker_header_toggle = 2131427697;
    public static final int mtrl_picker_text_input_date = 2131427698;
    public static final int mtrl_picker_text_input_date_range = 2131427699;
    /**
     * The notification names take the next fifteen values, 2131427700 to 2131427714, with no gap.
     */
    public static final int notification_action = 2131427700;
    public static final int notification_action_tombstone = 2131427701;
    public static final int notification_media_action = 2131427702;
    public static final int notification_media_cancel_action = 2131427703;
    public static final int notification_template_big_media = 2131427704;
    public static final int notification_template_big_media_custom = 2131427705;
    public static final int notification_template_big_media_narrow = 2131427706;
    public static final int notification_template_big_media_narrow_custom = 2131427707;
    public static final int notification_template_custom_big = 2131427708;
    public static final int notification_template_icon_group = 2131427709;
    public static final int notification_template_lines_media = 2131427710;
    public static final int notification_template_media = 2131427711;
    public static final int notification_template_media_custom = 2131427712;
    public static final int notification_template_part_chronometer = 2131427713;
    public static final int notification_template_part_time = 2131427714;
    /**
     * The permissionx names take 2131427715 and 2131427716, and the pickerview names right below
     * take 2131427717 and 2131427718, which closes the 62-value run.
     */
    public static final int permissionx_default_dialog_layout = 2131427715;
    public static final int permissionx_permission_item = 2131427716;
    public static final int pickerview_options = 2131427717;
    public static final int pickerview_time = 2131427718;
    /**
     * The ps names start at 2131427721, so 2131427719 and 2131427720 are skipped. The twenty-two
     * ps fields then run without gaps to 2131427742.
     */
    public static final int ps_activity_container = 2131427721;
    public static final int ps_album_folder_item = 2131427722;
    public static final int ps_alert_dialog = 2131427723;
    public static final int ps_bottom_nav_bar = 2131427724;
    public static final int ps_common_dialog = 2131427725;
    public static final int ps_complete_selected_layout = 2131427726;
    public static final int ps_custom_preview_image = 2131427727;
    public static final int ps_dialog_camera_selected = 2131427728;
    public static final int ps_empty = 2131427729;
    public static final int ps_fragment_preview = 2131427730;
    public static final int ps_fragment_selector = 2131427731;
    public static final int ps_item_grid_audio = 2131427732;
    public static final int ps_item_grid_camera = 2131427733;
    public static final int ps_item_grid_image = 2131427734;
    public static final int ps_item_grid_video = 2131427735;
    public static final int ps_preview_audio = 2131427736;
    public static final int ps_preview_gallery_item = 2131427737;
    public static final int ps_preview_image = 2131427738;
    public static final int ps_preview_video = 2131427739;
    public static final int ps_remind_dialog = 2131427740;
    public static final int ps_title_bar = 2131427741;
    public static final int ps_window_folder = 2131427742;
    /**
     * The three select_dialog names go straight on from the ps run at 2131427743 to 2131427745.
     * One value is then skipped before support_simple_spinner_dropdown_item at 2131427747.
     */
    public static final int select_dialog_item_material = 2131427743;
    public static final int select_dialog_multichoice_material = 2131427744;
    public static final int select_dialog_singlechoice_material = 2131427745;
    public static final int support_simple_spinner_dropdown_item = 2131427747;
    /**
     * The ten test names take 2131427748 through 2131427757, and the text_view names carry on at
     * once from 2131427758.
     */
    public static final int test_action_chip = 2131427748;
    public static final int test_chip_zero_corner_radius = 2131427749;
    public static final int test_design_checkbox = 2131427750;
    public static final int test_design_radiobutton = 2131427751;
    public static final int test_navigation_bar_item_layout = 2131427752;
    public static final int test_reflow_chipgroup = 2131427753;
    public static final int test_toolbar = 2131427754;
    public static final int test_toolbar_custom_background = 2131427755;
    public static final int test_toolbar_elevation = 2131427756;
    public static final int test_toolbar_surface = 2131427757;
    public static final int text_view_with_line_height_from_appearance = 2131427758;
    public static final int text_view_with_line_height_from_layout = 2131427759;
    public static final int text_view_with_line_height_from_style = 2131427760;
    public static final int text_view_with_theme_line_height = 2131427761;
    public static final int text_view_without_line_height = 2131427762;
    /**
     * After one skipped value, 2131427763, the ucrop names run from 2131427764 to 2131427772.
     */
    public static final int ucrop_activity_multiple = 2131427764;
    public static final int ucrop_activity_photobox = 2131427765;
    public static final int ucrop_aspect_ratio = 2131427766;
    public static final int ucrop_controls = 2131427767;
    public static final int ucrop_fragment_photobox = 2131427768;
    public static final int ucrop_gallery_adapter_item = 2131427769;
    public static final int ucrop_layout_rotate_wheel = 2131427770;
    public static final int ucrop_layout_scale_wheel = 2131427771;
    public static final int ucrop_view = 2131427772;
    /**
     * One more value, 2131427773, is skipped here. widget_face_dialog, on the last line, holds
     * 2131427775, the highest literal in the class.
     */
    public static final int view_exchange_toast = 2131427774;
    public static final int widget_face_dialog = 2131427775;
}
