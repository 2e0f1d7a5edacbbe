/*
 * Hosts the library's single-activity navigation, showing each screen as a fragment in one
 * container and recording it on two parallel stacks, fragmentClasses and fragmentArguments, so
 * back navigation can rebuild an earlier screen from its class and saved bundle. Pushes happen in
 * pushFragment and once by hand in onMenuItemClick, pops happen in navigateBack, and clearStacks
 * empties both; showFragment and popToPrevious are their replace-mode shortcuts. A two-level
 * drawer menu feeds onCategoryClick, which records currentMenuIndex, and onMenuItemClick, which
 * uses it to pick the screen. In module mode, set by an intent extra, exit and logout finish the
 * activity instead of showing the app's exit dialog or login screen.
 */
package vn.welvorio.suredmslib.base;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.ActivityDataObserver;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseActivity;
import app.ui.common2.BaseFragment;
import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import app.model.types.CheckType;
import app.model.types.DocumentSetAction;
import app.model.types.NavigationDirection;
import app.model.types.StatisticType;
import app.model.types.TransitionType;
import app.ui.util.AppHelper;
import app.ui.util.UserInfoObserver;
import app.adapter2.MenuFirstAdapter;
import app.adapter2.MenuSecondAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import androidx.fragment.app.FragmentTransaction;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.view.fragment.chart.CategoryChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.GroupChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.OrganizationChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.StorgeChartFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckInCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckOutCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;
import vn.welvorio.suredmslib.view.fragment.home.SplashFragment;
import vn.welvorio.suredmslib.view.fragment.login.ConfigServerFragment;
import vn.welvorio.suredmslib.view.fragment.login.LoginFragment;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;

public class MainSureDMSActivity extends BaseActivity implements MenuFirstAdapter.OnMenuCategoryClickListener, MenuSecondAdapter.OnMenuItemClickListener {
    //variables for handling fragment
    public Stack<Class<?>> fragmentClasses;
    /**
     * Runs parallel to fragmentClasses: the bundle at index i belongs to the class at index i, so
     * the two stacks must be pushed, popped and cleared together.
     */
    public Stack<Bundle> fragmentArguments;
    /**
     * True after a replace-mode push; false after an add-mode push, which makes onBackPressed hide
     * the top fragment instead of rebuilding the previous one.
     */
    public boolean canRefresh;

    public DrawerLayout drawer;
    public RecyclerView rvMenuFirst, rvMenuSecond;
    /**
     * Position of the last tapped first-level category; onMenuItemClick uses it as an index into
     * fragmentClassList.
     */
    public int currentMenuIndex = 0;
    public MenuFirstAdapter menuAdapter;
    public ImageView imgHomeMenu;

    public LinearLayout lnMenuFirst, lnMenuSecond, lnLogout, lnSetting;

    public TextView tvTitleMenu, tvTitleHome;
    public ProgressDialog progressDialog;

    public ActionBarDrawerToggle drawerToggle;
    /**
     * Children of the selected category, shown in the second-level list.
     */
    public ArrayList<BaseModel> childMenuModels;
    public ProgressBar progressBar;
    /**
     * Holds the task that loadHome's timer posts to show the dashboard.
     */
    public Runnable pendingRunnable;
    public Handler handler = new Handler();
    /**
     * Read from the TAG_IS_MODULE intent extra in setupViews and saved under SAVE_IS_MODULE.
     */
    public boolean isModule = false;
    public String serverName = "";
    public String userName = "";

    /**
     * fragments opened from the menu, by menu index
     */
    public ArrayList<Class<? extends BaseFragment>> fragmentClassList = new ArrayList<>(Arrays.asList(
            MyDocumentFragment.class,//Tài liệu của tôi
            CheckOutCirculationFragment.class, //Danh sách phiếu mượn
            CategoryChartFragment.class //Biểu đồ thống kê
            ));

    /**
     * Set to the running activity in setupViews.
     */
    public static MainSureDMSActivity instance = null;

    /**
     * Static entry point that hands a fetched menu list to loadMenu; the list is raw-typed, so its
     * elements are passed on unchecked as BaseModel.
     */
    public static void applyMenu(MainSureDMSActivity activity, ArrayList list) {
        activity.loadMenu(list);
    }

    /**
     * get activity instance
     *
     * @return
     */
    public static MainSureDMSActivity getInstance() {
        // An object is constructed here only when setupViews has not yet stored the running
        // activity.
        if (instance == null) {
            instance = new MainSureDMSActivity();
        }
        return instance;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sure_dms_main;
    }


