/*
 * Runs a paged search over tasks and shows the hits as a document list. Each request carries the
 * keyword from the text box, a page number and a list of "Key|value" filter strings. That list is
 * either the default date range or the list handed back by the advanced-search dialog. Decrypted
 * replies pass through displayResults to updateAdapter, which either builds a new adapter or
 * appends to the current one, depending on page. The shared field page ties these together: a
 * fresh search sets it to 1 before the request, and a load-more raises it first and lowers it
 * again if the request fails. Item callbacks open related screens, download or open attached
 * files, and send finish, follow and read-status requests.
 */
package com.brarozo.sureportal.app.task;

import app.callbacks.ItemActionListener;
import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.task.callbacks.SearchTaskEditorActionListener;
import app.task.callbacks.SearchTaskHeaderListener;
import app.task.callbacks.SearchTaskObserver;
import app.task.callbacks.SearchTaskStatusObserver;
import app.task.callbacks.SearchTaskTouchListener;
import app.adapter.DocumentListAdapter2;
import app.ui.dialog.document.DocumentListDialog;
import app.task.search.SearchTaskDialogFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.LocalizedStrings;
import app.util.StringUtils;
import app.text.UiHelper;

import io.reactivex.Observer;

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
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.FollowDocumentRequest;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.brarozo.sureportal.models.task.ContentSearchTaskModel;
import com.brarozo.sureportal.models.task.SearchTaskRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.network2.ApiHelper;

/**
 * Acts as its own click, refresh, paging, item-action and advanced-search listener, so every
 * callback below reads and writes the same fields.
 */
public class SearchTaskActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener, SearchTaskDialogFragment.SearchListener, PagingListener {

    public RelativeLayout filterLayout;
    public ChipsInput filterChipsInput;
    public LinearLayout mainLayout;
    public AnimationDrawable backgroundAnimation;
    public ProRecyclerView recyclerView;
    public ImageView moreButton, searchButton, removeButton;
    public SPHeader header;
    public EditText keywordInput;
    public DocumentListAdapter2 searchResultAdapter;
    public List<ItemModel> searchResultItems;
    /**
     * Page number of the last request; starts at 1 and is changed only by searchTasks and by its
     * error path.
     */
    public int page = 1;
    /**
     * Filter strings of the form "Key|value" sent with every search; replaced as a whole by
     * addDefaultDateFilters and onSearch.
     */
    public List<String> filterParams;
    /**
     * Last criteria from the advanced-search dialog, or null before one is applied and after a
     * reset; handed back to the dialog when it is reopened.
     */
    public ContentSearchTaskModel searchModel;

    /**
     * Static entry point that forwards one page of results to updateAdapter on the given activity.
     */
    public static void displayResults(SearchTaskActivity searchActivity, List<ItemModel> list) {
        searchActivity.updateAdapter(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_documents;
    }

    @Override
    public void initViews2() {
        header = findViewById(R.id.spHeader);
        header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_search_timkiem));
        keywordInput = findViewById(R.id.text_document_search_noidungtimkiem);
        searchButton = findViewById(R.id.img_search);
        mainLayout = findViewById(R.id.layout_main);
        moreButton = findViewById(R.id.img_more);
        removeButton = findViewById(R.id.img_remove);
        TextView contentSearchText = findViewById(R.id.txt_content_search);
        RelativeLayout contentSearchLayout = findViewById(R.id.layout_content_search);
        filterChipsInput = findViewById(R.id.chips_input_filter);
        filterLayout = findViewById(R.id.layout_filter);

        recyclerView = findViewById(R.id.rcv_list);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setRefreshListener(this);
        recyclerView.setPagingListener(this);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        // Starts with no adapter, so the list stays empty until the first results arrive.
        recyclerView.setAdapter(null);

