/*
 * Binds SPSpinnerModel entries to a spinner. Its closed view shows the trimmed name with a fixed
 * drawable at its end, and its drop-down rows show a randomly tinted icon, the name, an optional
 * count badge and an arrow. Entries whose isShow flag is false are drawn with the row_null layout
 * instead. The constructor shares the given list with ArrayAdapter, and removeItem edits that list
 * directly before asking for a refresh.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.views.widgets.EllipsizingTextView;

import java.util.List;
import java.util.Random;

public class CountSpinnerAdapter extends ArrayAdapter<SPSpinnerModel> {
    public final List<SPSpinnerModel> items;
    public Context context;
    public int itemLayout;
    public int dropDownLayout;
    public int iconRes;

    /**
     * The responsibility of this adapter is to handle drawing the array on the screen and manage individual array
     * viewholders.
     *
     * @param context        The current context.
     * @param resource       The resource ID for a layout file containing a TextView.
     * @param resDropDown    Drop Down Layout
     * @param data           The objects to represent in the ListView.
     * @param drawableId     drawable resource
     */
    public CountSpinnerAdapter(Context context, int resource, int resDropDown, List<SPSpinnerModel> data, int drawableId) {
        super(context, resource, data);

        this.items = data;
        this.context = context;
        this.itemLayout = resource;
        this.dropDownLayout = resDropDown;
        this.iconRes = drawableId;
    }

    @SuppressWarnings("unused")
    public void removeItem(int position) {
        // Scans every index and removes only the one equal to position; an index outside 0 to
        // size-1 removes nothing and skips notifyDataSetChanged. After a removal the loop goes on
        // over the shortened list, so with three items and position 1 it removes index 1 and stops
        // at i = 2.
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.remove(i);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so a spinner built with null data reports no rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    //dropdown
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SPSpinnerModel item = items.get(position);
        DropDownViewHolder holder;
        View row = convertView;
        if (item.isShow) {
            // A row_null row carries no tag and cannot supply a holder, so testing the tag as well
            // as null makes such a row be replaced by a freshly inflated drop-down row.
            if (null == row || row.getTag() == null) {
                holder = new DropDownViewHolder();

                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService("layout_inflater");
                row = inflater.inflate(dropDownLayout, null);

                holder.text = row.findViewById(R.id.text_view);
                holder.icon = row.findViewById(R.id.img_icon);
                holder.arrow = row.findViewById(R.id.img_arrow);
                holder.countText = row.findViewById(R.id.txt_count);
                row.setTag(holder);
            } else {
                holder = (DropDownViewHolder) row.getTag();
            }
            Random rand = new Random();
            // Each bind draws one of six material colors at random, so the icon color is not tied
            // to the item.
            int n = rand.nextInt(6);
            int iColorResource = R.color.colorBlack1;
            switch (n) {
                case 0:
                    iColorResource = R.color.colorMaterialRed1;
                    break;
                case 1:
                    iColorResource = R.color.colorMaterialRed2;
                    break;
                case 2:
                    iColorResource = R.color.colorMaterialRed4;
                    break;
                case 3:
                    iColorResource = R.color.colorMaterialGreen2;
                    break;
                case 4:
                    iColorResource = R.color.colorMaterialBlue1;
                    break;
                case 5:
                    iColorResource = R.color.colorMaterialBlue4;
                    break;
            }
            holder.text.setMaxLines(2);
            // DisplayNameOrigin wins when it is non-null and non-empty; otherwise DisplayName is
            // shown, over at most two lines.
            holder.text.setText((item.DisplayNameOrigin != null && !item.DisplayNameOrigin.isEmpty()) ? item.DisplayNameOrigin : item.DisplayName);
            Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_menu);
            drawable.setColorFilter(context.getResources().getColor(iColorResource), PorterDuff.Mode.SRC_IN);
            holder.icon.setBackground(drawable);
            // The arrow and count views are optional in the drop-down layout; the count shows only
            // for a value above zero, so 0 or a negative count hides it.
            if (holder.arrow != null) {
                holder.arrow.setVisibility(item.isHighLight() ? View.GONE : View.VISIBLE);
            }
            if (holder.countText != null) {
                holder.countText.setVisibility(item.getCountNumber() > 0 ? View.VISIBLE : View.GONE);
                holder.countText.setText(String.valueOf(item.getCountNumber()));
            }
            holder.text.setTextColor(item.IsHighLight ? context.getResources().getColor(R.color.colorBlack1) : context.getResources().getColor(R.color.colorBlack2));
            // Entries whose IsHighLight field is false get a 20 dp left margin on the arrow,
            // converted to pixels by AppUtils.dpToPx.
            if (!item.IsHighLight) {
                final int left = AppUtils.dpToPx(context, 20);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.arrow.getLayoutParams();
                marginLayoutParams.setMargins(left, 0, 0, 0);
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService("layout_inflater");
            // Hidden entries get a new row_null view on each call and never reuse convertView.
            row = inflater.inflate(R.layout.row_null, null);
        }

        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SPSpinnerModel item = items.get(position);

        SimpleViewHolder holder;
        View row = convertView;
        if (null == row) {
            holder = new SimpleViewHolder();
            row = LayoutInflater.from(context).inflate(itemLayout, null);
            holder.text = row.findViewById(R.id.text_view);
            row.setTag(holder);
        } else {
            holder = (SimpleViewHolder) row.getTag();
        }

        // The drawable is fetched on every bind and placed with its own bounds at the end of the
        // text, 3 pixels away.
        Drawable dr = AppCompatResources.getDrawable(context, iconRes);
        holder.text.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
        holder.text.setCompoundDrawablePadding(3);

        // A null or empty DisplayName shows an empty string; any other name is trimmed first.
        holder.text.setText(TextUtils.isEmpty(item.DisplayName) ? "" : item.DisplayName.trim());

        return row;
    }

    public static class SimpleViewHolder {
        public TextView text;
    }

    public static class DropDownViewHolder {
        public EllipsizingTextView text;
        public ImageView icon;
        public ImageView arrow;
        public TextView countText;
    }
}
