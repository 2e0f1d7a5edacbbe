/*
 * Handles the reply to a handle-task request from DetailMisaTorActivity. The string is parsed with
 * Gson into a MessageApiResponse. An OK status on a live activity shows the handled-success text
 * and reloads the document through refreshDetail. Any other status, a destroyed activity or a
 * stream error shows the api_error text. Messages come from activity.getString, and progress is
 * hidden last on both paths.
 */
package app.workflow.callbacks;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class HandleTaskObserver implements Observer {
  private final DetailMisaTorActivity activity;

  public HandleTaskObserver(DetailMisaTorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (d == null) {
      Intrinsics.checkNotNullParameter(null, "d");
      throw null;
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onNext(Object s) {
    if (s == null) {
      Intrinsics.checkNotNullParameter(null, "s");
      throw null;
    }
    // A null parse result makes checkExpressionValueIsNotNull throw, so no toast appears and
    // hideProgress is skipped.
    MessageApiResponse model = new Gson().fromJson(app.util.AppUtils.extractJson((String) s), MessageApiResponse.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "model");
    // A destroyed activity takes the else branch, so it shows api_error instead of refreshing.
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
      Intrinsics.checkNotNullParameter(null, "e");
      throw null;
    }
    AppUtils.showShortToast(activity.appContext,
        activity.getString(R.string.api_error));
    activity.hideProgress();
  }
}
