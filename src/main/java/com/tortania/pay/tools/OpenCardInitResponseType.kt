/*
 * Type token for ResponseForJs when decoding the SDK's wallet-opening init command output.
 */
package com.tortania.pay.tools

import com.fenleren.webviewjsbridge.entity.ResponseForJs
import app.lib.data.json.TypeToken2

class OpenCardInitResponseType : TypeToken2<ResponseForJs>()
