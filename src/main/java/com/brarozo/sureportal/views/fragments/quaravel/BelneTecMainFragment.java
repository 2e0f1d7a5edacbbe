/*
 * Shows a paged list of procedures with pull-to-refresh, filtered by a category spinner, and sends
 * each row action to a detail, action, delete or attachment flow. loadProcedures drives the list:
 * it requests the left-navigation counts and one page of procedures. showProcedures then rebuilds
 * the adapter for page 1 or appends a later page, and onLoadError rolls the page counter back.
 * Spinner selection, pull-to-refresh, load-more and any RESULT_OK from a launched screen all lead
 * back to loadProcedures. Count updates arrive over EventBus while the fragment is started, and
 * are read from the Realm instance that stays open from onCreate to onDestroy.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.BaseDownloadTask;
import app.adapter.CountSpinnerAdapter;
import app.adapter.ProcedureAdapter;
import app.base.BaseFragment;
import app.callbacks.AttachmentItemViewHolder;
import app.callbacks.CategoryListener;
import app.cache2.UserPrefs;
import app.belnetec.listeners.LeftNavigationCountCallback;
import app.belnetec.listeners.ProcedureDeleteCallback;
import app.belnetec.listeners.ProcedureDownloadListener;
import app.task.widgets.paging.PagingListener;
import app.ui.dialog.document.DocumentDownloadDialog;
import app.util.AppUtils;
import app.util.DialogHelper;
import app.util.StringUtils;

import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import app.main.core.data.realm.model.menu.MenuItemRealm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.app.quaravel.RegisterBelneTecActivity;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.brarozo.sureportal.models.quaravel.DeleteProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.models.quaravel.ProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureResponseModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import app.network2.ApiHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Passed to ProcedureAdapter as its callback; the row callbacks below receive a position that they
 * use as an index into procedures.
 */
public class BelneTecMainFragment extends BaseFragment implements AttachmentItemViewHolder, CategoryListener, SwipeRefreshLayout.OnRefreshListener, PagingListener {
    //region Fields
    private static final int REGISTER_QUARAVEL_REQUEST = 89;
    /**
     * Request codes for the screens started from here; on RESULT_OK, onActivityResult treats all
     * of them the same and reloads page 1.
     */
    private static final int VIEW_QUARAVEL_DETAIL_REQUEST = 96;
    private static final int VIEW_QUARAVEL_ACTION_REQUEST = 82;
    private static final int VIEW_QUARAVEL_ASSIGN_ACTION_REQUEST = 86;
    private static final int VIEW_QUARAVEL_PROCESSING_ACTION_REQUEST = 87;

    public Realm realm;
    /**
     * Category filter sent with each page request; spinner position 1 sets it to an empty string,
     * and higher positions set it to the position minus 2.
     */
    public String categoryId = "";
    public String procedureTypeArg;
    /**
     * Rows backing the position-based callbacks; replaced by a fresh copy whenever a page-1
     * response is shown.
     */
    public ArrayList<Procedure> procedures;
    public ProcedureAdapter procedureAdapter;
    public DocumentDownloadDialog attachmentFragment;
    /**
     * 1-based number of the last page requested; loadProcedures resets or advances it before each
     * request.
     */
    public int page = 1;
    /**
     * Spinner entries; populateCategories clears and refills this list rather than replacing it,
     * and onMessageEvent updates its entries in place.
     */
    public ArrayList<SPSpinnerModel> categoryItems;
    public CountSpinnerAdapter spinnerAdapter;
    public AnimationDrawable backgroundAnimation;
    //endregion

    //region <Views>
    public FloatingActionButton fab;
    public Spinner spinnerCategory;
    public RelativeLayout layoutMain;
    public ProRecyclerView reProcedure;
    //endregion

    //region Instance Methods
    @Override
    public void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        reProcedure.setLayoutManager(mLayoutManager);
        reProcedure.setRefreshListener(this);
        reProcedure.setPagingListener(this);
        // The background of layout_main must be an AnimationDrawable or this cast throws; onResume
        // decides whether it runs.
        backgroundAnimation = (AnimationDrawable) layoutMain.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

