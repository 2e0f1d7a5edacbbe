/*
 * Lets the user pick one document, uploads it in Base64 chunks of at most 524288 bytes, then asks
 * the server to move the uploaded file and lists it in a RecyclerView of attachments. A pick from
 * openFilePicker or the attach button returns in onActivityResult, which passes the file to
 * uploadFile. uploadFile splits the whole file into a queue and sends the first chunk, and each
 * later chunk is sent only after the previous response arrives. The counters and the queue are
 * fragment fields shared by these callbacks, and uploadFile resets them, so starting a second
 * upload mid-way replaces the first one's state.
 */
package com.brarozo.sureportal.views.fragments.business_workflow;

import app.adapter.AttachFileAdapter2;
import app.ui.misator.MoveFileObserver;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;
import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.business_workflow.MoveFileRequest;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import app.network2.ApiHelper;

public class UploadAttachFileBSFragment extends BaseFragment implements View.OnClickListener,
    AttachFileAdapter2.OnAttachFileDeleteListener {

  /**
   * The last request sent and its remaining queue, kept so onError can resend the same chunk.
   */
  public UploadFileRequest uploadRequest;
  public Queue<String> pendingChunks;

  public RecyclerView rcvAttachFile;
  public AttachFileAdapter2 attachFileAdapter;
  public ArrayList<String> selectedDocPaths;


  /**
   * sentChunkCount counts acknowledged chunks; errorCount counts failed attempts over the whole
   * upload, since only uploadFile resets it.
   */
  public int offset, sentChunkCount, chunkSize = 1024 * 512, errorCount;
  public Queue<String> chunkQueue;
  public String fileExtension, fileName;
  /**
   * fileSize is in bytes and sets each request's length; fileSizeKb is the whole-KiB size shown in
   * the attachment model, e.g. 1,200,000 bytes gives 1171.
   */
  public long fileSize, fileSizeKb;
  public int chunkCount;

  /**
   * Picks a single file using LibAppTheme, whereas the attach button uses AppTheme; both results
   * are handled in onActivityResult.
   */
  public void openFilePicker() {
    final FilePickerBuilder picker = new FilePickerBuilder();
    picker.setMaxCount(1);
    PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
    picker.pickFile(this);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    //rcv attach file view
    rcvAttachFile = view.findViewById(R.id.rcv_list_attach_file);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rcvAttachFile.setLayoutManager(linearLayoutManager);
    ArrayList<FileTrackingWorkflowDocumentModel> list = new ArrayList<>();
    attachFileAdapter = new AttachFileAdapter2(list, getActivity());
    attachFileAdapter.listener = this;
    rcvAttachFile.setAdapter(attachFileAdapter);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      rcvAttachFile.setNestedScrollingEnabled(false);
    }
    rcvAttachFile.addItemDecoration(new ItemSpacingDecoration(getActivity()));
  }

  /**
   * Returns the adapter's list itself, not a copy, so callers see later additions and deletions.
   */
  public ArrayList<FileTrackingWorkflowDocumentModel> getAttachedDocuments() {
    return attachFileAdapter.files;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores results from other requests, cancelled picks and intents with no data.
    if (requestCode != FilePickerConst.REQUEST_CODE_DOC || resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    rcvAttachFile.setVisibility(View.VISIBLE);
    selectedDocPaths = new ArrayList<>();
    // Only the first selected path is used, matching the picker's maximum count of 1.
    selectedDocPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
    File file = new File(selectedDocPaths.get(0));
    File outputDir = file.getAbsoluteFile();
    try {
      uploadFile(outputDir);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_attach_file: {
        final FilePickerBuilder picker = new FilePickerBuilder();
        picker.setMaxCount(1);
        PickerManager.INSTANCE.setTheme(R.style.AppTheme);
        picker.pickFile(this);
        break;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_upload_attach_file_bs);
  }

  @Override
  public void setListeners() {
    super.setListeners();
  }

  /**
   * Reads the entire file into memory as Base64 strings before sending anything.
   */
  public void uploadFile(File file) throws IOException {
    fileSizeKb = file.length() / 1024;
    //get file extension and file name
    fileName = file.getName();
    this.sentChunkCount = 0;
    this.chunkCount = 0;
    this.offset = 0;
    this.errorCount = 0;
    chunkCount = 0;

    byte[] bytes = new byte[chunkSize];
    this.fileSize = file.length();
    this.chunkCount = (int) this.fileSize / bytes.length;
    this.fileExtension = AppUtils.getFileExtension(file);
    // Full chunks plus one for any remainder: 1,200,000 bytes gives 2 full chunks of 524288 with
    // 151,424 left over, so 3.
    if (this.fileSize - (bytes.length * this.chunkCount) > 0) {
      this.chunkCount++;
    }
    byte[] buffer = new byte[chunkSize];
    this.chunkQueue = new LinkedList<>();
    // Split the file into Base64-encoded chunks of at most chunkSize bytes
    try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
      int read;
      // Each chunk is encoded before the next read, so reusing buffer for full chunks never alters
      // a queued chunk; a short last read is copied so only the bytes actually read are encoded.
      while ((read = bufferedInputStream.read(buffer)) > 0) {
        if (read == buffer.length)
          bytes = buffer;
        else {
          bytes = new byte[read];
          System.arraycopy(buffer, 0, bytes, 0, read);
        }
        String encodedBytes = Base64.encodeToString(bytes, Base64.NO_WRAP);
        this.chunkQueue.add(encodedBytes);
      }
    } catch (IOException ex) {
      ex.printStackTrace();
      throw ex;
    }
    UploadFileRequest uploadFileRequest = new UploadFileRequest();
    // The first request carries no file id; the server's reply supplies one, which later chunks
    // send back.
    uploadFileRequest.setFileContentBase64(this.chunkQueue.poll());
    uploadFileRequest.setFileID(null);
    uploadFileRequest.setFileExt(".".concat(this.fileExtension));
    uploadFileRequest.setOffSet("0");
    uploadFileRequest.setLength(String.valueOf(Math.min(this.fileSize, (long) this.chunkSize)));
    // Checked after polling the first chunk, so a file of one chunk or less is marked as the end
    // at once.
    uploadFileRequest.setIsEndFile(this.chunkQueue.size() == 0);

    showProgressDialog();
    this.sendChunk(uploadFileRequest, chunkQueue);
  }


  /**
   * Sends one chunk, then from the response either sends the next chunk by calling itself again
   * or, after the last chunk, moves the file; the same request object is changed and resent each
   * time.
   */
  public void sendChunk(UploadFileRequest uploadFileRequest, Queue<String> queue) {
    uploadRequest = new UploadFileRequest();
    uploadRequest = uploadFileRequest;
    pendingChunks = queue;
    ApiHelper.uploadFile2(contextDagger, uploadFileRequest)
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(Object response) {
            // The reply's payload is AES-encrypted JSON whose data field holds the server file id.
            EncryptedResponeModel result = (EncryptedResponeModel) response;
            String encryptedData = result.getD();
            String dataDecrypted = AppUtils.decryptAes(encryptedData);
            Log.i("UploadFile", dataDecrypted);

            Gson gson = new Gson();
            UploadFileReponse data = gson.fromJson(AppUtils.decryptAes(result.getD()), UploadFileReponse.class);

            sentChunkCount++;
            // With 3 chunks: after the first reply sentChunkCount is 1, so the second chunk goes
            // out with offset 524288 and length 524288; after the second reply offset is 1048576
            // and length is 151424; the third reply takes the else branch.
            if (sentChunkCount < chunkCount) {
              uploadFileRequest.setFileContentBase64(queue.poll());
              uploadFileRequest.setFileID(data.getData());
              uploadFileRequest.setFileExt(".".concat(fileExtension));
              uploadFileRequest.setOffSet("0");
              // offset is the start of the chunk being sent, set here before onComplete runs.
              offset = sentChunkCount * chunkSize;
              uploadFileRequest.setLength(fileSize - offset > chunkSize ? String.valueOf(chunkSize) : String.valueOf(fileSize - offset));
              uploadFileRequest.setIsEndFile(queue.size() == 0);
              sendChunk(uploadFileRequest, queue);

            } else {
              // Records the extension, the local file name, the server id without its extension,
              // and the KiB size as text.
              FileTrackingWorkflowDocumentModel workflowDocumentModel
                  = new FileTrackingWorkflowDocumentModel(".".concat(fileExtension),
                  fileName, AppUtils.removeExtension(data.getData()), (fileSizeKb+""));
              moveFile(workflowDocumentModel, fileName, data.getData());

            }
          }

          @Override
          public void onError(Throwable e) {
            Log.i("UploadFile", String.valueOf(e.getMessage()));
            errorCount++;
            if (errorCount < 5) {
              sendChunk(uploadRequest, pendingChunks);
            } else {
              hideProgressDialog();
              AppUtils.showShortToast(getActivity(), getString(R.string.toast_send_file_error));
            }
          }

          @Override
          public void onComplete() {
            offset += chunkSize;
          }
        });
  }

  /**
   * Asks the server to move the file from the local file name to the id returned for the last
   * chunk; MoveFileObserver gets this fragment and the model to handle the reply.
   */
  public final void moveFile(final FileTrackingWorkflowDocumentModel model, String sourcePath, String destPath) {
    MoveFileRequest requestMoveFile = new MoveFileRequest(sourcePath, destPath);

    ApiHelper.moveFile2(contextDagger, requestMoveFile).subscribe(new MoveFileObserver(this, model));
  }

  @Override
  public void onDeleteFile(FileTrackingWorkflowDocumentModel model) {
    attachFileAdapter.files.remove(model);
    attachFileAdapter.notifyDataSetChanged();
    if(attachFileAdapter.getItemCount() == 0){
      rcvAttachFile.setVisibility(View.GONE);
    }
  }
}
