package app.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BaseFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates a layout straight into this frame, which becomes its parent.
        inflate(context, 2131493049, this)
    }
}
