/*
 * Shows the documents of a registration form. When editable, the user can toggle read, photo, copy
 * and borrow options per document and delete documents. Each toggle writes straight into the
 * RegisteredDocument held in the documents list, restyles its button and then passes the whole
 * list to onDocumentsChanged; the constructor makes that call once at the start. documentSetMode
 * decides which code and title fields are shown and whether the option buttons are styled on bind.
 * In single-document mode every bound document is forced to borrow.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.resource.DrawableRes;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.view.viewholder.RegistrationFormHolder;

public class RegistrationFormAdapter extends RecyclerView.Adapter {
    /**
     * These four fields are adapter-wide, not per row. Each holds the value from the most recent
     * bind in set mode or the most recent toggle of that option on any row.
     */
    public boolean readChecked = false;
    public boolean photoChecked = false;
    public boolean copyChecked = false;
    public boolean borrowChecked = false;
    public ArrayList<RegisteredDocument> documents;
    public OnRegistrationFormListener listener;
    /**
     * True shows set code and name and styles the option buttons. False shows serial and title and
     * forces borrow on.
     */
    public boolean documentSetMode;
    /**
     * Read only when a listener exists. True wires the toggles and delete; false disables right
     * swipe.
     */
    public boolean editable;

    public RegistrationFormAdapter(ArrayList<RegisteredDocument> documents, OnRegistrationFormListener listener, boolean documentSetMode, boolean editable) {
        this.documents = documents;
        this.listener = listener;
        this.documentSetMode = documentSetMode;
        this.editable = editable;

        // Reports the initial list before any row is bound. It dereferences listener, so a
        // listener must be supplied at construction.
        listener.onDocumentsChanged(documents);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegistrationFormHolder formHolder = (RegistrationFormHolder) holder;
        RegisteredDocument document = documents.get(position);
        boolean isDocumentSet = this.documentSetMode;

        // In set mode the row shows the set code and set name; otherwise it shows the document
        // serial and title.
        formHolder.tvCode.setText(isDocumentSet ? document.getDocumentSetCode() : document.getSerial());
        formHolder.tvTitle.setText(isDocumentSet ? document.getDocumentSetName() : document.getTitle());
        // Single documents are always marked for borrowing
        document.setBorrow(isDocumentSet ? document.isBorrow() : true);

        // Only set mode styles the four option buttons from the document's flags here. A set flag
        // gets round_button_10 with colorWhite1 text, an unset one round_button_11 with
        // colorBlack2 text.
        if (isDocumentSet) {
            if (document.isRead()) {
                formHolder.tvRead.setBackgroundResource(DrawableRes.round_button_10);
                formHolder.tvRead.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
            } else {
                formHolder.tvRead.setBackgroundResource(DrawableRes.round_button_11);
                formHolder.tvRead.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
            }
            if (document.isCopy()) {
                formHolder.tvCoppy.setBackgroundResource(DrawableRes.round_button_10);
                formHolder.tvCoppy.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
            } else {
                formHolder.tvCoppy.setBackgroundResource(DrawableRes.round_button_11);
                formHolder.tvCoppy.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
            }
            if (document.isPhoto()) {
                formHolder.tvPhoto.setBackgroundResource(DrawableRes.round_button_10);
                formHolder.tvPhoto.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
            } else {
                formHolder.tvPhoto.setBackgroundResource(DrawableRes.round_button_11);
                formHolder.tvPhoto.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
            }
            if (document.isBorrow()) {
                formHolder.tvBorrow.setBackgroundResource(DrawableRes.round_button_10);
                formHolder.tvBorrow.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
            } else {
                formHolder.tvBorrow.setBackgroundResource(DrawableRes.round_button_11);
                formHolder.tvBorrow.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
            }
        }

        // 1-based numbering: position 0 shows "1".
        formHolder.tvNumber.setText(String.valueOf(position + 1));

        // After several rows are bound, these fields hold the flags of whichever row was bound
        // last.
        if (this.documentSetMode) {
            readChecked = document.isRead();
            copyChecked = document.isCopy();
            photoChecked = document.isPhoto();
            borrowChecked = document.isBorrow();
        }

        // With a null listener no toggle or delete handler is attached, and the swipe setting is
        // left as it was.
        if (listener != null) {
            if (editable) {
                // The adapter does not remove the document itself; that is left to the listener.
                formHolder.imgDelete.setOnClickListener(view -> listener.onDocumentDeleted(document));

                // Inverts the document's flag, restyles the button to match, and reports the list.
                // If isRead was false, readChecked becomes true, setRead(true) is stored and the
                // button turns round_button_10 with white text.
                formHolder.tvRead.setOnClickListener(view -> {
                    readChecked = !document.isRead();
                    document.setRead(readChecked);
                    if (document.isRead()) {
                        formHolder.tvRead.setBackgroundResource(DrawableRes.round_button_10);
                        formHolder.tvRead.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
                    } else {
                        formHolder.tvRead.setBackgroundResource(DrawableRes.round_button_11);
                        formHolder.tvRead.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
                    }
                    listener.onDocumentsChanged(documents);
                });

                // Same invert, restyle and report sequence for the photo flag.
                formHolder.tvPhoto.setOnClickListener(view -> {
                    photoChecked = !document.isPhoto();
                    document.setPhoto(photoChecked);
                    if (document.isPhoto()) {
                        formHolder.tvPhoto.setBackgroundResource(DrawableRes.round_button_10);
                        formHolder.tvPhoto.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
                    } else {
                        formHolder.tvPhoto.setBackgroundResource(DrawableRes.round_button_11);
                        formHolder.tvPhoto.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
                    }
                    listener.onDocumentsChanged(documents);
                });

                // Same sequence for the copy flag, shown on the view named tvCoppy.
                formHolder.tvCoppy.setOnClickListener(view -> {
                    copyChecked = !document.isCopy();
                    document.setCopy(copyChecked);
                    if (document.isCopy()) {
                        formHolder.tvCoppy.setBackgroundResource(DrawableRes.round_button_10);
                        formHolder.tvCoppy.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
                    } else {
                        formHolder.tvCoppy.setBackgroundResource(DrawableRes.round_button_11);
                        formHolder.tvCoppy.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
                    }
                    listener.onDocumentsChanged(documents);
                });

                // Same sequence for the borrow flag. In single-document mode, the next bind sets
                // borrow back to true whatever was toggled.
                formHolder.tvBorrow.setOnClickListener(view -> {
                    borrowChecked = !document.isBorrow();
                    document.setBorrow(borrowChecked);
                    if (document.isBorrow()) {
                        formHolder.tvBorrow.setBackgroundResource(DrawableRes.round_button_10);
                        formHolder.tvBorrow.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorWhite1));
                    } else {
                        formHolder.tvBorrow.setBackgroundResource(DrawableRes.round_button_11);
                        formHolder.tvBorrow.setTextColor(formHolder.itemView.getContext().getResources().getColor(R.color.colorBlack2));
                    }
                    listener.onDocumentsChanged(documents);
                });
            } else {
                // Read-only forms get no toggle or delete handlers, and right swiping on the row's
                // swipe layout is turned off.
                formHolder.swipeLayout.setRightSwipeEnabled(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Yields documents.size(), so an empty list gives zero rows.
        return documents.size() == 0 ? 0 : documents.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registration_form, parent, false);
        return new RegistrationFormHolder(view);
    }

    /**
     * onDocumentsChanged receives the whole list after construction and after each toggle.
     * onDocumentDeleted receives the document whose delete icon was tapped.
     */
    public interface OnRegistrationFormListener {
        void onDocumentsChanged(ArrayList<RegisteredDocument> documents);

        void onDocumentDeleted(RegisteredDocument document);
    }
}
