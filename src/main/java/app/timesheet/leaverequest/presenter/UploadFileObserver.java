/*
 * Handles the server reply to an attachment upload started by
 * LeaveRequestPresenter.uploadAttachment. On success it builds a FileAttachModel for the file,
 * stamped with a new ID, the server's temporary file name and a readable size. It appends that
 * model to the documents of the presenter's leaveRequest unless a document with the same file name
 * is already there. The view is then redrawn, or told about the duplicate or the failure, and
 * loading is hidden on error or completion.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;

import java.io.File;
import java.util.Date;
import java.util.UUID;

public class UploadFileObserver implements Observer<EncryptedResponeModel> {

    public final LeaveRequestPresenter presenter;
    public final File file;

    public UploadFileObserver(LeaveRequestPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(EncryptedResponeModel response) {
        // The reply is decrypted and parsed into UploadFileReponse; status 1 means the upload was
        // accepted.
        UploadFileReponse uploadFileReponse = UiHelper.logAndCreateGson(response.getD(),
                "TimeSheet: ").fromJson(
                AppUtils.decryptData(response.getD()), UploadFileReponse.class);
        if (uploadFileReponse.getStatus() == 1) {
            // With no loaded request, nothing is added or shown for a successful upload.
            if (this.presenter.leaveRequest != null) {
                FileAttachModel fileAttach = new FileAttachModel();
                fileAttach.setObjectID(this.presenter.leaveRequest.getID());
                fileAttach.setExtension(AppUtils.getFileExtension(file));
                fileAttach.setFileName(file.getName());
                // Links the attachment to the server-side temporary file named in the reply.
                fileAttach.setServerTempFileName(uploadFileReponse.getData());

                fileAttach.setID(UUID.randomUUID().toString());
                fileAttach.setCreatedBy(UserPrefs.getUserInformation().getLoginName());
                // New attachments are marked editable.
                fileAttach.setAllowEdit(true);
                fileAttach.setCreatedDate(new Date());
                fileAttach.setUpdatedBy(UserPrefs.getUserInformation().getLoginName());
                fileAttach.setUpdatedDate(new Date());

                // The size is shown in KB below 1024 KB and in MB otherwise, rounded up and
                // printed as a double. For example, 300,000 bytes is 292.97 KB and shows as 293.0
                // plus the KB text; 3,000,000 bytes is 2929.7 KB, so 2.86 MB, and shows as 3.0
                // plus the MB text.
                double fileSize = file.length();
                fileSize = fileSize / 1024;
                // Exactly 1,048,576 bytes gives 1024 KB, so it takes the MB branch and shows as
                // 1.0.
                if (fileSize < 1024) {
                    fileSize = Math.ceil(fileSize);
                    fileAttach.setFileSize(fileSize + presenter.context.getString(
                            R.string.text_file_kb));
                } else {
                    fileSize = fileSize / 1024;
                    fileSize = Math.ceil(fileSize);
                    fileAttach.setFileSize(fileSize + presenter.context.getString(
                            R.string.text_file_mb));
                }
                // Duplicates are found by an exact, case-sensitive match on file name, and the
                // first match stops the scan.
                boolean isExists = false;
                //Kiem tra trung ten trong danh sach
                for (int i = 0; i < this.presenter.leaveRequest.getDocuments().size(); i++) {
                    FileAttachModel temp = this.presenter.leaveRequest.getDocuments().get(i);
                    if (temp.getFileName().equals(fileAttach.getFileName())) {
                        isExists = true;
                        break;
                    }
                }
                if (!isExists) {
                    this.presenter.leaveRequest.getDocuments().add(fileAttach);
                    // Copies the view's text into the model before showLeaveRequest redraws from
                    // that model.
                    this.presenter.updateDescription();
                    this.presenter.view.showLeaveRequest(presenter.leaveRequest);
                } else {
                    this.presenter.view.showMessage(
                            this.presenter.context.getString(R.string.text_file_exists));
                }
            }
        } else {
            this.presenter.view.showMessage(uploadFileReponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.view.showMessage(e.toString());
        // Logged at info level; String.valueOf turns an absent message into the text null.
        Log.i("TimeSheet: ", String.valueOf(e.getMessage()));
        this.presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        this.presenter.view.hideLoading();
    }
}
