package app.common2.util

import android.text.InputFilter
import android.widget.EditText

object EditTextUtils {

    /** Limits editText to maxLength characters (keeping any other filters it has). */
    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        val others = editText.filters.filterNot { it is InputFilter.LengthFilter }
        editText.filters = (others + InputFilter.LengthFilter(maxLength)).toTypedArray()
    }
}
