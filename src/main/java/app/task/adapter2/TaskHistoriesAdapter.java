/*
 * RecyclerView adapter that shows task history entries, one item_history_task row per
 * TaskHistoriesModel. Each row uses a ContextFragmentCacheViewHolder that carries the parent's
 * Context and the FragmentManager needed for the avatar view. onBindViewHolder fills in the time,
 * the date, the avatar, the name, the result text, the action name, an optional percent label and
 * an optional attachment count. A tap on the attachment area passes the row's model to
 * itemClickListener, which has to be set before any row can be tapped.
 */
package app.task.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ActionTaskHistoriesModel;
import com.brarozo.sureportal.models.task.TaskHistoriesModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.resources.ViewIds;
import app.task.ui.ContextFragmentCacheViewHolder;
import app.text.UiHelper;
import app.util.AppUtils;

public final class TaskHistoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, and getItemCount then reports 0. The caller's list is stored as given, not
     * copied.
     */
    public final List<TaskHistoriesModel> items;
    /**
     * Public and not set by the constructor. The attachment click calls it without a null check.
     */
    public OnItemClickListener itemClickListener;
    public final FragmentManager fragmentManager;

    public TaskHistoriesAdapter(@Nullable List<? extends TaskHistoriesModel> items, @NonNull FragmentManager fragmentManager) {
        if(fragmentManager == null){
            throw new NullPointerException("fragmentManager");
        }
        // Unchecked cast from the wildcard type. The adapter only reads from the list.
        this.items = (List<TaskHistoriesModel>) items;
        this.fragmentManager = fragmentManager;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_history_task, parent, false);
        // The holder gets the Context and the FragmentManager here, and the avatar binding below
        // reads them from the holder.
        return new ContextFragmentCacheViewHolder(view, parent.getContext(), fragmentManager);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TaskHistoriesModel history = items.get(position);
        // Only holders from onCreateViewHolder are expected. Any other type is rejected before the
        // cast.
        if (!(holder instanceof ContextFragmentCacheViewHolder)) {
            throw new IllegalArgumentException();
        }
        ContextFragmentCacheViewHolder historyHolder = (ContextFragmentCacheViewHolder) holder;
        if (historyHolder.getContainerView() != null) {
            ((TextView) historyHolder.findCachedViewById(ViewIds.textTime)).setText(AppUtils.formatTime(history.getCreatedDate()));
            ((TextView) historyHolder.findCachedViewById(ViewIds.textDate)).setText(AppUtils.formatDate(history.getCreatedDate(), "dd/MM"));
            ((CirclePeopleView) historyHolder.findCachedViewById(ViewIds.cirlePeopleView)).showUserAvatar(history.getCreatedBy(), historyHolder.context, historyHolder.fragmentManager);
            ((TextView) historyHolder.findCachedViewById(ViewIds.textName)).setText(history.getCreatedByFullName());
            ((TextView) historyHolder.findCachedViewById(ViewIds.textContent)).setText(history.getProcessResult());
            TextView statusView = (TextView) historyHolder.findCachedViewById(ViewIds.textStatus);
            ActionTaskHistoriesModel action = history.getAction();
            // The action is used without a null check, so every history entry needs one.
            statusView.setText(action.getName());
            history.getPercentFinish();
            // Holders are reused, so both branches set visibility, or a recycled row could keep
            // the label from an earlier entry. For example, 40 shows "40%", and 0 or less hides
            // the label.
            if (history.getPercentFinish() > 0) {
                ((TextView) historyHolder.findCachedViewById(ViewIds.textPercentFinish)).setText(String.valueOf(history.getPercentFinish()) + "%");
                TextView percentView = (TextView) historyHolder.findCachedViewById(ViewIds.textPercentFinish);
                percentView.setVisibility(View.VISIBLE);
            } else {
                TextView percentView = (TextView) historyHolder.findCachedViewById(ViewIds.textPercentFinish);
                percentView.setVisibility(View.GONE);
            }
            // A null or empty attachment list hides the attachment area. For example, three
            // attachments show "3".
            if (history.getAttachments() != null && history.getAttachments().size() > 0) {
                LinearLayout attachmentLayout = (LinearLayout) historyHolder.findCachedViewById(ViewIds.layoutAttachment);
                attachmentLayout.setVisibility(View.VISIBLE);
                TextView countView = (TextView) historyHolder.findCachedViewById(ViewIds.textCountAttachment);
                countView.setText(String.valueOf(history.getAttachments().size()));
            } else {
                LinearLayout attachmentLayout = (LinearLayout) historyHolder.findCachedViewById(ViewIds.layoutAttachment);
                attachmentLayout.setVisibility(View.GONE);
            }
        }

        ((LinearLayout) historyHolder.getContainerView().findViewById(ViewIds.layoutAttachment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@Nullable View v) {
                // history is captured as final at bind time, so the callback receives the model
                // that was bound to this row.
                itemClickListener.onItemClick(history);
            }
        });
    }

    /**
     * Receives the history entry whose attachment area was tapped.
     */
    public interface OnItemClickListener{
        void onItemClick(@NotNull TaskHistoriesModel item);
    }
}
