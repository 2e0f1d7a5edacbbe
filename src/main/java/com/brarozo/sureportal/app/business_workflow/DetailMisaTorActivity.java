package com.brarozo.sureportal.app.business_workflow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.ActionMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.ApproveActionRequest;
import com.brarozo.sureportal.models.business_workflow.AssignActionRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentContractResendModel;
import com.brarozo.sureportal.models.business_workflow.DocumentDetailModel;
import com.brarozo.sureportal.models.business_workflow.DocumentDetailRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentDetailResponse;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskModel;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskResponse;
import com.brarozo.sureportal.models.business_workflow.ForwardActionRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesRequest;
import com.brarozo.sureportal.models.business_workflow.ResendDocumentRequest;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.models.business_workflow.ReturnActionRequest;
import com.brarozo.sureportal.models.business_workflow.SupplementActionRequest;
import com.brarozo.sureportal.models.business_workflow.SupplementAttachmentsModel;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.model.enums.DocumentAction;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.misator.HistoriesResponseObserver;
import app.ui.misator.HistoryDetailFragment;
import app.ui.misator.TaskAttachmentsFragment;
import app.ui.misator.VersionHistoryObserver;
import app.ui.misator.WorkflowStepsFragment;
import app.ui.misator.WorkflowStepsObserver;
import app.util.AppUtils;
import app.workflow.callbacks.ActionItemClickListener;
import app.workflow.callbacks.AssignTaskObserver;
import app.workflow.callbacks.DetailApproveObserver;
import app.workflow.callbacks.HandleTaskObserver;
import app.workflow.callbacks.ReasonSubmitListener;
import app.workflow.callbacks.RejectTaskObserver;
import app.workflow.callbacks.ReturnTaskObserver;
import app.workflow.callbacks.RevokeTaskObserver;
import app.workflow.callbacks.SupplementTaskObserver;
import app.workflow.callbacks.TransferTaskObserver;
import app.workflow.callbacks.VerifyTaskObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.MisaTorClickListener;

/**
 * One workflow (MisaTor) document: its header, up to three action buttons (the first actions the
 * server offers) and a "more" popup with the rest, and four tabs: the workflow steps, the tasks with
 * their attachments, the history and the versions with their annexes.
 * <p>
 * Opened with the document id in "ID_BUSINESS_WORKFLOW" (from the list, a QR code or a push). When
 * anything was done to the document, the screen closes with RESULT_OK so the list reloads.
 */
public class DetailMisaTorActivity extends BaseActivity {

    public static final int REQUEST_SIGN = 145;
    public static final int REQUEST_EDIT = 146;

    public SPHeader spHeader;
    public TextView txtTitle;
    public TextView txtSubject;
    public TextView txtAuthor;
    public TextView txtDate;
    public TextView txtStatus;
    public TextView txtBook;
    public TextView txtDocumentType;
    public TextView txtDocumentLevel;
    public TextView[] actionButtons;
    public ImageView imgMore;
    public ImageView imgComment;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public String documentId;
    public DocumentDetailModel document;
    public ListPopupWindow popupMenu;
    /**
     * Set once an action succeeded, so the caller reloads its list when this screen closes.
     */
    public boolean resultUpdated;

