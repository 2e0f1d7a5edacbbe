/*
 * Shows a mixed list of department rows, user rows and action-header rows for choosing people's
 * roles on a task, and narrows it by a search text. getItemViewType picks a row kind from
 * isAcTionFour and jobTitle, onCreateViewHolder maps each kind to a layout and holder, and
 * onBindViewHolder fills the row. On a user row it wires three checkboxes that act as exclusive
 * choices, writes them back into the model and reports each change through listener. filteredItems
 * starts as the same list object as allItems and is replaced by the filter, so checkbox edits
 * change models that both lists share; bindTypeWords picks one of two label sets from
 * isTaskDetail.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.attachment.viewholder.AttachmentHolderS
import app.attachment.viewholder.AttachmentHolderU
import app.attachment.viewholder.AttachmentHolderV
import app.task.member.MemberTaskFragment
import app.util.VNCharacterUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.brarozo.sureportal.views.widgets.InfoUserTaskView
import kotlinx.android.extensions.LayoutContainer

/**
 * isTaskDetail is fixed at construction and only decides which label strings bindTypeWords uses.
 */
class FilterTreeUserAdapter(
    var allItems: ArrayList<ListFilterTreeUserDepartmentModel>, private var isTaskDetail: Boolean
) : RecyclerView.Adapter<ViewHolder>(), Filterable {
    // 1: department, 2: user, 3: action header
    override fun getItemViewType(position: Int): Int {
        // The header flag wins over everything else; otherwise a null jobTitle marks a department
        // (1) and any non-null jobTitle, even an empty one, marks a user (2).
        return if (!filteredItems[position].isAcTionFour) {
            when (filteredItems[position].jobTitle) {
                null -> 1
                else -> 2
            }
        } else {
            3
        }
    }

    interface OnActionChangedListener {
        fun onActionChanged(item: ListFilterTreeUserDepartmentModel, position: Int)
    }

    /**
     * Assigning allItems copies the reference, not the list, so until the first filter both names
     * point at one ArrayList.
     */
    @JvmField var filteredItems = allItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // These numbers must stay in step with getItemViewType; any other value throws.
        return when (viewType) {
            2 -> AttachmentHolderV(LayoutInflater.from(parent.context).inflate(R.layout.item_task_people, parent, false))
            1 -> AttachmentHolderS(LayoutInflater.from(parent.context).inflate(R.layout.item_task_dept, parent, false))
            3 -> {
                AttachmentHolderU(LayoutInflater.from(parent.context).inflate(R.layout.item_header_type_member, parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = filteredItems.size

    /**
     * Each checkbox handler casts this to MemberTaskFragment with !!, so it must be set to such a
     * fragment before a user taps a box.
     */
    var listener: OnActionChangedListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredItems[position]
        when (holder) {
            is AttachmentHolderS -> {
                holder.itemView?.let {
                    it.findViewById<TextView>(R.id.txt_name).text = item.text
                }
            }
            is AttachmentHolderV -> {
                holder.itemView?.let {
                    if (item.picture != null) {
                        it.findViewById<InfoUserTaskView>(R.id.wg_user).setAvatarWithUrl(item.picture)
                    }
                    it.findViewById<InfoUserTaskView>(R.id.wg_user).setName(item.text)
                    it.findViewById<InfoUserTaskView>(R.id.wg_user).setJobTitle(item.jobTitle)
                    // Listeners are cleared before isChecked is set so that restoring the model's
                    // state on a recycled row does not fire handlers left from the item the row
                    // showed before.
                    it.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(null)
                    it.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(null)
                    it.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(null)
                    it.findViewById<CheckBox>(R.id.cb_action_one).isChecked = item.isActionOne
                    it.findViewById<CheckBox>(R.id.cb_action_two).isChecked = item.isActionTwo
                    it.findViewById<CheckBox>(R.id.cb_action_three).isChecked = item.isActionThree
                    // Each member row shows the role words beside its boxes, as the header does.
                    bindTypeWords(it)
                }
                (holder as LayoutContainer).containerView!!.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
                            // Checking box one makes this member the only holder of action one
                            // among the shown rows: every other item with a non-null value that
                            // differs from this one loses isActionOne. For example, if A holds
                            // action one and B checks it, A's flag becomes false. Items hidden by
                            // the current filter are not in filteredItems and keep their flag.
                            if (isChecked) {
                                item.isActionOne = isChecked
                                item.isActionTwo = !isChecked
                                item.isActionThree = !isChecked
                                for (member in filteredItems) {
                                    if (member.value != null && member.value != item.value) {
                                        if (member.isActionOne) {
                                            member.isActionOne = false
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                // Unchecking any box clears all three roles, leaving the member
                                // with no role.
                                item.isActionOne = isChecked
                                item.isActionTwo = isChecked
                                item.isActionThree = isChecked
                            }
                            // Rebinding the whole list is needed because the loop above may have
                            // changed other rows, not just this one.
                            notifyDataSetChanged()
                            (listener!! as MemberTaskFragment).onActionChanged(item, position)
                        }
                    })
                (holder as LayoutContainer).containerView!!.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
                            // Box two only clears the other two roles on this same member, with no
                            // check against other members.
                            if (isChecked) {
                                item.isActionOne = !isChecked
                                item.isActionTwo = isChecked
                                item.isActionThree = !isChecked
                            } else {
                                item.isActionOne = isChecked
                                item.isActionTwo = isChecked
                                item.isActionThree = isChecked
                            }
                            notifyDataSetChanged()
                            (listener!! as MemberTaskFragment).onActionChanged(item, position)
                        }
                    })
                (holder as LayoutContainer).containerView!!.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        // Same rule as box two, applied to role three.
                        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
                            if (isChecked) {
                                item.isActionOne = !isChecked
                                item.isActionTwo = !isChecked
                                item.isActionThree = isChecked
                            } else {
                                item.isActionOne = isChecked
                                item.isActionTwo = isChecked
                                item.isActionThree = isChecked
                            }
                            notifyDataSetChanged()
                            (listener!! as MemberTaskFragment).onActionChanged(item, position)
                        }
                    })
            }

            is AttachmentHolderU -> {
                // Header rows hold no item data, only the three column words.
                holder.itemView?.let { bindTypeWords(it) }
            }

            else -> throw IllegalArgumentException("Invalid view holder")
        }
    }

    /**
     * The user and header layouts both use the same three TextView ids, so the labels beside each
     * member's boxes match the header's column words.
     */
    private fun bindTypeWords(row: View) {
        if (isTaskDetail) {
            row.findViewById<TextView>(R.id.txt_type_one).text = row.context.getString(R.string.text_task_detail_chutri)
            row.findViewById<TextView>(R.id.txt_type_two).text = row.context.getString(R.string.text_task_detail_phoihop)
            row.findViewById<TextView>(R.id.txt_type_three).text = row.context.getString(R.string.text_task_detail_debiet)
        } else {
            row.findViewById<TextView>(R.id.txt_type_one).text = row.context.getString(R.string.text_homenew_manager)
            row.findViewById<TextView>(R.id.txt_type_two).text = row.context.getString(R.string.text_homenew_manager_sub)
            row.findViewById<TextView>(R.id.txt_type_three).text = row.context.getString(R.string.text_homenew_follow)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and then hands its result to publishResults on
             * the main thread.
             */
            override fun performFiltering(originalText: CharSequence): FilterResults {
                val text = originalText.toString()
                val filtered: ArrayList<ListFilterTreeUserDepartmentModel>
                if (text.isEmpty()) {
                    // An empty query restores the full list object itself, not a copy.
                    filtered = allItems
                } else {
                    val filteredList = arrayListOf<ListFilterTreeUserDepartmentModel>()
                    // the first item is always kept
                    filteredList.add(allItems[0])
                    for (item in allItems.drop(1)) {
                        // A row matches if its text or its value contains the query, each compared
                        // twice through VNCharacterUtils.removeAccent: once with both lowercased
                        // and once as typed; a null value is compared as "". For example, query
                        // "alp" matches text "Team Alpha" through the lowercased comparison.
                        if (VNCharacterUtils.removeAccent(item.text.toLowerCase())
                                .contains(VNCharacterUtils.removeAccent(text.toLowerCase())) || VNCharacterUtils.removeAccent(item.text)
                                .contains(VNCharacterUtils.removeAccent(originalText.toString())) || VNCharacterUtils.removeAccent((item.value ?: "").toLowerCase())
                                .contains(VNCharacterUtils.removeAccent(text.toLowerCase())) || VNCharacterUtils.removeAccent(item.value ?: "")
                                .contains(VNCharacterUtils.removeAccent(originalText.toString()))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filtered = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(query: CharSequence, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList of these
                // models in values.
                filteredItems = results.values as ArrayList<ListFilterTreeUserDepartmentModel>
                notifyDataSetChanged()
            }
        }
    }
}
