/*
 * Re-exports, under this package, the styleable attribute arrays and attribute index ints held in
 * com.seltevex.android.sdk.proview.R.styleable. Every field is public static final, and each is
 * initialized by reading the field of the same name from that class, so no value is computed here.
 * Each int[] field receives the same array object as its source field, not a copy. Each int field
 * receives the source int. The names follow Android's generated R.styleable layout, where a Prefix
 * array sits beside Prefix_attr ints that give positions in it. No method is declared, so the only
 * behavior is static initialization on first use.
 */
package com.seltevex.android.lib.media;

/**
 * The $ is an ordinary identifier character here. As a top-level class, its binary name is
 * com.seltevex.android.lib.media.R$styleable, the same form a nested class styleable inside an R
 * class of this package would have. Final blocks subclassing. No constructor is declared, so the
 * implicit no-argument constructor exists, but an instance would carry no state because every
 * member is static.
 */
public final class R$styleable {

    /**
     * This is the first initializer to run when the class is initialized. An int[] field can never
     * be a compile-time constant, so this read is a real static field access on the source class,
     * and that class is initialized before any value here is set. The field holds the same array
     * reference as the source. An element written through ActionBar is therefore seen through the
     * source field too, and the reverse; final only forbids replacing the reference.
     */
    public static final int[] ActionBar = com.seltevex.android.sdk.proview.R.styleable.ActionBar;
    /**
     * Each ActionBar_ int below is copied from the source field with the identical name. If those
     * source ints are compile-time constants, these fields become constants as well and are
     * inlined into code that reads them, so a changed source value reaches such callers only after
     * they are recompiled. Otherwise the value is read once during class initialization and stays
     * fixed for the life of the class.
     */
    public static final int ActionBar_background = com.seltevex.android.sdk.proview.R.styleable.ActionBar_background;
    /**
     * If reading any source field throws during initialization, for example because the source
     * class's own initializer fails, this class's initialization fails with
     * ExceptionInInitializerError. Every later use of this class then gets NoClassDefFoundError
     * instead of a value. No field is partially usable after such a failure.
     */
    public static final int ActionBar_backgroundSplit = com.seltevex.android.sdk.proview.R.styleable.ActionBar_backgroundSplit;
    public static final int ActionBar_backgroundStacked = com.seltevex.android.sdk.proview.R.styleable.ActionBar_backgroundStacked;
    public static final int ActionBar_contentInsetEnd = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetEnd;
    public static final int ActionBar_contentInsetEndWithActions = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetEndWithActions;
    public static final int ActionBar_contentInsetLeft = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetLeft;
    public static final int ActionBar_contentInsetRight = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetRight;
    public static final int ActionBar_contentInsetStart = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetStart;
    public static final int ActionBar_contentInsetStartWithNavigation = com.seltevex.android.sdk.proview.R.styleable.ActionBar_contentInsetStartWithNavigation;
    public static final int ActionBar_customNavigationLayout = com.seltevex.android.sdk.proview.R.styleable.ActionBar_customNavigationLayout;
    public static final int ActionBar_displayOptions = com.seltevex.android.sdk.proview.R.styleable.ActionBar_displayOptions;
    public static final int ActionBar_divider = com.seltevex.android.sdk.proview.R.styleable.ActionBar_divider;
    public static final int ActionBar_elevation = com.seltevex.android.sdk.proview.R.styleable.ActionBar_elevation;
    /**
     * ActionBar_height and ActionMode_height further down are separate fields fed from separate
     * source fields. Each belongs with its own array, and their values need not be equal.
     */
    public static final int ActionBar_height = com.seltevex.android.sdk.proview.R.styleable.ActionBar_height;
    public static final int ActionBar_hideOnContentScroll = com.seltevex.android.sdk.proview.R.styleable.ActionBar_hideOnContentScroll;
    public static final int ActionBar_homeAsUpIndicator = com.seltevex.android.sdk.proview.R.styleable.ActionBar_homeAsUpIndicator;
    public static final int ActionBar_homeLayout = com.seltevex.android.sdk.proview.R.styleable.ActionBar_homeLayout;
    public static final int ActionBar_icon = com.seltevex.android.sdk.proview.R.styleable.ActionBar_icon;
    public static final int ActionBar_indeterminateProgressStyle = com.seltevex.android.sdk.proview.R.styleable.ActionBar_indeterminateProgressStyle;
    public static final int ActionBar_itemPadding = com.seltevex.android.sdk.proview.R.styleable.ActionBar_itemPadding;
    public static final int ActionBar_logo = com.seltevex.android.sdk.proview.R.styleable.ActionBar_logo;
    public static final int ActionBar_navigationMode = com.seltevex.android.sdk.proview.R.styleable.ActionBar_navigationMode;
    public static final int ActionBar_popupTheme = com.seltevex.android.sdk.proview.R.styleable.ActionBar_popupTheme;
    public static final int ActionBar_progressBarPadding = com.seltevex.android.sdk.proview.R.styleable.ActionBar_progressBarPadding;
    public static final int ActionBar_progressBarStyle = com.seltevex.android.sdk.proview.R.styleable.ActionBar_progressBarStyle;
    public static final int ActionBar_subtitle = com.seltevex.android.sdk.proview.R.styleable.ActionBar_subtitle;
    public static final int ActionBar_subtitleTextStyle = com.seltevex.android.sdk.proview.R.styleable.ActionBar_subtitleTextStyle;
    public static final int ActionBar_title = com.seltevex.android.sdk.proview.R.styleable.ActionBar_title;
    public static final int ActionBar_titleTextStyle = com.seltevex.android.sdk.proview.R.styleable.ActionBar_titleTextStyle;
    /**
     * The ActionBarLayout array is paired with a single index field, on the next line. The
     * android_ infix is part of the copied name and is kept verbatim, so it must be spelled the
     * same way when the field is referenced.
     */
    public static final int[] ActionBarLayout = com.seltevex.android.sdk.proview.R.styleable.ActionBarLayout;
    public static final int ActionBarLayout_android_layout_gravity = com.seltevex.android.sdk.proview.R.styleable.ActionBarLayout_android_layout_gravity;
    /**
     * ActionMenuItemView also has exactly one index field here, android_minWidth, which is copied
     * like the rest.
     */
    public static final int[] ActionMenuItemView = com.seltevex.android.sdk.proview.R.styleable.ActionMenuItemView;
    public static final int ActionMenuItemView_android_minWidth = com.seltevex.android.sdk.proview.R.styleable.ActionMenuItemView_android_minWidth;
    /**
     * Only the array is re-exported for ActionMenuView; no ActionMenuView_ index field is declared
     * alongside it in this class.
     */
    public static final int[] ActionMenuView = com.seltevex.android.sdk.proview.R.styleable.ActionMenuView;
    /**
     * ActionMode repeats several suffixes used under ActionBar: background, backgroundSplit,
     * height, subtitleTextStyle and titleTextStyle. Each ActionMode_ field still comes from its
     * own source field. A value read with the ActionMode array must use the ActionMode_ index, not
     * the ActionBar_ one with the same suffix.
     */
    public static final int[] ActionMode = com.seltevex.android.sdk.proview.R.styleable.ActionMode;
    public static final int ActionMode_background = com.seltevex.android.sdk.proview.R.styleable.ActionMode_background;
    public static final int ActionMode_backgroundSplit = com.seltevex.android.sdk.proview.R.styleable.ActionMode_backgroundSplit;
    public static final int ActionMode_closeItemLayout = com.seltevex.android.sdk.proview.R.styleable.ActionMode_closeItemLayout;
    public static final int ActionMode_height = com.seltevex.android.sdk.proview.R.styleable.ActionMode_height;
    public static final int ActionMode_subtitleTextStyle = com.seltevex.android.sdk.proview.R.styleable.ActionMode_subtitleTextStyle;
    public static final int ActionMode_titleTextStyle = com.seltevex.android.sdk.proview.R.styleable.ActionMode_titleTextStyle;
    /**
     * ActivityChooserView has two index fields. They are plain ints copied from the source with
     * the same names and are used together with this array.
     */
    public static final int[] ActivityChooserView = com.seltevex.android.sdk.proview.R.styleable.ActivityChooserView;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = com.seltevex.android.sdk.proview.R.styleable.ActivityChooserView_expandActivityOverflowButtonDrawable;
    public static final int ActivityChooserView_initialActivityCount = com.seltevex.android.sdk.proview.R.styleable.ActivityChooserView_initialActivityCount;
    /**
     * AlertDialog_android_layout and the layout-like entries after it (buttonPanelSideLayout,
     * listItemLayout, listLayout, multiChoiceItemLayout, singleChoiceItemLayout) are distinct
     * fields with distinct sources. Only the first carries the android_ infix, so confusing the
     * two spellings selects a different field and a different value.
     */
    public static final int[] AlertDialog = com.seltevex.android.sdk.proview.R.styleable.AlertDialog;
    public static final int AlertDialog_android_layout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_android_layout;
    public static final int AlertDialog_buttonIconDimen = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_buttonIconDimen;
    public static final int AlertDialog_buttonPanelSideLayout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_buttonPanelSideLayout;
    public static final int AlertDialog_listItemLayout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_listItemLayout;
    public static final int AlertDialog_listLayout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_listLayout;
    public static final int AlertDialog_multiChoiceItemLayout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_multiChoiceItemLayout;
    public static final int AlertDialog_showTitle = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_showTitle;
    public static final int AlertDialog_singleChoiceItemLayout = com.seltevex.android.sdk.proview.R.styleable.AlertDialog_singleChoiceItemLayout;
    /**
     * AnimatedStateListDrawableCompat uses the same six suffixes as StateListDrawable further
     * down: constantSize, dither, enterFadeDuration, exitFadeDuration, variablePadding and
     * visible. They are still separate fields copied from separate source fields, and each index
     * pairs only with the array of its own prefix.
     */
    public static final int[] AnimatedStateListDrawableCompat = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_constantSize;
    public static final int AnimatedStateListDrawableCompat_android_dither = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_dither;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_enterFadeDuration;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_exitFadeDuration;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_variablePadding;
    public static final int AnimatedStateListDrawableCompat_android_visible = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableCompat_android_visible;
    /**
     * AnimatedStateListDrawableItem and AnimatedStateListDrawableTransition below both expose an
     * android_drawable index. These are two fields with two sources, not one shared value.
     */
    public static final int[] AnimatedStateListDrawableItem = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableItem;
    public static final int AnimatedStateListDrawableItem_android_drawable = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableItem_android_drawable;
    public static final int AnimatedStateListDrawableItem_android_id = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableItem_android_id;
    /**
     * The transition group has four index fields (drawable, fromId, reversible, toId), each copied
     * from the matching source name.
     */
    public static final int[] AnimatedStateListDrawableTransition = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableTransition;
    public static final int AnimatedStateListDrawableTransition_android_drawable = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableTransition_android_drawable;
    public static final int AnimatedStateListDrawableTransition_android_fromId = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableTransition_android_fromId;
    public static final int AnimatedStateListDrawableTransition_android_reversible = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableTransition_android_reversible;
    public static final int AnimatedStateListDrawableTransition_android_toId = com.seltevex.android.sdk.proview.R.styleable.AnimatedStateListDrawableTransition_android_toId;
    /**
     * AppCompatImageView_android_src and AppCompatImageView_srcCompat are two separate index
     * fields in the same group. The suffix alone decides which source field is copied.
     */
    public static final int[] AppCompatImageView = com.seltevex.android.sdk.proview.R.styleable.AppCompatImageView;
    public static final int AppCompatImageView_android_src = com.seltevex.android.sdk.proview.R.styleable.AppCompatImageView_android_src;
    public static final int AppCompatImageView_srcCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatImageView_srcCompat;
    public static final int AppCompatImageView_tint = com.seltevex.android.sdk.proview.R.styleable.AppCompatImageView_tint;
    public static final int AppCompatImageView_tintMode = com.seltevex.android.sdk.proview.R.styleable.AppCompatImageView_tintMode;
    /**
     * The extra missing space before the initializer has no effect. This array reference is shared
     * with the source field in the same way as every other array here.
     */
    public static final int[] AppCompatSeekBar =com.seltevex.android.sdk.proview.R.styleable.AppCompatSeekBar;
    /**
     * AppCompatSeekBar_android_thumb and SwitchCompat_android_thumb further down share a suffix
     * but belong to different arrays and come from different source fields.
     */
    public static final int AppCompatSeekBar_android_thumb = com.seltevex.android.sdk.proview.R.styleable.AppCompatSeekBar_android_thumb;
    public static final int AppCompatSeekBar_tickMark = com.seltevex.android.sdk.proview.R.styleable.AppCompatSeekBar_tickMark;
    public static final int AppCompatSeekBar_tickMarkTint = com.seltevex.android.sdk.proview.R.styleable.AppCompatSeekBar_tickMarkTint;
    public static final int AppCompatSeekBar_tickMarkTintMode = com.seltevex.android.sdk.proview.R.styleable.AppCompatSeekBar_tickMarkTintMode;
    /**
     * AppCompatTextHelper and AppCompatTextView both expose an android_textAppearance index,
     * declared separately in each group. Each must be read with the array of its own prefix.
     */
    public static final int[] AppCompatTextHelper = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper;
    /**
     * These six platform-namespaced drawable indices are distinct from the drawable...Compat
     * indices under AppCompatTextView, which come from other source fields.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableBottom;
    public static final int AppCompatTextHelper_android_drawableEnd = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableEnd;
    public static final int AppCompatTextHelper_android_drawableLeft = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableLeft;
    public static final int AppCompatTextHelper_android_drawableRight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableRight;
    public static final int AppCompatTextHelper_android_drawableStart = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableStart;
    public static final int AppCompatTextHelper_android_drawableTop = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_drawableTop;
    public static final int AppCompatTextHelper_android_textAppearance = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextHelper_android_textAppearance;
    public static final int[] AppCompatTextView = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView;
    public static final int AppCompatTextView_android_textAppearance = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_android_textAppearance;
    public static final int AppCompatTextView_autoSizeMaxTextSize = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_autoSizeMaxTextSize;
    public static final int AppCompatTextView_autoSizeMinTextSize = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_autoSizeMinTextSize;
    public static final int AppCompatTextView_autoSizePresetSizes = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_autoSizePresetSizes;
    public static final int AppCompatTextView_autoSizeStepGranularity = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_autoSizeStepGranularity;
    public static final int AppCompatTextView_autoSizeTextType = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_autoSizeTextType;
    /**
     * The ...Compat drawable indices and drawableTint/drawableTintMode in this group are separate
     * fields from the AppCompatTextHelper android_drawable entries above, even where the direction
     * word matches.
     */
    public static final int AppCompatTextView_drawableBottomCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableBottomCompat;
    public static final int AppCompatTextView_drawableEndCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableEndCompat;
    public static final int AppCompatTextView_drawableLeftCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableLeftCompat;
    public static final int AppCompatTextView_drawableRightCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableRightCompat;
    public static final int AppCompatTextView_drawableStartCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableStartCompat;
    public static final int AppCompatTextView_drawableTint = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableTint;
    public static final int AppCompatTextView_drawableTintMode = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableTintMode;
    public static final int AppCompatTextView_drawableTopCompat = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_drawableTopCompat;
    public static final int AppCompatTextView_firstBaselineToTopHeight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_firstBaselineToTopHeight;
    public static final int AppCompatTextView_fontFamily = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_fontFamily;
    public static final int AppCompatTextView_fontVariationSettings = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_fontVariationSettings;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_lastBaselineToBottomHeight;
    public static final int AppCompatTextView_lineHeight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_lineHeight;
    /**
     * AppCompatTextView_textAllCaps and AppCompatTextView_textLocale have counterparts under
     * TextAppearance with the same suffix. They are different fields tied to different arrays.
     */
    public static final int AppCompatTextView_textAllCaps = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_textAllCaps;
    public static final int AppCompatTextView_textLocale = com.seltevex.android.sdk.proview.R.styleable.AppCompatTextView_textLocale;
    /**
     * AppCompatTheme is the largest group in the class. Its index fields continue without a break
     * until just before ButtonBarLayout, and every one of them is a straight copy of the source
     * field with the same name.
     */
    public static final int[] AppCompatTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme;
    public static final int AppCompatTheme_actionBarDivider = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarDivider;
    public static final int AppCompatTheme_actionBarItemBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarItemBackground;
    public static final int AppCompatTheme_actionBarPopupTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarPopupTheme;
    public static final int AppCompatTheme_actionBarSize = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarSize;
    public static final int AppCompatTheme_actionBarSplitStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarSplitStyle;
    public static final int AppCompatTheme_actionBarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarStyle;
    public static final int AppCompatTheme_actionBarTabBarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarTabBarStyle;
    public static final int AppCompatTheme_actionBarTabStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarTabStyle;
    public static final int AppCompatTheme_actionBarTabTextStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarTabTextStyle;
    public static final int AppCompatTheme_actionBarTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarTheme;
    public static final int AppCompatTheme_actionBarWidgetTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionBarWidgetTheme;
    public static final int AppCompatTheme_actionButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionButtonStyle;
    public static final int AppCompatTheme_actionDropDownStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionDropDownStyle;
    public static final int AppCompatTheme_actionMenuTextAppearance = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionMenuTextAppearance;
    public static final int AppCompatTheme_actionMenuTextColor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionMenuTextColor;
    public static final int AppCompatTheme_actionModeBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeBackground;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeCloseButtonStyle;
    public static final int AppCompatTheme_actionModeCloseDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeCloseDrawable;
    public static final int AppCompatTheme_actionModeCopyDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeCopyDrawable;
    public static final int AppCompatTheme_actionModeCutDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeCutDrawable;
    public static final int AppCompatTheme_actionModeFindDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeFindDrawable;
    public static final int AppCompatTheme_actionModePasteDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModePasteDrawable;
    public static final int AppCompatTheme_actionModePopupWindowStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModePopupWindowStyle;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeSelectAllDrawable;
    public static final int AppCompatTheme_actionModeShareDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeShareDrawable;
    public static final int AppCompatTheme_actionModeSplitBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeSplitBackground;
    public static final int AppCompatTheme_actionModeStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeStyle;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionModeWebSearchDrawable;
    public static final int AppCompatTheme_actionOverflowButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionOverflowButtonStyle;
    public static final int AppCompatTheme_actionOverflowMenuStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_actionOverflowMenuStyle;
    public static final int AppCompatTheme_activityChooserViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_activityChooserViewStyle;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_alertDialogButtonGroupStyle;
    public static final int AppCompatTheme_alertDialogCenterButtons = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_alertDialogCenterButtons;
    public static final int AppCompatTheme_alertDialogStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_alertDialogStyle;
    public static final int AppCompatTheme_alertDialogTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_alertDialogTheme;
    /**
     * The two android_ window indices sit among the other AppCompatTheme entries. Declaration
     * order in this class never changes any value, because every initializer reads only the source
     * class.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_android_windowAnimationStyle;
    public static final int AppCompatTheme_android_windowIsFloating = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_android_windowIsFloating;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_autoCompleteTextViewStyle;
    public static final int AppCompatTheme_borderlessButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_borderlessButtonStyle;
    public static final int AppCompatTheme_buttonBarButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonBarButtonStyle;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonBarNegativeButtonStyle;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonBarNeutralButtonStyle;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonBarPositiveButtonStyle;
    public static final int AppCompatTheme_buttonBarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonBarStyle;
    public static final int AppCompatTheme_buttonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonStyle;
    public static final int AppCompatTheme_buttonStyleSmall = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_buttonStyleSmall;
    public static final int AppCompatTheme_checkboxStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_checkboxStyle;
    public static final int AppCompatTheme_checkedTextViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_checkedTextViewStyle;
    public static final int AppCompatTheme_colorAccent = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorAccent;
    public static final int AppCompatTheme_colorBackgroundFloating = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorBackgroundFloating;
    public static final int AppCompatTheme_colorButtonNormal = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorButtonNormal;
    public static final int AppCompatTheme_colorControlActivated = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorControlActivated;
    public static final int AppCompatTheme_colorControlHighlight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorControlHighlight;
    public static final int AppCompatTheme_colorControlNormal = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorControlNormal;
    public static final int AppCompatTheme_colorError = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorError;
    public static final int AppCompatTheme_colorPrimary = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorPrimary;
    public static final int AppCompatTheme_colorPrimaryDark = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorPrimaryDark;
    public static final int AppCompatTheme_colorSwitchThumbNormal = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_colorSwitchThumbNormal;
    public static final int AppCompatTheme_controlBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_controlBackground;
    public static final int AppCompatTheme_dialogCornerRadius = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dialogCornerRadius;
    public static final int AppCompatTheme_dialogPreferredPadding = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dialogPreferredPadding;
    public static final int AppCompatTheme_dialogTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dialogTheme;
    public static final int AppCompatTheme_dividerHorizontal = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dividerHorizontal;
    public static final int AppCompatTheme_dividerVertical = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dividerVertical;
    public static final int AppCompatTheme_dropDownListViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dropDownListViewStyle;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_dropdownListPreferredItemHeight;
    public static final int AppCompatTheme_editTextBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_editTextBackground;
    public static final int AppCompatTheme_editTextColor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_editTextColor;
    public static final int AppCompatTheme_editTextStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_editTextStyle;
    /**
     * AppCompatTheme_homeAsUpIndicator and ActionBar_homeAsUpIndicator share a suffix but are
     * separate fields, each with its own source and its own array.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_homeAsUpIndicator;
    public static final int AppCompatTheme_imageButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_imageButtonStyle;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listChoiceIndicatorMultipleAnimated;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listChoiceIndicatorSingleAnimated;
    public static final int AppCompatTheme_listDividerAlertDialog = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listDividerAlertDialog;
    public static final int AppCompatTheme_listMenuViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listMenuViewStyle;
    public static final int AppCompatTheme_listPopupWindowStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPopupWindowStyle;
    public static final int AppCompatTheme_listPreferredItemHeight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemHeight;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemPaddingEnd;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_listPreferredItemPaddingStart;
    public static final int AppCompatTheme_panelBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_panelBackground;
    public static final int AppCompatTheme_panelMenuListTheme = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_panelMenuListTheme;
    public static final int AppCompatTheme_panelMenuListWidth = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_panelMenuListWidth;
    public static final int AppCompatTheme_popupMenuStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_popupMenuStyle;
    public static final int AppCompatTheme_popupWindowStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_popupWindowStyle;
    public static final int AppCompatTheme_radioButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_radioButtonStyle;
    public static final int AppCompatTheme_ratingBarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_ratingBarStyle;
    public static final int AppCompatTheme_ratingBarStyleIndicator = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_ratingBarStyleIndicator;
    public static final int AppCompatTheme_ratingBarStyleSmall = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_ratingBarStyleSmall;
    public static final int AppCompatTheme_searchViewStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_searchViewStyle;
    public static final int AppCompatTheme_seekBarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_seekBarStyle;
    public static final int AppCompatTheme_selectableItemBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_selectableItemBackground;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
    public static final int AppCompatTheme_spinnerStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_spinnerStyle;
    public static final int AppCompatTheme_switchStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_switchStyle;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;
    public static final int AppCompatTheme_textAppearanceListItem = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceListItem;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceListItemSecondary;
    public static final int AppCompatTheme_textAppearanceListItemSmall = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceListItemSmall;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;
    public static final int AppCompatTheme_textColorAlertDialogListItem = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textColorAlertDialogListItem;
    public static final int AppCompatTheme_textColorSearchUrl = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_textColorSearchUrl;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;
    public static final int AppCompatTheme_toolbarStyle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_toolbarStyle;
    public static final int AppCompatTheme_tooltipForegroundColor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_tooltipForegroundColor;
    public static final int AppCompatTheme_tooltipFrameBackground = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_tooltipFrameBackground;
    public static final int AppCompatTheme_viewInflaterClass = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_viewInflaterClass;
    public static final int AppCompatTheme_windowActionBar = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowActionBar;
    public static final int AppCompatTheme_windowActionBarOverlay = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowActionBarOverlay;
    public static final int AppCompatTheme_windowActionModeOverlay = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowActionModeOverlay;
    public static final int AppCompatTheme_windowFixedHeightMajor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowFixedHeightMajor;
    public static final int AppCompatTheme_windowFixedHeightMinor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowFixedHeightMinor;
    public static final int AppCompatTheme_windowFixedWidthMajor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowFixedWidthMajor;
    public static final int AppCompatTheme_windowFixedWidthMinor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowFixedWidthMinor;
    public static final int AppCompatTheme_windowMinWidthMajor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowMinWidthMajor;
    public static final int AppCompatTheme_windowMinWidthMinor = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowMinWidthMinor;
    public static final int AppCompatTheme_windowNoTitle = com.seltevex.android.sdk.proview.R.styleable.AppCompatTheme_windowNoTitle;
    /**
     * ButtonBarLayout carries one index field, allowStacking.
     */
    public static final int[] ButtonBarLayout = com.seltevex.android.sdk.proview.R.styleable.ButtonBarLayout;
    public static final int ButtonBarLayout_allowStacking = com.seltevex.android.sdk.proview.R.styleable.ButtonBarLayout_allowStacking;
    /**
     * CameraView_scaleType and PreviewView_scaleType further down are separate fields despite the
     * shared suffix. A position in one array says nothing about a position in the other.
     */
    public static final int[] CameraView = com.seltevex.android.sdk.proview.R.styleable.CameraView;
    public static final int CameraView_captureMode = com.seltevex.android.sdk.proview.R.styleable.CameraView_captureMode;
    public static final int CameraView_flash = com.seltevex.android.sdk.proview.R.styleable.CameraView_flash;
    public static final int CameraView_lensFacing = com.seltevex.android.sdk.proview.R.styleable.CameraView_lensFacing;
    public static final int CameraView_pinchToZoomEnabled = com.seltevex.android.sdk.proview.R.styleable.CameraView_pinchToZoomEnabled;
    public static final int CameraView_scaleType = com.seltevex.android.sdk.proview.R.styleable.CameraView_scaleType;
    /**
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two different index
     * fields. Code reading this group must pick the one whose name matches the source attribute it
     * wants.
     */
    public static final int[] ColorStateListItem = com.seltevex.android.sdk.proview.R.styleable.ColorStateListItem;
    public static final int ColorStateListItem_alpha = com.seltevex.android.sdk.proview.R.styleable.ColorStateListItem_alpha;
    public static final int ColorStateListItem_android_alpha = com.seltevex.android.sdk.proview.R.styleable.ColorStateListItem_android_alpha;
    public static final int ColorStateListItem_android_color = com.seltevex.android.sdk.proview.R.styleable.ColorStateListItem_android_color;
    /**
     * CompoundButton_android_button and CompoundButton_buttonCompat are separate index fields with
     * separate sources, as are the two tint entries after them.
     */
    public static final int[] CompoundButton = com.seltevex.android.sdk.proview.R.styleable.CompoundButton;
    public static final int CompoundButton_android_button = com.seltevex.android.sdk.proview.R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonCompat = com.seltevex.android.sdk.proview.R.styleable.CompoundButton_buttonCompat;
    public static final int CompoundButton_buttonTint = com.seltevex.android.sdk.proview.R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = com.seltevex.android.sdk.proview.R.styleable.CompoundButton_buttonTintMode;
    /**
     * The array name itself contains an underscore, so its index fields all start with
     * ConstraintLayout_Layout_. ConstraintLayout_placeholder further down is a separate int[]
     * array, not an index of this group. Only the declared type, int[] versus int, tells an array
     * from an index.
     */
    public static final int[] ConstraintLayout_Layout = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout;
    public static final int ConstraintLayout_Layout_android_maxHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_android_maxHeight;
    public static final int ConstraintLayout_Layout_android_maxWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_android_maxWidth;
    public static final int ConstraintLayout_Layout_android_minHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_android_minHeight;
    public static final int ConstraintLayout_Layout_android_minWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_android_minWidth;
    public static final int ConstraintLayout_Layout_android_orientation = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_android_orientation;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_barrierAllowsGoneWidgets;
    public static final int ConstraintLayout_Layout_barrierDirection = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_barrierDirection;
    public static final int ConstraintLayout_Layout_chainUseRtl = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_chainUseRtl;
    public static final int ConstraintLayout_Layout_constraintSet = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_constraintSet;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_constraint_referenced_ids;
    /**
     * The layout_ part of these names is part of the copied suffix. For example,
     * ConstraintLayout_Layout_layout_constrainedHeight is one field copied from the source field
     * with exactly that full name.
     */
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constrainedHeight;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constrainedWidth;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_creator;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintBottom_creator;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintCircle;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintCircleAngle;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintCircleRadius;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintDimensionRatio;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintGuide_begin;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintGuide_end;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintGuide_percent;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHeight_default;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHeight_max;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHeight_min;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHeight_percent;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_weight;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintLeft_creator;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintRight_creator;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintTop_creator;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintVertical_chainStyle;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintVertical_weight;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintWidth_default;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintWidth_max;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintWidth_min;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_constraintWidth_percent;
    /**
     * The editor_absoluteX and editor_absoluteY indices are copied the same way as the layout
     * constraint indices. This class gives them no special handling.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_editor_absoluteX;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_editor_absoluteY;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginBottom;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginEnd;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginLeft;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginRight;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginStart;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_goneMarginTop;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_Layout_layout_optimizationLevel;

    /**
     * This placeholder array has two index fields, content and emptyVisibility, declared right
     * after it.
     */
    public static final int[] ConstraintLayout_placeholder = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_placeholder;
    public static final int ConstraintLayout_placeholder_content = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_placeholder_content;
    public static final int ConstraintLayout_placeholder_emptyVisibility = com.seltevex.android.sdk.proview.R.styleable.ConstraintLayout_placeholder_emptyVisibility;
    /**
     * ConstraintSet repeats many suffixes from ConstraintLayout_Layout, such as
     * layout_constraintTop_toTopOf, and adds android_ transform and margin entries. Every
     * ConstraintSet_ field comes from its own source field, and its position can differ from the
     * ConstraintLayout_Layout field with the same suffix. A ConstraintSet_ index must therefore
     * only be used with the ConstraintSet array.
     */
    public static final int[] ConstraintSet = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet;
    public static final int ConstraintSet_android_alpha = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_alpha;
    public static final int ConstraintSet_android_elevation = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_elevation;
    public static final int ConstraintSet_android_id = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_id;
    public static final int ConstraintSet_android_layout_height = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_height;
    public static final int ConstraintSet_android_layout_marginBottom = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginBottom;
    public static final int ConstraintSet_android_layout_marginEnd = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginEnd;
    public static final int ConstraintSet_android_layout_marginLeft = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginLeft;
    public static final int ConstraintSet_android_layout_marginRight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginRight;
    public static final int ConstraintSet_android_layout_marginStart = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginStart;
    public static final int ConstraintSet_android_layout_marginTop = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_marginTop;
    public static final int ConstraintSet_android_layout_width = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_layout_width;
    public static final int ConstraintSet_android_maxHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_maxHeight;
    public static final int ConstraintSet_android_maxWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_maxWidth;
    public static final int ConstraintSet_android_minHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_minHeight;
    public static final int ConstraintSet_android_minWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_minWidth;
    public static final int ConstraintSet_android_orientation = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_orientation;
    public static final int ConstraintSet_android_rotation = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_rotation;
    public static final int ConstraintSet_android_rotationX = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_rotationX;
    public static final int ConstraintSet_android_rotationY = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_rotationY;
    public static final int ConstraintSet_android_scaleX = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_scaleX;
    public static final int ConstraintSet_android_scaleY = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_scaleY;
    public static final int ConstraintSet_android_transformPivotX = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_transformPivotX;
    public static final int ConstraintSet_android_transformPivotY = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_transformPivotY;
    public static final int ConstraintSet_android_translationX = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_translationX;
    public static final int ConstraintSet_android_translationY = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_translationY;
    public static final int ConstraintSet_android_translationZ = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_translationZ;
    public static final int ConstraintSet_android_visibility = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_android_visibility;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_barrierAllowsGoneWidgets;
    public static final int ConstraintSet_barrierDirection = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_barrierDirection;
    public static final int ConstraintSet_chainUseRtl = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_chainUseRtl;
    public static final int ConstraintSet_constraint_referenced_ids = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_constraint_referenced_ids;
    public static final int ConstraintSet_layout_constrainedHeight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constrainedHeight;
    public static final int ConstraintSet_layout_constrainedWidth = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constrainedWidth;
    public static final int ConstraintSet_layout_constraintBaseline_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintBaseline_creator;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintBaseline_toBaselineOf;
    public static final int ConstraintSet_layout_constraintBottom_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintBottom_creator;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintBottom_toBottomOf;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintBottom_toTopOf;
    public static final int ConstraintSet_layout_constraintCircle = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintCircle;
    public static final int ConstraintSet_layout_constraintCircleAngle = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintCircleAngle;
    public static final int ConstraintSet_layout_constraintCircleRadius = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintCircleRadius;
    public static final int ConstraintSet_layout_constraintDimensionRatio = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintDimensionRatio;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintEnd_toEndOf;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintEnd_toStartOf;
    public static final int ConstraintSet_layout_constraintGuide_begin = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintGuide_begin;
    public static final int ConstraintSet_layout_constraintGuide_end = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintGuide_end;
    public static final int ConstraintSet_layout_constraintGuide_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintGuide_percent;
    public static final int ConstraintSet_layout_constraintHeight_default = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHeight_default;
    public static final int ConstraintSet_layout_constraintHeight_max = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHeight_max;
    public static final int ConstraintSet_layout_constraintHeight_min = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHeight_min;
    public static final int ConstraintSet_layout_constraintHeight_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHeight_percent;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHorizontal_bias;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHorizontal_chainStyle;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintHorizontal_weight;
    public static final int ConstraintSet_layout_constraintLeft_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintLeft_creator;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintLeft_toLeftOf;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintLeft_toRightOf;
    public static final int ConstraintSet_layout_constraintRight_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintRight_creator;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintRight_toLeftOf;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintRight_toRightOf;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintStart_toEndOf;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintStart_toStartOf;
    public static final int ConstraintSet_layout_constraintTop_creator = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintTop_creator;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintTop_toBottomOf;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintTop_toTopOf;
    public static final int ConstraintSet_layout_constraintVertical_bias = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintVertical_bias;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintVertical_chainStyle;
    public static final int ConstraintSet_layout_constraintVertical_weight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintVertical_weight;
    public static final int ConstraintSet_layout_constraintWidth_default = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintWidth_default;
    public static final int ConstraintSet_layout_constraintWidth_max = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintWidth_max;
    public static final int ConstraintSet_layout_constraintWidth_min = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintWidth_min;
    public static final int ConstraintSet_layout_constraintWidth_percent = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_constraintWidth_percent;
    public static final int ConstraintSet_layout_editor_absoluteX = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_editor_absoluteX;
    public static final int ConstraintSet_layout_editor_absoluteY = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_editor_absoluteY;
    public static final int ConstraintSet_layout_goneMarginBottom = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginBottom;
    public static final int ConstraintSet_layout_goneMarginEnd = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginEnd;
    public static final int ConstraintSet_layout_goneMarginLeft = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginLeft;
    public static final int ConstraintSet_layout_goneMarginRight = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginRight;
    public static final int ConstraintSet_layout_goneMarginStart = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginStart;
    public static final int ConstraintSet_layout_goneMarginTop = com.seltevex.android.sdk.proview.R.styleable.ConstraintSet_layout_goneMarginTop;

