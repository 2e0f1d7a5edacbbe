/*
 * Shows the newest documents in a RecyclerView, first from the local Realm copy and then refreshed
 * from the server, and routes each row action to another screen or API call. loadTopDocuments
 * starts both loads, and each load ends in ListConsumer or ErrorConsumer, which call back into
 * updateListVisibility or hideLoadingLayout on the main thread. The remote path decrypts and
 * parses the response, upserts it into Realm with saveItemsToRealm and then re-reads it through
 * readItemsFromRealm, so the list shows Realm's newest 15 "Document" items rather than the raw
 * response. RESULT_OK returns for handled request codes strip the finished action from the row and
 * from its stored copy, then reload. The list is sized in dp to its first three rows until the
 * "more" view is tapped, then to up to 15 rows.
 */
package app.document.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.callbacks.ItemActionListener;
import app.common.codes.ResponseCodes;
import app.client.portal.data.local.realm.model.FileDocument2;
import app.client.portal.data.local.realm.model.ImportantDocument;
import app.client.portal.data.local.realm.model.ItemAction;
import app.client.portal.data.local.realm.model.MainCAInfos;
import app.client.portal.data.local.realm.model.MainDocument;
import app.client.portal.data.local.realm.model.PriorityDocument;
import app.client.portal.data.local.realm.model.SecretDocument;
import app.client.portal.data.local.realm.model.StatusDocument;
import app.client.portal.data.local.realm.model.TrackingDocument;
import app.adapter.DocumentListAdapter2;
import app.ui.dialog.document.DocumentListDialog;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.VNCharacterUtils;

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
import com.brarozo.sureportal.models.document.ImportantDocumentModel;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.models.home.CAInfosModel;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.brarozo.sureportal.models.home.ListTopNewDocumentRequestModel;
import com.brarozo.sureportal.models.home.PriorityDocumentModel;
import com.brarozo.sureportal.models.home.SecretDocumentModel;
import com.brarozo.sureportal.models.home.StatusDocumentModel;
import com.brarozo.sureportal.models.home.TrackingDocumentsModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.network2.ApiHelper;

/**
 * DocumentListAdapter2 calls back into this class through ItemActionListener. The overloads with
 * and without a position open different screens, and the request code passed to
 * startActivityForResult decides what onActivityResult does on return.
 */
public final class TopDocumentFragment extends BaseFragment implements ItemActionListener {

    /**
     * Shared factory whose newInstance builds the fragment with its argument bundle.
     */
    public static final Factory FACTORY = new Factory();

    public DocumentListAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Opened in onCreate and closed in onDestroy, this instance is used only by removeItemAction
     * on the main thread. The background loads open their own instances, because a Realm instance
     * may only be used on the thread that opened it.
     */
    public Realm realm;

    /**
     * Row heights in dp, used to compute the height of the list
     */
    public final int documentItemHeight = 170;
    /**
     * otherItemHeight applies to any item whose type is not exactly "Document". attachmentHeight
     * is added once per row that has tracking or file entries, not once per attachment.
     */
    public final int otherItemHeight = 150;
    public final int attachmentHeight = 45;

    /**
     * Passed to the adapter in onViewCreated. updateListVisibility clears and refills this same
     * instance rather than replacing it, then notifies the adapter.
     */
    public List<ItemModel> items;
    /**
     * Set on an io thread once the remote response is parsed. hideLoadingLayout acts only while it
     * is true and resets it to false afterwards.
     */
    public boolean loaded;

