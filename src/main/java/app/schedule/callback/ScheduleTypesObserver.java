/*
 * Handles the schedule-type reply. The emitted JSON string is decoded, parsed into a
 * GetAssignmentsByScheduleTypeResponse and stored as the fragment's scheduleTypes, and a
 * selectedScheduleType is picked from it. That choice then drives the fragment's two labels,
 * whether the create-schedule layout shows, a month view refresh and a loadSchedules call with the
 * chosen type's id and selection mode. Any failure, including an empty list or a hidden fragment,
 * hides the progress dialog and shows a localized warning toast.
 */
package app.schedule.callback;

import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeModel;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeResponse;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;
import com.google.gson.Gson;

/**
 * Observer for schedule types endpoint.
 */
public class ScheduleTypesObserver implements Observer {

    public final ScheduleMainFragment scheduleFragment;

    public ScheduleTypesObserver(ScheduleMainFragment fragment) {
        this.scheduleFragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
        String json = (String) data;
        Gson gson = new Gson();
        Context contextDagger = scheduleFragment.contextDagger;
        GetAssignmentsByScheduleTypeResponse response = gson.fromJson(
                AppUtils.decodeResponse(json),
                GetAssignmentsByScheduleTypeResponse.class);
        // The checks run left to right, so getStatus and getData are reached only for a non-null
        // response. An empty list counts as failure because the code below reads the first
        // element.
        if (response == null || response.getStatus() != ResponseCodes.STATUS_OK || response.getData() == null
                || response.getData().size() <= 0 || !scheduleFragment.isVisible()) {
            scheduleFragment.hideProgressDialog();
            AppUtils.showInfoToast(
                    scheduleFragment.contextDagger,
                    LocalizedStrings.getLocalizedString(scheduleFragment.contextDagger, R.string.text_common_warning_xayraloi));
            return;
        }
        scheduleFragment.scheduleTypes = response.getData();
        boolean hasChildren = false;
        GetAssignmentsByScheduleTypeModel parentType = null;
        // Only the first type that has children is used; later parent types are never inspected.
        for (GetAssignmentsByScheduleTypeModel item : scheduleFragment.scheduleTypes) {
            if (item.getChildrens() != null && item.getChildrens().size() > 0) {
                hasChildren = true;
                parentType = item;
                break;
            }
        }
        if (hasChildren) {
            // Prefer the child whose name matches the logged-in user's full name
            LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
            // The default is the first child of the first type that has children. A later name match overrides it.
            scheduleFragment.selectedScheduleType = parentType.getChildrens().get(0);
            // Names are compared trimmed and lower-cased, and the loop does not break, so the last
            // matching child wins. Example: with children "Team X" and " team x" and a user named
            // "TEAM X", both match and the second is selected.
            for (GetAssignmentsByScheduleTypeModel item : parentType.getChildrens()) {
                if (item.getName().trim().toLowerCase().equals(user.getFullName().trim().toLowerCase())) {
                    scheduleFragment.selectedScheduleType = item;
                }
            }
            // A parent type's name goes in the top label; with no children the label shows a
            // generic localized prompt and the first type becomes the selection.
            scheduleFragment.textViewTypeSchedule.setText(parentType.getName());
        } else {
            scheduleFragment.selectedScheduleType = scheduleFragment.scheduleTypes.get(0);
            scheduleFragment.textViewTypeSchedule.setText(
                    LocalizedStrings.getLocalizedString(scheduleFragment.contextDagger, R.string.text_schedule_main_luachontheo));
        }
        scheduleFragment.textViewNameTypeSchedule.setText(scheduleFragment.selectedScheduleType.getName());
        // Only editor types show the create-schedule layout. The visibility is set both ways so
        // that an earlier editor selection does not leave it showing.
        if (scheduleFragment.selectedScheduleType.isIsEditor()) {
            scheduleFragment.layoutCreateSchedule.setVisibility(View.VISIBLE);
        } else {
            scheduleFragment.layoutCreateSchedule.setVisibility(View.GONE);
        }
        scheduleFragment.monthViewPager.getMonthViewSelected().refresh();
        // Runs last, once the selection and all views are set; the id and selection mode are sent
        // as strings and the third argument is null.
        scheduleFragment.loadSchedules(
                String.valueOf(scheduleFragment.selectedScheduleType.getID()),
                String.valueOf(scheduleFragment.selectedScheduleType.getSelectionMode()),
                null);
    }

    @Override
    public void onError(Throwable throwable) {
        scheduleFragment.hideProgressDialog();
        AppUtils.showInfoToast(
                scheduleFragment.contextDagger,
                LocalizedStrings.getLocalizedString(scheduleFragment.contextDagger, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }
}
