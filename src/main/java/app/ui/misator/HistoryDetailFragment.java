/*
 * Fragment that shows a workflow history list in a RecyclerView. onCreate sets the layout, and
 * initViews sets up the list with no adapter and with its own scrolling turned off. The static
 * bindHistories later installs a MisaTorHistoryAdapter over the fetched data.
 */
package app.ui.misator;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MisaTorHistoryAdapter;
import app.base.BaseFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

public class HistoryDetailFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public MisaTorHistoryAdapter adapter;

    /**
     * Replaces any earlier adapter with a new one over data; recyclerView must already have been
     * set by initViews.
     */
    public static void bindHistories(HistoryDetailFragment fragment, ArrayList data) {
        fragment.adapter = new MisaTorHistoryAdapter(fragment.contextDagger, data);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_history_detail_business_workflow);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        this.recyclerView = rootView.findViewById(R.id.rcv_list);
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.setScrollingEnabled(false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);
        // The list stays empty until bindHistories runs.
        this.recyclerView.setAdapter(null);
    }
}