    public static final int[] CoordinatorLayout = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout;
    public static final int CoordinatorLayout_keylines = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_keylines;
    public static final int CoordinatorLayout_statusBarBackground = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_statusBarBackground;
    /**
     * CoordinatorLayout_Layout_layout_keyline here and CoordinatorLayout_keylines above differ in
     * both prefix and suffix. They are unrelated fields.
     */
    public static final int[] CoordinatorLayout_Layout = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_android_layout_gravity;
    public static final int CoordinatorLayout_Layout_layout_anchor = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_anchor;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_anchorGravity;
    public static final int CoordinatorLayout_Layout_layout_behavior = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_behavior;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_insetEdge;
    public static final int CoordinatorLayout_Layout_layout_keyline = com.seltevex.android.sdk.proview.R.styleable.CoordinatorLayout_Layout_layout_keyline;

    /**
     * The DrawerArrowToggle index fields are plain copies with no derived values.
     */
    public static final int[] DrawerArrowToggle = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle;
    public static final int DrawerArrowToggle_arrowHeadLength = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_arrowHeadLength;
    public static final int DrawerArrowToggle_arrowShaftLength = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_arrowShaftLength;
    public static final int DrawerArrowToggle_barLength = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_barLength;
    public static final int DrawerArrowToggle_color = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_color;
    public static final int DrawerArrowToggle_drawableSize = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_drawableSize;
    public static final int DrawerArrowToggle_gapBetweenBars = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_gapBetweenBars;
    public static final int DrawerArrowToggle_spinBars = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_spinBars;
    public static final int DrawerArrowToggle_thickness = com.seltevex.android.sdk.proview.R.styleable.DrawerArrowToggle_thickness;

