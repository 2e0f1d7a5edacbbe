package com.brarozo.sureportal.app.home;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.brarozo.sureportal.models.eventbus.ModuleMenuHomeEvent;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeFilterRequestModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.brarozo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;
import com.brarozo.sureportal.views.fragments.statistical.StatisticalMainFragment;
import com.brarozo.sureportal.app.assign.WorkPlanningActivity;
import com.brarozo.sureportal.app.common.AuthorityActivity;
import com.brarozo.sureportal.app.contact.ContactActivity;
import com.brarozo.sureportal.app.document.SearchDocumentActivity;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.brarozo.sureportal.app.task.SearchAdvanceTaskActivity;
import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.brarozo.sureportal.app.helpdesk.view.SearchIssueActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.brarozo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.brarozo.sureportal.app.quaravel.SearchProcedureActivity;
import com.brarozo.sureportal.app.common.ScanQrCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CountSpinnerAdapter;
import app.adapter.TreeFilterIconAdapter;
import app.adapter.TreeMenuAdapter;
import app.base2.BaseActivity;
import app.data.SurePortalService;
import app.document.list.DashboardFragment;
import app.document.list.DocumentListFragment;
import app.home.callbacks.CameraPermissionHelper;
import app.home.callbacks.DmsModuleClickListener;
import app.home.callbacks.HomeMainTreeFilterMapper;
import app.home.callbacks.HomeSpinnerItemListener;
import app.home.callbacks.MainConfigurationObserver;
import app.home.callbacks.MainFirebaseTokenObserver;
import app.home.callbacks.MainTouchListener;
import app.home.callbacks.MainTrackingStatusObserver;
import app.home.callbacks.MainTrackingTypeObserver;
import app.home.callbacks.SearchEditorActionListener;
import app.main.core.data.realm.model.menu.MenuItemRealm;
import app.network2.ApiHelper;
import app.task.list.TaskListFragment3;
import app.ui.misator.MisaTorFragment;
import app.ui.common.SpinnerListFragment;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The module host that the home carousel opens for the modules it does not open itself, and that a
 * push message of any other kind opens: a drawer with the modules and the child menu of the selected
 * one, a category spinner whose first entry is the dashboard (DashboardFragment) and whose other
 * entries show the list screen of a module (showFragmentByCode), a search box routed to the Document,
 * MisaTor or Task list, and a DMS shortcut. Extras: MODULE_CODE (the module to show first) and
 * DATA_ITEM_MENU (the child menu entry picked on the home screen).
 */
public class HomeMainActivity extends BaseActivity {

    public static final String DEFAULT_ID = "00000000-0000-0000-0000-000000000000";

