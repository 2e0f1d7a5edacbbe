/*
 * Lists procedure workflow rows of two kinds, parent steps and child task rows, chosen per item by
 * isParent. Parent rows hand all their binding to ProcedureWorkflowParentViewHolder.bindWorkflow,
 * along with the adapter's stepId, context and flow. Child rows show the user's name and avatar, a
 * marker for digital signing, an optional edit button and a coloured line derived from stepId and
 * flow. Edit taps go through the adapter's onClick, which finds the row by the position tag and
 * passes it to OnProcedureEditListener.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.enums.SignType;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureFlow;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;
import com.brarozo.sureportal.views.viewholder.ProcedureWorkflowChildViewHolder;
import com.brarozo.sureportal.views.viewholder.ProcedureWorkflowParentViewHolder;

import java.util.ArrayList;

public class ProcedureWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public ArrayList<ProcedureWorkflowParentAndChildModel> items;
    public Context context;
    public OnProcedureEditListener listener;
    /**
     * Only the second constructor sets this flag; with the other two constructors the edit button
     * stays hidden.
     */
    public boolean editable = false;
    /**
     * Only the third constructor sets this field together with flow; otherwise both stay null and
     * the flow-based line colours are skipped.
     */
    public String stepId;
    public ProcedureFlow flow;

    public interface OnProcedureEditListener {
        void onEditClick(ProcedureWorkflowParentAndChildModel model, int position);
    }

    public ProcedureWorkflowAdapter(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> data) {
        this.context = context;
        this.items = data;
    }

    public ProcedureWorkflowAdapter(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> data, boolean editable) {
        this.context = context;
        this.items = data;
        this.editable = editable;
    }

    public ProcedureWorkflowAdapter(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> data, String stepId, ProcedureFlow flow) {
        this.context = context;
        this.items = data;
        this.stepId = stepId;
        this.flow = flow;
    }

    /**
     * Parent rows are type 0 and child rows type 1; onCreateViewHolder relies on exactly these two
     * values.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isParent()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_procedure_workflow, parent, false);

            return new ProcedureWorkflowParentViewHolder(v);
        } else {
            View v = UiHelper.inflateLayout(parent, R.layout.item_procedure_task, parent, false);
            ProcedureWorkflowChildViewHolder childViewHolder = new ProcedureWorkflowChildViewHolder(v);
            // Only child rows have an edit button, so parent holders get no click listener from
            // the adapter.
            childViewHolder.buttonEdit.setOnClickListener(this);
            return childViewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView makes no other callback that would touch
        // it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder; the listener must be assigned before an
        // edit tap, because it is called without a null check.
        int position = (int) view.getTag();
        ProcedureWorkflowParentAndChildModel item = items.get(position);
        if (view.getId() == R.id.btn_edit) {
            listener.onEditClick(item, position);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProcedureWorkflowParentAndChildModel itemSteps = items.get(position);
        if (holder instanceof ProcedureWorkflowParentViewHolder) {
            ((ProcedureWorkflowParentViewHolder) holder).bindWorkflow(itemSteps, this.stepId, this.context, this.flow);
        }
        if (holder instanceof ProcedureWorkflowChildViewHolder) {
            ProcedureWorkflowChildViewHolder childViewHolder = (ProcedureWorkflowChildViewHolder) holder;
            childViewHolder.tvUserName.setText(itemSteps.getUserName());
            AppUtils.loadUserAvatar(itemSteps.getUserAvatar(), childViewHolder.imgAvata, this.context);
            // Compared with the integer value of SignType.Digital; any other sign type hides the
            // marker.
            if (itemSteps.getSignType() == SignType.Digital.getValue()) {
                childViewHolder.imgBelneTec.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.imgBelneTec.setVisibility(View.GONE);
            }
            // Set on every bind so that a recycled holder does not keep the previous row's
            // visibility.
            childViewHolder.buttonEdit.setVisibility(this.editable ? View.VISIBLE : View.GONE);
            childViewHolder.buttonEdit.setTag(position);
            // The current step is highlighted; earlier steps of the flow are marked as passed
            if ((TextUtils.isEmpty(this.stepId) ? " " : this.stepId).equals(itemSteps.getWorkflowTemplateStepID())) {
                // Reached when stepId equals this row's template step ID; a null or empty stepId
                // is replaced by a single space so that equals is never called on null.
                childViewHolder.lnLine.setBackgroundResource(R.color.colorYellow2);
            } else if (this.flow != null) {
                // For example, if the flow's current sort order is 3, a step with sort order 2
                // gets the green line, while steps with 3 or 4 get the dark one.
                if (this.flow.getSortOrderCurrent() > itemSteps.getSortOrder()) {
                    childViewHolder.lnLine.setBackgroundResource(R.color.colorGreen5);
                } else {
                    childViewHolder.lnLine.setBackgroundResource(R.color.colorBlack2);
                }
            }
        }
    }
}
