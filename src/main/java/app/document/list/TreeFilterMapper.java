/*
 * Turns an encrypted tree-filter reply into a list of menu models tied to one parent entry. apply
 * decrypts the string, parses it, stamps each top-level entry and its direct children with the
 * parent model's ID, and emits the result as a single list.
 */
package app.document.list;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeFilterResponeModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class TreeFilterMapper implements Function<Object, Observable<ArrayList>> {

    public final MenuIconFragment parent;
    /**
     * Entry whose ID becomes the idParent of every decoded item.
     */
    public final TreeFilterMenuIconModel model;

    public TreeFilterMapper(MenuIconFragment menuIconFragment, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.parent = menuIconFragment;
        this.model = treeFilterMenuIconModel;
    }

    @Override
    public final Observable<ArrayList> apply(Object obj) {
        // A non-string item ends in a ClassCastException, and a null one is rejected with an
        // exception.
        String str = (String) obj;
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        Context contextDagger = parent.contextDagger;
        TreeFilterResponeModel treeFilterResponeModel =
                new Gson().fromJson(AppUtils.decrypt(str), TreeFilterResponeModel.class);
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkExpressionValueIsNotNull(treeFilterResponeModel, "model");
        for (TreeFilterMenuIconModel treeFilterModel : treeFilterResponeModel.getData()) {
            Intrinsics.checkExpressionValueIsNotNull(treeFilterModel, "itemParent");
            treeFilterModel.setIdParent(model.getID());
            // Children are stamped only one level deep; grandchildren keep whatever idParent the
            // JSON gave them.
            if (treeFilterModel.getChildrens() != null) {
                for (TreeFilterMenuIconModel treeFilterModel2 : treeFilterModel.getChildrens()) {
                    Intrinsics.checkExpressionValueIsNotNull(treeFilterModel2, "itemChild");
                    treeFilterModel2.setIdParent(model.getID());
                }
            }
            arrayList.add(treeFilterModel);
        }
        // fromArray with one argument emits exactly one item, the whole list, and then completes.
        return Observable.fromArray(arrayList);
    }
}
