/*
 * Handles the two buttons of a MoveTaskActivity: type 0 closes the screen, and type 1 moves the
 * activity's task into the destination checked in its FolderTaskAdapter. The request is built from
 * taskId and the id of the checked item. It is sent through a Retrofit service on the io
 * scheduler, and a MoveTaskObserver bound to the activity handles the result on the main thread.
 * If no destination is checked, a short toast asks the user to choose one.
 */
package unnamed;

import app.network2.ApiHelper;

import android.view.View;

import app.rx.MoveTaskObserver;
import app.task.adapter.FolderTaskAdapter;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.MoveTaskActivity;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.models.taskv2.MoveTaskActionRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

public final class MoveTaskClickListener implements View.OnClickListener
{
    /** Selects which button of the screen this listener handles. */
    public final int type;
    public final Object target;
    
    public MoveTaskClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            final MoveTaskActivity moveTaskActivity = (MoveTaskActivity)target;
            final FolderTaskAdapter adapter = moveTaskActivity.adapter;
            ArrayList<ItemProjectModel> items;
            if (adapter != null) {
                items = adapter.getItems();
            }
            else {
                items = null;
            }
            // A missing adapter or item list throws a NullPointerException here.
            if (items == null) {
                throw null;
            }
            final Iterator<ItemProjectModel> iterator = items.iterator();
            // True when at least one destination is checked
            boolean hasChecked = true;
            // The loop stops at the first checked item and leaves hasChecked true; reaching the
            // end of the list without one sets it to false.
            do {
                if (!iterator.hasNext()) {
                    hasChecked = false;
                    break;
                }
            } while (!iterator.next().isChecked());
            if (hasChecked) {
                final FolderTaskAdapter adapter2 = moveTaskActivity.adapter;
                if (adapter2 == null) {
                    throw null;
                }
                // When several items are checked, the last checked one in list order wins, because
                // each match overwrites id. The initial value is replaced, since the check above
                // found a checked item.
                String id = "";
                for (final ItemProjectModel itemProjectModel : adapter2.getItems()) {
                    if (itemProjectModel.isChecked()) {
                        id = itemProjectModel.getId();
                    }
                }
                final MoveTaskActionRequest moveTaskActionRequest = new MoveTaskActionRequest(moveTaskActivity.taskId, id);
                // Progress is shown before the request is subscribed. The MoveTaskObserver then
                // receives the result on the main thread, where it can use the activity.
                moveTaskActivity.showProgress();
                ApiHelper.createTaskRetrofit(moveTaskActivity.appContext).create(SurePortalApi.class).moveTaskAction(moveTaskActionRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoveTaskObserver(moveTaskActivity));
            }
            else {
                AppUtils.showShortToast(((MoveTaskActivity)target).appContext, ((MoveTaskActivity)target).getString(R.string.text_homenew_choose_task_move));
            }
        }
        else {
            ((MoveTaskActivity)target).finish();
        }
    }
}
