@file:JvmName("CommonKt")
@file:JvmMultifileClass

package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.core.AppContext

// Part of the CommonKt helpers (see CommonKt.kt) that the toasts need without the rest.
@SuppressLint("UseCompatLoadingForDrawables")
fun setDrawableLeft(tv: TextView, @DrawableRes drawableId: Int) {
    val drawable = AppContext.context.resources.getDrawable(drawableId)
    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    tv.compoundDrawablePadding = (8f * AppContext.context.resources.displayMetrics.density + 0.5f).toInt()
}

fun hideKeyboard(view: View?) {
    val imm = AppContext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}
