/*
 * A FrameLayout that inflates the empty shopping-address layout into itself and lets a caller
 * attach a click listener to the add-address entry.
 */
package app.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutShoppingMainEmptyBinding

class EmptyAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to this view itself, ignoring the ViewGroup argument, so it is valid only once init
     * has inflated the layout.
     */
    private val binding: LayoutShoppingMainEmptyBinding by LazyBindingDelegate { _: ViewGroup ->
        LayoutShoppingMainEmptyBinding.bind(this)
    }

    init {
        inflate(context, R.layout.layout_shopping_main_empty, this)
    }

    fun setOnAddClickListener(listener: View.OnClickListener?){
        binding.addShoppingAddr.setOnClickListener(listener)
    }

}
