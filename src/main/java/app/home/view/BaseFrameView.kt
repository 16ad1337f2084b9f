/*
 * Shows a fixed empty-state layout: on construction it inflates that layout into itself and offers
 * no other behaviour.
 */
package app.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortania.pay.R

class BaseFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_main_empty, this)
    }
}
