/*
 * Runs a search from the home screen's search box when Enter or the keyboard's search action
 * fires. The keyword goes to the document list when the current category is "Document", otherwise
 * to the MisaTor fragment or, for "Task", to the task list. The task list is reset to page 1 with
 * a loading shimmer and reloaded through SurePortalService.fetchProjectWithFilterPaging into a
 * TaskListCallback. Each path is skipped quietly when its fragment is null.
 */
package app.home.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingRequest;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ViewIds;
import app.data.SurePortalService;
import app.ui.misator.MisaTorFragment;
import app.document.list.DocumentListFragment;
import app.task.list.TaskListCallback;
import app.task.list.TaskListFragment3;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeMainActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter key or the IME search action
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Document is chosen by getCurrentCategoryCode. MisaTor and Task are chosen
            // by getSelectedCategoryCode.
            if (HomeMainActivity.getCurrentCategoryCode(this.activity).equals("Document")) {
                DocumentListFragment documentFragment = this.activity.documentFragment;
                if (documentFragment != null) {
                    EditText searchEditText = this.activity.searchEditText;
                    // String.valueOf turns a null search box into the text "null" and a present
                    // box into its current text.
                    documentFragment.searchKeyword(String.valueOf(searchEditText != null ? searchEditText.getText() : null));
                }
            } else {
                MisaTorFragment misaTorFragment;
                // Category codes other than "MisaTor" and "Task" run no search.
                if (this.activity.getSelectedCategoryCode().equals("MisaTor")) {
                    misaTorFragment = this.activity.misaTorFragment;
                    if (misaTorFragment != null) {
                        EditText searchEditText = this.activity.searchEditText;
                        misaTorFragment.searchByKeyword(String.valueOf(searchEditText != null ? searchEditText.getText() : null));
                    }
                } else if (this.activity.getSelectedCategoryCode().equals("Task")) {
                    TaskListFragment3 taskFragment = this.activity.taskFragment;
                    if (taskFragment != null) {
                        EditText searchEditText = this.activity.searchEditText;
                        String searchTxt = String.valueOf(searchEditText != null ? searchEditText.getText() : null);
                        ProRecyclerView listView = (ProRecyclerView) taskFragment._$_findCachedViewById(ViewIds.rcv_list);
                        if (listView != null) {
                            listView.setVisibility(View.GONE);
                        }

                        ((ShimmerFrameLayout) taskFragment._$_findCachedViewById(ViewIds.shimmer)).startShimmer();
                        // The shimmer view must exist: its lookup is cast and started directly,
                        // then checked by checkParameterIsNotNull before it is made visible.
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) taskFragment._$_findCachedViewById(ViewIds.shimmer);
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(shimmer, "shimmer");
                        shimmer.setVisibility(View.VISIBLE);
                        ProRecyclerView recyclerView = (ProRecyclerView) taskFragment._$_findCachedViewById(ViewIds.rcv_list);
                        if (recyclerView != null) {
                            // Setting the adapter to null empties the list until the new page
                            // arrives.
                            recyclerView.setAdapter(null);
                        }

                        // page is reset on the fragment itself, and the request sends it as the
                        // string "1" with a page size of "10", newest CreatedDate first.
                        taskFragment.page = 1;
                        GetProjectWithFilterPagingRequest getProjectWithFilterPagingRequest = new GetProjectWithFilterPagingRequest();
                        getProjectWithFilterPagingRequest.setKeyWord(searchTxt);
                        getProjectWithFilterPagingRequest.setOrderBy("CreatedDate DESC");
                        getProjectWithFilterPagingRequest.setPage(String.valueOf(taskFragment.page));
                        getProjectWithFilterPagingRequest.setPageSize("10");
                        String idItem = null;
                        // The filter comes from the fragment's own category spinner; with no
                        // adapter or no item there, idItem stays null.
                        if (taskFragment.spinnerAdapter != null) {
                            Spinner spinnerCategory = (Spinner) taskFragment._$_findCachedViewById(ViewIds.spinner_category);
                            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(spinnerCategory, "spinner_category");
                            SPSpinnerModel spinnerModel = (SPSpinnerModel) taskFragment.spinnerAdapter.getItem(spinnerCategory.getSelectedItemPosition());
                            if (spinnerModel != null) {
                                idItem = spinnerModel.IdItem;
                            }
                        }

                        if (idItem != null && idItem.length() > 0) {
                            // Several ids are packed in one string separated by ";", so "12;34"
                            // becomes ["12", "34"]; limit 0 places no cap on the number of parts.
                            // A null or empty idItem sends no param values.
                            getProjectWithFilterPagingRequest.setParamValues(kotlin.text.StringsKt.split(idItem, new String[]{";"}, false, 0));
                        }

                        io.reactivex.disposables.CompositeDisposable disposables = taskFragment.disposables;
                        io.reactivex.Single<String> projectsSingle = SurePortalService.fetchProjectWithFilterPaging(taskFragment.contextDagger, getProjectWithFilterPagingRequest);
                        TaskListCallback callback = new TaskListCallback(taskFragment);
                        projectsSingle.subscribe(callback);
                        // Adding the callback to the fragment's CompositeDisposable lets the
                        // fragment dispose the request together with its other subscriptions.
                        disposables.add(callback);
                    }
                }
            }
        }

        // Returning false on every path reports the action as unhandled, so the TextView goes on
        // with its default handling.
        return false;
    }

    public SearchEditorActionListener(HomeMainActivity activity) {
        this.activity = activity;
    }
}
