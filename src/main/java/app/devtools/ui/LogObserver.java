/*
 * Watches for content changes and, on each one, reads the newest log row on a background thread
 * and hands its text to the handler as a message. The same handler is passed to the superclass,
 * which uses it to deliver the change callbacks, and it is also the target of the messages sent
 * from the background thread.
 */
package app.devtools.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import devtools.log.db.LogDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogObserver extends ContentObserver {

    public final Handler handler;


    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        final class LastLogReader extends Lambda implements Function1 {
            LastLogReader() {
                super(1);
            }

            @Override
            public Object invoke(Object cursor) {
                this.sendLast((Cursor) cursor);
                return Unit.INSTANCE;
            }

            public final void sendLast(Cursor cursor) {
                // A null cursor makes the comparison false, as does an empty one, so nothing is
                // sent; column 1 is the text because the query projects _id and then text.
                if (Intrinsics.areEqual(cursor == null ? null : Boolean.valueOf(cursor.moveToNext()), Boolean.TRUE)) {
                    String log = cursor.getString(1);
                    getHandler().obtainMessage(10001, log).sendToTarget();
                }

            }
        }

        LogDatabase.INSTANCE.queryLatest(new LastLogReader());
    }

    public LogObserver(Handler handler) {
        super(handler);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }
}
