/*
 * Click handler for a top-level card's swipe history action. It holds the adapter, the parent
 * holder and the item captured when the row was bound. On each tap it subscribes
 * ParentHistoryCallback to AppUtils.checkInternetConnection, so the history opens only after a
 * successful check.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.brarozo.sureportal.models.document.TrackingDocumentModel;

public class ParentHistoryClickListener implements View.OnClickListener {
    public final ProcessAdapter adapter;
    public final ProcessAdapter.ParentViewHolder holder;
    public final TrackingDocumentModel model;
    public ParentHistoryClickListener(ProcessAdapter adapter, ProcessAdapter.ParentViewHolder vHolder, TrackingDocumentModel item) {
        this.adapter = adapter;
        this.holder = vHolder;
        this.model = item;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.context;
        AppUtils.checkInternetConnection().subscribe(new ParentHistoryCallback(this));
    }
}
