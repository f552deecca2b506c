package com.example.alfaworkingshift

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.charts.PieChart
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.time.Duration

val app: Context get() = RuntimeEnvironment.getApplication()

val prefs: SharedPreferences
    get() = app.getSharedPreferences(app.getString(R.string.shared_pref), Context.MODE_PRIVATE)

val alarms: ShadowAlarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

/**
 * Today's time of day is kept and only the date moves, so month and year roll over as needed.
 */
fun day(offset: Int): java.util.Calendar {
    val day = java.util.Calendar.getInstance()
    day.add(java.util.Calendar.DAY_OF_MONTH, offset)
    return day
}

/**
 * This is the form of notifSend and end.
 */
fun dateOf(day: java.util.Calendar): String = SimpleDateFormat("dd.MM.yyyy").format(day.time)

// A saved profile: `period` work days from the day `endOffset` days from today, then `period` rest days
fun storeProfile(endOffset: Int, period: Int = 2, salary: Int = 3000) {
    // notifSend is empty, so no day counts as already sent.
    prefs.edit().putBoolean("isFirst", false).putInt("salary", salary).putInt("period", period)
        .putInt("period_vacation", period).putString("end", dateOf(day(endOffset)))
        .putBoolean("notifActive", true).putString("notifTime", "06:00").putString("notifSend", "").commit()
}

// Animations, posted clicks and frames run
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

// The app from its launcher, as Android starts it: NoInternet opens MainActivity once a network is there
fun launch(): ActivityController<MainActivity> {
    val start = Robolectric.buildActivity(NoInternet::class.java).setup().get()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    // The last callback is the one this start just registered.
    shadowOf(connectivity).networkCallbacks.last().onAvailable(connectivity.activeNetwork!!)
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()
    idle()
    return main
}

val MainActivity.destination: Int
    get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .navController.currentDestination!!.id

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * setText fires the text watchers as typing would.
 */
fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/**
 * This is the latest dialog shown, even if it has since closed.
 */
fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?

fun dialogTitle(): String? = latestDialog()?.let { shadowOf(it).title?.toString() }

fun pressDialogButton(which: Int) {
    latestDialog()!!.getButton(which).performClick()
    idle()
}

// A finger's tap at the middle of a view, given to the window as the screen would
fun Activity.touch(view: View) {
    // Coordinates are in the window, as the decor view takes them. A view at (100, 40) sized 80x60
    // is touched at (140, 70).
    val place = IntArray(2)
    view.getLocationInWindow(place)
    val x = place[0] + view.width / 2f
    val y = place[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    idle()
}

/**
 * Depth first, giving the first match in child order.
 */
private fun View.find(test: (View) -> Boolean): View? {
    if (test(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
    return null
}

// The button of a day in the calendar grid: its tag is the day as "dd.MMMM.yyyy"
fun Activity.dayButton(day: java.util.Calendar): ImageButton {
    // Days of neighbouring months carry their own tags, so a hidden cell is found too.
    val tag = SimpleDateFormat("dd.MMMM.yyyy").format(day.time)
    return findViewById<View>(R.id.calendar_view).find { it is ImageButton && it.tag == tag } as ImageButton
}

fun Activity.dayCell(day: java.util.Calendar): CardView = dayButton(day).parent as CardView

// The icon that the calendar shows on a day, or null
fun Activity.dayIcon(day: java.util.Calendar): View? = (dayCell(day).getChildAt(2) as CardView?)?.getChildAt(0)

/**
 * createdFromResId records the resource the drawable was loaded from.
 */
fun View.showsDrawable(id: Int) = shadowOf(foreground).createdFromResId == id

// Adds an event as the user does: a tap on the day, a tap on the type's icon, a note, then Add
fun Activity.addEvent(day: java.util.Calendar, type: Int, note: String = "") {
    dayButton(day).performClick()
    idle()
    // The icon of type n has the id ib_n.
    touch(findViewById(resources.getIdentifier("ib_$type", "id", packageName)))
    type(R.id.note, note)
    tap(R.id.add_event_btn)
}

fun Activity.pieValues(): List<Float> = findViewById<PieChart>(R.id.pieChart).data.dataSet.values.map { it.value }

fun events(): List<List<String>> {
    // The app's file is opened directly, read-only, on a separate connection.
    val db = SQLiteDatabase.openDatabase(app.getDatabasePath("events.db").path, null, SQLiteDatabase.OPEN_READONLY)
    val cursor = db.rawQuery("SELECT Name, Note, Data FROM Event", null)
    val rows = ArrayList<List<String>>()
    // Starting before the first row, moveToNext visits every row and none on an empty table.
    while (cursor.moveToNext()) rows.add(listOf(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
    cursor.close()
    db.close()
    return rows
}

// The days of the current month as offsets from today: the work days under storeProfile(endOffset, period), the others
fun monthDays(endOffset: Int, period: Int = 2): Pair<List<Int>, List<Int>> {
    val today = day(0)
    // This is the offset of the 1st. On the 15th it is -14, giving -14..16 for a 31-day month.
    val first = 1 - today.get(java.util.Calendar.DAY_OF_MONTH)
    val days = first until first + today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    // floorMod keeps negative offsets in the cycle. With endOffset 0 and period 2, -1 gives 3
    // (rest) and -3 gives 1 (work).
    return days.partition { Math.floorMod(it - endOffset, 2 * period) < period }
}

// Tomorrow at a time of day, in milliseconds
fun tomorrowAt(hour: Int, minute: Int): Long {
    val time = day(1)
    time.set(java.util.Calendar.HOUR_OF_DAY, hour)
    time.set(java.util.Calendar.MINUTE, minute)
    // Seconds and milliseconds are zeroed so the value equals the scheduled trigger exactly.
    time.set(java.util.Calendar.SECOND, 0)
    time.set(java.util.Calendar.MILLISECOND, 0)
    return time.timeInMillis
}

// The calendar schedules for the days that it shows: on the last day of a month, tomorrow is next month's
fun MainActivity.showTomorrowsMonth() {
    if (day(1).get(java.util.Calendar.MONTH) != day(0).get(java.util.Calendar.MONTH)) tap(R.id.month_forward)
}
