/*
 * Runs on every global layout pass of ReviewAssignActivity. While the soft keyboard seems open and
 * the chips input has focus, it scrolls the form to its bottom so the chips input stays in view,
 * inferring the keyboard from a height comparison of two views.
 */
package app.assign.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.welvorio.spchipinput.ChipsInput;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ReviewAssignActivity activity;

    public KeyboardScrollListener(final ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = ((RelativeLayout) activity.findCachedView(ViewIds.rootView)).getRootView();
        // With a 1920 px root view and a 1200 px root layout the difference is 720, above the 100
        // px threshold.
        int heightDiff = rootView.getHeight() - ((RelativeLayout) activity.findCachedView(ViewIds.rootView)).getHeight();
        // a large height difference means the soft keyboard is shown
        if (heightDiff > 100) {
            ChipsInput chipsInput = (ChipsInput) activity.findCachedView(ViewIds.chips_input_type_work);

            if (chipsInput.hasFocus()) {
                ScrollView sv = (ScrollView) activity.findCachedView(ViewIds.scrollView);
                sv.smoothScrollTo(0, sv.getChildAt(0).getBottom());
            }
        }
    }
}
