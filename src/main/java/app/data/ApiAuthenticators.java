/*
 * Restores a server session when OkHttp calls its Authenticator after a failed response. The
 * nested authenticator reads the saved user name and password, starts a login through
 * SurePortalService.loginAccount2 and gives OkHttp a copy of the failed request to resend. The
 * login runs asynchronously, and authenticate returns without waiting for it. A failed login, or
 * missing credentials, clears the app's stored preferences through AppUtils.
 */
package app.data;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.LoginRequestModel;

import java.io.IOException;

import app.cache2.UserPrefs;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class ApiAuthenticators {
    public static class ReloadAuthenticator implements Authenticator {
        /**
         * Holds the application context rather than the one passed in, so this object can outlive
         * an Activity and still clear preferences later.
         */
        public Context appContext;

        public ReloadAuthenticator(Context context) {
            appContext = context.getApplicationContext();
        }

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            String userName = UserPrefs.getDataUserName();
            String password = UserPrefs.getDataPassword();
            // The trailing 1, 2 and 3 in these log lines mark which step ran: entry, login success
            // and missing credentials.
            Log.i("ReloadAPI", userName.concat(" ").concat("1"));
            if (!userName.equals("") && !password.equals("")) {
                LoginRequestModel loginRequest = new LoginRequestModel(userName, password, "");
                // subscribe returns at once; the login runs on an io thread and its callbacks
                // arrive on the main thread, after authenticate has already returned.
                SurePortalService.loginAccount2(appContext, loginRequest)
                        .subscribe(new Observer<EncryptedResponeModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                                Log.i("ReloadAPI", userName.concat(" ").concat("2"));
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any login error, whether network or server, clears preferences;
                                // the retry already handed to OkHttp is not cancelled.
                                AppUtils.clearPreferences(appContext);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                // An empty user name or password clears preferences, and no retry request is
                // returned.
                Log.i("ReloadAPI", userName.concat(" ").concat("3"));
                AppUtils.clearPreferences(appContext);
                return null;
            }
            // Never null here, so OkHttp retries while the re-login sets the new session
            // cookie; addHeader appends, so these headers repeat if already present.
            return response.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .build();
        }
    }
}
