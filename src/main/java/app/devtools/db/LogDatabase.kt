/*
 * Opens a SQLite database, by default the file dev-tool.db at version 1, and creates one table
 * whose name the companion object supplies.
 */
package app.devtools.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class LogDatabase : SQLiteOpenHelper {

    companion object {
        val tableName: String
            get() = "log"
    }

    @JvmOverloads
    constructor(context: Context?, name: String = "dev-tool.db", version: Int = 1) : super(context, name, null, version) {
    }

    override fun onCreate(db: SQLiteDatabase) {
        // IF NOT EXISTS keeps this from failing when the table already exists; each row has an
        // autoincrementing _id and a text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS ${Companion.tableName} (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

}
