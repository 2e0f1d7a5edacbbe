/*
 * Header callbacks for a member selection screen. The header action confirms the choice: if any
 * entry in the fragment's selectedItems has isActionOne set, the whole list goes to the target
 * fragment's onActivityResult. It is sent with the target request code and result -1, which equals
 * Activity.RESULT_OK, and this screen is then popped. With nothing chosen, a toast is shown whose
 * text depends on isAssign. Item selection only checks its argument for null.
 */
package app.task.member;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.task.widgets.menu.ActionItem;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterHeaderListener implements SpHeaderAdv.OnSpHeaderListener {

    public final MemberTaskFragment fragment;

    public FilterHeaderListener(MemberTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderAction() {
        boolean hasChecked = false;
        ArrayList<ListFilterTreeUserDepartmentModel> arrayList = fragment.selectedItems;
        if (arrayList == null) {
            throw null;
        }
        // Stops at the first checked entry. An empty list counts as nothing chosen.
        Iterator<ListFilterTreeUserDepartmentModel> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ListFilterTreeUserDepartmentModel item = it.next();
            if (item.isActionOne()) {
                hasChecked = true;
                break;
            }
        }
        if (hasChecked) {
            // The intent is never started; it only carries the list extra to the target's
            // onActivityResult.
            Intent intent = new Intent(fragment.getContext(), MemberTaskFragment.class);
            intent.putParcelableArrayListExtra("LIST_MEMBER_TASK", fragment.selectedItems);
            Fragment targetFragment = fragment.getTargetFragment();
            if (targetFragment != null) {
                // The result is delivered before popBackStack, while this fragment still exists. A
                // missing target or fragment manager throws a NullPointerException.
                targetFragment.onActivityResult(fragment.getTargetRequestCode(), -1, intent);
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else if (fragment.isAssign) {
            AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_homenew_not_choose_user_admin));
        } else {
            AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_homenew_not_choose_user_manager));
        }
    }

    @Override
    public void onItemSelected(ActionItem actionItem) {
        if (actionItem == null) {
            throw null;
        }
    }
}