    /**
     * FontFamily and FontFamilyFont are separate arrays. FontFamilyFont is an int[] of its own,
     * not an index of FontFamily, even though its name begins with the same word.
     */
    public static final int[] FontFamily = com.seltevex.android.sdk.proview.R.styleable.FontFamily;
    public static final int FontFamily_fontProviderAuthority = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderAuthority;
    public static final int FontFamily_fontProviderCerts = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderCerts;
    public static final int FontFamily_fontProviderFetchStrategy = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderFetchStrategy;
    public static final int FontFamily_fontProviderFetchTimeout = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderFetchTimeout;
    public static final int FontFamily_fontProviderPackage = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderPackage;
    public static final int FontFamily_fontProviderQuery = com.seltevex.android.sdk.proview.R.styleable.FontFamily_fontProviderQuery;

    public static final int[] FontFamilyFont = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont;
    /**
     * FontFamilyFont declares both android_ forms (font, fontStyle, fontVariationSettings,
     * fontWeight, ttcIndex) and unprefixed forms of the same five suffixes. Each of the ten is a
     * separate field with its own source.
     */
    public static final int FontFamilyFont_android_font = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_android_font;
    public static final int FontFamilyFont_android_fontStyle = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_android_fontStyle;
    public static final int FontFamilyFont_android_fontVariationSettings = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_android_fontVariationSettings;
    public static final int FontFamilyFont_android_fontWeight = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_android_fontWeight;
    public static final int FontFamilyFont_android_ttcIndex = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_android_ttcIndex;
    public static final int FontFamilyFont_font = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_font;
    public static final int FontFamilyFont_fontStyle = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_fontStyle;
    public static final int FontFamilyFont_fontVariationSettings = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_fontVariationSettings;
    public static final int FontFamilyFont_fontWeight = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_fontWeight;
    public static final int FontFamilyFont_ttcIndex = com.seltevex.android.sdk.proview.R.styleable.FontFamilyFont_ttcIndex;

