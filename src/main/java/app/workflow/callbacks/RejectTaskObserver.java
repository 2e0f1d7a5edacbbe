/*
 * Handles the reply to a reject request from DetailMisaTorActivity. The raw string goes through
 * extractJson and Gson into a MessageApiResponse. An OK status on a live activity shows the
 * reject-success text and calls refreshDetail to reload the document. A non-OK status, a destroyed
 * activity or a stream error shows the generic warning toast. The progress indicator is hidden at
 * the end of both the reply path and the error path.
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

public final class RejectTaskObserver implements Observer {
  private final DetailMisaTorActivity activity;

  public RejectTaskObserver(DetailMisaTorActivity activity) {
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
    // A null parse result makes the next check throw, and then neither toast nor hideProgress
    // runs.
    MessageApiResponse model = new Gson().fromJson(app.util.AppUtils.extractJson((String) s), MessageApiResponse.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "model");
    // STATUS_OK must be non-null and equal the parsed status, and the activity must be alive.
    // Failing any one of these leads to the warning toast.
    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK && !activity.isDestroyed()) {
      AppUtils.showShortToast(activity.appContext,
          app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_workflow_detailbs_tuchoithanhcong
          ));
      DetailMisaTorActivity.refreshDetail(activity);
    } else {
      AppUtils.showShortToast(activity.appContext,
          app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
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
        app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    activity.hideProgress();
  }
}
