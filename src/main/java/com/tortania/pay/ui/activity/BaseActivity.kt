package com.tortania.pay.ui.activity

import com.tortania.pay.ui.KPActivity

/**
 * Base of the activities in this package: a KPActivity (user, prefs, requestPermission,
 * getPageName).
 */
abstract class BaseActivity : KPActivity()
