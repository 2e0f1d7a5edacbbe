/*
 * Lets the user pick one document or photo, cuts it into 512 KB chunks and uploads them one at a
 * time as Base64 text, then adds the finished file to a list shown in a RecyclerView. The existing
 * attachment list and an assign flag arrive in the launching intent. initViews2 builds the list,
 * and initData builds the two-item pick menu whose listener opens the picker. onActivityResult
 * records the picked path and calls splitFileIntoParts, which fills the pendingParts queue and
 * sends the first chunk. On the non-assign path, each success response from sendDocumentAttachment
 * polls the next chunk and resends it under the upload name the server returned, until the queue
 * is empty.
 */
package com.brarozo.sureportal.app.taskv2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.PickerManager;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.rx.UploadAttachmentHeaderListener;
import app.rx.UploadAttachmentMenuClickListener;
import app.rx.UploadAttachmentResponseObserver;
import app.task.adapter.UploadAttachmentAdapter;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import kotlin.text.StringsKt;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentModel;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentRequest;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;
import com.google.gson.Gson;

import app.network2.ApiHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public final class UploadAttachmentActivity extends BaseActivity {
    /**
     * Created lazily by _$_findCachedViewById and maps each looked-up view id to the view found
     * for it.
     */
    public HashMap _$_findViewCache;
    public UploadAttachmentAdapter attachmentAdapter;
    public ArrayList<UploadAttachmentModel> attachments;
    /**
     * Bytes per uploaded part, set to 524288 (512 × 1024) in the constructor; both the read buffer
     * size and the part count come from it.
     */
    public final int chunkSize;
    public long fileLength;
    /**
     * Whole kilobytes, rounded down, so it can be smaller than fileLength / 1024.0 by up to 1023
     * bytes' worth.
     */
    public long fileSizeKb;
    public String fileName;
    /**
     * Read from the IS_ASSIGN extra; it decides which endpoint receives the first chunk in
     * splitFileIntoParts.
     */
    public boolean isAssign;
    public final OnMenuItemClickListener<PowerMenuItem> menuItemListener;
    /**
     * Base64 chunks still to send, in file order; rebuilt on each pick and drained by one poll per
     * request.
     */
    public Queue<String> pendingParts;
    public int partCount;
    public PowerMenu powerMenu;
    /**
     * Rebuilt from each picker result; index 0 is both the file that is read and the path stored
     * on the finished attachment.
     */
    public ArrayList<String> selectedPaths;

    /**
     * Static bridge that the response observer below uses to resend; it just forwards to
     * sendDocumentAttachment.
     */
    public static final void sendAttachmentRequest(UploadAttachmentActivity activity, UploadDocumentAttachmentRequest request) {
        activity.sendDocumentAttachment(request);
    }

    /**
     * Sends one chunk on an IO thread and handles the reply on the main thread, so the toast, the
     * progress view and the adapter are only touched from the main thread. Success either chains
     * the next chunk or finishes the upload.
     */
    public final void sendDocumentAttachment(final UploadDocumentAttachmentRequest request) {
        ApiHelper.createTaskRetrofit(this.appContext).create(SurePortalApi.class).uploadDocumentAttachment(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request stops the chain: the remaining chunks stay in pendingParts and
                // are not retried, and the progress view is hidden.
                AppUtils.showShortToast(UploadAttachmentActivity.this.appContext, UploadAttachmentActivity.this.getString(R.string.text_common_warning_xayraloi));
                UploadAttachmentActivity.this.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                Gson gson = new Gson();
                Context appContext = UploadAttachmentActivity.this.appContext;
                // The raw string reply is first passed through AppUtils.unwrapResponse and only
                // then parsed as JSON into the response type.
                UploadDocumentAttachmentResponse result = (UploadDocumentAttachmentResponse) gson.fromJson(AppUtils.unwrapResponse((String) t), UploadDocumentAttachmentResponse.class);
                Queue queue = UploadAttachmentActivity.this.pendingParts;
                if (queue.size() > 0) {
                    // More parts left: send the next one under the name the server returned
                    String fileUploadName = (String) StringsKt.split((CharSequence) result.getData().get(0), new String[]{"_"}, false, 0).get(0);
                    Queue queue2 = UploadAttachmentActivity.this.pendingParts;
                    String partData = (String) queue2.poll();
                    String name = UploadAttachmentActivity.this.fileName;
                    UploadDocumentAttachmentModel model = new UploadDocumentAttachmentModel(partData, fileUploadName, name);
                    ArrayList<UploadDocumentAttachmentModel> models = new ArrayList<>();
                    models.add(model);
                    UploadDocumentAttachmentRequest nextRequest = new UploadDocumentAttachmentRequest(models);
                    UploadAttachmentActivity.sendAttachmentRequest(UploadAttachmentActivity.this, nextRequest);
                } else {
                    // Queue empty means this reply answered the last chunk, so the progress
                    // started in splitFileIntoParts ends here.
                    UploadAttachmentActivity.this.hideProgress();
                    String fileUploadName2 = (String) StringsKt.split((CharSequence) result.getData().get(0), new String[]{"_"}, false, 0).get(0);
                    UploadAttachmentAdapter adapter = UploadAttachmentActivity.getAttachmentAdapter(UploadAttachmentActivity.this);
                    String name = UploadAttachmentActivity.this.fileName;
                    ArrayList paths = UploadAttachmentActivity.getSelectedPaths(UploadAttachmentActivity.this);
                    String path = (String) paths.get(0);
                    // The size comes from the rounded-down kilobyte count, so a 1,200,000-byte
                    // file gives 1171 × 1024 = 1,199,104.
                    long size = UploadAttachmentActivity.getFileSizeKb(UploadAttachmentActivity.this) * 1024;
                    adapter.addAttachment(new UploadAttachmentModel(fileUploadName2, name, path, size));
                }
            }
        });
    }

    /**
     * Sets the chunk size, an empty attachment list and the menu listener, all of which exist
     * before initViews2 and initData run.
     */
    public UploadAttachmentActivity() {
        this.chunkSize = 524288;
        this.attachments = new ArrayList<>();
        this.menuItemListener = new OnMenuItemClickListener<PowerMenuItem>() {
            @Override
            public void onItemClick(int position, PowerMenuItem item) {
                // Position 0 is the first item added in initData, the file entry; any other
                // position opens the photo picker, which also gets a camera icon.
                if (position == 0) {
                    FilePickerBuilder builder = new FilePickerBuilder();
                    // A maximum of one means the result holds a single path, which is why
                    // onActivityResult only reads index 0.
                    builder.setMaxCount(1);
                    PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                    builder.pickFile(UploadAttachmentActivity.this);
                } else {
                    FilePickerBuilder builder2 = new FilePickerBuilder();
                    builder2.setMaxCount(1);
                    PickerManager manager = PickerManager.INSTANCE;
                    manager.setCameraDrawable(R.drawable.ic_camera);
                    manager.setTheme(R.style.LibAppTheme);
                    builder2.pickPhoto(UploadAttachmentActivity.this);
                }
                // Reads the menu built in initData, so the listener depends on initData having run
                // before the menu is shown; it closes the menu once the picker is launched.
                AbstractPowerMenu menu = UploadAttachmentActivity.getPowerMenu(UploadAttachmentActivity.this);
                menu.dismiss();
            }
        };
    }

    public static final ArrayList getSelectedPaths(UploadAttachmentActivity uploadAttachmentActivity) {
        return uploadAttachmentActivity.selectedPaths;
    }

    public static final long getFileSizeKb(UploadAttachmentActivity uploadAttachmentActivity) {
        return uploadAttachmentActivity.fileSizeKb;
    }

    public static final PowerMenu getPowerMenu(UploadAttachmentActivity uploadAttachmentActivity) {
        return uploadAttachmentActivity.powerMenu;
    }

    public static final UploadAttachmentAdapter getAttachmentAdapter(UploadAttachmentActivity uploadAttachmentActivity) {
        return uploadAttachmentActivity.attachmentAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_attachment_task;
    }

    @Override
    public void initViews2() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            Window window2 = getWindow();
            View decorView = window2.getDecorView();
            decorView.setSystemUiVisibility(8192);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.appContext);
        RecyclerView rv_upload = (RecyclerView) _$_findCachedViewById(ViewIds.rv_upload);
        rv_upload.setLayoutManager(linearLayoutManager);
        // The list from the intent replaces the empty list made in the constructor, and the
        // adapter below wraps that same list.
        ArrayList<UploadAttachmentModel> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("DATA_LIST_ATTACHMENT");
        this.attachments = parcelableArrayListExtra;
        this.isAssign = getIntent().getBooleanExtra("IS_ASSIGN", false);
        this.attachmentAdapter = new UploadAttachmentAdapter(this.attachments);
        RecyclerView rv_upload2 = (RecyclerView) _$_findCachedViewById(ViewIds.rv_upload);
        rv_upload2.setAdapter(this.attachmentAdapter);
    }

    @Override
    public void initData() {
        PowerMenu.Builder builder = new PowerMenu.Builder(this);
        // The order of addItem calls fixes the positions that menuItemListener tests.
        PowerMenuItem fileItem = new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_workflow_uploadfile_taptin), false);
        builder.addItem(fileItem);
        PowerMenuItem imageItem = new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_workflow_uploadfile_hinhanh), false);
        builder.addItem(imageItem);
        builder.setAnimation(MenuAnimation.FADE);
        // The menu is shifted right by half the add button's width when shown (the click listener).
        builder.setTextSize(15);
        builder.setMenuRadius(10.0f);
        builder.setMenuShadow(10.0f);
        builder.setTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorPrimary));
        builder.setSelectedTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorPrimary));
        builder.setMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorWhite1));
        builder.setSelectedMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorWhite1));
        builder.setBackgroundAlpha(0.5f);
        builder.setOnMenuItemClickListener(this.menuItemListener);
        this.powerMenu = builder.build();
        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new UploadAttachmentHeaderListener(this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.layout_add)).setOnClickListener(new UploadAttachmentMenuClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fall through and leave the current state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Each request code reads its own extra, SELECTED_PHOTOS under 233 and SELECTED_DOCS
            // under 234, and both paths then upload the first path through splitFileIntoParts.
            if (requestCode == 233) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    this.selectedPaths = new ArrayList<>();
                    ArrayList<String> photoPaths = this.selectedPaths;
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    String path = this.selectedPaths.get(0);
                    File file = new File(path);
                    try {
                        File absoluteFile = file.getAbsoluteFile();
                        splitFileIntoParts(absoluteFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 234) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    this.selectedPaths = new ArrayList<>();
                    ArrayList<String> docPaths = this.selectedPaths;
                    docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    String path2 = this.selectedPaths.get(0);
                    File file2 = new File(path2);
                    try {
                        File absoluteFile2 = file2.getAbsoluteFile();
                        splitFileIntoParts(absoluteFile2);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    public final void splitFileIntoParts(File file) throws IOException {
        // Records name and sizes before reading, because the final response handler uses fileName
        // and fileSizeKb to build the attachment entry.
        this.fileSizeKb = file.length() / 1024;
        this.fileName = file.getName();
        this.partCount = 0;
        this.partCount = 0;
        this.fileLength = file.length();
        // Floor division plus one for a remainder: 1,200,000 bytes gives 1,200,000 / 524288 = 2
        // full parts, and the 151,424 bytes left add a third.
        this.partCount = (int) this.fileLength / this.chunkSize;
        AppUtils.getFileExtension(file);
        if (this.fileLength - this.chunkSize * this.partCount > 0) {
            this.partCount++;
        }
        byte[] buffer = new byte[this.chunkSize];
        this.pendingParts = new LinkedList<>();
        // Read the file in chunks and queue each chunk as a Base64 string
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
            // One buffer is reused for every read; a chunk is encoded to a string before the next
            // read overwrites it.
            byte[] readBuffer = new byte[this.chunkSize];
            while (true) {
                // read returns -1 at end of file, which ends the loop; a short read near the end
                // yields a smaller final chunk.
                int read = bufferedInputStream.read(readBuffer);
                if (read <= 0) {
                    break;
                }
                byte[] part;
                if (read == readBuffer.length) {
                    part = readBuffer;
                } else {
                    // A partial read is copied into an array of exactly that length so no stale
                    // bytes from the previous chunk are encoded.
                    part = new byte[read];
                    System.arraycopy(readBuffer, 0, part, 0, read);
                }
                // Each chunk is encoded on its own, so the queued strings must be decoded
                // separately and joined in order to restore the file.
                String base64 = Base64.encodeToString(part, 2);
                Queue<String> queue = this.pendingParts;
                queue.add(base64);
            }
        } catch (IOException e) {
            // A read failure ends the split here with the error message, so nothing is uploaded.
            e.printStackTrace();
            AppUtils.showShortToast(this.appContext, getString(R.string.text_common_warning_xayraloi));
            return;
        }
        Queue<String> queue2 = this.pendingParts;
        // Takes the first chunk off the queue; for an empty file nothing was queued and poll
        // returns null.
        String partData = queue2.poll();
        String name = this.fileName;
        // The first chunk goes out with an empty upload name, and later chunks reuse the name from
        // the server's reply to it.
        UploadDocumentAttachmentModel model = new UploadDocumentAttachmentModel(partData, "", name);
        ArrayList<UploadDocumentAttachmentModel> models = new ArrayList<>();
        models.add(model);
        UploadDocumentAttachmentRequest uploadDocumentAttachmentRequest = new UploadDocumentAttachmentRequest(models);
        // The progress shown here is hidden by sendDocumentAttachment on error or after the last
        // chunk's reply.
        showProgress();
        // On the assign path only the first request is sent here, and its reply goes to
        // UploadAttachmentResponseObserver rather than to the handler in sendDocumentAttachment.
        if (this.isAssign) {
            ApiHelper.createTaskRetrofit(this.appContext).create(SurePortalApi.class).uploadAssignTaskAttachment(uploadDocumentAttachmentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadAttachmentResponseObserver(this));
        } else {
            sendDocumentAttachment(uploadDocumentAttachmentRequest);
        }
    }

    public View _$_findCachedViewById(int i) {
        // The cache lives for the activity's lifetime, so each id is looked up in the view tree
        // only once when the view exists.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A lookup that found no view stores null, which reads back as a miss, so such ids are
        // searched again on every call.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    /**

     * Same as _$_findCachedViewById (the name callers use).

     */

    public View findCachedView(int id) {

        return _$_findCachedViewById(id);

    }
}
