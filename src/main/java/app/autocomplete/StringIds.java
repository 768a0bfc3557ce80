/*
 * Holds a flat table of named int constants with no methods and no instance state; other code
 * reads each value by its field name. Each field is a public static final int set from a literal,
 * so it is a compile-time constant that javac copies into every class that references it, and a
 * changed value reaches those classes only after they are recompiled. The values rise strictly
 * from top to bottom, so no two names share a number, and the order here matches numeric order.
 */
package app.autocomplete;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, although every member is static and none needs an instance.
 */
public final class StringIds {
    /**
     * This is the smallest value in the table. The next 26 fields each add one to it, ending at
     * 2131820570 for abc_toolbar_collapse_description, so the abc_ group is one unbroken run of 27
     * numbers.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The sequence jumps here from 2131820570 to 2131820590, and no field in this class holds the
     * 19 numbers in between. Any code that walks these values by number must not assume they are
     * contiguous across groups.
     */
    public static final int appbar_scrolling_view_behavior = 2131820590;

    /**
     * The gap is 4 here: 2131820590 is followed by 2131820594. The next five fields then run
     * consecutively to 2131820599.
     */
    public static final int bottom_sheet_behavior = 2131820594;

    public static final int character_counter_content_description = 2131820595;

    public static final int character_counter_overflowed_content_description = 2131820596;

    public static final int character_counter_pattern = 2131820597;

    public static final int chip_text = 2131820598;

    public static final int clear_text_end_icon_content_description = 2131820599;

    /**
     * This field jumps from 2131820599 to 2131820611, a gap of 12. The following field jumps again
     * by 26, to 2131820637.
     */
    public static final int copy_toast_msg = 2131820611;

    public static final int error_icon_content_description = 2131820637;

    public static final int exposed_dropdown_menu_content_description = 2131820639;

    public static final int fab_transformation_scrim_behavior = 2131820640;

    public static final int fab_transformation_sheet_behavior = 2131820641;

    public static final int fallback_menu_item_copy_link = 2131820642;

    public static final int fallback_menu_item_open_in_browser = 2131820643;

    public static final int fallback_menu_item_share_link = 2131820644;

    /**
     * Another jump, from 2131820644 to 2131820668. The field after it moves by 8, to 2131820676,
     * and the mozac_ run then starts 5 higher, at 2131820681.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820668;

    public static final int icon_content_description = 2131820676;

    /**
     * The mozac_browser_errorpages_ fields form one unbroken run of 64 values, from 2131820681 to
     * 2131820744. Most come as a _message then _title pair on adjacent numbers, for example
     * 2131820681 and 2131820682 here. That pairing is positional only, and several groups below
     * break it.
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 2131820681;

    public static final int mozac_browser_errorpages_connection_failure_title = 2131820682;

    public static final int mozac_browser_errorpages_content_crashed_message = 2131820683;

    public static final int mozac_browser_errorpages_content_crashed_title = 2131820684;

    public static final int mozac_browser_errorpages_corrupted_content_message = 2131820685;

    public static final int mozac_browser_errorpages_corrupted_content_title = 2131820686;

    public static final int mozac_browser_errorpages_file_access_denied_message = 2131820687;

    public static final int mozac_browser_errorpages_file_access_denied_title = 2131820688;

    public static final int mozac_browser_errorpages_file_not_found_message = 2131820689;

    public static final int mozac_browser_errorpages_file_not_found_title = 2131820690;

    public static final int mozac_browser_errorpages_generic_message = 2131820691;

    public static final int mozac_browser_errorpages_generic_title = 2131820692;

    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131820693;

    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131820694;

    public static final int mozac_browser_errorpages_malformed_uri_message = 2131820695;

    /**
     * The malformed_uri group holds four adjacent values, 2131820695 to 2131820698, in the order
     * message, message_alternative, title, title_alternative. Because of that order, each
     * alternative sits next to a different base name than its own partner.
     */
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131820696;

