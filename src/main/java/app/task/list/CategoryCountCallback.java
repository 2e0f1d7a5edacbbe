/*
 * Handles the response of a single-task request made from TaskListFragment3. The string response
 * is converted with AppUtils.toPlainText and parsed by Gson into a StatusRequestModel. On an OK
 * status while the fragment is visible, it may lower the count on the selected TASK_FOLLOW
 * category, relabel it and reload tasks. It then posts a CountTotalMenuChildMessageEvent and moves
 * every TASK_FOLLOW counter by one according to the task's follow state. The fragment's
 * spinnerItems, spinnerAdapter and totalCount are read and written directly; any other outcome
 * shows a warning toast.
 */
package app.task.list;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import io.reactivex.observers.DisposableSingleObserver;
import app.adapter.CountSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.brarozo.sureportal.models.task.ItemTaskModel;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCountCallback extends DisposableSingleObserver {
    /**
     * The task the request was made for; its isFollowed value decides whether TASK_FOLLOW counters
     * go up or down.
     */
    public final ItemTaskModel itemTask;
    public final TaskListFragment3 fragment;

    public CategoryCountCallback(TaskListFragment3 taskListFragment, ItemTaskModel itemTaskModel) {
        this.fragment = taskListFragment;
        this.itemTask = itemTaskModel;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
        }
        // Errors only show the localized warning toast; no counter, label or list is changed.
        AppUtils.showInfoToast(this.fragment.contextDagger, LocalizedStrings.getLocalizedString(this.fragment.contextDagger, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onSuccess(Object obj) {
        // The Single must emit a String; any other type fails this cast. A null value makes the
        // Kotlin parameter check below throw.
        String str = (String) obj;
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "t");
        }
        Gson gson = new Gson();
        Context contextDagger = this.fragment.contextDagger;
        // If Gson yields null, for example on empty input, the code falls through to the warning
        // toast at the end.
        StatusRequestModel statusRequestModel = (StatusRequestModel) gson.fromJson(AppUtils.toPlainText(str), StatusRequestModel.class);
        if (statusRequestModel != null) {
            int status = statusRequestModel.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // Both an OK status and a visible fragment are required; a hidden fragment gets the
            // warning toast instead of the updates.
            if (num != null && status == num.intValue() && this.fragment.isVisible()) {
                ArrayList<SPSpinnerModel> spinnerItems = this.fragment.spinnerItems;
                if (spinnerItems == null) {
                    Intrinsics.throwNpe();
                }
                Spinner spinner = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spinner_category);
                if (spinner == null) {
                    Intrinsics.throwNpe();
                }
                // The selected category is read from spinnerItems by the spinner's selected
                // position; the counts changed below live in the adapter's items list.
                Object selected = spinnerItems.get(spinner.getSelectedItemPosition());
                Intrinsics.checkExpressionValueIsNotNull(selected, "listCategory!![spinner_c…y!!.selectedItemPosition]");
                String code2 = ((SPSpinnerModel) selected).getCode2();
                Intrinsics.checkExpressionValueIsNotNull(code2, "listCategory!![spinner_c…lectedItemPosition].code2");
                // This comparison upper-cases code2, so a lower-case code also matches here, while
                // the loop further down compares the exact string.
                if (Intrinsics.areEqual(code2.toUpperCase(), "TASK_FOLLOW")) {
                    CountSpinnerAdapter spinnerAdapter = this.fragment.spinnerAdapter;
                    if (spinnerAdapter == null) {
                        Intrinsics.throwNpe();
                    }
                    List<SPSpinnerModel> list = spinnerAdapter.items;
                    Spinner spinner2 = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spinner_category);
                    if (spinner2 == null) {
                        Intrinsics.throwNpe();
                    }
                    // The selected adapter item is looked up again for each read and write below;
                    // every lookup goes through the same spinner and adapter list, so all of them
                    // reach the same entry while the selection stays put.
                    SPSpinnerModel selectedModel = (SPSpinnerModel) UiHelper.getSelectedListItem(spinner2, list, "spSpinnerCategoryAdapter…y!!.selectedItemPosition]");
                    int countNumber = selectedModel.getCountNumber();
                    CountSpinnerAdapter spinnerAdapter2 = this.fragment.spinnerAdapter;
                    if (spinnerAdapter2 == null) {
                        Intrinsics.throwNpe();
                    }
                    List<SPSpinnerModel> list2 = spinnerAdapter2.items;
                    Spinner spinner3 = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spinner_category);
                    if (spinner3 == null) {
                        Intrinsics.throwNpe();
                    }
                    SPSpinnerModel selectedModel2 = (SPSpinnerModel) UiHelper.getSelectedListItem(spinner3, list2, "spSpinnerCategoryAdapter…y!!.selectedItemPosition]");
                    String displayNameOrigin = selectedModel2.getDisplayNameOrigin();
                    // Example: countNumber 5 becomes 4 and totalCount is set to 4. With
                    // countNumber 0, totalCount keeps whatever value it already had.
                    if (countNumber > 0) {
                        countNumber--;
                        this.fragment.totalCount = countNumber;
                    }
                    // Example: an origin name X with totalCount 4 becomes "X [4]"; with totalCount
                    // 0 or less, the plain origin name is kept.
                    if (this.fragment.totalCount > 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(displayNameOrigin);
                        sb.append(" [");
                        sb.append(this.fragment.totalCount);
                        sb.append(']');
                        displayNameOrigin = sb.toString();
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(displayNameOrigin, "nameMenu");
                    }
                    CountSpinnerAdapter spinnerAdapter3 = this.fragment.spinnerAdapter;
                    if (spinnerAdapter3 == null) {
                        Intrinsics.throwNpe();
                    }
                    List<SPSpinnerModel> list3 = spinnerAdapter3.items;
                    Spinner spinner4 = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spinner_category);
                    if (spinner4 == null) {
                        Intrinsics.throwNpe();
                    }
                    SPSpinnerModel selectedModel3 = (SPSpinnerModel) UiHelper.getSelectedListItem(spinner4, list3, "spSpinnerCategoryAdapter…y!!.selectedItemPosition]");
                    // The count and the label are written back to the same item, so the spinner
                    // shows matching numbers after notifyDataSetChanged.
                    selectedModel3.setCountNumber(this.fragment.totalCount);
                    CountSpinnerAdapter spinnerAdapter4 = this.fragment.spinnerAdapter;
                    if (spinnerAdapter4 == null) {
                        Intrinsics.throwNpe();
                    }
                    List<SPSpinnerModel> list4 = spinnerAdapter4.items;
                    Spinner spinner5 = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spinner_category);
                    if (spinner5 == null) {
                        Intrinsics.throwNpe();
                    }
                    SPSpinnerModel selectedModel4 = (SPSpinnerModel) UiHelper.getSelectedListItem(spinner5, list4, "spSpinnerCategoryAdapter…y!!.selectedItemPosition]");
                    selectedModel4.setDisplayName(displayNameOrigin);
                    ArrayAdapter spinnerAdapter5 = this.fragment.spinnerAdapter;
                    if (spinnerAdapter5 != null) {
                        spinnerAdapter5.notifyDataSetChanged();
                    }
                    // The task list is reloaded only when the selected category is TASK_FOLLOW.
                    this.fragment.loadTasks(true);
                }
                // This event is posted for every OK response, whatever category is selected, with
                // an empty string as its payload.
                EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
                // Adjust the TASK_FOLLOW category counter to the task's follow state
                boolean isFollowed = this.itemTask.isFollowed();
                CountSpinnerAdapter spinnerAdapter6 = this.fragment.spinnerAdapter;
                if (spinnerAdapter6 == null) {
                    Intrinsics.throwNpe();
                }
                for (SPSpinnerModel item : spinnerAdapter6.items) {
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    if (item.getCode2().equals("TASK_FOLLOW")) {
                        if (isFollowed) {
                            // Example: a counter of 3 becomes 4 when the task is followed and 2
                            // when it is not.
                            item.setCountNumber(item.getCountNumber() + 1);
                        } else {
                            item.setCountNumber(item.getCountNumber() - 1);
                        }
                    }
                }
                ArrayAdapter spinnerAdapter7 = this.fragment.spinnerAdapter;
                if (spinnerAdapter7 != null) {
                    spinnerAdapter7.notifyDataSetChanged();
                }
                // Returning here skips the warning toast that ends the method.
                return;
            }
        }
        // Reached when the parsed model is null, the status is not OK, or the fragment is not
        // visible.
        AppUtils.showInfoToast(this.fragment.contextDagger, LocalizedStrings.getLocalizedString(this.fragment.contextDagger, R.string.text_common_warning_xayraloi));
    }
}
