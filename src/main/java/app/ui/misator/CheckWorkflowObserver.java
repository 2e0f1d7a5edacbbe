/*
 * Handles the reply to a business-workflow check request from MisaTorFragment. The emitted String
 * is normalised and parsed into a MessageApiResponse. A status that is not OK shows the generic
 * API error. An OK status shows the check-success toast and, only while the fragment is visible,
 * reloads the documents with the current search filters. Stream errors show the API error, and
 * every outcome except a detached fragment hides the progress dialog.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.google.gson.Gson;

public final class CheckWorkflowObserver implements Observer {

    public final MisaTorFragment fragment;

    public CheckWorkflowObserver(MisaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Only String items are expected, and a different type fails the cast.
        String s = (String)o;
        Gson gson = new Gson();
        MessageApiResponse model = gson.fromJson(AppUtils.normalizeJson(s), MessageApiResponse.class);
        int status = model.getStatus();
        Integer statusOk = ResponseCodes.STATUS_OK;
        // This check runs after parsing, so a detached fragment still pays for the Gson parse,
        // then returns without touching the UI.
        if (!this.fragment.isAdded()) {
            return;
        }
        // Any non-OK status shows the generic API error and skips the reload; a fragment that is
        // no longer visible reports the result but skips the reload.
        if(statusOk == null || status != statusOk.intValue())  {

            AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
        } else if (!this.fragment.isVisible()) {

            AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_check_business_workflow_success));
        } else {

            AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_check_business_workflow_success));
            MisaTorFragment currentFragment = this.fragment;
            SearchBSModel searchModel = currentFragment.searchModel;

            // Each filter value is taken from the fragment's current searchModel. Re-reading the
            // field between calls means every lookup sees the instance the fragment holds at that
            // moment.
            String departmentBook = UiHelper.getDepartmentBooksValue(searchModel, "searchBSModel!!.departmentBooks", "searchBSModel!!.departmentBooks.value");
            searchModel = this.fragment.searchModel;

            String bookDocumentType = UiHelper.getBookDocumentTypeValue(searchModel, "searchBSModel!!.bookDocumentType", "searchBSModel!!.bookDocumentType.value");
            searchModel = this.fragment.searchModel;

            String statusValue = UiHelper.getStatusValue(searchModel, "searchBSModel!!.status");
            searchModel = this.fragment.searchModel;

            String contentSearch = searchModel.getContentSearch();
            // Passing the four filters keeps the reloaded list on the same search the user had
            // before the check.
            currentFragment.loadDocuments(true, departmentBook, bookDocumentType, statusValue, contentSearch);
        }

        // Reached after every branch above, so the dialog is dismissed whether the status was OK
        // or not.
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Network or parse failures delivered through onError get the same message as a non-OK
        // status.
        AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
    }
}
