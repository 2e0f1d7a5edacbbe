/*
 * Shows document sets as a list beside a detail pane on tablets, filling the pane with a
 * DocumentDetailFragment for the selected set. The caller assigns documentSets before the views
 * are set up. setupViews configures the list, toolbar and title, then setupAdapter builds the
 * adapter from that list and opens the first set flagged selected. Tapping a set moves the
 * selection flag to it and replaces the pane's content. Pull-to-refresh only rebuilds the adapter
 * from the same list and fetches nothing.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;

import app.ui.common2.BaseFragment;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;

import app.adapter2.NewDocumentTabletAdapter;

import app.widget.recycler.DividerItemDecoration;

import java.util.ArrayList;

import androidx.fragment.app.FragmentTransaction;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class NewDocumentDetailForTabletFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same list object the creating fragment holds, not a copy, so selection flags set there
     * are seen here; it must be non-null before setupAdapter runs.
     */
    public ArrayList<DocumentSet> documentSets;


    public NewDocumentTabletAdapter adapter;

    @Override
    public void onRefresh() {
        setupAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_document;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        rvDocument.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerDecoration = new DividerItemDecoration(appContext);
        rvDocument.addDecoration(dividerDecoration);
        rvDocument.setRefreshListener(this);
        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
        tvTitle.setText(getString(R.string.text_document));
        tvTitle.setVisibility(View.VISIBLE);
        setupAdapter();
    }

    public final void setupAdapter() {
        lnMain.setBackgroundResource(R.color.colorBlack2);
        adapter = new NewDocumentTabletAdapter(documentSets, new NewDocumentTabletAdapter.OnTabletDocumentClickListener() {
            @Override
            public void onDocumentClick(DocumentSet documentSet) {
                NewDocumentTabletAdapter current = adapter;
                // Keep a single document set selected
                for (DocumentSet item : current.documents) {
                    item.setSelected(false);
                }
                current.notifyDataSetChanged();
                documentSet.setSelected(true);
                showDocumentDetail(documentSet.getStrDocumentSetID());
            }
        });

        rvDocument.setAdapter(adapter);
        // Only the first flagged set in list order is opened; with flags false, true, true the
        // list scrolls to index 1 and the pane shows that set. With none flagged, the pane keeps
        // whatever it already showed.
        for (int i = 0; i < documentSets.size(); i++) {
            if (documentSets.get(i).isSelected()) {
                rvDocument.scrollToItem(i);
                showDocumentDetail(documentSets.get(i).getStrDocumentSetID());
                break;
            }
        }
    }

    public DMSRecyclerView rvDocument;

    public ImageView imgBack;

    public TextView tvTitle;

    public LinearLayout lnError;

    public FrameLayout frMyDocument;

    public LinearLayout lnMain;

    /**
     * Only the back image is bound to this method, and it returns to the previous screen; any
     * other id does nothing.
     */
    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        }
    }

    public final void showDocumentDetail(String id) {
        // Uses the child fragment manager and replaces the content of fr_my_document, so each call
        // swaps out the previous detail instead of stacking them; the id goes under the same key
        // NewDocumentFragment uses on phones.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = new DocumentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DOCUMNENT_SET_ID", id);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.fr_my_document, fragment, null);
        fragmentTransaction.commit();
    }
}
