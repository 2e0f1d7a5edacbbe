/*
 * Rx error consumer that casts the emitted value to Throwable and passes it to
 * HomeNewActivity.logMenuChildError; any other value type fails the cast with ClassCastException.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

public final class HomeErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final HomeNewActivity activity;

    public HomeErrorConsumer(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        HomeNewActivity homeNewActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.areEqual(th, "it");
        homeNewActivity.logMenuChildError(th);
    }
}
