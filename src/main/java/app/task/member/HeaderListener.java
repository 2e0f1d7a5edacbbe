/*
 * Connects the header of a ProjectMemberFragment: the back action pops the fragment manager's back
 * stack, returning to the previous entry, and menu item selections are ignored.
 */
package app.task.member;

import app.task.widgets.menu.ActionItem;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import androidx.fragment.app.FragmentManager;

public final class HeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final ProjectMemberFragment fragment;

    public HeaderListener(ProjectMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderAction() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
    }

    @Override
    public void onItemSelected(ActionItem item) {}
}
