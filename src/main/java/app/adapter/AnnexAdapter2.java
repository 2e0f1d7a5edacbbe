/*
 * Shows a list of AnnexGenerateModel items in a RecyclerView using two row layouts, picked per
 * item by isParent. getItemViewType maps each item to a type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills that holder and wires clicks to whatever
 * AnnexListener setListener last stored. Parent rows show a name, a formatted price and an
 * attachment image that appears only in edit mode. Other rows fill themselves through
 * AnnexEditHolder.bind. Every bound row replays a fade-in animation.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.misator.adapter.AnnexAttachmentClickListener;
import app.misator.adapter.AnnexAttachmentHolder;
import app.misator.adapter.AnnexEditHolder;
import app.misator.adapter.AnnexViewClickListener;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

import java.util.ArrayList;

public class AnnexAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public ArrayList<AnnexGenerateModel> list;
    /**
     * Stays null until setListener is called. Each bind hands over the value held at that moment,
     * so a listener set later only reaches rows bound after it.
     */
    public AnnexListener listener;

    public AnnexAdapter2(Context context, ArrayList<AnnexGenerateModel> annexes)
    {
        this.context = context;
        this.list = annexes;
    }

    public void setListener(AnnexListener listener)
    {
        this.listener = listener;
    }


    /**
     * Callbacks a host implements to react to row actions; every method receives the item together
     * with its list position.
     */
    public interface AnnexListener
    {
        void onDeleteClick(AnnexGenerateModel item, int position);
        void onEditClick(AnnexGenerateModel item, int position);
        void onAnnexClick(AnnexGenerateModel item, int position);
        void onImageClick(AnnexGenerateModel item, int position, ImageView img);
        void onCheckChanged(AnnexGenerateModel item, int position, boolean isChecked);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Type 0 comes from getItemViewType for parent items; any other value builds the
        // edit-style holder.
        if (viewType == 0)
        {
            View view = UiHelper.inflateLayout(parent, R.layout.item_annex_business_workflow, parent, false);
            return new AnnexAttachmentHolder(view);
        }
        else
        {
            View view = UiHelper.inflateLayout(parent, R.layout.item_file_business_workflow, parent, false);
            return new AnnexEditHolder(view);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        AnnexGenerateModel item = list.get(position);

        if (holder instanceof AnnexAttachmentHolder)
        {
            AnnexAttachmentHolder holder2 = (AnnexAttachmentHolder) holder;
            AnnexListener finalListener = listener;

            holder2.nameText.setText(item.getAnnexModel().getName());
            // The price goes in as its String.valueOf form, with the holder's locale given for
            // both locale arguments.
            UiHelper.setFormattedText(0, String.valueOf(item.getAnnexModel().getPrice()), holder2.locale, holder2.locale, holder2.feeText);
            // GONE also removes the image's space from the row, so non-edit parent rows lay out
            // without it.
            holder2.attachmentImage.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);

            holder2.attachmentImage.setOnClickListener(new AnnexAttachmentClickListener(holder2, finalListener, item, position));
            holder2.layoutMain.setOnClickListener(new AnnexViewClickListener(holder2, finalListener, item, position));
        }


        if (holder instanceof AnnexEditHolder)
        {
            AnnexEditHolder holder2 = (AnnexEditHolder) holder;
            holder2.bind(item, position, listener);
        }

        View targetView = holder.itemView;
        // The animation is loaded and started on every bind, so a row fades in again each time it
        // is rebound or scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }


    @Override
    public int getItemViewType(int position)
    {
        AnnexGenerateModel item = list.get(position);
        // Parent items give 0 and all others give 1, which matches the two branches in
        // onCreateViewHolder.
        return item.isParent() ? 0 : 1;
    }
}
