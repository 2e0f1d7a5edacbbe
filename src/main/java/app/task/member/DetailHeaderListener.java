/*
 * Handles the header of a ReportListFragment. The header's action button pops the fragment
 * manager's back stack, and a missing manager throws rather than doing nothing. A selected menu
 * item is checked for null and otherwise ignored.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import app.task.widgets.menu.ActionItem;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

public final class DetailHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final ReportListFragment fragment;

    public DetailHeaderListener(ReportListFragment reportListFragment) {
        this.fragment = reportListFragment;
    }

    @Override
    public void onHeaderAction() {
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        fragmentManager.popBackStack();
    }

    @Override
    public void onItemSelected(ActionItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
