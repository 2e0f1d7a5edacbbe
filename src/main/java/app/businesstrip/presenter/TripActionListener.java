package app.businesstrip.presenter;

import java.util.Date;

/**
 * Actions of the trip detail presenter: save, create, change status and set the date range.
 */
public interface TripActionListener {
    void saveTrip(String actionCode);

    void createTrip();

    void changeStatus(String nextStateCode);

    void setDateRange(Date fromDate, Date toDate);
}
