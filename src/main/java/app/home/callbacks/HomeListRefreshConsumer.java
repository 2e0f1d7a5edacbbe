/*
 * Rx map step that saves each emitted list through HomeNewActivity.saveModuleMenuToRealm and
 * returns the same list, so downstream steps receive it unchanged after the save; a null list
 * throws before anything is saved.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.util.List;

public final class HomeListRefreshConsumer<T, R> implements io.reactivex.functions.Function<T, R> {

    public final HomeNewActivity activity;

    public HomeListRefreshConsumer(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.activity.saveModuleMenuToRealm(list);
        return list;
    }
}
