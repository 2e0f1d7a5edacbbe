/*
 * Wires the five view fields of a FileAttachmentAdapter to views found by id under a source view.
 * The constructor fills the fields, and unbind clears them again. unbind can succeed only once per
 * binding.
 */
package com.brarozo.sureportal.app.timesheet.common.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class FileAttachmentAdapter_ViewBinding implements Unbinder {

    public FileAttachmentAdapter target;

    /**
     * Each ButterKnife lookup fails at once if no view has that id or if the view is not of the
     * stated class.
     */
    public FileAttachmentAdapter_ViewBinding(FileAttachmentAdapter target, View source) {
        this.target = target;

        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_data = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txt_data'", TextView.class);
        target.btn_delete_file = Utils.findRequiredViewAsType(source, R.id.btn_delete_file, "field 'btn_delete_file'", ImageButton.class);
        target.btn_download = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btn_download'", ImageButton.class);
        target.img_file_icon = Utils.findRequiredViewAsType(source, R.id.img_file_icon, "field 'img_file_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FileAttachmentAdapter target = this.target;
        // A second unbind call ends here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later call fail the check above instead of
        // running twice.
        this.target = null;

        target.txt_name = null;
        target.txt_data = null;
        target.btn_delete_file = null;
        target.btn_download = null;
        target.img_file_icon = null;
    }
}
