package com.alvonia.shared.widget

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A plain dialog that observes its activity's lifecycle and closes itself when the activity is
 * destroyed, so it never outlives (leaks) its window.
 */
open class BaseDialog(context: Context) : Dialog(context), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (isShowing) dismiss()
            source.lifecycle.removeObserver(this)
        }
    }
}
