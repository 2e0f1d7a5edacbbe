/*
 * Lists a task's attachments in a RecyclerView, one row per AttachmentsModel, showing the file
 * name, the formatted creation date and an icon picked from the file extension. onCreateViewHolder
 * always inflates item_attachment_task into an AttachmentHolderR, and onBindViewHolder fills that
 * row and wires a tap on it to clickListener. The adapter reads the attachments list it was given,
 * and clickListener has to be assigned by the owner before any row is tapped, since the tap
 * handler dereferences it with !!.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.attachment.viewholder.AttachmentHolderR
import app.util.AppUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.taskv2.AttachmentsModel
import kotlinx.android.extensions.LayoutContainer

/**
 * A null list is allowed at construction and is treated as an empty list by getItemCount.
 */
class AttachmentAdapter(private val attachments: ArrayList<AttachmentsModel>?) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Set from outside after construction; only read when a row is tapped, not when it is bound.
     */
    @JvmField var clickListener: AttachmentClickListener? = null

    /**
     * There is one view type, so every row gets the same layout and holder whatever the attachment
     * is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return AttachmentHolderR(LayoutInflater.from(parent.context).inflate(R.layout.item_attachment_task, parent, false))
    }

    /**
     * With a null list this reports zero rows, so the RecyclerView never calls onBindViewHolder
     * and the !! there is not reached.
     */
    override fun getItemCount(): Int = attachments?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from the range given by getItemCount, so the list is non-null and the
        // index is in bounds here.
        val item = attachments!![position]
        when (holder) {
            is AttachmentHolderR -> {
                holder.itemView?.let {
                    it.findViewById<TextView>(R.id.txt_name_file).text = item.FileName
                    // A null CreatedDate shows an empty string rather than leaving the previous
                    // row's date in place.
                    it.findViewById<TextView>(R.id.txt_description).text = item.CreatedDate?.let { date ->
                        AppUtils.formatDateTimeMinutes(date)
                    } ?: ""
                    // Only the text after the last dot is compared, trimmed, so "report.docx",
                    // ".docx" and "docx" all select the docx branch; the match is case-sensitive,
                    // so "PDF" goes to the else branch.
                    item.FileExt?.let { ext ->
                        when (ext.split(".").last().trim()) {
                            "doc" -> {
                                // Each branch sets a matching pair, the icon as the image and a
                                // coloured drawable as the background, and doc/docx, xls/xlsx,
                                // ppt/pptx and png/jpg share the same pair.
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_word))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_word)
                            }
                            "docx" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_word))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_word)
                            }
                            "xls" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_excel))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_excel)
                            }
                            "xlsx" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_excel))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_excel)
                            }
                            "pdf" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_pdf))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_pdf)
                            }
                            "ppt" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_powerpoint))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_powerpoint)
                            }
                            "pptx" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_powerpoint))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_powerpoint)
                            }
                            "png" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_image))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_image)
                            }
                            "jpg" -> {
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_image))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file_image)
                            }
                            else -> {
                                // Any extension not listed above gets the generic file icon and
                                // background.
                                it.findViewById<ImageView>(R.id.img_file_type).setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_icon_file))
                                it.findViewById<ImageView>(R.id.img_file_type).background = ContextCompat.getDrawable(it.context, R.drawable.bg_file)
                            }
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException()
        }
        (holder as LayoutContainer).containerView!!.findViewById<RelativeLayout>(R.id.layout_attachment).setOnClickListener {
            // The item captured at bind time is passed on, so a tap reports the attachment this
            // row showed when it was last bound.
            clickListener!!.onAttachmentClick(item)
        }
    }

    /**
     * Implemented by the owner of the adapter to react to a tapped attachment.
     */
    interface AttachmentClickListener {
        fun onAttachmentClick(item: AttachmentsModel)
    }
}
