/*
 * Loads the annexes of one history entry into the register screen's main upload widget. onNext
 * decrypts and parses the response. When the status is OK, the fragment is visible and the result
 * list is non-empty, it clears the widget and adds each annex with the flag set to true. Errors
 * and completion are ignored.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryModel;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryResponse;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesModel;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAnnexesObserver implements Observer {
    public final MisaTorRegisterFragment fragment;

    public HistoryAnnexesObserver(MisaTorRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        GetAnnexesByHistoryResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetAnnexesByHistoryResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        if (statusOk != null && model.getStatus() == statusOk.intValue() && fragment.isVisible() && model.getData() != null) {
            GetAnnexesByHistoryModel data = model.getData();
            // An empty result keeps the annexes the widget already shows instead of clearing it.
            if (data.getResult().size() > 0) {
                SPUploadFileMisaTor uploadFileFragment = MisaTorRegisterFragment.getUploadFileFragment(fragment);
                if (uploadFileFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Clearing first makes the widget hold only this response's annexes, so loading a
                // second history entry replaces the first instead of adding to it.
                uploadFileFragment.clearAnnexes();
                GetAnnexesByHistoryModel data2 = model.getData();
                for (GetAnnexesModel item : data2.getResult()) {
                    // The widget is fetched again through getUploadFileFragment for each item, and
                    // a null result throws NullPointerException.
                    SPUploadFileMisaTor uploadFileFragment2 = MisaTorRegisterFragment.getUploadFileFragment(fragment);
                    if (uploadFileFragment2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    uploadFileFragment2.addAnnex(item, true);
                }
            }
        }
    }
}
