/*
 * Handles the server reply to a reject action from MisaTorFragment: it decrypts the body, parses
 * it into a message response, and shows an error or success toast depending on whether the status
 * equals STATUS_OK. A success seen while the fragment is visible also reloads the document list
 * with the filters kept in searchModel. The progress dialog is closed after a handled reply and
 * after a stream error, but not when the fragment is no longer attached.
 */
package app.ui.misator;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class RejectResponseObserver implements Observer<String> {
   public final MisaTorFragment fragment;

   public RejectResponseObserver(MisaTorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSubscribe(Disposable d) {
      if (d == null) {
         Intrinsics.checkNotNullParameter(null, "d");
      }

   }

   @Override
   public void onNext(String s) {
      if (s == null) {
         Intrinsics.checkNotNullParameter(null, "s");
      }

      Gson gson = new Gson();
      MessageApiResponse model = gson.fromJson(AppUtils.decryptResponse(s), MessageApiResponse.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "model");
      int status = model.getStatus();
      Integer statusOk = ResponseCodes.STATUS_OK;
      // An early return here means a detached fragment sees no toast, no reload and no dialog
      // dismissal.
      if (!this.fragment.isAdded()) {
         return;
      }
      // Non-OK status or a null STATUS_OK counts as failure and the list is not reloaded. A hidden
      // fragment reports the result but skips the reload.
      if (statusOk == null || status != statusOk.intValue()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      } else if (!this.fragment.isVisible()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_reject_business_workflow_success));
      } else {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_reject_business_workflow_success));
         // The reload reuses the search the user last ran. Department books, document type, status
         // and content text are read from searchModel one by one, each with its own null check,
         // and passed to loadDocuments with true first.
         MisaTorFragment target = this.fragment;
         SearchBSModel searchModel = target.searchModel;
         if (searchModel == null) {
            Intrinsics.throwNpe();
         }

         String departmentBooks = UiHelper.getDepartmentBooksValue(searchModel, "searchBSModel!!.departmentBooks", "searchBSModel!!.departmentBooks.value");
         searchModel = this.fragment.searchModel;
         if (searchModel == null) {
            Intrinsics.throwNpe();
         }

         String bookDocumentType = UiHelper.getBookDocumentTypeValue(searchModel, "searchBSModel!!.bookDocumentType", "searchBSModel!!.bookDocumentType.value");
         searchModel = this.fragment.searchModel;
         if (searchModel == null) {
            Intrinsics.throwNpe();
         }

         String statusValue = UiHelper.getStatusValue(searchModel, "searchBSModel!!.status");
         searchModel = this.fragment.searchModel;
         if (searchModel == null) {
            Intrinsics.throwNpe();
         }

         String contentSearch = searchModel.getContentSearch();
         // The search text may be empty but not null; null throws before any reload starts.
         Intrinsics.checkExpressionValueIsNotNull(contentSearch, "searchBSModel!!.contentSearch");
         target.loadDocuments(true, departmentBooks, bookDocumentType, statusValue, contentSearch);
      }

      // Closing the dialog after both the error and success branches keeps it from staying open on
      // a failed reject.
      this.fragment.hideProgressDialog();
   }

   @Override
   public void onError(Throwable e) {
      if (e == null) {
         Intrinsics.checkNotNullParameter(null, "e");
      }

      // Transport or stream errors share the generic error toast with a non-OK status.
      AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      this.fragment.hideProgressDialog();
   }

   @Override
   public void onComplete() {
   }
}
