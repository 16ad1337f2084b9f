/*
 * Exposes shop-related repository calls as flows for the UI layer, one method per call with no
 * state beyond the injected repository. Each method takes the repository's flow, and all but
 * shopkeeper first emit ApiResult.Loading. Each then moves the upstream work onto the IO
 * dispatcher. Results reach whatever coroutine collects the returned flow.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.ShopRepository
import com.tortania.pay.db.RequestEditProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The repository is the only dependency and the only shared object, so every method delegates to
 * it and adds no caching or result mapping of its own.
 */
class ShopViewModel(private val repository: ShopRepository) : ViewModel() {

    /**
     * The request map is passed through unchanged, so its keys must be whatever
     * repository.createShop expects. Because onStart sits above flowOn, the Loading emission also
     * runs on IO, while collection stays in the caller's context.
     */
    suspend fun createShop(map: Map<String, String>) =
        repository.createShop(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    /**
     * Unlike the other methods, this one has no onStart, so a collector sees only the repository's
     * own emissions and no leading Loading.
     */
    suspend fun shopkeeper() =
        repository.shopkeeper()
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun getShopInfo() =
        repository.getShopInfo()
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun openPrePay(map: Map<String, String>) =
        repository.openPrePay(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程


    suspend fun genPrePayBsQr(map: Map<String, String>) =
        repository.genPrePayBSQr(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun desc() =
        repository.requestDesc()
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun shopList(map: Map<String, String>) =
        repository.requestShopList(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun discounts() =
        repository.requestDiscounts()
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    /**
     * Takes a RequestEditProduct object rather than a string map, and hands it to
     * requestEditProduct as is.
     */
    suspend fun editProduct(map: RequestEditProduct) =
        repository.requestEditProduct(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun typeList() = repository.shopTypeList()
        .onStart {
            //加载开始
            emit(ApiResult.Loading)
        }
        .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun shop(map: Map<String, String>) =
        repository.shop(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun cardByShop(map: Map<String, String>) =
        repository.cardByshop(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    suspend fun rechargeByShop(map: Map<String, String>) =
        repository.rechargeByShop(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

    /**
     * Follows the same pattern as cardByShop and rechargeByShop: the map goes to the repository,
     * and Loading is emitted before its results.
     */
    suspend fun packageByShop(map: Map<String, String>) =
        repository.packageByShop(map)
            .onStart {
                //加载开始
                emit(ApiResult.Loading)
            }
            .flowOn(Dispatchers.IO)//操作在IO线程

}
