/*
 * Logout button handler for HomeNewActivity. A click opens a localized confirm dialog. Confirming
 * shows progress, asks the server through SurePortalService.removeDeviceInfo2 to drop this
 * device's Firebase token, and logs the user out. Cancelling only dismisses the dialog through the
 * shared LogoutDialogDismissListener.
 */
package app.home.callbacks;

import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.RemoveDeviceInfoRequest;

import app.data.SurePortalService;
import app.util.LocalizedStrings;

public final class LogoutClickListener implements View.OnClickListener {
    public final HomeNewActivity activity;

    @Override
    public final void onClick(View it) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this.activity);
        // All three dialog texts are looked up through LocalizedStrings with the activity's
        // appContext.
        dialogBuilder.content(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_home_main_bancochacmuondangxuat));
        dialogBuilder.positiveText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_home_main_dongy));
        dialogBuilder.negativeText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_home_main_huy));
        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(MaterialDialog dialog, DialogAction which) {
                // Both callback arguments are checked for null and rejected with a
                // NullPointerException before any work starts.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                } else if (which == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "which");
                    throw null;
                } else {
                    LogoutClickListener.this.activity.showProgress();
                    // Unregister this device's push token on the server before logging out.
                    String firebaseToken = com.orhanobut.hawk.Hawk.get("TOKEN_FIREBASE", "");
                    // The removal result reaches only the observer below, which logs a success
                    // line and drops errors without any feedback to the user.
                    SurePortalService.removeDeviceInfo2(LogoutClickListener.this.activity.appContext, new RemoveDeviceInfoRequest(firebaseToken))
                            .subscribe(new io.reactivex.Observer() {
                                @Override
                                public void onError(Throwable e) {
                                    if (e == null) {
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
                                        throw null;
                                    }
                                }

                                @Override
                                public void onNext(Object value) {
                                    EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
                                    if (encryptedResponeModel == null) {
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
                                        throw null;
                                    } else {
                                        // The destroyed check keeps the success line from being
                                        // logged after the activity is gone.
                                        if (!LogoutClickListener.this.activity.isDestroyed()) {
                                            Log.i("HomeMain", "Remove device success !");
                                        }

                                    }
                                }

                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    if (d == null) {
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
                                        throw null;
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // logout() is called right after subscribing, not from the observer, so
                    // logging out goes ahead whether the removal succeeds, fails or is still
                    // pending.
                    LogoutClickListener.this.activity.logout();
                }
            }
        });
        // The negative button uses one shared, stateless dismiss callback.
        dialogBuilder.onNegative(LogoutDialogDismissListener.INSTANCE);
        dialogBuilder.show();
    }

    public LogoutClickListener(HomeNewActivity activity) {
        this.activity = activity;
    }

}
