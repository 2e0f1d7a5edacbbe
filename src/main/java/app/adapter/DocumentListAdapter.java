/*
 * Shows documents as cards with a parallax preview image, a name, and an icon chosen from the file
 * extension. Previews are fetched with Picasso from the server name joined to the model's preview
 * path, with caching turned off so each bind loads the image again. A tap on the image goes
 * through this adapter's onClick, which maps the image's position tag back to a document and
 * passes that document to clickListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache2.UserPrefs;
import app.parallax.ImageParallaxStyle;
import app.text.UiHelper;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * One style object shared by every row's image view.
     */
    public ImageParallaxStyle parallaxConfig = new ImageParallaxStyle();

    public List<FileDocumentsModel> items;
    public Activity activity;

    public DocumentListAdapter(List<FileDocumentsModel> list, Activity act) {

        this.items = list;
        this.activity = act;

    }

    public interface DocumentClickListener {
        void onSelect(FileDocumentsModel document);
    }
    /**
     * Must be set before a preview is tapped, since onClick calls it with no null check.
     */
    public DocumentClickListener clickListener;

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {

        public ScrollParallaxImageView image;
        public TextView name;
        public ImageView typeIcon;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.txt_name);
            typeIcon = itemView.findViewById(R.id.img_type);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (items==null)
            return 0;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View v = UiHelper.inflateLayout(parent, R.layout.item_page_document, parent, false);
        viewHolder = new DocumentViewHolder(v);

        ((DocumentViewHolder) viewHolder).image.setOnClickListener(this);

        return viewHolder;

    }

    @Override
    public void onClick(View v) {
        // The position stored on the image at its last bind.
        int position = (int) v.getTag();
        FileDocumentsModel document = items.get(position);

        switch (v.getId()) {

            case R.id.img: {
                clickListener.onSelect(document);
            }
            break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        viewHolder.image.setParallaxStyles(parallaxConfig);

        FileDocumentsModel model = items.get(position);

        // NO_STORE is combined with NO_CACHE, for memory and network alike.
        String imageUrl=UserPrefs.getServerName().concat(model.getPreviewImg());
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(activity).load((imageUrl));
        request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, com.squareup.picasso.MemoryPolicy.NO_STORE);
        request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, com.squareup.picasso.NetworkPolicy.NO_STORE);
        request.noFade();

        // The same gradient fills the image while it loads and after a failed load.
        request.placeholder(R.drawable.bg_gradient);
        request.error(R.drawable.bg_gradient);
        request.into(viewHolder.image, null);

        viewHolder.name.setText(model.getName());

        // Lowercasing makes the match case-insensitive, so ".PDF" also gets the PDF icon; anything
        // unmatched, including an extension without a dot, falls through to the generic file icon.
        String ext = model.getExt().toLowerCase();

        if (ext.equals(".pdf"))
            UiHelper.setImageFromRes(activity, R.drawable.ic_pdf, viewHolder.typeIcon);
        else if (ext.equals(".doc") || ext.equals(".docx"))
            UiHelper.setImageFromRes(activity, R.drawable.ic_word, viewHolder.typeIcon);
        else if (ext.equals(".xls") || ext.equals(".xlsx"))
            UiHelper.setImageFromRes(activity, R.drawable.ic_excel, viewHolder.typeIcon);
        else if (ext.equals(".ppt") || ext.equals(".pptx"))
            UiHelper.setImageFromRes(activity, R.drawable.ic_ppt, viewHolder.typeIcon);
        else
            UiHelper.setImageFromRes(activity, R.drawable.ic_file, viewHolder.typeIcon);

        // Set on every bind, so a recycled image view reports its current position and not an
        // earlier one.
        viewHolder.image.setTag(position);

    }
}
