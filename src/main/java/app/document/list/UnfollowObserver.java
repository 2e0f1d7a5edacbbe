/*
 * Handles the server reply to an unfollow request for one document-list row. onNext decodes the
 * encrypted reply and clears the followed flag on the row at the stored position when the reply
 * reports success and the fragment is visible. It then reloads the list and category count if the
 * selected spinner category matches the code tested here, and always posts a menu-count event.
 * onError and onComplete do nothing beyond the null check.
 */
package app.document.list;

import org.greenrobot.eventbus.EventBus;
import app.adapter.DocumentListAdapter2;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;

import android.content.Context;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class UnfollowObserver implements Observer {

    public final DocumentListFragment host;
    /**
     * Row index fixed at construction; if the list is reloaded before the reply arrives, a
     * different item may sit at this index.
     */
    public final int position;

    public UnfollowObserver(DocumentListFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "d");
        throw null;
    }

    @Override
    public void onNext(Object obj) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) obj;
        if (encryptedResponeModel == null) {
            Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
        Context contextDagger = this.host.contextDagger;
        // d is decrypted before Gson parsing, and the parsed model must be non-null or the check
        // below throws.
        StatusRequestModel statusRequestModel = new Gson().fromJson(AppUtils.decrypt(encryptedResponeModel.getD()),
                StatusRequestModel.class);
        Intrinsics.checkExpressionValueIsNotNull(statusRequestModel, "model");
        int status = statusRequestModel.getStatus();
        Integer num = ResponseCodes.STATUS_OK;
        // For example, a status equal to STATUS_OK with data true while the fragment is hidden
        // skips the row update, but the refresh below still runs.
        if (num != null && status == num.intValue() && statusRequestModel.isData() && this.host.isVisible()) {
            DocumentListAdapter2 listAdapter = this.host.listAdapter;
            if (listAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Setting the model alone does not redraw anything; notifyItemChanged below rebinds
            // just this row.
            listAdapter.getItem(this.position).setFollowed(false);
            RecyclerView.Adapter adapter = this.host.listAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
            }
        }
        // Runs for every reply, including ones with a non-OK status; a null category list or a
        // missing spinner view throws.
        DocumentListFragment documentListFragment = this.host;
        ArrayList<SPSpinnerModel> arrayList = documentListFragment.categories;
        if (arrayList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Spinner spinner = (Spinner) documentListFragment._$_findCachedViewById(ViewIds.spinner_category);
        if (spinner == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // getSelectedItemPosition returns -1 when nothing is selected, which makes get throw.
        SPSpinnerModel sPSpinnerModel = arrayList.get(spinner.getSelectedItemPosition());
        Intrinsics.checkExpressionValueIsNotNull(sPSpinnerModel, "listCategory!![spinner_c\u2026y!!.selectedItemPosition]");
        String categoryCode = sPSpinnerModel.getCode2();
        Intrinsics.checkExpressionValueIsNotNull(categoryCode, "listCategory!![spinner_c\u2026lectedItemPosition].code2");
        String upperCase = categoryCode.toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
        // code2 is upper-cased first, so any casing of the constant matches.
        if (Intrinsics.areEqual(upperCase, "CVHT_THEODOI")) {
            DocumentListFragment.updateCategoryCount(this.host);
            this.host.fetchList(true);
        }
        EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
    }

    @Override
    public void onError(Throwable th) {
        // A failed request is dropped silently, and the row keeps its followed state.
        if (th != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "e");
        throw null;
    }

    @Override
    public void onComplete() {
    }
}
