/*
 * Groups forty named int constants under the nested class Id, reached as ResourceIds.Id.name. In
 * the listing, the values are distinct and rise in the same order as the alphabetical names. The
 * outer class is final and holds nothing but Id.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Id is a static nested class, so no ResourceIds instance is needed. Every field is a static
     * final int with a constant initializer, so javac copies the value into each class that reads
     * it. A changed value reaches such a class only after that class is recompiled too.
     */
    public static final class Id {
        /**
         * Values are unique across Id, so any one value maps back to a single name.
         */
        public static final int action0 = 2131361811;
        public static final int action_container = 2131361819;
        public static final int action_divider = 2131361821;
        public static final int action_image = 2131361822;
        public static final int action_text = 2131361828;
        public static final int actions = 2131361829;
        public static final int async = 2131361846;
        public static final int blocking = 2131361861;
        public static final int cancel_action = 2131361898;
        public static final int chronometer = 2131361941;
        public static final int end_padder = 2131362045;
        public static final int forever = 2131362094;
        public static final int ghost_view = 2131362105;
        public static final int icon = 2131362153;
        public static final int icon_group = 2131362154;
        public static final int info = 2131362161;
        public static final int italic = 2131362171;
        public static final int line1 = 2131362190;
        public static final int line3 = 2131362191;
        public static final int media_actions = 2131362215;
        public static final int normal = 2131362280;
        public static final int notification_background = 2131362281;
        public static final int notification_main_column = 2131362282;
        public static final int notification_main_column_container = 2131362283;
        public static final int parent_matrix = 2131362297;
        public static final int right_icon = 2131362408;
        public static final int right_side = 2131362409;
        public static final int save_image_matrix = 2131362421;
        public static final int save_non_transition_alpha = 2131362422;
        public static final int save_scale_type = 2131362423;
        public static final int status_bar_latest_event_content = 2131362556;
        public static final int text = 2131362587;
        public static final int text2 = 2131362589;
        public static final int time = 2131362597;
        public static final int title = 2131362599;
        public static final int transition_current_scene = 2131362615;
        public static final int transition_layout_save = 2131362616;
        public static final int transition_position = 2131362617;
        public static final int transition_scene_layoutid_cache = 2131362618;
        public static final int transition_transform = 2131362619;
    }
}
