/*
 * Hosts the schedule screen: adds ScheduleMainFragment, builds a four-item popup menu of view
 * modes and passes menu data from the intent to the fragment once it is attached. Picking a menu
 * item saves its position through UserPrefs and asks the fragment to update its view mode. The two
 * header images get ScheduleMenuClickListener instances with indices 0 and 1. View lookups go
 * through findCachedView.
 */
package com.brarozo.sureportal.app.schedule;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.text.UiHelper;
import app.util.LocalizedStrings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;
import com.skydoves.powermenu.PowerMenu;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ScheduleMenuClickListener;

public final class ScheduleMainActivity extends BaseActivity {

    /**
     * Assigned in initData before the poll starts. The poll reads it only after checking
     * isDestroyed, so it is not read while null.
     */
    public ScheduleMainFragment scheduleMainFragment;

    public PowerMenu powerMenu;

    /**
     * A raw map keyed by boxed view id. A null lookup result is stored but still triggers a new
     * findViewById on the next call.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_main;
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initData() {
        if (this.getSupportFragmentManager() != null) {
            if (!this.isDestroyed()) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                ScheduleMainFragment fragment = new ScheduleMainFragment();
                Bundle arguments = new Bundle();
                // The fragment receives "INSTANCE_SCHEDULE" under the key "strArg1".
                arguments.putString("strArg1", "INSTANCE_SCHEDULE");
                fragment.setArguments(arguments);
                this.scheduleMainFragment = fragment;

                transaction.add(R.id.layout_main, this.scheduleMainFragment, "TAG_FRAGMENT_SCHEDULE");
                // With the add on the back stack, a back press pops the fragment before leaving
                // the activity.
                transaction.addToBackStack(null);

                // Fall back to a state-loss commit when the state was already saved
                try {
                    if (this.getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                } catch (IllegalStateException e) {
                    // commit can still throw IllegalStateException after the check; the state-loss
                    // commit is then retried.
                    transaction.commitAllowingStateLoss();
                }
            }
        }

        // Both extras are read once into final locals so onComplete can use them later.
        final TreeMenuItem selectedItem = (TreeMenuItem) this.getIntent().getParcelableExtra("DATA_ITEM_MENU");
        final ArrayList itemList = this.getIntent().getParcelableArrayListExtra("LIST_DATA_ITEM_MENU");
        PowerMenu.Builder builder = new PowerMenu.Builder(this);
        builder.setAnimation(MenuAnimation.FADE);
        builder.setBackgroundAlpha(0.0F);
        builder.setTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorBlack2));
        builder.setSelectedTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorMaterialRed2));
        builder.setMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorWhite1));
        builder.setSelectedMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorWhite1));
        builder.setOnMenuItemClickListener(this.menuListener);
        this.powerMenu = builder.build();

        // Items are added in this fixed order, so positions 0 to 3 are what UserPrefs stores and
        // setSelectedPosition restores.
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_schedule_main_thang), false));
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_schedule_main_tuan), false));
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_schedule_main_3ngay), false));
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_schedule_main_homnay), false));
        this.powerMenu.setSelectedPosition(UserPrefs.getScheduleViewMode());

        // Poll until the fragment is attached, then hand it the menu data
        Observable.interval(500L, 500L, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
            @Override
            public boolean test(Long tick) {
                return ScheduleMainActivity.this.isDestroyed() || ScheduleMainActivity.this.scheduleMainFragment.isAdded();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long tick) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // If the activity died while polling, the fragment is not populated.
                if (!ScheduleMainActivity.this.isDestroyed()) {
                    ScheduleMainActivity.this.scheduleMainFragment.populateCategories(selectedItem, itemList);
                }

            }
        });
        // Both header images are found through the cache, then given listeners with indices 0 and
        // 1.
        ImageView imageView = (ImageView) this.findCachedView(ViewIds.image_left);
        imageView.setOnClickListener(new ScheduleMenuClickListener(0, this));
        imageView = (ImageView) this.findCachedView(ViewIds.img_type);
        imageView.setOnClickListener(new ScheduleMenuClickListener(1, this));
    }

    /**
     * The cache is created lazily on first use; later calls for the same id return the stored view
     * without searching the hierarchy.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public final OnMenuItemClickListener<PowerMenuItem> menuListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            // The order is: mark the item, close the menu, persist the position, then tell the
            // fragment so it can pick up the new mode.
            ScheduleMainActivity.this.powerMenu.setSelectedPosition(position);
            ScheduleMainActivity.this.powerMenu.dismiss();
            UserPrefs.saveScheduleViewMode(position);
            if (ScheduleMainActivity.getScheduleMainFragment(ScheduleMainActivity.this) != null) {
                ScheduleMainFragment fragment = ScheduleMainActivity.getScheduleMainFragment(ScheduleMainActivity.this);
                fragment.updateWeekViewMode();
            }

        }
    };

    /**
     * Returns the field as is, which is null until initData has created the fragment.
     */
    public static final ScheduleMainFragment getScheduleMainFragment(ScheduleMainActivity activity) {
        return activity.scheduleMainFragment;
    }
}
