package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;

/**
 * Sends the clicked view and its attachment model to itemListener, always at position 0. Does nothing
 * while itemListener is null.
 */
public class FileAttachOnClickListener implements View.OnClickListener {
    public final FileAttachModel model;
    public final FileAttachmentAdapter adapter;
    public FileAttachOnClickListener(FileAttachmentAdapter adapter, FileAttachModel model) {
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
