/*
 * Type token holding WalletNotify's type for TypeToken2-based JSON handling.
 */
package com.tortania.pay.ui.fragment.main

import app.lib.data.json.TypeToken2
import com.tortania.pay.db.WalletNotify

object WalletNotifyTypeToken : TypeToken2<WalletNotify>()
