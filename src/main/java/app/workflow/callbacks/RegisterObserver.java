/*
 * Handles the reply to a registration request from RegisterMisaTorActivity. It hides the progress
 * indicator, then parses the string with Gson into a MessageApiResponse. On an OK status it
 * returns RESULT_OK to the caller and finishes the activity.
 */
package app.workflow.callbacks;

import android.app.Activity;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class RegisterObserver implements Observer {
  private final RegisterMisaTorActivity activity;

  public RegisterObserver(RegisterMisaTorActivity activity) {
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
    // The indicator is hidden before parsing, so a reply that cannot be parsed still clears it.
    activity.hideProgress();
    final MessageApiResponse model = new Gson().fromJson(AppUtils.extractJson((String) s), MessageApiResponse.class);
    // A non-OK status leaves the activity open without any toast. Unlike the detail-screen
    // observers, this one does not check whether the activity is destroyed.
    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (e == null) {
      Intrinsics.checkNotNullParameter(null, "e");
      throw null;
    }
    // The error path only clears the indicator and shows no message.
    activity.hideProgress();
  }
}
