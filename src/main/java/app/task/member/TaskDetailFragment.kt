/*
 * Shows one task's detail screen: on view creation it reads the task and project ids from the
 * fragment arguments, loads the header action buttons, renders the task itself (or, for a group
 * label, a group render handled by MemberTaskObserver) and loads a list of child project items
 * underneath. Each load builds a request, subscribes to the service, decodes the string response
 * and parses it with Gson, and binds views only while the fragment is visible. Tapping a child
 * item stacks another instance of this fragment with that item's ids, so detail screens nest on
 * the back stack. Results returned with RESULT_OK trigger reloads, and the companion opens a
 * delete confirmation dialog. Arguments must be set before onViewCreated, because the loaders
 * later dereference the ids read there with !!.
 */
package app.task.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.data.ProjectTaskService;
import app.network2.ApiHelper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.task.adapter.ProjectTaskAdapter;
import unnamed.TaskDetailClickListener;
import app.task.widgets.menu.ActionItem;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetListProjectResponse;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.models.taskv2.MainProjectActionResponse;
import com.brarozo.sureportal.models.taskv2.MainTaskItemActionRequest;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskModel;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskRequest;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlinx.android.synthetic.main.fragment_detail_task.*;

/**
 * Also acts as the listener of its own child-item adapter, which routes taps to onItemClick.
 */
class TaskDetailFragment : BaseFragment(), ProjectTaskAdapter.ProjectTaskListener {
    /**
     * Stays null until onViewCreated reads it; it selects the group or single-task path in
     * onViewCreated, loadTaskDetail and bindTaskDetail.
     */
    var isGroupLabel: Boolean? = null
    /**
     * Filled in onViewCreated and passed unchanged to loadProjectList and to nested fragments.
     */
    @JvmField var otherParamTask = ""
    /**
     * Set from arguments; loadTaskActions dereferences it with !!, so it must be present in the
     * bundle.
     */
    @JvmField var projectId: String? = null
    /**
     * Set from arguments; every loader dereferences it with !!.
     */
    @JvmField var taskId: String? = null

    var projectItemAdapter: ProjectTaskAdapter? = null

