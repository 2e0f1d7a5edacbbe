/*
 * Shows one document-borrowing registration form, loaded by the id passed in the fragment
 * arguments, and lets the user update it, delete documents from it or send it on for processing.
 * setupViews reads the arguments and decides from the approval type and update flag which fields
 * can be edited. It then requests the detail on an IO thread and observes the result on the main
 * thread. bindDocumentDetail fills the fields, document list, department spinner and history
 * state. Shared fields such as orgId, returnDateText, approverInfo and selectedDocuments are
 * written by binding, user actions and callbacks, and read when onClick builds an update request
 * or opens the process dialog.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import app.text.UiHelper;
import com.brarozo.sureportal.R;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.model.types.ApprovalStatus;
import app.ui.util.AppHelper;
import app.adapter2.SpinnerAdapter;
import app.adapter2.RegistrationFormAdapter;
import dms.ui.dialog.DatePickerFragment;
import app.document.callback.ApprovalDocumentObserver;
import app.document.callback.DocumentDeleteObserver;
import app.document.callback.DocumentUpdateObserver;
import app.document.callback.RegistrationDetailHeaderListener;
import app.callbacks2.DismissCallback;
import app.widget.recycler.DividerItemDecoration;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocument;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentData;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentHistory;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentRequest;
import vn.welvorio.suredmslib.model.document.approval.Organization;
import vn.welvorio.suredmslib.model.document.approval.UpdateDocumentRequest;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

/**
 * The view fields below are public and never assigned in this class, so they must be set before
 * setupViews or any click handler runs.
 */
public class RegistartionFormDetailFragment extends BaseFragment {

    public TextView tvName;
    public EditText edtCode;
    public EditText edtPlaceDelivery;
    public EditText edtCardId;
    public EditText edtPurpose;
    public EditText edtReferral;
    public EditText edtContent;

    public TextView tvProgress;
    public TextView tvViewMore;
    public LinearLayout lnInfoSender;
    public TextView tvCheck;
    public EditText edtApprover;
    public LinearLayout lnLoading;
    public TextView tvHistory;
    public LinearLayout lnApprover;
    public NestedScrollView scrollView;

    public ImageView imgBack;
    public TextView tvReturnDate;
    public RecyclerView rvDocument;
    public DMSHeader mHeader;
    public Spinner spDepartment;

    public RegistrationFormAdapter documentAdapter;
    /**
     * Documents sent in an update request and handed to the process dialog; it starts empty and is
     * replaced only through onDocumentsChanged.
     */
    public ArrayList<RegisteredDocument> selectedDocuments = new ArrayList<>();
    /**
     * Backs the document list adapter; bindDocumentDetail appends every loaded item to it.
     */
    public ArrayList<RegisteredDocument> documentItems = new ArrayList<>();
    public String documentId;
    public Calendar calendar;
    public Date returnDate;
    /**
     * Compared with ApprovalStatus ids in setupViews to decide whether the form is read-only.
     */
    public int approveType;

    public SimpleDateFormat dateFormat;
    /**
     * Organization id sent in the update request; it comes from the loaded detail and is replaced
     * by each department spinner selection.
     */
    public String orgId = "";
    public String currentUserName;
    /**
     * Approver string from the loaded detail, or "userName;fullName" after a successful lookup;
     * the process dialog receives it as documentCode.
     */
    public String approverInfo;
    public String documentBorrowSerial;
    public String returnDateText;
    /**
     * The two characters that make up each four-character usage string; bindDocumentDetail parses
     * the same "1" back into flags.
     */
    public String checkedValue = "1";
    public String uncheckedValue = "0";

    public boolean detailsExpanded = false;
    public boolean isUpdate = false;
    /**
     * False only for approved or denied forms; passed to the adapter so document rows can't be
     * changed.
     */
    public boolean canEdit = true;
    public boolean hasHistory = false;
    /**
     * Stays null until the detail has at least one history entry; the history click passes it to
     * the dialog as it is.
     */
    public ArrayList<ApprovalDocumentHistory> historyList;

