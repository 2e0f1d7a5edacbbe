/*
 * Receives the response listing tasks, builds the activity's assignByItems spinner list from it,
 * attaches a ColorSpinnerAdapter, and preselects the entry whose code matches the activity's
 * selected task id. The list always starts with a prompt entry and a new-task entry. One entry per
 * returned task follows only when the status is OK and the activity is alive. The observer then
 * sets isSubmitted, and only a call that finds isLoaded and isSaving also true hides the loading
 * layout and sets the header buttons. Errors only show a generic warning toast.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.GetTaskItemResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AssignTaskOptionsObserver implements Observer<String> {
    public final AssignTaskActivity activity;

    public AssignTaskOptionsObserver(AssignTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        Context appContext = this.activity.appContext;
        // Only a warning toast is shown here: no flag is set and the list is not rebuilt.
        AppUtils.showInfoToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context appContext = this.activity.appContext;
        // The raw string is decoded by AppUtils.decodeResponse and then parsed by Gson. Gson
        // returns null for empty input, and the null check below covers that case.
        GetTaskItemResponse model = gson.fromJson(AppUtils.decodeResponse(t), GetTaskItemResponse.class);

        SPSpinnerModel itemAll = new SPSpinnerModel();
        // A fresh list replaces any earlier one, so repeated responses do not pile up entries.
        this.activity.assignByItems = new ArrayList<>();

        // The placeholder and "new task" entries both use the empty id
        itemAll.DisplayName = LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_createtask_vuilongchoncongviec);
        // Both fixed entries carry this same code, which is also the value compared against below
        // when preselecting. When the search runs, the selected id differs from this code, so
        // neither fixed entry can ever be the one matched.
        itemAll.Code = "00000000-0000-0000-0000-000000000000";

        ArrayList<SPSpinnerModel> arrayList = this.activity.assignByItems;
        // The object returned here becomes the second fixed entry; it is filled in and added to
        // the list below.
        SPSpinnerModel createTask = UiHelper.addSpinnerItem(arrayList, itemAll);
        createTask.DisplayName = LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_createtask_congviecmoi);

        createTask.Code = "00000000-0000-0000-0000-000000000000";

        arrayList = this.activity.assignByItems;
        arrayList.add(createTask);
        if (model != null) {
            Integer okStatus = ResponseCodes.STATUS_OK;
            // Task entries are added only for an OK status on an activity that is still alive;
            // otherwise the spinner keeps just the two fixed entries.
            if (okStatus != null && model.getStatus() == okStatus.intValue() && !this.activity.isDestroyed()) {
                // getData() is iterated without a null check, so an OK response must carry a data
                // list.
                for (GetTaskItemModel item : model.getData()) {
                    SPSpinnerModel task = new SPSpinnerModel();

                    task.DisplayName = item.getTaskName();
                    task.Code = item.getId();

                    arrayList = this.activity.assignByItems;
                    arrayList.add(task);
                }
            }
        }

        // The adapter wraps the activity's list directly and is stored on the activity beside it.
        this.activity.assignBySpinnerAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.assignByItems);
        Spinner spinnerAssignBy = (Spinner) this.activity.findCachedView(ViewIds.spinnerAssignBy);
        spinnerAssignBy.setAdapter(this.activity.assignBySpinnerAdapter);
        // Preselection is skipped when the selected id equals the fixed code, leaving the spinner
        // on its first entry. StringsKt.equals with ignoreCase false does a case-sensitive
        // comparison that also accepts null.
        if (!kotlin.text.StringsKt.equals(AssignTaskActivity.getTaskSelectId(this.activity), "00000000-0000-0000-0000-000000000000", false)) {
            arrayList = this.activity.assignByItems;
            Iterator<SPSpinnerModel> iter = arrayList.iterator();
            // index counts list positions, which equal spinner positions because the adapter was
            // built on this same list. For example, a match on the third task gives index 4, after
            // the two fixed entries.
            int index = 0;
            while (iter.hasNext()) {
                SPSpinnerModel item = iter.next();

                // Only the first matching code is selected. With no match, the spinner's selection
                // is left unchanged.
                if (item.getCode().equals(AssignTaskActivity.getTaskSelectId(this.activity))) {
                    ((Spinner) this.activity.findCachedView(ViewIds.spinnerAssignBy)).setSelection(index);
                    break;
                }
                ++index;
            }
        }

        // This flag marks the task list as done. The reveal below also waits for isLoaded and
        // isSaving.
        this.activity.isSubmitted = true;
        if (this.activity.isLoaded && this.activity.isSaving && this.activity.isSubmitted) {
            RelativeLayout layoutLoading = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
            layoutLoading.setVisibility(View.GONE);
            // An editorType equal to 1 picks one label resource for the first right button; null
            // or any other value picks the other.
            if (this.activity.editorType != null && this.activity.editorType == 1) {
                UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_assigntask_giaoviec,
                        "LangUtils.getStringFromR\u2026task_assigntask_giaoviec)",
                        (SPHeader) this.activity.findCachedView(ViewIds.spHeader)
                );
            } else {
                UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_assigntask_capnhat,
                        "LangUtils.getStringFromR\u2026_task_assigntask_capnhat)",
                        (SPHeader) this.activity.findCachedView(ViewIds.spHeader)
                );
            }
            // The second right button gets its label in both branches.
            UiHelper.setHeaderRightTwo(this.activity.appContext, R.string.text_task_createtask_dinhkem,
                    "LangUtils.getStringFromR\u2026_task_createtask_dinhkem)",
                    (SPHeader) this.activity.findCachedView(ViewIds.spHeader)
            );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
