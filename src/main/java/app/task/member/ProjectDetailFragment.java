/*
 * Shows one project's detail screen, built from four server requests that onViewCreated starts
 * together: the header action buttons, the project summary, the member widget and the task list.
 * Each request runs on an Rx observer. Each handler decodes the response body with
 * AppUtils.decodeResponse, parses it with Gson, and touches views only while the fragment is
 * visible. Views are looked up through a per-fragment cache, which onDestroyView empties. Tapping
 * a task opens a child detail fragment whose target is this one. An OK result on request code 103
 * or 258 repeats all four loads.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.data.ProjectTaskService;
import app.resources.ViewIds;
import app.task.adapter.ProjectTaskAdapter;
import app.task.widgets.menu.ActionItem;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetListProjectResponse;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.models.taskv2.MainProjectActionModel;
import com.brarozo.sureportal.models.taskv2.MainProjectActionRequest;
import com.brarozo.sureportal.models.taskv2.MainProjectActionResponse;
import com.brarozo.sureportal.models.taskv2.RenderProjectModel;
import com.brarozo.sureportal.models.taskv2.RenderProjectRequest;
import com.brarozo.sureportal.models.taskv2.RenderProjectResponse;
import com.brarozo.sureportal.models.taskv2.UserInProjectRequest;
import com.brarozo.sureportal.models.taskv2.UserInProjectResponse;
import com.brarozo.sureportal.models.taskv2.UserReportInProjectModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentOpenClickListener;
import unnamed.ProjectDetailClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for a single project, keyed by the project id read from the arguments. It also acts as
 * the click listener for each row of the task adapter, so a tapped row comes back to onItemClick
 * here.
 */
public final class ProjectDetailFragment extends BaseFragment implements ProjectTaskAdapter.ProjectTaskListener {

    /**
     * Copied from the IS_FROM_ACTIVITY argument. It is false when that argument is absent, because
     * Bundle.getBoolean defaults to false.
     */
    public boolean isFromActivity;
    /**
     * The full member list from the last successful member load that returned more than one entry.
     * It stays null until then.
     */
    public ArrayList<UserReportInProjectModel> userReports;
    /**
     * The project from the last OK detail response. getDetailProject throws while this is still
     * null.
     */
    public RenderProjectModel detailProject;

    /**
     * Both strings start empty and are overwritten in onViewCreated. Every request and every child
     * fragment's arguments read them from here.
     */
    public String projectId = "";
    public String otherParamTask = "";

    /**
     * Replaced by a new adapter on each successful task load, not updated in place.
     */
    public ProjectTaskAdapter taskAdapter;

    /**
     * Maps a view id to the View found under the current root. It is created lazily by
     * _$_findCachedViewById and cleared in onDestroyView, so lookups never return views from an
     * old hierarchy.
     */
    public HashMap cachedViews;

