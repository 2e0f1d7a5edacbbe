/*
 * Shows a flat list of assign/revoke entries as two kinds of row: entries whose task item assign
 * id is null become department header rows, and the rest become person rows with avatar, name, job
 * title and a selection checkbox. getItemViewType picks type 1 or 2 from that id,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it from
 * the model at the same position. A click on a person row goes to ChildClickListener, which flips
 * both the checkbox and the model's selected flag, so selection state is kept in the list's
 * models.
 */
package app.task.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.task.ui.AssignRevokeSimpleViewHolder;
import app.task.ui.AssignRevokeViewHolder;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ListAssignRevokeFlatModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.HashMap;
import java.util.List;

public final class AssignRevokeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by position in every callback; click toggles write their selection into
     * these same model objects.
     */
    public List<ListAssignRevokeFlatModel> items;
    /**
     * Passed into each new holder, and used by the avatar view on person rows.
     */
    public FragmentManager fragmentManager = null;

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        FragmentManager manager;
        Context context;

        // View types come from getItemViewType: 1 is a department header and 2 is a person row;
        // any other value throws.
        switch(viewType) {
            case 1:
                View view = UiHelper.inflateLayout(parent, R.layout.item_revoke_task_parent,
                        parent, false);

                manager = this.fragmentManager;

                context = parent.getContext();

                viewHolder = new AssignRevokeSimpleViewHolder(view,
                        manager, context);

                break;
            case 2:

                View childView = UiHelper.inflateLayout(parent, R.layout.item_revoke_task_child,
                        parent, false);

                manager = this.fragmentManager;

                context = parent.getContext();

                viewHolder = new AssignRevokeViewHolder(childView,
                        manager, context);

                break;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }

        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {

        // A null assign id marks a header entry and maps to type 1; any non-null id, even an empty
        // string, maps to type 2.
        return this.items.get(position).getTaskItemAssignId() == null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = null;
        ListAssignRevokeFlatModel item = this.items.get(position);
        // Binding branches on the holder class, not the view type; this works because
        // onCreateViewHolder pairs type 1 with AssignRevokeSimpleViewHolder and type 2 with
        // AssignRevokeViewHolder.
        if (holder instanceof AssignRevokeSimpleViewHolder) {
            AssignRevokeSimpleViewHolder parentHolder = (AssignRevokeSimpleViewHolder)holder;
            View itemView = parentHolder.itemView;

            if (itemView != null) {
                // Look up the department name view through the holder's view cache
                int textDepartmentName = ViewIds.textDepartmentName;
                // The map is created on the first bind, so each holder does the findViewById
                // lookup once per id and later binds reuse the stored view.
                if (parentHolder.viewCache == null) {
                    parentHolder.viewCache = new HashMap<>();
                }
                View cachedView = (View) parentHolder.viewCache.get(textDepartmentName);
                if (cachedView == null) {
                    View containerView = parentHolder.getContainerView();
                    if (containerView != null) {
                        view = containerView.findViewById(textDepartmentName);
                        parentHolder.viewCache.put(textDepartmentName, view);
                    }
                } else {
                    view = cachedView;
                }

                TextView departmentView = (TextView) view;
                departmentView.setText((CharSequence)item.getDepartmentName());
            }
        } else if (holder instanceof AssignRevokeViewHolder) {
            AssignRevokeViewHolder childHolder = (AssignRevokeViewHolder)holder;
            View itemView = childHolder.itemView;

            if (itemView != null) {

                // Every field is set on every bind because a recycled holder still shows the
                // previous entry's values.
                CirclePeopleView avatarView = (CirclePeopleView) childHolder.findCachedViewById(ViewIds.cpvAvatar);

                String assignTo = item.getAssignTo();

                View holderItemView = childHolder.itemView;

                Context context = holderItemView.getContext();
                avatarView.showUserAvatar(assignTo, context, childHolder.fragmentManager);
                TextView textView = (TextView) childHolder.findCachedViewById(ViewIds.textName);

                textView.setText((CharSequence)item.getFullName());

                textView = (TextView) childHolder.findCachedViewById(ViewIds.textJobTitle);

                textView.setText((CharSequence)item.getJobTitleName());
                CheckBox checkBox = (CheckBox) childHolder.findCachedViewById(ViewIds.cbChoose);

                // The checkbox is set from the model's selected flag, which is the value
                // ChildClickListener later toggles alongside it.
                checkBox.setChecked(item.isSelected());
            }

            // A new listener is attached on each bind so that a recycled row toggles the entry it
            // now shows, not the one it showed before.
            holder.itemView.findViewById(ViewIds.layoutChild).setOnClickListener(new ChildClickListener(holder, item));
        } else {
            throw new IllegalArgumentException("Invalid view holder");
        }
    }

    public AssignRevokeAdapter(List<ListAssignRevokeFlatModel> listTask, FragmentManager fragmentManager, Context context) {

        super();
        // The list reference itself is stored, not a copy, so the caller sees every selection
        // change made through this adapter.
        this.items = listTask;
        this.fragmentManager = fragmentManager;
    }
}
