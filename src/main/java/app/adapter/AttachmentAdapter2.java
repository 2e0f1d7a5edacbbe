/*
 * Shows a list of attachments in a RecyclerView: each row shows the file's extension and name as
 * text, plus an icon picked from the extension. Tapping a row hands its attachment to an
 * AttachmentDownloadClickListener, which reads this adapter's public listener field at tap time.
 * That field must be set before the first tap, because the handler throws when it is null. Views
 * are looked up through ContextCachedViewHolder, which also carries the parent's Context for
 * loading icons.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentModel;

import app.home.holders.ContextCachedViewHolder;
import app.resources.ViewIds;
import app.text.UiHelper;

import java.util.ArrayList;

public final class AttachmentAdapter2 extends RecyclerView.Adapter {
    public ArrayList<AttachmentModel> items;
    public AttachmentClickListener listener;


    /**
     * Has no methods of its own. The download handler casts whatever is assigned to listener to
     * AttachmentListFragment, so only that fragment works here.
     */
    public interface AttachmentClickListener {
    }


    public AttachmentAdapter2(ArrayList<AttachmentModel> list) {

        this.items = list;

    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null list passed to the constructor fails here.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = UiHelper.inflateLayout(viewGroup, R.layout.item_attachment, viewGroup, false);
        // The parent's Context is kept in the holder so binding can load icon drawables without a
        // separate reference.
        Context context = viewGroup.getContext();

        return new ContextCachedViewHolder(view, context);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ContextCachedViewHolder holder = (ContextCachedViewHolder) viewHolder;

        AttachmentModel item = this.items.get(position);

        if (holder.itemView != null) {
            TextView extView = (TextView) holder.findCachedView(ViewIds.textExt);
            // getFileExt() must not be null. The row shows the raw extension, leading dot
            // included.
            extView.setText(item.getFileExt().toString());

            TextView nameView = (TextView) holder.findCachedView(ViewIds.textNameFile);
            nameView.setText(item.getFileName().toString());

            String fileExt = item.getFileExt();

            boolean hasDot = kotlin.text.StringsKt.indexOf(fileExt, '.', 0, false) >= 0;
            String ext = item.getFileExt();
            // Drop the leading dot so the extension matches the cases below
            if (hasDot) {
                // Only a leading dot is removed. "tar.gz" contains a dot but does not start with
                // one, so it stays whole and gets the generic icon.
                if (kotlin.text.StringsKt.startsWith(ext, ".", false)) {
                    ext = ext.substring(".".length());
                }
            }

            // Trimming runs after the dot check, so " .pdf" keeps its dot, trims to ".pdf" and
            // gets the generic icon. Matching is case-sensitive, so "PDF" also falls to the
            // default.
            switch (kotlin.text.StringsKt.trim((CharSequence) ext).toString()) {

                // The old and new Office formats share one icon per application.
                case "doc":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_word_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "pdf":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_pdf_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "ppt":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_ppt_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "xls":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_excel_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "docx":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_word_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "pptx":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_ppt_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                case "xlsx":
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_excel_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
                    break;
                // Any extension not listed, including an empty one, shows the generic file icon.
                default:
                    UiHelper.setImageFromRes(holder.context, R.drawable.ic_file_svg, (ImageView) holder.findCachedView(ViewIds.imageExt));
            }
        }
        ((LinearLayout) holder.findCachedView(ViewIds.layoutItem)).setOnClickListener((View.OnClickListener) (new AttachmentDownloadClickListener(this, item, position)));
    }

}
