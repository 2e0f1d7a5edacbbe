/*
 * Finishes one attachment upload on the attach-file screen. On an OK status, onNext records the
 * server's file name on the model given at construction and adds that model to the fragment's
 * attachment adapter. Any other status, or a stream error, hides the progress dialog and shows the
 * send-file error toast.
 */
package app.ui.misator;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.business_workflow.MoveFileResponse;
import com.brarozo.sureportal.views.fragments.business_workflow.UploadAttachFileBSFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MoveFileObserver implements Observer {

    public final UploadAttachFileBSFragment fragment;
    public final FileTrackingWorkflowDocumentModel model;

    public MoveFileObserver(UploadAttachFileBSFragment fragment, FileTrackingWorkflowDocumentModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;

        Gson gson = new Gson();
        fragment.getActivity();
        // This response is read with decryptBody, while the other observers in this package use
        // decryptResponse.
        MoveFileResponse responseModel = gson.fromJson(AppUtils.decryptBody(result), MoveFileResponse.class);

        // The progress dialog is hidden here for any status, or in onError.
        if(responseModel.getStatus() == ResponseCodes.STATUS_OK.intValue()){
            // The model is changed in place before it is added, so the adapter holds the same
            // object with its server name filled in.
            model.setFileNameOnServer(responseModel.getData().getName());
            fragment.attachFileAdapter.addFile(model);
            fragment.hideProgressDialog();
        } else {
            fragment.hideProgressDialog();
            AppUtils.showErrorToast(fragment.getActivity(), fragment.getString(R.string.toast_send_file_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
        AppUtils.showErrorToast(fragment.getActivity(), fragment.getString(R.string.toast_send_file_error));
    }

    @Override
    public void onComplete() {

    }
}
