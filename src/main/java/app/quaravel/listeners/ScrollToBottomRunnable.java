/*
 * Smoothly scrolls BelneTecActionActivity's scrollView to the bottom edge of its first child.
 * getChildAt(0) returns null on an empty scroll view, so a child must exist when this runs.
 */
package app.quaravel.listeners;

import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

public class ScrollToBottomRunnable
		implements Runnable
{
	public final BelneTecActionActivity activity;

	public ScrollToBottomRunnable(BelneTecActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.smoothScrollTo(
				0,
				activity.scrollView.getChildAt(0).getBottom()
		);
	}
}
