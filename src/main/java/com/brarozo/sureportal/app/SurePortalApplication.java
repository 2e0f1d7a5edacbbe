/*
 * Process-wide setup that runs once when the app starts, before any activity. attachBaseContext
 * enables multidex, then onCreate builds the dependency component and injects this object, sets
 * Glide's view tag id, starts crash reporting, sets the default Realm database, builds an OkHttp
 * setup for the file downloader, initialises Hawk storage and registers a connectivity receiver.
 * The order matters wherever a library must be initialised before its first use, as with
 * Realm.init before its configuration and Glide's tag id before any view target exists. The built
 * component is kept in a public field that the rest of the app reads through getComponent.
 */
package com.brarozo.sureportal.app;

import app.main.core.inject.AppComponent;
import app.main.core.inject.AppModule;
import app.main.core.inject.ComponentProvider;
import app.common.codes.ResponseCodes;

import com.bumptech.glide.request.target.ViewTarget;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.brarozo.sureportal.R;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import androidx.appcompat.app.AppCompatDelegate;

public class SurePortalApplication extends Application {


    static {

        // Runs once at class load, so on API 19 and lower AppCompat can inflate vector drawables
        // from resources before any activity is created.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }

    }

    /**
     * Set in onCreate and null until then, so getComponent returns a usable value only after the
     * application has been created.
     */
    public ComponentProvider component;

    public ComponentProvider getComponent() {
        return component;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed right after the base context is attached so classes in secondary dex files can
        // load before onCreate runs.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context carries the manifest's theme (AppTheme), so views inflated on it (PowerMenu rows)
        // resolve the theme's attributes.
        setTheme(getApplicationInfo().theme);

        AppComponent.Builder componentBuilder = AppComponent.builder();
        componentBuilder.appModule(new AppModule(this));
        // The component is stored in the field before inject, so the injection and any later
        // getComponent call see the same instance.
        component = componentBuilder.build();
        ((AppComponent) component).inject(this);

        // Glide accepts a custom tag id only before its first ViewTarget exists, so it is set here
        // ahead of every image load.
        ViewTarget.setTagId(R.id.glide_tag);

        Fabric.Builder fabricBuilder = new Fabric.Builder(this);
        fabricBuilder.kits(new Kit[]{new Crashlytics()});
        fabricBuilder.debuggable(false);
        // Crashlytics is started with debug logging turned off.
        Fabric.with(fabricBuilder.build());

        Realm.init(this);

        RealmConfiguration.Builder realmConfigBuilder = new RealmConfiguration.Builder();
        realmConfigBuilder.name("sureportal.realm");
        // Schema version 9 with deleteRealmIfMigrationNeeded means a stored file with another
        // schema is deleted and recreated instead of migrated, so local Realm data is lost on a
        // schema change.
        realmConfigBuilder.schemaVersion(9L);
        realmConfigBuilder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(realmConfigBuilder.build());

        // a.r.a.a_2.a(); an unidentified library's no-argument init (no library serves it)

        try {
            // Cookies are persisted in SharedPreferences, so session cookies survive process
            // restarts for requests made through this client.
            PersistentCookieJar persistentCookieJar = new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(getApplicationContext()));
            // Use the platform's default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(persistentCookieJar); // add another cookies handler
            // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
            builder.connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS);
            // The first trust manager from the default factory is passed along with the socket
            // factory, since OkHttp needs the X509TrustManager that backs it.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // Every request sent through this client gets JSON Accept and Content-Type headers
            // added.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return  chain.proceed(chain.request().newBuilder().addHeader("Accept", "application/json").addHeader("Content-Type", "application/json").build());
                }
            });
            // The configured builder, not a built client, goes to FileDownloader's OkHttp3
            // connection creator, so downloads use this cookie jar, timeout, TLS setup and header
            // interceptor.
            FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(
                    new cn.dreamtobe.filedownloader.OkHttp3Connection.Creator(builder));
        } catch (Exception e) {
        }

        // Hawk must be initialised before any read or write through it.
        Hawk.init(this).build();

        // connectivity changes reach NetworkStateReceiver only when it is registered at run time (API 24+)
        registerReceiver(new com.brarozo.sureportal.network.NetworkStateReceiver(),
                new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
