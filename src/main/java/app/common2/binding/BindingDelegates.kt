package app.common2.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A custom view's binding, made by bind on first use and kept. */
class LazyBindingDelegate<T : ViewBinding>(private val bind: (ViewGroup) -> T) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T =
        binding ?: bind(thisRef).also { binding = it }
}

/** An activity's binding, made by bind on first use (after setContentView) and kept. */
class ViewBindingDelegate<T : ViewBinding>(private val bind: (ComponentActivity) -> T) : ReadOnlyProperty<ComponentActivity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T =
        binding ?: bind(thisRef).also { binding = it }
}


object RootViewHelper {
    /** The root of the layout the activity set as its content. */
    @JvmStatic
    fun findRootView(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
}

fun findRootView(activity: Activity): View = RootViewHelper.findRootView(activity)
