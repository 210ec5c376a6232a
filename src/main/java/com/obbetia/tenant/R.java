package com.obbetia.tenant;

public final class R {
  public static final class layout {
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
    
    public static final int activity_about_us = R.layout.activity_about_us;
    
    public static final int activity_activities = R.layout.activity_activities;
    
    public static final int activity_activities_submit = R.layout.activity_activities_submit;
    
    public static final int activity_add_id_card = R.layout.activity_add_id_card;
    
    public static final int activity_additional_info = 2131427377;
    
    public static final int activity_all_power_desc = 2131427378;
    
    public static final int activity_all_shouyi_desc = R.layout.activity_all_shouyi_desc;
    
    public static final int activity_apply_for_claim_settlement = R.layout.activity_apply_for_claim_settlement;
    
    public static final int activity_apply_for_install = R.layout.activity_apply_for_install;
    
    public static final int activity_backlog_pay = R.layout.activity_backlog_pay;
    
    public static final int activity_backlog_sign = R.layout.activity_backlog_sign;
    
    public static final int activity_bank_card_info = 2131427384;
    
    public static final int activity_bank_item = R.layout.activity_bank_item;
    
    public static final int activity_bind_success = R.layout.activity_bind_success;
    
    public static final int activity_cancel_reason_layout = 2131427387;
    
    public static final int activity_capture = 2131427388;
    
    public static final int activity_change = R.layout.activity_change;
    
    public static final int activity_change_address = R.layout.activity_change_address;
    
    public static final int activity_claim_routine_component = 2131427391;
    
    public static final int activity_claim_routine_component_item = 2131427392;
    
    public static final int activity_claim_routine_component_item_item = 2131427393;
    
    public static final int activity_contact_us = R.layout.activity_contact_us;
    
    public static final int activity_current_node_status = R.layout.activity_current_node_status;
    
    public static final int activity_device_detail = R.layout.activity_device_detail;
    
    public static final int activity_face_detect_v3100 = 2131427397;
    
    public static final int activity_face_liveness_v3100 = 2131427398;
    
    public static final int activity_fault_declaration = R.layout.activity_fault_declaration;
    
    public static final int activity_fault_list = R.layout.activity_fault_list;
    
    public static final int activity_feed_back = R.layout.activity_feed_back;
    
    public static final int activity_find_pwd = R.layout.activity_find_pwd;
    
    public static final int activity_flash = 2131427403;
    
    public static final int activity_gf_plus_order_confirm_item = R.layout.activity_gf_plus_order_confirm_item;
    
    public static final int activity_gf_product = R.layout.activity_gf_product;
    
    public static final int activity_gf_product_item = R.layout.activity_gf_product_item;
    
    public static final int activity_gift_detail = R.layout.activity_gift_detail;
    
    public static final int activity_glog_settings = 2131427408;
    
    public static final int activity_guide = R.layout.activity_guide;
    
    public static final int activity_input_basic_info = R.layout.activity_input_basic_info;
    
    public static final int activity_insurance_claims = R.layout.activity_insurance_claims;
    
    public static final int activity_insurance_claims_history = R.layout.activity_insurance_claims_history;
    
    public static final int activity_live_detail = R.layout.activity_live_detail;
    
    public static final int activity_local_pdf = R.layout.activity_local_pdf;
    
    public static final int activity_login = R.layout.activity_login;
    
    public static final int activity_login_pwd = R.layout.activity_login_pwd;
    
    public static final int activity_login_tv = R.layout.activity_login_tv;
    
    public static final int activity_logoff_alert_one = R.layout.activity_logoff_alert_one;
    
    public static final int activity_logoff_alert_two = R.layout.activity_logoff_alert_two;
    
    public static final int activity_main = R.layout.activity_main;
    
    public static final int activity_model_type_state = R.layout.activity_model_type_state;
    
    public static final int activity_modify_bank_account = 2131427422;
    
    public static final int activity_modify_consignee = R.layout.activity_modify_consignee;
    
    public static final int activity_my_account_new = R.layout.activity_my_account_new;
    
    public static final int activity_my_award = R.layout.activity_my_award;
    
    public static final int activity_my_company_contract = 2131427426;
    
    public static final int activity_my_contract = R.layout.activity_my_contract;
    
