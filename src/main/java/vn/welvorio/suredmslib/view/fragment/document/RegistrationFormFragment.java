/*
 * Runs a document borrow registration form. setupViews fills in defaults, namely the stored user,
 * their department and a return date seven days ahead, and requests a borrow serial; under
 * workflow policy it also requests the user's approver. A typed approver is confirmed through
 * lookupApprover, which stores it in approverName as userName;fullName. validateInput accepts the
 * form only while that stored value still ends with the text shown in edtApprover and a purpose is
 * filled in. On the progress tap, sendRegistration builds a RegisterDocumentRequest from the form
 * fields, returnDateApi and selectedDocuments, posts it, and on a success status returns to the
 * home screen.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import com.google.gson.Gson;

import app.resource.DrawableRes;
import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.ui.util.AppHelper;
import app.ui.util.DebugLog;
import app.adapter2.RegistrationFormAdapter;
import app.adapter2.SpinnerAdapter;
import dms.ui.dialog.DatePickerFragment;
import app.document.callback.ApproverObserver;
import app.document.callback.DocumentBorrowObserver;
import app.document.callback.RegistrationDeleteObserver;
import app.document.callback.RegistrationFormHeaderListener;
import app.document.callback.RegistrationFormItemSelectedListener;
import app.widget.recycler.DividerItemDecoration;
import app.text.UiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.model.document.registration.RegisterDocument;
import vn.welvorio.suredmslib.model.document.registration.RegisterDocumentInfo;
import vn.welvorio.suredmslib.model.document.registration.RegisterDocumentRequest;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.model.user.User;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

/**
 * Implements the adapter's listener, so deletions and selection changes in the document list
 * arrive at onDocumentDeleted and onDocumentsChanged.
 */
public class RegistrationFormFragment extends BaseFragment implements RegistrationFormAdapter.OnRegistrationFormListener {

    public Spinner spDepartment;
    public TextView tvName, tvReturnDate;
    public Calendar calendar;
    /**
     * The default return date; the date picker opens on this value.
     */
    public Date returnDate;
    public SimpleDateFormat displayDateFormat, apiDateFormat;
    /**
     * The return date in MM/dd/yyyy form as sent to the server; set in setupViews and rebuilt on
     * every date pick.
     */
    public String returnDateApi;
    public EditText edtCardID, edtReferral, edtCode, edtPurpose, edtContent, edtPlaceDelivery, edtApprover;
    public RecyclerView rvDocument;
    public DMSHeader mHeader;
    public RegistrationFormAdapter documentAdapter;

    public NestedScrollView scrollView;
    public LinearLayout lnInfo, lnMoreInfo;
    public TextView tvMore;
    /**
     * The two digits used in sendRegistration to encode each document permission flag.
     */
    public String checkedValue = "1", uncheckedValue = "0";
    public String fullName, orgId;
    /**
     * Holds userName;fullName after a successful lookup; validateInput compares its tail with the
     * approver field.
     */
    public String approverName;

    public ArrayList<RegisteredDocument> documents = new ArrayList<>();
    public ArrayList<RegisteredDocument> selectedDocuments = new ArrayList<>();
    public TextView tvCheck;
    public TextView tvProgress;
    /**
     * Starts empty and is sent as the first value of RegisterDocumentInfo.
     */
    public String documentSerial = "";

    public ImageView imgMoreInfo;
    public boolean moreInfoExpanded = false;

    /**
     * Delegates to validateInput, so it causes the same toasts, focus changes and approver lookup
     * as side effects.
     */
    public static boolean isFormValid(RegistrationFormFragment fragment) {
        return fragment.validateInput();
    }

    /**
     * Stores the value that validateInput checks, so callers must pass it in the userName;fullName
     * form, or the next validation starts a new lookup.
     */
    public static String setApproverName(RegistrationFormFragment fragment, String approverName) {
        fragment.approverName = approverName;
        return approverName;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_registration_form;
    }

    @Override
    public void setupViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        rvDocument.setLayoutManager(layoutManager);

        rvDocument.addItemDecoration(new DividerItemDecoration(appContext));
        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
        mHeader.setTitle(getString(R.string.text_registration_form));
        mHeader.setMenuVisible(false);
        mHeader.setBackVisible(true);
        // RegistrationFormHeaderListener receives this fragment, so header events are handled
        // outside this class.
        mHeader.setListener(new RegistrationFormHeaderListener(this));

