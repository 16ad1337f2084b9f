package com.alvonia.shared.component

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.FragmentExtKt

/**
 * Base of the app's activities: puts fragments into a container of the activity's layout.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The containers lie one over another: each is drawn (and hit) at the z of the newest page it
     * holds, so a page opened later is above its opener, and the opener is on top again once it is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = raiseContainers(fm)
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = raiseContainers(fm)
        }, false)
        super.onCreate(savedInstanceState)
    }

    private fun raiseContainers(fm: FragmentManager) = fm.fragments.forEachIndexed { i, f ->
        (f.view?.parent as? View)?.takeIf { it.id == f.id }?.translationZ = i + 1f
    }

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
