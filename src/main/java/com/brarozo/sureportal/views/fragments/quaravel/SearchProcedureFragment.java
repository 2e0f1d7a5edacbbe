/*
 * Searches procedures by the text in the search box and lists them page by page; pull-to-refresh
 * restarts at page 1 and the list's load-more callback asks for the next page. loadProcedures
 * fetches a page and decodes the JSON into ProcedureResponseModel on the main thread. It passes
 * the item list to showProcedures, which either rebuilds the adapter or appends to it, and
 * pageNumber, hasLoadedAll, procedures and adapter are the state these methods share. Row actions
 * arrive through the CategoryListener callbacks, each reading the procedure at the given position.
 * They open details, launch the approve, assign or transfer screens for a result, or open,
 * download or list attachments. A RESULT_OK from one of the listed request codes reloads from page
 * 1.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.BaseDownloadTask;
import app.adapter.ProcedureAdapter;
import app.base.BaseFragment;
import app.callbacks.CategoryListener;
import app.belnetec.listeners.AttachmentDownloadListener;
import app.belnetec.listeners.SearchEditorActionListener;
import app.belnetec.listeners.SearchHeaderListener;
import app.base2.DebugLog;
import app.ui.dialog.document.DocumentDownloadDialog;
import app.util.AppUtils;
import app.util.StringUtils;
import app.cache2.UserPrefs;

import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.models.quaravel.ProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureResponseModel;
import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Cookie;

import app.network2.ApiHelper;

public class SearchProcedureFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SPRecyclerView.OnMoreListener, CategoryListener, AdvanceSearchProcedureDialog.FragmentCallback {

    public SPHeader spHeader;
    public EditText edtSearch;
    public SPRecyclerView reProcedure;
    public ImageView imgSearch;
    public ImageView imgMore;
    public LinearLayout lnEmpty;
    public LinearLayout lnMain;
    public ImageView imgRemoveSearch;
    public TextView tvContentSearch;
    public RelativeLayout reContentSearch;

    /**
     * The procedures shown. The row callbacks index into it by the position they receive.
     */
    public ArrayList<Procedure> procedures;
    public ProcedureAdapter adapter;
    public AnimationDrawable animationBackground;
    /**
     * The 1-based page sent with each request. loadProcedures changes it before the request goes
     * out.
     */
    public int pageNumber = 1;
    /**
     * Reset to false before each request and set to true as soon as any response is decoded.
     * showProcedures then shows the load-all label.
     */
    public boolean hasLoadedAll = false;
    /**
     * Holds the subscription of the most recent request so that onDestroyView can cancel it.
     */
    private Disposable proceduresDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_search);
    }

    @Override
    public void onDestroyView() {
        if (proceduresDisposable != null) {
            proceduresDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        reProcedure.setLayoutManager(manager);
        reProcedure.setRefreshListener(this);
        reProcedure.setOnMoreListener(this, 1);
        reProcedure.setAdapter(null);
        // The main layout's background must be an AnimationDrawable, or this cast throws
        // ClassCastException. The fades last 2000 ms in and 4000 ms out.
        animationBackground = (AnimationDrawable) lnMain.getBackground();
        animationBackground.setEnterFadeDuration(2000);
        animationBackground.setExitFadeDuration(4000);
        spHeader.setTitleName(getString(R.string.action_search));
        reProcedure.setAdapter(null);
        // The header and keyboard search actions are handled by listener objects that hold this
        // fragment.
        spHeader.setOnSpHeaderListener(new SearchHeaderListener(this));
        edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, and only for one of these codes. This fragment itself starts
        // screens with 82, 86 and 87, through startActivityForResult and setTargetFragment.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 82:
                case 89:
                case 86:
                case 87:
                    loadProcedures(true);
                    break;
            }
        }
    }

    /**
     * With reload true, loading restarts at page 1; with false, it moves one page on. The counter
     * advances before the request is sent and is rolled back if a next-page request fails.
     */
    public final void loadProcedures(boolean reload) {
        // Hidden while loading. showProcedures shows it again if the page comes back empty.
        lnEmpty.setVisibility(View.GONE);
        hasLoadedAll = false;
        if (reload) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        // The search text and the page number, as a string, go into the request. The new
        // subscription replaces proceduresDisposable.
        proceduresDisposable = ApiHelper.getProcedures(contextDagger, new ProcedureRequestModel(edtSearch.getText().toString(), String.valueOf(pageNumber), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(response -> {
                    // This runs on the main thread because of the observeOn above.
                    // AppUtils.decodeResponse transforms the raw response before Gson maps it, and
                    // any exception here goes to the error handler.
                    Gson gson = new Gson();
                    ProcedureResponseModel responseModel = gson.fromJson(AppUtils.decodeResponse(response), ProcedureResponseModel.class);
                    // This is set for every decoded response, however many items it holds, so the
                    // load-all label appears after each successful page.
                    hasLoadedAll = true;
                    // fromArray with a single list argument emits that list as one item, so
                    // showProcedures receives the whole page at once.
                    return Observable.fromArray(responseModel.getData().getProcedures().getItems())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProcedures, e -> {
                    // Example: a next-page load from page 3 moved pageNumber to 4. If it fails,
                    // this returns pageNumber to 3, so the next attempt asks for page 4 again. A
                    // failed reload stays at 1.
                    if (!reload) {
                        pageNumber--;
                    }
                    handleError(e);
                });
    }

    public final void showProcedures(ArrayList<Procedure> procedures) {
        if (procedures != null && procedures.size() > 0) {
            lnEmpty.setVisibility(View.GONE);
            // The first page, or any page when there is no adapter yet, replaces the list and the
            // adapter. Later pages are appended through the existing adapter.
            if (adapter == null || pageNumber == 1) {
                reProcedure.hideLoading();
                this.procedures = new ArrayList<Procedure>();
                this.procedures.addAll(procedures);
                adapter = new ProcedureAdapter(contextDagger,this.procedures, this, getActivity());
                reProcedure.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addProcedures(procedures);
            }
        } else {
            // An empty page clears the shown list even when it is a later page. With pageNumber 2
            // and no items, the rows of page 1 disappear and the empty layout shows.
            if (this.procedures != null) {
                this.procedures.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                this.procedures = new ArrayList<Procedure>();
            }
            lnEmpty.setVisibility(View.VISIBLE);
            reProcedure.hideLoading();
        }
        if (hasLoadedAll) {
            reProcedure.hideLoading();
            reProcedure.showLoadAllLabel();

        }
    }

    public final void handleError(Throwable e) {
        // A failure is only logged and the loading indicator hidden. The list keeps what it was
        // showing.
        DebugLog.logError("Procedures", e.getMessage());
        reProcedure.hideLoading();
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // The list widget's paging is reset together with pageNumber before page 1 loads
                // again.
                reProcedure.resetPaging();
                AppUtils.hideKeyboard(getActivity());
                edtSearch.setCursorVisible(false);
                loadProcedures(true);
                break;
            case R.id.img_more:
                FragmentManager fragmentManager = getFragmentManager();
                new AdvanceSearchProcedureDialog();
                // The dialog reports back through callback, and this fragment fills that role as
                // an AdvanceSearchProcedureDialog.FragmentCallback.
                AdvanceSearchProcedureDialog dialog = new AdvanceSearchProcedureDialog();
                dialog.callback = this;
                dialog.show(fragmentManager, AdvanceSearchProcedureDialog.class.getName());
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadProcedures(true);
    }

    @Override
    public void onMoreAsked(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        loadProcedures(false);
    }

    @Override
    public void onPriorityChanged(int pos) {
        // pos indexes procedures. The detail screen receives the id and the whole Procedure under
        // PROCEDURE_ID and TYPE_PROCEDURE, the same keys ProcedureWorkFlowFragment reads from its
        // arguments.
        Intent intent = new Intent(contextDagger, ProcedureDetailActivity.class);
        intent.putExtra("PROCEDURE_ID", procedures.get(pos).getID());
        intent.putExtra("TYPE_PROCEDURE", procedures.get(pos));
        startActivity(intent);
    }

    @Override
    public void onSortChanged(int pos) {
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(pos));
        // With no attachments the attachment id is an empty string. Otherwise it is the id of the
        // first attachment.
        intent.putExtra("ATTACHMENTFILE_ID", procedures.get(pos).getAttachments().size() == 0 ? "" : procedures.get(pos).getAttachments().get(0).getID());
        startActivityForResult(intent, 82);

    }

    /**
     * Status, period and view-mode changes need no action in this fragment.
     */
    @Override
    public void onStatusChanged(int pos) {

    }

    @Override
    public void onPeriodChanged(int pos) {

    }

    @Override
    public void onViewModeChanged(int pos) {

    }

    @Override
    public void onCategoryChanged(int pos) {
        // With zero attachments nothing happens. One attachment is opened or downloaded, and more
        // than one opens DocumentDownloadDialog.
        if (procedures.get(pos).getAttachments().size() == 0){return;}
        if (procedures.get(pos).getAttachments().size() == 1) {

            ProcedureAttachment procedureAttachment = procedures.get(pos).getAttachments().get(0);
            // A local copy is looked up by the attachment's normalized name.
            if (AppUtils.documentExists(StringUtils.normalizeName(procedureAttachment.getName()))) {
                // Only PDFs open in ViewDocumentActivity, started for a result with code 82 so
                // that a RESULT_OK reloads the list. Other file types go to AppUtils.openDocument.
                if (procedureAttachment.getExt().toLowerCase().equals(".pdf")) {
                    Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.normalizeName(procedureAttachment.getName()));
                    intent.putExtra("ID_DOCUMENT", procedureAttachment.getID());
                    intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
                    intent.putExtra("TYPE_PROCEDURE", procedures.get(pos));
                    startActivityForResult(intent, 82);
                } else {
                    AppUtils.openDocument(StringUtils.normalizeName(procedureAttachment.getName()), getContext());
                }
            } else {
                ProcedureAttachment attachment = procedures.get(pos).getAttachments().get(0);
                Procedure procedure = procedures.get(pos);
                showProgressDialog();
                String fileName = StringUtils.normalizeName(attachment.getName()).toLowerCase();
                String fileExt = attachment.getExt().toLowerCase();
                getActivity();
                // Only the authentication cookies are forwarded to the download request
                String cookieStr = "";
                for (Cookie cookie : ApiHelper.getCookies()) {
                    if (cookie.name().equals("FedAuth") || cookie.name().equals(".ASPXAUTH") || cookie.name().equals("SurePortalAuth")) {
                        cookieStr = cookie.name().concat("=").concat(cookie.value());
                    }
                }
                // The URL is the server name from UserPrefs followed by the download path, with
                // the procedure and attachment ids as query values. The server name must end with
                // a slash for the path to join.
                String downloadUrl = UserPrefs.getServerName()
                        .concat("mobileapis/api/BelneTec/")
                        .concat("DownloadProcedureAttachment?procedureId=")
                        .concat(procedure.getID())
                        .concat("&procedureAttachmentId=")
                        .concat(attachment.getID());
                BaseDownloadTask createdTask = FileDownloader.getImpl().create(downloadUrl);
                String documentsPath = AppUtils.getDocumentsPath();
                // The cast relies on FileDownloader's create returning a DownloadTask.
                DownloadTask task = (DownloadTask) createdTask;
                // true marks the path as a directory, so the file name comes from the download
                // itself.
                task.setPath(documentsPath, true);
                // Progress is reported at most 300 times, and speed is updated at most every 400
                // ms.
                task.setCallbackProgressTimes(300);
                task.addHeader("Cookie", cookieStr);
                task.setMinIntervalUpdateSpeed(400);
                // The listener receives the lowercased extension and name, the attachment, the
                // procedure and this fragment.
                task.setListener(new AttachmentDownloadListener(this, fileExt, fileName, attachment, procedure));
                task.start();
            }
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            DocumentDownloadDialog dialog = new DocumentDownloadDialog();
            // The attachments are copied into a new ArrayList for the bundle.
            ArrayList<ProcedureAttachment> procedureAttachments = new ArrayList<>();
            for (int i = 0; i < procedures.get(pos).getAttachments().size(); i++){
                procedureAttachments.add(procedures.get(pos).getAttachments().get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("INTENT_LIST_ATTACHMENT", procedureAttachments);
            bundle.putParcelable("INTENT_PROCEDURE", procedures.get(pos));
            dialog.setArguments(bundle);
            // Target request code 82 is one of the codes onActivityResult reloads on.
            dialog.setTargetFragment(this, 82);
            dialog.show(fragmentManager, DocumentDownloadDialog.class.getName());
        }
    }

    @Override
    public void onFilterChanged(int pos) {
        // The assign and transfer screens use request codes 86 and 87. A RESULT_OK from either one
        // reloads page 1.
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(pos));
        startActivityForResult(intent, 86);
    }

    @Override
    public void onGroupChanged(int pos) {
        Intent intent = new Intent(contextDagger, BelneTecActionActivity.class);
        intent.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
        intent.putExtra("TYPE_PROCEDURE", procedures.get(pos));
        startActivityForResult(intent, 87);
    }
}
