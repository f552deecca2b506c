package com.example.alfaworkingshift

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

// The events of the calendar: table Event (id, Name, Note, Data), Data being the day as "dd MMMM yyyy"
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        private const val DB_NAME = "events.db"
        private const val DB_VERSION = 1
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE Event (id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Note TEXT, Data TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // Creates the database, or brings it to DB_VERSION, before it is used
    @Throws(IOException::class)
    fun updateDataBase() {
        writableDatabase
    }

    fun openDataBase(): Boolean {
        return writableDatabase.isOpen
    }
}
