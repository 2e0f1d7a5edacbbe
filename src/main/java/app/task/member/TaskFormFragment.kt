/*
 * Builds a form that creates or edits a task planning document for a project and sends it to the
 * task API. The form gets its screen type, project id and optional task id from the fragment
 * arguments. It loads priorities and categories, and in edit mode it loads the saved document,
 * which fillForm copies into the views. Members and attachments are kept in the fragment's lists,
 * replaced by picker results in onActivityResult, and read back by submitForm. submitForm turns
 * them into either a create or a modify request.
 */
package app.task.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.orhanobut.hawk.Hawk
import app.base.BaseFragment
import app.cache2.UserPrefs
import app.data.ProjectTaskService
import app.network2.ApiHelper
import app.ui.spinner.SpinnerItem
import app.util.AppUtils
import unnamed.TaskMembersClickListener
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.taskv2.DetailProjectActivity
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.brarozo.sureportal.models.taskv2.ApprovedByModel
import com.brarozo.sureportal.models.taskv2.GetAllProjectPriorityResponse
import com.brarozo.sureportal.models.taskv2.ModifyTrackingDocumentPlanningModel
import com.brarozo.sureportal.models.taskv2.ModifyTrackingDocumentPlanningRequest
import com.brarozo.sureportal.models.taskv2.OpenEditTaskItemRequest
import com.brarozo.sureportal.models.taskv2.PostModifyTrackingDocumentPlanningRequest
import com.brarozo.sureportal.models.taskv2.PostTrackingDocumentPlanningRequest
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel
import com.brarozo.sureportal.network.SurePortalApi
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_create_task.*
import java.util.concurrent.TimeUnit

class TaskFormFragment : BaseFragment() {
    /**
     * Each entry has one role flag: actionOne marks the approver, actionTwo marks a manager id
     * joined into a semicolon string, and actionThree marks a follower sent as "userId_parentId".
     * submitForm reads these flags.
     */
    @JvmField var taskMembers = ArrayList<ListFilterTreeUserDepartmentModel>()
    var assignUsers = ArrayList<ItemFilterAssignUserModel>()
    @JvmField var attachments = ArrayList<UploadAttachmentModel>()
    /**
     * Holds the attachments loaded from the server. In update mode, submitForm sends only the
     * attachments whose server name is not found in this list.
     */
    private var originalAttachments = ArrayList<UploadAttachmentModel>()
    /**
     * Filled by flattenMembers in onViewCreated. resetForm searches it for the current user's
     * parent id, so that method only works after this list is filled.
     */
    @JvmField var flatMembers = ArrayList<ListFilterTreeUserDepartmentModel>()

    private var projectId = ""
    private var taskId = ""
    private var documentId = ""
    /**
     * Selects the onViewCreated branch: 1 loads the category for editing, 2 loads a task for
     * editing. Any other value skips both loads and keeps the layout's default texts.
     */
    @JvmField var screenType = 0
    var otherParamTask = ""

    companion object {
        /**
         * The two request codes are matched in onActivityResult to tell the member picker result
         * from the attachment picker result.
         */
        private const val LIST_MEMBER_TASK = 256
        private const val TASK_ATTACHMENT = 257
        private const val TYPE_ADD_CATEGORY = 1
        private const val TYPE_EDIT_TASK = 2 //chinh sua task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_create_task)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // When arguments exist, "ID_PROJECT" must be present, because of the non-null
            // assertion. "ID_TASK" is optional, and taskId stays "" without it.
            screenType = arguments!!.getInt("TYPE_SCREEN")
            projectId = arguments!!.getString("ID_PROJECT")!!

            if (arguments!!.containsKey("ID_TASK")) {
                taskId = arguments!!.getString("ID_TASK")!!
            }
        }

        wg_date_start.fragmentManager = fragmentManager
        wg_date_end.fragmentManager = fragmentManager

        sp_type.setMainColor(contextDagger.resources.getColor(R.color.colorWhite))
        sp_type.setBackground(R.drawable.bg_edittext_task_one)
        sp_important.setColorIcon(contextDagger.resources.getColor(R.color.colorPrimary))
        sp_important.setColorText(contextDagger.resources.getColor(R.color.colorBlack1))
        sp_important.setBackground(R.drawable.bg_edittext_task_two)

