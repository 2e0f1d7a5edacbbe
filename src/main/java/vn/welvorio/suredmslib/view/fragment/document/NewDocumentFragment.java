/*
 * Loads the current user's new document sets from the server and lists them, opening a set's
 * detail when it is tapped. setupViews runs the request on an IO thread and observes the result on
 * the main thread. showDocumentSets then fills the list, hides the title when no data came back,
 * or logs out when the status is not a success. Clicks branch by device: tablets get the split
 * list-and-detail screen, which shares this fragment's list, and phones get a single detail
 * screen.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.adapter2.NewDocumentAdapter;
import app.document.callback.NewDocumentSetObserver;
import app.ui.util.AppHelper;
import app.model.types.NavigationDirection;
import app.widget.recycler.DividerItemDecoration;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.model.home.DocumentSetResponse;

public class NewDocumentFragment extends BaseFragment implements NewDocumentAdapter.OnDocumentClickListener {

    public RecyclerView rvNewDocument;
    public LinearLayout lnTitle;

    /**
     * Replaced by a fresh copy of the response data on each successful non-empty load; null until
     * then.
     */
    public ArrayList<DocumentSet> documentSets;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_document;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        rvNewDocument.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerDecoration = new DividerItemDecoration(appContext);
        rvNewDocument.addItemDecoration(dividerDecoration);

        Context context = appContext;
        // The stored user name, which defaults to null, is sent as the email argument of the
        // request.
        String email = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
        SureDMSApi api = DateFormatUtils.getRetrofit(context).create(SureDMSApi.class);
        api.getNewDocumentList(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewDocumentSetObserver(this));

    }

    /**
     * Static entry point that forwards a response to showDocumentSets on whatever thread calls it.
     */
    public static void onDocumentSetsLoaded(NewDocumentFragment fragment, DocumentSetResponse response) {
        fragment.showDocumentSets(response);
    }

    public final void showDocumentSets(DocumentSetResponse response) {
        // Any status other than Constants.SUCCESS_CODE logs the user out. Empty data is not treated
        // as an error.
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            if (response.getData().size() > 0) {
                lnTitle.setVisibility(View.VISIBLE);
                documentSets = new ArrayList<>(response.getData());
                NewDocumentAdapter adapter = new NewDocumentAdapter(documentSets,this);
                rvNewDocument.setAdapter(adapter);
            } else {
                // Any earlier adapter and list stay in place; only the title is hidden.
                lnTitle.setVisibility(View.GONE);
            }
        } else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    @Override
    public void onDocumentClick(DocumentSet documentSet) {
        if (AppHelper.isTablet(this.appContext)) {
            // Flags the tapped set and hands over the same list object, so the tablet fragment's
            // setupAdapter finds the flag and opens the first flagged set in list order; in a list
            // of three where only the second is tapped, it scrolls to index 1.
            if (documentSets.size()>0){
            documentSet.setSelected(true);
                new NewDocumentDetailForTabletFragment();
                NewDocumentDetailForTabletFragment fragment = new NewDocumentDetailForTabletFragment();
                fragment.documentSets = documentSets;
                MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.REFRESH);
            }
        } else {
            // Phones pass only the set's id, under the same key the tablet fragment's
            // showDocumentDetail uses.
            Fragment fragment = new DocumentDetailFragment().withDirection(NavigationDirection.REFRESH);
            Bundle bundle = new Bundle();
            bundle.putString("DOCUMNENT_SET_ID", documentSet.getStrDocumentSetID());
            fragment.setArguments(bundle);
            MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.REFRESH);
        }
    }

}
