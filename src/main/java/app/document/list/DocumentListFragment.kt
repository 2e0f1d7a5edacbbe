/*
 * Click handlers and a runnable for a document list screen. Each listener picks its action from an
 * integer type and casts data to DocumentListFragment. It then works on that fragment's FAB views,
 * listAdapter selection, actionModel and snackbar. The runnable posts a count event on the default
 * EventBus.
 */
package app.document.list

import android.view.View
import app.resources.ViewIds
import com.brarozo.sureportal.app.task.TaskPlanningActivity
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.assign.NewWorkActivity
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import app.ui.selection.SelectableAdapter

/**
 * FAB menu click listener
 */
class FabMenuClickListener(val type: Int, val data: Any) : View.OnClickListener {
    /**
     * Type 0 toggles the menu, and types 1 and 2 start a screen with request code 73. Any other
     * type throws NullPointerException, and data that is not a DocumentListFragment throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        val fragment : DocumentListFragment
        when (type) {
            0 -> {
                fragment = data as DocumentListFragment
                // isRefreshing acts as the menu-open flag here: true means the child buttons are
                // raised and the close icon is showing.
                if (fragment.isRefreshing) {
                    // Closing restores the menu icon and slides both child buttons back to
                    // translationY 0.
                    fragment.isRefreshing = false
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_menu)?.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_menu_vector))
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_add)?.animate()?.translationY(0f)
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_planning)?.animate()?.translationY(0f)
                } else {
                    // Opening shows the close icon and lifts the buttons by dp_55 and dp_105, so
                    // they stack at different heights above the main button.
                    fragment.isRefreshing = true
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_menu)?.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_x_vector))
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_add)?.animate()?.translationY(-fragment.resources.getDimension(R.dimen.dp_55))
                    fragment.view?.findViewById<FloatingActionButton>(ViewIds.fab_planning)?.animate()?.translationY(-fragment.resources.getDimension(
                        R.dimen.dp_105))
                }
            }
            1 -> {
                fragment = data as DocumentListFragment
                val intent = Intent(fragment.activity, NewWorkActivity::class.java)
                fragment.startActivityForResult(intent, 73)
            }
            2 -> {
                fragment = data as DocumentListFragment
                val intent = Intent(fragment.activity, TaskPlanningActivity::class.java)
                fragment.startActivityForResult(intent, 73)
            }
            else -> throw NullPointerException()
        }
    }
}

/**
 * Posts an event asking the menu to refresh its child counts
 */
object CountEventRunnable : Runnable {
    override fun run() {
        EventBus.getDefault().post(CountTotalMenuChildMessageEvent(""))
    }
}

/**
 * Selection mode click listener
 */
class SelectionClickListener(val type: Int, val data: Any) : View.OnClickListener {
    /**
     * Type 0 deselects all and dismisses the snackbar, 1 selects all, and 2 sends the selection to
     * assign-more. Other types throw NullPointerException.
     */
    override fun onClick(view: View?) {
        val fragment : DocumentListFragment
        when (type) {
            0 -> { // Cancel selection
                fragment = data as DocumentListFragment
                fragment.listAdapter?.setAllSelected(SelectableAdapter.SelectMode.DESELECT)
                fragment.getSnackbar()?.dismiss()
            }
            1 -> { // Select all
                fragment = data as DocumentListFragment
                fragment.listAdapter?.setAllSelected(SelectableAdapter.SelectMode.SELECT)
            }
            2 -> { // Assign more
                fragment = data as DocumentListFragment
                val ids = ArrayList<String>()
                // listAdapter must be non-null. Selected positions are mapped to item ids here,
                // before the deselect at the end of this branch.
                for (position in fragment.listAdapter!!.getSelectedPositions()) {
                    val model = fragment.listAdapter!!.getItemAt(position)
                    ids.add(model.id)
                }

                // actionModel must be non-null. assignMore gets the ids along with empty strings
                // and true, and its intent is started with request code 55.
                val intent = fragment.actionModel!!.assignMore(fragment.activity, "", ids, "", "", "", "", "", true)
                fragment.startActivityForResult(intent, 55)
                fragment.listAdapter?.setAllSelected(SelectableAdapter.SelectMode.DESELECT)
                fragment.getSnackbar()?.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
