/*
 * Maps each string resource name to a fixed int identifier, one public static final int per name,
 * with no methods or instance state. Callers read a field by name to get the id. Every value is
 * distinct, and the values rise strictly in declaration order, though some runs are separated by
 * gaps. Most fields take their value in the declaration and are compile-time constants, which
 * javac copies into each class that reads them. Thirteen fields in the prompts group are blank
 * finals whose values come from the static block at the end, so they are read at run time, and the
 * first such read initializes this class.
 */
package feature.prompts.host;

/**
 * String resource identifiers.
 */
public final class StringResources {
    /**
     * Values in this first run climb by exactly one per line, from 0x7f110000 here to 0x7f11001a
     * at abc_toolbar_collapse_description, 27 ids in all. Because each is a compile-time constant,
     * changing a value here leaves stale copies in already compiled callers until those callers
     * are rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The sequence jumps here from 0x7f11001a to 0x7f11002e, and the next line jumps again to
     * 0x7f110032, so the values in this class are distinct but not contiguous.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11002e;
    public static final int bottom_sheet_behavior = 0x7f110032;
    public static final int character_counter_content_description = 0x7f110033;
    public static final int character_counter_overflowed_content_description = 0x7f110034;
    public static final int character_counter_pattern = 0x7f110035;
    public static final int chip_text = 0x7f110036;
    public static final int clear_text_end_icon_content_description = 0x7f110037;
    /**
     * Another gap, from 0x7f110037 on the previous line to 0x7f110043 here and then 0x7f11005d on
     * the next; ordering by value still matches ordering by declaration.
     */
    public static final int copy_toast_msg = 0x7f110043;
    public static final int error_icon_content_description = 0x7f11005d;
    public static final int exposed_dropdown_menu_content_description = 0x7f11005f;
    public static final int fab_transformation_scrim_behavior = 0x7f110060;
    public static final int fab_transformation_sheet_behavior = 0x7f110061;
    public static final int fallback_menu_item_copy_link = 0x7f110062;
    public static final int fallback_menu_item_open_in_browser = 0x7f110063;
    public static final int fallback_menu_item_share_link = 0x7f110064;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11007c;
    public static final int icon_content_description = 0x7f110084;
    /**
     * Start of an unbroken run from 0x7f110089 to 0x7f1100c8, 64 ids over 64 lines. Most entries
     * form _message and _title pairs, and in every such pair the message has the lower value, for
     * example net_timeout at 0x7f11009f and 0x7f1100a0. The malformed_uri entries add _alternative
     * variants that keep the same order, 0x7f110097 through 0x7f11009a.
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 0x7f110089;
    public static final int mozac_browser_errorpages_connection_failure_title = 0x7f11008a;
    public static final int mozac_browser_errorpages_content_crashed_message = 0x7f11008b;
    public static final int mozac_browser_errorpages_content_crashed_title = 0x7f11008c;
    public static final int mozac_browser_errorpages_corrupted_content_message = 0x7f11008d;
    public static final int mozac_browser_errorpages_corrupted_content_title = 0x7f11008e;
    public static final int mozac_browser_errorpages_file_access_denied_message = 0x7f11008f;
    public static final int mozac_browser_errorpages_file_access_denied_title = 0x7f110090;
    public static final int mozac_browser_errorpages_file_not_found_message = 0x7f110091;
    public static final int mozac_browser_errorpages_file_not_found_title = 0x7f110092;
    public static final int mozac_browser_errorpages_generic_message = 0x7f110093;
    public static final int mozac_browser_errorpages_generic_title = 0x7f110094;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 0x7f110095;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 0x7f110096;
    public static final int mozac_browser_errorpages_malformed_uri_message = 0x7f110097;
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 0x7f110098;
    public static final int mozac_browser_errorpages_malformed_uri_title = 0x7f110099;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 0x7f11009a;
    public static final int mozac_browser_errorpages_net_interrupt_message = 0x7f11009b;
    public static final int mozac_browser_errorpages_net_interrupt_title = 0x7f11009c;
    public static final int mozac_browser_errorpages_net_reset_message = 0x7f11009d;
    public static final int mozac_browser_errorpages_net_reset_title = 0x7f11009e;
    public static final int mozac_browser_errorpages_net_timeout_message = 0x7f11009f;
    public static final int mozac_browser_errorpages_net_timeout_title = 0x7f1100a0;
    public static final int mozac_browser_errorpages_no_internet_message = 0x7f1100a1;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 0x7f1100a2;
    public static final int mozac_browser_errorpages_no_internet_title = 0x7f1100a3;
    public static final int mozac_browser_errorpages_offline_message = 0x7f1100a4;
    public static final int mozac_browser_errorpages_offline_title = 0x7f1100a5;
    public static final int mozac_browser_errorpages_page_go_back = 0x7f1100a6;
    public static final int mozac_browser_errorpages_page_refresh = 0x7f1100a7;
    public static final int mozac_browser_errorpages_page_title = 0x7f1100a8;
    public static final int mozac_browser_errorpages_port_blocked_message = 0x7f1100a9;
    public static final int mozac_browser_errorpages_port_blocked_title = 0x7f1100aa;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 0x7f1100ab;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 0x7f1100ac;
    public static final int mozac_browser_errorpages_redirect_loop_message = 0x7f1100ad;
    public static final int mozac_browser_errorpages_redirect_loop_title = 0x7f1100ae;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 0x7f1100af;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 0x7f1100b0;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 0x7f1100b1;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 0x7f1100b2;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 0x7f1100b3;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 0x7f1100b4;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 0x7f1100b5;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 0x7f1100b6;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 0x7f1100b7;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 0x7f1100b8;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 0x7f1100b9;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 0x7f1100ba;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 0x7f1100bb;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 0x7f1100bc;
    public static final int mozac_browser_errorpages_security_ssl_message = 0x7f1100bd;
    public static final int mozac_browser_errorpages_security_ssl_title = 0x7f1100be;
    public static final int mozac_browser_errorpages_unknown_host_message = 0x7f1100bf;
    public static final int mozac_browser_errorpages_unknown_host_title = 0x7f1100c0;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 0x7f1100c1;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 0x7f1100c2;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 0x7f1100c3;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 0x7f1100c4;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 0x7f1100c5;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 0x7f1100c6;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 0x7f1100c7;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 0x7f1100c8;
    /**
     * Eleven consecutive values, 0x7f1100d2 to 0x7f1100dc, begin after a gap following 0x7f1100c8;
     * the next four lines continue the count without a break up to 0x7f1100e0.
     */
    public static final int mozac_error_asleep = 0x7f1100d2;
    public static final int mozac_error_confused = 0x7f1100d3;
    public static final int mozac_error_eye_roll = 0x7f1100d4;
    public static final int mozac_error_hourglass = 0x7f1100d5;
    public static final int mozac_error_inspect = 0x7f1100d6;
    public static final int mozac_error_lock = 0x7f1100d7;
    public static final int mozac_error_no_internet = 0x7f1100d8;
    public static final int mozac_error_question_file = 0x7f1100d9;
    public static final int mozac_error_shred_file = 0x7f1100da;
    public static final int mozac_error_surprised = 0x7f1100db;
    public static final int mozac_error_unplugged = 0x7f1100dc;
    public static final int mozac_feature_applinks_confirm_dialog_confirm = 0x7f1100dd;
    public static final int mozac_feature_applinks_confirm_dialog_deny = 0x7f1100de;
    public static final int mozac_feature_applinks_confirm_dialog_title = 0x7f1100df;
    public static final int mozac_feature_applinks_open_in = 0x7f1100e0;
    /**
     * From here to mozac_feature_prompts_set_month the values form one unbroken run of 32,
     * 0x7f1100f7 to 0x7f110116, but only when the blank finals are counted with the values the
     * static block gives them. For example, this line holds 0x7f1100f7, the next field gets
     * 0x7f1100f8 in the static block, and the line after that holds 0x7f1100f9.
     */
    public static final int mozac_feature_prompt_dont_save = 0x7f1100f7;
    /**
     * A blank final: Java requires the static block to assign it exactly once, or compilation
     * fails. Because it is not a constant variable, it cannot serve as a case label in a switch.
     * Each read from another class goes through this class at run time, which runs the static
     * block first if it has not yet run.
     */
    public static final int mozac_feature_prompt_error_empty_password;
    public static final int mozac_feature_prompt_error_unknown_cause = 0x7f1100f9;
    public static final int mozac_feature_prompt_logins_save_message;
    public static final int mozac_feature_prompt_password_hint = 0x7f1100fb;
    /**
     * This field and the next are blank finals, set in the static block to 0x7f1100fc and
     * 0x7f1100fd, which fills the space between 0x7f1100fb above and 0x7f1100fe below.
     */
    public static final int mozac_feature_prompt_save_confirmation;
    public static final int mozac_feature_prompt_sign_in;
    public static final int mozac_feature_prompt_update_confirmation = 0x7f1100fe;
    public static final int mozac_feature_prompt_username_hint = 0x7f1100ff;
    /**
     * Assigned 0x7f110100 in the static block, so its value sits between 0x7f1100ff on the
     * previous line and 0x7f110101 on the next.
     */
    public static final int mozac_feature_prompts_allow;
    public static final int mozac_feature_prompts_apr = 0x7f110101;
    public static final int mozac_feature_prompts_aug = 0x7f110102;
    /**
     * Three blank finals in a row, given 0x7f110103, 0x7f110104 and 0x7f110105 in the static
     * block, between the compile-time values 0x7f110102 above and 0x7f110106 below.
     */
    public static final int mozac_feature_prompts_cancel;
    public static final int mozac_feature_prompts_choose_a_color;
    public static final int mozac_feature_prompts_clear;
    public static final int mozac_feature_prompts_content_description_input_label = 0x7f110106;
    public static final int mozac_feature_prompts_dec = 0x7f110107;
    /**
     * Set to 0x7f110108 in the static block, between 0x7f110107 and 0x7f110109 on the neighbouring
     * lines. The month entries around it follow name order, so their values do not follow calendar
     * order: jan is 0x7f11010a while feb is 0x7f110109.
     */
    public static final int mozac_feature_prompts_deny;
    public static final int mozac_feature_prompts_feb = 0x7f110109;
    public static final int mozac_feature_prompts_jan = 0x7f11010a;
    public static final int mozac_feature_prompts_jul = 0x7f11010b;
    public static final int mozac_feature_prompts_jun = 0x7f11010c;
    public static final int mozac_feature_prompts_mar = 0x7f11010d;
    public static final int mozac_feature_prompts_may = 0x7f11010e;
    public static final int mozac_feature_prompts_no_more_dialogs = 0x7f11010f;
    public static final int mozac_feature_prompts_nov = 0x7f110110;
    public static final int mozac_feature_prompts_oct = 0x7f110111;
    /**
     * This field and the next receive 0x7f110112 and 0x7f110113 from the static block, just below
     * sep at 0x7f110114.
     */
    public static final int mozac_feature_prompts_ok;
    public static final int mozac_feature_prompts_popup_dialog_title;
    public static final int mozac_feature_prompts_sep = 0x7f110114;
    /**
     * The last two blank finals, given 0x7f110115 and 0x7f110116, close the prompts run; the next
     * line jumps to 0x7f11012d.
     */
    public static final int mozac_feature_prompts_set_date;
    public static final int mozac_feature_prompts_set_month;
    public static final int mozac_support_base_locale_preference_key_locale = 0x7f11012d;
    public static final int mozac_support_ktx_menu_share_with = 0x7f11012e;
    public static final int mozac_support_ktx_share_dialog_title = 0x7f11012f;
    /**
     * Unbroken run from 0x7f110130 to 0x7f110151, 34 ids, continuing without a gap from 0x7f11012d
     * three lines above.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110130;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110131;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110132;
    public static final int mtrl_picker_a11y_next_month = 0x7f110133;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110134;
    public static final int mtrl_picker_announce_current_selection = 0x7f110135;
    public static final int mtrl_picker_cancel = 0x7f110136;
    public static final int mtrl_picker_confirm = 0x7f110137;
    public static final int mtrl_picker_date_header_selected = 0x7f110138;
    public static final int mtrl_picker_date_header_title = 0x7f110139;
    public static final int mtrl_picker_date_header_unselected = 0x7f11013a;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f11013b;
    public static final int mtrl_picker_invalid_format = 0x7f11013c;
    public static final int mtrl_picker_invalid_format_example = 0x7f11013d;
    public static final int mtrl_picker_invalid_format_use = 0x7f11013e;
    public static final int mtrl_picker_invalid_range = 0x7f11013f;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110140;
    public static final int mtrl_picker_out_of_range = 0x7f110141;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110142;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110143;
    public static final int mtrl_picker_range_header_selected = 0x7f110144;
    public static final int mtrl_picker_range_header_title = 0x7f110145;
    public static final int mtrl_picker_range_header_unselected = 0x7f110146;
    public static final int mtrl_picker_save = 0x7f110147;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110148;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110149;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11014a;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f11014b;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11014c;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11014d;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11014e;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11014f;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110150;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110151;
    /**
     * After a gap the run resumes at 0x7f110161 and climbs by one per line to 0x7f110165 at
     * path_password_strike_through.
     */
    public static final int password_toggle_content_description = 0x7f110161;
    public static final int path_password_eye = 0x7f110162;
    public static final int path_password_eye_mask_strike_through = 0x7f110163;
    public static final int path_password_eye_mask_visible = 0x7f110164;
    public static final int path_password_strike_through = 0x7f110165;
    /**
     * The last two values leave wide gaps: 0x7f1101d9 here, then 0x7f1101e3 on the next line,
     * which is the highest value in the class.
     */
    public static final int search_menu_title = 0x7f1101d9;
    public static final int status_bar_notification_info_overflow = 0x7f1101e3;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The assignments follow the same order as the declarations, and each value fills the slot
        // left for its field in the ascending sequence above, such as 0x7f1100f8 here between
        // 0x7f1100f7 and 0x7f1100f9. Since these fields are read through this class at run time, a
        // changed value here reaches callers without recompiling them, unlike the compile-time
        // constants above.
        mozac_feature_prompt_error_empty_password = 0x7f1100f8;
        mozac_feature_prompt_logins_save_message = 0x7f1100fa;
        mozac_feature_prompt_save_confirmation = 0x7f1100fc;
        mozac_feature_prompt_sign_in = 0x7f1100fd;
        mozac_feature_prompts_allow = 0x7f110100;
        mozac_feature_prompts_cancel = 0x7f110103;
        mozac_feature_prompts_choose_a_color = 0x7f110104;
        mozac_feature_prompts_clear = 0x7f110105;
        mozac_feature_prompts_deny = 0x7f110108;
        mozac_feature_prompts_ok = 0x7f110112;
        mozac_feature_prompts_popup_dialog_title = 0x7f110113;
        mozac_feature_prompts_set_date = 0x7f110115;
        // set_month takes 0x7f110116, the highest value in the prompts run. Once this block
        // completes, all thirteen blank finals hold their ids.
        mozac_feature_prompts_set_month = 0x7f110116;
    }
}