        // The layout background must be an AnimationDrawable or this cast throws; frames fade in
        // over 2000 ms and out over 4000 ms.
        backgroundAnimation = (AnimationDrawable) mainLayout.getBackground();
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);
    }

    @Override
    public void initData() {
        View decorView = getWindow().getDecorView();
        header.setOnSpHeaderListener(new SearchTaskHeaderListener(this));

        searchButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);

        keywordInput.setOnEditorActionListener(new SearchTaskEditorActionListener(this));
        keywordInput.setOnTouchListener(new SearchTaskTouchListener(this));

        // Seeds filterParams, so a search run before any advanced search still carries a date
        // range.
        addDefaultDateFilters();
    }

    /**
     * Resets the filters to a range from January 1 of last year to December 31 of this year; with
     * current year Y the list becomes DocDateFrom|(Y-1)-01-01 and DocDateTo|Y-12-31.
     */
    public final void addDefaultDateFilters() {
        // The old list is cleared before being replaced; when onSearch has stored the dialog's
        // list here, that same list object is emptied too.
        if(filterParams != null) {
            filterParams.clear();
        }
        filterParams = new ArrayList<>();
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        filterParams.add("DocDateFrom|".concat(String.valueOf(yearNow - 1)).concat("-01-01"));
        filterParams.add("DocDateTo|".concat(String.valueOf(yearNow)).concat("-12-31"));
    }

    @Override
    public void onItemLongClick(ItemModel item, int position) {
        // Maps each action code to its display name, and a repeated code keeps the last name seen;
        // the map goes to the viewer or to the file dialog.
        HashMap<String, String> listAction = new HashMap<String, String>();
        if (item.getItemActions() != null) {
            for (ItemActionModel action : item.getItemActions()) {
                listAction.put(action.getCode(), action.getName());
            }
        }


        // Exactly one file is opened or downloaded directly; zero or several files go to the
        // file-list dialog below.
        if (item.getFileDocuments().size() == 1) {
            String nameFile = StringUtils.normalizeFileName(item.getFileDocuments().get(0).getName());
            String extensionFile = item.getFileDocuments().get(0).getExt().toLowerCase();
            boolean fileExists;
            // The extension is compared in lower case, and only .pdf is looked up under
            // /module/Document; other types are checked with a different subpath.
            if (!extensionFile.equals(".pdf")) {
                fileExists = AppUtils.fileExistsInDir(this, nameFile, "");
            } else {
                fileExists = AppUtils.fileExistsInDir(this, nameFile, "/module/Document");
            }
            if (fileExists) {//Nếu file đã được tải về máy trước đó

                // A stored PDF opens in the in-app viewer with the action map and the folder path;
                // other types go to AppUtils.openDocument.
                if (extensionFile.equals(".pdf")) {
                    Intent intent = new Intent(this, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", nameFile);
                    intent.putExtra("INTENT_LIST_ACTION", listAction);
                    intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(appContext, "/module/Document"));
                    startActivity(intent);
                } else {
                    AppUtils.openDocument(nameFile, this);
                }

            } else {
                // The file is not on the device yet, so the item's file is downloaded into
                // /module/Document.
                new DocumentDownloader(this).downloadDocument(item, "/module/Document");
            }

        } else {
            DocumentListDialog documentsDialog = new DocumentListDialog();
            // Copies the files into an ArrayList, the type Bundle.putParcelableArrayList needs.
            ArrayList<FileDocumentsModel> listFile = new ArrayList<FileDocumentsModel>();
            for (int index = 0; index < item.getFileDocuments().size(); index++) {
                listFile.add(item.getFileDocuments().get(index));
            }
            Bundle bundle2 = new Bundle();

            bundle2.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listFile);
            bundle2.putSerializable("INTENT_LIST_ACTION", listAction);
            bundle2.putParcelable("ITEM_DOCUMENT", item);
            documentsDialog.setArguments(bundle2);
            documentsDialog.show(getSupportFragmentManager(), DocumentListDialog.class.getName());
        }
    }

    @Override
    public void onItemDelete(ItemModel item, int position) {
        // Only an item still marked unread sends the status update; the reply is ignored, and the
        // unread mark is cleared locally at once without waiting for it.
        if (!item.getUnReadColor().isEmpty()) {
            UpdateStatusDocumentRequest model = new UpdateStatusDocumentRequest(item.getID());
            ApiHelper.updateDocumentStatus(this, model).subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponeModel) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            item.setUnReadColor("");
        }

        Intent intent = new Intent(this, InfoDocumentActivity.class);
        // Moves the selection highlight to this item alone and redraws the list before opening its
        // details.
        searchResultAdapter.clearSelection();
        item.setSelectedItem(true);
        searchResultAdapter.notifyDataSetChanged();
        intent.putExtra("ID_DOCUMENT", item.getID());
        this.startActivity(intent);
    }

    @Override
    public void onItemShare(ItemModel item) {
        // Opens the review-assign screen in mode 1 with the author's details; 55 is the request
        // code for every screen this activity starts for a result.
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", item.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("NAME_SEND", item.getAuthorName());
        intent.putExtra("JOB_SEND", item.getAuthorJobTitle());

        this.startActivityForResult(intent, 55);
    }

    @Override
    public void onItemSelect(ItemModel item) {

    }

    /**
     * Sends one search request. Passing true starts over: page goes to 1, the list is emptied and
     * paging is reset. Passing false asks for the next page by adding 1 to page. For example, a
     * fresh search sends page 1, and two load-mores after it send 2 and then 3.
     */
    public final void searchTasks(boolean isLoadMore) {
        if (isLoadMore) {
            page = 1;
            recyclerView.setAdapter(null);
            recyclerView.resetPaging();
        } else {
            page += 1;
        }

        // The request is built after page changes, so it carries the new page, the current keyword
        // text and the current filter list.
        SearchTaskRequest model = new SearchTaskRequest(keywordInput.getText().toString(), page, filterParams);
        // The call runs on the io scheduler and the reply is delivered on the main thread, where
        // the views are changed.
        ApiHelper.createTaskRetrofit(this)
                .create(SurePortalApi.class)
                .advancedSearchTask(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        // Drops replies that arrive after the activity has been destroyed.
                        if (isDestroyed())
                            return;
                        ListFilterDocumentReponseModel model = (ListFilterDocumentReponseModel) UiHelper.decryptModel(encryptedResponeModel, new Gson(), ListFilterDocumentReponseModel.class);
                        // An approved status with data shows the items, and a pending status shows
                        // a generic warning; any other status changes nothing, and page keeps its
                        // raised value.
                        if (model.getStatus() == ResponseCodes.STATUS_APPROVED.intValue() && model.getData() != null) {
                            displayResults(SearchTaskActivity.this, model.getData().getItems());
                        } else if (model.getStatus() == ResponseCodes.STATUS_PENDING.intValue()) {
                            AppUtils.showShortToast(SearchTaskActivity.this, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isDestroyed())
                            return;
                        AppUtils.showShortToast(SearchTaskActivity.this, e.getMessage());
                        // A failed first-page search shows the error text and leaves the list
                        // empty. A failed later page keeps the shown results and steps page back.
                        if (page > 1) {
                            page -= 1;
                        } else {
                            recyclerView.setAdapter(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Page 1, or having no adapter yet, builds a new adapter over a copy of the results and passes
     * it the current keyword; any later page is appended to the existing adapter. So page 1 with
     * 20 items shows 20, and page 2 with 20 more shows 40.
     */
    public final void updateAdapter(List<ItemModel> result) {
        if (result != null) {
            if (searchResultAdapter == null || page == 1) {
                searchResultItems = new ArrayList<>(result);
                searchResultAdapter = new DocumentListAdapter2(searchResultItems, getSupportFragmentManager(), keywordInput.getText().toString());
                // Sends the adapter's item callbacks back to this activity.
                searchResultAdapter.itemActionListener = this;
                recyclerView.setAdapter(searchResultAdapter);

            } else {
                searchResultAdapter.addItems(result);
            }
        }

        // A null or empty first page leaves the list without an adapter.
        if ((result == null || result.size() == 0) && page == 1) {
            recyclerView.setAdapter(null);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Search icon: hides the keyboard and the cursor, then starts a fresh search at page
            // 1.
            case R.id.img_search:
                AppUtils.hideKeyboard(this);
                keywordInput.setCursorVisible(false);
                searchTasks(true);
                break;
            // More icon: opens the advanced-search dialog with the current criteria (null before
            // any advanced search) and the current keyword.
            case R.id.img_more:
                SearchTaskDialogFragment dialog = new SearchTaskDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_SEARCH_ADVANCE", searchModel);
                bundle.putString("KEYWORD_SEARCH", keywordInput.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), SearchTaskDialogFragment.class.getName());
                break;
            // Remove icon: hides the chips, drops the advanced criteria and the keyword, restores
            // the default date range, then searches again from page 1.
            case R.id.img_remove:
                filterLayout.setVisibility(View.GONE);
                searchModel = null;
                keywordInput.setText("");
                addDefaultDateFilters();
                searchTasks(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts or stops the background animation on every resume, following the user setting.
        if (UserPrefs.isAnimationEnabled()) {
            backgroundAnimation.start();
        } else {
            backgroundAnimation.stop();
        }
    }

    @Override
    public void onRefresh() {
        searchTasks(true);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, int itemsBelowTheFold) {
        searchTasks(false);
    }

    @Override
    public void onItemClick(ItemModel item) {
        // Opens the process screen for this document.
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        this.startActivityForResult(intent, 55);
    }

    @Override
    public void onItemClick(ItemModel item, int position) {
        // Sends a finish request for this single document and its editing department.
        List<String> listIdDocuments = new ArrayList<>();
        listIdDocuments.add(item.getID());
        List<String> listIdeDepartment = new ArrayList<>();
        listIdeDepartment.add(item.getEditDepartment());
        FinishDocumentRequest model = new FinishDocumentRequest(listIdDocuments, listIdeDepartment);
        ApiHelper.finishDocument2(this, model).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // Logs the decrypted reply text, then decodes the same reply into a model.
                String strDecrypt = AppUtils.decryptAes(encryptedResponeModel.getD());
                Log.i("Finish", strDecrypt);
                FinishDocumentRespone model = (FinishDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), FinishDocumentRespone.class);
                // Only an OK status together with a true data flag counts as finished.
                if (model.getStatus() == ResponseCodes.STATUS_OK.intValue() && model.isData()) {
                    if (!isDestroyed()) {
                        // Walks the actions from the end, so removing one does not shift an entry
                        // not yet checked; every action coded Finish is removed, and the list is
                        // redrawn after each removal.
                        for (int index = item.getItemActions().size() - 1; index >= 0; index--) {
                            if (item.getItemActions().get(index).getCode().equals("Finish")) {
                                item.getItemActions().remove(index);
                                searchResultAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroyed())
                    AppUtils.showShortToast(SearchTaskActivity.this, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onItemDelete(ItemModel item) {
        // Opens the send-mail screen for this document.
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        this.startActivityForResult(intent, 55);
    }

    @Override
    public void onSearch(List<String> filters, ContentSearchTaskModel searchAdvance, String contentSearch) {
        SearchTaskActivity.this.searchModel = searchAdvance;
        filterLayout.setVisibility(View.VISIBLE);
        // Chips are rebuilt from scratch so earlier criteria do not linger; the role, from-date
        // and to-date chips are always added.
        filterChipsInput.removeAllChips();
        String actionVaiTroText = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_vaitro).concat(" ").concat(searchAdvance.getTrackTypeName());
        filterChipsInput.addChip(actionVaiTroText, actionVaiTroText, actionVaiTroText, 1, AppUtils.createModuleMenu1Tint(appContext));

        String actionTuNgayText = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_tungay).concat(" ").concat(searchAdvance.getDateFrom());
        filterChipsInput.addChip(actionTuNgayText, actionTuNgayText, actionTuNgayText, 1, AppUtils.createModuleMenu3Tint(appContext));

        String actionDenNgayText = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_denngay).concat(" ").concat(searchAdvance.getDateTo());
        filterChipsInput.addChip(actionDenNgayText, actionDenNgayText, actionDenNgayText, 1, AppUtils.createModuleMenu3Tint(appContext));

        // The assigner and handler chips appear only for non-empty lists and show a count: picking
        // three handlers gives the handler label, then 3, then the people label.
        if (searchAdvance.getListAssignBy() != null && searchAdvance.getListAssignBy().size() > 0) {
            String actionGiaoNguoiText = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_giao).concat(" ").concat(String.valueOf(searchAdvance.getListAssignBy().size())).concat(" ").concat(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nguoi));
            filterChipsInput.addChip(actionGiaoNguoiText, actionGiaoNguoiText, actionGiaoNguoiText, 1, AppUtils.createModuleMenu4Tint(appContext));
        }

        if (searchAdvance.getListAssignTo() != null && searchAdvance.getListAssignTo().size() > 0) {
            String actionNguoiXuLyNguoiText = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nguoixuly).concat(" ").concat(String.valueOf(searchAdvance.getListAssignTo().size())).concat(" ").concat(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nguoi));
            filterChipsInput.addChip(actionNguoiXuLyNguoiText, actionNguoiXuLyNguoiText, actionNguoiXuLyNguoiText, 1, AppUtils.createModuleMenu5Tint(appContext));
        }


        // From here on the dialog's list is sent with each search in place of the default date
        // range.
        filterParams = filters;
        AppUtils.hideKeyboard(SearchTaskActivity.this);
        keywordInput.setCursorVisible(false);
        // The keyword is set before searchTasks, because searchTasks reads it from the text box.
        keywordInput.setText(contentSearch);
        searchTasks(true);
    }

    @Override
    public void onItemOpen(ItemModel item) {
        // Opens the review-assign screen in mode 2 with the approver's details and the document
        // summary.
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
        this.startActivityForResult(intent, 55);
    }

    @Override
    public void onItemShare(ItemModel item, int position) {

    }

    @Override
    public void onItemOpen(ItemModel item, int position) {
        // An item whose isFollowed is true sends the follow request with SearchTaskStatusObserver;
        // otherwise the unfollow request goes with SearchTaskObserver. Both use the application
        // context.
        if (item.isFollowed()) {
            String idDocument = item.getID();
            FollowDocumentRequest model = new FollowDocumentRequest(idDocument);
            ApiHelper.followDocument2(appContext, model)
                    .subscribe(new SearchTaskStatusObserver(this));
        } else {
            String idDocument = item.getID();
            FollowDocumentRequest model = new FollowDocumentRequest(idDocument);
            ApiHelper.unFollowDocument2(appContext, model)
                    .subscribe(new SearchTaskObserver(this));
        }
    }

    @Override
    public void onItemLongClick(ItemModel item) {
        // Opens the appraise-and-review screen in mode 1 for this document.
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", item.getID());
        this.startActivityForResult(intent, 55);
    }
}