    /**
     * Fragment and FragmentContainerView both expose android_name and android_tag indices. Each
     * pair belongs to its own array, and the values are copied independently.
     */
    public static final int[] Fragment = com.seltevex.android.sdk.proview.R.styleable.Fragment;
    public static final int Fragment_android_id = com.seltevex.android.sdk.proview.R.styleable.Fragment_android_id;
    public static final int Fragment_android_name = com.seltevex.android.sdk.proview.R.styleable.Fragment_android_name;
    public static final int Fragment_android_tag = com.seltevex.android.sdk.proview.R.styleable.Fragment_android_tag;
    public static final int[] FragmentContainerView = com.seltevex.android.sdk.proview.R.styleable.FragmentContainerView;
    public static final int FragmentContainerView_android_name = com.seltevex.android.sdk.proview.R.styleable.FragmentContainerView_android_name;
    public static final int FragmentContainerView_android_tag = com.seltevex.android.sdk.proview.R.styleable.FragmentContainerView_android_tag;
    /**
     * The GradientColor indices cover the gradient's colors, geometry, tile mode and type.
     * GradientColorItem below is a separate array with its own color and offset indices.
     */
    public static final int[] GradientColor = com.seltevex.android.sdk.proview.R.styleable.GradientColor;
    public static final int GradientColor_android_centerColor = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_centerColor;
    public static final int GradientColor_android_centerX = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_centerX;
    public static final int GradientColor_android_centerY = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_centerY;
    public static final int GradientColor_android_endColor = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_endColor;
    public static final int GradientColor_android_endX = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_endX;
    public static final int GradientColor_android_endY = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_endY;
    public static final int GradientColor_android_gradientRadius = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_gradientRadius;
    public static final int GradientColor_android_startColor = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_startColor;
    public static final int GradientColor_android_startX = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_startX;
    public static final int GradientColor_android_startY = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_startY;
    public static final int GradientColor_android_tileMode = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_tileMode;
    public static final int GradientColor_android_type = com.seltevex.android.sdk.proview.R.styleable.GradientColor_android_type;
    /**
     * GradientColorItem_android_color is a different field from ColorStateListItem_android_color,
     * despite the same suffix.
     */
    public static final int[] GradientColorItem = com.seltevex.android.sdk.proview.R.styleable.GradientColorItem;
    public static final int GradientColorItem_android_color = com.seltevex.android.sdk.proview.R.styleable.GradientColorItem_android_color;
    public static final int GradientColorItem_android_offset = com.seltevex.android.sdk.proview.R.styleable.GradientColorItem_android_offset;
    /**
     * LinearConstraintLayout has one index field, android_orientation. Other groups have their own
     * android_orientation fields from other sources.
     */
    public static final int[] LinearConstraintLayout = com.seltevex.android.sdk.proview.R.styleable.LinearConstraintLayout;
    public static final int LinearConstraintLayout_android_orientation = com.seltevex.android.sdk.proview.R.styleable.LinearConstraintLayout_android_orientation;
    public static final int[] LinearLayoutCompat = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat;
    public static final int LinearLayoutCompat_android_baselineAligned = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_android_baselineAligned;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
    public static final int LinearLayoutCompat_android_gravity = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_android_gravity;
    public static final int LinearLayoutCompat_android_orientation = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_android_orientation;
    public static final int LinearLayoutCompat_android_weightSum = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_android_weightSum;
    /**
     * LinearLayoutCompat_divider is distinct from ActionBar_divider; each reads its own source
     * field.
     */
    public static final int LinearLayoutCompat_divider = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_divider;
    public static final int LinearLayoutCompat_dividerPadding = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_dividerPadding;
    public static final int LinearLayoutCompat_measureWithLargestChild = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_measureWithLargestChild;
    public static final int LinearLayoutCompat_showDividers = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_showDividers;
    public static final int[] LinearLayoutCompat_Layout = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_Layout;
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
    public static final int LinearLayoutCompat_Layout_android_layout_height = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
    public static final int LinearLayoutCompat_Layout_android_layout_width = com.seltevex.android.sdk.proview.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
    /**
     * These two ViewBackgroundHelper index fields are declared here, away from the
     * ViewBackgroundHelper array and its android_background index near the end of the class.
     * Placement has no effect: each initializer reads the source class rather than an earlier
     * field of this class, so no forward-reference rule applies and moving the lines changes no
     * value.
     */
    public static final int ViewBackgroundHelper_backgroundTint = com.seltevex.android.sdk.proview.R.styleable.ViewBackgroundHelper_backgroundTint;
    public static final int ViewBackgroundHelper_backgroundTintMode = com.seltevex.android.sdk.proview.R.styleable.ViewBackgroundHelper_backgroundTintMode;
    /**
     * ListPopupWindow has two index fields, the horizontal and vertical drop-down offsets.
     */
    public static final int[] ListPopupWindow = com.seltevex.android.sdk.proview.R.styleable.ListPopupWindow;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.seltevex.android.sdk.proview.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = com.seltevex.android.sdk.proview.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;
    /**
     * LoadingImageView has three index fields, for circle cropping and aspect ratio. They are
     * copied like every other index here.
     */
    public static final int[] LoadingImageView = com.seltevex.android.sdk.proview.R.styleable.LoadingImageView;
    public static final int LoadingImageView_circleCrop = com.seltevex.android.sdk.proview.R.styleable.LoadingImageView_circleCrop;
    public static final int LoadingImageView_imageAspectRatio = com.seltevex.android.sdk.proview.R.styleable.LoadingImageView_imageAspectRatio;
    public static final int LoadingImageView_imageAspectRatioAdjust = com.seltevex.android.sdk.proview.R.styleable.LoadingImageView_imageAspectRatioAdjust;
    /**
     * MenuGroup and MenuItem below both use the suffixes android_enabled, android_id,
     * android_menuCategory, android_orderInCategory and android_visible. The two sets are separate
     * fields, and each pairs only with its own array.
     */
    public static final int[] MenuGroup = com.seltevex.android.sdk.proview.R.styleable.MenuGroup;
    public static final int MenuGroup_android_checkableBehavior = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_checkableBehavior;
    public static final int MenuGroup_android_enabled = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_enabled;
    public static final int MenuGroup_android_id = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_id;
    public static final int MenuGroup_android_menuCategory = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_menuCategory;
    public static final int MenuGroup_android_orderInCategory = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_orderInCategory;
    public static final int MenuGroup_android_visible = com.seltevex.android.sdk.proview.R.styleable.MenuGroup_android_visible;

