/*
 * Drives the screen for creating or editing a stationery registration: a two-tab pager holds an
 * info fragment (reason, type, stationery items) and a procedure fragment (workflow), and the
 * current user's name, job and avatar are shown above it. initData builds the tabs and reads the
 * region, edit flag and registration from the intent. It then starts requests for the current user
 * and the stationery list, and in edit mode waits for the info fragment before filling it and
 * fetching the registration's details. The visibility of the action buttons follows the
 * registration's permissions. validateInput checks the fragments' state, and submitRegistration
 * turns that state into one request sent to updateRegistration.
 */
package com.brarozo.sureportal.app.stationery;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import app.stationery.listeners.ApproveStationeryClickListener;
import app.stationery.listeners.CancelClickListener;
import app.stationery.listeners.CurrentUserObserver;
import app.stationery.listeners.InsertRegistrationClickListener;
import app.stationery.listeners.RejectClickListener;
import app.stationery.listeners.ReturnRegistrationClickListener;
import app.stationery.listeners.SaveClickListener;
import app.stationery.listeners.StationeryDetailsObserver;
import app.stationery.listeners.StationeryListObserver;
import app.stationery.listeners.SubmitClickListener;
import app.stationery.listeners.UpdateResponseObserver;
import app.cache2.UserPrefs;
import app.util.AppUtils;
import app.adapter.CountSpinnerAdapter;
import app.adapter.StationeryPagerAdapter;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.stationery.DepartmentStationeryModel;
import com.brarozo.sureportal.models.stationery.GetDetailsStationeryRequest;
import com.brarozo.sureportal.models.stationery.InsertRegistrationRequest;
import com.brarozo.sureportal.models.stationery.RegistrationStationeryModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.brarozo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.network2.ApiHelper;

