/*
 * Stores and reads log lines through a content provider, using one shared instance. Writes go
 * through insertLog as a one-operation batch, and reads run on a new thread that passes the cursor
 * to a callback, or null when no context is set. clearTable instead opens the SQLite database
 * directly and, in one transaction, deletes every row of a table and resets its autoincrement
 * counter.
 */
package devtools.log.db;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.core.AppContext;

import com.alvonia.devtools.db.DevProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LogDatabase {

    public static final LogDatabase INSTANCE;

    static {
        INSTANCE = new LogDatabase();
    }

    /**
     * When bit 1 of mask is set, the caller left out tabName, so the table name from the companion
     * of app.devtools.db.LogDatabase is used.
     */
    public static void clearTable$default(LogDatabase database, String tabName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tabName = app.devtools.db.LogDatabase.Companion.getTableName();
        }

        database.clearTable(tabName);
    }

    public final void clearTable(String tabName) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        SQLiteDatabase db = this.openDatabase();
        Intrinsics.checkNotNullExpressionValue(db, "getLogDataBase()");
        db.beginTransaction();

        try {
            // 表名无法绑定参数，按标识符加引号转义
            db.execSQL("delete from \"" + tabName.replace("\"", "\"\"") + "\";");
            // Setting the table's sqlite_sequence entry to 0 makes the next AUTOINCREMENT row in
            // the now empty table get _id 1; a table with no entry is left as it is.
            db.execSQL("update sqlite_sequence SET seq = 0 where name = ?;", new Object[]{tabName});
            Unit result = Unit.INSTANCE;
            db.setTransactionSuccessful();
        } finally {

            // If setTransactionSuccessful was not reached, endTransaction rolls back both
            // statements; the handle is closed here because openDatabase opens a new one on each
            // call.
            db.endTransaction();
            db.close();
        }

    }

    /**
     * Builds a new helper from the current context on every call, so the caller owns the returned
     * handle and must close it.
     */
    public final SQLiteDatabase openDatabase() {
        return new app.devtools.db.LogDatabase(AppContext.getContext()).getWritableDatabase();
    }

    public final void insertLog(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");

            ContentValues values = new ContentValues();
            values.put("text", text);

            // A single insert is sent through applyBatch under the provider authority; with no
            // resolver the text is dropped without any error.
            ArrayList<ContentProviderOperation> operations = CollectionsKt.arrayListOf(
                    ContentProviderOperation.newInsert(DevProvider.Companion.getLogUri()).withValues(values).build());

            ContentResolver resolver = this.getResolver();
            if (resolver != null) {
                resolver.applyBatch(DevProvider.Companion.getAuthority(), operations);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from applyBatch pass out unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Only the newest row is read. func runs on the new thread and gets null
     * when no context is set.
     */
    public final void queryLatest(final Function1<? super Cursor, Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // 在新线程中查询最后一条日志
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContentResolver resolver = LogDatabase.INSTANCE.getResolver();
                Cursor cursor;
                if (resolver == null) {
                    cursor = null;
                } else {
                    Uri uri = DevProvider.Companion.getLogUri();
                    String[] projection = new String[]{"_id", "text"};
                    // LIMIT 1 is carried in the sort-order text after _id DESC, so only the row
                    // with the highest _id is requested.
                    String sortOrder = "_id DESC LIMIT 1";
                    cursor = resolver.query(uri, projection, null, null, sortOrder);
                }
                func.invoke(cursor);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * When bit 1 of mask is set, count was omitted and defaults to 200.
     */
    public static void queryTail$default(LogDatabase database, int count, Function1<? super Cursor, Unit> func, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = 200;
        }

        database.queryTail(count, func);
    }

    public final void queryTail(final int count, final Function1<? super Cursor, Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // 在新线程中查询最后 count 条日志，count 为 0 时查询全部
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContentResolver resolver = LogDatabase.INSTANCE.getResolver();
                String sortOrder;
                Cursor cursor;
                if (resolver == null) {
                    cursor = null;
                } else {
                    Uri uri = DevProvider.Companion.getLogUri();
                    String[] projection = new String[]{"_id", "text"};
                    if (count != 0) {
                        // The offset skips all but the last count rows: with 1000 rows and count
                        // 200 it is 800 with limit 200, giving the 801st to 1000th rows in
                        // ascending _id order.
                        sortOrder = "LIMIT (SELECT COUNT(*) FROM log)-" + count + "," + count;
                    } else {
                        sortOrder = "";
                    }

                    // stringPlus puts the ascending _id order in front of the limit; when count is
                    // 0 the sort order is just "_id ASC ".
                    sortOrder = Intrinsics.stringPlus("_id ASC ", sortOrder);
                    cursor = resolver.query(uri, projection, null, null, sortOrder);
                }
                func.invoke(cursor);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns null until AppContext.setContext has been called.
     */
    public final ContentResolver getResolver() {
        Context context = AppContext.getContext();
        ContentResolver resolver;
        if (context == null) {
            resolver = null;
        } else {
            resolver = context.getContentResolver();
        }
        return resolver;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable passes without a throws
     * clause; the method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
