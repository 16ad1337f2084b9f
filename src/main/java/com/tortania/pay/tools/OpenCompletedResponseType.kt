/*
 * Type token for ResponseForJs when decoding the final wallet-opening APDU round's card output.
 */
package com.tortania.pay.tools

import com.fenleren.webviewjsbridge.entity.ResponseForJs
import app.lib.data.json.TypeToken2

class OpenCompletedResponseType : TypeToken2<ResponseForJs>()
