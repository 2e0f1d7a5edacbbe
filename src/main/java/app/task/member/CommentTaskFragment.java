/*
 * Shows the comment thread of one task item and lets the user post a new comment. onViewCreated
 * reads the item id from the arguments, wires up the list, the header and the send button, then
 * calls loadComments once. The decrypted JSON from that request either fills the list through
 * showComments or empties it. It also sets objectId from the first comment, or from
 * AppUtils.getUUID() when there are none. Views are reached through _$_findCachedViewById, whose
 * map lives from the first lookup until onDestroyView. Network work runs on the io scheduler, and
 * results come back on the main thread.
 */
package app.task.member;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.CreateCommentRequest;
import com.brarozo.sureportal.models.taskv2.GetCommentByTaskItemModel;
import com.brarozo.sureportal.models.taskv2.GetCommentByTaskItemRequest;
import com.brarozo.sureportal.models.taskv2.GetCommentByTaskItemResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.task.adapter.CommentAdapter;
import app.task.widgets.paging.PagingListener;
import app.text.UiHelper;
import app.util.AppUtils;

public final class CommentTaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PagingListener {

    /**
     * Id of the task item whose comments are shown. It is read from the ID_TASK_ITEM argument and
     * sent with every new comment.
     */
    public String taskItemId = "";
    /**
     * Set by each successful loadComments result: the first comment's object id, or a fresh
     * AppUtils.getUUID() value when the list is empty or the status is not OK. It stays null until
     * then, and onError does not change it.
     */
    public String objectId;
    public CommentAdapter commentAdapter = null;
    /**
     * Raw map from view id to view, created lazily by _$_findCachedViewById.
     */
    public HashMap cachedViews;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comment_task);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the references to the destroyed view hierarchy, so a recreated view is
        // looked up afresh instead of returning views from the old layout.
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        Bundle bundle = getArguments();
        // With no bundle this yields null, and throw null then raises a NullPointerException. A
        // bundle without the key yields the empty string and setup continues.
        taskItemId = bundle != null ? bundle.getString("ID_TASK_ITEM", "") : null;
        if (taskItemId == null) {
            throw null;
        }


        LinearLayoutManager llm = new LinearLayoutManager(contextDagger);
        ProRecyclerView rcvList = (ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_list);
        assert rcvList != null;
        rcvList.setLayoutManager(llm);

        assert rcvList != null;
        rcvList.setRefreshListener(this);
        assert rcvList != null;
        rcvList.setPagingListener(this);
        assert rcvList != null;
        // onLoadMore below has an empty body, so reaching this threshold starts no further fetch
        // here.
        rcvList.setNumberBeforeMoreIsCalled(8);
        loadComments();

        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new CommentTaskHeaderListener(this));

        ((ImageView) _$_findCachedViewById(ViewIds.img_send)).setOnClickListener(v -> {
            sendComment(this);
        });

    }


    /**
     * Fetches the comments for taskItemId and updates the list and objectId. Each call replaces
     * the adapter rather than appending to it.
     */
    public final void loadComments() {


        GetCommentByTaskItemRequest request = new GetCommentByTaskItemRequest(taskItemId);
        ApiHelper.createTaskRetrofit(getContext())
                .create(SurePortalApi.class)
                .getCommentByTaskItem(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (d == null) throw null;
                    }

                    @Override
                    public void onNext(@NotNull String t) {
                        if (t == null) {
                            throw null;
                        }
                        Gson gson = new Gson();
                        // The body arrives as an encrypted string, so AppUtils.decryptResponse
                        // runs before Gson maps it. A body that parses to null falls into the last
                        // else branch.
                        GetCommentByTaskItemResponse response = gson.fromJson(AppUtils.decryptResponse(t), GetCommentByTaskItemResponse.class);
                        // Results that arrive while the fragment is not visible are dropped
                        // entirely, so objectId and the list stay as they were.
                        if (isVisible())
                            if (response != null && ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK) {

                                if (response.getData() != null && response.getData().size() > 0) {
                                    // Example: three comments returned gives objectId the id at
                                    // index 0, and all three go to showComments.
                                    objectId = response.getData().get(0).getObjectID();
                                    showComments(response.getData());
                                } else {
                                    ((ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(null);
                                    objectId = AppUtils.getUUID();
                                }
                            } else {
                                ((ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(null);
                                objectId = AppUtils.getUUID();
                            }


                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (e == null) {
                            throw null;
                        }
                        // Unlike onNext, this path does not check isVisible. The null check covers
                        // a view that is already gone, and objectId is left unchanged.
                        ProRecyclerView rcvList = (ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_list);
                        if (rcvList != null) {
                            rcvList.setAdapter(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showComments(ArrayList<GetCommentByTaskItemModel> model){
        // Each call wraps the given list in a new adapter and swaps it into rcv_list.
        commentAdapter = new CommentAdapter(model);
        ((ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(commentAdapter);
    }

    /**
     * Takes the fragment explicitly because it is static. It shows the progress dialog, posts the
     * edt_content text with taskItemId, and hands the result to AssignTrackingObserver. Nothing in
     * this method dismisses the dialog or clears the input.
     */
    public static final void sendComment(CommentTaskFragment fragment) {
        fragment.showProgressDialog();
        Context context = fragment.getContext();
        CreateCommentRequest request = new CreateCommentRequest(
                UiHelper.getText((EditText) fragment._$_findCachedViewById(ViewIds.edt_content), "edt_content"),
                fragment.taskItemId);
        ApiHelper.createTaskRetrofit(context)
                .create(SurePortalApi.class)
                .createComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignTrackingObserver(fragment));
    }

    // Looks a view up by id and caches it until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(i);
        // A null entry is not treated as cached. If findViewById found nothing, null is stored,
        // but the next call looks it up again. Before the view exists or after it is destroyed,
        // getView is null, so this returns null and caches nothing.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

    }

    /**
     * Same as _$_findCachedViewById (the name callers use).
     */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }
}
