/*
 * Shows the transfer recipients of one document, grouped by department level, and keeps them in a
 * Realm cache. fetchTransfers either requests the list from the server or reads the cached rows
 * for the same document. On the server path, TransferSaveMapper writes each item to Realm through
 * saveTransfersToRealm before display. Both paths end in showTransfers on the main thread, or in
 * onLoadError. BooleanResultObserver starts a fetch through the static fetchTransfersFrom and
 * passes the flag that picks the path. documentId ties the server request, the saved rows and the
 * cache query together.
 */
package app.assign.tracking;

import app.adapter.TransferRecipientAdapter;
import app.base.BaseFragment;
import app.callbacks.ActivityCallback;
import app.database.models.TransferRealm;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListTransferViewDocumentRequest;
import com.brarozo.sureportal.models.document.GetListTransferViewDocumentResponse;
import com.brarozo.sureportal.models.document.ListTransferViewDocumentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.google.gson.Gson;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class TransferListFragment extends BaseFragment implements ActivityCallback {
    /**
     * Bundle key under which newInstance stores the document id.
     */
    private static final String                         ARG_PARAM1 = "strArg1";
    public TransferRecipientAdapter adapter;
    public RelativeLayout           emptyLayout;
    public RecyclerView             recyclerView;
    /**
     * Display list built by showTransfers, with header rows placed between transfers; it is
     * rebuilt from scratch on every call.
     */
    public List<ListTransferViewDocumentModel> transfers;
    /**
     * Document whose transfers are shown; it is sent in the server request, stamped onto each item
     * and saved row, and used to filter the cache query.
     */
    public String documentId;

    /**
     * Static entry point that lets BooleanResultObserver start fetchTransfers with the flag it
     * received.
     */
    public static void fetchTransfersFrom(TransferListFragment fragment, boolean isLoadAll) {
        fragment.fetchTransfers(isLoadAll);
    }

    /**
     * The document id goes into the arguments bundle, which Android keeps when the fragment is
     * recreated.
     */
    public static TransferListFragment newInstance(String docId) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, docId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        emptyLayout = v.findViewById(R.id.layout_null);
        recyclerView = v.findViewById(R.id.rcv_list);
        CustomRecycleViewLayoutManager layoutManager =
                new CustomRecycleViewLayoutManager(getActivity());
        // The list's own scrolling is turned off through the custom layout manager.
        layoutManager.setScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_list_recipient);
        // Casts the host to InfoDocumentActivity; an IllegalStateException raised here is rethrown
        // with the message about implementing callbacks.
        try {
            getActivity();
            InfoDocumentActivity activity = (InfoDocumentActivity) getActivity();
        } catch (IllegalStateException e) {
            throw new IllegalStateException("InfoDocumentActivity must implement callbacks");
        }
    }

    // Loads from the server and caches in Realm when true, otherwise reads the Realm cache
    public final void fetchTransfers(boolean isLoadAll) {
        if (isLoadAll) {
            Context                              context = getActivity();
            GetListTransferViewDocumentRequest request = new GetListTransferViewDocumentRequest(documentId);
            // Server path: the Retrofit request runs on an io thread and the response is decrypted
            // and parsed in concatMap. TransferSaveMapper then saves to Realm on an io thread, and
            // the result is shown on the main thread. An exception at any stage reaches
            // onLoadError.
            ApiHelper.createSurePortalRetrofit(context)
                    .create(SurePortalApi.class)
                    .getListTransferViewDocument(request)
                    .subscribeOn(Schedulers.io())
                    .concatMap(encResponse -> {
                        Gson gson = new Gson();
                        // The payload arrives AES-encrypted in the d field and is decrypted before
                        // Gson parses it.
                        String encryptedData = ((EncryptedResponeModel) encResponse).getD();
                        getActivity();

                        GetListTransferViewDocumentResponse response =
                                gson.fromJson(AppUtils.decryptAes(encryptedData),
                                        GetListTransferViewDocumentResponse.class);

                        List<ListTransferViewDocumentModel> transfers = new ArrayList<>();
                        // If getData returns null, the loop throws and RxJava routes the exception
                        // to onLoadError.
                        for (ListTransferViewDocumentModel transfer :
                                response.getData()) {
                            // Each server item is stamped with this fragment's documentId, so the
                            // cached rows can later be found by document.
                            transfer.setDocumentId(documentId);
                            transfers.add(transfer);
                        }
                        // Wrapping the list in a one-element array emits it as a single item, so
                        // the mapper and subscriber receive the whole List.
                        return Observable.fromArray(new List[]{transfers});
                    })
                    .observeOn(Schedulers.io())
                    .map(new TransferSaveMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showTransfers, this::onLoadError);
        } else {
            // Cache path: on an io thread, reads the TransferRealm rows whose documentId matches
            // and copies each into a plain model.
            Observable<List<ListTransferViewDocumentModel>> local = Observable.fromCallable(() -> {
                final List<ListTransferViewDocumentModel> newTransfers = new ArrayList<>();
                Realm                                     realm        = Realm.getDefaultInstance();
                RealmQuery query = UiHelper.createQuery(realm,
                        realm,
                        TransferRealm.class);
                query.equalTo("documentId", documentId);
                List realmTransfers = query.findAll();
                // With no matching rows, the empty list still reaches showTransfers, which
                // installs an adapter with no rows and hides emptyLayout.
                if (realmTransfers.size() > 0) {
                    for (int i = 0; i < realmTransfers.size(); i++) {
                        ListTransferViewDocumentModel transfer         = new ListTransferViewDocumentModel();
                        TransferRealm                 transferToCopy = (TransferRealm) realmTransfers.get(i);

                        transfer.setTransferID(transferToCopy.getTransferID());
                        transfer.setTransferType(transferToCopy.getTransferType());
                        transfer.setDepartmentID(transferToCopy.getDepartmentID());
                        transfer.setDepartmentName(transferToCopy.getDepartmentName());
                        transfer.setDepartmentLevel(transferToCopy.getDepartmentLevel());
                        transfer.setSenderLoginName(transferToCopy.getSenderLoginName());
                        transfer.setSenderName(transferToCopy.getSenderName());
                        transfer.setReceiverName(transferToCopy.getReceiverName());
                        transfer.setReceiverLoginName(transferToCopy.getReceiverLoginName());
                        transfer.setReceiverLoginPicture(transferToCopy.getReceiverLoginPicture());
                        transfer.setReceiverLoginJobTitle(transferToCopy.getReceiverLoginJobTitle());
                        transfer.setReceiverLevel(transferToCopy.getReceiverLevel());
                        transfer.setStatus(transferToCopy.getStatus());
                        transfer.setTransferTime(transferToCopy.getTransferTime());
                        transfer.setDistributeDate(transferToCopy.getDistributeDate());
                        transfer.setReadTime(transferToCopy.getReadTime());
                        transfer.setCancelTime(transferToCopy.getCancelTime());
                        transfer.setHeader(transferToCopy.isHeader());
                        transfer.setDocumentId(transferToCopy.getDocumentId());
                        newTransfers.add(transfer);
                    }
                }
                // Closed only after every field is copied, because the copies are plain objects
                // that stay usable once this Realm instance is closed.
                realm.close();
                return newTransfers;
            });
            local.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showTransfers, this::onLoadError);
        }
    }

    /**
     * Load errors hide the loading layout and show the generic error message; the list stays as it
     * was.
     */
    public final void onLoadError(Throwable throwable) {
        // When the fragment is not visible, neither the view change nor the toast happens.
        if (isVisible()) {
            emptyLayout.setVisibility(View.GONE);
            AppUtils.showShortToast(getActivity(), LocalizedStrings.getLocalizedString(getActivity(), R.string.text_common_warning_xayraloi));
        }
    }

    /**
     * Upserts each item by TransferID inside one transaction. A matching row is updated, otherwise
     * a new row is created with the id as its primary key, and every row gets this fragment's
     * documentId. Called on an io thread through TransferSaveMapper, it returns the same list for
     * display.
     */
    public final List<ListTransferViewDocumentModel> saveTransfersToRealm(final List<ListTransferViewDocumentModel> items) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(insideRealm -> {
            for (int i = 0; i < items.size(); i++) {
                ListTransferViewDocumentModel item           = items.get(i);
                String                        transferId     = item.getTransferID();
                insideRealm.checkIfValid();
                RealmQuery<TransferRealm>     existQuery       = new RealmQuery<>(insideRealm, TransferRealm.class);
                existQuery.equalTo("TransferID", transferId);
                TransferRealm                 existingTransfer = existQuery.findFirst();
                // Duplicate TransferIDs within one list resolve to the same row, so the later
                // item's fields are the ones kept.
                if (existingTransfer == null) {
                    existingTransfer = insideRealm.createObject(TransferRealm.class, item.getTransferID());
                }

                existingTransfer.setTransferType(item.getTransferType());
                existingTransfer.setDepartmentID(item.getDepartmentID());
                existingTransfer.setDepartmentName(item.getDepartmentName());
                existingTransfer.setDepartmentLevel(item.getDepartmentLevel());
                existingTransfer.setSenderLoginName(item.getSenderLoginName());
                existingTransfer.setSenderName(item.getSenderName());
                existingTransfer.setReceiverName(item.getReceiverName());
                existingTransfer.setReceiverLoginName(item.getReceiverLoginName());
                existingTransfer.setReceiverLoginPicture(item.getReceiverLoginPicture());
                existingTransfer.setReceiverLoginJobTitle(item.getReceiverLoginJobTitle());
                existingTransfer.setReceiverLevel(item.getReceiverLevel());
                existingTransfer.setStatus(item.getStatus());
                existingTransfer.setTransferTime(item.getTransferTime());
                existingTransfer.setDistributeDate(item.getDistributeDate());
                existingTransfer.setReadTime(item.getReadTime());
                existingTransfer.setCancelTime(item.getCancelTime());
                existingTransfer.setHeader(item.isHeader());
                existingTransfer.setDocumentId(documentId);
            }
        });
        // executeTransaction has already committed, or cancelled if the lambda threw, before the
        // instance is closed here.
        realm.close();
        return items;
    }

    // Groups the transfers by department level, inserting a header row for each new level
    public final void showTransfers(List<ListTransferViewDocumentModel> transfers) {
        // Results that arrive after the fragment is hidden or detached are dropped.
        if (isVisible()) {
            this.transfers = new ArrayList<>();
            // Starting from an empty string makes the first transfer open a group. A header is
            // added whenever the level differs from the previous item's, so levels 1, 1, 2, 1 give
            // header, 1, 1, header, 2, header, 1; a level only appears once if the input is sorted
            // by level.
            String levelString = "";
            for (ListTransferViewDocumentModel transfer : transfers) {
                if (!levelString.equals(transfer.getDepartmentLevel())) {
                    // The header row takes the department name of the transfer that opens the
                    // group.
                    this.transfers.add(new ListTransferViewDocumentModel(transfer.getDepartmentName(),
                            true));
                    this.transfers.add(transfer);
                    levelString = transfer.getDepartmentLevel();
                } else {
                    // Only the later transfers in a group have their header flag cleared; the one
                    // that opens the group keeps its own flag.
                    transfer.setHeader(false);
                    this.transfers.add(transfer);
                }
            }
            // A new adapter is built on each call, so the previous list is replaced rather than
            // appended to.
            adapter = new TransferRecipientAdapter(this.transfers, getActivity());
            recyclerView.setAdapter(adapter);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
