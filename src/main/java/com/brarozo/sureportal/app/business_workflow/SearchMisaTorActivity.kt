/*
 * Shows a searchable, paged list of workflow documents and lets the user act on each one through
 * dialogs that end in API calls. A search starts from the text box, the filter dialog or a cleared
 * filter, and each one calls loadDocuments with searchModel. loadDocuments resets or advances
 * pageIndex, requests a page of 15 and hands a successful result to onGetDocumentSuccess, which
 * either replaces or extends the adapter. Item actions from the adapter open dialogs whose
 * callbacks call the companion functions, and each of those shows progress and subscribes a result
 * observer built with this activity. searchModel is created in initData and must exist before any
 * load, since loadDocuments and the search clicks unwrap it with !!.
 */
package com.brarozo.sureportal.app.business_workflow

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.WorkflowListAdapter
import app.base2.BaseActivity
import app.cache2.UserPrefs
import app.common.codes.ResponseCodes
import app.model.enums.DocumentAction
import app.network2.ApiHelper
import app.resources.ViewIds
import app.task.widgets.ItemSpacingDecoration
import app.task.widgets.paging.PagingListener
import app.ui.name.MisaTorSearchDialog
import app.util.AppUtils
import app.workflow.callbacks.ApproveResultObserver
import app.workflow.callbacks.AssignResultObserver
import app.workflow.callbacks.CheckResultObserver
import app.workflow.callbacks.ForwardResultObserver
import app.workflow.callbacks.RejectResultObserver
import app.workflow.callbacks.ReturnResultObserver
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.business_workflow.ApproveActionRequest
import com.brarozo.sureportal.models.business_workflow.AssignActionRequest
import com.brarozo.sureportal.models.business_workflow.DocumentFilterModel
import com.brarozo.sureportal.models.business_workflow.ForwardActionRequest
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsModel
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsRequestModel
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsResponseModel
import com.brarozo.sureportal.models.business_workflow.ResultBSModel
import com.brarozo.sureportal.models.business_workflow.ReturnActionRequest
import com.brarozo.sureportal.models.business_workflow.SearchBSModel
import com.brarozo.sureportal.models.home.TreeMenuItem
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog
import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog
import com.brarozo.sureportal.views.widgets.SPHeader
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.google.gson.Gson

class SearchMisaTorActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    PagingListener, WorkflowListAdapter.ActionListener, MisaTorSearchDialog.SearchListener {
    /**
     * Zero-based page for the next request: loadDocuments sets it to 0 on a reset and adds one per
     * load-more, and onGetDocumentSuccess reads it to choose between replacing and appending.
     */
    var pageIndex = 0
    /**
     * Set from the main layout background in initViews2, and that cast fails unless the background
     * is an AnimationDrawable; onResume starts or stops it from the user preference.
     */
    var backgroundAnimation: AnimationDrawable? = null
    /**
     * Built when a page-zero result or the first result arrives, then appended to; a reset only
     * detaches it from the list, and the next page-zero result replaces it.
     */
    var adapter: WorkflowListAdapter? = null
    /**
     * Current filter for every load. resetSearchModel and onSearch replace it wholesale, while the
     * text-search click edits contentSearch on the same object.
     */
    @JvmField var searchModel: SearchBSModel? = null
    /**
     * Status choices from the launching Intent's LIST_STATUS extra, passed on unchanged to the
     * filter dialog; null if the extra is absent.
     */
    var statusList: ArrayList<TreeMenuItem>? = null

