/*
 * Lists registered documents, showing serial, title, preservation text and organization, with a
 * delete icon whose taps go to the listener. onCreateViewHolder saves the inflated row's margin
 * params once in defaultParams. onBindViewHolder gives the last row zero margins and restores the
 * saved margins on every other row, so recycled holders do not keep the wrong spacing.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.viewholder.RegisteredDocumentHolder;

public class RegisteredDocumentAdapter extends RecyclerView.Adapter {
    public ArrayList<RegisteredDocument> documents;
    public OnDocumentDeleteListener listener;
    /**
     * Null until a created row has MarginLayoutParams. Until then, non-last rows are left with
     * their current params.
     */
    private ViewGroup.MarginLayoutParams defaultParams;

    public RegisteredDocumentAdapter(ArrayList<RegisteredDocument> documents, OnDocumentDeleteListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegisteredDocumentHolder registeredDocumentHolder = (RegisteredDocumentHolder) holder;
        RegisteredDocument document = documents.get(position);

        registeredDocumentHolder.tvCode.setText(document.getSerial());
        registeredDocumentHolder.tvTitle.setText(document.getTitle());
        registeredDocumentHolder.tvManagementTime.setText(document.getStrPreservation());
        registeredDocumentHolder.tvOrganization.setText(document.getOrgName());

        // The last item has no margins
        if (position == documents.size() - 1) {
            // The last row gets fresh params with all margins zeroed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            registeredDocumentHolder.itemView.setLayoutParams(params);
        } else if (defaultParams != null) {
            // Undoes the zero margins a recycled holder may carry from having been the last row.
            // With 4 rows, positions 0 to 2 get the defaults and position 3 gets zero margins.
            registeredDocumentHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(defaultParams));
        }

        // Passes the document at the captured position. The adapter does not remove anything
        // itself, and a null listener makes the tap do nothing.
        registeredDocumentHolder.imgDelete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRegisteredItemClick(documents.get(position));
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerd_document, parent, false);
        // The instanceof check means params of any other type leave defaultParams null, so the
        // restore branch in onBindViewHolder is skipped.
        if (defaultParams == null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            defaultParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        }
        return new RegisteredDocumentHolder(view);
    }

    /**
     * Receives the document whose delete icon was tapped.
     */
    public interface OnDocumentDeleteListener {
        void onRegisteredItemClick(RegisteredDocument document);
    }
}
