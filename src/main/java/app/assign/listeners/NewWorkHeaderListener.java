/*
 * Handles the header buttons of the new-work screen. Back closes the screen, the second right
 * button clears the attached files, and the first right button submits the work. In edit mode,
 * submitting is left to the activity's update method. Otherwise one assignment entry is built from
 * the description field, date range, report, mail and SMS switches, selected processor and
 * category chips, files, parent ID and chosen importance. It is sent as a create-task request, and
 * the reply goes on the main thread to a CreateTaskObserver that hides the progress shown here.
 */
package app.assign.listeners;

import app.chips.model.ChipItem;
import app.network2.ApiHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.widget.EditText;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.assign.AssignTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.CreateTaskRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.List;

public final class NewWorkHeaderListener implements SPHeader.SPHeaderListener {
    public final NewWorkActivity activity;

    public NewWorkHeaderListener(NewWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // Edit mode returns before any progress is shown or any request is built, so updating
        // depends entirely on the activity.
        if (activity.editMode) {
            activity.updateTask();
            return;
        }
        // xử lý request cho giao việc
        activity.showProgress();
        CreateTaskRequest request = new CreateTaskRequest();

        ArrayList<AssignTrackingDocumentRequest.LstAssignTrackingBean> lstAssignTrackingBeans = new
                ArrayList<>();

        AssignTrackingDocumentRequest.LstAssignTrackingBean lstAssignTrackingBean = new
                AssignTrackingDocumentRequest.LstAssignTrackingBean();
        lstAssignTrackingBean.setAssignByLoginName("");
        lstAssignTrackingBean.setDescription(((EditText) this.activity
                .findViewById(ViewIds.text_task_creatework_nhapnoidung)).getText().toString());
        assert activity.dateTimeRange != null;
        // Both ends of the range use the same pattern, which has no time zone; for example, a time
        // of 14:05:09 ends the string with T14:05:09.
        lstAssignTrackingBean.setFromDate(AppUtils.formatDate(activity.dateTimeRange.getDateFrom(),
                "yyyy-MM-dd'T'HH:mm:ss"));
        assert activity.dateTimeRange != null;
        lstAssignTrackingBean.setToDate(AppUtils.formatDate(activity.dateTimeRange.getDateTo(),
                "yyyy-MM-dd'T'HH:mm:ss"));
        assert activity.reportSwitch != null;
        lstAssignTrackingBean.setIsReport(activity.reportSwitch.isChecked());
        assert activity.sendMailSwitch != null;
        lstAssignTrackingBean.setIsSendMail(activity.sendMailSwitch.isChecked());
        assert activity.smsSwitch != null;
        lstAssignTrackingBean.setIsSendSMS(activity.smsSwitch.isChecked());

        List<ChipItem> chipItemProcessor = activity.processorChips.getSelectedChipList1();
        List<ChipItem> chipItemCategories = activity.categoryChips.getSelectedChipList1();

        // The three lists are recreated on every submit, so chips from an earlier attempt do not
        // carry into this request.
        activity.primaryAssignTo = new ArrayList<>();
        activity.readOnlyAssignTo = new ArrayList<>();
        activity.supportAssignTo = new ArrayList<>();

        // Each chip goes to the list for its action type: 1 primary, 2 support and 3 read-only; a
        // chip of any other type is left out of the request.
        for (ChipItem itemInput : chipItemProcessor) {
            if (itemInput.getTypeAction() == 1) {
                assert activity.primaryAssignTo != null;
                activity.primaryAssignTo.add(itemInput.getCode());
            }
            if (itemInput.getTypeAction() == 2) {
                assert activity.supportAssignTo != null;
                activity.supportAssignTo.add(itemInput.getCode());
            }
            if (itemInput.getTypeAction() == 3) {
                assert activity.readOnlyAssignTo != null;
                activity.readOnlyAssignTo.add(itemInput.getCode());
            }
        }

        lstAssignTrackingBean.setPrimaryAssignTo(activity.primaryAssignTo);
        lstAssignTrackingBean.setReadOnlyAssignTo(activity.readOnlyAssignTo);
        lstAssignTrackingBean.setSupportAssignTo(activity.supportAssignTo);

        // Categories are sent as their codes only, in the order the chip input returns them.
        activity.categorizes = new ArrayList<>();
        for (ChipItem itemWork : chipItemCategories) {
            assert activity.categorizes != null;
            activity.categorizes.add(itemWork.getCode());
        }

        lstAssignTrackingBean.setCategorizes(activity.categorizes);

        assert activity.attachFragment != null;
        // The files come from the attachment fragment, the same list that the second right button
        // clears.
        lstAssignTrackingBean.setFiles(activity.attachFragment.getFiles());
        lstAssignTrackingBean.setParentID(activity.parentId);
        assert activity.importantResponse != null;
        // The spinner position indexes the stored response's data directly, which matches only
        // while the spinner's items were built from that list in the same order, as the importance
        // observer does.
        int importantPosition = activity.importantSpinner.getSelectedItemPosition();
        // A negative position, as a spinner with no selection reports, leaves the importance
        // unset.
        if (importantPosition >= 0) {
            lstAssignTrackingBean.setImportant(activity.importantResponse.getData().get
                    (importantPosition));
        }
        lstAssignTrackingBeans.add(lstAssignTrackingBean);
        request.setLstAssignTracking(lstAssignTrackingBeans);

        // The network call runs on the IO scheduler and its result is observed on the main thread,
        // because the observer updates views and finishes the activity.
        ApiHelper.createSurePortalRetrofit(this.activity).create(SurePortalApi.class).createTask(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateTaskObserver(activity));
    }

    @Override
    public void onRightTwoClick() {
        assert activity.attachFragment != null;
        activity.attachFragment.clearFiles();
    }

    @Override
    public void onRightThreeClick() {

    }
}
