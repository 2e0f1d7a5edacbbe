/*
 * Shows a list of attached documents, each row with a name, a size in kilobytes, a type icon and a
 * signature switch, and passes user actions to an AttachFileListener. The adapter itself is the
 * listener for every row's delete icon, row layout and switch. onBindViewHolder stores the row
 * position as the tag of those three views, and each handler reads the tag back to find the model
 * in models. The listener field must be set before any tap or switch change arrives, because every
 * handler calls it directly.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachFileAdapter extends RecyclerView.Adapter implements View.OnClickListener, SPSwitchView.OnCheckedChangeListener {

    public ArrayList<FileTrackingWorkflowDocumentModel> models;
    /**
     * The activity is held weakly so the adapter does not keep it alive, which means
     * activityRef.get() can return null after the activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public AttachFileListener listener;

    /**
     * These callbacks are fired from onClick and onCheckedChanged, and each receives the model at
     * the position stored on the touched view.
     */
    public interface AttachFileListener{
        void onDeleteClick(FileTrackingWorkflowDocumentModel model);
        void onItemClick( FileTrackingWorkflowDocumentModel model);
        void onSignatureChanged (FileTrackingWorkflowDocumentModel model);
    }

    public AttachFileAdapter(ArrayList<FileTrackingWorkflowDocumentModel> models, Activity activity) {
        this.models = models;
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per created holder, not on every bind, because the row is
        // identified later through the view tags that onBindViewHolder sets.
        View v = UiHelper.inflateLayout(parent, R.layout.item_attach_file_quaravel, parent, false);
        AttachFileViewHolder viewHolder = new AttachFileViewHolder(v);
        viewHolder.imgDelete.setOnClickListener(this);
        viewHolder.layoutItem.setOnClickListener(this);
        viewHolder.swtSignature.setOnCheckedChangeListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachFileViewHolder viewHolder = (AttachFileViewHolder)holder;
        FileTrackingWorkflowDocumentModel model = models.get(position);
        // A null entry returns before any view or tag is updated, so the holder keeps its previous
        // contents and tags.
        if (model == null) {
            return;
        }
        viewHolder.txtName.setText(model.getFileName());
        // getFileSize is concatenated as is, with no unit conversion; a size string of "120" shows
        // as " ( 120 kb)".
        viewHolder.txtData.setText(" ( ".concat(model.getFileSize()).concat(" kb)"));
        // getFileExt must not be null, since a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, including the dot.
        // Spreadsheet, word-processor and PDF extensions get their own icon and turn the switch
        // on; ".png", ".jpg" and anything else get the generic icon and turn it off.
        switch (model.getFileExt()){
            case ".xls":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_excel, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(true);
                break;
            case ".xlsx":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_excel, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(true);
                break;
            case ".doc":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_word, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(true);
                break;
            case ".docx":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_word, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(true);
                break;
            case ".pdf":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_pdf, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(true);
                break;
            case ".png":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(false);
                break;
            case ".jpg":
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(false);
                break;
            default:
                UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, viewHolder.imgExt);
                viewHolder.swtSignature.setChecked(false);
                break;
        }

        // Positions are stored as boxed Integer tags and read back with an (int) cast in the
        // handlers. Rebinding overwrites them, so a recycled holder points at its new row.
        viewHolder.imgDelete.setTag(position);
        viewHolder.layoutItem.setTag(position);
        viewHolder.swtSignature.setTag(position);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        FileTrackingWorkflowDocumentModel model = models.get(position);
        // The id of the tapped view decides which callback runs; a view with any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.img_delete:
                listener.onDeleteClick(model);
                break;
            case R.id.layout_item:
                listener.onItemClick(model);
                break;
        }
    }

    @Override
    public void onCheckedChanged(SPSwitchView checkedView, boolean isChecked) {
        // The switch state is written into the model before the listener is called, so the
        // callback sees the updated signature flag.
        int position = (int) checkedView.getTag();
        FileTrackingWorkflowDocumentModel model = models.get(position);
        model.setSignature(isChecked);
        listener.onSignatureChanged(model);
    }

    /**
     * Looks up its child views once per inflation so that binding does not search the layout
     * again.
     */
    public class AttachFileViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtData;
        public ImageView imgDelete;
        public ImageView imgExt;
        public LinearLayout layoutItem;
        public SPSwitchView swtSignature;

        public AttachFileViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.img_delete);
            txtName = itemView.findViewById(R.id.txt_name);
            txtData = itemView.findViewById(R.id.txt_data);
            imgExt = itemView.findViewById(R.id.img_ext);
            layoutItem = itemView.findViewById(R.id.layout_item);
            swtSignature = itemView.findViewById(R.id.swt_digital_signature);
        }
    }
}
