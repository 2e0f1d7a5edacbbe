/*
 * Handles the header of a TaskMemberFragment. Picking a menu item does nothing beyond a null
 * check, while the header action returns the fragment's member list to the calling activity as
 * RESULT_OK and then finishes that activity.
 */
package app.task.member;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class MemberHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final TaskMemberFragment fragment;

    public MemberHeaderListener(TaskMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ActionItem actionItem) {
        if (actionItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onHeaderAction() {
        Intent intent = new Intent();
        // The list goes back under the same LIST_MEMBER_TASK key that MemberClickListener uses for
        // the child's arguments.
        intent.putParcelableArrayListExtra("LIST_MEMBER_TASK", this.fragment.members);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // The result has to be set before finish() for the caller to
            // receive it.
            activity.setResult(Activity.RESULT_OK, intent);
            // The activity is fetched again before finish(); if it is missing at either point, the
            // method throws.
            Activity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
