/*
 * Renders workflow documents as swipeable rows and forwards taps to an ActionListener.
 * onBindViewHolder fills a row from a ResultBSModel with the author, job title, date, title,
 * serial, a tinted status badge, an avatar and the approver names. The model's action codes decide
 * which action buttons the right swipe reveals. Each button and the row body get a click handler
 * built from the model and the listener current at bind time. addItems appends further entries and
 * skips any whose id is already in the list; views are fetched through findCachedView using ids
 * from ViewIds.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.ActionMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.ApproversBSModel;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import app.home.holders.ProcedureCachedViewHolder;
import app.home.holders.ResultBSClickListener;
import app.home.holders.ResultSwipeApproveClickListener;
import app.model.enums.ApprovalStatus;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import unnamed.WorkflowActionClickListener;

public final class WorkflowListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list, not a copy, so addItems also grows that list.
     */
    public final ArrayList<ResultBSModel> items;
    /**
     * Stays null until setListener is called; onBindViewHolder explains when a new value reaches
     * rows that are already bound.
     */
    public WorkflowListAdapter.ActionListener listener;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is created for exactly one position and
        // the RecyclerView pool never hands it to another row.
        return position;
    }

    @Override
    public int getItemCount() {
        ArrayList<ResultBSModel> list = this.items;
        // A null list shows no rows.
        return list != null ? list.size() : 0;
    }

    public final void setListener(WorkflowListAdapter.ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_list_business_workflow, parent, false);
        return new ProcedureCachedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcedureCachedViewHolder itemHolder = (ProcedureCachedViewHolder) holder;
        // items must be non-null whenever a row is bound; only getItemCount checks for null.
        ResultBSModel resultBSModel = this.items.get(position);
        boolean isSignCa = false;
        ActionMisaTorModel itemAction;
        // The listener is read once per bind and handed to every click handler below. Rows bound
        // before a setListener call keep the value they were given until they are bound again.
        WorkflowListAdapter.ActionListener actionListener = this.listener;

        SwipeLayout swipe = (SwipeLayout) itemHolder.findCachedView(ViewIds.swipe);
        // Only the right swipe is used; the left swipe is turned off on every bind.
        swipe.setLeftSwipeEnabled(false);
        SwipeLayout swipe1 = (SwipeLayout) itemHolder.findCachedView(ViewIds.swipe);
        // The right swipe is enabled only when the model has at least one action, because
        // otherwise no button could be revealed.
        swipe1.setRightSwipeEnabled(resultBSModel.getActions() != null && resultBSModel.getActions().size() > 0);
        TextView txt_name = (TextView) itemHolder.findCachedView(ViewIds.txt_name);
        txt_name.setText(resultBSModel.getAuthorValue());
        TextView txtJob = (TextView) itemHolder.findCachedView(ViewIds.txt_job);
        txtJob.setText(resultBSModel.getJobTitle().getName());
        TextView txtDate = (TextView) itemHolder.findCachedView(ViewIds.txt_date);
        // A null or empty creation date shows a blank date and skips the formatter.
        boolean emptyCreated = TextUtils.isEmpty(resultBSModel.getAuthorCreated());
        String dateText;
        if (!emptyCreated) {
            dateText = AppUtils.formatDateOnly(resultBSModel.getAuthorCreated());
        } else {
            dateText = "";
        }
        txtDate.setText(dateText);
        TextView txtSummary = (TextView) itemHolder.findCachedView(ViewIds.txt_summary);
        txtSummary.setText(resultBSModel.getTitleValue());
        TextView txtSerial = (TextView) itemHolder.findCachedView(ViewIds.txt_serial);
        txtSerial.setText(resultBSModel.getSerialValue());
        TextView txtSerialLabel = (TextView) itemHolder.findCachedView(ViewIds.text_workflow_listbs_sohieu);
        UiHelper.setTextFromStringRes(itemHolder.itemView, "itemView", R.string.text_workflow_listbs_sohieu, txtSerialLabel);
        View itemView = itemHolder.itemView;
        Context context = itemView.getContext();
        Drawable statusBackground = context.getResources().getDrawable(R.drawable.bg_digital_status);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot read, so the status colour code must be such a string. SRC_IN then fills
        // the badge's shape with that colour; for example, "#FF0000" gives a red badge in the
        // drawable's outline.
        int statusColor = Color.parseColor(resultBSModel.getStatusColorCode());
        statusBackground.setColorFilter(statusColor, PorterDuff.Mode.SRC_IN);
        TextView txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
        txtStatus.setBackground(statusBackground);
        // Codes 0 to 5 map to the ApprovalStatus names; any other code shows "---".
        switch (resultBSModel.getStatus()) {
            case 0:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.Draft.getName());
                break;
            case 1:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.WaitingProcessing.getName());
                break;
            case 2:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.Processing.getName());
                break;
            case 3:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.Promulgated.getName());
                break;
            case 4:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.Returned.getName());
                break;
            case 5:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText(ApprovalStatus.Rejected.getName());
                break;
            default:
                txtStatus = (TextView) itemHolder.findCachedView(ViewIds.txt_status);
                txtStatus.setText("---");
        }

        // A rebound holder first hides the action buttons of the item it showed before
        int[] actionLayouts = {ViewIds.layout_action_check, ViewIds.layout_action_approve, ViewIds.layout_action_forward,
                ViewIds.layout_action_assign, ViewIds.layout_action_return, ViewIds.layout_action_reject, ViewIds.layout_action_handle,
                ViewIds.layout_action_edit, ViewIds.layout_action_delete, ViewIds.layout_action_revoke, ViewIds.layout_action_supplement};
        for (int actionLayout : actionLayouts) {
            itemHolder.findCachedView(actionLayout).setVisibility(View.GONE);
        }

        // Show the action buttons that this item allows
        Iterator<?> actionIterator = resultBSModel.getActions() != null ? resultBSModel.getActions().iterator() : Collections.emptyIterator();

        // A null getActions() reveals nothing. Codes 1 to 6, 8 to 10, 12 and 13 each reveal one
        // layout (0 is View.VISIBLE). Codes 7, 11 and unknown codes reveal nothing.
        while (actionIterator.hasNext()) {
            itemAction = (ActionMisaTorModel) actionIterator.next();
            if (itemAction.getAction() == 1) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_check);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 2) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_approve);
                actionLayout.setVisibility(View.VISIBLE);
                // Approve carries the signing flag of its own action. If code 2 appears more than
                // once, the last one wins; with no code 2, the flag stays false.
                isSignCa = itemAction.isIsSignCa();
            }

            if (itemAction.getAction() == 3) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_forward);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 4) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_assign);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 5) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_return);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 6) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_reject);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 8) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_handle);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 9) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_edit);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 10) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_delete);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 12) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_revoke);
                actionLayout.setVisibility(View.VISIBLE);
            }

            if (itemAction.getAction() == 13) {
                LinearLayout actionLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_supplement);
                actionLayout.setVisibility(View.VISIBLE);
            }
        }

        // The author id is appended to a relative path; for example, id 42 gives
        // "mobileapis/ImageAttach.ashx?AvatarID=42".
        String avatarUrl = UiHelper.newStringBuilder("mobileapis/ImageAttach.ashx?AvatarID=").append(resultBSModel.getAuthorAuthorId()).toString();
        ImageView imageAvatar = (ImageView) itemHolder.findCachedView(ViewIds.image_avatar);
        View vItemImg = itemHolder.itemView;
        AppUtils.loadAvatarSimple(avatarUrl, imageAvatar, vItemImg.getContext());
        LinearLayout clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.ln_view);
        // The row-body handler is replaced on every bind, so it always carries the model now shown
        // in the row.
        clickLayout.setOnClickListener(new ResultBSClickListener(actionListener, resultBSModel));

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_check);
        // The first argument is a selector for setItemClickListener and differs from the action
        // code that reveals the layout: check is revealed by code 1 but registered with 3.
        // Handlers are attached to every layout, hidden or not; a layout set to GONE cannot be
        // tapped.
        UiHelper.setItemClickListener(3, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_approve);
        // Approve is wired on its own so that the isSignCa value collected in the action loop
        // travels with the click.
        clickLayout.setOnClickListener(new ResultSwipeApproveClickListener(itemHolder, actionListener, resultBSModel, isSignCa));

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_forward);
        UiHelper.setItemClickListener(4, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_assign);
        UiHelper.setItemClickListener(5, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_return);
        UiHelper.setItemClickListener(6, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_reject);
        // Reject is registered with selector 7, although action code 6 is what reveals it.
        UiHelper.setItemClickListener(7, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_edit);
        UiHelper.setItemClickListener(8, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_revoke);
        UiHelper.setItemClickListener(9, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_handle);
        // Handle and supplement get selectors 0 and 1 even though they are wired last.
        UiHelper.setItemClickListener(0, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_supplement);
        UiHelper.setItemClickListener(1, itemHolder, actionListener, resultBSModel, clickLayout);

        clickLayout = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_action_delete);
        // Delete uses WorkflowActionClickListener directly with selector 2 instead of going
        // through setItemClickListener.
        clickLayout.setOnClickListener(new WorkflowActionClickListener(2, itemHolder, actionListener, resultBSModel));

        // The step layout is shown only when there is at least one approver. Hiding it otherwise
        // stops a reused holder from keeping the previous row's names.
        if (resultBSModel.getApprovers() != null && resultBSModel.getApprovers().size() > 0) {
            // Join the approvers' full names, separated by ", "
            String approverNames = "";
            int size = resultBSModel.getApprovers().size();
            for (int i = 0; i < size; i++) {
                // The last name gets no separator. For example, approvers A, B and C build "A, "
                // then "A, B, " then "A, B, C".
                if (i == resultBSModel.getApprovers().size() - 1) {
                    StringBuilder builder = UiHelper.newStringBuilder(approverNames);
                    ApproversBSModel approver = (ApproversBSModel) resultBSModel.getApprovers().get(i);
                    approverNames = builder.append(approver.getFullName()).toString();
                } else {
                    StringBuilder builder = UiHelper.newStringBuilder(approverNames);
                    ApproversBSModel approver = (ApproversBSModel) resultBSModel.getApprovers().get(i);
                    approverNames = builder.append(approver.getFullName()).append(", ").toString();
                }
            }

            TextView txtStep = (TextView) itemHolder.findCachedView(ViewIds.txt_step);
            txtStep.setText(approverNames);
            LinearLayout layout_step = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_step);
            layout_step.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout_step = (LinearLayout) itemHolder.findCachedView(ViewIds.layout_step);
            layout_step.setVisibility(View.GONE);
        }

    }

    /**
     * Appends entries whose id is new and notifies the inserted range; a null argument does
     * nothing.
     */
    public final void addItems(ArrayList<ResultBSModel> listAdd) {
        if (listAdd != null) {
            // Recorded before any add so that the notified range starts at the first new row.
            int positionStart = this.items.size();
            int size = listAdd.size();

            for (int i = 0; i < size; i++) {
                ResultBSModel newItem = listAdd.get(i);

                // Skip items whose id is already in the list
                boolean check = false;
                // This is a linear scan for each incoming item, so adding m items to n costs about
                // n times m comparisons. Accepted items join this.items at once, so a repeat
                // inside listAdd itself is also dropped after its first occurrence.
                Iterator<ResultBSModel> iterator = this.items.iterator();

                while (iterator.hasNext()) {
                    ResultBSModel item = iterator.next();
                    // Objects.equals treats two null ids as equal, so an incoming item with a null
                    // id is skipped when one with a null id is already present.
                    if (Objects.equals(item.getId(), newItem.getId())) {
                        check = true;
                        break;
                    }
                }

                if (!check) {
                    this.items.add(listAdd.get(i));
                }
            }

            // Counts only the rows actually added. For example, ids [1, 2] plus incoming [2, 3, 3]
            // add one row, giving positionStart 2 and itemCount 1; if every item is a duplicate,
            // the count is 0.
            int itemCount = this.items.size() - positionStart;
            notifyItemRangeInserted(positionStart, itemCount);
        }

    }

    public WorkflowListAdapter(ArrayList<ResultBSModel> items) {
        this.items = items;
    }

    /**
     * Callbacks for a tap on the row body and for each action button. onApprove also receives the
     * signing flag taken from the model's approve action.
     */
    public interface ActionListener {
        void onItemClick(ResultBSModel model);

        void onApprove(ResultBSModel model, boolean isSignCa);

        void onCheck(ResultBSModel model);

        void onForward(ResultBSModel model);

        void onAssign(ResultBSModel model);

        void onReturn(ResultBSModel model);

        void onReject(ResultBSModel model);

        void onEdit(ResultBSModel model);

        void onRevoke(ResultBSModel model);

        void onHandle(ResultBSModel model);

        void onSupplement(ResultBSModel model);

        void onDelete(ResultBSModel model);
    }
}
