/*
 * Lets the user pick departments from a list loaded from the schedule API, narrow it with a search
 * box and return the picks. initViews2 sets up the header, the list and the three working lists,
 * and reads whether only one department may be chosen. initData starts the network call, with this
 * activity handed to ChooseDepartmentsObserver. It also wires the header buttons and the search
 * filter. showDepartmentsOf feeds fetched rows into allDepartments, which the filter reads from.
 * Picks gather in selectedDepartments through onDepartmentSelected and go back to the caller under
 * "DATA_LIST_PROCESSOR" with RESULT_OK.
 */
package com.brarozo.sureportal.app.schedule;

import app.adapter.ChooseDepartmentsAdapter;
import app.base2.BaseActivity;
import app.schedule.listener.ChooseDepartmentsObserver;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetCurrentUserDepartmentsModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class ChooseDepartmentsActivity extends BaseActivity implements ChooseDepartmentsAdapter.DepartmentSelectListener, SwipeRefreshLayout.OnRefreshListener {

    public SPHeader spHeader;

    public SPRecyclerView spRecyclerView;

    public EditText editTextFind;

    /**
     * allDepartments is the full fetched set and the only source the search filter reads.
     * filteredDepartments is rebuilt on every text change. selectedDepartments is what gets
     * returned to the caller.
     */
    public ArrayList<GetCurrentUserDepartmentsModel> allDepartments;
    public ArrayList<GetCurrentUserDepartmentsModel> filteredDepartments;
    public ArrayList<GetCurrentUserDepartmentsModel> selectedDepartments;

    public ChooseDepartmentsAdapter adapter;

    /**
     * Read from the "IS_SELECT_ONLY" extra, which defaults to false. It is copied onto every
     * adapter that showDepartments builds.
     */
    public boolean selectOnly;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_departments;
    }

    @Override
    public void initViews2() {
        spHeader.setTitleName(getString(R.string.text_choose_people));
        spHeader.setTextRightOne(getString(R.string.text_done));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        spRecyclerView.setLayoutManager(linearLayoutManager);
        spRecyclerView.setRefreshListener(this);
        // The lists are created here because the search watcher and onDepartmentSelected write to
        // them with no null checks.
        allDepartments=new ArrayList<>();
        filteredDepartments=new ArrayList<>();
        selectedDepartments=new ArrayList<>();
        Intent intent = getIntent();
        selectOnly = intent.getBooleanExtra("IS_SELECT_ONLY",false);
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and its results are observed on the main thread, so
        // the observer may touch views directly.
        SurePortalApi getAssignement = ApiHelper.createScheduleRetrofit(appContext).create(SurePortalApi.class);
        getAssignement.getDepartmentAssignments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChooseDepartmentsObserver(this));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                // The header back button returns the current selection with RESULT_OK, exactly
                // like the done button, so leaving this way keeps the picks.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedDepartments);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightOneClick() {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedDepartments);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
        editTextFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The filter starts from allDepartments on every change. Departments with a null
                // name are skipped. The rest match when the accent-stripped, lowercased name
                // contains the accent-stripped, lowercased keyword, so "KE" matches "ke toan". An
                // empty keyword matches every named department, because contains("") is true.
                String keyword = editable.toString();
                filteredDepartments.clear();
                for (int i = 0; i < allDepartments.size(); i++) {
                    if(allDepartments.get(i).getDepartment().getName() != null) {
                        if (StringUtils.removeAccents(allDepartments.get(i).getDepartment().getName()).toLowerCase().contains(StringUtils.removeAccents(keyword).toLowerCase())) {
                            filteredDepartments.add(allDepartments.get(i));
                        }
                    }
                }
                showDepartments(filteredDepartments);
            }
        });
    }

    /**
     * A new adapter is built on each call rather than updating the old one. Selection state
     * survives filtering only because the filtered list holds the same model objects as
     * allDepartments.
     */
    public final void showDepartments(List<GetCurrentUserDepartmentsModel> departments) {
        adapter = new ChooseDepartmentsAdapter(departments, this);
        adapter.singleSelect = selectOnly;
        adapter.listener = this;
        spRecyclerView.setAdapter(adapter);
    }
    /**
     * Appends to allDepartments without clearing it, so calling this twice with the same rows
     * duplicates them in later search results. The display shows only the list passed in.
     */
    public static void showDepartmentsOf(ChooseDepartmentsActivity activity, List<GetCurrentUserDepartmentsModel> departments) {
        activity.allDepartments.addAll(departments);
        activity.showDepartments(departments);
    }
    

    @Override
    public void onBackPressed() {
        // Delegates to the back dispatcher and sets no result itself, unlike the header buttons.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh spinner; no data is reloaded.
        spRecyclerView.setRefreshing(false);
    }

    @Override
    public void onDepartmentSelected(GetCurrentUserDepartmentsModel department) {
        // The department's current isSelect flag decides the action: true adds it and false
        // removes its first equal entry. add does no duplicate check, so a repeated true call
        // stores the department twice.
        if(department.getDepartment().isSelect())
        {
            selectedDepartments.add(department);
        }
        else
        {
            selectedDepartments.remove(department);
        }
    }
}
