package app.document.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CountSpinnerAdapter;
import app.adapter.DocumentListAdapter2;
import app.base.BaseFragment;
import app.callbacks.ItemActionListener;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.ui.dialog.document.DocumentListDialog;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.StringUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.common.ActionDocumentModel;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.FollowDocumentRequest;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentsRequestModel;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeFilterRequestModel;
import com.brarozo.sureportal.models.home.TreeFilterResponeModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Documents of one module menu entry (a tree filter). The category spinner holds the children of
 * that entry with their counts; the list below shows the documents of the chosen category, page
 * by page. A long press starts multi-select; the selection snackbar deselects, selects all or
 * assigns the selected documents at once. The FAB menu creates work or a work plan.
 */
public class DocumentListFragment extends BaseFragment implements ItemActionListener,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemSelectedListener {

    public static final String DEFAULT_ID = "00000000-0000-0000-0000-000000000000";

    public DocumentListAdapter2 listAdapter;
    public ArrayList<ItemModel> items = new ArrayList<>();
    public ArrayList<SPSpinnerModel> categories;
    public CountSpinnerAdapter categoryAdapter;
    /**
     * True while the FAB menu is open (FabMenuClickListener toggles it).
     */
    public boolean isRefreshing;
    public ActionDocumentModel actionModel = new ActionDocumentModel();
    public Snackbar snackbar;
    public TextView deleteText;
    /**
     * The module menu entry whose children fill the category spinner, and the entry opened first.
     */
    public String parentId = DEFAULT_ID;
    public String parentCode = "";
    public String selectedId;
    public String keyword = "";
    public int page = 1;
    public int totalPages = 1;
    public boolean loading;
    public HashMap<Integer, View> viewCache;

