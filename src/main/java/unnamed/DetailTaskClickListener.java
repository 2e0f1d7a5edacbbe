/*
 * Routes clicks on the task detail screen to one of fourteen behaviours picked by a fixed action
 * code, and treats owner as a DetailTaskActivity in every branch. Most codes start another task
 * screen for a result, passing an ItemTaskSelectModel built from the loaded projectDetail. The
 * rest toggle the expandable info panel, show the attachment dialog, close the screen or drop down
 * one of the activity's menus. projectDetail must be loaded before any code that reads it. Each
 * launched screen reports back to the activity's onActivityResult under the request code given
 * here.
 */
package unnamed;

import app.resources.ViewIds;
import app.ui.attachment.AttachmentFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.task.HistoryProjectActivity;
import com.brarozo.sureportal.app.task.MoveToDocumentActivity;
import com.brarozo.sureportal.app.task.OptionFilterTaskActivity;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.models.task.GetProjectModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.util.ArrayList;

public final class DetailTaskClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; 0 to 13 are handled, and anything else throws NullPointerException.
     */
    public final int action;
    /**
     * Cast to DetailTaskActivity in every branch, so any other type fails with ClassCastException.
     */
    public final Object owner;

    public DetailTaskClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i==0){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, AppraiseExtendTaskActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            // Both model fields receive the same project id, read twice from projectDetail.
            // Request code 105 is shared with action 13.
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 105);
        }
        else if (i==1){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, ApproveReturnActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            // Same project-id pair as action 0, sent to the approve/return screen under request
            // code 112.
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 112);
        }
        else if (i==2){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, CreateTaskActivity.class);
            // The editor type extra is set to 2 alongside the usual project-id pair, and the
            // result returns under request code 101.
            intent.putExtra("TYPE_EDITOR_TASK", 2);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 101);
        }
        else if (i==3){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, MoveToDocumentActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 114);
        }
        else if (i==4){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            // No task data is passed here. Request code 114 is the same one action 3 uses, so both
            // results arrive under one code.
            Intent intent = new Intent(context, OptionFilterTaskActivity.class);
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 114);
        }
        else if (i==5){
            // Toggles the info panel and turns its arrow to match
            if (((DetailTaskActivity)this.owner).isDataLoaded) {
                // isDataLoaded works as the panel's toggle flag. When true, the arrow turns to 90
                // degrees, the layout is re-initialised and moved to child 1, and the flag flips
                // to false. The path below does the reverse with 270 degrees and child 3, so
                // successive clicks alternate between the two states.
                ImageView imageView = (ImageView) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.imageMoreInfo);
                imageView.setRotation((float) 90);
                ((ExpandableLinearLayout) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.exandable_layout_info)).initLayout();
                ExpandableLinearLayout exandable_layout_info = (ExpandableLinearLayout) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.exandable_layout_info);
                exandable_layout_info.moveChild(1);
                ((DetailTaskActivity)this.owner).isDataLoaded = false;
                return;
            }
            ImageView imageView2 = (ImageView) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.imageMoreInfo);
            imageView2.setRotation(270.0f);
            ((ExpandableLinearLayout) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.exandable_layout_info)).initLayout();
            ExpandableLinearLayout exandable_layout_info2 = (ExpandableLinearLayout) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.exandable_layout_info);
            exandable_layout_info2.moveChild(3);
            ((DetailTaskActivity)this.owner).isDataLoaded = true;
        }
        else if (i==6){
            AttachmentFragment attachmentFragment = new AttachmentFragment();
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            // Each TaskAttachmentsModel is converted to an AttachmentModel holding name, extension
            // and id, the form AttachmentFragment receives. An empty attachment list yields an
            // empty list in the dialog.
            for (TaskAttachmentsModel taskAttachmentsModel : getProjectModel.getAttachmentDto()) {
                arrayList.add(new AttachmentModel(taskAttachmentsModel.getFileName(), taskAttachmentsModel.getFileExt(), taskAttachmentsModel.getId()));
            }
            bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", arrayList);
            attachmentFragment.setArguments(bundle);
            // Shown as a dialog tagged with its class name rather than placed into a layout
            // container.
            attachmentFragment.show(((DetailTaskActivity)this.owner).getSupportFragmentManager(), AttachmentFragment.class.getName());
        }
        else if (i==7){
            ((DetailTaskActivity)this.owner).finish();
        }
        else if (i==8){
            AbstractPowerMenu typeMenu = ((DetailTaskActivity)this.owner).typeMenu;
            // The menu may not exist yet, and a click before it is built does nothing.
            if (typeMenu != null) {
                typeMenu.showAsDropDown((ImageView) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.imageViewType));
                return;
            }
            return;
        }
        else if (i==9){
            AbstractPowerMenu actionMenu = ((DetailTaskActivity)this.owner).actionMenu;
            if (actionMenu != null) {
                // Same guard as the type menu, with the drop-down anchored under imgMenu.
                actionMenu.showAsDropDown((ImageView) ((DetailTaskActivity)this.owner).getCachedView(ViewIds.imgMenu));
                return;
            }
            return;
        }
        else if (i==10){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, HistoryProjectActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            // Passes the project's history list straight through, under request code 103, which is
            // shared with action 11.
            intent.putParcelableArrayListExtra("DATA_HISTORY_PROJECT",
                    getProjectModel.getProjectHistories());
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 103);
        }
        else if (i==11){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, AssignTaskActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel("00000000-0000-0000-0000-000000000000", getProjectModel.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 103);
        }
        else if (i==12){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, ProcessTaskActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            // Same project-id pair as action 0, returning under request code 104.
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 104);
        }
        else if (i==13){
            Context context = ((DetailTaskActivity)this.owner).appContext;
            Intent intent = new Intent(context, AppraiseTaskActivity.class);
            GetProjectModel getProjectModel = ((DetailTaskActivity)this.owner).projectDetail;
            String id = getProjectModel.getId();
            GetProjectModel getProjectModel2 = ((DetailTaskActivity)this.owner).projectDetail;
            // Same project-id pair and request code 105 as action 0, but opens the appraise
            // screen.
            intent.putExtra("DATA_ITEM_TASK", new
                    ItemTaskSelectModel(id, getProjectModel2.getId()));
            ((DetailTaskActivity)this.owner).startActivityForResult(intent, 105);
        }
        else {
            throw new NullPointerException();
        }
    }
}