    public DrawerLayout drawerLayout;
    public Spinner categorySpinner;
    public CountSpinnerAdapter categorySpinnerAdapter;
    public ArrayList<SPSpinnerModel> categoryItems = new ArrayList<>();
    // true once the user touches the spinner (MainTouchListener) or a module is picked here;
    // selections made while building the spinner are ignored
    public boolean ignoreSpinnerSelection;
    public TreeFilterIconAdapter menuIconAdapter;
    public List<TreeFilterMenuIconModel> treeFilterMenuIcons;
    public TreeMenuAdapter menuChildAdapter;
    public ArrayList<TreeMenuItem> menuChildItems = new ArrayList<>();
    public String currentModuleCode = "";
    public String currentMenuId;
    public TreeFilterMenuIconModel selectedMenuIcon;
    public MenuItem calendarMenuItem;
    public MenuItem searchMenuItem;
    public DashboardFragment mainContentFragment;
    public DocumentListFragment documentFragment;
    public MisaTorFragment misaTorFragment;
    public TaskListFragment3 taskFragment;
    public EditText searchEditText;
    public View floatingMenu;
    // the module that the intent asks for, selected once the modules are known
    public String startModuleCode;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_main;
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        categorySpinner = findViewById(R.id.sp_category);
        searchEditText = findViewById(R.id.edt_search);
        floatingMenu = findViewById(R.id.layout_floating_menu);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // the drawer opens with its menu unfolded (the archive's entry folds it as it leaves)
        findViewById(R.id.img_menu).setOnClickListener(v -> {
            floatingMenu.setVisibility(View.VISIBLE);
            drawerLayout.openDrawer(GravityCompat.START);
        });
        findViewById(R.id.txt_dms).setOnClickListener(new DmsModuleClickListener(this));
        findViewById(R.id.txt_statistical).setOnClickListener(v -> showStatistics());
        findViewById(R.id.txt_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        // a workflow's QR code: the camera's permission, then the scanner
        findViewById(R.id.img_qrcode).setOnClickListener(v -> CameraPermissionHelper.requestCameraPermission(this));
        // the drawer's delegations, company directory and work planning
        findViewById(R.id.img_authority_menu).setOnClickListener(v -> startActivity(new Intent(this, AuthorityActivity.class)));
        findViewById(R.id.img_contact_menu).setOnClickListener(v -> startActivity(new Intent(this, ContactActivity.class)));
        findViewById(R.id.txt_work_planning).setOnClickListener(v -> startActivity(new Intent(this, WorkPlanningActivity.class)));

        RecyclerView iconList = findViewById(R.id.rcv_menu_icon);
        iconList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView childList = findViewById(R.id.rcv_menu_left);
        childList.setLayoutManager(new LinearLayoutManager(this));
        menuChildAdapter = new TreeMenuAdapter(menuChildItems, this);
        menuChildAdapter.listener = (treeItem, treeItems, position) -> openMenuChild(treeItem);
        childList.setAdapter(menuChildAdapter);

        categorySpinner.setOnTouchListener(new MainTouchListener(this));
        categorySpinner.setOnItemSelectedListener(new HomeSpinnerItemListener(this));

        startModuleCode = getIntent().getStringExtra("MODULE_CODE");
        TreeMenuItem startItem = getIntent().getParcelableExtra("DATA_ITEM_MENU");
        if (startItem != null) {
            currentMenuId = startItem.getID();
        }
        showDashboard();
        loadModules();

        // what the module screens read from the cache: tracking statuses and types, the server's
        // configuration; and this device's push token on the server
        ApiHelper.getTrackingStatuses(appContext).subscribe(new MainTrackingStatusObserver(this));
        ApiHelper.getTrackingTypes(appContext).subscribe(new MainTrackingTypeObserver(this));
        SurePortalService.fetchConfiguration(appContext).subscribe(new MainConfigurationObserver(this));
        String token = com.orhanobut.hawk.Hawk.get("TOKEN_FIREBASE", null);
        if (token != null) {
            ApiHelper.updateDeviceInfo(appContext, new UpdateDeviceInfoRequestModel(token, AppUtils.getDeviceName(),
                    AppUtils.getDeviceId(appContext), AppUtils.getAppVersion(), AppUtils.getDeviceVersion()))
                    .subscribe(new MainFirebaseTokenObserver(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_main, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        calendarMenuItem = menu.findItem(R.id.action_calendar);
        updateMenuItems();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search && hrSearchScreen() != null) {
            startActivity(new Intent(this, hrSearchScreen()));
            return true;
        }
        if (item.getItemId() == R.id.action_search) {
            searchEditText.setVisibility(searchEditText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    // the modules (GetListTreeFilterDocument from the root): the drawer's icons and the spinner's
    // entries after the dashboard, then DMS
    public void loadModules() {
        disposables.add(ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class)
                .getTreeFilter(new TreeFilterRequestModel(DEFAULT_ID, "", ""))
                .subscribeOn(Schedulers.io())
                .flatMap(new HomeMainTreeFilterMapper<>(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showModules((List<TreeFilterMenuIconModel>) list), e -> showModules(new ArrayList<>())));
    }

    public void showModules(List<TreeFilterMenuIconModel> modules) {
        if (isDestroyed()) {
            return;
        }
        treeFilterMenuIcons = modules;
        menuIconAdapter = new TreeFilterIconAdapter(modules, this);
        menuIconAdapter.setOnIconClickListener((model, position) -> selectModule(model.getCode()));
        ((RecyclerView) findViewById(R.id.rcv_menu_icon)).setAdapter(menuIconAdapter);

        categoryItems.clear();
        categoryItems.add(new SPSpinnerModel("", getString(R.string.text_home_main_trangchu)));
        for (TreeFilterMenuIconModel module : modules) {
            SPSpinnerModel item = new SPSpinnerModel(module.getCode(), module.getName());
            item.IdItem = module.getID();
            categoryItems.add(item);
        }
        categoryItems.add(new SPSpinnerModel("DMS", getString(R.string.text_home_main_hosoluutru)));
        categorySpinnerAdapter = new CountSpinnerAdapter(this, R.layout.item_spinner_left_white, R.layout.item_dropdown,
                categoryItems, R.drawable.ic_down_white_vector);
        categorySpinner.setAdapter(categorySpinnerAdapter);
        if (startModuleCode != null) {
            selectModule(startModuleCode);
            startModuleCode = null;
        }
    }

    // picks the module's spinner entry, as if the user had chosen it there
    public void selectModule(String code) {
        for (int i = 1; i < categoryItems.size(); i++) {
            if (code != null && code.equals(categoryItems.get(i).getCode())) {
                ignoreSpinnerSelection = true;
                if (categorySpinner.getSelectedItemPosition() == i) {
                    categorySpinner.getOnItemSelectedListener().onItemSelected(categorySpinner, null, i, i);
                } else {
                    categorySpinner.setSelection(i);
                }
                break;
            }
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void showDashboard() {
        mainContentFragment = DashboardFragment.FACTORY.newInstance("INSTANCE_DASHBOARD");
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, mainContentFragment, "TAG_DASHBOARD")
                .commitAllowingStateLoss();
    }

    // the drawer's statistics entry: the statistics screen in place of the module's list
    public void showStatistics() {
        drawerLayout.closeDrawer(GravityCompat.START);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, new StatisticalMainFragment(), "TAG_STATISTICAL")
                .commitAllowingStateLoss();
    }

    public String getCategoryFragmentTag() {
        return "TAG_" + currentModuleCode;
    }

    public String getSelectedCategoryCode() {
        return currentModuleCode;
    }

    public static String getCurrentCategoryCode(HomeMainActivity activity) {
        return activity.currentModuleCode;
    }

    /**
     * Shows the list screen of currentModuleCode in layout_main. A module whose list screen is not
     * joined here opens nothing, as an unknown code does.
     */
    public void showFragmentByCode() {
        Fragment fragment = null;
        switch (currentModuleCode) {
            case "Document":
                documentFragment = DocumentListFragment.newInstance(moduleId(currentModuleCode), currentModuleCode, currentMenuId);
                fragment = documentFragment;
                break;
            case "MisaTor":
                misaTorFragment = new MisaTorFragment();
                android.os.Bundle args = new android.os.Bundle();
                args.putParcelable("MENU_ITEM", findMenuChild(currentMenuId));
                misaTorFragment.setArguments(args);
                fragment = misaTorFragment;
                break;
            case "Task":
                taskFragment = TaskListFragment3.Companion.getFactory().newInstance("INSTANCE_DATA_WORK");
                fragment = taskFragment;
                break;
            case "MeetingRoom":
                fragment = new RegisterRoomMainFragment();
                break;
            case "Vehicle":
                fragment = new RegisterVehicleMainFragment();
                break;
            case "Stationery":
                fragment = new StationeryMainFragment();
                break;
            case "BelneTec":
                fragment = new BelneTecMainFragment();
                fragment.setArguments(new android.os.Bundle());
                fragment.getArguments().putString("BelneTec", "BelneTec");
                break;
            case "HelpDesk":
                fragment = new HelpDeskBgFragment();
                break;
            case "TimeSheet":
                fragment = new TimeSheetMainFragment();
                break;
            case "BusinessTripRequest":
                fragment = new BusinessTripMainFragment();
                break;
        }
        updateMenuItems();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, fragment, getCategoryFragmentTag())
                    .commitAllowingStateLoss();
        }
    }

    // whether the list screen of the current module is in place (true when there is none to wait for)
    public static Boolean isCurrentFragmentAdded(HomeMainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(activity.getCategoryFragmentTag());
        if (fragment == null) {
            switch (activity.currentModuleCode) {
                case "Document":
                case "MisaTor":
                case "Task":
                case "MeetingRoom":
                case "Vehicle":
                case "Stationery":
                case "BelneTec":
                case "HelpDesk":
                case "TimeSheet":
                case "BusinessTripRequest":
                    return false;
                default:
                    return true;
            }
        }
        return fragment.isAdded();
    }

    // the search item serves the Document, MisaTor and Task lists; the calendar item the schedule
    public void updateMenuItems() {
        boolean searchable = "Document".equals(currentModuleCode) || "MisaTor".equals(currentModuleCode) || "Task".equals(currentModuleCode)
                || hrSearchScreen() != null;
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(searchable);
        }
        if (calendarMenuItem != null) {
            calendarMenuItem.setVisible("Schedule".equals(currentModuleCode));
        }
        if (!searchable && searchEditText != null) {
            searchEditText.setVisibility(View.GONE);
        }
    }

    /**
     * The child menu of a module (GetListTreeFilterDocument under the module, with counts) in the
     * drawer: the module's name first, then its entries.
     */
    public void loadMenuChildren(TreeFilterMenuIconModel module, boolean fromClick, boolean openFirst) {
        selectedMenuIcon = module;
        disposables.add(ApiHelper.getTreeFilterMenuIcon(appContext, new TreeFilterRequestModel(module.getID(), module.getCode(), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(children -> {
                    if (isDestroyed() || selectedMenuIcon != module) {
                        return;
                    }
                    menuChildItems.clear();
                    menuChildItems.add(new TreeMenuItem(0, module.getID(), module.getName(), module.getCount(), module.getCode(),
                            module.getIconLink(), module.isIsCount(), module.getNoOrder(), module.getTypeShow(), true, true, -1,
                            module.getParamValues()));
                    for (TreeFilterMenuIconModel child : children) {
                        menuChildItems.add(new TreeMenuItem(0, child.getID(), child.getName(), storedCount(child), child.getCode(),
                                child.getIconLink(), child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(),
                                child.isHighLight(), -1, child.getParamValues()));
                    }
                    menuChildAdapter.notifyDataSetChanged();
                    showModuleCategories();
                    if (openFirst && menuChildItems.size() > 1) {
                        openMenuChild(menuChildItems.get(1));
                    }
                }, e -> AppUtils.showShortToast(appContext, getString(R.string.api_error))));
    }

    // an entry of the drawer's child menu opens the module's list on that entry
    public void openMenuChild(TreeMenuItem item) {
        if (item.isParent() && item.getID() != null && selectedMenuIcon != null && item.getID().equals(selectedMenuIcon.getID())) {
            return;
        }
        currentMenuId = item.getID();
        drawerLayout.closeDrawer(GravityCompat.START);
        if (!isDestroyed()) {
            showFragmentByCode();
            getSupportFragmentManager().executePendingTransactions();
            showModuleCategories();
        }
    }

    // the room, vehicle and stationery lists take their categories (organisations, locations,
    // regions with their filters) from the module's child menu, on the entry picked there
    public void showModuleCategories() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getCategoryFragmentTag());
        if (fragment == null || fragment.getView() == null || menuChildItems.size() < 2) {
            return;
        }
        TreeMenuItem item = findMenuChild(currentMenuId);
        if (item == null) {
            item = menuChildItems.get(0);
        }
        // rooms, vehicles, stationery and the hr lists: the entry picked in the drawer, else the one tapped on home, else the first
        TreeMenuItem picked = getIntent().getParcelableExtra("DATA_ITEM_MENU");
        TreeMenuItem entry = menuChildItems.get(1);
        for (TreeMenuItem child : menuChildItems.subList(1, menuChildItems.size())) {
            if (child == item || (item == menuChildItems.get(0) && picked != null && child.getID().equals(picked.getID()))) {
                entry = child;
            }
        }
        if (fragment instanceof RegisterRoomMainFragment) {
            ((RegisterRoomMainFragment) fragment).setupCategories(entry, menuChildItems);
        } else if (fragment instanceof RegisterVehicleMainFragment) {
            ((RegisterVehicleMainFragment) fragment).populateCategories(entry, menuChildItems);
        } else if (fragment instanceof StationeryMainFragment) {
            ((StationeryMainFragment) fragment).buildCategories(entry, menuChildItems);
        } else if (fragment instanceof BelneTecMainFragment && ((BelneTecMainFragment) fragment).spinnerAdapter == null) {
            // once: its spinner reloads the list, whose counts reload this menu (a loop if handed again); the
            // spinner lists the module's header (ignored there) and each entry with its count, as parents
            List<TreeMenuItem> entries = new ArrayList<>();
            for (TreeMenuItem child : menuChildItems) {
                entries.add(new TreeMenuItem(0, child.getID(), child.getName(), child.getCount(), child.getCode(), child.getIconLink(),
                        child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(), true, -1, child.getParamValues()));
            }
            ((BelneTecMainFragment) fragment).populateCategories(entries.get(menuChildItems.indexOf(entry)), entries);
        } else if (fragment instanceof SpinnerListFragment) {
            // the helpdesk, leave and trip lists: a spinner of the module's entries, not its header
            ((SpinnerListFragment) fragment).loadSpinner(entry, menuChildItems);
        } else if (fragment instanceof TaskListFragment3) {
            // the projects list loads on its spinner's entry (the module's first row is skipped there)
            ((TaskListFragment3) fragment).populateCategorySpinner(entry, menuChildItems);
        }
    }

    // the search screen of the documents (work on documents from the work entry), the helpdesk (the Q&A
    // from its home page, else tickets), leave requests, trips, procedures and the tasks (projects and tasks)
    public Class<?> hrSearchScreen() {
        switch (currentModuleCode) {
            case "Document":
                Object entry = documentFragment == null || documentFragment.getView() == null ? null
                        : ((Spinner) documentFragment.getView().findViewById(R.id.spinner_category)).getSelectedItem();
                return entry != null && "Document_Task".equals(((SPSpinnerModel) entry).getCode2()) ? SearchTaskActivity.class : SearchDocumentActivity.class;
            case "HelpDesk":
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(getCategoryFragmentTag());
                return fragment instanceof HelpDeskBgFragment && ((HelpDeskBgFragment) fragment).currentFragment instanceof HelpDeskHomeFragment
                        ? SearchIssueActivity.class : SearchHelpDeskActivity.class;
            case "TimeSheet":
                return SearchLeaveRequestActivity.class;
            case "BusinessTripRequest":
                return SearchBusinessTripActivity.class;
            case "BelneTec":
                return SearchProcedureActivity.class;
            case "Task":
                return SearchAdvanceTaskActivity.class;
            default:
                return null;
        }
    }

    // an entry that the server does not count shows the count its module stored on the cached menu
    // (the procedures' totals: LeftNavigationCountCallback)
    public int storedCount(TreeFilterMenuIconModel entry) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        MenuItemRealm stored = entry.isIsCount() ? null : realm.where(MenuItemRealm.class).equalTo("ID", entry.getID()).findFirst();
        int count = stored != null ? stored.getCount() : entry.getCount();
        realm.close();
        return count;
    }

    public TreeMenuItem findMenuChild(String id) {
        for (TreeMenuItem item : menuChildItems) {
            if (id != null && id.equals(item.getID())) {
                return item;
            }
        }
        TreeMenuItem start = getIntent().getParcelableExtra("DATA_ITEM_MENU");
        return start != null && id != null && id.equals(start.getID()) ? start : null;
    }

    public String moduleId(String code) {
        if (treeFilterMenuIcons != null) {
            for (TreeFilterMenuIconModel module : treeFilterMenuIcons) {
                if (code.equals(module.getCode())) {
                    return module.getID();
                }
            }
        }
        return DEFAULT_ID;
    }

    // a tile of the dashboard's module grids: that module, on that entry (the module's switch ends on the
    // module's own id: the lists of showModuleCategories then take the entry tapped on home, this one)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModuleMenuHomeEvent(ModuleMenuHomeEvent event) {
        currentMenuId = event.treeMenuItem != null ? event.treeMenuItem.getID() : null;
        getIntent().putExtra("DATA_ITEM_MENU", event.treeMenuItem);
        selectModule(event.moduleCode);
    }

    // a list changed the counts of its entries: the drawer reloads them
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountTotalMenuChildMessageEvent(CountTotalMenuChildMessageEvent event) {
        if (selectedMenuIcon != null) {
            loadMenuChildren(selectedMenuIcon, false, false);
        }
    }

    public static void collapseFloatingMenuFromActivity(HomeMainActivity activity) {
        if (activity.floatingMenu != null) {
            activity.floatingMenu.setVisibility(View.GONE);
        }
    }

    // the camera permission (QR scanning) is granted: the scanner
    public void openScanner() {
        startActivity(new Intent(this, ScanQrCodeActivity.class));
    }

    // the answer to the camera's request (code 2, CameraPermissionHelper)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 && PermissionUtils.verifyPermissions(grantResults)) {
            openScanner();
        }
    }

    public void showPermissionDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_home_main_quyenmayanh)
                .setPositiveButton(R.string.text_home_main_dongy, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.text_home_main_huy, (dialog, which) -> request.cancel())
                .show();
    }
}
