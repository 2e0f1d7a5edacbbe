/*
 * Drives an advanced task search screen: onViewCreated styles a set of dropdown and date widgets,
 * starts requests for their option data, and wires the search, home and clear views plus three
 * status-time switches to listener objects that receive this fragment. When a search runs, the
 * static search method reads every widget, joins each chosen criterion into one '@Key:value;'
 * filter string, saves it in filterQuery and requests a project list whose observer gets this
 * fragment. showProjects puts the projects into a fresh adapter whose taps come back to
 * onItemSelected, which opens a detail fragment carrying the project id and the saved filter. All
 * view access goes through _$_findCachedViewById, so its map must be emptied when the view is
 * destroyed, as onDestroyView does.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import app.resources.ViewIds;
import app.data.ProjectTaskService;
import app.task.adapter.CategoryTaskAdapter;
import app.base.BaseFragment;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import unnamed.SwitchGroupCheckListener;
import unnamed.TaskFilterClickListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's ItemSelectListener so that, once showProjects registers this fragment
 * as the listener, a tapped project reaches onItemSelected.
 */
public final class SearchTaskFragment extends BaseFragment implements CategoryTaskAdapter.ItemSelectListener  {

    /**
     * Holds the filter string of the most recent search; it stays empty until search runs and is
     * then forwarded to the detail fragment, so a project opened from the list carries the same
     * criteria.
     */
    public String filterQuery = "";

    /**
     * Maps a boxed view id to the View found under the current root; filled lazily by
     * _$_findCachedViewById and emptied in onDestroyView so ids never resolve to views of a
     * destroyed layout.
     */
    public HashMap cachedViews;
    /**
     * Replaced on every showProjects call, so it refers to the adapter currently attached to
     * rcv_category.
     */
    public CategoryTaskAdapter adapter;
    /**
     * Subscription of the 500 ms spinner timer, kept so onDestroyView can cancel the pending tick
     * before it would touch views that no longer exist.
     */
    private io.reactivex.disposables.Disposable spinnerTimer;

    /**
     * Static entry that only forwards to showProjects, letting code that holds just a fragment
     * reference deliver a project list; the raw ArrayList is passed on unchecked, so its elements
     * must be ItemProjectModel.
     */
    public static final  void applyProjects(final SearchTaskFragment searchTaskFragment, ArrayList list) {

        searchTaskFragment.showProjects(list);

    }


    public final void showProjects(ArrayList<ItemProjectModel> list) {

        // A new adapter is built per result set rather than updating the old one; the previous
        // adapter is dropped once the RecyclerView takes this one.
        this.adapter = new CategoryTaskAdapter(list);
        // Without this assignment, taps in the list would not reach onItemSelected.
        this.adapter.listener = this;
        // Must run while the view exists: _$_findCachedViewById returns null without a root view,
        // and setAdapter below would then throw a NullPointerException. Relies on onViewCreated
        // having already set the layout manager.
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.rcv_category);

