/*
 * A FrameLayout that inflates the shopping add-address layout into itself and lets a caller attach
 * a click listener to the add entry.
 */
package app.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutShoppingMainAddBinding

class AddAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to this view itself rather than the ViewGroup argument, so it should only be read
     * after init has inflated the layout.
     */
    private val binding: LayoutShoppingMainAddBinding by LazyBindingDelegate { _: ViewGroup ->
        LayoutShoppingMainAddBinding.bind(this)
    }

    init {
        inflate(context, R.layout.layout_shopping_main_add, this)
    }

    fun setOnAddClickListener(listener: View.OnClickListener?) {
        binding.tvAddrAdd.setOnClickListener(listener)
    }
}