    /**
     * Each function shows progress, sends one request built from the document id and the user's
     * reason, and subscribes an observer constructed with the activity, which receives the result;
     * nothing here hides the progress.
     */
    companion object {
        /**
         * Reached from onApprove when no signature is needed; it calls approveAction2.
         */
        fun approveDocumentDirect(
                activity: SearchMisaTorActivity,
                reason: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.approveAction2(
                        activity.appContext,
                    ApproveActionRequest(id, reason)
            ).subscribe(ApproveResultObserver(activity))
        }

        /**
         * Sends checkAction2 with an ApproveActionRequest and reports through CheckResultObserver;
         * onEdit is its caller here.
         */
        fun approveDocument(
                activity: SearchMisaTorActivity,
                reason: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.checkAction2(
                    activity.appContext,
                    ApproveActionRequest(id, reason)
            ).subscribe(CheckResultObserver(activity))
        }

        /**
         * Uses the same ApproveActionRequest shape as approval; only the endpoint and the observer
         * differ.
         */
        fun rejectDocument(
                activity: SearchMisaTorActivity,
                reason: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.rejectApproval(
                    activity.appContext,
                    ApproveActionRequest(id, reason)
            ).subscribe(RejectResultObserver(activity))
        }

        /**
         * idStep is the step picked in ReturnMisaTorDialog; ReturnActionRequest takes id, reason,
         * idStep in that order, unlike this parameter list.
         */
        fun returnDocument(
                activity: SearchMisaTorActivity,
                reason: String,
                idStep: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.returnAction2(
                    activity.appContext,
                    ReturnActionRequest(id, reason, idStep)
            ).subscribe(ReturnResultObserver(activity))
        }

        /**
         * The parameter order differs from ForwardActionRequest, which takes the id first and the
         * target last.
         */
        fun forwardDocument(
                activity: SearchMisaTorActivity,
                reason: String,
                forwardTo: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.forwardAction2(
                        activity.appContext,
                    ForwardActionRequest(id, reason, forwardTo)
            ).subscribe(ForwardResultObserver(activity))
        }

        /**
         * list and assignTo come straight from AssignMisaTorDialog and are passed through
         * unchanged, with the id first in the request.
         */
        fun assignDocument(
                activity: SearchMisaTorActivity,
                reason: String,
                list: ArrayList<String>,
                assignTo: String,
                id: String
        ) {
            activity.showProgress()
            ApiHelper.assignAction2(
                    activity.appContext,
                    AssignActionRequest(id, reason, list, assignTo)
            ).subscribe(AssignResultObserver(activity))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_business_workflow
    }

    /**
     * Wires the list's layout manager, refresh and paging listeners and item spacing, then sets a
     * null adapter so the list stays empty until a load returns.
     */
    override fun initViews2() {
        findViewById<SPHeader>(ViewIds.spHeader)!!.setTitleName(getString(R.string.action_search))
        statusList = intent.getParcelableArrayListExtra("LIST_STATUS")
        val manager = LinearLayoutManager(appContext)
        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setLayoutManager(manager)
        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setRefreshListener(this)
        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setPagingListener(this)
        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.addItemDecoration(ItemSpacingDecoration(appContext))
        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setAdapter(null)
        backgroundAnimation = findViewById<LinearLayout>(ViewIds.layout_main)!!.background as AnimationDrawable
        // Durations are in milliseconds: each frame fades in over 2000 and out over 4000.
        backgroundAnimation!!.setEnterFadeDuration(2000)
        backgroundAnimation!!.setExitFadeDuration(4000)
        setupClickListeners()
    }

    override fun initData() {
        // Only prepares the filter; this method starts no load, so rows appear only after a
        // refresh or a search.
        resetSearchModel()
    }

    /**
     * Builds the default filter: empty search text and four DataSpinner name/value pairs. The
     * first pair has an empty value and the other three share one fixed value; loadDocuments later
     * sends some of these values to the server.
     */
    fun resetSearchModel() {
        searchModel = SearchBSModel(
            "",
            SearchBSModel.DataSpinner("", ""),
            SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"),
            SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"),
            SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000")
        )
    }

    /**
     * Pull-to-refresh always reloads from page zero with the current filter.
     */
    override fun onRefresh() {
        loadDocuments(true, searchModel)
    }

    fun setupClickListeners() {
        // Only the back button acts; the three right-side callbacks do nothing.
        findViewById<SPHeader>(ViewIds.spHeader)!!.setOnSpHeaderListener(object :
            SPHeader.SPHeaderListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightThreeClick() {
            }

            override fun onRightOneClick() {
            }

            override fun onRightTwoClick() {
            }
        })
        // Actions 0, 1 and 2 select the branches of SearchClickListener.onClick for search, filter
        // dialog and clear.
        findViewById<ImageView>(ViewIds.img_search)!!.setOnClickListener(
            SearchClickListener(
                0,
                this
            )
        )
        findViewById<ImageView>(ViewIds.img_more)!!.setOnClickListener(
            SearchClickListener(
                1,
                this
            )
        )
        findViewById<ImageView>(ViewIds.img_remove)!!.setOnClickListener(
            SearchClickListener(
                2,
                this
            )
        )
    }

    /**
     * Tapping a row opens the forward dialog, and its selection forwards this row's id.
     */
    override fun onItemClick(item: ResultBSModel) {
        val dialog = ForwardMisaTorDialog()
        dialog.listener = object : ForwardMisaTorDialog.ForwardSelectionListener {
            override fun onSelect(reason: String, forwardTo: String) {
                forwardDocument(this@SearchMisaTorActivity, reason, forwardTo, item.id)
            }
        }
        dialog.show(supportFragmentManager, ForwardMisaTorDialog::class.java.name)
    }

