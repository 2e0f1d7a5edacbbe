/*
 * Connects ProcessDocumentDialog to its inflated layout through ButterKnife. The constructor looks
 * up each required view by id, stores it in the dialog's public fields and points its click or
 * editor-action listener at the dialog's onClick, onActionApprover or onActionNote. Views that got
 * a listener are also kept here, so unbind can null the dialog's fields, detach every listener and
 * drop its own references. unbind is valid only once.
 */
package vn.welvorio.suredmslib.view.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class ProcessDocumentDialog_ViewBinding implements Unbinder {
    public ProcessDocumentDialog target;

    /**
     * Kept separately from the target's fields because unbind clears those fields first and still
     * needs these views to remove their listeners.
     */
    public View imgCancelView;
    public View edtUserTransferView;
    public View edtNoteView;
    public View tvOkView;
    public View tvCheckView;
    public View rbApproveView;
    public View rbRejectView;
    public View rbTransferView;

    public ProcessDocumentDialog_ViewBinding(ProcessDocumentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if img_cancel is missing from source. The description string
        // names the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");

        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, so
        // one tap on cancel or OK reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.edt_user_transfer, "field 'edtUserTransfer' and method 'onActionApprover'");

        target.edtUserTransfer = Utils.castView(view, R.id.edt_user_transfer, "field 'edtUserTransfer'", EditText.class);
        edtUserTransferView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return target.onActionApprover(actionId);
            }
        });

        view = Utils.findRequiredView(source, R.id.edt_note, "field 'edtNote' and method 'onActionNote'");

        target.edtNote = Utils.castView(view, R.id.edt_note, "field 'edtNote'", EditText.class);
        edtNoteView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return target.onActionNote(actionId);
            }
        });


        // OK goes to the same onClick as the other controls, which dispatches on the view's id.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");

        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The check button also goes to onClick, whose tv_check branch runs the user lookup.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");

        target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
        tvCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Each of the three radio buttons routes to onClick, which keeps the approve, reject and
        // transfer flags exclusive.
        view = Utils.findRequiredView(source, R.id.rb_approve, "field 'rbApprove' and method 'onClick'");

        target.rbApprove = Utils.castView(view, R.id.rb_approve, "field 'rbApprove'", RadioButton.class);
        rbApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_reject, "field 'rbReject' and method 'onClick'");

        target.rbReject = Utils.castView(view, R.id.rb_reject, "field 'rbReject'", RadioButton.class);
        rbRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_transfer, "field 'rbTransfer' and method 'onClick'");

        target.rbTransfer = Utils.castView(view, R.id.rb_transfer, "field 'rbTransfer'", RadioButton.class);
        rbTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The transfer-user row is only looked up and gets no listener, so unbind does not need a
        // separate view reference for it.
        target.lnUserTransfer = Utils.findRequiredViewAsType(source, R.id.ln_user_tranfer, "field 'lnUserTransfer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProcessDocumentDialog target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The dialog's view fields are cleared first, so the dialog holds no view after unbinding.
        target.imgCancel = null;
        target.tvTitle = null;
        target.edtUserTransfer = null;
        target.edtNote = null;
        target.tvOk = null;
        target.tvCheck = null;
        target.rbApprove = null;
        target.rbReject = null;
        target.rbTransfer = null;
        target.lnUserTransfer = null;

        // Each listener is removed from the saved view, and then the reference here is dropped.
        imgCancelView.setOnClickListener(null);
        imgCancelView = null;
        ((TextView) edtUserTransferView).setOnEditorActionListener(null);
        edtUserTransferView = null;
        ((TextView) edtNoteView).setOnEditorActionListener(null);
        edtNoteView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
        rbApproveView.setOnClickListener(null);
        rbApproveView = null;
        rbRejectView.setOnClickListener(null);
        rbRejectView = null;
        rbTransferView.setOnClickListener(null);
        rbTransferView = null;
    }
}
