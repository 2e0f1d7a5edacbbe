/*
 * Redraws the process history when the CreateTicketActivity pager switches to its first page. The
 * history comes from the activity's presenter, which must be a HelpDeskPresenter.
 */
package app.helpdesk.listener;

import androidx.viewpager.widget.ViewPager;

import app.helpdesk.presenter.HelpDeskPresenter;

import com.brarozo.sureportal.app.helpdesk.view.CreateTicketActivity;

/**
 * Only onPageSelected with position 0 does any work. The other two callbacks are empty.
 */
public class HistoryPageListener implements ViewPager.OnPageChangeListener {

	public final CreateTicketActivity activity;

	public HistoryPageListener(CreateTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Position 0 is the history page, and other pages are left to their own code.
		if (position == 0) {
			HelpDeskPresenter presenter = (HelpDeskPresenter) activity.ticketPresenter;
			// presenter.ticket is used without a null check, so a ticket must be loaded before
			// page 0 can be selected.
			presenter.view.showProcessHistory(presenter.ticket.getHDProcessHistory());
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
