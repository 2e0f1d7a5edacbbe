/*
 * Smooth-scrolls the register fragment's scroll view to the bottom of its first child. A missing
 * scroll view throws NullPointerException.
 */
package app.ui.misator;

import app.resources.ViewIds;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {

    public final MisaTorRegisterFragment fragment;

    public ScrollToBottomRunnable(MisaTorRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NestedScrollView nestedScrollView = (NestedScrollView) this.fragment.findCachedViewById(ViewIds.scroll_view);
        if (nestedScrollView != null) {
            NestedScrollView nestedScrollView2 = (NestedScrollView) this.fragment.findCachedViewById(ViewIds.scroll_view);
            if (nestedScrollView2 != null) {
                // The child's bottom edge is the target offset. For example, a content child whose
                // bottom is at 2400 pixels gives smoothScrollTo(0, 2400). The view must have at
                // least one child.
                nestedScrollView.smoothScrollTo(0, nestedScrollView2.getChildAt(0).getBottom());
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