    /**
     * MenuItem declares its android_ entries first and its unprefixed entries after them, such as
     * actionLayout, iconTint and showAsAction. The order is not alphabetical, and no value depends
     * on it.
     */
    public static final int[] MenuItem = com.seltevex.android.sdk.proview.R.styleable.MenuItem;
    public static final int MenuItem_android_alphabeticShortcut = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_alphabeticShortcut;
    public static final int MenuItem_android_checkable = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_checkable;
    public static final int MenuItem_android_checked = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_checked;
    public static final int MenuItem_android_enabled = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_enabled;
    public static final int MenuItem_android_icon = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_icon;
    public static final int MenuItem_android_id = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_id;
    public static final int MenuItem_android_menuCategory = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_menuCategory;
    public static final int MenuItem_android_numericShortcut = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_numericShortcut;
    public static final int MenuItem_android_onClick = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_onClick;
    public static final int MenuItem_android_orderInCategory = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_orderInCategory;
    public static final int MenuItem_android_title = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_title;
    public static final int MenuItem_android_titleCondensed = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_titleCondensed;
    public static final int MenuItem_android_visible = com.seltevex.android.sdk.proview.R.styleable.MenuItem_android_visible;
    public static final int MenuItem_actionLayout = com.seltevex.android.sdk.proview.R.styleable.MenuItem_actionLayout;
    public static final int MenuItem_actionProviderClass = com.seltevex.android.sdk.proview.R.styleable.MenuItem_actionProviderClass;
    public static final int MenuItem_actionViewClass = com.seltevex.android.sdk.proview.R.styleable.MenuItem_actionViewClass;
    public static final int MenuItem_alphabeticModifiers = com.seltevex.android.sdk.proview.R.styleable.MenuItem_alphabeticModifiers;
    public static final int MenuItem_contentDescription = com.seltevex.android.sdk.proview.R.styleable.MenuItem_contentDescription;
    public static final int MenuItem_iconTint = com.seltevex.android.sdk.proview.R.styleable.MenuItem_iconTint;
    public static final int MenuItem_iconTintMode = com.seltevex.android.sdk.proview.R.styleable.MenuItem_iconTintMode;
    public static final int MenuItem_numericModifiers = com.seltevex.android.sdk.proview.R.styleable.MenuItem_numericModifiers;
    public static final int MenuItem_showAsAction = com.seltevex.android.sdk.proview.R.styleable.MenuItem_showAsAction;
    public static final int MenuItem_tooltipText = com.seltevex.android.sdk.proview.R.styleable.MenuItem_tooltipText;

