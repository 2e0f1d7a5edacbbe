package com.brarozo.sureportal.app.assign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.ColorSpinnerAdapter;
import app.assign.listeners.ApproveDocumentSuccessObserver;
import app.assign.listeners.AssignByObserver;
import app.assign.listeners.AssignTrackingInfoObserver;
import app.assign.listeners.CategoryChipsObserver;
import app.assign.listeners.KeyboardScrollListener;
import app.assign.listeners.NextStepObserver;
import app.assign.listeners.ReviewAssignHeaderListener;
import app.assign.listeners.ReviewChipListener;
import app.assign.listeners.ToggleInfoClickListener;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.AssignRespone;
import com.brarozo.sureportal.models.assign.AssignTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.AssignTrackingInfoDocumentRequest;
import com.brarozo.sureportal.models.assign.GetNextWorkFlowStepRequest;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListTrackingForUserReponse;
import com.brarozo.sureportal.models.assign.ListTrackingForUserRequest;
import com.brarozo.sureportal.models.assign.NextWorkFlowStepModel;
import com.brarozo.sureportal.models.assign.NumDayProcessRequest;
import com.brarozo.sureportal.models.assign.NumDayProcessRespone;
import com.brarozo.sureportal.models.assign.SignatureModel;
import com.brarozo.sureportal.models.eventbus.DateTimeMessageEvent;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.google.gson.Gson;
import app.chips.model.ChipItem;
import com.welvorio.spchipinput.ChipsInput;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Review screen of a document. TYPE_SCREEN 1 assigns (or forwards) the document to processors:
 * people with a role each (main, support, read-only chips), work types, a time range, the
 * superior's tracking item it hangs under, report/SMS/mail flags and attachments. Any other
 * TYPE_SCREEN approves the document (optionally with a digital signature, IS_APPROVE_CA) with a
 * comment and the next workflow step, or returns it. The header listener does the checks and the
 * sending; the observers fill the views from the server.
 */
public class ReviewAssignActivity extends BaseActivity {

    public static final String DEFAULT_ID = "00000000-0000-0000-0000-000000000000";

    public int typeScreen;
    public String documentId;
    /**
     * Documents assigned at once from the list's multi-select (LIST_DOCUMENT_ID); otherwise just
     * documentId.
     */
    public ArrayList<String> documentIds;
    public String workFlowStepId;
    public String departmentId;
    /**
     * The tracking item the new assignment hangs under; the zero id means the document itself.
     */
    public String parentId = DEFAULT_ID;
    public String fromDate;
    public String toDate;
    public boolean isApproveCa;
    public boolean isInComing;
    /**
     * True while the extra-info section is expanded.
     */
    public boolean isLoaded;

    public SPHeader header;
    public SPDateTimeRangeChoose dateTimeRange;
    public UploadAttachFileFragment attachFragment;

    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors = new ArrayList<>();
    public ArrayList<ItemFilterAssignUserModel> processorItems = new ArrayList<>();
    public ArrayList<ItemFilterAssignUserModel> workFilterList = new ArrayList<>();

    public List<String> primaryAssignIds;
    public List<String> supportAssignIds;
    public List<String> readOnlyAssignIds;

    public List<ListTrackingForUserReponse.DataBean> trackingItems;
    public ArrayList<SPSpinnerModel> assignBySpinnerItems;
    public ColorSpinnerAdapter assignByAdapter;

    public List<NextWorkFlowStepModel> nextWorkFlowSteps;
    public ArrayList<SPSpinnerModel> spinnerModels;
    public ColorSpinnerAdapter spinnerAdapter;

