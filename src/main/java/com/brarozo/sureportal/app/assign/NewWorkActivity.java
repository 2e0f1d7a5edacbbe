package com.brarozo.sureportal.app.assign;

import app.chips.core.model.ChipInterface;
import app.chips.core.model.ChipItemData;
import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.assign.listeners.ChipEventListener;
import app.assign.listeners.ChooseProcessorClickListener;
import app.portal.core.ui.assign.HeaderActionListener;
import app.assign.listeners.ImportantDocumentObserver;
import app.portal.core.ui.assign.KeyboardLayoutListener;
import app.assign.listeners.ListCategoryObserver;
import app.assign.listeners.NumDayProcessSubscriber;
import app.portal.core.ui.assign.ProcessorChipsListener;
import app.base2.BaseActivity;
import app.portal.core.utils.DateUtils;
import app.portal.core.utils.LangUtils;
import app.adapter.ColorSpinnerAdapter;
import app.storage.cache.CacheStore;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.assign.NumDayProcessRequest;
import com.brarozo.sureportal.models.document.GetListImportantDocumentResponse;
import com.brarozo.sureportal.models.eventbus.DateTimeMessageEvent;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.task.TaskPlanningModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import service.api.ApiRequests;

/**
 * Screen for creating or editing a task. The result is handed back to the caller through setResult
 * rather than sent from here.
 */
public final class NewWorkActivity extends BaseActivity implements View.OnClickListener {

    public final Date startDate = new Date();

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, so the default end is one day after startDate. The
     * product fits in an int.
     */
    public final Date endDate = new Date(startDate.getTime() + 1000 * 60 * 60 * 24);

    public RelativeLayout rootView;

    public ChipsInput processorInput;

    public ChipsInput typeWorkInput;

    public TextView totalDateText;

    public final String defaultId = "00000000-0000-0000-0000-000000000000";

    public SPHeader header;

    public ScrollView scrollView;

    public ImageView avatarSend;

    public TextView nameSend;

    public TextView jobSend;

    public TextView summary;

    public SPSwitchView reportSwitch;

    public SPSwitchView mailSwitch;

    public SPSwitchView smsSwitch;

    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;

    public ArrayList<ListFilterTreeUserDepartmentModel> lastSelectedProcessors;

    public SPDateTimeRangeChoose dateTimeRangeChoose;

    public ArrayList<ItemFilterAssignUserModel> processorItems;

    public ArrayList<ItemFilterAssignUserModel> userItems;

    public UploadAttachFileFragment attachFileFragment;

    public GetListImportantDocumentResponse importantDocResponse;

    public ArrayList<SPSpinnerModel> importantDocItems;

    public ColorSpinnerAdapter importantDocAdapter;

    public Spinner importantDocSpinner;

    public boolean isEditTask;

