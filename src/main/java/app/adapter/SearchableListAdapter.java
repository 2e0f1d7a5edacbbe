/*
 * Shows SPSpinnerModel display names in a list and narrows them through ListFilter as text is
 * typed. allItems keeps the full list while items holds what is currently shown; performFiltering
 * builds a new list from allItems, and publishResults swaps it into items and refreshes. getView
 * and createItemView both inflate view_list_item afresh on each call without reusing a recycled
 * view.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.task.widgets.search.SearchableAdapter;
import app.util.StringUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;

import java.util.ArrayList;

public class SearchableListAdapter extends BaseAdapter implements Filterable, SearchableAdapter {
    public Context context;
    public ArrayList<SPSpinnerModel> items;
    public ArrayList<SPSpinnerModel> allItems;
    public ListFilter filter = new ListFilter();

    public SearchableListAdapter(Context context, ArrayList<SPSpinnerModel> items) {
        this.context = context;
        this.items = items;
        // Both fields start as the same list, and filtering only replaces items, so allItems stays
        // the source for every later search.
        allItems =items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SPSpinnerModel getItem(int position) {
        if (items != null)
            return items.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, and -1 is returned when there is no list.
        if (getItem(position) != null)
            return getItem(position).hashCode();
        else
            return -1;
    }

    @Override
    public View createItemView(int position) {
        View view = View.inflate(context, R.layout.view_list_item, null);
        TextView tvDisplayName = (TextView) view.findViewById(R.id.TxtVw_DisplayName);
        tvDisplayName.setText(
                items.get(position).getDisplayName()
        );
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View windowView = View.inflate(context, R.layout.view_list_item, null);
        TextView tvDisplayName = (TextView) windowView.findViewById(R.id.TxtVw_DisplayName);
        tvDisplayName.setText(
                items.get(position).getDisplayName()
        );
        return windowView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public class ListFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint restores the full allItems list.
            if (TextUtils.isEmpty(constraint)) {
                filterResults.count = allItems.size();
                filterResults.values = allItems;
            } else {
                ArrayList<SPSpinnerModel> filteredRates = new ArrayList<>();

                // Each display name and the constraint are lower-cased and passed through
                // StringUtils.normalize before a contains test, so a match can fall anywhere in
                // the name.
                for (SPSpinnerModel editadorequired : allItems) {
                    String displayName = editadorequired.getDisplayName().toLowerCase();
                    displayName = StringUtils.normalize(displayName);
                    String targetName = constraint.toString().toLowerCase();
                    targetName = StringUtils.normalize(targetName);
                    if (displayName.contains(targetName)) {
                        filteredRates.add(editadorequired);
                    }
                }
                filterResults.count = filteredRates.size();
                filterResults.values = filteredRates;
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread after performFiltering has run on a worker
            // thread; the result list becomes the shown list.
            items = (ArrayList<SPSpinnerModel>) results.values;

            notifyDataSetChanged();
        }
    }
}
