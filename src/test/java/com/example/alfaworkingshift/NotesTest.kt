/*
 * Follows a day's events from the calendar into the Notes screen. Two events are added to today,
 * and a long press on the day opens Notes, which must list both in stored order with their names,
 * notes and icons. Deleting the second one through the confirm dialog shrinks both the list and
 * the table. Once Notes is left and the calendar resumed, the remaining event's icon is shown.
 */
package com.example.alfaworkingshift

import android.app.AlertDialog
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @Test
    fun longPressShowsTheDaysEventsAndOneCanBeDeleted() {
        storeProfile(0)
        val controller = launch()
        val main = controller.get()
        main.addEvent(day(0), 7, "Собрание")
        main.addEvent(day(0), 17, "Спина")
        // With two events on a day, the calendar here shows the icon of the later one.
        assertTrue(main.dayIcon(day(0))!!.showsDrawable(R.drawable.massage))

        main.dayButton(day(0)).performLongClick()
        // The intent the long press started is used to build Notes, which reads its day from
        // Calendar.notesDate.
        val notes = Robolectric.buildActivity(Notes::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(day(0).time), notes.text(R.id.current_date_note_txt))
        val list = notes.findViewById<ListView>(R.id.notes_item)
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Конференция", "Массаж"), rows.map { it.text(R.id.note_name) })
        assertEquals(listOf("Собрание", "Спина"), rows.map { it.text(R.id.note_desc).substringBefore("\n") })
        assertTrue(rows[1].findViewById<View>(R.id.icon_note).showsDrawable(R.drawable.massage))

        // The list's listener is called directly for row 1, the position Notes uses for both its
        // lists.
        list.onItemLongClickListener.onItemLongClick(list, rows[1], 1, 1)
        assertEquals("Удалить событие?", dialogTitle())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(1, list.adapter.count)
        assertEquals(listOf("Конференция"), events().map { it[0] })

        notes.tap(R.id.back_to_calendar)
        assertTrue(notes.isFinishing)
        // Pausing and resuming MainActivity is how the return from Notes is played out here, after
        // which the icon reflects the deletion.
        controller.pause().resume()
        assertTrue(main.dayIcon(day(0))!!.showsDrawable(R.drawable.conferention))
    }
}
