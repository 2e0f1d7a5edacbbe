/*
 * Shows each file attachment as one list row. createView inflates the row layout and binds the
 * view fields to it. bindItem binds those same fields to the row being filled, then sets the name,
 * the size, a type icon and the delete and download buttons. The fields are shared by every row,
 * so they point at the right row only straight after a bind call.
 */
package com.brarozo.sureportal.app.timesheet.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.FileAttachClickListener;
import app.timesheet.orgchart.adapter.FileAttachOnClickListener;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;

import java.util.List;

public class FileAttachmentAdapter extends BaseListAdapter<FileAttachModel> {


    /**
     * ButterKnife fills these fields in createView and again in bindItem, so bindItem writes into
     * the views of the row being bound.
     */
    public TextView txt_name;
    public TextView txt_data;
    public ImageButton btn_delete_file;
    public ImageButton btn_download;
    public ImageView img_file_icon;

    /**
     * Holds the same listener that the constructor also passes to the base adapter.
     */
    public ItemClickListener<FileAttachModel> itemListener;


    public FileAttachmentAdapter(List<FileAttachModel> collection, Context context, ItemClickListener<FileAttachModel> listener) {
        super(collection, context, listener);
        itemListener = listener;
    }

    /**
     * Fills one row from one FileAttachModel, choosing the icon and which buttons to show from the
     * model's fields.
     */
    @Override
    public void bindItem(FileAttachModel item, BaseViewHolder holder) {
        FileAttachModel task = item;
        // Must run before any field is touched; otherwise the fields still point at whichever row
        // was bound or created last.
        ButterKnife.bind(this, holder.itemView);

        // A null item leaves the row's views exactly as they were.
        if (task != null) {
            txt_name.setText(task.getFileName());
            txt_data.setText(task.getFileSize());
            // The file name is lower-cased before each suffix test, so "Plan.DOCX" matches ".docx"
            // and gets the Word icon.
            if (task.getFileName().toLowerCase().endsWith(".doc") || task.getFileName().toLowerCase().endsWith(".docx")) {
                img_file_icon.setImageResource(R.drawable.ic_word);
            } else if (task.getFileName().toLowerCase().endsWith(".pdf")) {
                img_file_icon.setImageResource(R.drawable.ic_pdf);
            } else if (task.getFileName().toLowerCase().endsWith(".txt")) {
                img_file_icon.setImageResource(R.drawable.ic_txt);
            } else if (task.getFileName().toLowerCase().endsWith(".png") || task.getFileName().toLowerCase().endsWith(".jpeg") ||
                    task.getFileName().toLowerCase().endsWith(".jpg")) {
                img_file_icon.setImageResource(R.drawable.ic_photo);
            } else {
                // Any other suffix, such as ".gif" or ".xlsx", or a name with no dot, falls back
                // to this icon.
                img_file_icon.setImageResource(R.drawable.ic_help);
            }
            // Visibility is set in both branches, so the result never depends on what these views
            // showed before.
            if (task.isAllowEdit()) {
                btn_delete_file.setVisibility(View.VISIBLE);
                btn_delete_file.setOnClickListener(new FileAttachClickListener(this, task));
            } else {
                btn_delete_file.setVisibility(View.GONE);
            }
            // The download button shows only when ServerTempFileName is null; any non-null value,
            // even an empty string, hides it.
            if (task.getServerTempFileName()!=null){
                btn_download.setVisibility(View.GONE);
            }
            else{
                btn_download.setVisibility(View.VISIBLE);
                btn_download.setOnClickListener(new FileAttachOnClickListener(this,task));
            }
        }
    }

    @Override
    public View createView(Context cnt, ViewGroup parent, int viewType) {
        // Inflate layout
        LayoutInflater inflater = (LayoutInflater) cnt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so parent supplies only layout parameters and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.ts_item_attach_file, parent, false);
        // Binds the fields to the new row, so they are set even before bindItem runs.
        ButterKnife.bind(this, view);
        return view;

    }


}
