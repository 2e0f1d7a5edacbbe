/*
 * Lets a user mark where each signer should sign on pages of an attached PDF. An event carrying
 * the document list fills the file spinner with signable PDFs. Selecting a file asks the server
 * for its page count, then loadPagePreview checks whether that page's image exists and, if so,
 * shows it through Glide under a drawing view sized to the screen width. A rectangle drawn on that
 * view becomes a signing-position model, scaled from screen pixels to 612×792 page points and
 * appended to the adapter's list. Tapping a saved entry restores its page, flags and rectangle
 * through the same count-then-preview path, and pending network calls share one
 * CompositeDisposable cleared when the view is destroyed.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.UserSignatureAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.belnetec.listeners.SignatureTypesObserver;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;
import app.network2.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentRequest;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentResponse;
import com.brarozo.sureportal.models.quaravel.CountPageRequest;
import com.brarozo.sureportal.models.quaravel.CountPageResponse;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.models.quaravel.UserInWorkflowTemplateSignWithDigitalSignatureRequest;
import com.brarozo.sureportal.models.eventbus.ListFileSignatureMessageEvent;
import com.brarozo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.DrawAreaSignatureView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;

/**
 * The draw view reports a finished rectangle through onAreaSelected, and the adapter reports view
 * and delete taps on saved positions through onView and onDelete; onClick has no work because
 * clicks are routed by the binding class.
 */
