/*
 * Maps constant names to the app's typed-array resource ids, so the arrays can be looked up by
 * name. Private constructors keep both classes as pure constant holders.
 */
package unnamed;

/** Resource tables read by name (ReflectionUtil): ArrayIds holds the typed arrays "<name>_<index>". */
final class ResourceTable {

    private ResourceTable() {
    }

    /**
     * Fourteen constants, suffixes 0 through 13, each equal to the R.array id of the same name. A
     * name built as "DRAWER_ITEMS_" plus an index finds no field past 13, so a longer menu needs
     * both a new array and a new constant here.
     */
    static final class ArrayIds {
        private ArrayIds() {
        }

        // the account menu's items (AccountFragment)
        public static final int DRAWER_ITEMS_0 = com.talmedex.rbt.R.array.DRAWER_ITEMS_0;
        public static final int DRAWER_ITEMS_1 = com.talmedex.rbt.R.array.DRAWER_ITEMS_1;
        public static final int DRAWER_ITEMS_2 = com.talmedex.rbt.R.array.DRAWER_ITEMS_2;
        public static final int DRAWER_ITEMS_3 = com.talmedex.rbt.R.array.DRAWER_ITEMS_3;
        public static final int DRAWER_ITEMS_4 = com.talmedex.rbt.R.array.DRAWER_ITEMS_4;
        public static final int DRAWER_ITEMS_5 = com.talmedex.rbt.R.array.DRAWER_ITEMS_5;
        public static final int DRAWER_ITEMS_6 = com.talmedex.rbt.R.array.DRAWER_ITEMS_6;
        public static final int DRAWER_ITEMS_7 = com.talmedex.rbt.R.array.DRAWER_ITEMS_7;
        public static final int DRAWER_ITEMS_8 = com.talmedex.rbt.R.array.DRAWER_ITEMS_8;
        public static final int DRAWER_ITEMS_9 = com.talmedex.rbt.R.array.DRAWER_ITEMS_9;
        public static final int DRAWER_ITEMS_10 = com.talmedex.rbt.R.array.DRAWER_ITEMS_10;
        public static final int DRAWER_ITEMS_11 = com.talmedex.rbt.R.array.DRAWER_ITEMS_11;
        public static final int DRAWER_ITEMS_12 = com.talmedex.rbt.R.array.DRAWER_ITEMS_12;
        public static final int DRAWER_ITEMS_13 = com.talmedex.rbt.R.array.DRAWER_ITEMS_13;
    }
}
