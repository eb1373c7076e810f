/*
 * Holds layout ids as static final ints that receive their values in a static initializer instead
 * of as constant expressions. Reading any field first loads and initializes this class, and the
 * initializer in turn reads every matching field of the source class. The compiler therefore never
 * inlines these ids into calling code. Each read returns whatever the source class held when this
 * class was initialized, so a caller compiled against this class keeps working if the source ids
 * change.
 */
package com.seltevex.android.lib.media;

/**
 * Layout resource ids for this package, each copied from the field of the same name in
 * com.seltevex.android.sdk.proview.R$layout, so both names resolve to one layout.
 */
public final class R$layout {
  /**
   * Like every field below, it is blank final, so each must be assigned exactly once in the static
   * block or the class will not compile; adding a field means adding its assignment there too.
   */
  public static final int abc_action_bar_title_item;

  public static final int abc_action_bar_up_container;

  public static final int abc_action_menu_item_layout;

  public static final int abc_action_menu_layout;

  public static final int abc_action_mode_bar;

  public static final int abc_action_mode_close_item_material;

  public static final int abc_activity_chooser_view;

  public static final int abc_activity_chooser_view_list_item;

  public static final int abc_alert_dialog_button_bar_material;

  public static final int abc_alert_dialog_material;

  public static final int abc_alert_dialog_title_material;

  public static final int abc_cascading_menu_item_layout;

  public static final int abc_dialog_title_material;

  public static final int abc_expanded_menu_layout;

  public static final int abc_list_menu_item_checkbox;

  public static final int abc_list_menu_item_icon;

  public static final int abc_list_menu_item_layout;

  public static final int abc_list_menu_item_radio;

  public static final int abc_popup_menu_header_item_layout;

  public static final int abc_popup_menu_item_layout;

  public static final int abc_screen_content_include;

  public static final int abc_screen_simple;

  public static final int abc_screen_simple_overlay_action_mode;

  public static final int abc_screen_toolbar;

  public static final int abc_search_dropdown_item_icons_2line;

  public static final int abc_search_view;

  public static final int abc_select_dialog_material;

  public static final int abc_tooltip;

  /**
   * The fields from here on follow the same rule as the abc_ group above: one field per name,
   * copied one to one and never computed.
   */
  public static final int custom_dialog;

  public static final int fragment_camera;

  public static final int fragment_camera_wizard;

  public static final int notification_action;

  public static final int notification_action_tombstone;

  public static final int notification_media_action;

  public static final int notification_media_cancel_action;

  public static final int notification_template_big_media;

  public static final int notification_template_big_media_custom;

  public static final int notification_template_big_media_narrow;

  public static final int notification_template_big_media_narrow_custom;

  public static final int notification_template_custom_big;

  public static final int notification_template_icon_group;

  public static final int notification_template_lines_media;

  public static final int notification_template_media;

  public static final int notification_template_media_custom;

  public static final int notification_template_part_chronometer;

  public static final int notification_template_part_time;

  public static final int select_dialog_item_material;

  public static final int select_dialog_multichoice_material;

  public static final int select_dialog_singlechoice_material;

  /**
   * Last field; its assignment is also the last line of the static block, so the two lists stay in
   * the same order and are easy to compare when one is edited.
   */
  public static final int support_simple_spinner_dropdown_item;

