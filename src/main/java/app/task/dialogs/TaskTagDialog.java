/*
 * Shows a dialog for editing a task's tags as chips. Arguments give the starting tags, a project
 * flag and the project and task item ids. For a non-project dialog, save is shown, chips become
 * deletable, and CategoryLoadObserver fills selectedItems with the user's categories as
 * suggestions. Saving posts the selected chip labels with both ids and, on confirmed success,
 * reports them to the TagListener and closes. Views are read through a per-view cache that
 * onDestroyView empties.
 */
package app.task.dialogs;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.task.member.TaskDetailFragment;
import app.util.AppUtils;

import app.chips.model.ChipItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.brarozo.sureportal.models.taskv2.SaveTaskCategoriesRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskTagDialog extends ProgressFragment {
    /**
     * Must be set before a save succeeds, because onNext calls it without a null check.
     */
    public TagListener listener;
    /**
     * Maps a view id to its View; created and filled lazily by _$_findCachedViewById.
     */
    public HashMap viewCache;

    public ArrayList<String> tagList;
    public Boolean isTagProject = false;
    public String projectId = "";
    public String taskItemId = "";
    /**
     * Filled by CategoryLoadObserver and used as the chips input's filterable list.
     */
    public ArrayList<ItemFilterAssignUserModel> selectedItems = new ArrayList<>();

    /**
     * Returns the live list, so CategoryLoadObserver's additions land directly in this dialog's
     * state.
     */
    public static final ArrayList<ItemFilterAssignUserModel> getSelectedItems(TaskTagDialog dialog) {
        return dialog.selectedItems;
    }

    /**
     * Has the same effect as tapping the save button.
     */
    public static final void requestSave(TaskTagDialog dialog) {
        dialog.saveTaskCategories2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature must run before the window's content is set, so it is called here before
        // the view is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Inflated with no parent, so the size comes from onStart rather than from layout params.
        View v = inflater.inflate(R.layout.dialog_list_tag_task, null);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views stops a recreated view from being served entries from the
        // destroyed hierarchy.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        // The dialog takes the full width and 90% of the screen height; for example, a 2000 px
        // tall display gives 1800.
        int mDialogHeight = (int) (0.9 * resources.getDisplayMetrics().heightPixels);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                mDialogHeight);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments there are no starting tags, the dialog counts as non-project, and both
        // ids become null rather than empty.
        tagList = bundle != null ? bundle.getStringArrayList("DATA_LIST_TAG") : null;
        isTagProject = bundle != null ? bundle.getBoolean("IS_TAG_PROJECT", false) : false;
        projectId = bundle != null ? bundle.getString("ID_PROJECT", "") : null;
        taskItemId  = bundle != null ? bundle.getString("ID_TASK_ITEM", "") : null;


        // Each starting tag becomes a chip, with the tag string used for all three text fields.
        if (tagList != null && tagList.size() > 0 ) {
            if (tagList != null)
                for (String itemTag : tagList){
                    ((ChipsInput) _$_findCachedViewById(ViewIds.chips_input_label)).addChip(itemTag, itemTag, itemTag, 1, AppUtils.createPrimaryTaskTint(getContext()));
                }
        }

        // For project tags, the save button and chip deletion keep their layout defaults and no
        // categories are requested.
        if (!isTagProject){
            ((TextView) _$_findCachedViewById(ViewIds.txt_save)).setVisibility(View.VISIBLE);
            ((ChipsInput) _$_findCachedViewById(ViewIds.chips_input_label)).setChipDeletable(true);
            // The request runs on the io scheduler and delivers on the main thread, where the
            // observer updates views.
            ApiHelper.createTaskRetrofit(getContext()).create(SurePortalApi.class)
                    .getTaskItemCategoryByUser()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CategoryLoadObserver(this));
        }

        ((ImageView) _$_findCachedViewById(ViewIds.img_close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                dismiss();
            }
        });
        ((TextView) _$_findCachedViewById(ViewIds.txt_save)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                saveTaskCategories2();
            }
        });
    }

    /**
     * Sends the currently selected chips as the task's categories and closes the dialog only after
     * the server confirms.
     */
    public final void saveTaskCategories2() {
        ArrayList<String> tagSelectedList = new ArrayList();

        // Only chips the input reports as selected are sent, by label and in the input's order.
        for (ChipItem subItem : ((ChipsInput) _$_findCachedViewById(ViewIds.chips_input_label)).getSelectedChipList1()) {
            tagSelectedList.add(subItem.getLabel());
        }

        showProgressDialog();
        Context fragmentContext = getContext();
        // The third list is always empty.
        SaveTaskCategoriesRequest request = new SaveTaskCategoriesRequest(projectId, tagSelectedList, new ArrayList<String>(), taskItemId);

        Observable<String> taskCategoryRequest = (ApiHelper.createTaskRetrofit(fragmentContext)).create(SurePortalApi.class).saveTaskCategories(request);
        taskCategoryRequest.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void onSubscribe(Disposable d) {
                    }

                    // On failure the progress dialog is hidden and a warning is shown, while the
                    // dialog stays open for another attempt.
                    public void onError(Throwable e) {
                        AppUtils.showShortToast(context, getString(R.string.text_common_warning_xayraloi));
                        hideProgressDialog();
                    }

                    public void onComplete() {
                    }

                    public void onNext(Object o) {
                        String t = (String) o;

                        Gson gson = new Gson();
                        PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.decryptPayload(t), PostAssignTaskTrackingPlanningResponse.class);
                        // If the dialog is no longer visible, the reply is ignored entirely,
                        // including hiding the progress dialog.
                        if (isVisible()) {
                            hideProgressDialog();
                            if (response != null && ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK) {
                                // Success needs both an OK status and true data. Only then are the
                                // tags passed to the listener with isTagProject and the dialog
                                // dismissed.
                                if (response.getData()) {
                                    AppUtils.showShortToast(context, getString(R.string.text_homenew_save_tag_task_success));
                                    listener.selectTag(tagSelectedList, isTagProject);
                                    dismiss();
                                } else {
                                    AppUtils.showShortToast(context, getString(R.string.text_common_warning_xayraloi));
                                }
                            } else {
                                AppUtils.showShortToast(context, getString(R.string.text_common_warning_xayraloi));
                            }
                        }

                    }
                });
    }

    /**
     * Returns null while no view exists, and caches nothing in that case. A null returned by
     * findViewById is stored, but because a null entry reads as a miss, the next call looks it up
     * again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Receives the saved tag labels and whether they belong to a project.
     */
    public interface TagListener {
        void selectTag(ArrayList<String> tags, boolean isTagProject);
    }
}
