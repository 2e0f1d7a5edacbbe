/*
 * Fills InfoScheduleActivity from a decrypted GetScheduleResponse. A good reply marks details as
 * loaded, stores the model in activity.schedule and then branches on isIsEditor(). Editors get
 * edit, delete and sync header texts, a clickable date range, a two-item type spinner, fresh
 * owner, department and participant lists, and the loads of locations, departments and editors.
 * Viewers get a read-only layout with one-item spinners. Both paths then fill the text fields, the
 * date range and the chip inputs, and any rejected reply or error shows the generic warning.
 */
package app.schedule.listener;

import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;

import app.task.widgets.spinner.SpinnerItem;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.schedule.DepartmentScheduleModel;
import com.brarozo.sureportal.models.schedule.GetCurrentUserDepartmentsModel;
import com.brarozo.sureportal.models.schedule.GetScheduleModel;
import com.brarozo.sureportal.models.schedule.GetScheduleResponse;
import com.brarozo.sureportal.models.schedule.UserScheduleModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDetailObserver implements Observer<String> {

    public final InfoScheduleActivity activity;

    public ScheduleDetailObserver(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();
        GetScheduleResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), GetScheduleResponse.class);
        // Success needs a non-null reply, STATUS_OK, non-null data and a live activity; every
        // other case goes to the warning toast at the bottom.
        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null
                && !activity.isDestroyed()) {
            // The flag is set before hideLoadingIfReady is called, so that call already sees this
            // load as finished.
            activity.detailsLoaded = true;
            InfoScheduleActivity.hideLoadingIfReady(activity);

            GetScheduleModel scheduleModel = response.getData();
            if (scheduleModel != null) {
                // The stored model is what the chip loops below read for the editor flag.
                activity.schedule = scheduleModel;
                // The editor flag decides the whole layout: header buttons, whether the date range
                // can be clicked and whether the spinners keep their arrows.
                if (scheduleModel.isIsEditor()) {
                    activity.spHeader.setTextRightOne(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_sua));
                    activity.spHeader.setTextRightTwo(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_xoa));
                    activity.spHeader.setTextRightThree(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_dongbo));

                    // Only editors may open the date and time picker; the viewer branch sets this
                    // to false.
                    activity.spDateTimeRangeChoose.setIsClick(true);

                    // The item values "0" and "1" are the same codes the viewer branch reads from
                    // getScheduleType(), where 0 maps to the first label and any other number to
                    // the second.
                    ArrayList<SpinnerItem> spinList = new ArrayList<>();
                    SpinnerItem item = new SpinnerItem(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_canhan), "0");
                    spinList.add(item);
                    SpinnerItem item1 = new SpinnerItem(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_phongban), "1");
                    spinList.add(item1);
                    activity.spinnerScheduleType.setItems(spinList, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_loailich), activity.getSupportFragmentManager());
                    // The reply's type string is handed to the spinner as the selection after the
                    // two items are set.
                    activity.spinnerScheduleType.setItemSelected(scheduleModel.getScheduleType());

                    // The three lists start empty here and are filled only by the editor checks in
                    // the chip loops below.
                    activity.owners = new ArrayList<>();
                    activity.departments = new ArrayList<>();
                    activity.participants = new ArrayList<>();

                    // Only editors start these loads; the viewer branch instead builds one-item
                    // spinners from the saved values.
                    activity.loadLocations();
                    activity.loadDepartments();
                    activity.loadEditors();

                } else {
                    // Viewers get a detail title and a single sync action in the first right-hand
                    // slot, in place of the editor's three actions.
                    activity.spHeader.setTitleName(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_chitiet));
                    activity.spHeader.setTextRightOne(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_dongbo));

                    // Viewers cannot choose participants, departments or the chairperson, so these
                    // picker labels are hidden.
                    activity.textViewChonNguoiThamGia.setVisibility(View.GONE);
                    activity.textViewChonPhongBanThamDu.setVisibility(View.GONE);
                    activity.textViewChonNguoiChuTri.setVisibility(View.GONE);

                    // Removing the arrows on all four spinners marks them as read-only displays of
                    // the saved values.
                    activity.spinnerDepartment.setArrowEnabled(false);
                    activity.spinnerUser.setArrowEnabled(false);
                    activity.spinnerScheduleType.setArrowEnabled(false);
                    activity.spinnerLocation.setArrowEnabled(false);

                    activity.spDateTimeRangeChoose.setIsClick(false);

                    // Each viewer spinner gets a one-item list built from the saved part, named by
                    // its name and valued by its ID as a string; a null part leaves that spinner
                    // untouched.
                    if (scheduleModel.getUser() != null) {
                        ArrayList<SpinnerItem> ownerList = new ArrayList<>();
                        SpinnerItem spinnerItem = new SpinnerItem(scheduleModel.getUser().getName(), String.valueOf(scheduleModel.getUser().getID()));
                        ownerList.add(spinnerItem);
                        activity.spinnerUser.setItems(ownerList, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_nguoidung), activity.getSupportFragmentManager());
                    }

                    if (scheduleModel.getDepartment() != null) {
                        ArrayList<SpinnerItem> departmentList = new ArrayList<>();
                        SpinnerItem spinnerDepartment = new SpinnerItem(scheduleModel.getDepartment().getName(), String.valueOf(scheduleModel.getDepartment().getID()));
                        departmentList.add(spinnerDepartment);
                        activity.spinnerDepartment.setItems(departmentList, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_phongbandaumoi), activity.getSupportFragmentManager());
                    }

                    // An empty type skips this spinner; non-numeric text would make
                    // Integer.valueOf throw NumberFormatException.
                    if (!scheduleModel.getScheduleType().isEmpty()) {
                        int value = Integer.valueOf(scheduleModel.getScheduleType());
                        ArrayList<SpinnerItem> typeList = new ArrayList<>();

                        // A type of "0" shows the first label; "1", "2" or any other number shows
                        // the second, and the item keeps the original string as its value.
                        if (value == 0) {
                            SpinnerItem spinnerType = new SpinnerItem(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_canhan), scheduleModel.getScheduleType());
                            typeList.add(spinnerType);
                        } else {
                            SpinnerItem spinnerType = new SpinnerItem(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_phongban), scheduleModel.getScheduleType());
                            typeList.add(spinnerType);
                        }

                        activity.spinnerScheduleType.setItems(typeList, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_loailich), activity.getSupportFragmentManager());
                    }

                    if (scheduleModel.getLocation() != null) {
                        ArrayList<SpinnerItem> roomList = new ArrayList<>();
                        SpinnerItem spinnerRoom = new SpinnerItem(scheduleModel.getLocation().getName(), String.valueOf(scheduleModel.getLocation().getID()));
                        roomList.add(spinnerRoom);
                        activity.spinnerLocation.setItems(roomList, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_schedule_detail_phonghop), activity.getSupportFragmentManager());
                    }
                }

                // isEmpty() is called on content, title, location text and notes, so each of them
                // must be non-null in the reply.
                activity.editTextContent.setText(scheduleModel.getContent().isEmpty() ? "" : scheduleModel.getContent());
                activity.editTextTitle.setText(scheduleModel.getTitle().isEmpty() ? "" : scheduleModel.getTitle());
                activity.editTextLocation.setText(scheduleModel.getLocationText().isEmpty() ? "" : scheduleModel.getLocationText());
                activity.editTextNote.setText(scheduleModel.getNotes().isEmpty() ? "" : scheduleModel.getNotes());

                // Start and end times are parsed only when present and non-empty; otherwise the
                // range keeps the values it already held.
                if (scheduleModel.getStartTime() != null && !scheduleModel.getStartTime().isEmpty()) {
                    activity.spDateTimeRangeChoose.setDateFrom(AppUtils.parseDateTime(scheduleModel.getStartTime()));
                }

                if (scheduleModel.getEndTime() != null && !scheduleModel.getEndTime().isEmpty()) {
                    activity.spDateTimeRangeChoose.setDateTo(AppUtils.parseDateTime(scheduleModel.getEndTime()));
                }

                // Each participant becomes a chip labelled with its name and keyed by its ID,
                // using the primary tint.
                if (scheduleModel.getParticipants() != null && scheduleModel.getParticipants().size() > 0) {
                    for (UserScheduleModel user : scheduleModel.getParticipants()) {
                        activity.chipsInputParticipants.addChip(user.getName(),
                                user.getName(), String.valueOf(user.getID()), 1, AppUtils.createPrimaryTaskTint(activity.appContext));

                        // activity.schedule was set to this same model above, so this is the
                        // editor flag of the reply.
                        if (activity.schedule.isIsEditor()) {
                            // The editable entry is built from the user name, whereas the chip
                            // above is keyed by the numeric ID.
                            ListFilterTreeUserDepartmentModel userModel = new ListFilterTreeUserDepartmentModel(String.valueOf(user.getUserName()), user.getName());
                            activity.participants.add(userModel);
                        }
                    }
                }

                // Department chips use the support tint, while people chips use the primary tint.
                if (scheduleModel.getDepartments() != null && scheduleModel.getDepartments().size() > 0) {
                    for (DepartmentScheduleModel department : scheduleModel.getDepartments()) {
                        activity.chipsInputDepartments.addChip(department.getName(),
                                department.getName(), String.valueOf(department.getID()), 1, AppUtils.createSupportTaskTint(activity.appContext));

                        if (activity.schedule.isIsEditor()) {
                            // For editors, a fresh DepartmentScheduleModel with the same ID and
                            // name is wrapped and added to activity.departments.
                            GetCurrentUserDepartmentsModel departmentsModel = new GetCurrentUserDepartmentsModel(new DepartmentScheduleModel(department.getID(), department.getName()));
                            activity.departments.add(departmentsModel);
                        }
                    }
                }

                // The single owner goes into chipsInputOwner and, for an editor, also into
                // activity.owners.
                if (scheduleModel.getOwner() != null) {
                    UserScheduleModel user = scheduleModel.getOwner();
                    activity.chipsInputOwner.addChip(user.getName(),
                            user.getName(), String.valueOf(user.getID()), 1, AppUtils.createPrimaryTaskTint(activity.appContext));

                    if (activity.schedule.isIsEditor()) {
                        ListFilterTreeUserDepartmentModel userModel = new ListFilterTreeUserDepartmentModel(String.valueOf(user.getUserName()), user.getName());
                        activity.owners.add(userModel);
                    }
                }
            } else {
                AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
            }
        } else {
            // Reached for a null or non-OK reply, null data, or a destroyed activity; the content
            // already on screen stays as it was.
            AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // This observer shows the warning but never hides progress, unlike the create, delete,
        // sync and update observers.
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
