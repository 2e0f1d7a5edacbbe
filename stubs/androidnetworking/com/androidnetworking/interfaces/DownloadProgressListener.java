// Stand-in for com.androidnetworking.interfaces.DownloadProgressListener (Fast Android Networking;
// not served by any registry): told on the main thread how many bytes have arrived so far.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
