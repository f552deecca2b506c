/*
 * Handles the shift alarm broadcast: unless notifications are off or today is already recorded in
 * notifSend, it records today, plays the default alarm sound with alarm usage and posts a
 * high-importance notification. The Ringtone is kept in the companion's ringtone and
 * Calendar.isAlarm is raised, so the calendar tab can later stop the sound. ringtone is lateinit
 * and is only set here.
 */
package com.example.alfaworkingshift

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import java.text.SimpleDateFormat
import java.util.Date

// Set by Calendar at notifTime on coming work days: rings and tells of the shift, at most once a day
class AlarmReceiver : BroadcastReceiver() {

    companion object {
        private const val CHANNEL_ID = "shift"

        @JvmStatic
        lateinit var ringtone: Ringtone
    }

    override fun onReceive(context: Context, intent: Intent) {
        val sharedPreferences = context.getSharedPreferences(
            context.getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )
        val today = SimpleDateFormat("dd.MM.yyyy").format(Date())
        // notifActive counts as on when it was never stored. notifSend holds the last day rung in
        // dd.MM.yyyy, so a second broadcast on the same day returns here.
        if (!sharedPreferences.getBoolean("notifActive", true) || sharedPreferences.getString("notifSend", "") == today) {
            return
        }
        // Written before ringing, so a later step that throws still leaves this day marked.
        sharedPreferences.edit().putString("notifSend", today).apply()

        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        ringtone.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        ringtone.play()
        Calendar.isAlarm = true

        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Рабочие дни", NotificationManager.IMPORTANCE_HIGH)
        )
        // Tapping the notification opens NoInternet, the launcher's start screen.
        val open = PendingIntent.getActivity(
            context,
            0,
            Intent(context, NoInternet::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.work_day)
            .setContentTitle("Сегодня рабочий день!")
            .setContentText("Не забудьте про смену")
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Fixed id 1: a new day's notification replaces an unread old one.
        manager.notify(1, notification)
    }
}
