/*
 * Binds a list of document components into RecyclerView rows. Each row shows the component's
 * title, serial, type, author, a running number and, when the component has files, a nested file
 * list. onCreateViewHolder inflates each row and wraps it in a DocumentComponentHolder.
 * onBindViewHolder fills that holder from components at the bound index. Taps on the registration
 * view go to the listener with that component, and registrationHidden hides that view in every
 * row.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.home.ComponentDocument;
import vn.welvorio.suredmslib.view.viewholder.DocumentComponentHolder;

public class ComponentDocumentAdapter extends RecyclerView.Adapter {
    public ArrayList<ComponentDocument> components;
    public OnRegistrationClickListener listener;
    /**
     * Read on every bind, so a changed value shows only on rows bound after the change.
     */
    public boolean registrationHidden;

    public ComponentDocumentAdapter(ArrayList<ComponentDocument> components, OnRegistrationClickListener listener, boolean registrationHidden) {
        this.components = components;
        this.listener = listener;
        this.registrationHidden = registrationHidden;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns DocumentComponentHolder.
        DocumentComponentHolder componentHolder = (DocumentComponentHolder) holder;
        ComponentDocument component = components.get(position);
        boolean hideRegistration = registrationHidden;

        componentHolder.tvTitle.setText(component.getDocumentItemName());
        componentHolder.tvSymbol.setText(component.getDocumentItemSerial());
        componentHolder.tvDocumentType.setText(component.getDocumentItemTypeName());
        componentHolder.tvAuthor.setText(component.getAuthor());

        // TextUtils.isEmpty is true for both null and "", so an author of either kind collapses
        // the author view with GONE.
        if (TextUtils.isEmpty(component.getAuthor())) {
            componentHolder.tvAuthor.setVisibility(View.GONE);
        } else {
            componentHolder.tvAuthor.setVisibility(View.VISIBLE);
        }

        // A null or empty file list hides the nested list. Otherwise a new LinearLayoutManager and
        // FileDocumentAdapter are set on every bind, which replaces whatever a recycled holder
        // carried from its previous row.
        if (component.getDocItemFiles() != null && component.getDocItemFiles().size() > 0) {
            Context context = componentHolder.itemView.getContext();
            componentHolder.rvFile.setLayoutManager(new LinearLayoutManager(context));
            RecyclerView.Adapter adapter = new FileDocumentAdapter(component.getDocItemFiles(), componentHolder.onDocumentClick);
            componentHolder.rvFile.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            componentHolder.rvFile.setVisibility(View.VISIBLE);
        } else {
            componentHolder.rvFile.setVisibility(View.GONE);
        }

        // Both outcomes are set explicitly, so a recycled row never keeps the visibility of its
        // previous row.
        componentHolder.tvRegistration.setVisibility(hideRegistration ? View.GONE : View.VISIBLE);
        // Numbering is 1-based: position 0 shows "1", position 4 shows "5".
        componentHolder.tvNumber.setText(String.valueOf(position + 1));

        // The lambda captures the bound position and reads components.get(position) when tapped. A
        // null listener makes the tap do nothing.
        componentHolder.tvRegistration.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRegistrationClick(components.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Yields components.size(), so an empty list gives zero rows.
        return components.size() == 0 ? 0 : components.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_component, parent, false);
        return new DocumentComponentHolder(view);
    }

    /**
     * Receives the component whose registration view was tapped.
     */
    public interface OnRegistrationClickListener {
        void onRegistrationClick(ComponentDocument componentDocument);
    }
}
