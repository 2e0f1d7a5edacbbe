/*
 * Backs a screen for assigning a task within a project. initData reads the project id and optional
 * task id from the intent, styles the date pickers, spinners and label chips, and flattens the
 * cached department and user tree into allUsers. It then subscribes AssignFormDataObserver to the
 * category fetch and attaches the click, switch and chip listeners, each given this activity.
 * Members and attachments picked in other screens come back through onActivityResult, which
 * replaces the members and attachments lists and shows their sizes as labels.
 */
package com.brarozo.sureportal.app.taskv2;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.rx.AssignFormDataObserver;
import app.rx.AssignReportToggleListener;
import app.rx.AssignChipsListener;
import app.cache2.UserPrefs;
import app.data.ProjectTaskService;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AssignClickListener;

public final class AssignActivity extends BaseActivity {
    /**
     * Created lazily; a null lookup result is stored but reads back as absent, so that id is
     * searched again.
     */
    public HashMap viewCache;

    /**
     * Returns the activity's own list rather than a copy, so a caller that changes it changes the
     * activity's state.
     */
    public static final ArrayList getAssignUsers(AssignActivity activity) {
        return activity.assignUsers;
    }

    // Looks up a view once and caches it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    /**
     * Replaced wholesale by the list returned for request 257.
     */
    public ArrayList<UploadAttachmentModel> attachments = new ArrayList<>();
    /**
     * Replaced by the LIST_MEMBER_TASK list returned for request 256.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> members = new ArrayList<>();
    public ArrayList<ItemFilterAssignUserModel> assignUsers = new ArrayList<>();
    /**
     * Grows with every node flattenUsers visits; nothing here clears it, so a second call appends
     * the same nodes again.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> allUsers = new ArrayList<>();
    public String projectId = "";
    public String taskId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_taskv2;
    }

    /**
     * All view setup for this screen happens in initData.
     */
    @Override
    public void initViews2() {
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("ID_PROJECT");
        this.projectId = stringExtra;
        // taskId keeps its empty default when ID_TASK is absent.
        if (getIntent().hasExtra("ID_TASK")) {
            stringExtra = getIntent().getStringExtra("ID_TASK");
            this.taskId = stringExtra;
        }
        ((TaskDateTimeChoose) findCachedView(ViewIds.wg_date_start)).setFragmentManager(getSupportFragmentManager());
        ((TaskDateTimeChoose) findCachedView(ViewIds.wg_date_end)).setFragmentManager(getSupportFragmentManager());
        ((SPSpinnerView) findCachedView(ViewIds.sp_type)).setMainColor(this.contextDagger.getResources().getColor(R.color.colorWhite));
        ((SPSpinnerView) findCachedView(ViewIds.sp_type)).setBackground(R.drawable.bg_edittext_task_one);
        ((SPSpinnerView) findCachedView(ViewIds.sp_important)).setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        ((SPSpinnerView) findCachedView(ViewIds.sp_important)).setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView) findCachedView(ViewIds.sp_important)).setBackground(R.drawable.bg_edittext_task_two);
        ((ChipsInput) findCachedView(ViewIds.chips_input_label)).setMaxHeight(5000);

        // The user tree is read from UserPrefs rather than fetched, and getData must be non-null
        // because flattenUsers iterates it directly.
        ListFilterTreeUserDepartmentResponse listPeopleMode10 = UserPrefs.getListPeopleMode10();
        List<ListFilterTreeUserDepartmentModel> data = listPeopleMode10.getData();
        flattenUsers(data);
        // The observer receives this activity; the listeners below are attached without waiting
        // for the fetch result.
        ProjectTaskService.fetchTaskItemAllCategories(this.contextDagger)
                .subscribe(new AssignFormDataObserver(this));
        ((ImageView) findCachedView(ViewIds.img_back)).setOnClickListener(new AssignClickListener(0, this));
        ((Switch) findCachedView(ViewIds.sw_group_task)).setOnCheckedChangeListener(new AssignReportToggleListener(this));
        ((RelativeLayout) findCachedView(ViewIds.layout_member)).setOnClickListener(new AssignClickListener(1, this));
        ((RelativeLayout) findCachedView(ViewIds.layout_attachment)).setOnClickListener(new AssignClickListener(2, this));
        ((TextView) findCachedView(ViewIds.txt_assign)).setOnClickListener(new AssignClickListener(3, this));
        ChipsInput chipsInput = (ChipsInput) findCachedView(ViewIds.chips_input_label);
        chipsInput.addChipsListener(new AssignChipsListener(this));
    }


    // Collects every department node and, recursively, its children.
    public final void flattenUsers(List<? extends ListFilterTreeUserDepartmentModel> list) {
        // Walks the tree depth-first, adding each parent before its children. For example,
        // department A with users B and C yields A, B, C. A null child list ends that branch, but
        // the list passed in must be non-null.
        for (ListFilterTreeUserDepartmentModel listFilterTreeUserDepartmentModel : list) {
            this.allUsers.add(listFilterTreeUserDepartmentModel);
            if (listFilterTreeUserDepartmentModel.getChildrens() != null) {
                List<ListFilterTreeUserDepartmentModel> childrens = listFilterTreeUserDepartmentModel.getChildrens();
                flattenUsers(childrens);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request 256 returns members, 257 returns attachments,
        // and other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 256) {
                if (requestCode == 257) {
                    ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("DATA_LIST_ATTACHMENT");
                    this.attachments = parcelableArrayListExtra;
                    TextView textView;
                    // A non-empty list shows its count with a suffix; an empty list clears the
                    // label.
                    if (this.attachments.size() > 0) {
                        textView = (TextView) findCachedView(ViewIds.txt_attachment);
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(String.valueOf(this.attachments.size()));
                        stringBuilder2.append(" đính kèm");
                        textView.setText(stringBuilder2.toString());
                        return;
                    }
                    textView = (TextView) findCachedView(ViewIds.txt_attachment);
                    textView.setText("");
                }
            } else {
                // Unlike attachments, the member label is set even for an empty list, so it then
                // shows 0 followed by the member suffix.
                ArrayList parcelableArrayListExtra2 = data.getParcelableArrayListExtra("LIST_MEMBER_TASK");
                this.members = parcelableArrayListExtra2;
                TextView textView2 = (TextView) findCachedView(ViewIds.txt_member);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(String.valueOf(this.members.size()));
                stringBuilder3.append(" thành viên");
                textView2.setText(stringBuilder3.toString());
            }
        }
    }

}
