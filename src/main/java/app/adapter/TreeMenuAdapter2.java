/*
 * Drives a flat RecyclerView menu in which highlighted items act as section headers that stick at
 * the top while their rows scroll. Each position's view type follows its item's highlight flag.
 * The sticky-header library asks getHeaderPositionForItem which header governs a position, then
 * builds and binds that header through the header methods. Tapping a non-header row hands the item
 * to the home activity reached through listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuhart.stickyheader.StickyAdapter;

import app.home.callbacks.HomeActivityHolder;
import app.home.holders.DetailCachedViewHolder;
import app.home.holders.ItemCachedViewHolder;
import app.resources.ViewIds;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.List;

public final class TreeMenuAdapter2 extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
	public final List<TreeMenuItem> items;

	/**
	 * Highlighted items use this type and all others use 1.
	 */
	public static final int VIEW_TYPE_HEADER = 0;
	public TreeMenuListener listener;

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater;

		inflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_TYPE_HEADER) {
			View view = inflater.inflate(R.layout.item_menu_child_header, parent, false);
			return new ItemCachedViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_menu_child, parent, false);
			return new DetailCachedViewHolder(view);
		}
	}


	@Override
	@SuppressLint("SetTextI18n")
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Sticky headers bind only the item name, the same as in-list headers.
		TextView nameView = (TextView) ((ItemCachedViewHolder) holder).findCachedView(ViewIds.txt_name);
		nameView.setText(this.items.get(position).getName());
	}


	// Position of the nearest highlighted (header) item at or above the given position, -1 if none
	@Override
	public int getHeaderPositionForItem(int position) {
		// Position 0 returns -1 without inspecting the item. Example with [H, a, b, H, c], where H
		// is highlighted: position 2 walks back to 0, position 4 walks back to 3, and position 3
		// returns itself.
		if (position != 0) {
			if (this.items.get(position).isHighLight()) {
				return position;
			}
			for (; position >= 0; position--) {
				if (this.items.get(position).isHighLight()) {
					return position;
				}
			}
		}
		return -1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		// Reuses the in-list header layout and holder, so the sticky header looks the same as the
		// in-list one.
		return this.createViewHolder(parent, VIEW_TYPE_HEADER);
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final TreeMenuItem item = this.items.get(position);
		TextView view;
		if (holder instanceof ItemCachedViewHolder) {
			ItemCachedViewHolder headerHolder = (ItemCachedViewHolder) holder;

			if (headerHolder.itemView != null) {
				view = (TextView) headerHolder.findCachedView(ViewIds.txt_name);
				view.setText(item.getName());
			}
		} else {
			// A holder of neither type means a view type this adapter never creates.
			if (!(holder instanceof DetailCachedViewHolder)) {
				throw new IllegalArgumentException();
			}

			DetailCachedViewHolder detailHolder = (DetailCachedViewHolder) holder;

			if (detailHolder.itemView != null) {
				view = (TextView) detailHolder.findCachedView(ViewIds.txt_name);
				view.setText(item.getName());
				view = (TextView) detailHolder.findCachedView(ViewIds.txt_count);
				view.setText(String.valueOf(item.getCount()));
			}

			((RelativeLayout) ((kotlinx.android.extensions.LayoutContainer) holder).getContainerView().findViewById(ViewIds.layout_item)).setOnClickListener(new View.OnClickListener() {
				// A new listener is set on each bind, so a tap always opens the item currently
				// bound; listener must be a HomeActivityHolder whose activity opens the item.
				@Override
				public final void onClick(View it) {
					((HomeActivityHolder) listener).activity.openMenuItem(item);
				}
			});
		}
	}

	@Override
	public int getItemViewType(int position) {
		return this.items.get(position).isHighLight() ? VIEW_TYPE_HEADER : 1;
	}

	/**
	 * Keeps the given list itself, cast to the element type read here; nothing in this adapter
	 * adds to it.
	 */
	public TreeMenuAdapter2(List<? extends TreeMenuItem> items) {
		super();

		this.items = (List<TreeMenuItem>) items;
	}

	/**
	 * Empty; listener is cast to HomeActivityHolder on click instead.
	 */
	public interface TreeMenuListener {
	}
}
