/*
 * Holds the bundle keys and view-type numbers shared by the spinner dialog and its list. The
 * constants are private, so other classes reach them through the getters on the static companion.
 */
package app.ui.spinner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpinnerArgs {

    /**
     * Built with a null marker, which the companion's constructor ignores.
     */
    public final static SpinnerArgsCompanion companion = new SpinnerArgsCompanion(null);

    public static final class SpinnerArgsCompanion {
        public SpinnerArgsCompanion(DefaultConstructorMarker marker) {
        }

        public final String getTitleKey() {
            return TITLE_KEY;
        }

        public final String getListItemKey() {
            return LIST_ITEM_KEY;
        }

        public final int getViewTypeHeader() {
            return VIEW_TYPE_HEADER;
        }

        public final int getViewTypeItem() {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Key under which the dialog reads its title string from its arguments.
     */
    private static final String TITLE_KEY = "TITLE";

    /**
     * Key under which the dialog reads its SpinnerItem list from its arguments.
     */
    private static final String LIST_ITEM_KEY = "LIST_ITEM";

    /**
     * The header and item types have different numbers, 1 and 2, so a list can tell the two row
     * kinds apart.
     */
    private static final int VIEW_TYPE_HEADER = 1;

    private static final int VIEW_TYPE_ITEM = 2;


}
