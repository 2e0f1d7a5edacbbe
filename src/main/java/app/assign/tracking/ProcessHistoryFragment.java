/*
 * Shows the processing history of one document in a non-scrolling list, taken from the server when
 * online and from a local Realm cache otherwise. loadPage starts a connectivity check whose
 * PageLoadResultObserver routes to fetchHistory or refreshHistory. fetchHistory decrypts and tags
 * entries with HistoryResponseMapper, applies TransferListMapper, then delivers the list on the
 * main thread. loadHistoryFromRealm reads cached rows for documentId on an I/O thread. Both paths
 * end in showHistory or onLoadError, and both skip UI work when the fragment is not visible.
 */
package app.assign.tracking;

import app.network2.ApiHelper;
import app.text.UiHelper;
import app.main.core.callbacks.FragmentCallback;
import app.main.core.data.local.models.document.ProcessHistoryEntity;
import app.adapter.ProcessHistoryDocumentAdapter;
import app.base.BaseFragment;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.realm.Realm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.document.GetListProcessHistoryDocumentRequest;
import com.brarozo.sureportal.models.document.ProcessHistoryDocumentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import io.reactivex.Observable;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class ProcessHistoryFragment extends BaseFragment implements FragmentCallback {

    //Các thành phần giao diện
    public RecyclerView listView;
    public RelativeLayout emptyLayout;
    public ProcessHistoryDocumentAdapter adapter;
    //Dữ liệu truyền từ ngoài vào
    public String documentId;
    /**
     * Set in onCreate from the host activity; null until then.
     */
    public Context hostActivity = null;

    /**
     * Builds the fragment with the uid stored in its arguments under the key "strArg1".
     */
    public static ProcessHistoryFragment newInstance(String uid) {
        ProcessHistoryFragment individualFragment = new ProcessHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("strArg1", uid);
        individualFragment.setArguments(bundle);
        return individualFragment;
    }

    public static void refreshHistory(ProcessHistoryFragment fragment) {
        fragment.loadHistoryFromRealm();
    }

    /**
     * isConnected is not used here; the page is reloaded through loadPage, which checks
     * connectivity again.
     */
    public static void onPageLoaded(ProcessHistoryFragment fragment, boolean isConnected, String pageKey) {
        fragment.loadPage(pageKey);
    }

    /**
     * Needs the fragment attached, because the Retrofit client is built from its activity. The
     * request carries documentId and pageKey. Decrypting, parsing and mapping run on I/O threads,
     * and only the final success or error callback moves to the main thread.
     */
    public static void fetchHistory(ProcessHistoryFragment fragment, String pageKey) {
        FragmentActivity activity = fragment.getActivity();
        GetListProcessHistoryDocumentRequest getListRequest =
                new GetListProcessHistoryDocumentRequest(fragment.documentId, pageKey);
        SurePortalApi surePortalApi = ApiHelper.createSurePortalRetrofit(activity).create(SurePortalApi.class);
        surePortalApi.getListProcessHistoryDocument(getListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .concatMap(new HistoryResponseMapper(fragment))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new TransferListMapper(fragment))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> fragment.showHistory((List<ProcessHistoryDocumentModel>) list), e -> fragment.onLoadError((Throwable) e));
    }

    public final void loadPage(String pageKey) {
        AppUtils.checkInternetConnection().subscribe(new PageLoadResultObserver(this, pageKey));
    }

    public final void loadHistoryFromRealm() {
        // The query runs on an I/O thread with its own Realm instance, which is opened and closed
        // inside the callable so that it stays on that thread.
        Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<ProcessHistoryEntity> realmQuery = UiHelper.createQuery(realm, realm, ProcessHistoryEntity.class);
            realmQuery.equalTo("documentId", documentId);
            List<ProcessHistoryEntity> rs = realmQuery.findAll();
            // Each entity is copied into a plain model before the Realm is closed, since managed
            // objects cannot be read after close; documentId is not copied. An empty result still
            // yields an empty list that reaches showHistory.
            List<ProcessHistoryDocumentModel> result = new ArrayList<>();
            if (rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    ProcessHistoryDocumentModel model = new ProcessHistoryDocumentModel();
                    ProcessHistoryEntity obj = rs.get(i);
                    model.setID(obj.getId());
                    model.setAction(obj.getAction());
                    model.setSummary(obj.getSummary());
                    model.setCreated(obj.getCreated());
                    model.setAuthorLoginName(obj.getAuthorLoginName());
                    model.setAuthorFullName(obj.getAuthorFullName());
                    model.setIsHighLight(obj.isHighLight());
                    model.setAuthorJobTitle(obj.getAuthorJobTitle());
                    model.setAuthorPicture(obj.getAuthorPicture());
                    result.add(model);
                }
            }
            realm.close();
            return result;
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showHistory, this::onLoadError);
    }

    public final void showHistory(List<ProcessHistoryDocumentModel> models) {
        // The visibility check keeps a load that finishes late from touching views after the
        // fragment has been hidden or detached.
        if (isVisible()) {
            // A new adapter replaces the old one on every load, so the list shows only the latest
            // result rather than appending pages.
            adapter = new ProcessHistoryDocumentAdapter(models, getActivity());
            listView.setAdapter(adapter);
            emptyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Upserts each entry by ID in one transaction: an existing ProcessHistoryEntity is updated,
     * otherwise one is created with that ID as its primary key. Lookups run inside the same
     * transaction, so a duplicate ID later in the list updates the object created earlier instead
     * of adding another. Returns the same list so the method can sit inside a mapping chain.
     */
    public final List<ProcessHistoryDocumentModel> saveHistoryToRealm(List<ProcessHistoryDocumentModel> list) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (int i = 0; i < list.size(); i++) {
                ProcessHistoryDocumentModel model = list.get(i);
                String id = model.getID();
                r.checkIfValid();
                RealmQuery<ProcessHistoryEntity> query = new RealmQuery<>(r, ProcessHistoryEntity.class);
                query.equalTo("ID", id);
                ProcessHistoryEntity obj = query.findFirst();
                if (obj == null)
                    obj = r.createObject(ProcessHistoryEntity.class, model.getID());
                obj.setAction(model.getAction());
                obj.setSummary(model.getSummary());
                obj.setCreated(model.getCreated());
                obj.setAuthorLoginName(model.getAuthorLoginName());
                obj.setAuthorFullName(model.getAuthorFullName());
                obj.setAuthorJobTitle(model.getAuthorJobTitle());
                obj.setAuthorPicture(model.getAuthorPicture());
                obj.setHighLight(model.isIsHighLight());
                obj.setDocumentId(model.getDocumentId());
            }
        });
        realm.close();
        return list;
    }


    /**
     * Hides the empty-state layout and shows a short localized warning toast; does nothing when
     * the fragment is not visible.
     */
    public final void onLoadError(Throwable throwable) {
        if (isVisible()) {
            emptyLayout.setVisibility(View.GONE);
            AppUtils.showShortToast(getActivity(), LocalizedStrings.getLocalizedString(getActivity(), R.string.text_common_warning_xayraloi));
        }
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        emptyLayout = view.findViewById(R.id.layout_null);
        listView = view.findViewById(R.id.rcv_list);

        CustomRecycleViewLayoutManager layout = new CustomRecycleViewLayoutManager(getActivity());
        layout.setScrollingEnabled(false);
        listView.setLayoutManager(layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_process_history);

        try {
            // The cast requires the host to be an InfoDocumentActivity.
            hostActivity = (Context) getActivity();
            InfoDocumentActivity infoDocumentActivity = (InfoDocumentActivity) getActivity();
        } catch (IllegalStateException ex) {
            throw new IllegalStateException("InfoDocumentActivity must implement callbacks");
        }
    }
}
