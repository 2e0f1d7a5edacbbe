/*
 * Shows the list of reports available to the user. onViewCreated sets up the recycler view and
 * requests all reports on an IO thread, delivering the results on the main thread to
 * ReportObserver. showReports installs a fresh adapter whose clicks come back to openReport, which
 * opens the report's mobile link in DetailReportActivity. Views are looked up through an id cache
 * kept per fragment, which is cleared when the view is destroyed.
 */
package app.task.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.task.adapter.ReportTaskAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.DetailReportActivity;
import com.brarozo.sureportal.models.taskv2.GetAllReportModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportListFragment extends BaseFragment implements ReportTaskAdapter.OnReportClickListener {

    public ReportTaskAdapter adapter;
    /**
     * Maps a view id to the View found for it; _$_findCachedViewById creates the map on first use.
     */
    public HashMap cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_report_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap views = this.cachedViews;
        if (views != null) {
            // Clearing drops references to the destroyed hierarchy, so a recreated view is looked
            // up afresh instead of returning stale views.
            views.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.contextDagger);
        ((ProRecyclerView) this._$_findCachedViewById(ViewIds.rcv_report)).setLayoutManager(linearLayoutManager);

        ApiHelper.createTaskRetrofit(getContext())
        .create(SurePortalApi.class)
        .getAllReport()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ReportObserver(this));

        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new DetailHeaderListener(this));
    }

    @Override
    public void openReport(GetAllReportModel item) {
        Intent intent = new Intent(getContext(), DetailReportActivity.class);
        intent.putExtra("SAVE_LINK", item.getLinkMobile());
        startActivity(intent);
    }

    /**
     * Each call builds a new adapter, so a second batch of reports replaces the list rather than
     * appending to it.
     */
    public final void showReports(ArrayList<GetAllReportModel> reports) {
        this.adapter = new ReportTaskAdapter(reports);
        ReportTaskAdapter reportAdapter = this.adapter;
        if (reportAdapter != null) {
            reportAdapter.clickListener = this;
        }

        ((ProRecyclerView) this._$_findCachedViewById(ViewIds.rcv_report)).setAdapter(this.adapter);
    }

    public static final void setReports(ReportListFragment item, ArrayList reports) {
        item.showReports(reports);
    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View cached = (View) this.cachedViews.get(id);
        // A miss falls back to findViewById on the root. When there is no root yet, or no longer
        // one after destruction, null is returned and nothing is cached.
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.cachedViews.put(id, cached);
        }

        return cached;
    }
}
