/*
 * Screen for appraising the tracking jobs of one document, or for reviewing their extension
 * requests. initViews2 reads the screen type and document id from the intent, requests the
 * matching job list and loads the tracking name lists, with observers built on this activity
 * handling each response; initData then wires the spinner, header and checkbox listeners.
 * showJobAt fills the views from one job and picks the extend or appraise layout. submitAppraise
 * posts a decision for the selected job, drops it from both the response data and the spinner
 * adapter, and finishes with RESULT_OK once none remain. trackingResponse and jobAdapter are
 * shared state, set through the static helpers, that must stay index-aligned with the spinner.
 */
package com.brarozo.sureportal.app.assign;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.adapter.CountSpinnerAdapter;
import app.assign.listeners.AppraiseCheckListener;
import app.assign.listeners.AppraiseHeaderListener;
import app.assign.listeners.AppraiseListObserver;
import app.assign.listeners.AppraiseListObserver2;
import app.assign.listeners.AppraiseSeekBarObserver;
import app.assign.listeners.AppraiseSpinnerListener;
import app.assign.listeners.CancelCheckedListener;
import app.assign.listeners.CompleteTaskCheckedListener;
import app.assign.listeners.NotOkCheckedListener;
import app.assign.listeners.OkCheckedListener;
import app.assign.listeners.ReturnCheckedListener;
import app.assign.listeners.TrackingNamesObserver;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.AppraiseTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.AppraiseTrackingDocumentRespone;
import com.brarozo.sureportal.models.assign.ListAppraiseTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AppraiseAndReviewActivity extends BaseActivity {

    public Spinner jobSpinner;
    public LinearLayout appraiseLayout;
    public LinearLayout reviewLayout;
    public SPHeader header;
    public TextView statusText;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView jobText;
    public ImageView receiverAvatarImage;
    public TextView receiverNameText;
    public TextView receiverJobText;
    public TextView descriptionText;
    public TextView percentText;
    public RecyclerView ratingList;
    public SPDateTimeSingleChoose dateChooser;
    public TextView dateRangeText;
    public TextView receiverDateRangeText;
    public RelativeLayout loadingLayout;
    public TextView rateText;
    public IndicatorSeekBar accomplishmentSeekBar;
    public IndicatorSeekBar achievementSeekBar;
    public LinearLayout extendLayout;
    public LinearLayout actionLayout;
    public TextView textDocumentAppraisedocumentDiemdanhgia;
    public TextView textDocumentAppraisedocumentGiahan;
    public CheckBox checkBoxOK;
    public CheckBox checkBoxNotOk;
    public CheckBox checkBoxCancel;
    public CheckBox radioButtonReturn;
    public CheckBox radioButtonCancel;
    public CheckBox radioButtonCompleteTask;
    public TextView textDocumentAppraisedocumentDanhgiatiendo;
    public TextView textDocumentAppraisedocumentDanhgiachatluong;
    public EditText editTextOpinionAppraise;
    public TextView textDocumentAppraisedocumentDuyetgiahanden;

    /**
     * Spinner adapter whose item positions match trackingResponse's data list; submitAppraise
     * removes from both at the same index to keep them aligned.
     */
    public CountSpinnerAdapter jobAdapter;
    /**
     * Job list for the document; null until set, and showJobAt does nothing while it is null or
     * empty.
     */
    public ListAppraiseTrackingDocumentRespone trackingResponse;
    //<editor-fold desc="AppraiseAndReview Activity Members">
    public String documentId;
    public int screenType; //1: appraise document, 2: review appraise document (for extend)
    /**
     * Looked up by the tag "fragment_upload" in initViews2; null if no fragment with that tag is
     * attached.
     */
    public UploadAttachFileFragment attachFragment;
    /**
     * Created empty for screen types 1 and 2 and stays null for any other type.
     */
    public ArrayList<SPSpinnerModel> jobs;
    /**
     * True while the shown job uses the extend layout; showJobAt resets it on every call.
     */
    public boolean extendMode = false;
    //</editor-fold>

    @Override
    public int getLayoutId() {
        return R.layout.activity_appraise_and_review;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the checkbox, opinion box and text fields listed in the ViewBinding class;
        // initViews2 and initData dereference those fields, so this binding must be done before
        // they run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initViews2() {
        //<editor-fold desc="Initial UI - Find View By Id">
        jobSpinner = (Spinner) findViewById(R.id.sp_job);
        // These views are looked up by id here, while the checkboxes and opinion box come from the
        // ButterKnife binding instead.
        appraiseLayout = (LinearLayout) findViewById(R.id.layout_appraise);
        reviewLayout = (LinearLayout) findViewById(R.id.layout_review);
        header = (SPHeader) findViewById(R.id.spHeader);
        statusText = (TextView) findViewById(R.id.txt_status_doc);
        avatarImage = (ImageView) findViewById(R.id.image_avatar);
        nameText = (TextView) findViewById(R.id.txt_name);
        jobText = (TextView) findViewById(R.id.txt_job);
        receiverAvatarImage = (ImageView) findViewById(R.id.image_avatar_receiver);
        receiverNameText = (TextView) findViewById(R.id.txt_name_receiver);
        receiverJobText = (TextView) findViewById(R.id.txt_job_receiver);
        descriptionText = (TextView) findViewById(R.id.txt_description);
        percentText = (TextView) findViewById(R.id.txt_percent_finish);
        ratingList = (RecyclerView) findViewById(R.id.rcv_list_rating);
        dateChooser = (SPDateTimeSingleChoose) findViewById(R.id.spdatetimesinglechoose);
        dateRangeText = (TextView) findViewById(R.id.txt_date_start_end);
        receiverDateRangeText = (TextView) findViewById(R.id.txt_date_start_end_receiver);
        loadingLayout = (RelativeLayout) findViewById(R.id.layout_loading);
        rateText = (TextView) findViewById(R.id.txt_rate);
        accomplishmentSeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_accomplishment);
        achievementSeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_achievement);
        extendLayout = (LinearLayout) findViewById(R.id.layout_extend);
        actionLayout = (LinearLayout) findViewById(R.id.layout_action_appraise);
        //</editor-fold>


        //<editor-fold desc="Initial UI - Get Fragment By Tag">
        attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        //</editor-fold>

        //<editor-fold desc="Initial UI - Recycler View">
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Orientation 1 is LinearLayoutManager.VERTICAL, so the three-column grid scrolls
        // vertically.
        layoutManager.setOrientation(1);
        ratingList.setLayoutManager(layoutManager);
        //</editor-fold>

        //<editor-fold desc="Receive & Get Data">
        // Get type of screen from intent (appraise document 1 or review document 2)
        screenType = getIntent().getIntExtra("TYPE_SCREEN", 1);
        // documentId is null if the extra is absent; it is sent as is in the list request and
        // later returned in the result intent.
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        // Any screenType other than 1 or 2 runs neither branch, so no list is requested and jobs
        // stays null.
        if (screenType == 1) { //APPRAISE DOCUMENT
            header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_appraisedocument_gui));
            header.setTextRightTwo(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_appraisedocument_dinhkem));

            appraiseLayout.setVisibility(View.VISIBLE);
            jobs = new ArrayList<>();
            ListAppraiseTrackingDocumentRequest request = new ListAppraiseTrackingDocumentRequest(documentId);
            SurePortalApi api = ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class);
            // Fetched on an IO thread and delivered on the main thread to AppraiseListObserver,
            // which is given this activity.
            api.getListAppraiseTrackingDocument(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppraiseListObserver(this));
        }
        // Same setup as type 1, but showing the review layout and requesting the extend list,
        // handled by AppraiseListObserver2.
        if (screenType == 2) { //REVIEW EXTEND DOCUMENT
            header.setTextRightTwo(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_appraisedocument_dinhkem));
            header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_appraisedocument_gui));
            reviewLayout.setVisibility(View.VISIBLE);
            jobs = new ArrayList<>();
            ListAppraiseTrackingDocumentRequest request = new ListAppraiseTrackingDocumentRequest(documentId);
            SurePortalApi api = ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class);
            api.getListAppraiseExtendTrackingDocument(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppraiseListObserver2(this));
        }

        // Set default selected checkbox/ radioButton
        radioButtonReturn.setChecked(false);
        // These defaults are set before initData attaches the change listeners, so when initData
        // runs afterwards none of those listeners sees these initial states.
        radioButtonCancel.setChecked(false);
        radioButtonCompleteTask.setChecked(true);

        // Both lists are subscribed without schedulers here, so their threading is whatever
        // ApiHelper's observables provide; results go to observers holding this activity.
        ApiHelper.getTrackingAccomplishments(appContext).subscribe(new TrackingNamesObserver(this));
        ApiHelper.getTrackingAchievements(appContext).subscribe(new AppraiseSeekBarObserver(this));
        dateChooser.setFragmentManager(getSupportFragmentManager());
        //</editor-fold>

        getWindow().getDecorView();
    }

    @Override
    public void initData() {

        //<editor-fold desc="Spinner - ItemSelectListener">
        jobSpinner.setOnItemSelectedListener(new AppraiseSpinnerListener(this));
        //</editor-fold>


        //<editor-fold desc="SPHeader - Submit/Attach File">
        header.setOnSpHeaderListener(new AppraiseHeaderListener(this));
        //</editor-fold>

        //<editor-fold desc="CheckBox/Radio OnCheckListener">
        radioButtonReturn.setOnCheckedChangeListener(new AppraiseCheckListener(this));
        radioButtonCancel.setOnCheckedChangeListener(new CompleteTaskCheckedListener(this));
        radioButtonCompleteTask.setOnCheckedChangeListener(new ReturnCheckedListener(this));
        checkBoxOK.setOnCheckedChangeListener(new NotOkCheckedListener(this));
        checkBoxNotOk.setOnCheckedChangeListener(new OkCheckedListener(this));
        checkBoxCancel.setOnCheckedChangeListener(new CancelCheckedListener(this));
        //</editor-fold>
    }

    //<editor-fold desc="Action Handle">
    public final void submitAppraise(boolean accept) {
        // Builds the request from the job at the spinner's selected position, so trackingResponse
        // must be set and that position must lie inside its data list. Files are sent as null, and
        // status is 1 for accept and 0 otherwise.
        AppraiseTrackingDocumentRequest.AppraiseTrackingBean tracking = new AppraiseTrackingDocumentRequest.AppraiseTrackingBean();
        tracking.setTrackingID(trackingResponse.getData().get(jobSpinner.getSelectedItemPosition()).getID());
        tracking.setDocumentID(trackingResponse.getData().get(jobSpinner.getSelectedItemPosition()).getDocID());
        tracking.setDescription(editTextOpinionAppraise.getText().toString());
        tracking.setFiles(null);
        // The new due date is whatever showJobAt last put in the date chooser: the finished date
        // in extend mode, the job's to-date otherwise, formatted as yyyy-MM-dd'T'HH:mm:ss.
        tracking.setNewDueDate(AppUtils.formatDateWithPattern(dateChooser.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        tracking.setStatus(accept ? 1 : 0);
        AppraiseTrackingDocumentRequest request = new AppraiseTrackingDocumentRequest(tracking);
        // Hidden again in onNext or onError once the request ends.
        showProgress();
        SurePortalApi api = ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class);
        // Sent on an IO thread with callbacks on the main thread, so the observer can touch views
        // directly.
        api.appraiseExtendTrackingDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                        // Skips all UI work if the activity was destroyed while the request was in
                        // flight, so no views of a dead screen are touched.
                        if (!AppraiseAndReviewActivity.this.isDestroyed()) {
                            hideProgress();
                            // The reply arrives encrypted and is decrypted here with Gson into the
                            // typed response.
                            AppraiseTrackingDocumentRespone appraiseResponse = (AppraiseTrackingDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), AppraiseTrackingDocumentRespone.class);

                            // Success needs both the OK status code and a true data flag; anything
                            // else shows the generic error toast.
                            if (appraiseResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && appraiseResponse.isData()) {

                                AppUtils.showShortToast(AppraiseAndReviewActivity.this, AppraiseAndReviewActivity.this.getString(R.string.toast_appraise_extend_success));
                                // The same position is removed from the response data and from the
                                // adapter so later spinner positions still point at the right job.
                                // Example: with three jobs and index 1 selected, both lists drop
                                // to two and the old index 2 becomes 1.
                                int position = jobSpinner.getSelectedItemPosition();
                                trackingResponse.getData().remove(position);
                                jobAdapter.removeItem(position);
                                editTextOpinionAppraise.setText("");

                                // Once the last job is gone the caller gets RESULT_OK with the
                                // document id and the screen closes; otherwise the first remaining
                                // job is selected and shown.
                                if (jobAdapter.getCount() == 0) {
                                    Intent data = new Intent();
                                    data.putExtra("ID_DOCUMENT", getDocumentId(AppraiseAndReviewActivity.this));
                                    setResult(RESULT_OK, data);
                                    finish();
                                } else {
                                    jobSpinner.setSelection(0);
                                    showJobAt(AppraiseAndReviewActivity.this, 0);
                                }
                            } else
                                AppUtils.showShortToast(AppraiseAndReviewActivity.this, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!AppraiseAndReviewActivity.this.isDestroyed()) {
                            hideProgress();
                            // The throwable's message is shown directly as the toast text.
                            AppUtils.showShortToast(AppraiseAndReviewActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //</editor-fold>

    public static CountSpinnerAdapter setJobAdapter(AppraiseAndReviewActivity reference, CountSpinnerAdapter adapter) {
        // Stores the adapter on the given activity and returns it, so a caller can assign and use
        // it in one expression.
        reference.jobAdapter = adapter;
        return reference.jobAdapter;
    }

    public static ListAppraiseTrackingDocumentRespone setTrackingResponse(AppraiseAndReviewActivity reference, ListAppraiseTrackingDocumentRespone listAppraiseTrackingDocumentRespone) {
        // Same store-and-return pattern, for the job list response.
        reference.trackingResponse = listAppraiseTrackingDocumentRespone;
        return reference.trackingResponse;
    }

    public static String getDocumentId(AppraiseAndReviewActivity reference) {
        return reference.documentId;
    }

    public static void hideLoading(AppraiseAndReviewActivity reference) {
        // GONE hides the loading overlay and also frees the space it took in the layout.
        reference.loadingLayout.setVisibility(View.GONE);
    }

    public static void showJobAt(AppraiseAndReviewActivity reference, int pos) {
        // Does nothing when no response is set or its list is empty; otherwise pos must be a valid
        // index into that list.
        if (null != reference.trackingResponse && reference.trackingResponse.getData().size() > 0) {
            ListAppraiseTrackingDocumentRespone.DataBean currentJob = reference.trackingResponse.getData().get(pos);
            reference.statusText.setText(currentJob.getTrackingStatus().getName());
            Drawable drawable = reference.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            // The rounded background is tinted with the status colour; Color.parseColor throws
            // IllegalArgumentException if the colour string is not a format it recognises.
            drawable.setColorFilter(Color.parseColor(currentJob.getTrackingStatus().getColor()), PorterDuff.Mode.SRC_IN);
            reference.statusText.setBackground(drawable);

            AppUtils.loadAvatarForActivity(currentJob.getAssignByPicture(), reference.avatarImage, reference);
            reference.nameText.setText(currentJob.getAssignByName());
            reference.jobText.setText(currentJob.getAssignByJobTitle());
            // An empty from-date or to-date becomes an empty string, so the text is never null:
            // both present gives "dd/MM/yyyy - dd/MM/yyyy", only the to-date gives " -
            // dd/MM/yyyy", and neither gives " - ".
            String dateRange = TextUtils.isEmpty(currentJob.getFromDate()) ? "" : AppUtils.formatDateWithPattern(currentJob.getFromDate(), "dd/MM/yyyy");
            dateRange = dateRange.concat(" - ").concat(TextUtils.isEmpty(currentJob.getToDate()) ? "" : AppUtils.formatDateWithPattern(currentJob.getToDate(), "dd/MM/yyyy"));
            reference.dateRangeText.setText(dateRange);

            AppUtils.loadAvatarForActivity(currentJob.getAssignToPicture(), reference.receiverAvatarImage, reference);
            reference.receiverNameText.setText(currentJob.getAssignToName());
            reference.receiverJobText.setText(currentJob.getAssignToJobTitle());
            // The receiver's range is built the same way from the same job dates.
            String receiverDateRange = TextUtils.isEmpty(currentJob.getFromDate()) ? "" : AppUtils.formatDateWithPattern(currentJob.getFromDate(), "dd/MM/yyyy");
            receiverDateRange = receiverDateRange.concat(" - ").concat(TextUtils.isEmpty(currentJob.getToDate()) ? "" : AppUtils.formatDateWithPattern(currentJob.getToDate(), "dd/MM/yyyy"));
            reference.receiverDateRangeText.setText(receiverDateRange);
            reference.descriptionText.setText(currentJob.getLastResult());
            // Shows, for example, "75% | " for 75 percent, followed by the rate text such as "3/4"
            // for accomplishment 3 and achievement 4.
            reference.percentText.setText(String.valueOf(currentJob.getPercentFinish()).concat("% | "));
            reference.rateText.setText(String.valueOf(currentJob.getAccomplishment()).concat("/").concat(String.valueOf(currentJob.getAchievement())));

            // The layout is chosen from the status name of the spinner's selected job, compared
            // exactly with "Gia hạn": a match gives the extend view, anything else gives the
            // appraise view.
            if (reference.trackingResponse.getData().get(reference.jobSpinner.getSelectedItemPosition()).getTrackingStatus().getName().equals("Gia hạn")) {
                reference.extendLayout.setVisibility(View.VISIBLE);
                reference.appraiseLayout.setVisibility(View.GONE);
                // In extend mode the date is shown but cannot be clicked, and it is preset to the
                // finished date when one exists.
                reference.dateChooser.setShowHide(true);
                reference.dateChooser.setIsClick(false);
                if (currentJob.getFinishedDate() != null && !currentJob.getFinishedDate().isEmpty()) {
                    reference.dateChooser.setDateFrom(AppUtils.parseDate(currentJob.getFinishedDate()));
                }
                reference.actionLayout.setVisibility(View.GONE);
                reference.extendMode = true;
            } else {
                reference.extendLayout.setVisibility(View.GONE);
                reference.appraiseLayout.setVisibility(View.VISIBLE);
                reference.dateChooser.setShowHide(false);
                // Hidden here, the date is the job's own due date, which a return sends as its due date.
                if (!TextUtils.isEmpty(currentJob.getToDate())) {
                    reference.dateChooser.setDateFrom(AppUtils.parseDate(currentJob.getToDate()));
                }
                // The action checkboxes are visible only outside extend mode.
                reference.actionLayout.setVisibility(View.VISIBLE);
                reference.extendMode = false;
            }
        }
    }

}
