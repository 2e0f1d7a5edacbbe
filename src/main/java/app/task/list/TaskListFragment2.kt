/*
 * Shows a project's task rows for one department, fetched from the portal service and rebuilt
 * whenever an action screen reports success. onViewCreated takes projectId and deptId from the
 * arguments that newInstance writes, then calls loadTasks. loadTasks swaps the list for a shimmer
 * placeholder, requests the items with the saved view type and status filters, tags parent and
 * child rows, and hands them to showTaskList. showTaskList binds a fresh adapter whose listener
 * opens attachment sheets, posts child clicks on the default EventBus, launches the assign, edit,
 * process, revoke, detail and history screens, or confirms and finishes a task. Request codes 103,
 * 104 and 113 come back through onActivityResult, where RESULT_OK resets the list and loads it
 * again; finishing a task reloads directly.
 */
package app.task.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.brarozo.sureportal.R
import app.base.BaseFragment
import app.cache2.UserPrefs
import app.common.codes.ResponseCodes
import app.data.SurePortalService
import com.brarozo.sureportal.app.task.AssignTaskActivity
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity
import com.brarozo.sureportal.app.task.EditTaskAssignActivity
import com.brarozo.sureportal.app.task.ProcessTaskActivity
import com.brarozo.sureportal.app.task.RevokeTaskActivity
import com.brarozo.sureportal.app.task.TaskHistoryActivity
import app.task.adapter2.TaskTrackingAdapter
import app.text.UiHelper
import app.ui.attachment.AttachmentFragment
import app.util.AppUtils
import app.util.LocalizedStrings
import com.brarozo.sureportal.models.StatusRequestModel
import com.brarozo.sureportal.models.common.AttachmentModel
import com.brarozo.sureportal.models.eventbus.ItemTaskEvent
import com.brarozo.sureportal.models.task.FinishTaskItemAssignRequest
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest
import com.brarozo.sureportal.models.task.GetTaskItemModel
import com.brarozo.sureportal.models.task.GetTaskItemRequest
import com.brarozo.sureportal.models.task.GetTaskItemResponse
import com.brarozo.sureportal.models.task.ItemTaskSelectModel
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_list_task.*
import org.greenrobot.eventbus.EventBus

class TaskListFragment2 : BaseFragment() {
    /**
     * Assigned only in showTaskList and replaced by a new adapter on each call, so it holds the
     * rows from the latest load.
     */
    private var adapter: TaskTrackingAdapter? = null
    /**
     * Both filters start empty and are overwritten from the fragment arguments in onViewCreated
     * before the first load; loadTasks sends whatever value they hold when it is called.
     */
    var projectId = ""
    var deptId = ""

