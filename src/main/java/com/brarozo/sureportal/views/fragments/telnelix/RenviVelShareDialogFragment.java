/*
 * Lets the user share one document with other users and copy its download link. onCreateView fills
 * the header from the TELNELIX_DOCUMENT argument, picks an icon by extension and offers read and
 * write permissions in a spinner. It then calls loadFilterUsers. That method takes the user tree
 * from UserPrefs, or fetches, decrypts and caches it when the cache is empty, then flattens it
 * into filterUsers for the chip input. onClick handles the three clickable views that the binding
 * class wires: copy link, share and close. Sharing collects the selected chips' codes and sends a
 * ShareDocumentRequest whose result goes to DocumentShareCallback.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import app.adapter.ColorSpinnerAdapter;
import app.base.ProgressFragment;
import app.cache2.UserPrefs;
import app.renvivel.listeners.DocumentShareCallback;
import app.renvivel.listeners.ShareSpinnerSelectionListener;
import app.model.enums.AccessMode;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.models.telnelix.ShareDocumentRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

import app.chips.model.ChipItem;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Retrofit;

/**
 * Hộp thoại chia sẻ file
 *
 */
public class RenviVelShareDialogFragment extends ProgressFragment {

    public TextView tvName;
    public TextView tvNameType;
    public ImageView imgType;
    public ChipsInput chipEmail;
    public Spinner spPermission;
    public EditText edtNote;
    public TextView tvShare;
    public ImageView imgLink;

    /**
     * Copied from the document in onCreateView and put on the clipboard by the link icon. It is
     * empty until then.
     */
    public String downloadUrl = "";
    /**
     * The note text sent with the most recent share request.
     */
    public String message = "";
    public RenviVel document;
    /**
     * Holds the codes of the chips selected at the last share tap and is rebuilt on each tap.
     */
    public ArrayList<String> selectedEmails = new ArrayList<>();
    /**
     * The flat list of selectable users built by addFilterUsers. onCreateView replaces it with a
     * new empty list each time.
     */
    public List<ItemFilterAssignUserModel> filterUsers;
    public Unbinder unbinder;
    /**
     * Counts failed or empty user-list loads for this fragment instance. Retrying stops once it
     * reaches 5, and it is not reset, so the limit covers the whole life of the instance.
     */
    public int retryCount = 0;
    /**
     * The latest user-list subscription, replaced on each retry and disposed in onDestroyView.
     */
    private Disposable filterUsersDisposable;

