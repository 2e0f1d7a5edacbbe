/*
 * Decrypts the signature-list response into a ListSignatureResponeModel and passes its data, with
 * the activity, to the static ChooseSignatureActivity.updateSignatures. Failures are only logged,
 * so the list is left as it was.
 */
package app.assign.listeners;

import android.util.Log;

import app.text.UiHelper;

import com.brarozo.sureportal.app.assign.ChooseSignatureActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ListSignatureResponeModel;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignatureListSubscriber implements Observer<Object> {
    public final ChooseSignatureActivity activity;

    public SignatureListSubscriber(ChooseSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        //decrypt
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        ListSignatureResponeModel model = (ListSignatureResponeModel) UiHelper.decryptModel(encryptedResponeModel, new Gson(), ListSignatureResponeModel.class);
        ChooseSignatureActivity.updateSignatures(activity, model.getData());
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf keeps a null message from failing the log call; it is logged as the text
        // null.
        Log.e("ChooseSignature", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
