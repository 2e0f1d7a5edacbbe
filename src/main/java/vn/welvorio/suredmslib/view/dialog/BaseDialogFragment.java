/*
 * Shows a list of BaseModel items in a RecyclerView and reports the one the user taps. The caller
 * sets models and listener before the views are set up. The adapter calls selectModel back through
 * DialogListener, which marks that item as the only selected one, notifies listener and closes the
 * dialog.
 */
package vn.welvorio.suredmslib.view.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseDialogFragment2;
import app.adapter2.BaseDialogAdapter;
import app.widget.recycler.DividerItemDecoration;
import app.ui.util.AppHelper;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseModel;

public class BaseDialogFragment extends BaseDialogFragment2 implements BaseDialogAdapter.DialogListener {

    public BaseDialogAdapter adapter;
    /**
     * Must be set before setupViews, because the adapter is built from this list there.
     */
    public ArrayList<BaseModel> models;
    public RecyclerView rvBaseDialog;
    /**
     * When null, taps do nothing: nothing is marked and the dialog stays open.
     */
    public OnModelSelectedListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_dialog;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        rvBaseDialog.setLayoutManager(manager);
        rvBaseDialog.addItemDecoration(new DividerItemDecoration(appContext));

        adapter = new BaseDialogAdapter(models, this);
        rvBaseDialog.setAdapter(adapter);
    }

    @Override
    public boolean isMatchParentHeight() {
        return false;
    }

    @Override
    public double getWidthRatio() {
        // The dialog takes half the screen width on a tablet and the full width elsewhere.
        return AppHelper.isTablet(appContext) ? 0.5 : 1.0;
    }

    /**
     * Called by BaseDialogAdapter when a row is tapped.
     */
    @Override
    public void selectModel(BaseModel model) {
        if (listener == null) {
            return;
        }

        // only one item stays selected
        for (BaseModel item : adapter.models) {
            item.setSelected(false);
        }

        // The adapter is refreshed after every item is cleared, and before the new selection is
        // set and the dialog closes.
        adapter.notifyDataSetChanged();

        model.setSelected(true);
        listener.onModelSelected(model);
        dismiss();
    }

    public interface OnModelSelectedListener {
        void onModelSelected(BaseModel model);
    }
}