  static {
    // Runs once, on first use of this class, and triggers initialization of the source class if it
    // has not run yet. Because the values are set here and not written as literals, none of these
    // fields can appear as a case label in a switch or as an annotation argument.
    abc_action_bar_title_item = com.seltevex.android.sdk.proview.R$layout.abc_action_bar_title_item;
    abc_action_bar_up_container = com.seltevex.android.sdk.proview.R$layout.abc_action_bar_up_container;
    abc_action_menu_item_layout = com.seltevex.android.sdk.proview.R$layout.abc_action_menu_item_layout;
    abc_action_menu_layout = com.seltevex.android.sdk.proview.R$layout.abc_action_menu_layout;
    abc_action_mode_bar = com.seltevex.android.sdk.proview.R$layout.abc_action_mode_bar;
    abc_action_mode_close_item_material = com.seltevex.android.sdk.proview.R$layout.abc_action_mode_close_item_material;
    abc_activity_chooser_view = com.seltevex.android.sdk.proview.R$layout.abc_activity_chooser_view;
    abc_activity_chooser_view_list_item = com.seltevex.android.sdk.proview.R$layout.abc_activity_chooser_view_list_item;
    abc_alert_dialog_button_bar_material = com.seltevex.android.sdk.proview.R$layout.abc_alert_dialog_button_bar_material;
    abc_alert_dialog_material = com.seltevex.android.sdk.proview.R$layout.abc_alert_dialog_material;
    abc_alert_dialog_title_material = com.seltevex.android.sdk.proview.R$layout.abc_alert_dialog_title_material;
    abc_cascading_menu_item_layout = com.seltevex.android.sdk.proview.R$layout.abc_cascading_menu_item_layout;
    abc_dialog_title_material = com.seltevex.android.sdk.proview.R$layout.abc_dialog_title_material;
    abc_expanded_menu_layout = com.seltevex.android.sdk.proview.R$layout.abc_expanded_menu_layout;
    abc_list_menu_item_checkbox = com.seltevex.android.sdk.proview.R$layout.abc_list_menu_item_checkbox;
    abc_list_menu_item_icon = com.seltevex.android.sdk.proview.R$layout.abc_list_menu_item_icon;
    abc_list_menu_item_layout = com.seltevex.android.sdk.proview.R$layout.abc_list_menu_item_layout;
    abc_list_menu_item_radio = com.seltevex.android.sdk.proview.R$layout.abc_list_menu_item_radio;
    abc_popup_menu_header_item_layout = com.seltevex.android.sdk.proview.R$layout.abc_popup_menu_header_item_layout;
    abc_popup_menu_item_layout = com.seltevex.android.sdk.proview.R$layout.abc_popup_menu_item_layout;
    abc_screen_content_include = com.seltevex.android.sdk.proview.R$layout.abc_screen_content_include;
    abc_screen_simple = com.seltevex.android.sdk.proview.R$layout.abc_screen_simple;
    abc_screen_simple_overlay_action_mode = com.seltevex.android.sdk.proview.R$layout.abc_screen_simple_overlay_action_mode;
    abc_screen_toolbar = com.seltevex.android.sdk.proview.R$layout.abc_screen_toolbar;
    abc_search_dropdown_item_icons_2line = com.seltevex.android.sdk.proview.R$layout.abc_search_dropdown_item_icons_2line;
    abc_search_view = com.seltevex.android.sdk.proview.R$layout.abc_search_view;
    abc_select_dialog_material = com.seltevex.android.sdk.proview.R$layout.abc_select_dialog_material;
    abc_tooltip = com.seltevex.android.sdk.proview.R$layout.abc_tooltip;
    // The ids with no abc_ or notification_ prefix are copied the same way, so a layout added to
    // the source class appears here only once a matching field and assignment are added.
    custom_dialog = com.seltevex.android.sdk.proview.R$layout.custom_dialog;
    fragment_camera = com.seltevex.android.sdk.proview.R$layout.fragment_camera;
    fragment_camera_wizard = com.seltevex.android.sdk.proview.R$layout.fragment_camera_wizard;
    // The notification_ ids are read as plain ints like the rest; their order here has no effect
    // on their values.
    notification_action = com.seltevex.android.sdk.proview.R$layout.notification_action;
    notification_action_tombstone = com.seltevex.android.sdk.proview.R$layout.notification_action_tombstone;
    notification_media_action = com.seltevex.android.sdk.proview.R$layout.notification_media_action;
    notification_media_cancel_action = com.seltevex.android.sdk.proview.R$layout.notification_media_cancel_action;
    notification_template_big_media = com.seltevex.android.sdk.proview.R$layout.notification_template_big_media;
    notification_template_big_media_custom = com.seltevex.android.sdk.proview.R$layout.notification_template_big_media_custom;
    notification_template_big_media_narrow = com.seltevex.android.sdk.proview.R$layout.notification_template_big_media_narrow;
    notification_template_big_media_narrow_custom = com.seltevex.android.sdk.proview.R$layout.notification_template_big_media_narrow_custom;
    notification_template_custom_big = com.seltevex.android.sdk.proview.R$layout.notification_template_custom_big;
    notification_template_icon_group = com.seltevex.android.sdk.proview.R$layout.notification_template_icon_group;
    notification_template_lines_media = com.seltevex.android.sdk.proview.R$layout.notification_template_lines_media;
    notification_template_media = com.seltevex.android.sdk.proview.R$layout.notification_template_media;
    notification_template_media_custom = com.seltevex.android.sdk.proview.R$layout.notification_template_media_custom;
    notification_template_part_chronometer = com.seltevex.android.sdk.proview.R$layout.notification_template_part_chronometer;
    notification_template_part_time = com.seltevex.android.sdk.proview.R$layout.notification_template_part_time;
    select_dialog_item_material = com.seltevex.android.sdk.proview.R$layout.select_dialog_item_material;
    select_dialog_multichoice_material = com.seltevex.android.sdk.proview.R$layout.select_dialog_multichoice_material;
    select_dialog_singlechoice_material = com.seltevex.android.sdk.proview.R$layout.select_dialog_singlechoice_material;
    // If the source class lacks any of these names, the mismatch shows up when compiling this
    // file, not at runtime.
    support_simple_spinner_dropdown_item = com.seltevex.android.sdk.proview.R$layout.support_simple_spinner_dropdown_item;
  }
}
