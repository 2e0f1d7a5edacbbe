/*
 * Holds the Bundle key names that SpinnerDialogFragment uses for its item list and title, plus two
 * integer type codes. Each value is exposed both as a static getter and through the companion
 * instance.
 */
package app.task.widgets.spinner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpinnerKeys {
    private static final String LIST_ITEM = "LIST_ITEM";
    private static final String TITLE = "TITLE";
    private static final int LIST_ITEM_TYPE = 2;
    private static final int TITLE_TYPE = 1;
    public static final SpinnerKeysCompanion companion = new SpinnerKeysCompanion((DefaultConstructorMarker) null);

    public static final String getListItemKey() {
        return LIST_ITEM;
    }

    public static final String getTitleKey() {
        return TITLE;
    }

    public static final int getListItemType() {
        return LIST_ITEM_TYPE;
    }

    public static final int getTitleType() {
        return TITLE_TYPE;
    }

    public static final class SpinnerKeysCompanion {
        public SpinnerKeysCompanion(DefaultConstructorMarker marker) {}

        /**
         * Each companion getter calls its static twin, discards the result and returns the same
         * constant, so both routes always yield equal values.
         */
        public final String getListItemKey() {
            SpinnerKeys.getListItemKey();
            return LIST_ITEM;
        }

        public final String getTitleKey() {
            SpinnerKeys.getTitleKey();
            return TITLE;
        }

        public final int getListItemType() {
            SpinnerKeys.getListItemType();
            return LIST_ITEM_TYPE;
        }

        public final int getTitleType() {
            SpinnerKeys.getTitleType();
            return TITLE_TYPE;
        }
    }
}
