/*
 * Drives a form for creating or editing an assigned task. initViews2 binds the layout's widgets to
 * fields, and initData, which reads those fields, fills in sender details and defaults from cached
 * preferences. It then starts the day-count, category, processor-tree and important-document
 * requests and attaches listeners that are each handed this activity. When the intent carries
 * "DATA_TASK", that task's title, dates, switches, processors and categories prefill the form. A
 * processor selection returned under request code 54 replaces the previous processor chips, date
 * events received while started trigger a new day count, and updateTask returns the gathered form
 * to the caller.
 */
package com.brarozo.sureportal.app.assign;

import app.chips.model.ChipItem;
import app.chips.core.model.ChipItemData;
import app.text.UiHelper;
import app.util.AppUtils;
import app.cache2.UserPrefs;
import app.assign.listeners.ChipEventListener;
import app.assign.listeners.ChooseProcessorClickListener;
import app.assign.listeners.NewWorkHeaderListener;
import app.assign.listeners.ImportantDocumentObserver;
import app.assign.listeners.NewWorkLayoutListener;
import app.assign.listeners.ListCategoryObserver;
import app.assign.listeners.NumDayProcessSubscriber;
import app.assign.listeners.NewWorkChipListener;
import app.base2.BaseActivity;
import app.util.LocalizedStrings;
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

import app.network2.ApiHelper;

public final class NewWorkActivity extends BaseActivity implements View.OnClickListener {

    public final Date startDate = new Date();

    /**
     * 1000 * 60 * 60 * 24 is 86,400,000 ms, which still fits in an int, so the default range ends
     * exactly 24 hours after startDate; both instants are fixed when the activity is constructed.
     */
    public final Date endDate = new Date(startDate.getTime() + 1000 * 60 * 60 * 24);

    public RelativeLayout relativeLayoutRootView;

    public ChipsInput processorChips;

    public ChipsInput categoryChips;

    public TextView txtProcessTime;

    /**
     * Sent as the root id of the processor-tree request and used as the starting value of
     * parentId.
     */
    public final String defaultId = "00000000-0000-0000-0000-000000000000";

    public SPHeader header;

    public ScrollView scrollView;

    public ImageView avatarSend;

    public TextView nameSend;

    public TextView jobSend;

    public TextView summary;

    public SPSwitchView reportSwitch;

    public SPSwitchView sendMailSwitch;

    public SPSwitchView smsSwitch;

    /**
     * Current processor selection sent by updateTask; it starts empty in initViews2 and is
     * replaced as a whole, never merged, by the edited task's list or by a result under request
     * code 54.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processors;

    /**
     * Previous selection whose chip labels are removed before the next result's chips are added;
     * it refers to the same list object as processors, not a copy.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> lastProcessors;

    public SPDateTimeRangeChoose dateTimeRange;

    /**
     * Flat, filterable list built by addProcessorItems; it is only ever appended to, so each call
     * to loadProcessors adds the whole tree again.
     */
    public ArrayList<ItemFilterAssignUserModel> processorItems;

    public ArrayList<ItemFilterAssignUserModel> categoryList;

    public UploadAttachFileFragment attachFragment;

    public GetListImportantDocumentResponse importantResponse;

    public ArrayList<SPSpinnerModel> importantItems;

    public ColorSpinnerAdapter importantAdapter;

    public Spinner importantSpinner;

    /**
     * True when the launching intent sets "IS_EDIT"; it only chooses which label the header's
     * right action shows.
     */
    public boolean editMode;

    /**
     * Task passed under "DATA_TASK"; null for a new task, in which case initData skips prefilling
     * and updateTask must not be called.
     */
    public TaskPlanningModel taskModel;

    public ArrayList<String> primaryAssignTo;

    public ArrayList<String> supportAssignTo;

    public ArrayList<String> readOnlyAssignTo;

    public ArrayList<String> categorizes;

    public String parentId = defaultId;

    /**
     * Static accessors that return fields of the given instance, letting code outside this class
     * reach the important-document and category state through an activity reference.
     */
    public static GetListImportantDocumentResponse getImportantResponse(NewWorkActivity activity) {
        return activity.importantResponse;
    }

    public static ArrayList<SPSpinnerModel> getImportantItems(NewWorkActivity activity) {
        return activity.importantItems;
    }

    public static Spinner getImportantSpinner(NewWorkActivity activity) {
        return activity.importantSpinner;
    }

    public static ArrayList<ItemFilterAssignUserModel> getCategoryList(NewWorkActivity activity) {
        return activity.categoryList;
    }

    public static ChipsInput getCategoryChips(NewWorkActivity activity) {
        return activity.categoryChips;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_work;
    }

