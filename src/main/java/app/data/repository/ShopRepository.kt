/*
 * Exposes shop, merchant, card, package, discount and product requests as suspend functions, and
 * each one forwards its arguments unchanged to one ApiService method inside a lambda handed to
 * safeApiCall. Results come back through a Flow of ApiResult wrapping KPResult, not as a direct
 * return value. The class keeps no state beyond the injected service, so calls need no set order.
 */
package app.data.repository

import app.common.safeApiCall
import app.common2.ApiResult
import app.net.api.*
import com.tortania.pay.db.Discount
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.Packags
import com.tortania.pay.db.PrePayBsShopInfo
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.db.RequestEditProduct
import com.tortania.pay.db.Shop
import com.tortania.pay.db.ShopProduct
import com.tortania.pay.db.ShopType
import kotlinx.coroutines.flow.Flow

/**
 * Every method shares the one injected service, and none of them caches or reshapes results.
 */
class ShopRepository(private val service: ApiService) {

    suspend fun getShopInfo(): Flow<ApiResult<KPResult<PrePayBsShopInfo>>> {
        return safeApiCall { service.getMerchantInfo() }
    }

    /**
     * The query map goes through as is, so its keys must already match what getShopList expects,
     * and nothing is checked here.
     */
    suspend fun requestShopList(map: Map<String, String>): Flow<ApiResult<KPResult<List<Shop>>>> {
        return safeApiCall { service.getShopList(map) }
    }

    suspend fun rechargeByShop(req: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return safeApiCall { service.handleCardRecharge(req) }
    }

    suspend fun shop(req: Map<String, String>): Flow<ApiResult<KPResult<Shop>>> {
        return safeApiCall { service.getShop(req) }
    }

    suspend fun cardByshop(req: Map<String, String>): Flow<ApiResult<KPResult<MemberCard>>> {
        return safeApiCall { service.getCardByShop(req) }
    }

    suspend fun packageByShop(req: Map<String, String>): Flow<ApiResult<KPResult<Packags>>> {
        return safeApiCall { service.getShopPackageList(req) }
    }

    suspend fun shopkeeper(): Flow<ApiResult<KPResult<PrePayShopInfo>>> {
        return safeApiCall { service.isShopkeeper() }
    }

    /**
     * The reply payload is a plain string, returned as collectMerchantCode produces it.
     */
    suspend fun genPrePayBSQr(req: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return safeApiCall { service.collectMerchantCode(req) }
    }

    /**
     * Calls editMerchantInfo with the given map, and its reply payload is a string-to-string map.
     */
    suspend fun openPrePay(req: Map<String, String>): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return safeApiCall { service.editMerchantInfo(req) }
    }

    suspend fun requestDesc(): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return safeApiCall { service.getProductDesc() }
    }

    suspend fun requestDiscounts(): Flow<ApiResult<KPResult<List<Discount>>>> {
        return safeApiCall { service.getProductDiscountList() }
    }

    suspend fun shopTypeList(): Flow<ApiResult<KPResult<List<ShopType>>>> {
        return safeApiCall { service.getShopTypeList() }
    }

    suspend fun createShop(req: Map<String, String>): Flow<ApiResult<KPResult<PrePayShopInfo>>> {
        return safeApiCall { service.createCommonShop(req) }
    }

    /**
     * This is the only method that takes a typed body instead of a string map, and it hands the
     * RequestEditProduct object over as is.
     */
    suspend fun requestEditProduct(req: RequestEditProduct): Flow<ApiResult<KPResult<ShopProduct>>> {
        return safeApiCall { service.editProduct(req) }
    }
}
