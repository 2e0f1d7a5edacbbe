/*
 * Rx function mapping an encrypted tree-filter response to an Observable of one child list. The
 * string is decrypted by AppUtils.decrypt and read by Gson as TreeFilterResponeModel. When the
 * status equals STATUS_OK, every returned item has its parent ID set from the parent model fixed
 * at construction, and the items are kept in response order.
 */
package app.home.callbacks;

import android.content.Context;

import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeFilterResponeModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public final class MainTreeChildMapperC<T, R> implements io.reactivex.functions.Function {

    public final HomeMainActivity activity;

    public final TreeFilterMenuIconModel parentModel;

    public MainTreeChildMapperC(HomeMainActivity homeMainActivity, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.activity = homeMainActivity;
        this.parentModel = treeFilterMenuIconModel;
    }

    @Override
    public Object apply(Object o) {
        String encryptedResponse = (String) o;
        if (encryptedResponse == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        Context context = this.activity.context;
        TreeFilterResponeModel treeFilterResponeModel = new Gson().fromJson(AppUtils.decrypt(encryptedResponse), TreeFilterResponeModel.class);
        ArrayList arrayList = new ArrayList();
        // A null parse result or a non-OK status yields an empty list rather than an error, and
        // downstream still gets exactly one emission.
        if (treeFilterResponeModel != null) {
            int status = treeFilterResponeModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            if (num != null && status == num.intValue()) {
                Iterator it = treeFilterResponeModel.getData().iterator();
                while (it.hasNext()) {
                    TreeFilterMenuIconModel treeFilterMenuIconModel = (TreeFilterMenuIconModel) it.next();
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(treeFilterMenuIconModel, "itemChild");
                    TreeFilterMenuIconModel treeFilterMenuIconModel2 = this.parentModel;
                    // The parent is checked inside the loop, so a null parentModel throws only if
                    // the response holds at least one child.
                    if (treeFilterMenuIconModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    treeFilterMenuIconModel.setIdParent(treeFilterMenuIconModel2.getID());
                    arrayList.add(treeFilterMenuIconModel);
                }
            }
        }
        // Wrapping the list in a one-element array makes fromArray emit it as a single value; for
        // example, four children arrive as one four-item list.
        return io.reactivex.Observable.fromArray(new ArrayList[]{arrayList});
    }
}
