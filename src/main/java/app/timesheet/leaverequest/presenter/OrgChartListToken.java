package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OrgChartListToken extends TypeToken<List<OrgChartModel>> {
  /**
   * Subclassing lets Gson read List<OrgChartModel>; the constructor argument is unused.
   */
  public OrgChartListToken(Observer observer) {
  }
}