    public TaskPlanningModel taskModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_work;
    }

    @Override
    public void initViews2() {
        rootView = findViewById(R.id.rootView);
        scrollView = findViewById(R.id.scrollView);
        processorInput = findViewById(R.id.chips_input_processor);
        typeWorkInput = findViewById(R.id.chips_input_type_work);
        totalDateText = findViewById(R.id.txt_total_date);
        header = findViewById(R.id.spHeader);
        avatarSend = findViewById(R.id.img_avatar_send);
        nameSend = findViewById(R.id.txt_name_send);
        jobSend = findViewById(R.id.txt_job_send);
        TextView textLastModify = findViewById(R.id.txt_doc_date);
        summary = findViewById(R.id.txt_summary);

        reportSwitch = findViewById(R.id.swt_report);
        mailSwitch = findViewById(R.id.swt_send_mail);
        smsSwitch = findViewById(R.id.swt_send_sms);
        importantDocSpinner = findViewById(R.id.sp_important_document);

        dateTimeRangeChoose = new SPDateTimeRangeChoose(appContext, getSupportFragmentManager());
        dateTimeRangeChoose.setChooseTime(UserPrefs.isOnChooseTime());
        selectedProcessors = new ArrayList<>();

        processorInput.setMaxHeight(5000);
        typeWorkInput.setMaxHeight(5000);
        attachFileFragment =
                (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        isEditTask = getIntent().getBooleanExtra("IS_EDIT", false);

        taskModel = getIntent().getParcelableExtra("DATA_TASK");
    }

    @Override
    public void initData() {
        getWindow().getDecorView();
        GetConfigurationResponse configuration = UserPrefs.getConfiguration();

        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                // The key must match exactly, and the value must be "True" with that case. This
                // only sets the default; an edited task overrides the switch further down.
                if ("DisplayDefaultRequiredReport".equals(model.getKey())
                        && "True".equals(model.getValue())) {
                    ((SPSwitchView) findViewById(R.id.swt_report)).setChecked(true);
                }
            }
        }
        // Assumes the user information is already cached; a null here fails on the next line.
        LoginResponseModel.DataBean dataUser = UserPrefs.getUserInformation();

        nameSend.setText(dataUser.getFullName());
        jobSend.setText(dataUser.getJobTitle());

        DateUtils.loadAvatarSimple(dataUser.getPicture(), avatarSend, this);

        summary.setVisibility(View.GONE);

        // Edit mode shows a different right-header label.
        header.setTextRightOne(
                isEditTask ? LangUtils.getStringFromResource(appContext, R.string.text_task_creatework_luu)
                        : LangUtils.getStringFromResource(appContext, R.string.text_task_creatework_giaoviec)
        );
        UiHelper.setHeaderRightTwo(appContext, R.string.text_task_creatework_dinhkem,
                "LangUtils.getStringFromR\u2026_task_creatework_dinhkem)", header);

        typeWorkInput.getEditText().setTag("test");
        typeWorkInput.setTag("asdasd");

        processorItems = new ArrayList<>();
        userItems = new ArrayList<>();

        // The day-count request uses "yyyy-MM-dd HH:mm", while submitTask sends dates as
        // "yyyy-MM-dd'T'HH:mm:ss".
        String strStartDate = DateUtils.formatDate(startDate, "yyyy-MM-dd HH:mm");
        String strEndDate = DateUtils.formatDate(endDate, "yyyy-MM-dd HH:mm");

        ApiRequests.getNumDayProcess2(this, new NumDayProcessRequest(strStartDate, strEndDate))
                .subscribe(new NumDayProcessSubscriber(this));
        ApiRequests.getCategorizeTracking(this, new ListCategorizeTrackingRequest(""))
                .subscribe(new ListCategoryObserver(this));
        loadProcessors();

        GetImportantDocument();

        header.setOnSpHeaderListener(new HeaderActionListener(this));
        findViewById(R.id.text_task_creatework_chon).setOnClickListener(this);
        processorInput.a(new ProcessorChipsListener(this));

        typeWorkInput.a(new ChipEventListener());

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        // A view keeps only one click listener, so this replaces the activity set above and
        // onClick is never reached through this view.
        findViewById(R.id.text_task_creatework_chon).setOnClickListener(new ChooseProcessorClickListener(this));

        // Edit-mode prefill runs after the defaults, so the task's own values win.
        if (this.taskModel != null) {
            ((EditText) findViewById(R.id.text_task_creatework_nhapnoidung)).setText(taskModel.getTitle());
            // The range is replaced only when both bounds are present. Otherwise the defaults
            // stay.
            if (taskModel.getDateEnd() != null && taskModel.getDateStart() != null) {
                dateTimeRangeChoose.setDateTo(DateUtils.parseDate(taskModel.getDateEnd()));
                dateTimeRangeChoose.setDateFrom(DateUtils.parseDate(taskModel.getDateStart()));
            }
            reportSwitch.setChecked(taskModel.isReport());
            mailSwitch.setChecked(taskModel.isSendMail());
            smsSwitch.setChecked(taskModel.isSendSMS());

            if (taskModel.getDataProcessor() != null) {
                // The task's list becomes the selection that submitTask sends back.
                selectedProcessors = taskModel.getDataProcessor();
                addProcessorChips(selectedProcessors);
            }
            if (taskModel.getListItemWork() != null) {
                for (ItemFilterAssignUserModel item : taskModel.getListItemWork()) {
                    typeWorkInput.a(new ChipItemData(item.getLabel(), item.getInfo(), item.getCode(),
                            item.getTypeAction(), item.getBackground()));
                }
            }
        }
    }

    private void GetImportantDocument() {
        // The request runs on the io scheduler and delivers to the main thread, so the observer
        // can update views.
        ApiRequests.createSurePortalRetrofit(appContext)
                .create(SurePortalApi.class)
                .getListImportantDocument()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImportantDocumentObserver(this));
    }

    // Uses the cached processor tree, otherwise fetches and caches it, retrying until it is available
    public final void loadProcessors() {
        ListFilterTreeUserDepartmentResponse listProcessors = UserPrefs.getListProcessor();
        if (listProcessors == null) {
            ApiRequests.getFilterTreeUserDepartment(this,
                    new ListFilterTreeUserDepartmentRequest(defaultId, "1", ""))
                    .subscribe(new Observer<EncryptedResponeModel>() {
                        @Override
                        public void onNext(EncryptedResponeModel encryptedResponeModel) {
                            CacheStore.put(
                                    "LIST_PROCESSOR",
                                    (ListFilterTreeUserDepartmentResponse) UiHelper.decryptModel(
                                            encryptedResponeModel,
                                            new Gson(),
                                            ListFilterTreeUserDepartmentResponse.class
                                    )
                            );
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error re-runs the whole load, which checks the cache again before
                            // requesting. There is no retry count or delay.
                            loadProcessors();
                        }

                        @Override
                        public void onComplete() {
                            // The tree is read back through UserPrefs instead of being taken from
                            // the onNext value. If it is still absent, the load starts over.
                            ListFilterTreeUserDepartmentResponse model = UserPrefs.getListProcessor();
                            if (model == null) {
                                loadProcessors();
                            } else {
                                addProcessorItems(model.getData());
                                processorInput.setFilterableList(processorItems);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } else {
            // On a cache hit the items are built and attached synchronously.
            addProcessorItems(listProcessors.getData());
            processorInput.setFilterableList(processorItems);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 54 with RESULT_OK is handled. Each text from the previous selection is
        // passed to processorInput.b before the new list is added. The new list is then remembered
        // so the next result can do the same.
        if (resultCode == RESULT_OK && requestCode == 54) {
            if (lastSelectedProcessors != null) {
                for (ListFilterTreeUserDepartmentModel item : lastSelectedProcessors) {
                    processorInput.b(item.getText());
                }
            }
            // addProcessorChips below iterates this list, so the extra must be present.
            selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");

            lastSelectedProcessors = selectedProcessors;

            addProcessorChips(selectedProcessors);
        }
    }

    /**
     * Recomputes the day count whenever the chosen range changes. Events arrive only while
     * registered, between onStart and onStop.
     */
    @Subscribe
    public final void onMessageDateTimeEvent(DateTimeMessageEvent event) {
        ApiRequests.getNumDayProcess2(this,
                new NumDayProcessRequest(event.dateTimeStringFrom, event.dateTimeStringTo))
                .subscribe(new NumDayProcessSubscriber(this));
    }

    // Flattens the department tree into selectable processor items
    public final void addProcessorItems(List<? extends ListFilterTreeUserDepartmentModel> data) {
        // Walks the tree depth-first and appends to processorItems without clearing it first. Only
        // nodes with a job title become items, but the children of every node are visited. The
        // code joins value and parent id, so value "7" with parent "3" gives "7|3".
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getJobTitle() != null) {
                ItemFilterAssignUserModel chipItem = new ItemFilterAssignUserModel(
                        data.get(i).getText(),
                        data.get(i).getValue(), data.get(i).getValue() + "|" + data.get(i).getParentID(),
                        1, DateUtils.createPrimaryTaskTint(this)
                );
                this.processorItems.add(chipItem);
            }
            if (data.get(i).getChildrens() != null) {
                addProcessorItems(data.get(i).getChildrens());
            }
        }
    }

    /**
     * One model can yield up to three chips, one for each set flag. Type 1 uses the primary tint,
     * 2 the support tint and 3 the read-only tint. dataProcessors must not be null.
     */
    public final void addProcessorChips(ArrayList<ListFilterTreeUserDepartmentModel> dataProcessors) {
        for (ListFilterTreeUserDepartmentModel item : dataProcessors) {
            if (item.isActionOne()) {
                this.processorInput.a(item.getText(), item.getText(), item.getCode(), 1,
                        DateUtils.createPrimaryTaskTint(this));
            }
            if (item.isActionTwo()) {
                this.processorInput.a(item.getText(), item.getText(), item.getCode(), 2,
                        DateUtils.createSupportTaskTint(this));
            }
            if (item.isActionThree()) {
                this.processorInput.a(item.getText(), item.getText(), item.getCode(), 3,
                        DateUtils.createReadOnlyTaskTint(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps events from reaching a stopped
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Requires taskModel to be non-null, because type, id and position are copied from it.
     * importantDocAdapter must also hold an item at the spinner's selected position. The result
     * goes back under the same "DATA_TASK" key this screen reads on start.
     */
    public final void submitTask() {
        // new task planning
        TaskPlanningModel taskPlanning = new TaskPlanningModel();
        taskPlanning.setTitle(((EditText) findViewById(R.id.text_task_creatework_nhapnoidung)).getText().toString());
        taskPlanning.setType(this.taskModel.getType());
        taskPlanning.setId(this.taskModel.getId());
        taskPlanning.setDataProcessor(this.selectedProcessors);
        taskPlanning.setDateStart(DateUtils.formatDate(dateTimeRangeChoose.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        taskPlanning.setDateEnd(DateUtils.formatDate(dateTimeRangeChoose.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
        taskPlanning.setReport(reportSwitch.isChecked());
        taskPlanning.setSendMail(mailSwitch.isChecked());
        taskPlanning.setSendSMS(smsSwitch.isChecked());
        taskPlanning.setPosition(this.taskModel.getPosition());
        Object selectedItem = importantDocAdapter.getItem(importantDocSpinner.getSelectedItemPosition());
        taskPlanning.setIdImportantDocument(((SPSpinnerModel) selectedItem).getCode());
        // Work-type chips are copied into plain models only when the chip list is non-null.
        // Otherwise the field is left unset.
        if (typeWorkInput.getSelectedChipList1() != null) {
            ArrayList<ItemFilterAssignUserModel> listItemWork = new ArrayList<>();
            for (ChipInterface item : typeWorkInput.getSelectedChipList1()) {
                listItemWork.add(new ItemFilterAssignUserModel(item.getLabel(), item.getInfo(), item.getCode(),
                        item.getTypeAction(), item.getBackground()));
            }
            taskPlanning.setListItemWork(listItemWork);
        }

        Intent intent = new Intent();

        intent.putExtra("DATA_TASK", taskPlanning);
        setResult(RESULT_OK, intent);
        finish();
    }
}
