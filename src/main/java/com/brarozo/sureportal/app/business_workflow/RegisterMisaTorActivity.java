package com.brarozo.sureportal.app.business_workflow;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.CrudDocumentRequest;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapter.MisaTorPagerAdapter;
import app.base2.BaseActivity;
import app.network2.ApiHelper;
import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;
import app.ui.misator.SignatureRegisterFragment;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.workflow.callbacks.SaveDocumentObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers a workflow document (mode 1), or edits one (mode 3, the document in "DATA_BS"), on
 * three pages: the information with its annexes, the workflow template and the signature areas.
 * "Lưu" keeps it as a draft, "Gửi" sends it into its workflow; both close the screen with
 * RESULT_OK (SaveDocumentObserver).
 */
public class RegisterMisaTorActivity extends BaseActivity
        implements MisaTorRegisterFragment.RegisterCallback, ProcedureWorkflowFragment.WorkflowCallback {

    public SPHeader spHeader;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MisaTorPagerAdapter pagerAdapter;

    public int mode;
    public ResultBSModel resultModel;
    public String bookCode = "";
    public String bookDocumentTypeId = "";
    public String documentLevelCode = "";
    public ArrayList<AnnexGenerateModel> annexes = new ArrayList<>();
    public boolean hasSignedPdf;
    public GetWorkflowTemplateModel template;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_business_workflow;
    }

    @Override
    public void initViews2() {
        spHeader = findViewById(R.id.spHeader);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        mode = getIntent().getIntExtra("MODE", 1);
        resultModel = getIntent().getParcelableExtra("DATA_BS");

        spHeader.setTitleName(getString(mode == 3 ? R.string.text_workflow_registerbs_edit_title : R.string.text_workflow_registerbs_title));
        spHeader.setTextRightOne(getString(R.string.text_workflow_registerbs_luu));
        spHeader.setTextRightTwo(getString(R.string.text_workflow_registerbs_gui));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                saveDocument(true);
            }

            @Override
            public void onRightTwoClick() {
                saveDocument(false);
            }

            @Override
            public void onRightThreeClick() {
            }
        });

        pagerAdapter = new MisaTorPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MisaTorRegisterFragment(mode, resultModel), getString(R.string.text_workflow_registerbs_tab_info));
        pagerAdapter.addFragment(new ProcedureWorkflowFragment(), getString(R.string.text_procedure));
        pagerAdapter.addFragment(new SignatureRegisterFragment(mode, resultModel), getString(R.string.text_signature_register_procedure));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onFilterChanged(String bookCode, String bookDocumentTypeId, String documentLevelCode) {
        this.bookCode = bookCode;
        this.bookDocumentTypeId = bookDocumentTypeId;
        this.documentLevelCode = documentLevelCode;
    }

    @Override
    public void onBookSelected(String bookId, String documentTypeId) {
        pagerAdapter.getProcedureRegisterFragment().loadWorkflowTemplates(bookId, documentTypeId);
    }

    @Override
    public void onAnnexesUpdated(boolean hasSignedPdf, ArrayList<AnnexGenerateModel> annexes) {
        this.hasSignedPdf = hasSignedPdf;
        this.annexes = annexes;
        SignatureRegisterFragment signature = pagerAdapter.getSignatureTestRegisterFragment();
        if (signature != null) {
            signature.setFiles(annexes);
        }
    }

    @Override
    public void onTemplateLoaded(GetWorkflowTemplateModel model) {
        template = model;
        SignatureRegisterFragment signature = pagerAdapter.getSignatureTestRegisterFragment();
        if (signature != null) {
            signature.loadSigners(model);
        }
    }

    /**
     * The title (trích yếu), a book document type and a workflow template are required; a file to
     * be signed needs at least one signing area.
     */
    public final void saveDocument(boolean isSave) {
        MisaTorRegisterFragment info = pagerAdapter.getInfoRegisterFragment();
        String title = info.getTitleText();
        if (TextUtils.isEmpty(title.trim())) {
            AppUtils.showShortToast(appContext, getString(R.string.toast_description_not_null));
            return;
        }
        if (TextUtils.isEmpty(info.getBookDocumentTypeId())) {
            AppUtils.showShortToast(appContext, getString(R.string.toast_spinner_procedure_type_not_select));
            return;
        }
        ProcedureWorkflowFragment workflow = pagerAdapter.getProcedureRegisterFragment();
        GetWorkflowTemplateModel chosenTemplate = workflow.template != null ? workflow.template : template;
        if (chosenTemplate == null) {
            AppUtils.showShortToast(appContext, getString(R.string.toast_spinner_procedure_not_select));
            return;
        }
        SignatureRegisterFragment signature = pagerAdapter.getSignatureTestRegisterFragment();
        if (hasSignedPdf && (signature == null || signature.getSigningPositions().isEmpty())) {
            AppUtils.showShortToast(appContext, getString(R.string.toast_file_signature_not_null));
            return;
        }
        String documentTypeId = info.bookDocumentTypesModel != null ? info.bookDocumentTypesModel.getDocumentTypeId() : null;
        String bookId = info.bookDocumentTypesModel != null ? info.bookDocumentTypesModel.getBookId() : info.getSelectedDepartmentBookCode();
        CrudDocumentRequest request = new CrudDocumentRequest(
                resultModel == null ? null : resultModel.getId(), isSave, bookId, documentTypeId,
                info.getSelectedDocumentLevelCode(), title, info.getContentText(), annexes, chosenTemplate,
                signature == null ? null : signature.getSigningPositions());
        showProgress();
        ApiHelper.createMisaTorRetrofit(appContext).create(SurePortalApi.class)
                .crudDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveDocumentObserver(this, isSave));
    }
}
