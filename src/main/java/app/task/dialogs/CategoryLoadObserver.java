/*
 * Handles the reply to the tag dialog's category request. Each emitted string goes through
 * AppUtils.decryptPayload and is parsed by Gson into a response. When the status is OK and data is
 * present, every category becomes an ItemFilterAssignUserModel appended to the owning
 * TaskTagDialog's selectedItems. That list is then handed to the chips input as its filterable
 * list.
 */
package app.task.dialogs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.taskv2.GetTaskItemCategoryByUserModel;
import com.brarozo.sureportal.models.taskv2.GetTaskItemCategoryByUserResponse;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;

public final class CategoryLoadObserver implements Observer {
    public final TaskTagDialog owner;

    public CategoryLoadObserver(TaskTagDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;

        Gson gson = new Gson();
        GetTaskItemCategoryByUserResponse response = gson.fromJson(AppUtils.decryptPayload(t), GetTaskItemCategoryByUserResponse.class);

        // Nothing changes if the owner is no longer added or parsing gave no response.
        if (owner.isAdded() && response != null) {
            // A matching status with a null or empty data list leaves the chips input untouched.
            if (ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && response.getData().size() > 0) {
                for (GetTaskItemCategoryByUserModel itemData : response.getData()){
                    // Each entry keeps the category's name and id and uses the task tint built
                    // from the owner's context.
                    ItemFilterAssignUserModel itemSelected = new ItemFilterAssignUserModel(itemData.getName() , "",itemData.getId(), 1, AppUtils.createPrimaryTaskTint(owner.context));
                    // The owner's live list is extended, not replaced, so a second delivery adds
                    // the same categories again after the first batch.
                    ArrayList<ItemFilterAssignUserModel> items = TaskTagDialog.getSelectedItems(owner);

                    items.add(itemSelected);
                }
                ChipsInput input = (ChipsInput)owner._$_findCachedViewById(ViewIds.chips_input_label);

                // The list is set once after the loop, so the input receives every category from
                // this response together.
                input.setFilterableList(TaskTagDialog.getSelectedItems(owner));
            }
        }
    }
}
