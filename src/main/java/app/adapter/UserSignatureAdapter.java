/*
 * Lists signing positions as cards, each showing the signer, the coordinates, the file name, the
 * page number and icons for signature, stamp and info. A view-mode flag, fixed at construction,
 * decides whether each card shows a delete button or a view button. Each bind attaches new click
 * listeners that carry the holder, the current listener and the row's model, so the listener field
 * should be assigned before rows are bound.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.home.holders.SigningPositionAClickListener;
import app.home.holders.SigningPositionCClickListener;
import app.home.holders.SigningPositionBClickListener;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.viewholder.UserSignatureViewHolder;

import java.util.ArrayList;

public class UserSignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SignatureListener listener;
    public Context context;
    public ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions;
    /**
     * False by default, which shows the delete button and hides the view button.
     */
    public boolean viewMode = false;

    public UserSignatureAdapter(Context context, ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions) {
        this.context = context;
        this.signingPositions = signingPositions;
    }

    public UserSignatureAdapter(Context context, ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions, boolean viewMode) {
        this.context = context;
        this.signingPositions = signingPositions;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemCount() {
        return signingPositions == null ? 0 : signingPositions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.layout_item_user_signature, parent, false);
        return new UserSignatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        UserSignatureViewHolder holder = (UserSignatureViewHolder) h;
        ProcedureAttachmentSigningPositionModel signPosition = signingPositions.get(position);
        // Copied at bind time, so a listener assigned later reaches only rows bound after that.
        SignatureListener listener = this.listener;
        boolean viewMode = this.viewMode;

        holder.textViewName.setText(signPosition.getSignerName());

        // Joins the two coordinates with a spaced dash; for example 120 and 45 become "120 - 45".
        String rect = String.valueOf(signPosition.getCoordinateX()) + " - " + String.valueOf(signPosition.getCoordinateY());
        holder.textViewRect.setText(rect);
        holder.textViewNameFile.setText(signPosition.getAttachmentName());
        holder.textViewNumPage.setText(String.valueOf(signPosition.getPageNumber()));

        // GONE rather than INVISIBLE, so absent icons take no space in the row.
        holder.imageViewSignature.setVisibility(signPosition.isHasSignature() ? View.VISIBLE : View.GONE);
        holder.imageViewStamp.setVisibility(signPosition.isHasStamp() ? View.VISIBLE : View.GONE);
        holder.imageViewInfo.setVisibility(signPosition.isHasInfo() ? View.VISIBLE : View.GONE);

        // Exactly one of the two buttons is visible for either value of viewMode.
        holder.buttonDelete.setVisibility(viewMode ? View.GONE : View.VISIBLE);
        holder.buttonView.setVisibility(viewMode ? View.VISIBLE : View.GONE);

        // New listener objects on every bind replace those from the row's previous item when the
        // holder is recycled.
        holder.buttonDelete.setOnClickListener(new SigningPositionAClickListener(holder, listener, signPosition));
        holder.buttonView.setOnClickListener(new SigningPositionBClickListener(holder, listener, signPosition));

        // The whole row is clickable as well, through its own listener class.
        holder.layoutMain.setOnClickListener(new SigningPositionCClickListener(holder, listener, signPosition));

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    public interface SignatureListener {
        void onView(ProcedureAttachmentSigningPositionModel signPosition);

        void onDelete(ProcedureAttachmentSigningPositionModel signPosition);
    }
}
