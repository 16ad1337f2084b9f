/*
 * A white, vertical status panel for account destruction, inflated from layout_destroy_status.
 * setStatus switches one title, the icon, and the confirm button's text and background between two
 * states. resetStatus returns the panel to state 0. The title and sub text are set separately, and
 * setStatus never touches them. init never calls setStatus, so the first state shown comes from
 * the layout until the host picks one.
 */
package app.ui.profile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IntRange
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutDestroyStatusBinding

class DestroyStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutDestroyStatusBinding by LazyBindingDelegate { viewGroup: ViewGroup ->
        LayoutDestroyStatusBinding.bind(this)
    }

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.layout_destroy_status, this)
    }

    public fun setConfirmListener(listener: OnClickListener?) {
        binding.desConfirm.setOnClickListener(listener)
    }

    /**
     * Calls setStatus with its default argument, so this is the same as setStatus(0).
     */
    public fun resetStatus() {
        setStatus()
    }

    public fun setSubText(text: CharSequence?) {
        binding.desSub.text = text
    }

    public fun setTitleText(text: CharSequence?) {
        binding.desTitle.text = text
    }

    public fun setStatus(@IntRange(from = 0, to = 1) status: Int = 0) {
        if (status == 0) {
            // In state 0 the secondary title desTitle1 is hidden. The else branch makes it visible
            // again, so the two branches must keep setting the same four properties to switch
            // cleanly.
            binding.desTitle1.visibility = View.GONE
            binding.desConfirm.text = "确定"
            binding.desImg.setImageResource(R.mipmap.icon_de_wait)
            binding.desConfirm.setBackgroundResource(R.drawable.bg_de_btn)
        } else {
            binding.desTitle1.visibility = View.VISIBLE
            binding.desConfirm.text = "返回"
            binding.desImg.setImageResource(R.mipmap.icon_copy_copied)
            binding.desConfirm.setBackgroundResource(R.drawable.bg_de_btn1)
        }
    }
}
