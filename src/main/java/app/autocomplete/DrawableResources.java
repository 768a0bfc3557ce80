/*
 * Holds named int constants for drawables, each a fixed value with no logic or state. Each is a
 * static final int with a constant initializer, so javac copies the value into every class that
 * reads it. A changed value takes effect in a caller only once that caller is recompiled.
 */
package app.autocomplete;

public final class DrawableResources {
  /**
   * Values rise strictly in declaration order and no two are equal, so the names can serve
   * together as case labels in one switch.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  public static final int abc_vector_test = 2131230812;

  public static final int avd_hide_password = 2131230814;

  public static final int avd_show_password = 2131230815;

  public static final int btn_checkbox_checked_mtrl = 2131230821;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;

  public static final int btn_checkbox_unchecked_mtrl = 2131230823;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;

  public static final int btn_radio_off_mtrl = 2131230825;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;

  public static final int btn_radio_on_mtrl = 2131230827;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;

  public static final int design_bottom_navigation_item_background = 2131230836;

  public static final int design_fab_background = 2131230837;

  public static final int design_ic_visibility = 2131230838;

  public static final int design_ic_visibility_off = 2131230839;

  public static final int design_password_eye = 2131230840;

  public static final int design_snackbar_background = 2131230841;

  public static final int ic_calendar_black_24dp = 2131230849;

  public static final int ic_clear_black_24dp = 2131230851;

  public static final int ic_edit_black_24dp = 2131230859;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131230869;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131230870;

  public static final int ic_menu_arrow_down_black_24dp = 2131230878;

  public static final int ic_menu_arrow_up_black_24dp = 2131230879;

  public static final int ic_mtrl_checked_circle = 2131230883;

  public static final int ic_mtrl_chip_checked_black = 2131230884;

  public static final int ic_mtrl_chip_checked_circle = 2131230885;

  public static final int ic_mtrl_chip_close_circle = 2131230886;

  /**
   * The names keep their prefixes exactly as they stand, and code looks them up by these exact
   * identifiers, so renaming one breaks each caller.
   */
  public static final int mozac_browser_menu_notification_icon = 2131230923;

  public static final int mozac_browser_toolbar_icons_vertical_separator = 2131230924;

  public static final int mozac_ic_arrowhead_down = 2131230925;

  public static final int mozac_ic_arrowhead_up = 2131230926;

  public static final int mozac_ic_back = 2131230927;

  public static final int mozac_ic_broken_lock = 2131230928;

  public static final int mozac_ic_check = 2131230929;

  public static final int mozac_ic_clear = 2131230930;

  public static final int mozac_ic_close = 2131230931;

  public static final int mozac_ic_delete = 2131230932;

  public static final int mozac_ic_device_desktop = 2131230933;

  public static final int mozac_ic_device_mobile = 2131230934;

  public static final int mozac_ic_download = 2131230935;

  public static final int mozac_ic_extensions = 2131230936;

  public static final int mozac_ic_font = 2131230937;

  public static final int mozac_ic_forward = 2131230938;

  public static final int mozac_ic_globe = 2131230939;

  public static final int mozac_ic_grid = 2131230940;

  public static final int mozac_ic_info = 2131230941;

  public static final int mozac_ic_information = 2131230942;

  public static final int mozac_ic_link = 2131230943;

  public static final int mozac_ic_location = 2131230944;

  public static final int mozac_ic_lock = 2131230945;

  public static final int mozac_ic_login = 2131230946;

  public static final int mozac_ic_menu = 2131230947;

  public static final int mozac_ic_microphone = 2131230948;

  public static final int mozac_ic_mozilla = 2131230949;

  public static final int mozac_ic_new = 2131230950;

  public static final int mozac_ic_notification = 2131230951;

  public static final int mozac_ic_open_in = 2131230952;

  public static final int mozac_ic_password_hide = 2131230953;

  public static final int mozac_ic_password_reveal = 2131230954;

  public static final int mozac_ic_pin = 2131230956;

  public static final int mozac_ic_pin_filled = 2131230957;

  public static final int mozac_ic_preferences = 2131230958;

  public static final int mozac_ic_private_browsing = 2131230959;

  public static final int mozac_ic_reader_mode = 2131230960;

  public static final int mozac_ic_refresh = 2131230961;

  public static final int mozac_ic_reorder = 2131230962;

  public static final int mozac_ic_rocket = 2131230963;

  public static final int mozac_ic_rocket_filled = 2131230964;

  public static final int mozac_ic_search = 2131230965;

  public static final int mozac_ic_select_all = 2131230966;

  public static final int mozac_ic_share = 2131230967;

  public static final int mozac_ic_site_security = 2131230968;

  public static final int mozac_ic_stop = 2131230969;

  public static final int mozac_ic_sync = 2131230970;

  public static final int mozac_ic_tab = 2131230971;

  public static final int mozac_ic_tab_new = 2131230972;

  public static final int mozac_ic_tracking_protection_off_for_a_site = 2131230973;

  public static final int mozac_ic_tracking_protection_on_no_trackers_blocked = 2131230974;

  public static final int mozac_ic_tracking_protection_on_trackers_blocked = 2131230975;

  public static final int mozac_ic_video = 2131230976;

  public static final int mozac_ic_warning = 2131230977;

  public static final int mozac_ic_web_extension_default_icon = 2131230978;

  public static final int mozac_menu_indicator = 2131230979;

  public static final int mozac_menu_notification = 2131230980;

  public static final int mtrl_dialog_background = 2131230984;

  public static final int mtrl_dropdown_arrow = 2131230985;

  public static final int mtrl_ic_arrow_drop_down = 2131230986;

  public static final int mtrl_ic_arrow_drop_up = 2131230987;

  public static final int mtrl_ic_cancel = 2131230988;

  public static final int mtrl_ic_error = 2131230989;

  public static final int mtrl_popupmenu_background = 2131230990;

  public static final int mtrl_popupmenu_background_dark = 2131230991;

  public static final int mtrl_tabs_default_indicator = 2131230992;

  public static final int navigation_empty_icon = 2131230993;

  public static final int notification_action_background = 2131230994;

  public static final int notification_bg = 2131230995;

  public static final int notification_bg_low = 2131230996;

  public static final int notification_bg_low_normal = 2131230997;

  public static final int notification_bg_low_pressed = 2131230998;

  public static final int notification_bg_normal = 2131230999;

  public static final int notification_bg_normal_pressed = 2131231000;

  public static final int notification_icon_background = 2131231001;

  public static final int notification_template_icon_bg = 2131231002;

  public static final int notification_template_icon_low_bg = 2131231003;

  public static final int notification_tile_bg = 2131231004;

  public static final int notify_panel_notification_icon_bg = 2131231005;

  public static final int test_custom_background = 2131231014;

  public static final int tooltip_frame_dark = 2131231017;

  /**
   * This is the last and largest value. A constant added after it keeps the ascending order only
   * if its value is greater than this one.
   */
  public static final int tooltip_frame_light = 2131231018;
}
