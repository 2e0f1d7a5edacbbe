/*
 * Fragment that shows a paged list of task history entries for one tracking document, identified
 * by three string arguments read in onViewCreated. reloadHistory does all loading: a refresh
 * resets page to 1 and clears the list, and a load-more increments page. Both send a request for
 * 10 items of the current page and parse the decoded JSON reply on the main thread. showHistories
 * replaces the adapter on page 1 and appends on later pages, so the page field ties each request
 * to how its rows are shown. Swipe-to-refresh and scroll paging reach reloadHistory through
 * onRefresh and onLoadMore, and tapping an attachment opens AttachmentDownloadDialog.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.AttachmentsModel;
import com.brarozo.sureportal.models.taskv2.TrackingWorkflowDocumentRequest;
import com.brarozo.sureportal.models.taskv2.TrackingWorkflowDocumentResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.cache2.UserPrefs;
import app.task.adapter.TaskHistoryAdapter;
import app.base.BaseFragment;
import app.download.AttachmentDownloadDialog;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingWorkflowDocumentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PagingListener, TaskHistoryAdapter.OnItemSelectListener {
    /**
     * Maps a view id to its View. _$_findCachedViewById fills it lazily and onDestroyView clears
     * it, so views from a destroyed hierarchy are never handed out.
     */
    public HashMap _$_findViewCache;
    /**
     * Built by showHistories when page is 1 or when no adapter exists yet; later pages append to
     * it.
     */
    public TaskHistoryAdapter adapter;
    /**
     * These empty defaults hold only until onViewCreated overwrites all three ids from the
     * arguments, which fall back to an empty string when a key is missing.
     */
    public String projectId = "";
    public String taskAssignId = "";
    public String trackingDocumentId = "";
    /**
     * 1-based page index sent with each request. A refresh sets it to 1, a load-more raises it
     * before sending, and a failed load-more steps it back.
     */
    public int page = 1;
    /**
     * Collects the subscriptions made by reloadHistory so onDestroyView can dispose requests that
     * are still running.
     */
    private final CompositeDisposable historyDisposables = new CompositeDisposable();

    /**
     * When refresh is true it starts over at page 1; when false it fetches the next page. Example:
     * after pages 1 and 2 are shown, page is 2. A load-more raises it to 3 and requests page 3; if
     * that fails, page goes back to 2, so the next scroll asks for page 3 again.
     */
    public final void reloadHistory(boolean refresh) {
        if (refresh) {
            this.page = 1;
            ProRecyclerView proRecyclerView = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Clears the current rows before showing the loading state for the fresh first page.
            proRecyclerView.setAdapter(null);
            ProRecyclerView proRecyclerView2 = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            proRecyclerView2.showLoading();
        } else {
            this.page++;
        }
        // The page size is fixed at 10.
        TrackingWorkflowDocumentRequest trackingWorkflowDocumentRequest = new TrackingWorkflowDocumentRequest(this.page, 10, this.projectId, this.taskAssignId, this.trackingDocumentId);
        // Captures the page this call asked for, so the callbacks roll page back only if no later
        // request has changed it in the meantime.
        final int requestedPage = this.page;
        ApiHelper.createTaskRetrofit(getContext()).create(SurePortalApi.class).trackingWorkflowDocument(trackingWorkflowDocumentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onError(Throwable e) {
                // Only a failed load-more rolls back; a refresh keeps page at 1. Example: a
                // load-more set page to 3 and failed, page is still 3, so it becomes 2.
                if (!refresh && TrackingWorkflowDocumentFragment.this.page == requestedPage) {
                    TrackingWorkflowDocumentFragment.this.page--;
                }
                if (TrackingWorkflowDocumentFragment.this.isVisible()) {
                    ProRecyclerView proRecyclerView = (ProRecyclerView) TrackingWorkflowDocumentFragment.this._$_findCachedViewById(ViewIds.rv_history_task);
                    if (proRecyclerView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Depending on shouldShowEmptyView(), the list either gets an empty list
                    // through showHistories or loses its adapter. On a page above 1, showHistories
                    // appends nothing, so the existing rows stay.
                    if (proRecyclerView.shouldShowEmptyView()) {
                        showHistories(TrackingWorkflowDocumentFragment.this, new ArrayList());
                    } else {
                        ProRecyclerView proRecyclerView2 = (ProRecyclerView) TrackingWorkflowDocumentFragment.this._$_findCachedViewById(ViewIds.rv_history_task);
                        if (proRecyclerView2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        proRecyclerView2.setAdapter(null);
                    }
                }
            }

            @Override
            public void onNext(Object value) {
                String json = (String) value;
                Gson gson = new Gson();
                TrackingWorkflowDocumentResponse response = gson.fromJson(AppUtils.decodeResponse(json), TrackingWorkflowDocumentResponse.class);
                // A load-more is also rolled back when the reply is missing or its status is not
                // SUCCESS. A successful reply with no histories keeps the advanced page.
                if (!refresh && TrackingWorkflowDocumentFragment.this.page == requestedPage
                        && (response == null || ResponseCodes.SUCCESS == null || response.getStatus() != ResponseCodes.SUCCESS.intValue())) {
                    TrackingWorkflowDocumentFragment.this.page--;
                }
                if (TrackingWorkflowDocumentFragment.this.isVisible()) {
                    if (response != null) {
                        int status = response.getStatus();
                        Integer successCode = ResponseCodes.SUCCESS;
                        // Rows are shown only for a success status with a non-empty history list.
                        // Anything else falls through to the same empty-or-clear handling as
                        // onError.
                        if (successCode != null && status == successCode.intValue() && response.getData() != null
                                && response.getData().getTaskHistories() != null
                                && response.getData().getTaskHistories().size() > 0) {
                            showHistories(TrackingWorkflowDocumentFragment.this, response.getData().getTaskHistories());
                            return;
                        }
                    }
                    ProRecyclerView proRecyclerView = (ProRecyclerView) TrackingWorkflowDocumentFragment.this._$_findCachedViewById(ViewIds.rv_history_task);
                    if (proRecyclerView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (proRecyclerView.shouldShowEmptyView()) {
                        showHistories(TrackingWorkflowDocumentFragment.this, new ArrayList());
                    } else {
                        ProRecyclerView proRecyclerView2 = (ProRecyclerView) TrackingWorkflowDocumentFragment.this._$_findCachedViewById(ViewIds.rv_history_task);
                        if (proRecyclerView2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        proRecyclerView2.setAdapter(null);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering each subscription is what lets onDestroyView dispose it.
                historyDisposables.add(disposable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.fragment_tracking_workflow_document);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests here stops their callbacks from running against a destroyed
        // view. Clearing the cache drops references to the old hierarchy, so views are looked up
        // again after the view is recreated.
        historyDisposables.clear();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String documentIdArgument;
        String projectIdArgument;
        String taskAssignIdArgument;
        if (view != null) {
            super.onViewCreated(view, bundle);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing arguments bundle throws; a missing key yields the empty-string
                // default.
                documentIdArgument = arguments.getString("TRACKING_DOCUMENT_ID", "");
            } else {
                documentIdArgument = null;
            }
            if (documentIdArgument == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.trackingDocumentId = documentIdArgument;
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                projectIdArgument = arguments2.getString("ID_PROJECT", "");
            } else {
                projectIdArgument = null;
            }
            if (projectIdArgument == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.projectId = projectIdArgument;
            Bundle arguments3 = getArguments();
            if (arguments3 != null) {
                taskAssignIdArgument = arguments3.getString("TASK_ITEM_ASSIGN_ID", "");
            } else {
                taskAssignIdArgument = null;
            }
            if (taskAssignIdArgument == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.taskAssignId = taskAssignIdArgument;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.contextDagger);
            ProRecyclerView proRecyclerView = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            proRecyclerView.setLayoutManager(linearLayoutManager);
            ProRecyclerView proRecyclerView2 = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The fragment acts as both the refresh and the paging listener, so swipes and
            // scrolling both lead into reloadHistory.
            proRecyclerView2.setRefreshListener(this);
            ProRecyclerView proRecyclerView3 = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            proRecyclerView3.setPagingListener(this);
            ProRecyclerView proRecyclerView4 = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history_task);
            if (proRecyclerView4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The paging threshold of 8 is set below the page size of 10.
            proRecyclerView4.setNumberBeforeMoreIsCalled(8);
            // Initial load of page 1, which also shows the loading state.
            reloadHistory(true);
            ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new TrackingHeaderListener(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Called from the request callbacks. Page 1 means a first or refreshed load, so a new adapter
     * replaces whatever is shown; a new one is also built if none exists yet. Otherwise the rows
     * are appended. Example: a refresh delivering 10 rows builds an adapter with 10, and the next
     * page's 10 rows bring it to 20.
     */
    public static final void showHistories(TrackingWorkflowDocumentFragment trackingWorkflowDocumentFragment, ArrayList arrayList) {
        TaskHistoryAdapter taskHistoryAdapter = trackingWorkflowDocumentFragment.adapter;
        if (taskHistoryAdapter == null || trackingWorkflowDocumentFragment.page == 1) {
            trackingWorkflowDocumentFragment.adapter = new TaskHistoryAdapter(arrayList);
            TaskHistoryAdapter taskHistoryAdapter2 = trackingWorkflowDocumentFragment.adapter;
            if (taskHistoryAdapter2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The fragment itself receives onAttachmentSelected for taps in the new adapter.
            taskHistoryAdapter2.setOnItemSelectListener(trackingWorkflowDocumentFragment);
            ProRecyclerView proRecyclerView = (ProRecyclerView) trackingWorkflowDocumentFragment._$_findCachedViewById(ViewIds.rv_history_task);
            Intrinsics.checkExpressionValueIsNotNull(proRecyclerView, "rv_history_task");
            proRecyclerView.setAdapter(trackingWorkflowDocumentFragment.adapter);
            return;
        }
        taskHistoryAdapter.addItems(arrayList);
    }

    @Override
    public void onRefresh() {
        reloadHistory(true);
    }

    @Override
    public void onLoadMore(int itemCount, int itemsBeforeMore, int lastVisiblePosition) {
        // The scroll arguments are ignored; the next page always comes from the page field.
        reloadHistory(false);
    }

    @Override
    public void onAttachmentSelected(AttachmentsModel attachmentsModel) {
        if (attachmentsModel != null) {
            // The download URL is built from the stored base URL, with the attachment id as the
            // fileDocumentID query value.
            String url = UserPrefs.getBaseUrl() + "/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=" + attachmentsModel.getId();
            String fileName = attachmentsModel.getFileName();
            String extension = AppUtils.getFileExtension(fileName);
            Intrinsics.checkExpressionValueIsNotNull(extension, "AppUtils.getFileExtension(nameFile)");
            // The extension is lower-cased with the default locale before it is passed to the
            // dialog.
            String lowerCase = extension.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
            // The fragment must be attached: a null FragmentManager, context or activity throws
            // before the dialog is shown.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only the URL, file name, FragmentManager, context and extension are supplied; the
            // other constructor arguments are null.
            AttachmentDownloadDialog downloadDialog = new AttachmentDownloadDialog(url, fileName, null, null, fragmentManager, context, null, null, null, lowerCase, null);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            downloadDialog.show(activity);
            return;
        }
        // A null attachment throws.
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    /**
     * Returns the cached view, or looks it up through getView() and stores it, and returns null
     * while the fragment has no view. A null lookup is stored but counts as a miss on the next
     * call, so the lookup is tried again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
