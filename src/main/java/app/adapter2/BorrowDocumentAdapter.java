/*
 * Binds borrowed documents to rows showing the serial, dates, title, renewal count and digital
 * status. Row taps and renewal taps are forwarded to a BorrowListener. Both click handlers check
 * the listener at click time, so with a null listener taps do nothing. onCreateViewHolder picks
 * the dashboard or the standard row layout from dashboardMode. addDocuments appends later pages
 * and skips item IDs that are already present.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;
import java.util.Iterator;

import vn.welvorio.suredmslib.model.document.borrowed.BorrowDocument;
import vn.welvorio.suredmslib.view.viewholder.BorrowDocumentHolder;

public class BorrowDocumentAdapter extends RecyclerView.Adapter {
    public ArrayList<BorrowDocument> documents;
    public boolean hideRenewal;
    public BorrowDocumentAdapter.BorrowListener listener;

    public static interface BorrowListener {
        void onItemClick(BorrowDocument borrowDocument);

        void onRenewalClick(BorrowDocument borrowDocument);
    }

    public BorrowDocumentAdapter(ArrayList<BorrowDocument> arrayList, BorrowDocumentAdapter.BorrowListener borrowListener, boolean hideRenewal) {
        this.documents = arrayList;
        this.listener = borrowListener;
        this.hideRenewal = hideRenewal;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BorrowDocumentHolder borrowDocumentHolder = (BorrowDocumentHolder) viewHolder;
        final BorrowDocument borrowDocument = this.documents.get(position);
        boolean hideRenewal = this.hideRenewal;
        borrowDocumentHolder.tvCode.setText(borrowDocument.getDocumentBorrowSerial());
        // TextUtils.isEmpty is true for both null and "", so a missing date shows "#" rather than
        // a blank.
        borrowDocumentHolder.tvDateBorrowd.setText((TextUtils.isEmpty(borrowDocument.getStrRegistedDate()) ? "#" : borrowDocument.getStrRegistedDate()));
        borrowDocumentHolder.tvDatePay.setText((TextUtils.isEmpty(borrowDocument.getStrExpiryDate()) ? "#" : borrowDocument.getStrExpiryDate()));
        borrowDocumentHolder.tvTitle.setText(borrowDocument.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // The count is followed by a fixed unit suffix, so an extendNumber of 2 shows "2 lần".
        stringBuilder.append(borrowDocument.getExtendNumber());
        stringBuilder.append(" lần");
        borrowDocumentHolder.tvRenewalCount.setText(stringBuilder.toString());
        borrowDocumentHolder.tvStatus.setText(borrowDocument.getStrIsDigi());
        // hideRenewal hides the button on every row.
        ImageView imageView = borrowDocumentHolder.imgRenewal;
        // Renewal is offered only for non-digital documents
        imageView.setVisibility((borrowDocument.isDigi() || hideRenewal) ? View.GONE : View.VISIBLE);
        View view = borrowDocumentHolder.itemView;
        // Selected rows use colorBlack8 and the rest colorWhite1.
        view.setBackgroundColor(view.getResources().getColor(borrowDocument.isSelected() ? R.color.colorBlack8 : R.color.colorWhite1));
        // The last row gets width MATCH_PARENT, height WRAP_CONTENT and zero margins.
        if (position == this.documents.size() - 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            borrowDocumentHolder.itemView.setLayoutParams(layoutParams);
        }
        // Both handlers fetch the document at click time, using the position captured when the row
        // was bound.
        borrowDocumentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BorrowDocumentAdapter.this.listener != null) {
                    BorrowDocumentAdapter.this.listener.onItemClick(BorrowDocumentAdapter.this.documents.get(position));
                }
            }
        });
        borrowDocumentHolder.imgRenewal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BorrowDocumentAdapter.this.listener != null) {
                    BorrowDocumentAdapter.this.listener.onRenewalClick(BorrowDocumentAdapter.this.documents.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.documents.size() == 0 ? 0 : this.documents.size();
    }

    public void addDocuments(ArrayList<BorrowDocument> arrayList) {
        if (arrayList != null) {
            boolean found;
            // Example: with listed IDs X and Y and incoming [Y, Z], Y is skipped, Z is appended
            // and notifyItemRangeInserted(2, 1) is sent. The scan runs over the growing list, so a
            // repeat within the same batch is also skipped. With nothing new, the count is 0.
            int start = this.documents.size();
            // Append only the items whose ID is not in the list yet
            for (int i = 0; i < arrayList.size(); i++) {
                BorrowDocument borrowDocument = arrayList.get(i);
                Iterator<BorrowDocument> it = this.documents.iterator();
                found = false;
                while (it.hasNext()) {
                    // Matching compares each listed item's getItemID with the incoming item's
                    // getItemID through equals.
                    if (it.next().getItemID().equals(borrowDocument.getItemID())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.documents.add(arrayList.get(i));
                }
            }
            notifyItemRangeInserted(start, this.documents.size() - start);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // dashboardMode is read only when a holder is created, so changing it later affects only
        // holders created afterwards.
        return new BorrowDocumentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.dashboardMode ? R.layout.item_borrowed_document_dashboard : R.layout.item_borrowed_document, viewGroup, false));
    }

    /**
     * Stays false unless the four-argument constructor sets it, since the three-argument
     * constructor leaves the Java default.
     */
    public boolean dashboardMode;

    /**
     * Like the three-argument constructor, and dashboardMode picks the dashboard row layout.
     */
    public BorrowDocumentAdapter(ArrayList<BorrowDocument> arrayList, BorrowDocumentAdapter.BorrowListener borrowListener, boolean hideRenewal, boolean dashboardMode) {
        this.documents = arrayList;
        this.listener = borrowListener;
        this.hideRenewal = hideRenewal;
        this.dashboardMode = dashboardMode;
    }
}
