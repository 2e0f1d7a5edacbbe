/*
 * Lists a procedure's attachments, each with its name, a type icon loaded through Glide and a
 * signing badge. A tap on a row is handled by a ProcedureCallbackClickListener built with the
 * holder, a ProcedureContentListener and the row position. The badge depends only on whether the
 * attachment has any signing positions.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.holders.ProcedureCallbackClickListener;

import com.bumptech.glide.Glide;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.views.viewholder.ProcedureContentViewHolder;

import java.util.ArrayList;

public class ProcedureContentAdapter extends RecyclerView.Adapter{

    public Context context;
    public ArrayList<ProcedureAttachment> items;
    public ProcedureContentListener listener;

    public ProcedureContentAdapter(Context context, ArrayList<ProcedureAttachment> items, ProcedureContentListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProcedureContentViewHolder viewHolder = (ProcedureContentViewHolder) holder;
        ProcedureAttachment item = items.get(position);

        viewHolder.tvContentFiles.setText(item.getName());
        // getExt must be non-null, and matching is exact. Only ".pdf" and ".docx" set an icon; for
        // other extensions this binding clears imgIcon.
        if (item.getExt().equals(".pdf")) {
            // The drawable id is boxed as an Integer so that Glide loads it as a resource id.
            Glide.with(holder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_pdf)).into(viewHolder.imgIcon);
        }
        else if (item.getExt().equals(".docx")) {
            Glide.with(holder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file)).into(viewHolder.imgIcon);
        } else {
            Glide.with(holder.itemView.getContext()).clear(viewHolder.imgIcon);
        }
        // A drawable is fetched on each bind and tinted with SRC_IN before it is set as the
        // background. An attachment with at least one signing position gets the first fixed label
        // and tint; any other attachment gets the second.
        Drawable unwrappedDrawable  = context.getResources().getDrawable(R.drawable.bg_status_file_digital_signature);
        if (item.getProcedureAttachmentSigningPositions().size() > 0){
            viewHolder.txtSignature.setText("File gốc");
            unwrappedDrawable.setColorFilter(Color.parseColor("#c2c2c2"), PorterDuff.Mode.SRC_IN);
            viewHolder.txtSignature.setBackground(unwrappedDrawable);
        }else {
            viewHolder.txtSignature.setText("Ký số");
            unwrappedDrawable.setColorFilter(Color.parseColor("#08C792"), PorterDuff.Mode.SRC_IN);
            viewHolder.txtSignature.setBackground(unwrappedDrawable);
        }
        // Attaches a new listener on each bind, so a recycled holder reports the position of its
        // current row.
        viewHolder.itemView.setOnClickListener(new ProcedureCallbackClickListener(viewHolder, listener, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = LayoutInflater.from(context);
        View v = vi.inflate(R.layout.item_procedure_content, parent, false);

        ProcedureContentViewHolder viewHolder = new ProcedureContentViewHolder(v);
        return viewHolder;
    }

    public interface ProcedureContentListener{
        void onAttachmentClick(int position);
    }
}
