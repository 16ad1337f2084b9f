@file:JvmName("ViewExtKt")

package app.common2

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Clicks closer together than this (ms) after an accepted click are dropped. */
const val DEBOUNCE_INTERVAL = 500L

/** Runs action on a click, ignoring further clicks within interval ms of the last accepted one. */
fun View.setDebounceClickListener(action: (View) -> Unit) = setDebounceClickListener(DEBOUNCE_INTERVAL, action)

fun View.setDebounceClickListener(interval: Long, action: (View) -> Unit) {
    var last = -interval // the first click always passes, however early after boot
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(v)
        }
    }
}

// The Java callers pass Kotlin's default-argument form (interval, action, mask, marker):
// bit 0 of mask means "interval not given".
private fun intervalOf(interval: Long, mask: Int) = if (mask and 1 != 0) DEBOUNCE_INTERVAL else interval

fun View.setDebounceClickListener(interval: Long, action: (View) -> Unit, mask: Int, marker: Any?) =
    setDebounceClickListener(intervalOf(interval, mask), action)

@JvmName("setDebounceClickListener\$default")
fun View.setDebounceClickListenerWithMask(interval: Long, action: (View) -> Unit, mask: Int, marker: Any?) =
    setDebounceClickListener(intervalOf(interval, mask), action)

fun View.setDebounceClickListenerDefault(interval: Long, action: (View) -> Unit, mask: Int, marker: Any?) =
    setDebounceClickListener(intervalOf(interval, mask), action)

fun View.setThrottledClick(interval: Long, action: (View) -> Unit, mask: Int, marker: Any?) =
    setDebounceClickListener(intervalOf(interval, mask), action)

@JvmName("setThrottledClickListener\$default")
fun View.setThrottledClickListenerWithMask(interval: Long, action: (View) -> Unit, mask: Int, marker: Any?) =
    setDebounceClickListener(intervalOf(interval, mask), action)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