    /**
     * With a signature, the approval happens in ApproveSignMisaTorActivity under request code 145,
     * and onActivityResult reloads on RESULT_OK. Without one, a reason dialog titled with the
     * Approve name leads to approveDocumentDirect.
     */
    override fun onApprove(item: ResultBSModel, withSignature: Boolean) {
        if (withSignature) {
            val intent =
                Intent(this, ApproveSignMisaTorActivity::class.java)
            intent.putExtra("ID_DOCUMENT", item.id)
            startActivityForResult(intent, 145)
        } else {
            val dialog = AddReasonBSDialog()
            val bundle = Bundle()
            bundle.putString("DATA_TITLE", DocumentAction.Approve.getName())
            dialog.setArguments(bundle)
            dialog.listener = object : AddReasonBSDialog.OnReasonListener {
                override fun onSubmit(reason: String) {
                    approveDocumentDirect(this@SearchMisaTorActivity, reason, item.id)
                }
            }
            dialog.show(supportFragmentManager, AddReasonBSDialog::class.java.name)
        }
    }

    /**
     * Opens a reason dialog titled with the Reject action name and calls rejectDocument on submit.
     */
    override fun onCheck(item: ResultBSModel) {
        val dialog = AddReasonBSDialog()
        val bundle = Bundle()
        bundle.putString("DATA_TITLE", DocumentAction.Reject.getName())
        dialog.setArguments(bundle)
        dialog.listener = object : AddReasonBSDialog.OnReasonListener {
            override fun onSubmit(reason: String) {
                rejectDocument(this@SearchMisaTorActivity, reason, item.id)
            }
        }
        dialog.show(supportFragmentManager, AddReasonBSDialog::class.java.name)
    }

    /**
     * Opens ReturnMisaTorDialog with the document id in its arguments and calls returnDocument
     * with the reason and step it returns.
     */
    override fun onForward(item: ResultBSModel) {
        val dialog = ReturnMisaTorDialog()
        val bundle = Bundle()
        bundle.putString("ID_DOCUMENT", item.id)
        dialog.setArguments(bundle)
        dialog.returnListener = object : ReturnMisaTorDialog.ReturnListener {
            override fun onReturn(reason: String, idStep: String) {
                returnDocument(this@SearchMisaTorActivity, reason, idStep, item.id)
            }
        }
        dialog.show(supportFragmentManager, ReturnMisaTorDialog::class.java.name)
    }

    override fun onAssign(item: ResultBSModel) {
    }

    override fun onReturn(item: ResultBSModel) {
    }

    /**
     * Opens AssignMisaTorDialog and calls assignDocument with the reason, list and assignee it
     * returns.
     */
    override fun onReject(item: ResultBSModel) {
        val dialog = AssignMisaTorDialog()
        dialog.listener = object : AssignMisaTorDialog.OnAssignListener {
            override fun onAssigned(reason: String, list: ArrayList<String>, assignTo: String) {
                assignDocument(
                    this@SearchMisaTorActivity,
                    reason,
                    list,
                    assignTo,
                    item.id
                )
            }
        }
        dialog.show(supportFragmentManager, AssignMisaTorDialog::class.java.name)
    }

    /**
     * Opens a reason dialog titled with the Check action name and calls approveDocument, which
     * sends the check request.
     */
    override fun onEdit(item: ResultBSModel) {
        val dialog = AddReasonBSDialog()
        val bundle = Bundle()
        bundle.putString("DATA_TITLE", DocumentAction.Check.getName())
        dialog.setArguments(bundle)
        dialog.listener = object : AddReasonBSDialog.OnReasonListener {
            override fun onSubmit(reason: String) {
                approveDocument(this@SearchMisaTorActivity, reason, item.id)
            }
        }
        dialog.show(supportFragmentManager, AddReasonBSDialog::class.java.name)
    }

    override fun onRevoke(item: ResultBSModel) {
    }

    /**
     * Opens the detail screen for this id under request code 144; onActivityResult reloads only
     * for 145, so returning from the detail screen does not refresh the list.
     */
    override fun onHandle(item: ResultBSModel) {
        val intent = Intent(this, DetailMisaTorActivity::class.java)
        intent.putExtra("ID_BUSINESS_WORKFLOW", item.id)
        startActivityForResult(intent, 144)
    }

    override fun onSupplement(item: ResultBSModel) {
    }

