package com.brarozo.sureportal.app.assign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.ColorSpinnerAdapter;
import app.assign.listeners.ProcessTrackingObserver;
import app.assign.listeners.TrackingAccomplishmentSubscriber;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListTrackingForUserReponse;
import com.brarozo.sureportal.models.assign.ListTrackingForUserRequest;
import com.brarozo.sureportal.models.assign.ProcessTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.ProcessTrackingDocumentRespone;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.brarozo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Processing of a document by its processor: the user's tracking items on the document (ID_DOCUMENT)
 * fill the spinner; for the chosen item the user reports what was done (content, problems,
 * proposal, completion percent, self-rated progress and quality), and picks what the report is:
 * still processing, a report, finished, an extension request (new due date and reason) or a
 * return (reason). Attachments go up through the upload fragment. The result goes back to the
 * caller as ID_DOCUMENT with RESULT_OK.
 */
public class ProcessActivity extends BaseActivity {

    public static final String STATUS_PROCESSING = "process";
    public static final String STATUS_REPORT = "report";
    public static final String STATUS_FINISH = "finish";
    public static final String STATUS_EXTEND = "extend";
    public static final String STATUS_RETURN = "return";

    public String documentId;
    public SPHeader header;
    public UploadAttachFileFragment attachFragment;
    public List<ListTrackingForUserReponse.DataBean> trackingItems = new ArrayList<>();
    public ArrayList<SPSpinnerModel> trackingNames = new ArrayList<>();
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_document;
    }

    @Override
    public void initViews2() {
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        header = (SPHeader) findCachedView(R.id.spHeader);
        attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        ((SPDateTimeSingleChoose) findCachedView(R.id.spdatetimesinglechoose)).setFragmentManager(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_processdocument_xuly));
        header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_processdocument_gui));
        header.setTextRightTwo(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_processdocument_dinhkem));
        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                submitProcess();
            }

            @Override
            public void onRightTwoClick() {
                attachFragment.openFilePicker();
            }

            @Override
            public void onRightThreeClick() {
            }
        });

        ((RadioGroup) findCachedView(R.id.radio_group_status)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ((LinearLayout) findCachedView(R.id.layout_extend)).setVisibility(
                        checkedId == R.id.text_document_processdocument_xingiahan ? View.VISIBLE : View.GONE);
                ((LinearLayout) findCachedView(R.id.layout_reason_return)).setVisibility(
                        checkedId == R.id.text_document_processdocument_tralai ? View.VISIBLE : View.GONE);
            }
        });
        ((RadioButton) findCachedView(R.id.text_document_processdocument_dangxuly)).setChecked(true);

        ((Spinner) findCachedView(R.id.sp_task)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showTracking(trackingItems.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SurePortalApi api = ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class);
        api.getListTrackingAccomplishment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackingAccomplishmentSubscriber(this));
        api.getListTrackingAchievement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcessTrackingObserver(this));
        api.getListTrackingForUser(new ListTrackingForUserRequest(documentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        ListTrackingForUserReponse model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), ListTrackingForUserReponse.class);
                        if (isDestroyed()) {
                            return;
                        }
                        if (model == null || model.getData() == null) {
                            onError(new IllegalStateException());
                            return;
                        }
                        showTrackingItems(model.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed()) {
                            showTrackingItems(new ArrayList<ListTrackingForUserReponse.DataBean>());
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                    R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showTrackingItems(List<ListTrackingForUserReponse.DataBean> items) {
        trackingItems = items;
        trackingNames = new ArrayList<>();
        for (ListTrackingForUserReponse.DataBean item : items) {
            trackingNames.add(new SPSpinnerModel(item.getID(), item.getName()));
        }
        ((Spinner) findCachedView(R.id.sp_task)).setAdapter(new ColorSpinnerAdapter(appContext,
                R.layout.item_spinner_black, R.layout.item_dropdown, trackingNames));
        ((TextView) findCachedView(R.id.txt_empty)).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showTracking(ListTrackingForUserReponse.DataBean item) {
        ((TextView) findCachedView(R.id.txt_assign_by)).setText(item.getAssignByName() != null ? item.getAssignByName() : "");
        String range = "";
        if (item.getFromDate() != null && item.getToDate() != null) {
            range = AppUtils.formatDate(AppUtils.parseDate(item.getFromDate()), "dd/MM/yyyy HH:mm")
                    + " - " + AppUtils.formatDate(AppUtils.parseDate(item.getToDate()), "dd/MM/yyyy HH:mm");
        }
        ((TextView) findCachedView(R.id.txt_date_start_end)).setText(range);
        ((EditText) findCachedView(R.id.edt_percent_complete)).setText(String.valueOf((int) item.getPercentFinish()));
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

    public String checkedStatus() {
        int checked = ((RadioGroup) findCachedView(R.id.radio_group_status)).getCheckedRadioButtonId();
        if (checked == R.id.text_document_processdocument_baocao) {
            return STATUS_REPORT;
        }
        if (checked == R.id.text_document_processdocument_hoanthanh) {
            return STATUS_FINISH;
        }
        if (checked == R.id.text_document_processdocument_xingiahan) {
            return STATUS_EXTEND;
        }
        if (checked == R.id.text_document_processdocument_tralai) {
            return STATUS_RETURN;
        }
        return STATUS_PROCESSING;
    }

    /**
     * Checks the form and sends ProcessTrackingDocument for the chosen tracking item.
     */
    public void submitProcess() {
        int position = ((Spinner) findCachedView(R.id.sp_task)).getSelectedItemPosition();
        if (trackingItems.isEmpty() || position < 0) {
            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                    R.string.text_document_processdocument_khongcocongviec));
            return;
        }
        String description = ((EditText) findCachedView(R.id.text_document_processdocument_nhapykien)).getText().toString();
        if (description.trim().length() == 0) {
            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                    R.string.text_document_processdocument_chuanhapnoidung));
            return;
        }
        String percent = ((EditText) findCachedView(R.id.edt_percent_complete)).getText().toString();
        int percentValue;
        try {
            percentValue = percent.length() == 0 ? 0 : Integer.parseInt(percent);
        } catch (NumberFormatException e) {
            percentValue = -1;
        }
        if (percentValue < 0 || percentValue > 100) {
            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                    R.string.text_document_processdocument_tylekhonghople));
            return;
        }
        String status = checkedStatus();
        ListTrackingForUserReponse.DataBean tracking = trackingItems.get(position);

        ProcessTrackingDocumentRequest.ProcessTrackingBean bean = new ProcessTrackingDocumentRequest.ProcessTrackingBean();
        bean.setTrackingID(tracking.getID());
        bean.setDocumentID(documentId);
        bean.setAccomplishment(((IndicatorSeekBar) findCachedView(R.id.seekbar_accomplishment)).getProgress());
        bean.setAchievement(((IndicatorSeekBar) findCachedView(R.id.seekbar_achievement)).getProgress());
        bean.setPercentFinish(STATUS_FINISH.equals(status) ? "100" : String.valueOf(percentValue));
        bean.setDescription(description);
        bean.setProblem(((EditText) findCachedView(R.id.text_document_processdocument_nhapkhokhanvuongmac)).getText().toString());
        bean.setSolution(((EditText) findCachedView(R.id.text_document_processdocument_nhapdexuat)).getText().toString());
        bean.setStatus(status);
        bean.setFromDate(tracking.getFromDate());
        bean.setToDate(tracking.getToDate());
        bean.setNotice(((SPSwitchView) findCachedView(R.id.swt_send_notice)).isChecked());
        if (STATUS_EXTEND.equals(status)) {
            bean.setNewDueDate(AppUtils.formatDate(((SPDateTimeSingleChoose) findCachedView(R.id.spdatetimesinglechoose)).getDateFrom(),
                    "yyyy-MM-dd'T'HH:mm:ss"));
            bean.setReasonExtend(((EditText) findCachedView(R.id.text_document_processdocument_nhaplydogiahan)).getText().toString());
        }
        if (STATUS_RETURN.equals(status)) {
            bean.setReasonExtend(((EditText) findCachedView(R.id.edt_reason_return)).getText().toString());
        }
        bean.setFiles(attachFragment != null ? attachFragment.getFiles() : new ArrayList<>());

        showProgress();
        ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class)
                .processTrackingDocument(new ProcessTrackingDocumentRequest(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        ProcessTrackingDocumentRespone model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), ProcessTrackingDocumentRespone.class);
                        if (isDestroyed()) {
                            return;
                        }
                        hideProgress();
                        if (model != null && model.getStatus() == ResponseCodes.STATUS_OK) {
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                    R.string.text_document_processdocument_xulythanhcong));
                            Intent intent = new Intent();
                            intent.putExtra("ID_DOCUMENT", documentId);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            AppUtils.showShortToast(appContext, model != null && model.getMessage() != null ? model.getMessage()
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
}
