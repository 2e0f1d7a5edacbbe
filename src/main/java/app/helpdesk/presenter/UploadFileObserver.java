/*
 * Handles the reply to a file upload for HelpDeskPresenter and turns a successful upload into an
 * attachment on the presenter's current ticket. Loading is shown on subscribe and hidden on
 * completion or error. On status 1 it builds a FileAttachModel from the local file and the
 * temporary file name returned by the server, and formats the size in KB or MB. The attachment is
 * added to the ticket's documents unless one with the same file name is already there. The ticket
 * fields and the shown attachment list are then refreshed.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;

import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Date;
import java.util.UUID;

public class UploadFileObserver implements Observer {

    public final HelpDeskPresenter presenter;
    public final File file;

    public UploadFileObserver(HelpDeskPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.showLoading();
    }

    @Override
    public void onNext(Object o) {
        // Unlike the other observers here, the item is an EncryptedResponeModel rather than a
        // string, and its getD() value is decrypted before parsing.
        EncryptedResponeModel model = (EncryptedResponeModel) o;
        UploadFileReponse upResponse = UiHelper.logAndCreateGson(model.getD(), "TimeSheet: ")
                .fromJson(AppUtils.decryptAes(model.getD()), UploadFileReponse.class);

        if (upResponse.getStatus() == 1) {
            // When there is no current ticket, a successful upload is dropped without any message.
            if (presenter.ticket != null) {
                FileAttachModel fileAttachModel = new FileAttachModel();
                fileAttachModel.setObjectID(presenter.ticket.getID());
                fileAttachModel.setExtension(AppUtils.getFileExtension(file));
                fileAttachModel.setFileName(file.getName());
                fileAttachModel.setServerTempFileName(upResponse.getData());
                // The attachment ID is a random UUID, and both creator and updater are set to the
                // logged-in user's login name.
                fileAttachModel.setID(UUID.randomUUID().toString());
                fileAttachModel.setCreatedBy(UserPrefs.getUserInformation().getLoginName());
                fileAttachModel.setAllowEdit(true);
                fileAttachModel.setCreatedDate(new Date());
                fileAttachModel.setUpdatedBy(UserPrefs.getUserInformation().getLoginName());
                fileAttachModel.setUpdatedDate(new Date());

                //calculate file size
                double fileLength = file.length();
                // Size is shown in KB, or in MB from 1024 KB up, rounded up either way. For
                // example, 3,000 bytes is 2.93 KB and shows as "3.0" plus the KB text. 5,000,000
                // bytes is 4882.8 KB, or 4.77 MB, and shows as "5.0" plus the MB text.
                double realLength = fileLength / 1024;
                String length = realLength >= 1024 ? Math.ceil(realLength / 1024) + presenter.context.getString(R.string.text_file_mb) : Math.ceil(realLength) + presenter.context.getString(R.string.text_file_kb);
                fileAttachModel.setFileSize(length);

                // Duplicates are judged by file name alone, so a different file with an already
                // attached name is rejected.
                boolean exist = false;
                // The ticket's document list must be non-null whenever a ticket is set.
                for (int i = 0; i < presenter.ticket.getDocuments().size(); i++) {
                    if (presenter.ticket.getDocuments().get(i).getFileName().equals(fileAttachModel.getFileName())) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    presenter.ticket.getDocuments().add(fileAttachModel);
                    presenter.fillTicketFields();
                    // The attachment list shown is the ticket's own document list, which now
                    // includes the new entry.
                    presenter.view.showAttachments(presenter.ticket.getDocuments());
                } else {
                    presenter.view.showMessage(presenter.context.getString(R.string.text_file_exists));
                }
            }

        } else {
            presenter.view.showMessage(upResponse.getMessage());

        }
    }

    @Override
    public void onError(Throwable throwable) {
        // After an error, RxJava does not call onComplete, so loading is hidden here too.
        presenter.view.showMessage(throwable.toString());
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
