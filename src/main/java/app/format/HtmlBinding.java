/*
 * Supplies a data-binding adapter that turns a layout's renderHtml string into styled, tappable,
 * centred text in a TextView.
 */
package app.format;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;

import app.base.common2.html.HtmlImageGetter;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlBinding {

    @BindingAdapter({"renderHtml"})
    public static final void renderHtml(TextView view, String html) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(html, "s");
        // Image tags are resolved through HtmlImageGetter, and the null argument means no custom
        // tag handler is used.
        view.setText(HtmlCompat.fromHtml(html, 63, new HtmlImageGetter(), null));
        // The movement method lets links in the rendered HTML react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // Gravity.CENTER centres the text both horizontally and vertically.
        view.setGravity(Gravity.CENTER);
    }
}
