package app.document.list;

import a1.c.z.f;

import b1.o.c.Intrinsics;

import java.util.List;

/**
 * Hands each emitted list to refreshModules. A null list is stopped by the check first.
 */
public final class TreeListConsumer<T> implements f {

    public final MenuIconFragment host;

    public TreeListConsumer(MenuIconFragment menuIconFragment) {
        this.host = menuIconFragment;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        MenuIconFragment menuIconFragment = this.host;
        Intrinsics.a(list, "it");
        MenuIconFragment.refreshModules(menuIconFragment, list);
    }
}
