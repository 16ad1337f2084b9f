/*
 * Inflates a single prompt layout and forwards taps anywhere on its root to one listener supplied
 * by the caller.
 */
package app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutMainNotLocationBinding

class NotLocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to the children added by the inflate in init.
     */
    private val binding by LazyBindingDelegate { _: ViewGroup -> LayoutMainNotLocationBinding.bind(this) }

    init {
        inflate(context, R.layout.layout_main_not_location, this)
    }

    /**
     * Each call replaces the previous listener on the root, and null removes it.
     */
    fun setOnRootClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
