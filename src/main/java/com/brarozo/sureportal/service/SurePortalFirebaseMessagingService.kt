/*
 * Turns Firebase data messages into user-visible alerts. onMessageReceived decodes the first data
 * value as a NotificationModel, posts a MessageEvent on EventBus, raises the unread count kept in
 * UserPrefs and shows it on the launcher badge. When the user has notifications enabled, it
 * ensures a channel and a group summary exist, then builds one grouped notification whose tap
 * opens a screen picked from moduleCode. A MisaTor comment also posts a ConversationEvent, and its
 * notification is not shown while the conversation screen is in front.
 */
package com.brarozo.sureportal.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.cache2.UserPrefs
import app.util.AppUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.business_workflow.ConversationMisaTorActivity
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity
import com.brarozo.sureportal.app.document.InfoDocumentActivity
import com.brarozo.sureportal.app.home.HomeMainActivity
import com.brarozo.sureportal.app.task.DetailTaskActivity
import com.brarozo.sureportal.models.eventbus.ConversationEvent
import com.brarozo.sureportal.models.eventbus.MessageEvent
import com.brarozo.sureportal.models.home.NotificationModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus

class SurePortalFirebaseMessagingService : SurePortalFirebaseIDService() {
    /**
     * Every notification built here joins this group, and its hashCode is the fixed id of the
     * summary, so a new summary replaces the old one instead of stacking.
     */
    private val groupKey = "group_key_sureportal"


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i("FirebaseSure", "Data was reicever")

        remoteMessage.data
        if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {
            // Only the value of the first map entry is used: with several keys, the map's
            // iteration order decides which one that is, and the others are ignored.
            val message = remoteMessage.data.entries.iterator().next().value

            // A null result from Gson, as for empty JSON, skips all further handling.
            val notification = Gson().fromJson(AppUtils.formatJson(message), NotificationModel::class.java)

            if (notification != null) {
                var vibrate = true
                var isOpenNotification = true
                var resolveIntent: Intent? = null

                // Listeners hear about the message before any preference check, so in-app screens
                // refresh even when no system notification is shown.
                EventBus.getDefault().post(MessageEvent())

                // The count grows by one for each decoded message, whether or not a notification
                // follows; a stored count of 4 becomes 5 on the badge.
                var cunrentNotification = UserPrefs.getNotificationCount()
                cunrentNotification += 1
                UserPrefs.setNotificationCount(cunrentNotification)
                // update the launcher badge with the unread count
                ShortcutBadger.applyCount(this, cunrentNotification)


                // The !! throws if the preference yields null; false skips everything below,
                // leaving only the event and badge update above.
                vibrate = UserPrefs.isNotificationEnabled()!!

                if (vibrate) {

                    val channelId = getString(R.string.default_notification_channel_id)
                    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Since android Oreo notification channel is needed.
                        val channel = NotificationChannel(
                            channelId,
                            "All category",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        val notificationManager =
                            NotificationManagerCompat.from(this)
                        // Creating a channel whose id already exists only refreshes its name, so
                        // calling this for every message keeps any settings the user changed.
                        notificationManager.createNotificationChannel(channel)
                    }

                    // activeNotifications needs API 23, so below that no summary is posted. The
                    // flag stays true only when none of the shown notifications belong to this
                    // app. For example, with two of this app's alerts, or an earlier summary,
                    // still visible it becomes false and no summary is sent.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val notifications = notificationManager.activeNotifications

                        var notificationSummaryFound = true
                        for (notificationS in notifications) {
                            if (notificationS.packageName == packageName) {
                                notificationSummaryFound = false
                            }
                        }
                        if (notificationSummaryFound) {
                            // The summary has no title or text of its own; the system uses it to
                            // bundle this app's grouped notifications under one entry.
                            val notificationBuilder =
                                NotificationCompat.Builder(this, channelId)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setStyle(NotificationCompat.InboxStyle())
                                    .setGroup(groupKey)
                                    .setGroupSummary(true)
                            val notificationManagerCompat =
                                NotificationManagerCompat.from(this)
                            notificationManagerCompat.notify(
                                groupKey.hashCode(),
                                notificationBuilder.build()
                            )
                        }
                    }

                    // Title comes from itemTypeName and body from summary. Vibration waits 500 ms
                    // and then buzzes for 1000 ms, and lights go on 3 s and off 3 s. Sound, lights
                    // and vibration set here only apply below Android 8.0, where channel settings
                    // are not used.
                    val notificationBuilder =
                        NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(notification.itemTypeName)
                            .setContentText(notification.summary)
                            .setContentInfo(notification.authorName)
                            .setAutoCancel(true)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.summary))
                            .setVibrate(longArrayOf(500, 1000))
                            .setLights(Color.GREEN, 3000, 3000)
                            .setTicker(notification.summary).setGroup(groupKey)
                            .setSound(defaultSoundUri)

