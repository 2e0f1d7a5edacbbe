/*
 * Adapts a list of DMSSpinnerModel entries to a Spinner, drawing the closed spinner with one
 * layout and each open drop-down row with another. Both paths reuse rows through a ViewHolder kept
 * in the view's tag. The closed view shows the entry name with an optional trailing icon.
 * Drop-down rows also show a select or unselect icon taken from each entry's selected flag, and a
 * divider that the last row hides. clearSelection resets every flag and redraws.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.DrawableRes;
import app.resource.ViewIds;

import java.util.List;

import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;

public class SpinnerAdapter extends ArrayAdapter<DMSSpinnerModel> {

    /**
     * The same list is given to ArrayAdapter, so this class and the base class read one list, and
     * changes to it are seen by both.
     */
    public final List<DMSSpinnerModel> items;
    public Context context;
    public int viewLayout;
    public int dropDownLayout;
    /**
     * Drawable shown at the end of the closed view's text; 0 means no icon.
     */
    public int drawableResId;

    public SpinnerAdapter(Context context, int viewLayoutId, int dropDownLayoutId,
                          List<DMSSpinnerModel> items, int drawableResId) {
        super(context, viewLayoutId, items);
        this.items = items;
        this.context = context;
        this.viewLayout = viewLayoutId;
        this.dropDownLayout = dropDownLayoutId;
        this.drawableResId = drawableResId;
    }

    /**
     * Cached child views of a row, stored as the row's tag so a reused row skips findViewById.
     * getView fills only nameView; the drop-down path fills all three.
     */
    public static class ViewHolder {
        public TextView nameView;
        public android.view.View dividerView;
        public ImageView iconView;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        final SpinnerAdapter.ViewHolder holder;
        final DMSSpinnerModel viewItem = items.get(position);

        if (view == null) {
            holder = new SpinnerAdapter.ViewHolder();
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the parent's layout params are not applied to the
            // row's root view.
            view = vi.inflate(dropDownLayout, null);
            holder.nameView = (TextView) view.findViewById(ViewIds.text_view);
            holder.dividerView = view.findViewById(ViewIds.v_line);
            holder.iconView = (ImageView) view.findViewById(ViewIds.image);
            view.setTag(holder);
        } else {
            holder = (SpinnerAdapter.ViewHolder) view.getTag();
        }
        // The divider is hidden only under the last entry. With 3 entries, position 2 has none.
        holder.dividerView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        holder.nameView.setText(viewItem.getDisplayName());
        // The icon is set on every bind so a reused row never keeps the previous entry's icon.
        holder.iconView.setImageResource(viewItem.isSelected() ? DrawableRes.ic_select : DrawableRes.ic_unselect);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SpinnerAdapter.ViewHolder holder;
        final DMSSpinnerModel viewItem = items.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(viewLayout, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(viewItem.getDisplayName());
        // The drawable is looked up on each call. With drawableResId 0, null is passed, which also
        // clears any icon left on a reused view.
        Drawable drawable = drawableResId != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableResId) : null;
        // The order is left, top, right, bottom, so the icon sits to the right of the text.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return convertView;
    }

    public void clearSelection() {
        for (DMSSpinnerModel item : items) {
            item.setSelected(false);
        }
        // Needed so the open drop-down rows redraw with the unselect icon.
        notifyDataSetChanged();
    }
}
