/*
 * Reports the encrypted string reply of a revoke call on a MisaTorFragment. The reply is decrypted
 * and parsed into a MessageApiResponse. When its status equals ResponseCodes.STATUS_OK, the code
 * shows text_workflow_revokebs_thuhoithanhcong. Only if the fragment is also visible does it
 * reload the document list with the department book, book document type, status and content
 * filters held in searchModel. A status mismatch or an onError call shows api_error, and both
 * paths finish by hiding the progress dialog; onSubscribe and onComplete are empty, so the
 * subscription is not kept.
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

public final class RevokeBsObserver implements io.reactivex.Observer {
    public final MisaTorFragment fragment;

    public RevokeBsObserver(MisaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any stream failure lands here before a reply is parsed, so the user sees the generic
        // api_error toast and the dialog is cleared.
        AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.api_error));
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onNext(@NotNull Object o) {
        String s = (String) o;
        // Gson throws if the decrypted text is not valid JSON, and that happens before any toast
        // or reload.
        Gson gson = new Gson();
        MessageApiResponse model = gson.fromJson(AppUtils.decryptResponse(s),
                MessageApiResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        // A detached fragment gets no toast, reload or dialog change, because getString and the
        // view lookups need an attached host.
        if (!fragment.isAdded()) {
            return;
        }
        // Success needs a non-null STATUS_OK and a matching status; any other case shows the error
        // toast and skips the reload. A hidden fragment reports the result but skips the reload.
        if (statusOk == null || model.getStatus() != statusOk.intValue()) {
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.api_error));
        } else if (!fragment.isVisible()) {
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.text_workflow_revokebs_thuhoithanhcong));
        } else {
            AppUtils.showShortToast(this.fragment.contextDagger, fragment.getString(R.string.text_workflow_revokebs_thuhoithanhcong));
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
