/*
 * Header callbacks for TaskHistoriesFragment: the header action pops the fragment back stack and
 * menu item selection is ignored.
 */
package app.task.member;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;

class TaskHistoryHeaderListener(private var fragment: TaskHistoriesFragment) :
    SpHeaderAdv.OnSpHeaderListener {
    override fun onItemSelected(item: ActionItem) {}
    override fun onHeaderAction() {
        fragment.getFragmentManager()!!.popBackStack()
    }
}
