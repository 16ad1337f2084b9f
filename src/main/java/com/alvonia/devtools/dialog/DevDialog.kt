/*
 * A dialog that uses the dev tools theme unless told otherwise; once added as an observer of a
 * lifecycle, it dismisses itself when that lifecycle is destroyed.
 */
package com.alvonia.devtools.dialog

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import devtools.log.DevStyles

internal class DevDialog(
    context: Context,
    theme: Int = DevStyles.dialogTheme
) : Dialog(context, theme), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() = dismiss()
}