    public static final int activity_my_deliver_goods_list = R.layout.activity_my_deliver_goods_list;
    
    public static final int activity_my_deliver_goods_take_photo = R.layout.activity_my_deliver_goods_take_photo;
    
    public static final int activity_my_feed_back_list = 2131427430;
    
    public static final int activity_my_goods_history = 2131427431;
    
    public static final int activity_my_goods_list = R.layout.activity_my_goods_list;
    
    public static final int activity_my_income = R.layout.activity_my_income;
    
    public static final int activity_my_invite_description = R.layout.activity_my_invite_description;
    
    public static final int activity_my_invite_history = R.layout.activity_my_invite_history;
    
    public static final int activity_my_jsbridge = 2131427436;
    
    public static final int activity_my_order_list = R.layout.activity_my_order_list;
    
    public static final int activity_my_sure_goods_list = 2131427438;
    
    public static final int activity_my_withdraw_success = 2131427439;
    
    public static final int activity_network_setting = 2131427440;
    
    public static final int activity_order_close = R.layout.activity_order_close;
    
    public static final int activity_order_close_apply = R.layout.activity_order_close_apply;
    
    public static final int activity_other_login = R.layout.activity_other_login;
    
    public static final int activity_pay_install_money = R.layout.activity_pay_install_money;
    
    public static final int activity_pay_order = 2131427445;
    
    public static final int activity_pdf = 2131427446;
    
    public static final int activity_pdf_item = 2131427447;
    
    public static final int activity_pic_preview = R.layout.activity_pic_preview;
    
    public static final int activity_preview_pic = R.layout.activity_preview_pic;
    
    public static final int activity_preview_pic_of_banner = 2131427450;
    
    public static final int activity_preview_pic_of_banner_item = 2131427451;
    
    public static final int activity_preview_pic_view = 2131427452;
    
    public static final int activity_protocol_company = R.layout.activity_protocol_company;
    
    public static final int activity_protocol_preview = R.layout.activity_protocol_preview;
    
    public static final int activity_public_info = R.layout.activity_public_info;
    
    public static final int activity_rent_back = 2131427456;
    
    public static final int activity_report = R.layout.activity_report;
    
    public static final int activity_search_sub_branch = R.layout.activity_search_sub_branch;
    
    public static final int activity_select_station_types = 2131427459;
    
    public static final int activity_select_the_type_of_station_item = 2131427460;
    
    public static final int activity_select_the_type_of_station_item_item = 2131427461;
    
    public static final int activity_set_new_pwd = R.layout.activity_set_new_pwd;
    
    public static final int activity_setting = R.layout.activity_setting;
    
    public static final int activity_share = R.layout.activity_share;
    
    public static final int activity_show_register_error_info = 2131427465;
    
    public static final int activity_ssq_sign_url = R.layout.activity_ssq_sign_url;
    
    public static final int activity_update_station_info = R.layout.activity_update_station_info;
    
    public static final int activity_update_station_info_file = R.layout.activity_update_station_info_file;
    
    public static final int activity_update_station_info_review_sign = R.layout.activity_update_station_info_review_sign;
    
    public static final int activity_user_info = R.layout.activity_user_info;
    
    public static final int activity_video = R.layout.activity_video;
    
    public static final int activity_view = R.layout.activity_view;
    
    public static final int activity_warranty_list = 2131427473;
    
    public static final int activity_wxentry = R.layout.activity_wxentry;
    
    public static final int activity_wxpay_entry = R.layout.activity_wxpay_entry;
    
    public static final int bottom_layout = R.layout.bottom_layout;
    
    public static final int brvah_quick_view_load_more = 2131427477;
    
    public static final int custom_dialog = 2131427478;
    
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
    
    public static final int dialog_backlog_pay = R.layout.dialog_backlog_pay;
    
    public static final int dialog_bottom_with_button = R.layout.dialog_bottom_with_button;
    
    public static final int dialog_call_phone = R.layout.dialog_call_phone;
    
    public static final int dialog_common_cancel_bottom = R.layout.dialog_common_cancel_bottom;
    
    public static final int dialog_common_confirm_bottom = R.layout.dialog_common_confirm_bottom;
    
    public static final int dialog_common_confirm_cancel_bottom = R.layout.dialog_common_confirm_cancel_bottom;
    
