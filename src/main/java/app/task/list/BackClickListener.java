/*
 * Handles a click on the back button of a TrackingTaskFragment. It pops the top entry from that
 * fragment's child back stack and then updates the back bar from the child fragment list. With two
 * or fewer child fragments the bar is hidden; otherwise the bar's title shows the tag of the
 * second-to-last child.
 */
package app.task.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;

public final class BackClickListener implements View.OnClickListener {
    public final TrackingTaskFragment fragment;

    public BackClickListener(TrackingTaskFragment trackingTaskFragment) {
        this.fragment = trackingTaskFragment;
    }

    @Override
    public final void onClick(View view) {
        // popBackStack is asynchronous, so the fragment list read below can still hold the entry
        // being popped; the size check and index use the list as it stands at this moment.
        this.fragment.getChildFragmentManager().popBackStack();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkParameterIsNotNull(childFragmentManager, "childFragmentManager");
        if (childFragmentManager.getFragments().size() <= 2) {
            RelativeLayout relativeLayout = (RelativeLayout) this.fragment._$_findCachedViewById(ViewIds.layoutBack);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutBack");
            relativeLayout.setVisibility(View.GONE);
            return;
        }
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.textNameTaskBack);
        FragmentManager childFragmentManager2 = this.fragment.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager2, "childFragmentManager");
        List<Fragment> fragments = childFragmentManager2.getFragments();
        FragmentManager childFragmentManager3 = this.fragment.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager3, "childFragmentManager");
        // Example: with four child fragments, index 2 is read, which is the one before the last.
        // Its tag is the task name given to it when onMessageEvent added it.
        Object obj = fragments.get(childFragmentManager3.getFragments().size() - 2);
        Intrinsics.checkExpressionValueIsNotNull(obj, "childFragmentManager.fra…nager.fragments.size - 2)");
        textView.setText(((Fragment) obj).getTag());
    }
}
