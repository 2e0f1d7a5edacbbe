/*
 * Header callbacks for MemberTaskFragment2: the header action pops the fragment back stack and
 * menu item selection is ignored.
 */
package app.task.member;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;

class MemberTaskHeaderListener(private var fragment: MemberTaskFragment2) :
    SpHeaderAdv.OnSpHeaderListener {
    override fun onItemSelected(item: ActionItem) {}
    override fun onHeaderAction() {
        fragment.getFragmentManager()!!.popBackStack()
    }
}
