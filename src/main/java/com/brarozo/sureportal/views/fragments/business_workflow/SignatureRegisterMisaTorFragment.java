package com.brarozo.sureportal.views.fragments.business_workflow;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.models.business_workflow.GetPageImageRequest;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.widgets.MisaTorAreaSignatureView;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.UserSignatureAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.ui.misator.PageImageLoadListener;
import app.ui.misator.SignerListObserver;
import app.ui.misator.SigningPositionListener;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the signing areas of a document's files page by page: choose the signer and the file,
 * move between pages, tick what goes in the area (signature, stamp, information) and double-tap
 * the page image where the area goes. Each area is added to the list under the page
 * (SigningPositionListener). The views are bound by SignatureRegisterMisaTorFragment_ViewBinding.
 */
public class SignatureRegisterMisaTorFragment extends BaseFragment implements UserSignatureAdapter.SignatureListener {

    public Spinner spinnerUserProcedure;
    public Spinner spinnerFileSignature;
    public TextView textViewTotalPage;
    public EditText editTextNumPage;
    public ImageView imageViewPage;
    public MisaTorAreaSignatureView drawView;
    public NestedScrollView scrollView;
    public ProgressBar progressBarLoadingImage;
    public CheckBox checkBoxSignature;
    public CheckBox checkBoxStamp;
    public CheckBox checkBoxInfo;
    public TextView textViewTitleListSignature;
    public RecyclerView rcvListSignature;
    public ImageView imageViewPrevious;
    public ImageView imageViewNext;

    /**
     * The signers of the workflow template (SignerListObserver fills it).
     */
    public ArrayList<SPSpinnerModel> departmentBooks = new ArrayList<>();
    public ColorSpinnerAdapter documentAdapter;
    public ArrayList<SPSpinnerModel> fileSignatureItems = new ArrayList<>();
    public ColorSpinnerAdapter fileSignatureAdapter;
    public UserSignatureAdapter signatureAdapter;
    public int totalPages = 1;
    /**
     * The page that the next file selection opens: 1, or that of a position viewed on another file.
     */
    public int filePage = 1;

    public static ArrayList<SPSpinnerModel> getSignerItems(SignatureRegisterMisaTorFragment fragment) {
        return fragment.departmentBooks;
    }

    /**
     * Receives one page image: shows it, and once it is drawn sizes the drawing overlay to it;
     * areas double-tapped on it are recorded against this page.
     */
    public static class PageImageHolder implements Observer<String> {
        public final SignatureRegisterMisaTorFragment fragment;

        public PageImageHolder(SignatureRegisterMisaTorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(String s) {
            GetPageImageContractResponse response = new Gson().fromJson(AppUtils.decryptResponse(s), GetPageImageContractResponse.class);
            if (response.getStatus() != ResponseCodes.STATUS_OK || response.getData() == null || !fragment.isVisible()) {
                fragment.progressBarLoadingImage.setVisibility(View.GONE);
                return;
            }
            fragment.totalPages = Math.max(1, response.getData().getTotalPages());
            fragment.textViewTotalPage.setText("/ " + fragment.totalPages);
            fragment.drawView.setCallBack(new SigningPositionListener(this, response));
            fragment.drawView.updateLayout(fragment.checkBoxSignature.isChecked(), fragment.checkBoxStamp.isChecked(), fragment.checkBoxInfo.isChecked());
            ApiHelper.getSettings(fragment.contextDagger)
                    .load(UserPrefs.getServerName().concat(response.getData().getImageUrl()))
                    .listener(new PageImageLoadListener(this, response))
                    .into(fragment.imageViewPage);
        }

        @Override
        public void onError(Throwable e) {
            fragment.progressBarLoadingImage.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_signature_register_misator);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        documentAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, departmentBooks);
        spinnerUserProcedure.setAdapter(documentAdapter);
        fileSignatureAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fileSignatureItems);
        spinnerFileSignature.setAdapter(fileSignatureAdapter);
        signatureAdapter = new UserSignatureAdapter(contextDagger, new ArrayList<ProcedureAttachmentSigningPositionModel>());
        signatureAdapter.listener = this;
        rcvListSignature.setLayoutManager(new LinearLayoutManager(contextDagger));
        rcvListSignature.setNestedScrollingEnabled(false);
        rcvListSignature.setAdapter(signatureAdapter);
        editTextNumPage.setText("1");
    }

    /**
     * Keeps the annexes' files to be signed with a digital signature (PDFs).
     */
    public final void setFiles(ArrayList<AnnexGenerateModel> annexes) {
        fileSignatureItems.clear();
        for (AnnexGenerateModel annex : annexes) {
            AttachmentMisaTorModel file = annex.getAttachmentMisaTorModel();
            if (!annex.isParent() && file != null && file.isSignCa()
                    && "pdf".equals(AppUtils.getFileExtension(file.getName()).toLowerCase())) {
                fileSignatureItems.add(new SPSpinnerModel(file.getNameOnServer(), file.getName()));
            }
        }
        if (fileSignatureAdapter != null) {
            fileSignatureAdapter.notifyDataSetChanged();
        }
    }

    public final void loadSigners(GetWorkflowTemplateModel template) {
        ApiHelper.getWorkflowTemplateSigners(contextDagger, template).subscribe(new SignerListObserver(this));
    }

    public final ArrayList<ProcedureAttachmentSigningPositionModel> getSigningPositions() {
        return signatureAdapter.signingPositions;
    }

    public final int currentPage() {
        try {
            return Integer.parseInt(editTextNumPage.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public final void loadPage(int page) {
        if (fileSignatureItems.isEmpty() || spinnerFileSignature.getSelectedItemPosition() < 0) {
            return;
        }
        editTextNumPage.setText(String.valueOf(page));
        progressBarLoadingImage.setVisibility(View.VISIBLE);
        String fileName = fileSignatureItems.get(spinnerFileSignature.getSelectedItemPosition()).getCode();
        ApiHelper.getPageImage(contextDagger, new GetPageImageRequest(fileName, page)).subscribe(new PageImageHolder(this));
    }

    public void selectSpinnerFile() {
        loadPage(filePage);
        filePage = 1;
    }

    public void setCheckBoxSignature() {
        drawView.updateLayout(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    public void setCheckBoxStamp() {
        drawView.updateLayout(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    public void setCheckBoxInfo() {
        drawView.updateLayout(checkBoxSignature.isChecked(), checkBoxStamp.isChecked(), checkBoxInfo.isChecked());
    }

    public void onClickImagePrevious() {
        if (currentPage() > 1) {
            loadPage(currentPage() - 1);
        }
    }

    public void onClickImageNext() {
        if (currentPage() < totalPages) {
            loadPage(currentPage() + 1);
        }
    }

    @Override
    public void onView(ProcedureAttachmentSigningPositionModel signPosition) {
        for (int i = 0; i < fileSignatureItems.size(); i++) {
            // a position of another file: selecting its file opens the position's page
            if (fileSignatureItems.get(i).getCode().equals(signPosition.getAttachmentID()) && i != spinnerFileSignature.getSelectedItemPosition()) {
                filePage = signPosition.getPageNumber();
                spinnerFileSignature.setSelection(i);
                return;
            }
        }
        loadPage(signPosition.getPageNumber());
    }

    @Override
    public void onDelete(ProcedureAttachmentSigningPositionModel signPosition) {
        signatureAdapter.signingPositions.remove(signPosition);
        signatureAdapter.notifyDataSetChanged();
    }
}
