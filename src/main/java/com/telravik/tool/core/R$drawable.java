/*
 * Declares a flat table of named int constants, one public static final field per name, so other
 * code can refer to each drawable entry by a symbol instead of a raw number. Nothing runs at run
 * time: every field is a compile-time constant, the class has no methods, and it can be neither
 * instantiated nor extended. Callers just read the fields, so there is no mutable state and no
 * call order to keep. In this listing every value has 0x7f08 as its upper 16 bits, and each value
 * is larger than the one above it, so names and numbers sort the same way.
 */
package com.telravik.tool.core;

/**
 * Because each field is a static final int set from a literal, the Java compiler copies the number
 * into every class that reads it. Changing a value here has no effect on already compiled callers
 * until they are rebuilt. Reading one of these fields also does not make the JVM initialize this
 * class. The final modifier and the private constructor leave the fields as the only usable
 * members.
 */
public final class R$drawable {
    /**
     * Worked value: 0x7f080007 is 127 × 16,777,216 + 8 × 65,536 + 7 = 2,130,706,432 + 524,288 + 7
     * = 2,131,230,727 in decimal. This is what a debugger or log prints for this field. Every
     * value here is positive because 0x7f leaves the int sign bit clear.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The trailing digits belong to the names and are compared as text, not as numbers. These two
     * fields still get adjacent values, 0x7f080014 and 0x7f080015, in name order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The values need not be consecutive: the field above holds 0x7f080045 and this one
     * 0x7f080048. Code that walks a range of values must not assume that every number in between
     * belongs to a field in this class.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * This is another jump, from 0x7f08004c to 0x7f080050. The ordering rule still holds because
     * "abc_text_" sorts before "abc_textfield": '_' (0x5F) comes before 'f' (0x66).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    public static final int avd_hide_password = 0x7f080062;
    public static final int avd_show_password = 0x7f080063;
    /**
     * The values stay distinct and increasing across name groups, here from 0x7f080063 to
     * 0x7f0800a6. That makes every field usable as a case label in the same switch statement,
     * because no two labels collide.
     */
    public static final int bg_copy_item_button = 0x7f0800a6;
    public static final int bg_copy_item_content = 0x7f0800a7;
    public static final int bg_dialog_edit_item_content = 0x7f0800b1;
    public static final int bg_dialog_item = 0x7f0800b2;
    public static final int bg_dialog_save_button = 0x7f0800b3;
    public static final int bg_item_server_select = 0x7f0800ce;
    public static final int bg_item_server_unselect = 0x7f0800cf;
    public static final int btn_checkbox_checked_mtrl = 0x7f08013a;
    /**
     * Name order puts this field between btn_checkbox_checked_mtrl and
     * btn_checkbox_unchecked_mtrl. Its value, 0x7f08013b, sits between their values, 0x7f08013a
     * and 0x7f08013c.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08013b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08013c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08013d;
    public static final int btn_radio_off_mtrl = 0x7f080146;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080147;
    public static final int btn_radio_on_mtrl = 0x7f080148;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080149;
    public static final int default_android_icon = 0x7f08019a;
    public static final int design_fab_background = 0x7f08019c;
    public static final int design_ic_visibility = 0x7f08019d;
    public static final int design_ic_visibility_off = 0x7f08019e;
    public static final int design_password_eye = 0x7f08019f;
    public static final int design_snackbar_background = 0x7f0801a0;
    /**
     * Fields are used by their exact names. Renaming any field breaks every source file that
     * refers to it, while callers compiled earlier keep the old inlined number.
     */
    public static final int dubug_tool_page_title_arrow = 0x7f0801a8;
    public static final int ic_mtrl_checked_circle = 0x7f080340;
    public static final int ic_mtrl_chip_checked_black = 0x7f080341;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080342;
    public static final int ic_mtrl_chip_close_circle = 0x7f080343;
    public static final int icon_arrow_right = 0x7f080425;
    public static final int icon_close = 0x7f080429;
    public static final int icon_select = 0x7f08044d;
    public static final int icon_switch_close = 0x7f080453;
    public static final int icon_switch_open = 0x7f080454;
    /**
     * This group starts at 0x7f08054d, after icon_switch_open at 0x7f080454. Comparing two of
     * these values tells you their names' order in this listing, nothing more.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08054d;
    public static final int material_ic_clear_black_24dp = 0x7f08054e;
    public static final int material_ic_edit_black_24dp = 0x7f08054f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080550;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080553;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080554;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080555;
    public static final int mtrl_dialog_background = 0x7f08057a;
    public static final int mtrl_dropdown_arrow = 0x7f08057b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08057c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08057d;
    public static final int mtrl_ic_cancel = 0x7f08057e;
    public static final int mtrl_ic_error = 0x7f08057f;
    public static final int mtrl_popupmenu_background = 0x7f080581;
    public static final int mtrl_popupmenu_background_dark = 0x7f080582;
    public static final int mtrl_tabs_default_indicator = 0x7f080583;
    public static final int navigation_empty_icon = 0x7f080584;
    public static final int notification_action_background = 0x7f080589;
    public static final int notification_bg = 0x7f08058a;
    public static final int notification_bg_low = 0x7f08058b;
    public static final int notification_bg_low_normal = 0x7f08058c;
    public static final int notification_bg_low_pressed = 0x7f08058d;
    public static final int notification_bg_normal = 0x7f08058e;
    public static final int notification_bg_normal_pressed = 0x7f08058f;
    public static final int notification_icon_background = 0x7f080593;
    public static final int notification_template_icon_bg = 0x7f080596;
    public static final int notification_template_icon_low_bg = 0x7f080597;
    public static final int notification_tile_bg = 0x7f080598;
    public static final int notify_panel_notification_icon_bg = 0x7f0805a3;
    public static final int permissionx_default_dialog_bg = 0x7f0805b5;
    public static final int shape_ffffff_corner_12 = 0x7f08061c;
    public static final int test_custom_background = 0x7f080635;
    public static final int tooltip_frame_dark = 0x7f080637;
    public static final int tooltip_frame_light = 0x7f080638;
    public static final int utils_toast_bg = 0x7f08064b;
    /**
     * The block of xysdk_ names begins here with 0x7f080693, after utils_toast_bg at 0x7f08064b.
     * The block keeps the same upper 16 bits, 0x7f08, as every field above it.
     */
    public static final int xysdk_ad_logout_btn = 0x7f080693;
    public static final int xysdk_ad_logout_btn_cancel = 0x7f080694;
    public static final int xysdk_ad_logout_btn_red_stroke = 0x7f080695;
    public static final int xysdk_ad_text_tag_bg = 0x7f080696;
    public static final int xysdk_bg_shake_anim = 0x7f080697;
    public static final int xysdk_bkg_ad_style_16 = 0x7f080698;
    public static final int xysdk_bkg_ad_style_19 = 0x7f080699;
    public static final int xysdk_bkg_ad_style_25 = 0x7f08069a;
    public static final int xysdk_bkg_adstyle_14 = 0x7f08069b;
    public static final int xysdk_bkg_adstyle_23 = 0x7f08069c;
    public static final int xysdk_bkg_adstyle_27 = 0x7f08069d;
    public static final int xysdk_bkg_adstyle_28 = 0x7f08069e;
    public static final int xysdk_bkg_adstyle_splash = 0x7f08069f;
    public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0806a0;
    public static final int xysdk_bkg_corner_12_green = 0x7f0806a1;
    public static final int xysdk_bkg_corner_12_white = 0x7f0806a2;
    /**
     * This is a skip from 0x7f0806a2 to 0x7f0806a4, with no field holding 0x7f0806a3. A lookup
     * table keyed by value must handle numbers that no name here carries.
     */
    public static final int xysdk_bkg_suanming_btn = 0x7f0806a4;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0806a5;
    public static final int xysdk_business_common_energy_tip_bg = 0x7f0806a6;
    public static final int xysdk_business_common_error_btn_refresh = 0x7f0806a7;
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0806a9;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0806aa;
    public static final int xysdk_common_webview_progress_bg = 0x7f0806ab;
    public static final int xysdk_corners_12_solid_ffffff = 0x7f0806ac;
    public static final int xysdk_corners_8_solid_ffffff = 0x7f0806ad;
    public static final int xysdk_default_indicator = 0x7f0806ae;
    public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0806af;
    public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0806b0;
    public static final int xysdk_default_selected_indicator = 0x7f0806b1;
    public static final int xysdk_download_ad_btn_bg = 0x7f0806b3;
    public static final int xysdk_download_ad_count_down_close = 0x7f0806b4;
    public static final int xysdk_interaction_style_11_bg = 0x7f0806b5;
    public static final int xysdk_interaction_style_11_btn_bg = 0x7f0806b6;
    public static final int xysdk_interaction_style_11_countdown_bg = 0x7f0806b7;
    public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f0806b8;
    public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f0806b9;
    /**
     * The name is used as it stands. It sorts after xysdk_interaction_style_13_confirm_btn_bg
     * because at the sixth letter 'a' comes before 'c'. Its value, 0x7f0806ba, is one above that
     * field's 0x7f0806b9.
     */
    public static final int xysdk_interction_countdown_time_bg_2 = 0x7f0806ba;
    public static final int xysdk_interction_style_2_btn_bg = 0x7f0806bb;
    public static final int xysdk_interction_style_3_btn_bg = 0x7f0806bc;
    public static final int xysdk_interction_style_4_btn_bg = 0x7f0806bd;
    public static final int xysdk_interction_style_5_countdown_bg = 0x7f0806be;
    public static final int xysdk_interction_style_7_ad_info_bg = 0x7f0806bf;
    public static final int xysdk_loading_anim = 0x7f0806c2;
    public static final int xysdk_mask_adstyle_15 = 0x7f0806c3;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0806c5;
    public static final int xysdk_naive_interction_ad_container_bg = 0x7f0806c6;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0806c7;
    /**
     * This field precedes the xysdk_native_ad_styles_ names because '_' (0x5F) sorts before 's'
     * (0x73). Its value, 0x7f0806c8, is below the first of them, 0x7f0806ca.
     */
    public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0806c8;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0806c9;
    /**
     * Suffixes compare character by character, so styles_10, styles_11 and styles_28 come before
     * styles_5. The values follow suit: 0x7f0806ca, 0x7f0806cb and 0x7f0806cc, then 0x7f0806cd for
     * styles_5.
     */
    public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0806ca;
    public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0806cb;
    public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0806cc;
    public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f0806cd;
    public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f0806ce;
    public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f0806cf;
    public static final int xysdk_native_ad_styles_bg_discount = 0x7f0806d0;
    public static final int xysdk_native_style_no_banner_btn_bg = 0x7f0806d1;
    public static final int xysdk_native_style_no_banner_container_bg = 0x7f0806d2;
    public static final int xysdk_progress_loading_bg = 0x7f0806d3;
    public static final int xysdk_reward_download_giveup_container_bg = 0x7f0806d4;
    public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f0806d5;
    public static final int xysdk_splash_ad_countdown_time_bg = 0x7f0806d7;
    public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f0806d8;
    public static final int xysdk_webview_button_more_list_redpoint = 0x7f0806d9;
    /**
     * This is the largest value in the table: 0x7f0806da = 2,131,230,720 + 1,754 = 2,131,232,474
     * in decimal. Any new field whose name sorts after this one needs a larger value to keep the
     * ascending order.
     */
    public static final int xysdk_white_bg = 0x7f0806da;

    /**
     * A private, empty constructor means no code outside this class can create an instance.
     * Together with final, this leaves the static constants as the only way to use the type.
     */
    private R$drawable() {
    }
}
