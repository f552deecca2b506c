/*
 * Lists the events stored for the day in Calendar.notesDate and lets the user delete them by long
 * press. onCreate loads the matching Event rows once into two parallel lists: notes for the
 * adapter, and noteIds with their row ids. These must keep the same length and order, because one
 * list position picks both. A confirmed delete removes the row from the table and that position
 * from both lists, then flags the change in Calendar.removeNote. The helper opened in onCreate is
 * closed in onDestroy.
 */
package com.example.alfaworkingshift

import android.app.AlertDialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.example.alfaworkingshift.databinding.NotesBinding

// The events of one day (Calendar.notesDate), opened by a long press on the day in the calendar
class Notes : AppCompatActivity() {
    private lateinit var binding: NotesBinding
    private var mDBHelper: DatabaseHelper? = null
    private var mDb: SQLiteDatabase? = null
    private val notes = ArrayList<Note>()
    private val noteIds = ArrayList<Long>()

    companion object {
        @JvmField
        var adIsShow = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MainActivity.sharedPreferences is filled in before MainActivity.setTheme. Both come
        // before super.onCreate and inflation, so the theme applies to the views.
        MainActivity.sharedPreferences = getSharedPreferences(
            getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )
        MainActivity.setTheme(this)
        super.onCreate(savedInstanceState)
        binding = NotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        mDBHelper = DatabaseHelper(this)
        mDb = mDBHelper!!.writableDatabase

        binding.currentDateNoteTxt.text = Calendar.notesDate

        // Matches by exact text, so Data and notesDate must share the "dd MMMM yyyy" form. The
        // column indexes below follow the table order id, Name, Note, Data.
        val cursor = mDb!!.rawQuery("SELECT * FROM Event WHERE Data = ?", arrayOf(Calendar.notesDate))
        // On an empty result the cursor is already after the last row, so the loop runs zero
        // times.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val note = Note()
            note.name = cursor.getString(1)
            note.description = cursor.getString(2)
            // The icon follows the event's name: its index in Calendar.eventNames picks the
            // drawable at the same index of Calendar.eventIconIds. A name not in the list leaves
            // the note without an icon.
            val type = Calendar.eventNames.indexOf(note.name)
            if (type >= 0) {
                note.noteIcon = resources.getDrawable(Calendar.eventIconIds[type], theme)
            }
            notes.add(note)
            noteIds.add(cursor.getLong(0))
            cursor.moveToNext()
        }
        cursor.close()

        val adapter = NoteAdapter(this, notes)
        binding.notesItem.adapter = adapter

        // position indexes both notes and noteIds. Returning true consumes the long press, so no
        // item click follows.
        binding.notesItem.setOnItemLongClickListener { _, _, position, _ ->
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setTitle("Удалить событие?")
            builder.setMessage(notes[position].name)
            builder.setCancelable(true)
            builder.setPositiveButton("Да") { _, _ ->
                mDb!!.delete("Event", "id = ?", arrayOf(noteIds[position].toString()))
                notes.removeAt(position)
                noteIds.removeAt(position)
                adapter.notifyDataSetChanged()
                Calendar.removeNote = true
            }
            builder.setNegativeButton("Нет") { _, _ ->
            }
            val dialog: AlertDialog = builder.create()
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black, theme))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black, theme))
            }
            dialog.show()
            true
        }

        binding.backToCalendar.setOnClickListener {
            Calendar.click(binding.backToCalendar)
            finish()
        }
    }

    override fun onDestroy() {
        mDBHelper?.close()
        super.onDestroy()
    }
}
