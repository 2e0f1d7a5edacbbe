/*
 * Runs a document search screen. It sends a keyword and a list of "Key|Value" filter strings as a
 * paged search request, decrypts the reply and shows the items in a list adapter. The adapter is
 * rebuilt for page 1 and appended to for later pages. Pull-to-refresh, the search icon, the clear
 * icon and the advanced-search callback all reload page 1 through loadDocuments, while scroll
 * paging calls it to step pageIndex forward. The adapter's item callbacks open other screens with
 * the item's ID, open or download its files, or send follow, finish or status requests. initViews2
 * must find the views before initData or onResume use them.
 */
package com.brarozo.sureportal.app.document;

import app.task.widgets.paging.PagingListener;
import app.task.widgets.ItemSpacingDecoration;
import app.document.info.SearchHeaderListener;
import app.document.info.SearchEditorActionListener;
import app.document.info.SearchTouchListener;
import app.document.info.SearchStatusObserver;
import app.document.info.SearchStatusRetryObserver;
import app.adapter.DocumentListAdapter2;
import app.base2.BaseActivity;
import app.callbacks.ItemActionListener;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.task.search.AdvanceSearchDialog;
import app.text.UiHelper;
import app.ui.dialog.document.DocumentListDialog;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.LocalizedStrings;
import app.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.document.ContentSearchModel;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.FollowDocumentRequest;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.SearchDocumentRequest;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SearchDocumentActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener, AdvanceSearchDialog.OnSearchListener, PagingListener {
    public RelativeLayout filterLayout;
    public LinearLayout emptyLayout;
    public LinearLayout mainLayout;
    public ImageView searchIcon;
    public ImageView moreIcon;
    public ImageView removeIcon;
    public EditText keywordInput;
    public ProRecyclerView recyclerView;
    public SPHeader header;
    public DocumentListAdapter2 resultAdapter;
    /**
     * One-based page counter. A refresh sets it to 1 and each load-more raises it before the
     * request is built. A failed load-more lowers it again. showResults also reads it: anything
     * other than 1 means append.
     */
    public int pageIndex = 1;
    /**
     * "Key|Value" strings sent unchanged in every search request. resetSearchParams rebuilds them
     * with defaults, and onSearch replaces them with the list the dialog hands over.
     */
    public List<String> searchParams;
    public List<ItemModel> items;
    /**
     * Last criteria chosen in the advanced dialog. They are passed back to the dialog as an
     * argument when it is reopened, and set to null by the remove icon.
     */
    public ContentSearchModel advanceSearch;
    public ChipsInput filterChips;
    public AnimationDrawable backgroundAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_documents;
    }

    @Override
    public void initViews2() {
        header = findViewById(R.id.spHeader);
        header.setTitleName(LocalizedStrings.getString(appContext, R.string.text_document_search_timkiem));
        keywordInput = findViewById(R.id.text_document_search_noidungtimkiem);
        searchIcon = findViewById(R.id.img_search);
        emptyLayout = findViewById(R.id.layout_empty);
        mainLayout = findViewById(R.id.layout_main);

        moreIcon = findViewById(R.id.img_more);
        removeIcon = findViewById(R.id.img_remove);
        TextView txtContentSearch = findViewById(R.id.txt_content_search);
        RelativeLayout rlContentSearch = findViewById(R.id.layout_content_search);
        filterChips = findViewById(R.id.chips_input_filter);
        filterLayout = findViewById(R.id.layout_filter);
        recyclerView = findViewById(R.id.rcv_list);
        // Vertical list with this activity as both refresh and paging listener, so a pull calls
        // onRefresh and reaching the end calls onLoadMore.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshListener(this);
        recyclerView.setPagingListener(this);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        // The list starts without an adapter; showResults creates one after the first successful
        // search.
        recyclerView.setAdapter(null);

        // The layout must give the main layout an animation-list background, otherwise this cast
        // throws a ClassCastException. onResume starts or stops the drawable kept here.
        backgroundAnimation = (AnimationDrawable) mainLayout.getBackground();

        // Setting Enter Fade and Exit Fade of animation
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

    }

    @Override
    public void initData() {
        View contentView = getWindow().getDecorView();

        header.setOnSpHeaderListener(new SearchHeaderListener(this));
        searchIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        removeIcon.setOnClickListener(this);

        keywordInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        keywordInput.setOnTouchListener(new SearchTouchListener(this));

        // Only sets up the default filters; no request is sent until the user searches, refreshes
        // or pages.
        resetSearchParams();
    }

    /**
     * Builds the default filters: an empty OrgID, a category of All, and a date range from the
     * start of last year to the end of this year. For example, if Calendar gives year Y, the
     * strings are "DocDateFrom|(Y-1)-01-01" and "DocDateTo|Y-12-31".
     */
    public final void resetSearchParams() {
        // After onSearch the field holds the very list the dialog passed in, so clear() also
        // empties that caller's list before a new one replaces it.
        if (searchParams != null)
            searchParams.clear();
        searchParams = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        searchParams.add("OrgID|");
        searchParams.add("DocDateFrom|".concat(String.valueOf(year - 1)).concat("-01-01"));
        searchParams.add("DocDateTo|".concat(String.valueOf(year)).concat("-12-31"));
        searchParams.add("Category|All");
    }

    @Override
    public void onRefresh() {
        loadDocuments(true);
    }

    /**
     * Opens an item's attachments. Each action's code and name go into a map that is handed to the
     * viewer or the picker dialog. Exactly one file is opened directly or downloaded; any other
     * count, zero included, shows the picker dialog.
     */
    @Override
    public void onItemLongClick(ItemModel item, int position) {
        HashMap<String, String> listAction = new HashMap<String, String>();
        if (item.getItemActions() != null) {
            for (ItemActionModel actionModel : item.getItemActions()) {
                listAction.put(actionModel.getCode(), actionModel.getName());
            }
        }
        if (item.getFileDocuments().size() == 1) {
            String nameFile = StringUtils.formatFileName(item.getFileDocuments().get(0).getName());
            // Lowercased so ".PDF" matches too; the extension is compared with its leading dot.
            String extFile = item.getFileDocuments().get(0).getExt().toLowerCase();
            // Only PDFs are looked up under "/module/Document"; other types are checked with an
            // empty folder path.
            String folderPath = "";
            if (extFile.equals(".pdf")) {
                folderPath = "/module/Document";
            }
            // A file already on the device opens at once: a PDF in ViewDocumentActivity, any other
            // type through AppUtils.openFile. A missing file goes to DocumentDownloader instead.
            if (AppUtils.isFileExists(this, nameFile, folderPath)) {
                if (extFile.equals(".pdf")) {
                    Intent intent = new Intent(this, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", nameFile);
                    intent.putExtra("INTENT_LIST_ACTION", listAction);
                    intent.putExtra("DIR_FOLDER", AppUtils.getFolderPath(appContext, "/module/Document"));

                    startActivity(intent);
                } else {

                    AppUtils.openFile(nameFile, appContext);
                }

            } else {

                DocumentDownloader downloader = new DocumentDownloader(this);
                downloader.downloadDocument(item, "/module/Document");
            }
        } else {
            // More than one document: let the user pick from a list
            DocumentListDialog documentListDialog = new DocumentListDialog();
            // Copied into an ArrayList because Bundle.putParcelableArrayList needs that type.
            ArrayList<FileDocumentsModel> listDocument = new ArrayList<>();
            for (int i = 0; i < item.getFileDocuments().size(); i++) {
                listDocument.add(item.getFileDocuments().get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listDocument);
            bundle.putSerializable("INTENT_LIST_ACTION", listAction);
            bundle.putParcelable("ITEM_DOCUMENT", item);
            documentListDialog.setArguments(bundle);
            documentListDialog.show(getSupportFragmentManager(), DocumentListDialog.class.getName());
        }

    }

    @Override
    public void onItemSelect(ItemModel item) { }

    /**
     * Opens InfoDocumentActivity for the item. If the item still has an unread color, a status
     * update request is sent first. The color is then cleared locally at once without waiting for
     * the reply, so the highlight goes away whatever the server answers.
     */
    @Override
    public void onItemDelete(ItemModel item, int position) {
        if (!item.getUnReadColor().isEmpty()) {
            ApiHelper.updateDocumentStatus(SearchDocumentActivity.this, new UpdateStatusDocumentRequest(item.getID()))
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(Object o) {
                            EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            item.setUnReadColor("");
        }

        Intent intent = new Intent(this, InfoDocumentActivity.class);
        // Clears the previous selection, marks only this item, then redraws the whole list so the
        // highlight moves.
        resultAdapter.clearSelection();
        item.setSelectedItem(true);
        resultAdapter.notifyDataSetChanged();
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivity(intent);
    }

    @Override
    public void onItemShare(ItemModel item, int position) {

    }

    /**
     * Opens ReviewAssignActivity in screen type 1, passing the author's picture, name and job
     * title with the document and workflow step. Every screen this activity launches for a result
     * uses request code 55.
     */
    @Override
    public void onItemShare(ItemModel item) {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", item.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("NAME_SEND", item.getAuthorName());
        intent.putExtra("JOB_SEND", item.getAuthorJobTitle());
        startActivityForResult(intent, 55);
    }

    /**
     * Runs one search page. The request is built from the keyword field's current text, pageIndex
     * and searchParams, executed on the IO scheduler and observed on the main thread. For example,
     * after a refresh two load-mores ask for pages 2 and 3. If page 3 fails, pageIndex drops back
     * to 2, so the next scroll asks for 3 again.
     */
    public final void loadDocuments(boolean refresh) {
        emptyLayout.setVisibility(View.GONE);
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        SearchDocumentRequest searchRequest = new SearchDocumentRequest(keywordInput.getText().toString(), pageIndex, searchParams);
        ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class)
                .advancedSearchDocument(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                        // The reply can arrive after the screen is closed; views are only touched
                        // while the activity is alive.
                        if (!isDestroyed()) {
                            ListFilterDocumentReponseModel reponseModel = (ListFilterDocumentReponseModel) UiHelper.decryptModel(encryptedResponeModel, new Gson(), ListFilterDocumentReponseModel.class);
                            // Approved with data shows the items. Pending shows a warning and
                            // keeps the current rows. Any other status shows the empty view. The
                            // loading spinner is hidden in all three cases.
                            if (reponseModel.getStatus() == ResponseCodes.STATUS_APPROVED
                                    && reponseModel.getData() != null) {
                                showResults(reponseModel.getData().getItems());
                            } else if (reponseModel.getStatus() == ResponseCodes.STATUS_PENDING) {
                                AppUtils.showMessage(SearchDocumentActivity.this, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }

                            recyclerView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The page rollback happens before the destroyed check, so the counter is
                        // corrected even when nothing is shown.
                        if (!refresh) {
                            pageIndex--;
                        }
                        if (!isDestroyed()) {
                            AppUtils.showMessage(SearchDocumentActivity.this, throwable.getMessage());
                            recyclerView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null list leaves the adapter as it is. Page 1, or having no adapter yet, builds a new
     * adapter over a copy of the list, highlighting with the keyword text as it is when the reply
     * arrives. Later pages are appended to the existing adapter. A null or empty list shows the
     * empty view on any page, while rows already in the adapter stay.
     */
    private void showResults(List<ItemModel> list) {
        recyclerView.hideMoreProgress();
        if (list != null) {
            if (resultAdapter != null && pageIndex != 1) {
                resultAdapter.addItems(list);
            } else {
                items = new ArrayList<>(list);
                resultAdapter = new DocumentListAdapter2(items, getSupportFragmentManager(), keywordInput.getText().toString());
                resultAdapter.itemActionListener = this;
                recyclerView.setAdapter(resultAdapter);

            }
        }
        if (list == null || list.size() == 0)
            emptyLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The search icon shows the spinner, hides the keyboard and reloads page 1. The more icon
     * opens the advanced dialog with the last criteria and current keyword, and its result returns
     * through onSearch. The remove icon hides the chip row, drops the criteria, clears the
     * keyword, restores default filters and reloads page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                recyclerView.showLoading();
                AppUtils.hideKeyboard(SearchDocumentActivity.this);

                keywordInput.setCursorVisible(false);
                loadDocuments(true);
                break;
            case R.id.img_more:
                AdvanceSearchDialog dialog = new AdvanceSearchDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_SEARCH_ADVANCE", advanceSearch);
                bundle.putString("KEYWORD_SEARCH", keywordInput.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), AdvanceSearchDialog.class.getName());
                break;
            case R.id.img_remove:
                filterLayout.setVisibility(View.GONE);
                advanceSearch = null;
                keywordInput.setText("");
                resetSearchParams();
                loadDocuments(true);
                break;

        }
    }

    /**
     * The preference is checked on every resume, so a change made on another screen takes effect
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(UserPrefs.isAnimationEnabled()){

            backgroundAnimation.start();
        }else {
            backgroundAnimation.stop();
        }
    }

    /**
     * The limit and offset values are ignored; paging is driven only by pageIndex.
     */
    @Override
    public void onLoadMore(int limit, int offset, int limitOrder) {
        loadDocuments(false);
    }

    /**
     * Opens ProcessActivity for the tapped document.
     */
    @Override
    public void onItemClick(ItemModel item) {
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivityForResult(intent, 55);
    }

    /**
     * Sends a finish request for this one item, with its ID and edit department in two
     * single-element lists. The raw reply is decoded for the log before being decrypted into the
     * response model. Only an OK status with a true data flag, while the activity is alive,
     * changes the item. A failed request shows the generic warning.
     */
    @Override
    public void onItemClick(ItemModel item, int position) {
        List<String> docs = new ArrayList<>();
        docs.add(item.getID());
        List<String> depts = new ArrayList<>();
        depts.add(item.getEditDepartment());
        ApiHelper.finishDocument2(SearchDocumentActivity.this, new FinishDocumentRequest(docs, depts)).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object o) {
                EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                Log.i("Finish", AppUtils.decode(encryptedResponeModel.getD()));
                FinishDocumentRespone finishDocumentRespone = (FinishDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), FinishDocumentRespone.class);
                if (finishDocumentRespone.getStatus() == ResponseCodes.STATUS_OK
                        && finishDocumentRespone.isData()
                        && !isDestroyed()) {
                    // Walks backwards so removing an entry does not shift the indexes still to be
                    // checked. Every action coded "Finish" is removed and the list is redrawn
                    // after each removal.
                    for (int i = item.getItemActions().size() - 1; i >= 0; i--) {
                        if (item.getItemActions().get(i).getCode().equals("Finish")) {
                            item.getItemActions().remove(i);
                            resultAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (!isDestroyed()) {
                    AppUtils.showMessage(SearchDocumentActivity.this, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Applies the advanced dialog's result. The chip row is rebuilt with four chips: from date, to
     * date, type and department. Each chip label is a localized prefix, a space and the value, and
     * both date chips share one color.
     */
    @Override
    public void onSearch(List<String> params, ContentSearchModel content, String keyword) {
        advanceSearch = content;
        filterLayout.setVisibility(View.VISIBLE);
        filterChips.removeAllChips();
        String filter = LocalizedStrings.getString(appContext, R.string.text_document_search_tungay).concat(" ").concat(content.getDateFrom());
        filterChips.addChip(filter, filter, filter, 1, AppUtils.getDateChipColor(appContext));
        filter = LocalizedStrings.getString(appContext, R.string.text_document_search_denngay).concat(" ").concat(content.getDateTo());
        filterChips.addChip(filter, filter, filter, 1, AppUtils.getDateChipColor(appContext));
        filter = LocalizedStrings.getString(appContext, R.string.text_document_search_loai).concat(" ").concat(content.getType());
        filterChips.addChip(filter, filter, filter, 1, AppUtils.getTypeChipColor(appContext));
        filter = LocalizedStrings.getString(appContext, R.string.text_document_search_donvi).concat(" ").concat(content.getNameDept());
        filterChips.addChip(filter, filter, filter, 1, AppUtils.getDeptChipColor(appContext));


        // Keeps the dialog's list object itself rather than a copy.
        this.searchParams = params;
        recyclerView.showLoading();
        AppUtils.hideKeyboard(SearchDocumentActivity.this);

        keywordInput.setCursorVisible(false);

        // Set before loadDocuments because the request reads the keyword from this field.
        keywordInput.setText(keyword);
        loadDocuments(true);
    }

    /**
     * Opens SendMailActivity for the document.
     */
    @Override
    public void onItemDelete(ItemModel item) {
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());

        startActivityForResult(intent, 55);
    }

    /**
     * Opens ReviewAssignActivity in screen type 2. It passes the approver's picture, name and job
     * title instead of the author's, plus the summary, date, document and workflow step.
     */
    @Override
    public void onItemOpen(ItemModel item) {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", item.getSummary());
        intent.putExtra("AVATAR_SEND", item.getApprovedByPicture());
        intent.putExtra("NAME_SEND", item.getApprovedByName());
        intent.putExtra("JOB_SEND", item.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        startActivityForResult(intent, 55);
    }

    /**
     * A true isFollowed flag sends a follow request handled by SearchStatusObserver; a false one
     * sends an unfollow request handled by SearchStatusRetryObserver. Both observers receive this
     * activity.
     */
    @Override
    public void onItemOpen(ItemModel item, int position) {
        if (item.isFollowed()) {
            String itemId = item.getID();
            ApiHelper.followDocument2(appContext, new FollowDocumentRequest(itemId)).subscribe(new SearchStatusObserver(this));

        } else {
            String itemId = item.getID();
            ApiHelper.unFollowDocument2(appContext, new FollowDocumentRequest(itemId)).subscribe(new SearchStatusRetryObserver(this));

        }
    }

    /**
     * Opens AppraiseAndReviewActivity in screen type 1 for the document.
     */
    @Override
    public void onItemLongClick(ItemModel item) {
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivityForResult(intent, 55);
    }
}
