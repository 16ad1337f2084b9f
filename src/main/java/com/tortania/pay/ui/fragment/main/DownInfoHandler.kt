/*
 * Starts an APK download only when a non-null DownInfo carries a version code above 1051; null
 * does nothing.
 */
package com.tortania.pay.ui.fragment.main

import app.common.downloadApk
import com.tortania.pay.db.DownInfo

class DownInfoHandler(private val fragment: MainNFragment) {
    suspend operator fun invoke(value: DownInfo?) {
        value?.let {
            if (it.verCode > 1051) downloadApk(fragment.requireActivity(), it)
        }
    }
}
