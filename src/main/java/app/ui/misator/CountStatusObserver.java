/*
 * Decrypts and parses a reply that carries document counts per status, and passes the parsed list
 * to MisaTorFragment.refreshCounts. The counts are applied only when the status equals STATUS_OK
 * and the fragment is visible. Any other case, including a null parse result, is ignored without
 * notice, and errors do nothing beyond checking their argument.
 */
package app.ui.misator;

import com.brarozo.sureportal.models.business_workflow.CountDocumentsByStatusModel;
import com.brarozo.sureportal.models.business_workflow.CountDocumentsByStatusResponse;
import com.google.gson.Gson;

import java.util.List;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class CountStatusObserver implements Observer<String> {
   public final MisaTorFragment fragment;

   public CountStatusObserver(MisaTorFragment fragment) {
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
      CountDocumentsByStatusResponse model = gson.fromJson(AppUtils.decryptResponse(s), CountDocumentsByStatusResponse.class);
      // Here a null parse result is skipped rather than thrown on, unlike the handlers that check
      // the model right after parsing.
      if (model != null) {
         int status = model.getStatus();
         Integer statusOk = ResponseCodes.STATUS_OK;
         if (statusOk != null && status == statusOk.intValue() && this.fragment.isVisible()) {
            MisaTorFragment target = this.fragment;
            List<CountDocumentsByStatusModel> data = model.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
            MisaTorFragment.refreshCounts(target, data);
         }
      }

   }

   @Override
   public void onError(Throwable e) {
      if (e == null) {
         Intrinsics.checkNotNullParameter(null, "e");
      }

   }

   @Override
   public void onComplete() {
   }
}
