package app.ui.misator;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.models.business_workflow.GetPageImageRequest;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.widgets.CustomNestedScrollView;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.UserSignatureAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.ui.draggable.DragGroup;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.SignatureCheckedListener;

/**
 * Third page of the register form: the areas to sign on the files that are signed with a digital
 * signature. The signer comes from the workflow template's CA signers, the file from the annexes
 * marked for signing, the page from the number picker; the page image is shown with a movable
 * sample area that "add" stores as a signing position for that signer, file and page.
 * <p>
 * workflowId 3 is the edit mode: the document's existing sign areas (resultModel) are added once the
 * first page image is shown.
 */
public class SignatureRegisterFragment extends BaseFragment implements UserSignatureAdapter.SignatureListener {

    public final int workflowId;
    public final ResultBSModel resultModel;
    public ArrayList<SPSpinnerModel> userSignatureItems = new ArrayList<>();
    public ColorSpinnerAdapter userSpinnerAdapter;
    public ArrayList<SPSpinnerModel> fileSignatureItems = new ArrayList<>();
    public ColorSpinnerAdapter fileSpinnerAdapter;
    public UserSignatureAdapter userSignatureAdapter;
    public GetPageImageContractResponse pageImageResponse;
    /**
     * True once the existing sign areas of the edited document were added.
     */
    public boolean loaded;
    /**
     * Index of the signing position being dragged, or -1.
     */
    public int draggedPositionIndex = -1;
    public DragGroup dragGroup;
    public HashMap<Integer, View> viewCache;

    public SignatureRegisterFragment(int workflowId, ResultBSModel resultModel) {
        this.workflowId = workflowId;
        this.resultModel = resultModel;
    }

    public static ArrayList getUserSignatureItems(SignatureRegisterFragment fragment) {
        return fragment.userSignatureItems;
    }

    /**
     * Hands SignatureLayoutObserver, PageRectListener and GlideImageListener the fragment.
     */
    public static class SignDocumentFragmentRef {
        public final SignatureRegisterFragment fragment;

        public SignDocumentFragmentRef(SignatureRegisterFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_signature_register_business_workflow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userSpinnerAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, userSignatureItems);
        ((Spinner) _$_findCachedViewById(ViewIds.sp_user_signature)).setAdapter(userSpinnerAdapter);
        fileSpinnerAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fileSignatureItems);
        ((Spinner) _$_findCachedViewById(ViewIds.sp_file_signature)).setAdapter(fileSpinnerAdapter);
        ((Spinner) _$_findCachedViewById(ViewIds.sp_file_signature)).setOnItemSelectedListener(new FileSpinnerListener(this));

        NumberPicker numberPicker = (NumberPicker) _$_findCachedViewById(ViewIds.numberPicker);
        numberPicker.setMin(1);
        numberPicker.setMax(1);
        numberPicker.setValue(1);
        numberPicker.setValueChangedListener(new SignatureHideListener(this));
        numberPicker.getDisplayEditText().setOnFocusChangeListener(new NumberPickerFocusListener(this));