        recyclerView.setAdapter(this.adapter);
        // Scrolls the page down to the result list
        ((NestedScrollView)this._$_findCachedViewById(ViewIds.layout_scroll)).post(new Runnable() {
            @Override
            public final void run() {
                // post queues this on the main thread to run after the current call returns,
                // giving the new adapter a chance to be laid out first. The animator moves scrollY
                // from its current value to the scroll view's getBottom() over 2000 ms; for
                // example from 0 to 1800 averages 0.9 px per millisecond.
                ObjectAnimator animator = ObjectAnimator.ofInt((NestedScrollView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.layout_scroll), "scrollY", new int[]{((NestedScrollView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.layout_scroll)).getScrollY(), ((NestedScrollView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.layout_scroll)).getBottom()}).setDuration(2000L);

                animator.start();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is handed to BaseFragment before any view exists; every lookup in this
        // class expects fragment_search_task to contain the ids it uses.
        setContentLayout(R.layout.fragment_search_task);

    }

    @Override
    public void onDestroyView() {
        // The delayed spinner fill is cancelled first, because a tick that had not fired yet would
        // otherwise run against views being torn down; null then marks that no timer is pending.
        if (this.spinnerTimer != null) {
            this.spinnerTimer.dispose();
            this.spinnerTimer = null;
        }
        super.onDestroyView();
        // Cleared after super so the next onViewCreated, on a new view hierarchy, looks every id
        // up again instead of reusing views from the old one; the map object itself is kept.
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set here, before any adapter arrives through showProjects, because
        // a RecyclerView lays out no rows without one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.contextDagger);
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.rcv_category);
        recyclerView.setLayoutManager(layoutManager);
        // Every dropdown gets the same styling: colorPrimary icon, colorBlack1 text and the
        // bg_edittext_task_two background. The repeated lookups of one id are map hits after the
        // first, so they add no findViewById work.
        SPSpinnerView spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_by);
        Context context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_by);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_by)).setBackground(R.drawable.bg_edittext_task_two);
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_status);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_status);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_status)).setBackground(R.drawable.bg_edittext_task_two);
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_to);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_to);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_assign_to)).setBackground(R.drawable.bg_edittext_task_two);
        // From sp_role onward each dropdown also has its title cleared, a step that sp_assign_by,
        // sp_status and sp_assign_to do not get here.
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_role);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_role);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_role)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_role)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_critical_level);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_critical_level);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_critical_level)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_critical_level)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_property_work);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_property_work);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_property_work)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_property_work)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_category);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_category);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_category)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_category)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_work);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_work);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_work)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_label_work)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_report);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_report);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_report)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_report)).clearTitle();
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_weirdo);
        context = this.contextDagger;
        spinner.setColorIcon(context.getResources().getColor(R.color.colorPrimary));
        spinner = (SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_weirdo);
        context = this.contextDagger;
        spinner.setColorText(context.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_weirdo)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView)this._$_findCachedViewById(ViewIds.sp_weirdo)).clearTitle();
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_start)).setFragmentManager(this.getFragmentManager());
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_start)).setBackground(R.drawable.bg_edittext_task_two);
        // Each of the four date widgets receives the fragment manager and background just above,
        // then the same colors, then clearDate, so search sees isTimeNull as true for every date
        // until the user picks one.
        TaskDateTimeChoose dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_start);
        dateChoose.setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_start);
        dateChoose.setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_start)).clearDate();
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_start)).setFragmentManager(this.getFragmentManager());
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_start)).setBackground(R.drawable.bg_edittext_task_two);
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_start);
        dateChoose.setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_start);
        dateChoose.setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_start)).clearDate();
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_end)).setFragmentManager(this.getFragmentManager());
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_end)).setBackground(R.drawable.bg_edittext_task_two);
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_end);
        dateChoose.setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_end);
        dateChoose.setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_from_date_end)).clearDate();
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_end)).setFragmentManager(this.getFragmentManager());
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_end)).setBackground(R.drawable.bg_edittext_task_two);
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_end);
        dateChoose.setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        dateChoose = (TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_end);
        dateChoose.setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((TaskDateTimeChoose)this._$_findCachedViewById(ViewIds.wg_to_date_end)).clearDate();
        // subscribeOn runs the request on the IO scheduler and observeOn delivers the result on
        // the main thread, so AssignPermissionObserver may update views; the observer is given
        // this fragment.
        ApiHelper.createTaskRetrofit(this.getContext()).create(SurePortalApi.class).getUserHasAssignPermission().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AssignPermissionObserver(this));
        // Same threading as the permission call; the status list goes to StatusObserver along with
        // this fragment.
        ApiHelper.createTaskRetrofit(this.getContext()).create(SurePortalApi.class).getAllTaskItemStatus().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StatusObserver(this));
        // No schedulers are applied at these two call sites, so the threads LabelCategoryObserver
        // and TaskOptionsObserver run on are whatever ProjectTaskService sets up.
        ProjectTaskService.fetchAllOfProjectCategories(this.contextDagger).subscribe(new LabelCategoryObserver(this));
        ProjectTaskService.fetchTaskItemAllCategories(this.contextDagger).subscribe(new TaskOptionsObserver(this));
        // Fills the fixed-choice spinners after a short delay
        io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer() {
            // Errors and completion are ignored; Observable.timer emits a single value and then
            // completes, so there is nothing to do on completion.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object value) {
                // The raw Observer receives the tick as an Object; it is unboxed to long and
                // routed to the typed overload below. timer emits exactly one value, 0, so that
                // overload runs once per subscription.
                this.onNext(((Number)value).longValue());
            }

            @Override
            public void onComplete() {
            }

            // The tick value itself is unused; this overload only installs three fixed option
            // lists, on the main thread where observeOn placed it.
            public void onNext(long tick) {
                // Each SpinnerItem pairs a shown label with the value string that search later
                // reads through getItemSelected().value; sp_role's values 1, 2 and 3 become the
                // '@TaskType:' clause.
                ArrayList<SpinnerItem> items = new ArrayList<>();
                items.add(new SpinnerItem("Chủ trì", "1"));
                items.add(new SpinnerItem("Phối hợp", "2"));
                items.add(new SpinnerItem("Theo dõi", "3"));
                SPSpinnerView spinner = (SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_role);
                String title = SearchTaskFragment.this.getString(R.string.text_task_editassigntask_vaitro);
                androidx.fragment.app.FragmentManager fragmentManager = SearchTaskFragment.this.getFragmentManager();
                // setItemList receives the items, a title string and the fragment manager;
                // clearTitle is called again after the list is installed, matching the cleared
                // state set in onViewCreated.
                spinner.setItemList(items, title, fragmentManager);
                ((SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_role)).clearTitle();
                // A fresh list is built for each spinner since the items variable is reused; the
                // report values 0 and 1 feed the '@IsReport:' clause.
                items = new ArrayList<>();
                items.add(new SpinnerItem("Không báo cáo", "0"));
                items.add(new SpinnerItem("Báo cáo", "1"));
                spinner = (SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_report);
                title = SearchTaskFragment.this.getString(R.string.text_report);
                fragmentManager = SearchTaskFragment.this.getFragmentManager();
                spinner.setItemList(items, title, fragmentManager);
                ((SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_report)).clearTitle();
                // sp_weirdo uses values 0 and 1 for the '@IsWeirdo:' clause.
                items = new ArrayList<>();
                items.add(new SpinnerItem("Không có bất thường", "0"));
                items.add(new SpinnerItem("Bất thường", "1"));
                spinner = (SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_weirdo);
                title = SearchTaskFragment.this.getString(R.string.text_task_assigntask_batthuong);
                fragmentManager = SearchTaskFragment.this.getFragmentManager();
                spinner.setItemList(items, title, fragmentManager);
                ((SPSpinnerView)SearchTaskFragment.this._$_findCachedViewById(ViewIds.sp_weirdo)).clearTitle();
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Stored as soon as the subscription starts, before the tick arrives, so
                // onDestroyView can cancel it while it is still waiting.
                SearchTaskFragment.this.spinnerTimer = disposable;
            }
        });
        ((TextView)this._$_findCachedViewById(ViewIds.txt_search)).setOnClickListener(new TaskFilterClickListener(0, this));
        ((Switch)this._$_findCachedViewById(ViewIds.sw_default)).
                setOnCheckedChangeListener(new SwitchGroupCheckListener(0, this));
        ((Switch)this._$_findCachedViewById(ViewIds.sw_comming_soon)).
                setOnCheckedChangeListener(new SwitchGroupCheckListener(1, this));
        ((Switch)this._$_findCachedViewById(ViewIds.sw_out_of_date)).
                setOnCheckedChangeListener(new SwitchGroupCheckListener(2, this));
        ((ImageView)this._$_findCachedViewById(ViewIds.img_home)).setOnClickListener(new TaskFilterClickListener(1, this));
        ((TextView)this._$_findCachedViewById(ViewIds.txt_clear)).setOnClickListener(new TaskFilterClickListener(2, this));
    }

    // Builds the filter string from the chosen criteria and loads the matching projects
    public static final  void search(SearchTaskFragment searchTaskFragment) {
        // Each criterion below is appended only when its widget has a value, in a fixed order, so
        // an untouched form leaves the string empty and the request goes out with no filter
        // clauses.
        String query = "";

        // Pattern for each dropdown: the key, the selected item's value and ';' are passed to
        // UiHelper and the result replaces query. With sp_assign_by holding 12 and sp_role holding
        // 2, and the helpers joining in order, the string becomes '@AssignBy:12;@TaskType:2;'.
        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_assign_by)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@AssignBy:"),
                    ((SPSpinnerView)     searchTaskFragment._$_findCachedViewById(ViewIds.sp_assign_by)).getItemSelected().value, ";");
        }



        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_status)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@TaskItemStatusId:"),
                    ((SPSpinnerView)searchTaskFragment._$_findCachedViewById(ViewIds.sp_status)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView)searchTaskFragment._$_findCachedViewById(ViewIds.sp_assign_to)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@AssignTo:"),
                    ((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_assign_to)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_role)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@TaskType:"),
                    ((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_role)).getItemSelected().value, ";");
        }

        // Date clauses append directly to the StringBuilder returned by UiHelper.newStringBuilder;
        // the date is formatted as dd/MM/yyyy, so day 7 of month 9 yields '07/09/' plus the
        // four-digit year, then ';'. The *_start widgets bound the '...OfFromDate' keys and the
        // *_end widgets the '...OfToDate' keys.
        if (!((TaskDateTimeChoose) searchTaskFragment._$_findCachedViewById(ViewIds.wg_from_date_start)).isTimeNull()) {
            query = UiHelper.newStringBuilder(query, "@TaskFromDateOfFromDate:")
                    .append(AppUtils.formatDate(((TaskDateTimeChoose)searchTaskFragment._$_findCachedViewById(ViewIds.wg_from_date_start)).
                            getDateChoose(), "dd/MM/yyyy")).append(";").toString();
        }

        if (!((TaskDateTimeChoose) searchTaskFragment._$_findCachedViewById(ViewIds.wg_to_date_start)).isTimeNull()) {
            query = UiHelper.newStringBuilder(query, "@TaskToDateOfFromDate:")
                    .append(AppUtils.formatDate(((TaskDateTimeChoose)searchTaskFragment._$_findCachedViewById(ViewIds.wg_to_date_start)).
                            getDateChoose(), "dd/MM/yyyy")).append(";").toString();
        }

        if (!((TaskDateTimeChoose) searchTaskFragment._$_findCachedViewById(ViewIds.wg_from_date_end)).isTimeNull()) {
            query = UiHelper.newStringBuilder(query, "@TaskFromDateOfToDate:")
                    .append(AppUtils.formatDate(((TaskDateTimeChoose)searchTaskFragment._$_findCachedViewById(ViewIds.wg_from_date_end)).
                            getDateChoose(), "dd/MM/yyyy")).append(";").toString();
        }

        if (!((TaskDateTimeChoose) searchTaskFragment._$_findCachedViewById(ViewIds.wg_to_date_end)).isTimeNull()) {
            query = UiHelper.newStringBuilder(query, "@TaskToDateOfToDate:")
                    .append(AppUtils.formatDate(((TaskDateTimeChoose)searchTaskFragment._$_findCachedViewById(ViewIds.wg_to_date_end)).
                            getDateChoose(), "dd/MM/yyyy")).append(";").toString();
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_critical_level)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@TaskItemPriorityId:"),
                    ((SPSpinnerView)         searchTaskFragment._$_findCachedViewById(ViewIds.sp_critical_level)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_property_work)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@TaskItemNatureId:"),
                    ((SPSpinnerView)         searchTaskFragment._$_findCachedViewById(ViewIds.sp_property_work)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_label_category)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@ProjectHashtag:"),
                    ((SPSpinnerView)         searchTaskFragment._$_findCachedViewById(ViewIds.sp_label_category)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_label_work)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@TaskHashtag:"),
                    ((SPSpinnerView)         searchTaskFragment._$_findCachedViewById(ViewIds.sp_label_work)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_report)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@IsReport:"),
                    ((SPSpinnerView)            searchTaskFragment._$_findCachedViewById(ViewIds.sp_report)).getItemSelected().value, ";");
        }

        if (!((SPSpinnerView) searchTaskFragment._$_findCachedViewById(ViewIds.sp_weirdo)).isSelectedNull()) {
            query = UiHelper.appendAndBuild(UiHelper.newStringBuilder(query, "@IsWeirdo:"),
                    ((SPSpinnerView)          searchTaskFragment._$_findCachedViewById(ViewIds.sp_weirdo)).getItemSelected().value, ";");
        }

        // Each checked switch adds its own '@StatusTime:' clause with code 0, 1 or 2; the three
        // checks are independent here, so every switch that is on contributes a clause, in this
        // order.
        Switch statusSwitch = (Switch)searchTaskFragment._$_findCachedViewById(ViewIds.sw_default);
        if (statusSwitch.isChecked()) {
            query = UiHelper.concat(query, "@StatusTime:0;");
        }

        statusSwitch = (Switch)searchTaskFragment._$_findCachedViewById(ViewIds.sw_comming_soon);
        if (statusSwitch.isChecked()) {
            query = UiHelper.concat(query, "@StatusTime:1;");
        }

        statusSwitch = (Switch)searchTaskFragment._$_findCachedViewById(ViewIds.sw_out_of_date);
        if (statusSwitch.isChecked()) {
            query = UiHelper.concat(query, "@StatusTime:2;");
        }

        // The chained assignment saves the string in filterQuery, which onItemSelected later
        // forwards, and keeps a local copy for the request.
        String query1 = searchTaskFragment.filterQuery = query;

        // The progress dialog is shown before the request starts; this method itself does not
        // dismiss it.
        searchTaskFragment.showProgressDialog();
        // The filter string goes in as the third request argument and the edt_content text, read
        // through UiHelper.getTextChecked, as the last; ProjectListObserver receives this fragment
        // to handle the response.
        ProjectTaskService.fetchProjectList(searchTaskFragment.contextDagger, new GetListProjectRequest
                        ("", true, query1,
                            100, 1,
                        UiHelper.getTextChecked((EditText) searchTaskFragment._$_findCachedViewById(ViewIds.edt_content), "edt_content")))
                            .subscribe(new ProjectListObserver(searchTaskFragment));
    }

    @Override
    public void onItemSelected(ItemProjectModel item) {
        // The project id and the current filter travel under the keys ID_PROJECT and
        // OTHER_PARAM_TASK, so any reader of these arguments has to use the same names.
        Fragment fragment = new ProjectDetailFragment();

        Bundle args = new Bundle();
        args.putString("ID_PROJECT", item.getProjectId());
        args.putString("OTHER_PARAM_TASK", this.filterQuery);
        fragment.setArguments(args);

        androidx.fragment.app.FragmentManager fragmentManager = this.getFragmentManager();

        // The helper receives the manager, a label string and four animation ids, slide_left_in
        // twice and slide_left_out twice, and returns the transaction used below.
        androidx.fragment.app.FragmentTransaction transaction = UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // add, not replace, keeps this fragment and its filled form in place beneath the detail
        // screen inside layout_search_adv; the tag DetailProjectFragment lets it be found with
        // findFragmentByTag.
        transaction.add(R.id.layout_search_adv, fragment, "DetailProjectFragment");
        // With this back stack entry, pressing Back removes the detail fragment and returns to the
        // search form as it was left.
        transaction.addToBackStack("SearchTaskFragment");
        transaction.commit();
    }

    public View _$_findCachedViewById(int resId) {
        // The map is created on first use, so lookups work even before onViewCreated has touched
        // it.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        // The int id is boxed for the lookup. A cached null counts as a miss, so an id the layout
        // lacks is searched for again on each call.
        View view = (View)this.cachedViews.get(resId);
        if (view == null) {
            View root = this.getView();
            // Without a root view, before the view exists or after it is destroyed, nothing is
            // cached and null is returned; callers here use the result directly, so they must only
            // run while the view exists.
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.cachedViews.put(resId, view);
        }

        return view;
    }
}
