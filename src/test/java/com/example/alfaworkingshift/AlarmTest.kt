/*
 * Drives AlarmReceiver under Robolectric. One test fires the alarm the calendar scheduled and
 * follows it to the notification, the once-a-day guard and the snackbar that stops the sound. The
 * other sends the broadcast with notifications off and expects nothing. Before each test a
 * playable alarm sound and a non-zero alarm volume are provided. Calendar.isAlarm, being static,
 * is reset so one test cannot carry into the next.
 */
package com.example.alfaworkingshift

import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * A getter, so each read takes the shadow of the current test application's
     * NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    // The device has an alarm sound, and its alarm volume is up
    @Before
    fun alarmSound() {
        val sound = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        // The shadow player needs media info for a source before it plays it. Here that is a
        // minute-long sound with no preparation delay, so the ringtone keeps playing through the
        // checks.
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(60_000, 0))
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        Calendar.isAlarm = false
    }

    @Test
    fun firedAlarmRingsAndNotifiesOnceADayAndTheCalendarStopsIt() {
        storeProfile(1)
        val main = launch().get()
        main.showTomorrowsMonth()
        // The calendar schedules exactly one alarm. Its PendingIntent is sent by hand instead of
        // waiting for the trigger time.
        val alarm = alarms.scheduledAlarms.single().operation!!
        alarm.send()
        idle()
        assertTrue(AlarmReceiver.ringtone.isPlaying)
        assertTrue(Calendar.isAlarm)
        val notification = notifications.allNotifications.single()
        assertEquals(NoInternet::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The receiver recorded today in dd.MM.yyyy form.
        assertEquals(dateOf(day(0)), prefs.getString("notifSend", null))

        app.getSystemService(NotificationManager::class.java).cancelAll()
        // A second send on the same day returns at the notifSend check, so the cancelled
        // notification is not posted again.
        alarm.send()
        idle()
        assertTrue(notifications.allNotifications.isEmpty())

        // Leaving and reopening the calendar tab brings up the snackbar that offers to stop the
        // ringing alarm.
        main.tap(R.id.profile_button)
        main.tap(R.id.calendar_button)
        assertEquals("Нажмите для отмены будильника!", main.text(com.google.android.material.R.id.snackbar_text))
        main.tap(com.google.android.material.R.id.snackbar_action)
        assertFalse(AlarmReceiver.ringtone.isPlaying)
        assertFalse(Calendar.isAlarm)
    }

    @Test
    fun nothingHappensWithNotificationsOff() {
        prefs.edit().putBoolean("notifActive", false).putString("notifSend", "").commit()
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java))
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(Calendar.isAlarm)
    }
}
