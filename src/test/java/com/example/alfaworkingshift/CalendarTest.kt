/*
 * Checks the month grid of MainActivity's calendar tab against the shift pattern that monthDays
 * derives from storeProfile. It covers cell tags and drawn colours per kind of day, hidden cells
 * outside the month, today's larger text, the month and year labels, and the limit of one year
 * back and forward. Further tests add events through the add-event panel and check the stored
 * rows, the day icons, the recoloured days and the pie chart values. They also check the month's
 * salary line and the single alarm the calendar schedules. Every test starts from a stored profile
 * and launches the app as the launcher does.
 */
package com.example.alfaworkingshift

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarTest {
    /**
     * Draws a day button's foreground into a 4×4 bitmap and reads an inner pixel. This gives the
     * colour the day is shown in without knowing how the drawable is built.
     */
    private fun MainActivity.colourOf(day: java.util.Calendar): Int {
        val picture = dayButton(day).foreground
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        picture.setBounds(0, 0, 4, 4)
        picture.draw(Canvas(bitmap))
        return bitmap.getPixel(1, 1)
    }

    private fun MainActivity.color(id: Int) = resources.getColor(id, null)

    // Taps a month button until the calendar refuses; the number of months it moved
    private fun MainActivity.stepsUntilRefused(button: Int): Int {
        var steps = 0
        while (true) {
            val shown = ShadowDialog.getShownDialogs().size
            tap(button)
            // A refused tap shows a dialog while a tap that moves the month shows none, so a
            // growing count of shown dialogs is the stop sign.
            if (ShadowDialog.getShownDialogs().size > shown) return steps
            steps++
        }
    }

    @Test
    fun monthShowsShiftDaysInRedMarksTodayAndMovesAYearEitherSide() {
        storeProfile(0)
        val main = launch().get()
        val (work, free) = monthDays(0)
        // storeProfile(0) makes today the first of two work days, so offsets 0 and 1 are work days
        // and 2 and 3 rest. For example, offset -1 is a rest day, as floorMod(-1, 4) = 3.
        for (offset in work) assertEquals("work", main.dayCell(day(offset)).tag)
        for (offset in free) assertEquals("", main.dayCell(day(offset)).tag)
        assertEquals(main.color(R.color.red), main.colourOf(day(work.first())))
        assertEquals(main.color(R.color.black), main.colourOf(day(free.first())))

        val grid = main.findViewById<TableLayout>(R.id.calendar_view)
        val month = SimpleDateFormat("MMMM.yyyy").format(day(0).time)
        // Every second child from index 2 is taken as a row of day cells. A cell is visible only
        // when its button's "dd.MMMM.yyyy" tag ends with the shown month and year.
        for (r in 2 until grid.childCount step 2) {
            val row = grid.getChildAt(r) as TableRow
            for (c in 0 until row.childCount) {
                val cell = row.getChildAt(c) as CardView
                val shown = (cell.getChildAt(0) as ImageButton).tag.toString().endsWith(month)
                assertEquals(if (shown) View.VISIBLE else View.INVISIBLE, cell.visibility)
            }
        }
        val todayText = main.dayCell(day(0)).getChildAt(1) as TextView
        // Any day other than today, work or rest, serves to compare text size.
        val otherText = main.dayCell(day(free.plus(work).first { it != 0 })).getChildAt(1) as TextView
        assertTrue(todayText.textSize > otherText.textSize)
        assertEquals(SimpleDateFormat("LLLL").format(day(0).time), main.text(R.id.current_month_txt))
        assertEquals(SimpleDateFormat("yyyy").format(day(0).time), main.text(R.id.current_year_txt))

        // Going back to January of last year takes 12 + MONTH steps, since MONTH is 0-based. For
        // example, in May (MONTH 4) that is 16 steps, and the next tap is refused.
        val months = day(0).get(java.util.Calendar.MONTH)
        assertEquals(12 + months, main.stepsUntilRefused(R.id.month_back))
        assertEquals("Информация недоступна!", dialogTitle())
        val lastYear = (day(0).get(java.util.Calendar.YEAR) - 1).toString()
        // Only the month name is read, so day(-400) set to January gives January's name whatever
        // its year.
        assertEquals(SimpleDateFormat("LLLL").format(day(-400).apply { set(java.util.Calendar.MONTH, 0) }.time), main.text(R.id.current_month_txt))
        assertEquals(lastYear, main.text(R.id.current_year_txt))
        // From January of last year, 35 steps reach December of next year, 12 + 12 + 11 months.
        assertEquals(35, main.stepsUntilRefused(R.id.month_forward))
        assertEquals((lastYear.toInt() + 2).toString(), main.text(R.id.current_year_txt))
    }

    @Test
    fun tapOnADayAddsTheEventWhoseIconWasTapped() {
        storeProfile(0)
        val main = launch().get()
        val (work, free) = monthDays(0)
        // A plain click on a day opens the add-event panel for that day.
        main.dayButton(day(0)).performClick()
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.add_event).visibility)
        assertEquals("Добавление события на ${SimpleDateFormat("dd MMMM yyyy").format(day(0).time)}г.", main.text(R.id.event_date_txt))

        // Icons are picked by a touch, not a click. The picked card turns red and the others keep
        // the main colour.
        main.touch(main.findViewById(R.id.ib_7))
        assertEquals(main.color(R.color.red), main.findViewById<MaterialCardView>(R.id.cv_7).cardBackgroundColor.defaultColor)
        assertEquals(main.color(R.color.main), main.findViewById<MaterialCardView>(R.id.cv_0).cardBackgroundColor.defaultColor)
        main.type(R.id.note, "Собрание")
        // The stored note ends with the time of adding, so the hour is read just before adding.
        val hour = SimpleDateFormat("HH").format(Date())
        main.tap(R.id.add_event_btn)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.add_event).visibility)
        val (name, note, data) = events().single()
        assertEquals("Конференция", name)
        // The stored note is the typed text, a newline, then "— HH:mm:ss dd.MM.yyyy —".
        assertTrue(note, note.matches(Regex("Собрание\n— $hour:\\d\\d:\\d\\d ${dateOf(day(0))} —")))
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(day(0).time), data)
        assertTrue(main.dayIcon(day(0))!!.showsDrawable(R.drawable.conferention))

        val other = work.plus(free).first { it != 0 }
        main.addEvent(day(other), 19)
        // An empty note is stored with the placeholder text in front of the time line.
        assertEquals("Без описания", events()[1][1].substringBefore("\n"))

        // After the tab is left and reopened, both days still show their icons.
        main.tap(R.id.profile_button)
        main.tap(R.id.calendar_button)
        assertTrue(main.dayIcon(day(0))!!.showsDrawable(R.drawable.conferention))
        assertTrue(main.dayIcon(day(other))!!.showsDrawable(R.drawable.pet))
    }

    @Test
    fun shiftEventsRecolourTheirDaysAndOnlyTheShownMonthCounts() {
        storeProfile(0)
        val main = launch().get()
        val (work, free) = monthDays(0)
        main.addEvent(day(work[0]), 5) // Выходной
        main.addEvent(day(work[1]), 6) // Отпуск
        main.addEvent(day(free[0]), 4) // Подработка
        main.addEvent(day(free[1]), 1) // Рабочий день
        val changed = listOf(work[0], work[1], free[0], free[1]).map { day(it) }
        // A rest event clears the work tag, vacation and extra work get their own tags, and a
        // work-day event turns a rest day into a work day.
        assertEquals(listOf("", "vacation", "extrawork", "work"), changed.map { main.dayCell(it).tag })
        assertEquals(listOf(R.color.black, R.color.vacation, R.color.orange, R.color.red).map { main.color(it) },
            changed.map { main.colourOf(it) })
        // The pie values count work, vacation, rest and extra-work days. Two work days were taken
        // and one rest day became work, so work is work.size - 1. Likewise rest loses two and
        // gains one. With 16 work days, for example, the first value is 15.
        assertEquals(listOf(work.size - 1f, 1f, free.size - 1f, 1f), main.pieValues())

        // events of the days around the month, hidden in its grid, are not its own
        main.tap(R.id.month_back)
        // The day before the month's first day, reached in the previous month's grid.
        val before = day(work.plus(free).min() - 1)
        main.addEvent(before, 6)
        main.tap(R.id.month_forward)
        assertEquals(View.VISIBLE, main.dayCell(day(0)).visibility)
        // An event on a day of the previous month leaves this month's figures as they were, even
        // where that day sits among this grid's hidden cells.
        assertEquals(listOf(work.size - 1f, 1f, free.size - 1f, 1f), main.pieValues())
    }

    @Test
    fun monthFiguresCountPastWorkDaysAndEachKindOfDay() {
        // With endOffset 1 and period 3, the three work days start tomorrow, so today is a rest
        // day. Only work days at or before today count toward the salary. For example, 4 such days
        // at 2500 give 10000₽.
        storeProfile(1, period = 3, salary = 2500)
        val main = launch().get()
        val (work, free) = monthDays(1, 3)
        assertEquals("Заработано с начала месяца (без подработок): \n${work.count { it <= 0 } * 2500}₽", main.text(R.id.salary))
        assertEquals(listOf(work.size.toFloat(), 0f, free.size.toFloat(), 0f), main.pieValues())
        // The next month has no work days up to today, so its figure is 0₽.
        main.tap(R.id.month_forward)
        assertEquals("Заработано с начала месяца (без подработок): \n0₽", main.text(R.id.salary))
    }

    @Test
    fun alarmIsSetAtNotifTimeOnTheFirstComingWorkDay() {
        storeProfile(1)
        prefs.edit().putString("notifTime", "07:30").commit()
        val main = launch().get()
        main.showTomorrowsMonth()
        // storeProfile(1) makes tomorrow the nearest work day, so the only alarm is for tomorrow
        // at notifTime, and it targets AlarmReceiver.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(tomorrowAt(7, 30), alarm.triggerAtMs)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // a later month that the user looks at leaves the nearer shift's alarm
        main.tap(R.id.month_forward)
        assertEquals(tomorrowAt(7, 30), alarms.scheduledAlarms.single().triggerAtMs)
    }
}
