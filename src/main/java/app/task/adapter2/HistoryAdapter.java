/*
 * Shows project history entries in a RecyclerView, one row per entry, each built from the
 * item_history_task layout. onCreateViewHolder inflates the row and wraps it in a
 * ContextFragmentViewHolder that carries the parent's context and the adapter's fragment manager.
 * onBindViewHolder fills that holder's time, date, avatar, name, summary and status views from the
 * entry at the given position. A tap on a row's attachment layout goes through a
 * HistoryAttachmentClickListener to this adapter's itemSelectListener, so that listener must be
 * set before any such tap.
 */
package app.task.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.task.ui.ContextFragmentViewHolder;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ProjectHistoriesModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is assigned by reference, not copied, so the caller must notify the adapter after
     * changing it. Its size is the row count.
     */
    public List<? extends ProjectHistoriesModel> histories;
    public FragmentManager fragmentManager;
    /**
     * HistoryAttachmentClickListener reads this field when a click happens, so it can be set or
     * replaced after rows are bound.
     */
    public OnItemSelectListener itemSelectListener;

    public HistoryAdapter(List<? extends ProjectHistoriesModel> list, FragmentManager fragmentmanager) {
        histories = list;
        fragmentManager = fragmentmanager;
    }

    @Override
    public int getItemCount(){
        return histories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = UiHelper.inflateLayout(parent, R.layout.item_history_task, parent, false);
        // Every view type gets the same holder type. The adapter's fragment manager travels on the
        // holder so the avatar view can use it when the row is bound.
        return new ContextFragmentViewHolder(layoutView, parent.getContext(), fragmentManager);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever returns a
        // ContextFragmentViewHolder.
        final ContextFragmentViewHolder fullViewHolder = (ContextFragmentViewHolder) holder;
        ProjectHistoriesModel history = histories.get(position);

        if (fullViewHolder.itemView != null) {
            TextView textTime = (TextView) fullViewHolder.findCachedViewById(ViewIds.textTime);
            // Time and date both come from the same created value. The date line shows day and
            // month only, so an entry created on the 5th of March reads 05/03.
            textTime.setText(AppUtils.formatTimeFromMinutes(history.getCreated()));

            TextView textDate = (TextView) fullViewHolder.findCachedViewById(ViewIds.textDate);
            textDate.setText(AppUtils.formatDateWithPattern(history.getCreated(), "dd/MM"));

            CirclePeopleView cirleView = (CirclePeopleView) fullViewHolder.findCachedViewById(ViewIds.cirlePeopleView);
            cirleView.showUserAvatar(history.getCreatedBy(), fullViewHolder.context,
                    fullViewHolder.fragmentManager);

            TextView textName = (TextView) fullViewHolder.findCachedViewById(ViewIds.textName);
            textName.setText(history.getCreatedByFullName());

            TextView textContent = (TextView) fullViewHolder.findCachedViewById(ViewIds.textContent);
            textContent.setText(history.getSummary());

            TextView textStatus = (TextView) fullViewHolder.findCachedViewById(ViewIds.textStatus);
            textStatus.setText(history.getCatalogAction());
        }

        // This listener is set on every bind and outside the itemView check, so a recycled row
        // always reports the entry it shows now, not the one it showed before.
        LinearLayout layoutAttachment = (LinearLayout) fullViewHolder.findCachedViewById(ViewIds.layoutAttachment);
        layoutAttachment.setOnClickListener(new HistoryAttachmentClickListener(this, history));
    }

    public interface OnItemSelectListener {
        void onItemSelected(ProjectHistoriesModel item);
    }

    public final void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
