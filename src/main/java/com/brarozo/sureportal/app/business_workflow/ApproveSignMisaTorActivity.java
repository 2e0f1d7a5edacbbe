/*
 * Drives the digital-signing approval screen for one document, whose id arrives as the ID_DOCUMENT
 * intent extra. Choosing a signer in the first spinner shows or hides the OTP row and loads that
 * signer's signature and stamp images. Choosing an attachment in the second spinner fetches its
 * sign areas, and these become rows in the position list. Viewing a row fetches the page image and
 * overlays the area, scaled onto it. The header's right button first checks the comment. Then,
 * depending on the selected signer's count number, it either sends the entered OTP for checking or
 * submits the approval at once. Every server call goes through the same Retrofit helper, runs on
 * the io scheduler and reports back on the main thread to an observer that receives this activity.
 */
package com.brarozo.sureportal.app.business_workflow;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.UserSignatureAdapter;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import com.bumptech.glide.RequestBuilder;
import app.network2.ApiHelper;
import app.task.widgets.ItemSpacingDecoration;
import app.task.widgets.button.ButtonAnimationListener;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.workflow.callbacks.ApproveBackgroundTarget;
import app.workflow.callbacks.ApproveImageTarget;
import app.workflow.callbacks.ApproveSignatureObserver;
import app.workflow.callbacks.OtpCheckObserver;
import app.workflow.callbacks.PageImageObserver;
import app.workflow.callbacks.SignAreasObserver;
import app.workflow.callbacks.SignatureListObserver;
import app.workflow.callbacks.ApproveResultObserver2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.ApproveWithThirdPartySignatureActionRequest;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.CheckOtpRequest;
import com.brarozo.sureportal.models.business_workflow.GetAttachmentsIsSignCaModel;
import com.brarozo.sureportal.models.business_workflow.GetAttachmentsIsSignCaResponse;
import com.brarozo.sureportal.models.business_workflow.GetPageImageByAttachmentIdModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageByAttachmentIdRequest;
import com.brarozo.sureportal.models.business_workflow.GetSignAreasModel;
import com.brarozo.sureportal.models.business_workflow.GetSignAreasRequest;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.MisaTorAreaSignatureView;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.timer_button.TimerButton;
import com.brarozo.sureportal.models.sign_server.SendOtpRequest;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as listener for the position list's view and delete actions and for rectangle selection in
 * the area overlay; of these, only onView has a body.
 */
public class ApproveSignMisaTorActivity extends BaseActivity implements UserSignatureAdapter.SignatureListener, MisaTorAreaSignatureView.OnRectSelectedListener {
    public SPHeader spHeader;
    public Spinner spinnerUserSignature;
    public Spinner spinnerFileSignature;
    public RecyclerView rcvListSignature;
    public ImageView imageViewPage;
    public MisaTorAreaSignatureView drawView;
    public ProgressBar progressBarLoadingImage;
    public RelativeLayout layoutSignature;
    public TextView textViewTitleListSignature;
    public TextView textViewTitleAreaSignature;
    public TimerButton timerButton;
    public EditText editTextOtp;
    public EditText editTextReason;
    public NestedScrollView scrollView;
    public TextView textWorkflowApprovebsNguoiky;
    public TextView textWorkflowApprovebsTaptinky;
    public RelativeLayout layoutOtp;

    public ArrayList<SPSpinnerModel> userSignatureItems;
    public ColorSpinnerAdapter userSignatureAdapter;
    public UserSignatureAdapter signaturePositionAdapter;
    /**
     * Document being approved, read from the ID_DOCUMENT extra in initViews2 and sent with the
     * attachment, sign-area, page-image and approval requests.
     */
    public String documentId;
    /**
     * Rebuilt from each successful attachment response, but the adapter is only replaced when that
     * response has at least one item.
     */
    public ArrayList<SPSpinnerModel> fileSignatureItems;
    public ColorSpinnerAdapter fileSignatureAdapter;
    /**
     * Empty list handed to the position adapter at startup; addSignaturePositions appends through
     * the adapter's own signingPositions list instead.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> signaturePositions;
    /**
     * Signer's signature and stamp images; drawSignatureArea draws the area only when both are
     * non-null, so they must be set before a row is viewed.
     */
    public Drawable signatureDrawable;
    public Drawable stampDrawable;

