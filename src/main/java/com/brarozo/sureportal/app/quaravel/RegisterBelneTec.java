/*
 * Runs a single-screen form for registering a procedure. It shows the signed-in user's name, job,
 * avatar and today's date, then loads procedure categories. Each spinner selection fires the next
 * API request, and the observer that gets the response receives this activity. Static getters and
 * setters expose the item lists, adapters and section layouts of a given instance. The header's
 * two right buttons both run isFormValid and, only when it returns true, call submitProcedure; the
 * two buttons differ only in the draft flag. Submission reads the current spinner positions, the
 * upload widget's documents and the two text fields into one request.
 */
package com.brarozo.sureportal.app.quaravel;

import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.quaravel.listeners.AddProcedureObserver;
import app.quaravel.listeners.ProcedureCategoryObserver;
import app.quaravel.listeners.ProcedureTypeObserver;
import app.quaravel.listeners.ProcedureTypeSpinnerObserver;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureRequest;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentInfoModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPUploadFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegisterBelneTec extends BaseActivity {

    public ArrayList<SPSpinnerModel> departmentItems;
    public ArrayList<SPSpinnerModel> procedureItems;
    public ArrayList<SPSpinnerModel> procedureTypeItems;
    public ColorSpinnerAdapter departmentAdapter;
    public ColorSpinnerAdapter procedureAdapter;
    public ColorSpinnerAdapter procedureTypeAdapter;
    public Date documentDate;
    public SPUploadFile uploadFile;

    public RelativeLayout layoutTitleDepartment;

    public RelativeLayout layoutTitleProcedureTypes;

    public RelativeLayout layoutTitleProcedure;

    public LinearLayout layoutProcedure;

    public LinearLayout layoutProcedureType;

    public LinearLayout layoutProcedureCategories;

    public Spinner spinnerDepartment;

    public Spinner spinnerProcedureTypes;

    public Spinner spinnerProcedure;

    public ImageView imageViewAvatar;

    public TextView textViewName;

    public EditText editTextContent;

    public EditText editTextDescription;

    public TextView textViewJob;

    public TextView textViewDate;

    public SPHeader spHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_quaravel;
    }

    @Override
    public void initViews2() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // All three selection sections start hidden and are shown again through the static
        // visibility setters.
        layoutProcedureCategories.setVisibility(View.GONE);
        layoutProcedure.setVisibility(View.GONE);
        layoutProcedureType.setVisibility(View.GONE);

        // The upload widget is looked up by tag, so the layout must host a fragment tagged
        // "fragment_upload" before isFormValid or submitProcedure run. Both of them read its
        // documents.
        uploadFile = (SPUploadFile) getSupportFragmentManager().findFragmentByTag("fragment_upload");

        LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
        // The avatar loads only when a picture is set, while name and job are written whatever
        // they hold.
        if (user.getPicture() != null) {
            AppUtils.loadAvatarSimple(user.getPicture(), imageViewAvatar, appContext);
        }
        textViewName.setText(user.getFullName());
        textViewJob.setText(user.getJobTitle());

        // documentDate keeps the moment the screen opened. The pattern prints the day, a literal
        // "Th", then the month number, so 5 March shows as "05 Th03".
        documentDate = new Date();
        SimpleDateFormat spf = new SimpleDateFormat("dd 'Th'MM");
        String date = spf.format(documentDate);
        textViewDate.setText(date);

        spHeader.setTitleName(getString(R.string.text_register_quaravel));
        spHeader.setTextRightOne(getString(R.string.text_send));
        spHeader.setTextRightTwo(getString(R.string.save));
        // Send (right one) submits with draft false and Save (right two) with draft true. Both are
        // gated on isFormValid, so a form that fails a check only shows that check's toast.
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                if (isFormValid(RegisterBelneTec.this) == true) {
                    submitProcedure(RegisterBelneTec.this, false);
                }
            }

            @Override
            public void onRightTwoClick() {
                if (isFormValid(RegisterBelneTec.this) == true) {
                    submitProcedure(RegisterBelneTec.this, true);
                }
            }

            @Override
            public void onRightThreeClick() {

            }
        });

        //region GET PROCEDURE CATEGORIES
        ApiHelper.getProcedureCategories2(appContext).subscribe(new ProcedureCategoryObserver(this));
        //endregion
    }

    /**
     * Takes a spinner position and reads that item's code. The placeholder item whose code is
     * "DEFAULT_VALUE_SPINNER" sends no request. Any other department code fetches the procedure
     * types for that category, and the result is handed to a ProcedureTypeObserver bound to this
     * activity.
     */
    public void selectSpinnerDepartment(int position) {
        String departmentCode = departmentAdapter.getItem(position).getCode();

        if (!departmentCode.equals("DEFAULT_VALUE_SPINNER")) {
            //region GET PROCEDURE TYPES BY CATEGORY
            ApiHelper.getProcedureTypesByCategory(appContext, new ProcedureTypesRequestModel(departmentCode)).subscribe(new ProcedureTypeObserver(this));
            //endregion
        }
    }

    /**
     * Unlike the department handler, there is no placeholder test here, so every selected
     * position, including the first, requests workflow templates for that type code.
     */
    public void selectSpinnerProcedureTypes(int position) {
        String procedureTypeCode = procedureTypeAdapter.getItem(position).getCode();

        //region GET PROCEDURE WORKFLOW
        ApiHelper.getProcedureWorkflowTemplates(appContext, new ProcedureTypesRequestModel(procedureTypeCode)).subscribe(new ProcedureTypeSpinnerObserver(this));
        //endregion
    }

    /**
     * Raw-typed getters that return the instance's lists as stored, so callers share the same list
     * objects.
     */
    public static ArrayList getDepartmentItems(RegisterBelneTec procedure) {
        return procedure.departmentItems;
    }

    public static ArrayList getProcedureItems(RegisterBelneTec procedure) {
        return procedure.procedureItems;
    }

    public static ArrayList getProcedureTypeItems(RegisterBelneTec procedure) {
        return procedure.procedureTypeItems;
    }

    /**
     * Each visibility setter takes a View visibility constant such as View.GONE or View.VISIBLE
     * and applies it to one section layout.
     */
    public static void setCategoriesVisibility(RegisterBelneTec procedure, int visibility) {
        procedure.layoutProcedureCategories.setVisibility(visibility);
    }

    public static void setProcedureVisibility(RegisterBelneTec procedure, int visibility) {
        procedure.layoutProcedure.setVisibility(visibility);
    }

    public static void setProcedureTypeVisibility(RegisterBelneTec procedure, int visibility) {
        procedure.layoutProcedureType.setVisibility(visibility);
    }

    /**
     * Each adapter setter stores the adapter on the instance and returns the same adapter, so a
     * caller can assign and use it in one expression. isFormValid and submitProcedure read these
     * fields.
     */
    public static ColorSpinnerAdapter setDepartmentAdapter(RegisterBelneTec procedure, ColorSpinnerAdapter adapter) {
        procedure.departmentAdapter = adapter;
        return adapter;
    }

    public static ColorSpinnerAdapter setProcedureTypeAdapter(RegisterBelneTec procedure, ColorSpinnerAdapter adapter) {
        procedure.procedureTypeAdapter = adapter;
        return adapter;
    }

    public static ColorSpinnerAdapter setProcedureAdapter(RegisterBelneTec procedure, ColorSpinnerAdapter adapter) {
        procedure.procedureAdapter = adapter;
        return adapter;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its toast and leaves
     * the result false. The order is description, content, attached documents, then the procedure,
     * procedure type and department adapters. An adapter fails when it is null or has zero items;
     * a non-empty adapter passes whatever position is selected.
     */
    public static boolean isFormValid(RegisterBelneTec procedure) {
        boolean result = false;

        if (UiHelper.isEmptyText(procedure.editTextDescription) == true) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_description_not_null));
        } else if (UiHelper.isEmptyText(procedure.editTextContent) == true) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_content_not_null));
        } else if (procedure.uploadFile.getDocuments() == null || procedure.uploadFile.getDocuments().size() == 0) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_file_signature_not_null));
        } else if (procedure.procedureAdapter == null || procedure.procedureAdapter.items.size() == 0) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_spinner_procedure_not_select));
        } else if (procedure.procedureTypeAdapter == null || procedure.procedureTypeAdapter.items.size() == 0) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_spinner_procedure_type_not_select));
        } else if (procedure.departmentAdapter == null || procedure.departmentAdapter.items.size() == 0) {
            AppUtils.showShortToast(procedure.appContext, procedure.getString(R.string.toast_spinner_procedure_categories_not_select));
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Progress is shown before the request is built, and the observer that gets the response is
     * given the same draft flag. Spinner positions are read at call time, so the codes sent are
     * whichever items are selected when the button is pressed.
     */
    public static void submitProcedure(RegisterBelneTec procedure, Boolean isDraft) {
        procedure.showProgress();

        AddNewProcedureRequest procedureRequest = new AddNewProcedureRequest();
        procedureRequest.setName(procedure.editTextDescription.getText().toString());
        procedureRequest.setSummary(procedure.editTextContent.getText().toString());
        procedureRequest.setProcedureType(procedure.procedureTypeAdapter.getItem(procedure.spinnerProcedureTypes.getSelectedItemPosition()).getCode());
        procedureRequest.setProcedureWorkflowTemplateId(procedure.procedureAdapter.getItem(procedure.spinnerProcedure.getSelectedItemPosition()).getCode());
        // File names are collected and sent with this request
        List<ProcedureAttachmentInfoModel> fileNames = new ArrayList<ProcedureAttachmentInfoModel>();
        for (FileTrackingWorkflowDocumentModel file : procedure.uploadFile.getDocuments()) {
            // Each attachment is named by plain concatenation of its ID and extension, e.g. ID
            // "42" with extension ".pdf" gives "42.pdf", and it keeps its signature flag.
            fileNames.add(new ProcedureAttachmentInfoModel(file.getID().concat(file.getFileExt()), file.isSignature()));
        }
        procedureRequest.setProcedureAttachmentInfos(fileNames);
        procedureRequest.setDraft(isDraft);


        ApiHelper.addNewProcedure2(procedure.appContext, procedureRequest).subscribe(new AddProcedureObserver(procedure, isDraft));
    }


}
