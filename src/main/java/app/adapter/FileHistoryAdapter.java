/*
 * Binds each FileHistory entry to an item_file_history row. The modified timestamp feeds both the
 * date and the time labels, and the name, author and version fill their text views. The version
 * label gets a tinted badge. The comment line shows only when it is non-empty, and the connector
 * line is hidden on the first row alone.
 */
package app.adapter;

import app.text.UiHelper;
import app.util.AppUtils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.FileHistory;
import com.brarozo.sureportal.views.viewholder.FileHistoryViewHolder;

import java.util.ArrayList;

public class FileHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read without a null check in getItemCount and onBindViewHolder, so it must be non-null while
     * the adapter is attached.
     */
    public ArrayList<FileHistory> items;

    public FileHistoryAdapter(ArrayList<FileHistory> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateLayout(parent, R.layout.item_file_history, parent, false);
        FileHistoryViewHolder vh = new FileHistoryViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileHistoryViewHolder vh = (FileHistoryViewHolder) viewHolder;
        FileHistory item = items.get(position);
        vh.tvDate.setText(AppUtils.formatDateShort(item.getModified()));
        vh.tvTime.setText(AppUtils.formatTimeFromSeconds(item.getModified()));
        vh.tvTitle.setText(item.getName());
        vh.tvUser.setText(item.getModifiedBy());
        vh.tvVersion.setText(item.getVersion());
        // A drawable is fetched on every bind and tinted with SRC_IN, which keeps the badge's
        // shape and recolors it with colorBlue6.
        Drawable shape = vh.itemView.getContext().getDrawable(R.drawable.bg_digital_status);
        shape.setColorFilter(vh.itemView.getContext().getResources().getColor(R.color.colorBlue6), PorterDuff.Mode.SRC_IN);
        vh.tvVersion.setBackground(shape);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the comment
        // line.
        if (!TextUtils.isEmpty(item.getComment())) {
            vh.tvComment.setVisibility(View.VISIBLE);
            vh.tvComment.setText(item.getComment());
        } else {
            vh.tvComment.setVisibility(View.GONE);
        }
        // Both branches set visibility because holders are recycled; a holder first bound at
        // position 0 would otherwise keep its line hidden at later positions.
        if (position == 0) {
            vh.vLine.setVisibility(View.GONE);
        } else {
            vh.vLine.setVisibility(View.VISIBLE);
        }
    }
}
