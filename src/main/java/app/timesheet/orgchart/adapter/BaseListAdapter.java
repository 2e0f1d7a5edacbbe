/*
 * Gives RecyclerView adapters a shared base: a subclass supplies createView to inflate a row and
 * bindItem to fill it, while this class counts and looks up items and wraps every row in a
 * BaseViewHolder. The holder caches child views by id, with key 0 fixed to the row itself. When a
 * listener was given at creation, the holder routes row clicks to the adapter's listener with the
 * row's position and item.
 */
package app.timesheet.orgchart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base adapter for list display. <br/>
 * 一覧表示用のアダプタークラス。
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    public Context context;
    public ItemClickListener<T> listener;
    /**
     * Holds the caller's list by reference, so clearItems empties that same list, and outside
     * changes show up after a notify call.
     */
    public List<T> items;
    public interface ItemClickListener<T> {
        /**
         * Triggered when list row clicked
         * 一覧が選択された場合に呼び出されます。
         *
         * @param view アイテムの表示
         * @param position リスト位置
         */
        void onItemClick2(View view, int position, T model);
    }

    public BaseListAdapter(List<T> items, Context context) {
        this.context = context;
        this.listener = null;
        this.items = items;
    }

    /**
     * @param listener リスナー
     * @param context コンテキスト
     */
    public BaseListAdapter(List<T> items, Context context, ItemClickListener<T> listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when i is past the end or items is null; with 3 items,
     * getItem(3) is null and bindItem receives null.
     */
    public T getItem(int i) {
        if (items != null && i < items.size())
            return items.get(i);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recycleView, int position) {
        this.bindItem(getItem(position), (BaseViewHolder) recycleView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int position) {
        // RecyclerView passes the view type as the second argument; it reaches createView under
        // the name position.
        return new BaseViewHolder(createView(context, group, position), this.listener);
    }

    public abstract View createView(Context context, ViewGroup group, int position);

    public abstract void bindItem(T item, BaseViewHolder view);

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Map<Integer, View> views = new HashMap<Integer, View>();

        @SuppressLint("UseSparseArrays")
        public BaseViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            // Seeds the cache so that findView(0), and thus getItemView, always returns the row
            // view without a lookup.
            views.put(0, itemView);
            // Click handling is wired only when a listener exists at creation; a subclass that
            // later calls setOnClickListener on the row replaces this handler.
            if (listener != null)
                itemView.setOnClickListener(this);
        }

        /**
         * Finds a child view by id and caches it; id 0 is the item view itself.
         */
        public View findView(int id) {
            if (views.containsKey(id))
                return views.get(id);
            else {
                android.view.View v = null;
                if (getItemView() != null) {
                    v = getItemView().findViewById(id);
                }
                // Only non-null results are cached, so an id absent from the row is searched again
                // on every call and yields null.
                if (v != null)
                    views.put(id, v);
                return views.get(id);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the adapter's current listener field, not the value given to the constructor.
            if (listener != null) {
                listener.onItemClick2(v, getAdapterPosition(), getItem(getAdapterPosition()));
            }
        }

        public View getItemView() {
            return findView(0);
        }
    }
}