    public static final int dialog_common_select = R.layout.dialog_common_select;
    
    public static final int dialog_deliver_goods_more = R.layout.dialog_deliver_goods_more;
    
    public static final int dialog_show_back = R.layout.dialog_show_back;
    
    public static final int dialog_show_bank_num = 2131427503;
    
    public static final int dialog_show_basic_info = R.layout.dialog_show_basic_info;
    
    public static final int dialog_show_big_list_pic = 2131427505;
    
    public static final int dialog_show_big_pic = R.layout.dialog_show_big_pic;
    
    public static final int dialog_show_cancel = 2131427507;
    
    public static final int dialog_show_check_msg_code = 2131427508;
    
    public static final int dialog_show_check_vetify_code = R.layout.dialog_show_check_vetify_code;
    
    public static final int dialog_show_install_xieyi = 2131427510;
    
    public static final int dialog_show_kance = R.layout.dialog_show_kance;
    
    public static final int dialog_show_login_out = R.layout.dialog_show_login_out;
    
    public static final int dialog_show_login_policy = R.layout.dialog_show_login_policy;
    
    public static final int dialog_show_logistics = R.layout.dialog_show_logistics;
    
    public static final int dialog_show_logoff = 2131427515;
    
    public static final int dialog_show_logoff_sure = 2131427516;
    
    public static final int dialog_show_message_info = R.layout.dialog_show_message_info;
    
    public static final int dialog_show_more = R.layout.dialog_show_more;
    
    public static final int dialog_show_node_approval_detail = R.layout.dialog_show_node_approval_detail;
    
    public static final int dialog_show_node_detail = R.layout.dialog_show_node_detail;
    
    public static final int dialog_show_node_pay_detail = R.layout.dialog_show_node_pay_detail;
    
    public static final int dialog_show_node_pay_money_detail = R.layout.dialog_show_node_pay_money_detail;
    
    public static final int dialog_show_node_wuliu_detail = R.layout.dialog_show_node_wuliu_detail;
    
    public static final int dialog_show_notice_status = 2131427524;
    
    public static final int dialog_show_one_btn = 2131427525;
    
    public static final int dialog_show_pay_info = 2131427526;
    
    public static final int dialog_show_qianyue_detail = R.layout.dialog_show_qianyue_detail;
    
    public static final int dialog_show_scan_error = R.layout.dialog_show_scan_error;
    
    public static final int dialog_show_scan_success = R.layout.dialog_show_scan_success;
    
    public static final int dialog_show_send_msg_code = 2131427530;
    
    public static final int dialog_show_shar = R.layout.dialog_show_shar;
    
    public static final int dialog_show_shoyi_desc_info = R.layout.dialog_show_shoyi_desc_info;
    
    public static final int dialog_show_shoyi_desc_time_select = R.layout.dialog_show_shoyi_desc_time_select;
    
    public static final int dialog_show_trans_status = 2131427534;
    
    public static final int dialog_show_update_apk = R.layout.dialog_show_update_apk;
    
    public static final int dialog_show_uri_view = R.layout.dialog_show_uri_view;
    
    public static final int dialog_show_vetify_code = 2131427537;
    
    public static final int dialog_show_zhichu_detail = R.layout.dialog_show_zhichu_detail;
    
    public static final int dialog_time_out = 2131427539;
    
    public static final int dialog_year_time_select = R.layout.dialog_year_time_select;
    
    public static final int doodle_color_selector_dialog = 2131427541;
    
    public static final int doodle_create_bitmap = 2131427542;
    
    public static final int doodle_create_text = 2131427543;
    
    public static final int doodle_dialog = 2131427544;
    
    public static final int doodle_imageselector_item = 2131427545;
    
    public static final int doodle_layout = 2131427546;
    
    public static final int doodle_layout_image_selector = 2131427547;
    
    public static final int doodle_title_bar = 2131427548;
    
    public static final int fragment_activities = 2131427549;
    
    public static final int fragment_child_list = R.layout.fragment_child_list;
    
    public static final int fragment_home = R.layout.fragment_home;
    
    public static final int fragment_live = R.layout.fragment_live;
    
    public static final int fragment_message = R.layout.fragment_message;
    
    public static final int fragment_my = R.layout.fragment_my;
    
    public static final int fragment_power_no_income_station = 2131427555;
    
