/*
 * Holds fixed integer resource ids grouped by kind in nested classes: styleable attribute arrays
 * with index constants into them, and string, layout, integer, view id, drawable, dimension and
 * colour ids. Code passes these constants where a resource id is expected, or uses the index
 * constants to pick a slot among values obtained for an attribute array.
 */
package unnamed;

public final class Resources2 {

    /**
     * Each array lists attribute ids in a fixed order, and each Name_attr constant below is the
     * position of that attribute within the array named before the underscore.
     */
    public static final class Styleable {

        /**
         * Six entries addressed by the FontFamily_ indexes 0 to 5 in declaration order, so
         * fontProviderQuery (5) is the last slot.
         */
        public static final int[] FontFamily = new int[]{2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767};
        /**
         * Its index constants are not in declaration order: android_fontWeight is 1 and
         * android_fontStyle is 2, so the second slot belongs to the weight attribute.
         */
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968760, 2130968768, 2130968769};
        /**
         * These indexes must stay in step with the array; reordering or inserting an element
         * without updating them makes a lookup read the wrong slot.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * Indexes 3 to 5 select the last three entries, whose constant names lack the android_
         * prefix.
         */
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * The six indexes cover every slot of the six-element array, so a valid index here never
         * exceeds 5.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    /**
     * Strings are looked up by this id; the int is not the text itself.
     */
    public static final class StringRes {

        public static final int status_bar_notification_info_overflow = 2131689860;
    }

    /**
     * Layout ids, passed where a layout resource id is expected, for example when inflating a
     * view.
     */
    public static final class LayoutRes {

        public static final int notification_action = 2131493054;
        public static final int notification_action_tombstone = 2131493055;
        public static final int notification_template_custom_big = 2131493062;
        public static final int notification_template_icon_group = 2131493063;
        public static final int notification_template_part_chronometer = 2131493067;
        public static final int notification_template_part_time = 2131493068;
    }

    /**
     * Holds the id of an integer value, not the value; it must be resolved through resources
     * before use as a number.
     */
    public static final class IntegerRes {

        public static final int status_bar_notification_info_maxnum = 2131427344;
    }

    /**
     * Every view id here is distinct, but declaration order does not follow numeric order, since
     * normal and time sit out of sequence, so nothing should rely on these being sorted.
     */
    public static final class IdRes {

        public static final int action_container = 2131361819;
        public static final int action_divider = 2131361821;
        public static final int action_image = 2131361822;
        public static final int action_text = 2131361828;
        public static final int actions = 2131361829;
        public static final int async = 2131361846;
        public static final int blocking = 2131361861;
        public static final int chronometer = 2131361941;
        public static final int forever = 2131362094;
        public static final int icon = 2131362153;
        public static final int icon_group = 2131362154;
        public static final int info = 2131362161;
        public static final int italic = 2131362171;
        public static final int line1 = 2131362190;
        public static final int line3 = 2131362191;
        public static final int notification_background = 2131362281;
        public static final int notification_main_column = 2131362282;
        public static final int notification_main_column_container = 2131362283;
        public static final int right_icon = 2131362408;
        public static final int right_side = 2131362409;
        public static final int normal = 2131362280;
        public static final int tag_transition_group = 2131362584;
        public static final int text = 2131362587;
        public static final int text2 = 2131362589;
        public static final int title = 2131362599;
        public static final int time = 2131362597;
    }

    /**
     * Drawable ids, each an int key resolved through resources to obtain the drawable.
     */
    public static final class DrawableRes {

        public static final int notification_action_background = 2131230985;
        public static final int notification_bg = 2131230986;
        public static final int notification_bg_low = 2131230987;
        public static final int notification_bg_low_normal = 2131230988;
        public static final int notification_bg_low_pressed = 2131230989;
        public static final int notification_bg_normal = 2131230990;
        public static final int notification_bg_normal_pressed = 2131230991;
        public static final int notification_icon_background = 2131230992;
        public static final int notification_template_icon_bg = 2131230993;
        public static final int notification_template_icon_low_bg = 2131230994;
        public static final int notification_tile_bg = 2131230995;
        public static final int notify_panel_notification_icon_bg = 2131230996;
    }

    /**
     * Dimension ids; the size each names is resolved at run time and differs from the int shown.
     */
    public static final class DimenRes {

        public static final int compat_button_inset_horizontal_material = 2131165280;
        public static final int compat_button_inset_vertical_material = 2131165281;
        public static final int compat_button_padding_horizontal_material = 2131165282;
        public static final int compat_button_padding_vertical_material = 2131165283;
        public static final int compat_control_corner_material = 2131165284;
        public static final int notification_action_icon_size = 2131165386;
        public static final int notification_action_text_size = 2131165387;
        public static final int notification_big_circle_margin = 2131165388;
        public static final int notification_content_margin_start = 2131165389;
        public static final int notification_large_icon_height = 2131165390;
        public static final int notification_large_icon_width = 2131165391;
        public static final int notification_main_column_padding_top = 2131165392;
        public static final int notification_media_narrow_margin = 2131165393;
        public static final int notification_right_icon_size = 2131165394;
        public static final int notification_right_side_padding_top = 2131165395;
        public static final int notification_small_icon_background_padding = 2131165396;
        public static final int notification_small_icon_size_as_large = 2131165397;
        public static final int notification_subtext_size = 2131165398;
        public static final int notification_top_pad = 2131165399;
        public static final int notification_top_pad_large_text = 2131165400;
    }

    /**
     * Colour ids; passing one where a colour value is expected would use the id number itself as
     * the colour.
     */
    public static final class ColorRes {

        public static final int notification_action_color_filter = 2131099800;
        public static final int notification_icon_bg_color = 2131099801;
        public static final int ripple_material_light = 2131099812;
        public static final int secondary_text_default_material_light = 2131099814;
    }
}