                    // Picks the tap target from moduleCode, and each intent clears the existing
                    // task and starts a new one. Document and MisaTor pass itemID, while Task
                    // passes id1 and id2. Any other code opens the home screen with no extras.
                    when (notification.moduleCode) {
                        "Document" -> {
                            resolveIntent = Intent(this, InfoDocumentActivity::class.java).apply {
                                flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                                putExtra("ID_DOCUMENT", notification.itemID)
                                putExtra("IS_FROM_NOTI", true)
                            }

                        }
                        "Task" -> {
                            resolveIntent = Intent(this, DetailTaskActivity::class.java).apply {
                                flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                                putExtra("ID_TASK", notification.id1)
                                putExtra("ID_TASK_ITEM", notification.id2)
                                putExtra("IS_FROM_NOTI", true)
                            }

                        }
                        "MisaTor" -> {
                            resolveIntent =
                                Intent(this, DetailMisaTorActivity::class.java).apply {
                                    flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                                    putExtra(
                                        "ID_BUSINESS_WORKFLOW",
                                        notification.itemID
                                    )
                                    putExtra("MODULE_CODE", "MisaTor")

                                }

                            // For a comment, the event lets an open conversation update itself.
                            // getRunningTasks(1) returns the front task, and if its top activity
                            // is ConversationMisaTorActivity the notification is built but not
                            // posted.
                            if (notification.itemType == "Comment") {
                                EventBus.getDefault().post(
                                    ConversationEvent(
                                        notification.itemID, notification.created,
                                        notification.moduleCode, notification.id1,
                                        notification.id2, notification.id3
                                    )
                                )
                                val className =
                                    ConversationMisaTorActivity::class.java.name
                                val mActivityManager =
                                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                val tasks = mActivityManager.getRunningTasks(1)
                                var isNeedShowNoti = true
                                // An empty task list counts as the conversation not being on
                                // screen, so the notification is shown.
                                isNeedShowNoti = if (!tasks.isEmpty()) {
                                    tasks[0].topActivity.className != className
                                } else {
                                    true
                                }

                                if (!isNeedShowNoti) {
                                    isOpenNotification = false
                                }
                            }
                        }
                        else -> {
                            resolveIntent = Intent(this, HomeMainActivity::class.java).apply {
                                flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                            }
                        }
                    }
                    // one id per notification, its tap's request code too: a shared code hands every tap the first one's extras
                    val notificationId = System.currentTimeMillis().toInt()
                    // The tap starts resolveIntent from outside any activity, which is why every
                    // branch above sets FLAG_ACTIVITY_NEW_TASK.
                    val pendingIntent = PendingIntent.getActivity(
                        this, notificationId, resolveIntent,
                        0
                    )
                    notificationBuilder.setContentIntent(pendingIntent)

                    // This is false only for MisaTor comments that arrive while the
                    // conversation screen is on top.
                    if (isOpenNotification) {

                        val notificationManager =
                            NotificationManagerCompat.from(this)
                        notificationManager.notify(
                            notificationId,
                            notificationBuilder.build()
                        )

                    }

                }


            }
        }

        remoteMessage.data
    }

}