    override fun onDelete(item: ResultBSModel) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 145) {
            loadDocuments(true, searchModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Assumes both the preference and backgroundAnimation are non-null, so initViews2 must
        // have run first.
        if (UserPrefs.isAnimation()!!) backgroundAnimation!!.start() else backgroundAnimation!!.stop()
    }

    /**
     * The page values passed in are ignored; the next page comes only from pageIndex.
     */
    override fun onLoadMore(page: Int, pageSize: Int, totalItems: Int) {
        loadDocuments(false, searchModel)
    }

    /**
     * Example: a search sets pageIndex to 0 and requests page 0 of size 15; two load-mores then
     * request pages 1 and 2, and each is appended by onGetDocumentSuccess.
     */
    fun loadDocuments(reset: Boolean, model: SearchBSModel?) {
        if (reset) {
            pageIndex = 0
            // Detaching the adapter and resetting paging before the request empties the list at
            // once, so a reset whose request fails leaves the list empty.
            findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setAdapter(null)
            findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.resetPaging()
        } else {
            pageIndex++
        }
        // The filter takes the values of three spinners plus the free text; the departments choice
        // appears in the summary but is not sent.
        val status = model!!.status.value
        val filter = DocumentFilterModel(
            model.departmentBooks.value,
            model.bookDocumentType.value,
            status,
            model.contentSearch
        )
        val req = PaginateDocumentsRequestModel(filter, pageIndex, 15)
        ApiHelper.paginateDocuments(appContext, req)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                // The raw string goes through AppUtils.decodeResponse before Gson parsing; any
                // status other than STATUS_OK is ignored with no change to the list.
                override fun onNext(response: String) {
                    val gson = Gson()
                    val responseModel = gson.fromJson(
                        AppUtils.decodeResponse(response),
                        PaginateDocumentsResponseModel::class.java
                    )
                    if (responseModel.getStatus() == ResponseCodes.STATUS_OK) {
                        onGetDocumentSuccess(responseModel.getData())
                    }
                }

                override fun onError(e: Throwable) {
                    // The error can arrive after the activity has closed, hence the isDestroyed
                    // check; otherwise the whole list is cleared, even when only a load-more
                    // failed.
                    if (!isDestroyed) {
                        findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setAdapter(null)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Called by the filter dialog. It adopts the dialog's model, shows the summary bar with the
     * search text and the names of the four choices, then reloads from page zero.
     */
    override fun onSearch(model: SearchBSModel) {
        searchModel = model
        findViewById<RelativeLayout>(ViewIds.layout_content_search)!!.setVisibility(View.VISIBLE)
        findViewById<EditText>(ViewIds.edt_search)!!.setText(model.contentSearch)
        // The summary labels are fixed literals in the code, not string resources.
        findViewById<TextView>(ViewIds.txt_content_search)!!.setText(
            StringBuilder("Trạng thái: ")
                .append(model.status.name)
                .append(", Phòng ban: ")
                .append(model.departments.name)
                .append(", Sổ: ")
                .append(model.departmentBooks.name)
                .append(", Loại tài liệu: ")
                .append(model.bookDocumentType.name)
                .toString()
        )
        loadDocuments(true, model)
    }

    private fun onGetDocumentSuccess(responseResultModel: PaginateDocumentsModel) {
        // pageIndex 0 means a reset or a first load, so a new adapter replaces the list; later
        // pages are appended to the existing adapter.
        if (adapter == null || pageIndex == 0) {
            adapter = WorkflowListAdapter(responseResultModel.getResult())
            adapter!!.setListener(this)
            findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.setAdapter(adapter as WorkflowListAdapter)
        } else {
            adapter!!.addItems(responseResultModel.getResult())
        }
    }

    // action 0: search by text, 1: open the filter dialog, 2: clear the filter
    private class SearchClickListener(private val action: Int, private val target: Any) :
        View.OnClickListener {
        /**
         * target is typed Any, so each branch casts it back to the activity before use.
         */
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    val activity = target as SearchMisaTorActivity
                    // Changes the current model in place, keeping its spinner choices, then
                    // reloads from page zero.
                    val model: SearchBSModel = activity.searchModel!!
                    model.contentSearch =
                        activity.findViewById<EditText>(ViewIds.edt_search)!!.text.toString()
                    activity.loadDocuments(true, activity.searchModel)
                }
                1 -> {
                    // Passes the current model and status list to the dialog; the chosen filter
                    // comes back through onSearch.
                    val searchDialog =
                        MisaTorSearchDialog()
                    val dataSearch = Bundle()
                    dataSearch.putParcelable(
                        "DATA_SEARCH_BS",
                        (target as SearchMisaTorActivity).searchModel
                    )
                    dataSearch.putParcelableArrayList("LIST_STATUS", target.statusList)
                    searchDialog.setArguments(dataSearch)
                    searchDialog.show(
                        (target as SearchMisaTorActivity).supportFragmentManager,
                        MisaTorSearchDialog::class.java.name
                    )
                }
                2 -> {
                    (target as SearchMisaTorActivity).findViewById<RelativeLayout>(ViewIds.layout_content_search)!!
                        .setVisibility(View.GONE)
                    target.resetSearchModel()
                    target.searchModel!!.contentSearch =
                        target.findViewById<EditText>(ViewIds.edt_search)!!.text.toString()
                    target.loadDocuments(true, target.searchModel)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
