/*
 * Builds a tabbed version of the procedure registration form. A pager holds an info page and a
 * procedure page, and a third signature page is added or removed as setLoading is called with true
 * or false. The info fragment reports back through this activity, which forwards a chosen
 * procedure type to the procedure fragment and fetches its workflow templates. Tab labels are
 * custom views, coloured red for the selected page and black for the rest, and they are rebuilt
 * whenever the set of pages changes. Validation and submission read every value from the fragments
 * held by the pager adapter, and validation selects the tab holding the first missing field.
 */
package com.brarozo.sureportal.app.quaravel;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.BelneTecPagerAdapter;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.callbacks.LoadingListener;
import app.quaravel.listeners.AddProcedureObserver2;
import app.quaravel.listeners.RegisterProcedureHeaderListener;
import app.belnetec.listeners.ProcedureTypesObserver;
import app.network2.ApiHelper;
import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureRequest;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentInfoModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.brarozo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.SignatureRegisterBelneTecFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegisterBelneTecActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, InfoRegisterBelneTecFragment.Listener, LoadingListener {
    public Date documentDate;
    /**
     * The three tab label views are replaced on every addCustomTabViews call. signatureTabTextView
     * only matters while a third tab exists.
     */
    public TextView infoTabTextView;
    public TextView procedureTabTextView;
    public TextView signatureTabTextView;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public SPHeader spHeader;

    public ImageView imageViewAvatar;

    public TextView textViewName;

    public TextView textViewJob;

    public TextView textViewDate;

    public BelneTecPagerAdapter pagerAdapter;

    /**
     * Only page selection is acted on; the scroll callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_digital_procedures;
    }

    @Override
    public void initViews2() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Pages are added in a fixed order, info at index 0 and procedure at index 1. The tab
        // indices used in onPageSelected, setLoading and isFormValid depend on that order.
        pagerAdapter = new BelneTecPagerAdapter(getSupportFragmentManager());
        InfoRegisterBelneTecFragment infoFragment = new InfoRegisterBelneTecFragment();
        String infoTitle = getString(R.string.text_info_register_procedure).toUpperCase();
        pagerAdapter.fragments.add(infoFragment);
        pagerAdapter.titles.add(infoTitle);
        ProcedureRegisterBelneTecFragment procedureFragment = new ProcedureRegisterBelneTecFragment();
        String procedureTitle = getString(R.string.text_procedure).toUpperCase();
        pagerAdapter.fragments.add(procedureFragment);
        pagerAdapter.titles.add(procedureTitle);
        viewPager.setAdapter(pagerAdapter);
        // A limit of three keeps every page alive, since there are at most three tabs, so fragment
        // state is kept while switching between tabs.
        viewPager.setOffscreenPageLimit(3);
        // Linking the TabLayout builds tabs from the adapter titles. Each rebuild replaces the
        // custom label views, so they must be set afterwards.
        tabLayout.setupWithViewPager(viewPager);
        addCustomTabViews();

        spHeader.setTitleName(getString(R.string.text_register_quaravel));
        spHeader.setTextRightOne(getString(R.string.text_send));
        spHeader.setTextRightTwo(getString(R.string.save));

        LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
        if (user.getPicture() != null) {
            AppUtils.loadAvatarSimple(user.getPicture(), imageViewAvatar, appContext);
        }
        textViewName.setText(user.getFullName());
        textViewJob.setText(user.getJobTitle());

        documentDate = new Date();
        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        String date = spf.format(documentDate);
        textViewDate.setText(date);

        // Both assignments go on the instance the pager adapter returns, so they must come after
        // the info fragment has been added to it.
        pagerAdapter.getInfoFragment().listener = this;
        // and its file list's signature switch reports through setLoading (nothing else assigned it)
        pagerAdapter.getInfoFragment().loadingController = this;

        // Header clicks go to a separate listener object constructed with this activity.
        spHeader.setOnSpHeaderListener(new RegisterProcedureHeaderListener(this));


        // The page listener is added after the custom tab views exist, so onPageSelected finds the
        // label fields already set.
        viewPager.addOnPageChangeListener(RegisterBelneTecActivity.this);
    }

    /**
     * Inflates one custom label per existing tab with no parent and attaches it to that tab. The
     * first label is always coloured red and the others black, whatever page is current, so each
     * rebuild resets the highlight to the first tab. The third label is built only when a third
     * tab exists.
     */
    public final void addCustomTabViews() {
        View infoTabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        infoTabTextView = (TextView) infoTabView.findViewById(R.id.text);
        infoTabTextView.setText(getString(R.string.text_info_register_procedure).toUpperCase());
        infoTabTextView.setTextColor(getResources().getColor(R.color.colorRed5));
        tabLayout.getTabAt(0).setCustomView(infoTabView);

        View procedureTabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        procedureTabTextView = (TextView) procedureTabView.findViewById(R.id.text);
        procedureTabTextView.setText(getString(R.string.text_procedure).toUpperCase());
        procedureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
        tabLayout.getTabAt(1).setCustomView(procedureTabView);

        if (tabLayout.getTabAt(2) != null) {
            View signatureTabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
            signatureTabTextView = (TextView) signatureTabView.findViewById(R.id.text);
            signatureTabTextView.setText(getString(R.string.text_signature_register_procedure).toUpperCase());
            signatureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabLayout.getTabAt(2).setCustomView(signatureTabView);
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Indices 0, 1 and 2 map to info, procedure and signature. The signature label is
        // recoloured only while the third tab exists, because the field may still hold the label
        // of a tab that was removed.
        if (i == 0) {
            infoTabTextView.setTextColor(getResources().getColor(R.color.colorRed5));
            procedureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            }
        } else if (i == 1) {
            infoTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabTextView.setTextColor(getResources().getColor(R.color.colorRed5));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            }
        } else if (i == 2) {
            infoTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTextView.setTextColor(getResources().getColor(R.color.colorRed5));
            }
        }
    }

    /**
     * The flag decides whether the signature page exists. A page is added only when there is no
     * third tab, so repeated true calls add nothing. After adding, the method rebuilds the labels
     * and posts a ProcedureWorkflowTemplateEvent on the default EventBus. The event carries the
     * code selected in the procedure fragment's spinner, so that spinner's adapter must be set.
     * Removal happens only when the tab exists, and it takes index 2 from both fragments and
     * titles to keep the two lists aligned.
     */
    @Override
    public void setLoading(boolean hasSignature) {
        if (hasSignature) {
            if (tabLayout.getTabAt(2) == null) {
                SignatureRegisterBelneTecFragment signatureFragment = new SignatureRegisterBelneTecFragment();
                String signatureTitle = getString(R.string.text_signature_register_procedure).toUpperCase();
                pagerAdapter.fragments.add(signatureFragment);
                pagerAdapter.titles.add(signatureTitle);
                pagerAdapter.notifyDataSetChanged();
                addCustomTabViews();
                ProcedureRegisterBelneTecFragment procedureFragment = pagerAdapter.getProcedureFragment();
                String procedureCode = procedureFragment.spinnerAdapter
                        .getItem(procedureFragment.spinnerProcedure.getSelectedItemPosition()).getCode();
                EventBus.getDefault().post(new ProcedureWorkflowTemplateEvent(procedureCode));
            }
        } else {
            if (tabLayout.getTabAt(2) != null) {
                pagerAdapter.fragments.remove(2);
                pagerAdapter.titles.remove(2);
                pagerAdapter.notifyDataSetChanged();
                addCustomTabViews();
            }
        }
    }

    /**
     * Records the chosen code on the procedure fragment, then requests the workflow templates for
     * it using that fragment's context. The response goes to an observer bound to the fragment,
     * not to this activity.
     */
    @Override
    public void onProcedureTypeChosen(String procedureTypeCode) {
        ProcedureRegisterBelneTecFragment fragment = pagerAdapter.getProcedureFragment();
        fragment.selectedProcedureCode = procedureTypeCode;

        ApiHelper.getProcedureWorkflowTemplates(fragment.contextDagger, new ProcedureTypesRequestModel(procedureTypeCode))
                .subscribe(new ProcedureTypesObserver(fragment));
    }

    /**
     * Checks stop at the first failure, which selects the tab holding the field and shows a toast.
     * The order is description, content, uploaded files, procedure code, procedure type code, then
     * department. Uploaded files fail only when null, so an empty list passes. The two codes fail
     * only when they equal the empty string.
     */
    public static boolean isFormValid(RegisterBelneTecActivity activity) {
        boolean result = false;

        if (activity.pagerAdapter.getInfoFragment().getDescription().isEmpty()) {
            activity.tabLayout.getTabAt(0).select();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_description_not_null));
        } else if (activity.pagerAdapter.getInfoFragment().getContent().isEmpty()) {
            activity.tabLayout.getTabAt(0).select();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_content_not_null));
        } else if (activity.pagerAdapter.getInfoFragment().getUploadedFiles() == null) {
            activity.tabLayout.getTabAt(0).select();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_file_signature_not_null));
        } else if (activity.pagerAdapter.getProcedureFragment().getSelectedProcedureCode().equals("")) {
            activity.tabLayout.getTabAt(1).select();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_spinner_procedure_not_select));
        } else if (activity.pagerAdapter.getInfoFragment().getSelectedProcedureTypeCode().equals("")) {
            activity.tabLayout.getTabAt(0).select();
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_spinner_procedure_type_not_select));
        } else {
            InfoRegisterBelneTecFragment infoFragment = activity.pagerAdapter.getInfoFragment();
            ColorSpinnerAdapter departmentAdapter = infoFragment.departmentAdapter;
            // An empty or missing department list counts as no selection
            String departmentCode = departmentAdapter != null && departmentAdapter.items.size() != 0
                    ? infoFragment.departmentAdapter.getItem(infoFragment.spinnerDepartment.getSelectedItemPosition()).getCode()
                    : "";
            // The department code is read from the spinner's current position, so a non-empty
            // adapter always yields that item's code. Only an empty adapter, or an item whose code
            // is itself empty, fails here.
            if (departmentCode.equals("")) {
                activity.tabLayout.getTabAt(0).select();
                AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_spinner_procedure_categories_not_select));
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Progress is shown first. Name, summary, type and template ID come from the fragments'
     * getters. Each attachment is named by concatenating its ID and extension, e.g. "42" and
     * ".pdf" give "42.pdf".
     */
    public static void submitProcedure(final RegisterBelneTecActivity activity, Boolean isDraft) {
        activity.showProgress();

        AddNewProcedureRequest procedureRequest = new AddNewProcedureRequest();
        procedureRequest.setName(activity.pagerAdapter.getInfoFragment().getDescription());
        procedureRequest.setSummary(activity.pagerAdapter.getInfoFragment().getContent());
        procedureRequest.setProcedureType(activity.pagerAdapter.getInfoFragment().getSelectedProcedureTypeCode());
        procedureRequest.setProcedureWorkflowTemplateId(activity.pagerAdapter.getProcedureFragment().getSelectedProcedureCode());
        procedureRequest.setDraft(isDraft);
        List<ProcedureAttachmentInfoModel> procedureAttachments = new ArrayList<>();
        for (FileTrackingWorkflowDocumentModel file : activity.pagerAdapter.getInfoFragment().getUploadedFiles()) {
            procedureAttachments.add(new ProcedureAttachmentInfoModel(file.getID().concat(file.getFileExt()), file.isSignature()));
        }
        procedureRequest.setProcedureAttachmentInfos(procedureAttachments);
        List<ProcedureAttachmentSigningPositionModel> procedureAttachmentSigningPositionModels = new ArrayList<>();
        // Signing positions are copied field by field into new models when the signature fragment
        // exists. Without it, the request carries an empty list rather than null.
        if (activity.pagerAdapter.getSignatureFragment() != null) {
            for (ProcedureAttachmentSigningPositionModel signature : activity.pagerAdapter.getSignatureFragment().getSignaturePositions()) {
                procedureAttachmentSigningPositionModels.add(new ProcedureAttachmentSigningPositionModel(signature.getAttachmentID(), signature.getPageNumber(), signature.getCoordinateX(), signature.getCoordinateY(), signature.isHasSignature(), signature.isHasStamp(), signature.isHasInfo(), signature.getSignerID()));
            }
        }
        procedureRequest.setProcedureAttachmentSigningPositions(procedureAttachmentSigningPositionModels);

        // The response goes to an observer given this activity and the same draft flag used in the
        // request.
        ApiHelper.addNewProcedure2(activity.appContext, procedureRequest).subscribe(new AddProcedureObserver2(activity, isDraft));
    }
}
