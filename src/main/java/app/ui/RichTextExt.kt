package app.ui

import android.widget.TextView

/** RichTextKt.applyRichText as the extension the Kotlin views call. */
fun TextView.applyRichText(str: CharSequence, richs: List<RichSpan>) = RichTextKt.applyRichText(this, str, richs)
