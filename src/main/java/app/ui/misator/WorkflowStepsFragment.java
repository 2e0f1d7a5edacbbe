/*
 * Shows a workflow's steps as one flat timeline. initViews sets up a list that does not scroll on
 * its own and tints three legend dots made from the same drawable. The steps observer later calls
 * updateSteps, which flattens each step and its tasks into template rows and installs a new
 * adapter. initViews must run before buildSteps, because stepsList is assigned there.
 */
package app.ui.misator;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WorkflowTemplateAdapter;
import app.base.BaseFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowStepsModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTasksDetailModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

public class WorkflowStepsFragment extends BaseFragment {

    public RecyclerView stepsList;
    public ImageView activeIcon;
    public ImageView doneIcon;
    public ImageView notIcon;
    public ArrayList<WorkflowTemplateGenerateModel> templates;
    public WorkflowTemplateAdapter adapter;

    // Called by the steps observer with the loaded steps
    public static void updateSteps(WorkflowStepsFragment fragment, ArrayList list) {
        fragment.buildSteps(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_procedure_detail_business_workflow);
    }

    @Override
    public void initViews(View mView) {
        super.initViews(mView);

        stepsList = (RecyclerView) mView.findViewById(R.id.rcv_list);
        activeIcon = (ImageView) mView.findViewById(R.id.img_active);
        doneIcon = (ImageView) mView.findViewById(R.id.img_done);
        notIcon = (ImageView) mView.findViewById(R.id.img_not);

        TextView txtActive = (TextView) mView.findViewById(R.id.text_workflow_detailprocedure_buocdanglam);
        TextView txtDone = (TextView) mView.findViewById(R.id.text_workflow_detailprocedure_buocdalam);
        TextView txtNot = (TextView) mView.findViewById(R.id.text_workflow_detailprocedure_buocchualam);

        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.setScrollingEnabled(false);
        stepsList.setLayoutManager(layoutManager);
        stepsList.setNestedScrollingEnabled(false);
        stepsList.setAdapter(null);

        // mutate gives each dot its own drawable state. Without it, the three drawables loaded
        // from one resource could share state, and the last color filter would tint all three.
        Drawable dotActive = contextDagger.getResources().getDrawable(R.drawable.circle_dot_time_line).mutate();
        dotActive.setColorFilter(Color.parseColor("#FF7B02"), PorterDuff.Mode.SRC_IN);
        activeIcon.setBackground(dotActive);

        Drawable dotDone = contextDagger.getResources().getDrawable(R.drawable.circle_dot_time_line).mutate();
        dotDone.setColorFilter(Color.parseColor("#08C792"), PorterDuff.Mode.SRC_IN);
        doneIcon.setBackground(dotDone);

        Drawable dotNot = contextDagger.getResources().getDrawable(R.drawable.circle_dot_time_line).mutate();
        dotNot.setColorFilter(Color.parseColor("#acaebb"), PorterDuff.Mode.SRC_IN);
        notIcon.setBackground(dotNot);
    }

    /**
     * Each step becomes a row followed by its tasks, and each task row carries its parent step's
     * status. For step A with tasks t1 and t2, and step B with none, templates is [A, t1, t2, B].
     */
    public final void buildSteps(ArrayList<GetWorkflowStepsModel> list) {
        // Every call replaces the list and the adapter, so a repeated response rebuilds the
        // timeline instead of adding to it.
        templates = new ArrayList<>();
        for(GetWorkflowStepsModel m : list){
            templates.add(new WorkflowTemplateGenerateModel(m));
            for(WorkflowTasksDetailModel item : m.getWorkflowTasks()){
                templates.add(new WorkflowTemplateGenerateModel(item, m.getStepStatus()));
            }
        }
        adapter = new WorkflowTemplateAdapter(contextDagger, templates, null);
        stepsList.setAdapter(adapter);
    }
}
