package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.util.List;

public final class HomeListRefreshConsumer<T, R> implements a1.c.z.n<T, R> {

    public final HomeNewActivity activity;

    public HomeListRefreshConsumer(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public Object a(Object o) {
        List list = (List) o;
        if (list == null) {
            b1.o.c.g.a("it");
            throw null;
        }
        // Saves the module menu first, then returns the same list so the next stage receives it
        // unchanged.
        HomeNewActivity.saveModuleMenuToRealm(this.activity, list);
        return list;
    }
}
