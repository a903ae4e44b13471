/*
 * Keeps messages in an SQLite file with one table and counts the rows not yet read. A single
 * helper is built on first use. It is rebuilt whenever the cached one was made with a different
 * app instance than the current one.
 */
package com.sy277.app.local.db.message

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sy277.app.App

/**
 * The app's message store, table message.
 */
class MessageDbInstance private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "message.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT," +
                " add_time INTEGER, is_read INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * is_read defaults to 0, so rows inserted without it count as unread.
     */
    fun getUnreadCount(): Long = DatabaseUtils.queryNumEntries(readableDatabase, "message", "is_read = 0")

    companion object {
        private var instance: MessageDbInstance? = null

        /** The store of the running app. */
        @Synchronized
        fun getInstance(): MessageDbInstance {
            // Compares by identity, so a different App.instance object replaces the cached helper.
            val db = instance?.takeIf { it.context === App.instance } ?: MessageDbInstance(App.instance)
            instance = db
            return db
        }
    }
}
