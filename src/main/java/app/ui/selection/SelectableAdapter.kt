/*
 * Provides a RecyclerView adapter base that keeps a per-position ACTIVE/INACTIVE selection state
 * in a map keyed by adapter position. A long press on an item starts a selection when nothing is
 * selected and selection is not locked. Once a selection exists or is locked, binding attaches a
 * click listener so that taps toggle items. Every toggle goes through setItemSelected, which
 * updates the map, recomputes hasSelection and calls notifyDataSetChanged. The rebind that follows
 * then calls the subclass's applySelectionState through updateItemView. The callback must be a
 * ListenerAdapter, because each change casts it to update the list screen's selected count.
 */
package app.ui.selection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.document.list.ListenerAdapter

abstract class SelectableAdapter<VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(),
    SelectableList {

    interface SelectionCallback

    /**
     * Toggles the holder's current adapter position, but only while a selection exists or is
     * locked, so a listener left from an earlier selection does nothing once the selection has
     * cleared.
     */
    class HolderClickListener(private val adapter: SelectableAdapter<*>, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
        class ClickDelegate(private val outer: HolderClickListener) : View.OnClickListener {
            override fun onClick(v: View) {
                val adapter = outer.adapter
                val holder = outer.holder
                if (adapter.hasSelection || adapter.selectionLocked) {
                    adapter.toggleSelection(holder.adapterPosition)
                }
            }
        }

        override fun onClick(v: View) {
            ClickDelegate(this).onClick(v)
        }
    }


    enum class SelectMode {
        SELECT,
        DESELECT
    }

    enum class ItemState {
        ACTIVE,
        INACTIVE
    }

    /**
     * Is true while at least one position is ACTIVE, and is recomputed after every selection
     * change.
     */
    var hasSelection = false
    var selectionLocked = false
    var callback: SelectionCallback? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Holds only the positions seen at attach time or at bind time; toggleSelection ignores any
     * other position.
     */
    private var selectedStates: MutableMap<Int, ItemState> = mutableMapOf()



    /**
     * Seeds every current position as INACTIVE, so a freshly attached list starts with nothing
     * selected.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        for (i in 0 until itemCount) {
            selectedStates[i] = ItemState.INACTIVE
        }

        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemView = holder.itemView
        // The tap listener is attached only during a selection, which is why a change of
        // hasSelection forces a full rebind.
        if (hasSelection || selectionLocked) {
            val listener = HolderClickListener(this, holder)
            itemView.setOnClickListener(listener)
        }
        itemView.setOnLongClickListener { v ->
            val adapter = this@SelectableAdapter
            val holder = holder
            if (!adapter.hasSelection && !adapter.selectionLocked) {
                // It's unlocked, so let's select right away!
                adapter.toggleSelection(holder.adapterPosition)
            }

            true
        }


        // Passing adapterPosition rather than the position argument means the state lookup uses
        // the holder's current adapter position.
        updateItemView(itemView, holder.adapterPosition)
    }



    /**
     * A position missing from the map is first stored as INACTIVE, and the method then recurses
     * once, so that position takes the unselected branch.
     */
    fun updateItemView(itemView: View, position: Int) {
        if (selectedStates.containsKey(position)) {
            if (selectedStates[position] == ItemState.ACTIVE) {
                applySelectionState(itemView, true)
            }
            else {
                applySelectionState(itemView, false)
            }
        }
        else {
            selectedStates[position] = ItemState.INACTIVE
            updateItemView(itemView, position)
        }
    }

    abstract fun applySelectionState(itemView: View, selected: Boolean)




    fun refreshSelection() {
        if (recyclerView != null) {
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing for a position absent from the map, such as NO_POSITION (-1) for a holder that
     * is not yet laid out.
     */
    fun toggleSelection(position: Int) {
        if (selectedStates.containsKey(position)) {
            if (selectedStates[position] == ItemState.ACTIVE) {
                setItemSelected(SelectMode.DESELECT, position, true, true)
            }
            else {
                setItemSelected(SelectMode.SELECT, position, true, true)
            }


        }
    }

    fun setItemSelected(mode: SelectMode, position: Int, notifyCallback: Boolean, hasVibrated: Boolean) {
        if (hasVibrated) {
            // Runs before the state changes, so vibrate2 still sees the old hasSelection and
            // vibrates only when going from no selection to the first one.
            vibrate2()
        }

        if (mode == SelectMode.SELECT) {
            selectedStates[position] = ItemState.ACTIVE
        }
        else {
            selectedStates[position] = ItemState.INACTIVE
        }

        // For example, deselecting position 3 from {3: ACTIVE} leaves no ACTIVE entry, so
        // hasSelection turns false and the rebind stops attaching tap listeners.
        val selected: Boolean = getSelectedPositions().isNotEmpty()
        if (hasSelection != selected) {
            hasSelection = selected
            refreshSelection()
        }

        refreshSelection()

        if (callback != null && notifyCallback) {

            // Update the selection counter shown by the list screen
            ((callback) as ListenerAdapter).listener.hideSnackbar(((callback) as ListenerAdapter).listener.listAdapter!!.getSelectedCount())
            val text = ((callback) as ListenerAdapter).listener.getDeleteText()
            // Writes a label that ends with the selected count in parentheses into the delete
            // view, when that view exists.
            text?.text = "Bỏ chọn (${ ((callback) as ListenerAdapter).listener.listAdapter?.getSelectedCount()})"

        }
    }

    fun setAllSelected(mode: SelectMode) {
        vibrate2()
        val length: Int
        val state: ItemState
        if (mode == SelectMode.SELECT) {
            // Only decides hasSelection: with 5 tracked positions everything becomes ACTIVE and
            // hasSelection turns true, while an empty map leaves it false.
            length = selectedStates.size
            state = ItemState.ACTIVE
        }
        else {
            length = 0
            state = ItemState.INACTIVE
        }

        // Changes only positions already in the map; positions not yet bound or attached stay
        // untracked.
        selectedStates.keys.forEach {
            selectedStates[it] = state
        }

        val selected = length > 0
        if (hasSelection != selected) {
            hasSelection = selected
            refreshSelection()
        }

        refreshSelection()

        if (callback != null) {

            (callback as ListenerAdapter).listener.hideSnackbar((callback as ListenerAdapter).listener.listAdapter!!.getSelectedCount())
            val text = (callback as ListenerAdapter).listener.getDeleteText()
            text?.text = "Bỏ chọn (${ (callback as ListenerAdapter).listener.listAdapter?.getSelectedCount()})"
        }
    }

    fun getSelectedCount(): Int {
        return getSelectedPositions().size
    }

    /**
     * Returns the positions in the map's insertion order, for example {0: ACTIVE, 1: INACTIVE, 2:
     * ACTIVE} gives [0, 2].
     */
    fun getSelectedPositions(): List<Int> {
        val selectedPositions: MutableList<Int> = mutableListOf()
        selectedStates.forEach { (position, state) ->
            if (state == ItemState.ACTIVE) {
                selectedPositions.add(position)
            }
        }


        return selectedPositions
    }

    fun vibrate2() {
        if (hasSelection || selectionLocked) {
            //we have already selected one
            return
        }

        if (recyclerView == null) {
            //not attached to recyclerview, don't know context
            return
        }

        // Vibrates for 10 ms, and only when the VIBRATE permission is granted.
        val selectColor: Boolean = ContextCompat.checkSelfPermission(recyclerView!!.context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED
        if (selectColor) {
            val vibrator = recyclerView!!.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(10)
        }
    }
}
