package com.zalrinex.garnevan.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.scheme.SchemeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger
import app.prefs.AppPrefs

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private lateinit var preferences: AppPrefs

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d(message.data)

        // 1. should broadcast first
        // 2. and show notification by new way
        broadcastMessage(message.data)
        // Broadcast runs before the notification so an open list reloads even if the notification
        // step fails; a data-only message gets an empty title and body.
        showNotification(message.notification?.title ?: "", message.notification?.body ?: "", message.data)
    }

    override fun onNewToken(token: String) {
        preferences.fcmToken = token
    }

    override fun onCreate() {
        super.onCreate()

        preferences = AppPrefs.getInstance(this)
    }

    // To display the message immediately
    private fun broadcastMessage(data: Map<String, String>) {
        val br = Intent()
        // This action string must match the one BellFragment registers for, or the list never
        // refreshes.
        br.action = "LOCAL_BCAST_FCM"
        for (key in data.keys) {
            // Every data pair becomes a string extra, so receivers read them by the same keys.
            br.putExtra(key, data[key])
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(br)
    }

    // Show the notification on status bar directly
    private fun showNotification(title: String, content: String, data: Map<String, String>) {
        val notiManager = NotificationManagerCompat.from(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android 8 (Oreo) and above
            // The notification channel should be created before sending the notification

            val channel = NotificationChannel(
                    getString(R.string.notification_channel_id),
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
            )

            // Creating a channel with an existing id does not reset it, so running this on every
            // message is harmless.
            notiManager.createNotificationChannel(channel)
        }

        // The millisecond clock gives each notification its own id so new ones don't replace older
        // ones; the modulo keeps it in Int range.
        val notiId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val intent = Intent(this, SchemeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // send intent with the data as extras
        for (key in data.keys) {
            intent.putExtra(key, data[key])
        }

        // Each notification uses its own id as the request code, so every PendingIntent keeps the
        // extras of its own message.
        val pendingIntent = PendingIntent.getActivity(
                this,
                notiId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
            .setColor(ContextCompat.getColor(this, R.color.primary))
            .setSmallIcon(R.drawable.ic_bell_filled)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(Notification.PRIORITY_HIGH) // To show on screen
            .setContentIntent(pendingIntent) // Intent to be sent after notification
            .setAutoCancel(true) // To close notification automatically

        val notiBuilt = builder.build()

        notiManager.notify(notiId, notiBuilt)
    }

}
