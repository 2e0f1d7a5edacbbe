// Stand-in for com.androidnetworking.interfaces.DownloadListener (Fast Android Networking; not served
// by any registry): told on the main thread when a download has finished or failed. The app's
// listeners handle completion only, so a failure that nobody handles is logged.
package com.androidnetworking.interfaces;

import android.util.Log;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    default void onError(ANError error) {
        Log.e("AndroidNetworking", "download failed", error);
    }
}