        // calendar.getTime returns a new Date, so moving it forward leaves the calendar unchanged.
        // Date.setDate rolls past the end of the month, so the 28th of a 31-day month becomes the
        // 4th of the next month.
        calendar = Calendar.getInstance();
        returnDate = calendar.getTime();
        returnDate.setDate(returnDate.getDate() + 7);
        // The same date is kept in two forms, day first for display and month first for the API,
        // so day 4 of month 2 shows as 04/02 and is sent as 02/04, each followed by the year.
        displayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        apiDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        returnDateApi = apiDateFormat.format(returnDate);
        tvReturnDate.setText(displayDateFormat.format(returnDate));

        ArrayList<DMSSpinnerModel> listDepartment = new ArrayList<>();
        // With no stored user, the name, spinner and orgId stay unset, and orgId later goes into
        // the request as null.
        if (DateFormatUtils.getUser(appContext) != null) {
            User user = DateFormatUtils.getUser(appContext);
            fullName = user.getFullName();
            orgId = user.getOrgID();
            listDepartment.add(new DMSSpinnerModel(user.getOrgID(), user.getStrOrgName()));
            tvName.setText(fullName);
            SpinnerAdapter adapter = new SpinnerAdapter(appContext, R.layout.item_spiner_catelories_1
                    , R.layout.item_drop_down_spinner, listDepartment, DrawableRes.ic_arrow_white);
            spDepartment.setAdapter(adapter);
            spDepartment.setOnItemSelectedListener(new RegistrationFormItemSelectedListener(this, adapter));
        }

        Context context = appContext;
        String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
        // The borrow serial is requested on the io scheduler, and the result is delivered on the
        // main thread to DocumentBorrowObserver.
        DateFormatUtils.getRetrofit(context)
                .create(SureDMSApi.class)
                .getGenerateDocumentBorrowedSerial(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DocumentBorrowObserver(this));

