/*
 * Type token for ResponseForJs, used to decode SDK output that carries APDU response data.
 */
package com.tortania.pay.tools

import com.fenleren.webviewjsbridge.entity.ResponseForJs
import app.lib.data.json.TypeToken2

class ApduResponseType : TypeToken2<ResponseForJs>()
