/*
 * Receives the encrypted reply to the supplement request for MisaTorFragment and reports it with a
 * toast. onNext decrypts the reply, parses it with Gson into MessageApiResponse and ignores it if
 * the fragment is no longer added. On success in a visible fragment, it reloads the document list
 * with the filters held in searchModel. The progress dialog is hidden after any error and after
 * any reply that reaches an added fragment.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.google.gson.Gson;

/**
 * Observer for the supplement request: shows the result and reloads the list on success.
 */
public final class SupplementResponseObserver implements Observer<String> {

    /** MisaTorFragment, reference to root fragment */
    public final MisaTorFragment fragment;

    public SupplementResponseObserver(MisaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(String s) {
        // A null reply ends in an exception before any parsing.
        if (s == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        Gson gson = new Gson();
        MessageApiResponse model = gson.fromJson(AppUtils.decryptResponse(s), MessageApiResponse.class);
        // If Gson yields null, for example for empty JSON text, this check throws.
        Intrinsics.checkExpressionValueIsNotNull(model, "model");
        int status = model.getStatus();
        Integer statusOk = ResponseCodes.STATUS_OK;
        // Returns early when the fragment is not added, so no toast is shown and the progress
        // dialog is left open; getString needs an attached fragment.
        if (!fragment.isAdded()) {
            return;
        }
        // A null STATUS_OK counts as failure. A hidden fragment reports the result but skips the
        // reload.
        if (statusOk == null || status != statusOk) {
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.api_error));
        } else if (!fragment.isVisible()) {
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_workflow_supplementbs_bosungthanhcong));
        } else {
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_workflow_supplementbs_bosungthanhcong));
            MisaTorFragment misaTorFragment = fragment;
            SearchBSModel searchBSModel;
            String departmentBookValue;
            String documentTypeValue;
            String statusText;
            String contentSearch;
            // The four filters come from searchModel: department book value, book document type
            // value, status as text and search content. Each must be non-null, or its check
            // throws.
            searchBSModel = fragment.searchModel;
            if (searchBSModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(searchBSModel.getDepartmentBooks(), "searchBSModel!!.departmentBooks");
            departmentBookValue = searchBSModel.getDepartmentBooks().getValue();
            Intrinsics.checkExpressionValueIsNotNull(departmentBookValue, "searchBSModel!!.departmentBooks.value");
            SearchBSModel searchBSModel2 = fragment.searchModel;
            if (searchBSModel2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(searchBSModel2.getBookDocumentType(), "searchBSModel!!.bookDocumentType");
            documentTypeValue = searchBSModel2.getBookDocumentType().getValue();
            Intrinsics.checkExpressionValueIsNotNull(documentTypeValue, "searchBSModel!!.bookDocumentType.value");
            SearchBSModel searchBSModel3 = fragment.searchModel;
            if (searchBSModel3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Object searchStatus = searchBSModel3.getStatus();
            Intrinsics.checkExpressionValueIsNotNull(searchStatus, "searchBSModel!!.status");
            // String.valueOf turns the status object into the text that loadDocuments takes.
            statusText = String.valueOf(searchStatus);
            SearchBSModel searchBSModel4 = fragment.searchModel;
            if (searchBSModel4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            contentSearch = searchBSModel4.getContentSearch();
            Intrinsics.checkExpressionValueIsNotNull(contentSearch, "searchBSModel!!.contentSearch");
            // Reloads with the filters already held in searchModel.
            misaTorFragment.loadDocuments(true, departmentBookValue, documentTypeValue, statusText, contentSearch);
        }
        // Reached after failure and after both success branches, but not after the early return
        // for a fragment that is not added.
        fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // Errors show the API-error toast without the isAdded check that onNext uses.
        AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.api_error));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
    }
}
