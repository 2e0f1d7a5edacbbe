/*
 * Shows a paged list of tracking documents for one request: document, department, view type,
 * status and page index. refreshDocument, setRequestAndReload and refreshTrackingDocuments set up
 * requestModel, and reloadTrackingDocuments checks connectivity. fetchDocuments then either asks
 * the server (decrypt, parse, map on an io thread) or rebuilds the same list from the local Realm
 * copy. Results reach onDocumentsLoaded, which flattens each parent and its children into one
 * list; showTrackingList then replaces or extends the adapter. Further pages are requested by
 * loadMoreIfVisible while isHasData holds, and failed or empty pages step the page index back.
 * TrackingItemListener uses the public fields and pageStack to open child lists through
 * loadChildDocuments.
 */
package app.assign.tracking;

import static app.text.UiHelper.createQuery;

import app.adapter.ProcessAdapter;
import app.base.BaseFragment;
import app.callbacks.BackListener;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.model.tracking.FileTrackingDocumentRealm;
import app.model.tracking.TrackingDocumentItemActionRealm;
import app.model.tracking.TrackingDocumentRealm;
import app.model.tracking.TrackingDocumentRecentChildsRealm;
import app.model.tracking.TrackingStatusRealm;
import app.network2.ApiHelper;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.brarozo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.GetListTrackingDocumentResponeModel;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.RecentChildsModel;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;
import com.brarozo.sureportal.models.document.TrackingStatusDocumentModel;
import com.brarozo.sureportal.models.eventbus.ScreenMessageEvent;
import com.brarozo.sureportal.models.eventbus.ScrollMessageEvent;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Holds the on-screen list plus the paging state (requestModel, currentPage, isHasData) that every
 * load path reads and updates; TrackingItemListener reaches into these public fields directly.
 */
public class ProcessWorkFragment extends BaseFragment implements BackListener {

    public ImageView imgBack;
    public TextView txtTitle;
    public RecyclerView rcvListNews;
    public RelativeLayout layoutBack;
    public RelativeLayout layoutNULL;
    public RelativeLayout layoutCheckLoadMore;
    public LinearLayout layoutLoadMore;
    public CirclePeopleView cpv_avatar;
    /**
     * Null means the next result builds a new adapter in showTrackingList instead of appending to
     * this one.
     */
    public ProcessAdapter adapter;

    /**
     * The current query; paging writes its page index in place, so it must be set before any load
     * or paging call.
     */
    public GetListTrackingDocumentRequestModel requestModel;
    public String mKeySearch;
    /**
     * Counts pages from 1; the value 1 makes showTrackingList replace the adapter rather than
     * append.
     */
    public int currentPage;
    /**
     * Gates loadMoreIfVisible; it turns false when a page comes back empty, reports no total pages
     * or fails, and while a child list is shown.
     */
    public boolean isHasData;

    /**
     * Filled by TrackingItemListener.onOpenChild, which pushes the request that was active before
     * drilling into a document's children.
     */
    public Stack<GetListTrackingDocumentRequestModel> pageStack;

    public ProcessWorkFragment() {
        new SparseArray<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.fragment_process_work);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        imgBack = view.findViewById(R.id.img_back);
        txtTitle = view.findViewById(R.id.text_title);
        rcvListNews = view.findViewById(R.id.rcv_list);
        layoutBack = view.findViewById(R.id.layout_back);
        layoutNULL = view.findViewById(R.id.layout_null);
        layoutCheckLoadMore = view.findViewById(R.id.layout_check_load_more);
        layoutLoadMore = view.findViewById(R.id.layout_load_more);
        cpv_avatar = view.findViewById(R.id.cpv_avatar);


        // Set layout manager
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // Scrolling is switched off on the list's own layout manager; further pages come from
        // loadMoreIfVisible, which checks a sentinel view rather than the list's scroll position.
        layoutManager.setScrollingEnabled(false);

