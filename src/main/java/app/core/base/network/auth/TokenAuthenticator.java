package app.core.base.network.auth;

import android.content.Context;

import app.data.ApiAuthenticators;

/**
 * The authenticator every Retrofit client installs: on HTTP 401 it logs in again with the stored
 * user name and password (app.data.ApiAuthenticators.ReloadAuthenticator does the work).
 */
public class TokenAuthenticator extends ApiAuthenticators.ReloadAuthenticator {
    public TokenAuthenticator(Context context) {
        super(context);
    }
}
