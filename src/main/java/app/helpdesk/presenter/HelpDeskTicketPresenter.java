/*
 * Manages the helpdesk ticket list shown by HelpDeskMainFragment: paged searches, a per-menu cache
 * of the first page, and in-place updates after a status change. loadTickets drives paging through
 * the shared searchModel, whose pageIndex is reset to 1 on refresh and advanced by one for each
 * load-more call. A refresh first shows the cached tickets, then replaces both list and cache with
 * the server's page. updateTicketStatus posts a change and on success calls refreshTicket, which
 * fetches that one ticket and inserts, replaces or removes it in the adapter depending on the
 * selected menu. The view must be both a HelpDeskMainFragment and a SpinnerListFragment, because
 * the methods cast it to each.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

import app.helpdesk.adapter.MainTicketsAdapter;
import app.helpdesk.listener.HelpDeskSearchView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.ui.common.SpinnerListFragment;
import app.util.AppUtils;

public class HelpDeskTicketPresenter extends FileChunkEncoder implements TicketListContract {
    public HelpDeskSearchView  view;
    /**
     * Search state reused across calls; its page size is set to 10 in the constructor and its
     * pageIndex carries the paging position from one loadTickets call to the next.
     */
    public HDSearchTicketModel searchModel;

    public HelpDeskTicketPresenter(HelpDeskSearchView view, Context context) {
        this.view = view;
        this.context = context;
        if (searchModel == null) {
            searchModel = new HDSearchTicketModel();
            searchModel.setPageSize(10);
        }
    }

    /**
     * Reloads one ticket by ID and reconciles it with the adapter's items, marking it with
     * setFocus(true). The menu code decides whether the ticket still fits the list: HD_ALL keeps
     * it, HD_MINE always drops it, and the status menus keep it only when its status code matches,
     * so a ticket moved from NEW to PROCESSING while HD_NEW is selected is removed. Without a
     * spinner selection, or for any other code, it is kept.
     */
    public void refreshTicket(String ticketID) {
        HelpDeskApi api = ApiHelper
                .createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                .create(HelpDeskApi.class);
        api.getTicketByID(ticketID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        if (status == 1) {
                            // Get data as model
                            String rawData = r.getData();
                            // The ticket needs a non-null ID and status code, since both are
                            // dereferenced below.
                            HDTicketModel model = gson.fromJson(rawData, HDTicketModel.class);
                            model.setFocus(true);

                            boolean removedFromList = false;

                            // Decide whether the ticket still belongs to the visible list
                            SPSpinnerModel menuCode = ((HelpDeskMainFragment) view).spinnerModel;
                            if ((menuCode != null) && (menuCode.getCode() != null)) {
                                String selectedMenu = menuCode.getCode();
                                switch (selectedMenu) {
                                    case "HD_ALL":
                                        // All
                                        removedFromList = false;
                                        break;
                                    case "HD_NEW":
                                        // New
                                        removedFromList = !model.getHDTicketStatus().getCode().equals("NEW");
                                        break;
                                    case "HD_CANCELED":
                                        // Canceled
                                        removedFromList = !model.getHDTicketStatus().getCode().equals("CANCELED");
                                        break;
                                    case "HD_FINISHED":
                                        // Finished
                                        removedFromList = !model.getHDTicketStatus().getCode().equals("FINISHED");
                                        break;
                                    case "HD_MINE":
                                        // Mine
                                        removedFromList = true;
                                        break;
                                    case "HD_PROCESSING":
                                        // Processing
                                        removedFromList = !model.getHDTicketStatus().getCode().equals("PROCESSING");
                                        break;
                                }
                            }

                            // Items are matched by ID with a linear scan, and the first match
                            // wins.
                            HelpDeskMainFragment mainFragment = (HelpDeskMainFragment) view;
                            List<HDTicketModel> items = mainFragment.ticketsAdapter.items;
                            int removePos = -1;
                            for (int i = 0; i < items.size(); i++) {
                                HDTicketModel temp = items.get(i);
                                if (model.getID().equals(temp.getID())) {
                                    removePos = i;
                                    break;
                                }
                            }
                            // A found ticket that no longer fits the menu is removed with a
                            // removal notice; one that still fits is replaced in place with a
                            // change notice.
                            if (removePos > -1) {
                                if (removedFromList) {
                                    mainFragment.ticketsAdapter.items.remove(removePos);
                                    mainFragment.ticketsAdapter.notifyItemRemoved(removePos);
                                } else {
                                    mainFragment.ticketsAdapter.items.set(removePos, model);
                                    mainFragment.ticketsAdapter.notifyItemChanged(removePos);
                                }
                            } else {
                                // A ticket absent from the list is inserted at the top, position
                                // 0.
                                mainFragment.ticketsAdapter.items.add(0, model);
                                mainFragment.ticketsAdapter.notifyItemInserted(0);
                            }
                        } else {
                            // Server/Device error
                            view.showMessage(r.getMessage());
                            Log.e("TAG_HELP_DESK", r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the cache key for the current menu: user "42" with menu HD_NEW gives "42_HD_NEW", and
     * a null or empty code falls back to "42_HELPDESK_CACHE". spinnerModel must be non-null here,
     * as it is read without a check.
     */
    public final String buildTicketCacheKey() {
        //Get user id
        String uid = UserPrefs.getUserInformation().getID();
        String menuCode = ((HelpDeskMainFragment) view).spinnerModel.getCode();

        if (menuCode == null || menuCode.length() <= 0) {
            menuCode = "HELPDESK_CACHE";
        }
        return String.format("%s_%s", uid, menuCode);
    }

    /**
     * Returns the list UI to idle: refreshing stopped, load-more disabled, loading hidden and the
     * list reset. Used when a request cannot start or has failed.
     */
    public final void resetListState() {
        ((SpinnerListFragment) this.view).setRefreshingState(false);
        ((SpinnerListFragment) this.view).setLoadMoreEnabled(false);
        this.view.hideLoading();
        ((SpinnerListFragment) this.view).resetList();
    }

    /**
     * With refresh true the search restarts at page 1 and the cached first page is shown while
     * waiting; with false the next page is requested and appended. searchContent and menuCode are
     * cleared on every call, and menuCode is set again only when the spinner has a code, so no
     * earlier search text is carried into these requests.
     */
    public void loadTickets(final boolean refresh) {
        // Reset other fields
        searchModel.setSearchContent(null);
        searchModel.setMenuCode(null);

        // Refresh or not
        if (refresh) {
            // Set the page index to 1
            searchModel.setPageIndex(1);

            // Get cache
            String key = buildTicketCacheKey();
            // The cache holds at most 10 tickets, written by saveTicketCache under this same key.
            String cache = UserPrefs.getSharedPreferenceString(context, "HELPDESK_CACHE", key);

            List<HDTicketModel> retList = null;
            if (cache != null && cache.length() > 0) {
                Type type = new CachedTicketListType(this).getType();
                retList = gson.fromJson(cache, type);
            }

            // An empty cached list is treated as no cache, so the list is neither reset nor
            // replaced.
            if (retList != null && retList.size() > 0) {
                resetListState();
                ((HelpDeskMainFragment) view).showTickets(retList);
            }
        } else {
            // Increase page index
            int p = searchModel.getPageIndex() + 1;
            // Load-more moves from page n to n+1 before any request is made; after a refresh at
            // page 1, the next call asks for page 2.
            searchModel.setPageIndex(p);
        }

        // Check internet
        if (!isServerReachable()) {
            // Offline, the list is set idle and the method ends; on refresh any cached tickets
            // stay visible.
            resetListState();
            this.view.showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        // Set the visible list type
        SPSpinnerModel menuCode = ((HelpDeskMainFragment) view).spinnerModel;
        if ((menuCode != null) && (menuCode.getCode() != null)) {
            String selectedMenu = menuCode.getCode();
            searchModel.setMenuCode(selectedMenu);
        }

        // Call API
        HelpDeskApi api = ApiHelper
                .createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                .create(HelpDeskApi.class);
        // The shared searchModel is sent as it stands, so its pageIndex and menuCode at this
        // moment decide which page comes back.
        api.searchTicket(this.searchModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        if (status == 1) {
                            // Get data as model
                            String rawData = r.getData();
                            // The server wraps tickets in a PagedList; UiHelper.toJsonArray
                            // flattens it to a JSON array, which is then read as a ticket list
                            // through SearchTicketListType.
                            PagedList pagedList = gson.fromJson(rawData, PagedList.class);

                            // Convert list of paged
                            JsonElement je = UiHelper.toJsonArray(pagedList, gson);

                            // Get list type
                            Type type = new SearchTicketListType(this).getType();

                            // Render list
                            List<HDTicketModel> ret = gson.fromJson(je.toString(), type);
                            // On refresh the page replaces the list and becomes the new cache. The
                            // old entry is removed first, so an empty page leaves no cache,
                            // because saveTicketCache stores nothing for it.
                            if (refresh) {
                                // Render list
                                ((HelpDeskMainFragment) view).showTickets(ret);

                                // Remove old cache
                                String key = buildTicketCacheKey();
                                UserPrefs.removePreference(context, "HELPDESK_CACHE", key);

                                // Save new cache
                                saveTicketCache(ret);
                            } else {
                                HelpDeskMainFragment mainFragment = (HelpDeskMainFragment) view;
                                MainTicketsAdapter adapter = mainFragment.ticketsAdapter;
                                // Pages are appended only when the adapter exists; otherwise the
                                // page is dropped.
                                if (adapter != null) {
                                    adapter.items.addAll(ret);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // The page's noMoreItem flag decides whether the list may ask for
                            // another page.
                            if (pagedList.noMoreItem()) {
                                ((SpinnerListFragment) view).setLoadMoreEnabled(false);
                            } else {
                                ((SpinnerListFragment) view).setLoadMoreEnabled(true);
                            }
                        } else {
                            // Server/Device error
                            view.showMessage(r.getMessage());
                            Log.e("TAG_HELP_DESK", r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                        // Errors also return the list to idle, so the refresh spinner and
                        // load-more do not stay active.
                        resetListState();
                    }

                    @Override
                    public void onComplete() {
                        // Completion hides loading, resets the list state and stops refreshing,
                        // but leaves the load-more flag as onNext set it.
                        view.hideLoading();
                        ((SpinnerListFragment) view).resetList();
                        ((SpinnerListFragment) view).setRefreshingState(false);
                    }
                });
    }

    /**
     * Posts a status change and shows loading from subscription until error or completion. Status
     * 1 triggers refreshTicket for the same ticket ID, a second request that updates only that row
     * rather than reloading the list.
     */
    public void updateTicketStatus(HDUpdateTicketStatusModel model) {
        ApiHelper.updateTicketStatus(this.context, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        if (status == 1) {
                            refreshTicket(model.getTicketID());
                        } else {
                            // Server/Device error
                            view.showMessage(r.getMessage());
                            Log.d("TAG_HELP_DESK", r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.d("TAG_HELP_DESK", e.toString());
                        }
                        // Both error and completion hide the loading indicator.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Stores at most the first 10 tickets as JSON under the current menu's key: 25 tickets store
     * items 0 to 9, and 4 tickets store all 4. A null or empty list writes nothing and leaves any
     * earlier entry as it is.
     */
    public void saveTicketCache(List<HDTicketModel> retList) {
        int cacheSize = 10;

        if ((retList != null) && (retList.size() > 0)) {
            String key = buildTicketCacheKey();

            // Always get only first n items from list
            List<HDTicketModel> list;
            if (retList.size() > cacheSize) {
                list = retList.subList(0, cacheSize);
            } else {
                list = retList.subList(0, retList.size());
            }

            // Save to cache
            UserPrefs.setPreference(context, "HELPDESK_CACHE", key, gson.toJson(list));
        }
    }
}
