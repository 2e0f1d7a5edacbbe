/*
 * Turns the encrypted string reply of an API call into feedback on a MisaTorFragment. onNext
 * decrypts the reply with AppUtils.decryptResponse, parses it with Gson into a MessageApiResponse
 * and compares its status with ResponseCodes.STATUS_OK. A match shows text_return_successful and,
 * when the fragment is visible, also reloads its document list from the filters in its
 * searchModel. A mismatch or a stream error shows api_error instead, and the progress dialog is
 * hidden after either outcome.
 */
package app.ui.misator;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ReturnBsObserver implements io.reactivex.Observer {
    public final MisaTorFragment fragment;

    public ReturnBsObserver(MisaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.api_error));
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the stream emits String bodies; any other item type throws
        // ClassCastException here.
        String s = (String) o;
        Gson gson = new Gson();
        MessageApiResponse model = gson.fromJson(AppUtils.decryptResponse(s),
                MessageApiResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        // Returning here skips every toast, the reload and hideProgressDialog, because getString
        // needs the fragment attached to its host.
        if (!fragment.isAdded()) {
            return;
        }
        // The null check on STATUS_OK avoids unboxing a null. A failure shows the error toast and the
        // list is not reloaded; a hidden fragment reports the result but skips the reload.
        if (statusOk == null || model.getStatus() != statusOk.intValue()) {
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.api_error));
        } else if (!fragment.isVisible()) {
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.text_return_successful));
        } else {
            // The reload passes true first and rebuilds each filter from searchModel, so the list
            // is fetched again with the user's current search.
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.text_return_successful));
            // refresh document list
            this.fragment.loadDocuments(
                    true,
                    UiHelper.getDepartmentBooksValue(fragment.searchModel, "searchBSModel!!.departmentBooks",
                            "searchBSModel!!.departmentBooks.value"),
                    UiHelper.getBookDocumentTypeValue(fragment.searchModel, "searchBSModel!!.bookDocumentType",
                            "searchBSModel!!.bookDocumentType.value"),
                    UiHelper.getStatusValue(fragment.searchModel, "searchBSModel!!.status"),
                    fragment.searchModel.getContentSearch()
            );
        }
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
