/*
 * Decrypts and parses a tracking document response and flattens it into one list, with each parent
 * followed by its children. It then hands that list to ProcessWorkFragment for display. Parents
 * and children are told apart by the level value set on each item. Nothing is shown when the data
 * is null or the fragment is not visible.
 */
package app.assign.tracking;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListTrackingDocumentResponeModel;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TrackingObserver implements Observer<EncryptedResponeModel> {
    public final ProcessWorkFragment owner;

    public TrackingObserver(ProcessWorkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel response) {
        Gson gson = new Gson();
        String encryptedData = response.getD();
        owner.getActivity();
        GetListTrackingDocumentResponeModel responeModel = gson.fromJson(AppUtils.decryptAes(encryptedData), GetListTrackingDocumentResponeModel.class);

        List<TrackingDocumentModel> trackingDocumentModels = new ArrayList<>();

        // The visibility check keeps a hidden or detached fragment from touching its views after
        // the request finishes.
        if (responeModel.getData() != null && owner.isVisible()) {
            // Flattens each document followed by its children, tagging each with its level
            for (TrackingDocumentModel trackingDocumentModel : responeModel.getData()) {
                // Top-level items get ResponseCodes.STATUS_ACTIVE as their level and children get
                // STATUS_DRAFT. For example, A with children A1 and A2 becomes the list A, A1, A2.
                trackingDocumentModel.setLevel(ResponseCodes.STATUS_ACTIVE);
                trackingDocumentModels.add(trackingDocumentModel);
                if (trackingDocumentModel.getChilds() != null && trackingDocumentModel.getChilds().size() > 0) {
                    for (TrackingDocumentModel childTracking : trackingDocumentModel.getChilds()) {
                        childTracking.setLevel(ResponseCodes.STATUS_DRAFT);
                        trackingDocumentModels.add(childTracking);
                    }
                }
            }
            owner.layoutNULL.setVisibility(View.GONE);
            owner.showTrackingList(trackingDocumentModels);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
