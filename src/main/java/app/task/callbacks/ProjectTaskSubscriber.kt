/*
 * Refreshes the task detail screen from an already loaded project model whenever the observed Long
 * stream emits. onNext re-initialises the info expandable layout and refills the history tab. If
 * the history fragment is visible, it asks the tracking fragment to open for the project, then
 * labels the layout type from the saved task-layout preference and syncs the type menu. onComplete
 * or onError hides the loading overlay. Only completion can then launch the tracking detail
 * screen, when the activity was opened from a notification with a task item id.
 */
package app.task.callbacks

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brarozo.sureportal.R
import app.cache2.UserPrefs
import app.resources.ViewIds
import com.brarozo.sureportal.app.task.DetailTaskActivity
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity
import app.util.LocalizedStrings
import com.brarozo.sureportal.models.task.GetProjectModel
import com.brarozo.sureportal.models.task.ItemTaskSelectModel
import com.brarozo.sureportal.models.task.ProjectHistoriesModel
import app.task.adapter2.HistoryAdapter
import app.task.list.HistoryTaskFragment
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProjectTaskSubscriber(private val activity: DetailTaskActivity, private val projectModel: GetProjectModel) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(aLong: Long) {
        (activity.findViewById<View>(ViewIds.exandable_layout_info) as ExpandableLinearLayout).initLayout()
        (activity.findViewById<View>(ViewIds.exandable_layout_info) as ExpandableLinearLayout).moveChild(1)

        // history
        val pagerAdapter = activity.pagerAdapter
        // A null pager adapter skips both the history and the tracking refresh.
        if (pagerAdapter != null) {
            // The page at index 1 must be a HistoryTaskFragment; any other fragment there makes
            // this cast throw.
            val historyTaskFragment: HistoryTaskFragment =
                pagerAdapter.fragments.get(1) as HistoryTaskFragment
            val historyModels: ArrayList<ProjectHistoriesModel> = projectModel.projectHistories
            // Only a visible history fragment gets a new adapter; a hidden one keeps its previous
            // list.
            if (historyTaskFragment.isVisible()) {
                val adapter = HistoryAdapter(
                    historyModels,
                    historyTaskFragment.activity!!.supportFragmentManager
                )
                // The adapter is stored as the fragment's presenter and given the fragment as its
                // item-select listener before it is attached, so taps on history rows reach the
                // fragment.
                historyTaskFragment.presenter = adapter
                historyTaskFragment.presenter!!.setOnItemSelectListener(historyTaskFragment)
                // requireView throws if the fragment has no view; the visibility check above is
                // what guards this.
                val recyclerView: ProRecyclerView =
                    historyTaskFragment.requireView().findViewById(ViewIds.recyclerview)
                recyclerView.setAdapter(historyTaskFragment.presenter)
            }
        }

        // tracking history
        val trackingPagerAdapter = activity.pagerAdapter
        if (trackingPagerAdapter != null) {
            // No tracking fragment means no tracking refresh; the rest of onNext still runs.
            val trackingTaskFragment = trackingPagerAdapter.getTrackingTaskFragment()
            if (trackingTaskFragment != null) {
                // The project id and the saved layout preference are passed, so the tracking list
                // opens in the layout the user last chose.
                trackingTaskFragment.openTrackingFragment(
                    projectModel.getId(),
                    UserPrefs.getLayoutViewTask()
                )
            }
        }

        // layout view type: 1 default, 2 flat, 3 kanban
        when (UserPrefs.getLayoutViewTask()) {
            // Case 1 and the else branch are identical: any value other than 2 or 3 shows the
            // default label with the filter icon visible.
            1 -> {
                (activity.findViewById<View>(ViewIds.textNameType) as TextView).setText(
                    LocalizedStrings.getLocalizedString(
                        activity.appContext,
                        R.string.text_task_detail_macdinh
                    )
                )
                (activity.findViewById<View>(ViewIds.imageViewFilter) as ImageView).setVisibility(
                    View.VISIBLE
                )
            }
            // The flat and kanban layouts both hide the filter icon and differ only in their
            // label.
            2 -> {
                (activity.findViewById<View>(ViewIds.textNameType) as TextView).setText(
                    LocalizedStrings.getLocalizedString(
                        activity.appContext,
                        R.string.text_task_detail_dangphang
                    )
                )
                (activity.findViewById<View>(ViewIds.imageViewFilter) as ImageView).setVisibility(
                    View.GONE
                )
            }
            3 -> {
                (activity.findViewById<View>(ViewIds.textNameType) as TextView).setText(
                    LocalizedStrings.getLocalizedString(
                        activity.appContext,
                        R.string.text_task_detail_kanban
                    )
                )
                (activity.findViewById<View>(ViewIds.imageViewFilter) as ImageView).setVisibility(
                    View.GONE
                )
            }
            else -> {
                (activity.findViewById<View>(ViewIds.textNameType) as TextView).setText(
                    LocalizedStrings.getLocalizedString(
                        activity.appContext,
                        R.string.text_task_detail_macdinh
                    )
                )
                (activity.findViewById<View>(ViewIds.imageViewFilter) as ImageView).setVisibility(
                    View.VISIBLE
                )
            }
        }
        // The menu index is zero-based while the preference starts at 1, e.g. kanban (3) selects
        // position 2; nothing happens if the activity has no type menu.
        val typeMenu = activity.typeMenu
        if (typeMenu != null) typeMenu
            .setSelectedPosition(UserPrefs.getLayoutViewTask() - 1)
    }

    /**
     * Only the loading overlay is hidden here, so no navigation follows a failure.
     */
    override fun onError(e: Throwable) {
        Log.e("ProjectTaskSubscriber", "Refreshing the task detail failed", e)
        (activity.findViewById<View>(ViewIds.layoutLoading) as RelativeLayout).setVisibility(
            View.GONE
        )
    }
    /**
     * Completion always hides the loading overlay before any navigation is considered.
     */
    override fun onComplete() {
        (activity.findViewById<View>(ViewIds.layoutLoading) as RelativeLayout).setVisibility(
            View.GONE
        )
        // Navigation requires both a non-empty task item id and that the activity was opened from
        // a notification.
        if (!activity.taskItemId.isNullOrEmpty()) {
            if (activity.isFromNotification) {
                val intent = Intent(activity.appContext, DetailTrackingTaskActivity::class.java)
                // The item id and the task id travel together under "DATA_ITEM_TASK".
                val itemTaskSelectModel = ItemTaskSelectModel(
                    activity.taskItemId,
                    activity.taskId
                )
                intent.putExtra("DATA_ITEM_TASK", itemTaskSelectModel)
                // Request code 104 is the code the activity's result callback will receive when
                // the tracking detail screen returns.
                activity.startActivityForResult(intent, 104)
            }
        }
    }
}
