package app.common2.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A binding made by bind from its owner on first use and kept (activities: after setContentView). */
open class BindingDelegate<R : Any, T : ViewBinding>(private val bind: (R) -> T) : ReadOnlyProperty<R, T> {
    private var binding: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T =
        binding ?: bind(thisRef).also { binding = it }
}

/** A fragment's binding of its current view: made again when the fragment's view is made again. */
open class FragmentBindingDelegate<F : Fragment>(private val bind: (F) -> ViewBinding) :
    BindingDelegate<F, ViewBinding>(bind) {
    private var view: android.view.View? = null
    private var binding: ViewBinding? = null

    override fun getValue(thisRef: F, property: KProperty<*>): ViewBinding {
        val current = thisRef.requireView()
        val kept = binding
        if (kept != null && view === current) return kept
        return bind(thisRef).also { binding = it; view = current }
    }
}

/** The same for a dialog fragment (its view is the dialog's content). */
class DialogBindingDelegate<F : Fragment>(bind: (F) -> ViewBinding) : FragmentBindingDelegate<F>(bind)
