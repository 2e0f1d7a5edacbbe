/*
 * Handles the header of a ProjectHistoriesFragment. Its action button pops the back stack of that
 * fragment's manager, returning to the screen that pushed the history, and a missing manager
 * throws. Selected menu items are checked for null but otherwise ignored.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import app.task.widgets.menu.ActionItem;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

public final class ProjectHistoriesHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final ProjectHistoriesFragment fragment;

    public ProjectHistoriesHeaderListener(ProjectHistoriesFragment projectHistoriesFragment) {
        this.fragment = projectHistoriesFragment;
    }

    @Override
    public void onHeaderAction() {
        androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getFragmentManager();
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
