/*
 * Lists new document sets in item_new_document_tablet rows. Filling is delegated to
 * NewDocumentHolder.bind, the same holder type NewDocumentAdapter binds, and tapping a row passes
 * that set to the listener.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.view.viewholder.NewDocumentHolder;

public class NewDocumentTabletAdapter extends RecyclerView.Adapter {
    public ArrayList<DocumentSet> documents;
    public OnTabletDocumentClickListener listener;

    public NewDocumentTabletAdapter(ArrayList<DocumentSet> documents, OnTabletDocumentClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewDocumentHolder documentHolder = (NewDocumentHolder) holder;
        // All field filling is delegated to the holder's bind method.
        documentHolder.bind(documents.get(position));
        // Replaced on every bind, so the captured position is always this row's current one. A
        // null listener makes the tap do nothing.
        documentHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDocumentClick(documents.get(position));
            }
        });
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_document_tablet, parent, false);
        return new NewDocumentHolder(view);
    }

    /**
     * Receives the tapped document set.
     */
    public interface OnTabletDocumentClickListener {
        void onDocumentClick(DocumentSet documentSet);
    }
}
