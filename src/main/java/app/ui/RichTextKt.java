/*
 * Copies str into a spannable builder, lays each RichSpan's click and colour spans over its range,
 * and shows the result in a TextView as tappable text.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RichTextKt {
    public static final void applyRichText(TextView tv, CharSequence str, List<RichSpan> richs) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(richs, "richs");
        SpannableStringBuilder sb = new SpannableStringBuilder(str);
        Iterator<RichSpan> iterator = richs.iterator();

        while(iterator.hasNext()) {
            RichSpan span = iterator.next();
            // Both spans use flag 33 and the same offsets; offsets outside str, or a start after
            // the end, make setSpan throw.
            sb.setSpan(span.getSpan(), span.getStart(), span.getEnd(), 33);
            sb.setSpan(new ForegroundColorSpan(span.getColor()), span.getStart(), span.getEnd(), 33);
        }

        // Without this movement method the TextView would not route taps to the ClickSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(sb);
    }
}
