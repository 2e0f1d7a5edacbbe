/*
 * Forwards a click on a module menu tile to the owning ModuleMenuAdapter's onItemClick callback,
 * passing the tile's TreeMenuItem, the adapter's full list and its module code.
 */
package app.adapter;

import android.view.View;

import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuItemClickListener implements View.OnClickListener {

    public final ModuleMenuAdapter.ModuleMenuViewHolder holder;
    public final TreeMenuItem item;

    public MenuItemClickListener(ModuleMenuAdapter.ModuleMenuViewHolder holder, TreeMenuItem item
                      ) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick (View it){
        ModuleMenuAdapter outer = this.holder.outer;
        Function3<? super TreeMenuItem, ? super List<? extends TreeMenuItem>, ? super String, Unit> callback = outer.onItemClick;
        // With no callback set, the click does nothing.
        if (callback != null) {
            callback.invoke(
                    this.item, outer.fullList, outer.moduleCode);
        }
    }
}
