/*
 * Hands each emitted value to the host fragment's bindModuleViews. The value must be a List, and a
 * null value fails the not-null check before the call.
 */
package app.document.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TreeListConsumer implements Consumer<Object> {

    public final MenuIconFragment host;

    public TreeListConsumer(MenuIconFragment menuIconFragment) {
        this.host = menuIconFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        MenuIconFragment menuIconFragment = this.host;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        menuIconFragment.bindModuleViews(list);
    }
}
