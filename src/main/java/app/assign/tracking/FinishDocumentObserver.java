/*
 * Handles the server reply to a finish request sent by TrackingItemListener.onFinish. The
 * encrypted payload is decrypted and parsed as FinishDocumentRespone. When the status is OK, the
 * data flag is true and the fragment is visible, every "Finish" action is removed from the tracked
 * document and the list is redrawn. Subscription, error and completion events are ignored, so a
 * failed request leaves the row unchanged.
 */
package app.assign.tracking;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;
import com.google.gson.Gson;

public class FinishDocumentObserver implements Observer {
    public final TrackingItemListener listener;
    public final TrackingDocumentModel model;

    public FinishDocumentObserver(TrackingItemListener listener, TrackingDocumentModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Do nothing
    }


    /**
     * Inside this method the local model is the parsed reply, while this.model is the tracked
     * document row.
     */
    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponse = (EncryptedResponeModel) o;

        listener.fragment.getActivity();
        Log.i("Finish", AppUtils.decryptAes(encryptedResponse.getD()));
        Gson gson = new Gson();
        listener.fragment.getActivity();
        FinishDocumentRespone model = gson.fromJson(
                AppUtils.decryptAes(encryptedResponse.getD()),
                FinishDocumentRespone.class);
        if (model.getStatus() == ResponseCodes.STATUS_OK.intValue() && model.isData() && listener.fragment.isVisible()) {
            // Walking the indices from the end keeps the ones still to visit valid after a
            // removal: actions [A, Finish, Finish] drop index 2, then index 1, and leave [A].
            for (int i = this.model.getItemActions().size() - 1; i >= 0; i--) {
                ItemActionModel itemActionModel = this.model.getItemActions().get(i);
                if ("Finish".equals(itemActionModel.getCode())) {
                    this.model.getItemActions().remove(i);
                    listener.fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Do nothing
    }

    @Override
    public void onComplete() {
        // Do nothing
    }
}
