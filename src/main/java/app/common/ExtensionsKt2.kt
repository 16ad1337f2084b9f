/*
 * Runs suspend blocks in an activity's or fragment's lifecycleScope, so they are cancelled when
 * the owner is destroyed: norepeat runs a block once, and repeat reruns it each time the owner
 * returns to STARTED.
 */
package app.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 只执行一次
 */
fun AppCompatActivity.norepeat(func: suspend () -> Unit) {
    // Starts at once, and nothing pauses the block when the activity stops.
    lifecycleScope.launch {
        func()
    }

}

fun Fragment.norepeat(func: suspend () -> Unit) {
    // Keeps the block suspended while the fragment is below CREATED.
    lifecycleScope.launchWhenCreated {
        func()
    }
}

// Restarts func each time the lifecycle reaches STARTED and cancels it when it drops below.
fun AppCompatActivity.repeat(func: suspend () -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            func()
        }
    }
}

fun Fragment.repeat(func: suspend () -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            func()
        }
    }
}
