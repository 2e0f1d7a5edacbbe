/*
 * Receives an encrypted JSON string, decrypts it with AppUtils.decryptAes and parses it as
 * ProcedureTypesResponse. When the status is STATUS_OK and the data is non-empty, it rebuilds the
 * dialog's typeOptions from each entry's name and ID and sets a new ColorSpinnerAdapter on
 * spTypeSearch. Subscription, error and completion do nothing, so a failed, empty or non-OK
 * response leaves the type spinner as it was.
 */
package app.task.search;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesResponse;
import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureTypesObserver implements Observer {
   public final AdvanceSearchProcedureDialog dialog;

   public ProcedureTypesObserver(AdvanceSearchProcedureDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void onNext(Object value) {
      Gson gson = new Gson();
      // The cast expects the source to emit Strings; any other value throws ClassCastException.
      String encrypted = (String) value;
      this.dialog.getActivity();
      ProcedureTypesResponse response = gson.fromJson(AppUtils.decryptAes(encrypted), ProcedureTypesResponse.class);
      if (response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData() != null && response.getData().size() > 0) {
         // A fresh list on each accepted response replaces the earlier options instead of adding
         // to them.
         this.dialog.typeOptions = new ArrayList<>();

         for (ProcedureTypesResponse.DataBean bean : response.getData()) {
            SPSpinnerModel model = new SPSpinnerModel();
            model.DisplayName = bean.getName();
            model.Code = bean.getID();
            AdvanceSearchProcedureDialog.getTypeOptions(this.dialog).add(model);
         }

         this.dialog.typeAdapter = new ColorSpinnerAdapter(this.dialog.getActivity(), R.layout.item_spinner_left_white_with_icon, R.layout.item_dropdown, AdvanceSearchProcedureDialog.getTypeOptions(this.dialog));
         this.dialog.spTypeSearch.setAdapter(this.dialog.typeAdapter);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
   }
}
