/*
 * Runs a checkout screen that lends document sets to an approver user. A lookup of the typed
 * approver (loadApproverUser) stores userName and then requests that user's registered documents.
 * Picking a registered document in the spinner, or typing or scanning a QR code, sets
 * registeredDocumentId or qrMode. loadCheckOutDocuments then fetches the matching sets for the
 * stored userName. showDocumentSets renders those sets and rebuilds checkOutRequests, and
 * dateSelectionListener later edits the return dates in that list. userName stays empty until an
 * approver lookup succeeds, and the hard/digital buttons reload with whatever userName and code
 * are current.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.model.types.GuidConstant;
import app.ui.util.AppHelper;
import app.adapter2.SpinnerAdapter;
import app.adapter2.DocumentCheckoutAdapter;
import app.widget.recycler.DividerItemDecoration;

import butterknife.Optional;

import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.action.DocumentCheckoutRequest;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.model.home.DocumentSetResponse;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.fragment.search.BarCodeActivity;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

/**
 * Views are injected into the public fields by CheckOutCirculationFragment_ViewBinding, and unbind
 * sets them back to null.
 */
public class CheckOutCirculationFragment extends BaseFragment {
    /**
     * The header bar's action text, title and listener are set in setupViews.
     */
    public DMSHeader mHeader;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_circulation_checkout;
    }

    public TextView tvUserName;

    public TextView tvDateHandle;

    public EditText edtUser;

    public LinearLayout lnDateHandle;

    public TextView tvHard;

    public TextView tvDigital;

    public RecyclerView rvDocument;

    public TextView tvCheck;

    public EditText edtOrg;

    public TextView tvQrCode;

    public EditText edtQrCode;

    public TextView tvClear;

    public EditText edtCardId;

    public Spinner spDocumentRegistered;

    /**
     * setupViews sets these to the current moment; dateFormat shows it as two-digit day, two-digit
     * month and four-digit year, separated by slashes.
     */
    public Date handleDate;
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    /**
     * The approver's user name from a successful lookup, sent to both the registered-documents and
     * checkout requests.
     */
    public String userName = "";
    /**
     * Spinner selection ID; loadCheckOutDocuments sends it as the code only while qrMode is false.
     */
    public String registeredDocumentId = "";
    /**
     * Last value returned by BarCodeActivity under request code 3.
     */
    public String barcodeValue = "";
    /**
     * Set true by a QR DONE action or a scan, and false by a spinner pick. It chooses the code
     * source in loadCheckOutDocuments and the append-versus-replace path in showDocumentSets.
     */
    public boolean qrMode = false;
    /**
     * Toggled by the hard and digital buttons, then passed to the checkout API and the list
     * adapter.
     */
    public boolean digitalMode = false;

    /**
     * The sets shown in rvDocument; QR loads add to this list, while registered-document loads
     * replace it.
     */
    public ArrayList<DocumentSet> documentSets = new ArrayList<>();
    /**
     * Pending checkout entries, rebuilt by each showDocumentSets call for the sets that are not
     * checked out yet.
     */
    public ArrayList<DocumentCheckoutRequest.DocumentCheckOut> checkOutRequests = new ArrayList<>();
    // Copies the chosen return date to the pending checkout entry of the same set or item
    public DocumentCheckoutAdapter.OnCheckoutActionListener dateSelectionListener = (documentSet, toDate) -> {
        // An entry with no item ID is matched by set ID, and one with no set ID by item ID. Only
        // the first match is updated, and nothing changes when no entry matches.
        if (checkOutRequests.size() > 0) {
            for (DocumentCheckoutRequest.DocumentCheckOut checkOutRequest : checkOutRequests) {
                if (TextUtils.isEmpty(checkOutRequest.getDocumentItemID()) && checkOutRequest.getDocumentSetID().equals(documentSet.getDocumentSetID())) {
                    checkOutRequest.setToDate(toDate);
                    break;
                }
                if (TextUtils.isEmpty(checkOutRequest.getDocumentSetID()) && checkOutRequest.getDocumentItemID().equals(documentSet.getDocumentItemID())) {
                    checkOutRequest.setToDate(toDate);
                    break;
                }
            }
        }
    };

    @Override
    public void setupViews() {
        // A vertical list with divider lines between document rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        rvDocument.setLayoutManager(layoutManager);
        rvDocument.addItemDecoration(new DividerItemDecoration(appContext));

        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
        mHeader.setTextAction(getString(R.string.text_checkout));
        mHeader.setTitle(getString(R.string.text_circulation_checkout));
        mHeader.setActionVisible(true);


        // Both branches show the stored full name; the second turns a null or empty name into "".
        if (DateFormatUtils.isLoggedIn(appContext)) {
            tvUserName.setText(DateFormatUtils.getUser(appContext).getFullName());
        } else {
            tvUserName.setText(!TextUtils.isEmpty(DateFormatUtils.getUser(appContext).getFullName()) ? DateFormatUtils.getUser(appContext).getFullName() : "");
        }

        calendar = Calendar.getInstance();
        handleDate = calendar.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        tvDateHandle.setText(dateFormat.format(handleDate));

        // Both helpers receive this fragment so they can call back into it.
        mHeader.setListener(new CheckOutCirculationHeaderListener(this));
        edtUser.addTextChangedListener(new CheckOutSearchWatcher(this));
    }

    public final void loadApproverUser() {
        // With no approver text typed, only a toast is shown and no request is made.
        if (UiHelper.isTextEmpty(edtUser)) {
            AppHelper.showToast(appContext, getString(R.string.text_type_approver));
        } else {
            showProgressDialog();
            // Sends the stored PREF_USER_NAME (null if unset) together with the typed approver
            // text.
            DateFormatUtils.getCheckMemberInfo(appContext,
                    DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                    edtUser.getText().toString()).subscribe(new Observer() {
                // Per-subscription flag that onComplete reads to decide whether to load registered
                // documents.
                private boolean found;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    UserResponse response = (UserResponse) o;
                    // A non-success status does nothing here; onComplete then sees found false and
                    // closes the progress dialog.
                    if (response.getStatus() == Constants.SUCCESS_CODE) {
                        if (response.getData() != null) {
                            // The progress dialog stays open on success because onComplete reuses
                            // it for the follow-up request.
                            userName = response.getData().getUserName();
                            found = true;
                            // Replaces the typed text with the approver's full name and unlocks QR
                            // input.
                            edtUser.setText(response.getData().getFullName());
                            edtOrg.setText(response.getData().getStrOrgName());
                            tvClear.setVisibility(View.GONE);
                            tvQrCode.setEnabled(true);
                            edtQrCode.setEnabled(true);
                            AppHelper.hideKeyboard(getActivity());
                        } else {
                            AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));
                            hideProgressDialog();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    AppHelper.showToast(appContext, getString(R.string.text_not_found_approver));
                    hideProgressDialog();
                }

                @Override
                public void onComplete() {
                    // RxJava calls onComplete only after a stream that did not fail. The request
                    // below runs only when onNext found an approver and set userName.
                    if (!found) {
                        hideProgressDialog();
                        return;
                    }
                    // Resets the list position before loading the new user's data.
                    rvDocument.scrollToPosition(0);
                    // Load danh sách văn bản đã đăng ký
                    showProgressDialog();
                    // The request runs on the io scheduler, and results are delivered on the main
                    // thread so the observer can touch views.
                    DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class)
                            .loadDocumentRegistered(DateFormatUtils.getString(appContext,
                                    "PREF_USER_NAME", null),
                                    userName,
                                    false)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CheckOutDocumentObserver(CheckOutCirculationFragment.this));
                }
            });
        }
    }

    public final void loadCheckOutDocuments() {
        showProgressDialog();
        // The code argument is the raw, untrimmed QR text in QR mode, and registeredDocumentId
        // otherwise.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class)
                .loadCheckOutDocument(DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                        userName,
                        qrMode ? edtQrCode.getText().toString() : registeredDocumentId,
                        qrMode,
                        digitalMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        DocumentSetResponse documents = (DocumentSetResponse) o;
                        // A non-success status or null data leaves the list untouched; onComplete
                        // still closes the dialog.
                        if (documents.getStatus() == Constants.SUCCESS_CODE) {
                            if (documents.getData() != null) {
                                handleDocumentSets(CheckOutCirculationFragment.this, documents.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call hides the dialog and shows a generic error toast;
                        // onComplete does not run after onError.
                        hideProgressDialog();
                        AppHelper.showToast(appContext, getString(R.string.text_error));
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });

    }

    public final void showDocumentSets(ArrayList<DocumentSet> documentSets) {
        if (documentSets.size() > 0) {
            if (qrMode) {
                // Append the first scanned set that is not listed yet
                for (DocumentSet item : documentSets) {
                    // Codes are compared against the trimmed QR text. If a matching set is already
                    // listed, the loop goes on to later matches. For example, with set A (code X)
                    // already listed and a response of [A(X), B(X)] for input "X ", A is skipped
                    // and B is added.
                    if (item.getDocumentSetCode().equals(edtQrCode.getText().toString().trim())) {

                        boolean isExisted = false;
                        if (this.documentSets.size() > 0) {
                            for (DocumentSet item1 : this.documentSets) {
                                if (item1.getDocumentSetID().equals(item.getDocumentSetID())) {
                                    isExisted = true;
                                    break;
                                }
                            }
                        }
                        if (!isExisted) {
                            this.documentSets.add(item);
                            break;
                        }
                    }
                }
            } else {
                // A copy, so later QR appends do not change the response list.
                this.documentSets = new ArrayList<>(documentSets);
            }
            // A fresh adapter is built on every load, carrying the current digitalMode and the
            // date listener.
            DocumentCheckoutAdapter adapter = new DocumentCheckoutAdapter(this.documentSets, dateSelectionListener, digitalMode);
            rvDocument.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The pending list is rebuilt from the sets now shown.
            if (checkOutRequests.size() > 0) {
                checkOutRequests.clear();
            }
            for (DocumentSet item : this.documentSets) {
                if (!item.isCheckOut()) {
                    // A set ID equal to GuidConstant.DEFAULT marks a standalone item, so the entry
                    // is keyed by item ID and uses the three-argument constructor.
                    if (item.getDocumentSetID().equals(GuidConstant.DEFAULT.getId())) {
                        checkOutRequests.add(new DocumentCheckoutRequest.DocumentCheckOut(item.getDocumentItemID(),
                                !TextUtils.isEmpty(item.getToDate()) ? DateFormatUtils.formatDateYmd(item.getToDate()) : "", true));
                    } else {
                        checkOutRequests.add(new DocumentCheckoutRequest.DocumentCheckOut(item.getDocumentSetID(),
                                !TextUtils.isEmpty(item.getToDate()) ? DateFormatUtils.formatDateYmd(item.getToDate()) : ""));
                    }
                }
            }
        } else {
            // An empty response keeps the current list and pending entries, and only shows a
            // toast.
            AppHelper.showToast(appContext, getString(R.string.text_checkout_error));
        }
    }

    /**
     * Static entry point taking a raw list, forwarded unchecked to showDocumentSets.
     */
    public static void handleDocumentSets(CheckOutCirculationFragment fragment, ArrayList documentSets) {
        fragment.showDocumentSets(documentSets);
    }

    /**
     * Static entry point taking a raw list, forwarded unchecked to showRegisteredDocuments.
     */
    public static void handleRegisteredDocuments(CheckOutCirculationFragment fragment, ArrayList registeredDocuments) {
        fragment.showRegisteredDocuments(registeredDocuments);
    }

    public final void showRegisteredDocuments(ArrayList<RegisteredDocument> registeredDocuments) {
        // With no registered documents, the spinner keeps whatever adapter it had before.
        if (registeredDocuments.size() > 0) {
            ArrayList<DMSSpinnerModel> spinnerModels = new ArrayList<>();
            // A placeholder at position 0 with an empty ID. Android reports the initial selection
            // of position 0 once the adapter is set, and the empty ID keeps that call from
            // starting a load.
            spinnerModels.add(new DMSSpinnerModel("", getString(R.string.text_choose_document), ""));
            for (RegisteredDocument item : registeredDocuments) {
                // The third value, taken from getCMND, becomes the item's code, which
                // onItemSelected copies into edtCardId.
                spinnerModels.add(new DMSSpinnerModel(item.getRegistrationDocumentID(),
                        item.getDocumentBorrowSerial(),
                        item.getCMND()));
            }
            SpinnerAdapter adapter = new SpinnerAdapter(appContext, R.layout.item_spiner_catelories_3,
                    R.layout.item_drop_down_spinner,
                    spinnerModels,
                    R.drawable.ic_more_info);
            spDocumentRegistered.setAdapter(adapter);
            spDocumentRegistered.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the chosen item stays marked as selected.
                    adapter.clearSelection();
                    adapter.getItem(position).setSelected(true);
                    registeredDocumentId = adapter.getItem(position).getId();
                    edtCardId.setText(adapter.getItem(position).getCode());
                    // A spinner pick switches loading back to registeredDocumentId.
                    qrMode = false;
                    if (!TextUtils.isEmpty(registeredDocumentId)) {
                        loadCheckOutDocuments();
                        // The QR text is cleared after the request is built; with qrMode false it
                        // is not read anyway.
                        edtQrCode.setText("");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Optional
    public boolean onActionQrCode(int actionId) {
        // Only DONE starts a QR lookup. Returning false for other actions leaves them to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            qrMode = true;
            loadCheckOutDocuments();
            AppHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Optional
    public boolean onActionUserChecked(int actionId) {
        // DONE on the approver field starts the same lookup as the check button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loadApproverUser();
            AppHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Request code 3 matches the BarCodeActivity launch in onClick. The scanned value is
            // written into edtQrCode because loadCheckOutDocuments reads the code from that field.
            if (requestCode == 3) {
                barcodeValue = data.getStringExtra("VALUE_BARCODE");
                edtQrCode.setText(barcodeValue);
                qrMode = true;
                tvQrCode.setEnabled(true);
                edtQrCode.setEnabled(true);
                loadCheckOutDocuments();
            }
        }
    }

    @Optional
    public void onClick(View view) {
        int id = view.getId();
        // Clicks on the date row return here without any action.
        if (id == ViewIds.ln_date_handle) {
            return;
        }
        if (id == ViewIds.tv_check) {
            loadApproverUser();
        } else if (id == ViewIds.tv_clear) {
            // Only the approver text is cleared; userName and the loaded lists keep their values.
            edtUser.setText("");
            tvClear.setVisibility(View.GONE);
        } else if (id == ViewIds.tv_qrcode) {
            Intent intent = new Intent(appContext, BarCodeActivity.class);
            startActivityForResult(intent, 3);
        } else if (id == ViewIds.tv_hard) {
            // The selected button gets the round_button_10 style and white text, and the other
            // gets round_button_11 and black text.
            tvHard.setBackgroundResource(R.drawable.round_button_10);
            tvHard.setTextColor(getResources().getColor(R.color.colorWhite1));
            tvDigital.setBackgroundResource(R.drawable.round_button_11);
            tvDigital.setTextColor(getResources().getColor(R.color.colorBlack2));
            digitalMode = false;
            loadCheckOutDocuments();
        } else if (id == ViewIds.tv_digital) {
            tvDigital.setBackgroundResource(R.drawable.round_button_10);
            tvDigital.setTextColor(getResources().getColor(R.color.colorWhite1));
            tvHard.setBackgroundResource(R.drawable.round_button_11);
            tvHard.setTextColor(getResources().getColor(R.color.colorBlack2));
            digitalMode = true;
            loadCheckOutDocuments();
        }
    }
}
