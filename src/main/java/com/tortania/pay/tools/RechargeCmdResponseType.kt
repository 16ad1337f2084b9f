/*
 * Type token for ResponseForJs when decoding the SDK's recharge command output before any APDU
 * round.
 */
package com.tortania.pay.tools

import com.fenleren.webviewjsbridge.entity.ResponseForJs
import app.lib.data.json.TypeToken2

class RechargeCmdResponseType : TypeToken2<ResponseForJs>()
