/*
 * Click handler that opens a web page carrying the session token, or logs out when no token is
 * stored.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import app.common.AppSession
import app.common.logout
import app.common2.util.AppUtils
import com.tortania.pay.ui.activity.WebActivity

class WebLinkClickListener(
    private val view: View,
    private val baseUrl: String,
    private val title: String
) : (View) -> Unit {
    /**
     * The clicked view passed in is ignored; the context always comes from the view given to the
     * constructor.
     */
    override fun invoke(it: View) {
        // A null token and an empty one both lead to logout.
        if (AppSession.userPrefs.token.isNullOrEmpty()) {
            logout()
        } else {
            // dcep=1 tells the page that the digital currency app is installed
            WebActivity.start(view.context, "$baseUrl?token=${AppSession.userPrefs.token}&dcep=${if (AppUtils.isAppInstalled(view.context, "cn.gov.pbc.dcep")) "1" else "0" }", title = title)
        }
    }
}
