/*
 * Lists folders as checkbox rows, each labelled with the folder name and checked from the model's
 * choose flag, with changes written back to that model through FolderCheckListener.
 */
package app.task.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.task.ui.SimpleViewHolder;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.GetFolderByUserModel;

import java.util.List;

public final class FolderListAdapter extends RecyclerView.Adapter {

    public List<? extends GetFolderByUserModel> folders;

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        GetFolderByUserModel item = (GetFolderByUserModel) this.folders.get(position);

        View itemView = viewHolder.itemView;
        if (itemView != null) {

            CheckBox cbFolder = (CheckBox) viewHolder.findCachedViewById(ViewIds.cbFolder);
            cbFolder.setText((CharSequence)item.getName());
            // The old listener is cleared before setChecked; otherwise a recycled row would report
            // the new state to the previous folder, e.g. binding unchosen folder B onto a row that
            // showed chosen folder A would set A's choose flag to false.
            cbFolder.setOnCheckedChangeListener(null);
            cbFolder.setChecked(item.isChoose());
        }
        ((CheckBox) viewHolder.findCachedViewById(ViewIds.cbFolder)).setOnCheckedChangeListener(new FolderCheckListener(item));
    }

    public FolderListAdapter(List<? extends GetFolderByUserModel> list) {
        super();
        folders = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_move_to_folder, parent, false);

        return new SimpleViewHolder(view);
    }
}
