/*
 * Captures List<TripOrgModel> as a runtime Type through its generic supertype, so Gson can parse a
 * JSON array into organization models.
 */
package app.businesstrip.presenter;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TripOrgTypeToken extends TypeToken<List<TripOrgModel>> {
    public TripOrgTypeToken(TripOrgSubscriber subscriber) {
    }
}
