/*
 * Type token carrying Map<String, String> so the JSON adapter sees the full generic type.
 */
package com.tortania.pay.tools

import app.lib.data.json.TypeToken2

class ApduDataMapType : TypeToken2<Map<String, String>>()
