/*
 * Handles each encrypted reply emitted to InfoDocumentActivity by decrypting it into a
 * FinishDocumentRespone. A STATUS_OK reply with a true data flag, while the activity is alive,
 * shows a success toast and closes the activity with RESULT_OK and the document id. Anything else
 * shows the text_common_warning_xayraloi toast. Stream errors show that same toast only while the
 * activity exists.
 */
package app.document.info;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.google.gson.Gson;

public final class FinishDocumentObserver implements Observer {

    public final InfoDocumentActivity activity;

    /**
     * Constructor
     *
     * @param activity InfoDocumentActivity
     */
    public FinishDocumentObserver(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        if (disposable != null) {
            //No-op
        } else {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(final Object value) {
        final EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel)
            value;
        if (encryptedResponeModel != null) {
            // This decrypted text only feeds the info log under the "Finish" tag;
            // UiHelper.decryptModel decrypts the model again below.
            final String JSON = AppUtils.decryptAes(encryptedResponeModel.getD());
            Log.i("Finish", JSON);
            final Gson gSon = new Gson();
            final FinishDocumentRespone model = (FinishDocumentRespone) UiHelper.decryptModel(
                encryptedResponeModel,
                gSon,
                FinishDocumentRespone.class
            );
            // Throws if decryptModel returned null, before any status is read.
            Intrinsics.checkParameterIsNotNull(model, "model");
            // Kept boxed so that a null STATUS_OK is checked first and sent to the warning toast
            // instead of failing on unboxing.
            final Integer statusOk = ResponseCodes.STATUS_OK;
            // Any one failing condition selects the warning; for example, a status equal to
            // STATUS_OK with isData false still warns and keeps the activity open, and a destroyed
            // activity also lands here.
            if (statusOk == null || model.getStatus() != statusOk.intValue() || !model.isData() || this
                .activity.isDestroyed()) {
                AppUtils.showShortToast(
                    this.activity, LocalizedStrings.getLocalizedString(this.activity.appContext,
                        R.string.text_common_warning_xayraloi)
                );
            } else {
                AppUtils.showShortToast(
                    this.activity, LocalizedStrings.getLocalizedString(this.activity.appContext,
                        R.string.text_document_action_kethucthanhcong)
                );
                final Intent intent = new Intent();
                // The caller receives documentId under the ID_DOCUMENT extra together with
                // RESULT_OK; setResult must come before finish for the result to be delivered.
                intent.putExtra("ID_DOCUMENT", this.activity.documentId);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onComplete() {
        //Unused
    }

    @Override
    public void onError(final Throwable e) {
        if (e != null) {
            if (!this.activity.isDestroyed()) {
                AppUtils.showShortToast(
                    this.activity, LocalizedStrings.getLocalizedString(this.activity.appContext,
                        R.string.text_common_warning_xayraloi)
                );
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }
}
