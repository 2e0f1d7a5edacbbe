package app.document.list;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Routes the connectivity result: true fetches the module list from the server, false uses the
 * cached list. A null result would throw on unboxing. Errors fall back to the cached list.
 */
public final class ModuleStatusObserver implements SingleObserver {

    public final DashboardFragment dashboard;

    public ModuleStatusObserver(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object result) {
        if ((Boolean) result) {
            DashboardFragment.fetchActiveModules(dashboard);
        } else {
            DashboardFragment.checkActiveModules(dashboard);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        DashboardFragment.checkActiveModules(dashboard);
    }
}