    /**
     * Maps a view id to its view for _$_findCachedViewById. It is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onItemLongClick(ItemModel itemsBean) {
        // Request code 66 makes a RESULT_OK return remove the "Appraise" action from this document
        // and reload the list.
        Intent intent = new Intent(getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        startActivityForResult(intent, 66);
    }

    @Override
    public void onItemClick(ItemModel itemsBean, int positionItem) {
        // The request carries one document: its id and its edit department sit at index 0 of the
        // two parallel lists.
        ArrayList<String> listFinishDocument = new ArrayList<>();
        listFinishDocument.add(itemsBean.getID());
        ArrayList<String> listDepartmentId = new ArrayList<>();
        listDepartmentId.add(itemsBean.getEditDepartment());
        FinishDocumentRequest finishDocumentRequest = new FinishDocumentRequest(listFinishDocument, listDepartmentId);
        ApiHelper.finishDocument2(getActivity(), finishDocumentRequest)
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        getActivity();
                        // The payload in getD() must be decrypted with AppUtils.decryptAes before
                        // it is JSON. It is decrypted once for the log and again for parsing.
                        Log.i("Finish", AppUtils.decryptAes(encryptedResponeModel.getD()));

                        getActivity();
                        FinishDocumentRespone model = new Gson().fromJson(AppUtils.decryptAes(encryptedResponeModel.getD()), FinishDocumentRespone.class);

                        Integer statusOk = ResponseCodes.STATUS_OK;
                        if (statusOk != null && model.getStatus() == statusOk) {

                            model.isData();

                        }
                    }

                    // Errors from the finish request are ignored, so a failure leaves the list
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void onItemDelete(ItemModel itemsBean, int positionItem) {
        // Acts only on rows that still carry an unread color. The server update runs in the
        // background with StatusObserver, while the color is cleared locally at once so the row
        // redraws without waiting for the response.
        if (itemsBean.getUnReadColor().length() != 0) {
            ApiHelper.updateDocumentStatus(getActivity(), new UpdateStatusDocumentRequest(itemsBean.getID())).subscribe(new StatusObserver());

            itemsBean.setUnReadColor("");

            adapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(getActivity(), InfoDocumentActivity.class);
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());

        // Request code 68 only triggers a reload on RESULT_OK. This runs whether or not the row
        // was unread.
        startActivityForResult(intent, 68);
    }


    @Override
    public void onItemDelete(ItemModel itemsBean) {
        // Request code 67 has no case in onActivityResult, so returning from this screen changes
        // nothing in the list.
        Intent intent = new Intent(getActivity(),
                SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        intent.putExtra("SUMMARY", itemsBean.getSummary());
        startActivityForResult(intent, 67);
    }

    @Override
    public void onItemShare(ItemModel itemsBean) {
        // Request code 65 likewise has no case in onActivityResult.
        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", itemsBean.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemsBean.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", itemsBean.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", itemsBean.getEditDepartment());
        intent.putExtra("NAME_SEND", itemsBean.getAuthorName());
        intent.putExtra("JOB_SEND", itemsBean.getAuthorJobTitle());
        startActivityForResult(intent, 65);
    }

    @Override
    public void onItemOpen(ItemModel itemsBean) {
        // Request code 55 makes a RESULT_OK return remove the "Approve" action from this document
        // and reload.
        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", itemsBean.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", itemsBean.getSummary());
        intent.putExtra("AVATAR_SEND", itemsBean.getAuthorPicture());
        intent.putExtra("NAME_SEND", itemsBean.getAuthorName());
        intent.putExtra("JOB_SEND", itemsBean.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", itemsBean.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemsBean.getWorkFlowStepID());
        startActivityForResult(intent, 55);
    }

    @Override
    public void onItemSelect(ItemModel itemsBean) {
        Intent intent = new Intent(getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", itemsBean.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", itemsBean.getSummary());
        intent.putExtra("AVATAR_SEND", itemsBean.getAuthorPicture());
        intent.putExtra("NAME_SEND", itemsBean.getAuthorName());
        intent.putExtra("JOB_SEND", itemsBean.getAuthorJobTitle());
        intent.putExtra("DATE_CREATE", itemsBean.getDocDate());
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", itemsBean.getWorkFlowStepID());
        // Same screen and request code as onItemOpen(ItemModel); the only difference is this extra
        // flag.
        intent.putExtra("IS_APPROVE_CA", true);
        startActivityForResult(intent, 55);
    }

    @Override
    public void onItemClick(ItemModel itemsBean) {
        // Request code 57 makes a RESULT_OK return remove the "Process" action and reload.
        Intent intent = new Intent(getActivity(), ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", itemsBean.getID());
        startActivityForResult(intent, 57);
    }

    @Override
    public void onItemShare(ItemModel itemsBean, int positionItem) {
    }

    @Override
    public void onItemOpen(ItemModel itemModel, int position) {

        // Chooses follow or unfollow from the row's current isFollowed value. FollowSubscriber and
        // UnfollowSubscriber receive this fragment and the row position.
        if (!itemModel.isFollowed()) {

            // follow api

            ApiHelper.followDocument2(contextDagger,
                    new FollowDocumentRequest(itemModel.getID())).subscribe(new FollowSubscriber(this, position));

        } else {
            // un follow api
            ApiHelper.unFollowDocument2(contextDagger,
                    new FollowDocumentRequest(itemModel.getID())).subscribe(new UnfollowSubscriber(this, position));
        }
    }

    @Override
    public void onItemLongClick(ItemModel itemModel, int position) {
        DocumentListDialog dialog;
        ArrayList<FileDocumentsModel> listItemsNeedDownload = new ArrayList<>();
        // Maps each action code to its name. A repeated code keeps the last name, since
        // HashMap.put replaces the earlier value.
        HashMap<String, String> intentListAction = new HashMap<>();
        if (itemModel.getItemActions() != null) {
            for (ItemActionModel itemAction : itemModel.getItemActions()) {
                intentListAction.put(itemAction.getCode(), itemAction.getName());
            }
        }
        // Rows without files do nothing on a long click.
        if (itemModel.getFileDocuments().isEmpty()) {
            return;
        }
        // Only the first file's name and extension are read for the single-file path. The name
        // goes through VNCharacterUtils.removeAccent and is lowercased, and the existence check
        // and the viewer both use that form.
        String fileNamePath = VNCharacterUtils.removeAccent(itemModel.getFileDocuments().get(0).getName()).toLowerCase();
        String fileTypePath = itemModel.getFileDocuments().get(0).getExt().toLowerCase();
        if (itemModel.getFileDocuments().size() == 1) {
            new File(AppUtils.ensureDocumentsDir() + "/" + fileNamePath);
            // Looks in the "/module/Document" folder. A file already there is opened; otherwise
            // the else branch downloads it there.
            if (AppUtils.fileExistsInDir(getActivity(), fileNamePath, "/module/Document")) {
                // The extension is lowercased before this check, so only a value stored as ".pdf",
                // in any case, opens in ViewDocumentActivity with its CA list. Other extensions go
                // to AppUtils.openDocument.
                if (fileTypePath.equals(".pdf")) {
                    Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", fileNamePath);
                    intent.putExtra("INTENT_LIST_ACTION", intentListAction);
                    intent.putExtra("ITEM_DOCUMENT", itemModel);
                    intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(contextDagger, "/module/Document"));
                    intent.putParcelableArrayListExtra("LIST_CA", itemModel
                            .getFileDocuments().get(0).getCAInfos());
                    startActivity(intent);
                } else {
                    AppUtils.openDocument(fileNamePath, contextDagger);
                }
            } else {
                DocumentDownloader documentDownloader = new DocumentDownloader(getActivity());
                documentDownloader.downloadDocument(itemModel, "/module/Document");
            }
        } else {
            // Two or more files are not opened directly. All of them, with the action map and the
            // item, go into DocumentListDialog's arguments instead.
            dialog = new DocumentListDialog();
            int fileCount = itemModel.getFileDocuments().size();
            for (int i = 0; i < fileCount; i++) {
                listItemsNeedDownload.add(itemModel.getFileDocuments().get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listItemsNeedDownload);
            bundle.putSerializable("INTENT_LIST_ACTION", intentListAction);
            bundle.putParcelable("ITEM_DOCUMENT", itemModel);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), DocumentListDialog.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_top_document_home);
        // The instance stays open for the fragment's whole life and is closed in onDestroy.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Cached views belong to the destroyed hierarchy. Clearing them makes the next view's
            // lookups start fresh instead of returning old views.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity());

        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).setLayoutManager(layoutManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).setNestedScrollingEnabled(false);
        }
        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).addItemDecoration(new ItemSpacingDecoration(getActivity()));

        items = new ArrayList<>();

        // The adapter gets the same list instance that updateListVisibility refills, and rows
        // report their actions back through itemActionListener.
        adapter = new DocumentListAdapter2(items, getFragmentManager());
        adapter.itemActionListener = this;
        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).setAdapter(adapter);

        // Runs only after the adapter is attached, because updateListVisibility writes into items
        // and notifies this adapter.
        loadTopDocuments();

        // Read more top documents
        ((TextView) _$_findCachedViewById(ViewIds.text_view_more)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Sizes the list to up to 15 rows and hides the button. The next non-empty load
                // shows the button again and shrinks the list back to three rows.
                updateSectionHeight(items);
                ((TextView) _$_findCachedViewById(ViewIds.text_view_more)).setVisibility(View.GONE);
            }
        });
    }

    public final void loadTopDocuments() {

        // The first pass shows whatever Realm already holds. It is read on an io thread and
        // delivered to the type 0 consumers on the main thread.
        Observable.fromCallable(new Callable<List<ItemModel>>() {
            @Override
            public List<ItemModel> call() {
                List<ItemModel> items = readItemsFromRealm();

                return items;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListConsumer<List<ItemModel>>(0, this), new ErrorConsumer<Throwable>(0, this));

        // 1. Load remote item from API
        // 2. Save item to Realm
        // 3. Load item from Realm
        // 4. Update list of UI

        ListTopNewDocumentRequestModel listTopNewDocumentModel = new ListTopNewDocumentRequestModel("");

        // The service interface is created again from ApiHelper's client on every load, with a
        // request built from an empty string.
        SurePortalApi surePortalApi = ApiHelper.createSurePortalRetrofit(getActivity()).create(SurePortalApi.class);

        Observable<EncryptedResponeModel> flowable = surePortalApi.getListTopNewDocument(listTopNewDocumentModel);

        // subscribeOn puts the network call and parsing on io. The observeOn steps keep saving and
        // re-reading on io and deliver the result on the main thread.
        flowable.subscribeOn(Schedulers.io())
                .concatMap(new Function<EncryptedResponeModel, ObservableSource<ArrayList<ItemModel>>>() {
                    @Override
                    public ObservableSource<ArrayList<ItemModel>> apply(EncryptedResponeModel encryptedResponeModel) {

                        Gson gson = new Gson();
                        String data = encryptedResponeModel.getD();
                        getActivity();
                        // The response body is decrypted with AppUtils.decryptAes and parsed as a
                        // ListFilterDocumentReponseModel. A failure here reaches the type 1
                        // ErrorConsumer with loaded still false.
                        ListFilterDocumentReponseModel listFilterDocumentReponseModel = gson.fromJson(AppUtils.decryptAes(data),
                                ListFilterDocumentReponseModel.class);

                        ArrayList<ItemModel> listItemLast = new ArrayList<>();

                        for (ItemModel item : listFilterDocumentReponseModel.getData().getItems()) {

                            // Every item gets the response's section name. updateListVisibility
                            // uses the first item's name as the list title.
                            item.setTitleName(listFilterDocumentReponseModel.getData().getName());

                            listItemLast.add(item);
                        }

                        // A failure in saving or re-reading after this point finds loaded true, so
                        // hideLoadingLayout still hides the loading view.
                        loaded = true;

                        // fromArray with a single list argument emits that whole list as one
                        // element, so concatMap passes exactly one list downstream.
                        return Observable.fromArray(listItemLast);
                    }

                })
                .observeOn(Schedulers.io())
                .map(new Function<ArrayList<ItemModel>, List<ItemModel>>() {
                    @Override
                    public List<ItemModel> apply(ArrayList<ItemModel> itemsBeen) {

                        // Upserts by document ID. Stored documents that are not in this response
                        // are left in place.
                        saveItemsToRealm(itemsBeen);

                        return itemsBeen;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<List<ItemModel>, List<ItemModel>>() {
                    @Override
                    public List<ItemModel> apply(List<ItemModel> itemsBeen) {

                        // What reaches the screen comes from Realm, not from the response: at most
                        // the 15 newest "Document" items, possibly including ones stored by
                        // earlier loads.
                        return fetchItemsFromRealm(itemsBeen);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListConsumer<List<ItemModel>>(1, this), new ErrorConsumer<Throwable>(1, this));


    }

    /**
     * Saves the given items to Realm in one transaction, creating missing documents by id.
     *
     * @param itemsBeen items to save
     * @return the given items
     */
    public final List<ItemModel> saveItemsToRealm(final List<? extends ItemModel> itemsBeen) {

        // Opens its own Realm because this runs on an io thread. The finally block closes it even
        // if the transaction throws, and executeTransaction cancels the transaction on an
        // exception.
        Realm realm = Realm.getDefaultInstance();

        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public final void execute(Realm realm) {

                int size = itemsBeen.size();
                for (int i = 0; i < size; i++) {
                    ItemModel item = itemsBeen.get(i);

                    // The lookup runs inside this transaction's Realm, so a document stored
                    // earlier in the same loop is found and updated, not created twice.
                    MainDocument itemRealm = findItemInRealm(realm, item.getID());


                    if (itemRealm == null) {
                        // New documents are created with the item's ID as primary key; existing
                        // ones are then updated field by field below.
                        itemRealm = realm.createObject(MainDocument.class,
                                item.getID());
                    }

                    itemRealm.setItemType(item.getItemType());
                    itemRealm.setSummary(item.getSummary());
                    itemRealm.setSender(item.getSender());
                    itemRealm.setSerialNumber(item.getSerialNumber());
                    itemRealm.setEditDepartment(item.getEditDepartment());
                    itemRealm.setAuthorPicture(item.getAuthorPicture());
                    itemRealm.setAuthorName(item.getAuthorName());
                    itemRealm.setInComing(item.isInComing());
                    itemRealm.setReceivedDate(item.getReceivedDate());
                    itemRealm.setAuthorJobTitle(item.getAuthorJobTitle());

                    itemRealm.setCreated(item.getCreated());
                    // The status, secret, priority and important objects are dereferenced, so each
                    // must be non-null in every item. copyToRealmOrUpdate inserts each one or
                    // overwrites the stored object with the same primary key.
                    itemRealm.setStatusDocument(realm
                            .copyToRealmOrUpdate(new StatusDocument(
                                    item.getStatusDocument().getID(),
                                    item.getStatusDocument().getName(),
                                    item.getStatusDocument().getColorCode()
                            )));
                    itemRealm.setDocDate(item.getDocDate());
                    itemRealm.setSecretDocument(realm
                            .copyToRealmOrUpdate(new SecretDocument(
                                    item.getSecretDocument().getID(),
                                    item.getSecretDocument().getName(),
                                    item.getSecretDocument().getMapingID()
                            )));
                    itemRealm.setPriorityDocument(realm
                            .copyToRealmOrUpdate(new PriorityDocument(
                                    item.getPriorityDocument().getID(),
                                    item.getPriorityDocument().getName(),
                                    item.getPriorityDocument().getMapingID()
                            )));
                    itemRealm.setUnReadColor(item.getUnReadColor());
                    itemRealm
                            .setImportantDocument(realm
                                    .copyToRealmOrUpdate(new ImportantDocument(
                                            item.getImportantDocument().getID(),
                                            item.getImportantDocument().getName(),
                                            item.getImportantDocument().getMappingID())));
                    // A null file list keeps whatever list is stored, while an empty list replaces
                    // it with an empty one.
                    if (item.getFileDocuments() != null) {
                        RealmList<FileDocument2> fileDocuments = new RealmList<>();
                        for (FileDocumentsModel itemFileDocument : item.getFileDocuments()) {

                            RealmList<MainCAInfos> cAInfos = new RealmList<>();

                            // A file with a null CA list is stored with an empty one.
                            if (itemFileDocument.getCAInfos() != null) {

                                int caInfoCount = itemFileDocument.getCAInfos().size();
                                for (int h = 0; h < caInfoCount; h++) {

                                    cAInfos.add(realm.copyToRealmOrUpdate(new MainCAInfos(
                                            itemFileDocument.getCAInfos().get(h).getName(),
                                            itemFileDocument.getCAInfos().get(h).getSignName(),
                                            itemFileDocument.getCAInfos().get(h).getSignDate(),
                                            itemFileDocument.getCAInfos().get(h).getCountry(),
                                            itemFileDocument.getCAInfos().get(h).getOrganization(),
                                            itemFileDocument.getCAInfos().get(h).getUnit(),
                                            itemFileDocument.getCAInfos().get(h).getComment()
                                    )));
                                }
                            }

                            fileDocuments.add(realm.copyToRealmOrUpdate(new FileDocument2(
                                    itemFileDocument.getID(),
                                    itemFileDocument.getName(),
                                    itemFileDocument.getExt(),
                                    itemFileDocument.getDocID(),
                                    itemFileDocument.getPreviewImg(),
                                    itemFileDocument.getDownloadLink(),
                                    cAInfos
                            )));

                        }
                        itemRealm.setFileDocuments(fileDocuments);
                    }
                    // Tracking entries and item actions follow the same rule: null keeps the
                    // stored list, anything else replaces it.
                    if (item.getTrackingDocuments() != null) {
                        RealmList<TrackingDocument> trackingDocuments = new RealmList<>();
                        for (TrackingDocumentsModel itemTrackingDocument : item.getTrackingDocuments()) {
                            trackingDocuments
                                    .add(realm
                                            .copyToRealmOrUpdate(new TrackingDocument(
                                                    itemTrackingDocument.getAssignToPicture())));
                        }
                        itemRealm.setTrackingDocuments(trackingDocuments);
                    }
                    if (item.getItemActions() != null) {
                        RealmList<ItemAction> itemActions = new RealmList<>();
                        for (ItemActionModel itemAction : item.getItemActions()) {
                            itemActions
                                    .add(realm.copyToRealmOrUpdate(new ItemAction(
                                            itemAction.getCode(), itemAction.getName())));
                        }
                        itemRealm.setItemActions(itemActions);
                    }
                    // The title name and follow flag are saved too, so readItemsFromRealm can
                    // restore them.
                    itemRealm.setTitleName(item.getTitleName());
                    itemRealm.setFollowed(item.isFollowed());
                }
            }
        });
        } finally {
            realm.close();
        }

        // Returns the caller's own list, cast back, so the next map step receives the items it was
        // given.
        return (List<ItemModel>) itemsBeen;
    }

    /**
     * The passed list only links this step into the chain. The result is a fresh read from Realm.
     */
    private List<ItemModel> fetchItemsFromRealm(List<ItemModel> itemsBeen) {
        List<ItemModel> items = readItemsFromRealm();

        return items;
    }

    /**
     * Reads the 15 newest documents of type "Document" from Realm.
     * While fewer than 15 items are stored, all of them are read.
     *
     * @return the documents as items
     */
    public final List<ItemModel> readItemsFromRealm() {

        // Opens its own Realm for whichever thread calls it and closes it before returning.
        Realm realm = Realm.getDefaultInstance();

        // This query only supplies the count that picks between the two branches below.
        RealmResults<MainDocument> mainDocuments = realm
                .where(MainDocument.class)
                .equalTo("ItemType", "Document")
                .findAll();

        List<MainDocument> result = null;

        // Both branches sort by "Created", newest first. For example, 20 stored documents give the
        // newest 15, and 4 give all 4.
        if (mainDocuments.size() >= 15) {
            result = realm
                    .where(MainDocument.class)
                    .equalTo("ItemType", "Document")
                    .findAll()
                    .sort("Created", Sort.DESCENDING)
                    .subList(0, 15);
        } else {
            result = realm.where(MainDocument.class).equalTo("ItemType", "Document").findAll().sort("Created", Sort.DESCENDING);
        }

        ArrayList<ItemModel> items = new ArrayList<>();
        if (result != null && result
                .size() > 0) {
            int resultSize = result.size();
            for (int i = 0; i < resultSize; i++) {
                // Copying into plain ItemModel objects lets the returned list outlive
                // realm.close() below, since managed Realm objects cannot be read after their
                // Realm is closed.
                ItemModel itemModel = new ItemModel();
                MainDocument itemRealm = result.get(i);
                itemModel.setID(itemRealm.getID());
                itemModel.setItemType(itemRealm.getItemType());
                itemModel.setSummary(itemRealm.getSummary());
                itemModel.setSender(itemRealm.getSender());
                itemModel.setSerialNumber(itemRealm.getSerialNumber());
                itemModel.setCreated(itemRealm.getCreated());
                itemModel.setInComing(itemRealm.isInComing());
                itemModel.setReceivedDate(itemRealm.getReceivedDate());
                itemModel.setEditDepartment(itemRealm.getEditDepartment());
                itemModel.setAuthorPicture(itemRealm.getAuthorPicture());
                itemModel.setAuthorName(itemRealm.getAuthorName());
                itemModel.setAuthorJobTitle(itemRealm.getAuthorJobTitle());
                // The status, secret, priority and important objects are dereferenced here as
                // well, so every stored document needs all four.
                StatusDocumentModel statusDocumentModel = new StatusDocumentModel(itemRealm.getStatusDocument().getID(),
                        itemRealm.getStatusDocument().getName(), itemRealm.getStatusDocument().getColorCode());
                itemModel.setStatusDocument(statusDocumentModel);
                itemModel.setDocDate(itemRealm.getDocDate());
                SecretDocumentModel secretDocument = new SecretDocumentModel(itemRealm.getSecretDocument().getID(),
                        itemRealm.getSecretDocument().getName(), itemRealm.getSecretDocument()
                        .getMapingID());
                itemModel.setSecretDocument(secretDocument);
                PriorityDocumentModel priorityDocumentModel = new PriorityDocumentModel(itemRealm
                        .getPriorityDocument().getID(), itemRealm.getPriorityDocument().getName(), itemRealm
                        .getPriorityDocument().getMapingID());
                itemModel.setPriorityDocument(priorityDocumentModel);
                itemModel.setUnReadColor(itemRealm.getUnReadColor());

                ImportantDocumentModel importantDocumentModel = new ImportantDocumentModel(itemRealm.getImportantDocument().getID(),
                        itemRealm.getImportantDocument().getName(), itemRealm.getImportantDocument().getMappingID());
                itemModel.setImportantDocument(importantDocumentModel);
                ArrayList<FileDocumentsModel> fileDocuments = new ArrayList<>();
                int fileCount = itemRealm.getFileDocuments().size();
                for (int j = 0; j < fileCount; j++) {

                    ArrayList<CAInfosModel> cAInfoModels = new ArrayList<>();

                    // CA infos are copied per file, keeping their order.
                    for (MainCAInfos mainCAInfosRealm : itemRealm.getFileDocuments().get(j).getCAInfos()) {
                        cAInfoModels.add(new CAInfosModel(mainCAInfosRealm.getName(),
                                mainCAInfosRealm.getSignName(),
                                mainCAInfosRealm.getSignDate(),
                                mainCAInfosRealm.getCountry(),
                                mainCAInfosRealm.getOrganization(),
                                mainCAInfosRealm.getUnit(),
                                mainCAInfosRealm.getComment()
                        ));
                    }

                    String id = itemRealm.getFileDocuments().get(j).getID();
                    String name = itemRealm.getFileDocuments().get(j).getName();
                    String ext = itemRealm.getFileDocuments().get(j).getExt();
                    String docID = itemRealm.getFileDocuments().get(j).getDocID();
                    String previewImg = itemRealm.getFileDocuments().get(j)
                            .getPreviewImg();
                    String downloadLink = itemRealm.getFileDocuments().get(j).getDownloadLink();
                    FileDocumentsModel fileDocumentsModel2 = new FileDocumentsModel(id, name, ext, docID, previewImg, downloadLink,
                            cAInfoModels
                    );
                    fileDocuments.add(fileDocumentsModel2);
                }
                itemModel.setFileDocuments(fileDocuments);
                ArrayList<TrackingDocumentsModel> trackingDocuments = new ArrayList<>();
                for (TrackingDocument itemTrackingDocuments : itemRealm
                        .getTrackingDocuments()) {
                    TrackingDocumentsModel trackingDocumentsModel = new TrackingDocumentsModel(
                            itemTrackingDocuments.getAssignToPicture());
                    trackingDocuments.add(trackingDocumentsModel);
                }
                itemModel.setTrackingDocuments(trackingDocuments);
                ArrayList<ItemActionModel> itemActionModels = new ArrayList<>();
                for (ItemAction itemAction : itemRealm
                        .getItemActions()) {
                    String id = itemAction.getCode();
                    String name = itemAction.getName();
                    ItemActionModel itemActionModel = new ItemActionModel(id, name);
                    itemActionModels.add(itemActionModel);
                }
                itemModel.setItemActions(itemActionModels);
                itemModel.setTitleName(itemRealm.getTitleName());

                itemModel.setUnReadColor(itemRealm.getUnReadColor());
                itemModel.setFollowed(itemRealm.isFollowed());
                items.add(itemModel);
            }
        }
        // Closed only after every field has been copied out.
        realm.close();

        return items;
    }

    /**
     * Does not close the given realm.
     *
     * @param id document id
     * @return the stored document, or null
     */
    public final MainDocument findItemInRealm(Realm realm, String id) {
        // Runs in the caller's Realm and leaves it open. It returns the first document whose "ID"
        // matches.
        return realm
                .where(MainDocument.class)
                .equalTo("ID", id)
                .findFirst();
    }

    /**
     * The throwable is not read. The loading view is hidden only when the remote response was
     * parsed and the fragment is visible, and loaded is then set back to false.
     */
    public static void hideLoadingLayout(TopDocumentFragment fragment, Throwable throwable) {
        if (fragment.loaded && fragment.isVisible()) {
            ((RelativeLayout) fragment._$_findCachedViewById(ViewIds.layout_loading_list)).setVisibility(View.GONE);
            fragment.loaded = false;
        }
    }

    /**
     * Shows the loaded items. While the "more" button is visible the list is sized to its first three rows.
     *
     * @param listItems items to show
     */
    public static void updateListVisibility(TopDocumentFragment fragment, List<ItemModel> listItems) {
        // Results that arrive while the fragment is not visible are dropped without touching the
        // list.
        if (fragment.isVisible()) {
            ((TextView) fragment._$_findCachedViewById(ViewIds.txt_title)).setVisibility(listItems != null && listItems
                    .size() > 0 ? View.VISIBLE : View.GONE);
            ((LinearLayout) fragment._$_findCachedViewById(ViewIds.layout_document)).setVisibility(listItems != null && listItems
                    .size() > 0 ? View.VISIBLE : View.GONE);
            ((LinearLayout) fragment._$_findCachedViewById(ViewIds.layout_empty)).setVisibility(listItems != null && listItems
                    .size() > 0 ? View.GONE : View.VISIBLE);
            // Every non-empty result shows the "more" button again. Nothing here hides it.
            if (listItems != null && listItems.size() > 0) {
                ((TextView) fragment._$_findCachedViewById(ViewIds.text_view_more)).setVisibility(View.VISIBLE);
            }

            // Clears and refills the list the adapter was built with, so the adapter shows these
            // rows after notifyDataSetChanged.
            fragment.items.clear();
            // Falls back to the text_new_document string when the list is empty or the first item
            // has no title name.
            String title = !listItems.isEmpty() && listItems.get(0).getTitleName() != null
                    ? listItems.get(0).getTitleName()
                    : fragment.getString(R.string.text_new_document);
            ((TextView) fragment._$_findCachedViewById(ViewIds.txt_title)).setText(title);
            int listItemsSize = listItems.size();
            for (int i = 0; i < listItemsSize; i++) {
                fragment.items.add(listItems.get(i));
            }
            fragment.adapter.notifyDataSetChanged();

            int height = 0;
            // Sums the first three rows. For example, three "Document" rows, two of them with
            // files, give 170 * 3 + 45 * 2 = 600 dp.
            for (int i = 0; i <= 2 && i < fragment.items.size(); i++) {
                height += "Document".equals(fragment.items.get(i).getItemType()) ? fragment.documentItemHeight : fragment.otherItemHeight;
                // && binds tighter than ||, so a row counts as having attachments when either its
                // tracking list or its file list is non-empty.
                if (fragment.items.get(i).getTrackingDocuments() != null && fragment.items.get(i).getTrackingDocuments()
                        .size() > 0 || fragment.items.get(i).getFileDocuments() != null && fragment.items.get(i).getFileDocuments()
                        .size() > 0) {
                    height += fragment.attachmentHeight;
                }
            }
            // A non-empty result always passes this check. For an empty result the button keeps
            // its earlier state, so the list is set to 0 dp only if the button is still visible.
            if (((TextView) fragment._$_findCachedViewById(ViewIds.text_view_more)).getVisibility() == View.VISIBLE) {
                fragment.setListHeight(height);
            }

            ((RelativeLayout) fragment._$_findCachedViewById(ViewIds.layout_loading_list)).setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the list of top documents to its first 15 rows.
     *
     * @param listItems items shown in the list
     */
    public final void updateSectionHeight(List<? extends ItemModel> listItems) {
        // For example, 15 "Document" rows that all have files give 15 * (170 + 45) = 3225 dp.
        int height = 0;
        int i = 0;
        // Stops at 15 rows, which matches the cap in readItemsFromRealm.
        while (i <= 14 && i < listItems.size()) {
            height += "Document".equals(listItems.get(i).getItemType()) ? documentItemHeight : otherItemHeight;
            if (listItems.get(i).getTrackingDocuments() != null && listItems.get(i).getTrackingDocuments()
                    .size() > 0 || listItems.get(i).getFileDocuments() != null && listItems.get(i).getFileDocuments()
                    .size() > 0) {
                height += attachmentHeight;
            }
            i++;
        }
        setListHeight(height);
    }

    /**
     * Sets the height of the list, given in dp.
     */
    public final void setListHeight(int height) {

        ViewGroup.LayoutParams params = ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).getLayoutParams();

        // Converts dp to pixels with the display density. At density 2.0, 600 dp becomes 1200 px;
        // the cast truncates any fraction.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                getResources().getDisplayMetrics());

        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list_work)).setLayoutParams(params);
    }

    /**
     * Remove action item from the list and from realm data after user have done the action
     *
     * @param docID      document id
     * @param codeAction code of the action
     */
    public final void removeItemAction(String docID, String codeAction) {
        // Every adapter row with this id is updated, each followed by its own
        // notifyDataSetChanged.
        for (ItemModel itemModel : adapter.items) {
            if (docID.equals(itemModel.getID())) {
                // Keeps every action except those whose code equals codeAction, in their original
                // order.
                ArrayList<ItemActionModel> itemActions = new ArrayList<>();
                for (ItemActionModel itemActionModel : itemModel.getItemActions()) {
                    if (!codeAction.equals(itemActionModel.getCode())) {
                        itemActions.add(itemActionModel);
                    }
                }
                itemModel.getItemActions().clear();
                itemModel.setItemActions(itemActions);
                adapter.notifyDataSetChanged();
            }
        }

        /*
         * Also need to remove Realm data
         */

        // current update item
        MainDocument itemUpdated = realm.where(MainDocument.class)
                .equalTo("ID", docID)
                .findFirst();

        if (itemUpdated != null) {
            List<ItemAction> storedActions = itemUpdated.getItemActions();
            // Walks backwards because deleting an action also removes it from this managed list,
            // which would shift the indices still to be visited. For example, with [Approve,
            // Process, Approve] and code "Approve", index 2 is deleted, index 1 kept and index 0
            // deleted, leaving [Process].
            for (int i = storedActions.size() - 1; i >= 0; i--) {
                ItemAction item = storedActions.get(i);
                if (codeAction.equals(item.getCode())) {
                    // opens a write transaction when none is running
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    RealmObject.deleteFromRealm(item);
                    realm.commitTransaction();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {

            // The document id is read from the result's extras and defaults to "".
            String docId = data.getExtras().getString("ID_DOCUMENT", "");

            // Request codes 65 and 67 match no case, so those returns change nothing. Handled
            // codes reload after the removal, so the local pass already lacks the removed action.
            switch (requestCode) {
                case 55:
                    // remove approve action
                    removeItemAction(docId, "Approve");
                    loadTopDocuments();
                    break;
                case 57:
                    // remove process action
                    removeItemAction(docId, "Process");
                    loadTopDocuments();
                    break;
                case 66:
                    // remove appraise action
                    removeItemAction(docId, "Appraise");
                    loadTopDocuments();
                    break;
                case 68:
                    loadTopDocuments();
                    break;
            }
        }
    }

    /**
     * Caches lookups per id. It returns null when the fragment has no view, before onCreateView or
     * after onDestroyView.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A lookup that finds nothing stores null, which is treated as a miss again on the next
        // call.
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

    public static final class Factory {

        /**
         * Stores the argument under "strArg1" in the fragment's arguments bundle.
         */
        public final TopDocumentFragment newInstance(String strArg) {
            TopDocumentFragment topFragment = new TopDocumentFragment();
            Bundle args = new Bundle();
            args.putString("strArg1", strArg);
            topFragment.setArguments(args);
            return topFragment;
        }
    }
}
