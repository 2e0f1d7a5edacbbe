/*
 * Shows attachment rows in a RecyclerView, each with a file-type icon, a name, an optional size
 * and a delete button, and reports delete taps to a listener. The adapter holds the caller's list
 * directly, and addFile appends to it before rebinding every row. Binding stores each row's
 * position as the delete button's tag. The single adapter-wide click handler reads that tag back
 * to find the model it passes to OnAttachFileDeleteListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachFileAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * This is the same list object the constructor receives, so items added through addFile are
     * also seen by the caller.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> files;
    /**
     * Must be assigned before any delete tap, because onClick calls it without a null check.
     */
    public OnAttachFileDeleteListener listener;

    public interface OnAttachFileDeleteListener {
        void onDeleteFile(FileTrackingWorkflowDocumentModel fileName);
    }

    public AttachFileAdapter2(ArrayList<FileTrackingWorkflowDocumentModel> data, Activity activity) {
        files = data;
        new WeakReference<>(activity);
    }

    /**
     * Appends at the end and rebinds every row, which also refreshes the position tags that
     * onClick reads.
     */
    public void addFile(FileTrackingWorkflowDocumentModel fileName) {
        this.files.add(fileName);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class AttachFileViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtData;
        public ImageView btnDelete, imgExt;

        public AttachFileViewHolder(View view) {
            super(view);
            btnDelete = view.findViewById(R.id.img_delete);
            txtName = view.findViewById(R.id.txt_name);
            txtData = view.findViewById(R.id.txt_data);
            imgExt = view.findViewById(R.id.img_ext);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only AttachFileViewHolder, so this cast holds for every row.
        AttachFileViewHolder itemHolder = (AttachFileViewHolder) holder;
        FileTrackingWorkflowDocumentModel item = files.get(position);
        if (item != null) {
            // The match is exact and case-sensitive after trimming, so ".PDF" or "pdf" falls
            // through to the generic file icon.
            switch (item.getFileExt().trim()) {
                case ".pdf":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_pdf);
                    break;
                case ".docx":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_word);
                    break;
                case ".doc":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_word);
                    break;
                case ".xlsx":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_excel);
                    break;
                case ".xls":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_excel);
                    break;
                case ".pptx":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_ppt);
                    break;
                case ".ppt":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_ppt);
                    break;
                case ".txt":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_txt);
                    break;
                case ".png":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_photo);
                    break;
                case ".jpg":
                    itemHolder.imgExt.setImageResource(R.drawable.ic_photo);
                    break;
                default:
                    itemHolder.imgExt.setImageResource(R.drawable.ic_file);
                    break;
            }
            itemHolder.txtName.setText(item.getFileName());
            // The size string must parse as an int, or Integer.parseInt throws
            // NumberFormatException; for example "120" shows " ( 120 kb)", while "0" or a negative
            // value hides the field.
            if (Integer.parseInt(item.getFileSize()) > 0) {
                itemHolder.txtData.setText(" ( " + item.getFileSize() + " kb)");
                itemHolder.txtData.setVisibility(View.VISIBLE);
            } else {
                itemHolder.txtData.setVisibility(View.GONE);
            }
            // The tag lets the shared onClick map the tapped button back to its row.
            itemHolder.btnDelete.setTag(position);
        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        FileTrackingWorkflowDocumentModel item = files.get(position);
        if (view.getId() == R.id.img_delete) {
            listener.onDeleteFile(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = UiHelper.inflateLayout(parent, R.layout.item_attach_file, parent, false);
        AttachFileViewHolder holder = new AttachFileViewHolder(itemLayoutView);
        // The adapter is the one listener for all rows; it identifies the row by the button's tag,
        // not by the holder.
        holder.btnDelete.setOnClickListener(this);
        return holder;
    }
}
