/*
 * Lets the user pick one local file, uploads it in base64 chunks and lists the uploaded documents.
 * onClick opens a file picker, and onActivityResult passes the chosen path to uploadFile.
 * uploadFile reads the whole file into a queue of base64 strings and sends the first one through
 * sendChunk. Each successful response is decrypted and parsed, its data becomes the file ID of the
 * next request, and sendChunk calls itself until chunkIndex reaches chunkCount. The final response
 * adds a document to the adapter and resizes the list. The counters, chunk queue and current
 * request are shared fields, and uploadFile resets the counters.
 */
package com.brarozo.sureportal.views.widgets;

import io.reactivex.disposables.Disposable;
import app.adapter.AttachmentAdapter;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;
import app.network2.ApiHelper;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;

import io.reactivex.Observer;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentSignatureActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Customize upload file views
 * Support select and upload files to server
 * Also support delete and preview file
 */
public class SPUploadFile extends BaseFragment implements View.OnClickListener, AttachmentAdapter.FileListener {
    public Button attachButton;
    public RecyclerView attachList;
    public ArrayList<String> selectedFiles;
    /**
     * 512 KiB, or 524,288 bytes per chunk before base64 encoding.
     */
    public int chunkSize = 512 * 1024;
    public long fileSizeKb;
    /**
     * Height in dp given to each list row when the list is resized, so three documents make the
     * list 195 dp tall.
     */
    public int progressStep = 65;
    public AttachmentAdapter adapter;
    public Queue<String> chunks;
    public int uploadedBytes;
    public int chunkCount;
    public int chunkIndex;
    public long fileSize;
    public String fileName;
    public int retryCount;
    public String fileExtension;
    public UploadFileRequest uploadRequest;
    public Queue<String> pendingChunks;
    /**
     * Holds only the latest subscription, since each sendChunk replaces it. onDestroy disposes it.
     */
    private Disposable uploadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sp_upload_file);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        attachButton = view.findViewById(R.id.btn_attach_file);
        attachList = view.findViewById(R.id.rcv_list_attach_file);
        RelativeLayout layoutTitle = view.findViewById(R.id.layout_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        attachList.setLayoutManager(layoutManager);

        ArrayList<FileTrackingWorkflowDocumentModel> documents = new ArrayList<>();

        adapter = new AttachmentAdapter(documents, getActivity());
        adapter.listener = this;
        attachList.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attachList.setNestedScrollingEnabled(false);
        }

        attachList.addItemDecoration(new ItemSpacingDecoration(getActivity()));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        attachButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_attach_file) {
            String pathEx =
                    Environment.getExternalStorageDirectory().getPath();

            AppUtils.scanFile(contextDagger, pathEx);

            FilePickerBuilder builder = new FilePickerBuilder();
            // The picker is limited to one file and started from this fragment, so its result
            // arrives in onActivityResult.
            builder.setMaxCount(1);
            PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
            builder.pickFile(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful document pick that carries data is handled, and only the first path
        // from SELECTED_DOCS is uploaded. An IOException while reading is printed and no upload
        // starts.
        if (requestCode == FilePickerConst.REQUEST_CODE_DOC && resultCode == Activity.RESULT_OK && data != null) {
            selectedFiles = new ArrayList<>();
            selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
            File fileSelected = new File(selectedFiles.get(0));
            try {
                uploadFile(fileSelected.getAbsoluteFile());
            } catch (IOException e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Converts value from dp to pixels for the current display and sets it as the list height; for
     * example, 130 dp at density 2 becomes 260 px.
     */
    public static void setListHeight(SPUploadFile uploadFile, int value) {
        ViewGroup.LayoutParams layoutParams = uploadFile.attachList.getLayoutParams();
        layoutParams.height =
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value,
                        uploadFile.getResources().getDisplayMetrics());
        uploadFile.attachList.setLayoutParams(layoutParams);
    }

    /**
     * get list document from adapter
     * @return array list documents
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> getDocuments() {
        // Returns the adapter's own list object, so changing it changes what the adapter holds.
        return adapter.files;
    }

    @Override
    public void onItemClick(FileTrackingWorkflowDocumentModel doc) {
        // The match is exact and case-sensitive, so only ".pdf" opens
        // ViewDocumentSignatureActivity. Every other extension, ".PDF" included, goes to
        // AppUtils.openDocument.
        if (doc.getFileExt().equals(".pdf")) {
            Intent intent = new Intent(getActivity(), ViewDocumentSignatureActivity.class);
            intent.putExtra("PATH_FILE_DOCUMENT", doc.getFilePath());
            startActivity(intent);
        } else {
            AppUtils.openDocument(doc.getFilePath(), getContext());
        }
    }

    /**
     * Upload file around 512kb.
     * Split file into chunk 512kb and send it to server.
     * @param file file you want to upload
     * @throws IOException IOException
     */
    public void uploadFile(File file) throws IOException {
        // fileSizeKb uses integer division, so 1,200,000 bytes become 1171.
        fileSizeKb = file.length() / 1024L;
        fileName = file.getName();
        chunkIndex = 0;
        chunkCount = 0;
        uploadedBytes = 0;
        retryCount = 0;
        chunkCount = 0;

        final int chunkSize = this.chunkSize;
        fileSize = file.length();
        // chunkCount is the number of full chunks plus one for any remainder. For 1,200,000 bytes,
        // 1,200,000 / 524,288 is 2 and the remainder 151,424 is above 0, so chunkCount becomes 3.
        chunkCount = (int)fileSize/chunkSize;
        fileExtension = AppUtils.getFileExtension(file);

        long extraFile = fileSize - (chunkSize * chunkCount);
        if(extraFile > 0) {
            chunkCount += 1;
        }

        byte[] buffer = new byte[chunkSize];

        chunks = new LinkedList<>();

        try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
            int readBytes = 0;
            byte[] bytes;

            // Each read fills at most one chunk-sized buffer. A full buffer is encoded directly,
            // which works because encodeToString builds its String before the next read overwrites
            // the buffer. A short read is copied into an exact-size array so no stale bytes are
            // encoded.
            while((readBytes = bis.read(buffer)) > 0) {
                if(readBytes == buffer.length) {
                    bytes = buffer;
                } else {
                    bytes = new byte[readBytes];
                    System.arraycopy(buffer, 0, bytes, 0, readBytes);
                }

                String base64String = Base64.encodeToString(bytes, Base64.NO_WRAP);
                chunks.add(base64String);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        }

        // The first request has no file ID and offset "0", and its length is the smaller of
        // chunkSize and the file size. isEndFile is true only when polling left the queue empty,
        // as for a one-chunk file.
        final UploadFileRequest request = new UploadFileRequest();
        request.setFileContentBase64(chunks.poll());
        request.setFileID(null);
        request.setFileExt(".".concat(fileExtension));
        request.setOffSet("0");
        request.setLength(String.valueOf(Math.min((long) chunkSize, fileSize)));
        request.setIsEndFile(chunks.size() == 0);

        showProgressDialog();

        sendChunk(request, chunks);
    }

    /**
     * Sending chunk file to server
     * @param request request
     * @param chunks chunk queue
     */
    public void sendChunk(final UploadFileRequest request, final Queue<String> chunks) {
        final UploadFileRequest fileRequestTemp = new UploadFileRequest();

        // The current request and queue are stored so onError can resend the same chunk.
        uploadRequest = request;
        pendingChunks = chunks;

        ApiHelper.uploadFile2(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                uploadDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                EncryptedResponeModel response = (EncryptedResponeModel) value;

                String json = AppUtils.decryptAes(
                        response.getD());
                Log.i("UploadFile", json);

                attachList.setVisibility(View.VISIBLE);

                Gson gson = new Gson();
                UploadFileReponse uploadFileReponse =
                        gson.fromJson(AppUtils.decryptAes(response.getD()),
                                UploadFileReponse.class);

                // The same request object is refilled for the next chunk and carries the file ID
                // the server returned. Its length is chunkSize unless less remains. For 1,200,000
                // bytes, chunkIndex 1 leaves 675,712 and sends 524,288, while chunkIndex 2 leaves
                // 151,424 and sends that.
                chunkIndex++;

                if (chunkIndex < chunkCount) {
                    request.setFileContentBase64(chunks.poll());
                    request.setFileID(uploadFileReponse.getData());
                    request.setFileExt(".".concat(fileExtension));
                    request.setOffSet("0");
                    request.setLength(
                            fileSize - (long) chunkIndex * chunkSize > chunkSize
                                    ? String.valueOf(chunkSize)
                                    : String.valueOf(fileSize - (long) chunkIndex * chunkSize));
                    request.setIsEndFile(chunks.size() == 0);
                    sendChunk(request, chunks);
                } else {
                    hideProgressDialog();
                    // The document gets the extension, the file name, the returned data without
                    // its extension, the size in KB and the local picked path, so opening it later
                    // uses the local copy.
                    FileTrackingWorkflowDocumentModel doc = new FileTrackingWorkflowDocumentModel(
                            ".".concat(fileExtension),
                            fileName,
                            AppUtils.removeExtension(uploadFileReponse.getData()),
                            String.valueOf(fileSizeKb),
                            selectedFiles.get(0));
                    AttachmentAdapter adapter = getAdapter(SPUploadFile.this);
                    adapter.files.add(doc);
                    adapter.notifyDataSetChanged();
                    SPUploadFile.setListHeight(
                            SPUploadFile.this,
                            getAdapter(SPUploadFile.this).getItemCount() * progressStep);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile", String.valueOf(e.getMessage()));
                // retryCount is reset only in uploadFile, so it counts failures across all chunks
                // of one file. The first four errors resend the stored chunk, and the fifth ends
                // the upload.
                retryCount++;
                if (retryCount < 5) {
                    sendChunk(uploadRequest, pendingChunks);
                } else {
                    hideProgressDialog();
                    AppUtils.showShortToast(
                            SPUploadFile.this.getActivity(),
                            getString(R.string.toast_send_file_error));
                    // When the upload fails, the list keeps the height of the documents already attached.
                    setListHeight(SPUploadFile.this,
                            getAdapter(SPUploadFile.this).getItemCount() * progressStep);
                }
            }

            @Override
            public void onComplete() {
                // Adds a full chunkSize for each completed call, whatever that chunk's actual
                // length.
                uploadedBytes += chunkSize;
            }
        });
    }


    @Override
    public void onDestroy() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    public static AttachmentAdapter getAdapter(SPUploadFile uploadFile) {
        return uploadFile.adapter;
    }

    public static String getFileExtension(SPUploadFile uploadFile) {
        return uploadFile.fileExtension;
    }

    public static long getFileSize(SPUploadFile uploadFile) {
        return uploadFile.fileSize;
    }

    @Override
    public void onDeleteClick(FileTrackingWorkflowDocumentModel doc) {
        AttachmentAdapter adapter = getAdapter(SPUploadFile.this);
        // remove drops the first entry equal to doc, and the list height is not recomputed here.
        adapter.files.remove(doc);
        adapter.notifyDataSetChanged();
    }
}
