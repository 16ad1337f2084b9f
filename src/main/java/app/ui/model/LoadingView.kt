/*
 * Shows a loading row that switches between a progress bar and a text label, inflated in init so
 * the lazy binding finds its views.
 */
package app.ui.model

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.common2.binding.LazyBindingDelegate
import app.common2.util.log.Logger2
import com.tortania.pay.R
import com.tortania.pay.databinding.LoadingRowBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by LazyBindingDelegate { viewGroup: ViewGroup -> LoadingRowBinding.bind(this) }

    init {
        inflate(context, R.layout.loading_row, this)
    }

    /**
     * Each method sets both views, so exactly one of the two is visible after a call.
     */
    fun showProgress() {
        binding.loadingTv.isVisible = false
        binding.loadingPb.isVisible = true
        Logger2.log("showProgress - ${binding.loadingPb.visibility} - ${binding.loadingTv.visibility} ")
    }

    fun hideProgress() {
        binding.loadingTv.isVisible = true
        binding.loadingPb.isVisible = false
    }
}
