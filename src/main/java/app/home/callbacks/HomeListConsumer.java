package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.util.List;

/**
 * End of the menu-children stream; each emitted list is handed to showMenuChildren on the
 * activity.
 */
public final class HomeListConsumer<T> implements a1.c.z.f {

    public final HomeNewActivity activity;

    public HomeListConsumer(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        HomeNewActivity homeNewActivity = this.activity;
        b1.o.c.g.a(list, "it");
        HomeNewActivity.showMenuChildren(homeNewActivity, list);
    }
}
