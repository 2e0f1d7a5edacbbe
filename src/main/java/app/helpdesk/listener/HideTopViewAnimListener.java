/*
 * Hides the home fragment's top view once a hide animation ends. The work is posted on the view
 * itself, 100 ms later, and the view is reached through the holder's fragment.
 */
package app.helpdesk.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopViewAnimListener extends AnimatorListenerAdapter {
	public final HelpDeskHomeHolder holder;

	public HideTopViewAnimListener(HelpDeskHomeHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The delay runs on the view's own message queue, so the hiding happens on the UI thread
		// after the animator has finished.
		holder.fragment.hd_top_view.postDelayed(new Runnable() {
			@Override
			public void run() {
				holder.fragment.hd_top_view.setVisibility(View.GONE);
				// The view becomes GONE, and any animation still attached to it is then cleared.
				holder.fragment.hd_top_view.clearAnimation();
			}
		}, 100);
	}
}
