/*
 * Rx consumer that passes each emitted List to HomeNewActivity.showMenuChildren; a null list
 * throws an exception naming "it" before the activity is called.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.util.List;

public final class HomeListConsumer<T> implements io.reactivex.functions.Consumer {

    public final HomeNewActivity activity;

    public HomeListConsumer(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        HomeNewActivity homeNewActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        homeNewActivity.showMenuChildren(list);
    }
}
