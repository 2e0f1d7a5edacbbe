/*
 * Drives a help-desk ticket screen: it sends status updates, uploads attachments, runs full-text
 * issue searches and copies form input into the current ticket. Base64 chunk encoding comes from
 * FileChunkEncoder. The ticket field is shared state: TicketDetailObserver and
 * TicketDocumentsObserver fill it. updateTicketStatus, TicketIdObserver and fillTicketFields read
 * it without a null check, so a ticket must be loaded before those run. Results reach the screen
 * only through the HelpDeskTicketView.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import app.io.encoding.FileChunkEncoder;
import app.helpdesk.listener.HelpDeskTicketView;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Queue;

public class HelpDeskPresenter extends FileChunkEncoder implements TicketFilterContract {
    /**
     * Screen callbacks; the observers in this package that take this presenter also report through
     * it.
     */
    public HelpDeskTicketView view;

    /**
     * Ticket being edited; set by the ticket-detail and ticket-documents observers, read when a
     * status update or ticket-id reply succeeds.
     */
    public HDTicketModel ticket;

    public HelpDeskPresenter(Context context, HelpDeskTicketView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the status change on the io scheduler and handles the reply on the main thread. On
     * status 1 it shows the success string and closes the screen with the loaded ticket's ID, so
     * ticket must already be set.
     */
    public void updateTicketStatus(HDUpdateTicketStatusModel status){
        ApiHelper.updateTicketStatus(context, status)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        view.hideEmptyState();
                    }

                    @Override
                    public void onNext(Object o) {
                        String s = AppUtils.normalizeResponse((String) o);
                        SurePortalDataResult result = gson.fromJson(s, SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            view.showMessage(context.getString(R.string.text_update_success));
                            view.finishWithTicketId(ticket.getID());
                        } else {
                            view.showMessage(result.getMessage());
                            Log.e("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }

                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Starts a chunked upload. The file is encoded into a queue of Base64 chunks, and only the
     * first chunk is sent here, with no file ID, offset "0" and a length capped at 524288 bytes.
     * UploadFileObserver receives this presenter and the file to handle the reply.
     */
    public void uploadFile(final File selectedFile){
        try {
            Queue<String> chunks = encodeFileToBase64Chunks(selectedFile);

            String extension = AppUtils.getFileExtension(selectedFile);
            UploadFileRequest request = new UploadFileRequest();
            request.setFileContentBase64(chunks.poll());
            request.setFileID(null);
            request.setFileExt(".".concat(extension));
            request.setOffSet("0");
            // Worked length: a 100000-byte file sends "100000", and a 2000000-byte file sends
            // "524288".
            request.setLength(String.valueOf(Math.min(selectedFile.length(), 524288)));
            // The first chunk was already polled, so an empty queue means this single request
            // carries the whole file.
            boolean isEndFile = chunks.size() == 0;
            request.setIsEndFile(isEndFile);

            ApiHelper.uploadFile2(context, request)
                    .subscribe(new UploadFileObserver(this, selectedFile));
        } catch (IOException e) {
            e.printStackTrace();
            view.showMessage(e.toString());
            view.hideLoading();
        }
    }

    /**
     * Runs a full-text search of issues by keyword against the server name plus "mobileapis/". The
     * reply data is a PagedList whose items are turned into a JSON array and decoded into
     * HDIssuesModel objects for view.showIssues. A non-1 status shows the server message.
     */
    public void searchIssues(String key){
        SearchHDIssueModel model = new SearchHDIssueModel();
        model.setKeyWord(key);
        ApiHelper.createRetrofit(context, app.cache2.UserPrefs.getServerName() + "mobileapis/")
                .create(HelpDeskApi.class)
                .FullTextSearchIssues(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String s = AppUtils.normalizeResponse((String) o);
                        SurePortalDataResult result = gson.fromJson(s, SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            PagedList list = gson.fromJson(result.getData(), PagedList.class);

                            // The PagedList is turned into a JSON array so the typed token can
                            // decode its items.
                            JsonElement results = UiHelper.toJsonArray(list, gson);
                            Type tokenType = new IssueSearchToken(this).getType();
                            List<HDIssuesModel> payments = gson
                                    .fromJson(results.toString(), tokenType);
                            view.showIssues(payments);
                        } else {
                            view.showMessage(result.getMessage());
                            Log.e("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }

                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Copies the form into ticket: priority from getTabIndex, category position from getPageSize,
     * subject from getKeyword, and the description. A position of -1 or below leaves the category
     * ID unchanged, while position 2 takes the ID of the third entry in the ticket's category
     * list. Any position must be below that list's size, or get throws.
     */
    public final void fillTicketFields() {
        int priority = view.getTabIndex();
        int categoryPos = view.getPageSize();
        String subject = view.getKeyword();
        String description = view.getDescription();

        if (categoryPos > -1) {
            HDCategoryModel category = ticket.getHDCategories().get(categoryPos);
            if (category != null) {
                ticket.setCategoryID(category.getID());
            }
        }

        ticket.setDescription(description);
        ticket.setSubject(subject);
        ticket.setPriority(priority);
    }
}
