/*
 * Shows the comments of one document in a reversed, paged list and lets the user post text or file
 * comments. initialize stores the document id, workflow id and context, then loads page one, and
 * scrolling asks for further pages of 20. A picked photo or document is read into Base64 chunks of
 * 512 KB that uploadChunk sends one after another; each later request carries the file id the
 * server returned, and after the last chunk a comment pointing at the file is posted. A sent
 * comment appears at once in sending state, and the server's reply turns it into sent or error.
 * Remote attachments are downloaded with the session's auth cookie before they are opened.
 */
package com.brarozo.sureportal.views.fragments.utils;

import app.adapter.CommentAdapter;
import app.base.BaseFragment;
import app.conversation.download.ConversationObserver;
import app.conversation.download.DownloadListener;
import app.model.enums.SendState;
import app.network2.ApiHelper;
import app.task.preview.PreviewImage;
import app.task.widgets.paging.PagingListener;
import app.common.codes.ResponseCodes;
import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.StringUtils;
import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.comment.AddCommentRequestModel;
import com.brarozo.sureportal.models.comment.AddCommentResponseModel;
import com.brarozo.sureportal.models.comment.Comment;
import com.brarozo.sureportal.models.comment.CommentRequestModel;
import com.brarozo.sureportal.models.comment.CommentResponseModel;
import com.brarozo.sureportal.models.comment.FileComment;
import com.brarozo.sureportal.models.comment.GetCommentRequestModel;
import com.brarozo.sureportal.models.eventbus.ConversationEvent;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerViewReverse;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.Cookie;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Serves as the adapter's listener: onReply previews an attachment, onEdit opens or downloads it,
 * and onDelete sends a comment's content again.
 */
public class ConversationFragment extends BaseFragment implements CommentAdapter.CommentActionListener {

    public ProRecyclerViewReverse recyclerView;

    public EditText editTextInput;

    public ImageView imageViewSend;
    public ImageView imageViewAttachment;
    public ImageView imageViewMedia;
    public Context context;

    /**
     * Paths from the last picker result. Only the first is uploaded, and the upload callback reads
     * it again as the local path of the file comment.
     */
    public ArrayList<String> selectedPaths;

    public CommentAdapter adapter = null;
    /**
     * Last page asked of the server, starting at 1. loadComments moves it forward and moves it
     * back when a further page fails.
     */
    public int pageIndex = 1;
    public ArrayList<Comment> comments;

    public String fileExtension;
    public int uploadedChunks;
    /**
     * Number of chunks the file splits into, counting a shorter last one. uploadChunk stops
     * sending once uploadedChunks reaches it.
     */
    public int totalChunks;
    public int uploadedBytes;
    public long fileLength; // Bytes
    public long fileSizeKb;
    /**
     * Raw bytes per chunk before Base64 encoding. The same value sets each request's length.
     */
    public int chunkSize = 512 * 1024; // 512KB
    public Queue<String> chunkQueue;
    /**
     * Request and queue of the upload in flight, kept so onError can send the same chunk again.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> pendingChunks;
    /**
     * Counts failures over a whole file, not per chunk, and only uploadFile resets it.
     */
    public int uploadRetryCount;
    public String fileName;
    public boolean loadingMore;
    public String workflowId;
    public String documentId;

    /**
     * Set when an upload finishes. sendComment builds a file comment only while this is non-null.
     */
    public FileTrackingWorkflowDocumentModel uploadedDocument;
    public ArrayList<FileTrackingWorkflowDocumentModel> documentModels;

    public void pickDocument() {
        FilePickerBuilder builder = new FilePickerBuilder();
        // Allows one file only, which matches the single path read in onActivityResult.
        builder.setMaxCount(1);
        PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
        // Picker type 18 opens the document picker, answered with request code 234
        builder.pickFile(this);
    }