    /**
     * Sets up the dialog window, binds the views and fills them from document, read from the
     * arguments (TELNELIX_DOCUMENT), which the system keeps when it recreates the dialog.
     * requestFeature only works before the dialog's content is set, so the window is configured
     * here rather than after the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_share, container, false);

        unbinder = ButterKnife.bind(this, v);

        chipEmail.setMaxHeight(5000);
        chipEmail.setChipDetailShown(false);
        chipEmail.setChipDeletable(false);

        filterUsers = new ArrayList<>();

        document = getArguments().getParcelable("TELNELIX_DOCUMENT");
        tvNameType.setText(document.getName());
        downloadUrl = document.getDownloadUrl();


        // A null or empty extension means a folder. Otherwise each check runs on its own, and an
        // extension that matches none leaves the image as the layout set it. Some extensions share
        // a drawable: .doc/.docx, .xls/.xlsx, .ppt/.pptx, and .png/.jpg.
        if (TextUtils.isEmpty(document.getExt())) {
            imgType.setImageResource(R.drawable.ic_folder);
        } else {
            if (UiHelper.isExtEqual(document, ".pdf"))
                imgType.setImageResource(R.drawable.ic_pdf);
            if (UiHelper.isExtEqual(document, ".docx"))
                imgType.setImageResource(R.drawable.ic_word);
            if (UiHelper.isExtEqual(document, ".doc"))
                imgType.setImageResource(R.drawable.ic_word);
            if (UiHelper.isExtEqual(document, ".xlsx"))
                imgType.setImageResource(R.drawable.ic_excel);
            if (UiHelper.isExtEqual(document, ".xls"))
                imgType.setImageResource(R.drawable.ic_excel);
            if (UiHelper.isExtEqual(document, ".pptx"))
                imgType.setImageResource(R.drawable.ic_ppt);
            if (UiHelper.isExtEqual(document, ".ppt"))
                imgType.setImageResource(R.drawable.ic_ppt);
            if (UiHelper.isExtEqual(document, ".txt"))
                imgType.setImageResource(R.drawable.ic_txt);
            if (UiHelper.isExtEqual(document, ".png") || UiHelper.isExtEqual(document, ".jpg"))
                imgType.setImageResource(R.drawable.ic_photo);
        }

        // Permission choices for the spinner
        ArrayList<SPSpinnerModel> list = new ArrayList<>();
        // READ is added first, so spinner position 0 is READ and position 1 is WRITE.
        list.add(new SPSpinnerModel(AccessMode.READ.getID(), AccessMode.READ.getValue()));
        list.add(new SPSpinnerModel(AccessMode.WRITE.getID(), AccessMode.WRITE.getValue()));

        ColorSpinnerAdapter customSpinnerAdapter = new ColorSpinnerAdapter(context, R.layout.item_spiner_vector, R.layout.item_dropdown, list);
        // Set Adapter to the Spinner
        spPermission.setAdapter(customSpinnerAdapter);
        spPermission.setOnItemSelectedListener(new ShareSpinnerSelectionListener(this, customSpinnerAdapter));

        // gọi API lấy danh sách nhân viên
        loadFilterUsers();

        return v;
    }

    @Override
    public void onDestroyView() {
        // super runs first. Next, the user-list load is disposed so that its onComplete no longer
        // reaches chipEmail. Last, the views are unbound, which throws if done twice.
        super.onDestroyView();
        if (filterUsersDisposable != null)
            filterUsersDisposable.dispose();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 90% of the screen width, narrower than the other dialogs: 1080 px gives 972 px, and the
        // height wraps the content.
        int width = getResources().getDisplayMetrics().widthPixels;

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());

        getDialog().getWindow().setLayout((int) (width * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The binding class calls this for img_link, text_renvivel_share_chiase and img_close. Any
     * other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_link:

                // getSystemService may return null. In that case nothing is copied and no toast
                // appears.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, downloadUrl);
                if (clipboard == null)
                    return;
                clipboard.setPrimaryClip(clip);
                AppUtils.showShortToast(
                        context,
                        getString(R.string.text_renvivel_share_dasaochepduongdan));

                break;
            case R.id.text_renvivel_share_chiase:

                // Cleared first so that repeated taps do not pile up codes. Each selected ChipItem
                // adds its getCode value.
                selectedEmails.clear();
                for (int i = 0; i < chipEmail.getSelectedChipList1().size(); i++)
                    selectedEmails.add(((ChipItem) chipEmail.getSelectedChipList1().get(i)).getCode());

                // With no selected chips, only a toast is shown and no request is sent.
                if (selectedEmails.size() == 0) {
                    AppUtils.showShortToast(
                            getContext(),
                            getString(R.string.text_renvivel_share_chuanhapemailtendangnhap));
                } else {
                    showProgressDialog();
                    // The note and the codes are stored in fields before sending, so they reflect
                    // the latest attempt.
                    message = edtNote.getText().toString();
                    ShareDocumentRequest request = new ShareDocumentRequest(document.getUrl(), message, selectedEmails, "");
                    Retrofit retrofit = ApiHelper.createDocumentLibraryRetrofit(context);
                    // shareDocument runs on the io scheduler and its result is observed on the
                    // main thread.
                    retrofit.create(SurePortalApi.class).shareDocument(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DocumentShareCallback(this));
                }
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * Nạp dữ liệu dann sách người dùng
     * hỗ trợ tìm kiếm
     */
    public final void loadFilterUsers() {
        // The cached user tree is reused when it has at least one root entry. Otherwise it is
        // fetched from the network.
        ListFilterTreeUserDepartmentResponse response = UserPrefs.getListPeople();
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            ListFilterTreeUserDepartmentRequest request = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "");
            ApiHelper.getFilterTreeUserDepartment(context, request)
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Replaces the previous attempt's Disposable, so onDestroyView
                            // disposes the latest one.
                            filterUsersDisposable = d;
                        }

                        @Override
                        public void onNext(Object value) {
                            // The payload from getD is decrypted with AppUtils.decryptData, parsed
                            // as JSON with Gson and written to UserPrefs. The list is only read
                            // back in onComplete.
                            EncryptedResponeModel response = (EncryptedResponeModel) value;
                            Gson gs = new Gson();
                            ListFilterTreeUserDepartmentResponse filter = gs.fromJson(AppUtils.decryptData(response.getD()), ListFilterTreeUserDepartmentResponse.class);
                            UserPrefs.setListPeople(filter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Each failure counts toward the shared limit. With retryCount
                            // starting at 0, failures 1 to 4 retry and the fifth stops, so errors
                            // and empty results together allow at most five requests.
                            retryCount++;
                            if (retryCount < 5)
                                loadFilterUsers();
                        }

                        @Override
                        public void onComplete() {
                            // Re-reads the cache instead of using the value from onNext, so a
                            // reply that parsed to no data counts as a failure and retries under
                            // the same limit.
                            ListFilterTreeUserDepartmentResponse response = UserPrefs.getListPeople();
                            if (response == null || response.getData() == null || response.getData().size() == 0) {
                                retryCount++;
                                if (retryCount < 5)
                                    loadFilterUsers();

                            } else {
                                // Users are flattened and given to chipEmail as its filterable
                                // list only when the cache holds data.
                                addFilterUsers(response.getData());
                                chipEmail.setFilterableList(filterUsers);
                            }
                        }
                    });
        } else {
            // On a cache hit, no request is made and the list is filled immediately.
            addFilterUsers(response.getData());
            chipEmail.setFilterableList(filterUsers);
        }
    }

    /**
     * Thêm dữ liệu người dùng đệ quy
     */
    public final void addFilterUsers(List<ListFilterTreeUserDepartmentModel> list) {
        // Walks the tree depth-first. Each node with a non-null job title becomes one entry, and
        // children are walked whether or not their parent was added. For example, a node without a
        // job title that has two titled children adds only the two children. filterUsers is
        // appended to, so a value that occurs twice in the tree appears twice here.
        for (ListFilterTreeUserDepartmentModel model : list) {
            if (model.getJobTitle() != null) {
                ItemFilterAssignUserModel u = new ItemFilterAssignUserModel(model.getText(),
                        model.getValue(),
                        model.getValue(),
                        1,
                        AppUtils.createPrimaryTaskTint(context));
                filterUsers.add(u);
            }
            if (model.getChildrens() != null)
                addFilterUsers(model.getChildrens());
        }
    }

}
