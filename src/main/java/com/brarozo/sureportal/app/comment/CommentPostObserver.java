/*
 * Handles the reply to posting a comment: an OK status clears the input box and reloads the first
 * page, and the progress dialog is hidden when the stream completes or fails.
 */
package com.brarozo.sureportal.app.comment;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.comment.AddCommentResponseModel;
import com.google.gson.Gson;

public class CommentPostObserver implements Observer<Object> {

    public final CommentActivity activity;

    public CommentPostObserver(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted value is an EncryptedResponeModel whose d field is decrypted to JSON before
        // parsing.
        EncryptedResponeModel taskModel = (EncryptedResponeModel)o;
        AddCommentResponseModel addCommentResponseModel = new Gson().fromJson(AppUtils.decryptPayload(taskModel.getD()), AddCommentResponseModel.class);

        // Any other status leaves the typed text in place for another try.
        if (addCommentResponseModel.getStatus() == ResponseCodes.STATUS_OK) {
            activity.edtMessage.setText("");
            activity.loadComments(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        // Failures show a localized generic warning toast.
        AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
