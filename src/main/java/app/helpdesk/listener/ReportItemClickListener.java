/*
 * Reloads one report on click after dropping its cached copy. The cache key comes from the
 * fragment's HelpDeskReportPresenter for the position fixed at construction.
 */
package app.helpdesk.listener;

import android.view.View;

import app.cache2.UserPrefs;
import app.helpdesk.presenter.HelpDeskReportPresenter;

import com.brarozo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;

public class ReportItemClickListener implements View.OnClickListener {
	public final HelpDeskReportMainFragment fragment;
	public final int position;

	public ReportItemClickListener(HelpDeskReportMainFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		HelpDeskReportPresenter presenter = (HelpDeskReportPresenter) fragment.presenter;
		// The key is derived from the position, so each report item clears only its own entry in
		// the HELPDESK_REPORT_CACHE preferences.
		String report = presenter.buildCacheKey(position);
		// drop the cached chart of this report
		UserPrefs.removePreference(presenter.context, "HELPDESK_REPORT_CACHE", report);
		// The entry is removed before loadReport runs, so any cache lookup during the reload finds
		// nothing for this report.
		fragment.loadReport(position);
	}
}
