/*
 * Captures List<TripModel> as a runtime Type through its generic supertype, so Gson can parse a
 * JSON array into trip models.
 */
package app.businesstrip.presenter;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TripListTypeToken extends TypeToken<List<TripModel>> {
    public TripListTypeToken(TripListSubscriber subscriber) {
    }
}
