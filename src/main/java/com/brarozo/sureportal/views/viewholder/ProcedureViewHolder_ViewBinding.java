/*
 * Maps the ids of a procedure row layout onto ProcedureViewHolder's public fields and releases
 * them again. The constructor stores the holder in target, then looks up thirty-five views in
 * source, each one required and type-checked against its field. unbind checks target, clears it
 * and sets the same thirty-five fields back to null. The constructor list and the unbind list must
 * name the same fields, so that none stays bound after unbind.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import butterknife.internal.Utils;

public class ProcedureViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; the null value afterwards marks the binding as cleared.
     */
    public ProcedureViewHolder target;

    public ProcedureViewHolder_ViewBinding(ProcedureViewHolder target, View source) {
        this.target = target;

        // tvViewFiles is a Button, so R.id.tv_view_files must be a Button or subclass in the
        // layout for the type check to pass.
        target.tvViewFiles = Utils.findRequiredViewAsType(source, R.id.tv_view_files, "field 'tvViewFiles'", Button.class);
        target.lnView = Utils.findRequiredViewAsType(source, R.id.ln_view, "field 'lnView'", LinearLayout.class);
        // SwipeLayout is the app's own widget class, so the view under R.id.swipe must be that
        // class or a subclass of it.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.swipeApproveProcedure = Utils.findRequiredViewAsType(source, R.id.re_swipe_approve_procedure, "field 'swipeApproveProcedure'", RelativeLayout.class);
        // Field names and ids differ here and below, for example imgAwata from image_avatar and
        // tvPosition from txt_job, so when editing the layout, search by id rather than by field
        // name.
        target.imgAwata = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imgAwata'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'tvPosition'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.txt_summary, "field 'tvSummary'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department_content, "field 'tvDepartment'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.txt_rule_content, "field 'tvRule'", TextView.class);
        target.tvDigitalSignStatus = Utils.findRequiredViewAsType(source, R.id.txt_digital_sign_status, "field 'tvDigitalSignStatus'", TextView.class);
        // The three avatar slots map in order to img_avatar1 through img_avatar3, and the count
        // label reads txt_count_avatar.
        target.imgAvata1 = Utils.findRequiredViewAsType(source, R.id.img_avatar1, "field 'imgAvata1'", ImageView.class);
        target.imgAvata2 = Utils.findRequiredViewAsType(source, R.id.img_avatar2, "field 'imgAvata2'", ImageView.class);
        target.imgAvata3 = Utils.findRequiredViewAsType(source, R.id.img_avatar3, "field 'imgAvata3'", ImageView.class);
        target.tvCountAvatar = Utils.findRequiredViewAsType(source, R.id.txt_count_avatar, "field 'tvCountAvatar'", TextView.class);
        // findRequiredView takes no class, so any View under view_line is accepted and no type
        // check is made.
        target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
        // Nine container lookups follow in the order create, audit, approve, edit, reject, return,
        // assign, transfer, delete.
        target.lnCreate = Utils.findRequiredViewAsType(source, R.id.ln_create, "field 'lnCreate'", LinearLayout.class);
        target.lnAudit = Utils.findRequiredViewAsType(source, R.id.ln_audit, "field 'lnAudit'", LinearLayout.class);
        target.lnApprove = Utils.findRequiredViewAsType(source, R.id.ln_approve, "field 'lnApprove'", LinearLayout.class);
        target.lnEdit = Utils.findRequiredViewAsType(source, R.id.ln_edit, "field 'lnEdit'", LinearLayout.class);
        target.lnReject = Utils.findRequiredViewAsType(source, R.id.ln_reject, "field 'lnReject'", LinearLayout.class);
        target.lnReturn = Utils.findRequiredViewAsType(source, R.id.ln_return, "field 'lnReturn'", LinearLayout.class);
        target.lnAssign = Utils.findRequiredViewAsType(source, R.id.ln_assign, "field 'lnAssign'", LinearLayout.class);
        target.lnTransfer = Utils.findRequiredViewAsType(source, R.id.ln_transfer, "field 'lnTransfer'", LinearLayout.class);
        target.lnDelete = Utils.findRequiredViewAsType(source, R.id.ln_delete, "field 'lnDelete'", LinearLayout.class);
        // The labels are bound in the same create-to-delete order as the containers, each from the
        // tv_ id whose suffix matches its ln_ counterpart.
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the null check and the field clearing below use one reference after
        // this.target is set to null.
        ProcedureViewHolder target = this.target;
        if (target == null) {
            // A second unbind call on this binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        // From here on, code reading these holder fields gets null instead of the row's views.
        target.tvViewFiles = null;
        target.lnView = null;
        target.swipeLayout = null;
        target.swipeApproveProcedure = null;
        target.imgAwata = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvDate = null;
        target.tvSummary = null;
        target.tvDepartment = null;
        target.tvRule = null;
        target.tvDigitalSignStatus = null;
        target.imgAvata1 = null;
        target.imgAvata2 = null;
        target.imgAvata3 = null;
        target.tvCountAvatar = null;
        target.vLine = null;
        target.lnCreate = null;
        target.lnAudit = null;
        target.lnApprove = null;
        target.lnEdit = null;
        target.lnReject = null;
        target.lnReturn = null;
        target.lnAssign = null;
        target.lnTransfer = null;
        target.lnDelete = null;
        target.tvCreate = null;
        target.tvAudit = null;
        target.tvApprove = null;
        target.tvEdit = null;
        target.tvReject = null;
        target.tvReturn = null;
        target.tvAssign = null;
        target.tvTransfer = null;
        target.tvDelete = null;
    }

}
