/*
 * Prefixes each message with the current time of day as [HH:MM:SS] and a trailing newline, then
 * stores it as one log row through the shared database instance.
 */
package devtools.log.writer;

import devtools.log.db.LogDatabase;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LogWriter {

    /**
     * The single shared Calendar is only used inside the synchronized block, since concurrent
     * callers would otherwise overwrite each other's time.
     */
    public static final Calendar calendar = Calendar.getInstance();

    public static final void writeLog(String logString) {
        Intrinsics.checkNotNullParameter(logString, "logString");

        String value;
        synchronized (calendar) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "[%1$02d:%2$02d:%3$02d] %4$s\n";
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so 9:05:07 with "hi" gives
        // "[09:05:07] hi\n".
        value = String.format(format, Arrays.copyOf(new Object[]{calendar.get(11), calendar.get(12), calendar.get(13), logString}, 4));
        }
        Intrinsics.checkNotNullExpressionValue(value, "java.lang.String.format(format, *args)");
        // The insert runs outside the lock, on the caller's thread.
        LogDatabase.INSTANCE.insertLog(value);
    }
}
