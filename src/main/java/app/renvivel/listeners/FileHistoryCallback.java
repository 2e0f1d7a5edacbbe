/*
 * Loads a file's history into the history dialog from an encrypted response. onNext passes the
 * parsed data to showHistory only on an OK status. The progress dialog is hidden in onComplete or
 * onError.
 */
package app.renvivel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import android.content.Context;

import com.brarozo.sureportal.models.telnelix.FileHistoryResponse;
import com.brarozo.sureportal.views.fragments.telnelix.FileHistoryDialogFragment;
import com.google.gson.Gson;

public class FileHistoryCallback implements Observer<String> {
    public final FileHistoryDialogFragment historyFragment;

    public FileHistoryCallback(FileHistoryDialogFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        Context context = historyFragment.context;
        FileHistoryResponse response = gson.fromJson(AppUtils.decryptResponse(s), FileHistoryResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            // With any other status this callback shows nothing and gives no message.
            historyFragment.showHistory(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        historyFragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        historyFragment.hideProgressDialog();
    }
}
