/*
 * Lets the user pick people for a task from the department/user tree stored in UserPrefs, each
 * with three action flags, and keeps the picks in selectedItems. onViewCreated flattens that tree
 * depth-first into treeItems and copies the flags of previously chosen members (LIST_MEMBER_TASK)
 * onto matching nodes by value. It then adds an extra row at index 0 and hands the list to
 * FilterTreeUserAdapter. The adapter reports each toggle to onActionChanged, which adds, replaces
 * or removes the member in selectedItems by value. Header and search-field listeners are attached
 * last and receive this fragment.
 */
package app.task.member;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.resources.ViewIds;
import app.task.adapter.FilterTreeUserAdapter;

public final class MemberTaskFragment extends BaseFragment implements FilterTreeUserAdapter.OnActionChangedListener {

    public FilterTreeUserAdapter adapter;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousItems;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedItems;
    public ListFilterTreeUserDepartmentResponse listRoot;
    /**
     * From the IS_ASSIGN argument and passed straight to the adapter. It is false when the
     * argument is absent.
     */
    public boolean isAssign;
    /**
     * Flattened tree in depth-first pre-order, built once in onViewCreated. It holds the tree's
     * own node objects, not copies.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> treeItems;
    /**
     * Becomes true once the first action-one toggle has removed row 0, so a second row is never
     * removed.
     */
    public boolean hasRemovedRoot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_list_member_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw null;
        }

        isAssign = getArguments().getBoolean("IS_ASSIGN");

        LinearLayoutManager llm = new LinearLayoutManager(contextDagger);

        RecyclerView rvList = (RecyclerView) _$_findCachedViewById(ViewIds.rv_list);
        assert rvList != null;
        rvList.setLayoutManager(llm);
        if (getArguments() == null) {
            throw null;
        }
        previousItems = getArguments().getParcelableArrayList("LIST_MEMBER_TASK");
        // Both fields now point to the same list object, so edits made through selectedItems also
        // change previousItems.
        selectedItems = previousItems;
        listRoot = UserPrefs.getListPeopleMode10();
        treeItems = new ArrayList<>();
        assert listRoot != null;
        // Flattening has to come before the flag-copy loop, because that loop searches treeItems.
        flattenTree(listRoot.getData());
        if (previousItems != null)
            for (ListFilterTreeUserDepartmentModel itemPrevious : previousItems) {
                assert treeItems != null;
                for (ListFilterTreeUserDepartmentModel item : treeItems) {
                    // Every tree node whose value matches gets the flags, not just the first one.
                    // Example: previous [X with action one] and tree nodes A, X gives X action
                    // one, while A keeps its own flags.
                    if (item.getValue().equals(itemPrevious.getValue())) {
                        item.setActionOne(itemPrevious.isActionOne());
                        item.setActionTwo(itemPrevious.isActionTwo());
                        item.setActionThree(itemPrevious.isActionThree());
                    }
                }
            }

        assert treeItems != null;
        // Added after flattening and flag restore, so it never takes part in value matching.
        treeItems.add(0, new ListFilterTreeUserDepartmentModel("null","null",true));
        assert treeItems != null;
        adapter = new FilterTreeUserAdapter(treeItems, isAssign);
        assert adapter != null;
        adapter.setListener(this);

        assert rvList != null;
        rvList.setAdapter(adapter);
        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new FilterHeaderListener(this));

        ((EditText) _$_findCachedViewById(ViewIds.edt_search)).addTextChangedListener(new FilterTextWatcher(this));
    }

    /**
     * Appends each node and then, recursively, its children, giving pre-order. Example: root R
     * with children C1 (child G) and C2 yields R, C1, G, C2. A node with null children is treated
     * as a leaf.
     */
    public final void flattenTree(List<? extends ListFilterTreeUserDepartmentModel> listMember) {
        for (ListFilterTreeUserDepartmentModel listFilterTreeUserDepartmentModel : listMember) {
            assert treeItems != null;
            treeItems.add(listFilterTreeUserDepartmentModel);
            if (listFilterTreeUserDepartmentModel.getChildrens() != null) {
                flattenTree(listFilterTreeUserDepartmentModel.getChildrens());
            }
        }
    }

    /**
     * Id-to-view cache for _$_findCachedViewById, created on first lookup and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onActionChanged(@NotNull ListFilterTreeUserDepartmentModel item, int position) {
        if (item == null) {
            throw null;
        }

        // Runs at most once per fragment instance: the first action-one toggle drops from
        // selectedItems the earlier pick that still holds action one under another value (the
        // adapter has just cleared it in the tree), and row 0 from the adapter.
        if (item.isActionOne() && !hasRemovedRoot) {
            if (selectedItems != null && !selectedItems.isEmpty()) {
                if (selectedItems != null && selectedItems.size() > 0) {
                    for (int i = 0, size = selectedItems.size(); i < size; i++) {
                        if (selectedItems.get(i).isActionOne() && !selectedItems.get(i).getValue().equals(item.getValue())) {
                            selectedItems.remove(i);
                            break;
                        }
                    }
                    assert adapter != null;
                    // Removing the row from the adapter's list and then notifying a one-item
                    // removal at position 0 keeps RecyclerView's row count in step with that list.
                    adapter.filteredItems.remove(0);
                    adapter.notifyItemRangeRemoved(0, 1);
                    hasRemovedRoot = true;
                }
            }
        }

        // Any flag still set keeps the member selected. Only a node with all three flags cleared
        // is removed.
        if (item.isActionOne() || item.isActionTwo() || item.isActionThree()) {
            String value = item.getValue();

            if (value == null) {
                throw null;
            }
            boolean hasItem = false;

            assert selectedItems != null;
            for (ListFilterTreeUserDepartmentModel listSelected : selectedItems) {
                if (listSelected == null) {
                    throw null;
                }

                if (listSelected.getValue().equals(value)) {
                    hasItem = true;
                    break;
                }
            }

            // Remove-then-add keeps one entry per value, holds the current item object with its
            // flags, and moves it to the end. Example: [A, B, C] with B toggled gives [A, C, B]; a
            // new D then gives [A, C, B, D].
            if (hasItem) {
                for (int i = 0, size = selectedItems.size(); i < size; i++) {
                    if (selectedItems.get(i).getValue().equals(item.getValue())) {
                        // Breaking right after remove stops the loop's fixed size bound from
                        // reading past the shortened list.
                        selectedItems.remove(i);
                        break;
                    }
                }
                selectedItems.add(item);
            } else {
                selectedItems.add(item);
            }
        } else {
            // When no entry has this value, the list is left unchanged.
            for (int i = 0, size = selectedItems.size(); i < size; i++) {
                if (selectedItems.get(i).getValue().equals(item.getValue())) {
                    selectedItems.remove(i);
                    break;
                }
            }
        }

    }

    // Looks a view up by id and caches it until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            // Returns null and caches nothing while the fragment has no view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

}