    /**
     * Only RESULT_OK results reload anything. Code 103 also reloads the child list; 115 and 259
     * refresh only the actions and the detail. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    loadTaskActions()
                    loadTaskDetail()
                    loadProjectList()
                }
                115 -> {
                    loadTaskActions()
                    loadTaskDetail()
                }
                259 -> {
                    loadTaskActions()
                    loadTaskDetail()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the layout to the base class; the synthetic view references used below come from
        // this same layout.
        setContentLayout(R.layout.fragment_detail_task)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the bundle and OTHER_PARAM_TASK are forced non-null, so opening this fragment
        // without them throws here.
        arguments!!.let {
            isGroupLabel = it.getBoolean("IS_GROUP_LABEL")
            projectId = it.getString("ID_PROJECT")
            taskId = it.getString("ID_TASK")
            otherParamTask = it.getString("OTHER_PARAM_TASK")!!
        }
        // The layout manager is attached before loadProjectList can deliver an adapter.
        rcv_list_task!!.layoutManager = LinearLayoutManager(contextDagger)
        // Header actions are requested for group and single tasks alike.
        loadTaskActions()

        // Group labels hide the time, action, percent, parent, conclusion, type and assignee
        // views, which matches bindTaskDetail skipping those fields for groups.
        if (isGroupLabel!!) {
            layout_time.visibility = View.GONE
            layout_action.visibility = View.GONE
            layout_percent.visibility = View.GONE
            txt_parrent_name.visibility = View.GONE
            txt_conclusion.visibility = View.GONE
            layout_type.visibility = View.GONE
            wg_user_member.visibility = View.GONE
            txt_type.text = "N\nV"

            // Group render results go to MemberTaskObserver instead of the inline observer in
            // loadTaskDetail; loadTaskDetail repeats this call when reloading a group.
            val renderProjectTask = RenderProjectTaskRequest(taskId!!, 100, 0)
            ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java).renderProjectTaskGroup(renderProjectTask)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MemberTaskObserver(this))
        } else {
            txt_type.text = "C\nV"
            loadTaskDetail()
        }
        // The child list is loaded on both paths.
        loadProjectList()

        // Header clicks go to TaskActionHandler; the buttons themselves arrive later through
        // setButtons in loadTaskActions.
        spHeader.setOnSpHeaderListener(TaskActionHandler(this))
    }

    /**
     * Requests the first page of up to 10 child items, without a search term, for this task and
     * otherParamTask.
     */
    private fun loadProjectList() {
        val getList = GetListProjectRequest(taskId!!, OtherParams = otherParamTask,
                isSearching = false, PageSize = 10, CurrentPage = 0, Search = "")

        ProjectTaskService.fetchProjectList(contextDagger, getList).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: String) {
                val google = Gson()
                val obj = google.fromJson(AppUtils.decodeResponse(t), GetListProjectResponse::class.java)
                // The response may arrive after the fragment has left the screen; in that case
                // nothing is bound.
                if (isVisible) {
                    // A null object, a non-OK status, null Data or Items, or zero items all fall
                    // to the empty state, as does onError.
                    if (obj != null && obj.Status == ResponseCodes.STATUS_OK && obj.Data != null && obj.Data.Items != null && obj.Data.Items.size > 0) {
                        setProjectItems(obj.Data.Items)
                    } else {
                        rcv_list_task.adapter = null
                        layout_empty.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (isVisible) {
                    rcv_list_task.adapter = null
                    layout_empty.visibility = View.VISIBLE
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * Fills the header buttons from the server's action list. Errors are swallowed, so the header
     * keeps whatever buttons it had.
     */
    private fun loadTaskActions() {
        val mainTaskItemActionRequest = MainTaskItemActionRequest(projectId!!
                , taskId!!)
        ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java).mainTaskItemAction(mainTaskItemActionRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onNext(s: String) {
                        val google = Gson()
                        val responseActions = google.fromJson(AppUtils.decodeResponse(s), MainProjectActionResponse::class.java)
                        // Unlike the other loaders, the response is not null-checked before Status
                        // is read. An empty or non-OK result leaves the previous buttons in place.
                        if (isVisible && responseActions.Status == ResponseCodes.STATUS_OK && responseActions.Data != null && responseActions.Data.size > 0) {
                            val listButtons = ArrayList<ActionItem>()
                            for (item in responseActions.Data) {
                                // These three codes never become buttons; for example, a response
                                // with ImportDoc plus two other codes yields two buttons.
                                if (item.Code == "ImportDoc" || item.Code == "ExportDoc" || item.Code == "HandOverTask") {
                                    continue
                                }
                                val btn = ActionItem(item.Code, item.Name)
                                listButtons.add(btn)
                            }
                            // Needs an attached fragment manager, which the visibility check above
                            // makes likely.
                            spHeader.setButtons(listButtons, fragmentManager!!)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Reloads the task body: a group label reuses the group render from onViewCreated and returns
     * early; otherwise the single-task render is bound inline.
     */
    private fun loadTaskDetail() {
        val renderProjectTask = RenderProjectTaskRequest(taskId!!, 100, 0)
        if (isGroupLabel == true) {
            ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java).renderProjectTaskGroup(renderProjectTask)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MemberTaskObserver(this))
            return
        }
        ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java).renderProjectTask(renderProjectTask)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: String) {
                        val google = Gson()
                        val renderProjectTaskResponse = google.fromJson(AppUtils.decodeResponse(t), RenderProjectTaskResponse::class.java)
                        // The assignee widget is filled only after bindTaskDetail succeeds for an
                        // OK response.
                        if (isVisible && renderProjectTaskResponse != null && renderProjectTaskResponse.Status == ResponseCodes.STATUS_OK) {
                            bindTaskDetail(renderProjectTaskResponse.Data)
                            // Only the first assignee is shown in full; with 3 assignees the
                            // widget shows the first one's name and the number 2. With exactly
                            // one, setNumber is not called.
                            if (renderProjectTaskResponse.Data.TaskItemAssigns != null && renderProjectTaskResponse.Data.TaskItemAssigns.size > 0) {
                                wg_user_member.applyShadows()
                                wg_user_member.setName(renderProjectTaskResponse.Data.TaskItemAssigns[0].AssignToFullName)
                                wg_user_member.setJobTitle(renderProjectTaskResponse.Data.TaskItemAssigns[0].AssignToJobTitleName)
                                wg_user_member.setAvatar(renderProjectTaskResponse.Data.TaskItemAssigns[0].AssignTo)
                                if (renderProjectTaskResponse.Data.TaskItemAssigns.size > 1) {
                                    wg_user_member.setNumber(renderProjectTaskResponse.Data.TaskItemAssigns.size - 1)
                                }
                                wg_user_member.visibility = View.VISIBLE
                                // The click listener receives the whole response, not just the
                                // bound model.
                                wg_user_member.setOnClickListener(MemberTaskClickListener(this@TaskDetailFragment, renderProjectTaskResponse))
                            }
                        }
                    }

                    // Failures hide the loading layout and show a warning toast; the views keep
                    // their previous content.
                    override fun onError(e: Throwable) {
                        if (isVisible) {
                            layout_loading.visibility = View.GONE
                            AppUtils.showShortToast(contextDagger, getString(R.string.text_common_warning_xayraloi))
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Public so it can be called from outside the inline observer; it fills the fields shared by
     * all tasks first, then those used only for single tasks.
     */
    fun bindTaskDetail(renderTaskModel: RenderProjectTaskModel) {
        txt_summary.text = renderTaskModel.TaskItemName
        // Null assigner name or job title becomes an empty string rather than being passed
        // through.
        wg_user.setName(if (renderTaskModel.AssignByFullName != null) renderTaskModel.AssignByFullName else "")
        wg_user.setJobTitle(if (renderTaskModel.AssignByJobTitleName != null) renderTaskModel.AssignByJobTitleName else "")
        wg_user.setAvatar(renderTaskModel.AssignBy)
        txt_project_summary.text = renderTaskModel.ProjectSummary
        // Counters are only set and made visible when positive. Otherwise they are set back to
        // GONE.
        if (renderTaskModel.Attachments != null && renderTaskModel.Attachments.size > 0) {
            // For example, 3 attachments show "+3".
            txt_count_attachment.text = "+" + renderTaskModel.Attachments.size.toString()
            txt_count_attachment.visibility = View.VISIBLE
        } else {
            txt_count_attachment.visibility = View.GONE
        }

        var listTags = ArrayList<String>()
        if (renderTaskModel.TaskItemCategories != null && !renderTaskModel.TaskItemCategories.isEmpty()) {
            // "a;b" gives 2 tags and "+2"; a string without ";" counts as one tag. Empty entries
            // from a trailing ";" are kept and counted.
            val itemStrs = renderTaskModel.TaskItemCategories.split(";")
            if (itemStrs.size > 1) {
                itemStrs.forEach { listTags.add(it) }
            } else {
                listTags.add(renderTaskModel.TaskItemCategories)
            }
            txt_count_tag.text = "+" + listTags.size.toString()
            txt_count_tag.visibility = View.VISIBLE
        } else {
            txt_count_tag.visibility = View.GONE
        }

        if (renderTaskModel.CountHistory > 0) {
            txt_count_history.text = "+" + renderTaskModel.CountHistory.toString()
            txt_count_history.visibility = View.VISIBLE
        } else {
            txt_count_history.visibility = View.GONE
        }

        if (renderTaskModel.CountComment > 0) {
            txt_count_comment.text = "+" + renderTaskModel.CountComment.toString()
            txt_count_comment.visibility = View.VISIBLE
        } else {
            txt_count_comment.visibility = View.GONE
        }

        // The attachment, history and comment areas share one listener class that differs only by
        // its first argument (0, 1, 2).
        layout_attachment.setOnClickListener(TaskDetailClickListener(0, this, renderTaskModel))

        // The tag list built above is handed over inside an ObjectRef holder whose element is that
        // list.
        layout_tag.setOnClickListener(TagPickerClickListener(this, kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = listTags }, renderTaskModel))
        layout_history.setOnClickListener(TaskDetailClickListener(1, this, renderTaskModel))
        layout_comment.setOnClickListener(TaskDetailClickListener(2, this, renderTaskModel))

        // Group labels skip these fields; their views were already hidden in onViewCreated.
        if (!isGroupLabel!!) {
            txt_time.text = StringBuilder().append(AppUtils.formatDate(renderTaskModel.TaskItemFromDate)).append(" - ").append(AppUtils.formatDate(renderTaskModel.TaskItemToDate)).toString()
            txt_status.text = renderTaskModel.TaskItemStatusName
            // Only the exact value "red" selects red; any other value, including null, selects
            // blue.
            if (renderTaskModel.StatusColor == "red") {
                txt_status.setTextColor(context!!.resources.getColor(R.color.colorRed1))
                pb_percent.progressDrawable = context!!.resources.getDrawable(R.drawable.circularprogressbar_red)
            } else {
                txt_status.setTextColor(context!!.resources.getColor(R.color.colorBlue1))
                pb_percent.progressDrawable = context!!.resources.getDrawable(R.drawable.circularprogressbar_blue)
            }
            // PercentFinish 40 shows "40%" and sets the circular progress to 40.
            txt_percent.text = StringBuilder().append(renderTaskModel.PercentFinish.toString()).append("%").toString()
            pb_percent.progress = renderTaskModel.PercentFinish
            txt_priority.text = renderTaskModel.TaskItemPriorityName
            txt_parrent_name.text = renderTaskModel.TaskItemParentName
            txt_conclusion.text = renderTaskModel.TaskItemConclusion
            txt_kind.text = renderTaskModel.NatureTaskName
        }
        // The loading layout is hidden after a successful bind. On error onError hides it.
        layout_loading.visibility = View.GONE
    }

    /**
     * A new adapter is built on every load, and the fragment registers itself so taps reach
     * onItemClick.
     */
    private fun setProjectItems(listItems: ArrayList<ItemProjectModel>) {
        projectItemAdapter = ProjectTaskAdapter(listItems)
        projectItemAdapter!!.listener = this@TaskDetailFragment
        rcv_list_task.adapter = projectItemAdapter
    }

    /**
     * Opens the tapped child as a nested detail screen with the same project and otherParamTask.
     */
    override fun onItemClick(item: ItemProjectModel, pos: Int) {

        val taskDetailFragment = TaskDetailFragment()
        val bundle = Bundle()
        bundle.putBoolean("IS_GROUP_LABEL", item.IsGroupLabel)
        // Assumes every child item has an Id; a null Id throws here.
        bundle.putString("ID_TASK", item.Id!!)
        bundle.putString("ID_PROJECT", projectId)
        bundle.putString("OTHER_PARAM_TASK", otherParamTask)

        taskDetailFragment.arguments = bundle

        // add keeps the current fragment underneath, so Back pops to it; every level uses the same
        // tag and back-stack name.
        fragmentManager!!.beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out)
                .add(R.id.layout_detail_task, taskDetailFragment, "DetailTaskFragment")
                .addToBackStack("DetailTaskFragment").commit()
    }

    companion object {
        @JvmStatic
        fun showDeleteDialog(fragment: TaskDetailFragment) {

            // Requires the fragment to be attached; a detached fragment throws here.
            val context = fragment.context!!
            val confirmDialog = MaterialDialog.Builder(context)
            confirmDialog.content(LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_homenew_delete_this_task))
            confirmDialog.positiveText(LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_home_main_dongy))
            confirmDialog.negativeText(LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_home_main_huy))
            // Confirming runs DeleteTaskConfirmListener with this fragment; cancelling runs a
            // callback that does nothing.
            confirmDialog.onPositive(DeleteTaskConfirmListener(fragment))
            confirmDialog.onNegative(DismissDialogListener3())
            confirmDialog.show()
        }
    }

    /**
     * A no-op callback for the dialog's negative button.
     */
    class DismissDialogListener3 : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) = Unit

    }

    /**
     * The row of tag labels of the task; TagPickerClickListener refills it after the tags change.
     */
    @JvmField var tag_container: LinearLayout? = null

    /**
     * Looks the container up by id on each call and caches it in tag_container. Returns without
     * changes when the view no longer exists; null tags leave the container emptied.
     */
    fun addTagToContainer(tags: ArrayList<String>?) {
        val container = view?.findViewById<LinearLayout>(R.id.tag_container) ?: return
        tag_container = container
        container.removeAllViews()
        tags?.forEach { tag -> container.addView(TextView(context).apply { text = tag }) }
    }

    /**
     * A null view is ignored; false uses GONE, so the hidden view also frees its space.
     */
    fun setVisibility(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
