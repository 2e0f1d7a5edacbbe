/*
 * Shows one kanban column of tasks. newInstance stores a title in the arguments; onViewCreated
 * shows that title and tints its background by matching it against upper-cased localized column
 * names; updateItems fills the list. The first updateItems call builds the adapter with a per-item
 * popup menu whose choices start task activities with request codes, and later calls append only
 * tasks whose ids are not yet listed. When one of those activities returns OK, onActivityResult
 * posts a reload event on the default EventBus. Views are found through an id-keyed cache that
 * onDestroyView empties.
 */
package app.task.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.eventbus.ReloadKanbanEvent;
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.skydoves.powermenu.PowerMenu;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ViewIds;
import app.task.adapter2.TaskListAdapter2;
import app.base.BaseFragment;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class KanbanTaskFragment extends BaseFragment {

    /**
     * Holds the factory. The constructor's marker argument is not read, so the companion is built
     * with null.
     */
    public static final Companion companion = new Companion(null);
    public HashMap cachedViews;
    /**
     * Starts empty and is replaced in onViewCreated when arguments are present. The tint chain
     * compares it exactly, case included, against upper-cased localized strings.
     */
    public String title = "";
    /**
     * Null until the first updateItems call. Whether it is null decides if updateItems builds the
     * list or appends to it.
     */
    public TaskListAdapter2 adapter;

    public static final class Companion {

        /**
         * A null title ends the call with an exception. Otherwise the title is put in the
         * arguments bundle under "title", which onViewCreated reads back.
         */
        public final KanbanTaskFragment newInstance(String title) {
            if (title != null) {
                KanbanTaskFragment fragment = new KanbanTaskFragment();
                Bundle args = new Bundle();
                args.putString("title", title);
                fragment.setArguments(args);
                return fragment;
            }
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_item_task_kanban);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Drawable titleBackground = null;
        // A null view ends the call with an exception before the base class sees it.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The list may be absent from the layout, so the layout manager is set only when the
        // lookup finds it.
        RecyclerView rcvList = (RecyclerView) _$_findCachedViewById(ViewIds.rcvList);
        if (rcvList != null) {
            rcvList.setLayoutManager(layoutManager);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("title");
        }
        TextView textTitle = (TextView) _$_findCachedViewById(ViewIds.textTitle);
        Intrinsics.checkParameterIsNotNull(textTitle, "textTitle");
        textTitle.setText(this.title);

        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // titleBackground stays null when there is no context or no resources. The tint
                // steps below then do nothing, and the title is left with no background.
                titleBackground = resources.getDrawable(R.drawable.bg_half_5);

            }
        }
        // tint the title background by the column the title belongs to
        String title = this.title;
        // Each branch compares the title with one localized column name in upper case. The first
        // match picks the tint, and later names are not tried. A title that matches none, such as
        // a lower-case one, keeps the drawable's own color.
        String string = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_task_detail_congviecmoi);
        Intrinsics.checkExpressionValueIsNotNull(string, "LangUtils.getStringFromR…_task_detail_congviecmoi)");
        String upperCase = string.toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
        if (Intrinsics.areEqual(title, upperCase)) {
            if (titleBackground != null) {
                titleBackground.setColorFilter(getResources().getColor(R.color.colorModuleMenu3), PorterDuff.Mode.SRC_IN);
            }
        } else {
            String title2 = this.title;
            String string2 = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_task_detail_dangxuly);
            Intrinsics.checkExpressionValueIsNotNull(string2, "LangUtils.getStringFromR…ext_task_detail_dangxuly)");
            String upperCase2 = string2.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(upperCase2, "(this as java.lang.String).toUpperCase()");
            if (Intrinsics.areEqual(title2, upperCase2)) {
                if (titleBackground != null) {
                    titleBackground.setColorFilter(getResources().getColor(R.color.colorModuleMenu5), PorterDuff.Mode.SRC_IN);
                }
            } else {
                String title3 = this.title;
                String string3 = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_task_detail_canxemxetdanhgia);
                Intrinsics.checkExpressionValueIsNotNull(string3, "LangUtils.getStringFromR…_detail_canxemxetdanhgia)");
                String upperCase3 = string3.toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(upperCase3, "(this as java.lang.String).toUpperCase()");
                if (Intrinsics.areEqual(title3, upperCase3)) {
                    if (titleBackground != null) {
                        titleBackground.setColorFilter(getResources().getColor(R.color.colorModuleMenu2), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    String title4 = this.title;
                    String string4 = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_task_detail_ketthuchuy);
                    Intrinsics.checkExpressionValueIsNotNull(string4, "LangUtils.getStringFromR…t_task_detail_ketthuchuy)");
                    String upperCase4 = string4.toUpperCase();
                    Intrinsics.checkExpressionValueIsNotNull(upperCase4, "(this as java.lang.String).toUpperCase()");
                    if (Intrinsics.areEqual(title4, upperCase4) && titleBackground != null) {
                        titleBackground.setColorFilter(getResources().getColor(R.color.colorModuleMenu1), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }


        TextView textTitle2 = (TextView) _$_findCachedViewById(ViewIds.textTitle);
        Intrinsics.checkExpressionValueIsNotNull(textTitle2, "textTitle");
        // The background is set even when titleBackground is null, which removes any background from the
        // layout.
        textTitle2.setBackground(titleBackground);


    }

    @Override
    public void onResume() {
        // The shimmer animates only while the fragment is resumed. onPause stops it before the
        // base class pauses.
        super.onResume();
        ((ShimmerFrameLayout) _$_findCachedViewById(ViewIds.shimmer)).startShimmer();
    }

    @Override
    public void onPause() {
        ((ShimmerFrameLayout) _$_findCachedViewById(ViewIds.shimmer)).stopShimmer();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache after the view is destroyed keeps a later view from being served
        // views of the old one.
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null list ends the call with an exception. The first call wraps the list in a new adapter
     * and attaches it. Each later call merges the list into the adapter's tasks, matching by id,
     * and reports only the inserted range.
     */
    public final void updateItems(ArrayList<GetFlatTaskItemModel> itemsAux) {
        if (itemsAux != null) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) _$_findCachedViewById(ViewIds.shimmer);
            Intrinsics.checkParameterIsNotNull(shimmer, "shimmer");
            // The shimmer is made visible on every call and is hidden again once the items are
            // shown.
            shimmer.setVisibility(View.VISIBLE);
            if (this.adapter == null) {
                // The adapter is created once. Its action listener builds a fresh popup menu on
                // each tap, from the tapped item's own actions, and anchors it to the tapped
                // option view.
                this.adapter = new TaskListAdapter2(TypeIntrinsics.asMutableList(itemsAux), getFragmentManager(), getContext());
                TaskListAdapter2 taskListAdapter2 = this.adapter;
                if (taskListAdapter2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                taskListAdapter2.itemActionListener = new TaskListAdapter2.TaskItemActionListener() {
                    public void onItemAction(GetFlatTaskItemModel item, View optionPopupView, int position) {
                        if (item == null) {
                            Intrinsics.checkNotNullParameter(null, "item");
                            throw null;
                        } else if (optionPopupView != null) {
                            // There is one menu entry per action of the item, with the action name
                            // as its text and the action code as its tag. The tag is what the
                            // click handler matches.
                            ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
                            for (ItemActionTaskModel action : item.getItemAction()) {
                                Intrinsics.checkExpressionValueIsNotNull(action, "action");
                                powerMenuItems.add(new PowerMenuItem(action.getName(), action.getCode()));
                            }
                            PowerMenu.Builder bu = new PowerMenu.Builder(KanbanTaskFragment.this.contextDagger);
                            bu.addItemList(powerMenuItems);
                            bu.setAnimation(MenuAnimation.FADE);
                            bu.setMenuRadius(10f);
                            bu.setMenuShadow(10f);
                            bu.setTextColor(UiHelper.getResourceColor(KanbanTaskFragment.this.contextDagger, "contextDagger", R.color.colorBlack6));
                            bu.setSelectedTextColor(UiHelper.getResourceColor(KanbanTaskFragment.this.contextDagger, "contextDagger", R.color.colorMaterialRed2));
                            bu.setMenuColor(UiHelper.getResourceColor(KanbanTaskFragment.this.contextDagger, "contextDagger", R.color.colorWhite1));
                            bu.setSelectedMenuColor(UiHelper.getResourceColor(KanbanTaskFragment.this.contextDagger, "contextDagger", R.color.colorWhite1));
                            bu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
                                @Override
                                public void onItemClick(int index, Object selected) {
                                    // Tags other than the five handled below are ignored. Each
                                    // handled tag starts its activity with the item's id passed
                                    // twice in an ItemTaskSelectModel, under "DATA_ITEM_TASK", and
                                    // its own request code: 103 Assign, 104 Process, 105 for both
                                    // Appraise and AppraiseExtend, and 112 ApproveReturn.
                                    // onActivityResult reacts to these codes.
                                    PowerMenuItem menuItem = (PowerMenuItem) selected;
                                    if (menuItem == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else if (menuItem.getTag().equals("Assign")) {
                                        Intent assignTaskActivity = new Intent(KanbanTaskFragment.this.getActivity(), AssignTaskActivity.class);
                                        assignTaskActivity.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getId()));
                                        KanbanTaskFragment.this.startActivityForResult(assignTaskActivity, 103);
                                    } else if (menuItem.getTag().equals("Process")) {
                                        Intent processTaskActivity = new Intent(KanbanTaskFragment.this.getActivity(), ProcessTaskActivity.class);
                                        processTaskActivity.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getId()));
                                        KanbanTaskFragment.this.startActivityForResult(processTaskActivity, 104);
                                    } else if (menuItem.getTag().equals("Appraise")) {
                                        Intent appraiseTaskActivity = new Intent(KanbanTaskFragment.this.getActivity(), AppraiseTaskActivity.class);
                                        appraiseTaskActivity.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getId()));
                                        KanbanTaskFragment.this.startActivityForResult(appraiseTaskActivity, 105);
                                    } else if (menuItem.getTag().equals("AppraiseExtend")) {
                                        Intent appraiseExtendActivity = new Intent(KanbanTaskFragment.this.getActivity(), AppraiseExtendTaskActivity.class);
                                        appraiseExtendActivity.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getId()));
                                        KanbanTaskFragment.this.startActivityForResult(appraiseExtendActivity, 105);
                                    } else if (menuItem.getTag().equals("ApproveReturn")) {
                                        Intent approveReturnActivity = new Intent(KanbanTaskFragment.this.getActivity(), ApproveReturnActivity.class);
                                        approveReturnActivity.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getId()));
                                        KanbanTaskFragment.this.startActivityForResult(approveReturnActivity, 112);
                                    }
                                }
                            });
                            PowerMenu popupMenu = bu.build();
                            popupMenu.showAsDropDown(optionPopupView);
                        } else {
                            // A null anchor view ends the call with an exception, so no menu is
                            // shown.
                            Intrinsics.checkNotNullParameter(null, "view");
                            throw null;
                        }
                    }
                };
                // The list is attached and shown, and the shimmer hidden, only on this first-call
                // path; the method returns here without merging.
                RecyclerView rcvList = (RecyclerView) _$_findCachedViewById(ViewIds.rcvList);
                Intrinsics.checkParameterIsNotNull(rcvList, "rcvList");
                rcvList.setAdapter(this.adapter);
                RecyclerView rcvList2 = (RecyclerView) _$_findCachedViewById(ViewIds.rcvList);
                Intrinsics.checkExpressionValueIsNotNull(rcvList2, "rcvList");
                rcvList2.setVisibility(View.VISIBLE);
                ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) _$_findCachedViewById(ViewIds.shimmer);
                Intrinsics.checkExpressionValueIsNotNull(shimmer2, "shimmer");
                shimmer2.setVisibility(View.GONE);
                return;
            }
            TaskListAdapter2 taskListAdapter22 = this.adapter;
            if (taskListAdapter22 != null) {
                // start is the task count before merging, and it is the first position that
                // notifyItemRangeInserted reports.
                int start = taskListAdapter22.tasks.size();
                // append only the items whose id is not listed yet
                for (int i = 0; i < itemsAux.size(); i++) {
                    boolean isExisting = false;
                    // size is read again for each incoming item, so items appended earlier in this
                    // loop count as listed, and an id repeated within itemsAux is added once.
                    // Intrinsics.areEqual treats two null ids as equal.
                    int size = taskListAdapter22.tasks.size();
                    int j = 0;
                    while (true) {
                        if (j >= size) {
                            break;
                        } else if (Intrinsics.areEqual((Object) itemsAux.get(i).getId(), (Object) taskListAdapter22.tasks.get(j).getId())) {
                            isExisting = true;
                            break;
                        } else {
                            j++;
                        }
                    }
                    if (!isExisting) {
                        taskListAdapter22.tasks.add(itemsAux.get(i));
                    }
                }
                // size2 is taken after appending, so the inserted range starts at the old size and
                // spans the items that were new. For example, 10 tasks plus 4 incoming with 1 new
                // gives (10, 1).
                int size2 = taskListAdapter22.tasks.size();
                // When no incoming id is new, the range has length zero and nothing is inserted.
                taskListAdapter22.notifyItemRangeInserted(start, size2 - start);
                // This hides the shimmer that was made visible at the top of the call, on the
                // merge path too.
                shimmer.setVisibility(View.GONE);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "list");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for requests 101, 103, 104, 105 or 112 posts
        // ReloadKanbanEvent(true); all other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadKanbanEvent(true));
                    return;
                case 112:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadKanbanEvent(true));
                    return;
                default:
                    // Codes the outer switch does not match fall into this nested one; a code
                    // matched by neither switch posts nothing.
                    switch (requestCode) {
                        case 103:
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadKanbanEvent(true));
                            return;
                        case 104:
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadKanbanEvent(true));
                            return;
                        case 105:
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadKanbanEvent(true));
                            return;
                    }
            }
        }
    }

    /**
     * Returns the cached view for an id, or finds it under the fragment's root view and caches it.
     * While there is no root view it returns null and caches nothing. A null found by findViewById
     * is stored, but it reads back as null, so the next call looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