        this.rcvListNews.setHasFixedSize(true);
        this.rcvListNews.setLayoutManager(layoutManager);
        // Created here, so onOpenChild can only run after the views are set up.
        pageStack = new Stack<>();
        // setting UI
        this.imgBack.setOnClickListener(new TrackingBackClickListener(this));
    }

    @Subscribe
    public void onMessageBackEvent(ScreenMessageEvent messageEvent) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregistering in onStop, so events reach the fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after returning from the appraise, assign or process screens
        if (resultCode == Activity.RESULT_OK) {
            // These codes match those TrackingItemListener passes to startActivityForResult: 55
            // for review and process, 65 for assign, 66 for appraise. Any other code, or a
            // cancelled screen, leaves the list as it is.
            if (requestCode == 55 || requestCode == 65 || requestCode == 66) {
                this.refreshTrackingDocuments();
            }
        }
    }

    /**
     * Restarts the current query from page 1 and keeps the filters already in requestModel.
     * requestModel must already be set by refreshDocument or setRequestAndReload. The
     * adapter is dropped so that the first result builds a new one in showTrackingList.
     */
    public void refreshTrackingDocuments() {
        // layoutNULL is shown while a load runs and hidden again by onDocumentsLoaded or
        // onLoadError.
        this.layoutNULL.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.clearItems();
        }
        adapter = null;
        currentPage = 1;
        isHasData = true;
        // Only the page index is reset; the document, department, view type and status filters
        // stay as they were.
        requestModel.setPageIndex(currentPage);
        mKeySearch = mKeySearch;
        this.reloadTrackingDocuments();
    }

    /**
     * Starts one load of the page held in requestModel; the connectivity result decides in
     * fetchDocuments between the server and the local Realm copy. If the check itself fails,
     * nothing is fetched and layoutNULL stays visible.
     */
    public final void reloadTrackingDocuments() {
        AppUtils.checkInternetConnection().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Do nothing
            }

            @Override
            public void onSuccess(Boolean isNetworkConnected) {
                fetchDocuments(isNetworkConnected);
            }

            @Override
            public void onError(Throwable e) {
                // Do nothing
            }
        });
    }

    /**
     * Both branches end in onDocumentsLoaded or onLoadError on the main thread, so views are only
     * touched there.
     */
    public final void fetchDocuments(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            Context context = this.contextDagger;
            ApiHelper.createSurePortalRetrofit(context)
                    .create(SurePortalApi.class)
                    .getListTrackingDocument(requestModel)
                    .subscribeOn(Schedulers.io())
                    .concatMap(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            EncryptedResponeModel model = (EncryptedResponeModel) o;
                            Gson gson = new Gson();
                            ProcessWorkFragment.this.getActivity();
                            GetListTrackingDocumentResponeModel listTrackingDocument = gson.fromJson(
                                    AppUtils.decryptAes(model.getD()),
                                    GetListTrackingDocumentResponeModel.class);
                            List<TrackingDocumentModel> documentList = new ArrayList<>();
                            for (TrackingDocumentModel trackingDocumentModel : listTrackingDocument.getData()) {
                                documentList.add(trackingDocumentModel);
                            }


                            // fromArray with one argument emits that one list as a single item, so
                            // the mapper and onDocumentsLoaded receive the whole page at once, not
                            // one document at a time.
                            return Observable.fromArray(documentList);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(new TrackingListMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onDocumentsLoaded((List<TrackingDocumentModel>) list), e -> onLoadError((Throwable) e));
        } else {
            // Offline, the same filters are answered from Realm on an io thread by
            // queryLocalTrackingDocuments.
            Observable.fromCallable(() -> queryLocalTrackingDocuments())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDocumentsLoaded, this::onLoadError);
        }
    }

    /**
     * Opens its own default Realm, writes all documents in one transaction and closes it again.
     * The input list is returned unchanged, so the method can sit inside a map step. If the write
     * throws, Realm cancels the whole transaction and nothing from this batch is stored.
     */
    public final List<TrackingDocumentModel> cacheTrackingDocuments(List<TrackingDocumentModel> documents) {
        Realm dbInstance = Realm.getDefaultInstance();
        dbInstance.executeTransaction(realm -> saveTrackingDocuments(documents, realm));
        dbInstance.close();
        return documents;
    }

    /**
     * Upserts each document by ID inside the caller's transaction: an existing row is updated
     * field by field, and a missing one is created with the ID as its primary key.
     */
    public void saveTrackingDocuments(List<TrackingDocumentModel> documents, Realm realm) {
        for (TrackingDocumentModel model : documents) {
            String id = model.getID();
            realm.checkIfValid();
            RealmQuery<TrackingDocumentRealm> query = new RealmQuery<>(realm, TrackingDocumentRealm.class);
            query.equalTo("ID", id);
            // Querying first avoids createObject, which throws when a row with that primary key
            // already exists.
            TrackingDocumentRealm document = query.findFirst();
            if (document == null) {
                document = realm.createObject(TrackingDocumentRealm.class, model.getID());
            }
            document.setName(model.getName());
            document.setDeptID(model.getDeptID());
            document.setFromDate(model.getFromDate());
            document.setToDate(model.getToDate());
            document.setAssignByName(model.getAssignByName());
            document.setAssignByLoginName(model.getAssignByLoginName());
            document.setAssignByPicture(model.getAssignByPicture());
            document.setAssignByJobTitle(model.getAssignByJobTitle());
            document.setAssignToName(model.getAssignToName());
            document.setAssignToLoginName(model.getAssignToLoginName());
            document.setAssignToPicture(model.getAssignToPicture());
            document.setAssignToJobTitle(model.getAssignToJobTitle());
            document.setPercentFinish(model.getPercentFinish());
            document.setType(model.getType());
            document.setLastResult(model.getLastResult());
            document.setDocID(model.getDocID());
            document.setStatus(model.getStatus());
            document.setParentID(model.getParentID());
            document.setHasChild(model.isHasChild());
            document.setDocRelatedID(model.getDocRelatedID());
            document.setOverDue(model.isIsOverDue());
            document.setLevel(model.getLevel());
            // The tracking status is required: a null one throws and cancels the surrounding
            // transaction.
            document.setTrackingStatus(realm.copyToRealmOrUpdate(new TrackingStatusRealm(model.getTrackingStatus().getID(),
                    model.getTrackingStatus().getName(), model.getTrackingStatus().getColor())));
            // A non-null list, even an empty one, replaces the stored files, while null keeps what
            // an earlier save stored; the same rule holds for recent children, actions and
            // children below.
            if (model.getFileTrackingDocuments() != null) {
                RealmList<FileTrackingDocumentRealm> files = new RealmList<>();
                for (FileDocumentTrackingsModel file : model.getFileTrackingDocuments()) {
                    files.add(realm.copyToRealmOrUpdate(new FileTrackingDocumentRealm(file.getFileExt(), file.getFileName(),
                            file.getID(), file.getDeptID(), file.getTrackingWorkflowDocumentID(),
                            file.getDownloadLink())));
                }
                document.setFileTrackingDocuments(files);
            }
            if (model.getRecentChilds() != null) {
                RealmList<TrackingDocumentRecentChildsRealm> recentChilds = new RealmList<>();
                for (RecentChildsModel recentChild : model.getRecentChilds()) {
                    recentChilds.add(realm.copyToRealmOrUpdate(new TrackingDocumentRecentChildsRealm(recentChild.getID(),
                            recentChild.getAssignToName(), recentChild.getAssignToPicture())));
                }
                document.setRecentChilds(recentChilds);
            }
            if (model.getItemActions() != null) {
                RealmList<TrackingDocumentItemActionRealm> itemActions = new RealmList<>();
                for (ItemActionModel itemAction : model.getItemActions()) {
                    itemActions.add(realm.copyToRealmOrUpdate(new TrackingDocumentItemActionRealm(itemAction.getCode(),
                            itemAction.getName())));
                }
                document.setItemActions(itemActions);
            }
            // Children are upserted the same way but only one level deep: a child's own childs
            // list is not written.
            if (model.getChilds() != null) {
                RealmList<TrackingDocumentRealm> childs = new RealmList<>();
                for (TrackingDocumentModel childModel : model.getChilds()) {
                    String childId = childModel.getID();
                    realm.checkIfValid();
                    RealmQuery<TrackingDocumentRealm> childQuery = new RealmQuery<>(realm, TrackingDocumentRealm.class);
                    childQuery.equalTo("ID", childId);
                    TrackingDocumentRealm child = childQuery.findFirst();
                    if (child == null) {
                        child = realm.createObject(TrackingDocumentRealm.class, childModel.getID());
                    }
                    child.setName(childModel.getName());
                    child.setDeptID(childModel.getDeptID());
                    child.setFromDate(childModel.getFromDate());
                    child.setToDate(childModel.getToDate());
                    child.setAssignByName(childModel.getAssignByName());
                    child.setAssignByLoginName(childModel.getAssignByLoginName());
                    child.setAssignByPicture(childModel.getAssignByPicture());
                    child.setAssignByJobTitle(childModel.getAssignByJobTitle());
                    child.setAssignToName(childModel.getAssignToName());
                    child.setAssignToLoginName(childModel.getAssignToLoginName());
                    child.setAssignToPicture(childModel.getAssignToPicture());
                    child.setAssignToJobTitle(childModel.getAssignToJobTitle());
                    child.setPercentFinish(childModel.getPercentFinish());
                    child.setType(childModel.getType());
                    child.setLastResult(childModel.getLastResult());
                    child.setDocID(childModel.getDocID());
                    child.setStatus(childModel.getStatus());
                    child.setParentID(childModel.getParentID());
                    child.setHasChild(childModel.isHasChild());
                    child.setDocRelatedID(childModel.getDocRelatedID());
                    child.setOverDue(childModel.isIsOverDue());
                    child.setLevel(childModel.getLevel());
                    child.setTrackingStatus(realm.copyToRealmOrUpdate(new TrackingStatusRealm(childModel.getTrackingStatus().getID(),
                            childModel.getTrackingStatus().getName(), childModel.getTrackingStatus().getColor())));
                    if (childModel.getFileTrackingDocuments() != null) {
                        RealmList<FileTrackingDocumentRealm> childFiles = new RealmList<>();
                        for (FileDocumentTrackingsModel file : childModel.getFileTrackingDocuments()) {
                            childFiles.add(realm.copyToRealmOrUpdate(new FileTrackingDocumentRealm(file.getFileExt(), file.getFileName(),
                                    file.getID(), file.getDeptID(), file.getTrackingWorkflowDocumentID(),
                                    file.getDownloadLink())));
                        }
                        child.setFileTrackingDocuments(childFiles);
                    }
                    if (childModel.getRecentChilds() != null) {
                        RealmList<TrackingDocumentRecentChildsRealm> childRecentChilds = new RealmList<>();
                        for (RecentChildsModel recentChild : childModel.getRecentChilds()) {
                            childRecentChilds.add(realm.copyToRealmOrUpdate(new TrackingDocumentRecentChildsRealm(recentChild.getID(),
                                    recentChild.getAssignToName(), recentChild.getAssignToPicture())));
                        }
                        child.setRecentChilds(childRecentChilds);
                    }
                    if (childModel.getItemActions() != null) {
                        RealmList<TrackingDocumentItemActionRealm> childItemActions = new RealmList<>();
                        for (ItemActionModel itemAction : childModel.getItemActions()) {
                            childItemActions.add(realm.copyToRealmOrUpdate(new TrackingDocumentItemActionRealm(itemAction.getCode(),
                                    itemAction.getName())));
                        }
                        child.setItemActions(childItemActions);
                    }
                    childs.add(realm.copyToRealmOrUpdate(child));
                }
                document.setChilds(childs);
            }
        }
    }


    /**
     * Rebuilds from Realm the list the server would return for requestModel. A status of "-1"
     * drops the Status filter. View type "0" filters by DocID and a fixed ParentId. "1" finds the
     * current user's record for the document and returns its parent row. "3" returns the
     * document's records assigned to the current user. Any other view type, or no parent found,
     * gives an empty list.
     */
    public final List<TrackingDocumentModel> queryLocalTrackingDocuments() {
        Realm dbInstance = Realm.getDefaultInstance();
        // Starts empty so that an unmatched view type still reaches the conversion below with
        // nothing to copy.
        List<TrackingDocumentRealm> list = new RealmList<>();
        if ("0".equals(requestModel.getViewType())) {
            if ("-1".equals(requestModel.getStatus())) {
                list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                        .equalTo("DocID", requestModel.getDocumentID())
                        .equalTo("ParentId", "00000000-0000-0000-0000-000000000000")
                        .findAll();
            } else {
                list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                        .equalTo("DocID", requestModel.getDocumentID())
                        .equalTo("Status", requestModel.getStatus())
                        .equalTo("ParentId", "00000000-0000-0000-0000-000000000000")
                        .findAll();
            }
        }
        if ("1".equals(requestModel.getViewType())) {
            LoginResponseModel.DataBean dataBean = UserPrefs.getUserInformation();


            // First record of this document assigned to the logged-in user; its ParentID names the
            // row returned below.
            TrackingDocumentRealm parent = (TrackingDocumentRealm) createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                    .equalTo("DocID", requestModel.getDocumentID())
                    .equalTo("AssignToLoginName", dataBean.getLoginName())
                    .findFirst();


            if ("-1".equals(requestModel.getStatus())) {
                // Without such a record the list stays empty and the caller gets no documents.
                if (parent != null) {
                    list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                            .equalTo("ID", parent.getParentID())
                            .equalTo("ParentId", "00000000-0000-0000-0000-000000000000")
                            .findAll();
                }
            } else {
                if (parent != null) {
                    list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                            .equalTo("ID", parent.getParentID())
                            .equalTo("Status", requestModel.getStatus())
                            .equalTo("ParentId", "00000000-0000-0000-0000-000000000000")
                            .findAll();
                }
            }
        }
        if ("3".equals(requestModel.getViewType())) {
            LoginResponseModel.DataBean dataBean = UserPrefs.getUserInformation();
            if ("-1".equals(requestModel.getStatus())) {
                list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                        .equalTo("DocID", requestModel.getDocumentID())
                        .equalTo("AssignToLoginName", dataBean.getLoginName())
                        .findAll();
            } else {
                list = createQuery(dbInstance, dbInstance, TrackingDocumentRealm.class)
                        .equalTo("DocID", requestModel.getDocumentID())
                        .equalTo("AssignToLoginName", dataBean.getLoginName())
                        .equalTo("Status", requestModel.getStatus())
                        .findAll();
            }
        }


        // Realm objects are copied into plain models so the returned list stays usable after this
        // method closes the Realm.
        List<TrackingDocumentModel> docutments = new ArrayList<>();

        if (list.size() > 0) {
            for (TrackingDocumentRealm importantDocumentRealmRealm : list) {
                TrackingDocumentModel importantDocumentModel = new TrackingDocumentModel();
                importantDocumentModel.setID(importantDocumentRealmRealm.getID());
                importantDocumentModel.setName(importantDocumentRealmRealm.getName());
                importantDocumentModel.setDeptID(importantDocumentRealmRealm.getDeptID());
                importantDocumentModel.setFromDate(importantDocumentRealmRealm.getFromDate());
                importantDocumentModel.setToDate(importantDocumentRealmRealm.getToDate());
                importantDocumentModel.setAssignByName(importantDocumentRealmRealm.getAssignByName());
                importantDocumentModel.setAssignByLoginName(importantDocumentRealmRealm.getAssignByLoginName());
                importantDocumentModel.setAssignByPicture(importantDocumentRealmRealm.getAssignByPicture());
                importantDocumentModel.setAssignByJobTitle(importantDocumentRealmRealm.getAssignByJobTitle());
                importantDocumentModel.setAssignToName(importantDocumentRealmRealm.getAssignToName());
                importantDocumentModel.setAssignToLoginName(importantDocumentRealmRealm.getAssignToLoginName());
                importantDocumentModel.setAssignToPicture(importantDocumentRealmRealm.getAssignToPicture());
                importantDocumentModel.setAssignToJobTitle(importantDocumentRealmRealm.getAssignToJobTitle());
                importantDocumentModel.setPercentFinish(importantDocumentRealmRealm.getPercentFinish());
                importantDocumentModel.setType(importantDocumentRealmRealm.getType());
                importantDocumentModel.setParentID(importantDocumentRealmRealm.getParentID());
                importantDocumentModel.setLastResult(importantDocumentRealmRealm.getLastResult());
                importantDocumentModel.setDocID(importantDocumentRealmRealm.getDocID());
                importantDocumentModel.setStatus(importantDocumentRealmRealm.getStatus());
                importantDocumentModel.setHasChild(importantDocumentRealmRealm.isHasChild());
                importantDocumentModel.setDocRelatedID(importantDocumentRealmRealm.getDocRelatedID());
                importantDocumentModel.setIsOverDue(importantDocumentRealmRealm.isOverDue());
                importantDocumentModel.setLevel(importantDocumentRealmRealm.getLevel());
                // As when saving, a stored document without a tracking status would throw here.
                importantDocumentModel.TrackingStatusDocumentModel(new TrackingStatusDocumentModel(importantDocumentRealmRealm.getTrackingStatus().getID(), importantDocumentRealmRealm.getTrackingStatus().getName(), importantDocumentRealmRealm.getTrackingStatus().getColor()));
                List<FileDocumentTrackingsModel> fileDocumentTrackingsModels = new ArrayList<>();
                FileDocumentTrackingsModel fileDocumentTrackingsModel;
                for (FileTrackingDocumentRealm fileTrackingDocumentRealm : importantDocumentRealmRealm.getFileTrackingDocuments()) {
                    fileDocumentTrackingsModel = new FileDocumentTrackingsModel(fileTrackingDocumentRealm.getFileExt(), fileTrackingDocumentRealm.getFileName(), fileTrackingDocumentRealm.getID(), fileTrackingDocumentRealm.getDeptID(), fileTrackingDocumentRealm.getTrackingWorkflowDocumentID(), fileTrackingDocumentRealm.getDownloadLink());
                    fileDocumentTrackingsModels.add(fileDocumentTrackingsModel);
                }
                importantDocumentModel.setFileTrackingDocuments(fileDocumentTrackingsModels);
                List<RecentChildsModel> recentChildsModels = new ArrayList<>();
                RecentChildsModel recentChildsModel;
                for (TrackingDocumentRecentChildsRealm trackingDocumentRecentChildsRealm : importantDocumentRealmRealm.getRecentChilds()) {
                    recentChildsModel = new RecentChildsModel(trackingDocumentRecentChildsRealm.getID(), trackingDocumentRecentChildsRealm.getAssignToName(), trackingDocumentRecentChildsRealm.getAssignToPicture());
                    recentChildsModels.add(recentChildsModel);
                }
                importantDocumentModel.setRecentChilds(recentChildsModels);
                List<ItemActionModel> itemActionModels = new ArrayList<>();
                ItemActionModel itemActionModel;
                for (TrackingDocumentItemActionRealm trackingDocumentItemActionRealm : importantDocumentRealmRealm.getItemActions()) {
                    itemActionModel = new ItemActionModel(trackingDocumentItemActionRealm.getCode(), trackingDocumentItemActionRealm.getName());
                    itemActionModels.add(itemActionModel);
                }
                importantDocumentModel.setItemActions(itemActionModels);

                List<TrackingDocumentModel> importantDocumentModels = new ArrayList<>();
                TrackingDocumentModel trackingDocumentModel;
                // Children are copied one level deep, which matches what saveTrackingDocuments
                // stores.
                for (TrackingDocumentRealm trackingDocumentRealm : importantDocumentRealmRealm.getChilds()) {
                    trackingDocumentModel = new TrackingDocumentModel();
                    trackingDocumentModel.setID(trackingDocumentRealm.getID());
                    trackingDocumentModel.setName(trackingDocumentRealm.getName());
                    trackingDocumentModel.setDeptID(trackingDocumentRealm.getDeptID());
                    trackingDocumentModel.setFromDate(trackingDocumentRealm.getFromDate());
                    trackingDocumentModel.setToDate(trackingDocumentRealm.getToDate());
                    trackingDocumentModel.setAssignByName(trackingDocumentRealm.getAssignByName());
                    trackingDocumentModel.setAssignByLoginName(trackingDocumentRealm.getAssignByLoginName());
                    trackingDocumentModel.setAssignByPicture(trackingDocumentRealm.getAssignByPicture());
                    trackingDocumentModel.setAssignByJobTitle(trackingDocumentRealm.getAssignByJobTitle());
                    trackingDocumentModel.setAssignToName(trackingDocumentRealm.getAssignToName());
                    trackingDocumentModel.setAssignToLoginName(trackingDocumentRealm.getAssignToLoginName());
                    trackingDocumentModel.setAssignToPicture(trackingDocumentRealm.getAssignToPicture());
                    trackingDocumentModel.setAssignToJobTitle(trackingDocumentRealm.getAssignToJobTitle());
                    trackingDocumentModel.setPercentFinish(trackingDocumentRealm.getPercentFinish());
                    trackingDocumentModel.setType(trackingDocumentRealm.getType());
                    trackingDocumentModel.setLastResult(trackingDocumentRealm.getLastResult());
                    trackingDocumentModel.setDocID(trackingDocumentRealm.getDocID());
                    trackingDocumentModel.setParentID(trackingDocumentRealm.getParentID());
                    trackingDocumentModel.setStatus(trackingDocumentRealm.getStatus());
                    trackingDocumentModel.setHasChild(trackingDocumentRealm.isHasChild());
                    trackingDocumentModel.setDocRelatedID(trackingDocumentRealm.getDocRelatedID());
                    trackingDocumentModel.setIsOverDue(trackingDocumentRealm.isOverDue());
                    trackingDocumentModel.setLevel(trackingDocumentRealm.getLevel());
                    trackingDocumentModel.TrackingStatusDocumentModel(new TrackingStatusDocumentModel(trackingDocumentRealm.getTrackingStatus().getID(), trackingDocumentRealm.getTrackingStatus().getName(), trackingDocumentRealm.getTrackingStatus().getColor()));
                    List<FileDocumentTrackingsModel> fileDocumentTrackingsModel1 = new ArrayList<>();
                    FileDocumentTrackingsModel fileDocumentTrackingsModel3;
                    for (FileTrackingDocumentRealm fileTrackingDocumentRealm : trackingDocumentRealm.getFileTrackingDocuments()) {
                        fileDocumentTrackingsModel3 = new FileDocumentTrackingsModel(fileTrackingDocumentRealm.getFileExt(), fileTrackingDocumentRealm.getFileName(), fileTrackingDocumentRealm.getID(), fileTrackingDocumentRealm.getDeptID(), fileTrackingDocumentRealm.getTrackingWorkflowDocumentID(), fileTrackingDocumentRealm.getDownloadLink());
                        fileDocumentTrackingsModel1.add(fileDocumentTrackingsModel3);
                    }
                    trackingDocumentModel.setFileTrackingDocuments(fileDocumentTrackingsModel1);
                    List<RecentChildsModel> recentChildsModels1 = new ArrayList<>();
                    RecentChildsModel recentChildsModel2;
                    for (TrackingDocumentRecentChildsRealm trackingDocumentRecentChildsRealm : trackingDocumentRealm.getRecentChilds()) {
                        recentChildsModel2 = new RecentChildsModel(trackingDocumentRecentChildsRealm.getID(), trackingDocumentRecentChildsRealm.getAssignToName(), trackingDocumentRecentChildsRealm.getAssignToPicture());
                        recentChildsModels1.add(recentChildsModel2);
                    }
                    trackingDocumentModel.setRecentChilds(recentChildsModels1);
                    List<ItemActionModel> itemActionModels2 = new ArrayList<>();
                    ItemActionModel itemActionModel2;
                    for (TrackingDocumentItemActionRealm trackingDocumentItemActionRealm : trackingDocumentRealm.getItemActions()) {
                        itemActionModel2 = new ItemActionModel(trackingDocumentItemActionRealm.getCode(), trackingDocumentItemActionRealm.getName());
                        itemActionModels2.add(itemActionModel2);
                    }
                    trackingDocumentModel.setItemActions(itemActionModels2);
                    importantDocumentModels.add(trackingDocumentModel);
                }
                importantDocumentModel.setChilds(importantDocumentModels);
                docutments.add(importantDocumentModel);
            }
        }
        dbInstance.close();
        return docutments;
    }

    /**
     * Requests the next page only when the sentinel layoutCheckLoadMore is fully on screen, with
     * its visible rectangle equal to its full size. For a 1080×200 view with 120 px showing, the
     * rectangle height is 120 rather than 200, so nothing happens. layoutLoadMore being GONE acts
     * as a lock, so only one page load runs at a time. It is hidden again when a page is appended,
     * comes back empty or fails.
     */
    public void loadMoreIfVisible() {
        Rect rect = new Rect();
        if (layoutCheckLoadMore.getGlobalVisibleRect(rect) &&
                layoutCheckLoadMore.getHeight() == rect.height() &&
                layoutCheckLoadMore.getWidth() == rect.width()) {
            if (layoutLoadMore.getVisibility() == View.GONE) {
                if (isHasData) {
                    layoutLoadMore.setVisibility(View.VISIBLE);
                    // Example: after page 2 has loaded, currentPage becomes 3 and the request asks
                    // for page 3.
                    currentPage = currentPage + 1;
                    requestModel.setPageIndex(currentPage);
                    reloadTrackingDocuments();
                }
            }
        }
    }

    /**
     * Flattens each parent and its children into one list and hands it to showTrackingList. If the
     * fragment is not visible, the result is dropped and layoutNULL is not reset.
     */
    public final void onDocumentsLoaded(List<TrackingDocumentModel> result) {
        if (!isVisible()) return;
        if (getActivity() != null) {
            List<TrackingDocumentModel> countryModels = new ArrayList<>();
            if (result != null && result.size() > 0) {
                isHasData = true;
                for (TrackingDocumentModel model : result) {

                    // Parents get level STATUS_ACTIVE and children get STATUS_DRAFT, with parentID
                    // set to their parent's ID; TrackingItemListener.onOpenChild only reacts to
                    // STATUS_DRAFT rows. Example: [A(a1, a2), B] becomes [A, a1, a2, B].
                    model.setLevel(ResponseCodes.STATUS_ACTIVE);
                    countryModels.add(model);
                    if (model.getChilds() != null) {
                        if (model.getChilds().size() > 0) {
                            for (TrackingDocumentModel children :
                                    model.getChilds()) {
                                children.setLevel(ResponseCodes.STATUS_DRAFT);
                                children.setParentID(model.getID());
                                countryModels.add(children);
                            }
                        }
                    }
                }


                // Total pages are read from the first document only; null or 0 stops further
                // paging, although this page is still shown.
                if (result.get(0).getTotalPages() == null || result.get(0).getTotalPages() == 0) {
                    isHasData = false;
                }

                showTrackingList(countryModels);
            } else {
                isHasData = false;
                layoutLoadMore.setVisibility(View.GONE);
                // An empty page steps the request's page index back, for example from 3 to 2,
                // while currentPage keeps its value; with isHasData false, loadMoreIfVisible does
                // not ask again.
                requestModel.setPageIndex(requestModel.getPageIndex() - 1);
            }
        }

        layoutNULL.setVisibility(View.GONE);
    }

    /**
     * Paging state changes before the visibility check, so a failed load stops paging even while
     * the fragment is hidden; views are only touched when it is visible.
     */
    public final void onLoadError(Throwable t) {
        isHasData = false;
        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
        if (!isVisible()) return;
        layoutNULL.setVisibility(View.GONE);
        layoutLoadMore.setVisibility(View.GONE);
        hideProgressDialog();
    }


    /**
     * Appends to the existing adapter for pages after the first. For page 1, or when no adapter
     * exists, it builds a new ProcessAdapter whose row actions go to a TrackingItemListener.
     */
    public final void showTrackingList(final List<TrackingDocumentModel> result) {
        if ((adapter != null) && (currentPage != 1)) {
            adapter.documents.size();
            if (result != null) {
                for (int j = 0; j < result.size(); j++) {
                    // Rows are added to the adapter's own list and one notifyDataSetChanged
                    // redraws them all.
                    adapter.documents.add(result.get(j));
                }

                adapter.notifyDataSetChanged();
            }
            rcvListNews.invalidate();
            layoutLoadMore.setVisibility(View.GONE);
        } else {
            adapter = new ProcessAdapter(result, getActivity(), getFragmentManager());
            this.rcvListNews.setAdapter(adapter);
            // Each new adapter gets its own listener bound to this fragment, so row callbacks act
            // on the fragment's current fields.
            adapter.listener = new TrackingItemListener(this);
        }
    }

    /**
     * Starts a new query from page 1 with only the given filters. The previous requestModel is
     * replaced rather than edited, including any user ID set by onOpenChild.
     */
    public void refreshDocument(String documentID, String departmentID, String viewType, String status) {
        this.layoutNULL.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.clearItems();
        }
        // Dropping the adapter makes the first page build a fresh one in showTrackingList.
        adapter = null;
        currentPage = 1;
        isHasData = true;

        GetListTrackingDocumentRequestModel request = new GetListTrackingDocumentRequestModel();
        request.setDocumentID(documentID);
        request.setDeptID(departmentID);
        request.setViewType(viewType);
        request.setStatus(status);
        request.setPageIndex(currentPage);

        requestModel = request;
        mKeySearch = mKeySearch;

        this.reloadTrackingDocuments();
    }

    /**
     * Uses the given request as it is and reloads without clearing the adapter or resetting
     * currentPage. showTrackingList therefore replaces the list only while currentPage is 1 and
     * appends otherwise. A ScrollMessageEvent is posted first for other subscribers.
     */
    public void setRequestAndReload(GetListTrackingDocumentRequestModel requestModel1) {
        EventBus.getDefault().post(new ScrollMessageEvent(true));
        this.requestModel = requestModel1;
        this.reloadTrackingDocuments();

    }

    /**
     * Loads the children of one document. Paging is switched off so loadMoreIfVisible cannot mix
     * parent pages into the child list. There is no connectivity check on this path, and
     * TrackingObserver receives the reply on the main thread.
     */
    public void loadChildDocuments(GetListChildTrackingDocumentRequestModel request) {
        layoutNULL.setVisibility(View.VISIBLE);
        isHasData = false;
        ApiHelper.createSurePortalRetrofit(getActivity())
                .create(SurePortalApi.class)
                .getListChildTrackingDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackingObserver(this));
    }

}