    public static final int mozac_browser_errorpages_malformed_uri_title = 2131820697;

    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131820698;

    public static final int mozac_browser_errorpages_net_interrupt_message = 2131820699;

    public static final int mozac_browser_errorpages_net_interrupt_title = 2131820700;

    public static final int mozac_browser_errorpages_net_reset_message = 2131820701;

    public static final int mozac_browser_errorpages_net_reset_title = 2131820702;

    public static final int mozac_browser_errorpages_net_timeout_message = 2131820703;

    public static final int mozac_browser_errorpages_net_timeout_title = 2131820704;

    public static final int mozac_browser_errorpages_no_internet_message = 2131820705;

    /**
     * The refresh button value 2131820706 sits between the no_internet message at 2131820705 and
     * the title at 2131820707. Adding one to the message value here yields the button, not the
     * title.
     */
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131820706;

    public static final int mozac_browser_errorpages_no_internet_title = 2131820707;

    public static final int mozac_browser_errorpages_offline_message = 2131820708;

    public static final int mozac_browser_errorpages_offline_title = 2131820709;

    /**
     * These three page_ fields, 2131820710 to 2131820712, are not message/title pairs. They are
     * still consecutive, so the run from 2131820681 continues without a gap.
     */
    public static final int mozac_browser_errorpages_page_go_back = 2131820710;

    public static final int mozac_browser_errorpages_page_refresh = 2131820711;

    public static final int mozac_browser_errorpages_page_title = 2131820712;

    public static final int mozac_browser_errorpages_port_blocked_message = 2131820713;

    public static final int mozac_browser_errorpages_port_blocked_title = 2131820714;

    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131820715;

    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131820716;

    public static final int mozac_browser_errorpages_redirect_loop_message = 2131820717;

    public static final int mozac_browser_errorpages_redirect_loop_title = 2131820718;

    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131820719;

    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131820720;

    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131820721;

    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131820722;

    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131820723;

    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131820724;

    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131820725;

    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131820726;

    /**
     * The security_bad_cert group spans six adjacent values, 2131820727 to 2131820732, with the
     * title last rather than next to the message at 2131820730.
     */
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131820727;

    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131820728;

    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131820729;

    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131820730;

    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131820731;

    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131820732;

    public static final int mozac_browser_errorpages_security_ssl_message = 2131820733;

    public static final int mozac_browser_errorpages_security_ssl_title = 2131820734;

    public static final int mozac_browser_errorpages_unknown_host_message = 2131820735;

    public static final int mozac_browser_errorpages_unknown_host_title = 2131820736;

    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131820737;

    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131820738;

    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131820739;

    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131820740;

    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131820741;

    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131820742;

    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131820743;

    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131820744;

    public static final int mozac_browser_menu_button = 2131820745;

    public static final int mozac_browser_menu_highlighted = 2131820746;

    public static final int mozac_browser_toolbar_content_description_site_info = 2131820747;

    /**
     * The trailing 1 in this name and in the trackers_blocked1 name below is part of the
     * identifier as it stands. Callers must use the exact spelling.
     */
    public static final int mozac_browser_toolbar_content_description_tracking_protection_off_for_a_site1 = 2131820748;

    public static final int mozac_browser_toolbar_content_description_tracking_protection_on_no_trackers_blocked = 2131820749;

    public static final int mozac_browser_toolbar_content_description_tracking_protection_on_trackers_blocked1 = 2131820750;

    public static final int mozac_browser_toolbar_menu_button = 2131820751;

    public static final int mozac_browser_toolbar_progress_loading = 2131820752;

    public static final int mozac_clear_button_description = 2131820753;

    /**
     * The mozac_error_ fields continue the run without a break, from 2131820754 to 2131820764. The
     * mozac_feature_applinks_ fields follow at 2131820765 to 2131820768.
     */
    public static final int mozac_error_asleep = 2131820754;

    public static final int mozac_error_confused = 2131820755;

    public static final int mozac_error_eye_roll = 2131820756;

