/*
 * Dialog that lets the user approve, refuse or transfer a document set and then calls the matching
 * SureDMSApi endpoint. Three radio buttons drive three flags that stay exclusive, and onClick
 * reads them when OK is pressed. Approval builds permission flags per document from
 * selectedDocuments. Refusal sends a RejectDocumentRequest. Transfer first resolves the typed user
 * through lookupTransferUser into transferUser. title must be set before setupViews, and the other
 * caller-set fields are read at click time. A successful approval or transfer closes the dialog
 * and then calls onProcessedListener.
 */
package vn.welvorio.suredmslib.view.dialog;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseDialogFragment2;
import app.ui.common2.Constants;
import app.callbacks2.DismissCallback;
import dms.ui.dialog.ApproverLookupObserver;
import dms.ui.dialog.ProcessDocumentObserver;
import app.ui.util.AppHelper;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentRequest.DocumentUsage;
import vn.welvorio.suredmslib.model.document.approval.RejectDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.TranferDocumentRequest;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.model.user.UserResponse;

public class ProcessDocumentDialog extends BaseDialogFragment2 {

    public EditText edtUserTransfer;
    public EditText edtNote;
    public LinearLayout lnUserTransfer;
    public TextView tvTitle;
    public TextView tvCheck;
    public TextView tvOk;
    public ImageView imgCancel;

    public RadioButton rbApprove;
    public RadioButton rbReject;
    public RadioButton rbTransfer;

    /**
     * Exactly one of these is true at any time: setupViews starts with approval, and each radio
     * branch in onClick sets its own flag and clears the other two.
     */
    public boolean approveSelected;
    public boolean rejectSelected;
    public boolean transferSelected;

    public String documentCode;
    public String title;
    public String requesterName;

    /**
     * Sent in the approve, reject and transfer requests, and passed as the file argument to
     * getUserApproval.
     */
    public String documentSetId;
    public String documentName;
    public String documentTypeName;
    public String option;

    /**
     * Static accessor for documentTypeName on the given dialog.
     */
    public static String getDocumentTypeName(ProcessDocumentDialog instance) {
        return instance.documentTypeName;
    }

    public DismissCallback onProcessedListener;

    /**
     * These flags are appended once per permission in approveDocument2. A document allowing only
     * read and copy yields "1010".
     */
    public String trueFlag = "1";
    public String falseFlag = "0";

