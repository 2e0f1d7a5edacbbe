/*
 * Decrypts and parses a server reply into a list of signers, then fills the fragment's
 * user-signature spinner with one entry per signer. The work happens only in onNext, and only when
 * the reply's status equals STATUS_OK and the fragment is visible; any other reply is dropped
 * without notice. Each accepted reply replaces the fragment's userSignatureItems list and
 * userSpinnerAdapter outright, so the latest reply fully supersedes earlier ones. Errors and
 * completion have no visible effect.
 */
package app.ui.misator;

import app.adapter.ColorSpinnerAdapter;

import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateCaSignersResponse;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateCaSignersModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class CaSignersObserver implements Observer<String> {
   public final SignatureRegisterFragment fragment;

   public CaSignersObserver(SignatureRegisterFragment fragment) {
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
      // The string must be the encrypted body, since it is decrypted before Gson parses it. If
      // parsing yields null, the check on the next line throws instead of skipping the reply.
      GetWorkflowTemplateCaSignersResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetWorkflowTemplateCaSignersResponse.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "model");
      int status = model.getStatus();
      Integer statusOk = ResponseCodes.STATUS_OK;
      if (statusOk != null && status == statusOk.intValue() && this.fragment.isVisible()) {
         SignatureRegisterFragment target = this.fragment;
         // A fresh list replaces any earlier one, so signers are never added twice across replies.
         // An empty data list leaves the spinner with no entries.
         target.userSignatureItems = new ArrayList<>();
         Iterator iterator = model.getData().iterator();

         while(iterator.hasNext()) {
            WorkflowTemplateCaSignersModel item = (WorkflowTemplateCaSignersModel)iterator.next();
            SPSpinnerModel spinnerModel = new SPSpinnerModel();
            Intrinsics.checkExpressionValueIsNotNull(item, "item");
            // Each signer becomes one spinner entry, with its full name shown and its ID kept as
            // the code, in the order the server sent them. For example, two signers give entries 0
            // and 1.
            spinnerModel.DisplayName = item.getFullName();
            spinnerModel.Code = item.getID();
            ArrayList items = SignatureRegisterFragment.getUserSignatureItems(this.fragment);
            if (items == null) {
               Intrinsics.throwNpe();
            }

            items.add(spinnerModel);
         }

         target = this.fragment;
         // The adapter wraps the list just filled, and only then is the spinner pointed at it, so
         // it shows the new signers in one step.
         target.userSpinnerAdapter = new ColorSpinnerAdapter(target.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, SignatureRegisterFragment.getUserSignatureItems(target));
         Spinner spinner = (Spinner)this.fragment._$_findCachedViewById(ViewIds.sp_user_signature);
         if (spinner == null) {
            Intrinsics.throwNpe();
         }

         spinner.setAdapter(this.fragment.userSpinnerAdapter);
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
