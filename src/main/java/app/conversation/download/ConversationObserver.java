/*
 * Handles one encrypted server reply for the conversation screen. onNext decrypts the payload,
 * parses it as a comment response and, on an OK status, hands the single returned comment to the
 * fragment's adapter. It then scrolls the list to position 0. The subscription, error and
 * completion callbacks do nothing.
 */
package app.conversation.download;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.comment.GetCommentResponse;
import com.brarozo.sureportal.views.fragments.utils.ConversationFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConversationObserver implements Observer {

    public final ConversationFragment fragment;

    public ConversationObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String result = AppUtils.decryptResponse(encryptedResponeModel.getD());
        GetCommentResponse response = gson.fromJson(result, GetCommentResponse.class);
        // A non-OK status, missing data or a fragment that is no longer visible leaves the list
        // unchanged.
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            if (response.getData() != null && fragment.isVisible()) {
                fragment.adapter.addComments(new java.util.ArrayList<>(java.util.Collections.singletonList(response.getData())));
                fragment.recyclerView.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
