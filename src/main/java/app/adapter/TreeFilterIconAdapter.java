/*
 * Shows a list of filter icons, each with a name and an image loaded through AppUtils.loadAvatar,
 * and reports taps on a row to OnIconClickListener. Each row's position is stored as its layout's
 * tag at bind time, and the adapter-wide onClick reads it back to find the model. clearSelection
 * sets the selected flag to false on every model and rebinds all rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.List;

public class TreeFilterIconAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public List<TreeFilterMenuIconModel> items;
    public Context context;
    public OnIconClickListener listener;

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public TextView txtName;
        public RelativeLayout layoutItem;

        public IconViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            imgIcon = itemLayoutView.findViewById(R.id.img_icon);
            txtName = itemLayoutView.findViewById(R.id.txt_name);
            layoutItem = itemLayoutView.findViewById(R.id.layout_item);
        }
    }

    public interface OnIconClickListener {
        void onIconClick(TreeFilterMenuIconModel model, int position);
    }

    public TreeFilterIconAdapter(List<TreeFilterMenuIconModel> list, Context ctx) {
        items = list;
        context = ctx;
    }

    /**
     * Must be called before the first tap, because onClick calls the listener without a null
     * check.
     */
    public void setOnIconClickListener(OnIconClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder itemHolder = (IconViewHolder) holder;
        // Marking the holder non-recyclable stops RecyclerView from putting it back in its pool
        // for reuse at another position.
        itemHolder.setIsRecyclable(false);
        TreeFilterMenuIconModel item = items.get(position);
        if (item != null) {
            itemHolder.txtName.setText(item.getName());
            String iconLink = item.getIconLink();
            AppUtils.loadAvatar(iconLink, itemHolder.imgIcon, context);
            itemHolder.layoutItem.setTag(position);
        }
    }

    /**
     * Changes the models in the shared list itself; on an empty list it only triggers the rebind.
     */
    public void clearSelection() {
        for (TreeFilterMenuIconModel item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder for this row's layout.
        int position = (int) view.getTag();
        TreeFilterMenuIconModel item = items.get(position);
        if (view.getId() == R.id.layout_item) {
            listener.onIconClick(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = UiHelper.inflateLayout(parent, R.layout.item_tree_filter_icon, parent, false);
        IconViewHolder holder = new IconViewHolder(itemLayoutView);
        // The adapter itself handles every row's tap and tells rows apart by the layout's tag.
        holder.layoutItem.setOnClickListener(this);
        return holder;
    }
}
