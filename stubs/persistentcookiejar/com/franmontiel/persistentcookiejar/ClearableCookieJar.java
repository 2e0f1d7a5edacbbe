// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (PersistentCookieJar; not served
// by any registry): an OkHttp cookie jar that can forget every cookie.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();
}
