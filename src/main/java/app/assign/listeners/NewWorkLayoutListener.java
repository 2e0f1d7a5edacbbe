/*
 * Watches layout changes on the new-work screen to detect the soft keyboard. When the keyboard
 * appears while the category chips have focus, the scroll view moves to the bottom so the chips
 * stay in view.
 */
package app.assign.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brarozo.sureportal.app.assign.NewWorkActivity;

public final class NewWorkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewWorkActivity activity;

    @Override
    public final void onGlobalLayout() {
        assert activity.relativeLayoutRootView != null;
        View rootView = activity.relativeLayoutRootView.getRootView();
        Intrinsics.checkExpressionValueIsNotNull(rootView, "relativeLayoutRootView!!.rootView");
        int rootViewHeight = rootView.getHeight();

        assert activity.relativeLayoutRootView != null;
        // The difference is the full root view height minus the activity's root layout height, in
        // pixels; for example, 1920 minus 1100 gives 820, which is above the 100 threshold.
        int heightDiff = rootViewHeight - activity.relativeLayoutRootView.getHeight();

        // A large height difference means the soft keyboard is shown
        if (heightDiff > 100) {
            assert activity.categoryChips != null;
            if (activity.categoryChips.hasFocus()) {
                assert activity.scrollView != null;
                assert activity.scrollView != null;
                // Scrolling to the bottom edge of the scroll view's first child reaches the end of
                // its content.
                activity.scrollView.smoothScrollTo(0, activity.scrollView.getChildAt(0).getBottom());
            }
        }
    }

    public NewWorkLayoutListener(NewWorkActivity activity) {
        this.activity = activity;
    }
}
