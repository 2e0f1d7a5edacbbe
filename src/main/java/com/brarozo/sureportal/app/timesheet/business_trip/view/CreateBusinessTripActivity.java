/*
 * Drives the screen for creating, viewing and acting on a business trip request. initViews2 binds
 * the widgets and starts every input disabled or hidden. initData then creates the
 * TripDetailPresenter and either fetches the trip named by the "BusinessId" extra or creates a new
 * one. The show methods render the trip, and showTripTours unlocks controls according to the
 * trip's action codes. Tours and fees are edited in child activities under request codes 500 and
 * 202; onActivityResult merges their results into the presenter's trip and redraws. Save and send
 * run validateInput first, while approve, return and cancel first ask for a comment.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.businesstrip.presenter.TripActionListener;
import app.businesstrip.presenter.TripDetailPresenter;
import app.businesstrip.presenter.TripDetailSubscriber;
import app.businesstrip.presenter.TripOrgSubscriber;
import app.businesstrip.view.BusinessTripDetailView;
import app.businesstrip.view.TripFeeDeleteListener;
import app.businesstrip.view.TripPagerListener;
import app.businesstrip.view.TripTourDeleteListener;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.TabPagerAdapter;
import app.timesheet.trip.adapter.TripFeeAdapter;
import app.timesheet.trip.adapter.TripOrgAdapter;
import app.timesheet.trip.adapter.TripProcessAdapter;
import app.timesheet.trip.adapter.TripTourAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;
import app.ui.common.TimeSheetBaseActivity;
import app.util.CircleCropTransform;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.model.FeeCategoryModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.RequireModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripLocationModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripMethodModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripProcessModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.app.timesheet.common.view.TSProcessFragment;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CreateBusinessTripActivity extends TimeSheetBaseActivity implements BusinessTripDetailView, View.OnClickListener, BaseListAdapter.ItemClickListener {

    public Toolbar toolbar;

    public TextView tv_fullname;
    public TextView tv_remain_day;
    public RecyclerView rv_costs_detail;
    public RecyclerView rv_journey_detail;
    public LinearLayout layout_comment;
    public LinearLayout layout_trip_type;

    public EditText edt_note;
    public EditText edt_content;
    public EditText edt_comment;
    public TextView tv_total_value;
    public TextView tv_from_to;
    public RadioButton rd_domestic;
    public RadioButton rd_international;

    public Spinner sp_deparment;
    public SwitchButton sw_email;
    public SwitchButton sw_sms;

    public AutoCompleteTextView edt_participants;

    public ImageButton btn_add_journey;

    public ImageButton btn_add_costs;

    public Button btn_save;
    public Button btn_send;

    public Button btn_approve;
    public Button btn_cancel;
    public Button btn_return;

    /**
     * Cached from the trip in showTripDetail and serialized with gson into the journey and fee
     * editor intents. They stay null until a trip has been shown.
     */
    public List<TripLocationModel> tripLocations;
    public List<FeeCategoryModel> feeCategories;
    public List<TripMethodModel> tripMethods;

    public ImageButton btn_email;
    public ImageButton btn_phone;
    public ImageView user_avatar;
    public FlexboxLayout user_flexlayout;
    public FlexboxLayout other_request_flexlayout;

    public CoordinatorLayout layout_create_businesstrip;
    /**
     * Created lazily in initData. Every use casts it to TripDetailPresenter, so any other
     * TripActionListener here would fail with a ClassCastException.
     */
    public TripActionListener presenter;

    public TabLayout tabLayout;
    public WrapHeightViewPager viewPager;
    public LinearLayout layout_process_history;

    public TabPagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public TSProcessFragment historyFragment;
    public TSProcessFragment currentFlowFragment;

    @Override
    public int getLayoutId() {
        return R.layout.ts_activity_create_business_trip;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        // Returns null because this screen has no shared list for the base activity.
        return null;
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    /**
     * ButterKnife.bind must run first, because every later line dereferences the bound widget
     * fields. The screen starts read-only and showTripTours enables parts of it.
     */
    @Override
    public void initViews2() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        toolbar.setTitle("");
        setTitle("");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The remaining-days label is cleared and hidden here, and no shown code makes it visible
        // again.
        tv_remain_day.setText(null);
        tv_remain_day.setVisibility(View.GONE);

        tv_fullname.setText(null);

        tv_from_to.setText(null);
        tv_total_value.setText(null);

        // These controls stay locked until showTripDetail and showTripTours run with an action
        // whose code is 2.
        edt_content.setEnabled(false);
        tv_from_to.setClickable(false);

        sp_deparment.setEnabled(false);

        btn_add_journey.setVisibility(View.GONE);
        btn_add_costs.setVisibility(View.GONE);
        edt_participants.setVisibility(View.GONE);

        sw_email.setEnabled(false);
        sw_sms.setEnabled(false);
        edt_note.setEnabled(false);
        layout_comment.setVisibility(View.GONE);
        rd_domestic.setEnabled(false);
        rd_international.setEnabled(false);
        btn_approve.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_return.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);
        layout_trip_type.setVisibility(View.GONE);



        // add events
        btn_email.setOnClickListener(this);
        btn_phone.setOnClickListener(this);

        ViewPager viewPager_ = viewPager;

        // The null checks keep the existing fragments if initViews2 runs again, so showProcess and
        // showWorkflow target the same instances.
        if (historyFragment == null) {
            historyFragment = TSProcessFragment.newInstance();
        }

        if (currentFlowFragment == null) {
            currentFlowFragment = TSProcessFragment.newInstance();
        }

        // Tab order is history at index 0 and current workflow at index 1. TripPagerListener
        // receives these indices when a page is selected.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(historyFragment, getString(R.string.text_history_process));
        pagerAdapter.addFragment(currentFlowFragment, getString(R.string.text_current_work_flow));
        viewPager_.setAdapter(pagerAdapter);
        pageChangeListener = new TripPagerListener(this);
        viewPager_.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);


        // Trip costs list
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is off and fixed size is false, because both lists grow and shrink
        // inside the scrolling form.
        rv_costs_detail.setLayoutManager(mLayoutManager);
        rv_costs_detail.setHasFixedSize(false);
        rv_costs_detail.setNestedScrollingEnabled(false);

        // Trip journeys list
        LinearLayoutManager costslayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_journey_detail.setLayoutManager(costslayoutManager);
        rv_journey_detail.setHasFixedSize(false);
        rv_journey_detail.setNestedScrollingEnabled(false);

        edt_participants.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // search users matching the typed text
                TripDetailPresenter tripPresenter = ( TripDetailPresenter ) presenter;
                ApiHelper.createRetrofit( tripPresenter.context, UserPrefs.getServerName() + "mobileapis/" )
                        .create( BusinessTripApi.class )
                        .searchUser( edt_participants.getText().toString() )
                        .subscribeOn( io.reactivex.schedulers.Schedulers.io() )
                        .observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() )
                        .subscribe( new TripOrgSubscriber( tripPresenter ) );
            }
        });

    }


    @Override
    public void initData() {
        if (presenter == null) {
            presenter = new TripDetailPresenter(this, this);
        }

        String busienssId = getIntent().getStringExtra("BusinessId");
        if (busienssId != null && busienssId.length() > 0) {
            TripDetailPresenter tripPresenter = (TripDetailPresenter) presenter;
            ApiHelper.getTripRequestById(tripPresenter.context, busienssId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TripDetailSubscriber(tripPresenter));
        } else {
            ((TripDetailPresenter) presenter).createTrip();
        }
    }


    /**
     * These getters return the date fields set by showTripDetail and the date picker, or read live
     * widget state, so their results include unsaved edits.
     */
    @Override
    public String getCreatedBy() {
        return startDateText;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public String getDestination() {
        return endDateText;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public String getPurpose() {
        return edt_content.getText().toString();
    }

    @Override
    public boolean isApprover() {
        return sw_email.isChecked();
    }

    @Override
    public boolean isEditable() {
        return sw_sms.isChecked();
    }

    @Override
    public String getBusinessId() {
        return edt_note.getText().toString();
    }


    @Override
    public String getCurrentStatus() {
        return edt_comment.getText().toString();
    }

    @Override
    public int getCurrentStep() {
        return sp_deparment.getSelectedItemPosition();
    }

    @Override
    public void showTripDetail(TripModel trip) {
        feeCategories = trip.getFeeCategories();
        tripLocations = trip.getLocaltions();
        tripMethods = trip.getTripMethods();
        startDateText = trip.getStartDateText();
        endDateText = trip.getEndDateText();
        startDate = trip.getStartDate();
        endDate = trip.getEndDate();

        // When the trip has no user, only the name is cleared and the previous avatar stays in
        // place.
        if (trip.getUser() != null) {
            tv_fullname.setText(trip.getUser().getFullName());
            ApiHelper.loadAvatar(appContext, trip.getUser().getImageUrl(), user_avatar);
        } else {
            tv_fullname.setText(null);
        }

        edt_content.setText(trip.getNote());
        edt_note.setText(trip.getRequireText());
        // isTripType false checks domestic and true checks international, and both radio buttons
        // are set explicitly each time.
        if (!trip.isTripType()) {
            rd_domestic.setChecked(true);
            rd_international.setChecked(false);
        } else {
            rd_domestic.setChecked(false);
            rd_international.setChecked(true);
        }

        // The switches are enabled around setChecked and then restored to their earlier enabled
        // state. Showing values this way does not change whether the user may edit them.
        boolean old_status_email = sw_email.isEnabled();
        boolean old_status_sms = sw_sms.isEnabled();
        sw_sms.setEnabled(true);
        sw_email.setEnabled(true);
        sw_sms.setChecked(trip.isSms());
        sw_email.setChecked(trip.isEmail());
        sw_sms.setEnabled(old_status_sms);
        sw_email.setEnabled(old_status_email);

        // The department adapter is rebuilt from trip.getDepartmentNames() on every call, and the
        // stored position is then selected.
        ArrayAdapter departmentAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_style_white, trip.getDepartmentNames());
        departmentAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
        sp_deparment.setAdapter(departmentAdapter);
        sp_deparment.setSelection(trip.getSelectedDepartmentPosition());


        // This needs non-null start and end dates, since SimpleDateFormat.format throws on null.
        showDateRange(trip.getStartDate(), trip.getEndDate());


        // Trip journeys
        TripTourAdapter tripTourAdapter = new TripTourAdapter(trip.getTSTripTour(), appContext, this);
        rv_journey_detail.setAdapter(tripTourAdapter);

        showTripSummary(trip);

        // Posted to the view's message queue so it runs after the current UI work. Re-firing
        // onPageSelected for the current tab lets TripPagerListener refresh that page for the
        // newly shown trip.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

    }

    @Override
    public void showTripFees(final TripModel trip) {
        // Trip Fees
        TripFeeAdapter tripFeeAdapter = new TripFeeAdapter(trip.getTSTripFee(), this, new FeeItemListener(this) {
            @Override
            public void onItemClick2(View view, int position, Object item) {
                TripFeeModel fee = (TripFeeModel) item;
                switch (view.getId()) {
                    case R.id.btn_remove:
                        final ConfirmDialog dialog = new ConfirmDialog(CreateBusinessTripActivity.this);
                        dialog.show();
                        dialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                        dialog.setMessage(getString(R.string.confirm_dialog_title));
                        // Here this is the FeeItemListener rather than the activity.
                        // TripFeeDeleteListener gets the listener, which reaches the activity
                        // through its outer field.
                        dialog.listener = new TripFeeDeleteListener(this, dialog, fee);
                        break;
                    case R.id.layout_tripfee_item:
                        if (fee != null && fee.isAllowEdit()) {
                            Intent editIntent = new Intent(CreateBusinessTripActivity.this, NewTripFeeActivity.class);
                            editIntent.putExtra("CATE_FEE", gson.toJson(trip.getFeeCategories()));
                            editIntent.putExtra("FEE", gson.toJson(fee));
                            startActivityForResult(editIntent, 202);
                        }
                        break;
                }
            }
        });

        rv_costs_detail.setAdapter(tripFeeAdapter);

        // The total is the sum of amount times quantity. For example, fees of 150000 × 2 and 50000
        // × 1 give 350000. An empty list gives 0, but getTSTripFee() must not be null.
        double totalValue = 0;
        if (trip.getTSTripFee().size() > 0) {
            for (int i = 0; i < trip.getTSTripFee().size(); i++) {
                TripFeeModel fee = trip.getTSTripFee().get(i);
                totalValue += fee.getAmount() * ((double) fee.getQuantity());
            }
        }

        // The number is formatted with the default-locale NumberFormat, placed into the
        // text_total_value resource, and the result is parsed as HTML.
        String totalValueText = String.format(getString(R.string.text_total_value), NumberFormat.getNumberInstance().format(totalValue));
        tv_total_value.setText(Html.fromHtml(totalValueText));

    }

    @Override
    public void finishWithTripId(String tripId) {
        // The new id goes back under "BusinessId", the same key initData reads, with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("BusinessId", tripId);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    public final void showDateRange(Date startdate, Date enddate) {
        // Both dates are shown as two-digit day, two-digit month and four-digit year, inserted
        // into text_from_to and rendered as HTML.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String fromtoText = String.format(getString(R.string.text_from_to), sdf.format(startdate), sdf.format(enddate));
        tv_from_to.setText(Html.fromHtml(fromtoText));
    }

    @Override
    public void showOrgList(final List<TripOrgModel> orgs) {
        ArrayAdapter<TripOrgModel> adapter = new TripOrgAdapter(appContext, R.layout.ts_item_users, orgs);
        adapter.getFilter().filter(null);
        edt_participants.setAdapter(adapter);
        edt_participants.showDropDown();
        edt_participants.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the text runs afterTextChanged, which fires one more search with empty
                // text.
                edt_participants.setText(null);
                // The picked search result is stamped with the logged-in login name, the current
                // time and a fresh random ID. This happens before the duplicate check, so the
                // object is stamped even when it is not added.
                TripOrgModel item =orgs.get(position);
                String loginname = UserPrefs.getUserInformation().getLoginName();
                item.setAllowEdit(true);
                item.setCreatedBy(loginname);
                item.setCreatedDate(new Date());
                item.setUpdatedBy(loginname);
                item.setUpdatedDate(new Date());
                item.setID(UUID.randomUUID().toString());

                // add the participant only if that user is not in the trip yet
                TripDetailPresenter tripPresenter = (TripDetailPresenter) presenter;
                TripModel trip = tripPresenter.trip;
                if (trip != null && trip.getTSTripOrg() != null) {
                    // Matching is by user ID, so the same person is never added twice. Every
                    // existing participant must have a non-null user ID, because equals is called
                    // on it.
                    boolean existed = false;
                    for (int i = 0; i < tripPresenter.trip.getTSTripOrg().size(); i++) {
                        if (tripPresenter.trip.getTSTripOrg().get(i).getUserID().equals(item.getUserID())) {
                            existed = true;
                            break;
                        }
                    }
                    if (!existed) {
                        tripPresenter.trip.getTSTripOrg().add(item);
                        tripPresenter.collectFormData();
                        tripPresenter.view.showTripOrgs(tripPresenter.trip.getTSTripOrg());
                    }
                }

            }
        });
    }


    @Override
    public void showTripOrgs(final List<TripOrgModel> orgs) {
        user_flexlayout.removeAllViews();
        if (orgs != null && orgs.size() > 0) {
            for (int i = 0; i < orgs.size(); i++) {
                TripOrgModel org = orgs.get(i);
                View cusView = LayoutInflater.from(this).inflate(R.layout.ts_item_participant, null);
                ImageView img_avatar = (ImageView) cusView.findViewById(R.id.img_avatar);
                TextView tv_avatar = (TextView) cusView.findViewById(R.id.tv_name);
                ImageButton btn_del = (ImageButton) cusView.findViewById(R.id.btn_del);

                RequestCreator req = Picasso.with(this).load(org.getAvatarUrl());
                req.placeholder(R.drawable.bg_avatar_null);
                req.error(R.drawable.bg_avatar_null);


                CircleCropTransform transform = new CircleCropTransform();
                req.transform(transform);
                req.into(img_avatar, null);
                tv_avatar.setText(String.format("%s (%s)", org.getFullName(), org.getDepartmentName()));

                // Only editable participants get a delete button. Each button carries its own
                // DeleteParticipantListener, which holds that exact model for the later removal.
                if (org.isAllowEdit()) {
                    btn_del.setVisibility(View.VISIBLE);
                    btn_del.setOnClickListener(new DeleteParticipantListener(this, org));
                } else {
                    btn_del.setVisibility(View.GONE);
                }

                user_flexlayout.addView(cusView);
            }
        }
    }


    /**
     * Set by showTripDetail and by the date picker. getStartDate, getEndDate and two string
     * getters read these fields.
     */
    public String startDateText;
    public String endDateText;
    public Date startDate;
    public Date endDate;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 500) {
                String tourdata = data.getStringExtra("TRIPTOUR");
                TripTourModel model = gson.fromJson(tourdata, TripTourModel.class);
                TripDetailPresenter tripPresenter = ( TripDetailPresenter ) presenter;
                // replace the tour with the same ID, otherwise append it
                boolean existed = false;
                if (tripPresenter.trip.getTSTripTour() != null && tripPresenter.trip.getTSTripTour().size() > 0) {
                    for (int i = 0; i < tripPresenter.trip.getTSTripTour().size(); i++) {
                        if (tripPresenter.trip.getTSTripTour().get(i).getID().equals(model.getID())) {
                            tripPresenter.trip.getTSTripTour().set(i, model);
                            existed = true;
                            break;
                        }
                    }
                }
                if (!existed) {
                    model.setPriority(tripPresenter.trip.getTSTripTour().size() + 1);
                    tripPresenter.trip.getTSTripTour().add(model);
                }
                tripPresenter.renumberTours();
                tripPresenter.collectFormData();
                // showTripDetail redraws the whole form, including the tour adapter, not only the
                // tours.
                tripPresenter.view.showTripDetail(tripPresenter.trip);

            }
            if (requestCode == 202) {
                String tourdata = data.getStringExtra("FEE");
                TripFeeModel fee = gson.fromJson(tourdata, TripFeeModel.class);
                TripDetailPresenter tripPresenter = ( TripDetailPresenter ) presenter;
                // replace the fee with the same ID, otherwise append it
                boolean existed = false;
                if (tripPresenter.trip.getTSTripFee() != null && tripPresenter.trip.getTSTripFee().size() > 0) {
                    for (int i = 0; i < tripPresenter.trip.getTSTripFee().size(); i++) {
                        if (tripPresenter.trip.getTSTripFee().get(i).getID().equals(fee.getID())) {
                            tripPresenter.trip.getTSTripFee().set(i, fee);
                            existed = true;
                            break;
                        }
                    }
                }
                if (!existed) {
                    fee.setIndex(tripPresenter.trip.getTSTripFee().size() + 1);
                    tripPresenter.trip.getTSTripFee().add(fee);
                }
                tripPresenter.renumberFees();
                tripPresenter.collectFormData();
                // Only the fee adapter and the total are redrawn after a fee change.
                tripPresenter.view.showTripFees(tripPresenter.trip);

            }
        }
    }


    /**
     * The checks run in a fixed order and stop at the first failure, showing its message. The
     * journey check needs the adapter set by showTripDetail. Participants are counted as rendered
     * chips, not as model entries.
     */
    public final boolean validateInput() {
        if (UiHelper.getTextLength(edt_content) <= 0) {
            showMessage(getString(R.string.mesage_content_invalid));
            return false;
        }
        if (rv_journey_detail.getAdapter().getItemCount() <= 0) {
            showMessage(getString(R.string.mesage_journey_invalid));
            return false;
        }
        if (user_flexlayout.getChildCount() <= 0) {
            showMessage(getString(R.string.mesage_participants_invalid));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_email:
                String email = UserPrefs.getUserInformation().getEmail();
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The address
                // comes from the logged-in user's profile in UserPrefs.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                emailIntent.setData(Uri.parse("mailto:" + email));
                startActivity(emailIntent);
                break;
            case R.id.btn_phone:
                String phone = UserPrefs.getUserInformation().getMobile();
                // callPhone is given the logged-in user's mobile number. After a permission grant,
                // onRequestPermissionsResult dials the trip owner's phone instead.
                callPhone(phone);

                break;
            case R.id.btn_add_journey:
                // The cached locations and methods are passed as JSON. The new tour comes back
                // through onActivityResult with code 500.
                Intent journeyIntent = new Intent(this, JourneyActivity.class);
                journeyIntent.putExtra("LOCATION", gson.toJson(tripLocations));
                journeyIntent.putExtra("METHOD", gson.toJson(tripMethods));

                startActivityForResult(journeyIntent, 500);

                break;

            case R.id.btn_add_costs:
                Intent newTripFeeIntent = new Intent(this, NewTripFeeActivity.class);
                // Categories are attached only once a trip has supplied them.
                if (feeCategories != null) {
                    newTripFeeIntent.putExtra("CATE_FEE", gson.toJson(feeCategories));
                }
                startActivityForResult(newTripFeeIntent, 202);
                break;
            case R.id.tv_total_day:

                // The picker's months are zero-based, hence the +1. For example, dayStart 5 and
                // monthStart 0 give "05/01/", followed by the year and midnight. The texts are
                // assigned before parsing, so on a ParseException the text fields are updated
                // while the Date fields keep their old values.
                final SmoothDateRangePickerFragment.OnDateRangeSetListener startDateWatcher = new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                    @Override
                    public void onDateRangeSet(SmoothDateRangePickerFragment smoothDateRangePickerFragment, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);

                        String startDateString = String.format(Locale.US, "%02d/%02d/%d 00:00:00", dayStart, monthStart + 1, yearStart);
                        String endDateString = String.format(Locale.US, "%02d/%02d/%d 00:00:00", dayEnd, monthEnd + 1, yearEnd);

                        try {

                            startDateText = startDateString;
                            endDateText = endDateString;
                            startDate = sdf.parse(startDateString);
                            endDate = sdf.parse(endDateString);

                            ((TripDetailPresenter) presenter).setDateRange(startDate, endDate);
                            showDateRange(startDate, endDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                };

                SmoothDateRangePickerFragment dateRang = SmoothDateRangePickerFragment.newInstance(startDateWatcher);
                dateRang.show(getFragmentManager(), "smoothDateRangePicker");

                // The minimum date is today, set on the picker after show.
                dateRang.setMinDate(Calendar.getInstance());
                break;
            // Every id without its own case opens the comment dialog, including return, cancel and
            // approve. Save and send have explicit cases below, so they never reach this branch
            // despite where it sits.
            default:
                final CommentDialog commentDialog = new CommentDialog(this);
                commentDialog.show();
                switch (v.getId()) {
                    case R.id.btn_return:
                        commentDialog.setTitle(getString(R.string.confirm_return_dialog_title));
                        break;
                    case R.id.btn_cancel:
                        commentDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                        break;
                    case R.id.btn_approve:
                        commentDialog.setTitle(getString(R.string.confirm_approve_dialog_title));
                        break;
                }

                commentDialog.listener = new CommentDialog.OnCommentListener() {
                    @Override
                    public void onSubmit(View view, String value) {
                        // An empty comment shows a message and leaves the dialog open.
                        if (value.length() <= 0) {
                            showMessage(getString(R.string.mesage_leave_request_comment_invalid));
                            return;
                        }
                        // The comment is written into edt_comment, which getCurrentStatus returns,
                        // before changeStatus is called. Return maps to "REJECT", cancel to
                        // "CANCEL" and approve to "APPROVE".
                        switch (v.getId()) {
                            case R.id.btn_return:
                                commentDialog.dismiss();
                                edt_comment.setText(value);
                                ((TripDetailPresenter) presenter).changeStatus("REJECT");
                                break;
                            case R.id.btn_cancel:
                                commentDialog.dismiss();
                                edt_comment.setText(value);
                                ((TripDetailPresenter) presenter).changeStatus("CANCEL");
                                break;
                            case R.id.btn_approve:
                                commentDialog.dismiss();
                                commentDialog.dismiss();
                                edt_comment.setText(value);
                                ((TripDetailPresenter) presenter).changeStatus("APPROVE");
                                break;
                        }
                    }
                };
                break;
            case R.id.btn_save:
                // Save and send run the same validation and differ only in the action string given
                // to saveTrip.
                if (validateInput()) {
                    ((TripDetailPresenter) presenter).saveTrip("SAVE");
                }
                break;
            case R.id.btn_send:
                if (validateInput()) {
                    ((TripDetailPresenter) presenter).saveTrip("SEND_REQUEST");
                }
                break;
        }
    }

    /**
     * Only this request code is handled in onRequestPermissionsResult.
     */
    private static final int RESULT_REQUEST_CALL_PERMISSION = 800;

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case RESULT_REQUEST_CALL_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, call the trip owner
                    TripModel t = ((TripDetailPresenter) presenter).trip;
                    // After a grant the trip owner's phone is dialed. A trip without a user passes
                    // no number.
                    String phone = t != null && t.getUser() != null ? t.getUser().getPhone() : null;
                    callPhone(phone);
                }
            }
        }
    }

    /**
     * Remove opens a delete confirmation that a TripTourDeleteListener completes. A tap on an
     * editable tour row reopens JourneyActivity with that tour under code 500, and the result then
     * replaces the tour with the same ID.
     */
    public void onTourAction(View view, final TripTourModel tour) {
        switch (view.getId()) {
            case R.id.btn_remove:
                final ConfirmDialog dialog = new ConfirmDialog(CreateBusinessTripActivity.this);
                dialog.show();
                dialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                dialog.setMessage(getString(R.string.confirm_dialog_title));
                dialog.listener = new TripTourDeleteListener(this, dialog, tour);
                break;
            case R.id.layout_triptour_item:
                if (tour.isAllowEdit()) {
                    Intent newTripFeeIntent = new Intent(this, JourneyActivity.class);

                    newTripFeeIntent.putExtra("LOCATION", gson.toJson(tripLocations));
                    newTripFeeIntent.putExtra("METHOD", gson.toJson(tripMethods));
                    newTripFeeIntent.putExtra("TRIPTOUR", gson.toJson(tour));

                    startActivityForResult(newTripFeeIntent, 500);
                }
                break;
        }
    }

    @Override
    public void onItemClick2(View view, int position, Object item) {
        onTourAction(view, (TripTourModel) item);
    }

    @Override
    public void showTripSummary(final TripModel trip) {
        other_request_flexlayout.removeAllViews();
        if (trip != null) {
            if (trip.getRequires().size() > 0) {
                for (int i = 0; i < trip.getRequires().size(); i++) {
                    final RequireModel req = trip.getRequires().get(i);
                    final View cusView = LayoutInflater.from(this).inflate(R.layout.ts_required_switchview_item, null);
                    final SwitchButton switchButton = (SwitchButton) cusView.findViewById(R.id.switchview);
                    final TextView tv_name = (TextView) cusView.findViewById(R.id.tv_name);
                    tv_name.setText(req.getName());
                    switchButton.setChecked(req.getIsChecked());
                    final boolean allowEdit = trip.isAllowEdit();
                    tv_name.setClickable(allowEdit);
                    switchButton.setClickable(allowEdit);
                    switchButton.setEnabled(allowEdit);
                    if (allowEdit) {
                        tv_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switchButton.setChecked(!switchButton.isChecked());
                            }
                        });
                        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                req.setIsChecked(isChecked);
                            }
                        });
                    }
                    other_request_flexlayout.addView(cusView);
                }
            }
        }
    }

    @Override
    public void showTripTours(TripModel trip) {

        // Any status code other than "WF-Save" or "WF-Start" shows the process history. A null
        // status leaves its visibility unchanged.
        if (trip.getTSTripStatus() != null) {
            if (!(trip.getTSTripStatus().getCode().equals("WF-Save") || trip.getTSTripStatus().getCode().equals("WF-Start"))) {
                layout_process_history.setVisibility(View.VISIBLE);
            } else {
                layout_process_history.setVisibility(View.GONE);
            }
        }

        // access actions
        if (trip.getActions() != null) {
            // Actions are applied in list order and never hidden again, so a redraw with fewer
            // actions keeps earlier controls. Code 2 unlocks editing and enables the switches,
            // while codes 5, 7 and 4 disable them. For example, [2, 5] ends with the switches
            // disabled and [5, 2] ends with them enabled.
            for (int i = 0; i < trip.getActions().size(); i++) {
                ItemActionModel action = trip.getActions().get(i);

                if (action.getCode() == 2) {
                    edt_content.setEnabled(true);
                    tv_from_to.setClickable(true);
                    sp_deparment.setEnabled(true);
                    btn_add_journey.setVisibility(View.VISIBLE);
                    btn_add_costs.setVisibility(View.VISIBLE);
                    edt_participants.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(true);
                    sw_sms.setEnabled(true);
                    edt_note.setEnabled(true);
                    rd_domestic.setEnabled(true);
                    rd_international.setEnabled(true);
                    btn_save.setVisibility(View.VISIBLE);
                    btn_save.setOnClickListener(this);
                    btn_add_journey.setOnClickListener(this);
                    btn_add_costs.setOnClickListener(this);
                    tv_from_to.setOnClickListener(this);
                    btn_send.setVisibility(View.VISIBLE);
                    btn_send.setOnClickListener(this);
                    edt_note.setEnabled(true);
                    layout_trip_type.setVisibility(View.VISIBLE);

                    // 72 pixels of right padding are applied only in the editable state.
                    tv_total_value.setPadding(0, 0, 72, 0);

                }

                if (action.getCode() == 5) {
                    btn_approve.setVisibility(View.VISIBLE);
                    btn_approve.setOnClickListener(this);
                    layout_trip_type.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }
                if (action.getCode() == 7) {
                    btn_return.setVisibility(View.VISIBLE);
                    btn_return.setOnClickListener(this);
                    layout_trip_type.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }
                if (action.getCode() == 4) {
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_cancel.setOnClickListener(this);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }
            }
        }
    }

    /**
     * Applied only while the fragment is attached. Each call builds the adapter from the given
     * models.
     */
    @Override
    public void showProcess(List<TripProcessModel> models) {
        if (historyFragment != null && historyFragment.isAdded()) {
            TSProcessFragment fragment = historyFragment;
            fragment.processAdapter = new TripProcessAdapter(models, fragment.getActivity());
            fragment.rv_history.setAdapter(fragment.processAdapter);
            // The pager is notified so that WrapHeightViewPager can adjust to the new list.
            pagerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showWorkflow(WorkFlowInfoModel info, int sourceID) {
        // The call is skipped while the workflow fragment is not attached, and sourceID is passed
        // through unchanged.
        if (currentFlowFragment != null && currentFlowFragment.isAdded()) {
            currentFlowFragment.bindWorkFlow( info, sourceID );

        }
    }

    /**
     * Item listener of the fee list. The delete confirmation reaches the trip through outer.
     */
    public abstract static class FeeItemListener implements BaseListAdapter.ItemClickListener {
        public final CreateBusinessTripActivity outer;

        public FeeItemListener(CreateBusinessTripActivity outer) {
            this.outer = outer;
        }
    }

}