    /**
     * The layout must be chosen here, before the base class builds the view, so that every id
     * looked up later exists.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.fragment_detail_project);
    }

    /**
     * Clearing the cache drops references to the destroyed views. Without it, a later view would
     * be served stale entries for the same ids.
     */
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Needs non-null arguments that carry both ID_PROJECT and OTHER_PARAM_TASK strings. If either
     * is missing, the method throws before any view is touched.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            Bundle args = this.getArguments();
            if (args == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String projectIdArg = args.getString("ID_PROJECT");
                if (projectIdArg == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    this.projectId = projectIdArg;

                    String otherParam = args.getString("OTHER_PARAM_TASK");
                    if (otherParam == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        this.otherParamTask = otherParam;

                        this.isFromActivity = args.getBoolean("IS_FROM_ACTIVITY");

                        // contextDagger is a context held by the base fragment. The same context
                        // is handed to the task and detail loads.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);

                        // The list needs a layout manager before setupTaskList attaches an
                        // adapter. That is why this comes before the loads.
                        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list_task);
                        if (recyclerView == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            recyclerView.setLayoutManager(layoutManager);

                            // The four requests are only started here, and their responses can
                            // arrive in any order. Each handler writes to its own views, so no
                            // handler depends on another having finished.
                            loadProjectActions();
                            loadProjectDetail();
                            loadProjectMembers();
                            loadProjectTasks();
                            ((SpHeaderAdv) this._$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new TaskHeaderListener(this));
                            ((InfoUserTaskView) this._$_findCachedViewById(ViewIds.wg_user_member)).setOnClickListener(new ProjectDetailClickListener(0, this));
                            ((RelativeLayout) this._$_findCachedViewById(ViewIds.layout_report)).setOnClickListener(new ProjectDetailClickListener(1, this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Static entry point taking the fragment explicitly, so outside listeners can open the confirm
     * dialog. It throws when the fragment is not attached to a context.
     */
    public static final void showDeleteDialog(ProjectDetailFragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The dialog text and both button labels come from LocalizedStrings with the
            // fragment's contextDagger, not from the plain resource lookup.
            com.afollestad.materialdialogs.MaterialDialog.Builder cmd = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);

            String deleteDocument = LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_homenew_delete_this_project);
            cmd.content(deleteDocument);

            String agreeString = LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_home_main_dongy);
            cmd.positiveText(agreeString);
            String disAgreeString = LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_home_main_huy);
            cmd.negativeText(disAgreeString);
            // Only the positive button reaches DeleteDocumentClickListener, which receives this
            // fragment. The negative button uses a shared dismiss listener instance.
            cmd.onPositive(new DeleteDocumentClickListener(fragment));
            cmd.onNegative(DismissDialogListener2.INSTANCE);


            cmd.show();
        }
    }

    /**
     * Asks the server which actions the project offers and turns them into header buttons. Only a
     * visible fragment with an OK status and at least one action changes the header. Anything
     * else, including an error, leaves the header as it was.
     */
    public final void loadProjectActions() {
        Context context = this.getContext();
        MainProjectActionRequest request = new MainProjectActionRequest(this.projectId);
        // The network call runs on the io scheduler and the result is observed on the main thread,
        // so the handler can update views directly.
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).mainProjectAction(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            public void onNext(Object t) {
                String body = (String) t;
                if (body == null) {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                } else {

                    Gson gson = new Gson();
                    Context contextDagger = ProjectDetailFragment.this.contextDagger;
                    MainProjectActionResponse response = gson.fromJson(AppUtils.decodeResponse(body), MainProjectActionResponse.class);

                    // A response that comes back after the fragment was hidden or detached is
                    // parsed and then dropped without touching any view.
                    if (ProjectDetailFragment.this.isVisible()) {
                        if (ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().size() > 0) {

                            ArrayList buttons = new ArrayList();

                            // Every action is kept except those with the codes ImportDoc,
                            // ExportDoc and HandOverTask. For example, server actions Edit,
                            // ExportDoc and Delete give two buttons, Edit and Delete. An action
                            // with a null code would throw on the first equals call.
                            for (MainProjectActionModel action : response.getData()) {
                                if (!action.getCode().equals("ImportDoc") &&
                                        !action.getCode().equals("ExportDoc") &&
                                        !action.getCode().equals("HandOverTask"))
                                    buttons.add(new ActionItem(action.getCode(), action.getName()));
                            }

                            SpHeaderAdv header = (SpHeaderAdv) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.spHeader);
                            // The header needs a fragment manager to show its buttons. The method
                            // throws if the fragment has none at this point.
                            FragmentManager fragmentManager = ProjectDetailFragment.this.getFragmentManager();
                            if (fragmentManager == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            header.setButtons(buttons, fragmentManager);
                        }

                    }
                }
            }

            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the project's tasks through ProjectTaskService. It either fills the list and hides
     * the empty layout, or clears the adapter and shows the empty layout.
     */
    public final void loadProjectTasks() {
        // Apart from the project id and otherParamTask, the request takes the fixed values false,
        // 10, 1 and an empty string exactly as written. So each call asks for the same slice of
        // the list.
        GetListProjectRequest request = new GetListProjectRequest(this.projectId, false, this.otherParamTask, 10, 1, "");
        ProjectTaskService.fetchProjectList(this.contextDagger, request).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            public void onNext(Object t) {
                String body = (String) t;
                if (body == null) {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                } else {

                    Gson gson = new Gson();
                    Context contextDagger = ProjectDetailFragment.this.contextDagger;
                    GetListProjectResponse response = gson.fromJson(AppUtils.decodeResponse(body), GetListProjectResponse.class);

                    if (ProjectDetailFragment.this.isVisible()) {
                        // A list is shown only when the status is OK and the items list is
                        // non-null and non-empty. A null body, a non-OK status or zero items all
                        // fall through to the empty state below.
                        if (response != null && ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() > 0) {

                            // value is apply into ProjectTaskAdapter
                            ArrayList taskList = response.getData().getItems();

                            setupTaskList(taskList);
                            View empty = ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_empty);
                            Intrinsics.checkExpressionValueIsNotNull(empty, "layout_empty");
                            empty.setVisibility(View.GONE);
                        } else {
                            // Removing the adapter stops the recycler from showing rows from an
                            // earlier load next to the empty layout.
                            RecyclerView recyclerView = (RecyclerView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.rcv_list_task);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_list_task");
                            recyclerView.setAdapter((RecyclerView.Adapter) null);
                            View empty = ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_empty);
                            Intrinsics.checkExpressionValueIsNotNull(empty, "layout_empty");
                            empty.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            // A failed request is shown the same way as an empty result, unless the recycler can
            // no longer be found.
            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                } else {

                    // The cache lookup returns null once the fragment has no root view, so the
                    // early return covers an error that arrives after the view is gone.
                    RecyclerView recyclerView = (RecyclerView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.rcv_list_task);
                    if (recyclerView == null) {
                        // The view is gone, so there is nothing to update.
                        return;
                    } else {
                        recyclerView.setAdapter((RecyclerView.Adapter) null);
                        View empty = ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_empty);
                        Intrinsics.checkExpressionValueIsNotNull(empty, "layout_empty");
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void onComplete() {
            }
        });
    }


    /**
     * Attaches a fresh adapter for the given items and registers this fragment as its row
     * listener. Callers pass only non-empty lists.
     */
    public final void setupTaskList(ArrayList<ItemProjectModel> taskList) {

        taskAdapter = new ProjectTaskAdapter(taskList);

        // The adapter was just constructed, so this branch cannot be taken.
        if (taskAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            taskAdapter.listener = this;

            RecyclerView rcvListTask = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list_task);
            Intrinsics.checkExpressionValueIsNotNull(rcvListTask, "rcv_list_task");
            rcvListTask.setAdapter(taskAdapter);
        }
    }

