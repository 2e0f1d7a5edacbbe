package app.workflow.callbacks;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

/**
 * Observer for the handle request. Its messages come from activity.getString, not
 * LocalizedStrings. Every reply or error ends by hiding progress.
 */
public final class HandleTaskObserver implements a1.c.s {
  private final DetailMisaTorActivity activity;

  public HandleTaskObserver(DetailMisaTorActivity activity) {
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
    // The emitted value must be a String. It is cast and passed through extractJson before
    // parsing.
    MessageApiResponse model = new Gson().fromJson(app.util.AppUtils.extractJson((String) s), MessageApiResponse.class);
    b1.o.c.g.a((Object) model, "model");
    // Only an OK status on a live activity reloads the detail. Anything else shows the api_error
    // toast.
    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK && !activity.isDestroyed()) {
      AppUtils.showShortToast(activity.appContext,
          activity.getString(R.string.text_workflow_handlebs_xulythanhcong));
      DetailMisaTorActivity.refreshDetail(activity);
    } else {
      AppUtils.showShortToast(activity.appContext,
          activity.getString(R.string.api_error));
    }
    activity.hideProgress();
  }

  @Override
  public void onError(Throwable e) {
    if (e == null) {
      b1.o.c.g.a("e");
      throw null;
    }
    // A failed request shows the same api_error toast as a non-OK reply.
    AppUtils.showShortToast(activity.appContext,
        activity.getString(R.string.api_error));
    activity.hideProgress();
  }
}
