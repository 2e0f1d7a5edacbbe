/*
 * Header callback for TrackingWorkflowDocumentFragment. The header action pops the fragment's back
 * stack, which leaves the screen. Menu item selection only null-checks the item and does nothing
 * more.
 */
package app.task.member;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final TrackingWorkflowDocumentFragment fragment;

    public TrackingHeaderListener(TrackingWorkflowDocumentFragment trackingWorkflowDocumentFragment) {
        this.fragment = trackingWorkflowDocumentFragment;
    }

    @Override
    public void onHeaderAction() {
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            // Throws if the fragment no longer has a FragmentManager.
            fragmentManager.popBackStack();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onItemSelected(ActionItem actionItem) {
        // A null item throws; a non-null item is accepted with no effect.
        if (actionItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