    public static DocumentListFragment newInstance(String parentId, String parentCode, String selectedId) {
        DocumentListFragment fragment = new DocumentListFragment();
        Bundle args = new Bundle();
        args.putString("PARENT_ID", parentId);
        args.putString("PARENT_CODE", parentCode);
        args.putString("SELECTED_ID", selectedId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_document_list);
        Bundle args = getArguments();
        if (args != null) {
            if (args.getString("PARENT_ID") != null) {
                parentId = args.getString("PARENT_ID");
            }
            if (args.getString("PARENT_CODE") != null) {
                parentCode = args.getString("PARENT_CODE");
            }
            selectedId = args.getString("SELECTED_ID");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_document);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new DocumentListAdapter2(items, getFragmentManager());
        listAdapter.itemActionListener = this;
        listAdapter.setCallback(new ListenerAdapter(this));
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The next page is asked for once the last row shows.
                if (dy > 0 && !loading && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    fetchList(false);
                }
            }
        });

        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipe_refresh)).setOnRefreshListener(this);
        ((Spinner) _$_findCachedViewById(ViewIds.spinner_category)).setOnItemSelectedListener(this);

        _$_findCachedViewById(ViewIds.fab_menu).setOnClickListener(new FabMenuClickListener(0, this));
        _$_findCachedViewById(ViewIds.fab_add).setOnClickListener(new FabMenuClickListener(1, this));
        _$_findCachedViewById(ViewIds.fab_planning).setOnClickListener(new FabMenuClickListener(2, this));

        categories = new ArrayList<>();
        updateCategoryCount(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Reloads the children of the module entry with their counts. The chosen category is kept
     * when it is still there; the first load chooses the entry the fragment was opened with.
     */
    public static void updateCategoryCount(final DocumentListFragment fragment) {
        ApiHelper.createSurePortalRetrofit(fragment.contextDagger)
                .create(SurePortalApi.class)
                .getTreeFilter(new TreeFilterRequestModel(fragment.parentId, fragment.parentCode, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        TreeFilterResponeModel model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), TreeFilterResponeModel.class);
                        if (!fragment.isAdded()) {
                            return;
                        }
                        if (model == null || model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null) {
                            fragment.stopLoading();
                            fragment.showEmpty();
                            if (model != null && model.getMessage() != null) {
                                AppUtils.showShortToast(fragment.getActivity(), model.getMessage());
                            }
                            return;
                        }
                        fragment.showCategories(model.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragment.isAdded()) {
                            fragment.stopLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showCategories(List<TreeFilterMenuIconModel> nodes) {
        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.spinner_category);
        String current = selectedId;
        if (categories.size() > 0 && spinner.getSelectedItemPosition() >= 0
                && spinner.getSelectedItemPosition() < categories.size()) {
            current = categories.get(spinner.getSelectedItemPosition()).Code;
        }
        categories.clear();
        addCategories(nodes);
        int selection = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).Code != null && categories.get(i).Code.equals(current)) {
                selection = i;
            }
        }
        categoryAdapter = new CountSpinnerAdapter(contextDagger, R.layout.item_spinner_black,
                R.layout.item_dropdown, categories, R.drawable.ic_document);
        spinner.setAdapter(categoryAdapter);
        if (categories.size() == 0) {
            stopLoading();
            showEmpty();
            return;
        }
        spinner.setSelection(selection);
    }

    /**
     * Flattens the tree: each node and then its children, in server order.
     */
    public void addCategories(List<TreeFilterMenuIconModel> nodes) {
        for (TreeFilterMenuIconModel node : nodes) {
            SPSpinnerModel category = new SPSpinnerModel(node.getID(), node.getName());
            category.setCode2(node.getCode());
            category.CountNumber = node.getCount();
            category.IsHighLight = node.isHighLight();
            categories.add(category);
            if (node.getChildrens() != null) {
                addCategories(node.getChildrens());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedId = categories.get(position).Code;
        fetchList(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onRefresh() {
        updateCategoryCount(this);
        fetchList(true);
    }

    /**
     * Searches the chosen category for keyword, from the first page.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        fetchList(true);
    }

    /**
     * Loads the first page again when refresh is true, otherwise the next page.
     */
    public void fetchList(final boolean refresh) {
        if (selectedId == null) {
            return;
        }
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        final int requestedPage = page;
        loading = true;
        ApiHelper.createSurePortalRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getListFilterDocuments(new ListFilterDocumentsRequestModel(selectedId, keyword, String.valueOf(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        ListFilterDocumentReponseModel model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), ListFilterDocumentReponseModel.class);
                        if (!isAdded()) {
                            return;
                        }
                        stopLoading();
                        if (model == null || model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null) {
                            if (!refresh && page == requestedPage) {
                                page = requestedPage - 1;
                            }
                            if (model != null && model.getMessage() != null) {
                                AppUtils.showShortToast(getActivity(), model.getMessage());
                            }
                            return;
                        }
                        if (refresh) {
                            items.clear();
                            listAdapter.setAllSelected(app.ui.selection.SelectableAdapter.SelectMode.DESELECT);
                        }
                        if (model.getData().getPage() != null) {
                            totalPages = model.getData().getPage().getTotalPages();
                        }
                        if (model.getData().getItems() != null) {
                            items.addAll(model.getData().getItems());
                        }
                        listAdapter.notifyDataSetChanged();
                        showEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        if (isAdded()) {
                            stopLoading();
                            AppUtils.showShortToast(getActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void stopLoading() {
        loading = false;
        if (getView() == null) {
            return;
        }
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipe_refresh)).setRefreshing(false);
        ((RelativeLayout) _$_findCachedViewById(ViewIds.layout_loading)).setVisibility(View.GONE);
    }

    public void showEmpty() {
        if (getView() == null) {
            return;
        }
        ((LinearLayout) _$_findCachedViewById(ViewIds.layout_empty)).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    public TextView getDeleteText() {
        return deleteText;
    }

    /**
     * Hides the selection bar when nothing is selected, otherwise shows it (built once).
     */
    public void hideSnackbar(int selectedCount) {
        if (selectedCount == 0) {
            if (snackbar != null) {
                snackbar.dismiss();
            }
            return;
        }
        if (snackbar == null || !snackbar.isShown()) {
            snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            View selection = LayoutInflater.from(getActivity()).inflate(R.layout.layout_select_document, null);
            deleteText = selection.findViewById(ViewIds.action_select);
            deleteText.setOnClickListener(new SelectionClickListener(0, this));
            selection.findViewById(ViewIds.txt_select_all).setOnClickListener(new SelectionClickListener(1, this));
            selection.findViewById(ViewIds.text_document_listdocument_giaoviec).setOnClickListener(new SelectionClickListener(2, this));
            layout.addView(selection, 0);
            snackbar.show();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Row actions of the document list (DocumentListAdapter2).

    /**
     * Process.
     */
    @Override
    public void onItemClick(ItemModel item) {
        startActivityForResult(actionModel.processing(getActivity(), item.getID()), 57);
    }

    /**
     * Finish, then drop the row's Finish action.
     */
    @Override
    public void onItemClick(final ItemModel item, int position) {
        ArrayList<String> docs = new ArrayList<>();
        docs.add(item.getID());
        ArrayList<String> depts = new ArrayList<>();
        depts.add(item.getEditDepartment());
        ApiHelper.createSurePortalRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .finishDocument(new FinishDocumentRequest(docs, depts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        FinishDocumentRespone model = new Gson().fromJson(
                                AppUtils.decryptAes(encryptedResponeModel.getD()), FinishDocumentRespone.class);
                        if (model.getStatus() == ResponseCodes.STATUS_OK && model.isData() && isAdded()) {
                            removeItemAction(item.getID(), "Finish");
                        } else if (isAdded()) {
                            AppUtils.showShortToast(getActivity(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isAdded()) {
                            AppUtils.showShortToast(getActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Appraise.
     */
    @Override
    public void onItemLongClick(ItemModel item) {
        Intent intent = new Intent(getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivityForResult(intent, 66);
    }

    /**
     * Opens the document's file: a stored PDF in the viewer, another stored file with the system,
     * a missing file is downloaded; several files are offered in a list.
     */
    @Override
    public void onItemLongClick(ItemModel item, int position) {
        HashMap<String, String> listAction = new HashMap<>();
        if (item.getItemActions() != null) {
            for (ItemActionModel action : item.getItemActions()) {
                listAction.put(action.getCode(), action.getName());
            }
        }
        if (item.getFileDocuments() == null || item.getFileDocuments().size() == 0) {
            return;
        }
        if (item.getFileDocuments().size() == 1) {
            FileDocumentsModel file = item.getFileDocuments().get(0);
            String name = StringUtils.toFileName(file.getName()).toLowerCase();
            if (AppUtils.fileExists(getActivity(), name, "/module/Document")) {
                if (".pdf".equals(file.getExt().toLowerCase())) {
                    Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", name);
                    intent.putExtra("INTENT_LIST_ACTION", listAction);
                    intent.putExtra("ITEM_DOCUMENT", item);
                    intent.putExtra("ID_DOCUMENT", item.getID());
                    intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(contextDagger, "/module/Document"));
                    intent.putParcelableArrayListExtra("LIST_CA", file.getCAInfos());
                    startActivityForResult(intent, 71);
                } else {
                    AppUtils.openDocument(name, getContext());
                }
            } else {
                new DocumentDownloader(getActivity()).downloadDocument(item, "/module/Document");
            }
        } else {
            DocumentListDialog dialog = new DocumentListDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", new ArrayList<>(item.getFileDocuments()));
            bundle.putSerializable("INTENT_LIST_ACTION", listAction);
            bundle.putParcelable("ITEM_DOCUMENT", item);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), DocumentListDialog.class.getName());
        }
    }

    /**
     * Send mail.
     */
    @Override
    public void onItemDelete(ItemModel item) {
        Intent intent = new Intent(getActivity(), SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("SUMMARY", item.getSummary());
        startActivityForResult(intent, 67);
    }

    /**
     * Opens the detail; an unread document is marked read first.
     */
    @Override
    public void onItemDelete(ItemModel item, int position) {
        if (item.getUnReadColor() != null && item.getUnReadColor().length() != 0) {
            ApiHelper.createSurePortalRetrofit(contextDagger)
                    .create(SurePortalApi.class)
                    .updateStatusDocument(new UpdateStatusDocumentRequest(item.getID()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StatusObserver());
            item.setUnReadColor("");
            listAdapter.notifyItemChanged(position);
        }
        Intent intent = new Intent(getActivity(), InfoDocumentActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivityForResult(intent, 68);
    }

    /**
     * Assign.
     */
    @Override
    public void onItemShare(ItemModel item) {
        startActivityForResult(actionModel.assign(getActivity(), item.getDocDate(), item.getID(),
                item.getWorkFlowStepID(), item.getAuthorPicture(), item.getEditDepartment(), item.getAuthorName(),
                item.getAuthorJobTitle(), item.isInComing()), 65);
    }

    @Override
    public void onItemShare(ItemModel item, int position) {
        onItemShare(item);
    }

    /**
     * Approve.
     */
    @Override
    public void onItemOpen(ItemModel item) {
        startActivityForResult(actionModel.approve(getActivity(), item.getEditDepartment(), item.getSummary(),
                item.getAuthorPicture(), item.getAuthorName(), item.getAuthorJobTitle(), item.getDocDate(),
                item.getID(), item.getWorkFlowStepID(), item.isInComing(), null, null), 55);
    }

    /**
     * Follow or unfollow, after the row's state was switched.
     */
    @Override
    public void onItemOpen(ItemModel item, int position) {
        SurePortalApi api = ApiHelper.createSurePortalRetrofit(contextDagger).create(SurePortalApi.class);
        if (item.isFollowed()) {
            api.followDocument(new FollowDocumentRequest(item.getID()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FollowObserver(this, position));
        } else {
            api.unFollowDocument(new FollowDocumentRequest(item.getID()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UnfollowObserver(this, position));
        }
    }

    /**
     * Approve with a digital signature.
     */
    @Override
    public void onItemSelect(ItemModel item) {
        startActivityForResult(actionModel.approveCA(getActivity(), item.getEditDepartment(), item.getSummary(),
                item.getAuthorPicture(), item.getAuthorName(), item.getAuthorJobTitle(), item.getDocDate(),
                item.getID(), item.getWorkFlowStepID(), item.isInComing()), 55);
    }

    /**
     * Drops a done action from the row of docId.
     */
    public void removeItemAction(String docId, String codeAction) {
        for (ItemModel itemModel : items) {
            if (docId.equals(itemModel.getID()) && itemModel.getItemActions() != null) {
                ArrayList<ItemActionModel> itemActions = new ArrayList<>();
                for (ItemActionModel action : itemModel.getItemActions()) {
                    if (!codeAction.equals(action.getCode())) {
                        itemActions.add(action);
                    }
                }
                itemModel.setItemActions(itemActions);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Whatever was done on the opened screen, counts and rows may have changed.
            updateCategoryCount(this);
            fetchList(true);
        }
    }
}
