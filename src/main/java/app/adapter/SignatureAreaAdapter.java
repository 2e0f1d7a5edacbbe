/*
 * Lists the signing positions within one file, showing the signer name, the file name, the page
 * number, and whether each position has a signature, stamp or info marker. A tap on a row is
 * handled by an ItemClickListener built with this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPosition;
import com.brarozo.sureportal.views.viewholder.AreaSignatureViewHolder;

import java.util.ArrayList;

public class SignatureAreaAdapter extends RecyclerView.Adapter{

    public Context context;
    public ArrayList<ProcedureAttachmentSigningPosition> items;
    public SignatureAreaListener listener;
    /**
     * The same string is shown on every row; the local variable fileExt in onBindViewHolder holds
     * this whole value.
     */
    public String fileName;

    public  interface SignatureAreaListener{
        void onSignClick(int pageNumber);
    }
    public SignatureAreaAdapter(Context context, ArrayList<ProcedureAttachmentSigningPosition> items,
                                SignatureAreaListener listener,String fileName) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AreaSignatureViewHolder viewHolder = (AreaSignatureViewHolder) holder;
        ProcedureAttachmentSigningPosition item = items.get(position);
        String fileExt = fileName;

        viewHolder.tvName.setText(item.getSignerName());
        viewHolder.tvNameFile.setText(fileExt);
        // Concatenating with "" turns the page number into text; TextView.setText(int) would treat
        // the number as a string resource id.
        viewHolder.tvPageNumber.setText(item.getPageNumber() + "");
        // GONE removes an absent marker from the layout instead of leaving blank space in its
        // place.
        viewHolder.imgSignature.setVisibility(item.isHasSignature() ? View.VISIBLE : View.GONE);
        viewHolder.imgStamp.setVisibility(item.isHasStamp() ? View.VISIBLE : View.GONE);
        viewHolder.imgInfo.setVisibility(item.isHasInfo() ? View.VISIBLE : View.GONE);

        // Attaches a new listener on each bind, replacing the previous one, so a recycled holder
        // carries its current position.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = LayoutInflater.from(context);
        View v = vi.inflate(R.layout.item_signature_area, parent, false);

        AreaSignatureViewHolder viewHolder = new AreaSignatureViewHolder(v);
        return viewHolder;
    }
}
