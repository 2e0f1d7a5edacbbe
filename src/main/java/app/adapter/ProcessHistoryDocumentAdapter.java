/*
 * Draws a document's processing history as a vertical timeline. Each row shows the author's name,
 * job and avatar, the date and time of the entry, the action, and a summary. The first row hides
 * its top connector line. Highlighted entries swap the timeline dot for a highlight drawable,
 * while the others get back the dot background captured when the holder was built. Every bind also
 * starts a fade-in animation on the row.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.ProcessHistoryDocumentModel;

import app.text.UiHelper;
import app.util.AppUtils;

import java.util.List;

public class ProcessHistoryDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<ProcessHistoryDocumentModel> items;
    public Activity activity;

    public ProcessHistoryDocumentAdapter(List<ProcessHistoryDocumentModel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_process_history_document, parent, false);
        return new ProcessHistoryDocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcessHistoryDocumentViewHolder myHolder = (ProcessHistoryDocumentViewHolder) holder;
        ProcessHistoryDocumentModel item = items.get(position);

        // Row 0 has nothing above it, so its top line is hidden. INVISIBLE keeps the line's space
        // in the layout, unlike GONE.
        myHolder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Both branches set the background, because a recycled holder may still carry the
        // highlight from an earlier row.
        if (item.isIsHighLight()) {
            Drawable unwrappedDrawable = activity.getResources().getDrawable(R.drawable.circle_dot_timeline_hightline);
            myHolder.dot.setBackground(unwrappedDrawable);
        } else {
            myHolder.dot.setBackground(myHolder.dotBackground);
        }

        myHolder.nameView.setText(item.getAuthorFullName());
        myHolder.jobView.setText(item.getAuthorJobTitle());
        // Date and time are formatted separately from the same created value into two fields.
        myHolder.dateView.setText(AppUtils.formatDayMonthShort(item.getCreated()));
        myHolder.timeView.setText(AppUtils.formatTimeFromMinutes(item.getCreated()));
        myHolder.actionView.setText(item.getAction());
        myHolder.titleView.setText(item.getSummary());
        AppUtils.loadAvatarForActivity(item.getAuthorPicture(), myHolder.avatar, activity);

        // Runs on every bind, including rebinds while scrolling, so rows fade in again each time
        // they come back on screen.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
    }

    public static class ProcessHistoryDocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, jobView, dateView, timeView, actionView, titleView;
        public ImageView avatar;
        public View lineTop, dot;
        private Drawable dotBackground;

        public ProcessHistoryDocumentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            dateView = (TextView) itemView.findViewById(R.id.txt_date);
            timeView = (TextView) itemView.findViewById(R.id.txt_time);
            jobView = (TextView) itemView.findViewById(R.id.txt_job);
            actionView = (TextView) itemView.findViewById(R.id.txt_action);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            avatar = (ImageView) itemView.findViewById(R.id.img_avatar);
            lineTop = (View) itemView.findViewById(R.id.line_top);
            dot = (View) itemView.findViewById(R.id.dot);
            // The layout's default dot background is saved once so that non-highlighted binds can
            // put it back.
            dotBackground = dot.getBackground();
        }
    }
}
