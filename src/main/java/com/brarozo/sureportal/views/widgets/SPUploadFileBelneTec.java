/*
 * Lets the user pick one photo or document, reads the whole file into a queue of Base64 chunks of
 * up to 512 KB, and uploads them one after another through ApiHelper.uploadFile2. Each decrypted
 * reply becomes the file ID of the next request. When the last chunk is acknowledged, a new entry
 * joins the attachment list, and the RecyclerView is sized at 65 dp per item. Progress lives in
 * shared fields (counts, bytes, the request in flight, the pending queue), and uploadFile resets
 * them for each new file. After each chunk reply, deletion or signature change, the host fragment
 * receives the list and whether any attached PDF is signed.
 */
package com.brarozo.sureportal.views.widgets;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AttachFileAdapter;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentSignatureActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import app.network2.ApiHelper;

public class SPUploadFileBelneTec extends BaseFragment implements View.OnClickListener, AttachFileAdapter.AttachFileListener {
    public ImageView editButton, uploadButton, photoButton;
    public RecyclerView recyclerView;
    public AttachFileAdapter attachmentAdapter;
    /**
     * Holds the picker result. Index 0 is both the file being uploaded and the local path stored
     * on the new entry, so it must not change until that upload finishes.
     */
    public ArrayList<String> selectedPaths;
    public UploadCallback callback;
    // Khai báo kích thước chunk
    public int chunkSize = 1024 * 512; // 512 KB
    public int chunkCount; // Số lượng chunk cần tải lên
    public int sentChunks; // Số lượng chunk đã gửi thành công
    public Queue<String> chunkQueue; // Hàng đợi chứa các chunk cần tải lên
    public String fileName;
    /**
     * Grows by a full chunkSize per acknowledged chunk, so after the last chunk it can exceed
     * fileSize. It is only used to size the next chunk's length.
     */
    public int uploadedBytes;
    public long fileSize;
    public String fileExt;
    /**
     * This field and pendingChunks keep the request in flight and the remaining queue, so onError
     * can resend the same chunk without reading the file again.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> pendingChunks;
    public int retryCount;
    /**
     * Whole kilobytes, rounded down: 1,300,000 bytes gives 1269. It is stored as text on the new
     * list entry.
     */
    public long fileSizeKb;

