package app.task.member;

import app.task.widgets.action.ActionItem;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

/**
 * Header callbacks for the history screen. Back goes through the fragment manager, and menu items
 * are ignored.
 */
public final class ProjectHistoriesHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final ProjectHistoriesFragment fragment;

    public ProjectHistoriesHeaderListener(ProjectHistoriesFragment projectHistoriesFragment) {
        this.fragment = projectHistoriesFragment;
    }

    @Override
    public void onHeaderAction() {
        u0.k.a.i fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager == null) {
            b1.o.c.g.a();
            throw null;
        }
        fragmentManager.c();
    }

    @Override
    public void onItemSelected(ActionItem item) {
        if (item == null) {
            b1.o.c.g.a("item");
            throw null;
        }
    }
}
