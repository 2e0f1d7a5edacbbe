package com.brarozo.sureportal.app.quaravel;

import app.chips.model.ChipItem;
import app.text.UiHelper;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.model.enums.ActionCode;
import app.model.enums.ApprovalMode;
import app.quaravel.listeners.CheckAttachmentObserver;
import app.quaravel.listeners.CountPageObserver;
import app.quaravel.listeners.DistributeSpinnerListener;
import app.quaravel.listeners.ProcedureErrorConsumer;
import app.quaravel.listeners.ProcedureSignatureMapper;
import app.quaravel.listeners.ScrollToBottomRunnable;
import app.quaravel.listeners.SignatureFileDataMapper;
import app.util.AppUtils;
import app.util.ApproveCaProcedureObserver;
import app.util.ApproveProcedureObserver;
import app.util.AssignProcedureObserver;
import app.util.AuditProcedureObserver;
import app.util.RejectProcedureObserver;
import app.util.ReturnProcedureObserver;
import app.util.TransferProcedureObserver;
import app.cache2.UserPrefs;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.SignatureAreaAdapter;
import app.task.widgets.ItemSpacingDecoration;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentRequest;
import com.brarozo.sureportal.models.quaravel.CountPageRequest;
import com.brarozo.sureportal.models.quaravel.BelneTecSignature;
import com.brarozo.sureportal.models.quaravel.BelneTecSignatureResponse;
import com.brarozo.sureportal.models.quaravel.DigitalSignatureFileDataRequest;
import com.brarozo.sureportal.models.quaravel.DigitalSignatureFileDataResponse;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAction;
import com.brarozo.sureportal.models.quaravel.ProcedureActionRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAssignRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPosition;
import com.brarozo.sureportal.models.quaravel.ProcedureCheckUserRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureCheckUserResponseModel;
import com.brarozo.sureportal.models.quaravel.ProcedureDigitalSignatureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTransferRequestModel;
import com.brarozo.sureportal.models.quaravel.UserAssign;
import com.brarozo.sureportal.models.quaravel.UserAssignResponseModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.DrawAreaSignatureView;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import com.orhanobut.hawk.Hawk;
import io.reactivex.Observer;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Implements the switch listener for the four action toggles, the click callback of the
 * signing-area list and the area callback of the drawing overlay, so all three route back into
 * this activity's state.
 */
