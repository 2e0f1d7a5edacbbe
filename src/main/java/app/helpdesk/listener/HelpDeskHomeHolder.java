/*
 * A ScrollToggleListener that keeps the HelpDeskHomeFragment whose top view the show and hide
 * animation listeners reach through holder.fragment.
 */
package app.helpdesk.listener;

import app.ui.common.ScrollToggleListener;

import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;

public class HelpDeskHomeHolder extends ScrollToggleListener {

	public final HelpDeskHomeFragment fragment;

	public HelpDeskHomeHolder(HelpDeskHomeFragment fragment) {
		this.fragment = fragment;
	}
}
