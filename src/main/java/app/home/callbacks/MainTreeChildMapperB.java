/*
 * Rx function that turns an encrypted tree-filter response into an Observable with a single list
 * of children for one parent. After AppUtils.decrypt and Gson parsing into TreeFilterResponeModel,
 * a STATUS_OK response has every data item given the constructor's parent ID via setIdParent, then
 * collected in the order received.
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

public final class MainTreeChildMapperB<T, R> implements io.reactivex.functions.Function {

    public final HomeMainActivity activity;

    public final TreeFilterMenuIconModel parentModel;

    public MainTreeChildMapperB(HomeMainActivity homeMainActivity, TreeFilterMenuIconModel treeFilterMenuIconModel) {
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
        // When parsing gives null or the status differs from STATUS_OK, the result is still one
        // emission, carrying an empty list.
        if (treeFilterResponeModel != null) {
            int status = treeFilterResponeModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            if (num != null && status == num.intValue()) {
                Iterator it = treeFilterResponeModel.getData().iterator();
                while (it.hasNext()) {
                    TreeFilterMenuIconModel treeFilterMenuIconModel = (TreeFilterMenuIconModel) it.next();
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(treeFilterMenuIconModel, "itemChild");
                    TreeFilterMenuIconModel treeFilterMenuIconModel2 = this.parentModel;
                    // A null parentModel fails only on the first child; with no children the loop
                    // body never runs and nothing throws.
                    if (treeFilterMenuIconModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    treeFilterMenuIconModel.setIdParent(treeFilterMenuIconModel2.getID());
                    arrayList.add(treeFilterMenuIconModel);
                }
            }
        }
        // The list is wrapped as one array element, so it is emitted whole: three children produce
        // one three-element list, not three separate items.
        return io.reactivex.Observable.fromArray(new ArrayList[]{arrayList});
    }
}
