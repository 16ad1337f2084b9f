package com.airbnb.epoxy

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

/**
 * An empty placeholder view that [LifecycleAwareEpoxyViewBinder] expects as the target of its binding.
 */
class EpoxyViewStub
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // Passes null instead of the saved state, so this placeholder never restores anything saved
    // under its id.
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Don't restore any state.
        super.onRestoreInstanceState(null)
    }
}
