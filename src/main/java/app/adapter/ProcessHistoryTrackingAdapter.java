/*
 * Shows a workflow tracking history as two kinds of row in one list. An entry with an empty ID
 * becomes a parent row with the author's avatar, name and job. Any other entry becomes a child row
 * with date, time, a colored status label, a description and its attached files. getItemViewType
 * returns 0 or 1 from that ID, and onCreateViewHolder and onBindViewHolder branch on the same
 * split. onClick maps a tapped view's Integer tag to an entry and, for the view-document button,
 * passes that entry's files to listener.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentsListViewModel;
import com.brarozo.sureportal.models.document.ProcessHistoryTrackingModel;
import com.brarozo.sureportal.views.widgets.AttachmentsListView;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import app.text.UiHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessHistoryTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface FilesClickListener {
        void onViewFiles(List<ProcessHistoryTrackingModel.FilesBean> files);
    }

    /**
     * Must be non-null when the view-document button is tapped.
     */
    public FilesClickListener listener;

    public List<ProcessHistoryTrackingModel> items;
    public Activity activity;
    public FragmentManager fragmentManager;

    public ProcessHistoryTrackingAdapter(List<ProcessHistoryTrackingModel> items, Activity activity, FragmentManager fragmentManager) {
        this.items = items;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 0 builds a parent row. Every other view type value builds a child row.
        if (viewType == 0) {
            View view = UiHelper.inflateLayout(parent, R.layout.item_process_history_document_parent, parent, false);
             return new ProcessHistoryParentViewHolder(view);
        } else {
            View view = UiHelper.inflateLayout(parent, R.layout.item_process_history_document_child, parent, false);
            return new ProcessHistoryChildViewHolder(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the tapped view's tag to be an Integer position into items.
        int position = (Integer) v.getTag();
        List<ProcessHistoryTrackingModel.FilesBean> files = items.get(position).getFiles();
        switch (v.getId()) {
            case R.id.btn_view_document:
                // files may be null, since entries without attachments return null from
                // getFiles().
                listener.onViewFiles(files);
                break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcessHistoryTrackingModel item = items.get(position);

        // The holder class, chosen through getItemViewType, decides which fields get bound.
        if (holder instanceof  ProcessHistoryParentViewHolder) {
            ProcessHistoryParentViewHolder myHolder = (ProcessHistoryParentViewHolder) holder;

            // The avatar widget loads the author by ID and needs the Activity and FragmentManager
            // given to the constructor.
            myHolder.authorAvatar.showUserAvatar((item.getAuthorID()), activity, fragmentManager);
            myHolder.authorNameView.setText(item.getAuthorName());
            myHolder.authorJobView.setText(item.getAuthorJobtitle());

        } else {
            ProcessHistoryChildViewHolder myHolder = (ProcessHistoryChildViewHolder) holder;

            // Only position 0 hides the top line. A child row right after a parent still shows it.
            myHolder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            myHolder.authorDateView.setText(AppUtils.formatDayMonthShort(item.getCreated()));
            myHolder.authorTimeView.setText(AppUtils.formatTimeFromMinutes(item.getCreated()));
            // getTrackingWorkflowDocumentStatus() must be non-null for child rows.
            myHolder.statusView.setText(item.getTrackingWorkflowDocumentStatus().getName());

            Drawable unwrappedDrawable = activity.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            // The status color must be a string Color.parseColor accepts, such as "#RRGGBB". Any
            // other format throws IllegalArgumentException.
            unwrappedDrawable.setColorFilter(Color.parseColor(item.getTrackingWorkflowDocumentStatus().getColor()), PorterDuff.Mode.SRC_IN);
            myHolder.statusView.setBackground(unwrappedDrawable);

            myHolder.descriptionView.setText(item.getDescription());


            // Each file bean is copied into the view model the attachments widget expects, keeping
            // its ID, name, extension and download link.
            if (item.getFiles() != null) {
                List<AttachmentsListViewModel> attachments = new ArrayList<>();
                for (ProcessHistoryTrackingModel.FilesBean bean : item.getFiles()) {
                    attachments.add(new AttachmentsListViewModel(bean.getID(), bean.getFileName(), bean.getFileExt(), bean.getDownloadLink()));
                }

                myHolder.attachmentsView.setAttachments(attachments, activity);
            } else {
                // An empty list is still passed, so a recycled row does not keep the previous
                // entry's files.
                myHolder.attachmentsView.setAttachments(new ArrayList<AttachmentsListViewModel>(), activity);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: ID "" gives 0 (parent) and "17" gives 1 (child). A null ID throws
        // NullPointerException.
        return items.get(position).getID().equals("") ? 0:1;
    }

    public static class ProcessHistoryParentViewHolder extends RecyclerView.ViewHolder {
        public TextView authorNameView, authorJobView;
        public CirclePeopleView authorAvatar;

        public ProcessHistoryParentViewHolder(View itemView) {
            super(itemView);
            authorAvatar = (CirclePeopleView) itemView.findViewById(R.id.cpv_author);
            authorNameView = (TextView) itemView.findViewById(R.id.txt_name);
            authorJobView = (TextView) itemView.findViewById(R.id.txt_job);
        }
    }

    public static class ProcessHistoryChildViewHolder extends RecyclerView.ViewHolder {
        public TextView authorDateView, authorTimeView, statusView, descriptionView;
        public View lineTop;
        public AttachmentsListView attachmentsView;

        public ProcessHistoryChildViewHolder(View itemView) {
            super(itemView);
            authorDateView = (TextView) itemView.findViewById(R.id.txt_date);
            authorTimeView = (TextView) itemView.findViewById(R.id.txt_time);
            // The status label uses the layout's action text view, and the description uses its
            // title view.
            statusView = (TextView) itemView.findViewById(R.id.txt_action);
            descriptionView = (TextView) itemView.findViewById(R.id.txt_title);
            lineTop = (View) itemView.findViewById(R.id.line_top);
            itemView.findViewById(R.id.dot);
            attachmentsView = (AttachmentsListView) itemView.findViewById(R.id.attachments_view);
        }
    }

}
