/*
 * Lists project items as cards with a name, an assigned user, a date range, a status and a percent
 * progress ring, and reports a tapped card to an ItemSelectListener. The caller sets the listener
 * with setItemSelectListener before the first tap and can grow the list with addItems. addItems
 * skips items whose id is already present and notifies RecyclerView only of the range it appended.
 * onBindViewHolder reads every displayed field from the ItemProjectModel at the position and picks
 * red or blue styling from its color status.
 */
package app.task.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;
import app.resources.ViewIds;
import app.attachment.viewholder.AttachmentHolderB;
import app.text.UiHelper;
import app.util.AppUtils;
import kotlinx.android.extensions.LayoutContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CategoryTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor. getItemCount tolerates null, but addItems calls size
     * and add on it, so it must be non-null before new items are added.
     */
    public final ArrayList<ItemProjectModel> items;
    public ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(ItemProjectModel itemProjectModel);
    }

    public CategoryTaskAdapter(ArrayList<ItemProjectModel> arrayList) {
        this.items = arrayList;
    }

    /**
     * Must be called before the first tap on a card, or the tap throws NullPointerException.
     */
    public final void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.listener = itemSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AttachmentHolderB(UiHelper.inflateLayout(viewGroup, R.layout.item_category_task, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        ArrayList<ItemProjectModel> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * A null argument does nothing and sends no notification.
     */
    public final void addItems(ArrayList<ItemProjectModel> newItems) {
        if (newItems != null) {
            int size = newItems.size();
            // start is the old size, taken before anything is appended, so the notified range
            // covers exactly the new rows at the end.
            int start = this.items.size();
            for (int i = 0; i < size; i++) {
                ItemProjectModel itemProjectModel = newItems.get(i);
                // Only items whose id is not in the list yet are added.
                boolean found = false;
                Iterator<ItemProjectModel> it = this.items.iterator();
                while (it.hasNext()) {
                    // The search runs over this.items, which grows as items are appended, so
                    // repeats inside newItems are dropped too. With existing ids [1, 2] and new
                    // ids [2, 3, 3], only one item is appended, and the notified range starts at 2
                    // with count 1. Objects.equals treats two null ids as equal.
                    if (Objects.equals(it.next().getId(), itemProjectModel.getId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.items.add(newItems.get(i));
                }
            }
            // When every new item was a duplicate, the count is 0 and no rows are inserted.
            notifyItemRangeInserted(start, this.items.size() - start);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.items.get(position);
        final ItemProjectModel itemProjectModel = (ItemProjectModel) obj;
        if (!(holder instanceof AttachmentHolderB)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderB categoryTaskHolder = (AttachmentHolderB) holder;
        if (categoryTaskHolder.itemView != null) {
            TextView textView = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_name);
            textView.setText(itemProjectModel.getTaskName());
            ((InfoUserTaskView) categoryTaskHolder.findCachedView(ViewIds.wg_user)).setName(itemProjectModel.getUserFullName());
            ((InfoUserTaskView) categoryTaskHolder.findCachedView(ViewIds.wg_user)).setJobTitle(itemProjectModel.getJobTitleName());
            ((InfoUserTaskView) categoryTaskHolder.findCachedView(ViewIds.wg_user)).setAvatar(itemProjectModel.getApprovedBy());
            // The time text is the two formatted dates joined by " - ", from first to last.
            TextView textView2 = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_time);
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.formatDateOnly(itemProjectModel.getFromDate()));
            sb.append(" - ");
            sb.append(AppUtils.formatDateOnly(itemProjectModel.getToDate()));
            textView2.setText(sb.toString());
            TextView textView3 = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_status);
            textView3.setText(itemProjectModel.getStatusName());
            // Only the exact text "red" gives red status text and the red ring drawable; any other
            // value gets blue. Both branches set the text color and the drawable, so a recycled
            // card never keeps the other style.
            if (itemProjectModel.getColorStatus().equals("red")) {
                TextView textView4 = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_status);
                View view = categoryTaskHolder.itemView;
                Context context = view.getContext();
                textView4.setTextColor(context.getResources().getColor(R.color.colorRed1));
                ProgressBar progressBar = (ProgressBar) categoryTaskHolder.findCachedView(ViewIds.pb_percent);
                View view2 = categoryTaskHolder.itemView;
                progressBar.setProgressDrawable(view2.getResources().getDrawable(R.drawable.circularprogressbar_red));
            } else {
                TextView textView5 = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_status);
                View view3 = categoryTaskHolder.itemView;
                Context context2 = view3.getContext();
                textView5.setTextColor(context2.getResources().getColor(R.color.colorBlue1));
                ProgressBar progressBar2 = (ProgressBar) categoryTaskHolder.findCachedView(ViewIds.pb_percent);
                View view4 = categoryTaskHolder.itemView;
                progressBar2.setProgressDrawable(view4.getResources().getDrawable(R.drawable.circularprogressbar_blue));
            }
            TextView textView6 = (TextView) categoryTaskHolder.findCachedView(ViewIds.txt_percent);
            StringBuilder sb2 = new StringBuilder();
            // The same int cast feeds the label and the ring, so both always show the same whole
            // number.
            sb2.append(String.valueOf((int) itemProjectModel.getPercentFinish()));
            sb2.append("%");
            textView6.setText(sb2.toString());
            ProgressBar progressBar3 = (ProgressBar) categoryTaskHolder.findCachedView(ViewIds.pb_percent);
            progressBar3.setProgress((int) itemProjectModel.getPercentFinish());
        }
        ((CardView) ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.cv_item))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemProjectModel is captured from this bind, so the tap reports the item shown
                // when the listener was set.
                ItemSelectListener itemSelectListener = CategoryTaskAdapter.this.listener;
                if (itemSelectListener == null) {
                    throw new NullPointerException();
                }
                itemSelectListener.onItemSelected(itemProjectModel);
            }
        });
    }
}
