/*
 * RxJava error consumer that hands each Throwable to the fragment's logLoadError.
 */
package app.document.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterErrorConsumer implements Consumer<Throwable> {
    public final MenuIconFragment presenter;

    public void accept(Throwable it) {
        MenuIconFragment presenter = this.presenter;
        // A null Throwable throws here, so logLoadError never gets null.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        presenter.logLoadError(it);
    }

    public PresenterErrorConsumer(MenuIconFragment presenter) {
        this.presenter = presenter;
    }
}