    @Override
    public void setupViews() {
        // Resets the controller singletons so later getInstance calls do not reuse instances held
        // from before this setup.
        ToolbarController.instance = null;
        DrawerController.instance = null;

        instance = this;
        // Both stacks must exist before the showFragment or loadHome calls below, since those push
        // onto them or clear them.
        fragmentClasses = new Stack<>();
        fragmentArguments = new Stack<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(appContext);
        rvMenuFirst.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(appContext);
        rvMenuSecond.setLayoutManager(manager2);
        childMenuModels = new ArrayList<>();
        drawerToggle = new ActionBarDrawerToggle(this, drawer, ToolbarController.getInstance().toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The flag is written with commit, which stores it synchronously before setup continues.
        isModule = getIntent().getBooleanExtra("TAG_IS_MODULE", false);
        appContext.getSharedPreferences("SAVE_IS_MODULE", Context.MODE_PRIVATE).edit().putBoolean("IS_MODULE", isModule).commit();
        if (isModule) {
            // In module mode the host supplies server and user name as extras; storing
            // PREF_USER_NAME is what lets loadHome request the menu.
            serverName = getIntent().getStringExtra("PREF_SERVER_NAME");
            userName = getIntent().getStringExtra("PREF_USER_NAME");
            DateFormatUtils.putString(appContext, "PREF_SERVER_NAME", serverName);
            DateFormatUtils.putString(appContext, "PREF_USER_NAME", userName);
            lnSetting.setVisibility(View.GONE);
            // User info is fetched only when none is cached, and the home title view is passed to
            // the observer.
            if (DateFormatUtils.getUser(appContext) == null) {
                DateFormatUtils.getUserInfo(appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null))
                        .subscribe(new UserInfoObserver(appContext, tvTitleHome));
            }
            // Module mode skips the splash screen and goes straight to home; otherwise the splash
            // is the first stack entry.
            loadHome();
        } else
            showFragment(new SplashFragment());

    }


    /**
     * Empties both navigation stacks at once so they keep the same size.
     */
    public void clearStacks() {
        fragmentArguments.clear();
        fragmentClasses.clear();
    }

    public final void confirmExit() {
        // In module mode only this activity is finished, returning control to the host.
        if (isModule)
            finish();
        else {
            AlertDialogHelper.getInstance().showAlertDialog(MainSureDMSActivity.this,
                    getString(R.string.message_confirm_exit_title), getString(R.string.message_confirm_exit_content),
                    getString(R.string.text_accept), getString(R.string.text_not_accept),
                    (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Sends the task to the background, then kills this process and
                                // exits the VM with status 1, so no navigation state survives.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }, false);
        }
    }


    public void dismissProgress() {

        // Only a dialog that is currently showing is cancelled.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public boolean checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is queried twice, once for the toast and once for the result; a null
        // answer counts as offline and blocks both pushFragment and navigateBack.
        if (cm.getActiveNetworkInfo() == null) {
            AppHelper.showToast(appContext, getString(R.string.text_no_internet));
        }
        return cm.getActiveNetworkInfo() != null;
    }

    public void logoutToLogin() {
        // In module mode the caller gets RESULT_OK with an empty intent.
        if (isModule) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            // Stacks are cleared first so LoginFragment becomes the only entry, and back from it
            // goes to confirmExit.
            getInstance().clearStacks();
            showFragment(new LoginFragment());
        }

    }

    public void popToPrevious() {
        // Steps back one screen in replace mode.
        navigateBack(1, NavigationDirection.REFRESH);
    }

    public void showFragment(Fragment fragment) {
        // Pushes in replace mode, so the new fragment takes the container's place.
        pushFragment(fragment, NavigationDirection.REFRESH);
    }

    public void loadHome() {
        // Only when a user name is stored: the menu for that name is requested on the IO scheduler
        // and delivered on the main thread to ActivityDataObserver.
        if (!TextUtils.isEmpty(DateFormatUtils.getString(appContext, "PREF_USER_NAME", null))) {
            String url = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
            DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).getAllMenu(url)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ActivityDataObserver(this));
            // The home header shows the cached user's full name when one exists.
            if (DateFormatUtils.getUser(appContext) != null)
                tvTitleHome.setText(DateFormatUtils.getUser(appContext).getFullName());
        }

