/*
 * Drives a multi-part attachment upload on the upload screen, one server reply at a time. While
 * the activity's pendingParts queue still holds parts, each reply yields an id, the text before
 * the first underscore of its first data entry. That id is paired with the next queued part and
 * the activity's fileName in a new request, which the activity sends, so each reply triggers the
 * next part. When the queue is empty, progress is hidden and the finished file is added to the
 * attachment adapter. Errors show the generic warning and hide progress.
 */
package app.rx;

import android.content.Context;

import app.task.adapter.UploadAttachmentAdapter;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentModel;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentRequest;
import com.brarozo.sureportal.models.taskv2.UploadDocumentAttachmentResponse;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Queue;

public final class UploadAttachmentResponseObserver implements Observer<Object> {

    public final UploadAttachmentActivity activity;

    public UploadAttachmentResponseObserver(UploadAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        AppUtils.showShortToast(
                activity.appContext,
                activity.getString(R.string.text_common_warning_xayraloi));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {}

    @Override
    public void onNext(Object t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = activity.appContext;
        UploadDocumentAttachmentResponse temp = gson.fromJson(
                AppUtils.decodeResponse((String) t), UploadDocumentAttachmentResponse.class);
        // A null queue throws; an empty one means no parts remain and the file is complete.
        Queue<String> listPartData = activity.pendingParts;
        if (listPartData == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (listPartData.size() > 0) {
            // With parts still queued, progress stays shown. A first data entry of abc_12 gives
            // the id abc, and an entry with no underscore is used whole.
            String horizonId = (String) kotlin.text.StringsKt.split((CharSequence) temp.getData().get(0), 
                    new String[]{"_"}, false, 0).get(0);
            listPartData = activity.pendingParts;
            if (listPartData == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // poll removes the part it returns, so the queue shrinks by one per reply until the
            // size check takes the final branch.
            Object firstData = listPartData.poll();
            Intrinsics.checkExpressionValueIsNotNull(
                    firstData, "listPartData!!.poll()");
            String retZone = (String) firstData;
            // The activity's fileName becomes the model's third field and must already be set, or
            // this throws.
            String sessionCookie = activity.fileName;
            if (sessionCookie == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            UploadDocumentAttachmentModel model = new UploadDocumentAttachmentModel(
                    retZone, horizonId, sessionCookie);
            ArrayList arrayData = new ArrayList();
            arrayData.add(model);
            // The request wraps exactly one model, for the part just taken from the queue.
            UploadDocumentAttachmentRequest request = new UploadDocumentAttachmentRequest(arrayData);
            UploadAttachmentActivity.sendAttachmentRequest(activity, request);
        } else {
            activity.hideProgress();
            // On the last reply the id is taken the same way and becomes the attachment's first
            // field.
            String userID = (String) kotlin.text.StringsKt.split((CharSequence) temp.getData().get(0),
                    new String[]{"_"}, false, 0).get(0);
            UploadAttachmentAdapter attachmentAdapter = UploadAttachmentActivity.getAttachmentAdapter(activity);
            if (attachmentAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String fileName = activity.fileName;
                if (fileName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ArrayList selectedPaths = UploadAttachmentActivity.getSelectedPaths(activity);
                    if (selectedPaths == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The first selected path is passed as the model's third argument; the
                        // list must hold at least one entry, or get(0) throws.
                        Object fileAttach = selectedPaths.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(
                                fileAttach, "docPaths!![0]");
                        String sizeStr = (String) fileAttach;
                        // The size is turned from kilobytes into bytes, so 250 KB gives 256000.
                        long size = UploadAttachmentActivity.getFileSizeKb(activity) * 1024;
                        attachmentAdapter.addAttachment(
                                new UploadAttachmentModel(userID, fileName, sizeStr, size));
                    }
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
