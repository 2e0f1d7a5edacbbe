/*
 * Runs as a started service that does setup only. onCreate takes a Context from the application's
 * dependency component and initialises Realm with it. On Android 8.0 and later, onCreate also
 * moves the service to the foreground with a silent, ongoing notification. onStartCommand asks the
 * system to restart the service after it is killed, and onBind returns no binder.
 */
package com.brarozo.sureportal.service

import io.realm.Realm
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.main.core.inject.AppComponent as DaggerAppComponent
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.SurePortalApplication
import javax.inject.Inject

class DataOfflinePeriodSyncService : Service() {

    @Inject
    lateinit var contextDagger: Context

    override fun onBind(intent: Intent): IBinder? {
        Log.i("ServiceCacheData", "Service cache data bind !")
        return null
    }

    override fun onCreate() {
        // Fills the @Inject field by hand from the component's provider, and must come before
        // Realm.init, which uses it; either cast throws if the application or component is of
        // another type.
        contextDagger = ((application as SurePortalApplication).component as DaggerAppComponent).contextProvider.get()
        Log.i("ServiceCacheData", "Service cache data create !")
        Realm.init(contextDagger)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "com.brarozo.sureportal"
            val channelName = "My Background Service"
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_NONE
            )
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)
            val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            val notification =
                notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("App is running in background")
                    .setPriority(NotificationManager.IMPORTANCE_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            // Id 2 names this ongoing notification; startForeground rejects an id of 0.
            startForeground(2, notification)
        }
    }

    override fun onDestroy() {
        Log.i("ServiceCacheData", "Service cache data destroy !")
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY makes the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }
}
