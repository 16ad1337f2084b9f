/*
 * Wraps the wallet query and the recharge-history query from ApiService in apiFlow, returning each
 * as a Flow of ApiResult around a KPResult.
 */
package app.data.repository

import app.common.apiFlow
import app.common2.ApiResult
import app.net.api.*
import com.tortania.pay.db.CardWallet
import com.tortania.pay.db.HardRechagrHistorys
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.Flow

class ZalbeVoRepository(private val service: ApiService) {

    /**
     * The map is passed through untouched, so its keys must match what the endpoint expects.
     */
    suspend fun queryWallet(map: Map<String, String>): Flow<ApiResult<KPResult<CardWallet>>> =
        apiFlow { service.queryWallet(map) }

    suspend fun queryRechageHistory(map: Map<String, String>): Flow<ApiResult<KPResult<HardRechagrHistorys>>> =
        apiFlow { service.queryRecharge(map) }



}
