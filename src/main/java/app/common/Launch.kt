package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Runs block once in the fragment's lifecycle scope (cancelled when the fragment is destroyed). */
fun Fragment.launchNoRepeatFragment(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

@JvmName("launchNoRepeatFragmentOf")
fun launchNoRepeatFragment(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
    fragment.launchNoRepeatFragment(block)

/** Runs block each time the fragment reaches STARTED, cancelling it when it stops. */
fun Fragment.repeatFragment(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** Runs block once in the activity's (or other owner's) lifecycle scope. */
fun LifecycleOwner.launchNoRepeatActivity(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

@JvmName("launchNoRepeatActivityOf")
fun launchNoRepeatActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchNoRepeatActivity(block)

/** Runs block each time the activity reaches STARTED, cancelling it when it stops. */
fun LifecycleOwner.repeatActivity(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

@JvmName("repeatActivityOf")
fun repeatActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.repeatActivity(block)

fun getUserFlow(): MutableStateFlow<UserEvent> = userFlow

fun getErrorFlow(): MutableSharedFlow<Any> = errorFlow