    public void pickPhoto() {
        FilePickerBuilder builder = new FilePickerBuilder();
        builder.setMaxCount(1);
        PickerManager pickerManager = PickerManager.INSTANCE;
        pickerManager.setCameraDrawable(R.drawable.ic_camera);
        pickerManager.setTheme(R.style.LibAppTheme);
        // Picker type 17 opens the photo picker, answered with request code 233
        builder.pickPhoto(this);
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        LinearLayoutManager ll = new LinearLayoutManager(contextDagger);
        // With a reversed layout position 0 sits at the bottom, so comments inserted at index 0
        // appear next to the input and scrollToPosition(0) brings them into view.
        ll.setReverseLayout(true);
        ll.setStackFromEnd(true);
        recyclerView.setLayoutManager(ll);
        recyclerView.setPagingListener(new PagingListener() {
            @Override
            public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Each paging callback increments pageIndex and appends the page it gets back.
                loadComments(false);
            }
        });
        documentModels = new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. On success only the first selected path is uploaded, and
        // a read failure is only logged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    File photoFile = new File(selectedPaths.get(0));
                    try {
                        uploadFile(photoFile.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case FilePickerConst.REQUEST_CODE_DOC:
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    File docFile = new File(selectedPaths.get(0));
                    try {
                        uploadFile(docFile.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_send:
                // Empty input shows a toast and sends nothing.
                if (UiHelper.isEmptyText(editTextInput)) {
                    AppUtils.showShortToast(context, getString(R.string.toast_input_content_empty));
                    return;
                }
                AppUtils.hideKeyboard(getActivity());
                // Position 0 with addNow true inserts a new row at the top and tracks it there.
                sendComment(editTextInput.getText().toString(), null, 0, true);
                break;
            case R.id.img_attachment:
                pickDocument();
                break;
            case R.id.img_media:
                pickPhoto();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_converstation);
    }

    @Subscribe
    public void onMessageEvent(ConversationEvent event) {

        GetCommentRequestModel requestModel = new GetCommentRequestModel(event.getId2());
        ApiHelper.createSurePortalRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getComment(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConversationObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReply(int position, Comment comment) {
        ArrayList<PreviewImage> times = new ArrayList<>();
        // Only the comment's first attachment is previewed. A local file keeps its path as the
        // URL, and a remote one gets the server name prefixed.
        times.add(new PreviewImage(
                comment.getFileComments().get(0).isFileLocal() ? comment.getFileComments().get(0).getDownloadUrl() :
                        UserPrefs.getServerName()
                                .concat(comment.getFileComments().get(0).getDownloadUrl())
                , comment.getFileComments().get(0).getName(), comment.getFileComments().get(0).isFileLocal()
        ));
        startActivity(new Intent(getActivity(), ImagePreviewActivity.class)
                .putExtra("intent_image_item", times)
                .putExtra("current_item", 0));
    }

    /**
     * Must run before any load or send, because loadComments and the adapter use the ids and
     * context stored here. It then reloads from page one.
     */
    public void initialize(String documentId, String workflowId, String fileName, Context context) {
        this.documentId = documentId;
        this.workflowId = workflowId;
        this.context = context;
        loadComments(true);
    }

    @Override
    public void onDelete(int position, Comment comment) {
        // Sends the comment's content again at its current row, without inserting a new row.
        sendComment(comment.getContent(), null, position, false);

    }

    /**
     * Requests pages of 20. With clearData true the list restarts at page 1. Otherwise the next
     * page is fetched: pageIndex 3 becomes 4, and goes back to 3 if the request fails.
     */
    public final void loadComments(boolean clearData) {
        if (clearData) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        ApiHelper.getComments(context, new CommentRequestModel(documentId, pageIndex, 20))
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedData) {
                        loadingMore = false;
                        // The payload comes encrypted in the d field and is decrypted before Gson
                        // maps it.
                        CommentResponseModel responeModel = new Gson().fromJson(
                                AppUtils.decryptData(encryptedData.getD()),
                                CommentResponseModel.class);

                        // Responses that arrive after the fragment is gone leave the views untouched
                        // (one that comes before the screen's first frame is shown).
                        if (responeModel.getStatus() == ResponseCodes.STATUS_OK &&
                                responeModel.getData().getItems() != null && isAdded()) {

                            recyclerView.setVisibility(View.VISIBLE);

                            ArrayList<Comment> models = responeModel.getData().getItems();

                            // The first page, or any load made while no adapter exists, replaces
                            // the list and the adapter. Later pages are appended to the adapter
                            // already shown.
                            if (adapter == null || pageIndex == 1) {
                                comments = new ArrayList<>(models);
                                adapter = new CommentAdapter(context, comments);
                                adapter.setListener(ConversationFragment.this);
                                recyclerView.setAdapter(adapter);
                                recyclerView.getRecyclerView().scrollToPosition(0);
                            } else {
                                adapter.addComments(models);
                            }
                        } else {
                            // A failed or empty first page clears the list. A later one only hides
                            // the bottom progress.
                            if (pageIndex == 1) {
                                recyclerView.setAdapter(null);
                            } else {
                                recyclerView.hideMoreProgress();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingMore = false;

                        // Views are touched only while the fragment is visible.
                        if (isVisible()) {
                            if (pageIndex == 1) {
                                recyclerView.setAdapter(null);
                            } else {
                                recyclerView.hideMoreProgress();
                            }
                        }
                        // Undoes the increment, so the next request asks for the same page again.
                        if (!clearData) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Shows and posts one comment. With addNow, a new comment built from the stored user info is
     * inserted at index 0. Otherwise the comment already at position is sent again. Either way the
     * row at position is marked sending before the request.
     */
    public void sendComment(String data, FileComment fileData, int position, boolean addNow) {

        // The input is cleared at once, before the request goes out.
        editTextInput.setText("");

        // Builds an empty adapter when a send comes before any page has loaded.
        if (adapter == null) {
            adapter = new CommentAdapter(context, new ArrayList<>());
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (addNow) {
            LoginResponseModel.DataBean userInformation = UserPrefs.getUserInformation();
            Comment comment = new Comment();
            comment.setContent(data);
            comment.setFullName(userInformation.getFullName());
            comment.setUserID(userInformation.getID());
            comment.setJobTitleName(userInformation.getJobTitle());
            // The created time is the device's current time, written in this pattern.
            comment.setCreated(AppUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
            comment.setUserName(userInformation.getLoginName());
            comment.setUserPicture(userInformation.getPicture());
            comment.setStatus(SendState.SENDING.getValue());
            if (fileData != null) {
                ArrayList<FileComment> fileComments = new ArrayList<>();
                fileComments.add(fileData);
                comment.setFileComments(fileComments);
            }

            adapter.comments.add(0, comment);
            adapter.notifyItemInserted(0);
            recyclerView.getRecyclerView().scrollToPosition(0);
        }

        adapter.updateStatus(SendState.SENDING.getValue(), position);
        // Keeps the object rather than its index, because rows inserted above it can shift its
        // position before the reply arrives.
        Comment sentComment = adapter.comments.get(position);

        AddCommentRequestModel requestModel = null;
        // A file comment needs a finished upload, a file and empty text. Any non-empty text sends
        // a text comment instead. If neither case holds, requestModel stays null.
        if (uploadedDocument != null &&
                fileData != null &&
                TextUtils.isEmpty(data)) {
            requestModel = new AddCommentRequestModel(workflowId, documentId,
                    UserPrefs.getDataUserName(), fileData.getName(), fileData.getID());
        } else if (!TextUtils.isEmpty(data)) {
            requestModel = new AddCommentRequestModel(workflowId, documentId,
                    UserPrefs.getDataUserName(), data);
        }

        ApiHelper.addComment2(contextDagger, requestModel)
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        AddCommentResponseModel model = new Gson().fromJson(
                                AppUtils.decryptData(encryptedResponeModel.getD()),
                                AddCommentResponseModel.class);
                        if (model.getStatus() == ResponseCodes.STATUS_OK) {
                            // Finds the comment again by object. If it has left the list, no
                            // status changes.
                            int index = adapter.comments.indexOf(sentComment);
                            // Marked sent only while the fragment is visible. A non-OK status
                            // leaves the row in sending state.
                            if (isVisible() && index >= 0) {
                                adapter.updateStatus(SendState.SENDED.getValue(), index);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure marks the row as error whether or not the fragment is
                        // visible.
                        int index = adapter.comments.indexOf(sentComment);
                        if (index >= 0) {
                            adapter.updateStatus(SendState.ERROR.getValue(), index);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onEdit(int position, Comment comment) {
        // Only remote attachments are handled; a local one does nothing.
        if (!comment.getFileComments().get(0).isFileLocal()) {
            // A file already in the documents folder under its normalized name opens without a
            // download: a PDF in ViewDocumentActivity, any other type through openDocument.
            if (AppUtils.documentExists(StringUtils.normalizeFileName(comment.getFileComments().get(0).getName()))) {
                // Compares the lower-cased extension, dot included, with .pdf.
                if ("".concat(".pdf").equals(comment.getFileComments().get(0).getExt().toLowerCase())) {
                    Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                    intent
                            .putExtra("NAME_FILE_DOCUMENT", StringUtils.normalizeFileName(comment.getFileComments().get(0).getName()));
                    startActivityForResult(intent, 71);
                } else {
                    AppUtils.openDocument(StringUtils.normalizeFileName(comment.getFileComments().get(0).getName()), getActivity());
                }
                return;
            }

            FileComment fileCommentModel = comment.getFileComments().get(0);
            showProgressDialog();
            String url = fileCommentModel.getDownloadUrl();
            // The normalized, lower-cased name and the extension go to DownloadListener, which
            // handles the finished file.
            String originFileName = StringUtils.normalizeFileName(fileCommentModel.getName()).toLowerCase();
            String fileExtension = fileCommentModel.getExt().toLowerCase();

            Context context = getActivity();

            // The download needs the first known authentication cookie of the session
            List<Cookie> cookies = ApiHelper.getCookies();
            String cookieHeader = "";
            // Takes the first cookie with one of these names. If none matches, the header is sent
            // empty.
            for (Cookie cookie : cookies) {
                if ("FedAuth".equals(cookie.name()) || ".ASPXAUTH".equals(cookie.name()) ||
                        "SurePortalAuth".equals(cookie.name())) {
                    cookieHeader = cookie.name().concat("=").concat(cookie.value());
                    break;
                }
            }

            // Drops the stored URL's first character before joining it to the server name, so
            // /a/b.pdf becomes the server name followed by a/b.pdf.
            String urlRelative = url.substring(1);
            String absoluteUrl = UserPrefs.getServerName().concat(urlRelative);
            BaseDownloadTask baseTask = FileDownloader.getImpl().create(absoluteUrl);
            String documentsPath = AppUtils.getDocumentsPath();
            DownloadTask downloadTask = (DownloadTask) baseTask;
            // true treats the path as a directory, so the file is saved inside the documents
            // folder.
            downloadTask.setPath(documentsPath, true);
            // Progress is reported at most 300 times, and speed updates come at least 400 ms
            // apart.
            downloadTask.setCallbackProgressTimes(300);
            downloadTask.addHeader("Cookie", cookieHeader);
            downloadTask.setMinIntervalUpdateSpeed(400);
            downloadTask.setListener(new DownloadListener(this, originFileName, fileExtension));
            downloadTask.start();
        }
    }

    /**
     * Reads the whole file into memory as Base64 chunks, then sends the first one. If reading
     * fails it throws before any request is made.
     */
    public void uploadFile(File fileSelected) throws IOException {

        fileSizeKb = (fileSelected.length() / 1024);
        fileName = fileSelected.getName();
        uploadedChunks = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        uploadRetryCount = 0;
        totalChunks = 0;

        int chunkSize = this.chunkSize;

        fileLength = fileSelected.length(); // total size of the file
        // Counts whole chunks first. A 1,200,000-byte file gives 1,200,000 / 524,288 = 2, and the
        // check below adds 1 for the remaining 151,424 bytes, making 3.
        totalChunks = (int) fileLength / chunkSize;
        fileExtension = AppUtils.getFileExtension(fileSelected);

        // Count the partial last chunk
        if (fileLength - chunkSize * totalChunks > 0) {
            totalChunks++;
        }

        chunkQueue = new LinkedList<>();

        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(fileSelected))) {
            byte[] buffer = new byte[chunkSize];

            int length;

            while ((length = inputStream.read(buffer)) > 0) {
                // A full read is encoded straight from the shared buffer, which works because
                // encoding happens before the next read overwrites it. A short read is trimmed so
                // no leftover bytes are sent.
                byte[] byteArray = length == buffer.length ? buffer :
                        Arrays.copyOf(buffer, length);
                String encodedChunk = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                chunkQueue.add(encodedChunk);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        UploadFileRequest uploadFileModel = new UploadFileRequest();
        // First request: no file id yet, and its length is one chunk, or the whole file if that is
        // smaller. It is marked as the end when nothing else is queued.
        uploadFileModel.setFileContentBase64(chunkQueue.poll());
        uploadFileModel.setFileID(null);
        uploadFileModel.setFileExt(".".concat(fileExtension));
        uploadFileModel.setOffSet("0");
        uploadFileModel.setLength(String.valueOf(Math.min(this.chunkSize, fileLength)));
        uploadFileModel.setIsEndFile(chunkQueue.size() == 0);

        showProgressDialog();
        uploadChunk(uploadFileModel, chunkQueue);
    }

    /**
     * Sends one chunk. Each success takes the next chunk from the same queue and reuses the same
     * request object, until uploadedChunks equals totalChunks.
     */
    public void uploadChunk(UploadFileRequest requestModel, Queue<String> chunks) {

        uploadRequest = requestModel;
        pendingChunks = chunks;

        ApiHelper.uploadFile2(contextDagger, requestModel)
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        UploadFileReponse uploadFileReponse = new Gson().fromJson(
                                AppUtils.decryptData(encryptedResponeModel.getD()),
                                UploadFileReponse.class);

                        uploadedChunks++;
                        if (uploadedChunks < totalChunks) {
                            requestModel.setFileContentBase64(chunks.poll());
                            // Each later chunk carries the id the server returned for the previous
                            // one.
                            requestModel.setFileID(uploadFileReponse.getData());
                            requestModel.setFileExt(".".concat(fileExtension));
                            requestModel.setOffSet("0");
                            // Remaining bytes, capped at one chunk. After 2 of 3 chunks of a
                            // 1,200,000-byte file, 1,200,000 - 1,048,576 = 151,424 is sent as the
                            // length.
                            requestModel.setLength((fileLength - (long) uploadedChunks * chunkSize) > chunkSize
                                    ? String.valueOf(chunkSize)
                                    : String.valueOf(fileLength - (long) uploadedChunks * chunkSize));
                            requestModel.setIsEndFile(chunks.size() == 0);
                            uploadChunk(requestModel, chunks);
                        } else {
                            hideProgressDialog();

                            // Keep the uploaded file in the list of uploaded documents.
                            uploadedDocument = new FileTrackingWorkflowDocumentModel(
                                    ".".concat(fileExtension),
                                    fileName,
                                    AppUtils.removeExtension(uploadFileReponse.getData()),
                                    String.valueOf(fileSizeKb),
                                    selectedPaths.get(0),
                                    true
                            );
                            documentModels.add(uploadedDocument);

                            // Send comment immediately
                            FileComment fileCommentModel = new FileComment();
                            fileCommentModel.setID(AppUtils.removeExtension(uploadFileReponse.getData()));
                            fileCommentModel.setExt(".".concat(fileExtension));
                            fileCommentModel.setName(fileName);
                            fileCommentModel.setDownloadUrl(selectedPaths.get(0));
                            fileCommentModel.setFileLocal(true);

                            // Posts with empty text, which picks the file branch of sendComment
                            // because uploadedDocument was just set.
                            sendComment("", fileCommentModel, 0, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("UploadFile", String.valueOf(e.getMessage()));
                        // Retries the same chunk with the stored request and queue. Once the
                        // file's failures reach five, counting all its chunks, the upload stops
                        // with a toast.
                        uploadRetryCount++;
                        if (uploadRetryCount < 5) {
                            uploadChunk(uploadRequest, pendingChunks);
                        } else {
                            hideProgressDialog();
                            AppUtils.showShortToast(contextDagger, getString(R.string.toast_send_file_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Adds a full chunk size for every finished request, even for a shorter
                        // last chunk.
                        uploadedBytes += chunkSize;
                    }
                });
    }
}
