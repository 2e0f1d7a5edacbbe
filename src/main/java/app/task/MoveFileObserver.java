package app.task;

import app.adapter.AnnexAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.MoveFileResponse;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;
import com.brarozo.sureportal.views.widgets.SPFileMisaTor;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of moving an uploaded annex file into place in the version screen. On success the
 * attachment row at position (inserted empty before the upload) gets the file, and the new annex
 * list goes to the upload callback.
 */
public class MoveFileObserver implements Observer<String> {
    public final SPFileMisaTor fragment;
    public final String fileName;
    public final String uploadedName;
    public final int position;

    public MoveFileObserver(SPFileMisaTor fragment, String fileName, String uploadedName, int position) {
        this.fragment = fragment;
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
        AnnexAdapter adapter = fragment.annexAdapter;
        if (model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null
                || adapter == null || position < 0 || position >= adapter.annexes.size()) {
            AppUtils.showShortToast(fragment.getActivity(), LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
            return;
        }
        AttachmentMisaTorModel attachment = new AttachmentMisaTorModel();
        attachment.setName(fileName);
        attachment.setUniqueName(model.getData().getName());
        attachment.setNameOnServer(model.getData().getName());
        AnnexGenerateModel row = adapter.annexes.get(position);
        row.setEdit(true);
        row.setAttachmentMisaTorModel(attachment);
        adapter.notifyItemChanged(position);
        if (fragment.uploadCallback != null) {
            ((VersionDetailMisaTorFragment) fragment.uploadCallback).onAnnexesChanged(fragment.hasSignedPdf(), adapter.annexes);
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast(fragment.getActivity(), LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
    }

    @Override
    public void onComplete() {

    }
}
