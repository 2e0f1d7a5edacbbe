/*
 * Shows the history of one task item as a paged list that fetches 10 entries per page through
 * SurePortalApi.taskHistories. pageNumber is the shared state: loadHistories(true), called at
 * startup and on pull-to-refresh, resets it to 1 and drops the current list, while onLoadMore
 * increments it and appends. Responses are requested on the io scheduler and handled on the main
 * thread, where page 1 builds a new TaskHistoryAdapter and later pages add to it. Tapping an
 * attachment opens a download dialog for that file.
 */
package app.task.member;

import app.network2.ApiHelper

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.AttachmentsModel;
import com.brarozo.sureportal.models.taskv2.TaskHistoriesRequest;
import com.brarozo.sureportal.models.taskv2.TrackingWorkflowDocumentResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlinx.android.synthetic.main.fragment_task_histories.*;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.download.AttachmentDownloadDialog;
import app.task.adapter.TaskHistoryAdapter;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;

class TaskHistoriesFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, PagingListener,
    TaskHistoryAdapter.OnItemSelectListener {
    private var projectId: String = ""
    private var taskItemId: String = ""
    private var adapter: TaskHistoryAdapter? = null
    /**
     * Page of the last request, starting at 1; loadHistories raises it before each load-more and
     * resets it on refresh.
     */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_task_histories)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments?. yields null without arguments, and !! then throws.
        projectId = arguments?.getString("ID_PROJECT", "")!!
        taskItemId = arguments?.getString("ID_TASK_ITEM", "")!!
        rv_history.setLayoutManager(LinearLayoutManager(contextDagger))
        rv_history.setRefreshListener(this)
        rv_history.setPagingListener(this)
        rv_history.setNumberBeforeMoreIsCalled(8)
        loadHistories(true)
        spHeader.setOnSpHeaderListener(TaskHistoryHeaderListener(this))
    }

    override fun onRefresh() {
        loadHistories(true)
    }

    /**
     * Builds the download address from the saved server name and the attachment Id, and passes the
     * lowercased file extension as the dialog's file type, so an upper-case extension arrives
     * lowercased.
     */
    override fun onAttachmentSelected(item: AttachmentsModel) {
        var url: String? = UserPrefs.getServerName()
        url += "/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=" + item.Id
        val type = AppUtils.getFileExtension(item.FileName).toLowerCase()
        // fragmentManager!!, context!! and activity!! throw if the fragment is no longer attached
        // when the tap arrives.
        AttachmentDownloadDialog(
            url.toString(),
            item.FileName,
            null,
            null,
            fragmentManager!!,
            context!!,
            fileType = type
        ).show(activity!!)
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int, lastVisiblePosition: Int) {
        loadHistories(false)
    }

    private fun loadHistories(isClear: Boolean) {
        if (isClear) {
            pageNumber = 1
            // The adapter field is kept, but the list shows nothing until the page-1 response
            // installs a fresh adapter.
            rv_history.adapter = null
            rv_history.resetPaging()
        } else {
            pageNumber++
        }
        val request = TaskHistoriesRequest(pageNumber, 10, projectId, taskItemId)
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi::class.java).taskHistories(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                // On any failure the list loses its adapter, including when a later page fails
                // after earlier pages were shown.
                override fun onError(e: Throwable) {
                    if (isVisible) {
                        rv_history.adapter = null
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    val gson = Gson()
                    val trackingWorkflowDocuments =
                        gson.fromJson(
                            AppUtils.decodeResponse(t),
                            TrackingWorkflowDocumentResponse::class.java
                        )
                    if (isVisible) {
                        if (trackingWorkflowDocuments != null && trackingWorkflowDocuments.Status == ResponseCodes.STATUS_OK && trackingWorkflowDocuments.Data != null
                            && trackingWorkflowDocuments.Data.TaskHistories != null && trackingWorkflowDocuments.Data.TaskHistories.size > 0
                        ) {
                            val histories = trackingWorkflowDocuments.Data.TaskHistories
                            // pageNumber != 1 is needed because the adapter field survives a
                            // refresh; without it a refreshed page 1 would be appended to the old
                            // rows. Example: refresh sets pageNumber to 1 and a new adapter shows
                            // rows 1–10; the next load-more sets it to 2 and addItems appends rows
                            // 11–20.
                            if (adapter != null && pageNumber != 1) {
                                adapter?.addItems(histories)
                            } else {
                                adapter = TaskHistoryAdapter(histories)
                                adapter?.setOnItemSelectListener(this@TaskHistoriesFragment)
                                rv_history.adapter = adapter
                            }
                        } else if (pageNumber == 1) {
                            // On page 1, a non-OK status, missing data or an empty page all leave
                            // the list with no adapter. Later pages keep the list already shown.
                            rv_history.adapter = null
                        }
                    }
                }
            })
    }
}