    /**
     * Must run before initData, since initData and the loaders dereference nameSend, header,
     * processorChips and the other fields assigned here.
     */
    @Override
    public void initViews2() {
        relativeLayoutRootView = findViewById(R.id.rootView);
        scrollView = findViewById(R.id.scrollView);
        processorChips = findViewById(R.id.chips_input_processor);
        categoryChips = findViewById(R.id.chips_input_type_work);
        txtProcessTime = findViewById(R.id.txt_total_date);
        header = findViewById(R.id.spHeader);
        avatarSend = findViewById(R.id.img_avatar_send);
        nameSend = findViewById(R.id.txt_name_send);
        jobSend = findViewById(R.id.txt_job_send);
        TextView textLastModify = findViewById(R.id.txt_doc_date);
        summary = findViewById(R.id.txt_summary);

        reportSwitch = findViewById(R.id.swt_report);
        sendMailSwitch = findViewById(R.id.swt_send_mail);
        smsSwitch = findViewById(R.id.swt_send_sms);
        importantSpinner = findViewById(R.id.sp_important_document);

        dateTimeRange = new SPDateTimeRangeChoose(appContext, getSupportFragmentManager());
        dateTimeRange.setChooseTime(UserPrefs.isOnChooseTime());
        // Starts as an empty list so updateTask has a non-null selection even when nothing was
        // chosen or prefilled.
        processors = new ArrayList<>();

        processorChips.setMaxHeight(5000);
        categoryChips.setMaxHeight(5000);
        // findFragmentByTag returns null when no fragment tagged "fragment_upload" is attached, so
        // attachFragment can be null.
        attachFragment =
                (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        editMode = getIntent().getBooleanExtra("IS_EDIT", false);

        // getParcelableExtra returns null when the extra is absent, which is the new-task case.
        taskModel = getIntent().getParcelableExtra("DATA_TASK");
    }

    @Override
    public void initData() {
        getWindow().getDecorView();
        GetConfigurationResponse configuration = UserPrefs.getConfiguration();

        // Only a "DisplayDefaultRequiredReport" entry whose value is exactly "True" turns the
        // report switch on; "true" or any other value leaves it as the layout set it, and nothing
        // here turns it off.
        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                if ("DisplayDefaultRequiredReport".equals(model.getKey())
                        && "True".equals(model.getValue())) {
                    ((SPSwitchView) findViewById(R.id.swt_report)).setChecked(true);
                }
            }
        }
        // The cached user must be present; a null value would fail on the next line.
        LoginResponseModel.DataBean dataUser = UserPrefs.getUserInformation();

        nameSend.setText(dataUser.getFullName());
        jobSend.setText(dataUser.getJobTitle());

        AppUtils.loadAvatarSimple(dataUser.getPicture(), avatarSend, this);

        summary.setVisibility(View.GONE);

        header.setTextRightOne(
                editMode ? LocalizedStrings.getStringFromResource(appContext, R.string.text_task_creatework_luu)
                        : LocalizedStrings.getStringFromResource(appContext, R.string.text_task_creatework_giaoviec)
        );
        UiHelper.setHeaderRightTwo(appContext, R.string.text_task_creatework_dinhkem,
                "LangUtils.getStringFromR\u2026_task_creatework_dinhkem)", header);

        categoryChips.getEditText().setTag("test");
        categoryChips.setTag("asdasd");

        // Both lists must exist before the loaders below run, because with a cached processor tree
        // loadProcessors appends to processorItems synchronously.
        processorItems = new ArrayList<>();
        categoryList = new ArrayList<>();

        // The day-count request uses "yyyy-MM-dd HH:mm", while updateTask sends dates as
        // "yyyy-MM-dd'T'HH:mm:ss".
        String strStartDate = AppUtils.formatDate(startDate, "yyyy-MM-dd HH:mm");
        String strEndDate = AppUtils.formatDate(endDate, "yyyy-MM-dd HH:mm");

        // The first day count covers the default range from startDate to endDate;
        // NumDayProcessSubscriber receives this activity along with the reply.
        ApiHelper.getNumDayProcess2(this, new NumDayProcessRequest(strStartDate, strEndDate))
                .subscribe(new NumDayProcessSubscriber(this));
        ApiHelper.getCategorizeTracking(this, new ListCategorizeTrackingRequest(""))
                .subscribe(new ListCategoryObserver(this));
        loadProcessors();

        GetImportantDocument();

        header.setOnSpHeaderListener(new NewWorkHeaderListener(this));
        findViewById(R.id.text_task_creatework_chon).setOnClickListener(this);
        processorChips.addChipsListener(new NewWorkChipListener(this));

        categoryChips.addChipsListener(new ChipEventListener());

