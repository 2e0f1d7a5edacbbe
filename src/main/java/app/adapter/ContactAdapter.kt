/*
 * Shows contacts in a RecyclerView, mixing title rows and contact rows, with each row's type
 * chosen by the model's isTitle flag. It also offers fast-scroll sections by first letter. Contact
 * rows register the adapter itself as swipe and click listener. onBindViewHolder stores each row's
 * position in view tags, which onOpen and onClick read back to find the model and pass it to the
 * ContactActionListener. getSections builds the sections and also fills sectionPositions, which
 * getPositionForSection reads.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util.AppUtils
import app.util.StringUtils
import app.home.holders.CachedItemViewHolder
import app.home.holders.ItemViewHolder
import app.text.UiHelper
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.home.AllUserInfoModel
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout

class ContactAdapter(val context: Context, val contacts: List<AllUserInfoModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer, SwipeLayout.SwipeListener, View.OnClickListener {
    /**
     * Holds the start index of each section in contacts; it is null until getSections runs and is
     * rebuilt on every call.
     */
    var sectionPositions: ArrayList<Int>? = null
    var listener: ContactActionListener? = null

    interface ContactActionListener {
        fun onEdit(model: AllUserInfoModel)
        fun onSendMail(model: AllUserInfoModel)
        fun onContactClick(model: AllUserInfoModel)
    }

    /**
     * The id is the position, so an id follows the index rather than the contact.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return contacts?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_TITLE) {
            val view = UiHelper.inflateLayout(parent, R.layout.item_title_contact, parent, false)
            return ItemViewHolder(view)
        } else if (viewType == TYPE_ITEM) {
            val view = UiHelper.inflateLayout(parent, R.layout.item_contact, parent, false)
            val holder = CachedItemViewHolder(view)
            // The listeners are set on the inflated view, so they apply to whichever holder wraps
            // it; the position they need comes from tags set at bind time.
            val swipeLayout = holder.containerView?.findViewById<SwipeLayout>(ViewIds.swipe)
            swipeLayout!!.addSwipeListener(this)
            val layoutMain = holder.containerView?.findViewById<LinearLayout>(ViewIds.layout_main)
            layoutMain!!.setOnClickListener(this)
            return CachedItemViewHolder(view)
        }

        throw IllegalArgumentException("Invalid view type")
    }

    override fun onStartOpen(layout: SwipeLayout) {

    }

    override fun onStartClose(layout: SwipeLayout) {

    }

    override fun onClose(layout: SwipeLayout) {

    }

    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

    }

    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

    }

    override fun onOpen(layout: SwipeLayout) {
        // Reads the tag set in onBindViewHolder. The side that was swiped open picks the action:
        // the send-mail pane sends mail, and any other pane edits. The row is closed before the
        // listener is called, and listener must be set.
        val position = layout.tag as Int
        val model = contacts!![position]
        val bottomView = layout.currentBottomView
        if (bottomView!!.id == R.id.swipe_send_mail) {
            layout.close(true)
            listener!!.onSendMail(model)
        } else {
            layout.close(true)
            listener!!.onEdit(model)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val c = contacts!![position]
        if (holder is ItemViewHolder) {
            val itemViewHolder = holder as ItemViewHolder?
            val txtTitle = itemViewHolder!!.containerView?.findViewById<TextView>(ViewIds.txt_title)
            txtTitle!!.text = c.fullName
        } else if (holder is CachedItemViewHolder) {
            val itemViewHolder = holder as CachedItemViewHolder?
            val txtFullName = itemViewHolder!!.containerView?.findViewById<TextView>(ViewIds.txt_name)
            txtFullName!!.text = c.fullName
            val txtEmail = itemViewHolder.containerView?.findViewById<TextView>(ViewIds.txt_email)
            txtEmail!!.text = c.email
            val imgAvatar = itemViewHolder.containerView?.findViewById<ImageView>(ViewIds.img_avatar)
            AppUtils.loadAvatarSimple(c.picture, imgAvatar, itemViewHolder.itemView.context)
            val swipeLayout = holder.containerView!!.findViewById<SwipeLayout>(ViewIds.swipe)
            // Both tags are rewritten on every bind because a recycled view can come back at a
            // different position.
            swipeLayout.tag = position
            val layoutMain = holder.containerView!!.findViewById<LinearLayout>(ViewIds.layout_main)
            layoutMain.tag = position
            itemViewHolder.itemView
        } else
            throw IllegalArgumentException()
    }

    override fun getItemViewType(position: Int): Int {
        val c = contacts!![position]
        return if (c.isTitle)
            TYPE_TITLE
        else
            TYPE_ITEM
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Valid only after getSections has filled sectionPositions; a section index past its size
        // throws.
        return sectionPositions!![sectionIndex]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    // One section per distinct upper-cased first letter, remembering where it starts
    override fun getSections(): Array<String> {
        val sections = ArrayList<String>(26)
        sectionPositions = ArrayList(26)
        for (i in 0 until contacts!!.size) {
            // For Ana, Alba and Bruno, and if normalize leaves these letters as they are, the
            // sections are A and B with starts 0 and 2. An empty fullName throws here.
            val section = StringUtils.normalize(contacts[i].fullName[0]).toString().toUpperCase()
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions!!.add(i)
            }
        }
        return sections.toTypedArray()
    }

    override fun onClick(v: View) {
        // Only the main row layout has this listener, and the position comes from the tag set in
        // onBindViewHolder.
        val position = v.tag as Int
        val model = contacts!![position]
        if (v.id == R.id.layout_main) {
            listener!!.onContactClick(model)
        }
    }

    companion object {

        val TYPE_TITLE = 0
        private val TYPE_ITEM = 1
    }
}
