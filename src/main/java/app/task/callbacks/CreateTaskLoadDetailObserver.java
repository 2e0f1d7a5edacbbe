/*
 * Loads an existing project into CreateTaskActivity for editing. The encrypted reply is decrypted
 * and parsed into a GetProjectResponse, and on STATUS_OK its data is stored as activity.project.
 * That data fills the summary and content fields and the date range. It also selects the matching
 * priority in the spinner and hands attachments to the attach-file fragment. Finally it switches
 * the header buttons to edit mode and hides the loading overlay, and only this full path removes
 * the overlay.
 */
package app.task.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.task.GetProjectModel;
import com.brarozo.sureportal.models.task.GetProjectResponse;
import com.brarozo.sureportal.models.task.ProjectPriorityModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity whose views and public fields it fills, so it serves exactly one activity
 * instance.
 */
public final class CreateTaskLoadDetailObserver implements Observer<String> {
    public final CreateTaskActivity activity;

    public CreateTaskLoadDetailObserver(CreateTaskActivity createTaskActivity) {
        this.activity = createTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    /**
     * On failure the generic warning is shown. The loading overlay stays, as the form has no
     * project to save.
     */
    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
    }

    /**
     * Expects activity.priorities to be filled already. The priority match and every step after it
     * run only inside the non-null branch for that list.
     */
    @Override
    public void onNext(String str) {
        if (str != null) {
            GetProjectResponse getProjectResponse = (GetProjectResponse) new Gson().fromJson(AppUtils.decryptResponse(str), GetProjectResponse.class);
            // Unlike the other observers, a null parse result here throws at once instead of
            // showing a warning.
            Intrinsics.checkExpressionValueIsNotNull(getProjectResponse, "model");
            Integer statusOk = ResponseCodes.STATUS_OK;
            // A rejected status, missing data or a destroyed activity skips straight to the silent
            // return further down. No toast is shown and the overlay stays.
            if (statusOk != null && getProjectResponse.getStatus() == statusOk.intValue() && getProjectResponse.getData() != null && !this.activity.isDestroyed()) {
                // The project is stored before any view is touched, so it is set even if a later
                // step throws.
                this.activity.project = getProjectResponse.getData();
                CreateTaskActivity createTaskActivity = this.activity;
                GetProjectModel data = getProjectResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
                ((EditText) createTaskActivity.findCachedView(ViewIds.text_task_createtask_nhaptencongviec)).setText(data.getSummary());
                ((EditText) createTaskActivity.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).setText(data.getProjectContent());
                SPDateTimeRangeChoose sPDateTimeRangeChoose = (SPDateTimeRangeChoose) createTaskActivity.findCachedView(ViewIds.chooseDateTimeRange);
                Intrinsics.checkExpressionValueIsNotNull(sPDateTimeRangeChoose, "chooseDateTimeRange");
                // Both ends of the range are parsed from the project's date strings with
                // AppUtils.parseDate before being applied.
                sPDateTimeRangeChoose.setDateFrom(AppUtils.parseDate(data.getFromDate()));
                SPDateTimeRangeChoose sPDateTimeRangeChoose2 = (SPDateTimeRangeChoose) createTaskActivity.findCachedView(ViewIds.chooseDateTimeRange);
                Intrinsics.checkExpressionValueIsNotNull(sPDateTimeRangeChoose2, "chooseDateTimeRange");
                sPDateTimeRangeChoose2.setDateTo(AppUtils.parseDate(data.getToDate()));
                ArrayList<SPSpinnerModel> arrayList = createTaskActivity.priorities;
                if (arrayList != null) {
                    // i tracks the position of the current item, so it equals the adapter index
                    // when a match is found.
                    int i = 0;
                    Iterator<SPSpinnerModel> it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        SPSpinnerModel item = it.next();
                        Intrinsics.checkParameterIsNotNull(item, "item");
                        String code = item.getCode();
                        // A project without a priority throws here, but only if the priority list
                        // has at least one item.
                        ProjectPriorityModel projectPriority = data.getProjectPriority();
                        Intrinsics.checkExpressionValueIsNotNull(projectPriority, "getProjectModel.projectPriority");
                        // The first item whose code equals the project's priority id is selected.
                        // For example, with codes "1","2","3" and id "3", the spinner moves to
                        // index 2. With no match, the selection is left unchanged.
                        if (code.equals(projectPriority.getId())) {
                            Spinner spinner = (Spinner) createTaskActivity.findCachedView(ViewIds.spinnerPriority);
                            if (spinner != null) {
                                spinner.setSelection(i);
                                break;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            i++;
                        }
                    }
                    // The attachment step is skipped when there are no attachments, so the
                    // fragment keeps whatever files it already had.
                    if (data.getAttachmentDto() != null && data.getAttachmentDto().size() > 0) {
                        ArrayList<FileTrackingWorkflowDocumentModel> arrayList2 = new ArrayList<>();
                        for (TaskAttachmentsModel taskAttachmentsModel : data.getAttachmentDto()) {
                            Intrinsics.checkExpressionValueIsNotNull(taskAttachmentsModel, "item");
                            // Each attachment's extension gets a leading dot. For example, "pdf"
                            // becomes ".pdf", passed with its file name, id and the literal "0".
                            arrayList2.add(new FileTrackingWorkflowDocumentModel('.' + taskAttachmentsModel.getFileExt(), taskAttachmentsModel.getFileName(), taskAttachmentsModel.getId(), "0"));
                        }
                        // The fragment must exist once attachments are present. Otherwise an
                        // exception is thrown.
                        UploadAttachFileFragment uploadAttachFileFragment = createTaskActivity.attachFileFragment;
                        if (uploadAttachFileFragment != null) {
                            uploadAttachFileFragment.setAttachedFiles(arrayList2);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // Edit mode shows text_task_createtask_chinhsua on the first header button and
                    // text_task_createtask_dinhkem on the second.
                    SPHeader sPHeader = (SPHeader) createTaskActivity.findCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightOne(createTaskActivity.appContext, R.string.text_task_createtask_chinhsua, "LangUtils.getStringFromR…task_createtask_chinhsua)", sPHeader);
                    SPHeader sPHeader2 = (SPHeader) createTaskActivity.findCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightTwo(createTaskActivity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR…_task_createtask_dinhkem)", sPHeader2);
                    RelativeLayout relativeLayout = (RelativeLayout) createTaskActivity.findCachedView(ViewIds.layoutLoading);
                    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutLoading");
                    relativeLayout.setVisibility(View.GONE);
                    return;
                }
                // Reached when activity.priorities is null. The form is partly filled and then the
                // method throws.
                Intrinsics.throwNpe();
                throw null;
            }
            return;
        }
        // A null reply string always throws through Kotlin's null check.
        Intrinsics.checkNotNullParameter(null, "t");
        throw null;
    }

    /**
     * The subscription is not kept. A null Disposable throws.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
