package app.workflow.callbacks;

import android.app.Activity;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

/**
 * Finishes the register screen with RESULT_OK on an OK status. Other replies and errors only hide
 * progress and show no message.
 */
public final class RegisterObserver implements a1.c.s {
  private final RegisterMisaTorActivity activity;

  public RegisterObserver(RegisterMisaTorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(a1.c.y.b d) {
    if (d == null) {
      b1.o.c.g.a("d");
      throw null;
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onNext(Object s) {
    if (s == null) {
      b1.o.c.g.a("s");
      throw null;
    }
    // Progress is hidden before parsing, so a parse failure cannot leave the indicator showing.
    activity.hideProgress();
    final MessageApiResponse model = new Gson().fromJson(AppUtils.extractJson((String) s), MessageApiResponse.class);
    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (e == null) {
      b1.o.c.g.a("e");
      throw null;
    }
    activity.hideProgress();
  }
}
