/*
 * Handles choices in the home category spinner of HomeMainActivity, reading and writing the
 * activity's fields directly. Position 0 puts a dashboard in layout_main. An item coded "DMS"
 * opens the DMS activity and moves the spinner back to 0. Any other item highlights its menu icon
 * and loads its menu children through loadMenuChildren. When the category fragment is not yet on
 * screen, that load waits for a polling Observable that completes once the fragment is added.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.document.list.DashboardFragment;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public final class HomeSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final HomeMainActivity activity;

    public HomeSpinnerItemListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // AdapterView positions start at 0, so a negative value is dropped before anything is
        // stored.
        if (position < 0) {
            return;
        }

        // Selections are handled only while the activity's ignoreSpinnerSelection flag is true;
        // with it false the event is dropped and no position is saved.
        if (!this.activity.ignoreSpinnerSelection) {
            return;
        }

        // A missing spinner throws here, so in the synchronous part of this method categorySpinner
        // is known to be set.
        if (this.activity.categorySpinner == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }

        // The spinner's own selected position is saved in Hawk under "POSTION_MENU_LEFT" for every
        // handled selection, dashboard included.
        com.orhanobut.hawk.Hawk.put("POSTION_MENU_LEFT", Integer.valueOf(this.activity.categorySpinner.getSelectedItemPosition()));
        // Position 0 is the dashboard and goes to the else branch; every other position is a
        // module entry handled here.
        if (this.activity.categorySpinner == null
                || this.activity.categorySpinner.getSelectedItemPosition() != 0) {
            // The item is read at the spinner's current selection rather than the position
            // argument; a missing adapter gives null and throws below.
            final SPSpinnerModel itemSlt = this.activity.categorySpinnerAdapter != null
                    ? (SPSpinnerModel) this.activity.categorySpinnerAdapter
                    .getItem(this.activity.categorySpinner != null
                            ? this.activity.categorySpinner.getSelectedItemPosition() : 0) : null;

            if (itemSlt == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }

            // A "DMS" item opens MainSureDMSActivity with the same extras the DMS menu button
            // sends. It then sets the spinner back to 0 so it does not stay on that entry, and
            // that selection change comes back through this listener.
            if (itemSlt.getCode().equals("DMS")) {
                Intent intent = new Intent(this.activity.appContext, MainSureDMSActivity.class);
                intent.putExtra("TAG_IS_MODULE", true);
                intent.putExtra("PREF_SERVER_NAME", UserPrefs.getServerName());
                intent.putExtra("PREF_USER_NAME", UserPrefs.getDataUserName());

                this.activity.startActivity(intent);
                if (this.activity.categorySpinner != null) {
                    this.activity.categorySpinner.setSelection(0);
                    return;
                }

                return;
            }

            // The old icon highlight is cleared through clearSelection before the new icon is
            // marked.
            if (this.activity.menuIconAdapter != null) {
                this.activity.menuIconAdapter.clearSelection();
            }

            // The spinner has the dashboard at position 0, so icons start one position later.
            TreeFilterMenuIconModel itemIcon = null;
            if (this.activity.categorySpinner != null) {
                // For example, spinner position 3 picks menu icon index 2.
                int posIndex = this.activity.categorySpinner.getSelectedItemPosition() - 1;
                if (this.activity.menuIconAdapter != null) {
                    itemIcon = this.activity.menuIconAdapter.items.get(posIndex);
                    // notifyDataSetChanged redraws the icon list so the new highlight shows.
                    itemIcon.setSelected(true);
                    this.activity.menuIconAdapter.notifyDataSetChanged();
                }
            }

            // itemIcon stays null when the menu icon adapter is missing, which throws here.
            if (itemIcon == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }

            // currentModuleCode comes from the icon, while currentMenuId is taken later from the
            // spinner item.
            this.activity.currentModuleCode = itemIcon.getCode();
            Fragment currentFragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.layout_main);
            // areEqual treats a missing fragment or tag as null, so an empty layout_main counts as
            // not showing the category fragment.
            boolean categoryIsDisplayed = kotlin.jvm.internal.Intrinsics.areEqual((currentFragment != null ? currentFragment.getTag() : null), this.activity.getCategoryFragmentTag());

            // On a destroyed activity showFragmentByCode is skipped, but polling still starts and
            // ends on its first tick.
            if (!categoryIsDisplayed) {
                if (!this.activity.isDestroyed()) {
                    this.activity.showFragmentByCode();
                }

                // Wait until the category fragment is ready, then open the menu of the selected item.
                io.reactivex.Observable.interval(500L, 500L, TimeUnit.MILLISECONDS)
                        .takeUntil(new io.reactivex.functions.Predicate() {
                            // interval emits its first tick after 500 ms and then every 500 ms on
                            // RxJava's computation scheduler, so this check runs off the main
                            // thread. takeUntil passes the tick that returns true and then
                            // completes.
                            @Override
                            public boolean test(Object tick) {
                                ((Number) tick).longValue();
                                // Polling ends once the activity is destroyed.
                                if (HomeSpinnerItemListener.this.activity.isDestroyed()) {
                                    return true;
                                }
                                // A null answer from isCurrentFragmentAdded throws inside the
                                // predicate, ending the stream through onError instead of
                                // onComplete, so no menu is loaded.
                                Boolean added = HomeMainActivity.isCurrentFragmentAdded(HomeSpinnerItemListener.this.activity);
                                if (added == null) {
                                    kotlin.jvm.internal.Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    return added;
                                }
                            }
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer() {
                            @Override
                            public void onComplete() {
                                // Completion also follows destruction, so the destroyed check is
                                // repeated before the activity's state is touched. Icons are
                                // matched against the spinner item selected at completion time, so
                                // a selection changed during the wait decides what loads.
                                if (!HomeSpinnerItemListener.this.activity.isDestroyed()
                                        && HomeSpinnerItemListener.this.activity.treeFilterMenuIcons != null
                                        && HomeSpinnerItemListener.this.activity.treeFilterMenuIcons.size() > 0) {
                                    for (TreeFilterMenuIconModel treeFilterMenuIconModel
                                            : (List<TreeFilterMenuIconModel>) HomeSpinnerItemListener.this.activity.treeFilterMenuIcons) {
                                        // Each icon with a matching code sets currentMenuId and
                                        // selectedMenuIcon and loads its children, so duplicate
                                        // codes load more than once.
                                        if (treeFilterMenuIconModel.getCode() != null
                                                && treeFilterMenuIconModel.getCode().equals(((SPSpinnerModel) HomeSpinnerItemListener.this.activity.categorySpinnerAdapter
                                                .getItem(HomeSpinnerItemListener.this.activity.categorySpinner != null
                                                        ? HomeSpinnerItemListener.this.activity.categorySpinner.getSelectedItemPosition() : 0)).getCode())) {
                                            HomeSpinnerItemListener.this.activity.currentMenuId = ((SPSpinnerModel) HomeSpinnerItemListener.this.activity.categorySpinnerAdapter
                                                    .getItem(HomeSpinnerItemListener.this.activity.categorySpinner != null
                                                            ? HomeSpinnerItemListener.this.activity.categorySpinner.getSelectedItemPosition() : 0)).getIdItem();
                                            HomeSpinnerItemListener.this.activity.selectedMenuIcon = treeFilterMenuIconModel;
                                            HomeSpinnerItemListener.this.activity.loadMenuChildren(treeFilterMenuIconModel, true, false);
                                        }
                                    }
                                }
                            }

                            // Errors, including a throw from the predicate, are dropped after the
                            // null check.
                            @Override
                            public void onError(Throwable e) {
                                if (e == null) {
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
                                    throw null;
                                }
                            }

                            // Ticks carry nothing needed here; only completion matters.
                            @Override
                            public void onNext(Object value) {
                                ((Number) value).longValue();
                            }

                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                if (d == null) {
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
                                    throw null;
                                }
                            }
                        });
            } else {
                // With the category fragment already shown, toolbar items are set by module.
                // "Task" shows search and hides the calendar, "Schedule" does the reverse, and any
                // other code leaves both as they are.
                if (itemIcon.getCode().equals("Task")) {
                    if (this.activity.calendarMenuItem != null) {
                        this.activity.calendarMenuItem.setVisible(false);
                    }

                    if (this.activity.searchMenuItem != null) {
                        this.activity.searchMenuItem.setVisible(true);
                    }
                }

                if (itemIcon.getCode().equals("Schedule")) {
                    if (this.activity.calendarMenuItem != null) {
                        this.activity.calendarMenuItem.setVisible(true);
                    }

                    if (this.activity.searchMenuItem != null) {
                        this.activity.searchMenuItem.setVisible(false);
                    }
                }

                // The same matching as in onComplete runs at once; with areEqual an icon whose
                // code is null simply does not match.
                if (this.activity.treeFilterMenuIcons != null
                        && this.activity.treeFilterMenuIcons.size() > 0) {
                    for (TreeFilterMenuIconModel treeFilterMenuIconModel
                            : (List<TreeFilterMenuIconModel>) this.activity.treeFilterMenuIcons) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(treeFilterMenuIconModel.getCode(), ((SPSpinnerModel) this.activity.categorySpinnerAdapter
                                .getItem(this.activity.categorySpinner != null
                                        ? this.activity.categorySpinner.getSelectedItemPosition() : 0)).getCode())) {
                            this.activity.currentMenuId = ((SPSpinnerModel) this.activity.categorySpinnerAdapter
                                    .getItem(this.activity.categorySpinner != null
                                            ? this.activity.categorySpinner.getSelectedItemPosition() : 0)).getIdItem();
                            this.activity.selectedMenuIcon = treeFilterMenuIconModel;
                            this.activity.loadMenuChildren(treeFilterMenuIconModel, true, false);
                        }
                    }
                }

                return;
            }

        } else {
            // The dashboard hides both toolbar items and puts a fresh DashboardFragment tagged
            // "TAG_DASHBOARD" in place of the content of layout_main.
            if (!this.activity.isDestroyed()) {
                if (this.activity.searchMenuItem != null) {
                    this.activity.searchMenuItem.setVisible(false);
                }

                if (this.activity.calendarMenuItem != null) {
                    this.activity.calendarMenuItem.setVisible(false);
                }

                androidx.fragment.app.FragmentTransaction fragmentTransaction = UiHelper.beginTransaction(this.activity, "supportFragmentManager.beginTransaction()");
                // A new DashboardFragment is created on every dashboard selection and kept in
                // mainContentFragment, replacing whatever layout_main held.
                this.activity.mainContentFragment = DashboardFragment.FACTORY.newInstance("INSTANCE_DASHBOARD");
                DashboardFragment dashboardFragment = this.activity.mainContentFragment;
                if (dashboardFragment == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }

                fragmentTransaction.replace(R.id.layout_main, dashboardFragment, "TAG_DASHBOARD");

                // Once the activity has saved its state, the second call is used instead.
                if (!this.activity.getSupportFragmentManager().isStateSaved()) {
                    fragmentTransaction.commit();
                } else {
                    // commit would throw IllegalStateException at this point, so
                    // commitAllowingStateLoss is used, and the change may be lost if saved state
                    // is restored later.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the selection changes nothing; only a null parent is rejected.
        if (parent == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