public class BelneTecActionActivity extends BaseActivity
    implements SPSwitchView.OnCheckedChangeListener, SignatureAreaAdapter.SignatureAreaListener,
    DrawAreaSignatureView.OnAreaSelectedListener {
    /**
     * Read from the "TYPE_PROCEDURE" parcelable extra; its ID is sent with every request this
     * screen makes.
     */
    public Procedure procedure;
    /**
     * Each of these three mode fields holds its extra's value, and a mode is active only when the
     * value equals its own key string, such as "TYPE_PROCEDURE_APPROVE".
     */
    public String approveType;
    public String assignType;
    public String transferType;
    public ImageView imgAvata;
    public TextView tvName;
    public TextView tvDeparment;
    public TextView tvDate;
    public TextView tvSummary;
    public TextView tvCurrentName;
    public TextView tvCurrentDeparment;
    public TextView tvChooseOne;
    public TextView tvUserCA;
    public ImageView imgCurrentUser;
    public EditText edtNote;
    public EditText edtDigitalPass;
    public SPHeader spHeader;
    public SPSwitchView swtApprove;
    public SPSwitchView swtReject;
    public SPSwitchView swtReturn;
    public SPSwitchView swtAudit;
    public LinearLayout lnApprove;
    public LinearLayout lnAudit;
    public LinearLayout lnReject;
    public LinearLayout lnReturn;
    public LinearLayout lnCurrentUser;
    public LinearLayout lnCA;
    public LinearLayout lnUserFilter;
    public ChipsInput inputUser;
    public Spinner spDistribute;
    public ColorSpinnerAdapter distributeAdapter;
    public List<SPSpinnerModel> distributeItems;
    public ArrayList<ItemFilterAssignUserModel> userFilterItems;

    /**
     * Signing positions of the selected PDF attachment; the signature list adapter shares this
     * same list, so an adapter position passed to onSignClick is an index into it.
     */
    public ArrayList<ProcedureAttachmentSigningPosition> signingPositions;
    /**
     * After a PDF with positions is selected this holds the last position in its list, and null
     * when the file has none; read from outside through getCurrentPosition.
     */
    public ProcedureAttachmentSigningPosition currentPosition = null;
    public Spinner spFileProcedure;
    public ArrayList<SPSpinnerModel> signAttachmentItems;
    public ArrayList<ProcedureAttachment> attachments;
    public ImageView imgPage;
    public TextView tvSumePage;
    /**
     * Upper bound checked by signPage: a typed page above it is refused, so while it stays at 0
     * every non-zero page is refused.
     */
    public int totalPages = 0;
    public EditText edtCountPage;
    public NestedScrollView scrollView;
    public SignatureAreaAdapter signatureAdapter;
    public RecyclerView rvAreaSignature;
    public TextView tvShowPage;
    /**
     * Pixel size of the page preview, set once in initViews2 and used by showSigningPosition to
     * scale PDF points to pixels.
     */
    public int pageWidth;
    public int pageHeight;
    public RelativeLayout layoutSignature;
    public DrawAreaSignatureView drawSignature;
    public LinearLayout lnShowPDF;
    public LinearLayout lnNoSignatureArea;
    public ImageView imgSignature;
    public ImageView imgStamp;
    /**
     * Set only from the check-user response; it decides whether approval goes through the
     * certificate request with the PIN, and whether the CA section is shown.
     */
    public boolean useDigitalSignature = false;
    public Button btnChooseCA;
    public View vLine;

    /**
     * At most one of these four flags is meant to be true after a toggle, because onCheckedChanged
     * clears the other three whenever one is switched on; the header button sends a request for
     * every flag that is true.
     */
    public boolean approveSelected;
    public boolean auditSelected;
    public boolean returnSelected;
    public boolean rejectSelected;

    public ColorSpinnerAdapter fileAdapter;
    /**
     * Index into attachments, not into the file spinner; the two differ when some attachments are
     * not marked for digital signing.
     */
    public int selectedFileIndex;
    /**
     * Sent as the mode of assign requests; the distribute spinner's listener is given this
     * activity.
     */
    public int flowType;
    public LoginResponseModel.DataBean currentUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_procedure_action;
    }

    /**
     * Result code 70 used here is the same code onActivityResult matches to take back the chosen
     * signature.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_ca:
                Intent intentCA = new Intent(BelneTecActionActivity.this, ChooseDigitalSignatureActivity.class);
                startActivityForResult(intentCA, 70);
                break;
            case R.id.tv_show_page:
                signPage(selectedFileIndex);
                break;
        }
    }

    @Override
    public void initViews2() {
        // Raises the chip input's height cap so many selected users stay visible.
        inputUser.setMaxHeight(5000);

        // The page preview keeps the 612 x 792 point ratio of a PDF page
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Example: a 1080-pixel-wide display gives pageHeight = 1080 * 792 / 612 = 1397 after
        // integer division.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        pageWidth = displayMetrics.widthPixels;
        pageHeight = Math.round((pageWidth * 792) / 612);

        // The image and the drawing overlay share one size, so a rectangle drawn on the overlay
        // lines up with the same spot on the page image.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pageWidth, pageHeight);
        imgPage.setLayoutParams(params);
        drawSignature.setLayoutParams(params);
    }

    @Override
    public void initData() {
        // Nested scrolling is turned off so the signing-area list scrolls with the outer
        // NestedScrollView instead of on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvAreaSignature.setLayoutManager(linearLayoutManager);
        rvAreaSignature.addItemDecoration(new ItemSpacingDecoration(appContext));
        rvAreaSignature.setNestedScrollingEnabled(false);

        approveType = getIntent().getExtras().getString("TYPE_PROCEDURE_APPROVE");
        assignType = getIntent().getExtras().getString("TYPE_PROCEDURE_ASSIGN");
        transferType = getIntent().getExtras().getString("TYPE_PROCEDURE_TRANSFER");

        procedure = getIntent().getExtras().getParcelable("TYPE_PROCEDURE");

        // The filter list starts empty and is filled by addUsersToFilter once users arrive from
        // the cache or the network.
        inputUser.requestFocus();
        userFilterItems = new ArrayList<>();
        signingPositions = new ArrayList<>();

        drawSignature.setCallBack(this);

        if (procedure != null) {
            tvName.setText(procedure.getAuthorName());
            tvDeparment.setText(procedure.getProcedureCategoryName());
            tvDate.setText(
                TextUtils.isEmpty(procedure.getProcedureDate()) ? "" : AppUtils.formatDayMonthShort(procedure.getProcedureDate()));
            tvSummary.setText(procedure.getName());
            AppUtils.loadAvatarForActivity("/mobileapis/ImageAttach.ashx?AvatarID=".concat(procedure.getAuthor()), imgAvata, this);
        }

        currentUser = UserPrefs.getUserInformation();

        if (currentUser != null) {
            tvCurrentName.setText(currentUser.getFullName());
            tvCurrentDeparment.setText(currentUser.getJobTitle());
            AppUtils.loadAvatarSimple(currentUser.getPicture(), imgCurrentUser, appContext);
        }

        // Approval mode: checkCurrentUser is started before the action sections are set up, and
        // its reply later decides whether certificate signing is used.
        if (!TextUtils.isEmpty(approveType) && approveType.equals("TYPE_PROCEDURE_APPROVE")) {
            spHeader.setTextRightOne(getString(R.string.text_ok));
            checkCurrentUser();

            // Each action code the procedure allows shows its section; Approve and Audit also
            // start switched on, while Reject and Return only appear, switched off.
            if (procedure.getItemActions().size() > 0) {
                for (ProcedureAction action : procedure.getItemActions()) {
                    if (action.getCode().equals(ActionCode.Approve.getCode())) {
                        lnApprove.setVisibility(View.VISIBLE);
                        swtApprove.setChecked(true);
                        approveSelected = true;
                    }

                    if (action.getCode().equals(ActionCode.Audit.getCode())) {
                        lnAudit.setVisibility(View.VISIBLE);
                        swtAudit.setChecked(true);
                        auditSelected = true;
                    }

                    if (action.getCode().equals(ActionCode.Reject.getCode())) {
                        lnReject.setVisibility(View.VISIBLE);
                    }

                    if (action.getCode().equals(ActionCode.Return.getCode())) {
                        lnReturn.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Because the listeners are attached only here, the setChecked calls in the loop above
            // leave the other flags untouched.
            swtApprove.setOnCheckedChangeListener(this);
            swtAudit.setOnCheckedChangeListener(this);
            swtReject.setOnCheckedChangeListener(this);
            swtReturn.setOnCheckedChangeListener(this);
        }

        // Assign mode shows the distribute spinner and the user picker in place of the
        // current-user row.
        if (!TextUtils.isEmpty(assignType) && assignType.equals("TYPE_PROCEDURE_ASSIGN")) {
            spHeader.setTextRightOne(ActionCode.Assign.getName());
            spDistribute.setVisibility(View.VISIBLE);
            lnCurrentUser.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.VISIBLE);

            loadAssignUsers();
        }

        // Transfer mode also shows the user picker, with an extra hint that exactly one user must
        // be chosen, which the header button enforces.
        if (!TextUtils.isEmpty(transferType) && transferType.equals("TYPE_PROCEDURE_TRANSFER")) {
            spHeader.setTextRightOne(ActionCode.Transfer.getName());
            lnCurrentUser.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.VISIBLE);
            tvChooseOne.setVisibility(View.VISIBLE);

            loadAssignUsers();
        }

        // The three approval modes are always offered in this order, with values and names taken
        // from ApprovalMode.
        distributeItems = new ArrayList<>();
        distributeItems.add(new SPSpinnerModel(ApprovalMode.Serial.getValue(), ApprovalMode.Serial.getName()));
        distributeItems.add(new SPSpinnerModel(ApprovalMode.Parallel.getValue(), ApprovalMode.Parallel.getName()));
        distributeItems.add(new SPSpinnerModel(ApprovalMode.SimultaneousParallel.getValue(), ApprovalMode.SimultaneousParallel.getName()));

        distributeAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spinner_flow, R.layout.item_dropdown, distributeItems);
        distributeAdapter.setDropDownViewResource(R.layout.item_dropdown);
        spDistribute.setAdapter(distributeAdapter);

        spDistribute.setOnItemSelectedListener(new DistributeSpinnerListener(this));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onRightOneClick() {
                // In approval mode an empty note stops everything with a toast and a return, so
                // hideKeyboard at the end is skipped as well.
                if (!TextUtils.isEmpty(approveType) && approveType.equals("TYPE_PROCEDURE_APPROVE")) {

                    if (UiHelper.isTextEmpty(edtNote)) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_input_content_document));
                        return;
                    }

                    // With certificate signing the PIN must be filled in; the request carries the
                    // signatureId received from the check-user call.
                    if (approveSelected) {
                        if (useDigitalSignature) {
                            if (UiHelper.isTextEmpty(edtDigitalPass)) {
                                AppUtils.showShortToast(appContext, getString(R.string.toast_not_input_password));
                                return;
                            }

                            String signatureID = signatureId;
                            Procedure procedure = BelneTecActionActivity.this.procedure;
                            String note = edtNote.getText().toString();
                            String pin = edtDigitalPass.getText().toString();

                            showProgress();

                            ProcedureDigitalSignatureRequestModel model = new ProcedureDigitalSignatureRequestModel(procedure.getID(), note,
                                signatureID, pin);

                            ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                                .create(SurePortalApi.class)
                                .approveWithDigitalSignature(model)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApproveCaProcedureObserver(BelneTecActionActivity.this, procedure));
                        }
                        else {
                            Procedure procedure = BelneTecActionActivity.this.procedure;
                            String note = edtNote.getText().toString();

                            showProgress();

                            ProcedureActionRequestModel model
                                = new ProcedureActionRequestModel(procedure.getID(), note);

                            ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                                .create(SurePortalApi.class)
                                .approveProcedure(model)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApproveProcedureObserver(BelneTecActionActivity.this, procedure));
                        }
                    }

                    // Audit, reject and return each send the procedure ID and the note, differing
                    // only in the endpoint and in the observer that handles the reply.
                    if (auditSelected) {
                        Procedure procedure = BelneTecActionActivity.this.procedure;
                        String note = edtNote.getText().toString();

                        showProgress();

                        ProcedureActionRequestModel model = new ProcedureActionRequestModel(procedure.getID(), note);

                        ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                            .create(SurePortalApi.class)
                            .auditProcedure(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AuditProcedureObserver(BelneTecActionActivity.this, procedure));
                    }

                    if (rejectSelected) {
                        Procedure procedure = BelneTecActionActivity.this.procedure;
                        String note = edtNote.getText().toString();

                        showProgress();

                        ProcedureActionRequestModel model = new ProcedureActionRequestModel(procedure.getID(), note);

                        ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                            .create(SurePortalApi.class)
                            .rejectProcedure(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RejectProcedureObserver(BelneTecActionActivity.this, procedure));
                    }

                    if (returnSelected) {
                        Procedure procedure = BelneTecActionActivity.this.procedure;
                        String note = edtNote.getText().toString();

                        showProgress();

                        ProcedureActionRequestModel model = new ProcedureActionRequestModel(procedure.getID(), note);

                        ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                            .create(SurePortalApi.class)
                            .returnProcedure(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReturnProcedureObserver(BelneTecActionActivity.this, procedure));
                    }
                }

                // In assign and transfer modes a failed check only shows a toast without
                // returning, so the keyboard is still hidden below.
                if (!TextUtils.isEmpty(assignType) && assignType.equals("TYPE_PROCEDURE_ASSIGN")) {
                    if (UiHelper.isTextEmpty(edtNote)) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_input_content_document));
                    } else if (inputUser.getSelectedChipList1().size() == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_choose_processor));
                    } else {
                        Procedure procedure = BelneTecActionActivity.this.procedure;
                        String note = edtNote.getText().toString();
                        ChipsInput users = inputUser;
                        int mode = BelneTecActionActivity.this.flowType;

                        showProgress();

                        List<String> userIds = new ArrayList<>();

                        // Chip IDs are cast to String because the request models take user IDs as
                        // strings.
                        for (ChipItem chipItem : users.getSelectedChipList1()) {
                            userIds.add((String) chipItem.getId());
                        }

                        ProcedureAssignRequestModel model = new ProcedureAssignRequestModel(procedure.getID(), userIds, mode, note);

                        ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                            .create(SurePortalApi.class)
                            .assignProcedure(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AssignProcedureObserver(BelneTecActionActivity.this, procedure));
                    }
                }

                if (!TextUtils.isEmpty(transferType) && transferType.equals("TYPE_PROCEDURE_TRANSFER")) {

                    if (UiHelper.isTextEmpty(edtNote)) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_input_content_document));
                    } else if (inputUser.getSelectedChipList1().size() == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_not_choose_processor));
                    } else if (inputUser.getSelectedChipList1().size() > 1) {
                        AppUtils.showShortToast(appContext, getString(R.string.text_only_choose_one_user));
                    } else {
                        Procedure procedure = BelneTecActionActivity.this.procedure;
                        String note = edtNote.getText().toString();
                        ChipsInput users = inputUser;
                        int mode = BelneTecActionActivity.this.flowType;

                        showProgress();

                        List<String> userIds = new ArrayList<>();

                        for (ChipItem chipItem : users.getSelectedChipList1()) {
                            userIds.add((String) chipItem.getId());
                        }

                        ProcedureTransferRequestModel model = new ProcedureTransferRequestModel(procedure.getID(), userIds.get(0), note);

                        ApiHelper.createBelneTecRetrofit(BelneTecActionActivity.this)
                            .create(SurePortalApi.class)
                            .transferProcedure(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TransferProcedureObserver(BelneTecActionActivity.this, procedure));
                    }
                }

                AppUtils.hideKeyboard(BelneTecActionActivity.this);
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    /**
     * Asks the server whether the current user must sign this procedure with a digital
     * certificate; the answer arrives as a string that is decoded and parsed with Gson.
     */
    public void checkCurrentUser() {
        showProgress();
        ProcedureCheckUserRequestModel model = new ProcedureCheckUserRequestModel(procedure.getID());

        ApiHelper.createBelneTecRetrofit(appContext)
            .create(SurePortalApi.class)
            .checkCurrentUserProcedure(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    Gson gson = new Gson();
                    ProcedureCheckUserResponseModel responseModel = gson.fromJson(AppUtils.decodeResponse(s), ProcedureCheckUserResponseModel.class);
                    // Only a status equal to STATUS_OK updates the flags; any other status leaves
                    // certificate signing off and signatureId unchanged.
                    if (responseModel.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
                        useDigitalSignature = responseModel.getData().isSignWithDigitalSignature();
                        signatureId = responseModel.getData().getSignatureID();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the screen is closed through onBackPressed and a toast is shown.
                    hideProgress();
                    onBackPressed();
                    AppUtils.showShortToast(appContext, getString(R.string.api_error));
                }

                @Override
                public void onComplete() {
                    // Runs after the single reply; when certificate signing is required it shows
                    // the CA section, loads the signature form (which feeds showAttachments
                    // through onSignatureFormLoaded) and loads the user's signature.
                    if (useDigitalSignature == true) {
                        lnCA.setVisibility(View.VISIBLE);
                        showProgress();
                        DigitalSignatureFileDataRequest request = new DigitalSignatureFileDataRequest(procedure.getID());

                        ApiHelper.createBelneTecRetrofit(appContext)
                            .create(SurePortalApi.class)
                            .getDigitalSignatureFormData(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(new SignatureFileDataMapper(BelneTecActionActivity.this))
                            .subscribe(BelneTecActionActivity.this::onSignatureFormLoaded,
                                BelneTecActionActivity.this::onCaLoadError);

                        // A signature saved on the device is shown at once; otherwise the
                        // signature list is fetched and onSignatureResponse shows what gets saved.
                        if (UserPrefs.getProcedureSignature(appContext) != null) {
                            BelneTecSignature signature = UserPrefs.getProcedureSignature(appContext);
                            showSignature(signature);
                        }
                        else {
                            ApiHelper.getProcedureSignatures(appContext)
                                .concatMap(new ProcedureSignatureMapper(BelneTecActionActivity.this))
                                .subscribe(BelneTecActionActivity.this::onSignatureResponse,
                                    new ProcedureErrorConsumer(BelneTecActionActivity.this));
                        }
                    }

                    // This runs right after the two loads are subscribed, not after they finish,
                    // so the progress shown above disappears before their results arrive.
                    hideProgress();
                }
            });
    }

    /**
     * Uses the user list cached in preferences when there is one; otherwise fetches it, stores it
     * under "LIST_USERS" with Hawk and hands it to onUsersLoaded.
     */
    public final void loadAssignUsers() {
        UserAssignResponseModel user = UserPrefs.getUsers();
        if (user == null) {
            ApiHelper.getUserAssigns(appContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<String, Observable<ArrayList<UserAssign>>>() {
                    @Override
                    public Observable<ArrayList<UserAssign>> apply(String s) throws Exception {
                        Gson gson = new Gson();
                        UserAssignResponseModel model = gson.fromJson(AppUtils.decodeResponse(s), UserAssignResponseModel.class);
                        Hawk.put("LIST_USERS", model);
                        // fromArray with a single list argument emits the whole list as one item,
                        // so onUsersLoaded runs once per fetch.
                        return Observable.fromArray(model.getData());
                    }
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BelneTecActionActivity.this::onUsersLoaded,
                    new ProcedureErrorConsumer(BelneTecActionActivity.this));
        }
        else {
            addUsersToFilter(user.getData());
            inputUser.setFilterableList(userFilterItems);
        }
    }

    /**
     * Editor action handler for the page field: the Done key opens the typed page, and returning
     * true marks the action as consumed.
     */
    public boolean actionDone(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            signPage(selectedFileIndex);
            return true;
        }
        return false;
    }

    /**
     * Builds the preview URL from the server name, the attachment ID and the page, for example ID
     * "A1" and page "3" give "...AttachmentPreview=A1_3.png".
     */
    public final void showSignaturePreview(String id, String page) {
        String fileId = UserPrefs.getServerName().concat("mobileapis/ImageAttach.ashx?AttachmentPreview=");

        String fileName = fileId.concat(id).concat("_").concat(page).concat(".png");
        // Disk and memory caching are both turned off, so each call fetches the page image again
        // rather than reusing a copy cached for the same URL.
        ApiHelper.getSettings(appContext).load(fileName).placeholder(R.drawable.image_placeholder)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .error(R.drawable.image_placeholder)
            .into(imgPage);

        layoutSignature.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignClick(int position) {
        showSigningPosition(signingPositions.get(position));
        scrollView.post(new ScrollToBottomRunnable(this));
    }

    /**
     * position is the attachment index, which both callers pass as selectedFileIndex.
     */
    public final void signPage(int position) {
        String page = edtCountPage.getText().toString();
        // An empty field or any value that parses to 0, such as "0" or "00", gets the zero-page
        // toast instead.
        if (!TextUtils.isEmpty(page) && Integer.parseInt(page) != 0) {
            if (Integer.parseInt(page) > totalPages) {
                AppUtils.showShortToast(appContext, getString(R.string.toast_input_num_large_than_total));
                return;
            }

            String num = "";
            // Drops one leading zero before building the image name: "05" becomes "5", while "007"
            // becomes "07".
            if (Integer.parseInt(String.valueOf(page.charAt(0))) == 0) {
                num = num.concat(page.substring(1));
            }
            else {
                num = page;
            }

            showSignaturePreview(attachments.get(position).getID(), num);
            AppUtils.hideKeyboard(this);
            scrollView.post(new ScrollToBottomRunnable(this));
        }
        else {
            AppUtils.showShortToast(appContext, getString(R.string.toast_input_num_zero));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result is handled; code 70 comes from the certificate chooser opened
        // in OnClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 70:
                    //LOAD SIGNATURE AND STAMP
                    BelneTecSignature signature = data.getParcelableExtra("SIGNATURE_DATA");
                    // Saving the signature first lets later calls of showSigningPosition and
                    // onSignatureResponse read it back from preferences.
                    UserPrefs.saveProcedureSignature(appContext, signature);

                    showSignature(signature);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Appends to userFilterItems without clearing it, so each call adds the whole list again; the
     * user name fills both the second and third fields.
     */
    public final void addUsersToFilter(ArrayList<UserAssign> assigns) {
        if (assigns.size() > 0) {
            for (UserAssign assign : assigns) {
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(assign.getFullName(),
                    assign.getUserName(),
                    assign.getUserName(),
                    assign.getID(), 1,
                    AppUtils.createPrimaryTaskTint(appContext));
                userFilterItems.add(model);
            }
        }
    }

    /**
     * Copies the attachment list and offers only those marked for digital signing in the file
     * spinner, keeping the ID, ID plus extension, name and extension of each.
     */
    public void showAttachments(ArrayList<ProcedureAttachment> newAttachments) {
        if (newAttachments != null && newAttachments.size() > 0) {
            this.attachments = new ArrayList<>(newAttachments);
            signAttachmentItems = new ArrayList<>();
            for (ProcedureAttachment attachment : this.attachments) {
                if (attachment.isDigitalSign()) {
                    signAttachmentItems.add(new SPSpinnerModel(attachment.getID(), attachment.getID().concat(attachment.getExt()),
                        attachment.getName(),
                        attachment.getExt()));
                }
            }
        }
        // Adapter and selection listener are set even when the new list is null or empty; the
        // spinner then uses whatever signAttachmentItems already held.
        fileAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spinner_left_black, R.layout.item_dropdown, signAttachmentItems);

        spFileProcedure.setAdapter(fileAdapter);
        fileAdapter.notifyDataSetChanged();

        spFileProcedure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // When every attachment is signable the spinner position is also the attachment
                // index; otherwise the selected item's ID is looked up, e.g. attachments [A, B]
                // with only B signable map spinner position 0 to index 1.
                if (attachments.size() == signAttachmentItems.size()) {
                    selectedFileIndex = spFileProcedure.getSelectedItemPosition();
                }
                else {
                    for (int i = 0; i < attachments.size(); i++) {
                        if (attachments.get(i).getID().equals(fileAdapter.getItem(spFileProcedure.getSelectedItemPosition()).getIdItem())) {
                            selectedFileIndex = i;
                        }
                    }
                }

                int index = selectedFileIndex;

                // Only an extension equal to ".pdf" exactly shows the page preview section; any
                // other file hides it.
                if (attachments.get(index).getExt().equals(".pdf")) {
                    lnShowPDF.setVisibility(View.VISIBLE);

                    signingPositions = attachments.get(index).getProcedureAttachmentSigningPositions();

                    String fileName = attachments.get(index).getID().concat(attachments.get(index).getExt());

                    // The page name uses totalPages as it stands when the file is selected, before
                    // the page count request below replies.
                    String pageName = attachments.get(index)
                        .getID()
                        .concat("_")
                        .concat(String.valueOf(totalPages).concat(".png"));

                    showProgress();

                    // CountPageObserver receives both names and this activity, so it can act on
                    // the page count for this file.
                    ApiHelper.countPage2(appContext, new CountPageRequest(fileName)).subscribe(new CountPageObserver(BelneTecActionActivity.this, pageName, fileName));

                    // After this loop currentPosition holds the last position, while the page
                    // field and preview show the first one; the adapter is then built over the
                    // same list.
                    if (signingPositions != null && signingPositions.size() != 0) {
                        for (int i = 0; i < signingPositions.size(); i++) {
                            rvAreaSignature.setVisibility(View.VISIBLE);
                            lnNoSignatureArea.setVisibility(View.GONE);
                            layoutSignature.setVisibility(View.VISIBLE);
                            drawSignature.setVisibility(View.VISIBLE);
                            currentPosition = signingPositions.get(i);

                            ProcedureAttachmentSigningPosition firstPosition = signingPositions.get(0);
                            if (firstPosition != null) {
                                showSigningPosition(firstPosition);
                            }
                            else {
                                edtCountPage.setText(String.valueOf("0"));
                            }
                        }
                        signatureAdapter
                            = new SignatureAreaAdapter(appContext, signingPositions, BelneTecActionActivity.this,
                            attachments.get(index).getName());
                        rvAreaSignature.setAdapter(signatureAdapter);
                        signatureAdapter.notifyDataSetChanged();
                    }
                    else {
                        rvAreaSignature.setVisibility(View.GONE);
                        lnNoSignatureArea.setVisibility(View.VISIBLE);
                        layoutSignature.setVisibility(View.GONE);
                        currentPosition = null;
                        drawSignature.setVisibility(View.GONE);
                    }
                }
                else {
                    lnShowPDF.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Ignores its argument and rebuilds the filter from the preferences cache; when that cache is
     * still empty it starts loadAssignUsers again.
     */
    public final void onUsersLoaded(ArrayList<UserAssign> users) {
        UserAssignResponseModel usersCache = UserPrefs.getUsers();
        if (usersCache == null) {
            loadAssignUsers();
        }
        else {
            addUsersToFilter(usersCache.getData());
            inputUser.setFilterableList(userFilterItems);
        }

        // In transfer mode the filter list is handed to the chip input again, and userFilterItems
        // must hold at least one entry here.
        if (!TextUtils.isEmpty(transferType) && transferType.equals("TYPE_PROCEDURE_TRANSFER")) {

            ItemFilterAssignUserModel currentUserModel = userFilterItems.get(0);
            inputUser.setFilterableList(userFilterItems);
        }
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.swt_approve:
                approveSelected = isChecked;
                if (approveSelected) {
                    // The CA section follows the approve toggle only when certificate signing is
                    // required; reject and return hide it, and audit leaves it as it is.
                    if (useDigitalSignature == true) {
                        lnCA.setVisibility(View.VISIBLE);
                    }
                    auditSelected = false;
                    rejectSelected = false;
                    returnSelected = false;

                    swtAudit.setChecked(auditSelected);
                    swtReject.setChecked(rejectSelected);
                    swtReturn.setChecked(returnSelected);
                }
                else {
                    if (useDigitalSignature == true) {
                        lnCA.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.swt_audit:
                auditSelected = isChecked;
                if (auditSelected) {
                    approveSelected = false;
                    rejectSelected = false;
                    returnSelected = false;

                    swtApprove.setChecked(approveSelected);
                    swtReject.setChecked(rejectSelected);
                    swtReturn.setChecked(returnSelected);
                }
                break;
            case R.id.swt_reject:
                rejectSelected = isChecked;
                if (rejectSelected) {
                    if (useDigitalSignature == true) {
                        lnCA.setVisibility(View.GONE);
                    }
                    approveSelected = false;
                    auditSelected = false;
                    returnSelected = false;

                    swtApprove.setChecked(approveSelected);
                    swtReturn.setChecked(returnSelected);
                    swtAudit.setChecked(auditSelected);
                }
                break;
            case R.id.swt_return:
                returnSelected = isChecked;
                if (returnSelected) {
                    if (useDigitalSignature == true) {
                        lnCA.setVisibility(View.GONE);
                    }
                    approveSelected = false;
                    auditSelected = false;
                    rejectSelected = false;

                    swtApprove.setChecked(approveSelected);
                    swtReject.setChecked(rejectSelected);
                    swtAudit.setChecked(auditSelected);
                }
                break;
        }
    }

    /**
     * Certificate ID from the check-user reply, sent with the PIN when approving with a digital
     * signature.
     */
    public String signatureId;

    /**
     * A failed signature form load hides the whole CA section rather than showing an error.
     */
    public final void onCaLoadError(Throwable throwable) {
        hideProgress();
        lnCA.setVisibility(View.GONE);
    }

    public final void onSignatureFormLoaded(DigitalSignatureFileDataResponse response) {
        // A null response leaves the progress indicator untouched, and an empty attachment list
        // leaves the file spinner as it was.
        if (response != null) {
            hideProgress();
            if (response.getData().getAttachments().size() > 0) {
                showAttachments(response.getData().getAttachments());
            }
        }
    }

    /**
     * Static so helper classes holding the activity can start the check; it shows progress and
     * leaves the reply to CheckAttachmentObserver.
     */
    public static void checkAttachment(BelneTecActionActivity activity, String fileName, String page) {
        activity.showProgress();
        ApiHelper.checkAttachment2(activity.appContext, new CheckAttachmentRequest(fileName, page)).subscribe(new CheckAttachmentObserver(activity));
    }

    @Override
    public void onAreaSelected(Rect rect) {
    }

    /**
     * Shows the page of a signing position and marks the signing area on it, using
     * selectedFileIndex to pick the attachment.
     */
    public final void showSigningPosition(ProcedureAttachmentSigningPosition position) {
        edtCountPage.setText(String.valueOf(position.getPageNumber()));
        showSignaturePreview(attachments.get(selectedFileIndex).getID(), String.valueOf(position.getPageNumber()));
        drawSignature.setSignatureFlags(position.isHasSignature(), position.isHasStamp(), position.isHasInfo());

        // Convert PDF point coordinates to preview pixels
        Rect rect = new Rect();
        // Example: x = 306 points on a 1080-pixel page gives 306 * 1080 / 612 = 540; y = 396
        // points on a 1397-pixel page gives 396 * 1397 / 792 = 698.
        rect.left = (position.getCoordinateX() * pageWidth) / 612;
        rect.top = (position.getCoordinateY() * pageHeight) / 792;
        // The box keeps the overlay's own width and height offsets; only its top-left corner comes
        // from the position.
        rect.bottom = rect.top + drawSignature.getOffsetY();
        rect.right = rect.left + drawSignature.getOffsetX();

        Drawable dragIcon = ContextCompat.getDrawable(appContext, R.drawable.ico_paragraph_sample);
        Drawable signatureDrawable = imgSignature.getDrawable();
        Drawable stampDrawable = imgStamp.getDrawable();

        // The signature and stamp drawables exist only after showSignature's Glide loads have
        // filled the two image views, so before that no area is drawn.
        if (dragIcon != null && signatureDrawable != null && stampDrawable != null) {
            drawSignature.setDrawables(rect, signatureDrawable, stampDrawable, dragIcon);
            showSignature(UserPrefs.getProcedureSignature(appContext));
        }
    }

    /**
     * These static accessors let listener and observer classes read the activity's state through
     * the instance they were given.
     */
    public static ProcedureAttachmentSigningPosition getCurrentPosition(BelneTecActionActivity activity) {
        return activity.currentPosition;
    }

    public static int getTotalPages(BelneTecActionActivity activity) {
        return activity.totalPages;
    }

    public static int getSelectedFileIndex(BelneTecActionActivity activity) {
        return activity.selectedFileIndex;
    }

    /**
     * Ignores the response and shows the signature only if one is saved in preferences by then.
     */
    public final void onSignatureResponse(BelneTecSignatureResponse response) {
        if (UserPrefs.getProcedureSignature(appContext) != null) {
            BelneTecSignature signature = UserPrefs.getProcedureSignature(appContext);
            showSignature(signature);
        }
    }

    /**
     * Image URLs are the server name followed by the file names from the signature; Glide loads
     * them into the views that showSigningPosition later reads.
     */
    public final void showSignature(BelneTecSignature signature) {
        tvUserCA.setText(signature.getName());
        String signatureImage = UserPrefs.getServerName().concat(signature.getSignatureImageFileName());
        String stampImage = UserPrefs.getServerName().concat(signature.getStampImageFileName());

        Glide.with(appContext).load(signatureImage).into(imgSignature);
        Glide.with(appContext).load(stampImage).into(imgStamp);
    }
}
