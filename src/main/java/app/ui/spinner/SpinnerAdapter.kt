/*
 * Shows a list of SpinnerItem titles in a RecyclerView and narrows it by a text query through
 * Android's Filter. filteredItems starts as the same list object as items and is the list that
 * counts and binds use. The filter matches each title by a case-insensitive substring test in the
 * default locale. publishResults then swaps in the matches and redraws. Taps on a title are routed
 * through ItemClickListener with the item and its position in the filtered list.
 */
package app.ui.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import java.util.Locale

class SpinnerAdapter(
    list: ArrayList<SpinnerItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    lateinit var listener: ItemListener
    var items: ArrayList<SpinnerItem>? = list
    private var filteredItems: ArrayList<SpinnerItem>? = list

    /**
     * Throws if filteredItems is null, which can happen when the constructor list or the published
     * filter values are null.
     */
    override fun getItemCount(): Int = filteredItems!!.size

    interface ItemListener {
        fun onItemSelected(item: SpinnerItem, index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_spinner_dialog, parent, false)
        return SpinnerItemViewHolder(v, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpinnerItemViewHolder
        val item = filteredItems!![position]
        if (viewHolder.itemView != null) {
            viewHolder.itemView.findViewById<TextView>(R.id.txt_title).text = item.title
        }

        // The position passed here is the index in the current filtered list, not in items.
        viewHolder.itemView.findViewById<TextView>(R.id.txt_title).setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. For the titles "Apple" and "Banana", the query
             * "AN" is lowercased to "an" and matches only "Banana".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchQuery  = charSequence.toString()
                // An empty query publishes items itself rather than a copy.
                val filtered = if (searchQuery.isEmpty()) {
                    items
                } else {
                    val resultList = ArrayList<SpinnerItem>()
                    for (filmTitle in items!!) {
                        when {
                            filmTitle.title.lowercase(Locale.getDefault()).contains(searchQuery.lowercase(Locale.getDefault())) -> resultList.add(
                                filmTitle
                            )
                            // Is reached only when the lowercase test fails, and adds the title on
                            // a case-sensitive match against the raw query.
                            filmTitle.title.contains(charSequence) -> resultList.add(filmTitle)
                        }
                    }
                    resultList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread and replaces the visible list before the full redraw.
                filteredItems = filterResults.values as ArrayList<SpinnerItem>
                notifyDataSetChanged()
            }
        }
    }

}
