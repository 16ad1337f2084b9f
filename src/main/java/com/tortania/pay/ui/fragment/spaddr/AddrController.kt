/*
 * Turns the address list passed to setData into screen rows: an empty-state row when the list is
 * empty, otherwise one row per address followed by an add row. Add and edit open
 * ShoppingAddrSAndMFragment in R.id.mainLayer, with null or the chosen address. Delete asks for
 * confirmation, sends the address with delFlag 1 through the fragment's userViewModel.editAddr,
 * then calls fragment.loadAddrs, which supplies fresh data and rebuilds the rows.
 */
package com.tortania.pay.ui.fragment.spaddr

import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.showInputDialog
import app.shopping.view.ShoppingAddrAddViewModel
import app.shopping.view.ShoppingAddrEmptyViewModel
import app.shopping.view.ShoppingMainItemView
import com.tortania.pay.R
import com.tortania.pay.db.ShoppingAddr
import com.tortania.pay.helper.CommonController
import kotlinx.coroutines.flow.collect

class AddrController(val fragment: ShoppingAddrMainFragment) : CommonController<List<ShoppingAddr>>() {

    override fun buildModels(data: List<ShoppingAddr>) {

        // When there are no addresses, the empty-state row carries the only add action, so no
        // separate add row is built.
        if(data.isEmpty()) {
            add(ShoppingAddrEmptyViewModel().apply {
                id("shopping_addr_empty_view")
                setAddShoppingAddrClickListener {
                    fragment.addFragment(
                        R.id.mainLayer,
                        ShoppingAddrSAndMFragment.newInstance(null)
                    )
                }
            })
        } else {
            // Row ids come from list position, so the third address gets "shopping_addr_item_2",
            // and ids shift after a delete and reload.
            data.forEachIndexed { index, addr ->
                ShoppingMainItemView(
                    addr,
                    {
                        // edit
                        fragment.addFragment(
                            R.id.mainLayer,
                            ShoppingAddrSAndMFragment.newInstance(it)
                        )
                    }
                ) { view ->
                    fragment.requireActivity().showInputDialog(
                        "", "您确定要删除该收货地址吗？", 8,
                        positiveFunc = { _, _ ->
                            fragment.launchNoRepeatFragment {
                                // mark the address as deleted
                                val oldDelFlag = addr.delFlag
                                // The flag is changed on the same object the fragment holds in its
                                // list. The finally block restores it whether editAddr completes
                                // or throws, so only the request carries the value 1.
                                addr.delFlag = 1
                                try {
                                    fragment.userViewModel.editAddr(addr).collect { result ->
                                        fragment.requireActivity().handleApiResult(result) {
                                            // The row disappears through a fresh query and
                                            // setData, not by removing it locally.
                                            fragment.loadAddrs()
                                        }
                                    }
                                } finally {
                                    addr.delFlag = oldDelFlag
                                }
                            }
                        },
                    )
                }.id("shopping_addr_item_$index").addTo(this)
            }

            // The add row always comes last, after every address row.
            add(ShoppingAddrAddViewModel().apply {
                id("shopping_addr_add_view")
                setAddAddrClickListener {
                    fragment.addFragment(
                        R.id.mainLayer,
                        ShoppingAddrSAndMFragment.newInstance(null)
                    )
                }
            })
        }
    }
}