    public static final int fragment_power_station = R.layout.fragment_power_station;
    
    public static final int fragment_power_station_apply = 2131427557;
    
    public static final int fragment_power_station_install = 2131427558;
    
    public static final int include_pickerview_topbar = 2131427559;
    
    public static final int include_viewpager = 2131427560;
    
    public static final int inclue_edittext_100 = R.layout.inclue_edittext_100;
    
    public static final int item_big_list_pic = 2131427562;
    
    public static final int item_cancel_reason = R.layout.item_cancel_reason;
    
    public static final int item_cancel_reason_footer = 2131427564;
    
    public static final int item_cancel_reason_header = 2131427565;
    
    public static final int item_change_url = R.layout.item_change_url;
    
    public static final int item_choose_goods_list = R.layout.item_choose_goods_list;
    
    public static final int item_common_select = R.layout.item_common_select;
    
    public static final int item_deliver_goods_list = R.layout.item_deliver_goods_list;
    
    public static final int item_design_list_child = 2131427570;
    
    public static final int item_fault_list_child = 2131427571;
    
    public static final int item_fault_list_pic_child = R.layout.item_fault_list_pic_child;
    
    public static final int item_fault_question_child = R.layout.item_fault_question_child;
    
    public static final int item_fault_question_pic_child = R.layout.item_fault_question_pic_child;
    
    public static final int item_feedback_list = R.layout.item_feedback_list;
    
    public static final int item_gift_detail = R.layout.item_gift_detail;
    
    public static final int item_glog_setting_spinner = 2131427577;
    
    public static final int item_glog_setting_spinner_dropdown = 2131427578;
    
    public static final int item_goods_list = R.layout.item_goods_list;
    
    public static final int item_goods_order_list = R.layout.item_goods_order_list;
    
    public static final int item_install_child = 2131427581;
    
    public static final int item_insurance_claims = 2131427582;
    
    public static final int item_insurance_claims_histroy = 2131427583;
    
    public static final int item_live_child = R.layout.item_live_child;
    
    public static final int item_logistics = R.layout.item_logistics;
    
    public static final int item_message_child_list = R.layout.item_message_child_list;
    
    public static final int item_my_account_opreation = R.layout.item_my_account_opreation;
    
    public static final int item_my_award = R.layout.item_my_award;
    
    public static final int item_my_contract = R.layout.item_my_contract;
    
    public static final int item_my_goods_history = R.layout.item_my_goods_history;
    
    public static final int item_my_income = R.layout.item_my_income;
    
    public static final int item_my_invite_history = R.layout.item_my_invite_history;
    
    public static final int item_node_child = R.layout.item_node_child;
    
    public static final int item_select_address_list_layout = R.layout.item_select_address_list_layout;
    
    public static final int item_settings_dialog = 2131427595;
    
    public static final int item_shouyi_child = R.layout.item_shouyi_child;
    
    public static final int item_shouyi_desc_list_child = R.layout.item_shouyi_desc_list_child;
    
    public static final int item_shouyi_desc_select_time = R.layout.item_shouyi_desc_select_time;
    
    public static final int item_taocan_list_child = R.layout.item_taocan_list_child;
    
    public static final int item_warranty_list = 2131427600;
    
    public static final int item_year_select_time = R.layout.item_year_select_time;
    
    public static final int jz_dialog_brightness = 2131427602;
    
    public static final int jz_dialog_progress = 2131427603;
    
    public static final int jz_dialog_volume = 2131427604;
    
    public static final int jz_layout_clarity = 2131427605;
    
    public static final int jz_layout_clarity_item = 2131427606;
    
    public static final int jz_layout_std = 2131427607;
    
    public static final int layout_accident = 2131427608;
    
    public static final int layout_account_empty = 2131427609;
    
    public static final int layout_active_type = 2131427610;
    
    public static final int layout_address_select = R.layout.layout_address_select;
    
    public static final int layout_backlog_sign_first = R.layout.layout_backlog_sign_first;
    
    public static final int layout_backlog_sign_second = R.layout.layout_backlog_sign_second;
    
    public static final int layout_backlog_sign_third = R.layout.layout_backlog_sign_third;
    
    public static final int layout_basepickerview = 2131427615;
    
    public static final int layout_button_gfloat = R.layout.layout_button_gfloat;
    
