/*
 * Screen where the user sets advanced task search filters: a date range, assigned users,
 * processing users, tracking type and job type. initViews2 reads the incoming
 * SearchConditionModel, and initData builds the spinners, attaches listeners and restores that
 * model's values, so initViews2 must run first or nothing is restored. People pickers return
 * through onActivityResult, which swaps the old chip set for the new one. submitSearch collects
 * the current choices into a new model and returns it under the same extra key. All view lookups
 * go through a lazily built id-to-view cache.
 */
package com.brarozo.sureportal.app.task;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources.ViewIds;
import app.data.SurePortalService;
import app.base2.BaseActivity;
import app.task.callbacks.DetailSearchAdvanceTaskObserver;
import app.task.callbacks.DetailSearchHeaderListener;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.task.SearchConditionModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SearchPeopleClickListener;

/**
 * Screen to choose the advanced search conditions for tasks
 */

public final class DetailSearchAdvanceTaskActivity extends BaseActivity {
    //// Models
    public SearchConditionModel searchCondition;
    //// List
    public ArrayList<SPSpinnerModel> trackingTypeList; // Loại theo dõi
    public ArrayList<SPSpinnerModel> jobTypeList; // Loại công việc
    //// Department and user

    public ArrayList<ListFilterTreeUserDepartmentModel> assignedUsers; // User given
    // Remember previous user
    public ArrayList<ListFilterTreeUserDepartmentModel> previousAssignedUsers;
    /**
     * Each previous* list points at the same list object as its current list; it records which
     * chips to remove when a new selection arrives.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processUsers; // User processer
    // Remember previous user
    public ArrayList<ListFilterTreeUserDepartmentModel> previousProcessUsers;
    // *** Adapter ***
    public ColorSpinnerAdapter trackingTypeAdapter;
    public ColorSpinnerAdapter jobTypeAdapter;
    // Cache of views looked up by id
    public HashMap<Integer, View> viewCache;

    /**
     * Supplies the layout whose view ids findCachedViewById resolves.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_search_advance;
    }

    @Override
    public void initViews2() {
        // Stays null when the activity is started without this extra; initData then skips
        // restoring and the screen opens with defaults.
        searchCondition = getIntent().getParcelableExtra("DATA_SEARCH_ADVANCE");
    }

    @Override
    public void initData() {
        // Header
        ((SPHeader) findCachedViewById(ViewIds.spHeader)).setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_loctheodieukien));
        ((SPHeader) findCachedViewById(ViewIds.spHeader)).setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_chon));

        // Date Time Range
        new SPDateTimeRangeChoose(appContext, getSupportFragmentManager());
        ((SPDateTimeRangeChoose) findCachedViewById(ViewIds.chooseDateTimeRange)).setChooseTime(false);

        // *** Loại theo dõi ***
        trackingTypeList = new ArrayList<>();
        // The code "0" entry is the not-chosen choice; submitSearch sets a tracking type only when
        // the spinner position is above 0.
        SPSpinnerModel model4 = new SPSpinnerModel();
        model4.DisplayName = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_chuachon);
        model4.Code = "0";
        // Each addSpinnerItem call takes the model just filled and returns the one filled next, so
        // codes run "0" to "3"; the last model is added with add directly.
        SPSpinnerModel chairModel = UiHelper.addSpinnerItem(trackingTypeList, model4);
        chairModel.DisplayName = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_chutri);
        chairModel.Code = "1";
        SPSpinnerModel coordinateModel = UiHelper.addSpinnerItem(trackingTypeList, chairModel);
        coordinateModel.DisplayName = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_phoihop);
        coordinateModel.Code = "2";
        SPSpinnerModel followModel = UiHelper.addSpinnerItem(trackingTypeList, coordinateModel);
        followModel.DisplayName = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_theodoi);
        followModel.Code = "3";
        trackingTypeList.add(followModel);
        // Adapter
        trackingTypeAdapter = new ColorSpinnerAdapter(this, R.layout.item_spinner_black, R.layout.item_dropdown, trackingTypeList);
        ((Spinner) findCachedViewById(ViewIds.spinnerTrackingType)).setAdapter(trackingTypeAdapter);

        // *** Loại công việc ***
        jobTypeList = new ArrayList<>();
        // Job type list starts with the same code "0" not-chosen entry; submitSearch skips
        // position 0 here too.
        SPSpinnerModel model5 = new SPSpinnerModel();
        model5.DisplayName = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_chuachon);
        model5.Code = "0";
        jobTypeList.add(model5);
        ((Spinner) findCachedViewById(ViewIds.spinnerJobType)).setAdapter(jobTypeAdapter);

        // Get Task Item Category
        SurePortalService.fetchTaskItemCategories(appContext).subscribe(new DetailSearchAdvanceTaskObserver(this));

        //// HANDLE DATA
        // If there is data, it will be restored
        if (searchCondition != null) {
            // ** Date Range **
            ((SPDateTimeRangeChoose) findCachedViewById(ViewIds.chooseDateTimeRange)).setDateFrom(AppUtils.parseDate(searchCondition.getDateFrom()));
            ((SPDateTimeRangeChoose) findCachedViewById(ViewIds.chooseDateTimeRange)).setDateTo(AppUtils.parseDate(searchCondition.getDateTo()));
            // ** User Assign **
            if (searchCondition.getListUserAssign() != null && searchCondition.getListUserAssign().size() > 0) {
                // The restored list is kept as-is, and the previous reference lets a later picker
                // result remove these exact chips.
                assignedUsers = searchCondition.getListUserAssign();
                previousAssignedUsers = assignedUsers;
                // Render
                addChips(assignedUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserAssign));
            }
            // User Process
            if (searchCondition.getListUserProcess() != null && searchCondition.getListUserProcess().size() > 0) {
                processUsers = searchCondition.getListUserProcess();
                previousProcessUsers = processUsers;
                // Render
                addChips(processUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserProcess));
            }
            // Tracking type
            if (searchCondition.getTrackingType() != null) {
                // The saved tracking type is matched by Code, not by object, since the restored
                // model is a separate instance; with no break, a duplicate code would select the
                // last match.
                for (int i = 0, trackingTypeAdapterCount = trackingTypeAdapter.items.size(); i < trackingTypeAdapterCount; i++) {
                    SPSpinnerModel spSpinnerModel = (SPSpinnerModel) trackingTypeAdapter.items.get(i);
                    if (spSpinnerModel.getCode().equals(searchCondition.getTrackingType().Code))
                        ((Spinner) findCachedViewById(ViewIds.spinnerTrackingType)).setSelection(i);
                }
            }
        }

        // ===== Event =====
        // Xử lý sau khi chọn người giao việc
        ((TextView) findCachedViewById(ViewIds.text_task_search_chonnguoigiao)).setOnClickListener(new SearchPeopleClickListener(0, this));

        // Xử lý sau khi chọn người xử lý
        ((TextView) findCachedViewById(ViewIds.text_task_search_chonnguoixuly)).setOnClickListener(new SearchPeopleClickListener(1, this));

        // Event back or save
        ((SPHeader) findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new DetailSearchHeaderListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code pass through the base class unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled picker leaves the current users and chips untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 101 updates assigned users and 102 updates processing users; both
                // read the new list from the same extra key.
                case 101:
                    if (previousAssignedUsers != null) {
                        // Old chips are removed by user ID before the new ones are added, so a
                        // user kept in both selections gets one chip instead of two.
                        removeChips(previousAssignedUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserAssign));
                    }
                    assignedUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    // Tracks the new list so the next result can remove its chips.
                    previousAssignedUsers = assignedUsers;
                    addChips(assignedUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserAssign));
                    break;
                case 102:
                    if (previousProcessUsers != null) {
                        removeChips(previousProcessUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserProcess));
                    }
                    processUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousProcessUsers = processUsers;
                    addChips(processUsers, (ChipsInput) findCachedViewById(ViewIds.chipInputUserProcess));
                    break;
            }
        }
    }

    /**
     * Add user chips
     */
    public final void addChips(ArrayList<ListFilterTreeUserDepartmentModel> userList, ChipsInput chipInput) {
        // Render selected users
        for (ListFilterTreeUserDepartmentModel item : userList) {
            // Only items flagged by isActionOne get a chip, while removeChips removes by ID for
            // every item regardless of this flag.
            if (item.isActionOne()) {
                // The user ID becomes the chip id, which removeChips depends on to find the chip
                // again.
                chipInput.addChip(item.getText(), item.getText(), item.getUserID(),
                        1,
                        AppUtils.createPrimaryTaskTint(appContext));
            }
        }
    }

