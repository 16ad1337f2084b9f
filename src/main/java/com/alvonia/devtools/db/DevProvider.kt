/*
 * Exposes one SQLite log table through a content provider. onCreate opens the writable LogDatabase
 * and registers the log path under an authority built from the package name. Each query, insert,
 * update and delete maps its URI to that table through resolveTable. applyBatch runs a batch
 * inside one transaction and then sends a change notice on logUri.
 */
package com.alvonia.devtools.db

import android.content.ContentProvider
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import app.core.AppContext
import app.devtools.db.LogDatabase

internal class DevProvider : ContentProvider() {
    private var database: SQLiteDatabase? = null
    private val logCode = 100
    private val matcher = UriMatcher(UriMatcher.NO_MATCH)

    private fun resolveTable(uri: Uri): String {
        return when (matcher.match(uri)) {
            logCode -> LogDatabase.tableName
            else -> null
        } ?: throw IllegalArgumentException("No URI matches")
    }

    override fun applyBatch(operations: ArrayList<ContentProviderOperation>): Array<ContentProviderResult> {
        database?.beginTransaction()

        return try {
            // super.applyBatch applies each operation through this provider's own insert, update
            // and delete, so they all share the open transaction. The transaction is marked
            // successful only if no operation throws; otherwise endTransaction rolls the whole
            // batch back.
            super.applyBatch(operations).also { database?.setTransactionSuccessful() }
        } finally {
            database?.endTransaction()
            // This runs even after a failed batch, while single insert, update or delete calls
            // send no notice of their own.
            notifyLogChanged()
        }
    }

    private fun notifyLogChanged() {
        context?.contentResolver?.notifyChange(logUri, null)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return database?.delete(resolveTable(uri), selection, selectionArgs) ?: 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Without a database the id falls back to -1, so the returned URI ends in /-1, just as it
        // does when SQLite reports a failed insert.
        val id = database?.insert(resolveTable(uri), null, values) ?: -1L
        return ContentUris.withAppendedId(uri, id)
    }

    override fun onCreate(): Boolean {
        database = LogDatabase(context).writableDatabase
        // Must run before addURI, because authority reads AppContext.context to build the
        // package-based name.
        AppContext.setContext(context)
        matcher.addURI(authority, "log", logCode)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return database?.query(resolveTable(uri), projection, selection, selectionArgs, null, null, sortOrder, null)
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return database?.update(resolveTable(uri), values, selection, selectionArgs) ?: 0
    }

    companion object {

        val authority: String
            get() {
                return AppContext.context?.packageName + ".DevProvider"
            }

        val logUri: Uri
            get() {
                val authority = authority
                return Uri.parse("content://$authority/log")
            }
    }
}
