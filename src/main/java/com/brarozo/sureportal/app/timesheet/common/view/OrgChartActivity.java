/*
 * Shows one level of an org chart, lets the user drill into a child unit or pick a unit, and
 * returns the pick as JSON. initViews2 reads the unit id, creates the presenter, binds views and
 * wires the list and header; initData then asks the presenter for data. The presenter reports back
 * through the OrgChartView callbacks and reads the unit id through getSearchText. A "VIEW" tap
 * opens another instance of this screen for the child unit with request code 802. A "SELECT" tap
 * finishes with the item as JSON, and onActivityResult passes a child's pick up unchanged, so a
 * pick at any depth reaches the screen that first opened the chart.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import app.base2.BaseActivity;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.OrgChartAdapter;
import app.ui.common.OrgChartView;
import app.timesheet.leaverequest.presenter.ExpandClickListener;
import app.timesheet.leaverequest.presenter.OrgChartPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class OrgChartActivity extends BaseActivity implements OrgChartView, BaseListAdapter.ItemClickListener, SPRecyclerView.OnMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public SPRecyclerView recyclerViewOrg;


    public EditText editTextSearch;
    public ImageView imageViewSearch;
    public SPHeader spHeader;

    /**
     * Unit id given to the presenter through getSearchText; initViews2 replaces it only when the
     * ORG_ID extra is present and non-empty.
     */
    public String orgId = "00000000-0000-0000-0000-000000000000";
    public OrgChartAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_org_chart;
    }

    public ExpandClickListener orgChartPresenter;

    @Override
    public void initData() {
        ((OrgChartPresenter) orgChartPresenter).fetchOrgChart(true);
    }

    @Override
    public void initViews2() {
        // This local shadows the field, so the field keeps its default until the check below
        // copies a usable value into it.
        String orgId = getIntent().getStringExtra("ORG_ID");

        if (orgId != null && orgId.length() > 0) {
            this.orgId = orgId;
        }

        // initData and the refresh and load-more handlers cast orgChartPresenter to OrgChartPresenter, so
        // it must keep holding that type.
        orgChartPresenter = new OrgChartPresenter(this, this);

        // The view fields are filled by OrgChartActivity_ViewBinding here, so every use of
        // recyclerViewOrg, imageViewSearch and spHeader must come after this call.
        ButterKnife.bind(this);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerViewOrg.setLayoutManager(llm);
        recyclerViewOrg.setRefreshListener(this);

        imageViewSearch.setOnClickListener(this);

        // Registers paging with this activity; setLastPage later removes this registration or adds
        // it again with the same arguments.
        recyclerViewOrg.setOnMoreListener(this, 1);
        // The list stays without an adapter until the presenter calls showOrgChart.
        recyclerViewOrg.setAdapter(null);

        spHeader.setTitleName(getString(R.string.text_orgchart));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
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
    public void onItemClick2(View view, int position, final Object item) {
        // The adapter's item is cast to OrgChartModel, so a list holding any other type throws
        // ClassCastException here.
        handleItemAction(view, (OrgChartModel) item);
    }

    @Override
    public void onClick(View v) {


    }

    ///////////////////////////////////////////////////////////////////////////
    // Model Views
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public String getSearchText() {
        // The presenter reads the current unit id from here, not the contents of editTextSearch.
        return this.orgId;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onRefresh() {
        // The old adapter's items are dropped before the refetch, and showOrgChart builds a fresh
        // adapter when the data arrives.
        if (adapter != null) {
            adapter.clearItems();
            adapter = null;
        }

        ((OrgChartPresenter) orgChartPresenter).fetchOrgChart(true);
    }

    @Override
    public void showEmptyState() {
        if (recyclerViewOrg != null) {
            recyclerViewOrg.hideMoreProgress();
        }
    }

    @Override
    public void showOrgChart(List<OrgChartModel> items) {

        // Each call replaces the adapter with one built from the given list, so items from an
        // earlier call are not kept.
        adapter = new OrgChartAdapter(items, this, this);
        recyclerViewOrg.setAdapter(adapter);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACTION
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onMoreAsked(int current_page, int start, int limit) {
        ((OrgChartPresenter) orgChartPresenter).fetchOrgChart(false);
    }

    /**
     * On the last page no further page is asked for; otherwise scrolling to the end asks again.
     */
    @Override
    public void setLastPage(boolean lastPage) {
        if (lastPage) {
            recyclerViewOrg.removeMoreListener();
        } else {
            recyclerViewOrg.setOnMoreListener(this, 1);
        }
    }

    @Override
    public void setRefreshing(boolean isLoading) {
        // The null check covers a call from the presenter before binding has filled the field.
        if (recyclerViewOrg != null) {
            recyclerViewOrg.setLoadingMore(isLoading);
        }
    }

    public void handleItemAction(View view, OrgChartModel item) {
        // Tapped views without a tag are ignored, since the tag decides the action.
        if (view.getTag() == null) {
            return;
        }

        // The tag's string form chooses the action, and a tag other than "VIEW" or "SELECT" does
        // nothing.
        switch (view.getTag().toString()) {
            case "VIEW":
                /// Click vao View to chuc cap con
                Intent in = new Intent(OrgChartActivity.this, OrgChartActivity.class);
                in.putExtra("ORG_ID", item.getID());
                // Request code 802 is the one onActivityResult below matches when the child screen
                // returns a pick.
                startActivityForResult(in, 802);
                break;
            case "SELECT":
                // Date fields of the model are written in the yyyy-MM-dd'T'HH:mm:ss pattern in the
                // JSON.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The result is stored under the "ORG_CHART" key, which both this class's
                // onActivityResult and SearchBaseActivity.onActivityResult read.
                setResult(RESULT_OK, new Intent().putExtra("ORG_CHART", gson.toJson(item)));
                finish();
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACTION
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the child screen was left without a pick, this screen stays open on its current
        // level.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 802:
                    String json = data.getStringExtra("ORG_CHART");
                    // The child's JSON is passed on unchanged, so the caller receives the unit
                    // chosen at the deepest level.
                    setResult(RESULT_OK, new Intent().putExtra("ORG_CHART", json));
                    finish();
                    break;
            }
        }
    }
}
