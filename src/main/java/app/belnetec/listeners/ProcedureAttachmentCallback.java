/*
 * Receives a procedure's encrypted attachment list, stores it as JSON in private shared
 * preferences and hands it to the content fragment. onNext decrypts and parses the response,
 * writes it, reads it back from the same file and key, and passes the re-parsed model to
 * ProcedureContentFragment.onAttachmentsLoaded.
 */
package app.belnetec.listeners;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentReponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureContentFragment;
import com.google.gson.Gson;

public class ProcedureAttachmentCallback implements Observer<String> {
    public final ProcedureContentFragment contentFragment;

    public ProcedureAttachmentCallback(ProcedureContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureAttachmentReponseModel procedureAttachment = gson.fromJson(AppUtils.decryptResponse(s), ProcedureAttachmentReponseModel.class);

        SharedPreferences.Editor editor = contentFragment.contextDagger.getSharedPreferences("SAVE_FILE_ATTATHMENT_PROCEDURE", Context.MODE_PRIVATE).edit();
        editor.putString("FILE_ATTATHMENT_PROCEDURE", new Gson().toJson(procedureAttachment));
        // commit writes synchronously, so the read just below sees the value stored here rather
        // than an older one.
        editor.commit();

        SharedPreferences attachmentPreference = contentFragment.contextDagger.getSharedPreferences("SAVE_FILE_ATTATHMENT_PROCEDURE", Context.MODE_PRIVATE);
        // The fragment receives a new object parsed from the stored JSON, not procedureAttachment
        // itself.
        ProcedureContentFragment.onAttachmentsLoaded(contentFragment, new Gson().fromJson(attachmentPreference.getString("FILE_ATTATHMENT_PROCEDURE", ""), ProcedureAttachmentReponseModel.class));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
