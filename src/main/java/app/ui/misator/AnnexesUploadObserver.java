/*
 * Handles one encrypted annex-list response for the register screen. onNext decrypts the string,
 * parses it with Gson and, when the status is OK and the fragment is visible, adds each annex to
 * the fragment's old-annex upload widget and shows the old-annex layout. Subscription, completion
 * and errors are ignored, so a failed request leaves the screen as it was.
 */
package app.ui.misator;

import android.view.View;
import android.widget.LinearLayout;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetAnnexesModel;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesResponse;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class AnnexesUploadObserver implements Observer {
    public final MisaTorRegisterFragment fragment;

    public AnnexesUploadObserver(MisaTorRegisterFragment fragment) {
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
        GetAnnexesResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetAnnexesResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        // ResponseCodes.STATUS_OK is a boxed Integer, so it is null-checked before unboxing. The
        // visibility check keeps a late response from changing a fragment that is no longer shown.
        if (statusOk != null && model.getStatus() == statusOk.intValue() && fragment.isVisible()) {
            for (GetAnnexesModel item : model.getData()) {
                SPUploadFileMisaTor uploadFileOldFragment = fragment.uploadFileOldFragment;
                if (uploadFileOldFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                uploadFileOldFragment.addAnnex(item, false);
                // The layout is made visible inside the loop, so it appears only when the data
                // holds at least one annex; an empty list leaves it as it was. A missing widget or
                // layout throws NullPointerException rather than being skipped.
                LinearLayout layoutUploadOld = (LinearLayout)fragment.findCachedViewById(ViewIds.layout_upload_old);
                if(layoutUploadOld == null){
                    Intrinsics.throwNpe();
                    throw null;
                }
                layoutUploadOld.setVisibility(View.VISIBLE);
            }
        }
    }
}
