/*
 * Click handler for a child card's appraise action. It holds the adapter, holder and item captured
 * when the row was bound. On each tap it subscribes ChildAppraiseCallback to
 * AppUtils.checkInternetConnection, so the appraise runs only after a successful check.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.brarozo.sureportal.models.document.TrackingDocumentModel;

public class ChildAppraiseClickListener implements View.OnClickListener {
    public final ProcessAdapter adapter;
    public final ProcessAdapter.ChildViewHolder holder;
    public final TrackingDocumentModel model;
    public ChildAppraiseClickListener(ProcessAdapter adapter, ProcessAdapter.ChildViewHolder vHolder, TrackingDocumentModel item) {
        this.adapter = adapter;
        this.holder = vHolder;
        this.model = item;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.context;
        AppUtils.checkInternetConnection().subscribe(new ChildAppraiseCallback(this));
    }
}
