/*
 * Finds one view by id under the root view that rootViewProvider returns, caches it and registers
 * itself with the lifecycle owner the first time it is found. bind passes that view and
 * modelProvider to viewBinder and caches the view it gets back. At ON_DESTROY it hands the cached
 * view to viewBinder, clears the cache and, when trackViews is set, calls d on the recycled view
 * pool. findView throws IllegalStateException if there is no root view or no matching view, so
 * bind fails in those cases too.
 */
package com.airbnb.epoxy

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import e.a.a.e0
import e.a.a.q_2
import e.a.a.s0
import e.a.a.s_2

class LifecycleAwareEpoxyViewBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val rootViewProvider: () -> View?,
    @IdRes private val viewId: Int,
    private val trackViews: Boolean,
    private val fallbackToNameLookup: Boolean,
    private val modelProvider: e0.(Context) -> Unit
) : LifecycleObserver {

    private val viewBinder = q_2()
    private var cachedView: View? = null

    /**
     * The pool is created only on the first getRecycledViewPool call, so it never exists unless
     * trackViews is set or a caller asks for it.
     */
    private val recycledViewPool: Lazy<s_2> = lazy {
        s_2().apply {
            k(100)
        }
    }

    fun findView(): View {
        if (cachedView == null) {
            val rootView = rootViewProvider() ?: throw IllegalStateException("Root view is not created")
            // The name lookup runs only when findViewById returns null.
            val foundView: View? = rootView.findViewById<View>(viewId) ?: run {
                // Fall back to matching views by the entry name of the resource id
                if (!fallbackToNameLookup || viewId == -1) return@run null
                // If resources is null or the id has no entry name, idName becomes null and the
                // lookup yields no view.
                val idName: String? = try {
                    rootView.resources?.getResourceEntryName(viewId)
                } catch (e: Resources.NotFoundException) {
                    Log.e(
                        "ViewBinderViewExt",
                        "Id not found in ${rootView::class}, fallbackToNameLookup: $fallbackToNameLookup" +
                            ", error message: ${e.localizedMessage}"
                    )
                    null
                }
                when {
                    idName == null -> null
                    // The root itself is checked first; after that, only a ViewGroup root is
                    // searched, and the first view in s0.a whose name matches wins.
                    s0.b(rootView) == idName -> rootView
                    rootView is ViewGroup ->
                        s0.a(rootView).filterIsInstance<View>().firstOrNull { s0.b(it) == idName }
                    else -> null
                }
            }
            if (foundView == null) {
                throw IllegalStateException(
                    "View could not be found, fallbackToNameLookup: $fallbackToNameLookup, view id name: " +
                        rootView.resources.getResourceEntryName(viewId)
                )
            }
            cachedView = foundView
            // A view that is not an EpoxyViewStub is still cached and used; the exception goes to
            // viewBinder.c and is not thrown here.
            if (foundView !is EpoxyViewStub) {
                val viewName = try {
                    rootView.resources.getResourceName(viewId)
                } catch (e: Resources.NotFoundException) {
                    "$viewId (name not found)"
                }
                viewBinder.c(
                    IllegalStateException(
                        "View binder should be using EpoxyViewStub. View ID: $viewName"
                    )
                )
            }

            lifecycleOwner.lifecycle.addObserver(this)
        }

        return cachedView!!
    }

    fun getRecycledViewPool(): s_2 {
        return recycledViewPool.value
    }

    fun bind() {
        // The view that comes back replaces cachedView, so later findView calls return it without
        // another lookup.
        cachedView = viewBinder.e(findView(), modelProvider).also {
            if (trackViews) {
                getRecycledViewPool().c(it)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroyed() {
        cachedView?.let { viewBinder.f(it) }
        // With the cache cleared, the next findView searches again from a fresh root and registers
        // the observer again.
        cachedView = null
        if (trackViews) {
            getRecycledViewPool().d()
        }
    }
}
