/*
 * Inflates the full-screen login layout into a RelativeLayout and exposes its binding publicly.
 * Callers can reach any view directly, and the other-login link has its own setter.
 */
package app.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutLoginFullscreenBinding

/**
 * 全屏状态的登录 view
 */
class FullscreenLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Public so hosts can wire views this class does not cover; read it only after construction.
     */
    val binding by LazyBindingDelegate { _: ViewGroup -> LayoutLoginFullscreenBinding.bind(this) }

    init {
        inflate(context, R.layout.layout_login_fullscreen, this)
    }

    fun setOnOtherLoginClickListener(listener: OnClickListener?) {
        binding.otherLoginTexview.setOnClickListener(listener)
    }
}
