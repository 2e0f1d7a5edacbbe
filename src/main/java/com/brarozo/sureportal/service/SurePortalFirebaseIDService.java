/*
 * Handles Firebase Cloud Messaging token rotation. onNewToken caches the new token under
 * "TOKEN_FIREBASE". When UserPrefs reports a current user, it also sends the token with device ID,
 * app version, OS release and device name through ApiHelper.updateDeviceInfo, and an
 * UpdateDeviceInfoObserver receives the outcome.
 */
package com.brarozo.sureportal.service;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.core.portal.observer.UpdateDeviceInfoObserver;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Service lắng nghe sự thay đổi của token firebase
 */
public class SurePortalFirebaseIDService extends FirebaseMessagingService {

    private final String TAG = "RefeshTokenFirebase";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.i(TAG, "Firebase token refreshed");
        // Cached before the user check, so the token is stored even when nobody is logged in.
        CacheStore.put("TOKEN_FIREBASE", token);
        // Without a current user only the cache is updated and no device-info request is built.
        if (UserPrefs.getCurrentUser() != null) {
            String deviceId = AppUtils.getDeviceId(getApplicationContext());
            String appVersion = AppUtils.getAppVersion();
            String osVersion = Build.VERSION.RELEASE;
            String deviceName = AppUtils.getDeviceName();
            UpdateDeviceInfoRequestModel UpdateDeviceInfoRequestModel = new UpdateDeviceInfoRequestModel(token, deviceName, deviceId, appVersion, osVersion);
            ApiHelper.updateDeviceInfo(getApplicationContext(), UpdateDeviceInfoRequestModel)
                    .subscribe(new UpdateDeviceInfoObserver());
        }
    }
}
