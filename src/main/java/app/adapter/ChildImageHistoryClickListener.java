/*
 * Click handler for the history icon inside a child card. It keeps only the adapter and the item,
 * with no holder. On each tap it subscribes ChildImageHistoryCallback to the connectivity check.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.brarozo.sureportal.models.document.TrackingDocumentModel;

public class ChildImageHistoryClickListener implements View.OnClickListener {
    public final ProcessAdapter adapter;
    public final TrackingDocumentModel model;
    public ChildImageHistoryClickListener(ProcessAdapter adapter, TrackingDocumentModel item) {
        this.adapter = adapter;
        this.model = item;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.context;
        AppUtils.checkInternetConnection().subscribe(new ChildImageHistoryCallback(this));
    }
}
