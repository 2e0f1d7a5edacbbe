/*
 * Makes the home fragment's top view visible 100 ms after a show animation ends, posting the
 * change on the view's own queue.
 */
package app.helpdesk.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowTopViewAnimListener extends AnimatorListenerAdapter {
	public final HelpDeskHomeHolder holder;

	public ShowTopViewAnimListener(HelpDeskHomeHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The view is reached through the holder's fragment. Unlike hiding, showing does not clear
		// the view's animation.
		holder.fragment.hd_top_view.postDelayed(new Runnable() {
			@Override
			public void run() {
				holder.fragment.hd_top_view.setVisibility(View.VISIBLE);
			}
		}, 100);
	}
}
