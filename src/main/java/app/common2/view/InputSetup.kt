package app.common2.view

import android.widget.EditText
import app.common2.widget.limitDecimalInput

/** Sets a dialog's input field up for an amount of money (see limitDecimalInput). */
fun setupInput(editText: EditText) {
    editText.limitDecimalInput()
}