        boolean isWorkflow = AppHelper.isWorkflowPolicy(appContext);
        // Under workflow policy the approver is requested through getUserApprover instead of being
        // typed, so the check button is hidden and the approver field is disabled.
        if (isWorkflow) {
            showProgressDialog();
            Context context1 = appContext;
            String userName1 = DateFormatUtils.getString(context1, "PREF_USER_NAME", "");
            SureDMSApi api = DateFormatUtils.getRetrofit(context1).create(SureDMSApi.class);
            Observable<UserResponse> observable = api.getUserApprover(userName1);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApproverObserver(this));
            tvCheck.setVisibility(View.GONE);
            edtApprover.setEnabled(false);
        }

        // An adapter is attached only when documents already holds items; with the initial empty
        // list the RecyclerView gets none.
        if (documents != null && documents.size() > 0) {
            documentAdapter = new RegistrationFormAdapter(documents, this, false, true);
            rvDocument.setAdapter(documentAdapter);
            documentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDocumentDeleted(RegisteredDocument item) {
        String id = item.getDocumentID();
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(),
                getString(R.string.text_delete),
                getString(R.string.message_confirm_delete_content),
                getString(R.string.text_accept), getString(R.string.text_not_accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                showProgressDialog();
                                Context context = appContext;
                                String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
                                // RegistrationDeleteObserver receives this fragment and the id, so
                                // the outcome of the delete is handled outside this method.
                                DateFormatUtils.deleteRegisteredDocument(context, userName, id)
                                        .subscribe(new RegistrationDeleteObserver(RegistrationFormFragment.this, id));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, false);

    }

    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_return_date) {
            DatePickerFragment datePickerFragment
                    = DatePickerFragment.newInstance(returnDate, (selectedYear, selectedMonth, selectedDay) -> {
                String dayOfMonth = String.valueOf(selectedDay);
                String month = String.valueOf(selectedMonth + 1);
                String year = String.valueOf(selectedYear);

                // Builds the label as dd Thmm, yyyy: day 5 with month index 2 gives 05 Th03, then
                // a comma and the year. After a pick, this form replaces the dd/MM/yyyy text set
                // in setupViews.
                String returnDate = "";
                if (selectedDay <= 9) {
                    returnDate = returnDate.concat("0").concat(dayOfMonth);
                } else returnDate = returnDate.concat(dayOfMonth);

                returnDate = returnDate.concat(" Th");
                if ((selectedMonth + 1) > 9) {
                    returnDate = returnDate.concat(month);
                } else {
                    returnDate = returnDate.concat("0").concat(month);
                }
                returnDate = returnDate.concat(", ").concat(year);

                tvReturnDate.setText(returnDate);
                // returnDateApi is rebuilt as month, day and year joined by slashes; the day is
                // zero-padded here, and a single-digit month goes through UiHelper.concatThree.
                if ((selectedMonth + 1) > 9) {
                    returnDateApi = month.concat("/");
                } else {
                    returnDateApi = UiHelper.concatThree(selectedMonth + 1, "0", "/");
                }
                if (selectedDay > 9) {
                    returnDateApi = returnDateApi.concat(dayOfMonth).concat("/");
                } else {
                    returnDateApi = returnDateApi.concat("0").concat(dayOfMonth).concat("/");
                }
                returnDateApi = returnDateApi.concat(year);
            });

            datePickerFragment.show(getFragmentManager(), "TAG");
        } else if (id == ViewIds.tv_check) {
            // The lookup runs only when an approver has been typed; otherwise a toast asks for
            // one.
            boolean isEmpty = UiHelper.isTextEmpty(edtApprover);
            if (!isEmpty) {
                lookupApprover();
            } else {
                AppHelper.showToast(appContext, getString(R.string.text_type_approver));
            }
        } else if (id == ViewIds.ln_more_info) {
            // Each tap flips the flag; the arrow turns to 180 degrees while the extra info is
            // shown and back to 0 when it is hidden.
            moreInfoExpanded = !moreInfoExpanded;
            if (moreInfoExpanded) {
                lnInfo.setVisibility(View.VISIBLE);
                imgMoreInfo.animate().rotation(180f);
                tvMore.setText(getString(R.string.text_hide));
            } else {
                lnInfo.setVisibility(View.GONE);
                imgMoreInfo.animate().rotation(0f);
                tvMore.setText(getString(R.string.text_more_type));
            }
        } else if (id == ViewIds.tv_progress) {
            // A false result may have started an approver lookup, in which case the user has to
            // tap again after it completes.
            boolean isFormValid = validateInput();
            if (isFormValid) {
                sendRegistration();
                AppHelper.hideKeyboard(getActivity());
            }
        }
    }

    /**
     * The Next key moves focus from place delivery to card ID, then referral, then content.
     * Returning true tells the TextView the action was handled; any other action returns false and
     * keeps its default handling.
     */
    @Optional
    public boolean onActionPlaceDelivery(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtCardID.requestFocus();
            ret = true;
        }

        return ret;
    }

    @Optional
    public boolean onActionReferral(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtContent.requestFocus();
            ret = true;
        }

        return ret;
    }

    @Optional
    public boolean onActionCardID(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtReferral.requestFocus();
            ret = true;
        }

        return ret;
    }

    /**
     * Fields are checked in the order approver, then purpose. Only the first failure is reported
     * and focused. An approver name not yet looked up, or typed over a lookup, is looked up first.
     */
    public final boolean validateInput() {
        boolean isEmpty = UiHelper.isTextEmpty(edtApprover);
        if (isEmpty) {
            AppHelper.showToast(appContext, getString(R.string.text_type_approver));
            edtApprover.requestFocus();
            return false;
        }
        // Example: a lookup of userName ab with full name Ab Cd stores ab;Ab Cd and puts Ab Cd in
        // the field, so the check passes; any edit to the field makes it fail. The lookup started
        // here is asynchronous, so this call still returns false.
        if (approverName == null || !approverName.endsWith(";" + edtApprover.getText().toString())) {
            lookupApprover();
            return false;
        }
        isEmpty = UiHelper.isTextEmpty(edtPurpose);
        if (isEmpty) {
            AppHelper.showToast(appContext, getString(R.string.text_type_purpose));
            edtPurpose.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * selectedDocuments is assigned only by onDocumentsChanged and is empty before that. The
     * progress dialog is shown before the loop runs.
     */
    public final void sendRegistration() {
        showProgressDialog();
        ArrayList<RegisterDocument> listDocument = new ArrayList<>();
        RegisterDocument registerDocument;
        for (RegisteredDocument item : selectedDocuments) {
            // Each document's four flags become a four-character code in the order read, photo,
            // copy, borrow, so read and borrow alone give 1001.
            String read = item.isRead() ? checkedValue : uncheckedValue;
            String photo = item.isPhoto() ? checkedValue : uncheckedValue;
            String copy = item.isCopy() ? checkedValue : uncheckedValue;
            String borrow = item.isBorrow() ? checkedValue : uncheckedValue;
            read = read +
                    photo +
                    copy +
                    borrow;

            Context context = appContext;
            // Document sets use the five-argument constructor; other items pass an extra false.
            if (item.isDocumentSet()) {
                registerDocument = new RegisterDocument(DateFormatUtils.getString(context, "PREF_USER_NAME", null),
                        item.getDocumentID(), item.getTitle(),
                        item.getSerial(), read);
            } else {
                registerDocument = new RegisterDocument(DateFormatUtils.getString(context, "PREF_USER_NAME", null),
                        item.getDocumentID(), item.getTitle(),
                        item.getSerial(), read, false);
            }
            listDocument.add(registerDocument);
        }

        // approverName is sent in the form that lookupApprover stores, "userName;fullName".
        RegisterDocumentInfo registerDocumentInfo = new RegisterDocumentInfo(documentSerial,
                DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                edtReferral.getText().toString(), edtPlaceDelivery.getText().toString(),
                orgId, edtCardID.getText().toString(), returnDateApi, edtPurpose.getText().toString(),
                edtContent.getText().toString(), approverName, listDocument);

        // Wraps the info with the user name and the fixed command string documentborrowdetail.
        RegisterDocumentRequest registerDocumentRequest
                = new RegisterDocumentRequest(DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                "documentborrowdetail",
                registerDocumentInfo);

        // The request is serialized here only for the debug log; the Retrofit call below receives
        // the object itself.
        Gson gson = new Gson();
        String json = gson.toJson(registerDocumentRequest);
        DebugLog.logDebug(UiHelper.newStringBuilder("===>").append(json).toString());

        Observable<ActionResponse> observable
                = DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class)
                .sendRegisterDocument(registerDocumentRequest);
        // The call runs on the io scheduler and its results arrive on the main thread, where the
        // toast and navigation in onNext run.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActionResponse actionResponse) {
                        // Success is a status equal to Constants.SUCCESS_CODE, which returns to
                        // home. Any other status sends nothing to the user beyond closing the
                        // progress dialog.
                        if (actionResponse.getStatus() == Constants.SUCCESS_CODE) {
                            AppHelper.showToast(appContext, getString(R.string.text_send_registration_success));
                            MainSureDMSActivity.getInstance().loadHome();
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

    @Override
    public void onDocumentsChanged(ArrayList<RegisteredDocument> documents) {
        // The adapter's own list is kept, so a document deleted from the form is not sent.
        selectedDocuments = documents;
    }

    /**
     * The Done key on the content or purpose field only hides the keyboard.
     */
    @Optional
    public boolean onActionContent(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboard(getActivity());
            ret = true;
        }
        return ret;
    }

    @Optional
    public boolean onActionPurpose(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboard(getActivity());
            ret = true;
        }
        return ret;
    }

    /**
     * The Done key on the approver field starts a lookup instead of hiding the keyboard.
     */
    @Optional
    public boolean onActionApprover(int actionId) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            lookupApprover();
            ret = true;
        }
        return ret;
    }

    /**
     * Shows the same empty-field toast as onClick; the progress dialog shown here is closed by
     * onError or onComplete.
     */
    public final void lookupApprover() {
        boolean isEmpty = UiHelper.isTextEmpty(edtApprover);
        if (isEmpty) {
            AppHelper.showToast(appContext, getString(R.string.text_type_approver));
        } else {
            showProgressDialog();
            Context context = appContext;
            String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
            String userApprover = edtApprover.getText().toString();
            DateFormatUtils.getCheckMemberInfo(context, userName, userApprover)
                    .subscribe(new Observer<UserResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserResponse userResponse) {
                            // Only a success status with data changes state: the field shows the
                            // full name, approverName gets the pairing that validateInput checks,
                            // and focus moves to purpose. Success without data shows a not-found
                            // toast and leaves approverName as it was; any other status changes
                            // nothing.
                            if (userResponse.getStatus() == Constants.SUCCESS_CODE) {
                                if (userResponse.getData() != null) {
                                    edtApprover.setText(userResponse.getData().getFullName());
                                    approverName = userResponse.getData().getUserName().concat(";")
                                            .concat(userResponse.getData().getFullName());
                                    edtPurpose.requestFocus();
                                } else {
                                    AppHelper.showToast(appContext,
                                            getString(R.string.text_not_found_approver));
                                }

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
}
