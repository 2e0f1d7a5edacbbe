/*
 * Shows a home dashboard. On view setup it configures the shared toolbar and menu, lays out a grid
 * of statistic tiles, and starts two network calls whose results are observed on the main thread.
 * The statistics call is handed to DashboardStatisticsObserver, which is built with this fragment,
 * and showStatistics is where a loaded list is installed and kept in statisticList, later passed
 * to UserFragment. Tapping a tile maps its stage id to a document action and opens
 * MyDocumentFragment, while the search icon or the keyboard search action opens SearchFragment
 * with the typed text. Pull-to-refresh and the error panel both rebuild the view through a
 * detach/attach transaction.
 */
package vn.welvorio.suredmslib.view.fragment.home;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.MenuRes;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.model.types.DocumentSetAction;
import app.model.types.DocumentSetStage;
import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.ui.util.PolicyObserver;
import app.adapter2.StatisticAdapter;
import app.dashboard.callback.DashboardStatisticsObserver;
import app.widget.recycler.GridSpacingItemDecoration;

import java.util.ArrayList;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import androidx.fragment.app.FragmentTransaction;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.StatisticHome;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;
import vn.welvorio.suredmslib.view.fragment.user.UserFragment;

public class DashboardDMSFragment extends BaseFragment implements MenuItem.OnMenuItemClickListener, StatisticAdapter.StatisticListener {

