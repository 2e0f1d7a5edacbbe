package app.ui.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list screens filtered by a spinner of menu items. Selection and reload call
 * setLoading(true), and load-more calls setLoading(false).
 */
public abstract class SpinnerListFragment extends BaseFragment implements SPRecyclerView.OnMoreListener {

    public ArrayList<SPSpinnerModel> items;
    public ColorSpinnerAdapter adapter;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public abstract SPRecyclerView getRecyclerView();

    public abstract FloatingActionButton getFab();

    public abstract Spinner getSpinner();

    public abstract void setLoading(boolean refreshing);

    public void showMessage(String message) {
        AppUtils.showToast(getContext(), message);
    }

    public void showLoading() {
        super.showProgressDialog();
    }

    public void hideLoading() {
        super.hideProgressDialog();
    }

    public void showEmptyState() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.showEmptyView();
        }
    }

    public void hideEmptyState() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.hideEmptyView();
        }
    }

    public void setRefreshingState(boolean refreshing) {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setRefreshing(refreshing);
        }
    }

    public void resetList() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.clear();
        }
    }

    public void hideLoadMore() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.hideMoreProgress();
        }
    }

    /**
     * Refills the same items list. For a parent item it lists every parent item, as "Name [3]"
     * when the count is above zero. For a child item it lists the children that share its parent
     * id. Does nothing without a spinner.
     */
    public void loadSpinner(TreeMenuItem treeMenuItem, List<TreeMenuItem> treeMenuItems) {
        Spinner spinner = getSpinner();
        if (spinner == null) {
            return;
        }
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        if (treeMenuItem.isParent()) {
            for (TreeMenuItem menuItem : treeMenuItems) {
                if (menuItem.isParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    if (menuItem.getCount() > 0) {
                        spSpinnerModel.DisplayName = menuItem.getName().concat(" ").concat("[")
                                .concat(String.valueOf(menuItem.getCount())).concat("]");
                    } else {
                        spSpinnerModel.DisplayName = menuItem.getName();
                    }
                    spSpinnerModel.Code = menuItem.getCode();
                    spSpinnerModel.IdItem = menuItem.getID();
                    spSpinnerModel.CountNumber = menuItem.getCount();
                    // DisplayNameOrigin keeps the name without the count suffix.
                    spSpinnerModel.DisplayNameOrigin = menuItem.getName();
                    items.add(spSpinnerModel);
                }
            }
            bindSpinner(items, treeMenuItem, spinner);
        } else {
            for (TreeMenuItem menuItem : treeMenuItems) {
                if (!menuItem.isParent() && (menuItem.getIdParent() == treeMenuItem.getIdParent())) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = menuItem.getName();
                    spSpinnerModel.Code = menuItem.getCode();
                    spSpinnerModel.IdItem = menuItem.getID();
                    spSpinnerModel.CountNumber = menuItem.getCount();
                    spSpinnerModel.DisplayNameOrigin = menuItem.getName();
                    items.add(spSpinnerModel);
                }
            }
            bindSpinner(items, treeMenuItem, spinner);
        }
    }

    /**
     * Builds a new adapter on each call, which resets the selection to 0. The item whose id equals
     * the input's id is then selected; with duplicate ids the last match wins. A null item id
     * throws NullPointerException.
     */
    public void bindSpinner(List<SPSpinnerModel> items, TreeMenuItem menuItemInput, Spinner spinner) {
        adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_gdr_spiner, R.layout.item_sp_spinner, items);
        adapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinner.setAdapter(adapter);
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).getIdItem().equals(menuItemInput.getID())) {
                continue;
            }
            // Select the matching item unless it is the first entry
            if (i > 0) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * The position indexes this.items, so the result matches only when the spinner was bound from
     * this list, as loadSpinner does. Returns null without a spinner or selection.
     */
    public SPSpinnerModel getSelectedItem() {
        Spinner spinner = getSpinner();
        if (spinner != null) {
            int pos = spinner.getSelectedItemPosition();
            if (pos > -1) {
                return items.get(pos);
            }
        }
        return null;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        SPRecyclerView recyclerView = getRecyclerView();
        FloatingActionButton fab = getFab();
        // The scroll listener is attached only if both views exist when initViews runs.
        if (recyclerView != null && fab != null) {
            recyclerView.getRecyclerView().addOnScrollListener(new FabScrollListener(SpinnerListFragment.this, fab));
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            if (!enable) {
                recyclerView.removeMoreListener();
            } else {
                recyclerView.setOnMoreListener(this);
            }
        }
    }

    @Override
    public void onMoreAsked(int itemsCount, int maxLastVisiblePosition, int maxItemsPerRequest) {
        setLoading(false);
    }

    /**
     * Has the OnItemSelectedListener signature, but this class does not implement it, so it runs
     * only where it is called explicitly.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setLoading(true);
    }

    /**
     * Nothing happens when the selection is cleared.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void reloadData() {
        setLoading(true);
    }
}
