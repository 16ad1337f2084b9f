package com.tortania.pay.ui.activity

import com.tortania.pay.ui.KPActivity

/**
 * Base of the activities in this package: a KPActivity (user, prefs, requestPermission) that
 * names its page.
 */
abstract class BaseActivity : KPActivity() {

    /** The page name reported for this screen: the activity's class name. */
    open fun getPageName(): String = javaClass.simpleName
}