        // getArguments() must be non-null and should hold "BelneTec"; the value is passed
        // on unchanged when the detail screen opens.
        procedureTypeArg = getArguments().getString("BelneTec");

        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(contextDagger, R.color.colorRed2)));
        // Loads page 1 directly rather than waiting for a spinner selection.
        loadProcedures(true);
        spinnerCategory.setSelection(1);
    }
    //endregion

    public final void loadProcedures(final boolean refresh) {
        // A new Retrofit client is built on every call, and the counts are refetched with every
        // page load, including load-more; LeftNavigationCountCallback handles them separately from
        // the list.
        SurePortalApi apiInterface = ApiHelper.createBelneTecRetrofit(contextDagger)
                .create(SurePortalApi.class);
        apiInterface.getLeftNavigationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LeftNavigationCountCallback(this));

        // A refresh resets page to 1; otherwise the counter is advanced first. With page 3, a
        // load-more sends "4" and leaves page at 4 unless onLoadError steps it back.
        ProcedureRequestModel model = new ProcedureRequestModel("", String.valueOf(refresh ? (page = 1) : ++page),
                categoryId);
        ApiHelper.getProcedures(getActivity(), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<String, Observable<ArrayList<Procedure>>>() {
                    @Override
                    public Observable<ArrayList<Procedure>> apply(String s) throws Exception {
                        Gson gson = new Gson();
                        getActivity();
                        s = AppUtils.decryptAes(s);
                        ProcedureResponseModel response = gson.fromJson(s, ProcedureResponseModel.class);
                        // If the data or procedures section is missing, this throws, and RxJava
                        // routes the error to onLoadError.
                        return Observable.fromArray(response.getData().getProcedures().getItems());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProcedures, this::onLoadError);
    }

    /**
     * On a load-more failure the page counter steps back and the list stays; on a page 1 failure
     * the list is blanked by removing the adapter and procedureAdapter is cleared.
     */
    public final void onLoadError(Throwable tr) {
        AppUtils.showShortToast(contextDagger, getString(R.string.api_error));
        if (page > 1) {
            page--;
            reProcedure.hideMoreProgress();
        } else {
            reProcedure.setAdapter(null);
            procedureAdapter = null;
        }
    }

    public final void showProcedures(ArrayList<Procedure> data) {
        // Appends only when an adapter exists and this is a later page; a page-1 response, or any
        // response after onLoadError dropped the adapter, rebuilds the adapter from a copy of
        // data.
        if (procedureAdapter != null && page != 1) {
            procedureAdapter.addProcedures(data);
        } else {
            procedures = new ArrayList<>(data);
            procedureAdapter = new ProcedureAdapter(getContext(), procedures,this, getActivity());
            reProcedure.setAdapter(procedureAdapter);
        }
    }

    //region Event Handling
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_quaravel_main);
        // Closed in onDestroy, which also bounds how long onMessageEvent can query it.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // backgroundAnimation comes from initViews; the user preference is re-read each time the
        // fragment resumes.
        if (UserPrefs.isAnimation()) {
            backgroundAnimation.start();
        } else {
            backgroundAnimation.stop();
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegisterBelneTecActivity.class);
                // The result comes back through onActivityResult, where RESULT_OK reloads page 1.
                startActivityForResult(intent, REGISTER_QUARAVEL_REQUEST);
            }
        });
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 does nothing at all, not even a reload.
                if (spinnerCategory.getSelectedItemPosition() == 0) {
                    return;
                }
                // Position 1 clears the filter; higher positions send the position minus 2, so
                // position 4 sends "2".
                if (spinnerCategory.getSelectedItemPosition() == 1) {
                    categoryId = "";
                }
                if (spinnerCategory.getSelectedItemPosition() > 1) {
                    categoryId = String.valueOf(position - 2);
                }
                // Only when a list is already shown: hides the load-more progress and scrolls to
                // the top so the new page 1 shows from its start.
                if (procedureAdapter != null) {
                    page = 1;
                    reProcedure.hideMoreProgress();
                    reProcedure.getRecyclerView().scrollToPosition(0);
                }
                loadProcedures(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String currentPROCEDURE_ID = "";
        if (data != null && data.getExtras() != null) {
            currentPROCEDURE_ID = data.getExtras().getString("PROCEDURE_ID");
        }
        // Only successful results reload; canceled results and unknown request codes leave the
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REGISTER_QUARAVEL_REQUEST:
                    loadProcedures(true);
                    break;
                case VIEW_QUARAVEL_PROCESSING_ACTION_REQUEST:
                    loadProcedures(true);
                    break;
                case VIEW_QUARAVEL_ASSIGN_ACTION_REQUEST:
                    loadProcedures(true);
                    break;
                case VIEW_QUARAVEL_DETAIL_REQUEST:
                    loadProcedures(true);
                    break;
                case VIEW_QUARAVEL_ACTION_REQUEST:
                    loadProcedures(true);
                    break;
            }
        }
    }

    @Override
    public void onViewModeChanged(int position) {
        // Only shows a short toast.
        Toast.makeText(contextDagger, "onEdit", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(int position) {
        Toast.makeText(contextDagger, "onCreateNew", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPriorityChanged(int position) {
        // Opens the detail screen for the tapped row with its ID and the argument read in
        // initViews.
        Intent intent = new Intent(getContext(), ProcedureDetailActivity.class);
        intent.putExtra("PROCEDURE_ID", procedures.get(position).getID());
        intent.putExtra("BelneTec", procedureTypeArg);
        startActivityForResult(intent, VIEW_QUARAVEL_DETAIL_REQUEST);
    }

    @Override
    public void onSortChanged(int position) {
        // Opens the action screen in approve mode with the whole Procedure as an extra; the
        // attachment ID is that of the first attachment, or an empty string when there is none.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        String ATTACHMENTFILE_ID = procedures.get(position).getAttachments().size() == 0 ? ""
                : procedures.get(position).getAttachments().get(0).getID();
        intent.putExtra("ATTACHMENTFILE_ID", ATTACHMENTFILE_ID);
        startActivityForResult(intent, VIEW_QUARAVEL_ACTION_REQUEST);
    }

    @Override
    public void onGroupChanged(int position) {
        // Same action screen in transfer mode; the result arrives under the processing request
        // code.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(intent, VIEW_QUARAVEL_PROCESSING_ACTION_REQUEST);
    }

    @Override
    public void onFilterChanged(int position) {
        // Same action screen in assign mode.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(intent, VIEW_QUARAVEL_ASSIGN_ACTION_REQUEST);
    }

    @Override
    public void onPeriodChanged(int position) {
        // Asks for confirmation, with the procedure name appended to the message. Only the
        // positive button deletes: it shows the progress dialog and passes the result to
        // ProcedureDeleteCallback.
        DialogHelper.getInstance().showAlertDialog(getActivity(), getString(R.string.text_delete_procedure_title),
                getString(R.string.text_delete_procedure_message).concat(procedures.get(position).getName()),
                getString(R.string.text_accept), getString(R.string.text_not_accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The row is read when the button is pressed, using the position
                                // captured when the dialog opened.
                                Procedure item = procedures.get(position);
                                showProgressDialog();
                                ApiHelper.deleteProcedure2(getActivity(), new DeleteProcedureRequestModel(item.getID()))
                                        .subscribe(new ProcedureDeleteCallback(BelneTecMainFragment.this));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, false);
    }

    @Override
    public void onCategoryChanged(int position) {
        // With no attachments the tap is ignored; one attachment is opened or downloaded, and
        // several open DocumentDownloadDialog.
        if(procedures.get(position).getAttachments().size() == 0) {
            return;
        }
        if(procedures.get(position).getAttachments().size() == 1) {
            ProcedureAttachment attachmentItem = procedures.get(position).getAttachments().get(0);
            // Whether the file exists locally is checked by the normalized attachment name.
            boolean isFileExist = AppUtils.documentExists(StringUtils.normalizeName(attachmentItem.getName()));
            if(isFileExist) {
                //open the attachment
                if(attachmentItem.getExt().toLowerCase().equals(".pdf")) {
                    Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.normalizeName(attachmentItem.getName()));
                    intent.putExtra("ID_DOCUMENT", attachmentItem.getID());
                    intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
                    intent.putExtra("TYPE_PROCEDURE", procedures.get(position));
                    startActivityForResult(intent, VIEW_QUARAVEL_ACTION_REQUEST);
                } else {
                    AppUtils.openDocument(StringUtils.normalizeName(attachmentItem.getName()), getContext());
                }
            } else {
                //download the attachment
                ProcedureAttachment attachment = procedures.get(position).getAttachments().get(0);
                Procedure procedure = procedures.get(position);
                showProgressDialog();
                String name = StringUtils.normalizeName(attachment.getName()).toLowerCase();
                String ext = attachment.getExt().toLowerCase();
                getActivity();
                String cookies = "";
                // Only cookies named FedAuth, .ASPXAUTH or SurePortalAuth are forwarded. Each
                // match overwrites the previous one, so the header holds a single name=value pair,
                // or an empty string when none match.
                for (Cookie cookie : ApiHelper.getCookies()) {
                    if (cookie.name().equals("FedAuth") ||
                            cookie.name().equals(".ASPXAUTH") ||
                            cookie.name().equals("SurePortalAuth")) {
                        cookies = cookie.name().concat("=").concat(cookie.value());
                    }
                }
                // The server name is joined directly to the API path with no separator added; both
                // IDs go in as query parameters.
                String url = UserPrefs.getServerName()
                        .concat("mobileapis/api/BelneTec/")
                        .concat("DownloadProcedureAttachment?procedureId=")
                        .concat(procedure.getID())
                        .concat("&procedureAttachmentId=")
                        .concat(attachment.getID());
                BaseDownloadTask task = FileDownloader.getImpl().create(url);
                String documentsPath = AppUtils.getDocumentsPath();
                DownloadTask downloadTask = (DownloadTask) task;
                // With the second argument true, FileDownloader treats documentsPath as a
                // directory and chooses the file name itself.
                downloadTask.setPath(documentsPath, true);
                // Caps progress callbacks at 300 per download, and the speed-update interval is
                // set to 400 ms.
                downloadTask.setCallbackProgressTimes(300);
                downloadTask.addHeader("Cookie", cookies);
                downloadTask.setMinIntervalUpdateSpeed(400);
                // The listener receives the lowercased normalized name and extension along with
                // the attachment and procedure.
                downloadTask.setListener(new ProcedureDownloadListener(BelneTecMainFragment.this, ext, name,
                        attachment, procedure));
                downloadTask.start();
            }
        } else {
            //open list of the attachment
            FragmentManager fm = getFragmentManager();
            // The dialog gets a copy of the attachment list and the procedure; its target is this
            // fragment with VIEW_QUARAVEL_ACTION_REQUEST, so results it sends that way reach
            // onActivityResult.
            attachmentFragment = new DocumentDownloadDialog();
            ArrayList<ProcedureAttachment> listAttachmentProcedure = new ArrayList<ProcedureAttachment>();
            for (int i = 0; i < procedures.get(position).getAttachments().size(); i++) {
                listAttachmentProcedure.add(procedures.get(position).getAttachments().get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("INTENT_LIST_ATTACHMENT", listAttachmentProcedure);
            bundle.putParcelable("INTENT_PROCEDURE", procedures.get(position));
            attachmentFragment.setArguments(bundle);
            attachmentFragment.setTargetFragment(BelneTecMainFragment.this, VIEW_QUARAVEL_ACTION_REQUEST);
            attachmentFragment.show(fm, attachmentFragment.getClass().getName());
        }
    }

    //region Notification Handling

    /**
     * LeftNavigationCountCallback stored the totals on the module's cached menu: the spinner's entries show
     * them in place (a new adapter would select again and reload the list, and with it the totals).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountTotalMenuChildMessageEvent event) {
        if (spinnerAdapter == null) {
            return;
        }
        // Entries with no stored menu row keep their old count and label. For example, an entry
        // whose origin name is Tasks, with a stored count of 3, becomes "Tasks [3]"; with a count
        // of 0 it shows the bare name.
        for (SPSpinnerModel item : categoryItems) {
            MenuItemRealm stored = realm.where(MenuItemRealm.class).equalTo("ID", item.getIdItem()).findFirst();
            if (stored != null) {
                item.CountNumber = stored.getCount();
                item.DisplayName = item.CountNumber > 0 ? item.DisplayNameOrigin.concat(" [").concat(String.valueOf(item.CountNumber))
                        .concat("]") : item.DisplayNameOrigin;
            }
        }
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only while started; EventBus rejects a second registration, so it must be
        // undone in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For a parent node, every parent item becomes an entry whose label carries its count, e.g.
     * "Drafts [2]". For a child node, only child items with the same parent id are listed, with
     * plain names.
     */
    public void populateCategories(TreeMenuItem countNavigationModel, List<TreeMenuItem> leftNaviModels) {
        // Clearing rather than replacing keeps one list instance in the field.
        if(categoryItems != null) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }
        if(countNavigationModel.isParent()) {
            for(int i = 0; i < leftNaviModels.size(); i++) {
                if(leftNaviModels.get(i).isParent()) {
                    SPSpinnerModel SPSpinnerModel = new SPSpinnerModel();
                    if(leftNaviModels.get(i).getCount() > 0) {
                        SPSpinnerModel.DisplayName = leftNaviModels.get(i).getName()
                                .trim() .concat(" ").concat("[")
                                .concat(String.valueOf(leftNaviModels.get(i).getCount()))
                                .concat("]");
                    } else {
                        SPSpinnerModel.DisplayName = leftNaviModels.get(i).getName().trim();
                    }
                    SPSpinnerModel.Code = leftNaviModels.get(i).getID();
                    SPSpinnerModel.IdItem = leftNaviModels.get(i).getID();
                    SPSpinnerModel.CountNumber = leftNaviModels.get(i).getCount();
                    SPSpinnerModel.DisplayNameOrigin = leftNaviModels.get(i).getName().trim();
                    categoryItems.add(SPSpinnerModel);
                }
            }
            setupCategorySpinner(categoryItems, countNavigationModel);
        } else {
            for (int i = 0; i < leftNaviModels.size(); i++) {
                if (!leftNaviModels.get(i).isParent()) {
                    if(leftNaviModels.get(i).getIdParent() == countNavigationModel.getIdParent()) {
                        SPSpinnerModel SPSpinnerModel = new SPSpinnerModel();
                        SPSpinnerModel.DisplayName = leftNaviModels.get(i).getName().trim();
                        SPSpinnerModel.Code = leftNaviModels.get(i).getID();
                        SPSpinnerModel.IdItem = leftNaviModels.get(i).getID();
                        SPSpinnerModel.CountNumber = leftNaviModels.get(i).getCount();
                        SPSpinnerModel.DisplayNameOrigin = leftNaviModels.get(i).getName().trim();
                        categoryItems.add(SPSpinnerModel);
                    }
                }
            }
            setupCategorySpinner(categoryItems, countNavigationModel);
        }
    }

    /**
     * Replaces the adapter and selects position 1, then selects the entry whose IdItem equals the
     * node's ID. A match at index 0 is skipped, and when several entries match, the last one wins.
     */
    public final void setupCategorySpinner(List<SPSpinnerModel> categoryItems, TreeMenuItem countNavigationModel) {
        spinnerAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner,
                categoryItems, R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);
        spinnerCategory.setSelection(1);

        for (int i = 0; i < categoryItems.size(); i++) {
            if (categoryItems.get(i).getIdItem().equals(countNavigationModel.getID())) {
                if (i > 0) {
                    spinnerCategory.setSelection(i);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from page 1.
        loadProcedures(true);
    }

    @Override
    public void onLoadMore(int page, int totalItems, int visibleItems) {
        // The paging arguments are ignored; the next page number comes from the page field.
        loadProcedures(false);
    }
}