    /**
     * MenuView_android_windowAnimationStyle and AppCompatTheme_android_windowAnimationStyle are
     * separate fields with separate sources.
     */
    public static final int[] MenuView = com.seltevex.android.sdk.proview.R.styleable.MenuView;
    public static final int MenuView_android_headerBackground = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_headerBackground;
    public static final int MenuView_android_horizontalDivider = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_horizontalDivider;
    public static final int MenuView_android_itemBackground = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_itemBackground;
    public static final int MenuView_android_itemIconDisabledAlpha = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_itemIconDisabledAlpha;
    public static final int MenuView_android_itemTextAppearance = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_itemTextAppearance;
    public static final int MenuView_android_verticalDivider = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_verticalDivider;
    public static final int MenuView_android_windowAnimationStyle = com.seltevex.android.sdk.proview.R.styleable.MenuView_android_windowAnimationStyle;
    public static final int MenuView_preserveIconSpacing = com.seltevex.android.sdk.proview.R.styleable.MenuView_preserveIconSpacing;
    public static final int MenuView_subMenuArrow = com.seltevex.android.sdk.proview.R.styleable.MenuView_subMenuArrow;
    /**
     * PopupWindow_android_popupBackground and Spinner_android_popupBackground share a suffix but
     * belong to different arrays.
     */
    public static final int[] PopupWindow = com.seltevex.android.sdk.proview.R.styleable.PopupWindow;
    public static final int PopupWindow_android_popupAnimationStyle = com.seltevex.android.sdk.proview.R.styleable.PopupWindow_android_popupAnimationStyle;
    public static final int PopupWindow_android_popupBackground = com.seltevex.android.sdk.proview.R.styleable.PopupWindow_android_popupBackground;
    public static final int PopupWindow_overlapAnchor = com.seltevex.android.sdk.proview.R.styleable.PopupWindow_overlapAnchor;
    /**
     * PopupWindowBackgroundState has one index field, state_above_anchor. Its name uses
     * underscores inside the suffix, so the prefix has to be read from the declared int[] name.
     */
    public static final int[] PopupWindowBackgroundState = com.seltevex.android.sdk.proview.R.styleable.PopupWindowBackgroundState;
    public static final int PopupWindowBackgroundState_state_above_anchor = com.seltevex.android.sdk.proview.R.styleable.PopupWindowBackgroundState_state_above_anchor;
    /**
     * PreviewView has only the scaleType index here, separate from CameraView_scaleType.
     */
    public static final int[] PreviewView =  com.seltevex.android.sdk.proview.R.styleable.PreviewView;
    public static final int PreviewView_scaleType = com.seltevex.android.sdk.proview.R.styleable.PreviewView_scaleType;
    /**
     * RecycleListView has two padding index fields, copied like the rest.
     */
    public static final int[] RecycleListView = com.seltevex.android.sdk.proview.R.styleable.RecycleListView;
    public static final int RecycleListView_paddingBottomNoButtons = com.seltevex.android.sdk.proview.R.styleable.RecycleListView_paddingBottomNoButtons;
    public static final int RecycleListView_paddingTopNoTitle = com.seltevex.android.sdk.proview.R.styleable.RecycleListView_paddingTopNoTitle;
    /**
     * The SearchView array is followed directly by the StateListDrawable array. The SearchView_
     * index fields begin on the line after that and the StateListDrawable_ ones much further down.
     * This interleaving does not affect any value.
     */
    public static final int[] SearchView =  com.seltevex.android.sdk.proview.R.styleable.SearchView;
    public static final int[] StateListDrawable = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable;
    /**
     * SearchView_android_focusable and View_android_focusable are different fields. Each is copied
     * from its own source field and pairs with its own array.
     */
    public static final int SearchView_android_focusable = com.seltevex.android.sdk.proview.R.styleable.SearchView_android_focusable;
    public static final int SearchView_android_imeOptions = com.seltevex.android.sdk.proview.R.styleable.SearchView_android_imeOptions;
    public static final int SearchView_android_inputType = com.seltevex.android.sdk.proview.R.styleable.SearchView_android_inputType;
    public static final int SearchView_android_maxWidth = com.seltevex.android.sdk.proview.R.styleable.SearchView_android_maxWidth;
    public static final int SearchView_closeIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_closeIcon;
    public static final int SearchView_commitIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_commitIcon;
    public static final int SearchView_defaultQueryHint = com.seltevex.android.sdk.proview.R.styleable.SearchView_defaultQueryHint;
    public static final int SearchView_goIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_goIcon;
    public static final int SearchView_iconifiedByDefault = com.seltevex.android.sdk.proview.R.styleable.SearchView_iconifiedByDefault;
    /**
     * SearchView_layout is an index field in the SearchView group. It is not related to
     * AlertDialog_android_layout or ViewStubCompat_android_layout.
     */
    public static final int SearchView_layout = com.seltevex.android.sdk.proview.R.styleable.SearchView_layout;
    public static final int SearchView_queryBackground = com.seltevex.android.sdk.proview.R.styleable.SearchView_queryBackground;
    public static final int SearchView_queryHint = com.seltevex.android.sdk.proview.R.styleable.SearchView_queryHint;
    public static final int SearchView_searchHintIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_searchHintIcon;
    public static final int SearchView_searchIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_searchIcon;
    public static final int SearchView_submitBackground = com.seltevex.android.sdk.proview.R.styleable.SearchView_submitBackground;
    public static final int SearchView_suggestionRowLayout = com.seltevex.android.sdk.proview.R.styleable.SearchView_suggestionRowLayout;
    public static final int SearchView_voiceIcon = com.seltevex.android.sdk.proview.R.styleable.SearchView_voiceIcon;
    /**
     * SignInButton has three index fields: buttonSize, colorScheme and scopeUris.
     */
    public static final int[] SignInButton = com.seltevex.android.sdk.proview.R.styleable.SignInButton;
    public static final int SignInButton_buttonSize = com.seltevex.android.sdk.proview.R.styleable.SignInButton_buttonSize;
    public static final int SignInButton_colorScheme = com.seltevex.android.sdk.proview.R.styleable.SignInButton_colorScheme;
    public static final int SignInButton_scopeUris = com.seltevex.android.sdk.proview.R.styleable.SignInButton_scopeUris;
    public static final int[] Spinner = com.seltevex.android.sdk.proview.R.styleable.Spinner;
    public static final int Spinner_android_dropDownWidth = com.seltevex.android.sdk.proview.R.styleable.Spinner_android_dropDownWidth;
    public static final int Spinner_android_entries = com.seltevex.android.sdk.proview.R.styleable.Spinner_android_entries;
    public static final int Spinner_android_popupBackground = com.seltevex.android.sdk.proview.R.styleable.Spinner_android_popupBackground;
    public static final int Spinner_android_prompt = com.seltevex.android.sdk.proview.R.styleable.Spinner_android_prompt;
    /**
     * Spinner_popupTheme, ActionBar_popupTheme and Toolbar_popupTheme are three separate fields
     * with three sources. Each pairs with the array of its own prefix.
     */
    public static final int Spinner_popupTheme = com.seltevex.android.sdk.proview.R.styleable.Spinner_popupTheme;
    /**
     * These StateListDrawable indices belong to the array declared near the top of the SearchView
     * group. They come from separate source fields from the AnimatedStateListDrawableCompat
     * entries with the same suffixes.
     */
    public static final int StateListDrawable_android_constantSize = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_constantSize;
    public static final int StateListDrawable_android_dither = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_dither;
    public static final int StateListDrawable_android_enterFadeDuration = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_enterFadeDuration;
    public static final int StateListDrawable_android_exitFadeDuration = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_exitFadeDuration;
    public static final int StateListDrawable_android_variablePadding = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_variablePadding;
    public static final int StateListDrawable_android_visible = com.seltevex.android.sdk.proview.R.styleable.StateListDrawable_android_visible;
    /**
     * StateListDrawableItem has one index field, android_drawable. It is separate from the
     * animated item and transition drawable indices above.
     */
    public static final int[] StateListDrawableItem = com.seltevex.android.sdk.proview.R.styleable.StateListDrawableItem;
    public static final int StateListDrawableItem_android_drawable = com.seltevex.android.sdk.proview.R.styleable.StateListDrawableItem_android_drawable;
    /**
     * SwitchCompat covers text, thumb, track, padding and width attributes. Every index is a
     * straight copy, and the android_thumb entry here is separate from the seek bar's.
     */
    public static final int[] SwitchCompat =  com.seltevex.android.sdk.proview.R.styleable.SwitchCompat;
    public static final int SwitchCompat_android_textOff = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_android_textOff;
    public static final int SwitchCompat_android_textOn = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_android_textOn;
    public static final int SwitchCompat_android_thumb = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_android_thumb;
    public static final int SwitchCompat_showText = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_showText;
    public static final int SwitchCompat_splitTrack = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_splitTrack;
    public static final int SwitchCompat_switchMinWidth = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_switchMinWidth;
    public static final int SwitchCompat_switchPadding = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_switchPadding;
    public static final int SwitchCompat_switchTextAppearance = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_switchTextAppearance;
    public static final int SwitchCompat_thumbTextPadding = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_thumbTextPadding;
    public static final int SwitchCompat_thumbTint = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_thumbTint;
    public static final int SwitchCompat_thumbTintMode = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_thumbTintMode;
    public static final int SwitchCompat_track = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_track;
    public static final int SwitchCompat_trackTint = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_trackTint;
    public static final int SwitchCompat_trackTintMode = com.seltevex.android.sdk.proview.R.styleable.SwitchCompat_trackTintMode;