    public static final int layout_cancel_reason_framelayout = 2131427617;
    
    public static final int layout_change_model_view = 2131427618;
    
    public static final int layout_claim_settlement_info = 2131427619;
    
    public static final int layout_claim_settlement_own_property = 2131427620;
    
    public static final int layout_claim_settlement_remark = 2131427621;
    
    public static final int layout_claim_settlement_routine = 2131427622;
    
    public static final int layout_claim_settlement_third_personal_loss = 2131427623;
    
    public static final int layout_common_title = R.layout.layout_common_title;
    
    public static final int layout_custom_defin_loading = 2131427625;
    
    public static final int layout_custome_horizontal_progress = R.layout.layout_custome_horizontal_progress;
    
    public static final int layout_dialog_additional_info = 2131427627;
    
    public static final int layout_dialog_confirm_userinfo = 2131427628;
    
    public static final int layout_dialog_hint_with_two_btn = 2131427629;
    
    public static final int layout_dialog_improve_info_tip = 2131427630;
    
    public static final int layout_dialog_one_btn = 2131427631;
    
    public static final int layout_dialog_public_info = 2131427632;
    
    public static final int layout_dialog_select_time = 2131427633;
    
    public static final int layout_dialog_sign_contract = 2131427634;
    
    public static final int layout_dialog_two_btn = 2131427635;
    
    public static final int layout_empty = R.layout.layout_empty;
    
    public static final int layout_error = R.layout.layout_error;
    
    public static final int layout_glog_setting = 2131427638;
    
    public static final int layout_goods_sure_info = 2131427639;
    
    public static final int layout_included_file_name_type_item = R.layout.layout_included_file_name_type_item;
    
    public static final int layout_loading = R.layout.layout_loading;
    
    public static final int layout_loading_http = R.layout.layout_loading_http;
    
    public static final int layout_message_empty = 2131427643;
    
    public static final int layout_pic_item = 2131427644;
    
    public static final int layout_pop_up_file_select = R.layout.layout_pop_up_file_select;
    
    public static final int layout_progress_horizontal_custom = R.layout.layout_progress_horizontal_custom;
    
    public static final int layout_settings_dialog = R.layout.layout_settings_dialog;
    
    public static final int layout_shouyi_empty = 2131427648;
    
    public static final int layout_tab = 2131427649;
    
    public static final int layout_tab_bottom = 2131427650;
    
    public static final int layout_tab_left = 2131427651;
    
    public static final int layout_tab_right = 2131427652;
    
    public static final int layout_tab_segment = 2131427653;
    
    public static final int layout_tab_top = 2131427654;
    
    public static final int layout_title_bar = R.layout.layout_title_bar;
    
    public static final int layout_update_file_item = R.layout.layout_update_file_item;
    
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
    
    public static final int permissionx_default_dialog_layout = 2131427715;
    
    public static final int permissionx_permission_item = 2131427716;
    
    public static final int pickerview_options = 2131427717;
    
    public static final int pickerview_time = 2131427718;
    
    public static final int popup_select_update_file_type = 2131427719;
    
    public static final int power_detail_layout = 2131427720;
    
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
    
    public static final int select_dialog_item_material = 2131427743;
    
    public static final int select_dialog_multichoice_material = 2131427744;
    
    public static final int select_dialog_singlechoice_material = 2131427745;
    
    public static final int setting_toast_layout = 2131427746;
    
    public static final int support_simple_spinner_dropdown_item = 2131427747;
    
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
    
    public static final int toast_custom = 2131427763;
    
    public static final int ucrop_activity_multiple = 2131427764;
    
    public static final int ucrop_activity_photobox = 2131427765;
    
    public static final int ucrop_aspect_ratio = 2131427766;
    
    public static final int ucrop_controls = 2131427767;
    
    public static final int ucrop_fragment_photobox = 2131427768;
    
    public static final int ucrop_gallery_adapter_item = 2131427769;
    
    public static final int ucrop_layout_rotate_wheel = 2131427770;
    
    public static final int ucrop_layout_scale_wheel = 2131427771;
    
    public static final int ucrop_view = 2131427772;
    
    public static final int update_imge_view = 2131427773;
    
    public static final int view_exchange_toast = 2131427774;
    
    public static final int widget_face_dialog = 2131427775;
  }
}