    /**
     * Each list row is given this many dp, and setRecyclerHeight converts it to pixels.
     */
    public int heightPerItemDp = 65;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_upload_file_quaravel);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        recyclerView = rootView.findViewById(R.id.rcv_list_attach_file);
        editButton = rootView.findViewById(R.id.img_edit);
        uploadButton = rootView.findViewById(R.id.img_upload);
        photoButton = rootView.findViewById(R.id.img_photo);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.layout_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The list starts empty on every initViews; entries are only added by finished uploads.
        ArrayList<FileTrackingWorkflowDocumentModel> models = new ArrayList<>();

        attachmentAdapter = new AttachFileAdapter(models, getActivity());
        attachmentAdapter.listener = this;
        recyclerView.setAdapter(attachmentAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Nested scrolling is off; the list's height is instead set from its item count
            // through setRecyclerHeight.
            recyclerView.setNestedScrollingEnabled(false);
        }

        recyclerView.addItemDecoration(new ItemSpacingDecoration(getActivity()));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        editButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_photo:
                // Both pickers allow a single selection, and their results come back to
                // onActivityResult under REQUEST_CODE_PHOTO or REQUEST_CODE_DOC.
                FilePickerBuilder builder = new FilePickerBuilder();
                builder.setMaxCount(1);
                PickerManager pickerManager = PickerManager.INSTANCE;
                pickerManager.setCameraDrawable(R.drawable.ic_camera);
                pickerManager.setTheme(R.style.LibAppTheme);
                builder.pickPhoto(this);
                break;
            case R.id.img_edit:
                break;
            case R.id.img_upload:
                FilePickerBuilder builder2 = new FilePickerBuilder();
                builder2.setMaxCount(1);
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                builder2.pickFile(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo picker result
            case FilePickerConst.REQUEST_CODE_PHOTO:
                // A cancelled picker or one returning no data is ignored, and nothing is uploaded.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    File file = new File(selectedPaths.get(0));
                    try {
                        // A read failure is only logged. uploadFile throws before it shows the
                        // progress dialog, so no dialog is left open.
                        uploadFile(file.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // document picker result
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPaths = new ArrayList<>();
                    selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    File file = new File(selectedPaths.get(0));
                    try {
                        uploadFile(file.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(FileTrackingWorkflowDocumentModel model) {
        // PDFs open in the in-app signature viewer, PNG and JPG go to an external app through a
        // chooser, and any other extension is passed to AppUtils.openDocument.
        if (model.getFileExt().equals(".pdf")) {
            Intent intent = new Intent(this.getActivity(), ViewDocumentSignatureActivity.class);
            intent.putExtra("PATH_FILE_DOCUMENT", model.getFilePath());
            startActivity(intent);
        } else if (model.getFileExt().equals(".png") || model.getFileExt().equals(".jpg")) {
            String filePath = model.getFilePath();
            Activity activity = getActivity();
            Intent openFile = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            // the app's FileProvider (the manifest's): another app may not be handed a file:// link
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String extension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            MimeTypeMap typeToMime = MimeTypeMap.getSingleton();
            String type = typeToMime.getMimeTypeFromExtension(extension);
            if (extension.equalsIgnoreCase("") || type == null) {
                openFile.setDataAndType(uri, "text/*");
            } else {
                openFile.setDataAndType(uri, type);
            }
            activity.startActivity(Intent.createChooser(openFile, activity.getString(R.string.text_choose_application).concat(" ".concat(extension))));
        } else {
            AppUtils.openDocument(model.getFilePath(), this.getContext());
        }
    }

    // Phương thức để thiết lập chiều cao của RecyclerView
    public final void setRecyclerHeight(int height) {
        // Converts dp to pixels for the current screen: 3 items × 65 dp = 195 dp, which is 390 px
        // at density 2.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        recyclerView.setLayoutParams(layoutParams);
    }

    public void uploadFile(File file) throws IOException {
        long fileSizeInBytes = 0;
        fileSizeInBytes = file.length();
        fileSizeKb = fileSizeInBytes / 1024;
        fileName = file.getName();
        sentChunks = 0;
        chunkCount = 0;
        uploadedBytes = 0;
        retryCount = 0;
        chunkCount = 0;
        byte[] buffer = new byte[chunkSize];
        fileSize = file.length();
        // Integer division counts the full chunks, and the check below adds one for any remainder.
        // For 1,300,000 bytes and 524,288-byte chunks, that is 2 full chunks plus 251,424 bytes
        // left over, so 3.
        chunkCount = (int) fileSize / chunkSize;
        fileExt = AppUtils.getFileExtension(file);
        if (fileSize - (chunkSize * chunkCount) > 0) {
            chunkCount += 1;
        }

        byte[] chunk;
        chunkQueue = new LinkedList<>();

        // The whole file is read and encoded before the first request is sent, so every chunk of
        // the file is in memory at once.
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            byte[] trunk = new byte[chunkSize];
            int length;

            while ((length = inputStream.read(trunk)) > 0) {
                // The read buffer is reused. Full reads are encoded straight from it before the
                // next read, and a short read is copied to an exact-length array so stale bytes
                // from the previous chunk are not encoded.
                chunk = trunk;

                if (length != trunk.length) {
                    chunk = new byte[length];
                    System.arraycopy(trunk, 0, chunk, 0, length);
                }
                String encodedChunk = Base64.encodeToString(chunk, Base64.NO_WRAP);
                chunkQueue.add(encodedChunk);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        UploadFileRequest request = new UploadFileRequest();
        // The first chunk leaves the queue here and goes with a null file ID. Each later chunk
        // carries the ID from the previous reply.
        request.setFileContentBase64(chunkQueue.poll());
        request.setFileID(null);
        request.setFileExt(".".concat(fileExt));
        request.setOffSet("0");
        request.setLength(String.valueOf(Math.min(chunkSize, fileSize)));
        // True at once when the whole file fits in one chunk, so the first request is also the
        // last.
        request.setIsEndFile(chunkQueue.size() == 0);
        // The dialog stays up until the last chunk succeeds or the fifth failure gives up.
        showProgressDialog();
        uploadChunk(request, chunkQueue);
    }

    public void uploadChunk(UploadFileRequest fileRequest, Queue<String> queue) {
        new UploadFileRequest();
        uploadRequest = fileRequest;
        pendingChunks = queue;

        ApiHelper.uploadFile2(contextDagger, fileRequest).subscribe(
                new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onComplete() {
                        // Runs after onNext for each chunk, so the host is notified after every
                        // chunk, including after the last one has added the new entry. The host
                        // must be an InfoRegisterBelneTecFragment, or the cast fails.
                        ((InfoRegisterBelneTecFragment) callback).postFileSignatureEvent(hasPdfSignature(), attachmentAdapter.models);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("UploadFile", String.valueOf(e.getMessage()));
                        // retryCount covers the whole file and is reset only in uploadFile. The
                        // first four failures resend; the fifth gives up and keeps the height of
                        // the files already attached.
                        retryCount++;
                        if (retryCount < 5) {
                            uploadChunk(uploadRequest, pendingChunks);
                        } else {
                            hideProgressDialog();
                            AppUtils.showErrorToast(getActivity(), getString(R.string.toast_send_file_error));
                            setRecyclerHeight(attachmentAdapter.getItemCount() * heightPerItemDp);
                        }
                    }

                    @Override
                    public void onNext(EncryptedResponeModel value) {
                        String encryptedData = value.getD();
                        getActivity();
                        Log.i("UploadFile", AppUtils.decryptAes(encryptedData));
                        recyclerView.setVisibility(View.VISIBLE);

                        Gson json = new Gson();
                        String encrypted = value.getD();
                        getActivity();
                        // The reply's d field is decrypted with AppUtils.decryptAes and parsed.
                        // Its data is the file ID for the next chunk and, without its extension,
                        // the name stored on the finished entry.
                        UploadFileReponse respone = json.fromJson(AppUtils.decryptAes(encrypted), UploadFileReponse.class);

                        sentChunks++;
                        uploadedBytes += chunkSize;
                        // For the 3-chunk example, the second request has length 524,288 and the
                        // third has 1,300,000 − 1,048,576 = 251,424, with the end flag set. The
                        // third reply makes sentChunks 3 and falls to the else branch. An empty
                        // file gives chunkCount 0, so its single request goes straight there.
                        if (sentChunks < chunkCount) {
                            fileRequest.setFileContentBase64(queue.poll());
                            fileRequest.setFileID(respone.getData());
                            fileRequest.setFileExt(".".concat(fileExt));
                            fileRequest.setOffSet("0");
                            fileRequest.setLength(fileSize - uploadedBytes > chunkSize ? String.valueOf(chunkSize) : String.valueOf(fileSize - uploadedBytes));
                            // The flag is set when the chunk just polled was the last one in the
                            // queue.
                            fileRequest.setIsEndFile(queue.size() == 0);
                            uploadChunk(fileRequest, queue);
                        } else {
                            hideProgressDialog();
                            FileTrackingWorkflowDocumentModel model = new FileTrackingWorkflowDocumentModel("."
                                    .concat(fileExt), fileName, AppUtils.removeExtension(respone.getData()), String.valueOf(fileSizeKb), selectedPaths.get(0), true);
                            // The entry uses the picker's local path, so it can be opened from the
                            // list without downloading it.
                            attachmentAdapter.models.add(model);
                            attachmentAdapter.notifyDataSetChanged();
                            setRecyclerHeight(attachmentAdapter.getItemCount() * heightPerItemDp);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * A signature toggle only re-reports the list state; the list itself is unchanged.
     */
    @Override
    public void onSignatureChanged(FileTrackingWorkflowDocumentModel model) {
        ((InfoRegisterBelneTecFragment) callback).postFileSignatureEvent(hasPdfSignature(), getFileList());

    }

    @Override
    public void onDeleteClick(FileTrackingWorkflowDocumentModel model) {
        // Removes the entry from the list, refreshes it, reports the new state to the host and
        // shrinks the list's height to fit.
        attachmentAdapter.models.remove(model);
        attachmentAdapter.notifyDataSetChanged();
        ((InfoRegisterBelneTecFragment) callback).postFileSignatureEvent(hasPdfSignature(), getFileList());
        setRecyclerHeight(attachmentAdapter.getItemCount() * heightPerItemDp);
    }

    // The host set here is expected to be an InfoRegisterBelneTecFragment.
    public interface UploadCallback {
    }

    /**
     * Must be set before any chunk reply, deletion or signature change, because each of these
     * calls through it.
     */
    public void setCallback(UploadCallback listener) {
        this.callback = listener;
    }

    /**
     * Returns the adapter's own list object, so changes made through it alter the displayed list
     * without a refresh.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> getFileList() {
        return attachmentAdapter.models;
    }

    /**
     * The extension test ignores case, so ".PDF" counts too. An empty list gives false.
     */
    public final boolean hasPdfSignature() {
        for (FileTrackingWorkflowDocumentModel model : attachmentAdapter.models) {
            if (model.isSignature() && model.getFileExt().toLowerCase().equals(".pdf")) {
                return true;
            }
        }
        return false;
    }
}
