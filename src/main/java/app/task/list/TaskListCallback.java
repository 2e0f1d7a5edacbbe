/*
 * Handles the paged task-list response for TaskListFragment3. The payload is decrypted with
 * AppUtils.decryptAes and parsed by Gson. An OK status with a non-null items list sets the
 * fragment's category count from the page metadata and appends the items. Any other parsed result
 * resets the count to zero and shows the empty view. Whenever the fragment is visible, both paths
 * then stop and hide the shimmer placeholder and show the list. Errors show a toast and, while the
 * fragment is visible, also reset the list views.
 */
package app.task.list;

import android.view.View;
import io.reactivex.observers.DisposableSingleObserver;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingModel;
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingResponse;
import com.brarozo.sureportal.models.task.ItemTaskModel;
import com.brarozo.sureportal.models.task.PageTaskModel;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.List;

public final class TaskListCallback extends DisposableSingleObserver {
    public final TaskListFragment3 fragment;

    public TaskListCallback(TaskListFragment3 taskListFragment) {
        this.fragment = taskListFragment;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
        }
        // The toast is shown even when the fragment is hidden; the view updates below run only
        // while it is visible.
        AppUtils.showInfoToast(this.fragment.contextDagger, LocalizedStrings.getLocalizedString(this.fragment.contextDagger, R.string.text_common_warning_xayraloi));
        if (this.fragment.isVisible()) {
            this.fragment.updateCategoryCount(0);
            // Each lookup is null-checked, so a view that cannot be found is skipped instead of
            // throwing.
            ProRecyclerView proRecyclerView = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
            if (proRecyclerView != null) {
                proRecyclerView.setRefreshing(false);
            }
            ProRecyclerView proRecyclerView2 = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
            if (proRecyclerView2 != null) {
                proRecyclerView2.hideMoreProgress();
            }
            ProRecyclerView proRecyclerView3 = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
            if (proRecyclerView3 != null) {
                proRecyclerView3.showEmptyView();
                // On error the list is made visible with its empty view, and the shimmer
                // placeholder is stopped and removed.
                proRecyclerView3.setVisibility(View.VISIBLE);
            }
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.fragment._$_findCachedViewById(ViewIds.shimmer);
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "t");
        }
        Gson gson = new Gson();
        this.fragment.getActivity();
        // A null parse result makes the Kotlin check below throw once the fragment is visible.
        GetProjectWithFilterPagingResponse getProjectWithFilterPagingResponse = (GetProjectWithFilterPagingResponse) gson.fromJson(AppUtils.decryptAes(str), GetProjectWithFilterPagingResponse.class);
        // When the fragment is not visible the response is dropped: no count, list or toast change
        // happens.
        if (this.fragment.isVisible()) {
            Intrinsics.checkExpressionValueIsNotNull(getProjectWithFilterPagingResponse, "model");
            int status = getProjectWithFilterPagingResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            boolean itemsLoaded = false;
            // An OK response whose items list is empty but non-null still takes the loaded path:
            // the count is updated and nothing is appended.
            if (num != null && status == num.intValue() && getProjectWithFilterPagingResponse.getData() != null) {
                GetProjectWithFilterPagingModel data = getProjectWithFilterPagingResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
                if (data.getItems() != null) {
                    TaskListFragment3 taskListFragment3 = this.fragment;
                    GetProjectWithFilterPagingModel data1 = getProjectWithFilterPagingResponse.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data1, "model.data");
                    PageTaskModel page = data1.getPage();
                    Intrinsics.checkExpressionValueIsNotNull(page, "model.data.page");
                    // The count comes from the page's totalItems, not from the number of items in
                    // this response.
                    taskListFragment3.updateCategoryCount(page.getTotalItems());
                    TaskListFragment3 taskListFragment32 = this.fragment;
                    GetProjectWithFilterPagingModel data2 = getProjectWithFilterPagingResponse.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data2, "model.data");
                    List<ItemTaskModel> items = data2.getItems();
                    Intrinsics.checkExpressionValueIsNotNull(items, "model.data.items");
                    taskListFragment32.appendItems(items);
                    itemsLoaded = true;
                }
            }
            // No usable items in the response: reset the count and the list
            if (!itemsLoaded) {
                this.fragment.updateCategoryCount(0);
                ProRecyclerView proRecyclerView = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
                if (proRecyclerView != null) {
                    proRecyclerView.setRefreshing(false);
                }
                ProRecyclerView proRecyclerView2 = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
                if (proRecyclerView2 != null) {
                    proRecyclerView2.hideMoreProgress();
                }
                ProRecyclerView proRecyclerView3 = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
                if (proRecyclerView3 != null) {
                    proRecyclerView3.showEmptyView();
                }
            }
            ((ShimmerFrameLayout) this.fragment._$_findCachedViewById(ViewIds.shimmer)).stopShimmer();
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.fragment._$_findCachedViewById(ViewIds.shimmer);
            Intrinsics.checkExpressionValueIsNotNull(shimmerFrameLayout, "shimmer");
            shimmerFrameLayout.setVisibility(View.GONE);
            ProRecyclerView proRecyclerView4 = (ProRecyclerView) this.fragment._$_findCachedViewById(ViewIds.rcv_list);
            if (proRecyclerView4 != null) {
                proRecyclerView4.setVisibility(View.VISIBLE);
            }
        }
    }
}
