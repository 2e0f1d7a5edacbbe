/*
 * Lists stationery registrations for a category chosen in a spinner, with pull-to-refresh and
 * paging, and opens the registration screen to create or edit one. buildCategories turns menu tree
 * items into spinner entries, and the selected entry's Code and Code2 go into every list request.
 * Any category selection, including the one a Spinner reports after its adapter is set, reloads
 * page 1. loadRegistrations advances or resets the page counter and fetches on an IO thread. On
 * the main thread it replaces the adapter for page 1 and appends later pages. An OK result from
 * the registration screen also reloads page 1.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import app.callbacks.AttachmentItemViewHolder;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.adapter.CountSpinnerAdapter;
import app.adapter.StationeryAdapter2;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.task.widgets.paging.PagingListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.stationery.GetRegistrationStationeryRequest;
import com.brarozo.sureportal.models.stationery.GetRegistrationStationeryResponse;
import com.brarozo.sureportal.models.stationery.RegistrationStationeryModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class StationeryMainFragment extends BaseFragment implements AttachmentItemViewHolder, SwipeRefreshLayout.OnRefreshListener, PagingListener, StationeryAdapter2.StationeryCallback {
    /*
     * Attributes
     */
    public int page = 1;

    /**
     * Spinner entries in display order. spinnerCategory positions index this list, and
     * loadRegistrations, onClick and openEditRegistration all read the selected entry's codes from
     * it.
     */
    public ArrayList<SPSpinnerModel> categoryItems;

    public CountSpinnerAdapter categoryAdapter;

    /**
     * Null until the first successful response, and replaced on every page-1 response.
     */
    public StationeryAdapter2 registrationAdapter;

    /*
      * Views
      */
    public ProRecyclerView spRecyclerView;

    public FloatingActionButton fab;

    public Spinner spinnerCategory;

    /*
     * Core methods
     */

    public final String[] splitCodeParts(String code) {
        // Lowercases a menu code and splits it on underscores. For example, A_B_C gives a, b, c,
        // so index 1 is b and index 2 is c.
        return code.toLowerCase().split("_");
    }

    public final void setupCategorySpinner(List<SPSpinnerModel> data, TreeMenuItem item) {
        categoryAdapter = new CountSpinnerAdapter(getActivity(),
                R.layout.item_gdr_spiner, R.layout.item_sp_spinner, data, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(categoryAdapter);

        // Selects the entry whose IdItem equals the menu item's ID. Index 0 is never set
        // explicitly because it is the spinner's starting position. If several entries match, the
        // last one with an index above 0 stays selected.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIdItem().equals(item.getID())) {
                if (i > 0)
                    spinnerCategory.setSelection(i);
            }
        }
    }

    public static void refreshFragment(StationeryMainFragment fragment, boolean isReload) {
        // isReload true restarts at page 1; false requests the next page.
        fragment.loadRegistrations(isReload);
    }

    /*
     * Implemented methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_stationery_main);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Registers this fragment as both the pull-to-refresh listener (onRefresh) and the paging
        // listener (onLoadMore).
        spRecyclerView.setLayoutManager(layoutManager);
        spRecyclerView.setRefreshListener(this);
        spRecyclerView.setPagingListener(this);
        spRecyclerView.addItemDecoration(new ItemSpacingDecoration(getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        // The request code is not checked, so any OK result reloads from page 1. This covers both
        // creation and editing, which both use 101.
        loadRegistrations(true);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            Intent intent = new Intent(getContext(), RegisterStationeryActivity.class);
            // Sends the selected category's Code, the second part of its menu code, as ID_REGION.
            // IS_EDIT false marks a new registration.
            intent.putExtra("ID_REGION", categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode());
            intent.putExtra("IS_EDIT", false);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every category change restarts the list at page 1.
                refreshFragment(StationeryMainFragment.this, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void buildCategories(TreeMenuItem currentMenuType, List<TreeMenuItem> menuTypes) {
        // Each call rebuilds the category list from scratch.
        if (categoryItems != null) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }

        // When the current item is a parent, every parent menu item becomes a category. Otherwise,
        // only the non-parent items sharing its parent ID are listed. In both loops, index 0 of
        // menuTypes is skipped.
        if (currentMenuType.isParent()) {
            for (int i = 1; i < menuTypes.size(); i++) {
                TreeMenuItem menuType = menuTypes.get(i);
                if (menuType.isParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();

                    // A positive count follows the name in brackets; for example, name Office with
                    // count 3 is shown as "Office [3]". A count of 0 or less shows the name alone.
                    if (menuType.getCount() > 0) {
                        spSpinnerModel.DisplayName = menuType.getName()
                                .concat(" ")
                                .concat("[")
                                .concat(String.valueOf(menuType.getCount()))
                                .concat("]")
                                .trim();
                    } else {
                        spSpinnerModel.DisplayName = menuType.getName().trim();
                    }
                    // The menu code needs at least two underscore-separated parts, or index 1
                    // throws. Code2 falls back to "0" when there is no third part; for example,
                    // x_12 gives Code 12 and Code2 0. Both must be numeric, because
                    // loadRegistrations parses them as integers.
                    spSpinnerModel.Code = splitCodeParts(menuType.getCode())[1];
                    spSpinnerModel.Code2 = (splitCodeParts(menuType.getCode()).length > 2) ? splitCodeParts(menuType.getCode())[2] : "0";
                    spSpinnerModel.IdItem = menuType.getID();
                    spSpinnerModel.CountNumber = menuType.getCount();
                    // Keeps the name without the count suffix.
                    spSpinnerModel.DisplayNameOrigin = menuType.getName().trim();

                    categoryItems.add(spSpinnerModel);
                }
            }
            setupCategorySpinner(categoryItems, currentMenuType);
        } else {
            for (int i = 1; i < menuTypes.size(); i++) {
                TreeMenuItem menuType = menuTypes.get(i);
                if (!menuType.isParent()) {
                    if (menuType.getIdParent() == currentMenuType.getIdParent()) {
                        SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                        spSpinnerModel.DisplayName = menuType.getName().trim();
                        // The same fields as in the parent branch, except that no count is
                        // appended to the display name.
                        spSpinnerModel.Code = splitCodeParts(menuType.getCode())[1];
                        spSpinnerModel.Code2 = (splitCodeParts(menuType.getCode()).length > 2) ? splitCodeParts(menuType.getCode())[2] : "0";
                        spSpinnerModel.IdItem = menuType.getID();
                        spSpinnerModel.CountNumber = menuType.getCount();
                        spSpinnerModel.DisplayNameOrigin = menuType.getName().trim();

                        categoryItems.add(spSpinnerModel);
                    }
                }
            }
            setupCategorySpinner(categoryItems, currentMenuType);
        }
    }

    public final void loadRegistrations(boolean isReload) {
        if (isReload) {
            page = 1;
        } else {
            page++;
        }
        // Captured so the callback checks the page of this particular request, which later calls
        // may have moved on from in the field.
        final int requestedPage = page;
        // Passes Code2, then Code, then the page. For a category with Code 12 and Code2 0 on
        // reload, the request is (0, 12, 1). parseInt throws if either code is not numeric.
        GetRegistrationStationeryRequest registrationStationeryRequest =
                new GetRegistrationStationeryRequest(
                        Integer.parseInt(categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode2()),
                        Integer.parseInt(categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode()),
                        requestedPage);

        // get list
        SurePortalApi apiService = ApiHelper.createStationeryRetrofit(contextDagger).create(SurePortalApi.class);

        apiService.getRegistrationWithFilter(registrationStationeryRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // Parse value
                        String jsonRegistrationResposne = (String) value;
                        Gson gson = new Gson();
                        GetRegistrationStationeryResponse registrationResponse
                                = gson.fromJson(AppUtils.extractJson(jsonRegistrationResposne), GetRegistrationStationeryResponse.class);

                        // Results are used only when the status is OK and the fragment is visible,
                        // so a response arriving after the screen is gone does not touch the
                        // views.
                        if (registrationResponse.getStatus() == ResponseCodes.STATUS_OK.intValue()
                                && isVisible()) {
                            // Build list
                            List<RegistrationStationeryModel> registrationItems
                                    = registrationResponse.getData();

                            // When there is no adapter yet or the requested page is 1, a new
                            // adapter replaces the list; later pages are appended.
                            if (registrationAdapter == null || requestedPage == 1) {
                                registrationAdapter =
                                        new StationeryAdapter2(registrationItems, contextDagger);
                                // The listener routes item taps to openEditRegistration.
                                registrationAdapter.listener = StationeryMainFragment.this;

                                spRecyclerView.setAdapter(registrationAdapter);

                            } else {
                                // Pages after the first are added to the existing adapter's items.
                                registrationAdapter.appendItems(registrationItems);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            // On a failed request, the visible list is emptied by removing its
                            // adapter.
                            spRecyclerView.setAdapter(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        loadRegistrations(true);
    }

    @Override
    public void onLoadMore(int lastVisibleItemPosition, int currentState, int currentItemVisible) {
        // The position arguments are ignored, and the next page is always requested.
        loadRegistrations(false);
    }

    @Override
    public void openEditRegistration(RegistrationStationeryModel itemRegistration) {
        // Uses the same screen and request code as creation, but sets IS_EDIT to true and passes
        // the registration as DATA_STATIONERY. onActivityResult then reloads page 1.
        Intent intent = new Intent(getContext(), RegisterStationeryActivity.class);
        intent.putExtra("ID_REGION", categoryItems.get(spinnerCategory.getSelectedItemPosition()).getCode());
        intent.putExtra("IS_EDIT", true);
        intent.putExtra("DATA_STATIONERY", itemRegistration);
        startActivityForResult(intent, 101);
    }
}
