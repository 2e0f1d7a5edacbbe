/*
 * Lists attachment view models, each row showing an icon chosen from the dot-prefixed extension,
 * the file name, and the extension again in the size field. The adapter itself is the click
 * handler, attached to every row's root layout when the holder is created. Binding stores the row
 * position in that layout's tag. onClick reads the tag back, finds the item and forwards it to
 * listener. The Context constructor argument is not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentsListViewModel;

import app.text.UiHelper;

import java.util.List;

public class AttachmentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Receives row taps. It must be set before the first tap, since onClick calls it without a
     * null check.
     */
    public interface OnAttachmentClickListener {
        void onAttachmentClick(AttachmentsListViewModel attachment);
    }

    public OnAttachmentClickListener listener;

    public List<AttachmentsListViewModel> items;

    public AttachmentsListAdapter(List<AttachmentsListViewModel> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_attachments_list_view, parent, false);
        AttachmentViewHolder myViewHolder = new AttachmentViewHolder(view);
        // Registered once per holder, not once per bind. The tapped row is found later through the
        // tag set in onBindViewHolder.
        myViewHolder.layout.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind, so rows must be rebound after the list
        // changes for it to match the right item.
        int position = (Integer) v.getTag();
        AttachmentsListViewModel attachment = items.get(position);

        // Only the root layout uses this listener, so there is a single case and other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.layout:
                listener.onAttachmentClick(attachment);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder myHolder = (AttachmentViewHolder) holder;
        AttachmentsListViewModel item = items.get(position);

        // Matching expects a leading dot and exact lower case. ".pdf" gets the PDF icon, while
        // "pdf" or ".PDF" gets the generic one. getExt() must not be null.
        switch (item.getExt().trim()){
            case ".pdf":
                myHolder.iconView.setImageResource(R.drawable.ic_pdf);
                break;
            case ".docx":
                myHolder.iconView.setImageResource(R.drawable.ic_word);
                break;
            case ".doc":
                myHolder.iconView.setImageResource(R.drawable.ic_word);
                break;
            case ".xlsx" :
                myHolder.iconView.setImageResource(R.drawable.ic_excel);
                break;
            case ".xls" :
                myHolder.iconView.setImageResource(R.drawable.ic_excel);
                break;
            case ".pptx":
                myHolder.iconView.setImageResource(R.drawable.ic_ppt);
                break;
            case ".ppt":
                myHolder.iconView.setImageResource(R.drawable.ic_ppt);
                break;
            case ".txt":
                myHolder.iconView.setImageResource(R.drawable.ic_txt);
                break;
            // PNG and JPG share the photo icon. Other image types, such as ".jpeg", get the
            // default icon.
            case ".png":
                myHolder.iconView.setImageResource(R.drawable.ic_photo);
                break;
            case ".jpg":
                myHolder.iconView.setImageResource(R.drawable.ic_photo);
                break;
            default:
                myHolder.iconView.setImageResource(R.drawable.ic_file);
                break;
        }

        myHolder.nameView.setText(item.getFileName());
        // The size field shows the extension, untrimmed.
        myHolder.sizeView.setText(item.getExt());
        // Stored so onClick can look up this row's item.
        myHolder.layout.setTag(position);
    }

    public static class  AttachmentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, sizeView;
        public ImageView iconView;
        public RelativeLayout layout;


        public AttachmentViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_name);
            sizeView = (TextView) view.findViewById(R.id.txt_size);
            iconView = (ImageView) view.findViewById(R.id.img_icon);
            layout = (RelativeLayout) view.findViewById(R.id.layout);
        }
    }

}