    /**
     * Remove user chips
     */
    public final void removeChips(ArrayList<ListFilterTreeUserDepartmentModel> userList, ChipsInput chipInput) {
        // Removal is by ID only, so any chip sharing a user ID with an item is removed.
        for (ListFilterTreeUserDepartmentModel item : userList) {
            chipInput.removeChipById(item.getUserID());
        }
    }

    /**
     * User choose constraints before perform search
     */
    public final void submitSearch() {
        // A fresh model means filters left empty or at position 0 are omitted rather than carried
        // over from the incoming searchCondition.
        SearchConditionModel data = new SearchConditionModel();
        // ==== Date Range ====
        data.setDateFrom(AppUtils.formatDate(((SPDateTimeRangeChoose) findCachedViewById(ViewIds.chooseDateTimeRange)).getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        // Both bounds use the same pattern, a local date-time with a literal T and no time zone.
        data.setDateTo(AppUtils.formatDate(((SPDateTimeRangeChoose) findCachedViewById(ViewIds.chooseDateTimeRange)).getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
        // ==== User Assign ====
        if (assignedUsers != null && assignedUsers.size() > 0)
            data.setListUserAssign(assignedUsers);
        // ==== User Process ====
        if (processUsers != null && processUsers.size() > 0)
            data.setListUserProcess(processUsers);
        // ==== Tracking Type ====
        if (((Spinner) findCachedViewById(ViewIds.spinnerTrackingType)).getSelectedItemPosition() > 0)
            data.setTrackingType((SPSpinnerModel) UiHelper.getSelectedItem((Spinner) findCachedViewById(ViewIds.spinnerTrackingType), "spinnerTrackingType", trackingTypeAdapter));
        // ==== Job Type ====
        if (((Spinner) findCachedViewById(ViewIds.spinnerJobType)).getSelectedItemPosition() > 0)
            data.setJobType((SPSpinnerModel) UiHelper.getSelectedItem((Spinner) findCachedViewById(ViewIds.spinnerJobType), "spinnerJobType", jobTypeAdapter));
        // Result
        Intent returnIntent = new Intent();
        // Uses the key initViews2 reads, so the caller can pass this result back in to reopen the
        // screen with these choices restored.
        returnIntent.putExtra("DATA_SEARCH_ADVANCE", data);
        // The result must be set before finish so the caller receives it.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Find a view by id, caching the result
     */
    public View findCachedViewById(int id) {
        // Created on first lookup, so any view call works regardless of order.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null entry triggers a fresh findViewById; a missing view stores null and is searched
        // for again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Same as findCachedViewById (the name callers use).
     */
    public View findViewCached(int id) {
        // Delegates to findCachedViewById and shares its cache.
        return findCachedViewById(id);
    }
}
