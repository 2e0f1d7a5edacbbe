/*
 * Renders document sets for checkout, one row per set, showing code, name, due date, return date,
 * borrow status, file type and a running number. onCreateViewHolder copies the row layout's margin
 * params once into defaultItemParams. onBindViewHolder then gives the last row zero margins and
 * restores those saved margins on every other row. Tapping the return date calls the holder's
 * showDatePicker with the listener, the document set and the activity's support FragmentManager,
 * so a picked date can reach OnCheckoutActionListener.
 */
package app.adapter2;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.model.types.BorrowStatus;
import app.model.types.GuidConstant;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.view.viewholder.DocumentCheckoutHolder;

public class DocumentCheckoutAdapter extends RecyclerView.Adapter {
    public ArrayList<DocumentSet> documentSets;
    public OnCheckoutActionListener listener;
    /**
     * When true, lnDigital is hidden in every row.
     */
    public boolean digitalHidden;
    /**
     * Null until the first onCreateViewHolder call, then a copy of that first inflated row's
     * margins that is never replaced.
     */
    private ViewGroup.MarginLayoutParams defaultItemParams;

    public DocumentCheckoutAdapter(ArrayList<DocumentSet> documentSets, OnCheckoutActionListener listener, boolean digitalHidden) {
        this.documentSets = documentSets;
        this.listener = listener;
        this.digitalHidden = digitalHidden;
    }

    @Override
    public int getItemCount() {
        return documentSets.size() == 0 ? 0 : documentSets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocumentCheckoutHolder checkOutHolder = (DocumentCheckoutHolder) holder;
        // The last item has no margins
        if (position == documentSets.size() - 1) {
            // The last row gets fresh params with all margins zeroed, replacing the inflated ones.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        } else if (defaultItemParams != null) {
            // Holders are recycled, so a holder that last showed the final row would keep zero
            // margins. Non-last rows therefore get a new copy of the saved defaults. With 3 rows,
            // positions 0 and 1 get the defaults and position 2 gets zero margins.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(defaultItemParams));
        }

        DocumentSet documentSet = documentSets.get(position);
        OnCheckoutActionListener localCheckoutListener = listener;
        boolean localDigitalHidden = digitalHidden;

        // If the set ID differs from GuidConstant.DEFAULT's id, the set code is shown; if it
        // equals it, the item serial is shown. getDocumentSetID() is dereferenced, so it must not
        // be null.
        checkOutHolder.tvCode.setText(!documentSet.getDocumentSetID().equals(GuidConstant.DEFAULT.getId()) ? documentSet.getDocumentSetCode() : documentSet.getDocumentItemSerial());
        // Prefers the item name and falls back to the set name when the item name is null or
        // empty.
        checkOutHolder.tvName.setText(TextUtils.isEmpty(documentSet.getDocumentItemName()) ? documentSet.getDocumentSetName() : documentSet.getDocumentItemName());
        checkOutHolder.tvDateEnd.setText(!TextUtils.isEmpty(documentSet.getStrToDate()) ? documentSet.getStrToDate() : "");
        // When toDate is present it is shown through DateFormatUtils.formatDate. Otherwise the
        // holder's own date is formatted with the holder's dateFormat.
        checkOutHolder.tvDateReturn.setText(!TextUtils.isEmpty(documentSet.getToDate()) ? DateFormatUtils.formatDate(documentSet.getToDate()) : checkOutHolder.dateFormat.format(checkOutHolder.date));
        // checkOut true shows the BORROW status name; false shows the ALDREADY name.
        checkOutHolder.tvStatus.setText(documentSet.isCheckOut() ? BorrowStatus.BORROW.getName() : BorrowStatus.ALDREADY.getName());

        checkOutHolder.lnDigital.setVisibility(localDigitalHidden ? View.GONE : View.VISIBLE);
        // The due-date row collapses when strToDate is null or empty, matching the empty text set
        // above.
        checkOutHolder.lnDateEnd.setVisibility(TextUtils.isEmpty(documentSet.getStrToDate()) ? View.GONE : View.VISIBLE);
        // A missing type name is shown as "#".
        checkOutHolder.tvFileType.setText(!TextUtils.isEmpty(documentSet.getDocSetTypeName()) ? documentSet.getDocSetTypeName() : "#");

        Context context = checkOutHolder.itemView.getContext();
        // The item view's context must be an AppCompatActivity; any other context throws ClassCastException here.
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        // Uses the listener captured at the start of this bind, so replacing the listener field
        // affects a row only once it is bound again.
        checkOutHolder.tvDateReturn.setOnClickListener(view -> checkOutHolder.showDatePicker(localCheckoutListener, documentSet, fragmentManager, view));
        // 1-based numbering: position 0 shows "1".
        checkOutHolder.tvNumber.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_check_out, parent, false);
        // Only the first inflated view is copied. The cast assumes the inflated row's params are
        // MarginLayoutParams.
        if (defaultItemParams == null) {
            defaultItemParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        }
        return new DocumentCheckoutHolder(view);
    }

    /**
     * Receives the document set and a date string; the listener is handed to the holder's
     * showDatePicker.
     */
    public interface OnCheckoutActionListener {
        void onCheckoutAction(DocumentSet documentSet, String date);
    }
}