    /**
     * Loads the project's summary fields into the header area and saves the model in
     * detailProject. It also wires the attachment, tag and history rows and hides the loading
     * layer. None of this happens unless the response arrives while the fragment is visible with
     * an OK status.
     */
    public final void loadProjectDetail() {
        Context context = this.contextDagger;
        // The request takes the project id plus the fixed numbers 100 and 0, as they stand.
        RenderProjectRequest request = new RenderProjectRequest(this.projectId, 100, 0);
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).renderProject(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            public void onNext(Object t) {
                String body = (String) t;
                if (body == null) {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                } else {
                    Gson gson = new Gson();
                    Context contextDagger = ProjectDetailFragment.this.contextDagger;
                    String json = AppUtils.decodeResponse(body);
                    RenderProjectResponse response = gson.fromJson(json, RenderProjectResponse.class);

                    if (ProjectDetailFragment.this.isVisible()) {
                        if (response != null && ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK) {
                            // Saved before any view is filled, so the click listeners and
                            // getDetailProject see the same model that is being rendered.
                            ProjectDetailFragment.this.detailProject = response.getData();

                            RenderProjectModel data = response.getData();
                            TextView txtSummary = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_summary);
                            Intrinsics.checkExpressionValueIsNotNull(txtSummary, "txt_summary");
                            txtSummary.setText(data.getSummary());
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user)).setName(data.getFullName());
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user)).setJobTitle(data.getJobTitle());
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user)).setAvatar(data.getApprovedBy());
                            // The period is written as two dates formatted by
                            // AppUtils.formatDateOnly, joined by a spaced hyphen, giving "start -
                            // end".
                            TextView txtTime = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_time);
                            StringBuilder time = new StringBuilder();
                            time.append(AppUtils.formatDateOnly(data.getFromDate())).append(" - ").append(AppUtils.formatDateOnly(data.getToDate()));
                            txtTime.setText(time.toString());
                            TextView txtStatus = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_status);
                            Intrinsics.checkExpressionValueIsNotNull(txtStatus, "txt_status");
                            txtStatus.setText(data.getProjectStatusName());
                            // The content view is filled and made visible only for non-empty
                            // content. Otherwise it keeps whatever visibility the layout gives it.
                            CharSequence content = data.getProjectContent();
                            if (content != null && content.length() != 0) {
                                TextView txtContent = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_content);
                                Intrinsics.checkExpressionValueIsNotNull(txtContent, "txt_content");
                                // On API 24 and above, the two-argument Html.fromHtml is called
                                // with flags 63. Older versions use the one-argument overload,
                                // which is deprecated on newer platforms.
                                txtContent.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(data.getProjectContent(), 63) : Html.fromHtml(data.getProjectContent()));
                                TextView txtContentView = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_content);
                                Intrinsics.checkExpressionValueIsNotNull(txtContentView, "txt_content");
                                txtContentView.setVisibility(View.VISIBLE);
                            }

                            TextView wgStatus;
                            // Only the exact lowercase string "red" picks the red text colour and
                            // the red circular drawable. Every other value gets blue. The colour
                            // must not be null here, because equals is called on it.
                            if (data.getStatusColor().equals("red")) {
                                wgStatus = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_status);
                                Context content1 = ProjectDetailFragment.this.getContext();
                                if (content1 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                Intrinsics.checkExpressionValueIsNotNull(content1, "context!!");
                                wgStatus.setTextColor(content1.getResources().getColor(R.color.colorRed1));
                                ProgressBar pbPercent = (ProgressBar) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.pb_percent);
                                Intrinsics.checkExpressionValueIsNotNull(pbPercent, "pb_percent");
                                Context drawable = ProjectDetailFragment.this.getContext();
                                if (drawable == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                Intrinsics.checkExpressionValueIsNotNull(drawable, "context!!");
                                pbPercent.setProgressDrawable(drawable.getResources().getDrawable(R.drawable.circularprogressbar_red));
                            } else {
                                wgStatus = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_status);
                                Context content2 = ProjectDetailFragment.this.getContext();
                                if (content2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                Intrinsics.checkExpressionValueIsNotNull(content2, "context!!");
                                wgStatus.setTextColor(content2.getResources().getColor(R.color.colorBlue1));
                                ProgressBar pbPercent2 = (ProgressBar) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.pb_percent);
                                Intrinsics.checkExpressionValueIsNotNull(pbPercent2, "pb_percent");
                                Context drawable = ProjectDetailFragment.this.getContext();
                                if (drawable == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                Intrinsics.checkExpressionValueIsNotNull(drawable, "context!!");
                                pbPercent2.setProgressDrawable(drawable.getResources().getDrawable(R.drawable.circularprogressbar_blue));
                            }

                            TextView txtPercent = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_percent);
                            StringBuilder percent = new StringBuilder();
                            // The (int) cast drops any fraction, so a completion of 66.7 shows as
                            // "66%" and sets the progress bar to 66.
                            percent.append((int) data.getPercentFinish()).append("%");
                            txtPercent.setText(percent.toString());
                            ProgressBar pbPercent = (ProgressBar) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.pb_percent);
                            Intrinsics.checkExpressionValueIsNotNull(pbPercent, "pb_percent");
                            pbPercent.setProgress((int) data.getPercentFinish());


                            TextView txtPriority = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_priority);
                            Intrinsics.checkExpressionValueIsNotNull(txtPriority, "txt_priority");
                            txtPriority.setText(data.getProjectPriorityName());
                            TextView txtKind = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_kind);
                            Intrinsics.checkExpressionValueIsNotNull(txtKind, "txt_kind");
                            txtKind.setText(data.getProjectKindName());

                            TextView txtCountAttachment;
                            // Each of the three counters is shown as "+n", for example "+3" for
                            // three attachments. A counter is made visible only when n is above
                            // zero. With nothing to count, its view keeps its layout state.
                            if (data.getAttachments() != null && data.getAttachments().size() > 0) {
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_attachment);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("+").append(String.valueOf(data.getAttachments().size()));
                                txtCountAttachment.setText(stringBuilder.toString());
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_attachment);
                                Intrinsics.checkExpressionValueIsNotNull(txtCountAttachment, "txt_count_attachment");
                                txtCountAttachment.setVisibility(View.VISIBLE);
                            }

                            if (data.getProjectCategories() != null && data.getProjectCategories().size() > 0) {
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_tag);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("+").append(String.valueOf(data.getProjectCategories().size()));
                                txtCountAttachment.setText(stringBuilder.toString());
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_tag);
                                Intrinsics.checkExpressionValueIsNotNull(txtCountAttachment, "txt_count_tag");
                                txtCountAttachment.setVisibility(View.VISIBLE);
                            }

                            data.getCountHistory();
                            // The history counter uses the server's countHistory number, not the
                            // size of a list.
                            if (data.getCountHistory() > 0) {
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_history);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("+").append(String.valueOf(data.getCountHistory()));
                                txtCountAttachment.setText(stringBuilder.toString());
                                txtCountAttachment = (TextView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.txt_count_history);
                                Intrinsics.checkExpressionValueIsNotNull(txtCountAttachment, "txt_count_history");
                                txtCountAttachment.setVisibility(View.VISIBLE);
                            }

                            ((RelativeLayout) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_attachment)).setOnClickListener(new FragmentOpenClickListener(0, ProjectDetailFragment.this, data));
                            ((RelativeLayout) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_tag)).setOnClickListener(new FragmentOpenClickListener(1, ProjectDetailFragment.this, data));
                            ((RelativeLayout) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_history)).setOnClickListener(new ShowHistoryClickListener(ProjectDetailFragment.this));

                            // The loading layer is hidden only here, at the end of a successful
                            // detail render. After an error or a non-OK status it stays as it was,
                            // including when onActivityResult has just shown it.
                            RelativeLayout layout_loading = (RelativeLayout) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_loading);
                            Intrinsics.checkParameterIsNotNull(layout_loading, "layout_loading");
                            layout_loading.setVisibility(View.GONE);
                        }

                    }
                }
            }

            // Errors are only checked for null. The screen is left unchanged, and the loading
            // layer stays visible if it was showing.
            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Opens the task detail for the tapped row above this screen, passing along the project id and
     * otherParamTask. The result comes back through onActivityResult with request code 258.
     */
    @Override
    public void onItemClick(ItemProjectModel item, int position) {
        // A null row throws here. A row with a null id throws further down, before any fragment is
        // added.
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else {
            Fragment taskFragment = new TaskDetailFragment();
            Bundle args = new Bundle();

            // The group label flag is passed through unchanged, so the child screen can tell group
            // label rows from ordinary tasks.
            args.putBoolean("IS_GROUP_LABEL", item.getIsGroupLabel());

            String taskId = item.getId();
            if (taskId == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            args.putString("ID_TASK", taskId);

            args.putString("ID_PROJECT", this.projectId);
            args.putString("OTHER_PARAM_TASK", this.otherParamTask);
            taskFragment.setArguments(args);
            // Request code 258 is the one onActivityResult checks to show the loading layer and
            // reload everything when the child reports RESULT_OK.
            taskFragment.setTargetFragment(this, 258);
            FragmentManager fragmentManager = this.getFragmentManager();

            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // UiHelper begins a transaction on the given manager with the slide animations.
                // The child is then added into layout_detail_project, on top of this fragment
                // rather than replacing it.
                FragmentTransaction transactionCompat = UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                transactionCompat.add(R.id.layout_detail_project, taskFragment, "DetailTaskFragment");
                // Putting the transaction on the back stack means Back removes the task screen and
                // reveals this one again.
                transactionCompat.addToBackStack("DetailProjectFragment");
                transactionCompat.commit();
            }
        }
    }

    /**
     * Any result other than RESULT_OK leaves the screen as it is.
     * Request codes 103 and 258 both reload all four sections.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both handled codes reload the same four sections. Only 258 first brings back the loading
        // layer.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                loadProjectActions();
                loadProjectDetail();
                loadProjectMembers();
                loadProjectTasks();
            } else if (requestCode == 258) {

                // update detail project info and tasks
                RelativeLayout layout_loading = (RelativeLayout) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.layout_loading);
                Intrinsics.checkParameterIsNotNull(layout_loading, "layout_loading");
                // The loading layer stays up until loadProjectDetail hides it after an OK
                // response.
                layout_loading.setVisibility(View.VISIBLE);

                loadProjectActions();
                loadProjectDetail();
                loadProjectMembers();
                loadProjectTasks();
            }
        }

    }

    /**
     * Returns the view with the given id under the current root, using the cache when it can. It
     * returns null when the fragment has no view yet or no longer has one. Callers that cast and
     * dereference the result therefore need the view to exist.
     */
    public View _$_findCachedViewById(int id) {
        // The map is created on first use, so lookups work even after onDestroyView has only
        // cleared it.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        // The id is boxed as the map key. A cached entry is reused until onDestroyView clears the
        // map.
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            // Nothing is cached when there is no root, so a later call with a live view still
            // finds the real view.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // findViewById may return null, and that is stored too. Because get then returns null
            // again, the lookup is simply retried on the next call.
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * Static accessor for listeners outside this class. It throws an uninitialized-property
     * exception if called before any OK detail response has set detailProject.
     */
    public static final RenderProjectModel getDetailProject(ProjectDetailFragment fragment) {
        RenderProjectModel project = fragment.detailProject;
        if (project == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailProject");
            throw null;
        } else {
            return project;
        }
    }

    /**
     * Static accessor mirroring getDetailProject, returning the flag read from the arguments.
     */
    public static final boolean getIsFromActivity(ProjectDetailFragment fragment) {
        return fragment.isFromActivity;
    }

    /**
     * Loads the project's members and fills the member widget from the entry at index 1. The
     * remaining count is taken from the server's total.
     */
    public final void loadProjectMembers() {
        Context context = this.contextDagger;
        // The request passes 0 and 1000 with the project id, in that order, as they stand.
        UserInProjectRequest request = new UserInProjectRequest(0, 1000, this.projectId);
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).userInProject(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            public void onNext(Object t) {
                String body = (String) t;
                if (body == null) {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                } else {

                    Gson gson = new Gson();
                    Context contextDagger = ProjectDetailFragment.this.contextDagger;
                    UserInProjectResponse response = gson.fromJson(AppUtils.decodeResponse(body), UserInProjectResponse.class);

                    // A null parse result or an invisible fragment skips the update entirely, so
                    // the widget keeps its layout state.
                    if (ProjectDetailFragment.this.isVisible() && response != null) {
                        // More than one entry is required because the widget reads index 1. A list
                        // of one entry, an empty list, a null list or a non-OK status leaves the
                        // widget hidden or unchanged.
                        if (ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().getUserReportInProjects() != null && response.getData().getUserReportInProjects().size() > 1) {
                            ProjectDetailFragment.this.userReports = response.getData().getUserReportInProjects();
                            InfoUserTaskView userName = (InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member);
                            // The name and job title of the entry at index 1 must be non-null. If
                            // either is null, the method throws after userReports has already been
                            // replaced.
                            String userName1 = response.getData().getUserReportInProjects().get(1).getUserName();

                            if (userName1 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            userName.setName(userName1);
                            userName = (InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member);

                            String jobTitle = response.getData().getUserReportInProjects().get(1).getJobTitleName();
                            if (jobTitle == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            userName.setJobTitle(jobTitle);
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member)).setAvatar(response.getData().getUserReportInProjects().get(1).getUserId());
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member)).setNumber(response.getData().getCountUser() - 2);
                            ((InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member)).showNumber();
                            // The counter shows countUser minus 2. For example, three entries with
                            // a countUser of 5 show the second entry's name, job title and avatar
                            // next to the number 3. The widget becomes visible only after all of
                            // this is set.
                            InfoUserTaskView layout_loading = (InfoUserTaskView) ProjectDetailFragment.this._$_findCachedViewById(ViewIds.wg_user_member);
                            Intrinsics.checkExpressionValueIsNotNull(layout_loading, "wg_user_member");
                            layout_loading.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            // A failed member request changes nothing, so the member widget keeps its previous
            // content and visibility.
            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            public void onComplete() {
            }
        });
    }
}
