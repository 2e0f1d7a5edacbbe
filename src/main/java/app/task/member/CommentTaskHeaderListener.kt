package app.task.member

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv

import app.task.widgets.menu.ActionItem

/**
 * Header callbacks for CommentTaskFragment: back pops the comment screen off the back stack
 * (it needs a non-null fragment manager); action items do nothing.
 */
class CommentTaskHeaderListener(private val fragment: CommentTaskFragment) :
    SpHeaderAdv.OnSpHeaderListener {
    override fun onItemSelected(item: ActionItem) {}
    override fun onHeaderAction() {
        fragment.getFragmentManager()!!.popBackStack()
    }
}
