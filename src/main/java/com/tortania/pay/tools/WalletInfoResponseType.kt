/*
 * Type token for ResponseForJs when decoding the card wallet info returned by the SDK.
 */
package com.tortania.pay.tools

import com.fenleren.webviewjsbridge.entity.ResponseForJs
import app.lib.data.json.TypeToken2

class WalletInfoResponseType : TypeToken2<ResponseForJs>()
