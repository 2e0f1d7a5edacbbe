package app.workflow.callbacks;

import android.animation.ObjectAnimator;

import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;

/**
 * Task to animate the scrollView of the activity to its bottom.
 */
public class ScrollToBottomTask implements Runnable {
	public final ApproveSignMisaTorActivity activity;

	public ScrollToBottomTask(ApproveSignMisaTorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Animates scrollY from the current offset to the end of the content, so the scroll starts where the
		// view already is, and takes two seconds.
		ObjectAnimator animator = ObjectAnimator.ofInt(activity.scrollView, "scrollY",
				activity.scrollView.getScrollY(),
				activity.scrollView.getChildAt(0).getBottom() + activity.scrollView.getPaddingBottom()
						- activity.scrollView.getHeight());
		animator.setDuration(2000);
		animator.start();
	}
}
