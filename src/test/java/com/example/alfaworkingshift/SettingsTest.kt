/*
 * Checks the settings tab. Choosing the dark theme stores it and brings the app back on the
 * settings tab with a black window background. Clearing the notification box stops the calendar
 * from scheduling. A new alarm time in HH:mm form is stored and used for the next alarm, while
 * malformed entries leave the stored time as it was.
 */
package com.example.alfaworkingshift

import android.app.AlarmManager
import android.util.TypedValue
import android.widget.CheckBox
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun themeCardBringsTheAppBackOnSettingsInThatTheme() {
        storeProfile(0)
        val controller = launch()
        controller.get().tap(R.id.settings_button)
        controller.get().tap(R.id.theme_dark)
        val main = controller.get()
        assertEquals("dark", prefs.getString("theme", null))
        assertEquals(R.id.settings, main.destination)
        assertEquals(R.id.settings_button, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        val background = TypedValue()
        // Resolving windowBackground in the activity's theme shows that the dark theme took
        // effect.
        main.theme.resolveAttribute(android.R.attr.windowBackground, background, true)
        assertEquals(main.resources.getColor(R.color.black, null), background.data)
    }

    @Test
    fun withNotificationsOffTheCalendarSetsNoAlarm() {
        storeProfile(1)
        val main = launch().get()
        main.tap(R.id.settings_button)
        val box = main.findViewById<CheckBox>(R.id.checkBoxNotif)
        assertTrue(box.isChecked)
        box.performClick()
        assertFalse(prefs.getBoolean("notifActive", true))

        // Alarms already set are cancelled by hand, so only what the calendar schedules afterwards
        // is seen.
        for (alarm in alarms.scheduledAlarms) app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        main.tap(R.id.calendar_button)
        main.showTomorrowsMonth()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun newTimeIsTheAlarmsAndAMistakenOneLeavesIt() {
        storeProfile(1)
        val main = launch().get()
        main.tap(R.id.settings_button)
        assertEquals("06:00", main.text(R.id.time))
        main.type(R.id.time, "08:15")
        // Each of these is refused, so 08:15 stays stored: empty, an hour without its leading
        // zero, hour 25, minute 61 and letters.
        for (mistaken in listOf("", "8:15", "25:00", "08:61", "ab:cd")) main.type(R.id.time, mistaken)
        assertEquals("08:15", prefs.getString("notifTime", null))

        main.tap(R.id.calendar_button)
        main.showTomorrowsMonth()
        // The stored time is the one the calendar uses for tomorrow's alarm.
        assertEquals(tomorrowAt(8, 15), alarms.scheduledAlarms.single().triggerAtMs)
    }
}
