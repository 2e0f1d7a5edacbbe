/*
 * Adds a RenviVelMainFragment to layout_main while the activity is alive, then checks every 500 ms
 * whether it is attached before calling setCategories with the intent's menu item and list. The
 * fragment lives in a public field that the poll, the search click and the static accessor all
 * read, so initData must create it first. The search button opens SearchRenviVelActivity with the
 * first segment of the fragment's current path. onDestroy disposes the poll subscription.
 */
package com.brarozo.sureportal.app.telnelix;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.telnelix.listeners.DocumentBackClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Hosts RenviVelMainFragment and passes it the menu data from the launching intent once the
 * fragment is attached.
 */
public final class RenviVelMainActivity extends BaseActivity {

  /**
   * Created in initData before the poll starts; the predicate, the completion callback and the
   * search click all dereference it.
   */
  public RenviVelMainFragment renviVelMainFragment;
  /**
   * Created on first use by findCachedViewById.
   */
  public HashMap<Integer, View> viewCache;
  /**
   * Kept from onSubscribe so onDestroy can stop the interval if the fragment never attaches.
   */
  private Disposable pollDisposable;

  /**
   * Static read of the field, called by the poll predicate on each tick.
   */
  public static final RenviVelMainFragment getRenviVelMainFragment(RenviVelMainActivity nearestActivity) {
    RenviVelMainFragment fragment = nearestActivity.renviVelMainFragment;
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_telnelix_main;
  }

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    if (getSupportFragmentManager() != null && !isDestroyed()) {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      renviVelMainFragment = new RenviVelMainFragment();
      Bundle arguments = new Bundle();
      arguments.putString("strArg1", "INSTANCE_DOCUMENTS_DIGITAL");
      renviVelMainFragment.setArguments(arguments);
      RenviVelMainFragment fragment = this.renviVelMainFragment;

      // The tag lets the fragment manager find this fragment again by name.
      transaction.add(R.id.layout_main, fragment, "TAG_FRAGMENT_DOCUMENTS_DIGITAL");
      // Recorded on the back stack with no name, so a back press can pop the fragment.
      transaction.addToBackStack((String) null);

      // commit throws IllegalStateException once the activity state has been saved; the fallback
      // commits anyway and accepts that the change may be lost on restore.
      try {
        transaction.commit();
      } catch (IllegalStateException e) {
        transaction.commitAllowingStateLoss();
      }
    }

    // Both values are null if the launching intent lacks these extras, and they are passed on as
    // they are.
    final TreeMenuItem menuItem = getIntent().getParcelableExtra("DATA_ITEM_MENU");
    final ArrayList menuItems = getIntent().getParcelableArrayListExtra("LIST_DATA_ITEM_MENU");
    // Poll until the fragment is attached, then hand it the menu data
    Observable.interval(500L, 500L, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
      @Override
      public boolean test(Long it) {
        // takeUntil emits the tick that makes this true and then completes, so with the fragment
        // attached by the first tick the stream ends at 500 ms and onComplete runs once.
        return getRenviVelMainFragment(RenviVelMainActivity.this).isAdded();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
      @Override
      public void onComplete() {
        // Completion can arrive after the activity has finished, and then the data is not handed
        // over.
        if (!RenviVelMainActivity.this.isDestroyed()) {
          RenviVelMainFragment fragment = RenviVelMainActivity.this.renviVelMainFragment;
          fragment.setCategories(menuItem, menuItems);
        }
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(Long tick) {
      }

      @Override
      public void onSubscribe(Disposable d) {
        pollDisposable = d;
      }
    });
    ((ImageView) this.findCachedViewById(ViewIds.image_left)).setOnClickListener(new DocumentBackClickListener(this));
    // the search in the category shown (the first folder of the path)
    this.findCachedViewById(ViewIds.img_search).setOnClickListener(v -> startActivity(new Intent(this, SearchRenviVelActivity.class)
        .putExtra("TELNELIX_CATELOGY_NAME", renviVelMainFragment.currentPath.split("/")[0])));
  }

  /**
   * Looks each id up once and serves later calls from the map; a null lookup is stored, but since
   * get then returns null it is searched again on the next call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    // Stops the interval if it is still ticking, so the predicate no longer reads the fragment
    // after destruction.
    if (pollDisposable != null) {
      pollDisposable.dispose();
    }
    super.onDestroy();
  }

}
