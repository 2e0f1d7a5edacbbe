/*
 * Screen for creating a new leave request or opening an existing one. initViews2 binds the views,
 * sends every button to one click handler, builds a two-tab pager for history and the current
 * workflow, and creates the presenter. initData reads that presenter, so initViews2 must run
 * first. initData loads a request by the id in the intent, or asks the server for a new one. The
 * presenter then calls back through the LeaveRequestView methods to fill fields, switch buttons on
 * by action code and fill the two tabs. The send, add-detail and status buttons act on the request
 * held in presenter.leaveRequest.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.view;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.TabPagerAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;
import app.ui.common.TimeSheetBaseActivity;
import app.timesheet.leave.adapter.LeaveProcessAdapter;
import app.timesheet.leave.adapter.LeaveRequestDetailAdapter;
import app.timesheet.leaverequest.presenter.LeaveRequestRefreshObserver;
import app.timesheet.leaverequest.presenter.LeaveRequestFetchObserver;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;
import app.timesheet.leaverequest.presenter.LeaveRequestLoadObserver;
import timesheet.leaverequest.listeners.DeleteLeaveDetailListener;
import timesheet.leaverequest.listeners.LeaveDateSetListener;
import timesheet.leaverequest.listeners.LeavePageChangeListener;
import timesheet.leaverequest.listeners.LeaveRequestView;
import timesheet.leaverequest.listeners.RemoveAttachmentListener;
import app.util.CircleCropTransform;
import app.util.DocumentDownloader;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.app.timesheet.common.view.TSProcessFragment;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveProcessModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The same instance serves as the presenter's view, as the click listener for every button, and as
 * the item listener of the request-detail list.
 */
public class CreateLeaveRequestActivity extends TimeSheetBaseActivity implements LeaveRequestView, View.OnClickListener, BaseListAdapter.ItemClickListener {

