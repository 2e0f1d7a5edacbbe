/*
 * Shows a list of DocumentCheckIn records in a RecyclerView, one row per record with name, serial,
 * type, borrowed and due dates, borrower and a checkbox. The list is held by reference. Ticking a
 * row writes the checked flag back into that record and hands the whole list to the
 * DocumentsListener, which also receives the list once from the constructor. The first created
 * row's layout params are kept so that a row can get its margins back after it has served as the
 * last row, which is drawn with zero margins.
 */
package app.adapter2;

import com.brarozo.sureportal.R;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.action.DocumentCheckIn;
import vn.welvorio.suredmslib.view.viewholder.DocumentCheckInHolder;

public class DocumentCheckInAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so a
     * change to it shows only after a notify call on this adapter.
     */
    public ArrayList<DocumentCheckIn> documents;
    public DocumentsListener listener;
    /**
     * Copy of the margins of the first inflated row, used to restore the normal spacing on rows
     * that are not last.
     */
    private RecyclerView.LayoutParams defaultParams;

    public DocumentCheckInAdapter(ArrayList<DocumentCheckIn> items, DocumentsListener listener) {
        this.documents = items;
        this.listener = listener;
        // The listener gets the initial list at once, so passing null fails here with a
        // NullPointerException.
        this.listener.onItemsChanged(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DocumentCheckInHolder created = new DocumentCheckInHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_document_checkin, viewGroup, false));
        // Only the first holder's params are captured, since every row inflates the same layout.
        if (defaultParams == null) {
            defaultParams = new RecyclerView.LayoutParams(
                    (ViewGroup.MarginLayoutParams) created.itemView.getLayoutParams());
        }
        return created;
    }

    @Override
    public int getItemCount() {
        return documents.size() == 0 ? 0 : documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentCheckInHolder documentCheckInHolder = (DocumentCheckInHolder) holder;
        final DocumentCheckIn doc = documents.get(position);
        documentCheckInHolder.tvName.setText(doc.getName());
        documentCheckInHolder.tvCode.setText(doc.getSerial());
        // TextUtils.isEmpty is true for null too, so a missing type shows as an empty string.
        documentCheckInHolder.tvFileType.setText(!TextUtils.isEmpty(doc.getDocumentType())?doc.getDocumentType():"");
        // A null or blank date shows "#"; a present one goes through DateFormatUtils.formatDate.
        documentCheckInHolder.tvDateBorrowed.setText(!TextUtils.isEmpty(doc.getBorrowedDate())? DateFormatUtils.formatDate(doc.getBorrowedDate()):"#");
        documentCheckInHolder.tvDatePay.setText(!TextUtils.isEmpty(doc.getExpiryDate())?DateFormatUtils.formatDate(doc.getExpiryDate()):"#");
        documentCheckInHolder.tvUserBorrowing.setText(doc.getUserFullName());
        // One-based row number: position 0 shows "1".
        documentCheckInHolder.tvNumber.setText(String.valueOf(position + 1));
        // a recycled holder still carries the listener of its previous document
        documentCheckInHolder.checkDocument.setOnCheckedChangeListener(null);
        // Done after the old listener is removed, so restoring the box from doc.isChecked() does
        // not call onItemsChanged or write into another document.
        documentCheckInHolder.checkDocument.setChecked(doc.isChecked());

        // The last row gets zero margins. Any other row gets a fresh copy of defaultParams,
        // because a recycled holder may still carry the zero-margin params from when it was last.
        // With 5 items, position 4 is drawn flush.
        if (position == documents.size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            documentCheckInHolder.itemView.setLayoutParams(params);
        } else if (defaultParams != null) {
            documentCheckInHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(defaultParams));
        }
        if (listener != null) {
            documentCheckInHolder.checkDocument.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The flag is stored on the record so it survives recycling; then the whole list,
                // not only this record, goes to the listener.
                doc.setChecked(isChecked);
                listener.onItemsChanged(documents);
            });
        }
    }

    public interface DocumentsListener {
        void onItemsChanged(ArrayList<DocumentCheckIn> items);
    }
}
