/*
 * Holds string ids as static final ints filled in by a static initializer from the same-named
 * fields of the source class. They are not compile-time constants, so code that reads them always
 * gets the value the source class held when this class was initialized, and the compiler never
 * inlines a copied literal. Reading any one field initializes the whole class and, through it, the
 * source class.
 */
package com.seltevex.android.lib.media;

/**
 * String resource ids for this package, each taken from the same-named field of
 * com.seltevex.android.sdk.proview.R$string, so a lookup through either class returns the same
 * string.
 */
public final class R$string {
  /**
   * Each field is blank final and must get exactly one assignment in the static block below; a new
   * name needs both a declaration and a matching line there.
   */
  public static final int abc_action_bar_home_description;

  public static final int abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description;

  public static final int abc_action_mode_done;

  public static final int abc_activity_chooser_view_see_all;

  public static final int abc_activitychooserview_choose_application;

  public static final int abc_capital_off;

  public static final int abc_capital_on;

  public static final int abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label;

  public static final int abc_search_hint;

  public static final int abc_searchview_description_clear;

  public static final int abc_searchview_description_query;

  public static final int abc_searchview_description_search;

  public static final int abc_searchview_description_submit;

  public static final int abc_searchview_description_voice;

  public static final int abc_shareactionprovider_share_with;

  public static final int abc_shareactionprovider_share_with_application;

  public static final int abc_toolbar_collapse_description;

  /**
   * Copied like its neighbours; nothing in this class reads or interprets the string it points to.
   */
  public static final int androidx_camera_default_config_provider;

  /**
   * The common_ group is copied field by field like the abc_ group, with no renaming.
   */
  public static final int common_google_play_services_enable_button;

  public static final int common_google_play_services_enable_text;

  public static final int common_google_play_services_enable_title;

  public static final int common_google_play_services_install_button;

  public static final int common_google_play_services_install_text;

  public static final int common_google_play_services_install_title;

  public static final int common_google_play_services_notification_channel_name;

  public static final int common_google_play_services_notification_ticker;

  public static final int common_google_play_services_unknown_issue;

  public static final int common_google_play_services_unsupported_text;

  public static final int common_google_play_services_update_button;

  public static final int common_google_play_services_update_text;

  public static final int common_google_play_services_update_title;

  public static final int common_google_play_services_updating_text;

  public static final int common_google_play_services_wear_update_text;

  public static final int common_open_on_phone;

  public static final int common_signin_button_text;

  public static final int common_signin_button_text_long;

  /**
   * The last two names carry no group prefix and are handled the same way as the rest.
   */
  public static final int search_menu_title;

  public static final int status_bar_notification_info_overflow;

