/*
 * Shows events in a horizontal carousel that snaps to one item at a time and opens a detail screen
 * when an item is clicked. It first fills the carousel from the in-memory cache, then fetches from
 * the announcement endpoint if a connectivity check reports a connection. Each response is cached
 * under "LIST_EVENTS", and a successful one goes to showData, which builds the adapter and starts
 * a Handler-driven auto-scroll. The handler, runnable and adapter fields are shared by showData,
 * setupSlide, the scroll runnable and removeCallbackSlide. Touching the list or destroying the
 * fragment stops the slide.
 */
package com.brarozo.sureportal.models.home;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.data.ApiAuthenticators;
import app.portal.core.network.HeaderInterceptor;
import app.cache2.UserPrefs;
import app.adapter.EventsAdapter;
import app.base.BaseFragment;
import app.portal.core.ui.widgets.EventItemDecoration;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.NewsDetailActivity;
import com.brarozo.sureportal.network.SurePortalApi;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.recyclerview.widget.PagerSnapHelper;
import app.network2.ApiHelper;

import app.storage.cache.CacheStore;

public final class EventHomeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    public ArrayList<Events> listEvents;
    public EventsAdapter eventsAdapter;
    public Handler handler;
    public Runnable runnable;
    /**
     * Delay in milliseconds before the first auto-scroll step and between later steps: 10 000 ms.
     */
    public final int speedScroll = 10_000;

    /**
     * Builds a new Retrofit client on every call and requests the top announcements. Results
     * arrive on the main thread and reach showData only when the status equals STATUS_OK.
     */
    private void getDataFromAPI() {
        Retrofit retrofit;

        Context context = contextDagger;

        try {
            // Replaces the static cookie jar in ApiHelper with one backed by SharedPreferences.
            // Cookies then persist across restarts, and every other reader of that field sees the
            // new jar.
            ApiHelper.cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs complete request and response bodies, in debuggable builds only.
            httpLoggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(ResponseCodes.TIMEOUT_SECONDS,TimeUnit.SECONDS)
                    .cookieJar(ApiHelper.cookieJar)
                    .authenticator(new ApiAuthenticators.ReloadAuthenticator(context))
                    .readTimeout(ResponseCodes.TIMEOUT_SECONDS,TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(new HeaderInterceptor())
                    .build();

            // Retrofit rejects a base URL that does not end in "/", so a missing slash is added.
            // For example, "srv" becomes "srv/" and then "srv/mobileapis/api/Announcement/".
            String serverName = UserPrefs.getServerName();
            if (!serverName.substring(serverName.length() - 1).equals("/")) {
                serverName += "/";
            }
            String baseUrl = serverName + "mobileapis/api/Announcement/";
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        } catch (Exception e) {
            // Any failure while building the client is rethrown as a RuntimeException, so the
            // request is never sent.
            throw new RuntimeException(e);
        }

        SurePortalApi api = retrofit.create(SurePortalApi.class);
        api.getTopAnnouncements()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        Gson gson = new Gson();

                        // The raw body passes through AppUtils.parseResponse before Gson maps it
                        // onto the EventsResponse fields by name.
                        EventsResponse model = gson.fromJson(AppUtils.parseResponse(s), EventsResponse.class);
                        // The response is cached before the status check. A non-OK response
                        // therefore also replaces the cache entry, and getDataFromCache will later
                        // show its data.
                        CacheStore.put("LIST_EVENTS", model);

                        Integer statusOk = ResponseCodes.STATUS_OK;
                        // getStatus returns an int, so comparing it with the Integer unboxes
                        // statusOk. The null check guards that unboxing.
                        if (statusOk != null && model.getStatus() == statusOk) {//Success
                            ArrayList<Events> listEvents = model.getData();

                            showData(listEvents);
                        }
                    }

                    // Request failures are ignored, so the list keeps whatever cached data it
                    // already shows.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the last cached response whatever its status. Does nothing if nothing is cached under
     * "LIST_EVENTS".
     */
    private void getDataFromCache() {
        EventsResponse model = (EventsResponse) CacheStore.get("LIST_EVENTS");

        if (model != null) {
            ArrayList<Events> listEvents = model.getData();

            showData(listEvents);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_event_home);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels pending slide steps so that no scroll runs after the fragment is destroyed.
        removeCallbackSlide();
    }

    /**
     * Cancels the pending step, then sets handler, runnable and adapter to null. Because the
     * runnable checks eventsAdapter for null, the loop stays stopped until showData builds a new
     * adapter and setupSlide makes a new runnable.
     */
    private void removeCallbackSlide() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

        handler = null;
        runnable = null;
        eventsAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The horizontal layout together with PagerSnapHelper makes the list settle on one item at
        // a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        ((RecyclerView) getView().findViewById(ViewIds.rv_events)).setLayoutManager(linearLayoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView((RecyclerView) getView().findViewById(ViewIds.rv_events));

        // Shows cached events at once, before the connectivity check finishes. A later API result
        // replaces them.
        getDataFromCache();

        AppUtils.checkInternetConnection().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    getDataFromAPI();
                } else {
                    // When offline, the cache is shown again. showData rebuilds the adapter and
                    // restarts the slide.
                    getDataFromCache();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        ((RecyclerView) getView().findViewById(ViewIds.rv_events)).addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Any touch that reaches the list stops the auto-slide until showData runs again.
                // Returning false leaves scrolling and clicks to the RecyclerView.
                removeCallbackSlide();
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Sets a new adapter built over a copy of the list, so later changes to listEvents do not
     * reach it. The item decoration is added only when none exists, so repeated calls do not stack
     * decorations.
     */
    private void showData(ArrayList<Events> listEvents) {
        // Data arrives asynchronously, so it is only applied while the fragment's view exists.
        if (getView() != null) {
            this.listEvents = listEvents;
            eventsAdapter = new EventsAdapter(new ArrayList<>(this.listEvents));

            ((RecyclerView) getView().findViewById(ViewIds.rv_events)).setAdapter(eventsAdapter);
            if (((RecyclerView) getView().findViewById(ViewIds.rv_events)).getItemDecorationCount() == 0) {
                ((RecyclerView) getView().findViewById(ViewIds.rv_events)).addItemDecoration(new EventItemDecoration());
            }
            eventsAdapter.onEventClick = new EventClickListener();

            // setupSlide must run before postDelayed, because it creates the handler and runnable
            // that the next step uses.
            setupSlide();

            ((RecyclerView) getView().findViewById(ViewIds.rv_events)).setVisibility(View.VISIBLE);

            // The first step runs speedScroll ms after the data is shown; after that, each step
            // schedules the next one itself.
            handler.postDelayed(runnable, speedScroll);
        }
    }

    /**
     * Cancels any earlier loop before replacing the handler, so only one runnable keeps posting.
     * Each new runnable also starts over with count 0 and flag true.
     */
    private void setupSlide() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        this.handler = new Handler();

        // Scrolls the events forward to the last item, then back to the first, repeatedly
        this.runnable = new Runnable() {
            public int count;
            public boolean flag = true;

            @Override
            public void run() {
                // The chain stops rescheduling once the view or adapter is gone, fewer than two
                // items remain, or count is no longer a valid position.
                if (eventsAdapter != null && eventsAdapter.getItemCount() > 1 && count < eventsAdapter.getItemCount() && getView() != null) {
                    // Turns around at either end. With three items, the list scrolls to 1, 2, 1,
                    // 0, 1 and so on, one step every speedScroll ms.
                    if (count == eventsAdapter.getItemCount() - 1) {
                        flag = false;
                    } else if (count == 0) {
                        flag = true;
                    }
                    if (flag) {
                        count++;
                    } else {
                        count--;
                    }
                    ((RecyclerView) getView().findViewById(ViewIds.rv_events)).smoothScrollToPosition(count);
                    handler.postDelayed(this, speedScroll);
                }
            }

            public final int getCount() {
                return this.count;
            }

            public final void setCount(int count) {
                this.count = count;
            }

            public final boolean getFlag() {
                return this.flag;
            }

            public final void setFlag(boolean flag) {
                this.flag = flag;
            }
        };
    }

    /**
     * These accessors expose the handler, runnable and scroll delay. Replacing the handler or
     * runnable does not cancel steps that are already posted.
     */
    public final Handler getHandler$app_release() {
        return handler;
    }

    public final void setHandler$app_release(Handler handler) {
        this.handler = handler;
    }

    public final Runnable getRunnable$app_release() {
        return runnable;
    }

    public final void setRunnable$app_release(Runnable runnable) {
        this.runnable = runnable;
    }

    public final int getSpeedScroll$app_release() {
        return speedScroll;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment and stores strArg in its arguments under "strArg1".
         */
        public final EventHomeFragment newInstance(String strArg) {
            EventHomeFragment fragment = new EventHomeFragment();
            Bundle args = new Bundle();
            args.putString("strArg1", strArg);
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Click callback assigned to EventsAdapter.onEventClick. It implements Kotlin's one-argument
     * function type so that the adapter can call it with an event.
     */
    private final class EventClickListener extends Lambda implements Function1 {

        EventClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object event) {
            // The generic entry point casts its argument to Events, so any other type throws
            // ClassCastException. It returns Unit, as a Kotlin function must.
            this.invoke((Events) event);
            return Unit.INSTANCE;
        }

        public final void invoke(Events event) {
            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
            // Events is Parcelable, so the whole event travels in the intent under the key
            // "TYPE_EVENTS".
            intent.putExtra("TYPE_EVENTS", event);
            startActivity(intent);
        }
    }
}
