/*
 * Holds integer resource IDs for the color resources used by the proview package. Each color name
 * has one public static final int, so code can pass a name-checked constant to Android's resource
 * lookups instead of a raw number. The class has no methods or state beyond these constants. Each
 * value follows Android's packed resource ID layout: 0x7F in the top byte, 0x06 in the next byte,
 * and a per-name entry index in the low 16 bits. Entries are listed in ASCII name order, and the
 * IDs rise with that order from the first constant to the last.
 */
package com.seltevex.android.sdk.proview;

/**
 * Holds only static constants, so it is never instantiated. Every field is public static final int
 * with a literal initializer, which makes each one a compile-time constant. Java copies such
 * values into every class that reads them when that class is compiled. A changed number here
 * therefore reaches callers only after they are recompiled. A value that no longer matches the
 * packaged resource table makes a lookup return the wrong color or throw
 * Resources.NotFoundException.
 */
public final class R$color {
        /**
         * This is the lowest ID in the class: 2131099648 is 0x7F060000, so its entry index is 0.
         * Subtracting 2131099648 from any other value here gives that name's index. For example,
         * accent_material_dark at 2131099672 has index 24.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        public static final int abc_btn_colored_text_material = 2131099651;
        public static final int abc_color_highlight_material = 2131099652;
        public static final int abc_hint_foreground_material_dark = 2131099653;
        public static final int abc_hint_foreground_material_light = 2131099654;
        public static final int abc_input_method_navigation_guard = 2131099655;
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        public static final int abc_primary_text_material_dark = 2131099658;
        public static final int abc_primary_text_material_light = 2131099659;
        public static final int abc_search_url_text = 2131099660;
        public static final int abc_search_url_text_normal = 2131099661;
        public static final int abc_search_url_text_pressed = 2131099662;
        public static final int abc_search_url_text_selected = 2131099663;
        public static final int abc_secondary_text_material_dark = 2131099664;
        public static final int abc_secondary_text_material_light = 2131099665;
        public static final int abc_tint_btn_checkable = 2131099666;
        public static final int abc_tint_default = 2131099667;
        public static final int abc_tint_edittext = 2131099668;
        public static final int abc_tint_seek_thumb = 2131099669;
        public static final int abc_tint_spinner = 2131099670;
        public static final int abc_tint_switch_track = 2131099671;
        public static final int accent_material_dark = 2131099672;
        public static final int accent_material_light = 2131099673;
        /**
         * The IDs jump here from 2131099673 to 2131099675, skipping 2131099674, so the values are
         * not a dense sequence. Never compute one color's ID by adding to or subtracting from
         * another. Always refer to the named constant.
         */
        public static final int androidx_core_ripple_material_light = 2131099675;
        public static final int androidx_core_secondary_text_default_material_light = 2131099676;
        public static final int background_floating_material_dark = 2131099678;
        public static final int background_floating_material_light = 2131099679;
        public static final int background_material_dark = 2131099680;
        public static final int background_material_light = 2131099681;
        /**
         * The IDs jump again, from 2131099681 to 2131099687. Ordering still follows the
         * characters: background_material_light comes before
         * bright_foreground_disabled_material_dark because 'a' is lower than 'r' at the second
         * letter.
         */
        public static final int bright_foreground_disabled_material_dark = 2131099687;
        public static final int bright_foreground_disabled_material_light = 2131099688;
        public static final int bright_foreground_inverse_material_dark = 2131099689;
        public static final int bright_foreground_inverse_material_light = 2131099690;
        public static final int bright_foreground_material_dark = 2131099691;
        public static final int bright_foreground_material_light = 2131099692;
        public static final int button_material_dark = 2131099693;
        public static final int button_material_light = 2131099694;
        public static final int cardview_dark_background = 2131099695;
        public static final int cardview_light_background = 2131099696;
        public static final int cardview_shadow_end_color = 2131099697;
        public static final int cardview_shadow_start_color = 2131099698;
        public static final int checkbox_themeable_attribute_color = 2131099700;
        /**
         * Every constant here shares the same 0x06 type byte. The int alone therefore does not
         * tell a single color apart from a state-based color list. The caller must choose getColor
         * or getColorStateList to match what the resource itself holds.
         */
        public static final int common_google_signin_btn_text_dark = 2131099720;
        public static final int common_google_signin_btn_text_dark_default = 2131099721;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099722;
        public static final int common_google_signin_btn_text_dark_focused = 2131099723;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099724;
        public static final int common_google_signin_btn_text_light = 2131099725;
        public static final int common_google_signin_btn_text_light_default = 2131099726;
        public static final int common_google_signin_btn_text_light_disabled = 2131099727;
        public static final int common_google_signin_btn_text_light_focused = 2131099728;
        public static final int common_google_signin_btn_text_light_pressed = 2131099729;
        public static final int common_google_signin_btn_tint = 2131099730;
        public static final int design_bottom_navigation_shadow_color = 2131099736;
        public static final int design_box_stroke_color = 2131099737;
        public static final int design_dark_default_color_background = 2131099738;
        public static final int design_dark_default_color_error = 2131099739;
        public static final int design_dark_default_color_on_background = 2131099740;
        public static final int design_dark_default_color_on_error = 2131099741;
        public static final int design_dark_default_color_on_primary = 2131099742;
        public static final int design_dark_default_color_on_secondary = 2131099743;
        public static final int design_dark_default_color_on_surface = 2131099744;
        public static final int design_dark_default_color_primary = 2131099745;
        public static final int design_dark_default_color_primary_dark = 2131099746;
        public static final int design_dark_default_color_primary_variant = 2131099747;
        public static final int design_dark_default_color_secondary = 2131099748;
        public static final int design_dark_default_color_secondary_variant = 2131099749;
        public static final int design_dark_default_color_surface = 2131099750;
        public static final int design_default_color_background = 2131099751;
        public static final int design_default_color_error = 2131099752;
        public static final int design_default_color_on_background = 2131099753;
        public static final int design_default_color_on_error = 2131099754;
        public static final int design_default_color_on_primary = 2131099755;
        public static final int design_default_color_on_secondary = 2131099756;
        public static final int design_default_color_on_surface = 2131099757;
        public static final int design_default_color_primary = 2131099758;
        public static final int design_default_color_primary_dark = 2131099759;
        public static final int design_default_color_primary_variant = 2131099760;
        public static final int design_default_color_secondary = 2131099761;
        public static final int design_default_color_secondary_variant = 2131099762;
        public static final int design_default_color_surface = 2131099763;
        public static final int design_error = 2131099764;
        public static final int design_fab_shadow_end_color = 2131099765;
        public static final int design_fab_shadow_mid_color = 2131099766;
        public static final int design_fab_shadow_start_color = 2131099767;
        public static final int design_fab_stroke_end_inner_color = 2131099768;
        public static final int design_fab_stroke_end_outer_color = 2131099769;
        public static final int design_fab_stroke_top_inner_color = 2131099770;
        public static final int design_fab_stroke_top_outer_color = 2131099771;
        public static final int design_icon_tint = 2131099772;
        public static final int design_snackbar_background_color = 2131099773;
        public static final int dim_foreground_disabled_material_dark = 2131099774;
        public static final int dim_foreground_disabled_material_light = 2131099775;
        public static final int dim_foreground_material_dark = 2131099776;
        public static final int dim_foreground_material_light = 2131099777;
        public static final int error_color_material_dark = 2131099778;
        public static final int error_color_material_light = 2131099779;
        /**
         * The exo_ pair takes the next two indices after error_color_material_light (2131099779).
         * They sit in the order their names give, not grouped by the library or screen that uses
         * them.
         */
        public static final int exo_edit_mode_background_color = 2131099780;
        public static final int exo_error_message_background_color = 2131099781;
        public static final int foreground_material_dark = 2131099782;
        public static final int foreground_material_light = 2131099783;
        public static final int highlighted_text_material_dark = 2131099784;
        public static final int highlighted_text_material_light = 2131099785;
        public static final int material_blue_grey_800 = 2131099790;
        public static final int material_blue_grey_900 = 2131099791;
        public static final int material_blue_grey_950 = 2131099792;
        public static final int material_deep_teal_200 = 2131099793;
        public static final int material_deep_teal_500 = 2131099794;
        public static final int material_grey_100 = 2131099795;
        public static final int material_grey_300 = 2131099796;
        /**
         * String order, not numeric order, decides where this entry sits. "50" sorts after "300"
         * because '5' is higher than '3' at the first differing character. So material_grey_50
         * gets 2131099797, between grey_300 at 2131099796 and grey_600 at 2131099798. Do not rely
         * on the numeric suffix to predict adjacency.
         */
        public static final int material_grey_50 = 2131099797;
        public static final int material_grey_600 = 2131099798;
        public static final int material_grey_800 = 2131099799;
        public static final int material_grey_850 = 2131099800;
        public static final int material_grey_900 = 2131099801;
        /**
         * The material_on_ names follow the material_grey_ names because 'o' comes after 'g'.
         * Inside the block, background, primary and surface each take three consecutive IDs in the
         * order disabled, emphasis_high_type, emphasis_medium.
         */
        public static final int material_on_background_disabled = 2131099802;
        public static final int material_on_background_emphasis_high_type = 2131099803;
        public static final int material_on_background_emphasis_medium = 2131099804;
        public static final int material_on_primary_disabled = 2131099805;
        public static final int material_on_primary_emphasis_high_type = 2131099806;
        public static final int material_on_primary_emphasis_medium = 2131099807;
        public static final int material_on_surface_disabled = 2131099808;
        public static final int material_on_surface_emphasis_high_type = 2131099809;
        public static final int material_on_surface_emphasis_medium = 2131099810;
        public static final int mtrl_bottom_nav_colored_item_tint = 2131099811;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2131099812;
        public static final int mtrl_bottom_nav_item_tint = 2131099813;
        public static final int mtrl_bottom_nav_ripple_color = 2131099814;
        /**
         * In this mtrl_btn_ group, mtrl_btn_bg_color_selector (2131099815) precedes
         * mtrl_btn_ripple_color (2131099816) only because "bg" sorts before "ripple". Read each
         * name as its own resource; the ID carries no link between related names.
         */
        public static final int mtrl_btn_bg_color_selector = 2131099815;
        public static final int mtrl_btn_ripple_color = 2131099816;
        public static final int mtrl_btn_stroke_color_selector = 2131099817;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131099818;
        public static final int mtrl_btn_text_btn_ripple_color = 2131099819;
        public static final int mtrl_btn_text_color_disabled = 2131099820;
        public static final int mtrl_btn_text_color_selector = 2131099821;
        public static final int mtrl_btn_transparent_bg_color = 2131099822;
        public static final int mtrl_calendar_item_stroke_color = 2131099823;
        public static final int mtrl_calendar_selected_range = 2131099824;
        public static final int mtrl_card_view_foreground = 2131099825;
        public static final int mtrl_card_view_ripple = 2131099826;
        public static final int mtrl_chip_background_color = 2131099827;
        public static final int mtrl_chip_close_icon_tint = 2131099828;
        public static final int mtrl_chip_ripple_color = 2131099829;
        public static final int mtrl_chip_surface_color = 2131099830;
        public static final int mtrl_chip_text_color = 2131099831;
        public static final int mtrl_choice_chip_background_color = 2131099832;
        public static final int mtrl_choice_chip_ripple_color = 2131099833;
        public static final int mtrl_choice_chip_text_color = 2131099834;
        public static final int mtrl_error = 2131099835;
        public static final int mtrl_extended_fab_bg_color_selector = 2131099836;
        public static final int mtrl_extended_fab_ripple_color = 2131099837;
        public static final int mtrl_extended_fab_text_color_selector = 2131099838;
        public static final int mtrl_fab_ripple_color = 2131099839;
        public static final int mtrl_filled_background_color = 2131099840;
        public static final int mtrl_filled_icon_tint = 2131099841;
        public static final int mtrl_filled_stroke_color = 2131099842;
        public static final int mtrl_indicator_text_color = 2131099843;
        public static final int mtrl_navigation_item_background_color = 2131099844;
        public static final int mtrl_navigation_item_icon_tint = 2131099845;
        public static final int mtrl_navigation_item_text_color = 2131099846;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099847;
        public static final int mtrl_outlined_icon_tint = 2131099848;
        public static final int mtrl_outlined_stroke_color = 2131099849;
        public static final int mtrl_popupmenu_overlay_color = 2131099850;
        public static final int mtrl_scrim_color = 2131099851;
        public static final int mtrl_tabs_colored_ripple_color = 2131099852;
        public static final int mtrl_tabs_icon_color_selector = 2131099853;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131099854;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131099855;
        public static final int mtrl_tabs_ripple_color = 2131099856;
        public static final int mtrl_text_btn_text_color_selector = 2131099857;
        public static final int mtrl_textinput_default_box_stroke_color = 2131099858;
        public static final int mtrl_textinput_disabled_color = 2131099859;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131099860;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131099861;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131099862;
        public static final int notification_action_color_filter = 2131099863;
        public static final int notification_icon_bg_color = 2131099864;
        public static final int notification_material_background_media_default_color = 2131099865;
        public static final int primary_dark_material_dark = 2131099870;
        public static final int primary_dark_material_light = 2131099871;
        public static final int primary_material_dark = 2131099872;
        public static final int primary_material_light = 2131099873;
        public static final int primary_text_default_material_dark = 2131099874;
        public static final int primary_text_default_material_light = 2131099875;
        public static final int primary_text_disabled_material_dark = 2131099876;
        public static final int primary_text_disabled_material_light = 2131099877;
        /**
         * proviewColorBlack is entry 230 (2131099878 minus 2131099648, or 0xE6). Because these are
         * compile-time constants, any of them can serve as a case label in a switch over a color
         * ID. Such a switch breaks to the wrong branch only if two names ever shared a value, and
         * no two values here are equal.
         */
        public static final int proviewColorBlack = 2131099878;
        public static final int proviewColorBorderColor = 2131099879;
        public static final int proviewColorDarkGray = 2131099880;
        public static final int proviewColorDefaultBackground = 2131099881;
        public static final int proviewColorGradientEnd = 2131099882;
        public static final int proviewColorGradientStart = 2131099883;
        public static final int proviewColorLightBlue = 2131099884;
        public static final int proviewColorLightGrey = 2131099885;
        /**
         * A name that is a prefix of another sorts first. So proviewColorLightGrey (2131099885)
         * comes just before proviewColorLightGrey20 (2131099886). The same rule places
         * proviewColorSeltevexGreen before proviewColorSeltevexGreenText.
         */
        public static final int proviewColorLightGrey20 = 2131099886;
        public static final int proviewColorPreflightStepText = 2131099887;
        public static final int proviewColorPreflightStepTextAlternate = 2131099888;
        public static final int proviewColorPrimary = 2131099889;
        public static final int proviewColorPrimaryDark = 2131099890;
        public static final int proviewColorPrimaryLight = 2131099891;
        public static final int proviewColorRecordRed = 2131099892;
        public static final int proviewColorSecondary = 2131099893;
        public static final int proviewColorSecondaryLight = 2131099894;
        /**
         * The proviewColorSectionButton names come before the proviewColorSeltevex names because,
         * after the shared "Se", 'c' is lower than 'l'.
         */
        public static final int proviewColorSectionButtonActionPrimary = 2131099895;
        public static final int proviewColorSectionButtonActionSecondary = 2131099896;
        public static final int proviewColorSeltevexBlue = 2131099897;
        public static final int proviewColorSeltevexErrorColor = 2131099898;
        public static final int proviewColorSeltevexGreen = 2131099899;
        public static final int proviewColorSeltevexGreenText = 2131099900;
        public static final int proviewColorSeltevexHeaderDescriptionColor = 2131099901;
        public static final int proviewColorSeltevexInfoGreyColor = 2131099902;
        public static final int proviewColorSeltevexParagraphColor = 2131099903;
        public static final int proviewColorSeltevexTextGrey = 2131099904;
        public static final int proviewColorSeltevexYellow = 2131099905;
        public static final int proviewColorSeltevexYellowLight = 2131099906;
        public static final int proviewColorTranslucent = 2131099907;
        /**
         * proviewColorWhite at 2131099908 is entry 260 (0x104). That is the first index here above
         * 0xFF. The 16-bit entry field holds it without spilling into the 0x06 type byte.
         */
        public static final int proviewColorWhite = 2131099908;
        /**
         * Underscore names sort after the camel-case proviewColor* names here. That follows from
         * character order, since '_' comes after the uppercase letters used in the names above. So
         * proview_default_seltevex_button_bg gets a higher ID than proviewColorWhite.
         */
        public static final int proview_default_seltevex_button_bg = 2131099909;
        /**
         * Within this group, ordering depends on the text after proview_player_. The sequence
         * blackTransparent, divider, gray, seekbarBg, toolbarTransparent, transparent matches the
         * rising IDs 2131099910 to 2131099915. The lowercase 'b' of blackTransparent sorts it
         * before divider, whatever case follows.
         */
        public static final int proview_player_blackTransparent = 2131099910;
        public static final int proview_player_divider = 2131099911;
        public static final int proview_player_gray = 2131099912;
        public static final int proview_player_seekbarBg = 2131099913;
        public static final int proview_player_toolbarTransparent = 2131099914;
        public static final int proview_player_transparent = 2131099915;
        /**
         * There is a gap from 2131099915 to 2131099924. ripple_material_dark takes its own index
         * in name order, not the integer right after the proview block.
         */
        public static final int ripple_material_dark = 2131099924;
        public static final int ripple_material_light = 2131099925;
        public static final int secondary_text_default_material_dark = 2131099927;
        public static final int secondary_text_default_material_light = 2131099928;
        public static final int secondary_text_disabled_material_dark = 2131099929;
        public static final int secondary_text_disabled_material_light = 2131099930;
        /**
         * The stepview_ constants run without gaps from 2131099942 to 2131099950, nine entries in
         * name order. Even so, treat each value as fixed to its own name, never as an offset from
         * stepview_circle_done.
         */
        public static final int stepview_circle_done = 2131099942;
        public static final int stepview_circle_selected = 2131099943;
        public static final int stepview_line_done = 2131099944;
        public static final int stepview_line_next = 2131099945;
        public static final int stepview_mark = 2131099946;
        public static final int stepview_selected_number = 2131099947;
        public static final int stepview_text_done = 2131099948;
        public static final int stepview_text_next = 2131099949;
        public static final int stepview_text_selected = 2131099950;
        /**
         * The switch_thumb_ names follow stepview_ because 'w' is higher than 't' at the second
         * letter. Each dark and light pair takes two consecutive IDs, dark first, because "dark"
         * sorts before "light".
         */
        public static final int switch_thumb_disabled_material_dark = 2131099951;
        public static final int switch_thumb_disabled_material_light = 2131099952;
        public static final int switch_thumb_material_dark = 2131099953;
        public static final int switch_thumb_material_light = 2131099954;
        public static final int switch_thumb_normal_material_dark = 2131099955;
        public static final int switch_thumb_normal_material_light = 2131099956;
        /**
         * The ID jumps from 2131099956 to 2131099970. The test_ names then come before tooltip_
         * because 'e' is lower than 'o' at the second letter.
         */
        public static final int test_mtrl_calendar_day = 2131099970;
        public static final int test_mtrl_calendar_day_selected = 2131099971;
        public static final int tooltip_background_dark = 2131099972;
        /**
         * This is the highest ID here: 2131099973 is 0x7F060145, entry 325. All entries from 0 to
         * 325 fit in the low 16 bits, so every constant in the class keeps 0x7F06 as its top half.
         */
        public static final int tooltip_background_light = 2131099973;
    }