        // Home resets navigation, so the dashboard pushed next is the only stack entry and back
        // from it asks to exit.
        getInstance().clearStacks();

        if (DateFormatUtils.isLoggedIn(appContext)) {
            // When logged in, the dashboard is shown from a 1 ms timer's onFinish through the
            // handler, which defers the fragment transaction to a later main-thread turn instead
            // of running it now.
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    pendingRunnable = () -> showFragment(new DashboardDMSFragment());
                    handler.post(pendingRunnable);
                }
            }.start();
        } else {
            showFragment(new DashboardDMSFragment());
        }
    }

    public void showProgress() {
        // Any earlier dialog is closed first, so progressDialog references only the newest one.
        dismissProgress();
        progressDialog = DateFormatUtils.showProgressDialog(this);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then pops a screen, and only at the root asks to exit.
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawers();
        else if (fragmentClasses.size() > 1) {
            // Replace mode is used when the last push replaced, or when the stack is exactly root
            // plus SearchFragment, since get(1) is then the top. After an add-mode push canRefresh
            // is false, so the top is hidden instead and canRefresh is set back to true.
            if (canRefresh || (fragmentClasses.size() == 2 && fragmentClasses.get(1).getSimpleName().equals(SearchFragment.class.getSimpleName())))
                popToPrevious();
            else {
                navigateBack(1, NavigationDirection.No_Direction);
                canRefresh = true;
            }
        } else
            confirmExit();
    }

    @Optional
    public void onClick(View view) {
        // The binding class routes clicks on the logout, setting, menu title, home and cancel
        // views here; the view id picks the action.
        int id = view.getId();
        if (id == ViewIds.ln_home) {
            loadHome();
            drawer.closeDrawers();
        } else if (id == ViewIds.ln_logout) {
            // The message is the confirm text, a space, the user's full name or an empty string
            // when no user is cached, and " ?".
            AlertDialogHelper.getInstance().showAlertDialog(MainSureDMSActivity.this, getString(R.string.text_log_out),
                    getString(R.string.message_confirm_logout_content)
                            .concat(" ")
                            .concat(DateFormatUtils.getUser(appContext) != null ? DateFormatUtils.getUser(appContext).getFullName() : "")
                            .concat(" ?"), getString(R.string.text_accept), getString(R.string.text_not_accept),
                    (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Module mode removes the stored module flag, user name, policy
                                // and KEY_PREF_USER data, then logoutToLogin finishes with
                                // RESULT_OK.
                                if (isModule) {
                                    appContext.getSharedPreferences("SAVE_IS_MODULE", Context.MODE_PRIVATE).edit().remove("IS_MODULE").commit();
                                    DateFormatUtils.remove(appContext, "PREF_USER_NAME");
                                    DateFormatUtils.remove(appContext, "PREF_POLICY_APP");
                                    appContext.getSharedPreferences("KEY_PREF_USER", Context.MODE_PRIVATE).edit().clear().commit();
                                    MainSureDMSActivity.getInstance().logoutToLogin();
                                } else
                                    AppHelper.logOut(appContext);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }, false);
        } else if (id == ViewIds.ln_setting) {
            showFragment(new ConfigServerFragment());
            drawer.closeDrawers();
        } else if (id == ViewIds.img_cancel) {
            drawer.closeDrawers();
        } else if (id == ViewIds.tv_title_menu) {
            // Returns from the second-level list to the categories, sliding the first panel back
            // in.
            childMenuModels.clear();
            lnMenuFirst.setVisibility(View.VISIBLE);
            lnMenuFirst.setAnimation(AnimationUtils.loadAnimation(appContext, R.anim.slide_left_to_right));
            lnMenuSecond.setVisibility(View.GONE);
        }
    }


    /**
     * @param steps   the number of fragments to be popped
     * @param refresh REFRESH replaces the current fragment, otherwise it is hidden
     */
    public void navigateBack(int steps, NavigationDirection refresh) {
        //first, check whether there is a aviable Fragment in stack, if no -> return
        if (fragmentClasses.isEmpty() || fragmentClasses.size() <= steps) {
            // Stops when popping steps entries would leave none: size 2 with steps 1 continues,
            // size 1 with steps 1 returns here.
            return;
        }
        // Without a network, back navigation does nothing.
        if (!checkNetwork())
            return;
        // Reachable only with a single entry and steps of zero or less, since the check above
        // already stops size <= steps.
        if (fragmentClasses.size() < 2) {
            confirmExit();
            return;
        }
        // Index of the screen to return to, counted from the top: size 4 with steps 2 gives 4 - 1
        // - 2 = 1.
        int previousPosition = fragmentClasses.size() - 1 - steps;
        //get the destination class
        Class<?> fragmentDestination = fragmentClasses.elementAt(previousPosition);
        BaseFragment fragDes = null;

        // The destination is rebuilt from its class by reflection, so each stacked fragment class
        // needs a public no-argument constructor; if that fails nothing is popped.
        try {
            //get instance of destination class
            fragDes = (BaseFragment) fragmentDestination.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        //get bundle of destination fragment
        Bundle fragmentArgument = fragmentArguments.elementAt(previousPosition);
        // Runs before popping, so copyStepsBack still reads the current top bundle and writes its
        // step counter minus steps into the destination's bundle.
        copyStepsBack(fragmentArgument, steps);
        fragDes.setArguments(fragmentArgument);
        fragDes.setTransitionType(TransitionType.POP);

        //remove the popped fragments
        for (int i = 0; i < steps; i++) {
            fragmentClasses.pop();
            fragmentArguments.pop();
        }
        //transit between fragments
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragmentTmp = fm.findFragmentById(ViewIds.layout_main);
        // Replace mode swaps the rebuilt fragment into the container.
        if (fragmentTmp != null && refresh == NavigationDirection.REFRESH) {
            fragmentTransaction.replace(ViewIds.layout_main, fragDes, null);
        } else {
            // Hide mode commits only a hide, uncovering the fragment left underneath by an earlier
            // add-mode push.
            if (fragmentTmp != null)
                fragmentTransaction.hide(fragmentTmp);
            // Back at the root, the drawer menu mode and toolbar are restored unless the root is
            // the login screen.
            if (fragmentClasses.size() == 1) {
                boolean isLoginFragment = false;
                if (fragDes instanceof LoginFragment)
                    isLoginFragment = true;

                if (!isLoginFragment)
                    DrawerController.getInstance().enableMenuMode();

                if (!isLoginFragment)
                    ToolbarController.getInstance().toolbar.setVisibility(View.VISIBLE);
            }

            canRefresh = true;
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onCategoryClick(BaseModel model, int position) {
        // Every category is deselected before the clicked one is marked, so only one stays
        // selected.
        for (BaseModel baseModel : menuAdapter.menuModels) {
            baseModel.setSelected(false);
        }
        menuAdapter.notifyDataSetChanged();
        model.setSelected(true);
        menuAdapter.notifyDataSetChanged();
        // Remembered for onMenuItemClick, which picks the screen class by this index.
        currentMenuIndex = position;
        tvTitleMenu.setText(model.getName());
        if (childMenuModels.size() > 0)
            childMenuModels.clear();
        // The children are copied into a new list for the second-level adapter.
        childMenuModels = new ArrayList<>(model.getChilds());
        // A new adapter is installed only when there are children, but the panels switch either
        // way.
        if (childMenuModels.size() > 0) {
            RecyclerView.Adapter adapter = new MenuSecondAdapter(childMenuModels, this);
            rvMenuSecond.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        lnMenuFirst.setAnimation(AnimationUtils.loadAnimation(appContext, R.anim.slide_right_to_left));
        lnMenuFirst.setVisibility(View.GONE);
        lnMenuSecond.setVisibility(View.VISIBLE);
    }

    /**
     * copy back steps to
     *
     * @param bundle
     * @param increase
     */
    public final void copyStepsBack(Bundle bundle, int increase) {
        // With an empty stack no counter is written.
        if (fragmentArguments.isEmpty())
            return;

        Bundle lastBundle = fragmentArguments.lastElement();
        // Acts only when the top bundle carries BUNDLE_NUMBER_STEPS_BACK_AUTO. A positive
        // increase, used when going back, subtracts: top 3, increase 1 writes 2. Zero, used when
        // pushing, adds one: top 2 writes 3.
        if (lastBundle.containsKey("BUNDLE_NUMBER_STEPS_BACK_AUTO")) {
            int numSteps = lastBundle
                    .getInt("BUNDLE_NUMBER_STEPS_BACK_AUTO");
            if (increase > 0) {
                numSteps = numSteps - increase;
            } else {
                //increase orginal num-steps
                numSteps = numSteps + 1;
            }
            bundle.putInt("BUNDLE_NUMBER_STEPS_BACK_AUTO", numSteps);
        }

    }

    /**
     * push a fragment to stack
     *
     * @param frag
     * @param refresh if REFRESH, the fragment in transaction is just replaced, otherwise it is added
     */
    public void pushFragment(final Fragment frag, NavigationDirection refresh) {
        // Without a network nothing is pushed or shown.
        if (!checkNetwork())
            return;

        fragmentClasses.push(frag.getClass());
        // save bundle
        Bundle bundle = frag.getArguments();
        // The same Bundle object is set on the fragment and stored on the stack, so navigateBack
        // can later hand it to the rebuilt fragment.
        if (bundle == null) {
            bundle = new Bundle();
            frag.setArguments(bundle);
        }
        // Runs before the new bundle is pushed, so lastElement is still the previous screen's
        // bundle.
        copyStepsBack(bundle, 0);
        fragmentArguments.push(bundle);

        androidx.fragment.app.FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Replace mode swaps out the container's fragment; add mode stacks the new one on top and
        // clears canRefresh, so back hides it instead.
        if (refresh == NavigationDirection.REFRESH) {
            fragmentTransaction.replace(ViewIds.layout_main, frag, null);
            canRefresh = true;
        } else {

            fragmentTransaction.add(ViewIds.layout_main, frag, null);
            canRefresh = false;
        }

        fragmentTransaction.commit();
    }

    public final void loadMenu(ArrayList<BaseModel> models) {
        // The activity is passed as the adapter's category click listener.
        menuAdapter = new MenuFirstAdapter(models, this);
        rvMenuFirst.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemClick(BaseModel model, int position) {
        drawer.closeDrawers();
        // The screen is chosen from fragmentClassList by the remembered category index.
        if (fragmentClassList.get(currentMenuIndex) != null)
            try {
                // Navigation restarts from a dashboard entry pushed onto the emptied stacks
                // without being shown, so back from the chosen screen rebuilds the dashboard.
                getInstance().clearStacks();
                Fragment frag = new DashboardDMSFragment();
                fragmentClasses.push(frag.getClass());
                // save bundle
                Bundle bundle = frag.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                    frag.setArguments(bundle);
                }
                TransitionType transitionType = TransitionType.PUSH;
                copyStepsBack(bundle, 0);
                fragmentArguments.push(bundle);
                // This default from fragmentClassList can be replaced below by the item's code.
                Fragment fragment = fragmentClassList.get(currentMenuIndex).newInstance();
                Bundle args = new Bundle();
                // Document codes only add DOCUMENT_TYPE, while statistic and check codes swap the
                // fragment; e.g. a code equal to CHECKIN's name gives CheckInCirculationFragment
                // whatever the category.
                if (model.getCode().equals(DocumentSetAction.REGISTER.getName()))
                    args.putString("DOCUMENT_TYPE", DocumentSetAction.REGISTER.getName());
                if (model.getCode().equals(DocumentSetAction.APPROVE.getName()))
                    args.putString("DOCUMENT_TYPE", DocumentSetAction.APPROVE.getName());
                if (model.getCode().equals(DocumentSetAction.BORROW.getName()))
                    args.putString("DOCUMENT_TYPE", DocumentSetAction.BORROW.getName());
                if (model.getCode().equals(StatisticType.CATEGORY.getName()))
                    fragment = new CategoryChartFragment();
                if (model.getCode().equals(StatisticType.DEPARTMENT.getName()))
                    fragment = new OrganizationChartFragment();
                if (model.getCode().equals(StatisticType.GROUP.getName()))
                    fragment = new GroupChartFragment();
                if (model.getCode().equals(StatisticType.STORAGE.getName()))
                    fragment = new StorgeChartFragment();
                if (model.getCode().equals(CheckType.CHECKOUT.getName()))
                    fragment = new CheckOutCirculationFragment();
                if (model.getCode().equals(CheckType.CHECKIN.getName()))
                    fragment = new CheckInCirculationFragment();
                // The clicked item reaches the screen under ITEM_MODEL_FROM_HOME, whichever
                // fragment was chosen.
                args.putParcelable("ITEM_MODEL_FROM_HOME", model);
                fragment.setArguments(args);
                // Pushes in replace mode, leaving the stack as dashboard then the chosen screen.
                showFragment(fragment);
            } catch (Exception e) {
                // Any exception, including from newInstance, is printed and ends the method.
                e.printStackTrace();
            }
    }
}
