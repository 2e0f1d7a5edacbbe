/*
 * Decrypts a notification list response, updates the home activity's notification count, caches
 * the whole response under "LIST_NOTIFICATION" and can post a system notification. onNext handles
 * an OK status in three separate checks: a non-empty list, a null list and an empty list. For an
 * OK status exactly one of them applies, and each one acts only while the activity is not
 * destroyed. A non-OK status changes nothing. The showNotification flag, fixed at construction,
 * decides whether the system notification is built for a non-empty list. Stream errors are
 * ignored.
 */
package app.home.callbacks

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.brarozo.sureportal.R
import app.common.codes.ResponseCodes
import com.brarozo.sureportal.app.home.HomeNewActivity
import com.brarozo.sureportal.app.home.NotificationModuleActivity
import app.util.AppUtils
import app.text.UiHelper.logAndCreateGson
import com.brarozo.sureportal.models.EncryptedResponeModel
import com.brarozo.sureportal.models.home.ListNotificationRespone
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NotificationListSubscriber(
    private val activity: HomeNewActivity,
    private val showNotification: Boolean
) : Observer<EncryptedResponeModel> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {
        val model: EncryptedResponeModel = encryptedResponeModel
        // The Gson instance comes from logAndCreateGson, which receives the raw encrypted payload
        // and a tag, while parsing works on the decrypted text.
        val respone: ListNotificationRespone = logAndCreateGson(model.d, "ListNotification")
            .fromJson<ListNotificationRespone>(
                AppUtils.decryptData(
                    model.d
                ), ListNotificationRespone::class.java
            )
        // Non-empty list: the count shown is the number of items received, e.g. 5 items give a
        // count of 5.
        if (respone.data != null && respone.status == ResponseCodes.STATUS_OK && respone.data.size > 0) {
            if (!activity.isDestroyed) {
                activity.updateNotificationCount(respone.data.size)
                // The full parsed response is stored, not only the count, under the same key that
                // the empty and null branches also write.
                com.orhanobut.hawk.Hawk.put("LIST_NOTIFICATION", respone)
                if (showNotification) {
                    // The builder and the pending intent use activity.appContext, while the
                    // notification service is taken from the application context.
                    val c: Context = activity.appContext
                    val notificationManager: NotificationManager =
                        activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val mBuilder: NotificationCompat.Builder =
                        NotificationCompat.Builder(c)
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    mBuilder.setContentTitle("Thông báo hệ thống")
                    mBuilder.setAutoCancel(true)
                    // The content text, big text and ticker all embed the same item count into a
                    // fixed message.
                    mBuilder.setContentText("Bạn có " + respone.data.size + " thông báo mới !")
                    val bigText: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
                    bigText.bigText("Bạn có " + respone.data.size + " thông báo mới !")
                    mBuilder.setStyle(bigText)
                    // In Android's vibration pattern the first value is the delay before
                    // vibrating, so this waits 500 ms and then vibrates for 1000 ms.
                    mBuilder.setVibrate(
                        longArrayOf(500, 1000)
                    )
                    // The LED is green and alternates 3000 ms on and 3000 ms off.
                    mBuilder.setLights(Color.GREEN, 3000, 3000)
                    mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    mBuilder.setTicker("Bạn có " + respone.data.size + " thông báo mới !")
                    mBuilder.setSound(alarmSound)
                    // Tapping the notification opens NotificationModuleActivity, and setAutoCancel
                    // removes the notification on that tap.
                    val resultIntent: Intent = Intent(c, NotificationModuleActivity::class.java)
                    val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
                        c,
                        System.currentTimeMillis().toInt(),
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    mBuilder.setContentIntent(resultPendingIntent)
                    // Every post uses id 0, so a new notification replaces the previous one from
                    // this code instead of stacking.
                    notificationManager.notify(0, mBuilder.build())
                }
            }
        }
        // An OK status with no list counts as zero notifications.
        if (respone.data == null && respone.status == ResponseCodes.STATUS_OK) {
            if (!activity.isDestroyed) {
                activity.updateNotificationCount(0)
                com.orhanobut.hawk.Hawk.put("LIST_NOTIFICATION", respone)
            }
        }
        // An explicitly empty list is treated the same as a null list.
        if (respone.data != null && respone.data.size == 0 && respone.status == ResponseCodes.STATUS_OK) {
            if (!activity.isDestroyed) {
                activity.updateNotificationCount(0)
                com.orhanobut.hawk.Hawk.put("LIST_NOTIFICATION", respone)
            }
        }
    }

    /**
     * On error the count and the cached response keep their previous values.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
