/*
 * A vertical menu of three cell rows, inflated from layout_more. Their labels are fixed in init,
 * and each row's click listener is supplied by the host through its own setter.
 */
package app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutMoreBinding

class MoreMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binds this view itself rather than the lambda's parameter. It must not be read before
     * inflate has added the layout's children.
     */
    private val binding: LayoutMoreBinding by LazyBindingDelegate { viewGroup: ViewGroup ->
        LayoutMoreBinding.bind(this)
    }

    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.layout_more, this)
        // The labels are set after inflate, in the same init block, because the binding looks up
        // these rows among the inflated children.
        binding.profilePrepay.cellLeftTv.text = "预付通"
        binding.profilePrepayCard.cellLeftTv.text = "预付通卡"
        binding.profileBusiness.cellLeftTv.text = "商家服务"
    }

    public fun setBusinessListener(listener: OnClickListener?) {
        binding.profileBusiness.root.setOnClickListener(listener)
    }

    public fun setPrepayCardListener(listener: OnClickListener?) {
        binding.profilePrepayCard.root.setOnClickListener(listener)
    }

    /**
     * Passing null clears the row's click handler.
     */
    public fun setPrepayListener(listener: OnClickListener?) {
        binding.profilePrepay.root.setOnClickListener(listener)
    }
}