    /**
     * TextAppearance declares platform-namespaced entries (android_fontFamily, android_textSize
     * and so on) as well as unprefixed fontFamily and fontVariationSettings. The two forms are
     * separate fields and must not be used in place of each other.
     */
    public static final int[] TextAppearance = com.seltevex.android.sdk.proview.R.styleable.TextAppearance;
    public static final int TextAppearance_android_fontFamily = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_fontFamily;
    public static final int TextAppearance_android_shadowColor = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_shadowColor;
    public static final int TextAppearance_android_shadowDx = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_shadowDx;
    public static final int TextAppearance_android_shadowDy = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_shadowDy;
    public static final int TextAppearance_android_shadowRadius = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_shadowRadius;
    public static final int TextAppearance_android_textColor = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textColor;
    public static final int TextAppearance_android_textColorHint = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textColorHint;
    public static final int TextAppearance_android_textColorLink = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textColorLink;
    public static final int TextAppearance_android_textFontWeight = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textFontWeight;
    public static final int TextAppearance_android_textSize = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textSize;
    public static final int TextAppearance_android_textStyle = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_textStyle;
    public static final int TextAppearance_android_typeface = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_android_typeface;
    public static final int TextAppearance_fontFamily = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_fontFamily;
    public static final int TextAppearance_fontVariationSettings = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_fontVariationSettings;
    /**
     * TextAppearance_textAllCaps and TextAppearance_textLocale are separate from the
     * AppCompatTextView fields with the same suffixes.
     */
    public static final int TextAppearance_textAllCaps = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_textAllCaps;
    public static final int TextAppearance_textLocale = com.seltevex.android.sdk.proview.R.styleable.TextAppearance_textLocale;
    /**
     * The Toolbar indices repeat several ActionBar suffixes, such as contentInsetStart, logo,
     * popupTheme, subtitle and title. They are still separate fields tied to the Toolbar array and
     * copied from Toolbar_ source fields.
     */
    public static final int[] Toolbar = com.seltevex.android.sdk.proview.R.styleable.Toolbar;
    public static final int Toolbar_android_gravity = com.seltevex.android.sdk.proview.R.styleable.Toolbar_android_gravity;
    public static final int Toolbar_android_minHeight = com.seltevex.android.sdk.proview.R.styleable.Toolbar_android_minHeight;
    public static final int Toolbar_buttonGravity = com.seltevex.android.sdk.proview.R.styleable.Toolbar_buttonGravity;
    public static final int Toolbar_collapseContentDescription = com.seltevex.android.sdk.proview.R.styleable.Toolbar_collapseContentDescription;
    public static final int Toolbar_collapseIcon = com.seltevex.android.sdk.proview.R.styleable.Toolbar_collapseIcon;
    public static final int Toolbar_contentInsetEnd = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetEnd;
    public static final int Toolbar_contentInsetEndWithActions = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetEndWithActions;
    public static final int Toolbar_contentInsetLeft = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetLeft;
    public static final int Toolbar_contentInsetRight = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetRight;
    public static final int Toolbar_contentInsetStart = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetStart;
    public static final int Toolbar_contentInsetStartWithNavigation = com.seltevex.android.sdk.proview.R.styleable.Toolbar_contentInsetStartWithNavigation;
    public static final int Toolbar_logo = com.seltevex.android.sdk.proview.R.styleable.Toolbar_logo;
    public static final int Toolbar_logoDescription = com.seltevex.android.sdk.proview.R.styleable.Toolbar_logoDescription;
    public static final int Toolbar_maxButtonHeight = com.seltevex.android.sdk.proview.R.styleable.Toolbar_maxButtonHeight;
    public static final int Toolbar_menu = com.seltevex.android.sdk.proview.R.styleable.Toolbar_menu;
    public static final int Toolbar_navigationContentDescription = com.seltevex.android.sdk.proview.R.styleable.Toolbar_navigationContentDescription;
    public static final int Toolbar_navigationIcon = com.seltevex.android.sdk.proview.R.styleable.Toolbar_navigationIcon;
    public static final int Toolbar_popupTheme = com.seltevex.android.sdk.proview.R.styleable.Toolbar_popupTheme;
    public static final int Toolbar_subtitle = com.seltevex.android.sdk.proview.R.styleable.Toolbar_subtitle;
    public static final int Toolbar_subtitleTextAppearance = com.seltevex.android.sdk.proview.R.styleable.Toolbar_subtitleTextAppearance;
    public static final int Toolbar_subtitleTextColor = com.seltevex.android.sdk.proview.R.styleable.Toolbar_subtitleTextColor;
    public static final int Toolbar_title = com.seltevex.android.sdk.proview.R.styleable.Toolbar_title;
    /**
     * Toolbar_titleMargin and Toolbar_titleMargins a few lines down are two separate fields with
     * similar names. Each reads its own source field, so the trailing s decides which value is
     * obtained.
     */
    public static final int Toolbar_titleMargin  = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMargin;
    public static final int Toolbar_titleMarginBottom = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMarginBottom;
    public static final int Toolbar_titleMarginEnd = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMarginEnd;
    public static final int Toolbar_titleMarginStart = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMarginStart;
    public static final int Toolbar_titleMarginTop = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMarginTop;
    public static final int Toolbar_titleMargins = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleMargins;
    public static final int Toolbar_titleTextAppearance = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleTextAppearance;
    public static final int Toolbar_titleTextColor = com.seltevex.android.sdk.proview.R.styleable.Toolbar_titleTextColor;

