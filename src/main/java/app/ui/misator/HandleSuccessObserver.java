/*
 * Handles a server reply carrying a status message for MisaTorFragment, after a processing
 * request. The body is decrypted and parsed with Gson, and the status picks an error toast or a
 * success toast. When the status is OK and the fragment is visible, the document list is reloaded
 * with the search filters stored in searchModel. The progress dialog is closed once the reply is
 * handled or the stream fails, except when the fragment is no longer attached.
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

public final class HandleSuccessObserver implements Observer<String> {
   public final MisaTorFragment fragment;

   public HandleSuccessObserver(MisaTorFragment fragment) {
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
      // A detached fragment gets no toast and no reload, and this early return also leaves the
      // progress dialog untouched.
      if (!this.fragment.isAdded()) {
         return;
      }

      // A non-OK status or a null STATUS_OK takes the error path, and no reload happens then. A
      // fragment that is no longer visible reports the result but skips the reload.
      if (statusOk == null || status != statusOk.intValue()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      } else if (!this.fragment.isVisible()) {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.text_workflow_handlebs_xulythanhcong));
      } else {
         AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.text_workflow_handlebs_xulythanhcong));
         // The four filter values come from searchModel in a fixed order: department books,
         // document type, status, then content search. Each read repeats the null check, so a
         // searchModel cleared midway throws rather than reloading with partial filters.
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

         // Only a null search text throws; an empty one is passed on to loadDocuments as is.
         String contentSearch = searchModel.getContentSearch();
         Intrinsics.checkExpressionValueIsNotNull(contentSearch, "searchBSModel!!.contentSearch");
         target.loadDocuments(true, departmentBooks, bookDocumentType, statusValue, contentSearch);
      }

      // Reached after either toast, so the dialog closes whether or not a reload was started.
      this.fragment.hideProgressDialog();
   }

   @Override
   public void onError(Throwable e) {
      if (e == null) {
         Intrinsics.checkNotNullParameter(null, "e");
      }

      // Any stream failure is reported with the generic error text, and the dialog is closed the
      // same way as after a handled reply.
      AppUtils.showShortToast(this.fragment.contextDagger, this.fragment.getString(R.string.api_error));
      this.fragment.hideProgressDialog();
   }

   @Override
   public void onComplete() {
   }
}
