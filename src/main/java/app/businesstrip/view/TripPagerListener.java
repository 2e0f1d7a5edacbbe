package app.businesstrip.view;

import androidx.viewpager.widget.ViewPager;

import app.businesstrip.presenter.TripDetailPresenter;
import app.businesstrip.presenter.WorkflowInfoSubscriber;

import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import app.network2.x;

/**
 * Responds to b with a position. Position 0 redraws the process list, and position 1 requests the
 * workflow.
 */
public class TripPagerListener implements ViewPager.j {
    public final CreateBusinessTripActivity activity;

    public TripPagerListener(CreateBusinessTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) { }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void b(int position) {
        switch (position) {
            case 0:

                activity.getIntent()
                        .getStringExtra("BusinessId");
                TripDetailPresenter presenter = (TripDetailPresenter) activity.presenter7;
                // Skipped until the trip has loaded, because the process list comes from it.
                if(presenter.trip != null) {
                    presenter.collectFormData();
                    presenter.view.showProcess(presenter.trip.getTSTripProcess());
                }
                break;
            case 1:
                // Load the workflow of the current request
                String requestId2 = activity.getIntent()
                        .getStringExtra("BusinessId");
                TripDetailPresenter presenter2 = (TripDetailPresenter) activity.presenter7;
                // A new request is made every time position 1 arrives. No earlier result is
                // reused.
                BusinessTripApi api = x
                        .a(presenter2.context, "http://sandbox.example/mobileapis/")
                        .create(BusinessTripApi.class);
                api.getWorkflowInfoByRequestId(requestId2)
                        .subscribeOn(a1.c.d0.b.b())
                        .observeOn(a1.c.x.a.a_2.a())
                        .subscribe(new WorkflowInfoSubscriber(presenter2));

                break;
        }
    }
}
