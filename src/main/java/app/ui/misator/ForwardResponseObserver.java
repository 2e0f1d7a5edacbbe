/*
 * Handles the server reply to a forward action in MisaTorFragment. The encrypted body is decrypted
 * and parsed into a message response, and its status decides between an error toast and a success
 * toast. On success with a visible fragment, it reloads the document list with the filters held in
 * the fragment's searchModel. The progress dialog is closed after a handled reply and in onError,
 * so whoever opened it relies on this observer to close it.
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

public final class ForwardResponseObserver implements Observer<String> {
   public final MisaTorFragment fragment;

   public ForwardResponseObserver(MisaTorFragment fragment) {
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
      // Returning here also skips hideProgressDialog at the end, so a detached fragment's dialog
      // is left as it was.
      if (!this.fragment.isAdded()) {
         return;
      }

      // A non-OK status or a null STATUS_OK takes the error path. A fragment that is no longer
      // attached gets no toast and no reload; a hidden one reports the result but skips the reload.
      if (statusOk == null || status != statusOk.intValue()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      } else if (!this.fragment.isVisible()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_forward_success));
      } else {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.toast_forward_success));
         // The reload rebuilds the current search from searchModel: department books, document
         // type, status and free-text content. Each is read fresh and null-checked before
         // loadDocuments is called with true as its first argument.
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
         // An empty search text passes; only a null one throws here.
         Intrinsics.checkExpressionValueIsNotNull(contentSearch, "searchBSModel!!.contentSearch");
         target.loadDocuments(true, departmentBooks, bookDocumentType, statusValue, contentSearch);
      }

      this.fragment.hideProgressDialog();
   }

   @Override
   public void onError(Throwable e) {
      if (e == null) {
         Intrinsics.checkNotNullParameter(null, "e");
      }

      // A stream failure gets the same generic error toast as a non-OK status, and the dialog is
      // closed so it does not stay open.
      AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      this.fragment.hideProgressDialog();
   }

   @Override
   public void onComplete() {
   }
}
