package app.main.core.ui.widget;

import app.adapter.AnnexAdapter2;
import app.common.codes.ResponseCodes;
import app.ui.misator.MisaTorRegisterFragment;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.MoveFileResponse;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of moving an uploaded annex file into place on the register form. On success the
 * attachment row at position (inserted empty before the upload) gets the file, and the register
 * fragment is sent the new annex list.
 */
public class MoveFileObserver implements Observer<String> {
    public final SPUploadFileMisaTor workflow;
    public final String fileName;
    public final String uploadedName;
    public final int position;

    public MoveFileObserver(SPUploadFileMisaTor workflow, String fileName, String uploadedName, int position) {
        this.workflow = workflow;
        this.fileName = fileName;
        this.uploadedName = uploadedName;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        MoveFileResponse model = gson.fromJson(AppUtils.decryptResponse(s), MoveFileResponse.class);
        AnnexAdapter2 adapter = workflow.annexAdapter;
        if (model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null
                || adapter == null || position < 0 || position >= adapter.list.size()) {
            AppUtils.showShortToast(workflow.getActivity(), LocalizedStrings.getLocalizedString(workflow.contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
            return;
        }
        AttachmentMisaTorModel attachment = new AttachmentMisaTorModel();
        attachment.setName(fileName);
        attachment.setUniqueName(model.getData().getName());
        attachment.setNameOnServer(model.getData().getName());
        AnnexGenerateModel row = adapter.list.get(position);
        row.setEdit(workflow.allowEdit);
        row.setAttachmentMisaTorModel(attachment);
        adapter.notifyItemChanged(position);
        ((MisaTorRegisterFragment) workflow.uploadListener).onUploadFinish(workflow.hasSignedPdf(), adapter.list);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast(workflow.getActivity(), LocalizedStrings.getLocalizedString(workflow.contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
    }

    @Override
    public void onComplete() {

    }
}
