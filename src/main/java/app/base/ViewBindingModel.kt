package app.base

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder

/** An Epoxy model drawn from a layout through its view binding (see BindingViewHolder). */
abstract class ViewBindingModel<T : ViewBinding>(@LayoutRes layoutRes: Int) : BindingViewHolder<T>(layoutRes) {

    abstract fun bindViewBinding(binding: T)

    override fun bindBinding(binding: T) = bindViewBinding(binding)
}
