/*
 * Replaces MainNFragment's restaurantCategories with the category list from each successful
 * result.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import com.tortania.pay.db.MainCatItem
import kotlinx.coroutines.flow.FlowCollector

class CatItemsFlowCollector(private val fragment: MainNFragment) : FlowCollector<ApiResult<List<MainCatItem>>> {
    override suspend fun emit(result: ApiResult<List<MainCatItem>>) {
        // Clearing then adding reuses the fragment's own list; a null payload leaves it empty
        // instead of keeping old entries.
        handleResult<List<MainCatItem>>(fragment.requireActivity(), result, onSuccess = {
            fragment.restaurantCategories.clear()
            fragment.restaurantCategories.addAll(it?.toList() ?: emptyList())
        })
    }
}
