/*
 * Loads content for the tab selected in the create-request pager. Page 0 shows the process list of
 * the presenter's current leave request, if one exists. Page 1 reads the request id from the
 * "LeaveRequestParams" intent extra and builds a Retrofit TimeSheetApi on the stored server name
 * plus "mobileapis/". It fetches workflow info on the io scheduler and delivers it on the main
 * thread to a WorkFlowInfoObserver bound to the presenter. Other positions and scroll events are
 * ignored.
 */
package timesheet.leaverequest.listeners;

import androidx.viewpager.widget.ViewPager;

import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;
import app.timesheet.leaverequest.presenter.WorkFlowInfoObserver;

import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import app.network2.ApiHelper;

public class LeavePageChangeListener implements ViewPager.OnPageChangeListener {
	public final CreateLeaveRequestActivity activity;

	public LeavePageChangeListener(CreateLeaveRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
			case 0: {
				activity.getIntent().getStringExtra("LeaveRequestParams");
				LeaveRequestPresenter presenter = activity.presenter;
				LeaveRequestModel leaveRequest = presenter.leaveRequest;
				if (leaveRequest != null) {
					presenter.view.showLeaveProcesses(leaveRequest.getTSLeaveProcess());
				}
				break;
			}
			case 1: {
				// getStringExtra returns null when the extra is absent, and that null is passed on
				// as the request id.
				String requestId = activity.getIntent().getStringExtra("LeaveRequestParams");
				LeaveRequestPresenter presenter = activity.presenter;
				// A new Retrofit client and request are created each time page 1 is selected, so
				// switching back and forth repeats the fetch.
				ApiHelper.createRetrofit(presenter.context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class)
						.getWorkflowInfoByRequestId(requestId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(new WorkFlowInfoObserver(presenter));
				break;
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
