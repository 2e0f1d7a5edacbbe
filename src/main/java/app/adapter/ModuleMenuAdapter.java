/*
 * Shows a RecyclerView of TreeMenuItem tiles, each with its upper-cased name, a count and a
 * background tinted from a five-step palette chosen by module code and position. Each bind
 * attaches a MenuItemClickListener, which reaches back to this adapter through the holder's outer
 * reference and calls onItemClick with the item, fullList and moduleCode. Holders look up child
 * views once and keep them in a per-holder map. Because the view type equals the position, holders
 * are pooled per position.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.android.extensions.LayoutContainer;

public final class ModuleMenuAdapter extends RecyclerView.Adapter<ModuleMenuAdapter.ModuleMenuViewHolder> {

    /**
     * This is read at click time, so a callback assigned after binding still applies to tiles
     * already on screen.
     */
    public Function3<? super TreeMenuItem, ? super List<? extends TreeMenuItem>, ? super String, Unit> onItemClick;
    public final List<TreeMenuItem> items;
    public final String moduleCode;
    /**
     * It is only handed on to the click callback; binding uses items alone.
     */
    public final List<TreeMenuItem> fullList;

    public ModuleMenuAdapter(List<TreeMenuItem> items, String moduleCode, List<? extends TreeMenuItem> listFull) {
        this.items = items;
        this.moduleCode = moduleCode;
        this.fullList = (List<TreeMenuItem>) listFull;
    }

    @Override
    public int getItemCount() {
        List<TreeMenuItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ModuleMenuViewHolder holder, int position) {
        TreeMenuItem item = items.get(position);

        TextView nameView = (TextView) holder.findCachedView(ViewIds.text_name);
        // toUpperCase() with no argument uses the default locale, and trimming comes after
        // upper-casing.
        nameView.setText(item.getName().toUpperCase().trim());

        TextView countView = (TextView) holder.findCachedView(ViewIds.text_count);
        countView.setText(String.valueOf(item.getCount()));

        Context context = holder.itemView.getContext();
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_module_menu);
        Resources resources = holder.itemView.getContext().getResources();

        // A moduleCode other than the three cases keeps this colorModuleMenu2 default; a null
        // moduleCode would make the string switch throw NullPointerException.
        int iColorResource = R.color.colorModuleMenu2;
        // Cycles the palette every five tiles. Position 7 gives n = 2, which is colorModuleMenu4
        // for MisaTor, colorModuleMenu1 for Task and colorModuleMenu3 for Document.
        int n = position % 5;
        switch (holder.outer.moduleCode) {
            case "MisaTor":
                // With n in 0 to 4, MisaTor tiles run colorModuleMenu6, 5, 4, 3, 2 and then
                // repeat.
                iColorResource = n != 0 ?
                        (n != 1 ?
                                (n != 2 ?
                                        (n != 3 ?
                                                (n != 4 ?
                                                        (n != 5 ?
                                                                R.color.colorModuleMenu2
                                                                : R.color.colorModuleMenu1)
                                                        : R.color.colorModuleMenu2)
                                                : R.color.colorModuleMenu3)
                                        : R.color.colorModuleMenu4)
                                : R.color.colorModuleMenu5)
                        : R.color.colorModuleMenu6;
                break;
            case "Task":
                // Task tiles run colorModuleMenu5, 3, 1, 2, 4 for n = 0 to 4.
                iColorResource = n != 0 ?
                        (n != 1 ?
                                (n != 2 ?
                                        (n != 3 ?
                                                (n != 4 ?
                                                        (n != 5 ?
                                                                R.color.colorModuleMenu2
                                                                : R.color.colorModuleMenu6)
                                                        : R.color.colorModuleMenu4)
                                                : R.color.colorModuleMenu2)
                                        : R.color.colorModuleMenu1)
                                : R.color.colorModuleMenu3)
                        : R.color.colorModuleMenu5;
                break;
            case "Document":
                // Document tiles run colorModuleMenu1 to 5 in order for n = 0 to 4.
                iColorResource = n != 0 ?
                        (n != 1 ?
                                (n != 2 ?
                                        (n != 3 ?
                                                (n != 4 ?
                                                        (n != 5 ?
                                                                R.color.colorModuleMenu2
                                                                : R.color.colorModuleMenu6)
                                                        : R.color.colorModuleMenu5)
                                                : R.color.colorModuleMenu4)
                                        : R.color.colorModuleMenu3)
                                : R.color.colorModuleMenu2)
                        : R.color.colorModuleMenu1;
                break;
        }

        // SRC_IN keeps the bg_module_menu shape and paints it in the chosen color.
        drawable.setColorFilter(resources.getColor(iColorResource), PorterDuff.Mode.SRC_IN);
        RelativeLayout background = (RelativeLayout) holder.findCachedView(ViewIds.layout_background);
        background.setBackground(drawable);
        background = (RelativeLayout) holder.findCachedView(ViewIds.layout_background);
        // A new listener is made on every bind, so it holds the item now shown by this holder.
        background.setOnClickListener(new MenuItemClickListener(holder, item));
    }

    @Override
    public ModuleMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_module_menu_home, parent, false);
        return new ModuleMenuViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own recycled pool, so a
        // holder is shared only between positions of the same type, which here means the same
        // position.
        return position;
    }

    public final class ModuleMenuViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        /**
         * MenuItemClickListener uses this to reach onItemClick, fullList and moduleCode.
         */
        final ModuleMenuAdapter outer = ModuleMenuAdapter.this;
        public HashMap viewCache;

        public ModuleMenuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public View getContainerView() {
            return this.itemView;
        }

        /**
         * Looks up a view by id once and serves later calls from viewCache. An id whose lookup
         * gave null is stored as null and looked up again on the next call.
         */
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }

            View view = (View) viewCache.get(id);
            if (view == null) {
                View containerView = this.getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
