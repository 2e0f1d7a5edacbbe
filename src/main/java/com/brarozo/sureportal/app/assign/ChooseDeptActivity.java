/*
 * Lets the user pick one department from the cached processor tree and hands it back to the
 * caller. initViews2 prepares the list, header and the empty departments list; initData then reads
 * the cached tree from UserPrefs, appends its department nodes to that list and binds the adapter,
 * so initViews2 must have run first. A tapped row reaches onSelect, which returns the model under
 * "DATA_DEPT" with RESULT_OK and closes the screen.
 */
package com.brarozo.sureportal.app.assign;

import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.adapter.DeptChooseAdapter;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeptActivity extends BaseActivity
        implements DeptChooseAdapter.DeptSelectListener {

    public SPRecyclerView recyclerView;
    public SPHeader header;

    public ListFilterTreeUserDepartmentResponse response;
    public ArrayList<ListFilterTreeUserDepartmentModel> departments;
    public DeptChooseAdapter adapter;

    @Override
    public void initViews2() {
        recyclerView = findViewById(R.id.rcv_list);
        header = findViewById(R.id.spHeader);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        departments = new ArrayList<>();

        header.setTitleName(getString(R.string.text_choose_dept));
    }

    @Override
    public void initData() {
        response = UserPrefs.getListProcessor();
        // The same cached tree that ChooseProcessorActivity reads, pruned here to departments
        // only.
        collectDepartments(response.getData());

        adapter = new DeptChooseAdapter(departments, this);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_dept;
    }

    @Override
    public void onSelect(ListFilterTreeUserDepartmentModel dept) {
        // The department goes back as an Intent extra, so the caller reads it in its
        // activity-result callback.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("DATA_DEPT", dept);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    // Flattens the tree into a list of departments, descending only into departments.
    public final void collectDepartments(List<ListFilterTreeUserDepartmentModel> data) {
        // Walks in pre-order, so a parent is listed before its children; for A(dept) holding
        // [B(user), C(dept) holding [D(dept)]] the list becomes A, C, D, and anything under B is
        // never visited.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isIsDept()) {
                departments.add(data.get(i));
                if (data.get(i).getChildrens() != null)
                    collectDepartments(data.get(i).getChildrens());
            }
        }
    }
}
