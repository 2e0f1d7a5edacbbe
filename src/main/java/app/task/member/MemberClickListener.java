/*
 * Opens a MemberTaskFragment in the layout_member container when the bound view is clicked,
 * passing it the TaskMemberFragment's current member list and assign mode.
 */
package app.task.member;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;

import app.text.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MemberClickListener implements View.OnClickListener {
    public final TaskMemberFragment fragment;

    public MemberClickListener(TaskMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment memberTaskFragment = new MemberTaskFragment();
        Bundle bundle = new Bundle();
        // Both arguments are read at click time, so the child sees members and assignMode as they
        // stand at that moment.
        bundle.putParcelableArrayList("LIST_MEMBER_TASK", this.fragment.members);
        bundle.putBoolean("IS_ASSIGN", this.fragment.assignMode);
        memberTaskFragment.setArguments(bundle);
        // Making the member fragment the target, with request code 256, lets the child address its
        // result back to it.
        memberTaskFragment.setTargetFragment(this.fragment, 256);
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transition = UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
            transition.add(R.id.layout_member, memberTaskFragment, "ListMemberTaskFragment");
            // The back-stack entry lets the back button remove the child and return to the member
            // screen; a null FragmentManager ends in throwNpe instead.
            transition.addToBackStack("MemberFragment");
            transition.commit();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