public class SignatureRegisterBelneTecFragment extends BaseFragment implements DrawAreaSignatureView.OnAreaSelectedListener,
        View.OnClickListener, UserSignatureAdapter.SignatureListener {

    public Spinner spinnerUserProcedure;

    /**
     * Signers offered for a position. This class never assigns these two fields, so they must be
     * filled before onAreaSelected or onView index into them.
     */
    public ArrayList<SPSpinnerModel> userSpinnerList;
    public ColorSpinnerAdapter userSpinnerAdapter;

    public Spinner spinnerFileSignature;

    /**
     * One entry per signable PDF. DisplayName is the file name shown, Code is ID plus extension
     * and is sent to the server as the file path, and DisplayNameOrigin is the bare ID used to
     * name page images and match saved positions.
     */
    public ArrayList<SPSpinnerModel> fileSpinnerList;
    public ColorSpinnerAdapter fileSpinnerAdapter;

    /**
     * Holds the current 1-based page number as text. Every page action parses it from here, so it
     * is the only record of which page is shown.
     */
    public EditText editTextNumPage;

    public Button buttonShowPage;

    public ImageView imageViewPage;

    public TextView textViewTotalPage;

    /**
     * Laid out with the same size as imageViewPage so rectangle coordinates line up with the page
     * image.
     */
    public DrawAreaSignatureView drawView;

    public CheckBox checkBoxSignature;

    public CheckBox checkBoxStamp;

    public CheckBox checkBoxInfo;

    public RecyclerView rcvListSignature;

    public UserSignatureAdapter signatureAdapter;

    /**
     * Handed to the adapter at construction; later reads and edits go through the adapter's
     * signingPositions instead.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> signaturePositions;

    public TextView textViewTitleListSignature;

    public NestedScrollView scrollView;

    public ImageView imageViewPrevious;

    public ImageView imageViewNext;

    // Lưu lại diện tích khung vẽ đã tính được
    public int pageWidthPixels;
    public int pageHeightPixels;

    /**
     * Rectangle of a saved position picked in onView. While it is non-null, selectSpinnerFile
     * keeps the page number; the next successful preview draws it and sets it back to null.
     */
    public Rect selectedRect;
    /**
     * Upper bound for page input. While it is 0, every page number fails loadPagePreview's range
     * check, so no preview loads before a count arrives.
     */
    public int totalPages = 0;

    // Cờ kiểm tra khi đặt tay kí chưa load hết file thì ko scroll xuống dưới cùng màn hình
    public boolean shouldScrollToBottom;

    /**
     * Holds the subscriptions from checkAttachment2 and countPage2 so onDestroyView can cancel
     * callbacks that would touch released views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns the adapter's live list, so callers see additions and deletions made later.
     */
    public ArrayList<ProcedureAttachmentSigningPositionModel> getSignaturePositions() {
        return signatureAdapter.signingPositions;
    }

    /**
     * Load các file đính kèm có thể ký và PDF
     */
    public void loadSignableFiles(ArrayList<FileTrackingWorkflowDocumentModel> fileList) {
        // Null or empty input leaves the spinner untouched.
        if (fileList != null && fileList.size() > 0) {
            fileSpinnerList = new ArrayList<>();
            for (FileTrackingWorkflowDocumentModel file : fileList) {
                // Only files flagged as signature files with a .pdf extension, compared in lower
                // case, are kept; for example REPORT.PDF passes and notes.docx does not.
                if (file.isSignature() && file.getFileExt().toLowerCase().equals(".pdf")) {
                    SPSpinnerModel bd = new SPSpinnerModel();
                    bd.DisplayName = file.getFileName();
                    bd.Code = file.getID().concat(file.getFileExt());
                    bd.DisplayNameOrigin = file.getID();
                    fileSpinnerList.add(bd);
                }
            }

            // If no file qualifies, the spinner keeps whatever adapter it had before.
            if (fileSpinnerList != null && fileSpinnerList.size() > 0) {
                fileSpinnerAdapter = new ColorSpinnerAdapter(contextDagger,
                        R.layout.item_spinner_left_black, R.layout.item_dropdown, fileSpinnerList);
                spinnerFileSignature.setAdapter(fileSpinnerAdapter);
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(getActivity());
        // Quản lý recycle view có thể scroll hoặc không
        CustomRecycleViewLayoutManager llm = new CustomRecycleViewLayoutManager(getActivity());
        // The list does not scroll itself, and nested scrolling is off too, so the outer
        // NestedScrollView scrolls the whole screen including every saved position.
        llm.setScrollingEnabled(false);
        rcvListSignature.setLayoutManager(llm);
        rcvListSignature.setNestedScrollingEnabled(false);

        // A new empty list is created each time initViews runs.
        signaturePositions = new ArrayList<>();
        signatureAdapter = new UserSignatureAdapter(contextDagger, signaturePositions);
        signatureAdapter.listener = this;
        rcvListSignature.setAdapter(signatureAdapter);
        rcvListSignature.addItemDecoration(new ItemSpacingDecoration(getActivity()));

        editTextNumPage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action loads the page; returning true consumes it, and other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.hideKeyboard(getActivity());
                    loadPagePreview();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hàm gọi khi load trang ảnh đính kèm
     */
    public void loadPagePreview() {
        // Input is checked in this order: digits only, not above totalPages, not zero. With 12
        // pages, 'abc', '13' and '0' each show their own toast and nothing loads.
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            AppUtils.showShortToast(contextDagger, this.getString(R.string.toast_input_num_page_is_number));
            return;
        }

        if (Integer.parseInt(editTextNumPage.getText().toString()) > totalPages) {
            AppUtils.showShortToast(contextDagger, this.getString(R.string.toast_input_num_large_than_total));
            return;
        }

        if (Integer.parseInt(editTextNumPage.getText().toString()) == 0) {
            AppUtils.showShortToast(contextDagger, this.getString(R.string.toast_input_num_equal_zero));
            return;
        }

        AppUtils.hideKeyboard(getActivity());
        showProgressDialog();
        // Layout hình ảnh đính kèm
        String fileID = fileSpinnerAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getDisplayNameOrigin();

        Activity activity = getActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Lấy chiều rộng của card bằng với chiều rộng thiết bị
        pageWidthPixels = displayMetrics.widthPixels;

        // float height = width * aspect ratio
        // 612 x 792 là kích thước trang Letter
        pageHeightPixels = Math.round(pageWidthPixels * 792 / 612);

        // Both views get the same size so a drawn rectangle maps onto the same page area. The
        // height uses integer arithmetic, so a 1080 px wide screen gives 1080*792/612 = 1397 px,
        // with the fraction dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pageWidthPixels, pageHeightPixels);
        imageViewPage.setLayoutParams(layoutParams);
        drawView.setLayoutParams(layoutParams);
        // The callback is set again on every load; it leads to onAreaSelected below.
        drawView.setCallBack(this);

        String pageIdx = editTextNumPage.getText().toString();

        // Page images are named fileID_page.png; for example ID abc, page 3 gives abc_3.png. The
        // same name is checked here and fetched below.
        String imageName = fileID
                .concat("_")
                .concat(pageIdx)
                .concat(".png");

        String filePath = fileSpinnerAdapter.getItem(spinnerFileSignature.getSelectedItemPosition()).getCode();
        // Check ảnh đã cắt chưa
        CheckAttachmentRequest checkAttachmentRequest = new CheckAttachmentRequest(imageName, filePath);

        // Asks whether the server already has that page image. The reply is an encrypted string
        // that AppUtils.decryptResponse decodes before Gson parses it.
        ApiHelper.checkAttachment2(contextDagger, checkAttachmentRequest)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(String encryptedCheckAttachmentRes) {
                        String checkAttachmentJson = AppUtils.decryptResponse(encryptedCheckAttachmentRes);
                        CheckAttachmentResponse checkAttachmentResponse = new Gson().fromJson(checkAttachmentJson, CheckAttachmentResponse.class);
                        // If the status is not OK or the image is not there yet, nothing is shown
                        // and only the dialog is hidden.
                        if (checkAttachmentResponse.getStatus() == ResponseCodes.STATUS_OK) {
                            if (checkAttachmentResponse.isData()) {
                                // Đã có ảnh đính kèm -> Load luôn
                                String previewImageUrl = UserPrefs.getServerName()
                                        .concat("mobileapis/ImageAttach.ashx?AttachmentPreview=")
                                        .concat(fileID)
                                        .concat("_")
                                        .concat(pageIdx)
                                        .concat(".png");

                                // Glide caches the image on disk and in memory, so revisiting a
                                // page does not refetch it.
                                ApiHelper.getSettings(contextDagger)
                                        .load(previewImageUrl)
                                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                                        .into(imageViewPage);

                                // A rectangle restored by onView is drawn only once its page image
                                // has been found. It is then cleared so later loads do not redraw
                                // it.
                                if (selectedRect != null) {
                                    drawView.setArea(selectedRect);
                                    selectedRect = null;
                                }
                            }
                        }

                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete does not run, so shouldScrollToBottom keeps
                        // its value.
                        hideProgressDialog();

                    }

                    @Override
                    public void onComplete() {
                        // After a file-list event the flag is false, so the first load skips the
                        // scroll and sets the flag. Every later completed load scrolls down.
                        if (shouldScrollToBottom) {
                            scrollToBottom();
                        } else {
                            shouldScrollToBottom = true;
                        }
                    }
                });

    }

    public final void scrollToBottom() {
        // Posting waits for pending layout, so the child's bottom already includes rows just added
        // to the list.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
            }
        });

    }

    /**
     * Hàm gọi khi chọn một file đính kèm trong spinner
     *
     * @param position vị trí file đính kèm vừa chọn
     */
    public void selectSpinnerFile(int position) {

        // Code is the ID-plus-extension path built in loadSignableFiles.
        String filePath = fileSpinnerAdapter.getItem(position).getCode();

        CountPageRequest countPageRequest = new CountPageRequest(filePath);
        ApiHelper.countPage2(contextDagger, countPageRequest)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(String encryptedCountPageRes) {
                        String countPageJson = AppUtils.decryptResponse(encryptedCountPageRes);
                        CountPageResponse countPageResponse = new Gson().fromJson(countPageJson, CountPageResponse.class);

                        // On a non-OK status or an error, nothing changes and no preview loads.
                        if (countPageResponse.getStatus() == ResponseCodes.STATUS_OK) {
                            // Sau khi tải xong file đính kèm thì hiển thị số trang
                            textViewTotalPage.setText(" / ".concat(String.valueOf(countPageResponse.getData())));
                            // Số trang của file đính kèm
                            totalPages = countPageResponse.getData();
                            // Coi số trang mặc định là số trang cuối cùng của file đính kèm
                            if (selectedRect == null) {
                                // When a saved position is being restored, the page set by onView
                                // is kept. Otherwise the last page is shown, so a 7-page file
                                // opens at page 7.
                                editTextNumPage.setText(String.valueOf(totalPages));
                            }

                            // Load ảnh của trang chưa indicate
                            loadPagePreview();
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

    public void onClickImagePrevious() {
        // Click nút trước thì load lên ảnh đến trang trước.
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            // Invalid text goes to loadPagePreview so that its toast explains the problem.
            loadPagePreview();
            return;
        }
        int currentPage = Integer.parseInt(editTextNumPage.getText().toString());

        // Page 1 is the lower bound, so nothing happens there.
        if (currentPage == 1) {
            return;
        }

        editTextNumPage.setText(String.valueOf(currentPage - 1));
        loadPagePreview();
    }

    public void onClickImageNext() {
        // Click nút sau thì load lên ảnh đến trang sau.
        if (!editTextNumPage.getText().toString().matches("\\d+")) {
            loadPagePreview();
            return;
        }
        int currentPage = Integer.parseInt(editTextNumPage.getText().toString());

        // At the last page nothing happens: page 5 of 5 stays, while page 4 moves to 5.
        if (currentPage == totalPages) {
            return;
        }

        editTextNumPage.setText(String.valueOf(currentPage + 1));
        loadPagePreview();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * All three handlers send the current state of all three boxes, so whichever box changed,
     * drawView receives the full set.
     */
    public void setCheckBoxSignature() {
        drawView.setSignatureFlags(checkBoxSignature.isChecked(),
                checkBoxStamp.isChecked(),
                checkBoxInfo.isChecked());
    }

    public void setCheckBoxStamp() {
        drawView.setSignatureFlags(checkBoxSignature.isChecked(),
                checkBoxStamp.isChecked(),
                checkBoxInfo.isChecked());
    }

    public void setCheckBoxInfo() {
        drawView.setSignatureFlags(checkBoxSignature.isChecked(),
                checkBoxStamp.isChecked(),
                checkBoxInfo.isChecked());
    }

    /**
     * Converts the rectangle's top-left corner from screen pixels back to 612×792 page points,
     * using the size loadPagePreview stored. Left 540 on a 1080 px width gives 306, and top 698 on
     * a 1397 px height gives 395 by integer division. The file and signer come from the current
     * spinner selections.
     */
    @Override
    public void onAreaSelected(Rect rect) {
        // create a new model
        ProcedureAttachmentSigningPositionModel procedureAttachmentSigningPositionModel = new ProcedureAttachmentSigningPositionModel();
        procedureAttachmentSigningPositionModel.setAttachmentID(fileSpinnerAdapter.getItem(spinnerFileSignature
                .getSelectedItemPosition()).getDisplayNameOrigin());
        procedureAttachmentSigningPositionModel.setAttachmentName(fileSpinnerAdapter.getItem(spinnerFileSignature
                .getSelectedItemPosition()).getDisplayName());
        procedureAttachmentSigningPositionModel.setPageNumber(Integer.parseInt(editTextNumPage.getText().toString()));
        procedureAttachmentSigningPositionModel.setCoordinateX(Math.round(rect.left * 612 / pageWidthPixels));
        procedureAttachmentSigningPositionModel.setCoordinateY(Math.round(rect.top * 792 / pageHeightPixels));
        procedureAttachmentSigningPositionModel.setHasSignature(checkBoxSignature.isChecked());
        procedureAttachmentSigningPositionModel.setHasStamp(checkBoxStamp.isChecked());
        procedureAttachmentSigningPositionModel.setHasInfo(checkBoxInfo.isChecked());
        procedureAttachmentSigningPositionModel.setSignerID(userSpinnerAdapter.getItem(spinnerUserProcedure.getSelectedItemPosition()).getCode());
        procedureAttachmentSigningPositionModel.setSignerName(userSpinnerAdapter.getItem(spinnerUserProcedure.getSelectedItemPosition()).getDisplayName());
        // The whole rectangle is kept so onView can draw it again later.
        procedureAttachmentSigningPositionModel.setRectArea(rect);

        // Positions are appended in drawing order, and no check for duplicates is made.
        signatureAdapter.signingPositions.add(procedureAttachmentSigningPositionModel);
        signatureAdapter.notifyDataSetChanged();
        textViewTitleListSignature.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    /**
     * Static accessors that let other classes read the signer list and the restored rectangle from
     * a fragment reference.
     */
    public static ArrayList<SPSpinnerModel> getUserSpinnerList(SignatureRegisterBelneTecFragment fragment) {
        return fragment.userSpinnerList;
    }

    public static Rect getSelectedRect(SignatureRegisterBelneTecFragment fragment) {
        return fragment.selectedRect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_chart_register_quaravel);
    }

    /**
     * Restores a saved position. Page, flags and rectangle are set first; then selecting the file
     * starts selectSpinnerFile, which keeps this page because selectedRect is set, and its preview
     * load draws the rectangle.
     */
    @Override
    public void onView(ProcedureAttachmentSigningPositionModel model) {
        selectedRect = model.getRectArea();
        // setChecked fires the checkbox listeners when the state changes, so drawView's flags
        // follow the saved ones.
        checkBoxSignature.setChecked(model.isHasSignature());
        checkBoxStamp.setChecked(model.isHasStamp());
        checkBoxInfo.setChecked(model.isHasInfo());
        editTextNumPage.setText(String.valueOf(model.getPageNumber()));
        // totalPages is set to the saved page so that page passes the range check before the real
        // count arrives.
        totalPages = model.getPageNumber();
        // Signers are matched by code; with no match, the current signer stays selected.
        for (int i = 0; i < userSpinnerList.size(); i++) {
            if (userSpinnerList.get(i).getCode().equals(model.getSignerID())) {
                spinnerUserProcedure.setSelection(i);
            }
        }

        for (int i = 0; i < fileSpinnerList.size(); i++) {
            if (fileSpinnerList.get(i).getDisplayNameOrigin().equals(model.getAttachmentID())) {
                // Spinner does not report a selection of the item that is already selected, so in
                // that case the count-and-preview chain is started directly.
                if (spinnerFileSignature.getSelectedItemPosition() == i) {
                    selectSpinnerFile(i);
                }
                spinnerFileSignature.setSelection(i);
            }
        }


        scrollToBottom();
    }

    @Override
    public void onDelete(ProcedureAttachmentSigningPositionModel model) {
        // The draw view is cleared and the entry is removed by equality. The title is hidden once
        // the list becomes empty.
        drawView.refresh();
        signatureAdapter.signingPositions.remove(model);
        signatureAdapter.notifyDataSetChanged();
        if (signatureAdapter.getItemCount() == 0)
            textViewTitleListSignature.setVisibility(View.GONE);
    }

    /**
     * Fetches the signers for the given workflow template through a separate Retrofit instance.
     * The request runs on the io scheduler and its result goes to SignatureTypesObserver on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProcedureWorkflowTemplateEvent event) {
        String currentProcedureWorkflowTemplateID = event.procedureWorkflowTemplateID;
        UserInWorkflowTemplateSignWithDigitalSignatureRequest userInWorkflowTemplateSignWithDigitalSignatureRequest =
                new UserInWorkflowTemplateSignWithDigitalSignatureRequest(currentProcedureWorkflowTemplateID);

        Retrofit retrofitWithDs = ApiHelper.createBelneTecRetrofit(contextDagger);
        SurePortalApi apiWithDs = retrofitWithDs.create(SurePortalApi.class);

        apiWithDs.getListUserInWorkflowTemplateSignWithDigitalSignature(userInWorkflowTemplateSignWithDigitalSignatureRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureTypesObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListFileSignatureMessageEvent event) {
        loadSignableFiles(event.listFile);
        // Resetting the flag makes the first preview after a new file list skip the scroll to the
        // bottom.
        shouldScrollToBottom = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, so one posted while the fragment is
        // stopped does not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests but leaves the container usable if the view is created
        // again.
        disposables.clear();
        hideProgressDialog();
        super.onDestroyView();
    }
}
