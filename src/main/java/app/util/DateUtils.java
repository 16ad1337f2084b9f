/*
 * Formats the current time with a pattern the caller passes in. compactPattern gives 14 digits
 * with no separators; fullPattern gives 19 characters with dashes, a space and colons.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtils {
    public static final DateUtils instance = new DateUtils();

    public static final String compactPattern = "yyyyMMddHHmmss";
    public static final String fullPattern = "yyyy-MM-dd HH:mm:ss";

    public final String getCompactPattern(){
        return compactPattern;
    }
    public static final String format2(String pattern){
        Intrinsics.checkNotNullParameter(pattern,"pattern");
        Calendar cd = Calendar.getInstance();
        // A new formatter is built on each call, so no SimpleDateFormat, which keeps state while
        // formatting, is shared between callers. The default locale and time zone apply, and an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String format = sdf.format(cd.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(cd.time)");
        return format;
    }
}
