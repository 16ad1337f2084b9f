package com.alvonia.shared.component

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.FragmentExtKt

/**
 * Base of the app's activities: puts fragments into a container of the activity's layout.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Adds fragment to the container; the first screen of an activity stays off the back stack. */
    @JvmOverloads
    fun addFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        animated: Boolean = false,
        replace: Boolean = false
    ) {
        FragmentExtKt.addFragment(supportFragmentManager, containerViewId, fragment, addToBackStack, animated, replace, false, false)
    }

    /** Shows fragment in place of what the container holds. */
    @JvmOverloads
    fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        FragmentExtKt.addFragment(supportFragmentManager, containerViewId, fragment, addToBackStack, false, true, false, false)
    }
}
