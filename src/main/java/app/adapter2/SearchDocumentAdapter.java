/*
 * Shows document sets found by a search, highlights the search text in each title, and routes taps
 * to the search screen. The register button asks the fragment to confirm registration for the set.
 * A row tap selects the row and shows its detail in a child pane on tablets, or opens the detail
 * on phones. The listener must be a SearchFragment since both handlers cast to it, and with a null
 * listener taps do nothing. addDocuments appends later result pages and skips set IDs that are
 * already listed.
 */
package app.adapter2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;
import vn.welvorio.suredmslib.view.viewholder.SearchDocumentHolder;

public class SearchDocumentAdapter extends RecyclerView.Adapter {
    public ArrayList<DocumentSet> documents;
    public SearchDocumentAdapter.SearchListener listener;
    /**
     * Read at every bind, so a new value affects only rows bound after the change.
     */
    public String searchText;

    public static interface SearchListener {
    }

    /**
     * searchText is the text highlighted in every title; it is matched literally.
     */
    public SearchDocumentAdapter(ArrayList<DocumentSet> arrayList, SearchDocumentAdapter.SearchListener searchListener, final String searchText) {
        this.documents = arrayList;
        this.listener = searchListener;
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SearchDocumentHolder searchDocumentHolder = (SearchDocumentHolder) viewHolder;
        DocumentSet documentSet = this.documents.get(position);
        searchDocumentHolder.tvCode.setText(documentSet.getDocumentSetCode());
        searchDocumentHolder.tvDocumentType.setText(documentSet.getDocumentSetTypeName());
        // The builder holds the same text the matcher scans, so match offsets can be used directly
        // as span ranges. CASE_INSENSITIVE without UNICODE_CASE folds only US-ASCII letters, so
        // letters outside ASCII match only in the same case.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(documentSet.getDocumentSetName());
        // Highlight every case-insensitive match of the search text in the title
        Matcher matcher = Pattern.compile(Pattern.quote(this.searchText), Pattern.CASE_INSENSITIVE).matcher(documentSet.getDocumentSetName());
        // Pattern.quote makes characters such as '.' or '(' match literally. Searching "ab" in
        // "Abc ab" marks both "Ab" and "ab".
        while (matcher.find()) {
            // A highlight does not grow when text is inserted at its edges.
            spannableStringBuilder.setSpan(new BackgroundColorSpan(searchDocumentHolder.itemView.getResources().getColor(R.color.colorYellow2)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each match gets two spans, a colorYellow2 background and colorBlack2 text.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(searchDocumentHolder.itemView.getResources().getColor(R.color.colorBlack2)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        searchDocumentHolder.tvTitle.setText(spannableStringBuilder);
        View view = searchDocumentHolder.itemView;
        // Selected rows use colorBlack8 and the rest colorWhite1.
        view.setBackgroundColor(view.getResources().getColor(documentSet.isSelected() ? R.color.colorBlack8 : R.color.colorWhite1));
        // Passes the set found at the bound position, looked up at click time, to
        // confirmRegistration.
        searchDocumentHolder.imgRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SearchDocumentAdapter.this.listener != null) {
                    ((SearchFragment) SearchDocumentAdapter.this.listener).confirmRegistration(SearchDocumentAdapter.this.documents.get(position));
                }
            }
        });
        searchDocumentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SearchDocumentAdapter.this.listener != null) {
                    DocumentSet documentSet = SearchDocumentAdapter.this.documents.get(position);
                    SearchFragment searchFragment = (SearchFragment) SearchDocumentAdapter.this.listener;
                    // Tablet path: clears the flag on every set in the fragment's adapter and
                    // requests a redraw, then flags this set. The rebind runs on a later layout
                    // pass, so only this row shows as selected.
                    if (AppHelper.isTablet(searchFragment.appContext)) {
                        for (DocumentSet selected : searchFragment.adapter.documents) {
                            selected.setSelected(false);
                        }
                        searchFragment.adapter.notifyDataSetChanged();
                        documentSet.setSelected(true);
                        searchFragment.showDocumentDetailInChild(documentSet.getDocumentSetID());
                        return;
                    }
                    // Phone path: opens the detail by set ID and leaves all selection flags
                    // unchanged.
                    searchFragment.openDocumentDetail(documentSet.getDocumentSetID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0.
        return this.documents.size() == 0 ? 0 : this.documents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchDocumentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_search, viewGroup, false));
    }

    public void addDocuments(ArrayList<DocumentSet> arrayList) {
        if (arrayList != null) {
            boolean found;
            // Example: with listed IDs 1 and 2 and incoming [2, 3, 3], only one 3 is appended and
            // notifyItemRangeInserted(2, 1) is sent. The second 3 is skipped because the scan also
            // covers items added earlier in the same batch.
            int start = this.documents.size();
            // Append only the items whose ID is not in the list yet
            for (int i = 0; i < arrayList.size(); i++) {
                DocumentSet documentSet = arrayList.get(i);
                Iterator<DocumentSet> it = this.documents.iterator();
                found = false;
                while (it.hasNext()) {
                    if (it.next().getDocumentSetID().equals(documentSet.getDocumentSetID())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.documents.add(arrayList.get(i));
                }
            }
            notifyItemRangeInserted(start, this.documents.size() - start);
        }
    }
}
