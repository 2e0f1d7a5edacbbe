/*
 * Fills the document-type spinner of InfoDocumentActivity from an encrypted server response. Each
 * onNext decrypts the payload and appends one SPSpinnerModel per returned type to
 * activity.typeItems. onComplete then adds the fixed entries, builds the CountSpinnerAdapter over
 * that list and restores the last selection saved in Hawk. The adapter is only created when the
 * stream completes, so every server item must arrive through onNext first. Errors are ignored, and
 * the spinner is then left without this adapter.
 */
package app.document.info;

import com.orhanobut.hawk.Hawk;
import app.resources.ViewIds;
import app.adapter.CountSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.document.TrackingTypeResponseModel;
import com.google.gson.Gson;

public final class InfoDocumentSpinnerObserver implements Observer<EncryptedResponeModel> {
    public final InfoDocumentActivity activity;

    public InfoDocumentSpinnerObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            SPSpinnerModel modelDefaultSpinner = new SPSpinnerModel();
            // The default entry is labelled with a localized string from the application context
            // before it is passed to UiHelper.addSpinnerItem.
            modelDefaultSpinner.DisplayName =
                    LocalizedStrings.getString(activity.appContext, R.string.text_document_infodocument_danhsachnoinhan);

            modelDefaultSpinner = UiHelper.addSpinnerItem(activity.typeItems, modelDefaultSpinner);

            // The model returned by addSpinnerItem is relabelled with a second localized string
            // and appended after all server items.
            modelDefaultSpinner.DisplayName = LocalizedStrings.getString(activity.appContext, R.string.text_document_infodocument_luocsuxuly);
            activity.typeItems.add(modelDefaultSpinner);
            // The adapter wraps the same typeItems list that onNext filled, so spinner positions
            // match list indexes.
            activity.typeAdapter = new CountSpinnerAdapter(activity, R.layout.item_spinner_left_black, R.layout.item_sp_spinner, activity.typeItems, R.drawable.ic_down_black_vector);
            ((Spinner) activity.findCachedViewById(ViewIds.sp_type)).setAdapter(activity.typeAdapter);
            // Khôi phục spinner
            ((Spinner) activity.findCachedViewById(ViewIds.sp_type)).setSelection(Hawk.get("POSITION_SPINNER_TYPE", Integer.valueOf(0)).intValue());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        if (!activity.isDestroyed()) {
            // The decrypted text is only logged here; the typed model is decoded separately from
            // the same response below.
            String dataResul = AppUtils.decryptAes(encryptedResponeModel.getD());
            Log.i("TrackingType", dataResul);

            TrackingTypeResponseModel model = (TrackingTypeResponseModel) UiHelper.decryptModel(encryptedResponeModel, new Gson(), TrackingTypeResponseModel.class);
            // Each server item maps its name to DisplayName and its ID to Code, keeping the
            // response order, so the first returned type sits at the first position after any
            // entries already in the list.
            for (TrackingTypeResponseModel.DataBean item : model.getData()) {
                SPSpinnerModel modelItem = new SPSpinnerModel();
                modelItem.DisplayName = item.getName();
                modelItem.Code = item.getID();
                activity.typeItems.add(modelItem);
            }
        }
    }

    @Override
    public void onError(Throwable e) {}
}
