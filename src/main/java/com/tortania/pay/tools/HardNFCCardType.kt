/*
 * Type token for HardNFCCard, used to decode the wallet info read from a tapped card.
 */
package com.tortania.pay.tools

import com.tortania.pay.db.HardNFCCard
import app.lib.data.json.TypeToken2

class HardNFCCardType : TypeToken2<HardNFCCard>()