    /**
     * View_android_theme and View_theme are two separate index fields, as are View_paddingEnd and
     * View_paddingStart. All of them pair with this View array.
     */
    public static final int[] View = com.seltevex.android.sdk.proview.R.styleable.View;
    public static final int View_android_focusable = com.seltevex.android.sdk.proview.R.styleable.View_android_focusable;
    public static final int View_android_theme = com.seltevex.android.sdk.proview.R.styleable.View_android_theme;
    public static final int View_paddingEnd = com.seltevex.android.sdk.proview.R.styleable.View_paddingEnd;
    public static final int View_paddingStart = com.seltevex.android.sdk.proview.R.styleable.View_paddingStart;
    public static final int View_theme = com.seltevex.android.sdk.proview.R.styleable.View_theme;
    /**
     * This is the ViewBackgroundHelper array. Its backgroundTint and backgroundTintMode indices
     * are declared earlier, after the LinearLayoutCompat_Layout group, and only android_background
     * follows it here.
     */
    public static final int[] ViewBackgroundHelper = com.seltevex.android.sdk.proview.R.styleable.ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background = com.seltevex.android.sdk.proview.R.styleable.ViewBackgroundHelper_android_background;

    /**
     * ViewStubCompat closes the class with three index fields: android_id, android_inflatedId and
     * android_layout. They pair with this array and are copied from the source fields of the same
     * names.
     */
    public static final int[] ViewStubCompat = com.seltevex.android.sdk.proview.R.styleable.ViewStubCompat;
    public static final int ViewStubCompat_android_id = com.seltevex.android.sdk.proview.R.styleable.ViewStubCompat_android_id;
    public static final int ViewStubCompat_android_inflatedId = com.seltevex.android.sdk.proview.R.styleable.ViewStubCompat_android_inflatedId;
    public static final int ViewStubCompat_android_layout = com.seltevex.android.sdk.proview.R.styleable.ViewStubCompat_android_layout;
}
