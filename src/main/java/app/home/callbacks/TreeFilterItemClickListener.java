/*
 * Icon click handler for HomeNewActivity. It records the clicked item's code as selectedModuleCode
 * and, when the activity already holds menuChildItems, opens the first of those items through
 * openMenuItem.
 */
package app.home.callbacks;

import app.adapter.TreeFilterIconAdapter;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.List;

public final class TreeFilterItemClickListener implements TreeFilterIconAdapter.OnIconClickListener {

    public final HomeNewActivity activity;

    public TreeFilterItemClickListener(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public void onIconClick(TreeFilterMenuIconModel treeFilterMenuIconModel, int i) {
        HomeNewActivity homeNewActivity = this.activity;
        if (treeFilterMenuIconModel == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        String code = treeFilterMenuIconModel.getCode();
        // A null clicked item or a null code throws before selectedModuleCode is changed, so the
        // activity keeps its previous selection.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(code, "dataBean!!.code");
        homeNewActivity.selectedModuleCode = code;
        HomeNewActivity homeNewActivity2 = this.activity;
        List menuChildItems = homeNewActivity2.menuChildItems;
        // Nothing is opened while menuChildItems is null; otherwise index 0 is opened whichever
        // icon was clicked, and an empty list makes get(0) throw IndexOutOfBoundsException.
        if (menuChildItems != null) {
            if (menuChildItems == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            homeNewActivity2.openMenuItem((TreeMenuItem) menuChildItems.get(0));
        }
    }
}
