/*
 * Runs a check-in screen for documents. The user types a name in edtUser, checkApprover resolves
 * it on the server, and loadDocumentBorrowing then lists the documents getDocumentBorrowing
 * returns for that user. A barcode, typed or returned by the scanner activity, marks the matching
 * entry on that list. Adapter selections are mirrored into checkedDocuments, keyed by check-out
 * ID, and that list feeds the return request and the renewal and lost-report dialogs, whose
 * dismissal reloads the list through refreshCallback. The starting methods show a progress dialog
 * and the result handlers hide it.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.adapter2.DocumentCheckInAdapter;
import app.callbacks2.DismissCallback;
import app.widget.recycler.DividerItemDecoration;
import app.ui.util.AppHelper;

import butterknife.Optional;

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
import vn.welvorio.suredmslib.model.action.DocumentCheckIn;
import vn.welvorio.suredmslib.model.action.DocumentCheckInListResponse;
import vn.welvorio.suredmslib.model.action.DocumentCheckInRequest;
import vn.welvorio.suredmslib.model.action.DocumentCheckInResponse;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.dialog.RenewalDocumentDialog;
import vn.welvorio.suredmslib.view.dialog.ReportLoseDoucumentDialog;
import vn.welvorio.suredmslib.view.fragment.search.BarCodeActivity;

public class CheckInCirculationFragment extends BaseFragment

{

    /**
     * documents backs the list on screen and is replaced, never edited in place, by
     * displayDocuments. checkedDocuments holds the current selections with at most one entry per
     * check-out ID, because its only add is guarded by isDocumentChecked.
     */
    public ArrayList<DocumentCheckIn> documents = new ArrayList<>(), checkedDocuments = new ArrayList<>();
    public DocumentCheckInAdapter adapter;
    /**
     * approverUserName is the account name returned by the member lookup and, once set, overrides
     * the field text in loadDocumentBorrowing. searchUser is the raw text captured when a lookup
     * starts, and barCodeValue is the last code searched, which the error toast quotes.
     */
    public String formattedDate, approverUserName, searchUser = "", barCodeValue = "";

    public Calendar calendar;

    public SimpleDateFormat dateFormat;

    public Date currentDate;

    public TextView tvUserName;

    public TextView tvDateHandle;

    public EditText edtUser;

    public EditText edtOrg;

    public EditText edtQrCode;

    public TextView tvQrCode;

    public TextView tvClear;

    public LinearLayout lnDateHandle;

    public TextView tvListDocument;

    public RecyclerView rvDocument;

    public LinearLayout lnNoData;

    public TextView tvReturn;

    public TextView tvRenewal;

    public TextView tvReportLose;



    /**
     * Handed to the renewal and lost-report dialogs so that closing one reloads the borrowed list,
     * which also empties the selections.
     */
    public DismissCallback refreshCallback = new DismissCallback() {

        @Override

        public void onDismiss() {

            loadDocumentBorrowing();

        }

    };



    public DocumentCheckInAdapter.DocumentsListener

            selectionListener = new DocumentCheckInAdapter.DocumentsListener() {

        @Override

        public void onItemsChanged(ArrayList<DocumentCheckIn> selectionArray) {

            // Iterates a copy of the adapter's array. Each checked entry is added only when its ID
            // is not yet selected, and each unchecked entry is removed only when it is. Example:
            // ticking ID A adds it; a later event that still reports A as checked finds it present
            // and adds nothing.
            ArrayList<DocumentCheckIn> selection = new ArrayList<>(selectionArray);

            for (DocumentCheckIn doc : selection) {

                if (doc.isChecked()) {

                    if (!isDocumentChecked(doc.getDocumentUserCheckOutID())) {

                        checkedDocuments.add(doc);

                    }



                } else {

                    if (isDocumentChecked(doc.getDocumentUserCheckOutID())) {

                        checkedDocuments.remove(doc);

                    }

                }

            }

        }



    };



    @SuppressLint("SimpleDateFormat")

    @Override

    public void setupViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);

        rvDocument.setLayoutManager(layoutManager);

        rvDocument.addItemDecoration(new DividerItemDecoration(appContext));

        ToolbarController.getInstance().hideToolbar();

        DrawerController.getInstance().enableBackMode();

        // Both branches show the stored user's full name; the second branch only adds a null
        // check, so a missing user gives an empty label.
        if (DateFormatUtils.isLoggedIn(appContext))

            tvUserName.setText(DateFormatUtils.getUser(appContext).getFullName());

        else tvUserName.setText(DateFormatUtils.getUser(appContext) != null ?

                DateFormatUtils.getUser(appContext).getFullName() : "");

        edtUser.addTextChangedListener(new CheckInSearchWatcher(this));

        // lấy ngày hiện tại theo quy định dd 'Th'MM', 'yyyy

        calendar = Calendar.getInstance();

        currentDate = calendar.getTime();

        dateFormat = new SimpleDateFormat("dd 'Th'MM', 'yyyy");

        // Formatted once during setup, so the label keeps the day the view was set up even if the
        // screen stays open longer.
        formattedDate = dateFormat.format(currentDate);

        tvDateHandle.setText(formattedDate);

    }



    @Override

    public int getLayoutResId() {

        return R.layout.fragment_circulation_checkin;

    }



    @Optional

    public boolean onActionUser(int actionId) {

        // Returning true consumes the Done action; any other action returns false so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            // Same sequence as the tv_check button: keep the typed name for the return request,
            // resolve the approver; its answer reloads the list.
            searchUser = edtUser.getText().toString();

            checkApprover();

            return true;

        }



        return false;

    }



    @Optional

    public boolean onActionQrCode(int actionId) {



        // Done on the barcode field searches whatever text the field holds, then hides the
        // keyboard.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            searchByBarCode();

            AppHelper.hideKeyboard(getActivity());

            return true;

        }

        return false;

    }



    //region Func



    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // Request code 3 is the one the tv_qrcode click passes when it starts the scanner
            // activity.
            if (requestCode == 3) {

                barCodeValue = data.getStringExtra("VALUE_BARCODE");

                // The code is written into the field first because searchByBarCode reads the
                // field, not barCodeValue.
                edtQrCode.setText(barCodeValue);

                searchByBarCode();

            }



        }



    }



    /**
     * Looks up one document by barcode for the logged-in user. The response goes to
     * handleCheckInResponse, and any failure, including a network error, goes to handleError.
     */
    public final void searchByBarCode() {

        showProgressDialog();

        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);

        String barCode = edtQrCode.getText().toString();

        // Stored so that handleError can quote the code that was searched.
        barCodeValue = barCode;

        SureDMSApi apiServices = DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class);

        apiServices.getDocumentFromBarCode(userName, barCode, false)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .concatMap(result -> Observable.just(result))

                .subscribe(this::handleCheckInResponse, this::handleError);



    }



    public final void loadDocumentBorrowing() {

        // Selections are cleared before every reload, so each refreshed list starts with nothing
        // selected for return, renewal or lost reports.
        if (checkedDocuments != null && checkedDocuments.size() > 0) {

            checkedDocuments.clear();

        }

        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);

        String searchName = edtUser.getText().toString();

        // The account name from checkApprover takes precedence over the field, which by then shows
        // the full name rather than the account name.
        if (!TextUtils.isEmpty(approverUserName))

            searchName = approverUserName;



        SureDMSApi apiServices = DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class);



        apiServices.getDocumentBorrowing(userName, searchName)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<DocumentCheckInListResponse>() {

                    @Override

                    public void onSubscribe(Disposable disposable) {

                    }



                    @Override

                    public void onNext(DocumentCheckInListResponse documentCheckInListResponse) {

                        // Only a status equal to Constants.SUCCESS_CODE shows the data; any other
                        // status leaves the list as it was.
                        if (documentCheckInListResponse.getStatus() == Constants.SUCCESS_CODE)

                            displayDocuments(documentCheckInListResponse.getData());

                    }



                    @Override

                    public void onError(Throwable e) {

                        // An error only hides the progress dialog. No message is shown, and the
                        // list stays as it was.
                        hideProgressDialog();

                    }



                    @Override

                    public void onComplete() {

                        hideProgressDialog();

                    }

                });

    }



    /**
     * With a success status and data, a non-empty list gets the checked flag set on each entry
     * with the scanned check-out ID, and a scan that matches nothing changes nothing. On an empty
     * list the scanned document becomes the only entry unless its ID is already selected. Example:
     * the list holds A and B, the scan returns B, so B is flagged and the list is redrawn.
     */
    public final void handleCheckInResponse(DocumentCheckInResponse documentCheckInResponse) {

        hideProgressDialog();

        if ((documentCheckInResponse.getStatus() == Constants.SUCCESS_CODE) && (documentCheckInResponse

                .getData() != null)) {

            if (documents.size() > 0) {

                for (int i = 0; i < documents.size(); i++) {

                    DocumentCheckIn documentCheckIn = documents.get(i);

                    if (documentCheckIn.getDocumentUserCheckOutID().equals(documentCheckInResponse.getData()

                            .getDocumentUserCheckOutID()))

                        documentCheckIn.setChecked(true);

                }



            } else {

                if (!isDocumentChecked(documentCheckInResponse.getData().getDocumentUserCheckOutID()))

                    documents.add(documentCheckInResponse.getData());



            }

            // Redraws through a new adapter so the changed checked flag shows. Passing documents
            // itself is fine because displayDocuments copies it first.
            displayDocuments(documents);



        }

    }



    // kiểm tra xem tài liệu đã được chọn hay chưa

    public final boolean isDocumentChecked(String documentUserCheckOutID) {

        // Linear scan that compares check-out IDs with equals and returns false for an empty
        // selection; each selected entry's ID must be non-null, since equals is called on it.
        boolean isChecked = false;

        if (checkedDocuments.size() > 0) {

            for (DocumentCheckIn doc : checkedDocuments) {

                if (doc.getDocumentUserCheckOutID().equals(documentUserCheckOutID)) {

                    isChecked = true;

                    break;

                }

            }

        }

        return isChecked;

    }



    /**
     * Handles every failure of the barcode lookup the same way, network errors included, with a
     * toast that quotes barCodeValue.
     */
    public final void handleError(Throwable throwable) {

        hideProgressDialog();

        AppHelper.showToast(appContext, "Kh" + "" + "ông t" +

                "ìm th" + "ấy m" + "ã h" + "ồ sơ" + " " + barCodeValue + " " +

                "trong danh " +

                "" + "sách !");

    }



    /**
     * Shows a shallow copy of the given list, or an empty list for null or empty input, through a
     * fresh adapter wired to selectionListener. Afterwards exactly one of the recycler and the
     * no-data panel is visible.
     */
    @SuppressLint("NewApi")

    public final void displayDocuments(ArrayList<DocumentCheckIn> documentArrayList) {

        if (documentArrayList != null && documentArrayList.size() > 0)

            documents = new ArrayList<>(documentArrayList);

        else documents = new ArrayList<>();

        adapter = new DocumentCheckInAdapter(documents, selectionListener);

        rvDocument.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        rvDocument.setVisibility(documents.size() > 0 ? View.VISIBLE : View.GONE);

        lnNoData.setVisibility(documents.size() > 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * An empty field only shows a toast. Otherwise, a success with data fills the name and
     * organisation fields, moves focus to the barcode field, stores the account name and chains
     * into loadDocumentBorrowing, which hides the progress dialog shown here. A non-success status
     * hides it silently, and missing data or an error shows the not-found toast.
     */
    public final void checkApprover() {



        if (UiHelper.isTextEmpty(edtUser))

            AppHelper.showToast(appContext, getString(R.string.text_type_approver));

        else {

            showProgressDialog();

            String userNameLogged = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);

            String userNameApprover = edtUser.getText().toString();

            DateFormatUtils.getCheckMemberInfo(appContext, userNameLogged, userNameApprover).subscribe(new

                    Observer<UserResponse>

                            () {

                @Override

                public void onSubscribe(Disposable disposable) {



                }



                @Override

                public void onNext(UserResponse userResponse) {

                    if (userResponse.getStatus() == Constants.SUCCESS_CODE) {

                        if (userResponse.getData() != null) {

                            edtUser.setText(userResponse.getData().getFullName());

                            edtOrg.setText(userResponse.getData().getStrOrgName());



                            edtQrCode.requestFocus();

                            tvClear.setVisibility(View.GONE);

                            AppHelper.hideKeyboard(getActivity());



                            // Must be set before loadDocumentBorrowing runs, because that method
                            // reads it to choose the search name.
                            approverUserName = userResponse.getData().getUserName();

                            loadDocumentBorrowing();


                        } else {

                            AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));

                            hideProgressDialog();

                        }



                    } else {

                        hideProgressDialog();

                    }



                }



                @Override

                public void onError(Throwable throwable) {

                    AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));

                    hideProgressDialog();



                }



                @Override

                public void onComplete() {



                }

            });

        }



    }



    @Optional

    public void onClick(View view) {

        // Dispatches on the view ID. The date row and the list-document label are bound but take
        // no action.
        int id = view.getId();

        if (id == ViewIds.tv_clear) {

            edtUser.setText("");

            tvClear.setVisibility(View.GONE);

        } else if (id == ViewIds.ln_date_handle) {



        } else if (id == ViewIds.tv_list_document) {



        } else if (id == ViewIds.tv_check) {

            // Captures the typed text before checkApprover overwrites the field with the full
            // name. This raw text is what the return request and both dialogs receive.
            searchUser = edtUser.getText().toString();

            checkApprover();

        } else if (id == ViewIds.tv_qrcode) {

            Intent intent = new Intent(appContext, BarCodeActivity.class);

            // The result comes back through onActivityResult, which acts only on request code 3.
            startActivityForResult(intent, 3);

        } else if (id == ViewIds.tv_return) {

            returDocument();



        } else if (id == ViewIds.tv_renewal) {

            renewalBookDialog();



        } else if (id == ViewIds.tv_report_lose) {

            reportLoseDocumentDialog();



        } else if (id == ViewIds.img_back){

            MainSureDMSActivity.getInstance().popToPrevious();

        }



    }



    // dialog renewal book

    private void renewalBookDialog() {

        // Needs at least one selection. The dialog gets the same checkedDocuments list object, not
        // a copy, plus the captured text and refreshCallback, so its dismissal reloads the list.
        if (checkedDocuments.size() > 0) {

            new RenewalDocumentDialog();

            RenewalDocumentDialog renewalDocumentDialog = new RenewalDocumentDialog();

            renewalDocumentDialog.checkedInDocuments = checkedDocuments;

            renewalDocumentDialog.approverName = searchUser;

            renewalDocumentDialog.callback = refreshCallback;

            renewalDocumentDialog.show(getFragmentManager(), RenewalDocumentDialog.class.getSimpleName());



        } else

            AppHelper.showToast(appContext, getString(R.string.text_choose_document_wrong));

    }



    // dialog report lose book

    private void reportLoseDocumentDialog() {

        // Uses the same gate as renewal. Here the captured text goes into the dialog's documentNo
        // field and the callback into dialogHelper.
        if (checkedDocuments.size() > 0) {

            new ReportLoseDoucumentDialog();

            ReportLoseDoucumentDialog reportLoseBookDialog = new ReportLoseDoucumentDialog();

            reportLoseBookDialog.documents = checkedDocuments;

            reportLoseBookDialog.documentNo = searchUser;

            reportLoseBookDialog.dialogHelper = refreshCallback;

            reportLoseBookDialog.show(getFragmentManager(), ReportLoseDoucumentDialog.class.getSimpleName());



        } else AppHelper.showToast(appContext, getString(R.string.text_choose_document_wrong));

    }



    // trả tài liệu đã mượn

    private void returDocument() {

        // Builds one request item per selection from the captured text, its set ID and its
        // check-out ID, then sends all of them in one request with the logged-in user name and
        // empty notes. The response goes to CheckInCirculationObserver.
        if (checkedDocuments.size() > 0) {

            ArrayList<DocumentCheckIn> documentCheckIn = new ArrayList<>();

            for (DocumentCheckIn doc : checkedDocuments) {

                DocumentCheckIn document = new DocumentCheckIn(searchUser, doc.getDocumentSetID(), doc

                        .getDocumentUserCheckOutID());

                documentCheckIn.add(document);



            }

            String notes = "";

            DocumentCheckInRequest checkInRequest = new DocumentCheckInRequest(DateFormatUtils.getString(appContext,

                    "PREF_USER_NAME", null), searchUser, notes, documentCheckIn);

            showProgressDialog();

            SureDMSApi apiServices = DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class);

            apiServices.documemtCheckIn(checkInRequest).subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new CheckInCirculationObserver(this));



        } else AppHelper.showToast(appContext, getString(R.string.text_choose_document_wrong));

    }



//endregion

}
