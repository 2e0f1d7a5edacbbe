/*
 * Runs library start-up from a ContentProvider, whose onCreate Android calls while the app process
 * starts and before Application.onCreate: it enables vector drawables from resources, installs
 * MultiDex and sets the HTTP connection settings FileDownloader uses. The provider exposes no
 * data, and its query and change methods return null or 0.
 */
package vn.welvorio.suredmslib.base;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import java.net.Proxy;

public class SureDMSInitProvider extends ContentProvider {

    // The static initializer block will run first.
    static {
        // Runs when the class loads, before onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        MultiDex.install(context);
        // The provider's context is cast to Application for FileDownloader's setup.
        DownloadMgrInitialParams.InitCustomMaker builder = FileDownloader.setupOnApplicationOnCreate((Application) context);
        // connection settings: 30000 ms timeouts and no proxy
        FileDownloadUrlConnection.Configuration httpConfig = new FileDownloadUrlConnection.Configuration();
        httpConfig.connectTimeout(30000);
        httpConfig.readTimeout(30000);
        httpConfig.proxy(Proxy.NO_PROXY);
        builder.connectionCreator(new FileDownloadUrlConnection.Creator(httpConfig));
        // Returning false reports that the provider did not load, but the setup above has already
        // run by then.
        return false;
    }


    /**
     * We won't use a ContentProvider for it's original purpose : exposing
     * data, so return null/0 in the overrides.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
