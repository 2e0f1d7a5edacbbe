/*
 * Shows related documents in a RecyclerView, one row per model, displaying only its target serial
 * number. Rows are inflated from the item_relate_doc layout, and the adapter reads straight from
 * the list it was given.
 */
package app.adapter;

import app.text.UiHelper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.RelatedDocumentModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class RelatedDocumentAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RelatedDocumentViewHolder.
        RelatedDocumentViewHolder itemHolder = (RelatedDocumentViewHolder) holder;
        RelatedDocumentModel item = documents.get(position);
        // A null entry is skipped, leaving the row's text as it was.
        if (item != null) {
            itemHolder.textViewNumber.setText(item.getToDocSerialNumber());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = UiHelper.inflateLayout(parent, R.layout.item_relate_doc, parent, false);
        RecyclerView.ViewHolder viewHolder = new RelatedDocumentViewHolder(v1);
        return viewHolder;
    }

    /**
     * Holds the caller's list itself, so changes to it appear once the caller notifies the
     * adapter.
     */
    public List<RelatedDocumentModel> documents;

    public RelatedDocumentAdapter(List<RelatedDocumentModel> docs, Activity context) {
        this.documents = docs;
        new WeakReference<Activity>(context);
    }
    @Override
    public int getItemCount() {
        return documents.size();
    }
    /**
     * Looks up the number TextView once per inflated row, so binding only sets text.
     */
    public class RelatedDocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewNumber;
        public RelatedDocumentViewHolder(View v) {
            super(v);
            textViewNumber = v.findViewById(R.id.txt_relate_doc);
        }
    }
}
