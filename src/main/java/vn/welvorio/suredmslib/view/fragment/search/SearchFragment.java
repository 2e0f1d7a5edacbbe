/*
 * Runs a paged document search screen. setupViews wires the result list and header, takes the
 * keyword or barcode value from the fragment arguments, and starts the first search.
 * searchDocuments sends the criteria fields to the search endpoint on an IO thread and hands
 * main-thread results to handleSearchResponse, which replaces the list on page 1 or appends to it
 * on later pages. Refresh, load-more, the keyboard search action and the error view all go back
 * through searchDocuments. The criteria fields are shared mutable state written by setupViews, the
 * spinner and the advanced search dialog. Subscriptions are kept in one container and cleared when
 * the view is destroyed.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Optional;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.model.types.DocumentSetAction;
import app.model.types.DocumentSetType;
import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.ui.util.SpinnerBinder;
import app.adapter2.SearchDocumentAdapter;
import app.search.handlers.SearchHeaderListener;
import app.search.handlers.SearchObserver;
import app.widget.recycler.DividerItemDecoration;

import java.util.ArrayList;

import androidx.fragment.app.FragmentTransaction;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.model.home.DocumentSetResponse;
import vn.welvorio.suredmslib.view.fragment.document.DocumentDetailFragment;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;
import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class SearchFragment extends BaseFragment
        implements SpinnerBinder.SpinnerSelectionListener, SwipeRefreshLayout.OnRefreshListener, DMSRecyclerView.OnMoreListener, SearchDocumentAdapter.SearchListener {

    /**
     * Created in setupViews; it fills the search type spinner and reports choices back through
     * onSpinnerItemSelected.
     */
    public SpinnerBinder presenter;
    /**
     * Search criteria read by every request at call time; unset filters stay as empty strings and
     * are still sent.
     */
    public String searchText = "",
            categoryId = "", documentTypeId = "", groupId = "", createDate = "", toDay = "", languageId = "", timeId = "";
    /**
     * page is 1-based: a new search resets it to 1, load-more increments it, and a failed
     * load-more decrements it back; each request asks for pageSize (10) items, and fullText and
     * isDigital are sent as int flags.
     */
    public int page = 1, pageSize = 10, fullText = 0, isDigital = 0;
    /**
     * responseReceived becomes true on the first non-null response and is never reset here.
     * isBarcodeSearch is cleared after the first successful barcode result, so later searches do
     * not reopen a detail.
     */
    public boolean responseReceived = false, isAdvancedSearch = false, isBarcodeSearch = false;
    public SearchDocumentAdapter adapter;
    /**
     * Backing list of the adapter; it is rebuilt on every page-1 response.
     */
    public ArrayList<DocumentSet> documentSets;
    /**
     * Holds each search subscription so onDestroyView can cancel requests still in flight.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    /**
     * View fields are assigned by SearchFragment_ViewBinding and set to null again by its unbind.
     */
    public DMSRecyclerView rvResult;
    public DMSHeader mHeader;
    public ImageView imgMore;
    public Spinner spSearchType;
    public ImageView imgBarcode;
    public EditText edtSearch;
    public TextView tvSum;
    public LinearLayout lnError;
    public LinearLayout lnMain;
    public ImageView imgRegistration;


    /**
     * Handed to every SearchAdvanceFragment opened from onClick.
     */
    public SearchAdvanceFragment.SearchCallback advanceListener = new AdvanceSearchCallback(this);

    /**
     * The advanced search's callback: the dialog writes its criteria into the fragment through it.
     */
    public static class AdvanceSearchCallback implements SearchAdvanceFragment.SearchCallback {
        /**
         * Set once, from this fragment's own field initializer, so the callback and the fragment
         * live together.
         */
        public final SearchFragment fragment;

        public AdvanceSearchCallback(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Static entry point for helpers that hold only a fragment reference; it behaves exactly like
     * searchDocuments.
     */
    public static void triggerSearch(SearchFragment fragment, boolean isLoadMore, boolean isSearchCallback) {
        fragment.searchDocuments(isLoadMore, isSearchCallback);
    }

    /**
     * Called by the edit text's editor action listener. Only the IME search action starts a fresh
     * page-1 search and hides the keyboard. Returning true consumes the action, and false leaves
     * it to the default handling.
     */
    @Optional
    public boolean actionSearch(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchDocuments(false, false);
            AppHelper.hideKeyboard(getActivity());
            return true;
        }

        return false;
    }

    /**
     * The document ID is read before the dialog opens so the click lambda can use it. Accept shows
     * progress and registers the document, with SearchObserver handling the result. Not accept
     * dismisses the dialog, and neutral does nothing.
     */
    public void confirmRegistration(DocumentSet item) {
        final String documentSetID = item.getDocumentSetID();
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(),
                getString(R.string.text_registration),
                getString(R.string.message_confirm_registration_content),
                getString(R.string.text_accept),
                getString(R.string.text_not_accept),
                (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE: {
                            showProgressDialog();
                            // The user name comes from the stored PREF_USER_NAME preference, with
                            // null when it is absent.
                            DateFormatUtils.registerDocument( appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), documentSetID, true)
                                    .subscribe(new SearchObserver(this));
                            break;
                        }
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            break;
                    }
                }
                , false);
    }

    /**
     * Tablet split view: replaces whatever is in the fr_document_detail child container with a
     * detail for the given ID, passed under the same argument key that openDocumentDetail uses.
     */
    public final void showDocumentDetailInChild(String documentID) {
        FragmentTransaction transactionCompat = getChildFragmentManager().beginTransaction();
        Fragment fragment = new DocumentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DOCUMNENT_SET_ID", documentID);
        fragment.setArguments(bundle);

        transactionCompat.replace(ViewIds.fr_document_detail, fragment, null);
        transactionCompat.commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    /**
     * Order matters: the list, header and spinner binder are set up before the criteria are read
     * from the arguments, and the search runs last. getArguments() must not be null here.
     */
    @Override
    public void setupViews() {
        LinearLayoutManager llm = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
        rvResult.setLayoutManager(llm);
        rvResult.addItemDecoration(new DividerItemDecoration(appContext));
        rvResult.setOnMoreListener(this);
        rvResult.setRefreshListener(this);

        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();

        mHeader.setTextAction(getString(R.string.text_search));
        mHeader.setTitle(getString(R.string.text_search_document));
        mHeader.setBackVisible(false);
        imgMore.setVisibility(View.VISIBLE);
        mHeader.setListener(new SearchHeaderListener(this));
        presenter = new SpinnerBinder(this);
        // A keyword passed in the arguments takes precedence over the text already in the edit
        // field.
        if (!TextUtils.isEmpty(getArguments().getString("TAG_KEY_SEARCH"))) {
            searchText = getArguments().getString("TAG_KEY_SEARCH");
        } else {
            searchText = edtSearch.getText().toString();
        }
        // A barcode search replaces the keyword with the scanned value and fixes the category to
        // the document set code. Spinner options are loaded only for a normal search.
        isBarcodeSearch = getArguments().getBoolean("IS_BARCODE");
        if (isBarcodeSearch) {
            searchText = getArguments().getString("VALUE_BARCODE");
            categoryId = DocumentSetType.DOCUMENTSETCODE.getName();
        } else {
            presenter.loadSpinnerOptions(appContext, spSearchType);
        }
        // Written back into the field because searchDocuments reads the keyword from edtSearch,
        // not from searchText.
        edtSearch.setText(searchText);
        searchDocuments(false, false);
    }

    /**
     * Click handler for every view the binding class registers, dispatched by view ID.
     */
    @Optional
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.img_more) {
            new SearchAdvanceFragment();
            // The dialog always gets the current keyword and category. The other filters and the
            // advanced flag are added only after an advanced search has been applied; otherwise
            // those keys are left out of the bundle.
            SearchAdvanceFragment searchAdvanceFragment = new SearchAdvanceFragment();
            searchAdvanceFragment.searchCallback = advanceListener;
            Bundle bundle = new Bundle();
            bundle.putString("TAG_KEY_SEARCH", edtSearch.getText().toString());
            bundle.putString("TAG_CATEGORY_ID", categoryId);
            if (isAdvancedSearch) {
                bundle.putString("TAG_DOCUMENT_TYPE_ID", documentTypeId);
                bundle.putString("TAG_GROUP_ID", groupId);
                bundle.putString("TAG_CREATE_DATE", createDate);
                bundle.putString("TAG_TO_DAY", toDay);
                bundle.putString("TAG_LANGUAGE_ID", languageId);
                bundle.putString("TAG_TIME_ID", timeId);
                bundle.putInt("TAG_FULL_TEXT", fullText);
                bundle.putInt("TAG_IS_DIGITAL", isDigital);
                bundle.putBoolean("TAG_IS_SEARCH_ADVANCE", isAdvancedSearch);
            }

            searchAdvanceFragment.setArguments(bundle);
            searchAdvanceFragment.show(getFragmentManager(), SearchAdvanceFragment.class.getSimpleName());
        } else if (id == ViewIds.img_barcode) {
            BarCodeFragment codeFragment = new BarCodeFragment();
            // Tablets push the scanner with the REFRESH direction and phones with No_Direction.
            MainSureDMSActivity.getInstance().pushFragment(codeFragment, AppHelper.isTablet(appContext) ? NavigationDirection.REFRESH : NavigationDirection.No_Direction);
        } else if (id == ViewIds.ln_error) {
            // Tapping the error view retries from page 1 with the progress dialog.
            searchDocuments(false, false);
        } else if (id == ViewIds.img_registration_list) {
            Fragment registerListFragment = new MyDocumentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("DOCUMENT_TYPE", DocumentSetAction.REGISTER.getName());
            registerListFragment.setArguments(bundle);
            pushFragment((BaseFragment) registerListFragment);
        }
    }

    @Override
    public void onSpinnerItemSelected(Spinner spinner, DMSSpinnerModel item) {
        if (spinner.getId() == ViewIds.sp_search_type) {
            categoryId = item.getId();
        }
    }

    /**
     * A load-more only increments page. Otherwise page is reset to 1, and either a refresh
     * (isSearchCallback) hides the dialog, or a fresh search shows it and stops the swipe
     * indicator. Example: with pages 1 and 2 loaded, scrolling requests page 3, and a failure sets
     * page back to 2.
     */
    public final void searchDocuments(boolean isLoadMore, boolean isSearchCallback) {
        rvResult.hideEmptyView();
        rvResult.showRecycler();
        if (!isLoadMore) {
            page = 1;
            if (isSearchCallback) {
                hideProgressDialog();
            } else {
                showProgressDialog();
                rvResult.setRefreshing(false);
            }
        } else {
            page++;
        }

        // Every criterion, including the keyword taken from edtSearch, is read when the request is
        // built, so edits made while a request runs apply only to the next one.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class)
                .searchDocument(DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), categoryId,
                        edtSearch
                        .getText().toString(), documentTypeId, timeId, groupId, languageId, createDate,
                toDay, page, pageSize, fullText, isDigital).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocumentSetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView can dispose of the subscription.
                        searchDisposables.add(d);
                    }

                    @Override
                    public void onNext(DocumentSetResponse documentSetResponse) {
                        // Null responses are ignored; status checks happen in
                        // handleSearchResponse.
                        if (documentSetResponse != null) {
                            responseReceived = true;
                            handleSearchResponse(documentSetResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // Rolls the page back so the next load-more asks for the same page again.
                        if (isLoadMore) {
                            page--;
                            rvResult.hideMoreProgress();
                        }
                        lnError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // The error view is hidden only when a request completes, so it stays
                        // visible until a later request succeeds.
                        lnError.setVisibility(View.GONE);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Phone path: pushes the detail full screen through the activity instead of a child container.
     */
    public final void openDocumentDetail(String documentID) {
        Fragment fragment = new DocumentDetailFragment().withDirection(NavigationDirection.No_Direction);
        Bundle bundle = new Bundle();
        bundle.putString("DOCUMNENT_SET_ID", documentID);
        fragment.setArguments(bundle);
        MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.No_Direction);
    }

    /**
     * Any status other than Constants.SUCCESS_CODE logs the user out to the login screen.
     */
    public final void handleSearchResponse(DocumentSetResponse response) {
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            tvSum.setVisibility(View.VISIBLE);
            // The total shown comes from the first item's total field, not from the size of this
            // page.
            if (response.getData() != null && response.getData().size() != 0) {
                tvSum.setText(response.getData().get(0).getTotal() + "");
                // Page 1 builds a new list and adapter, with the adapter given the keyword, and
                // scrolls to the top. Later pages append to the existing adapter.
                if (page == 1) {
                    rvResult.showRecycler();
                    documentSets = new ArrayList<>(response.getData());
                    adapter = new SearchDocumentAdapter(documentSets, this, edtSearch.getText().toString());
                    rvResult.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    rvResult.moveToPosition(0, 0);
                    // The barcode flag is cleared in both the field and the arguments, because
                    // setupViews reads it from the arguments and would otherwise open the first
                    // result again when the view is rebuilt.
                    if (isBarcodeSearch) {
                        getArguments().putBoolean("IS_BARCODE", false);
                        isBarcodeSearch = false;
                        if (AppHelper.isTablet(appContext)) {
                            lnMain.setBackgroundResource(R.color.colorBlack2);
                            // Width weight 4 for the list in lnMain when a detail pane is shown.
                            // The empty-result path uses 10 instead.
                            setResultWeight(4.0f);
                            documentSets.get(0).setSelected(true);
                            showDocumentDetailInChild(documentSets.get(0).getDocumentSetID());
                        } else {
                            openDocumentDetail(documentSets.get(0).getDocumentSetID());
                        }
                    } else if (AppHelper.isTablet(appContext)) {
                        // On tablets the first result's detail is shown next to the list
                        lnMain.setBackgroundResource(R.color.colorBlack2);
                        setResultWeight(4.0f);
                        documentSets.get(0).setSelected(true);
                        showDocumentDetailInChild(documentSets.get(0).getDocumentSetID());
                    }
                } else {
                    adapter.addDocuments(response.getData());
                }
            } else {
                // An empty later page only stops the load-more spinner and keeps the list. An
                // empty page 1 clears the list, shows the empty view, sets the total to 0 and, on
                // tablets, widens the list to weight 10.
                if (page > 1) {
                    rvResult.hideMoreProgress();
                    return;
                }
                if (documentSets == null) {
                    new ArrayList<>();
                } else {
                    documentSets.clear();
                }
                rvResult.showEmptyView();
                tvSum.setText("0");
                rvResult.setLayoutManager(new LinearLayoutManager(appContext));
                if (AppHelper.isTablet(appContext)) {
                    setResultWeight(10.0f);
                }
            }
            // Because the flag stays true after the first response, this runs for every later
            // successful response.
            if (responseReceived) {
                rvResult.hideMoreProgress();
            }
        } else {
            // Any status other than success logs the user out.
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    /**
     * Uses width 0 with a weight, so the LinearLayout parent splits the width by weight. This
     * replaces any earlier layout params on rvResult.
     */
    public final void setResultWeight(float weight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        rvResult.setLayoutParams(params);
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads page 1 without the progress dialog.
        searchDocuments(false, true);
    }

    @Override
    public void onDestroyView() {
        // Disposes of pending searches before teardown, so their callbacks do not touch views
        // after the view is destroyed.
        searchDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        searchDocuments(true, false);
    }
}