        ((CheckBox) _$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky)).setOnCheckedChangeListener(new SignatureCheckedListener(0, this));
        ((CheckBox) _$_findCachedViewById(ViewIds.text_workflow_registersignature_condau)).setOnCheckedChangeListener(new SignatureCheckedListener(1, this));
        ((CheckBox) _$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin)).setOnCheckedChangeListener(new SignatureCheckedListener(2, this));
        ((TextView) _$_findCachedViewById(ViewIds.text_workflow_registersignature_xem)).setOnClickListener(new SignatureAddClickListener(this));

        userSignatureAdapter = new UserSignatureAdapter(contextDagger, new ArrayList<ProcedureAttachmentSigningPositionModel>());
        userSignatureAdapter.listener = this;
        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.rcv_list);
        list.setLayoutManager(new LinearLayoutManager(contextDagger));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(userSignatureAdapter);

        // The sample area can be dragged over the page; PageRectListener moves the stored
        // position with it.
        dragGroup = new DragGroup();
        dragGroup.listener = new PageRectListener(new SignDocumentFragmentRef(this));
        dragGroup.setViews(new ArrayList<>(Collections.singletonList(_$_findCachedViewById(ViewIds.img_signature))));
    }

    /**
     * Keeps the files of the annex list that are to be signed with a digital signature (PDFs).
     */
    public final void setFiles(ArrayList<AnnexGenerateModel> annexes) {
        fileSignatureItems.clear();
        if (annexes != null) {
            for (AnnexGenerateModel annex : annexes) {
                AttachmentMisaTorModel file = annex.getAttachmentMisaTorModel();
                if (!annex.isParent() && file != null && file.isSignCa()
                        && "pdf".equals(AppUtils.getFileExtension(file.getName()).toLowerCase())) {
                    fileSignatureItems.add(new SPSpinnerModel(file.getNameOnServer(), file.getName()));
                }
            }
        }
        if (fileSpinnerAdapter != null) {
            fileSpinnerAdapter.notifyDataSetChanged();
            if (!fileSignatureItems.isEmpty()) {
                selectSpinnerFile();
            }
        }
    }

    /**
     * The signers of the chosen workflow template.
     */
    public final void loadSigners(GetWorkflowTemplateModel template) {
        ApiHelper.getWorkflowTemplateSigners(contextDagger, template).subscribe(new CaSignersObserver(this));
    }

    public final ArrayList<ProcedureAttachmentSigningPositionModel> getSigningPositions() {
        return userSignatureAdapter == null ? new ArrayList<ProcedureAttachmentSigningPositionModel>() : userSignatureAdapter.signingPositions;
    }

    /**
     * A new file starts at its first page.
     */
    public final void selectSpinnerFile() {
        ((NumberPicker) _$_findCachedViewById(ViewIds.numberPicker)).setValue(1);
        ((SignatureView) _$_findCachedViewById(ViewIds.img_signature)).setVisibility(View.GONE);
        loadPageImage();
    }

    /**
     * Asks for the image of the chosen page of the chosen file and shows it; GlideImageListener
     * sizes the panel once it is drawn.
     */
    public final void loadPageImage() {
        Spinner fileSpinner = (Spinner) _$_findCachedViewById(ViewIds.sp_file_signature);
        if (fileSignatureItems.isEmpty() || fileSpinner.getSelectedItemPosition() < 0) {
            return;
        }
        String fileName = fileSignatureItems.get(fileSpinner.getSelectedItemPosition()).getCode();
        final int page = ((NumberPicker) _$_findCachedViewById(ViewIds.numberPicker)).getValue();
        ((ProgressBar) _$_findCachedViewById(ViewIds.progress_bar_loading_image)).setVisibility(View.VISIBLE);
        ApiHelper.getPageImage(contextDagger, new GetPageImageRequest(fileName, page)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                GetPageImageContractResponse response = new Gson().fromJson(AppUtils.decryptResponse(s), GetPageImageContractResponse.class);
                if (response.getStatus() != ResponseCodes.STATUS_OK || response.getData() == null || !isVisible()) {
                    if (getView() != null) {
                        ((ProgressBar) _$_findCachedViewById(ViewIds.progress_bar_loading_image)).setVisibility(View.GONE);
                    }
                    return;
                }
                pageImageResponse = response;
                ((NumberPicker) _$_findCachedViewById(ViewIds.numberPicker)).setMax(Math.max(1, response.getData().getTotalPages()));
                ApiHelper.getSettings(contextDagger)
                        .load(UserPrefs.getServerName().concat(response.getData().getImageUrl()))
                        .listener(new GlideImageListener(new SignDocumentFragmentRef(SignatureRegisterFragment.this)))
                        .into((ImageView) _$_findCachedViewById(ViewIds.img_page));
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ((ProgressBar) _$_findCachedViewById(ViewIds.progress_bar_loading_image)).setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void scrollToBottom() {
        final CustomNestedScrollView scrollView = (CustomNestedScrollView) _$_findCachedViewById(ViewIds.scroll_view);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
            }
        });
    }

    /**
     * Shows the page of the position with its area. The position's file is selected without
     * FileSpinnerListener, which would start it at its first page.
     */
    @Override
    public void onView(ProcedureAttachmentSigningPositionModel signPosition) {
        final Spinner fileSpinner = (Spinner) _$_findCachedViewById(ViewIds.sp_file_signature);
        fileSpinner.setOnItemSelectedListener(null);
        for (int i = 0; i < fileSignatureItems.size(); i++) {
            if (fileSignatureItems.get(i).getCode().equals(signPosition.getAttachmentID())) {
                fileSpinner.setSelection(i, false);
            }
        }
        fileSpinner.post(new Runnable() {
            @Override
            public void run() {
                fileSpinner.setOnItemSelectedListener(new FileSpinnerListener(SignatureRegisterFragment.this));
            }
        });
        ((NumberPicker) _$_findCachedViewById(ViewIds.numberPicker)).setValue(signPosition.getPageNumber());
        loadPageImage();
        // The sample area is put on the stored area, where dragging it moves that position.
        SignatureView signatureView = (SignatureView) _$_findCachedViewById(ViewIds.img_signature);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(signatureView.getOffsetX() * 2, signatureView.getOffsetY() * 2);
        layoutParams.leftMargin = signPosition.getRectArea().left;
        layoutParams.topMargin = signPosition.getRectArea().top;
        signatureView.setLayoutParams(layoutParams);
        signatureView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDelete(ProcedureAttachmentSigningPositionModel signPosition) {
        userSignatureAdapter.signingPositions.remove(signPosition);
        userSignatureAdapter.notifyDataSetChanged();
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
