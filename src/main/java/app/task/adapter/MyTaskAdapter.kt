/*
 * Shows a flat list of task models in a RecyclerView with sticky project headers: entries flagged
 * isHeader show the project name and an expand toggle, and the rest show as task rows.
 * getItemViewType maps each entry to type 1 or 2, and onCreateViewHolder turns that type into the
 * matching holder. The sticky-header calls reuse type 1, so the pinned header looks like an inline
 * one. The models' isExpanded flags are the shared state: a header tap rewrites them for a whole
 * project and rebinds everything, and task rows read them to show or hide themselves. Taps on a
 * task row go to the listener, which must be a MyTaskFragment.
 */
package app.task.adapter

import com.shuhart.stickyheader.StickyAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.task.member.MyTaskFragment
import app.text.UiHelper
import app.util.AppUtils

import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.taskv2.ItemMyTaskModel
import app.attachment.viewholder.AttachmentHolderY
import app.attachment.viewholder.AttachmentHolderZ

/**
 * Entries are looked up by adapter position, and a task's sticky header is whichever header entry
 * comes nearest before it, so each project's header belongs ahead of its tasks in the list.
 */
class MyTaskAdapter(var listTask: ArrayList<ItemMyTaskModel>) : StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Only read when a task row is tapped, so it has to be set, and be a MyTaskFragment, before
     * any such tap.
     */
    var listener: ItemClickListener? = null

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Type 1 is the header type, so the pinned header gets the same AttachmentHolderY and
        // item_header_my_task layout as inline headers, and the cast in onBindHeaderViewHolder
        // relies on that.
        return createViewHolder(parent!!, 1)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val vh = holder as AttachmentHolderY
        val view = vh.itemView
        val txtProjectName = view.findViewById<TextView>(ViewIds.txt_project_name)
        txtProjectName.text = listTask[position].ProjectName
    }

    // Walks back to the nearest header at or before the item; position 0 has none
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        if (position != 0) {
            if (listTask[position].isHeader) {
                return position
            }
            // For entries [header, task, task, header, task], item 4 checks 4 then 3 and returns
            // 3, and item 2 walks 2, 1, 0 and returns 0. If no header lies behind the item, the
            // loop runs past 0 and also yields -1.
            while (position >= 0) {
                if (listTask[position].isHeader) {
                    return position
                }
                position--
            }
        }
        return -1
    }

    override fun getItemCount(): Int {
        return listTask.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = UiHelper.inflateLayout(parent, R.layout.item_header_my_task, parent, false)
                AttachmentHolderY(view)
            }
            2 -> {
                val view = UiHelper.inflateLayout(parent, R.layout.item_task, parent, false)
                AttachmentHolderZ(view)
            }
            else -> {
                // getItemViewType only yields 1 or 2, so this is reached only when another type is
                // requested directly.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myTaskModel = listTask[position]
        when (holder) {
            is AttachmentHolderY -> {
                val view = holder.itemView
                if (view != null) {
                    val txtProjectName = view.findViewById<TextView>(ViewIds.txt_project_name)
                    txtProjectName.text = myTaskModel.ProjectName
                }
                // The listener closes over this binding's model, so each rebind replaces it with
                // one for the entry now at this position.
                holder.containerView!!.findViewById<ImageView>(ViewIds.img_show).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {

                        myTaskModel.isExpanded = !myTaskModel.isExpanded

                        if (myTaskModel.isExpanded) {
                            holder.containerView!!.findViewById<ImageView>(ViewIds.img_show).setRotation(180f)
                        } else {
                            holder.containerView!!.findViewById<ImageView>(ViewIds.img_show).setRotation(0f)
                        }

                        // Apply the header's state to every task of the same project
                        val projectId = myTaskModel.ProjectId!!
                        val isExpanded = myTaskModel.isExpanded
                        // equals with ignoreCase false compares case-sensitively. The header's own
                        // entry matches too, so it keeps the new value. ProjectId must not be null
                        // on a header, or the !! above throws.
                        for (task in listTask) {
                            if (task.ProjectId.equals(projectId, false)) {
                                task.isExpanded = isExpanded
                            }
                        }

                        // A full refresh is used because the affected task rows can sit anywhere
                        // in the list; rebinding them applies the new flags in the
                        // AttachmentHolderZ branch.
                        notifyDataSetChanged()
                    }
                })
            }
            is AttachmentHolderZ -> {
                val view = holder.itemView
                if (view != null) {
                    // Holders are recycled between expanded and collapsed rows, so both branches
                    // reset visibility and layout params. A collapsed row is shrunk to a 1 by 1
                    // pixel layout with its content gone rather than removed, so positions and
                    // getItemCount stay unchanged.
                    if (myTaskModel.isExpanded) {
                        holder.itemView.findViewById<RelativeLayout>(ViewIds.layout_main).visibility = View.VISIBLE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else {
                        holder.itemView.findViewById<RelativeLayout>(ViewIds.layout_main).visibility = View.GONE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(1, 1)
                    }

                    val txtName = view.findViewById<TextView>(ViewIds.txt_name)
                    txtName.text = myTaskModel.TaskName

                    val txtTime = view.findViewById<TextView>(ViewIds.txt_time)
                    // Shows the range as "from - to", with each side formatted by
                    // AppUtils.formatDateOnly.
                    txtTime.text = "${AppUtils.formatDateOnly(myTaskModel.FromDate)} - ${AppUtils.formatDateOnly(myTaskModel.ToDate)}"

                    val txtStatus = view.findViewById<TextView>(ViewIds.txt_status)
                    txtStatus.text = myTaskModel.StatusName

                    // The match is case-sensitive, so only exactly "red" picks the red text colour
                    // and red circular progress drawable; every other value falls back to blue.
                    if (myTaskModel.ColorStatus.equals("red", false)) {
                        view.findViewById<TextView>(ViewIds.txt_status).setTextColor(view.context.resources.getColor(R.color.colorRed1))
                        view.findViewById<ProgressBar>(ViewIds.pb_percent).progressDrawable = view.resources.getDrawable(R.drawable.circularprogressbar_red)
                    } else {
                        view.findViewById<TextView>(ViewIds.txt_status).setTextColor(view.context.resources.getColor(R.color.colorBlue1))
                        view.findViewById<ProgressBar>(ViewIds.pb_percent).progressDrawable = view.resources.getDrawable(R.drawable.circularprogressbar_blue)
                    }

                    // With no PercentFinish, this bind leaves the percent text and progress bar as
                    // they are.
                    if (myTaskModel.PercentFinish != null) {
                        val txt_percent = view.findViewById<TextView>(ViewIds.txt_percent)
                        txt_percent.text = "${myTaskModel.PercentFinish.toString()}%"

                        val pb_percent = view.findViewById<ProgressBar>(ViewIds.pb_percent)
                        pb_percent.progress = myTaskModel.PercentFinish
                    }
                }

                // position is captured at bind time and passed as the second argument of
                // openTaskDetail. The cast throws if listener is null or is not a MyTaskFragment.
                holder.containerView!!.findViewById<RelativeLayout>(ViewIds.layout_main).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        (listener!! as MyTaskFragment).openTaskDetail(myTaskModel, position)
                    }
                })
            }
            else -> throw IllegalArgumentException("Invalid view holder")
        }
    }

    interface ItemClickListener {
        /**
         * Implementers receive the tapped task model, with its adapter position as textId.
         */
        fun openTaskDetail(item: ItemMyTaskModel, textId: Int)
    }


    override fun getItemViewType(position: Int): Int {
        // These values must match the cases in onCreateViewHolder: 1 builds a header holder and 2
        // builds a task holder.
        return if (listTask[position].isHeader) {
            1 // View Type for Header
        } else {
            2 // View Type for Item
        }
    }
}