    /**
     * Static pass-through that exposes the activity's signer adapter to code holding only an
     * activity reference.
     */
    public static ColorSpinnerAdapter getUserSignatureAdapter(ApproveSignMisaTorActivity activity) {
        return activity.userSignatureAdapter;
    }

    /**
     * Static entry point for the third-party approval. It shows progress and builds the request
     * from documentId, the comment text and the selected signer code, and the reply goes to
     * ApproveResultObserver2. Unlike submitSignature it calls
     * approveWithThirdPartySignatureAction, though both send the same request type.
     */
    public static void approveWithThirdPartySignature(ApproveSignMisaTorActivity activity) {
        activity.showProgress();
        ApproveWithThirdPartySignatureActionRequest request = new ApproveWithThirdPartySignatureActionRequest(activity.documentId,
                activity.editTextReason.getText().toString(), activity.getSelectedUserCode());
        ApiHelper.createMisaTorRetrofit(activity.appContext)
                .create(SurePortalApi.class)
                .approveWithThirdPartySignatureAction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproveResultObserver2(activity));
    }

    /**
     * Static pass-through that starts the attachment list request for the given activity.
     */
    public static void requestSignCaAttachments(ApproveSignMisaTorActivity activity) {
        activity.loadSignCaAttachments();
    }

    public static ArrayList getUserSignatureItems(ApproveSignMisaTorActivity activity) {
        return activity.userSignatureItems;
    }

    /**
     * Static pass-through turning a sign-area result into position rows; the raw list must hold
     * GetSignAreasModel items, since addSignaturePositions reads each element as one.
     */
    public static void showSignAreas(ApproveSignMisaTorActivity activity, ArrayList list) {
        activity.addSignaturePositions(list);
    }

    /**
     * Static pass-through that overlays the sign area of model on a page image whose server size
     * is now known.
     */
    public static void showPageImage(ApproveSignMisaTorActivity activity, ProcedureAttachmentSigningPositionModel model,
            GetPageImageByAttachmentIdModel pageImage) {
        activity.drawSignatureArea(model, pageImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_sign_business_workflow;
    }

    @Override
    public void initViews2() {
        spHeader.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_workflow_approvebs_duyetkyso));
        spHeader.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_workflow_approvebs_duyet));
        // getStringExtra gives null when the extra is absent, and that null would then go into
        // every request built from documentId.
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(appContext);
        // With its own scrolling and nested scrolling switched off, the list leaves scrolling to
        // the surrounding NestedScrollView.
        layoutManager.setScrollingEnabled(false);
        rcvListSignature.setLayoutManager(layoutManager);
        rcvListSignature.setNestedScrollingEnabled(false);
        signaturePositions = new ArrayList<>();
        signaturePositionAdapter = new UserSignatureAdapter(appContext, signaturePositions, true);
        // Routes the adapter's row callbacks to onView and onDelete of this activity.
        signaturePositionAdapter.listener = this;
        rcvListSignature.setAdapter(signaturePositionAdapter);
        rcvListSignature.addItemDecoration(new ItemSpacingDecoration(appContext));
        // Countdown length of the send button; onAnimationStart below sends the code when the
        // countdown begins.
        timerButton.setDuration(29000L);
    }

    @Override
    public void initData() {
        getWindow().getDecorView();

        // Loads the signer list as soon as data setup starts; SignatureListObserver receives this
        // activity for the reply.
        ApiHelper.createMisaTorRetrofit(appContext)
                // Call to create service
                .create(SurePortalApi.class)
                // Call to API
                .getPersonalDigitalSignatures()
                // Use Schedulers.io() to subscribe to observable in io-thread and
                // AndroidSchedulers.mainThread() to watch observable in UI-thread.
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureListObserver(this));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // A comment is required on every path; an empty field only shows a toast and
                // nothing is sent.
                if (UiHelper.isEmptyText(editTextReason)) {
                    AppUtils.showShortToast(appContext, getString(R.string.text_comment_title));
                    return;
                }
                // Relies on userSignatureAdapter already holding the signers. The selected
                // signer's count number picks the path: 2 needs an OTP and sends it for checking,
                // 0 approves at once, and any other value makes the click do nothing.
                int countNumber = userSignatureAdapter.getItem(spinnerUserSignature.getSelectedItemPosition()).getCountNumber();
                if (countNumber == 2) {
                    if (UiHelper.isEmptyText(editTextOtp)) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_otp_is_empty));
                        return;
                    }
                    // Only an empty OTP field returns early; otherwise checkOtp is the only action
                    // taken here, and nothing is submitted directly on this path.
                    checkOtp(getSelectedUserCode(), editTextOtp.getText().toString());
                }
                if (countNumber == 0) {
                    submitSignature();
                }
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
        timerButton.setButtonAnimationListener(new ButtonAnimationListener() {

            @Override
            public void onAnimationStart() {
                // the signing service sends the code by SMS: once sent, it is read from the inbox into the field
                ApiHelper.createMisaTorRetrofit(appContext)
                        .create(SurePortalApi.class)
                        .sendOtp(new SendOtpRequest(getSelectedUserCode()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OtpCheckObserver(ApproveSignMisaTorActivity.this, false));
            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

    /** Fills the OTP field from the SMS inbox; without READ_SMS it is asked for first, and code 801 reads once granted. */
    public void fillOtpFromSms() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 801);
        } else {
            editTextOtp.setText(extractYear(readOtpFromSms()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the read only for request code 801 when the first result is granted; a denial
        // leaves the OTP field as it is, with no message.
        if (requestCode == 801 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fillOtpFromSms();
        }
    }

    // Returns the body of the first inbox message sent by the OTP sender, or "" if there is none.
    public String readOtpFromSms() {
        Uri uri = Uri.parse("content://sms/inbox");
        Cursor cursor = null;
        cursor = getContentResolver().query(uri, null, null, null, null);
        int cursorLength = cursor.getCount();
        String passcode = "";
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursorLength; i++) {
                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                String Body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                if (address.equals("OTPSENDER")) {
                    // Closed here because this early return skips the close at the end of the
                    // method.
                    cursor.close();
                    return Body;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return passcode;
    }

    /**
     * Shows progress and sends the signer code and the typed OTP for verification.
     * OtpCheckObserver gets true here, but false when the code is sent, so one observer type
     * serves both calls.
     */
    private void checkOtp(String userCode, String passCode)  {
        showProgress();
        ApiHelper.createMisaTorRetrofit(appContext)
                .create(SurePortalApi.class)
                .checkOtp(new CheckOtpRequest(userCode, passCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpCheckObserver(this, true));
    }

    /**
     * Direct approval used when the signer's count number is 0. It sends the same request fields
     * as the third-party approval, but to approveWithSignatureAction, and ApproveSignatureObserver
     * takes the reply.
     */
    private void submitSignature() {
        showProgress();
        ApiHelper.createMisaTorRetrofit(appContext)
                .create(SurePortalApi.class)
                .approveWithSignatureAction(new ApproveWithThirdPartySignatureActionRequest(documentId, editTextReason.getText().toString(), getSelectedUserCode()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproveSignatureObserver(this));
    }

    /**
     * Code of the signer selected in the first spinner; this fails with a NullPointerException
     * while userSignatureAdapter is still null.
     */
    public final String getSelectedUserCode() {
        return userSignatureAdapter.getItem(spinnerUserSignature.getSelectedItemPosition()).getCode();
    }

    /**
     * Asks for this document's attachments with a single documentId-equal filter, then fills the
     * file spinner from the reply.
     */
    public final void loadSignCaAttachments() {
        List<BSRequestModel.WhereBean> whereList = new ArrayList();
        whereList.add(new BSRequestModel.WhereBean("documentId", "equal", documentId));
        ApiHelper.createMisaTorRetrofit(appContext)
                // Call to create service
                .create(SurePortalApi.class)
                // Call to API
                .getAttachmentsIsSignCa(new BSRequestModel(whereList))
                // Use Schedulers.io() to subscribe to observable in io-thread and
                // AndroidSchedulers.mainThread() to watch observable in UI-thread.
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        // The string body is passed through AppUtils.decryptResponse before Gson
                        // maps it onto GetAttachmentsIsSignCaResponse.
                        GetAttachmentsIsSignCaResponse resp = gson.fromJson(AppUtils.decryptResponse(response), GetAttachmentsIsSignCaResponse.class);
                        // A status other than STATUS_OK is dropped without any message, leaving
                        // the spinner unchanged.
                        if (resp.getStatus() == app.common.codes.ResponseCodes.STATUS_OK.intValue()) {
                            fileSignatureItems = new ArrayList();
                            for (GetAttachmentsIsSignCaModel sign : resp.getData()) {
                                SPSpinnerModel spinner = new SPSpinnerModel();
                                // Each attachment's text becomes the shown name, and its value
                                // becomes the code that selectSpinnerFile later sends to
                                // getSignAreas.
                                spinner.DisplayName = sign.getText();
                                spinner.Code = sign.getValue();
                                fileSignatureItems.add(spinner);
                            }
                            // With an empty list no adapter is set, so fileSignatureAdapter keeps
                            // its earlier value, which may be null, for selectSpinnerFile and
                            // addSignaturePositions to read.
                            if (fileSignatureItems != null && fileSignatureItems.size() > 0) {
                                fileSignatureAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spinner_left_black, R.layout.item_dropdown, fileSignatureItems);
                                // Setting an adapter makes the spinner report its first selection,
                                // which reaches selectSpinnerFile through the binding's listener.
                                spinnerFileSignature.setAdapter(fileSignatureAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends here with a generic toast, and the file spinner is
                        // left as it was.
                        AppUtils.showShortToast(appContext, getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the first four consecutive digits in the text, or "" for null, empty or digit-free
     * input. For "code 482913" it yields "4829", since find stops after the first four digits of
     * the run.
     */
    public final String extractYear(String subjectValue) {
        if (subjectValue != null && !subjectValue.isEmpty()) {
            Pattern pattern = Pattern.compile("(\\d{4})");
            Matcher matcher = pattern.matcher(subjectValue);
            if (matcher.find()) {
                String year = matcher.group(1);
                return year;
            }
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // Binding on the decor view fills every view field and installs both spinner listeners;
        // those fields stay null until this call has run.
        ButterKnife.bind(this, decorView);

    }

    public void selectSpinnerUser(int position) {
        // The item's isShow flag alone decides whether the OTP row is visible for this signer.
        if (userSignatureAdapter.getItem(position).isShow()) {
            layoutOtp.setVisibility(View.VISIBLE);
        } else {

            layoutOtp.setVisibility(View.GONE);
        }
        String userId = userSignatureAdapter.getItem(position).getCode();
        // Starts two image loads for the signer code: the signature image and the stamp image.
        // Each URL is the server name directly followed by its path, so the stored server name
        // must end with a separator.
        RequestBuilder<Drawable> approveImageTarget = ApiHelper.getSettings(appContext)
                .asDrawable();
        approveImageTarget.load(UserPrefs.getServerName().concat("Sure/SignServer/GetSignatureImage?signatureId=").concat(userId));
        approveImageTarget.into(new ApproveImageTarget(this));
        RequestBuilder<Drawable> approveBackgroundTarget = ApiHelper.getSettings(appContext)
                .asDrawable();
        approveBackgroundTarget.load(UserPrefs.getServerName().concat("Sure/SignServer/GetStampImage?signatureId=").concat(userId));
        approveBackgroundTarget.into(new ApproveBackgroundTarget(this));
    }

    public void selectSpinnerFile(int position) {
        // Fetches the sign areas of the chosen attachment. It needs fileSignatureAdapter to be
        // set, which happens only after a non-empty attachment list.
        GetSignAreasRequest request = new GetSignAreasRequest(documentId, fileSignatureAdapter.getItem(position).getCode());
        ApiHelper.createMisaTorRetrofit(appContext)
                .create(SurePortalApi.class)
                .getSignAreas(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignAreasObserver(this));
    }


    @Override
    public void onView(ProcedureAttachmentSigningPositionModel model) {
        // Shows the loading bar and the area title first. The page request carries the row's
        // attachment and page number, and PageImageObserver keeps the row model for the drawing
        // step.
        progressBarLoadingImage.setVisibility(View.VISIBLE);
        textViewTitleAreaSignature.setVisibility(View.VISIBLE);
        GetPageImageByAttachmentIdRequest request = new GetPageImageByAttachmentIdRequest(documentId, model.getAttachmentID(), model.getPageNumber());
        ApiHelper.createMisaTorRetrofit(appContext)
                .create(SurePortalApi.class)
                .getPageImageByAttachmentId(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageImageObserver(this, model));
    }

    public final void drawSignatureArea(ProcedureAttachmentSigningPositionModel model, GetPageImageByAttachmentIdModel getPageImageByAttachmentIdModel) {
        // Sizes the overlay to the page image view so it covers the same area as the shown page.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                imageViewPage.getWidth(), imageViewPage.getHeight());
        drawView.setLayoutParams(layoutParams);
        // Gives the overlay both the shown size and the server page size to scale with.
        drawView.setPageSize(imageViewPage.getWidth(), imageViewPage.getHeight(), getPageImageByAttachmentIdModel.getWidth(), getPageImageByAttachmentIdModel.getHeight());
        drawView.setCallBack(this);
        drawView.setDoubleTap(false);
        drawView.updateLayout(model.isHasSignature(), model.isHasStamp(), model.isHasInfo());
        Rect drawingRect = new Rect();
        // Scales server coordinates to the view: with x 300, server page width 1000 and view width
        // 500, left is 300*500/1000 = 150. Multiplying before the integer division keeps
        // precision, and a server width or height of 0 throws ArithmeticException.
        drawingRect.left = model.getCoordinateX() * imageViewPage.getWidth() / getPageImageByAttachmentIdModel.getWidth();
        drawingRect.top = model.getCoordinateY() * imageViewPage.getHeight() / getPageImageByAttachmentIdModel.getHeight();
        // Only the corner is scaled; the rectangle's size comes from the overlay's own offsets.
        drawingRect.bottom = drawingRect.top + drawView.getOffsetY();
        drawingRect.right = drawingRect.left + drawView.getOffsetX();
        Drawable rightDrawable = ContextCompat.getDrawable(appContext, R.drawable.ico_paragraph_sample);
        // Nothing is drawn unless the sample drawable and both signer images are present.
        if (rightDrawable != null && signatureDrawable != null && stampDrawable != null) {
            drawView.setAreaWithDrawables(drawingRect, signatureDrawable, stampDrawable, rightDrawable);
        }
    }

    /**
     * Appends one row per sign area and tags each with the attachment and signer selected in the
     * two spinners at that moment. Calling it again for another file adds to the existing rows
     * rather than replacing them.
     */
    public final void addSignaturePositions(ArrayList<GetSignAreasModel> listPositions) {
        for (GetSignAreasModel model : listPositions) {
            ProcedureAttachmentSigningPositionModel positionModel = new ProcedureAttachmentSigningPositionModel();
            positionModel.setAttachmentID(fileSignatureAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCode());
            positionModel.setAttachmentName(fileSignatureAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getDisplayName());
            positionModel.setPageNumber(model.getPage());
            positionModel.setCoordinateX(model.getCoordinateX());
            positionModel.setCoordinateY(model.getCoordinateY());
            positionModel.setHasSignature(model.isHasSignature());
            positionModel.setHasStamp(model.isHasStamp());
            positionModel.setHasInfo(model.isHasInformation());
            positionModel.setSignerID(userSignatureAdapter.getItem(spinnerUserSignature.getSelectedItemPosition()).getCode());
            positionModel.setSignerName(userSignatureAdapter.getItem(spinnerUserSignature.getSelectedItemPosition()).getDisplayName());
            // notifyDataSetChanged runs once per area, and the title appears only if at least one
            // area was added, so an empty list changes nothing.
            signaturePositionAdapter.signingPositions.add(positionModel);
            signaturePositionAdapter.notifyDataSetChanged();
            textViewTitleListSignature.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDelete(ProcedureAttachmentSigningPositionModel model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRectSelected(Rect rect) {

    }
}