    public static final int mozac_error_hourglass = 2131820757;

    public static final int mozac_error_inspect = 2131820758;

    public static final int mozac_error_lock = 2131820759;

    public static final int mozac_error_no_internet = 2131820760;

    public static final int mozac_error_question_file = 2131820761;

    public static final int mozac_error_shred_file = 2131820762;

    public static final int mozac_error_surprised = 2131820763;

    public static final int mozac_error_unplugged = 2131820764;

    public static final int mozac_feature_applinks_confirm_dialog_confirm = 2131820765;

    public static final int mozac_feature_applinks_confirm_dialog_deny = 2131820766;

    public static final int mozac_feature_applinks_confirm_dialog_title = 2131820767;

    public static final int mozac_feature_applinks_open_in = 2131820768;

    /**
     * The values jump here from 2131820768 to 2131820845, and 76 numbers between them belong to no
     * field in this class. The three mozac_support_ fields then run straight into the mtrl_
     * fields.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131820845;

    public static final int mozac_support_ktx_menu_share_with = 2131820846;

    public static final int mozac_support_ktx_share_dialog_title = 2131820847;

    public static final int mtrl_badge_numberless_content_description = 2131820848;

    public static final int mtrl_chip_close_icon_content_description = 2131820849;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820850;

    /**
     * The mtrl_picker_ fields form 31 consecutive values, 2131820851 through 2131820881, with no
     * gaps. The three mtrl_ fields above them lead directly into this run.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820851;

    public static final int mtrl_picker_a11y_prev_month = 2131820852;

    public static final int mtrl_picker_announce_current_selection = 2131820853;

    public static final int mtrl_picker_cancel = 2131820854;

    public static final int mtrl_picker_confirm = 2131820855;

    public static final int mtrl_picker_date_header_selected = 2131820856;

    public static final int mtrl_picker_date_header_title = 2131820857;

    public static final int mtrl_picker_date_header_unselected = 2131820858;

    public static final int mtrl_picker_day_of_week_column_header = 2131820859;

    public static final int mtrl_picker_invalid_format = 2131820860;

    public static final int mtrl_picker_invalid_format_example = 2131820861;

    public static final int mtrl_picker_invalid_format_use = 2131820862;

    public static final int mtrl_picker_invalid_range = 2131820863;

    public static final int mtrl_picker_navigate_to_year_description = 2131820864;

    public static final int mtrl_picker_out_of_range = 2131820865;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820866;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820867;

    public static final int mtrl_picker_range_header_selected = 2131820868;

    public static final int mtrl_picker_range_header_title = 2131820869;

    public static final int mtrl_picker_range_header_unselected = 2131820870;

    public static final int mtrl_picker_save = 2131820871;

    public static final int mtrl_picker_text_input_date_hint = 2131820872;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820873;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820874;

    public static final int mtrl_picker_text_input_day_abbr = 2131820875;

    public static final int mtrl_picker_text_input_month_abbr = 2131820876;

    public static final int mtrl_picker_text_input_year_abbr = 2131820877;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820878;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820879;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820880;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820881;

    /**
     * The sequence jumps from 2131820881 to 2131820897, a gap of 16. The password and
     * path_password fields then run consecutively to 2131820901.
     */
    public static final int password_toggle_content_description = 2131820897;

    public static final int path_password_eye = 2131820898;

    public static final int path_password_eye_mask_strike_through = 2131820899;

    public static final int path_password_eye_mask_visible = 2131820900;

    public static final int path_password_strike_through = 2131820901;

    /**
     * This is the largest jump in the table, from 2131820901 to 2131821017, a gap of 116 numbers.
     */
    public static final int search_menu_title = 2131821017;

    /**
     * This is the final and largest value, 2131821027, 10 above the previous field. Like every
     * field here it is a constant expression, so it may serve as a switch case label, and the
     * strictly rising values keep such labels from colliding.
     */
    public static final int status_bar_notification_info_overflow = 2131821027;
}
