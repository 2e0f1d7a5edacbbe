package com.brarozo.sureportal.app.document;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountSpinnerAdapter;
import app.client.portal.data.local.realm.model.FileDocument2;
import app.client.portal.data.local.realm.model.MainDocument;
import app.adapter.RelatedDocumentAdapter;
import app.assign.tracking.ProcessHistoryFragment;
import app.assign.tracking.ProcessWorkFragment;
import app.assign.tracking.TransferListFragment;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.document.info.DocumentItemClickListener;
import app.document.info.DocumentItemSelectedListener;
import app.document.info.ExpandWorkObserver;
import app.document.info.FinishDocumentObserver;
import app.document.info.HideLoadingObserver;
import app.document.info.InfoDocumentDepartmentObserver;
import app.document.info.InfoDocumentSpinnerObserver;
import app.document.info.InfoDocumentSubmitObserver;
import app.document.info.InfoDocumentUpdateObserver;
import app.document.info.ProcessFragmentAddedPredicate;
import app.document.info.ProcessHistoryFragmentAddedPredicate;
import app.document.info.RecipientFragmentAddedPredicate;
import app.document.info.SpinnerItemSelectedListener;
import app.document.info.TrackingStatusObserver;
import app.document.info.TranslateTextObserver;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.common.ActionDocumentModel;
import com.brarozo.sureportal.models.common.AttachmentsListViewModel;
import com.brarozo.sureportal.models.common.TranslateTextRequest;
import com.brarozo.sureportal.models.document.DataInfoDocument;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.InfoDocumentRequestModel;
import com.brarozo.sureportal.models.document.InfoDocumentResponeModel;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.AttachmentsListView;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import unnamed.InfoDocumentClickListener;

/**
 * Detail of one document (ID_DOCUMENT): its summary and header data, the extra info (number,
 * dates, signer, sender, creator, related documents), its files, the actions the server allows
 * (the first three as buttons, the rest in a menu), a translation of the summary, and below a
 * panel chosen with the type spinner: the processing work by department or by person (filtered by
 * tracking status), the list of recipients, or the processing history.
 */
public class InfoDocumentActivity extends BaseActivity {

    public String documentId;
    public DataInfoDocument document;
    /**
     * True while the info section is expanded; the toggles flip it.
     */
    public boolean isDocumentLoaded;
    /**
     * Set once the spinners are wired; the tracking-status listener acts only from then on.
     */
    public boolean isLoadingDocument;
    /**
     * Set when an action changed the document, so that the list behind reloads.
     */
    public boolean isReloadList;
    public boolean isFromNotification;

    public ProcessWorkFragment processFragment;
    public TransferListFragment recipientFragment;
    public ProcessHistoryFragment processHistoryFragment;

    public ArrayList<SPSpinnerModel> typeItems = new ArrayList<>();
    public CountSpinnerAdapter typeAdapter;
    public ArrayList<SPSpinnerModel> trackingStatusItems;
    public CountSpinnerAdapter trackingStatusAdapter;

    public ListPopupWindow actionMenu;
    public ViewBinder viewBinder;
    public HashMap<Integer, View> viewCache;
    private final CompositeDisposable readyPolls = new CompositeDisposable();

    /**
     * Wires the buttons of the screen to InfoDocumentClickListener codes.
     */
    public static final class ViewBinder {
        public final InfoDocumentActivity activity;

        public ViewBinder(InfoDocumentActivity activity) {
            this.activity = activity;
        }

        public void bind() {
            activity.findCachedView(R.id.img_back).setOnClickListener(new InfoDocumentClickListener(10, this));
            activity.findCachedView(R.id.text_document_infodocument_themthongtin).setOnClickListener(new InfoDocumentClickListener(13, this));
            activity.findCachedView(R.id.text_task_infotask_themthongtin).setOnClickListener(new InfoDocumentClickListener(14, this));
            activity.findCachedView(R.id.img_more_info_task).setOnClickListener(new InfoDocumentClickListener(17, this));
            activity.findCachedView(R.id.img_translate).setOnClickListener(new InfoDocumentClickListener(9, this));
            activity.findCachedView(R.id.img_translate_work).setOnClickListener(new InfoDocumentClickListener(11, this));
            activity.findCachedView(R.id.img_more).setOnClickListener(new InfoDocumentClickListener(18, this));
        }

