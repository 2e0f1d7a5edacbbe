/*
 * Pass-through step that hands each emitted list to the host fragment's saveMenuItems, then
 * returns the same list unchanged, so later steps receive exactly what was saved.
 */
package app.document.list;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.ArrayList;

public final class TreeListMapper implements Function<Object, Object> {

    public final MenuIconFragment host;

    public TreeListMapper(MenuIconFragment menuIconFragment) {
        this.host = menuIconFragment;
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList<TreeFilterMenuIconModel> arrayList = (ArrayList) obj;
        // A null list is rejected with an exception before anything is saved.
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.host.saveMenuItems(arrayList);
        return arrayList;
    }
}
