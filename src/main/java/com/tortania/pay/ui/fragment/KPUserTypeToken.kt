/*
 * Subclass fixing TypeToken's argument to UserBean, used for KPFragment's JSON adapter.
 */
package com.tortania.pay.ui.fragment

import com.tortania.pay.db.UserBean
import app.common2.tools.TypeToken

class KPUserTypeToken : TypeToken<UserBean>()
