/*
 * ButterKnife view binding for the appraise screen: the constructor looks up twelve required views
 * in the given source view and assigns them to the activity's public fields, and unbind clears
 * those same fields. Each lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field. The target is held until unbind, which may run only once.
 */
package com.brarozo.sureportal.app.assign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class AppraiseAndReviewActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fields; set to null by unbind, which marks the binding as
     * cleared.
     */
    public AppraiseAndReviewActivity target;

    public AppraiseAndReviewActivity_ViewBinding(AppraiseAndReviewActivity target, View source) {
        this.target = target;

        // The ids, not the field names, decide which view each field receives, and the two often
        // differ, as with checkBoxOK filled from the _dongy id.
        target.textDocumentAppraisedocumentDiemdanhgia = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_diemdanhgia, "field 'textDocumentAppraisedocumentDiemdanhgia'", TextView.class);
        target.textDocumentAppraisedocumentGiahan = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_giahan, "field 'textDocumentAppraisedocumentGiahan'", TextView.class);
        target.checkBoxOK = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_dongy, "field 'checkBoxOK'", CheckBox.class);
        target.checkBoxNotOk = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_khongdongy, "field 'checkBoxNotOk'", CheckBox.class);
        target.checkBoxCancel = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_huy, "field 'checkBoxCancel'", CheckBox.class);
        target.radioButtonReturn = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_tralai, "field 'radioButtonReturn'", CheckBox.class);
        target.radioButtonCancel = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_huydanhgia, "field 'radioButtonCancel'", CheckBox.class);
        target.radioButtonCompleteTask = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_dat, "field 'radioButtonCompleteTask'", CheckBox.class);
        target.textDocumentAppraisedocumentDanhgiatiendo = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_danhgiatiendo, "field 'textDocumentAppraisedocumentDanhgiatiendo'", TextView.class);
        target.textDocumentAppraisedocumentDanhgiachatluong = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_danhgiachatluong, "field 'textDocumentAppraisedocumentDanhgiachatluong'", TextView.class);
        target.editTextOpinionAppraise = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_ykiendanhgia, "field 'editTextOpinionAppraise'", EditText.class);
        target.textDocumentAppraisedocumentDuyetgiahanden = Utils.findRequiredViewAsType(source, R.id.text_document_appraisedocument_duyetgiahanden, "field 'textDocumentAppraisedocumentDuyetgiahanden'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraiseAndReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails on the check above
        // instead of running again.
        this.target = null;

        // Only the twelve fields bound above are set to null; views the activity found for itself
        // are left as they are.
        target.textDocumentAppraisedocumentDiemdanhgia = null;
        target.textDocumentAppraisedocumentGiahan = null;
        target.checkBoxOK = null;
        target.checkBoxNotOk = null;
        target.checkBoxCancel = null;
        target.radioButtonReturn = null;
        target.radioButtonCancel = null;
        target.radioButtonCompleteTask = null;
        target.textDocumentAppraisedocumentDanhgiatiendo = null;
        target.textDocumentAppraisedocumentDanhgiachatluong = null;
        target.editTextOpinionAppraise = null;
        target.textDocumentAppraisedocumentDuyetgiahanden = null;
    }
}
