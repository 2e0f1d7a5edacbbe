/*
 * Passes a click on a history row's attachment area to the adapter's itemSelectListener, with the
 * entry captured at bind time. The listener is looked up on each click.
 */
package app.task.adapter2;

import android.view.View;

import com.brarozo.sureportal.models.task.ProjectHistoriesModel;

/**
 * Class listener click vào file
 */
public final class HistoryAttachmentClickListener implements View.OnClickListener {

    public final HistoryAdapter Adapter;
    public final ProjectHistoriesModel model;

    public HistoryAttachmentClickListener(HistoryAdapter adapter, ProjectHistoriesModel mod) {
        Adapter = adapter;
        model = mod;
    }

    @Override
    public final void onClick(View arg0) {
        Adapter.itemSelectListener.onItemSelected(model);
    }
}
