/*
 * Shows a paged, pull-to-refresh list of comments for one procedure and lets the user post a text
 * comment or attach a photo or document. Text posts go through commentRequest to addComment2,
 * whose CommentPostObserver reloads page 1 on success. A picked file is read into 512 KiB Base64
 * chunks in uploadFile; uploadChunk then sends them one at a time, each success sending the next
 * with the file id the server returned. Once the last chunk is confirmed the attachment field is
 * set and sendComment posts a comment that refers to the uploaded file. The upload counters, queue
 * and current request are reset at the start of each uploadFile call and read by uploadChunk's
 * callbacks.
 */
package com.brarozo.sureportal.app.comment;

import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.common.codes.ResponseCodes;
import app.comment.listener.CommentHeaderListener;
import app.comment.listener.CommentTextWatcher;
import app.adapter.CommentListAdapter;
import app.util.AppUtils;
import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;
import app.text.UiHelper;
import app.network2.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.comment.AddCommentRequestModel;
import app.cache2.UserPrefs;
import com.brarozo.sureportal.models.comment.Comment;
import com.brarozo.sureportal.models.comment.CommentRequestModel;
import com.brarozo.sureportal.models.comment.CommentResponseModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;
import droidninja.filepicker.FilePickerActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class CommentActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        SPRecyclerView.OnMoreListener,
        CommentListAdapter.CommentPositionListener {

    public SPRecyclerView rvComment;
    public EditText edtMessage;
    public ImageView imgPhoto;
    public ImageView imgAttachment;
    public ImageView imgSend;
    public SPHeader spHeader;
    //1. datafield
    public CommentListAdapter commentAdapter = null;
    public ArrayList<Comment> comments;

    /**
     * Set to true inside the response mapping, so showComments stops the refresh and load-more
     * spinners only once a page was actually decoded.
     */
    public boolean isListLoaded = false;
    /**
     * 1-based page index for requests of 20 comments; raised by load-more and lowered again on
     * failure.
     */
    public int page = 1;
    public String procedureId;


    /**
     * 524,288 bytes per chunk, which is also the size of the read buffer.
     */
    public int chunkSize = 1024 * 512;
    // Upload file
    public int uploadedChunks;
    public int totalChunks;
    public String fileExtension;
    /**
     * Counts failed chunk requests for the whole file, not per chunk; reset in uploadFile.
     */
    public int retryCount;
    /**
     * Request of the chunk in flight, kept with pendingChunks so onError can resend it unchanged.
     */
    public UploadFileRequest currentRequest;

    public long fileSize;
    public long fileSizeKb;

    public ArrayList<String> selectedFilePaths;
    public Queue<String> pendingChunks;
    public Queue<String> chunkQueue;
    public String fileName;
    /**
     * Advanced by a full chunkSize per confirmed chunk; used to work out the length of the next
     * one.
     */
    public int uploadedBytes;
    public ArrayList<FileTrackingWorkflowDocumentModel> attachments;
    /**
     * Set after a completed upload; while set, commentRequest builds a file comment instead of a
     * text one.
     */
    public FileTrackingWorkflowDocumentModel attachment;

    /**
     * Static accessors read from uploadChunk's anonymous observer.
     */
    public static FileTrackingWorkflowDocumentModel setAttachment(CommentActivity activity, FileTrackingWorkflowDocumentModel model) {
        activity.attachment = model;
        return model;
    }

    public static String getFileExtension(CommentActivity activity) {
        return activity.fileExtension;
    }

    public static long getFileSize(CommentActivity activity) {
        return activity.fileSize;
    }

    public static ArrayList getAttachments(CommentActivity activity) {
        return activity.attachments;
    }

    @Override
    public void initData() {

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(appContext);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setRefreshListener(this); //implement SwipeRefreshLayout.OnRefreshListener
        rvComment.setOnMoreListener(this);

        //load comment
        loadComments(true);

        edtMessage.addTextChangedListener(new CommentTextWatcher(this));
        spHeader.setOnSpHeaderListener(new CommentHeaderListener(this));
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_attachment:

                Bundle bundle =  new Bundle();
                PickerManager pickerSettings = PickerManager.INSTANCE;
                pickerSettings.setMaxCount(-1);
                pickerSettings.setMaxCount(1);
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                bundle.putInt("EXTRA_PICKER_TYPE", FilePickerConst.DOC_PICKER);

                // On API 23 and later without storage permission only the rationale toast is shown
                // and the picker is not opened.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getResources().getString(R.string.permission_filepicker_rationale), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The picker shares files through the "<package>.provider" authority; its
                    // result returns under REQUEST_CODE_DOC.
                    PickerManager.INSTANCE.setProviderAuthorities(getApplicationContext().getPackageName() + ".provider");
                    Intent intent = new Intent(this, FilePickerActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, FilePickerConst.REQUEST_CODE_DOC);
                }

                break;
            case R.id.img_photo:

                FilePickerBuilder pickerBuilder = new FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                pickerBuilder.pickPhoto(this);

                break;

            case R.id.img_send:
                // Empty text stops here with a toast and sends nothing.
                if (UiHelper.isTextEmpty(edtMessage)) {
                    AppUtils.showShortToast(appContext, getString(R.string.toast_input_content_empty));
                    return;
                }
                AppUtils.hideKeyboard(this);
                showProgress();
                // CommentPostObserver hides the dialog and reloads page 1 after a successful post.
                ApiHelper.addComment2(appContext, commentRequest()).subscribe(new CommentPostObserver(this));
                break;
        }
    }

    // the comment to post on this screen's procedure: the file just uploaded, else the typed text
    public final AddCommentRequestModel commentRequest() {
        // The module comes from the "BelneTec" extra; for a file comment the stored name is the
        // attachment id plus its extension, e.g. id "abc" and ext ".pdf" give "abc.pdf".
        String module = getIntent().getExtras().getString("BelneTec");
        return attachment != null
                ? new AddCommentRequestModel(module, procedureId, UserPrefs.getDataUserName(), attachment.getFileName(), attachment.getID().concat(attachment.getFileExt()))
                : new AddCommentRequestModel(module, procedureId, UserPrefs.getDataUserName(), edtMessage.getText().toString());
    }

    // Send comment

    public final void sendComment() {
        // Called from uploadChunk's onComplete after the last chunk; it posts like the send button
        // but without the empty-text check.
        showProgress();
        ApiHelper.addComment2(appContext, commentRequest()).subscribe(new CommentPostObserver(this));
    }

    @Override
    public void initViews2() {
        // Both loadComments and commentRequest send this procedure id.
        procedureId = getIntent().getExtras().getString("PROCEDURE_ID");
        String belneTec = getIntent().getExtras().getString("BelneTec");
        attachments = new ArrayList<>();

    }

    /**
     * refresh=true restarts at page 1; false asks for the next page, e.g. page 2 becomes 3.
     */
    public final void loadComments(boolean refresh) {
        isListLoaded = false;
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        ApiHelper.getComments(appContext, new CommentRequestModel(procedureId, page, 20))
                .concatMap(new Function<EncryptedResponeModel, ObservableSource<CommentResponseModel>>() {
                    @Override
                    public ObservableSource<CommentResponseModel> apply(EncryptedResponeModel responseDec) throws Exception {
                        Gson gson = new Gson();
                        // The response field d holds an encrypted payload that is decrypted to
                        // JSON before Gson maps it.
                        CommentResponseModel model = gson.fromJson(AppUtils.decryptPayload(responseDec.getD()), CommentResponseModel.class);
                        isListLoaded = true;
                        return Observable.just(model);
                    }
                })
                .subscribe(this::showComments, this::handleLoadError);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void onRefresh() {
        loadComments(true);
    }

    public final void showComments(CommentResponseModel commentResponseModel) {
        if (isListLoaded) {
            rvComment.setRefreshing(false);
            rvComment.hideMoreProgress();

        }
        if (commentResponseModel != null && commentResponseModel.getStatus() == ResponseCodes.STATUS_OK) {
            if (commentResponseModel.getData().getItems() != null) {
                // Later pages are appended to the list and the whole list goes to addComments;
                // page 1, or a missing adapter, builds a fresh list and adapter.
                if (commentAdapter != null && page != 1) {
                    comments.addAll(commentResponseModel.getData().getItems());
                    commentAdapter.addComments(comments);
                } else {
                    comments = new ArrayList<>(commentResponseModel.getData().getItems());
                    commentAdapter = new CommentListAdapter(appContext, comments, this);
                    rvComment.setAdapter(commentAdapter);
                    commentAdapter.notifyDataSetChanged();
                }
            }
            int size = commentResponseModel.getData().getItems() != null ? commentResponseModel.getData().getItems().size() : 0;
        }
    }

    @Override
    public void onMoreAsked(int itemsCount, int maxLastVisiblePosition, int currentPage) {
        loadComments(false);
    }

    public final void handleLoadError(Throwable throwable) {
        DebugLog.logInfo("getListComments", throwable.getMessage());
        hideProgress();
        rvComment.setRefreshing(false);
        rvComment.hideMoreProgress();
        // Rolls page back so the next load-more asks for the failed page again; page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File file = null;
            switch (requestCode) {
                // Result for check image
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    // Only the first selected path is used; both pickers are set to a maximum of
                    // one file.
                    selectedFilePaths = new ArrayList<>();
                    selectedFilePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    file = new File(selectedFilePaths.get(0));

                    try {

                        // uploadFile handles its own read errors; this catch covers only the
                        // declared exception.
                        uploadFile(file.getAbsoluteFile());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case FilePickerConst.REQUEST_CODE_DOC:

                    selectedFilePaths = new ArrayList<>();
                    selectedFilePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    file = new File(selectedFilePaths.get(0));

                    try {
                        uploadFile(file.getAbsoluteFile());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }

    }

    public void uploadFile(File file) throws IOException {
        String base64 = "";
        // Whole KiB rounded down, e.g. 1,200,000 bytes gives 1171; stored later as the attachment
        // size.
        fileSizeKb = file.length() / 1024;
        fileName = file.getName();

        uploadedChunks = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        retryCount = 0;

        totalChunks = 0;
        fileSize = file.length();
        // Ceiling division: 1,200,000 bytes gives 2 full chunks (1,048,576 bytes) plus a
        // 151,424-byte remainder, so totalChunks becomes 3.
        totalChunks = (int) fileSize / chunkSize;
        fileExtension = AppUtils.getFileExtension(file);
        if (fileSize - chunkSize * totalChunks > 0) {
            totalChunks = totalChunks + 1;
        }

        chunkQueue = new LinkedList<>();
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            byte[] temp = new byte[chunkSize];

            int read;

            while ((read = inputStream.read(temp)) > 0) {
                // A full buffer is encoded as it is; a shorter read is copied into an array of
                // exactly read bytes so stale bytes from the previous read are not sent.
                if (read == temp.length) { // full chunk
                    base64 = Base64.encodeToString(temp, Base64.NO_WRAP);
                    chunkQueue.add(base64);
                } else {
                    byte[] data = new byte[read];
                    System.arraycopy(temp, 0, data, 0, read);
                    base64 = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
                    chunkQueue.add(base64);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            AppUtils.showShortToast(appContext, getString(R.string.toast_send_file_error));
            return;
        }

        UploadFileRequest uploadFile = new UploadFileRequest();
        // The first chunk goes without a file id; the id from each response is set on the next
        // chunk.
        uploadFile.setFileContentBase64(chunkQueue.poll());
        uploadFile.setFileID(null);
        uploadFile.setFileExt(".".concat(fileExtension));
        uploadFile.setOffSet("0");
        // The whole file when it fits in one chunk, otherwise chunkSize.
        uploadFile.setLength(String.valueOf(Math.min(fileSize, (long) chunkSize)));
        // True only for a single-chunk file, because the queue is empty after the first poll.
        uploadFile.setIsEndFile(chunkQueue.size() == 0);
        // The dialog stays up across all chunks and retries and is hidden after the last chunk or
        // the fifth failure.
        showProgress();
        uploadChunk(uploadFile, chunkQueue);

    }

    // xử lý upload từng chunk
    // chunkRequest: UploadFileRequest chứa thông tin gửi đi Api
    // chunks: là queue chứa các stringBase64 của các chunk chưa gửi đi
    public void uploadChunk(UploadFileRequest chunkRequest, Queue<String> chunks) {

        currentRequest = chunkRequest;
        pendingChunks = chunks;
        ApiHelper.uploadFile2(appContext, chunkRequest).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

                Gson gson = new Gson();
                UploadFileReponse uploadFileReponse = (UploadFileReponse) UiHelper.decryptModel((EncryptedResponeModel) o, gson, UploadFileReponse.class);

                uploadedChunks++;
                uploadedBytes += chunkSize;
                // With 3 chunks, the first success makes uploadedChunks 1 and sends the second;
                // after the third it equals totalChunks and the upload ends.
                if (uploadedChunks < totalChunks) {
                    // tiếp tục set dữ liệu cho uploadFileRequest và gửi post
                    chunkRequest.setFileContentBase64(chunks.poll());
                    chunkRequest.setFileID(uploadFileReponse.getData());
                    chunkRequest.setFileExt(".".concat(getFileExtension(CommentActivity.this)));
                    chunkRequest.setOffSet("0");
                    // Remaining bytes capped at chunkSize: for 1,200,000 bytes, 675,712 remain
                    // after one chunk so "524288" is sent, and after two the last 151,424 are
                    // sent.
                    chunkRequest.setLength(getFileSize(CommentActivity.this) - uploadedBytes > chunkSize ? String.valueOf(chunkSize)
                            : String.valueOf(getFileSize(CommentActivity.this) - uploadedBytes));
                    chunkRequest.setIsEndFile(chunks.size() == 0);
                    uploadChunk(chunkRequest, chunks);
                } else {

                    // up file lên server thành công
                    hideProgress();
                    // Stores the dotted extension, original name, server id without extension,
                    // size in KiB and local path.
                    setAttachment(CommentActivity.this, new FileTrackingWorkflowDocumentModel(
                            ".".concat(getFileExtension(CommentActivity.this)), fileName, AppUtils.removeExtension(uploadFileReponse.getData()),
                            String.valueOf(fileSizeKb), selectedFilePaths.get(0), true));

                    getAttachments(CommentActivity.this).add(attachment);

                }

            }

            @Override
            public void onError(Throwable e) {

                Log.i("UploadFile", String.valueOf(e.getMessage()));
                // The counter is shared by all chunks of the file, so five failures in total end
                // the upload.
                retryCount++; // give up after 5 failed attempts
                if (retryCount < 5) {
                    uploadChunk(currentRequest, pendingChunks);
                } else {
                    hideProgress();
                    AppUtils.showShortToast(appContext, getString(R.string.toast_send_file_error));
                }
            }

            @Override
            public void onComplete() {
                // onComplete follows every chunk response; only the one after the last chunk posts
                // the comment.
                if (uploadedChunks >= totalChunks) {
                    sendComment();
                }
            }
        });
    }

    @Override
    public void onPositionClick(int position) {
        // Opens the first file of the tapped comment in a fragment over the fr_comment container;
        // that file object must be Parcelable.
        Fragment viewFileCommentFragment = new ViewFileCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TYPE_COMMENT_FILE_ATTACHMENT", (Parcelable) comments.get(position).getFileComments().get(0));
        viewFileCommentFragment.setArguments(bundle);

        FragmentTransaction fmTransaction = getSupportFragmentManager().beginTransaction();
        fmTransaction.add(R.id.fr_comment, viewFileCommentFragment, null);
        // Back removes the viewer and returns to the list.
        fmTransaction.addToBackStack("");
        fmTransaction.commit();
    }
}
