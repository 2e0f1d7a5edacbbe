package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;

/**
 * Forwards a click on an attachment to the adapter's itemListener with the bound model. The position
 * is always 0.
 */
public class FileAttachClickListener implements View.OnClickListener {

    public final FileAttachModel model;
    public final FileAttachmentAdapter adapter;

    public FileAttachClickListener(FileAttachmentAdapter adapter, FileAttachModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick2(v, 0, model);
        }
    }

}
