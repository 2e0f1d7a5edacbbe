/*
 * Binds a list of SPSpinnerModel entries to a spinner, with one layout for the closed selection
 * and another for drop-down rows. getView fills only the text view of the item layout.
 * getDropDownView also tints a rounded icon background with a color drawn at random on every bind.
 * Both methods reuse a recycled row by reading the SpinnerViewHolder stored in its tag, so a
 * recycled row must come from the layout that created it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;

import java.util.List;
import java.util.Random;

public class ColorSpinnerAdapter extends ArrayAdapter<SPSpinnerModel> {
    /**
     * The same list is handed to ArrayAdapter, so positions used here match the ones the
     * superclass counts and reports.
     */
    public final List<SPSpinnerModel> items;
    public Context context;
    public int itemLayout;
    public int dropDownLayout;

    /**
     * The responsibility of this adapter is to handle drawing the array on the screen and manage individual array
     * viewholders.
     *
     * @param context        The current context.
     * @param resource       The resource ID for a layout file containing a TextView.
     * @param resDropDown    Drop Down Layout
     * @param data           The objects to represent in the ListView.
     */
    public ColorSpinnerAdapter(Context context, int resource, int resDropDown, List<SPSpinnerModel> data) {
        super(context, resource, data);

        this.items = data;
        this.context = context;
        this.itemLayout = resource;
        this.dropDownLayout = resDropDown;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SPSpinnerModel item = items.get(position);

        SpinnerViewHolder holder;
        View row = convertView;

        // A null convertView means there is no row to reuse, so the drop-down layout is inflated,
        // its text and icon views are looked up once, and they are kept in the tag for later
        // binds.
        if (null == row) {
            holder = new SpinnerViewHolder();

            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService("layout_inflater");
            row = inflater.inflate(dropDownLayout, null);

            holder.text = row.findViewById(R.id.text_view);
            holder.icon = row.findViewById(R.id.img_icon);

            row.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) row.getTag();
        }

        int total = items.size();
        Random rand = new Random();
        // nextInt(6) yields 0 to 5 and every value has a case, so the black default is replaced
        // each time; because the draw happens on every bind, a row can change color when it is
        // scrolled or redrawn.
        int n = rand.nextInt(6);
        int iColorResource = R.color.colorBlack1;
        switch (n) {
            case 0:
                iColorResource = R.color.colorBlue1;
                break;
            case 1:
                iColorResource = R.color.colorGreen3;
                break;
            case 2:
                iColorResource = R.color.colorRed2;
                break;
            case 3:
                iColorResource = R.color.colorRed4;
                break;
            case 4:
                iColorResource = R.color.colorTransparent3;
                break;
            case 5:
                iColorResource = R.color.colorYellow1;
                break;
        }
        holder.text.setText(item.DisplayName);
        Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_menu);
        // SRC_IN keeps the shape of round_4_corner_menu and fills it with the chosen color.
        drawable.setColorFilter(context.getResources().getColor(iColorResource), PorterDuff.Mode.SRC_IN);
        holder.icon.setBackground(drawable);

        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SPSpinnerModel item = items.get(position);

        SpinnerViewHolder holder;
        View row = convertView;
        // Only the text view is looked up for rows made here, so holder.icon stays null for these
        // views.
        if (null == row) {
            holder = new SpinnerViewHolder();
            row = LayoutInflater.from(context).inflate(itemLayout, null);
            holder.text = row.findViewById(R.id.text_view);
            row.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) row.getTag();
        }

        holder.text.setText(item.DisplayName);

        return row;
    }

    public static class SpinnerViewHolder {
        public TextView text;
        public ImageView icon;
    }
}