    /**
     * When this list is empty, approveDocument2 shows an error toast and sends no request.
     */
    public ArrayList<RegisteredDocument> selectedDocuments = new ArrayList<>();
    /**
     * A successful lookup sets this to userName;fullName, for example "u1;A B". onClick compares
     * its tail with the field text before it sends a transfer.
     */
    public String transferUser;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dialog_progress_document;
    }

    @Override
    public void setupViews() {
        // Approval is the choice in effect until a radio button is clicked.
        approveSelected = true;
        tvTitle.setText(title);
    }

    @Override
    public double getWidthRatio() {
        return AppHelper.getLayoutScale(appContext);
    }

    /**
     * Static wrapper that runs approveDocument2 on the given dialog.
     */
    public static void approveFromBinding(ProcessDocumentDialog instance) {
        instance.approveDocument2();
    }

    /**
     * Static wrapper that runs transferDocument2 on the given dialog.
     */
    public static void transferFromBinding(ProcessDocumentDialog instance) {
        instance.transferDocument2();
    }

    /**
     * Builds one DocumentUsage per selected document and posts an ApprovalDocumentRequest with the
     * requester, set id, code and typed note. The call runs on the io scheduler and its callbacks
     * run on the main thread, so they can show toasts and close the dialog.
     */
    public final void approveDocument2() {
        ArrayList<DocumentUsage> documentUsages = new ArrayList<>();
        if (selectedDocuments.size() > 0) {
            for (RegisteredDocument oneDocument : selectedDocuments) {
                // one flag per permission: read, photo, copy, borrow
                String approveOption;
                approveOption = oneDocument.isRead() ? trueFlag : falseFlag;
                approveOption += oneDocument.isPhoto() ? trueFlag : falseFlag;
                approveOption += oneDocument.isCopy() ? trueFlag : falseFlag;
                approveOption += oneDocument.isBorrow() ? trueFlag : falseFlag;

                // Each usage pairs the document's own set id with its four-character flag string.
                DocumentUsage documentUsage = new DocumentUsage(oneDocument.getDocumentSetID(), approveOption);
                documentUsages.add(documentUsage);
            }

            ApprovalDocumentRequest approvalDocumentRequest;
            approvalDocumentRequest = new ApprovalDocumentRequest(requesterName, documentSetId, documentCode, edtNote.getText().toString(), documentUsages);

            // Under workflow policy, onClick has already shown a spinner before getUserApproval,
            // so a second one is not opened here.
            if (!AppHelper.isWorkflowPolicy(appContext))
                showProgressDialog();

            DateFormatUtils.getRetrofit(appContext)
                    .create(SureDMSApi.class)
                    .approveDocument(approvalDocumentRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ActionResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ActionResponse actionResponse) {
                            // Only a status equal to Constants.SUCCESS_CODE counts as success. Any
                            // other status keeps the dialog open and shows an error toast.
                            if (actionResponse.getStatus() == Constants.SUCCESS_CODE) {
                                AppHelper.showToast(appContext, getString(R.string.text_approve_success));
                                dismiss();
                                if (onProcessedListener != null)
                                    onProcessedListener.onDismiss();
                            } else
                                AppHelper.showToast(appContext, getString(R.string.text_process_error));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed approval hides the spinner and shows an error toast.
                            hideProgressDialog();
                            AppHelper.showToast(appContext, getString(R.string.text_process_error));
                        }

                        // RxJava ends a stream with either onComplete or onError, never both, so
                        // each of the two paths hides the spinner once.
                        @Override
                        public void onComplete() {
                            hideProgressDialog();
                        }
                    });
        } else {
            // No documents were selected, so no request is made and the dialog stays open.
            AppHelper.showToast(appContext, getString(R.string.text_process_error));
        }
    }

    /**
     * Pressing Next on the transfer-user field runs the lookup. Returning true consumes the
     * action, and any other action is left to the default handling.
     */
    public boolean onActionApprover(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            lookupTransferUser();
            return true;
        }
        return false;
    }

    /**
     * Checks the typed user with getCheckMemberInfo, passing the current PREF_USER_NAME value as
     * well. When the user is found, the field is replaced by the full name, transferUser records
     * userName;fullName and focus moves to the note. An empty field only shows a prompt toast.
     */
    public final void lookupTransferUser() {
        if (UiHelper.isTextEmpty(edtUserTransfer)) {
            AppHelper.showToast(appContext, getString(R.string.text_type_approver));
        } else {
            showProgressDialog();
            DateFormatUtils.getCheckMemberInfo(appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), edtUserTransfer.getText().toString())
                    .subscribe(new Observer<UserResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserResponse userResponse) {
                            // A status other than SUCCESS_CODE shows no message. The spinner is
                            // still hidden on completion or error.
                            if (userResponse.getStatus() == Constants.SUCCESS_CODE) {
                                if (userResponse.getData() != null) {
                                    edtUserTransfer.setText(userResponse.getData().getFullName());
                                    // Example: user name "u1" and full name "A B" give "u1;A B",
                                    // so the tail ";A B" matches the field text that was just set.
                                    transferUser = userResponse.getData().getUserName().concat(";").concat(userResponse.getData().getFullName());
                                    edtNote.requestFocus();
                                } else
                                    AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Done on the note field hides the keyboard and consumes the action.
     */
    public boolean onActionNote(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboardForView(this);
            return true;
        }
        return false;
    }

    /**
     * The one click handler for every control, wired by ProcessDocumentDialog_ViewBinding, with
     * dispatch by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_check) {
            lookupTransferUser();
        } else if (id == R.id.rb_approve) {
            approveSelected = true;
            rejectSelected = false;
            transferSelected = false;
            // The other two buttons are unchecked by hand so the buttons on screen mirror the
            // flags.
            rbReject.setChecked(rejectSelected);
            rbTransfer.setChecked(transferSelected);
            // The transfer-user row is visible only while transfer is chosen.
            lnUserTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rb_reject) {
            rejectSelected = true;
            approveSelected = false;
            transferSelected = false;
            rbApprove.setChecked(approveSelected);
            rbTransfer.setChecked(transferSelected);
            lnUserTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rb_transfer) {
            transferSelected = true;
            approveSelected = false;
            rejectSelected = false;
            rbApprove.setChecked(approveSelected);
            rbReject.setChecked(rejectSelected);
            lnUserTransfer.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_ok) {

            // The three blocks below are separate ifs, but only one runs because the flags are
            // exclusive.
            if (approveSelected) {
                // Under workflow policy the approver is checked first through getUserApproval for
                // the current user and this set, and ApproverLookupObserver receives the response
                // along with this dialog.
                if (AppHelper.isWorkflowPolicy(appContext)) {
                    showProgressDialog();
                    String user = DateFormatUtils.getString(appContext, "PREF_USER_NAME", "");
                    String file = documentSetId;

                    DateFormatUtils.getRetrofit(appContext)
                            .create(SureDMSApi.class)
                            .getUserApproval(user, file)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApproverLookupObserver(this));
                } else approveDocument2();
            }

            // Unlike approve and transfer, the refusal always shows its spinner, and
            // ProcessDocumentObserver handles the response.
            if (rejectSelected) {
                // The request carries the current user, set id, code and note (the approver field
                // is hidden for a refusal).
                showProgressDialog();

                RejectDocumentRequest rejectDocumentRequest = new RejectDocumentRequest(
                        DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                        documentSetId, documentCode, edtNote.getText().toString());

                DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).rejectDocument(rejectDocumentRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProcessDocumentObserver(this));
            }

            if (transferSelected) {
                // Transfer sends transferUser only while it matches the name in the field;
                // otherwise the field is looked up first.
                if (UiHelper.isTextEmpty(edtUserTransfer)) {
                    AppHelper.showToast(appContext, getString(R.string.text_type_approver));
                } else if (transferUser == null || !transferUser.endsWith(";" + edtUserTransfer.getText().toString())) {
                    lookupTransferUser();
                } else {
                    transferDocument2();
                }
            }

        } else if (id == R.id.img_cancel)
            dismiss();
    }

    /**
     * Posts a TranferDocumentRequest with the requester, set id, transferUser and note. Its
     * callbacks follow approveDocument2 but show the transfer success text.
     */
    public final void transferDocument2() {
        // Same spinner rule as approveDocument2: under workflow policy no spinner is opened here.
        if (!AppHelper.isWorkflowPolicy(appContext))
            showProgressDialog();

        TranferDocumentRequest tranferDocumentRequest = new TranferDocumentRequest(
                requesterName, documentSetId, transferUser, edtNote.getText().toString());

        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).transferDocument(tranferDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActionResponse actionResponse) {
                        // Success closes the dialog and then notifies onProcessedListener. Any
                        // other status leaves the dialog open with an error toast.
                        if (actionResponse.getStatus() == Constants.SUCCESS_CODE) {
                            AppHelper.showToast(appContext, getString(R.string.text_transfer_success));
                            dismiss();
                            if (onProcessedListener != null)
                                onProcessedListener.onDismiss();
                        } else
                            AppHelper.showToast(appContext, getString(R.string.text_process_error));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Like approval, a failed transfer also shows an error toast.
                        hideProgressDialog();
                        AppHelper.showToast(appContext, getString(R.string.text_process_error));
                    }

                    @Override
                    public void onComplete() {
                        // Hides the spinner after a response has been handled, whether its status
                        // was success or not.
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public boolean isMatchParentHeight() {
        return false;
    }
}
