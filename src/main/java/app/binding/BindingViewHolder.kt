/*
 * Epoxy model that inflates a fixed layout and hands subclasses a typed ViewBinding. The binding
 * is built by reflection and then reused through a view tag.
 */
package app.binding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method

abstract class BindingViewHolder<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int,
) : EpoxyModel<View>() {

    private val bindMethod: Method by lazy { BindMethodCache.findBindMethod(javaClass) }

    private val tagKey = 1122334455

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(view: View) {
        // A recycled view already carries its binding under tagKey, so reflection runs only once
        // per view.
        var binding = view.getTag(tagKey) as? T
        if (binding == null) {
            binding = bindMethod.invoke(null, view) as T
            view.setTag(tagKey, binding)
        }
        bindBinding(binding!!)
    }

    /**
     * 简化了BindingViewHolder的binding
     */
    abstract fun bindBinding(binding: T)
}