    /**
     * Adapter callbacks: a delete tap goes through the same confirmation as requestDeleteDocument,
     * and a change replaces the working selection.
     */
    public RegistrationFormAdapter.OnRegistrationFormListener documentListener = new RegistrationFormAdapter.OnRegistrationFormListener() {
        @Override
        public void onDocumentDeleted(RegisteredDocument document) {
            confirmDeleteDocument(document.getDocumentSetID());
        }

        @Override
        public void onDocumentsChanged(ArrayList<RegisteredDocument> documents) {
            // An empty list is ignored, so selectedDocuments keeps its last non-empty contents.
            if (documents.size() > 0) {
                selectedDocuments = new ArrayList<>(documents);
            }
        }
    };

    /**
     * Given to ProcessDocumentDialog as its onProcessedListener, so this screen is popped once the
     * document has been processed.
     */
    public DismissCallback backNavigator = () -> MainSureDMSActivity.getInstance().popToPrevious();

    /**
     * Static entry point that forwards loaded detail data to the given fragment's
     * bindDocumentDetail.
     */
    public static void onDocumentDetailLoaded(RegistartionFormDetailFragment fragment, ApprovalDocumentData data) {
        fragment.bindDocumentDetail(data);
    }

    /**
     * Static entry point that opens the delete confirmation on the given fragment.
     */
    public static void requestDeleteDocument(RegistartionFormDetailFragment fragment, String documentSetId) {
        fragment.confirmDeleteDocument(documentSetId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_registration_form_detail;
    }

    @Override
    public void setupViews() {
        // These keys are read exactly as spelled, so the code that creates this fragment must use
        // the same strings.
        documentId = getArguments().getString("REGISTRATION_DOCUMENT_ID");
        approveType = getArguments().getInt("DOCUMNENT_APPROVE_TYPE");
        isUpdate = getArguments().getBoolean("IS_DOCUMNENT_UPDATE");
        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
        mHeader.setTitle(getString(R.string.text_registration_form));
        mHeader.setTextAction(getString(R.string.text_history));

        tvProgress.setText(getString(R.string.text_process));

        mHeader.setActionVisible(true);
        mHeader.setBackVisible(true);

        // On tablets the header is hidden, and history is reached through tvHistory, which
        // bindDocumentDetail shows.
        if (AppHelper.isTablet(appContext)) {
            mHeader.setVisibility(View.GONE);
        }

        // Approved or denied forms are read-only. A pending form in update mode enables the text
        // fields, turns the button into Update and hides the header history action. Otherwise the
        // approver entry and check button are disabled.
        if (approveType == ApprovalStatus.APPROVED.getId() || approveType == ApprovalStatus.DENY.getId()) {
            tvProgress.setVisibility(View.GONE);
            canEdit = false;
            edtApprover.setEnabled(false);
            tvCheck.setEnabled(false);
        } else {
            if (isUpdate) {
                edtCode.setEnabled(true);
                edtPlaceDelivery.setEnabled(true);
                edtCardId.setEnabled(true);
                edtReferral.setEnabled(true);
                edtPurpose.setEnabled(true);
                edtContent.setEnabled(true);

                tvProgress.setText(getString(R.string.text_update));
                mHeader.setActionVisible(false);
            } else {
                edtApprover.setEnabled(false);
                tvCheck.setEnabled(false);
            }
        }

        // Vertical list with dividers for the form's documents; its adapter is set only once the
        // detail has items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        rvDocument.addItemDecoration(new DividerItemDecoration(appContext));
        rvDocument.setLayoutManager(layoutManager);

        // Header clicks are delegated to a listener that holds this fragment.
        mHeader.setListener(new RegistrationDetailHeaderListener(this));

        // Default return date is one week from today
        calendar = Calendar.getInstance();
        // Calendar.getTime returns a new Date, so adding days changes only returnDate. Date
        // normalizes an overflowing day, so the 28th of a 30-day month plus 7 becomes the 5th of
        // the next month.
        returnDate = calendar.getTime();
        returnDate.setDate(returnDate.getDate() + 7);
        // Same dd/MM/yyyy shape that the date picker callback builds by hand.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // returnDateText is what the update request sends; it holds this default until the loaded
        // detail's return date (bindDocumentDetail) or the date picker replaces it.
        returnDateText = dateFormat.format(returnDate);
        lnLoading.setVisibility(View.VISIBLE);
        // The stored user name may be null, because null is the default passed in.
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        // The request runs on an IO thread and the observer runs on the main thread, so it may
        // touch views.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).getApprovalDocumentDetail(userName, documentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApprovalDocumentObserver(this));
    }

    @Optional
    public void onClick(View view) {
        // Dispatches on the clicked view id; ids not listed here do nothing.
        int id = view.getId();

        if (id == R.id.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        } else if (id == R.id.tv_return_date) {
            // The picker always opens on returnDate, which the callback does not change. The
            // callback's month is zero-based, so 1 is added and day and month are zero-padded; day
            // 5 with month index 2 gives "05/03/" followed by the year.
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(returnDate, (year, month, day) -> {
                String str_day = day > 9 ? String.valueOf(day) : "0" + day;
                String str_month = (month + 1) > 9 ? String.valueOf((month + 1)) : "0" + (month + 1);

                String date = str_day + "/" + str_month + "/" + year;
                tvReturnDate.setText(date);
                returnDateText = date;
            });
            datePickerFragment.show(getFragmentManager(), "TAG");
        } else if (id == R.id.tv_view_more) {
            // Toggles the sender details section and swaps the link text between hide and more.
            detailsExpanded = !detailsExpanded;
            if (detailsExpanded) {
                lnInfoSender.setVisibility(View.VISIBLE);
                tvViewMore.setText(getString(R.string.text_hide));
            } else {
                lnInfoSender.setVisibility(View.GONE);
                tvViewMore.setText(getString(R.string.text_more));
            }
        } else if (id == R.id.tv_progress) {
            // In update mode, each selected document becomes a four-character usage string; read
            // and copy set with photo and borrow clear gives "1010".
            if (isUpdate) {
                ArrayList<ApprovalDocumentRequest.DocumentUsage> documentUsages = new ArrayList<>();
                String usage;
                for (RegisteredDocument document : selectedDocuments) {
                    // Usage flags in order: read, photo, copy, borrow
                    usage = "";
                    usage += document.isRead() ? checkedValue : uncheckedValue;
                    usage += document.isPhoto() ? checkedValue : uncheckedValue;
                    usage += document.isCopy() ? checkedValue : uncheckedValue;
                    usage += document.isBorrow() ? checkedValue : uncheckedValue;

                    documentUsages.add(new ApprovalDocumentRequest.DocumentUsage(document.getDocumentSetID(),
                            usage));
                }

                // The progress dialog is shown before the update call starts; the result goes to
                // DocumentUpdateObserver.
                showProgressDialog();
                // Constructor order is user, form id, referral, card id, place of delivery, orgId,
                // returnDateText and purpose, followed by the usage list.
                UpdateDocumentRequest request = new UpdateDocumentRequest(
                        DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), documentId,
                        edtReferral.getText().toString(), edtCardId.getText().toString(),
                        edtPlaceDelivery.getText().toString(), orgId, returnDateText,
                        edtPurpose.getText().toString(), documentUsages);
                DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).updateApprovalDocument(request)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DocumentUpdateObserver(RegistartionFormDetailFragment.this));
            } else {
                // Outside update mode the form is handed to the process dialog with the borrow
                // serial as its title, the current user, the approver string, the selection and
                // the form id.
                ProcessDocumentDialog processDocumentDialog = new ProcessDocumentDialog();
                processDocumentDialog.title = documentBorrowSerial;
                processDocumentDialog.requesterName = currentUserName;
                processDocumentDialog.documentCode = approverInfo;
                processDocumentDialog.selectedDocuments = selectedDocuments;
                processDocumentDialog.documentSetId = documentId;
                processDocumentDialog.onProcessedListener = backNavigator;
                processDocumentDialog.show(getFragmentManager(), ProcessDocumentDialog.class.getSimpleName());
            }
        } else if (id == R.id.tv_check) {
            // Same lookup as pressing Done in the approver field.
            lookupApprover();
        } else if (id == R.id.tv_history) {
            // The history dialog receives historyList by reference.
            ApprovalDocumentHistoryFragment historyDialog = new ApprovalDocumentHistoryFragment();
            historyDialog.histories = historyList;
            historyDialog.show(getChildFragmentManager(), ApprovalDocumentHistoryFragment.class.getSimpleName());
        }
    }

    @Optional
    public boolean onActionCode(int actionId) {
        // Next on the code field moves focus to place of delivery. The IME chain runs code, place
        // of delivery, card id, referral, content.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtPlaceDelivery.requestFocus();
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionPlaceDelivery(int actionId) {
        // Next on place of delivery moves focus to the card id field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtCardId.requestFocus();
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionReferral(int actionId) {
        // Next on referral moves focus to the content field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtContent.requestFocus();
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionCardID(int actionId) {
        // Next on card id moves focus to the referral field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtReferral.requestFocus();
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionPurpose(int actionId) {
        // Done on purpose closes the keyboard; returning true marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionContent(int actionId) {
        // Done on content closes the keyboard; any other action is left to the system.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionApprover(int actionId) {
        // Done in the approver field starts a lookup of the typed name.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            lookupApprover();
            return true;
        }
        return false;
    }

    /**
     * Asks before deleting. Cancel only dismisses the dialog. Accept shows progress and calls the
     * API with both this form's documentId and the document set id, and the set id is also handed
     * to the observer. Other button values fall through the switch and do nothing.
     */
    public final void confirmDeleteDocument(final String documentSetId) {
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(), getString(R.string.text_delete),
                getString(R.string.message_confirm_delete_content),
                getString(R.string.text_accept), getString(R.string.text_not_accept), (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            showProgressDialog();
                            String currentUser = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
                            DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).deleteRegisteredDocumentInAprroval(currentUser,
                                    documentId, documentSetId)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DocumentDeleteObserver(RegistartionFormDetailFragment.this, documentSetId));
                            break;
                    }

                }, false);

    }

    /**
     * Detail fields are bound only when a detail is present, but organizations and histories are
     * still handled when it is null. Missing strings are shown as empty text rather than null.
     */
    public final void bindDocumentDetail(ApprovalDocumentData data) {
        if (data.getDetail() != null) {
            ApprovalDocument detail = data.getDetail();
            // getUser is called twice; if it returns null, the user name becomes an empty string.
            currentUserName = DateFormatUtils.getUser(appContext) != null ? DateFormatUtils.getUser(appContext).getUserName() : "";
            tvName.setText(!TextUtils.isEmpty(detail.getUserFullName()) ? detail.getUserFullName() : "");
            documentBorrowSerial = detail.getDocumentBorrowSerial();
            edtCode.setText(documentBorrowSerial);
            edtPlaceDelivery.setText(!TextUtils.isEmpty(detail.getSender()) ? detail.getSender() : "");
            edtCardId.setText(!TextUtils.isEmpty(detail.getCMND()) ? detail.getCMND() : "");
            edtPurpose.setText(!TextUtils.isEmpty(detail.getReason()) ? detail.getReason() : "");
            edtReferral.setText(!TextUtils.isEmpty(detail.getReferralNumber()) ? detail.getReferralNumber() : "");
            edtContent.setText(!TextUtils.isEmpty(detail.getDocumentBorrowContent()) ? detail.getDocumentBorrowContent() : "");
            approverInfo = !TextUtils.isEmpty(detail.getApprover()) ? detail.getApprover() : "";
            // Approver is stored as "userName;fullName"; show the full name part
            edtApprover.setText(!TextUtils.isEmpty(detail.getApprover()) && detail.getApprover().contains(";") ? detail.getApprover().substring(detail.getApprover().indexOf(";")).substring(1) :
                    !TextUtils.isEmpty(detail.getApproverName()) ? detail.getApproverName() : "");
            // The return date label shows the formatted borrowed date. returnDateText is
            // overwritten only when one exists, otherwise the week-ahead default from setupViews
            // is kept.
            tvReturnDate.setText(!TextUtils.isEmpty(detail.getBorrowedDate()) ? DateFormatUtils.formatDate(detail.getBorrowedDate()) : "");
            if (!TextUtils.isEmpty(detail.getBorrowedDate())) {
                returnDateText = DateFormatUtils.formatDate(detail.getBorrowedDate());
            }
            // orgId takes the detail's organization first; a spinner selection later replaces it.
            orgId = detail.getOrgID();

            // The adapter is created only when the detail has items. Each non-empty usage string's
            // first four characters map to read, photo, copy and borrow, so "0110" sets photo and
            // copy only.
            if (data.getDetail().getItems() != null && data.getDetail().getItems().size() > 0) {
                for (RegisteredDocument document : data.getDetail().getItems()) {
                    if (!TextUtils.isEmpty(document.getUsage())) {
                        String usage = document.getUsage();
                        document.setRead(String.valueOf(usage.charAt(0)).equals("1"));
                        document.setPhoto(String.valueOf(usage.charAt(1)).equals("1"));
                        document.setCopy(String.valueOf(usage.charAt(2)).equals("1"));
                        document.setBorrow(String.valueOf(usage.charAt(3)).equals("1"));
                    }
                    documentItems.add(document);
                }
                // The adapter gets the loaded items, the shared listener and canEdit, so read-only
                // forms show rows that can't be edited.
                documentAdapter = new RegistrationFormAdapter(documentItems, documentListener, true, canEdit);
                rvDocument.setAdapter(documentAdapter);
                documentAdapter.notifyDataSetChanged();
            }
        }

        // Organizations become id and name spinner models shown in the department spinner.
        if (data.getOrgs() != null && data.getOrgs().size() > 0) {
            ArrayList<DMSSpinnerModel> models = new ArrayList<>();
            for (Organization org : data.getOrgs()) {
                models.add(new DMSSpinnerModel(org.getOrgID(), org.getOrgName()));
            }
            SpinnerAdapter spCategoryAdapter = new SpinnerAdapter(appContext, R.layout.item_spiner_catelories_1,
                    R.layout.item_drop_down_spinner, models, R.drawable.ic_arrow_white);

            spDepartment.setAdapter(spCategoryAdapter);

            spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Earlier marks are cleared before the chosen model is flagged, and orgId
                    // takes that model's id for the next update request.
                    spCategoryAdapter.clearSelection();
                    ((DMSSpinnerModel) spCategoryAdapter.getItem(position)).setSelected(true);
                    orgId = ((DMSSpinnerModel) spCategoryAdapter.getItem(position)).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // A non-empty history marks hasHistory, shows tvHistory on tablets and copies the list. An
        // empty history hides both the header action and tvHistory. A null history hides only the
        // header action.
        if (data.getHistories() != null) {
            if (data.getHistories().size() > 0) {
                hasHistory = true;
                if (AppHelper.isTablet(appContext)) {
                    tvHistory.setVisibility(View.VISIBLE);
                }
                historyList = new ArrayList<>(data.getHistories());
            } else {
                mHeader.setActionVisible(false);
                tvHistory.setVisibility(View.GONE);
            }
        } else {
            mHeader.setActionVisible(false);
        }
    }

    /**
     * An empty approver field only shows a prompt. Otherwise the typed text is checked against
     * member info for the current user, and the progress dialog is closed on completion or error.
     */
    public final void lookupApprover() {
        if (UiHelper.isTextEmpty(edtApprover)) {
            AppHelper.showToast(appContext, getString(R.string.text_type_approver));
            return;
        }

        showProgressDialog();
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        DateFormatUtils.getCheckMemberInfo(appContext, userName, edtApprover.getText().toString())
                .subscribe(new Observer<UserResponse>() {
                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        // A response is used only when its status equals Constants.SUCCESS_CODE; any
                        // other status is dropped with no message to the user.
                        if (userResponse.getStatus() == Constants.SUCCESS_CODE) {
                            // When found, the field shows the full name and approverInfo becomes
                            // "userName;fullName", such as "u1;Full Name", the same form that
                            // bindDocumentDetail splits to display. A success with no data shows a
                            // not-found message.
                            if (userResponse.getData() != null) {
                                edtApprover.setText(userResponse.getData().getFullName());
                                approverInfo = userResponse.getData().getUserName()
                                        .concat(";").concat(userResponse.getData().getFullName());
                            } else {
                                AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));
                            }
                        }
                    }

                    // The subscription is not kept, so this lookup is not cancelled when the
                    // fragment goes away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
