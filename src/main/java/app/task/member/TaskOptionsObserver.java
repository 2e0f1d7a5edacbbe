/*
 * Fills three spinners of a SearchTaskFragment, for task labels, priorities and task natures, from
 * one JSON reply. Each spinner goes through the same steps: build SpinnerItems from the matching
 * list in the reply's data, call setItemList with a title string and the fragment manager, then
 * call clearTitle. A hidden fragment, a null parse result, a non-OK status or an error changes
 * nothing, and none of these cases shows a message.
 */
package app.task.member;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetTaskItemAllCategoryResponse;
import com.brarozo.sureportal.models.taskv2.NatureTaskModel;
import com.brarozo.sureportal.models.taskv2.TaskItemCategoryModel;
import com.brarozo.sureportal.models.taskv2.TaskItemPriorityModel;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public final class TaskOptionsObserver implements Observer<String> {
    public final SearchTaskFragment fragment;

    public TaskOptionsObserver(SearchTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context contextDagger = fragment.contextDagger;
        GetTaskItemAllCategoryResponse taskItemResponse = gson.fromJson(AppUtils.unwrapResponse(t), GetTaskItemAllCategoryResponse.class);
        // The check comes after parsing, so a reply that arrives once the fragment is hidden is
        // still parsed and then dropped.
        if (fragment.isVisible() && taskItemResponse != null) {
            int code = taskItemResponse.getStatus();
            Integer statusOk = ResponseCodes.STATUS_OK;
            if (statusOk != null && code == statusOk.intValue()) {
                ArrayList<SpinnerItem> labelItems = new ArrayList<>();
                // Category ids are passed without conversion, while the priority and nature loops
                // below convert ids with String.valueOf, so a priority with id 2 is stored with
                // the value "2".
                for (TaskItemCategoryModel it : taskItemResponse.getData().getTaskItemCategories()) {
                    labelItems.add(new SpinnerItem(it.getName(), it.getId()));
                }
                SPSpinnerView labelView = (SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_label_work);
                String labelTitle = fragment.getString(R.string.text_homenew_label_task);
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // A detached fragment has no fragment manager; each of the three spinner blocks
                // repeats this check and throws before touching its view.
                if (fragmentManager == null) {
                    throw new NullPointerException();
                }
                labelView.setItemList(labelItems, labelTitle, fragmentManager);
                ((SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_label_work)).clearTitle();

                // The spinners are filled one after another, so an exception in a later block
                // leaves the earlier spinners already filled.
                ArrayList<SpinnerItem> priorityItems = new ArrayList<>();
                for (TaskItemPriorityModel it : taskItemResponse.getData().getTaskItemPrioritys()) {
                    priorityItems.add(new SpinnerItem(it.getName(), String.valueOf(it.getId())));
                }
                SPSpinnerView priorityView = (SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_critical_level);
                String priorityTitle = fragment.getString(R.string.text_important_document);
                FragmentManager priorityFragmentManager = fragment.getFragmentManager();
                if (priorityFragmentManager == null) {
                    throw new NullPointerException();
                }
                priorityView.setItemList(priorityItems, priorityTitle, priorityFragmentManager);
                ((SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_critical_level)).clearTitle();

                // Nature items are built the same way as priorities and go to the sp_property_work
                // spinner.
                ArrayList<SpinnerItem> natureItems = new ArrayList<>();
                for (NatureTaskModel it : taskItemResponse.getData().getNatureTasks()) {
                    natureItems.add(new SpinnerItem(it.getName(), String.valueOf(it.getId())));
                }
                SPSpinnerView natureView = (SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_property_work);
                String natureTitle = fragment.getString(R.string.text_homenew_type_task);
                FragmentManager natureFragmentManager = fragment.getFragmentManager();
                if (natureFragmentManager == null) {
                    throw new NullPointerException();
                }
                natureView.setItemList(natureItems, natureTitle, natureFragmentManager);
                ((SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_property_work)).clearTitle();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
