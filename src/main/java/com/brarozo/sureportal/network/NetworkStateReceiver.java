/*
 * Tracks device connectivity from broadcasts and passes the result on to registered callbacks.
 * onReceive asks ConnectivityManager for the active network and updates the static isConnected
 * flag. It then calls notifyState for every entry in the static listeners list, and notifyState
 * picks onConnected or onDisconnected. Both fields are static, so every receiver instance and
 * every caller share one state.
 */
package com.brarozo.sureportal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Null until a broadcast settles the state; while it is null, notifyState calls no listener.
     */
    public static Boolean isConnected = null;
    /**
     * Read on each broadcast; null entries are skipped by notifyState.
     */
    public static List<ConnectivityListener> listeners = new ArrayList<>();

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        // "connectivity" is the system service name for ConnectivityManager; getActiveNetworkInfo
        // returns null when no network is active.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            // A missing or non-connected network alone does not flip the flag. It becomes false
            // only when the broadcast carries noConnectivity=true; otherwise the last known value
            // stays and listeners hear it again.
            if (intent.getBooleanExtra("noConnectivity", Boolean.valueOf(false))) {
                isConnected = Boolean.valueOf(false);
            }
        } else {
            isConnected = Boolean.valueOf(true);
        }
        for (ConnectivityListener connectivityListener : listeners) {
            notifyState(connectivityListener);
        }
    }

    private static void notifyState(ConnectivityListener connectivityListener) {
        if (isConnected != null) {
            if (connectivityListener != null) {
                if (!isConnected.booleanValue()) {
                    connectivityListener.onDisconnected();
                } else {
                    connectivityListener.onConnected();
                }
            }
        }
    }
}
