/*
 * Runs trip detail work for CreateBusinessTripActivity when a pager page is selected. Page 0
 * collects the form data into the presenter's trip and then shows its process, and it does nothing
 * if no trip is held yet. Page 1 builds a BusinessTripApi on the user's server name plus the
 * mobileapis/ path and fetches the workflow for the BusinessId intent extra. That result goes to
 * WorkflowInfoSubscriber on the main thread, and other positions do nothing.
 */
package app.businesstrip.view;

import androidx.viewpager.widget.ViewPager;

import app.businesstrip.presenter.TripDetailPresenter;
import app.businesstrip.presenter.WorkflowInfoSubscriber;

import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import app.network2.ApiHelper;

/**
 * Responds to onPageSelected with a position. Position 0 redraws the process list, and position 1 requests the
 * workflow.
 */
public class TripPagerListener implements ViewPager.OnPageChangeListener {
    public final CreateBusinessTripActivity activity;

    public TripPagerListener(CreateBusinessTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:

                activity.getIntent()
                        .getStringExtra("BusinessId");
                TripDetailPresenter presenter = (TripDetailPresenter) activity.presenter;
                // The redraw is skipped while the presenter holds no trip.
                if(presenter.trip != null) {
                    presenter.collectFormData();
                    presenter.view.showProcess(presenter.trip.getTSTripProcess());
                }
                break;
            case 1:
                // Load the workflow of the current request
                String requestId = activity.getIntent()
                        .getStringExtra("BusinessId");
                TripDetailPresenter presenter2 = (TripDetailPresenter) activity.presenter;
                // A new Retrofit service is built on every selection of page 1, so each visit
                // requests the workflow again.
                BusinessTripApi api = ApiHelper
                        .createRetrofit(presenter2.context, app.cache2.UserPrefs.getServerName() + "mobileapis/")
                        .create(BusinessTripApi.class);
                api.getWorkflowInfoByRequestId(requestId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WorkflowInfoSubscriber(presenter2));

                break;
        }
    }
}
