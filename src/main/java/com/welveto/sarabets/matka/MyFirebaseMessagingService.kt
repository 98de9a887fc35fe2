/*
 * MyFirebaseMessagingService.kt turns incoming FCM data messages into custom-layout notifications.
 * onMessageReceived reads title, message and type from the data map and sends the message to one
 * of two builders based on type. The builders follow the same sequence: build a PendingIntent that
 * restarts ScreenHome, make sure a high-importance channel exists on Android O and later, fill a
 * RemoteViews layout, and post the notification under a time-derived ID. The result notification
 * also stamps the current time taken from ViewUtils.
 */
package com.welveto.sarabets.matka

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welveto.sarabets.R
import com.welveto.sarabets.ViewUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var lastTime: Long = 0
    private var lastMessage = ""
    /**
     * Channel ID for result notifications. Notice notifications use their own local
     * "notice_channel" ID, so the two types can be configured separately in system settings.
     */
    private val CHANNEL_ID = "tara_result_channel"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Missing keys fall back to defaults: title "Notification", message empty, and type
        // "result". A message with no type is therefore shown as a result. Any type other than
        // "notice" or "result" produces no notification at all.
        val title = remoteMessage.data["title"] ?: "Notification"
        val message = remoteMessage.data["message"]?:""
        val type = remoteMessage.data["type"]?:"result"
        if (type == "notice")
        {
            sendNoticeNotification(title, message)
        }
        else if (type == "result")
        {
            sendModernNotification(title, message)
        }

    }

    private fun sendNoticeNotification(title: String, message: String) {
        val intent = Intent(applicationContext, ScreenHome::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK together
        // with it wipes the app's existing task, so a tap opens ScreenHome as the only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            200,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "notice_channel"

        // Channels exist only from API 26. Creating a channel that already exists is a no-op apart
        // from its name and description, so this runs on every message without resetting any
        // importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Notice Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        val customView = RemoteViews(
            packageName,
            R.layout.notification_notice_layout
        )

        customView.setTextViewText(R.id.tvNoticeTitle, title)
        customView.setTextViewText(R.id.tvNoticeMessage, message)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo)
            .setCustomContentView(customView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The ID keeps only the low 32 bits of the millisecond clock, and it may be negative. Each
        // message normally gets its own entry, but two posted in the same millisecond share an ID,
        // and the later one replaces the earlier.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder)
    }


    private fun sendModernNotification(
        title: String,
        result: String,
    ) {

        val intent = Intent(applicationContext, ScreenHome::class.java)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Result Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            // Only the result channel sets a light color. The notice channel enables lights with
            // the system default color.
            channel.lightColor = android.graphics.Color.BLUE
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        val collapsedView = RemoteViews(packageName, R.layout.notification_result_layout)
        collapsedView.setTextViewText(R.id.tvGameName, title)
        collapsedView.setTextViewText(R.id.tvResult, result)
        // The time shown is when the device built the notification, not when the result was sent.
        collapsedView.setTextViewText(R.id.tvTime, ViewUtils.getCurrentTime())

        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.logo)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setCustomContentView(collapsedView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder)
    }


}