        chips_input_label.setMaxHeight(5000)

        val listPeopleMode = UserPrefs.getListPeopleMode10()
        flattenMembers(listPeopleMode.getData())

        // A priority list cached in Hawk skips the network call. Otherwise the priorities are
        // fetched on the io scheduler and passed to PriorityObserver on the main thread.
        val listAllProjectPrioritySO = Hawk.get<GetAllProjectPriorityResponse>("LIST_ALL_PROJECT_PRORITY")

        if (listAllProjectPrioritySO == null) {
            ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java)
                .getAllProjectPriority()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriorityObserver(this))
        } else {
            // The cached path still delivers asynchronously: a 100 ms timer fires on io and
            // PriorityLoadObserver receives it on the main thread.
            Observable.timer(100, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriorityLoadObserver(this))
        }

        // Category loading starts in every screen mode. Its scheduling is left to
        // ProjectTaskService, since no subscribeOn or observeOn is applied here.
        ProjectTaskService.fetchAllOfProjectCategories(
            contextDagger
        ).subscribe(ProjectCategoryObserver(this))

        when (screenType) {
            TYPE_ADD_CATEGORY -> {
                txt_hello.text = getString(R.string.text_homenew_edit_category)
                txt_assign.text = getString(R.string.text_homenew_update)
                img_home.setImageDrawable(contextDagger.resources.getDrawable(R.drawable.ic_arrow_long_vector))
                img_home.setRotation(180f)
                img_home.setColorFilter(contextDagger.resources.getColor(R.color.colorBgWhite2))

                // In category edit mode, the planning document is requested by projectId and
                // TrackingPlanObserver gets the response on the main thread.
                ApiHelper.createTaskRetrofit(context).create(SurePortalApi::class.java)
                    .modifyTrackingDocumentPlanning(
                        ModifyTrackingDocumentPlanningRequest(projectId)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TrackingPlanObserver(this))
            }
            TYPE_EDIT_TASK -> {
                txt_hello.text = getString(R.string.text_homenew_edit_task)
                txt_assign.text = getString(R.string.text_homenew_update)
                img_home.setImageDrawable(contextDagger.resources.getDrawable(R.drawable.ic_arrow_long_vector))
                img_home.setRotation(180f)
                img_home.setColorFilter(contextDagger.resources.getColor(R.color.colorBgWhite2))

                // In task edit mode, the request uses taskId, which is "" when the arguments had
                // no "ID_TASK".
                ApiHelper.createTaskRetrofit(context).create(SurePortalApi::class.java)
                    .openEditTaskItem(
                        OpenEditTaskItemRequest(taskId)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LogResponseObserver(this))
            }
        }

        // Each clickable view gets a TaskMembersClickListener with its own index (0 to 3) and this
        // fragment.
        layout_member.setOnClickListener(TaskMembersClickListener(0, this))
        layout_attachment.setOnClickListener(TaskMembersClickListener(1, this))
        txt_assign.setOnClickListener(TaskMembersClickListener(2, this))
        img_home.setOnClickListener(TaskMembersClickListener(3, this))

        chips_input_label!!.addChipsListener(ChipsTextListener(this))
    }

    /**
     * Uses the projectId parameter, not the field, together with the current otherParamTask.
     */
    fun openProjectDetail(projectId: String) {
        val i = Intent(contextDagger, DetailProjectActivity::class.java)
        i.putExtra("ID_PROJECT", projectId)
        i.putExtra("OTHER_PARAM_TASK", otherParamTask)
        startActivity(i)
    }

    /**
     * Adds to taskMembers and attachments without clearing them first. Calling it twice therefore
     * duplicates entries and raises the displayed counts.
     */
    fun fillForm(dataDetail: ModifyTrackingDocumentPlanningModel) {
        documentId = dataDetail.DocumentId
        edt_summary.setText(dataDetail.Summary)

        val dateStart = AppUtils.convertStringToDate(dataDetail.FromDate)
        wg_date_start.setDate(dateStart)

        val dateEnd = AppUtils.convertStringToDate(dataDetail.ToDate)
        wg_date_end.setDate(dateEnd)

        /* info manager */
        val manager = ListFilterTreeUserDepartmentModel()
        // The approver becomes the actionOne member with an empty parent id. submitForm sends that
        // parent id as table_id.
        manager.setValue(dataDetail.ApprovedBy.Id)
        manager.setText(dataDetail.ApprovedBy.FullName)
        manager.setUserID(dataDetail.ApprovedBy.Id)
        manager.setParentID("")
        manager.setActionOne(true)
        taskMembers.add(manager)

        if (dataDetail.ManagerId != null) {
            // ManagerId and ManagerName are split in parallel at ";" and paired by index. For
            // example, "u1;u2" with "Ann;Bo" gives two actionTwo members, u1/Ann and u2/Bo.
            val member = dataDetail.ManagerId.split(";")
            val nameMember = dataDetail.ManagerName.split(";")

            for (i in member.indices) {
                val mModel = ListFilterTreeUserDepartmentModel()
                mModel.setValue(member[i].trim())
                mModel.setText(nameMember[i].trim())
                mModel.setUserID(member[i].trim())
                mModel.setActionTwo(true)
                taskMembers.add(mModel)
            }
        }

        if (dataDetail.UserFollows != null) {

            for (mb in dataDetail.UserFollows) {
                val memberModel = ListFilterTreeUserDepartmentModel()
                // A follower key is split at "_": the first part is the user id and the second is
                // the parent id. For example, "u7_d3" gives user u7 with parent d3, which
                // submitForm joins back into "u7_d3".
                memberModel.setValue(mb.Key.split("_")[0])
                memberModel.setUserID(mb.Key.split("_")[0])
                memberModel.setText(mb.Value.trim())
                memberModel.setParentID(mb.Key.split("_")[1])
                memberModel.setActionThree(true)
                taskMembers.add(memberModel)
            }
        }

        // The count includes the approver, so one manager and one follower display as "3 thành
        // viên".
        txt_member.text = StringBuilder()
            .append(taskMembers.size.toString())
            .append(" thành viên").toString()

        edt_content.setText(dataDetail.Content)

        if (dataDetail.FileDocuments != null) {

            for (item in dataDetail.FileDocuments) {
                // The server name is the file Id followed by its extension. submitForm compares
                // this value against originalAttachments to find newly added files.
                attachments.add(
                    UploadAttachmentModel(
                        item.Id
                                + item.FileExt,
                        item.FileName, "",
                        item.FileSize.toLong()
                    )
                )
            }
        }

        // Both fields now point to the same list object. Picker results replace attachments with a
        // new list, and submitForm then compares that new list against this loaded one.
        originalAttachments = attachments

        if (originalAttachments.size > 0) {
            txt_attachment.text = StringBuilder()
                .append(attachments.size.toString())
                .append(" đính kèm").toString()
        }

        // Wait until the priority spinner has its items before selecting the saved values
        Observable.interval(500, 500, TimeUnit.MILLISECONDS)
            .takeUntil(object : Predicate<Long> {
                @Throws(java.lang.Exception::class)
                override fun test(aLong: Long): Boolean {
                    // The interval uses RxJava's default computation scheduler, so this check runs
                    // off the main thread. takeUntil completes right after the first tick where
                    // the priority list is non-empty.
                    return sp_important!!.listItem != null && sp_important!!.listItem.size > 0
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    // The saved priority and kind are selected by their string values. These match
                    // the values bindPriorities builds from item Id and the "1"/"0" type entries.
                    sp_important!!.setItemSelected(dataDetail.ProjectPriority.toString())
                    sp_type.setItemSelected(dataDetail.ProjectKind.toString())
                }

                // An error stops the polling silently, and no saved priority or kind is selected.
                override fun onError(e: Throwable) {}
                override fun onNext(aLong: Long) {}

                override fun onSubscribe(d: Disposable) {}
            })

        if (dataDetail.ProjectCategories != null) {

            for (item in dataDetail.ProjectCategories) {
                // Each category string is passed as all three chip texts. submitForm reads the
                // chip labels back as the category list.
                chips_input_label!!.addChip(
                    item,
                    item,
                    item,
                    1,
                    AppUtils.createPrimaryTaskTint(context)
                )
            }
        }
    }

    fun bindPriorities(
        response: GetAllProjectPriorityResponse
    ) {
        val listPriority =
            ArrayList<SpinnerItem>()

        // Each priority's Id is turned into a string to become the spinner value, and submitForm
        // sends that value as priority.
        for (item in response.Data) {
            listPriority.add(
                SpinnerItem(
                    item.Name,
                    item.Id.toString()
                )
            )
        }

        // Needs a non-null fragmentManager, which the assertion enforces.
        sp_important!!.setItemList(
            listPriority,
            getString(R.string.text_homenew_important),
            fragmentManager!!
        )

        val listTaskType =
            ArrayList<SpinnerItem>()
        // The value strings must be numeric, because submitForm parses the selected value with
        // toInt.
        listTaskType.add(SpinnerItem("Dự án", "1"))
        listTaskType.add(SpinnerItem("Không phải dự án", "0"))
        sp_type!!.setItemList(
            listTaskType,
            getString(R.string.text_homenew_type_category),
            fragmentManager!!
        )
    }

    // Collects every node of the department tree, children included, into flatMembers
    fun flattenMembers(list: List<ListFilterTreeUserDepartmentModel>) {
        // Walks the tree depth first, adding each node before its children. Nothing is cleared, so
        // calling it again appends duplicates.
        for (listFilterTreeUserDepartmentModel in list) {
            flatMembers.add(listFilterTreeUserDepartmentModel)
            if (listFilterTreeUserDepartmentModel.getChildrens() != null) {
                flattenMembers(listFilterTreeUserDepartmentModel.getChildrens())
            }
        }
    }

    fun submitForm(isUpdate: Boolean) {
        // The checks run in order: a missing summary first, then a missing approver. Either one
        // shows a toast and sends nothing.
        if (edt_summary.text.toString().length == 0) {
            AppUtils.showShortToast(
                context,
                getString(R.string.text_homenew_not_input_name)
            )
        } else {
            val summary = edt_summary.text.toString()
            val content = edt_content.text.toString()
            var approveBy: ListFilterTreeUserDepartmentModel? = null
            val mManager = ArrayList<String>()
            var pID = ""

            if (taskMembers.size > 0) {

                for (item in taskMembers) {
                    // If more than one member has actionOne, the last one in the list becomes the
                    // approver.
                    if (item.isActionOne) {
                        approveBy = item
                    }

                    if (item.isActionThree) {
                        mManager.add(item.getUserID() + "_" + item.getParentID())
                    }

                    if (item.isActionTwo) {
                        // Each manager adds ";id", so managers u1 and u2 build ";u1;u2".
                        pID = StringBuilder()
                            .append(pID)
                            .append(";")
                            .append(item.getUserID())
                            .toString()
                    }
                }
            }

            if (pID.length > 0) {
                // Drops the leading separator: ";u1;u2" becomes "u1;u2". An empty string is left
                // as it is.
                pID = pID.substring(0, 0) + pID.substring(1, pID.length)
            }

            if (approveBy == null) {
                AppUtils.showShortToast(
                    context,
                    "Bạn chưa chọn người quản lý!"
                )
            } else {
                val approveByModel =
                    ApprovedByModel(approveBy.getUserID(), approveBy.getText())

                // Both dates are sent in the "yyyy/MM/dd HH:mm" pattern, taken from whatever each
                // date widget currently holds.
                val mFromDate = AppUtils
                    .formatDate(wg_date_start.dateChoose, "yyyy/MM/dd HH:mm")

                val mlToDate = AppUtils
                    .formatDate(wg_date_end.dateChoose, "yyyy/MM/dd HH:mm")

                val priority = sp_important.itemSelected.value
                val typeID: String = sp_type.itemSelected.value
                val mTypeID = typeID.toInt()
                // The approver's parent id is sent as table_id. It is "" for an approver set by
                // fillForm, and whatever flatMembers gave for one set by resetForm.
                val table_id = approveBy.getParentID()
                val chipsInput =
                    chips_input_label.selectedChipList1
                val cateID = ArrayList<String>()
                if (chipsInput != null) {

                    for (item in chipsInput) {
                        cateID.add(item.getLabel())
                    }
                }

                val lFile: ArrayList<String> =
                    ArrayList()
                // Built empty and never filled here. It is passed only in the modify request.
                val userKey: ArrayList<String> =
                    ArrayList()

                if (isUpdate) {
                    // New files are collected whenever there are attachments. An attachment counts
                    // as new when no loaded attachment has the same server name.
                    if (attachments.size > 0) {

                        for (item in attachments) {
                            val nameFileOnServer = item.nameFileOnServer
                            // For example, loaded ["10.pdf"] and picked ["10.pdf", "11.png"] send
                            // only "11.png_" followed by its local name. If the list was never
                            // replaced, every entry matches and nothing is sent.
                            if (!originalAttachments.any { it.nameFileOnServer == nameFileOnServer }) {
                                lFile.add(
                                    item.nameFileOnServer
                                            + "_"
                                            + item.nameFileOnLocal
                                )
                            }
                        }
                    }
                } else {

                    // A new document sends every attachment as "serverName_localName".
                    if (attachments.size > 0) {

                        for (item in attachments) {
                            lFile.add(
                                item.nameFileOnServer
                                        + "_"
                                        + item.nameFileOnLocal
                            )
                        }
                    }
                }

                // The progress dialog is shown only after validation passes. Closing it is left to
                // the observers.
                showProgressDialog()

                if (isUpdate) {
                    // The update carries the documentId captured by fillForm. Without a prior
                    // fillForm, it is "".
                    val data = PostModifyTrackingDocumentPlanningRequest(
                        documentId,
                        lFile,
                        summary,
                        content,
                        approveByModel,
                        mFromDate,
                        mlToDate,
                        priority,
                        mTypeID,
                        table_id,
                        mManager,
                        cateID,
                        pID,
                        userKey
                    )
                    ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java)
                        .postModifyTrackingDocumentPlanning(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TrackingUpdateObserver(this))
                } else {
                    val data = PostTrackingDocumentPlanningRequest(
                        lFile,
                        summary,
                        content,
                        approveByModel,
                        mFromDate,
                        mlToDate,
                        priority,
                        mTypeID,
                        table_id,
                        mManager,
                        cateID,
                        pID
                    )
                    // A successful create is handled by CategoryReloadObserver, and an update by
                    // TrackingUpdateObserver.
                    ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi::class.java)
                        .postTrackingDocumentPlanning(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CategoryReloadObserver(this))
                }
            }
        }
    }

    /**
     * Clears the form back to the current user as the only member, acting as approver. documentId
     * and originalAttachments are left unchanged.
     */
    fun resetForm() {
        edt_summary.setText("")
        edt_content.setText("")
        taskMembers = ArrayList()
        val user = UserPrefs.getUserInformation()
        val model = ListFilterTreeUserDepartmentModel()
        model.setPicture(
            user.getPicture()
        )
        model.setText(
            user.getFullName()
        )
        model.setJobTitle(
            user.getJobTitle()
        )
        model.setValue(
            user.getLoginName()
        )
        model.setUserID(user.getID())
        // The parent id comes from the first flattened tree node with the same user id. If none
        // matches, it falls back to "".
        model.setParentID(flatMembers.firstOrNull { it.getUserID() == user.getID() }?.getParentID() ?: "")
        model.setActionOne(true)
        taskMembers.add(model)
        txt_member.text = StringBuilder()
            .append("1")
            .append(" thành viên")
            .toString()
        txt_attachment.text = ""
        attachments = ArrayList()
        chips_input_label.removeAllChips()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers leave members and attachments unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LIST_MEMBER_TASK -> {
                    // On RESULT_OK the intent is assumed non-null. The picker's list replaces the
                    // whole member list, role flags included.
                    taskMembers = data!!.getParcelableArrayListExtra<ListFilterTreeUserDepartmentModel>("LIST_MEMBER_TASK")
                    txt_member.text = StringBuilder()
                        .append(taskMembers.size.toString())
                        .append(" thành viên").toString()
                }
                TASK_ATTACHMENT -> {
                    // Replaces the list object, which separates it from originalAttachments for
                    // the update comparison in submitForm.
                    attachments =
                        data!!.getParcelableArrayListExtra<UploadAttachmentModel>("DATA_LIST_ATTACHMENT")
                    if (attachments.size > 0) {
                        txt_attachment.text = StringBuilder()
                            .append(attachments.size.toString())
                            .append(" đính kèm").toString()
                    } else {
                        // An empty picker result clears the label instead of showing "0 đính kèm".
                        txt_attachment.text = ""
                    }
                }
                else -> {
                }
            }
        }
    }

    /** View lookup for the Java observers (ProjectCategoryObserver); null before the view exists. */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