    public ImageView imgSearch;
    public RecyclerView rvStatiscal;
    public EditText edtSearch;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout lnError;
    /**
     * Null until showStatistics runs, so a user-menu tap before the statistics arrive hands null
     * to UserFragment.
     */
    public ArrayList<StatisticHome> statisticList;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dashboard_dms;
    }

    @Override
    public void setupViews() {
        ToolbarController.getInstance().showToolbar();
        DrawerController.getInstance().enableMenuMode();
        ToolbarController titleController = ToolbarController.getInstance();
        titleController.titleView.setText(getString(R.string.app_name));
        titleController.toolbar.setTitle("");

        // Two columns on phones and four on tablets. spanCount below repeats the same test so that
        // the spacing decoration matches the grid's column count.
        int count = AppHelper.isTablet(appContext) ? 4 : 2;
        GridLayoutManager mLayoutManager = new GridLayoutManager(appContext, count);
        rvStatiscal.setLayoutManager(mLayoutManager);

        int spanCount = AppHelper.isTablet(appContext) ? 4 : 2;
        int spacing = AppHelper.isTablet(appContext) ? 20 : 10;
        // Converts the spacing from units at 160 dpi into pixels using the horizontal physical
        // dpi, so a screen with xdpi 320 gets 10 * (320 / 160) = 20 px.
        int pxSpacing = Math.round(spacing * (appContext.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        rvStatiscal.addItemDecoration(new GridSpacingItemDecoration(spanCount, pxSpacing, true));

        ToolbarController menuController = ToolbarController.getInstance();
        // Clearing first keeps repeated inflations into the shared toolbar menu from stacking
        // duplicate items.
        menuController.toolbar.getMenu().clear();
        MainSureDMSActivity.getInstance().getMenuInflater().inflate(MenuRes.menu_main, menuController.toolbar.getMenu());
        // Only the user item gets this fragment as its click listener, and onMenuItemClick ignores
        // every other id.
        ToolbarController.getInstance().toolbar.getMenu().findItem(ViewIds.menu_user).setOnMenuItemClickListener(this);

        policyDataLoad();
        loadStatiscal();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared before reloading, so it does not wait for the new data.
            swipeRefreshLayout.setRefreshing(false);
            reloadFragment();
        });
    }

    public final void reloadFragment() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Disabling reordering keeps the detach and attach below as separate steps rather than
        // letting them cancel out. The call is only made on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fragmentTransaction.setReorderingAllowed(false);
        }
        // detach, then re-attach (op 7) so the view is rebuilt
        fragmentTransaction.detach(this);
        fragmentTransaction.attach(this);
        fragmentTransaction.commit();
    }

    private void policyDataLoad() {
        // A missing user name falls back to an empty string here, while loadStatiscal passes null.
        String username = DateFormatUtils.getString(appContext, "PREF_USER_NAME", "");

        // The request runs on the IO scheduler and PolicyObserver receives its result on the main
        // thread.
        DateFormatUtils.getRetrofit(appContext)
                .create(SureDMSApi.class)
                .loadPolicy(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PolicyObserver(appContext));
    }

    private void loadStatiscal() {
        // The progress dialog is shown before the request, and this method never dismisses it.
        showProgressDialog();
        String username = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);

        // Fetches the statistics list on IO. DashboardStatisticsObserver receives this fragment,
        // so the result can reach it on the main thread.
        DateFormatUtils.getRetrofit(appContext)
                .create(SureDMSApi.class)
                .getStatiscalList(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DashboardStatisticsObserver(this));
    }

    /**
     * Copies the incoming list so that later changes to the caller's list do not alter the tiles
     * or statisticList. It then installs a fresh adapter with this fragment as the tile listener.
     */
    public final void showStatistics(ArrayList<StatisticHome> statisticsList) {
        statisticList = new ArrayList<>(statisticsList);
        StatisticAdapter mAdapter = new StatisticAdapter(statisticList,this);
        rvStatiscal.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Editor-action callback for the search field. It returns true to consume the IME search
     * action and false for any other action, so default handling continues.
     */
    @Optional
    public boolean onAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Fragment s = new SearchFragment();
            Bundle bundle = new Bundle();
            // Passes the raw text, including an empty string, under the same key that onClick
            // uses.
            bundle.putString("TAG_KEY_SEARCH", edtSearch.getText().toString());
            s.setArguments(bundle);
            MainSureDMSActivity.getInstance().showFragment(s);
            return true;
        }
        return false;
    }

    /**
     * Always returns false, so the click is reported as not consumed. A logged-in user, or one
     * with a stored token, gets UserFragment carrying the current statisticList; anyone else is
     * sent back to login.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.menu_user) {
            if (DateFormatUtils.isLoggedIn(appContext)) {
                new UserFragment();
                UserFragment userFragment = new UserFragment();
                userFragment.statistics = statisticList;
                MainSureDMSActivity.getInstance().pushFragment(userFragment, NavigationDirection.No_Direction);
            } else if (!TextUtils.isEmpty(DateFormatUtils.getString(appContext, "PREF_TOKEN", null))) {
                new UserFragment();
                UserFragment userFragment = new UserFragment();
                userFragment.statistics = statisticList;
                MainSureDMSActivity.getInstance().pushFragment(userFragment, NavigationDirection.No_Direction);
            } else {
                MainSureDMSActivity.getInstance().logoutToLogin();
            }
        }
        return false;
    }

    /**
     * Receives clicks from the search icon and the error panel. The icon repeats onAction's search
     * navigation, and the panel rebuilds the view.
     */
    @Optional
    public void onClick(View view) {
        int id = view.getId();

        if (id == ViewIds.img_search) {
            Fragment s = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("TAG_KEY_SEARCH", edtSearch.getText().toString());
            s.setArguments(bundle);
            MainSureDMSActivity.getInstance().showFragment(s);
        }
        else if (id == ViewIds.ln_error){
            reloadFragment();
        }
    }

    /**
     * Compares the tile id with each stage name and opens documents for the paired action; for
     * example, the APPROVAL stage opens APPROVE. An id that matches none of the four stages opens
     * nothing.
     */
    @Override
    public void openStatistic(StatisticHome data) {
        if(data.getId().equals(DocumentSetStage.REGISTER.getName())) {
            openDocuments(DocumentSetAction.REGISTER.getName());
        }
        if(data.getId().equals(DocumentSetStage.APPROVAL.getName())) {
            openDocuments(DocumentSetAction.APPROVE.getName());
        }
        if(data.getId().equals(DocumentSetStage.BORROWED.getName())) {
            openDocuments(DocumentSetAction.BORROW.getName());
        }
        if(data.getId().equals(DocumentSetStage.OVERDUE.getName())) {
            openDocuments(DocumentSetAction.OVERDUE.getName());
        }
    }

    /**
     * Opens MyDocumentFragment with the action name stored under DOCUMENT_TYPE, using this
     * fragment's own pushFragment rather than the activity's.
     */
    public void openDocuments(String documentType){
        MyDocumentFragment fragment = new MyDocumentFragment();

        Bundle bundle = new Bundle();
        bundle.putString("DOCUMENT_TYPE",documentType);
        fragment.setArguments(bundle);

        pushFragment(fragment);
    }
}
