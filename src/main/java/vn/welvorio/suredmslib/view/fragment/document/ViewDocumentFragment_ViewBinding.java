/*
 * Binds a ViewDocumentFragment to its layout. The constructor stores the header, page label,
 * rotate buttons, PDF view and page box in the fragment's fields. It sends clicks on both rotate
 * buttons to the fragment's onClick, and editor actions from the page box to onAction. Views that
 * received a listener are kept here so unbind can detach them, and unbind may run only once.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import app.resource.ViewIds;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class ViewDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which checks it to reject a second call.
     */
    public ViewDocumentFragment target;


    /**
     * Each stays null when its view is absent from the layout, and in that case unbind skips it.
     */
    public View rotateLeftView;
    public View rotateRightView;
    public View pageEditView;

    public ViewDocumentFragment_ViewBinding(ViewDocumentFragment fragment, View source) {
        target = fragment;

        // Only the header is required. The other lookups leave their field null when the id is not
        // in the layout, and fail only when the view has the wrong type.
        target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
        target.tvPage = Utils.castView(source.findViewById(ViewIds.tv_page), ViewIds.tv_page, "field 'tvPage'", TextView.class);
        target.imgRotateLeft = Utils.castView(source.findViewById(ViewIds.img_rotate_left), ViewIds.img_rotate_left, "field 'imgRotateLeft'", ImageView.class);
        target.imgRotateRight = Utils.castView(source.findViewById(ViewIds.img_rotate_right), ViewIds.img_rotate_right, "field 'imgRotateRight'", ImageView.class);
        target.pdfView = Utils.castView(source.findViewById(ViewIds.pdf_view), ViewIds.pdf_view, "field 'pdfView'", PDFView.class);
        target.edtPage = Utils.castView(source.findViewById(ViewIds.edt_page), ViewIds.edt_page, "field 'edtPage'", EditText.class);

        View view;
        view = source.findViewById(ViewIds.img_rotate_left);
        if (view != null) {
            rotateLeftView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Both rotate buttons share this handler; onClick chooses the direction from
                    // the view id.
                    fragment.onClick(view);
                }
            });
        }

        view = source.findViewById(ViewIds.img_rotate_right);
        if (view != null) {
            rotateRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    fragment.onClick(view);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_page);
        if (view != null) {
            pageEditView = view;
            ((TextView) view).setOnEditorActionListener(new EditText.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // Only the action id is passed on; the fragment reads the typed page from its
                    // own edtPage field.
                    return fragment.onAction(actionId);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ViewDocumentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails at the check above.
        this.target = null;

        target.mHeader = null;
        target.tvPage = null;
        target.imgRotateLeft = null;
        target.imgRotateRight = null;
        target.pdfView = null;
        target.edtPage = null;

        // Each listener captures the fragment, so listeners are removed before the stored views
        // are dropped.
        if (rotateLeftView != null) {
            rotateLeftView.setOnClickListener(null);
            rotateLeftView = null;
        }

        if (rotateRightView != null) {
            rotateRightView.setOnClickListener(null);
            rotateRightView = null;
        }

        if (pageEditView != null) {
            ((TextView) pageEditView).setOnEditorActionListener(null);
            pageEditView = null;
        }

    }
}