    /**
     * Each call starts one fetch, and the shimmer stays in place of the list until onError or
     * onComplete swaps them back. Each callback checks isVisible first because the response can
     * arrive after the view is gone.
     */
    fun loadTasks() {
        rcv_list.visibility = View.GONE
        shimmer.visibility = View.VISIBLE
        // View type and view status are read from UserPrefs on every call, so a changed preference
        // takes effect on the next reload.
        val getTaskItemRequest = GetTaskItemRequest(projectId, deptId,
                UserPrefs.getViewTypeTask(), UserPrefs.getViewStatusTask())
        SurePortalService.fetchTaskItem(context, getTaskItemRequest)
                .subscribe(object : Observer<String> {
                    override fun onError(e: Throwable) {
                        AppUtils.showInfoToast(contextDagger, LocalizedStrings.getText(contextDagger, R.string.text_common_warning_xayraloi))
                        if (this@TaskListFragment2.isVisible) {
                            rcv_list.visibility = View.VISIBLE
                            shimmer.visibility = View.GONE
                            // A visible more-progress view means the failure hit a page append, so
                            // only that spinner is hidden and the rows already shown stay;
                            // otherwise the list falls back to its empty view.
                            if (rcv_list.moreProgressView.visibility == View.VISIBLE) {
                                rcv_list.hideMoreProgress()
                            } else {
                                rcv_list?.hideLoading();
                                rcv_list?.showEmptyView()
                            }
                        }
                    }

                    override fun onNext(t: String) {
                        val strJson = t
                        val gson = Gson()
                        // The raw body goes through AppUtils.decodeResponse before Gson maps it to
                        // GetTaskItemResponse.
                        val dataResponse = gson.fromJson(AppUtils.decodeResponse(strJson), GetTaskItemResponse::class.java)
                        // Rows are shown only when the status equals STATUS_OK converted to Int
                        // and data holds at least one item; an OK status with null or empty data
                        // still ends in the empty view.
                        if (dataResponse.status == ResponseCodes.STATUS_OK?.toInt() && dataResponse.data != null && dataResponse.data.isNotEmpty()) {
                            // If the fragment is hidden by the time the result arrives, the result
                            // is dropped without touching rcv_list.
                            if (!this@TaskListFragment2.isVisible) {
                                return
                            }
                            // Type 1 marks parent rows, type 2 their child rows
                            for (parentModel in dataResponse.data) {
                                parentModel.setTypeView(1)
                                // Children may be null or empty; only children that are present
                                // get type 2.
                                if (parentModel.children != null && parentModel.children.size > 0) {
                                    for (childrenModel in parentModel.children) {
                                        childrenModel.setTypeView(2)
                                    }
                                }
                            }
                            showTaskList(dataResponse.data)
                        } else {
                            if (this@TaskListFragment2.isVisible) {
                                rcv_list.hideLoading();
                                rcv_list.showEmptyView()
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Under the Rx contract this runs after onNext on success, so the shimmer is
                    // removed whether rows or the empty view were shown.
                    override fun onComplete() {
                        if (this@TaskListFragment2.isVisible) {
                            rcv_list.visibility = View.VISIBLE
                            shimmer.visibility = View.GONE
                        }
                    }
                })

    }

    /**
     * Each call binds a new adapter to rcv_list, so a reload replaces the whole list instead of
     * merging rows into it.
     */
    fun showTaskList(listData: List<GetTaskItemModel>) {
        adapter = TaskTrackingAdapter(listData as MutableList<GetTaskItemModel>, fragmentManager, context)
        adapter!!.eventListener = object : TaskTrackingAdapter.TaskEventListener {
            // Reads attachmentsDto, while onAssignAttachmentClick reads attachments. Both copy
            // fileName, fileExt and id into AttachmentModel under the same bundle key the
            // AttachmentFragment receives.
            override fun onAttachmentClick(model: GetTaskItemModel, position: Int) {
                val attachmentFragment = AttachmentFragment()
                val bundle = Bundle()
                val attachmentModelList = ArrayList<AttachmentModel>()
                for (item in model.attachmentsDto!!) {
                    attachmentModelList.add(AttachmentModel(item.fileName, item.fileExt, item.id))
                }
                bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", attachmentModelList)
                attachmentFragment.arguments = bundle
                attachmentFragment.show(fragmentManager!!, AttachmentFragment::class.java.name)
            }

            // Child rows are not opened here; the model and position are posted on the default
            // EventBus for whichever subscriber handles them.
            override fun onChildItemClick(model: GetTaskItemModel, position: Int) {
                EventBus.getDefault().post(ItemTaskEvent(model, position))
            }

            // Request code 103 is shared with revoke and edit, so onActivityResult reloads after
            // any of these screens returns RESULT_OK.
            override fun onAssignClick(model: GetTaskItemModel, position: Int) {
                val assignTaskIntent = Intent(activity, AssignTaskActivity::class.java)
                val itemTaskSelect = ItemTaskSelectModel(model.id, model.projectId)
                assignTaskIntent.putExtra("DATA_ITEM_TASK", itemTaskSelect)
                assignTaskIntent.putExtra("ID_TASK_SELECT", model.id)
                startActivityForResult(assignTaskIntent, 103)
            }

            // Detail and process both use 104, which also leads to a reset and reload on
            // RESULT_OK.
            override fun onItemClick(model: GetTaskItemModel, position: Int) {
                val detailTrackingTaskIntent = Intent(activity, DetailTrackingTaskActivity::class.java)
                val itemTaskSelect = ItemTaskSelectModel(model.id, model.projectId)
                detailTrackingTaskIntent.putExtra("DATA_ITEM_TASK", itemTaskSelect)
                startActivityForResult(detailTrackingTaskIntent, 104)
            }

            override fun onAssignAttachmentClick(model: GetTaskItemModel, position: Int) {
                val attachmentFragment = AttachmentFragment()
                val bundle = Bundle()
                val attachmentModelList = ArrayList<AttachmentModel>()
                for (item in model.attachments) {
                    attachmentModelList.add(AttachmentModel(item.fileName, item.fileExt, item.id))
                }
                bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", attachmentModelList)
                attachmentFragment.arguments = bundle
                attachmentFragment.show(fragmentManager!!, AttachmentFragment::class.java.name)
            }

            override fun onProcessClick(model: GetTaskItemModel, position: Int) {
                val processTaskIntent = Intent(activity, ProcessTaskActivity::class.java)
                val itemTaskSelect = ItemTaskSelectModel(model.id, model.projectId)
                processTaskIntent.putExtra("DATA_ITEM_TASK", itemTaskSelect)
                startActivityForResult(processTaskIntent, 104)
            }

            override fun onRevokeClick(model: GetTaskItemModel, position: Int) {
                val revokeIntent = Intent(activity, RevokeTaskActivity::class.java)
                val itemTaskSelect = ItemTaskSelectModel(model.id, model.projectId)
                revokeIntent.putExtra("DATA_ITEM_TASK", itemTaskSelect)
                startActivityForResult(revokeIntent, 103)
            }

            // Edit reuses AssignTaskActivity, adding the whole model as DATA_TASK and
            // TYPE_EDITOR_TASK 2 on top of the extras that onAssignClick sends.
            override fun onEditClick(model: GetTaskItemModel, position: Int) {
                val editTaskIntent = Intent(activity, AssignTaskActivity::class.java)
                val itemTaskSelect = ItemTaskSelectModel(model.id, model.projectId)
                editTaskIntent.putExtra("DATA_ITEM_TASK", itemTaskSelect)
                editTaskIntent.putExtra("ID_TASK_SELECT", model.id)
                editTaskIntent.putExtra("DATA_TASK", model)
                editTaskIntent.putExtra("TYPE_EDITOR_TASK", 2)
                startActivityForResult(editTaskIntent, 103)
            }

            // Code 113 is handled together with 103 in onActivityResult.
            override fun onEditAssignClick(model: GetTaskItemModel, position: Int) {
                val editAssignTaskIntent = Intent(activity, EditTaskAssignActivity::class.java)
                editAssignTaskIntent.putExtra("DATA_TASK", model)
                startActivityForResult(editAssignTaskIntent, 113)
            }

            // Started without a request code, so returning from the history screen never reloads
            // the list.
            override fun onHistoryClick(model: GetTaskItemModel, position: Int) {
                val historyTaskIntent = Intent(activity, TaskHistoryActivity::class.java)
                // A row that has a taskItemId sends (projectId, taskItemId, id). Otherwise its own
                // id takes the second slot and the third is empty; for example, id "7" with a null
                // taskItemId gives (projectId, "7", "").
                if (model.taskItemId != null) {
                    historyTaskIntent.putExtra("ITEM_REQUEST_TASK_HISTORY",
                            GetTaskHistoryRequest(model.projectId, model.taskItemId, model.id))
                } else {
                    historyTaskIntent.putExtra("ITEM_REQUEST_TASK_HISTORY",
                            GetTaskHistoryRequest(model.projectId, model.id, ""))
                }
                startActivity(historyTaskIntent)
            }

            // Nothing is sent until the user confirms; the negative button only dismisses the
            // dialog through DISMISS_DIALOG_LISTENER.
            override fun onFinishClick(model: GetTaskItemModel, position: Int) {
                val builder = MaterialDialog.Builder(context!!)
                builder.content(LocalizedStrings.getText(contextDagger, R.string.text_task_assigntask_muonketthuccongviec))
                builder.negativeText(LocalizedStrings.getText(contextDagger, R.string.text_task_assigntask_huy))
                builder.positiveText(LocalizedStrings.getText(contextDagger, R.string.text_task_assigntask_dongy))
                builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                    showProgressDialog()
                    // The progress dialog shown just before this call is hidden again in both
                    // onError and onNext.
                    SurePortalService.finishTaskItemAssign2(contextDagger, FinishTaskItemAssignRequest(model.projectId, model.id))
                            .subscribe(object : Observer<String> {
                                override fun onError(e: Throwable) {
                                    hideProgressDialog()
                                    AppUtils.showInfoToast(contextDagger, LocalizedStrings.getText(contextDagger, R.string.text_common_warning_xayraloi))

                                }

                                override fun onNext(t: String) {
                                    val strResponse = t
                                    hideProgressDialog()
                                    val result = Gson().fromJson(AppUtils.decodeResponse(strResponse), StatusRequestModel::class.java)
                                    // On an OK status with the fragment visible, the success text
                                    // is shown, the list is reset and reloaded, and the method
                                    // returns. Any other outcome, including a null result, goes to
                                    // UiHelper.showStatusMessage.
                                    if (result != null) {
                                        if (result.status == ResponseCodes.STATUS_OK?.toInt() && this@TaskListFragment2.isVisible) {
                                            AppUtils.showErrorToast(contextDagger, LocalizedStrings.getText(contextDagger, R.string.text_task_assigntask_ketthuccongviecthanhcong))
                                            rcv_list.reset()
                                            loadTasks()
                                            return
                                        }
                                    }
                                    UiHelper.showStatusMessage(result, "model", contextDagger)
                                }

                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onComplete() {
                                }
                            })
                })
                builder.onNegative(DISMISS_DIALOG_LISTENER)
                builder.show()

            }
        }
        rcv_list.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout id is passed to setContentLayout in onCreate, ahead of onViewCreated, which
        // already uses rcv_list.
        setContentLayout(R.layout.fragment_list_task)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match the ones written by newInstance; without arguments, both filters stay
        // empty.
        arguments?.let {
            projectId = it.getString("projectId")
            deptId = it.getString("deptId")
        }
        val layoutManager = LinearLayoutManager(context)
        rcv_list?.setLayoutManager(layoutManager)
        rcv_list?.recyclerView?.setHasFixedSize(true)
        // Called after the arguments and the layout manager are set, so the first request carries
        // both filters.
        loadTasks()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animation runs only while the fragment is resumed and is paired with
        // stopShimmer in onPause.
        shimmer.startShimmer()
    }

    override fun onPause() {
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens leave the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Every handled code does the same reset and reload; any other code is ignored.
                103, 113 -> {
                    rcv_list!!.reset()
                    loadTasks()
                }
                104 -> {
                    rcv_list!!.reset()
                    loadTasks()
                }
            }
        }
    }


    companion object {

        /**
         * Stores both ids as fragment arguments so they survive recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(projectId: String, deptId: String): TaskListFragment2 {
            val fragment = TaskListFragment2()

            val bundle = Bundle()
            bundle.putString("projectId", projectId)
            bundle.putString("deptId", deptId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
