/*
 * Rx function that maps an encrypted tree-filter response string to an Observable emitting one
 * list of child menu items. The text is decrypted with AppUtils.decrypt and parsed by Gson as
 * TreeFilterResponeModel. On STATUS_OK, each item from getData() is tagged with the ID of the
 * parent model given at construction and kept in response order.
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

public final class MainTreeChildMapper<T, R> implements io.reactivex.functions.Function {

    public final HomeMainActivity activity;

    public final TreeFilterMenuIconModel parentModel;

    public MainTreeChildMapper(HomeMainActivity homeMainActivity, TreeFilterMenuIconModel treeFilterMenuIconModel) {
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
        // A null parse or a status other than STATUS_OK is not an error: the list stays empty and
        // is still emitted once.
        if (treeFilterResponeModel != null) {
            int status = treeFilterResponeModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            if (num != null && status == num.intValue()) {
                Iterator it = treeFilterResponeModel.getData().iterator();
                while (it.hasNext()) {
                    TreeFilterMenuIconModel treeFilterMenuIconModel = (TreeFilterMenuIconModel) it.next();
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(treeFilterMenuIconModel, "itemChild");
                    TreeFilterMenuIconModel treeFilterMenuIconModel2 = this.parentModel;
                    // parentModel is read only while there are children, so a null parent throws
                    // only when the data list has at least one item.
                    if (treeFilterMenuIconModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    treeFilterMenuIconModel.setIdParent(treeFilterMenuIconModel2.getID());
                    arrayList.add(treeFilterMenuIconModel);
                }
            }
        }
        // fromArray with a one-element array emits the whole list as one item: five children give
        // one emission of a five-element list, not five emissions.
        return io.reactivex.Observable.fromArray(new ArrayList[]{arrayList});
    }
}
