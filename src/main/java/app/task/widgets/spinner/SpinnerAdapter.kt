/*
 * Shows spinner dialog items in a RecyclerView and narrows them by text search. The adapter keeps
 * the full items list and a filteredItems list that the view reads. The Filter builds each new
 * subset from items and swaps it into filteredItems, so every search starts from the full list
 * rather than from the last result.
 */
package app.task.widgets.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import kotlinx.android.synthetic.main.item_view_spinner_dialog.*

class SpinnerAdapter(var items: ArrayList<SpinnerItem>) : RecyclerView.Adapter<ItemViewHolder>(), Filterable
{

    interface SpinnerAdapterCallback
    {
    }

    // This starts as the same list object as items, so every item shows before any filtering.
    var filteredItems = items
    @JvmField var callback: SpinnerAdapterCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_spinner_dialog, parent, false)
        return ItemViewHolder(view, parent.context)
    }

    override fun getItemCount(): Int
    {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int)
    {
        val item = filteredItems[position]
        if (holder.txt_title != null)
        {
            holder.txt_title.text = item.title
        }
        // The position passed on is the index within the filtered list, not within items.
        holder.txt_title.setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun getFilter(): Filter
    {
        return object : Filter()
        {
            override fun performFiltering(charSequence: CharSequence): FilterResults
            {

                var listFilter = ArrayList<SpinnerItem>()
                val filtered: ArrayList<SpinnerItem>

                var charString = charSequence.toString()

                // An empty query restores the full list.
                if (charString.isEmpty())
                {
                    filtered = items
                } else
                {
                    for (i in items)
                    {
                        // Lowercasing both sides makes the match case-insensitive, e.g. the title
                        // "Hanoi" matches the query "HAN".
                        if (i.title.toLowerCase().contains(charString.toLowerCase()) || i.title.contains(
                                charSequence
                            )
                        )
                        {
                            listFilter.add(i)
                        }
                    }
                    filtered = listFilter
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults)
            {
                // This runs on the UI thread after filtering; a full rebind is used because the
                // number of rows can change.
                filteredItems = filterResults.values as ArrayList<SpinnerItem>

                notifyDataSetChanged()
            }
        }
    }
}
