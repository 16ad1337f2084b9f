package com.alvonia.shared.component

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.ui.FragmentExtKt

/**
 * Base of the app's fragments: opens further screens in a container of the host activity and
 * goes back from them.
 */
abstract class BaseFragment : Fragment() {

    /** Opens fragment on top of this screen; back returns here. */
    @JvmOverloads
    fun addFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        animated: Boolean = true,
        replace: Boolean = false
    ) {
        FragmentExtKt.addFragment(requireActivity().supportFragmentManager, containerViewId, fragment, addToBackStack, animated, replace, false, false)
    }

    /** Shows fragment in place of what the container holds. */
    @JvmOverloads
    fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true) {
        FragmentExtKt.addFragment(requireActivity().supportFragmentManager, containerViewId, fragment, addToBackStack, true, true, false, false)
    }

    @JvmOverloads
    fun showFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        animated: Boolean = true,
        replace: Boolean = true
    ) {
        addFragment(containerViewId, fragment, addToBackStack, animated, replace)
    }

    /** Leaves fragment: pops the back stack, or closes the activity when nothing is left under it. */
    @JvmOverloads
    fun goBack(fragment: Fragment = this) {
        val fm = fragment.parentFragmentManager
        when {
            fm.backStackEntryCount > 0 -> fm.popBackStack()
            fm.fragments.size <= 1 -> fragment.requireActivity().finish()
            else -> removeFragment(fragment)
        }
    }

    fun removeFragment(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** The title bar's back button. */
    open fun onBackClick(view: View) = goBack(this)

    fun onBackClick(fragment: Fragment) = goBack(fragment)
}
