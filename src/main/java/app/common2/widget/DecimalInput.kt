package app.common2.widget

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

private val MONEY = Regex("^\\d*(\\.\\d{0,2})?$")

/** The field takes an amount: digits with at most one point and two decimals ("12.34"). */
fun EditText.limitDecimalInput() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    filters = filters + InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        if (MONEY.matches(result)) null else ""
    }
}
