/*
 * Predicate returning false for any Uri, given to WebFragment's WebViewClient.
 */
package com.tortania.pay.ui.fragment

import android.net.Uri

val DefaultUriFilter: (uri: Uri) -> Boolean = {
    false
}
