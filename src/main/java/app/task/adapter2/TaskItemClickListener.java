/*
 * Handles every click inside a task-list row, with one instance for each clickable view, created
 * at bind time by TaskListAdapter. The integer clickType picks the branch. Type 0 flips the follow
 * flag and posts a follow request, 1 selects the row and opens its detail, and 2 to 7 launch a
 * task activity through startActivityForResult on the hosting fragment. The adapter and item
 * arrive as Object and are cast back to TaskListAdapter and ItemTaskModel. The adapter's listener
 * is cast to TaskListFragment3, so whatever is set as that listener must be that fragment.
 */
package app.task.adapter2;

import app.network2.ApiHelper;
import app.task.list.CategoryCountCallback;
import app.task.list.TaskListFragment3;

import io.reactivex.Single;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.task.FollowByUserRequest;
import com.brarozo.sureportal.models.task.ItemTaskModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.network.SurePortalApi;

public final  class TaskItemClickListener implements  View.OnClickListener{
    /**
     * Selects the branch of onClick; the values 0 to 7 are the ones TaskListAdapter passes for the
     * follow checkbox, the row body and the six swipe actions.
     */
    public final int clickType;
    public final int position ;
    /**
     * Held as Object but cast to TaskListAdapter in every branch, so an instance built with any
     * other adapter type fails with ClassCastException on click.
     */
    public final Object adapter ;
    public final Object item;
    public TaskItemClickListener(int clickType, int position, Object adapter, Object item) {
        this.clickType = clickType;
        this.position= position;
        this.adapter=adapter;
        this.item=item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ItemTaskModel model = (ItemTaskModel) item;
                // The follow flag is flipped on the model before the request is sent and before
                // the listener check, so the local state changes even when no listener is set or
                // the request fails.
                model.setFollowed(!model.isFollowed());
                ((TaskListAdapter) adapter).toggleSelection(position);
                TaskListAdapter.TaskItemListener listener = ((TaskListAdapter) adapter).listener;
                if (listener != null) {
                    ItemTaskModel itemModel= (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener;

                    io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
                    Context context = fragment.getContext();
                    FollowByUserRequest request = new FollowByUserRequest(itemModel.getID());
                    // The request runs on a fresh thread from Schedulers.newThread, and its result
                    // is delivered on the Android main thread, where the callback may touch the
                    // fragment.
                    Single<String> followCall = ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).followByUser(request).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    CategoryCountCallback observer = new CategoryCountCallback(fragment, itemModel);
                    followCall.subscribe(observer);
                    // CategoryCountCallback is itself a Disposable, since CompositeDisposable.add
                    // accepts only that; adding it ties the pending request to the fragment's
                    // container, so disposing the container cancels it.
                    disposables.add(observer);
                }
                return;
            // The listener is null-checked here, as in the other cases. The position
            // passed on is the bind-time position.
            case 1:
                // Refresh the previously selected row, then the newly selected one
                ((TaskListAdapter)adapter).toggleSelection(((TaskListAdapter)adapter).selectedPosition);
                ((TaskListAdapter)adapter).selectedPosition = position;
                ((TaskListAdapter)adapter).toggleSelection(((TaskListAdapter)adapter).selectedPosition);
                TaskListAdapter.TaskItemListener listener1 = ((TaskListAdapter)adapter).listener;
                ItemTaskModel model2 = (ItemTaskModel) item;
                int pos = position;
                if (listener1 != null) {
                    ((TaskListFragment3)listener1).openTaskDetail(model2, pos);
                }

                return ;
            case 2:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model3 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), AssignTaskActivity.class);
                    ItemTaskSelectModel taskData = new ItemTaskSelectModel("00000000-0000-0000-0000-000000000000", model3.getID());
                    intent.putExtra("DATA_ITEM_TASK", taskData);
                    // Request codes differ per branch: 103 here, 104 for process, 105 for both
                    // appraise and appraise-extend, 112 for approve-return and 101 for edit, so
                    // results from cases 4 and 5 come back under the same code.
                    fragment.startActivityForResult(intent, 103);
                }

                return ;
            case 3:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model4 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), ProcessTaskActivity.class);
                    // From here on, the process, appraise, approve-return and edit branches pass
                    // the task ID as both arguments of ItemTaskSelectModel.
                    intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(model4.getID(), model4.getID()));
                    fragment.startActivityForResult(intent, 104);
                }

                return ;
            case 4:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model5 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), AppraiseTaskActivity.class);
                    intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(model5.getID(), model5.getID()));
                    fragment.startActivityForResult(intent, 105);
                }

                return ;
            case 5:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model6 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), AppraiseExtendTaskActivity.class);
                    intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(model6.getID(), model6.getID()));
                    fragment.startActivityForResult(intent, 105);
                }

                return ;
            case 6:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model7 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), ApproveReturnActivity.class);
                    intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(model7.getID(), model7.getID()));
                    fragment.startActivityForResult(intent, 112);
                }

                return ;
            case 7:
                listener1 = ((TaskListAdapter)adapter).listener;
                if (listener1 != null) {
                    ItemTaskModel model8 = (ItemTaskModel) item;
                    TaskListFragment3 fragment = (TaskListFragment3) listener1;

                    Intent intent = new Intent(fragment.getActivity(), CreateTaskActivity.class);
                    // CreateTaskActivity receives editor mode 2 in TYPE_EDITOR_TASK alongside the
                    // task data under DATA_ITEM_TASK.
                    intent.putExtra("TYPE_EDITOR_TASK", 2);
                    intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(model8.getID(), model8.getID()));
                    fragment.startActivityForResult(intent, 101);
                }

                return ;
        }

        // Any clickType outside 0 to 7 falls through the switch, and throwing null raises a
        // NullPointerException.
        throw null;
    }
}
