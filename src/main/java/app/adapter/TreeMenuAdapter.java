/*
 * Renders a flat list of TreeMenuItem as a menu tree, using different layouts for parent and child
 * rows. Each row shows a name and a count, and the count is hidden when it is zero or less. A
 * parent in the first position gets its own view type and is restyled as a header. Every bind sets
 * the position tag on the clickable layout and starts a fade-in animation. Taps go through the
 * adapter's onClick, which passes the item, the whole list and the position to
 * OnTreeMenuItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.List;

public class TreeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied; the listener receives this same list on each click.
     */
    public List<TreeMenuItem> items;
    public Context context;
    /**
     * Must be set before the first tap, because onClick calls it without a null check.
     */
    public OnTreeMenuItemClickListener listener;

    public interface OnTreeMenuItemClickListener {
        void onItemClick(TreeMenuItem treeItem, List<TreeMenuItem> treeItems, int position);
    }

    public TreeMenuAdapter(List<TreeMenuItem> list, Context ctx) {
        items = list;
        context = ctx;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView makes no other callback that would touch
        // it.
        return items == null ? 0 : items.size();
    }

    /**
     * Serves both view types 0 and 2, which share the parent layout.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtCount;
        public RelativeLayout layoutView;

        public ParentViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtName = itemLayoutView.findViewById(R.id.txt_name);
            txtCount = itemLayoutView.findViewById(R.id.txt_count);
            layoutView = itemLayoutView.findViewById(R.id.layout_view);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtCount;
        public RelativeLayout layoutView;


        public ChildViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtName = itemLayoutView.findViewById(R.id.txt_name);
            layoutView = itemLayoutView.findViewById(R.id.layout_view);
            txtCount = itemLayoutView.findViewById(R.id.txt_count);
        }
    }

    /**
     * getItemViewType returns only 0, 1 or 2, so the final null return is not reached for items from
     * this list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates the same layout as type 0. Because it is a separate view type,
        // RecyclerView pools the header holder apart, so the layout params changed in
        // onBindViewHolder never carry over to an ordinary parent row.
        if (viewType == 0 || viewType == 2) {
            View itemLayoutView = UiHelper.inflateLayout(parent, R.layout.item_tree_filter_parent, parent, false);
            ParentViewHolder holder = new ParentViewHolder(itemLayoutView);
            holder.layoutView.setOnClickListener(this);
            return holder;
        } else if (viewType == 1) {
            View itemLayoutView = UiHelper.inflateLayout(parent, R.layout.item_tree_filter_child, parent, false);
            ChildViewHolder holder = new ChildViewHolder(itemLayoutView);
            holder.layoutView.setOnClickListener(this);
            return holder;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder for the row's clickable layout.
        int position = (int) view.getTag();
        TreeMenuItem item = items.get(position);
        if (view.getId() == R.id.layout_view) {
            listener.onItemClick(item, items, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Matches holders of both view type 0 and view type 2.
        if (holder instanceof ParentViewHolder) {
            ParentViewHolder itemHolder = (ParentViewHolder) holder;
            TreeMenuItem item = items.get(position);
            if (item != null) {
                itemHolder.txtName.setText(item.getName());
                itemHolder.txtCount.setText(String.valueOf(item.getCount()));
                // For example, a count of 5 shows "5", while 0 hides the badge.
                itemHolder.txtCount.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
                itemHolder.layoutView.setTag(position);

                // The first parent row is rendered as a centred header
                if (position == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHolder.txtName.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // Passing 0 removes the left-alignment rule so that the centring rule takes
                    // effect.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    itemHolder.txtName.setLayoutParams(layoutParams);
                    itemHolder.txtCount.setVisibility(View.GONE);
                    Drawable background = context.getResources().getDrawable(R.drawable.bg_header_module);
                    itemHolder.txtName.setBackground(background);
                    // setPadding takes pixels, and setTextSize with a plain float uses scaled
                    // pixels.
                    itemHolder.txtName.setPadding(30, 5, 30, 5);
                    itemHolder.txtName.setTextSize(14f);
                }
            }
        } else if (holder instanceof ChildViewHolder) {
            ChildViewHolder itemHolder = (ChildViewHolder) holder;
            TreeMenuItem item = items.get(position);
            if (item != null) {
                itemHolder.txtName.setText(item.getName());
                itemHolder.layoutView.setTag(position);
                itemHolder.txtCount.setText(String.valueOf(item.getCount()));
                itemHolder.txtCount.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
        // Runs on every bind, including rebinds of rows already on screen.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a parent row, 2 the first parent row (header) and 1 a child row;
        // onCreateViewHolder handles only these three.
        if (items.get(position).isParent()) {
            // For example, a parent at position 0 gets type 2 and a parent at position 4 gets type
            // 0. A child at any position gets type 1, so a child at position 0 gets no header
            // styling.
            return position == 0 ? 2 : 0;
        } else {
            return 1;
        }
    }
}
