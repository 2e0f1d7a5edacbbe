/*
 * Rx function that chooses where menu tree data comes from, based on the list it receives and on
 * settings fixed at construction. With forceReload set, or when the incoming list is empty, it
 * returns the Observable from HomeNewActivity.loadTaskTreeFilter. Otherwise it wraps the given
 * list with Observable.just, so the list is emitted again unchanged. A null incoming list throws
 * first.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.List;

public final class TreeMenuLoader implements io.reactivex.functions.Function {

    public final HomeNewActivity activity;

    public final boolean forceReload;

    public final TreeFilterMenuIconModel menuModel;

    public TreeMenuLoader(HomeNewActivity activity, boolean forceReload, TreeFilterMenuIconModel menuModel) {
        this.activity = activity;
        this.forceReload = forceReload;
        this.menuModel = menuModel;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        io.reactivex.Observable observable;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        // With forceReload set, the incoming list is ignored even when it has items.
        if (this.forceReload) {
            TreeFilterMenuIconModel treeFilterMenuIconModel = this.menuModel;
            // menuModel is read only when a load is needed; a null value throws at that point, but
            // it is never touched when the list is reused.
            if (treeFilterMenuIconModel == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            String code = treeFilterMenuIconModel.getCode();
            if (code != null && code.hashCode() == 2599333 && code.equals("Task")) {
                observable = this.activity.loadTaskTreeFilter();
            } else {
                observable = this.activity.loadTaskTreeFilter();
            }
        } else {
            // Example: with forceReload false, an empty list calls loadTaskTreeFilter, while a
            // two-item list is re-emitted as is through Observable.just.
            if (list.size() == 0) {
                TreeFilterMenuIconModel treeFilterMenuIconModel2 = this.menuModel;
                if (treeFilterMenuIconModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                String code2 = treeFilterMenuIconModel2.getCode();
                if (code2 != null && code2.hashCode() == 2599333 && code2.equals("Task")) {
                    observable = this.activity.loadTaskTreeFilter();
                } else {
                    observable = this.activity.loadTaskTreeFilter();
                }
            } else {
                observable = io.reactivex.Observable.just(list);
            }
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "if (t == null || t.size …} else Observable.just(t)");
        }
        return observable;
    }
}
