/*
 * Shows one procedure's detail: initData reads the procedure id and code from the intent, fetches
 * the detail over the network and hands the result to showProcedure, or any error to showError.
 * showProcedure fills the header, tints the status badge, reveals one button per allowed action
 * and builds a three-page pager (content, workflow, history) with custom tab views. OnClick routes
 * the composer, navigation and action buttons. The approve, transfer and assign screens report
 * back through onActivityResult, which ends this screen with RESULT_OK. pagerAdapter, procedure
 * and the tab titles are set only in showProcedure, so onPageSelected and most OnClick branches
 * depend on it having run first.
 */
package com.brarozo.sureportal.app.belnetec;

import app.adapter.ProcedurePagerAdapter;
import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.belnetec.detail.DeleteProcedureClickListener;
import app.belnetec.detail.ProcedureDetailMapper;
import app.model.enums.ActionCode;
import app.model.enums.DocumentStatus;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.DialogHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.app.comment.CommentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAction;
import com.brarozo.sureportal.models.quaravel.ProcedureDetailRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureContentFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureHistoryFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureWorkFlowFragment;
import com.google.android.material.tabs.TabLayout;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProcedureDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Created in showProcedure and recolored by onPageSelected, so they stay null until a
     * procedure has loaded.
     */
    public TextView tabTitleContent, tabTitleWorkflow, tabTitleHistory;

    /**
     * layoutInputConversation is shown only while the content page is selected; layoutLoading is
     * hidden once a non-null procedure arrives.
     */
    public RelativeLayout layoutInputConversation, layoutLoading;
    public EditText editTextInputConversation;
    /**
     * Made visible by showError when the detail request fails.
     */
    public LinearLayout lnEmpty;


    public TextView tvUserName, tvJobTitle;

    public ImageView imgAvata;

    /**
     * The action buttons are only ever made visible, in showProcedure, when the procedure's item
     * actions carry the matching code; tvDigitalSignStatus is the status badge whose text and tint
     * come from the procedure.
     */
    public TextView tvCreate, tvEdit, tvDelete, tvApprove, tvAssign, tvTransfer, tvDate, tvName, tvSummary, tvDepartment, tvRule, tvDigitalSignStatus;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Composer buttons that OnClick forwards to the content fragment's conversation fragment: send
     * text, pick a photo, pick a document.
     */
    public ImageView imageViewSend, imageViewUploadImage, imageViewUploadFile;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procedure_detail;
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initData() {
        // The intent must carry an extras bundle, since getExtras() is dereferenced directly; an
        // empty or missing value keeps the field's current value (null on a fresh activity).
        if(!TextUtils.isEmpty(getIntent().getExtras().getString("PROCEDURE_ID"))) {
            procedureId = getIntent().getExtras().getString("PROCEDURE_ID");
        }
        if(!TextUtils.isEmpty(getIntent().getExtras().getString("BelneTec"))) {
            belneTecCode = getIntent().getExtras().getString("BelneTec");
        }

        // Clicks on the comment icon go through the shared OnClick switch, which opens
        // CommentActivity with the procedure id and code.
        findViewById(R.id.img_comment).setOnClickListener(this::OnClick);
        // The request body carries only the procedure id.
        ProcedureDetailRequestModel model = new ProcedureDetailRequestModel(procedureId);

        // The call runs on an io thread and results arrive on the main thread, because both
        // subscribers touch views; concatMap sits after observeOn, so ProcedureDetailMapper is
        // invoked on the main thread to turn the response into Procedure emissions.
        ApiHelper.createBelneTecRetrofit(appContext).create(SurePortalApi.class).getDetailProcedure(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ProcedureDetailMapper(this))
                .subscribe(this::showProcedure, this::showError);
    }

    /**
     * The procedure is stored before the null check so OnClick and the fragment bundle use this
     * instance; with null nothing is drawn and the loading layout stays up.
     */
    public final void showProcedure(Procedure procedure) {
        this.procedure = procedure;

        if(procedure != null) {
            layoutLoading.setVisibility(View.GONE);
            // An empty date shows as blank rather than going through the formatter.
            tvDate.setText(TextUtils.isEmpty(procedure.getProcedureDate()) ? "" : AppUtils.formatDateOnly(procedure.getProcedureDate()));
            tvUserName.setText(procedure.getAuthorName());
            tvJobTitle.setText(procedure.getJobTitle());
            tvName.setText(procedure.getName());
            tvSummary.setText(procedure.getSummary());
            tvDepartment.setText(procedure.getProcedureCategoryName());
            tvRule.setText(procedure.getProcedureTypeName());

            // SRC_IN keeps the drawable's shape and alpha but replaces its color with the server's
            // status color; Color.parseColor accepts forms such as #RRGGBB and throws
            // IllegalArgumentException on a string it cannot parse.
            Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.bg_digital_status);
            unwrappedDrawable.setColorFilter(Color.parseColor(procedure.getStatusColor()), PorterDuff.Mode.SRC_IN);
            tvDigitalSignStatus.setBackground(unwrappedDrawable);
            // A status that matches none of these five values leaves the badge text as the layout
            // set it.
            if (procedure.getStatus() == (DocumentStatus.Draft.getValue())) {
                tvDigitalSignStatus.setText(DocumentStatus.Draft.getMethodName());
            } else if(procedure.getStatus() == (DocumentStatus.NeedApprove.getValue())) {
                tvDigitalSignStatus.setText(DocumentStatus.NeedApprove.getMethodName());
            } else if(procedure.getStatus() == (DocumentStatus.Processing.getValue())) {
                tvDigitalSignStatus.setText(DocumentStatus.Processing.getMethodName());
            } else if(procedure.getStatus() == (DocumentStatus.Approved.getValue())) {
                tvDigitalSignStatus.setText(DocumentStatus.Approved.getMethodName());
            } else if(procedure.getStatus() == (DocumentStatus.Rejected.getValue())) {
                tvDigitalSignStatus.setText(DocumentStatus.Rejected.getMethodName());
            }

            // Buttons are never hidden here, so one not matched stays as the layout defines it.
            // Approve, Audit, Reject and Return all share tvApprove, and only Audit or Approve
            // rename it, so the later one in the list wins: actions [Approve, Audit] label it
            // Audit.
            if(procedure.getItemActions().size() > 0) {
                for (ProcedureAction action : procedure.getItemActions()) {
                    if(action.getCode().equals(ActionCode.Create.getCode())) {
                        tvCreate.setVisibility(View.VISIBLE);
                    } else if(action.getCode().equals(ActionCode.Approve.getCode()) ||
                            action.getCode().equals(ActionCode.Audit.getCode()) ||
                            action.getCode().equals(ActionCode.Reject.getCode()) ||
                            action.getCode().equals(ActionCode.Return.getCode())) {
                        tvApprove.setVisibility(View.VISIBLE);
                        if(action.getCode().equals(ActionCode.Audit.getCode())) {
                            tvApprove.setText(ActionCode.Audit.getName());
                        }
                        if(action.getCode().equals(ActionCode.Approve.getCode())) {
                            tvApprove.setText(ActionCode.Approve.getName());
                        }
                    } else  if(action.getCode().equals(ActionCode.Edit.getCode())) {
                        tvEdit.setVisibility(View.VISIBLE);
                    } else  if(action.getCode().equals(ActionCode.Assign.getCode())) {
                        tvAssign.setVisibility(View.VISIBLE);
                    } else  if(action.getCode().equals(ActionCode.Transfer.getCode())) {
                        tvTransfer.setVisibility(View.VISIBLE);
                    } else  if(action.getCode().equals(ActionCode.Delete.getCode())) {
                        tvDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The avatar path is the author id appended to a fixed handler path; a null author
            // makes concat throw.
            AppUtils.loadAvatarSimple("/mobileapis/ImageAttach.ashx?AvatarID=".concat(procedure.getAuthor()), imgAvata, appContext);

            LayoutInflater inflater = LayoutInflater.from(this);
            // Page order is fixed at 0 content, 1 workflow, 2 history; the casts by index below
            // and the positions in onPageSelected depend on that order.
            pagerAdapter = new ProcedurePagerAdapter(getSupportFragmentManager());
            pagerAdapter.fragments.add(new ProcedureContentFragment());
            pagerAdapter.titles.add("Nội dung".toUpperCase());
            pagerAdapter.fragments.add(new ProcedureWorkFlowFragment());
            pagerAdapter.titles.add("Quy trình".toUpperCase());
            pagerAdapter.fragments.add(new ProcedureHistoryFragment());
            pagerAdapter.titles.add("Lịch sử".toUpperCase());

            // The content fragment gets the procedure id and code as its conversation title and
            // type.
            pagerAdapter.getContentFragment().conversationTitle = procedureId;
            pagerAdapter.getContentFragment().conversationType = belneTecCode;

            // One bundle instance, holding the id and the Procedure parcelable, is given as
            // arguments to all three fragments.
            Bundle bundle = new Bundle();
            bundle.putString("PROCEDURE_ID", procedureId);
            bundle.putParcelable("TYPE_PROCEDURE", this.procedure);

            pagerAdapter.getContentFragment().setArguments(bundle);
            (pagerAdapter.fragments.size() > 2 ? (ProcedureHistoryFragment) pagerAdapter.fragments.get(2) : null).setArguments(bundle);
            ((ProcedureWorkFlowFragment) pagerAdapter.fragments.get(1)).setArguments(bundle);

            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 with three pages keeps every page alive, so switching tabs does not
            // recreate fragments.
            viewPager.setOffscreenPageLimit(3);
            // setupWithViewPager builds one tab per adapter page, so getTabAt(0..2) below finds
            // tabs only because the adapter holds three pages.
            tabLayout.setupWithViewPager(viewPager);

            View tab = inflater.inflate(R.layout.layout_custom_tab_register_procedure, null);
            tabTitleContent = tab.findViewById(R.id.text);
            tabTitleContent.setText("Nội dung".toUpperCase());
            // The content title starts red because the pager opens on page 0; onPageSelected
            // repaints the titles from then on.
            tabTitleContent.setTextColor(getResources().getColor(R.color.colorRed5));
            TabLayout.Tab tabDetail = tabLayout.getTabAt(0);
            tabDetail.setCustomView(tab);

            View tab1 = inflater.inflate(R.layout.layout_custom_tab_register_procedure, null);
            tabTitleWorkflow = tab1.findViewById(R.id.text);
            tabTitleWorkflow.setText("Quy trình".toUpperCase());
            tabTitleWorkflow.setTextColor(getResources().getColor(R.color.colorBlack6));
            TabLayout.Tab tabDetail1 = tabLayout.getTabAt(1);
            tabDetail1.setCustomView(tab1);

            View tab2 = inflater.inflate(R.layout.layout_custom_tab_register_procedure, null);
            tabTitleHistory = tab2.findViewById(R.id.text);
            tabTitleHistory.setText("Lịch sử".toUpperCase());
            tabTitleHistory.setTextColor(getResources().getColor(R.color.colorBlack6));
            TabLayout.Tab tabDetail2 = tabLayout.getTabAt(2);
            tabDetail2.setCustomView(tab2);

            // The listener is added after the three custom tab views exist, since onPageSelected
            // dereferences their titles.
            viewPager.addOnPageChangeListener(this);
        }

    }

    /**
     * Only logs the message and shows the empty view; layoutLoading is left as it was.
     */
    public final void showError(Throwable e) {
        DebugLog.logInfo(e.getMessage());
        lnEmpty.setVisibility(View.VISIBLE);
    }

    public ProcedurePagerAdapter pagerAdapter;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected page's title turns red and the others black; the composer shows only on the
        // content page because it posts into the content fragment's conversation.
        if(position == 0) {
            tabTitleContent.setTextColor(getResources().getColor(R.color.colorRed5));
            tabTitleWorkflow.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabTitleHistory.setTextColor(getResources().getColor(R.color.colorBlack6));
            layoutInputConversation.setVisibility(View.VISIBLE);
        }else if(position == 1) {
            tabTitleContent.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabTitleWorkflow.setTextColor(getResources().getColor(R.color.colorRed5));
            tabTitleHistory.setTextColor(getResources().getColor(R.color.colorBlack6));
            layoutInputConversation.setVisibility(View.GONE);
        } else if(position == 2) {
            tabTitleContent.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabTitleWorkflow.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabTitleHistory.setTextColor(getResources().getColor(R.color.colorRed5));
            layoutInputConversation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Approve, transfer and assign all open BelneTecActionActivity; the extra key, whose
     * value equals the key, picks the mode, and request codes 82, 87 and 86 tell them apart on
     * return.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_send:
                // Empty input only shows a toast; nothing is sent and the field is left as it is.
                if (UiHelper.isEmptyText(editTextInputConversation)) {
                    AppUtils.showShortToast(appContext, getString(R.string.toast_input_content_empty));
                } else {
                    AppUtils.hideKeyboard(this);
                    ProcedureContentFragment proceduerFragment = pagerAdapter.getContentFragment();
                    String messContent = editTextInputConversation.getText().toString();
                    // The text is read before the field is cleared, so the fragment receives the
                    // typed message.
                    proceduerFragment.conversationFragment.sendComment(messContent, null, 0, true);
                    editTextInputConversation.setText("");
                }
                break;
            case R.id.img_upload_file:
                pagerAdapter.getContentFragment().conversationFragment.pickDocument();
                break;
            case R.id.img_upload_image:
                pagerAdapter.getContentFragment().conversationFragment.pickPhoto();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_comment:
                // the procedure's comments on their own screen, with the extras this screen was given
                startActivity(new Intent(appContext, CommentActivity.class).putExtra("PROCEDURE_ID", procedureId)
                        .putExtra("BelneTec", belneTecCode));
                break;
            case R.id.tv_approve:
                Intent intentApprove = new Intent(appContext, BelneTecActionActivity.class);
                intentApprove.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
                intentApprove.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentApprove, 82);
                break;
            case R.id.tv_transfer:
                Intent intentTransfer = new Intent(appContext, BelneTecActionActivity.class);
                intentTransfer.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
                intentTransfer.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentTransfer, 87);
                break;
            case R.id.tv_assign:
                Intent intentAssign = new Intent(appContext, BelneTecActionActivity.class);
                intentAssign.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
                intentAssign.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentAssign, 86);
                break;
            case R.id.tv_delete:
                // Confirmation text is the message resource followed by the procedure name; the
                // accept or decline choice is handled by DeleteProcedureClickListener, which holds
                // this activity.
                DialogHelper.getInstance().showAlertDialog(this,
                        getString(R.string.text_delete_procedure_title),
                        getString(R.string.text_delete_procedure_message).concat(procedure.getName()),
                        getString(R.string.text_accept),
                        getString(R.string.text_not_accept),
                        new DeleteProcedureClickListener(this),
                        false);
                break;
        }
    }

    public Procedure procedure;
    public String belneTecCode;
    public boolean loaded;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result leaves this screen open; RESULT_OK from any of the three action request
        // codes is passed on to the caller and closes this screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // approve
                case 82:

                    setResult(RESULT_OK);
                    finish();

                    break;
                // transfer
                case 87:
                    setResult(RESULT_OK);
                    finish();

                    break;
                // assign
                case 86:

                    setResult(RESULT_OK);
                    finish();

                    break;
            }
        }
    }

    /**
     * Read from the extras, sent in the detail request, placed in the fragments' bundle and
     * forwarded to the comment screen.
     */
    public String procedureId;
}
