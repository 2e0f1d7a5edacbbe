package app.businesstrip.presenter;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import java.util.List;

/**
 * Data calls of the trip list presenter: load pages, update one trip and keep the first page cached.
 */
public interface TripDataListener {
    void loadTrips(boolean refresh);

    void removeCache();

    void updateTripStatus(String tripId, String selectedComment, String statusCode);

    void refreshTrip(String tripId);

    void cacheTrips(List<TripModel> data);
}
