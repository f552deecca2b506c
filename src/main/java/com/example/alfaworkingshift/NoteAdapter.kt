/*
 * Binds Note objects to rows of a list: each row is either reused or inflated from note_layout,
 * then shows the note's name, its description, and its icon as the foreground of a third view.
 */
package com.example.alfaworkingshift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Resource id 0 goes to the superclass because getView inflates the rows itself.
 */
class NoteAdapter(
    context: Context,
    notes: List<Note>
) : ArrayAdapter<Note>(context, 0, notes) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.note_layout, parent, false)
        }
        val name = v!!.findViewById<TextView>(R.id.note_name)
        val desc = v.findViewById<TextView>(R.id.note_desc)
        val icon = v.findViewById<TextView>(R.id.icon_note)

        // A null item throws at the !! on the next line.
        val note = getItem(position)
        name.text = note!!.name
        desc.text = note.description
        icon.foreground = note.noteIcon
        return v
    }
}
