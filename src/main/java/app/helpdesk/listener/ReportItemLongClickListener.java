/*
 * Opens ZoomActivity on a long press, passing the report content stored at this item's position in
 * the fragment's pageContents.
 */
package app.helpdesk.listener;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.brarozo.sureportal.app.helpdesk.view.ZoomActivity;

public class ReportItemLongClickListener implements View.OnLongClickListener {
	public final HelpDeskReportMainFragment fragment;
	public final int position;

	public ReportItemLongClickListener(HelpDeskReportMainFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), ZoomActivity.class);
		// The position is fixed when the listener is built, so pageContents must still hold this
		// item at that index.
		intent.putExtra("data", fragment.pageContents.get(position));
		fragment.startActivity(intent);
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
