/*
 * Handles the reply to saving or submitting a document from RegisterMisaTorActivity. The isSave
 * flag, chosen at construction, picks which success text appears. The reply is parsed with Gson
 * into a CrudDocumentResponse. On an OK status the activity returns RESULT_OK with an empty Intent
 * and finishes; otherwise, or on a stream error, a generic warning toast is shown. Progress is
 * hidden first on both the reply and error paths.
 */
package app.workflow.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.CrudDocumentResponse;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Save/Submit document
 */
public final class SaveDocumentObserver implements Observer {
  private final RegisterMisaTorActivity activity;
  /**
   * A true value shows the saved-success text and false shows the sent-success text. It changes
   * nothing else.
   */
  private final boolean isSave;

  public SaveDocumentObserver(RegisterMisaTorActivity activity, boolean isSave) {
    this.activity = activity;
    this.isSave = isSave;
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
    // The indicator is hidden before parsing, so a reply that fails to parse still clears it.
    activity.hideProgress();
    final CrudDocumentResponse model = new Gson().fromJson(app.util.AppUtils.extractJson((String) s), CrudDocumentResponse.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "model");
    // This observer does not check whether the activity is destroyed, so an OK reply always sets
    // the result and finishes.
    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK) {
      Intent intent = new Intent();
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
      // The toast is raised through appContext after finish() has already been called.
      AppUtils.showShortToast(activity.appContext, isSave
          ? app.util.LocalizedStrings.getLocalizedString(activity.appContext,
          R.string.text_workflow_registerbs_luuchukythanhcong
      )
          : app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_workflow_registerbs_guichukythanhcong
      ));
    } else {
      AppUtils.showShortToast(activity.appContext,
          app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }
  }

  @Override
  public void onError(Throwable e) {
    if (e == null) {
      Intrinsics.checkNotNullParameter(null, "e");
      throw null;
    }
    activity.hideProgress();
    AppUtils.showShortToast(activity.appContext,
        app.util.LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
  }
}