    public SignatureModel signature;

    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_assign;
    }

    @Override
    public void initViews2() {
        Intent intent = getIntent();
        typeScreen = intent.getIntExtra("TYPE_SCREEN", 1);
        documentId = intent.getStringExtra("ID_DOCUMENT");
        documentIds = (ArrayList<String>) intent.getSerializableExtra("LIST_DOCUMENT_ID");
        if (documentIds == null) {
            documentIds = new ArrayList<>();
            documentIds.add(documentId);
        } else if (documentId == null && documentIds.size() > 0) {
            documentId = documentIds.get(0);
        }
        workFlowStepId = intent.getStringExtra("WORK_FLOW_STEP_ID");
        departmentId = intent.getStringExtra("DEPARTMENT_ID");
        if (intent.getStringExtra("ID_PARENT") != null) {
            parentId = intent.getStringExtra("ID_PARENT");
        }
        fromDate = intent.getStringExtra("FROM_DATE");
        toDate = intent.getStringExtra("TO_DATE");
        isApproveCa = intent.getBooleanExtra("IS_APPROVE_CA", false);
        isInComing = intent.getBooleanExtra("IS_IN_COMING", false);

        header = (SPHeader) findCachedView(R.id.spHeader);
        // The chooser in the layout keeps its state in static fields; this instance hands it the
        // fragment manager for its dialog and reads the chosen range.
        dateTimeRange = new SPDateTimeRangeChoose(appContext, getSupportFragmentManager());
        dateTimeRange.setChooseTime(UserPrefs.isOnChooseTime());
        attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");

        ((ChipsInput) findCachedView(R.id.chips_input_processor)).setMaxHeight(5000);
        ((ChipsInput) findCachedView(R.id.chips_input_type_work)).setMaxHeight(5000);

        String name = intent.getStringExtra("NAME_SEND");
        ((TextView) findCachedView(R.id.txt_name_send)).setText(name != null ? name : "");
        String job = intent.getStringExtra("JOB_SEND");
        ((TextView) findCachedView(R.id.txt_job_send)).setText(job != null ? job : "");
        String date = intent.getStringExtra("DATE_CREATE");
        ((TextView) findCachedView(R.id.txt_doc_date)).setText(date != null ? AppUtils.formatDate(AppUtils.parseDate(date), "dd/MM/yyyy") : "");
        String summary = intent.getStringExtra("SUMMARY_DOCUMENT");
        if (summary == null) {
            summary = intent.getStringExtra("SUMMARY");
        }
        ((TextView) findCachedView(R.id.txt_summary)).setText(summary != null ? summary : "");
        AppUtils.loadAvatarSimple(intent.getStringExtra("AVATAR_SEND"), (ImageView) findCachedView(R.id.img_avatar_send), this);
    }

    @Override
    public void initData() {
        SurePortalApi api = ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class);
        if (typeScreen == 1) {
            header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_giaoviec));
            header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_giao));
            header.setTextRightTwo(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_dinhkem));
            ((LinearLayout) findCachedView(R.id.layout_assign_by)).setVisibility(View.VISIBLE);
            ((LinearLayout) findCachedView(R.id.layout_processor_next)).setVisibility(View.GONE);
            // Position 0 stands for the document itself; tracking items follow from 1.
            assignBySpinnerItems = new ArrayList<>();
            assignBySpinnerItems.add(new SPSpinnerModel(DEFAULT_ID,
                    LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_vanban)));
            api.getListTrackingForUser(new ListTrackingForUserRequest(documentId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AssignByObserver(this));
        } else {
            header.setTitleName(LocalizedStrings.getLocalizedString(appContext, isApproveCa
                    ? R.string.text_document_assigndocument_duyetkyso : R.string.text_document_assigndocument_duyet));
            header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_duyet));
            header.setTextRightTwo(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_assigndocument_tralai));
            ((LinearLayout) findCachedView(R.id.layout_assign_by)).setVisibility(View.GONE);
            api.getNextWorkFlowStep(new GetNextWorkFlowStepRequest(documentId, workFlowStepId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextStepObserver(this));
        }
        ((LinearLayout) findCachedView(R.id.layout_signature)).setVisibility(isApproveCa ? View.VISIBLE : View.GONE);

        api.getAssignTrackingInfoDocument(new AssignTrackingInfoDocumentRequest(documentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignTrackingInfoObserver(this));
        api.getListCategorizeTracking(new ListCategorizeTrackingRequest(""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryChipsObserver(this));
        loadProcessors();
        requestNumDayProcess(AppUtils.formatDate(dateTimeRange.getDateFrom(), "yyyy-MM-dd HH:mm"),
                AppUtils.formatDate(dateTimeRange.getDateTo(), "yyyy-MM-dd HH:mm"));

        header.setOnSpHeaderListener(new ReviewAssignHeaderListener(this));
        ((ChipsInput) findCachedView(R.id.chips_input_processor)).addChipsListener(new ReviewChipListener(this));
        findCachedView(R.id.text_document_assigndocument_chon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReviewAssignActivity.this, ChooseProcessorActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
                startActivityForResult(intent, 54);
            }
        });
        findCachedView(R.id.text_document_assigndocument_chonchuky).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ReviewAssignActivity.this, ChooseSignatureActivity.class), 56);
            }
        });
        findCachedView(R.id.text_document_assigndocument_themthongtin).setOnClickListener(new ToggleInfoClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rootView)).getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardScrollListener(this));
    }

    /**
     * Offers everyone of the cached department tree as a processor chip (type 1, main role).
     */
    public void loadProcessors() {
        if (UserPrefs.getListProcessor() != null && UserPrefs.getListProcessor().getData() != null) {
            addProcessorItems(UserPrefs.getListProcessor().getData());
            ((ChipsInput) findCachedView(R.id.chips_input_processor)).setFilterableList(processorItems);
        }
    }

    public void addProcessorItems(List<? extends ListFilterTreeUserDepartmentModel> data) {
        for (ListFilterTreeUserDepartmentModel item : data) {
            if (item.getJobTitle() != null) {
                processorItems.add(new ItemFilterAssignUserModel(item.getText(), item.getValue(),
                        item.getValue() + "|" + item.getParentID(), 1, AppUtils.createPrimaryTaskTint(appContext)));
            }
            if (item.getChildrens() != null) {
                addProcessorItems(item.getChildrens());
            }
        }
    }

    public String getDocumentId() {
        return documentId;
    }

    public ArrayList<ItemFilterAssignUserModel> getWorkFilterList() {
        return workFilterList;
    }

    public void showLoading() {
        showProgress();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Puts the range of the existing assignment in the date chooser and shows its length.
     */
    public static void loadNumDayProcess(ReviewAssignActivity activity, String from, String to) {
        activity.dateTimeRange.setDateFrom(AppUtils.parseDate(from));
        activity.dateTimeRange.setDateTo(AppUtils.parseDate(to));
        activity.requestNumDayProcess(AppUtils.formatDate(AppUtils.parseDate(from), "yyyy-MM-dd HH:mm"),
                AppUtils.formatDate(AppUtils.parseDate(to), "yyyy-MM-dd HH:mm"));
    }

    /**
     * Shows the working time between from and to as days, hours and minutes.
     */
    public void requestNumDayProcess(String from, String to) {
        ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class)
                .getNumDayProcess(new NumDayProcessRequest(from, to))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        NumDayProcessRespone model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), NumDayProcessRespone.class);
                        if (isDestroyed() || model == null || model.getData() == null) {
                            return;
                        }
                        String text = "";
                        if (model.getData().getDay() > 0) {
                            text = text + model.getData().getDay() + LocalizedStrings.getLocalizedString(appContext, R.string.text_task_creatework_ngay);
                        }
                        if (model.getData().getHour() > 0) {
                            text = text + model.getData().getHour() + LocalizedStrings.getLocalizedString(appContext, R.string.text_task_creatework_gio);
                        }
                        if (model.getData().getMinute() > 0) {
                            text = text + model.getData().getMinute() + LocalizedStrings.getLocalizedString(appContext, R.string.text_task_creatework_phut);
                        }
                        ((TextView) findCachedView(R.id.txt_total_date)).setText(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed()) {
                            ((TextView) findCachedView(R.id.txt_total_date)).setText("");
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                    R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * After an approval: assigns the chosen processors too, otherwise closes with the result.
     */
    public static void submitAssignmentFromCallback(ReviewAssignActivity activity) {
        if (((ChipsInput) activity.findCachedView(R.id.chips_input_processor)).getSelectedChipList1().size() > 0) {
            activity.submitAssignment();
        } else {
            activity.hideProgress();
            AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext,
                    R.string.text_document_assigndocument_duyetthanhcong));
            activity.finishWithResult();
        }
    }

    /**
     * Sends the assignment (AssignListTrackingDocument) built from the form.
     */
    public void submitAssignment() {
        List<ChipItem> processorChips = ((ChipsInput) findCachedView(R.id.chips_input_processor)).getSelectedChipList1();
        if (processorChips.size() == 0) {
            hideProgress();
            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                    R.string.text_document_assigndocument_chuachonnguoixuly));
            return;
        }
        showProgress();
        AssignTrackingDocumentRequest.LstAssignTrackingBean bean = new AssignTrackingDocumentRequest.LstAssignTrackingBean();
        LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
        bean.setAssignByLoginName(user != null ? user.getLoginName() : "");
        bean.setDescription(((EditText) findCachedView(R.id.text_document_assigndocument_nhapnoidung)).getText().toString());
        bean.setFromDate(AppUtils.formatDate(dateTimeRange.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        bean.setToDate(AppUtils.formatDate(dateTimeRange.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
        bean.setIsReport(((SPSwitchView) findCachedView(R.id.swt_report)).isChecked());
        bean.setIsSendMail(((SPSwitchView) findCachedView(R.id.swt_send_mail)).isChecked());
        bean.setIsSendSMS(((SPSwitchView) findCachedView(R.id.swt_send_sms)).isChecked());

        primaryAssignIds = new ArrayList<>();
        supportAssignIds = new ArrayList<>();
        readOnlyAssignIds = new ArrayList<>();
        for (ChipItem chip : processorChips) {
            if (chip.getTypeAction() == 1) {
                primaryAssignIds.add(chip.getCode());
            }
            if (chip.getTypeAction() == 2) {
                supportAssignIds.add(chip.getCode());
            }
            if (chip.getTypeAction() == 3) {
                readOnlyAssignIds.add(chip.getCode());
            }
        }
        bean.setPrimaryAssignTo(primaryAssignIds);
        bean.setSupportAssignTo(supportAssignIds);
        bean.setReadOnlyAssignTo(readOnlyAssignIds);

        List<String> categorizes = new ArrayList<>();
        for (ChipItem chip : ((ChipsInput) findCachedView(R.id.chips_input_type_work)).getSelectedChipList1()) {
            categorizes.add(chip.getCode());
        }
        bean.setCategorizes(categorizes);
        bean.setFiles(attachFragment != null ? attachFragment.getFiles() : new ArrayList<>());

        // The assignment hangs under the chosen superior item; position 0 is the document itself.
        String parent = parentId;
        if (typeScreen == 1 && trackingItems != null) {
            int position = ((android.widget.Spinner) findCachedView(R.id.sp_assign_by)).getSelectedItemPosition();
            if (position > 0) {
                parent = trackingItems.get(position - 1).getID();
            }
        }
        bean.setParentID(parent);

        List<AssignTrackingDocumentRequest.LstAssignTrackingBean> beans = new ArrayList<>();
        beans.add(bean);
        AssignTrackingDocumentRequest request = new AssignTrackingDocumentRequest();
        request.setLstAssignTracking(beans);
        request.setDocumentID(documentIds);

        ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class)
                .assignTrackingDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        AssignRespone model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), AssignRespone.class);
                        if (isDestroyed()) {
                            return;
                        }
                        hideProgress();
                        if (model != null && model.getStatus() == ResponseCodes.STATUS_OK) {
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                    R.string.text_document_assigndocument_giaothanhcong));
                            finishWithResult();
                        } else {
                            AppUtils.showShortToast(appContext, model != null && model.getMessage() != null
                                    ? model.getMessage()
                                    : LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed()) {
                            hideProgress();
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                    R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ID_DOCUMENT", documentId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 54) {
            // The chosen people replace the previous choice: chips of those still ticked in it go first,
            // by code (set aside meanwhile: a removal clears that person's choice in the list kept, and
            // the list that comes back may hold the same people).
            ChipsInput chips = (ChipsInput) findCachedView(R.id.chips_input_processor);
            ArrayList<ListFilterTreeUserDepartmentModel> previous = selectedProcessors;
            selectedProcessors = new ArrayList<>();
            for (ListFilterTreeUserDepartmentModel item : previous) {
                if (item.isActionOne() || item.isActionTwo() || item.isActionThree()) {
                    chips.removeChipByCode(item.getCode());
                }
            }
            // a chosen person typed in the field too is one chip, as chosen (removed before the new
            // list is kept: a removal clears that person's choice in it)
            ArrayList<ListFilterTreeUserDepartmentModel> chosen = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            for (ListFilterTreeUserDepartmentModel item : chosen != null ? chosen : selectedProcessors) {
                if (item.isActionOne() || item.isActionTwo() || item.isActionThree()) {
                    chips.removeChipByCode(item.getCode());
                }
            }
            selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            if (selectedProcessors == null) {
                selectedProcessors = new ArrayList<>();
            }
            for (ListFilterTreeUserDepartmentModel item : selectedProcessors) {
                if (item.isActionOne()) {
                    chips.addChip(item.getText(), item.getText(), item.getCode(), 1, AppUtils.createPrimaryTaskTint(appContext));
                }
                if (item.isActionTwo()) {
                    chips.addChip(item.getText(), item.getText(), item.getCode(), 2, AppUtils.createSupportTaskTint(appContext));
                }
                if (item.isActionThree()) {
                    chips.addChip(item.getText(), item.getText(), item.getCode(), 3, AppUtils.createReadOnlyTaskTint(appContext));
                }
            }
        }
        if (requestCode == 56) {
            signature = data.getParcelableExtra("SIGNATURE_DATA");
            if (signature != null) {
                ((TextView) findCachedView(R.id.txt_name_signature)).setText(signature.getName());
            }
        }
    }

    /**
     * Recomputes the working time whenever the chosen range changes.
     */
    @Subscribe
    public void onMessageDateTimeEvent(DateTimeMessageEvent event) {
        requestNumDayProcess(event.dateTimeStringFrom, event.dateTimeStringTo);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
