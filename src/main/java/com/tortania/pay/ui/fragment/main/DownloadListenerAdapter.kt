/*
 * Gives empty bodies for the four download callbacks, so subclasses override only those they need.
 */
package com.tortania.pay.ui.fragment.main

import callback.DownloadListener

open class DownloadListenerAdapter : DownloadListener {
    override fun onProgress(currentLength: Int) {}
    override fun onError(throwable: Throwable) {}
    override fun onFinish() {}
    override fun onStart() {}
}