        /**
         * The listener code of an action button.
         */
        public static int codeOf(String action) {
            if ("Process".equals(action)) {
                return 0;
            }
            if ("Finish".equals(action)) {
                return 1;
            }
            if ("Approve".equals(action)) {
                return 2;
            }
            if ("ApproveCA".equals(action)) {
                return 3;
            }
            if ("Assign".equals(action) || "Forward".equals(action)) {
                return 4;
            }
            if ("Appraise".equals(action)) {
                return 5;
            }
            if ("SendMail".equals(action)) {
                return 8;
            }
            return -1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_document;
    }

    @Override
    public void initViews2() {
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        isFromNotification = getIntent().getBooleanExtra("IS_FROM_NOTI", false);
        ((RecyclerView) findCachedView(R.id.rcv_list_relate_document)).setLayoutManager(new LinearLayoutManager(this));
        viewBinder = new ViewBinder(this);
        viewBinder.bind();
    }

    @Override
    public void initData() {
        loadDocument();
        SurePortalApi api = ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class);
        api.getListTrackingType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoDocumentSpinnerObserver(this));
        api.getListTrackingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackingStatusObserver(this));
    }

    public void loadDocument() {
        ((RelativeLayout) findCachedView(R.id.layout_loading)).setVisibility(View.VISIBLE);
        ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class)
                .getInfoDocument(new InfoDocumentRequestModel(documentId))
                .subscribeOn(Schedulers.io())
                .map(new Function<EncryptedResponeModel, DataInfoDocument>() {
                    @Override
                    public DataInfoDocument apply(EncryptedResponeModel encryptedResponeModel) {
                        InfoDocumentResponeModel model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), InfoDocumentResponeModel.class);
                        if (model == null || model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null) {
                            throw new IllegalStateException(model != null && model.getMessage() != null
                                    ? String.valueOf(model.getMessage())
                                    : LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }
                        return model.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DocumentConsumer<DataInfoDocument>(1, this), new ErrorConsumer<Throwable>(1, this));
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

    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public static ListPopupWindow getActionMenu(InfoDocumentActivity activity) {
        return activity.actionMenu;
    }

    public static ArrayList<SPSpinnerModel> getTrackingStatusItems(InfoDocumentActivity activity) {
        return activity.trackingStatusItems;
    }

    /**
     * Fills the screen from the loaded document.
     */
    public static void showDocument(InfoDocumentActivity activity, DataInfoDocument data) {
        if (activity.isDestroyed()) {
            return;
        }
        activity.document = data;
        boolean isDocument = data.getItemType() == null || "Document".equals(data.getItemType());
        ((LinearLayout) activity.findCachedView(R.id.layout_document)).setVisibility(isDocument ? View.VISIBLE : View.GONE);
        ((LinearLayout) activity.findCachedView(R.id.layout_view_work)).setVisibility(isDocument ? View.GONE : View.VISIBLE);

        setText(activity, R.id.txt_summary, data.getSummary());
        setText(activity, R.id.txt_summary_work, data.getSummary());
        setText(activity, R.id.txt_serial_number, data.getSerialNumber());
        setText(activity, R.id.txt_serial_number_work, data.getSerialNumber());
        setText(activity, R.id.txt_status_doc, data.getStatusDocument() != null ? data.getStatusDocument().getName() : "");
        setText(activity, R.id.txt_status_doc_work, data.getStatusDocument() != null ? data.getStatusDocument().getName() : "");
        setText(activity, R.id.txt_doc_number, String.valueOf(data.getDocNumber()));
        setText(activity, R.id.txt_doc_date, formatDate(data.getDocDate()));
        setText(activity, R.id.txt_date_receiver, formatDate(data.getReceivedDate()));
        setText(activity, R.id.txt_sign_name, data.getSignedBy());
        setText(activity, R.id.txt_sender, data.getSender());
        setText(activity, R.id.txt_create_by, data.getAuthorName());
        setText(activity, R.id.txt_document_type, data.getCategorizeName());
        setText(activity, R.id.txt_content, data.getContent());
        setText(activity, R.id.txt_date_start_end, formatDate(data.getFromDate()) + " - " + formatDate(data.getToDate()));

        // Files.
        List<AttachmentsListViewModel> attachments = new ArrayList<>();
        if (data.getFileDocuments() != null) {
            for (FileDocumentsModel file : data.getFileDocuments()) {
                attachments.add(new AttachmentsListViewModel(file.getID(), file.getName(), file.getExt(), file.getDownloadLink()));
            }
        }
        ((AttachmentsListView) activity.findCachedView(R.id.attachments_view)).setAttachments(attachments, activity);
        ((AttachmentsListView) activity.findCachedView(R.id.attachments_view)).setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);

        // Related documents.
        boolean hasRelated = data.getRelatedDocuments() != null && data.getRelatedDocuments().size() > 0;
        ((LinearLayout) activity.findCachedView(R.id.layout_relate_doc)).setVisibility(hasRelated ? View.VISIBLE : View.GONE);
        if (hasRelated) {
            ((RecyclerView) activity.findCachedView(R.id.rcv_list_relate_document))
                    .setAdapter(new RelatedDocumentAdapter(data.getRelatedDocuments(), activity));
        }

        // Translation is offered only when the server enables it.
        boolean translator = isTranslatorEnabled();
        Hawk.put("ENABLE_TRANSLATOR_CONTENT", translator);
        activity.findCachedView(R.id.img_translate).setVisibility(translator ? View.VISIBLE : View.GONE);
        activity.findCachedView(R.id.img_translate_work).setVisibility(translator ? View.VISIBLE : View.GONE);

        showActions(activity, data);

        // The info section folds back to its first rows once it is measured.
        Observable.timer(300L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDocument ? new HideLoadingObserver(activity) : new ExpandWorkObserver(activity));
    }

    /**
     * The first three allowed actions become buttons; the rest go to the menu behind img_more.
     */
    public static void showActions(InfoDocumentActivity activity, DataInfoDocument data) {
        int[] buttons = {R.id.txt_button_one, R.id.txt_button_two, R.id.txt_button_three};
        List<ItemActionModel> actions = data.getItemActions() != null ? data.getItemActions() : new ArrayList<ItemActionModel>();
        for (int i = 0; i < buttons.length; i++) {
            TextView button = (TextView) activity.findCachedView(buttons[i]);
            if (i < actions.size() && ViewBinder.codeOf(actions.get(i).getCode()) >= 0) {
                button.setVisibility(View.VISIBLE);
                button.setText(actions.get(i).getName());
                button.setOnClickListener(new InfoDocumentClickListener(ViewBinder.codeOf(actions.get(i).getCode()), activity.viewBinder));
            } else {
                button.setVisibility(View.GONE);
            }
        }
        ((LinearLayout) activity.findCachedView(R.id.layout_action)).setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        ImageView more = (ImageView) activity.findCachedView(R.id.img_more);
        if (actions.size() > 3) {
            List<String> names = new ArrayList<>();
            for (int i = 3; i < actions.size(); i++) {
                names.add(actions.get(i).getName());
            }
            activity.actionMenu = new ListPopupWindow(activity);
            activity.actionMenu.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            activity.actionMenu.setAnchorView(more);
            activity.actionMenu.setModal(true);
            activity.actionMenu.setOnItemClickListener(new DocumentItemClickListener(activity, data));
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
    }

    /**
     * The server setting EnableTranslatorContent, "True" when translation is offered.
     */
    public static boolean isTranslatorEnabled() {
        GetConfigurationResponse configuration = UserPrefs.getConfiguration();
        if (configuration != null && configuration.getData() != null) {
            for (GetConfigurationModel model : configuration.getData()) {
                if ("EnableTranslatorContent".equals(model.getKey())) {
                    return "True".equals(model.getValue());
                }
            }
        }
        return false;
    }

    public static void setText(InfoDocumentActivity activity, int id, String text) {
        ((TextView) activity.findCachedView(id)).setText(text != null ? text : "");
    }

    public static String formatDate(String date) {
        if (date == null || date.length() == 0) {
            return "";
        }
        return AppUtils.formatDate(AppUtils.parseDate(date), "dd/MM/yyyy");
    }

    public static void onLoadError(InfoDocumentActivity activity, Throwable error) {
        if (activity.isDestroyed()) {
            return;
        }
        // the server out of reach: the document as the cache of the newest documents holds it
        DataInfoDocument cached = error instanceof java.io.IOException ? cachedDocument(activity.documentId) : null;
        if (cached != null) {
            new DocumentConsumer<DataInfoDocument>(0, activity).accept(cached);
            return;
        }
        ((RelativeLayout) activity.findCachedView(R.id.layout_loading)).setVisibility(View.GONE);
        AppUtils.showShortToast(activity.appContext, error.getMessage() != null ? error.getMessage()
                : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    /**
     * The document that the dashboard's newest documents cached (MainDocument, by "ID"), or null.
     */
    public static DataInfoDocument cachedDocument(String id) {
        Realm realm = Realm.getDefaultInstance();
        MainDocument cached = realm.where(MainDocument.class).equalTo("ID", id).findFirst();
        DataInfoDocument data = cached == null ? null : new DataInfoDocument();
        if (cached != null) {
            data.setID(cached.getID());
            data.setItemType(cached.getItemType());
            data.setSummary(cached.getSummary());
            data.setSerialNumber(cached.getSerialNumber());
            data.setSender(cached.getSender());
            data.setAuthorName(cached.getAuthorName());
            data.setEditDepartment(cached.getEditDepartment());
            data.setDocDate(cached.getDocDate());
            data.setReceivedDate(cached.getReceivedDate());
            data.setStatusDocument(new DataInfoDocument.StatusDocumentBean(cached.getStatusDocument().getID(),
                    cached.getStatusDocument().getName(), cached.getStatusDocument().getColorCode()));
            List<FileDocumentsModel> files = new ArrayList<>();
            for (FileDocument2 file : cached.getFileDocuments()) {
                files.add(new FileDocumentsModel(file.getID(), file.getName(), file.getExt(), file.getDocID(), file.getPreviewImg(),
                        file.getDownloadLink()));
            }
            data.setFileDocuments(files);
        }
        realm.close();
        return data;
    }

    public static void setupSpinnerListeners(InfoDocumentActivity activity) {
        ((Spinner) activity.findCachedViewById(R.id.sp_type)).setOnItemSelectedListener(new DocumentItemSelectedListener(activity));
        ((Spinner) activity.findCachedViewById(R.id.sp_tracking_type)).setOnItemSelectedListener(new SpinnerItemSelectedListener(activity));
    }

    /**
     * Shows the panel of the chosen type: processing work (by department, by person or by a
     * server type, filtered by the tracking status), recipients or history.
     */
    public static void onSpinnerItemSelected(final InfoDocumentActivity activity, int position) {
        if (activity.typeAdapter == null || activity.document == null || position < 0 || position >= activity.typeItems.size()) {
            return;
        }
        Hawk.put("POSITION_SPINNER_TYPE", position);
        String name = activity.typeItems.get(position).getDisplayName();
        boolean recipients = LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_infodocument_danhsachnoinhan).equals(name);
        boolean history = LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_infodocument_luocsuxuly).equals(name);
        activity.findCachedViewById(R.id.sp_tracking_type).setVisibility(recipients || history ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        if (recipients) {
            activity.recipientFragment = new TransferListFragment();
            bundle.putString("strArg1", "INSTANCE_LIST_RECIPIENT");
            activity.recipientFragment.setArguments(bundle);
            transaction.replace(R.id.layout_process, activity.recipientFragment, "TAG_LIST_RECIPIENT").commitAllowingStateLoss();
            Observable.interval(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(new RecipientFragmentAddedPredicate(activity))
                    .doOnSubscribe(activity.readyPolls::add)
                    .subscribe(new InfoDocumentUpdateObserver(activity));
        } else if (history) {
            activity.processHistoryFragment = new ProcessHistoryFragment();
            bundle.putString("strArg1", "INSTANCE_PROCESS_HISTORY");
            activity.processHistoryFragment.setArguments(bundle);
            transaction.replace(R.id.layout_process, activity.processHistoryFragment, "TAG_PROCESS_HISTORY").commitAllowingStateLoss();
            Observable.interval(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(new ProcessHistoryFragmentAddedPredicate(activity))
                    .doOnSubscribe(activity.readyPolls::add)
                    .subscribe(new InfoDocumentDepartmentObserver(activity));
        } else if (activity.trackingStatusAdapter != null) {
            activity.showProcessFragment();
            Observable.interval(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new ProcessFragmentAddedPredicate(activity))
                    .take(1)
                    .doOnSubscribe(activity.readyPolls::add)
                    .subscribe(new InfoDocumentSubmitObserver(activity));
        }
    }

    /**
     * Puts the processing-work panel in place (a new one each time).
     */
    public void showProcessFragment() {
        processFragment = new ProcessWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("strArg1", "INSTANCE_PROCESS");
        processFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_process, processFragment, "TAG_PROCESS")
                .commitAllowingStateLoss();
    }

    public static void startProcess(InfoDocumentActivity activity) {
        activity.startActivityForResult(new ActionDocumentModel().processing(activity, activity.documentId), 57);
    }

    public static void finishDocument(InfoDocumentActivity activity) {
        ArrayList<String> docs = new ArrayList<>();
        docs.add(activity.documentId);
        ArrayList<String> depts = new ArrayList<>();
        depts.add(activity.document.getEditDepartment());
        ApiHelper.createSurePortalRetrofit(activity.appContext).create(SurePortalApi.class)
                .finishDocument(new FinishDocumentRequest(docs, depts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FinishDocumentObserver(activity));
    }

    /**
     * Approve (ReviewAssignActivity in its approve mode).
     */
    public static void startReviewAssignDocument(InfoDocumentActivity activity) {
        DataInfoDocument data = activity.document;
        activity.startActivityForResult(new ActionDocumentModel().approve(activity, data.getEditDepartment(), data.getSummary(),
                data.getAuthorPicture(), data.getAuthorName(), data.getAuthorJobTitle(), data.getDocDate(), activity.documentId,
                data.getWorkFlowStepID(), data.isIsInComing(), data.getFromDate(), data.getToDate()), 55);
    }

    public static void startApproveCaReview(InfoDocumentActivity activity) {
        DataInfoDocument data = activity.document;
        activity.startActivityForResult(new ActionDocumentModel().approveCA(activity, data.getEditDepartment(), data.getSummary(),
                data.getAuthorPicture(), data.getAuthorName(), data.getAuthorJobTitle(), data.getDocDate(), activity.documentId,
                data.getWorkFlowStepID(), data.isIsInComing()), 55);
    }

    /**
     * Assign (ReviewAssignActivity in its assign mode).
     */
    public static void launchReviewAssign(InfoDocumentActivity activity) {
        DataInfoDocument data = activity.document;
        activity.startActivityForResult(new ActionDocumentModel().assign(activity, data.getDocDate(), activity.documentId,
                data.getWorkFlowStepID(), data.getAuthorPicture(), data.getEditDepartment(), data.getAuthorName(),
                data.getAuthorJobTitle(), data.isIsInComing()), 65);
    }

    public static void startAppraise(InfoDocumentActivity activity) {
        activity.startActivityForResult(new ActionDocumentModel().appraise(activity, activity.documentId), 66);
    }

    public static void launchSendMail(InfoDocumentActivity activity) {
        Intent intent = new Intent(activity, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", activity.documentId);
        intent.putExtra("SUMMARY", activity.document != null ? activity.document.getSummary() : "");
        activity.startActivityForResult(intent, 67);
    }

    /**
     * Translates the summary into the other language of the app (Vietnamese and English).
     */
    public static void translateSummary(InfoDocumentActivity activity) {
        if (activity.document == null) {
            return;
        }
        activity.findCachedViewById(R.id.layout_translate).setVisibility(View.VISIBLE);
        activity.findCachedViewById(R.id.layout_translate_work).setVisibility(View.VISIBLE);
        activity.findCachedViewById(R.id.progress_translate).setVisibility(View.VISIBLE);
        activity.findCachedViewById(R.id.progress_translate_work).setVisibility(View.VISIBLE);
        String toCulture = UserPrefs.getLangCurrent() != null && UserPrefs.getLangCurrent().getLangCode() != null && UserPrefs.getLangCurrent().getLangCode().startsWith("en") ? "vi" : "en";
        ApiHelper.createSurePortalRetrofit(activity.appContext).create(SurePortalApi.class)
                .translateText(new TranslateTextRequest(activity.document.getSummary(), "text/plain", toCulture))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TranslateTextObserver(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The document changed: its actions and panels are loaded again, and the list behind
            // reloads when this screen closes.
            isReloadList = true;
            setResult(Activity.RESULT_OK, new Intent().putExtra("ID_DOCUMENT", documentId));
            loadDocument();
            onSpinnerItemSelected(this, ((Spinner) findCachedViewById(R.id.sp_type)).getSelectedItemPosition());
        }
    }

    @Override
    protected void onDestroy() {
        readyPolls.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isReloadList) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("ID_DOCUMENT", documentId));
        }
        super.onBackPressed();
    }
}