public class RegisterStationeryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public TabLayout tabLayout;
    public ImageView imageViewBack;
    public ImageView imageViewAvatar;
    public TextView textViewName;
    public TextView textViewJob;
    public TextView textViewSave;
    public TextView textViewSendApprove;
    public TextView textViewUpdate;
    public TextView textViewReject;
    public TextView textViewReturn;
    public TextView textViewApprove;
    public Spinner spinnerDepartment;
    public ViewPager viewPager;

    /**
     * Holds the info fragment at index 0 and the procedure fragment at index 1, and the static
     * helpers reach both fragments through it.
     */
    public StationeryPagerAdapter pagerAdapter;
    public LoginResponseModel.DataBean currentUser;
    public ArrayList<SPSpinnerModel> departments;
    public RegistrationStationeryModel registration;
    /**
     * Set from getBooleanExtra with a false default just before initData unboxes it.
     */
    public Boolean isEdit;
    public TextView infoTabText;
    public TextView procedureTabText;
    /**
     * Copied into the request's Region field, and null when the intent has no ID_REGION extra.
     */
    public String regionId;
    /**
     * Handle of the info-fragment poll, kept so onDestroy can stop it before it touches a finished
     * activity.
     */
    private Disposable registrationPoll;

    /**
     * The list is raw, so its elements must be DepartmentStationeryModel, or the loop in
     * loadDepartments throws ClassCastException.
     */
    public static void showDepartments(RegisterStationeryActivity activity, List list) {
        activity.loadDepartments(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_stationery;
    }

    @Override
    public void initViews2() {
        // Every view field used in initData depends on this binding having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        pagerAdapter = new StationeryPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new InfoRegisterStationeryFragment(), this.getString(R.string.title_info_register_stationery).toUpperCase());
        pagerAdapter.addFragment(new ProcedureRegisterStationeryFragment(), this.getString(R.string.title_procedure_register_stationery).toUpperCase());
        this.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both fragments alive whichever tab is shown, so validateInput and
        // submitRegistration can read the procedure fragment even if that tab was never opened.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // attached after this call or they would be replaced.
        this.tabLayout.setupWithViewPager(viewPager);
        // Each tab gets its own TextView so onPageSelected can recolour the titles, and tab 0
        // starts red as the selected tab.
        View infoNotificationTabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_stationery, null);
        infoTabText = (TextView) infoNotificationTabView.findViewById(R.id.text);
        infoTabText.setText(this.getString(R.string.title_info_register_stationery).toUpperCase());
        infoTabText.setTextColor(getResources().getColor(R.color.colorRed5));
        TabLayout.Tab tabAt = this.tabLayout.getTabAt(0);
        tabAt.setCustomView(infoNotificationTabView);
        View typeNotificationTabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_stationery, null);
        procedureTabText = (TextView) typeNotificationTabView.findViewById(R.id.text);
        procedureTabText.setText(this.getString(R.string.title_procedure_register_stationery).toUpperCase());
        procedureTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
        tabAt = this.tabLayout.getTabAt(1);
        tabAt.setCustomView(typeNotificationTabView);
        Intent i = getIntent();

        regionId = i.getStringExtra("ID_REGION");
        isEdit = i.getBooleanExtra("IS_EDIT", false);
        // In edit mode this must be non-null, because its permissions are read below without a
        // null check.
        registration = i.getParcelableExtra("DATA_STATIONERY");
        // The stored user is dereferenced directly, so a user must already be saved in UserPrefs.
        currentUser = UserPrefs.getUserInformation();
        if (currentUser.getPicture() != null) {
            AppUtils.loadAvatarSimple(currentUser.getPicture(), imageViewAvatar, appContext);
        }
        textViewName.setText(currentUser.getFullName());
        textViewJob.setText(currentUser.getJobTitle());
        //Loading api
        ApiHelper.createStationeryRetrofit(appContext).create(SurePortalApi.class).getCurrentUserStationery()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurrentUserObserver(RegisterStationeryActivity.this));
        ApiHelper.createStationeryRetrofit(appContext).create(SurePortalApi.class).getStationery()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationeryListObserver(RegisterStationeryActivity.this));

        if (isEdit) {
            // Polls until the info fragment exists, then fills it from the registration
            Observable.interval(500, 500, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
                @Override
                public boolean test(Long aLong) throws Exception {
                    return pagerAdapter.getInfoFragment() != null;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    registrationPoll = d;
                }

                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    fillRegistrationDetails(RegisterStationeryActivity.this);
                    if (!registration.getPermissions().isSave()) {
                        pagerAdapter.getInfoFragment().editTextReason.setEnabled(false);
                        pagerAdapter.getInfoFragment().buttonAction.setVisibility(View.GONE);
                        pagerAdapter.getInfoFragment().moneyApproveVisible = false;
                        pagerAdapter.getInfoFragment().spinnerType.setEnabled(false);
                    }
                }
            });

            // Each action button is shown only when the registration grants that permission, and a
            // GONE button receives no taps even though its listener is still set below.
            textViewSendApprove.setVisibility(registration.getPermissions().isSend() ? View.VISIBLE : View.GONE);
            textViewUpdate.setVisibility(registration.getPermissions().isSave() ? View.VISIBLE : View.GONE);
            textViewApprove.setVisibility(registration.getPermissions().isApprove() ? View.VISIBLE : View.GONE);
            textViewReturn.setVisibility(registration.getPermissions().isReturn() ? View.VISIBLE : View.GONE);
            textViewReject.setVisibility(registration.getPermissions().isReject() ? View.VISIBLE : View.GONE);
        } else {
            // A new registration shows only save and send, and the other buttons keep the
            // visibility the layout gives them.
            textViewSave.setVisibility(View.VISIBLE);
            textViewSendApprove.setVisibility(View.VISIBLE);
        }

        //Listener
        textViewSave.setOnClickListener(new SaveClickListener(this));
        textViewSendApprove.setOnClickListener(new InsertRegistrationClickListener(this));
        textViewUpdate.setOnClickListener(new SubmitClickListener(this));
        textViewReject.setOnClickListener(new RejectClickListener(this));
        textViewReturn.setOnClickListener(new ReturnRegistrationClickListener(this));
        textViewApprove.setOnClickListener(new ApproveStationeryClickListener(this));
        imageViewBack.setOnClickListener(new CancelClickListener(this));
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        if (registrationPoll != null) {
            registrationPoll.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the initial colouring: the selected tab's title is red and the other is black.
        // Positions beyond 1 change nothing.
        if (position == 0) {
            infoTabText.setTextColor(getResources().getColor(R.color.colorRed5));
            procedureTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
        } else if (position == 1) {
            infoTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabText.setTextColor(getResources().getColor(R.color.colorRed5));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * A null or empty list leaves departments unchanged, and validateInput then blocks submission
     * while it is still null or empty.
     */
    public final void loadDepartments(List<DepartmentStationeryModel> departmentList) {
        if (departmentList != null && departmentList.size() > 0) {
            departments = new ArrayList<>();
            // Entries keep the server's order, so spinner position i matches departments.get(i),
            // which submitRegistration relies on.
            for (DepartmentStationeryModel item : departmentList) {
                departments.add(new SPSpinnerModel(item.getDepartmentID(), item.getTitle()));
            }
            CountSpinnerAdapter departmentsAdapter = new CountSpinnerAdapter(this.appContext, R.layout.item_spinner_choose_work, R.layout.item_dropdown, departments, R.drawable.ic_down_white_vector);
            spinnerDepartment.setAdapter(departmentsAdapter);

            // With a single department there is nothing to choose, so the spinner is hidden. Its
            // selection stays at position 0, which submitRegistration still reads.
            if (departments.size() == 1) {
                spinnerDepartment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the info fragment from the registration, then requests the registration's details by
     * id and passes the activity to the details observer.
     */
    public static void fillRegistrationDetails(RegisterStationeryActivity activity) {
        activity.showProgress();
        // A null reason is shown as an empty field.
        activity.pagerAdapter.getInfoFragment().getEditTextReason().setText(activity.registration.getReason() != null ? activity.registration.getReason() : "");
        InfoRegisterStationeryFragment infoFragment = activity.pagerAdapter.getInfoFragment();
        String type = activity.registration.getVPPType();

        // Selects the position whose code equals the registration's type. If several positions
        // match, the last one stays selected, and if none match, the current selection is kept.
        for (int position = 0; position < infoFragment.spinnerItems.size(); position++) {
            if (infoFragment.spinnerItems.get(position).getCode().equals(type)) {
                infoFragment.spinnerType.setSelection(position);
            }
        }
        //Loading api
        GetDetailsStationeryRequest request = new GetDetailsStationeryRequest(activity.registration.getID());
        ApiHelper.createStationeryRetrofit(activity.appContext).create(SurePortalApi.class).getDetails(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationeryDetailsObserver(activity));
    }

    /**
     * Runs the checks in a fixed order (reason, department list, stationery items, workflows) and
     * returns false at the first failure after showing a toast.
     */
    public static boolean validateInput(RegisterStationeryActivity activity) {
        if (activity.pagerAdapter.getInfoFragment().getReason().isEmpty()) {
            AppUtils.showShortToast(activity.appContext, "Bạn chưa nhập lý do !");
            return false;
        }
        if (activity.departments == null || activity.departments.size() == 0) {
            AppUtils.showShortToast(activity.appContext, "Bạn không thuộc phòng ban nào !");
            return false;
        }

        if (activity.pagerAdapter.getInfoFragment().adapter.items == null || activity.pagerAdapter.getInfoFragment().adapter.items.size() == 0) {
            AppUtils.showShortToast(activity.appContext, "Bạn chưa chọn văn phòng phẩm !");
            return false;
        }

        if (activity.pagerAdapter.getProcedureFragment().getWorkflows() == null ||
                activity.pagerAdapter.getProcedureFragment().getWorkflows().size() == 0) {
            AppUtils.showShortToast(activity.appContext, "Bạn chưa chọn quy trình!");
            // A missing workflow also switches to the procedure tab, so the user lands where input
            // is needed.
            activity.tabLayout.getTabAt(1).select();
            return false;
        }

        return true;
    }

    public static void submitRegistration(RegisterStationeryActivity activity) {
        activity.showProgress();
        // Each stationery item becomes one StationeryInfoRequest, with its numeric fields sent as
        // String.valueOf text. Every item must have a procedure and a type stationery, because
        // their ids are read without null checks.
        List<StationeryInfoModel> stationeryList = activity.pagerAdapter.getInfoFragment().adapter.items;
        List<StationeryInfoRequest> stationeryInfoRequestList = new ArrayList<>();
        for (StationeryInfoModel stationery : stationeryList) {
            StationeryInfoRequest infoRequest = new StationeryInfoRequest(String.valueOf(stationery.getTotalPrice()), String.valueOf(stationery.getVat()),
                    String.valueOf(stationery.getAmount()), stationery.getNote(), stationery.getProcedure().getId(), stationery.getTypeStationery().getId());
            stationeryInfoRequestList.add(infoRequest);
        }
        InsertRegistrationRequest request = new InsertRegistrationRequest();
        request.setVPPType(activity.pagerAdapter.getInfoFragment().getSelectedTypeCode());
        request.setReason(activity.pagerAdapter.getInfoFragment().getReason());
        request.setStationeryInfo(stationeryInfoRequestList);
        // A new registration sends empty strings for the workflow id and the ID. In edit mode both
        // come from the existing registration, so workflow id 12 is sent as "12".
        request.setWorkflowID(activity.registration != null ? String.valueOf(activity.registration.getWorkflowID()) : "");
        // Sends the department code at the spinner's current position: with departments [A, B] and
        // B selected, position 1 sends B's code. departments is non-null only if validateInput has
        // passed or loadDepartments has received a non-empty list.
        request.setOrgChart(activity.departments.get(activity.spinnerDepartment.getSelectedItemPosition()).getCode());
        request.setAuthor(activity.currentUser.getID());
        request.setRegion(activity.regionId);
        request.setID(activity.registration != null ? activity.registration.getID() : "");
        request.setWorkflow(activity.pagerAdapter.getProcedureFragment().getSelectedWorkflowCode());
        // This screen always sends an empty workflow comment.
        request.setWFComment("");
        //Loading api
        ApiHelper.createStationeryRetrofit(activity.appContext).create(SurePortalApi.class).updateRegistration(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateResponseObserver(activity));
    }
}
