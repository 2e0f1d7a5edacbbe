/*
 * Lists task members of type ListFilterTreeUserDepartmentModel in a RecyclerView and lets the
 * result of another screen replace the list. onCreate takes the initial list from the arguments.
 * onViewCreated reads the assign flag and calls loadMembers, and onActivityResult calls
 * loadMembers again with a returned list. loadMembers polls every 500 ms until the member list
 * view exists, then attaches a new DepartmentUserAdapter. The poll's Disposable is kept so
 * onDestroyView can stop it.
 */
package app.task.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import app.task.adapter.DepartmentUserAdapter;
import app.base.BaseFragment;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TaskMemberFragment extends BaseFragment {
    public DepartmentUserAdapter adapter;
    /**
     * Read from the IS_ASSIGN argument in onViewCreated and passed to each new adapter;
     * Bundle.getBoolean yields false when the key is absent.
     */
    public boolean assignMode;
    public HashMap _$_findViewCache;
    public ArrayList<ListFilterTreeUserDepartmentModel> members = new ArrayList<>();
    /**
     * Holds the subscription of the latest loadMembers call so that onDestroyView can dispose it.
     */
    private Disposable memberPoll;

    public static final boolean isAssign(TaskMemberFragment fragment) {
        return fragment.assignMode;
    }

    public final void loadMembers(final ArrayList<ListFilterTreeUserDepartmentModel> members) {
        // Poll every 500 ms until the member list view exists, then attach the adapter.
        Observable.interval(500L, 500L, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
            @Override
            public boolean test(Long tick) {
                // takeUntil passes every tick through and completes right after the first tick for
                // which this returns true, so ticks from before the view exists also reach onNext.
                return _$_findCachedViewById(R.id.rv_member) != null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Long tick) {
                // Drops those earlier ticks. For example, if the view appears at 1200 ms, the
                // ticks at 500 and 1000 ms return here, the tick at 1500 ms attaches the adapter,
                // and then the stream completes.
                if (_$_findCachedViewById(R.id.rv_member) == null) return;
                // The adapter is built from the members parameter, not the field, so the list
                // given to this call is the one shown.
                adapter = new DepartmentUserAdapter(members, isAssign(TaskMemberFragment.this));
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_member);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onSubscribe(Disposable d) {
                memberPoll = d;
            }

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 256 replaces the list. Any other result
        // keeps the current members.
        if (resultCode == Activity.RESULT_OK && requestCode == 256) {
            members = data.getParcelableArrayListExtra("LIST_MEMBER_TASK");
            loadMembers(members);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_member);
        Bundle arguments = getArguments();
        // The initial list must be present under LIST_MEMBER_TASK; a missing list throws here,
        // during creation.
        ArrayList<ListFilterTreeUserDepartmentModel> list = arguments.getParcelableArrayList("LIST_MEMBER_TASK");
        if (list == null) {
            throw new NullPointerException();
        }
        members = list;
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops a poll that would otherwise keep checking for
        // a view that no longer exists.
        if (memberPoll != null) {
            memberPoll.dispose();
        }
        super.onDestroyView();
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        assignMode = arguments.getBoolean("IS_ASSIGN");
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_member);
        recyclerView.setLayoutManager(layoutManager);
        loadMembers(members);
        ((SpHeaderAdv) _$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener(new MemberHeaderListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.layout_add)).setOnClickListener(new MemberClickListener(this));
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View v = (View) _$_findViewCache.get(i);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(i);
            _$_findViewCache.put(i, v);
        }
        return v;
    }
}
