/*
 * Builds the screen for creating a new meeting room booking. initViews2 fills the user header,
 * sets up a view pager with three fragments in fixed positions, and starts an asynchronous
 * department fetch whose observer calls back into populateDepartments to fill the department
 * spinner. On send, onClick validates the summary fragment, then buildBooking collects data from
 * all three fragments and the selected department and posts it with RxJava, passing the reply to
 * RegisterRoomObserver. The view fields are set by AddNewRegisterRoomActivity_ViewBinding.
 */
package com.brarozo.sureportal.app.register_room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.CountSpinnerAdapter;
import app.adapter.RegisterRoomPagerAdapter;
import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.cache2.UserPrefs;
import app.data.SurePortalService;
import app.network2.ApiHelper;
import app.registerroom.callbacks.DepartmentListObserver;
import app.registerroom.callbacks.RegisterRoomObserver;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.register_room.Booking;
import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomLogisticFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AddNewRegisterRoomActivity extends BaseActivity {

    /**
     * Holds the fragments and tab titles as parallel lists, so a fragment and its title share an
     * index.
     */
    public RegisterRoomPagerAdapter pagerAdapter;

    public RegisterRoomSumaryFragment summaryFragment;
    public RegisterRoomLogisticFragment logisticFragment;
    public RegisterRoomRepeatFragment repeatFragment;
    /**
     * Read from the launching intent and passed on to every fragment.
     */
    public String organizationId;
    public LoginResponseModel.DataBean currentUser;
    /**
     * buildBooking indexes this list by the spinner position, so it must be non-null and in the
     * same order as spinnerModels.
     */
    public ArrayList<Department> departments;
    /**
     * Entries shown in the department spinner; created empty before the department fetch so
     * setDepartmentSpinner can append to it.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;

    public ImageView imgBack;
    public TextView tvSend;
    public TextView tvName, tvPosition;
    public ImageView imgAvatar;
    public LinearLayout lnLoading;
    public Spinner spDepartment;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addnew_register_room;
    }

    @Override
    public void initViews2() {
        // Uses views that must already be bound, as AddNewRegisterRoomActivity_ViewBinding does,
        // including tabLayout and viewPager below.
        lnLoading.setVisibility(View.GONE);
        tvSend.setVisibility(View.VISIBLE);
        currentUser = UserPrefs.getUserInformation();
        if(currentUser != null) {
            tvName.setText(currentUser.getFullName());
            tvPosition.setText(currentUser.getJobTitle());
            AppUtils.loadAvatarSimple(currentUser.getPicture(),imgAvatar,appContext);
        }

        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        organizationId = getIntent().getExtras().getString("ORGANIZATION_ID");

        summaryFragment = new RegisterRoomSumaryFragment();
        logisticFragment = new RegisterRoomLogisticFragment();
        repeatFragment = new RegisterRoomRepeatFragment();

        // One Bundle instance is given to all three fragments, each getting the same add-new
        // marker and organization id.
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_REGISTER_ROOM_ADD_NEW", "TYPE_REGISTER_ROOM_ADD_NEW");
        bundle.putString("ORGANIZATION_ID", organizationId);
        summaryFragment.setArguments(bundle);
        logisticFragment.setArguments(bundle);
        repeatFragment.setArguments(bundle);

        String[] tabs = {getString(R.string.text_info_register_procedure),getString(R.string.text_loggistics),
                getString(R.string.text_set_calendar)};

        // Insertion order fixes the positions: 0 summary, 1 logistic, 2 repeat, with the title at
        // the same index.
        pagerAdapter = new RegisterRoomPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(summaryFragment);
        pagerAdapter.titles.add(tabs[0]);
        pagerAdapter.fragments.add(logisticFragment);
        pagerAdapter.titles.add(tabs[1]);
        pagerAdapter.fragments.add(repeatFragment);
        pagerAdapter.titles.add(tabs[2]);

        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The fields are re-read from the adapter after it is attached; the cast at index 2 relies
        // on the insertion order above.
        summaryFragment = pagerAdapter.getSummaryFragment();
        logisticFragment = pagerAdapter.getLogisticFragment();
        repeatFragment = (RegisterRoomRepeatFragment) pagerAdapter.fragments.get(2);

        tabLayout.setupWithViewPager(viewPager);
        // 2 is TabLayout.MODE_AUTO.
        tabLayout.setTabMode(2);

        spinnerModels = new ArrayList<>();
        // Progress is shown before the fetch; DepartmentListObserver receives this activity for
        // its result.
        showProgress();
        SurePortalService.fetchUserDepartments(appContext)
                .subscribe(new DepartmentListObserver(this));

    }

    @Override
    public void initData() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.tv_send:
                boolean isValidate = false;
                // Validation runs only for an add-new booking; otherwise isValidate stays false
                // and nothing is sent.
                if (summaryFragment.isAddNew()) {
                    //Validate
                    if (TextUtils.isEmpty(summaryFragment.getTitle())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_input_subject_empty));
                    } else if (TextUtils.isEmpty(summaryFragment.selectedRoomId) || Integer.parseInt(summaryFragment.selectedRoomId) == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_select_room));
                    } else if (summaryFragment.getHostUsers().size() == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_select_user_host));
                    } else if (summaryFragment.getRequiredUsers().size() == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_select_paticepaint));
                    } else if (TextUtils.isEmpty(summaryFragment.getParticipantCount())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_select_sum_people));
                    } else {
                        isValidate = true;
                    }
                }

                if (isValidate) {
                    showProgress();
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread, where RegisterRoomObserver handles it.
                    if (summaryFragment.isAddNew()) {
                        Booking booking = buildBooking();
                        ApiHelper.createMeetingRoomRetrofit(appContext)
                                .create(SurePortalApi.class)
                                .registerRoom(booking)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new RegisterRoomObserver(this));
                    }

                    // A second booking is built just for the debug log, so every fragment getter
                    // runs twice per send.
                    DebugLog.logDebug("==>" + new Gson().toJson(buildBooking()));
                }

                break;
        }
    }

    public final void setDepartmentSpinner(ArrayList<Department> data, Department replaceDepartment) {
        // Departments are appended as id and name pairs; an empty list yields one blank entry so
        // the adapter always has something to show.
        if (data.size() > 0) {
            for (Department item : data) {
                spinnerModels.add(new SPSpinnerModel(item.getID(), item.getName()));
            }
        }else{
            spinnerModels.add(new SPSpinnerModel("",""));
        }

        // A replacement department discards everything gathered above and leaves exactly one
        // entry.
        if(replaceDepartment != null){
            spinnerModels = new ArrayList<>();
            spinnerModels.add(new SPSpinnerModel(replaceDepartment.getID(), replaceDepartment.getName()));
        }
        CountSpinnerAdapter monthAdapter = new CountSpinnerAdapter(appContext, R.layout.item_spinner_choose_work, R.layout.item_dropdown, spinnerModels,R.drawable.ic_down_white_vector);
        spDepartment.setAdapter(monthAdapter);

        // With 0 or 1 entries there is nothing to choose, so the spinner is hidden; three
        // departments and no replacement leave it visible with 3 entries.
        if(spinnerModels.size() <= 1){
            spDepartment.setVisibility(View.GONE);
        }
    }

    public final Booking buildBooking() {
        // The department id comes from departments at the spinner's position, the first host user
        // is taken as the host (non-empty after validation), and the participant count is parsed
        // to an int.
        return new Booking("0", summaryFragment.selectedRoomId, departments.get(spDepartment.getSelectedItemPosition()).getID(),
                summaryFragment.getTitle(),
                logisticFragment.getNote(),
                summaryFragment.getDateFromText(),
                summaryFragment.getDateToText(),
                summaryFragment.scope,
                summaryFragment.getHostUsers().get(0),
                Integer.parseInt(summaryFragment.getParticipantCount()),
                summaryFragment.getRequiredUsers(),
                summaryFragment.getNotRequiredUsers(),
                logisticFragment.getEquipments(),
                logisticFragment.getAssistances(),
                repeatFragment.recurrencePattern
        );
    }

    /**
     * Static entry point that forwards to setDepartmentSpinner, taking the activity as an
     * argument.
     */
    public static void populateDepartments(AddNewRegisterRoomActivity activity, ArrayList<Department> data, Department replaceDepartment) {
        activity.setDepartmentSpinner(data,replaceDepartment);
    }
}