    @BindView(R.id.btn_attach)
    public Button btn_attach;
    @BindView(R.id.btn_approve)
    public Button btn_approve;
    @BindView(R.id.edt_comment)
    public EditText edt_comment;
    @BindView(R.id.edt_reason)
    public EditText edt_reason;
    @BindView(R.id.tv_fullname)
    public TextView tv_fullname;
    @BindView(R.id.tv_remain_day)
    public TextView tv_remain_day;
    @BindView(R.id.tv_total_day)
    public TextView tv_total_day;
    @BindView(R.id.btn_add_detail)
    public ImageButton btn_add_detail;
    @BindView(R.id.btn_email)
    public ImageButton btn_email;
    @BindView(R.id.btn_phone)
    public ImageButton btn_phone;
    @BindView(R.id.btn_send)
    public Button btn_send;
    @BindView(R.id.btn_return)
    public Button btn_return;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.department_spinner)
    public Spinner departmentSpinner;
    @BindView(R.id.rv_request_detail)
    public RecyclerView rv_request_detail;
    @BindView(R.id.rv_file_attach)
    public RecyclerView rv_file_attach;
    @BindView(R.id.user_avatar)
    public ImageView user_avatar;
    @BindView(R.id.layout_add_detail)
    public LinearLayout layout_add_detail;
    @BindView(R.id.layout_reason)
    public LinearLayout layout_reason;
    @BindView(R.id.layout_request_detail)
    public LinearLayout layout_request_detail;
    @BindView(R.id.viewPager)
    public WrapHeightViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.layout_process_history)
    public LinearLayout layout_process_history;
    @BindView(R.id.layout_attachment)
    public LinearLayout layout_attachment;
    @BindView(R.id.layout_comment)
    public LinearLayout layout_comment;
    @BindView(R.id.layout_create_leave_request)
    public CoordinatorLayout layout_create_leave_request;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Created once in initViews2. Its leaveRequest field holds the request on screen and is
     * checked for null before use, since it is unset until a load completes.
     */
    public LeaveRequestPresenter presenter;
    public LeaveRequestDetailAdapter requestDetailAdapter;
    public ArrayAdapter<String> departmentAdapter;
    public FileAttachmentAdapter fileAttachAdapter;
    /**
     * Two separate TSProcessFragment instances: the first fills the history tab and the second
     * fills the workflow tab.
     */
    public TSProcessFragment historyFragment;
    public TSProcessFragment workFlowFragment;
    public TabPagerAdapter pagerAdapter;
    /**
     * Kept so that showLeaveRequest can replay a page selection for the tab that is already open.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.ts_activity_create_leave_request;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        // This screen gives the base class no SPRecyclerView.
        return null;
    }

    @Override
    public void initViews2() {
        // Every @BindView field stays null until this bind runs, and all the lines below use them.
        ButterKnife.bind(this);

        // The toolbar becomes the action bar with an empty title, and its back arrow calls
        // onBackPressed.
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateLeaveRequestActivity.this.onBackPressed();
            }
        });

        // All eight buttons share onClick, which tells them apart by view id.
        btn_attach.setOnClickListener(this);
        btn_add_detail.setOnClickListener(this);
        btn_approve.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        btn_return.setOnClickListener(this);
        btn_phone.setOnClickListener(this);
        btn_email.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        ViewPager viewPager = this.viewPager;
        {

            // Each fragment is created only when missing, so a repeated call reuses the same
            // instances.
            if(historyFragment == null)
                historyFragment = TSProcessFragment.newInstance();
            if(workFlowFragment == null)
                workFlowFragment = TSProcessFragment.newInstance();


            // Tab order follows the add order: history is page 0 and the current workflow is page
            // 1.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            {
                pagerAdapter.addFragment(historyFragment, getString(R.string.text_history_process));
                pagerAdapter.addFragment(workFlowFragment, getString(R.string.text_current_work_flow));
            }

            viewPager.setAdapter(pagerAdapter);

            pageChangeListener = new LeavePageChangeListener(this);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        // Runs after setAdapter so the tabs are built from the adapter just attached.
        tabLayout.setupWithViewPager(this.viewPager);

        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_request_detail.setLayoutManager(detailLayoutManager);
        rv_request_detail.setHasFixedSize(false);
        // Nested scrolling is off and size is not fixed, so each list changes height with its item
        // count instead of scrolling on its own.
        rv_request_detail.setNestedScrollingEnabled(false);

        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_file_attach.setLayoutManager(fileLayoutManager);
        rv_file_attach.setHasFixedSize(false);
        rv_file_attach.setNestedScrollingEnabled(false);

        if(presenter == null) {
            presenter = new LeaveRequestPresenter(this, this);
        }
    }

    @Override
    public void initData() {
        // Starts with every action button and section hidden and every text cleared, so nothing
        // stale shows before the server replies.
        resetViews();

        // A non-empty "LeaveRequestParams" extra opens that request. A null or empty extra asks
        // the server for a new one. finishWithLeaveRequestId returns an id under the same key.
        String params = getIntent().getStringExtra("LeaveRequestParams");
        if (params != null && params.length() > 0) {
            LeaveRequestPresenter leavePresenter = presenter;
            // The request runs on the IO scheduler, and the observer is called on the main thread,
            // so it can touch views.
            ApiHelper.getLeaveRequestById(leavePresenter.context, params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LeaveRequestFetchObserver(leavePresenter));
        } else {
            LeaveRequestPresenter leavePresenter = presenter;
            // The API base address is the stored server name followed by "mobileapis/".
            ApiHelper.createRetrofit(leavePresenter.context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class).createNewLeaveRequest()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LeaveRequestLoadObserver(leavePresenter));
        }
    }

    @Override
    public void onItemClick2(View view, int position, Object object) {
        // The cast expects every item sent by the detail adapter to be a LeaveRequestDetailModel;
        // any other type throws ClassCastException.
        onDetailAction(view, (LeaveRequestDetailModel) object);
    }

    @Override
    public void showLeaveRequestDetail(LeaveRequestModel leaveRequest) {
        // Visibility is rebuilt from the reset state and then widened by each action code, so
        // codes add up. A list holding both 2 and 5 shows send, attach, add-detail and approve
        // together.
        resetViews();

        if (leaveRequest.getTSLeaveProcess().size() > 0)
            layout_process_history.setVisibility(View.VISIBLE);

        if (leaveRequest.getTSLeaveProcess().size() > 0)
            layout_attachment.setVisibility(View.VISIBLE);

        // These sections show whatever the actions are, and the comment box is enabled but its
        // layout stays hidden.
        layout_reason.setVisibility(View.VISIBLE);
        layout_request_detail.setVisibility(View.VISIBLE);
        edt_comment.setEnabled(true);
        layout_comment.setVisibility(View.GONE);

        // A null action list stops here, and an empty one loops zero times; either way only the
        // base sections are shown.
        if (leaveRequest.getActions() == null) return;

        for (int i = 0; i < leaveRequest.getActions().size(); i++) {
            ItemActionModel actionModel = leaveRequest.getActions().get(i);

            int code = actionModel.getCode();
            // Code 2 is the only one that enables editing of the reason and the department and
            // shows the add-detail row.
            if (code == 2) {
                btn_send.setVisibility(View.VISIBLE);
                btn_attach.setVisibility(View.VISIBLE);
                btn_add_detail.setVisibility(View.VISIBLE);
                edt_reason.setEnabled(true);
                departmentSpinner.setEnabled(true);
                layout_reason.setVisibility(View.VISIBLE);
                layout_add_detail.setVisibility(View.VISIBLE);
                layout_request_detail.setVisibility(View.VISIBLE);
            }

            if (code == 7) {
                btn_return.setVisibility(View.VISIBLE);
                layout_reason.setVisibility(View.VISIBLE);
                layout_attachment.setVisibility(View.VISIBLE);
                layout_request_detail.setVisibility(View.VISIBLE);
            }

            if (code == 5) {
                btn_approve.setVisibility(View.VISIBLE);
                layout_reason.setVisibility(View.VISIBLE);
                layout_attachment.setVisibility(View.VISIBLE);
                layout_request_detail.setVisibility(View.VISIBLE);
            }

            if (code == 4) {
                btn_cancel.setVisibility(View.VISIBLE);
                layout_reason.setVisibility(View.VISIBLE);
                layout_request_detail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends RESULT_OK with the request id under "LeaveRequestParams" to the caller, then closes
     * the screen.
     */
    @Override
    public void finishWithLeaveRequestId(String leaveRequestId) {
        Intent intent = new Intent();
        intent.putExtra("LeaveRequestParams", leaveRequestId);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Besides hiding and disabling, this clears the name, day counts, reason and comment.
     * showLeaveRequest must therefore come after showLeaveRequestDetail for those texts to stay on
     * screen.
     */
    public void resetViews() {
        btn_approve.setVisibility(View.GONE);
        btn_return.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_attach.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_add_detail.setVisibility(View.GONE);
        layout_process_history.setVisibility(View.GONE);
        layout_attachment.setVisibility(View.GONE);
        layout_reason.setVisibility(View.GONE);
        layout_add_detail.setVisibility(View.GONE);
        layout_request_detail.setVisibility(View.GONE);
        layout_comment.setVisibility(View.GONE);
        departmentSpinner.setEnabled(false);
        edt_reason.setEnabled(false);
        edt_comment.setEnabled(false);
        tv_total_day.setText("");
        tv_fullname.setText("");
        tv_remain_day.setText("");
        edt_reason.setText("");
        edt_comment.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the first path in "SELECTED_DOCS" is uploaded; any further selections are
            // dropped.
            case 234:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final ArrayList<String> selected = new ArrayList<>();
                    selected.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

                    File file = new File(selected.get(0));
                    presenter.uploadAttachment(file);
                }
                break;

            // The photo at photoPath is decoded, saved again through saveBitmapToCache, and
            // uploaded. A photo that fails to decode is skipped without a message, and a failed
            // save shows the invalid-image text.
            case 5000:
                if (resultCode == Activity.RESULT_OK) {
                    final Bitmap mImageBitmap = BitmapFactory.decodeFile(photoPath);
                    if (mImageBitmap != null) {
                        File f = saveBitmapToCache(mImageBitmap, 50);
                        if (f != null && f.isFile())
                            presenter.uploadAttachment(f);
                        else
                            showMessage(getString(R.string.text_image_invalid));
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_attach:
                showImageSourceDialog();
                break;

            case R.id.btn_send: {
                // updateDescription runs before the checks, so they read the description as the
                // presenter has just updated it.
                presenter.updateDescription();
                // validate reason and details before sending
                LeaveRequestPresenter sendPresenter = presenter;
                LeaveRequestModel request = sendPresenter.leaveRequest;
                // The checks run in order: a missing request, then an empty or null description,
                // then zero detail rows. Each failure shows its own message, and sendLeaveRequest
                // runs only when all three pass.
                boolean isValid = false;
                if (request == null) {
                    sendPresenter.view.showMessage(sendPresenter.context.getString(R.string.mesage_leave_request_invalid));
                } else if (request.getDescription() != null && sendPresenter.leaveRequest.getDescription().length() > 0) {
                    if (sendPresenter.leaveRequest.getTSLeaveRequestDetail().size() <= 0) {
                        sendPresenter.view.showMessage(sendPresenter.context.getString(R.string.mesage_leave_request_detail_no_item));
                    } else {
                        isValid = true;
                    }
                } else {
                    sendPresenter.view.showMessage(sendPresenter.context.getString(R.string.mesage_leave_request_reason_invalid));
                }
                if (isValid)
                    presenter.sendLeaveRequest();
                break;
            }

            case R.id.btn_email:
                // Passes null when no request is loaded. Otherwise it reads the user's email, and
                // the phone button does the same with the phone number.
                sendEmail(presenter.leaveRequest != null ? presenter.leaveRequest.getUser().getEmail() : null);
                break;

            case R.id.btn_phone:
                callPhone(presenter.leaveRequest != null ? presenter.leaveRequest.getUser().getPhone() : null);
                break;

            case R.id.btn_add_detail: {
                // The whole current request is posted to addLeaveRequestDetail, and the reply goes
                // to a refresh observer on the main thread.
                presenter.updateDescription();
                LeaveRequestPresenter detailPresenter = presenter;
                Context context = detailPresenter.context;
                LeaveRequestModel request = detailPresenter.leaveRequest;
                ApiHelper.createRetrofit(context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class)
                        .addLeaveRequestDetail(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LeaveRequestRefreshObserver(detailPresenter));
                break;
            }

            case R.id.btn_approve:
            case R.id.btn_cancel:
            case R.id.btn_return:
                // Approve, cancel and return share one comment dialog; only the title differs by
                // button.
                final CommentDialog dialog = new CommentDialog(this);
                dialog.show();

                switch (view.getId()) {
                    case R.id.btn_cancel:
                        dialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                        break;
                    case R.id.btn_approve:
                        dialog.setTitle(getString(R.string.confirm_approve_dialog_title));
                        break;
                    case R.id.btn_return:
                        dialog.setTitle(getString(R.string.confirm_return_dialog_title));
                        break;
                }

                // The clicked view is captured, so on submit the same button id picks the status:
                // cancel sends "WF-Cancel", approve sends "WF-Next" and return sends "WF-Reject".
                // An empty comment shows a message, and this listener does not dismiss the dialog
                // in that case.
                dialog.listener = new CommentDialog.OnCommentListener() {
                    @Override
                    public void onSubmit(View viewID, String comment) {
                        if (comment.length() > 0) {
                            // getEmployeeName returns this field's text, so the comment is placed
                            // here before updateStatus runs.
                            edt_comment.setText(comment);
                            switch (view.getId()) {
                                case R.id.btn_cancel:
                                    dialog.dismiss();
                                    presenter.updateStatus("WF-Cancel");
                                    break;
                                case R.id.btn_approve:
                                    dialog.dismiss();
                                    presenter.updateStatus("WF-Next");
                                    break;
                                case R.id.btn_return:
                                    dialog.dismiss();
                                    presenter.updateStatus("WF-Reject");
                                    break;
                            }
                        } else {
                            showMessage(getString(R.string.mesage_leave_request_comment_invalid));
                        }
                    }
                };

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 800: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(presenter.leaveRequest != null ? presenter.leaveRequest.getUser().getPhone() : null);
                }
            }
        }
    }

    @Override
    public void setLoading(boolean isShow) {
    }

    @Override
    public String getRequestParams() {
        // The view's request params are the reason text the user typed.
        return edt_reason.getText().toString();
    }

    @Override
    public String getEmployeeName() {
        // Returns the comment text, which the status dialog's submit fills in.
        return edt_comment.getText().toString();
    }

    @Override
    public void showLeaveRequest(LeaveRequestModel leaveRequest) {
        tv_fullname.setText(leaveRequest.getUser().getFullName());

        // The previous and current remaining days are formatted in that order, then rendered as
        // HTML.
        String remain_aday = String.format(getString(R.string.text_remain_day), leaveRequest.getPreviousRemainDay(), leaveRequest.getCurrentRemainDay());
        tv_remain_day.setText(Html.fromHtml(remain_aday));

        String total_day = String.format(getString(R.string.total_day_request), leaveRequest.getTotalDateOff());
        tv_total_day.setText(Html.fromHtml(total_day));

        edt_reason.setText(leaveRequest.getDescription());


        // The avatar is loaded with the same drawable as placeholder and as error image, and
        // cropped to a circle.
        RequestCreator placeholder = Picasso.with(appContext)
                .load(leaveRequest.getUser().getImageUrl());
        placeholder.placeholder(R.drawable.bg_avatar_null);
        placeholder.error(R.drawable.bg_avatar_null);

        CircleCropTransform circle = new CircleCropTransform();
        placeholder.transform(circle);
        placeholder.into(user_avatar, null);

        // The adapter wraps the model's own detail list and reports row clicks back to
        // onItemClick2, which forwards them to onDetailAction.
        requestDetailAdapter = new LeaveRequestDetailAdapter(leaveRequest.getTSLeaveRequestDetail(), this, this);
        rv_request_detail.setAdapter(requestDetailAdapter);

        // Department names and the preselected position both come from the loaded request.
        departmentAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_style_white, leaveRequest.getDepartmentNames());
        departmentAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
        departmentSpinner.setAdapter(departmentAdapter);
        departmentSpinner.setSelection(leaveRequest.getSelectedDepartmentPosition());

        // The attachment section shows only when the request has at least one document; a null or
        // empty list hides it.
        if (leaveRequest.getDocuments() != null && leaveRequest.getDocuments().size() > 0) {
            layout_attachment.setVisibility(View.VISIBLE);

            fileAttachAdapter = new FileAttachmentAdapter(leaveRequest.getDocuments(), this, new AttachmentCallback(this) {
                @Override
                public void onItemClick2(View view, int position, Object object) {
                    // Inside this callback, this is the AttachmentCallback, so dialogs and the
                    // downloader take CreateLeaveRequestActivity.this as their context.
                    FileAttachModel item = (FileAttachModel) object;
                    switch (view.getId()) {
                        case R.id.btn_delete_file:
                            final ConfirmDialog confirmDialog = new ConfirmDialog(CreateLeaveRequestActivity.this);
                            confirmDialog.show();
                            confirmDialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                            confirmDialog.setMessage(getString(R.string.confirm_dialog_title));
                            confirmDialog.listener = new RemoveAttachmentListener(this, confirmDialog, item);
                            break;
                        case R.id.btn_download:
                            // The document id is appended to the download path; for example, id 42
                            // gives server name +
                            // "mobileapis/api/TimeSheet/DownloadAttachments?documentId=42".
                            String DOWNLOAD_URL = new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/api/TimeSheet/DownloadAttachments?documentId=")
                                    .append(item.getID()).toString();

                            DocumentDownloader downloader = new DocumentDownloader(CreateLeaveRequestActivity.this);

                            String filename = item.getFileName();
                            String extension = item.getExtension();

                            downloader.downloadFile(DOWNLOAD_URL, filename);
                            break;
                    }
                }
            });
            rv_file_attach.setAdapter(fileAttachAdapter);
        } else {
            layout_attachment.setVisibility(View.GONE);
        }

        // Posted to run after the current UI work. It replays onPageSelected for the tab already
        // open, so that tab gets the same handling as a fresh selection for the newly shown
        // request.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    @Override
    public void showWorkflowInfo(WorkFlowInfoModel workFlowInfo, int currentStep) {
        // Data that arrives before the fragment is attached is dropped, not queued.
        if (workFlowFragment != null && workFlowFragment.isAdded()) {
            workFlowFragment.bindWorkFlow(workFlowInfo, currentStep);
        }
    }

    @Override
    public void showLeaveProcesses(List<LeaveProcessModel> list) {
        // Sets the history adapter straight on the fragment's list, then tells the pager its data
        // changed; it is skipped when the fragment is not attached.
        if (historyFragment != null && historyFragment.isAdded()) {
            TSProcessFragment fragment = historyFragment;
            fragment.historyAdapter = new LeaveProcessAdapter(list, fragment.getActivity());
            fragment.rv_history.setAdapter(fragment.historyAdapter);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles clicks from a detail row. The remove button asks for confirmation and date fields
     * open a range picker. After that, and separately from the id switch, a view tagged "SP_SHIFT"
     * or "WF-Cancel" also calls updateLeaveRequest.
     */
    public void onDetailAction(View view, LeaveRequestDetailModel item) {
        switch (view.getId()) {
            case R.id.btn_remove:
                final ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.show();
                dialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                dialog.setMessage(getString(R.string.confirm_dialog_title));
                dialog.listener = new DeleteLeaveDetailListener(this, dialog, item);
                break;
            case R.id.edt_from_date:
            case R.id.edt_to_date:
            case R.id.layout_from_date:
            case R.id.layout_to_date:
                SmoothDateRangePickerFragment durationDialog = SmoothDateRangePickerFragment.newInstance(new LeaveDateSetListener(CreateLeaveRequestActivity.this, item));
                durationDialog.show(this.getFragmentManager(), "smoothDateRangePicker");
                // The minimum date is the current moment, so earlier dates cannot be picked.
                durationDialog.setMinDate(Calendar.getInstance());
                break;
        }

        if (view.getTag() != null) {
            switch (view.getTag().toString()) {
                case "SP_SHIFT":
                case "WF-Cancel":
                    presenter.updateLeaveRequest();
                    break;
            }
        }
    }

    /**
     * Item listener of the attachment list. The remove confirmation reaches the leave request
     * through activity.
     */
    public abstract static class AttachmentCallback implements BaseListAdapter.ItemClickListener {
        /**
         * Gives anonymous subclasses a reference to the screen, because inside them this refers to
         * the callback itself.
         */
        public final CreateLeaveRequestActivity activity;

        public AttachmentCallback(CreateLeaveRequestActivity activity) {
            this.activity = activity;
        }
    }
}
