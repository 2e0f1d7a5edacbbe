package app.helpdesk.listener;

import app.ui.common.ProgressView;

/**
 * Adds the reload of every report to ProgressView.
 */
public interface HelpDeskReportView extends ProgressView {
    void reloadReports(boolean refresh);
}
