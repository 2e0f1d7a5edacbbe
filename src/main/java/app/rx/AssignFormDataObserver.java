/*
 * Fills the assign screen's form from the server's category reply. onNext decodes and parses the
 * reply and stops early if the activity is destroyed or there is no data. It then appends one chip
 * entry per task item category to the activity's assign-user list and gives that list to the label
 * chips input. Next it builds the type spinner from the nature tasks and the importance spinner
 * from the priorities. Errors only show the generic warning toast.
 */
package app.rx;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import app.resources.ViewIds;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.taskv2.GetTaskItemAllCategoryResponse;
import com.brarozo.sureportal.models.taskv2.NatureTaskModel;
import com.brarozo.sureportal.models.taskv2.TaskItemCategoryModel;
import com.brarozo.sureportal.models.taskv2.TaskItemPriorityModel;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AssignFormDataObserver implements Observer<Object> {

    public final AssignActivity activity;

    public AssignFormDataObserver(AssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = activity.appContext;
        GetTaskItemAllCategoryResponse temp =
                gson.fromJson(AppUtils.decodeResponse((String) t), GetTaskItemAllCategoryResponse.class);
        // A destroyed screen or an unparsed response or one without data leaves the form as it is.
        if (activity.isDestroyed() || temp == null || temp.getData() == null) return;
        // Each category becomes an ItemFilterAssignUserModel holding its name, an empty second
        // field, its id, the value 1 and the primary task tint. Entries are appended and nothing
        // here clears the list, so a second reply adds them again.
        for (TaskItemCategoryModel item : temp.getData().getTaskItemCategories()) {
            ItemFilterAssignUserModel newValue =
                    new ItemFilterAssignUserModel(
                            item.getName(),
                            "",
                            item.getId(),
                            1,
                            AppUtils.createPrimaryTaskTint(activity.appContext));
            // The list is fetched from the activity on every pass, and a null list throws.
            ArrayList assignUsers = AssignActivity.getAssignUsers(activity);
            if (assignUsers == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            assignUsers.add(newValue);
        }
        ChipsInput tagLabel = (ChipsInput) activity.findCachedView(ViewIds.chips_input_label);
        if (tagLabel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The chips input gets the list only after every category has been added, so its filter
        // covers all of them.
        tagLabel.setFilterableList(AssignActivity.getAssignUsers(activity));
        ArrayList spItems = new ArrayList();
        // Each nature task becomes a spinner item of its name and its id as text; a task with id 7
        // named N becomes SpinnerItem(N, "7").
        for (NatureTaskModel item : temp.getData().getNatureTasks()) {
            spItems.add(new SpinnerItem(item.getName(), String.valueOf(item.getId())));
        }
        SPSpinnerView spType = (SPSpinnerView) activity.findCachedView(ViewIds.sp_type);
        if (spType == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String string = activity.getString(R.string.text_homenew_type_task);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.text_homenew_type_task)");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(
                supportFragmentManager, "supportFragmentManager");
            // The type spinner receives its items, the localized type title and the fragment
            // manager in one call.
            spType.setItemList(spItems, string, supportFragmentManager);
        // A new list is made so the importance spinner neither shares nor extends the type
        // spinner's items.
        spItems = new ArrayList();
        for (TaskItemPriorityModel item : temp.getData().getTaskItemPrioritys()) {
            spItems.add(new SpinnerItem(item.getName(), String.valueOf(item.getId())));
        }
        SPSpinnerView spImportant = (SPSpinnerView) activity.findCachedView(ViewIds.sp_important);
        if (spImportant == null) {
            Intrinsics.throwNpe();
            throw null;
        } else
            string = activity.getString(R.string.text_homenew_important);
        Intrinsics.checkExpressionValueIsNotNull(
                string, "getString(R.string.text_homenew_important)");
        supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(
                supportFragmentManager, "supportFragmentManager");
        // The importance spinner is filled the same way, with the priorities and the localized
        // importance title.
        spImportant.setItemList(spItems, string, supportFragmentManager);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // On error the form is left as it was and progress is not touched.
        AppUtils.showShortToast(
                activity.appContext,
                activity.getString(R.string.text_common_warning_xayraloi));
    }
}