  static {
    // Runs once per class loader, on first access. Because the values arrive here and not as
    // literals, the fields cannot serve as switch case labels or annotation values.
    abc_action_bar_home_description = com.seltevex.android.sdk.proview.R$string.abc_action_bar_home_description;
    abc_action_bar_up_description = com.seltevex.android.sdk.proview.R$string.abc_action_bar_up_description;
    abc_action_menu_overflow_description = com.seltevex.android.sdk.proview.R$string.abc_action_menu_overflow_description;
    abc_action_mode_done = com.seltevex.android.sdk.proview.R$string.abc_action_mode_done;
    abc_activity_chooser_view_see_all = com.seltevex.android.sdk.proview.R$string.abc_activity_chooser_view_see_all;
    abc_activitychooserview_choose_application = com.seltevex.android.sdk.proview.R$string.abc_activitychooserview_choose_application;
    abc_capital_off = com.seltevex.android.sdk.proview.R$string.abc_capital_off;
    abc_capital_on = com.seltevex.android.sdk.proview.R$string.abc_capital_on;
    abc_menu_alt_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_alt_shortcut_label;
    abc_menu_ctrl_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_ctrl_shortcut_label;
    abc_menu_delete_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_delete_shortcut_label;
    abc_menu_enter_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_enter_shortcut_label;
    abc_menu_function_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_function_shortcut_label;
    abc_menu_meta_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_meta_shortcut_label;
    abc_menu_shift_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_shift_shortcut_label;
    abc_menu_space_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_space_shortcut_label;
    abc_menu_sym_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_menu_sym_shortcut_label;
    abc_prepend_shortcut_label = com.seltevex.android.sdk.proview.R$string.abc_prepend_shortcut_label;
    abc_search_hint = com.seltevex.android.sdk.proview.R$string.abc_search_hint;
    abc_searchview_description_clear = com.seltevex.android.sdk.proview.R$string.abc_searchview_description_clear;
    abc_searchview_description_query = com.seltevex.android.sdk.proview.R$string.abc_searchview_description_query;
    abc_searchview_description_search = com.seltevex.android.sdk.proview.R$string.abc_searchview_description_search;
    abc_searchview_description_submit = com.seltevex.android.sdk.proview.R$string.abc_searchview_description_submit;
    abc_searchview_description_voice = com.seltevex.android.sdk.proview.R$string.abc_searchview_description_voice;
    abc_shareactionprovider_share_with = com.seltevex.android.sdk.proview.R$string.abc_shareactionprovider_share_with;
    abc_shareactionprovider_share_with_application = com.seltevex.android.sdk.proview.R$string.abc_shareactionprovider_share_with_application;
    abc_toolbar_collapse_description = com.seltevex.android.sdk.proview.R$string.abc_toolbar_collapse_description;
    // Every line is a plain assignment with no fallback, so a name missing from the source class
    // stops the build rather than yielding a default id.
    androidx_camera_default_config_provider = com.seltevex.android.sdk.proview.R$string.androidx_camera_default_config_provider;
    common_google_play_services_enable_button = com.seltevex.android.sdk.proview.R$string.common_google_play_services_enable_button;
    common_google_play_services_enable_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_enable_text;
    common_google_play_services_enable_title = com.seltevex.android.sdk.proview.R$string.common_google_play_services_enable_title;
    common_google_play_services_install_button = com.seltevex.android.sdk.proview.R$string.common_google_play_services_install_button;
    common_google_play_services_install_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_install_text;
    common_google_play_services_install_title = com.seltevex.android.sdk.proview.R$string.common_google_play_services_install_title;
    common_google_play_services_notification_channel_name = com.seltevex.android.sdk.proview.R$string.common_google_play_services_notification_channel_name;
    common_google_play_services_notification_ticker = com.seltevex.android.sdk.proview.R$string.common_google_play_services_notification_ticker;
    common_google_play_services_unknown_issue = com.seltevex.android.sdk.proview.R$string.common_google_play_services_unknown_issue;
    common_google_play_services_unsupported_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_unsupported_text;
    common_google_play_services_update_button = com.seltevex.android.sdk.proview.R$string.common_google_play_services_update_button;
    common_google_play_services_update_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_update_text;
    common_google_play_services_update_title = com.seltevex.android.sdk.proview.R$string.common_google_play_services_update_title;
    common_google_play_services_updating_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_updating_text;
    common_google_play_services_wear_update_text = com.seltevex.android.sdk.proview.R$string.common_google_play_services_wear_update_text;
    common_open_on_phone = com.seltevex.android.sdk.proview.R$string.common_open_on_phone;
    common_signin_button_text = com.seltevex.android.sdk.proview.R$string.common_signin_button_text;
    common_signin_button_text_long = com.seltevex.android.sdk.proview.R$string.common_signin_button_text_long;
    search_menu_title = com.seltevex.android.sdk.proview.R$string.search_menu_title;
    // Last assignment; declarations and assignments keep the same order so a gap in either list is
    // easy to spot.
    status_bar_notification_info_overflow = com.seltevex.android.sdk.proview.R$string.status_bar_notification_info_overflow;
  }
}