    public WorkflowStepsFragment stepsFragment;
    public TaskAttachmentsFragment tasksFragment;
    public HistoryDetailFragment historyFragment;
    public VersionDetailMisaTorFragment versionFragment;
    public ArrayList<DocumentTaskModel> tasks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_business_workflow;
    }

    @Override
    public void initViews2() {
        spHeader = findViewById(R.id.spHeader);
        txtTitle = findViewById(R.id.txt_title);
        txtSubject = findViewById(R.id.txt_subject);
        txtAuthor = findViewById(R.id.txt_name);
        txtDate = findViewById(R.id.txt_date);
        txtStatus = findViewById(R.id.txt_status);
        txtBook = findViewById(R.id.txt_book);
        txtDocumentType = findViewById(R.id.txt_document_type);
        txtDocumentLevel = findViewById(R.id.txt_document_level);
        actionButtons = new TextView[]{findViewById(R.id.btn_action_one), findViewById(R.id.btn_action_two), findViewById(R.id.btn_action_three)};
        imgMore = findViewById(R.id.img_more);
        imgComment = findViewById(R.id.img_comment);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        documentId = getIntent().getStringExtra("ID_BUSINESS_WORKFLOW");
        spHeader.setTitleName(getString(R.string.text_workflow_detail_title));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                new MisaTorClickListener(5, DetailMisaTorActivity.this).onClick(spHeader);
            }

            @Override
            public void onRightOneClick() {
                new MisaTorClickListener(10, DetailMisaTorActivity.this).onClick(spHeader);
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {
            }
        });
        imgMore.setOnClickListener(new MisaTorClickListener(4, this));
        imgComment.setOnClickListener(new MisaTorClickListener(6, this));

        stepsFragment = new WorkflowStepsFragment();
        tasksFragment = new TaskAttachmentsFragment(tasks, null);
        historyFragment = new HistoryDetailFragment();
        versionFragment = new VersionDetailMisaTorFragment();
        versionFragment.documentId = documentId;
        final Fragment[] pages = {stepsFragment, tasksFragment, historyFragment, versionFragment};
        final String[] titles = {getString(R.string.text_workflow_detail_tab_steps), getString(R.string.text_workflow_detail_tab_tasks),
                getString(R.string.text_workflow_detail_tab_history), getString(R.string.text_workflow_detail_tab_versions)};
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        refreshDetail(this);
    }

    @Override
    public void onBackPressed() {
        if (resultUpdated) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == REQUEST_SIGN || requestCode == REQUEST_EDIT)) {
            resultUpdated = true;
            refreshDetail(this);
        }
    }

    public static ListPopupWindow getPopupMenu(DetailMisaTorActivity activity) {
        return activity.popupMenu;
    }

    /**
     * Loads the document, then its steps, tasks, history and versions.
     */
    public static void refreshDetail(final DetailMisaTorActivity activity) {
        activity.showProgress();
        misaTor(activity).getDocumentDetail(new DocumentDetailRequest(activity.documentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        activity.hideProgress();
                        DocumentDetailResponse model = new Gson().fromJson(AppUtils.decryptResponse(s), DocumentDetailResponse.class);
                        if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null && !activity.isDestroyed()) {
                            activity.bindDocument(model.getData());
                        } else {
                            AppUtils.showShortToast(activity.appContext, model.getMessage() != null ? model.getMessage() : activity.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.hideProgress();
                        AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static SurePortalApi misaTor(DetailMisaTorActivity activity) {
        return ApiHelper.createMisaTorRetrofit(activity.appContext).create(SurePortalApi.class);
    }

    public final void bindDocument(DocumentDetailModel model) {
        document = model;
        txtTitle.setText(model.getTitleValue());
        txtSubject.setText(model.getSubjectValue());
        txtAuthor.setText(model.getAuthorValue());
        txtDate.setText(TextUtils.isEmpty(model.getAuthorCreated()) ? "" : AppUtils.formatDate(model.getAuthorCreated()));
        txtStatus.setText(model.getStatusColor());
        txtBook.setText(model.getBookValue());
        txtDocumentType.setText(model.getDocumentTypeValue());
        txtDocumentLevel.setText(model.getDocumentLevelValue());
        ArrayList<ActionMisaTorModel> actions = model.getActions() == null ? new ArrayList<ActionMisaTorModel>() : model.getActions();
        for (int i = 0; i < actionButtons.length; i++) {
            if (i < actions.size()) {
                final ActionMisaTorModel action = actions.get(i);
                actionButtons[i].setVisibility(View.VISIBLE);
                actionButtons[i].setText(actionName(action));
                actionButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runAction(DetailMisaTorActivity.this, action.getAction());
                    }
                });
            } else {
                actionButtons[i].setVisibility(View.GONE);
            }
        }
        // a returned document (its author may supplement it) is sent again from the header
        boolean returned = false;
        for (ActionMisaTorModel action : actions) {
            returned |= action.getAction() == DocumentAction.Supplement.ordinal();
        }
        spHeader.setTextRightOne(returned ? getString(R.string.text_workflow_detail_resend) : "");
        spHeader.getmTextViewRightOne().setVisibility(returned ? View.VISIBLE : View.GONE);
        // The popup lists the actions from the fourth one on; ActionItemClickListener maps its
        // rows back with position + 3.
        ArrayList<String> more = new ArrayList<>();
        for (int i = actionButtons.length; i < actions.size(); i++) {
            more.add(actionName(actions.get(i)));
        }
        imgMore.setVisibility(more.isEmpty() ? View.GONE : View.VISIBLE);
        popupMenu = new ListPopupWindow(this);
        popupMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, more));
        popupMenu.setAnchorView(imgMore);
        popupMenu.setModal(true);
        popupMenu.setOnItemClickListener(new ActionItemClickListener(this, model));

        GetAnnexesRequest request = new GetAnnexesRequest(documentId);
        ApiHelper.getWorkflowSteps2(appContext, request).subscribe(new WorkflowStepsObserver(stepsFragment));
        misaTor(this).getHistories(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoriesResponseObserver(historyFragment));
        ApiHelper.getHistoriesWithRevision2(appContext, request).subscribe(new VersionHistoryObserver(versionFragment));
        refreshTasks(this);
    }

    public static String actionName(ActionMisaTorModel action) {
        if (action.getName() != null && !action.getName().isEmpty()) {
            return action.getName();
        }
        DocumentAction[] all = DocumentAction.values();
        return action.getAction() >= 0 && action.getAction() < all.length ? all[action.getAction()].getName() : "";
    }

    /**
     * Runs the action with the given DocumentAction code, as the popup does.
     */
    public static void runAction(DetailMisaTorActivity activity, int code) {
        switch (code) {
            case 1: onCheckClick(activity); break;
            case 2: onApproveClick(activity); break;
            case 3: onForwardClick(activity); break;
            case 4: onAssignClick(activity); break;
            case 5: onReturnClick(activity); break;
            case 6: onRejectClick(activity); break;
            case 8: onHandleClick(activity); break;
            case 9: onEditClick(activity); break;
            case 12: onRevokeClick(activity); break;
            case 13: onSupplementClick(activity); break;
            default: break;
        }
    }

    /**
     * Loads the tasks of the document into the tasks tab.
     */
    public static void refreshTasks(final DetailMisaTorActivity activity) {
        misaTor(activity).documentTask(new DocumentTaskRequest(activity.documentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        DocumentTaskResponse model = new Gson().fromJson(AppUtils.decryptResponse(s), DocumentTaskResponse.class);
                        if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null) {
                            activity.tasks.clear();
                            activity.tasks.addAll(model.getData());
                            if (activity.tasksFragment.adapter != null) {
                                activity.tasksFragment.adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final boolean signRequired() {
        if (document == null || document.getActions() == null) {
            return false;
        }
        for (ActionMisaTorModel action : document.getActions()) {
            if (action.getAction() == DocumentAction.Approve.ordinal() && action.isIsSignCa()) {
                return true;
            }
        }
        return false;
    }

    public final void askReason(DocumentAction action, AddReasonBSDialog.OnReasonListener listener) {
        AddReasonBSDialog dialog = new AddReasonBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", action.getName());
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), AddReasonBSDialog.class.getName());
    }

    public final void askReasonAndFiles(DocumentAction action, AddReasonAttachmentBSDialog.OnReasonAttachmentListener listener) {
        AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", action.getName());
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
    }

    /**
     * A document to be signed goes to the signing screen; any other gets a reason dialog.
     */
    public static void onApproveClick(DetailMisaTorActivity activity) {
        if (activity.signRequired()) {
            onSignClick(activity);
            return;
        }
        activity.askReason(DocumentAction.Approve, new ReasonSubmitListener(activity));
    }

    public static void sendApproveAction(DetailMisaTorActivity activity, String reason) {
        activity.showProgress();
        activity.resultUpdated = true;
        ApiHelper.approveAction2(activity.appContext, new ApproveActionRequest(activity.documentId, reason))
                .subscribe(new DetailApproveObserver(activity));
    }

    public static void onCheckClick(final DetailMisaTorActivity activity) {
        activity.askReason(DocumentAction.Check, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.checkAction2(activity.appContext, new ApproveActionRequest(activity.documentId, reason))
                        .subscribe(new VerifyTaskObserver(activity));
            }
        });
    }

    public static void onRejectClick(final DetailMisaTorActivity activity) {
        activity.askReason(DocumentAction.Reject, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.rejectApproval(activity.appContext, new ApproveActionRequest(activity.documentId, reason))
                        .subscribe(new RejectTaskObserver(activity));
            }
        });
    }

    public static void onRevokeClick(final DetailMisaTorActivity activity) {
        activity.askReason(DocumentAction.Revoke, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.revokeApproval(activity.appContext, new ApproveActionRequest(activity.documentId, reason))
                        .subscribe(new RevokeTaskObserver(activity));
            }
        });
    }

    public static void onForwardClick(final DetailMisaTorActivity activity) {
        ForwardMisaTorDialog dialog = new ForwardMisaTorDialog();
        dialog.listener = new ForwardMisaTorDialog.ForwardSelectionListener() {
            @Override
            public void onSelect(String reason, String forwardTo) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.forwardAction2(activity.appContext, new ForwardActionRequest(activity.documentId, reason, forwardTo))
                        .subscribe(new TransferTaskObserver(activity));
            }
        };
        dialog.show(activity.getSupportFragmentManager(), ForwardMisaTorDialog.class.getName());
    }

    public static void onAssignClick(final DetailMisaTorActivity activity) {
        AssignMisaTorDialog dialog = new AssignMisaTorDialog();
        dialog.listener = new AssignMisaTorDialog.OnAssignListener() {
            @Override
            public void onAssigned(String reason, ArrayList<String> listId, String typeChoose) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.assignAction2(activity.appContext, new AssignActionRequest(activity.documentId, reason, listId, typeChoose))
                        .subscribe(new AssignTaskObserver(activity));
            }
        };
        dialog.show(activity.getSupportFragmentManager(), AssignMisaTorDialog.class.getName());
    }

    public static void onReturnClick(final DetailMisaTorActivity activity) {
        ReturnMisaTorDialog dialog = new ReturnMisaTorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ID_DOCUMENT", activity.documentId);
        dialog.setArguments(bundle);
        dialog.returnListener = new ReturnMisaTorDialog.ReturnListener() {
            @Override
            public void onReturn(String opinion, String step) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.returnAction2(activity.appContext, new ReturnActionRequest(activity.documentId, opinion, step))
                        .subscribe(new ReturnTaskObserver(activity));
            }
        };
        dialog.show(activity.getSupportFragmentManager(), ReturnMisaTorDialog.class.getName());
    }

    public static void onHandleClick(final DetailMisaTorActivity activity) {
        activity.askReasonAndFiles(DocumentAction.Handle, new AddReasonAttachmentBSDialog.OnReasonAttachmentListener() {
            @Override
            public void onSubmit(String reason, List<SupplementAttachmentsModel> attachments) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.handleAction2(activity.appContext, new SupplementActionRequest(activity.documentId, reason, attachments))
                        .subscribe(new HandleTaskObserver(activity));
            }
        });
    }

    public static void onSupplementClick(final DetailMisaTorActivity activity) {
        activity.askReasonAndFiles(DocumentAction.Supplement, new AddReasonAttachmentBSDialog.OnReasonAttachmentListener() {
            @Override
            public void onSubmit(String reason, List<SupplementAttachmentsModel> attachments) {
                activity.showProgress();
                activity.resultUpdated = true;
                ApiHelper.supplementAction2(activity.appContext, new SupplementActionRequest(activity.documentId, reason, attachments))
                        .subscribe(new SupplementTaskObserver(activity));
            }
        });
    }

    /**
     * Opens the register form on this document (mode 3). The detail and the list row share their
     * field names, so the detail is handed over as a list row.
     */
    public static void onEditClick(DetailMisaTorActivity activity) {
        Gson gson = new Gson();
        ResultBSModel model = gson.fromJson(gson.toJson(activity.document), ResultBSModel.class);
        Intent intent = new Intent(activity, RegisterMisaTorActivity.class);
        intent.putExtra("MODE", 3);
        intent.putExtra("DATA_BS", model);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    public static void onSignClick(DetailMisaTorActivity activity) {
        Intent intent = new Intent(activity, ApproveSignMisaTorActivity.class);
        intent.putExtra("ID_DOCUMENT", activity.documentId);
        activity.startActivityForResult(intent, REQUEST_SIGN);
    }

    public static void onCommentClick(DetailMisaTorActivity activity) {
        Intent intent = new Intent(activity, ConversationMisaTorActivity.class);
        intent.putExtra("PROCEDURE_ID", activity.documentId);
        intent.putExtra("MisaTor", "MisaTor");
        intent.putExtra("TITLE_BS", activity.document == null ? "" : activity.document.getTitleValue());
        activity.startActivity(intent);
    }

    public static void onProcessClick(DetailMisaTorActivity activity) {
        activity.viewPager.setCurrentItem(0);
    }

    public static void onAttachmentClick(DetailMisaTorActivity activity) {
        activity.viewPager.setCurrentItem(1);
    }

    public static void onHistoryClick(DetailMisaTorActivity activity) {
        activity.viewPager.setCurrentItem(2);
    }

    /**
     * Sends the document again to its current step (resend-document).
     */
    public static void onRecallClick(final DetailMisaTorActivity activity) {
        activity.showProgress();
        activity.resultUpdated = true;
        misaTor(activity).resendDocument(new ResendDocumentRequest(new DocumentContractResendModel(activity.documentId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        activity.hideProgress();
                        MessageApiResponse model = new Gson().fromJson(AppUtils.decryptResponse(s), MessageApiResponse.class);
                        if (model.getStatus() == ResponseCodes.STATUS_OK) {
                            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_workflow_detail_resend_success));
                            refreshDetail(activity);
                        } else {
                            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.hideProgress();
                        AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void onShareClick(DetailMisaTorActivity activity) {
        if (activity.document == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.document.getTitleValue());
        activity.startActivity(Intent.createChooser(intent, activity.document.getTitleValue()));
    }
}
