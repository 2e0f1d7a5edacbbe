/*
 * Holds the BelneTec registration form: content and description fields, procedure type and
 * department spinners, and an embedded upload fragment, with getters for what the user entered.
 * initViews hides the category and type sections and starts loading categories, passing this
 * fragment to ProcedureCategoriesCallback. The host activity must implement Listener, which
 * onAttach checks. postFileSignatureEvent sets the loading state and posts the file list on
 * EventBus.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.callbacks.LoadingListener;
import app.belnetec.listeners.ProcedureCategoriesCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.eventbus.ListFileSignatureMessageEvent;
import com.brarozo.sureportal.views.widgets.SPUploadFileBelneTec;

import java.util.ArrayList;

import app.network2.ApiHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with the embedded upload fragment in initViews as that fragment's callback.
 */
public class InfoRegisterBelneTecFragment extends BaseFragment implements SPUploadFileBelneTec.UploadCallback {
    //region Fields
    public ArrayList<SPSpinnerModel> procedureTypes;
    public ArrayList<SPSpinnerModel> departments;
    public SPUploadFileBelneTec uploadFragment;
    public InfoRegisterBelneTecFragment.Listener listener;
    public ColorSpinnerAdapter procedureTypeAdapter;
    public ColorSpinnerAdapter departmentAdapter;
    //endregion
    public LoadingListener loadingController;
    //region <Views>
    public EditText editTextContent;
    public EditText editTextDescription;
    public Spinner spinnerProcedureTypes;
    public Spinner spinnerDepartment;
    public RelativeLayout layoutTitleProcedureTypes;
    public RelativeLayout layoutTitleDepartment;
    public LinearLayout layoutProcedureCategories;
    public LinearLayout layoutProcedureType;
    //endregion

    //region Getter/Setter Methods
    public String getContent() {
        return editTextContent.getText().toString();
    }

    public String getDescription() {
        return editTextDescription.getText().toString();
    }

    /**
     * Returns null, not an empty list, when there is no upload fragment or it holds no files, so
     * callers must check for null.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> getUploadedFiles() {
        if (uploadFragment == null
                || uploadFragment.getFileList() == null
                || uploadFragment.getFileList().size() == 0) {
            return null;
        }
        return uploadFragment.getFileList();
    }

    public String getSelectedProcedureTypeCode() {
        // Returns an empty code until an adapter with at least one item is set; after that, the
        // code of the spinner's current selection.
        if (procedureTypeAdapter == null || procedureTypeAdapter.items.size() == 0) {
            return "";
        }
        int position = spinnerProcedureTypes.getSelectedItemPosition();
        SPSpinnerModel item = procedureTypeAdapter.getItem(position);
        return item.getCode();
    }
    //endregion

    //region Instance Methods
    @Override
    public void initViews(View view) {
        super.initViews(view);
        setCategoriesVisibility(View.GONE);
        setProcedureTypeVisibility(View.GONE);

        // The upload fragment must already be attached under the tag fragment_upload in this
        // fragment's child manager, or the next line fails on a null reference.
        uploadFragment = (SPUploadFileBelneTec) getChildFragmentManager()
                .findFragmentByTag("fragment_upload");
        uploadFragment.setCallback(this);

        ApiHelper.getProcedureCategories2(contextDagger).subscribe(new ProcedureCategoriesCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    //endregion

    //region Notification Handling
    @Override
    public void onAttach(Context context) {
        // Casts the host activity before super.onAttach; a host that does not implement Listener
        // makes attaching throw ClassCastException with a generic message.
        try {
            listener = (InfoRegisterBelneTecFragment.Listener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_info_register_quaravel);
    }

    public void postFileSignatureEvent(boolean isLoading, ArrayList<FileTrackingWorkflowDocumentModel> fileTrackingWorkflowDocumentModels) {
        // loadingController must be non-null here; the event goes to every EventBus subscriber of
        // ListFileSignatureMessageEvent.
        loadingController.setLoading(isLoading);
        EventBus.getDefault().post(new ListFileSignatureMessageEvent(fileTrackingWorkflowDocumentModels));
    }

    /**
     * Implemented by the host activity and called with a category id string.
     */
    public interface Listener {
        void onProcedureTypeChosen(String categoryId);
    }
    //endregion

    public final void setCategoriesVisibility(int categoryVisibility) {
        layoutProcedureCategories.setVisibility(categoryVisibility);
    }

    public final void setProcedureTypeVisibility(int procedureTypeVisibility) {
        layoutProcedureType.setVisibility(procedureTypeVisibility);
    }

    // Static accessors the category/type callbacks call (ProcedureCategoriesCallback, ProcedureTypesCallback).
    public static void setCategoriesVisibility(InfoRegisterBelneTecFragment fragment, int visibility) {
        fragment.setCategoriesVisibility(visibility);
    }

    public static void setProcedureTypeVisibility(InfoRegisterBelneTecFragment fragment, int visibility) {
        fragment.setProcedureTypeVisibility(visibility);
    }

    public static ArrayList<SPSpinnerModel> getDepartments(InfoRegisterBelneTecFragment fragment) {
        // Returns the fragment's own list, not a copy, so a caller's changes show in the fragment.
        return fragment.departments;
    }

    public static ArrayList<SPSpinnerModel> getProcedureTypes(InfoRegisterBelneTecFragment fragment) {
        return fragment.procedureTypes;
    }

    public static void setDepartmentAdapter(InfoRegisterBelneTecFragment fragment, ColorSpinnerAdapter adapter) {
        fragment.departmentAdapter = adapter;
    }

    public static void setProcedureTypeAdapter(InfoRegisterBelneTecFragment fragment, ColorSpinnerAdapter adapter) {
        // Setting this adapter is what lets getSelectedProcedureTypeCode return a real code.
        fragment.procedureTypeAdapter = adapter;
    }
}
