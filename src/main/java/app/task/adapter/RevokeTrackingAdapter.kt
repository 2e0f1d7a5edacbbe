/*
 * Lists revoke-tracking entries grouped under department headers with a sticky header. Entries
 * flagged isHeader become type 1 rows that show DepartmentName, and the rest become type 2 rows
 * that show the receiver's avatar, name and a revoke checkbox. Each model's isChecked holds the
 * selection: a row tap flips it through CheckClickListener and schedules a refresh of just that
 * row, and the rebind then copies the flag back into the checkbox.
 */
package app.task.adapter

import com.shuhart.stickyheader.StickyAdapter
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.text.UiHelper
import app.util.AppUtils

import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel
import app.attachment.viewholder.AttachmentHolderF
import app.attachment.viewholder.AttachmentHolderT

import kotlinx.android.extensions.LayoutContainer

class RevokeTrackingAdapter(var listTracking: ArrayList<RevokeTrackingDocumentModel>) : StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listTracking.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = UiHelper.inflateLayout(parent, R.layout.item_header_revoke_task, parent, false)
                AttachmentHolderF(view)
            }
            2 -> {
                val view = UiHelper.inflateLayout(parent, R.layout.item_tracking_revoke_task, parent, false)
                AttachmentHolderT(view)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast holds because onCreateHeaderViewHolder builds type 1, which is
        // AttachmentHolderF.
        val vh = holder as AttachmentHolderF
        val view = vh.itemView
        val txtName = view.findViewById<TextView>(ViewIds.txt_name)
        txtName.text = listTracking[position].DepartmentName
    }

    // Walks back to the nearest header at or before the item; position 0 has none
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        if (position != 0) {
            if (listTracking[position].isHeader) {
                return position
            }
            // For entries [header, item, item], item 2 walks 2, 1, 0 and returns 0, while item 0
            // returns -1 without being checked.
            while (position >= 0) {
                if (listTracking[position].isHeader) {
                    return position
                }
                position--
            }
        }
        return -1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return createViewHolder(parent!!, 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val revokeTrackingDocumentModel = listTracking[position]
        when (holder) {
            is AttachmentHolderF -> {
                val view = holder.itemView
                if (view != null) {
                    val txtName = view.findViewById<TextView>(ViewIds.txt_name)
                    txtName.text = revokeTrackingDocumentModel.DepartmentName
                }
            }
            is AttachmentHolderT -> {
                val view = holder.itemView
                if (view != null) {
                    // The avatar path is built from the receiver's ID and loaded through
                    // AppUtils.loadImageWithCookies with the view's context.
                    val url = "Sure/Account/Avartar/${revokeTrackingDocumentModel.ReceiverUser.ID}"
                    val imgAvatar = view.findViewById<ImageView>(ViewIds.img_avatar)
                    AppUtils.loadImageWithCookies(url, imgAvatar, view.context)

                    val txtName = view.findViewById<TextView>(ViewIds.txt_name)
                    txtName.text = revokeTrackingDocumentModel.ReceiverUser.FullName

                    val cbRevoke = view.findViewById<CheckBox>(ViewIds.cb_revoke)
                    // The checkbox only mirrors the model and is set fresh on each bind, so a
                    // recycled row never keeps another entry's tick.
                    cbRevoke.isChecked = revokeTrackingDocumentModel.isChecked
                }

                // Each bind creates a new listener that ties the click to this entry's model and
                // its current position.
                holder.containerView!!.findViewById<RelativeLayout>(ViewIds.layout_main).setOnClickListener(CheckClickListener(revokeTrackingDocumentModel, holder, position))
            }
            else -> throw IllegalArgumentException("Invalid view holder")
        }
    }

    /**
     * A tap anywhere on layout_main, not only on the box, toggles the selection.
     */
    inner class CheckClickListener(val model: RevokeTrackingDocumentModel, val holder: RecyclerView.ViewHolder, val position: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            val cbSelect = (holder as LayoutContainer).containerView!!.findViewById<CheckBox>(ViewIds.cb_revoke)
            // The new value is the inverse of what the checkbox shows. The box itself is not
            // changed here; it catches up when the row is rebound.
            model.isChecked = !cbSelect.isChecked
            // Handler() with no arguments binds to the calling thread's Looper, which is the main
            // thread for a click, so the refresh runs there about 100 ms later.
            Handler().postDelayed(RefreshRunnable(), 100)
        }

        inner class RefreshRunnable : Runnable {
            override fun run() {
                // Rebinds only the row at the position captured when the listener was created,
                // which resets its checkbox from model.isChecked.
                notifyItemChanged(position)
            }
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (listTracking[position].isHeader) {
            1 // View Type for Header
        } else {
            2 // View Type for Item
        }
    }


}
