package app.common2.edit

import android.text.InputFilter
import android.widget.EditText

/** At most max characters can be typed; returns the field for further settings. */
fun EditText.limitLength(max: Int): EditText {
    filters = filters + InputFilter.LengthFilter(max)
    return this
}

/** Only letters and digits can be typed: symbols, spaces and punctuation are dropped. */
fun EditText.filterSpecialChars(): EditText {
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter { Character.isLetterOrDigit(it) }
        if (kept.length == end - start) null else kept
    }
    return this
}
