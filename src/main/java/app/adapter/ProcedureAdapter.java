/*
 * Binds a list of Procedure records into rows that show the author, job title, date, name,
 * category, type, a colored status badge, action buttons, signer avatars and an attachment count.
 * The action codes in each item's action list decide which buttons appear and which swipe
 * directions are enabled. Each tappable view, and the swipe layout, gets its own listener object
 * built from the holder, the CategoryListener and the row position. A WeakHashMap remembers the
 * swipe listener last added to each holder, so that a rebind can remove it before adding a new
 * one. addProcedures appends only records whose ID is not already present and then notifies the
 * inserted range.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CategoryListener;
import app.home.holders.ProcedureActionEightClickListener;
import app.home.holders.ProcedureActionFiveClickListener;
import app.home.holders.ProcedureActionFourClickListener;
import app.home.holders.ProcedureActionOneClickListener;
import app.home.holders.ProcedureActionSevenClickListener;
import app.home.holders.ProcedureActionSixClickListener;
import app.home.holders.ProcedureActionThreeClickListener;
import app.home.holders.ProcedureActionTwoClickListener;
import app.home.holders.ProcedureSwipeListener;
import app.model.enums.ActionCode;
import app.model.enums.DocumentStatus;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAction;
import com.brarozo.sureportal.views.viewholder.ProcedureViewHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class ProcedureAdapter extends RecyclerView.Adapter {

    public ArrayList<Procedure> procedures;
    public Context context;
    public CategoryListener listener;
    public Activity activity;
    /**
     * Keys are held weakly, so an entry drops out once its holder is no longer referenced
     * elsewhere. Without this map, every rebind would add another swipe listener to the same
     * SwipeLayout.
     */
    private final Map<ProcedureViewHolder, ProcedureSwipeListener> swipeListeners = new WeakHashMap<>();

    public ProcedureAdapter(Context context, ArrayList<Procedure> procedures, CategoryListener listener, Activity activity) {
        this.procedures = procedures;
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }
    @Override
    public int getItemCount() {
        return procedures == null ? 0 : procedures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcedureViewHolder viewHolder = (ProcedureViewHolder) holder;
        Procedure item = procedures.get(position);
        // Local aliases of the adapter fields; items is used below to detect the last row.
        Context ctx = context;
        ArrayList<Procedure> items = procedures;
        CategoryListener _listener = listener;
        Activity _activity = activity;

        viewHolder.tvName.setText(item.getAuthorName());
        viewHolder.tvPosition.setText(item.getJobTitle());
        // TextUtils.isEmpty covers both null and "", so an item with no date shows empty text
        // without calling the formatter.
        String date = TextUtils.isEmpty(item.getProcedureDate()) ? "" :AppUtils.formatDateOnly(item.getProcedureDate());
        viewHolder.tvDate.setText(date);
        viewHolder.tvSummary.setText(item.getName());
        viewHolder.tvDepartment.setText(item.getProcedureCategoryName());
        viewHolder.tvRule.setText(item.getProcedureTypeName());
        // The avatar path is a fixed relative path with getAuthor() appended as the AvatarID
        // value; concat requires getAuthor() to be non-null.
        AppUtils.loadAvatarSimple("/mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAuthor()), viewHolder.imgAwata, ctx);

        // The badge background is tinted with the item's own color string using SRC_IN.
        // Color.parseColor throws IllegalArgumentException if that string cannot be parsed.
        Drawable unwrappedDrawable  = _activity.getResources().getDrawable(R.drawable.bg_digital_status);
        unwrappedDrawable.setColorFilter(Color.parseColor(item.getStatusColor()), PorterDuff.Mode.SRC_IN);
        viewHolder.tvDigitalSignStatus.setBackground(unwrappedDrawable);

        // The status is compared with the five DocumentStatus values in turn; a status that
        // matches none of them leaves the badge text as it was.
        if (item.getStatus() == DocumentStatus.Draft.getValue()) {
            viewHolder.tvDigitalSignStatus.setText(DocumentStatus.Draft.getMethodName());
        }else if (item.getStatus() == DocumentStatus.NeedApprove.getValue()) {
            viewHolder.tvDigitalSignStatus.setText(DocumentStatus.NeedApprove.getMethodName());
        }
        else if (item.getStatus() == DocumentStatus.Processing.getValue()) {
            viewHolder.tvDigitalSignStatus.setText(DocumentStatus.Processing.getMethodName());
        }
        else if (item.getStatus() == DocumentStatus.Approved.getValue()) {
            viewHolder.tvDigitalSignStatus.setText(DocumentStatus.Approved.getMethodName());
        }
        else if (item.getStatus() == DocumentStatus.Rejected.getValue()) {
            viewHolder.tvDigitalSignStatus.setText(DocumentStatus.Rejected.getMethodName());
        }

        // Each action code shows its button. Create shows lnCreate. Approve, Audit, Reject and
        // Return share lnApprove and set isSelected. Edit shows lnEdit and sets isExpanded. Assign
        // and Transfer show their own buttons. Delete shows lnDelete and sets isChecked. This loop
        // sets views only to VISIBLE and never hides one. getCode must be non-null for equals.
        if (item.getItemActions().size() > 0) {
            for (int i = 0; i < item.getItemActions().size(); i++) {
                ProcedureAction model = item.getItemActions().get(i);
                if (model.getCode().equals(ActionCode.Create.getCode())){
                    viewHolder.lnCreate.setVisibility(View.VISIBLE);
                }else if (model.getCode().equals(ActionCode.Approve.getCode()) || model.getCode().equals(ActionCode.Audit.getCode()) || model.getCode().equals(ActionCode.Reject.getCode()) || model.getCode().equals(ActionCode.Return.getCode())){
                    viewHolder.lnApprove.setVisibility(View.VISIBLE);
                    viewHolder.isSelected = true;

                    // If both Audit and Approve are present, the one later in the list sets the
                    // label; Reject and Return leave the label unchanged.
                    if (model.getCode().equals(ActionCode.Audit.getCode())) {
                        viewHolder.tvApprove.setText(ActionCode.Audit.getName());
                    }

                    if (model.getCode().equals(ActionCode.Approve.getCode())) {
                        viewHolder.tvApprove.setText(ActionCode.Approve.getName());
                    }
                }else if (model.getCode().equals(ActionCode.Edit.getCode())){
                    viewHolder.lnEdit.setVisibility(View.VISIBLE);
                    viewHolder.isExpanded = true;
                }else if (model.getCode().equals(ActionCode.Assign.getCode())){
                    viewHolder.lnAssign.setVisibility(View.VISIBLE);
                }
                else if (model.getCode().equals(ActionCode.Transfer.getCode())){
                    viewHolder.lnTransfer.setVisibility(View.VISIBLE);
                }
                else if (model.getCode().equals(ActionCode.Delete.getCode())){
                    viewHolder.lnDelete.setVisibility(View.VISIBLE);
                    viewHolder.isChecked = true;
                }
            }
        }

        // The loop body never uses i, so the same steps repeat once per avatar, and the list size
        // alone picks the branch. One, two or three avatars fill that many image views. More than
        // three fill all three and show "+n", so five avatars show "+2". An empty list shows no
        // avatar.
        for (int i = 0; i < item.getAvatars().size(); i++) {
            if (item.getAvatars().size() == 1) {
                viewHolder.imgAvata1.setVisibility(View.VISIBLE);
                AppUtils.loadAvatarSimple(item.getAvatars().get(0), viewHolder.imgAvata1, ctx);
            }

            if (item.getAvatars().size() == 2) {
                viewHolder.imgAvata1.setVisibility(View.VISIBLE);
                viewHolder.imgAvata2.setVisibility(View.VISIBLE);

                AppUtils.loadAvatarSimple(item.getAvatars().get(0), viewHolder.imgAvata1, ctx);
                AppUtils.loadAvatarSimple(item.getAvatars().get(1), viewHolder.imgAvata2, ctx);
            }

            if (item.getAvatars().size() == 3) {
                viewHolder.imgAvata1.setVisibility(View.VISIBLE);
                viewHolder.imgAvata2.setVisibility(View.VISIBLE);
                viewHolder.imgAvata3.setVisibility(View.VISIBLE);

                AppUtils.loadAvatarSimple(item.getAvatars().get(0), viewHolder.imgAvata1, ctx);
                AppUtils.loadAvatarSimple(item.getAvatars().get(1), viewHolder.imgAvata2, ctx);
                AppUtils.loadAvatarSimple(item.getAvatars().get(2), viewHolder.imgAvata3, ctx);
            }

            if (item.getAvatars().size() > 3) {
                viewHolder.imgAvata1.setVisibility(View.VISIBLE);
                viewHolder.imgAvata2.setVisibility(View.VISIBLE);
                viewHolder.imgAvata3.setVisibility(View.VISIBLE);
                AppUtils.loadAvatarSimple(item.getAvatars().get(0), viewHolder.imgAvata1, ctx);
                AppUtils.loadAvatarSimple(item.getAvatars().get(1), viewHolder.imgAvata2, ctx);
                AppUtils.loadAvatarSimple(item.getAvatars().get(2), viewHolder.imgAvata3, ctx);

                int count = item.getAvatars().size() - 3;
                if (count > 0){
                    viewHolder.tvCountAvatar.setVisibility(View.VISIBLE);
                    viewHolder.tvCountAvatar.setText("+" + count);
                }
            }
        }

        // With two or more attachments, the count is appended to the string resource; three
        // attachments add " (3)". With one or none, the label keeps whatever text it already has.
        if (item.getAttachments().size() > 1){
            viewHolder.tvViewFiles.setText(ctx.getString(R.string.text_view_files).concat(" (").concat(String.valueOf(item.getAttachments().size())).concat(")"));
        }

        // Only the last row hides its divider, and INVISIBLE keeps the space the divider occupies.
        if (position == (items.size() - 1)) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        }

        // New listener objects are created on every bind, each carrying this bind's position.
        // setOnClickListener replaces any earlier listener, so these need no removal, unlike the
        // swipe listener below.
        viewHolder.lnView.setOnClickListener(new ProcedureActionOneClickListener(viewHolder, _listener, position));
        viewHolder.lnCreate.setOnClickListener(new ProcedureActionTwoClickListener(viewHolder, _listener, position));
        viewHolder.lnApprove.setOnClickListener(new ProcedureActionThreeClickListener(viewHolder, _listener, position));
        viewHolder.lnEdit.setOnClickListener(new ProcedureActionFourClickListener(viewHolder, _listener, position));
        viewHolder.lnAssign.setOnClickListener(new ProcedureActionFiveClickListener(viewHolder, _listener, position));
        viewHolder.lnTransfer.setOnClickListener(new ProcedureActionSixClickListener(viewHolder, _listener, position));
        viewHolder.lnDelete.setOnClickListener(new ProcedureActionSevenClickListener(viewHolder, _listener, position));
        viewHolder.tvViewFiles.setOnClickListener(new ProcedureActionEightClickListener(viewHolder, _listener, position));

        // Left swipe requires an approve-type action; right swipe is enabled by an approve-type,
        // delete or edit action.
        viewHolder.swipeLayout.setLeftSwipeEnabled(viewHolder.isSelected);
        viewHolder.swipeLayout.setRightSwipeEnabled(viewHolder.isSelected || viewHolder.isChecked || viewHolder.isExpanded);
        // SwipeLayout keeps a list of added listeners, so the one recorded for this holder is
        // removed before the new one is added. Otherwise, one swipe would reach listeners carrying
        // earlier positions.
        ProcedureSwipeListener previousSwipeListener = swipeListeners.get(viewHolder);
        if (previousSwipeListener != null) {
            viewHolder.swipeLayout.removeSwipeListener(previousSwipeListener);
        }
        ProcedureSwipeListener swipeListener = new ProcedureSwipeListener(viewHolder, _listener, position);
        swipeListeners.put(viewHolder, swipeListener);
        viewHolder.swipeLayout.addSwipeListener(swipeListener);
    }

    /**
     * Skips any incoming record whose ID equals that of an existing item, including records
     * appended earlier in the same batch; each existing ID must be non-null. Example: with [A, B]
     * present and [B, C, C] incoming, one C is appended and the range starting at 2 with count 1
     * is notified. A null argument does nothing.
     */
    public void addProcedures(ArrayList<Procedure> models) {
        if (models != null) {
            int start = this.procedures.size();
            for (int i = 0; i < models.size() ; i++) {
                Procedure model = models.get(i);
                boolean exist = false;

                for (Procedure item: this.procedures) {
                    if (item.getID().equals(model.getID())) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    this.procedures.add(models.get(i));
                }

            }
            notifyItemRangeInserted(start, this.procedures.size() - start);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context stored in the adapter, not the parent's context.
        LayoutInflater vi = LayoutInflater.from(context);
        View v = vi.inflate(R.layout.item_list_procedure, parent, false);

        return new ProcedureViewHolder(v);
    }

    /**
     * The item id is simply the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is recycled only into the same position.
     * State left by an earlier bind, such as buttons set to VISIBLE, therefore carries over only
     * to that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
