/*
 * Fills the fragment's image and PDF viewer fields from its layout, and throws if either view is
 * missing or of the wrong class. unbind clears both fields once.
 */
package com.brarozo.sureportal.app.comment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.Utils;

public class ViewFileCommentFragment_ViewBinding implements Unbinder {
    public ViewFileCommentFragment target;

    public ViewFileCommentFragment_ViewBinding(ViewFileCommentFragment target, View source) {
        this.target = target;

        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_comment_photo, "field 'imgPhoto'", ImageView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view_comment, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        ViewFileCommentFragment target = this.target;
        // The first call sets target to null, so this check catches a repeated unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgPhoto = null;
        target.pdfView = null;
    }
}
