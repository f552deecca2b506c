/*
 * Covers the profile form. A missing field is refused with nothing stored. A full form, with a
 * start date picked in the CalendarView, is saved to the preferences, cancels a pending alarm and
 * comes back filled in. The bottom bar must reach every tab from every tab before Back finishes
 * the activity. The date pick goes through reflection, because setting the view's date alone does
 * not call the app's date listener.
 */
package com.example.alfaworkingshift

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CalendarView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    // A user's pick of a day in the CalendarView, as its month view hands it to the date listener
    private fun pick(view: CalendarView, day: java.util.Calendar) {
        // mDelegate is CalendarView's private implementation object. The listener field is
        // searched for up its class chain, since it may be declared on a parent class.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").also { it.isAccessible = true }.get(view)
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" } }
        val listener = field.also { it.isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // The date is set before the listener runs, so code reading view.date sees the picked day.
        // MONTH is passed on 0-based, as the listener expects.
        view.date = day.timeInMillis
        listener.onSelectedDayChange(view, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH),
            day.get(java.util.Calendar.DAY_OF_MONTH))
    }

    @Test
    fun emptyFieldIsRefusedAndNothingStored() {
        val main = launch().get()
        // The start date is left empty, so saving is refused.
        main.type(R.id.salary_per_smena, "3000")
        main.type(R.id.period_edit_text, "2")
        main.type(R.id.period_vacation_edit_text, "2")
        main.tap(R.id.save_changes)
        assertEquals("Заполните все поля!", dialogTitle())
        assertFalse(prefs.contains("salary"))
        // isFirst still reads as true, so the app still counts as not set up.
        assertTrue(prefs.getBoolean("isFirst", true))
    }

    @Test
    fun saveStoresProfileCancelsTheAlarmAndShowsItLater() {
        val main = launch().get()
        // An alarm for AlarmReceiver with request code 0 is set first, so that saving can be seen
        // to cancel it.
        val alarm = PendingIntent.getBroadcast(app, 0, Intent(app, AlarmReceiver::class.java), PendingIntent.FLAG_MUTABLE)
        app.getSystemService(AlarmManager::class.java).set(AlarmManager.RTC_WAKEUP, tomorrowAt(6, 0), alarm)

        main.type(R.id.salary_per_smena, "3000")
        main.type(R.id.period_edit_text, "2")
        main.type(R.id.period_vacation_edit_text, "3")
        main.tap(R.id.select_date_button)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.calendar).visibility)
        val calendarView = main.findViewById<CalendarView>(R.id.calendarView)
        // maxDate is about now, within the last minute, so no future day can be picked as the
        // start.
        assertTrue(calendarView.maxDate in System.currentTimeMillis() - 60_000..System.currentTimeMillis())
        pick(calendarView, day(-3))
        assertEquals(dateOf(day(-3)), main.text(R.id.end_edit_text))
        assertEquals(View.GONE, main.findViewById<View>(R.id.calendar).visibility)

        main.tap(R.id.save_changes)
        // The values are checked only after the instruction dialog's positive button is pressed.
        assertEquals("Прочитайте инструкцию!", dialogTitle())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertFalse(prefs.getBoolean("isFirst", true))
        assertEquals(listOf(3000, 2, 3), listOf("salary", "period", "period_vacation").map { prefs.getInt(it, 0) })
        assertEquals(dateOf(day(-3)), prefs.getString("end", null))
        assertEquals("Данные профиля успешно изменены!", main.text(com.google.android.material.R.id.snackbar_text))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Leaving and reopening the profile tab refills the fields from the stored values.
        main.tap(R.id.calendar_button)
        main.tap(R.id.profile_button)
        assertEquals(listOf("3000", "2", "3", dateOf(day(-3))),
            listOf(R.id.salary_per_smena, R.id.period_edit_text, R.id.period_vacation_edit_text, R.id.end_edit_text).map { main.text(it) })
    }

    @Test
    fun bottomBarMovesAmongAllTabsAndBackClosesTheApp() {
        storeProfile(0)
        val main = launch().get()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        val tabs = mapOf(R.id.profile_button to R.id.profile, R.id.calendar_button to R.id.calendar, R.id.settings_button to R.id.settings)
        // All nine from-to pairs, same-tab taps included, must land on the target's destination
        // and check its menu item.
        for (from in tabs.keys) for ((to, destination) in tabs) {
            main.tap(from)
            main.tap(to)
            assertEquals(destination, main.destination)
            assertTrue(menu.findItem(to).isChecked)
        }

        // The loop ends on settings. Back, as a key down and up, then finishes the activity.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