        relativeLayoutRootView.getViewTreeObserver().addOnGlobalLayoutListener(new NewWorkLayoutListener(this));

        findViewById(R.id.text_task_creatework_chon).setOnClickListener(new ChooseProcessorClickListener(this));

        if (this.taskModel != null) {
            ((EditText) findViewById(R.id.text_task_creatework_nhapnoidung)).setText(taskModel.getTitle());
            // Dates are copied only when both ends are present; otherwise the picker keeps its own
            // values.
            if (taskModel.getDateEnd() != null && taskModel.getDateStart() != null) {
                dateTimeRange.setDateTo(AppUtils.parseDate(taskModel.getDateEnd()));
                dateTimeRange.setDateFrom(AppUtils.parseDate(taskModel.getDateStart()));
            }
            // These values override the report default applied from configuration above, because
            // they are set afterwards.
            reportSwitch.setChecked(taskModel.isReport());
            sendMailSwitch.setChecked(taskModel.isSendMail());
            smsSwitch.setChecked(taskModel.isSendSMS());

            if (taskModel.getDataProcessor() != null) {
                // The task's list becomes the selection that updateTask sends back.
                processors = taskModel.getDataProcessor();
                // Remembering the prefilled list lets the first result under request code 54
                // remove these chips before adding the new ones.
                lastProcessors = processors;
                addProcessorChips(processors);
            }
            if (taskModel.getListItemWork() != null) {
                // Each saved work item becomes a category chip with the same label, info, code,
                // action type and background, the reverse of the copy made in updateTask.
                for (ItemFilterAssignUserModel item : taskModel.getListItemWork()) {
                    categoryChips.addChip(new ChipItemData(item.getLabel(), item.getInfo(), item.getCode(),
                            item.getTypeAction(), item.getBackground()));
                }
            }
        }
    }

    /**
     * Builds a new Retrofit client on every call, runs the request on the io scheduler and
     * delivers the result on the main thread to ImportantDocumentObserver, which is given this
     * activity.
     */
    private void GetImportantDocument() {
        ApiHelper.createSurePortalRetrofit(appContext)
                .create(SurePortalApi.class)
                .getListImportantDocument()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImportantDocumentObserver(this));
    }

    // Uses the cached processor tree, otherwise fetches and caches it
    public final void loadProcessors() {
        ListFilterTreeUserDepartmentResponse listProcessors = UserPrefs.getListProcessor();
        // With a cached tree the items are added at once; otherwise they arrive only after the
        // request completes, so processorChips has no filterable list until then.
        if (listProcessors == null) {
            ApiHelper.getFilterTreeUserDepartment(this,
                    new ListFilterTreeUserDepartmentRequest(defaultId, "1", ""))
                    .subscribe(new Observer<EncryptedResponeModel>() {
                        @Override
                        public void onNext(EncryptedResponeModel encryptedResponeModel) {
                            // The decrypted tree is stored under "LIST_PROCESSOR" rather than used
                            // directly; the cast relies on decryptModel yielding a
                            // ListFilterTreeUserDepartmentResponse.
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
                            // Under the RxJava contract onComplete does not follow onError, so
                            // after a failure processorItems is left unchanged and this toast is
                            // the only feedback.
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }

                        @Override
                        public void onComplete() {
                            // The tree is read back through UserPrefs instead of being taken from
                            // the onNext value. If it is still absent, a warning is shown.
                            ListFilterTreeUserDepartmentResponse model = UserPrefs.getListProcessor();
                            if (model == null) {
                                AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                            } else {
                                // Appends the flattened tree to processorItems before the chips
                                // receive it as their filterable list.
                                addProcessorItems(model.getData());
                                processorChips.setFilterableList(processorItems);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } else {
            addProcessorItems(listProcessors.getData());
            processorChips.setFilterableList(processorItems);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 54 with RESULT_OK is handled. Each text from the previous selection is
        // passed to processorChips.b before the new list is added. The new list is then remembered
        // so the next result can do the same.
        if (resultCode == RESULT_OK && requestCode == 54) {
            // lastProcessors is null until a task is prefilled or a first result arrives, so the
            // first selection made on a new task removes nothing.
            if (lastProcessors != null) {
                for (ListFilterTreeUserDepartmentModel item : lastProcessors) {
                    // Chips are matched by label, so every chip added for an old processor is
                    // removed whatever its action type, along with any other chip that has the
                    // same text.
                    processorChips.removeChipByLabel(item.getText());
                }
            }
            processors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");

            lastProcessors = processors;

            addProcessorChips(processors);
        }
    }

    /**
     * Runs only while registered between onStart and onStop; the event's from and to strings are
     * sent as they are, without the formatting initData applies to its default dates.
     */
    @Subscribe
    public final void onMessageDateTimeEvent(DateTimeMessageEvent event) {
        ApiHelper.getNumDayProcess2(this,
                new NumDayProcessRequest(event.dateTimeStringFrom, event.dateTimeStringTo))
                .subscribe(new NumDayProcessSubscriber(this));
    }

    // Flattens the department tree into selectable processor items
    public final void addProcessorItems(List<? extends ListFilterTreeUserDepartmentModel> data) {
        // Walks the tree depth-first and adds a node before its children; a node with a null job
        // title adds no item, but its children are still visited.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getJobTitle() != null) {
                // The code joins value and parent id, so value "A" under parent "B" gives "A|B",
                // and every item gets action type 1 with the primary tint.
                ItemFilterAssignUserModel chipItem = new ItemFilterAssignUserModel(
                        data.get(i).getText(),
                        data.get(i).getValue(), data.get(i).getValue() + "|" + data.get(i).getParentID(),
                        1, AppUtils.createPrimaryTaskTint(this)
                );
                this.processorItems.add(chipItem);
            }
            if (data.get(i).getChildrens() != null) {
                addProcessorItems(data.get(i).getChildrens());
            }
        }
    }

    /**
     * Each action flag is checked separately, so an item with actions one and three yields two
     * chips with the same text: type 1 with the primary tint and type 3 with the read-only tint.
     * The text serves as both label and info, and the list must not be null because the loop
     * dereferences it.
     */
    public final void addProcessorChips(ArrayList<ListFilterTreeUserDepartmentModel> dataProcessors) {
        for (ListFilterTreeUserDepartmentModel item : dataProcessors) {
            if (item.isActionOne()) {
                this.processorChips.addChip(item.getText(), item.getText(), item.getCode(), 1,
                        AppUtils.createPrimaryTaskTint(this));
            }
            if (item.isActionTwo()) {
                this.processorChips.addChip(item.getText(), item.getText(), item.getCode(), 2,
                        AppUtils.createSupportTaskTint(this));
            }
            if (item.isActionThree()) {
                this.processorChips.addChip(item.getText(), item.getText(), item.getCode(), 3,
                        AppUtils.createReadOnlyTaskTint(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so that onMessageDateTimeEvent only runs while the
        // screen is started; EventBus throws if the same subscriber is registered twice, and this
        // pairing keeps that from happening.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Requires taskModel to be non-null, because type, id and position are copied from it.
     * importantAdapter must also hold an item at the spinner's selected position. The result
     * goes back under the same "DATA_TASK" key this screen reads on start.
     */
    public final void updateTask() {
        // new task planning
        TaskPlanningModel taskPlanning = new TaskPlanningModel();
        taskPlanning.setTitle(((EditText) findViewById(R.id.text_task_creatework_nhapnoidung)).getText().toString());
        taskPlanning.setType(this.taskModel.getType());
        taskPlanning.setId(this.taskModel.getId());
        // The list is sent as held, whether it came from the task, from a result under request
        // code 54 or from the initial empty list.
        taskPlanning.setDataProcessor(this.processors);
        // Dates are read back from the picker, so any range the user picked is what gets saved.
        taskPlanning.setDateStart(AppUtils.formatDate(dateTimeRange.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        taskPlanning.setDateEnd(AppUtils.formatDate(dateTimeRange.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
        taskPlanning.setReport(reportSwitch.isChecked());
        taskPlanning.setSendMail(sendMailSwitch.isChecked());
        taskPlanning.setSendSMS(smsSwitch.isChecked());
        taskPlanning.setPosition(this.taskModel.getPosition());
        // The spinner returns -1 when nothing is selected, and then no important-document id is
        // set; importantAdapter is read only when a position exists.
        int importantPosition = importantSpinner.getSelectedItemPosition();
        if (importantPosition >= 0) {
            taskPlanning.setIdImportantDocument(((SPSpinnerModel) importantAdapter.getItem(importantPosition)).getCode());
        }
        // A null chip list leaves the work items unset, while an empty one sets an empty list.
        if (categoryChips.getSelectedChipList1() != null) {
            ArrayList<ItemFilterAssignUserModel> listItemWork = new ArrayList<>();
            for (ChipItem item : categoryChips.getSelectedChipList1()) {
                listItemWork.add(new ItemFilterAssignUserModel(item.getLabel(), item.getInfo(), item.getCode(),
                        item.getTypeAction(), item.getBackground()));
            }
            taskPlanning.setListItemWork(listItemWork);
        }

        Intent intent = new Intent();

        intent.putExtra("DATA_TASK", taskPlanning);
        // The caller receives RESULT_OK with this intent once finish closes the screen.
        setResult(RESULT_OK, intent);
        finish();
    }
}
