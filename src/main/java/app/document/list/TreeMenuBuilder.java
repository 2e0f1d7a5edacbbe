/*
 * Flattens a two-level menu tree into the rows the host fragment displays. onNext walks the
 * top-level models in order and writes each one, followed by its children, as TreeMenuItem rows
 * into a full list. Only rows whose display type the host accepts as home are also copied into a
 * home list. When the walk ends, both lists are handed to showSection together with the code of
 * the item given at construction. Errors and completion are ignored.
 */
package app.document.list;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TreeMenuBuilder implements Observer {

    public final MenuIconFragment host;
    /**
     * Only its code is read, as the section key passed to showSection.
     */
    public final TreeFilterMenuIconModel item;

    public TreeMenuBuilder(MenuIconFragment menuIconFragment, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.host = menuIconFragment;
        this.item = treeFilterMenuIconModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        }
        // Index of the current top-level model; each child row stores it, so children of the first
        // parent get 0, those of the second get 1, and so on.
        int i = 0;
        ArrayList<TreeMenuItem> homeList = new ArrayList<>();
        ArrayList<TreeMenuItem> fullList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TreeFilterMenuIconModel treeFilterMenuIconModel = (TreeFilterMenuIconModel) it.next();
            // Home membership is judged per row, so a child can appear in the home list even when
            // its parent does not.
            if (host.isHomeType(treeFilterMenuIconModel.getTypeShow())) {
                // Top-level rows carry 0 as the first argument, true for the flag after highlight,
                // and -1 as the parent index.
                homeList.add(new TreeMenuItem(
                        0,
                        treeFilterMenuIconModel.getID(),
                        treeFilterMenuIconModel.getName(),
                        treeFilterMenuIconModel.getCount(),
                        treeFilterMenuIconModel.getCode(),
                        treeFilterMenuIconModel.getIconLink(),
                        treeFilterMenuIconModel.isIsCount(),
                        treeFilterMenuIconModel.getNoOrder(),
                        treeFilterMenuIconModel.getTypeShow(),
                        treeFilterMenuIconModel.isHighLight(),
                        true,
                        -1,
                        treeFilterMenuIconModel.getParamValues()));
            }
            // Every top-level model goes into the full list whatever its display type. For input
            // [A with children B and C, then D], the full list is A, B, C, D; A and D carry parent
            // index -1, while B and C carry 0.
            fullList.add(new TreeMenuItem(
                    0,
                    treeFilterMenuIconModel.getID(),
                    treeFilterMenuIconModel.getName(),
                    treeFilterMenuIconModel.getCount(),
                    treeFilterMenuIconModel.getCode(),
                    treeFilterMenuIconModel.getIconLink(),
                    treeFilterMenuIconModel.isIsCount(),
                    treeFilterMenuIconModel.getNoOrder(),
                    treeFilterMenuIconModel.getTypeShow(),
                    treeFilterMenuIconModel.isHighLight(),
                    true,
                    -1,
                    treeFilterMenuIconModel.getParamValues()));

            // A null children list is skipped; deeper levels are never read, so grandchildren
            // produce no rows.
            if (treeFilterMenuIconModel.getChildrens() != null) {
                for (TreeFilterMenuIconModel treeFilterMenuIconModel2 : treeFilterMenuIconModel.getChildrens()) {
                    Intrinsics.checkExpressionValueIsNotNull(treeFilterMenuIconModel2, "itemChild");
                    if (host.isHomeType(treeFilterMenuIconModel2.getTypeShow())) {
                        // Child rows use -1 as the first argument, false for the flag, and the
                        // current parent index i.
                        homeList.add(new TreeMenuItem(
                                -1,
                                treeFilterMenuIconModel2.getID(),
                                treeFilterMenuIconModel2.getName(),
                                treeFilterMenuIconModel2.getCount(),
                                treeFilterMenuIconModel2.getCode(),
                                treeFilterMenuIconModel2.getIconLink(),
                                treeFilterMenuIconModel2.isIsCount(),
                                treeFilterMenuIconModel2.getNoOrder(),
                                treeFilterMenuIconModel2.getTypeShow(),
                                treeFilterMenuIconModel2.isHighLight(),
                                false,
                                i,
                                treeFilterMenuIconModel2.getParamValues()));
                    }
                    fullList.add(new TreeMenuItem(
                            -1,
                            treeFilterMenuIconModel2.getID(),
                            treeFilterMenuIconModel2.getName(),
                            treeFilterMenuIconModel2.getCount(),
                            treeFilterMenuIconModel2.getCode(),
                            treeFilterMenuIconModel2.getIconLink(),
                            treeFilterMenuIconModel2.isIsCount(),
                            treeFilterMenuIconModel2.getNoOrder(),
                            treeFilterMenuIconModel2.getTypeShow(),
                            treeFilterMenuIconModel2.isHighLight(),
                            false,
                            i,
                            treeFilterMenuIconModel2.getParamValues()));
                }
            }
            // Incremented only after the children are written, so they see their own parent's
            // index.
            i++;
        }

        // A null code fails this check, so showSection is never reached for such an item.
        String code = this.item.getCode();
        Intrinsics.checkExpressionValueIsNotNull(code, "item.code");
        host.showSection(homeList, code, fullList);
    }

    public void onError(Throwable th) {
        // Non-null errors are ignored, and the host receives no rows for a failed load.
        if (th != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "e");
        throw null;
    }

    @Override
    public void onComplete() {
        // no-op
    }
}
