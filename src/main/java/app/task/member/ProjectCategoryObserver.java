/*
 * Turns a project-categories response into chips that can be picked in the label ChipsInput of a
 * TaskFormFragment. onNext decodes and parses the response string. While the fragment is visible,
 * it appends one ItemFilterAssignUserModel per category to the fragment's assign-users list and
 * then sets that list as the chips input's filterable list. Unlike the spinner observers, it does
 * not check the response status. Errors are dropped after a null check.
 */
package app.task.member;

import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.taskv2.GetAllOfProjectCategoriesModel;
import com.brarozo.sureportal.models.taskv2.GetAllOfProjectCategoriesResponse;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import app.resources.ViewIds;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProjectCategoryObserver implements Observer {
    public final TaskFormFragment fragment;

    public ProjectCategoryObserver(TaskFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        GetAllOfProjectCategoriesResponse getAllOfProjectCategoriesResponse = (GetAllOfProjectCategoriesResponse) new Gson().fromJson(AppUtils.decodeResponse(t), (Class) GetAllOfProjectCategoriesResponse.class);
        if (this.fragment.isVisible() && getAllOfProjectCategoriesResponse != null) {
            for (GetAllOfProjectCategoriesModel getAllOfProjectCategoriesModel : getAllOfProjectCategoriesResponse.getData()) {
                // Each chip carries the category name and id, an empty second text, and a tint
                // built from the fragment's injected context.
                ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(getAllOfProjectCategoriesModel.getName(), "", getAllOfProjectCategoriesModel.getId(), 1, AppUtils.createPrimaryTaskTint(this.fragment.contextDagger));
                // The list is fetched on every pass and is not cleared here, so a second delivery
                // appends its categories after the first; a null list throws.
                ArrayList assignUsers = this.fragment.getAssignUsers();
                if (assignUsers == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                assignUsers.add(itemFilterAssignUserModel);
            }
            ChipsInput chipsInput = (ChipsInput) this.fragment._$_findCachedViewById(ViewIds.chips_input_label);
            if (chipsInput != null) {
                // A missing chips view throws rather than skipping the update.
                chipsInput.setFilterableList(this.fragment.getAssignUsers());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {

    }
}
