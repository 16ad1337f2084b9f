/*
 * Shows a paged two-column list for one category: goods when position is 0, cards when it is 1,
 * fetched through the activity-scoped CommonViewModel. newInstance stores the arguments, and
 * onCreate reads them into the category code, city id, position and coordinates. onViewCreated
 * sets up the grid and the controller ec, then calls net for page 1. net builds the request for
 * the position and collects the result flow. loadGoods or loadFulu then append the page to the
 * list kept so far, adjust the layout manager and pass the whole list to ec. The loading row built
 * by ec raises pageNumber and calls net again, so all paging state lives in this fragment's
 * fields.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.R
import com.tortania.pay.db.FuluItem
import com.tortania.pay.db.GoodItem
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.widget.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import app.common.AppConfig
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.ui.model.LoadingRowModel
import app.ui.model.LoadingView
import app.help.EmptyMainView
import app.home.view.MainNavModel
import app.util.DensityUtil as UiUtils
import app.common2.tools.JsonFactory
import app.common2.JsonUtil
import app.common2.tools.TypeToken
import app.common2.util.log.Logger2
@AndroidEntryPoint
class MainListFragment : Hilt_MainListFragment {
    /**
     * Chooses the data source and models. 0 means goods and 1 means cards; any other value sends
     * no request and builds no item, empty or loading models.
     */
    private var position: Int=0
    private lateinit var recyclerView: EpoxyRecyclerView
    private val viewModel by activityViewModels<CommonViewModel>()
    private var categoryCode = ""
    /**
     * Each loaded page is appended here and the whole accumulated list is handed to the
     * controller, so earlier pages stay on screen while paging.
     */
    private val goodItems = arrayListOf<GoodItem>()
    private val fuluItems = arrayListOf<FuluItem>()
    private var cityId: String = ""

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.log("$position -onCreate")
        resetPaging()
        // These keys must match the ones written in newInstance.
        categoryCode = arguments?.getString("app_data") ?: ""
        cityId = arguments?.getString("app_data_1") ?: ""
        position = arguments?.getInt("app_data_2", 0) ?: 0
        // The "city" argument is "longitude,latitude". For "116.4,39.9", longitude becomes "116.4"
        // and latitude "39.9". An empty or comma-free string splits into one part, so both
        // coordinates stay empty strings.
        val citys= arguments?.getString("city")?:""
        val poss= citys.split(",")
        Logger2.log("poss: $poss")
        if (poss.size >1){
            longitude = poss[0]
            latitude = poss[1]
        }
        // Province-level codes of municipalities map to their city-level code
        cityId = when (cityId) {
            "110000" -> "110100"
            "120000" -> "120100"
            "310000" -> "310100"
            "500000" -> "500100"
            else -> cityId
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.activity_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(resources.getColor(R.color.json_vt_background))
        recyclerView = view.findViewById(R.id.recycler_view)
        // The new params give the list 15dp margins on the left, right and bottom and fill the
        // rest of the parent.
        val layoutParams= FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.leftMargin = UiUtils.dp2px(requireContext(), 15F)
        layoutParams.rightMargin = UiUtils.dp2px(requireContext(), 15F)
        layoutParams.bottomMargin = UiUtils.dp2px(requireContext(), 15F)
        recyclerView.layoutParams =layoutParams
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.layoutManager =gridLayoutManager
        // The controller's span count must match the 2-span grid, so each model's span size of
        // totalSpanCount / 2 = 1 takes half a row.
        ec.setSpanCount(2)
        gridLayoutManager.spanSizeLookup = ec.spanSizeLookup
        recyclerView.setController(ec)
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                UiUtils.dp2px(requireContext(), 5F),
                UiUtils.dp2px(requireContext(), 15F),
            )
        )
        Logger2.log("categoryCode :${categoryCode} cityID:${cityId} position:$position")
        resetPaging()
        net()

    }
    /**
     * Page numbers start at 1. Only the loading row's click raises this, and resetPaging sets it
     * back to 1. It is sent as "pageNumber" for goods and "pageNum" for cards.
     */
    private var pageNumber = 1
    private var pageSize = 20
    private var sortType = "1"
    private var longitude=""
    private var latitude=""

    /**
     * Runs in onCreate and onViewCreated, so a recreated fragment or view starts again from page 1
     * with empty lists.
     */
    private fun resetPaging() {
        goodItems.clear()
        fuluItems.clear()
        pageNumber = 1
    }

    /**
     * loadingView is null on the first load and is the loading row's holder when paging, so it is
     * passed through to let the loader hide that row's progress.
     */
    fun net(loadingView: LoadingView? = null) {

        launchNoRepeatFragment {

            when(position){
                0->{
                    launchNoRepeatFragment {
                        // The map reads the fields at call time, so pageNumber must already be
                        // raised before net runs for the next page.
                        val params = mapOf(
                            "cityId" to cityId,
                            "pageNumber" to pageNumber.toString(),
                            "pageSize" to pageSize.toString(),
                            "sortType" to sortType,
                            "tbCategory3Id" to categoryCode,
                            "longitude" to longitude,
                            "latitude" to latitude
                        )
                        val stateFlow = viewModel.queryBbtGoodsList(params)

                        // Each emitted result goes through handleApiResult, and its data callback
                        // appends the page via loadGoods.
                        stateFlow.collect { result ->
                            handleApiResult(requireActivity(), result, { data ->
                                loadGoods(data, loadingView)
                            })
                        }
                    }
                }
                1->{
                    launchNoRepeatFragment {
                        val params = mapOf(
                            "pageNum" to pageNumber.toString(),
                            "pageSize" to pageSize.toString(),
                            "cardType" to categoryCode,
                            "cardName" to ""
                        )
                        // The card request sends an empty cardName, so it is filtered by cardType
                        // (the category code) alone.
                        val stateFlow = viewModel.cardList(params)

                        stateFlow.collect { result ->
                            handleApiResult(requireActivity(), result, { data ->
                                loadFulu(data, loadingView)
                            })
                        }
                    }
                }
            }

        }
    }

    /**
     * Turns the "list" entry back into JSON and parses it with Moshi into GoodItem objects. If
     * data or "list" is missing, gg is null and nothing is appended.
     */
    private fun loadGoods(data: Map<String, Any?>?, loadingView: LoadingView?) {
        val goods =
            data?.get("list")?.let { JsonUtil.toJson(it) }
        val gg = goods?.let { json ->
            val typeRef = object : TypeToken<List<GoodItem>>() {}
            JsonFactory.moshiBuild.adapter<List<GoodItem>>(
                typeRef.type
            )
                .fromJson(json)
        }
        // An empty page hides the progress on the row that asked for it.
        if (gg?.isEmpty() == true) {
            loadingView?.hideProgress()
        }

        goodItems.addAll(gg ?: emptyList())
        applyLayoutManager(goodItems.isEmpty())
        Logger2.log("recyclerView.layoutManager = ${recyclerView.layoutManager} ${recyclerView.layoutManager is GridLayoutManager}")
        // Only the goods slot is filled, because buildModels reads just the slot that matches
        // position.
        ec.setData(goodItems to null)
    }


    /**
     * Cards arrive already typed, so unlike goods they are appended directly. A null list adds
     * nothing.
     */
    private fun loadFulu(data: List<FuluItem>?, loadingView: LoadingView?) {
        Logger2.log("position:$position $data")
        if (data?.isEmpty() == true) {
            loadingView?.hideProgress()
        }

        fuluItems.addAll(data ?: emptyList())

        applyLayoutManager(fuluItems.isEmpty())
        ec.setData(null to fuluItems)

    }

    /**
     * An empty list gets a LinearLayoutManager so the empty view spans the full width. A non-empty
     * list gets a new 2-span grid only when the current manager is not already a grid.
     */
    private fun applyLayoutManager(isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        } else {
            if (recyclerView.layoutManager !is GridLayoutManager) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            }

        }
    }

    /**
     * Controller data is a pair of goods and cards. Every setData call rebuilds models from the
     * full accumulated list.
     */
    private val ec = object : CommonController<Pair<List<GoodItem>?, List<FuluItem>?>>() {
        override fun buildModels(data: Pair<List<GoodItem>?, List<FuluItem>?>?) {
            // Null data is treated as both lists being null.
            val (goods, fulu) = data
                ?: (null to null)
            when(position){
                0->{
                    Logger2.log("0")
                    goods?.forEachIndexed { index, goodItem ->
                        add(MainNavModel().apply {
                            // Ids use the index prefixed by list type, so an item keeps its id as
                            // later pages are appended after it.
                            id("main_nav_view_g_$index")
                            setGoodItem(goodItem)
                            setItemClickListener {
                                // The detail page URL carries cityId (after the municipality
                                // remapping in onCreate) plus the item's storeId and itemId.
                                val webUrl = AppConfig.h5BaseUrl+"wxmini/#/pages/lifePage/lifePageDetail/lifePageDetail?cityId=$cityId&storeId=${goodItem.storeId}&itemId=${goodItem.itemId}"
                                WebActivity.Launcher.start(requireContext(), webUrl,
                                    title = "商品详情")
                            }
                            setSpanSize { totalSpanCount, _, _ ->
                                totalSpanCount / 2

                            }

                        })
                    }

                }
                1->{
                    Logger2.log("1")
                    fulu?.forEachIndexed { index, fuluItem ->
                        add(MainNavModel().apply {
                            id("main_nav_view_f_$index")
                            setFuluItem(fuluItem)
                            setItemClickListener {
                                val c =
                                    "cardCode=${fuluItem.code}&preferentialPrice=${fuluItem.facePrice - fuluItem.salePrice}&logoUrl=${fuluItem.picUrl}&facePrice=${fuluItem.facePrice}"

                                val url =
                                    AppConfig.h5BaseUrl + "#/pages/coupon/deatilInfo?$c"
                                WebActivity.Launcher.start(
                                    requireContext(), url = url,
                                    title = "商品详情"
                                )
                            }
                            setSpanSize { totalSpanCount, _, _ ->
                                totalSpanCount / 2

                            }

                        })
                    }

                }
            }
            // The empty view is added only when this position's list is non-null and empty. A null
            // list, such as before any load, falls to false.
            EmptyMainView(
                R.mipmap.icon_empty, "暂无信息"
            ).id("cc_item_empty").addIf(
                when (position) {
                    0 -> goods?.isEmpty()
                    1 -> fulu?.isEmpty()
                    else -> null
                } ?: false,
                this
            )


            // The loading row is only added while the current list has items
            if ((when (position) {
                    0 -> goods?.isEmpty()
                    1 -> fulu?.isEmpty()
                    else -> null
                } ?: true)
            ) {
                // A null list or a position other than 0 or 1 falls to true here, so the loading
                // row is skipped then as well.
                return
            }
            add(LoadingRowModel().apply{
                // The row's title is built from the category code.
                setTitle("loading_view_$categoryCode")
                setClickListener { _, holder, _ ->
                    holder.setVisibility(View.VISIBLE)
                    holder.showProgress()
                    // The click raises the page before calling net, so the request asks for the
                    // next page. The holder is passed so an empty result can hide its progress.
                    pageNumber++
                    net(holder)

                }

            })

        }
    }

    companion object {
        /**
         * pos is the "longitude,latitude" string stored under "city". All four keys are read back
         * in onCreate.
         */
        fun newInstance(categoryCode:String,cityID:String,position:Int,pos:String): Fragment {
            return MainListFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "app_data",
                        categoryCode
                    )

                    putString("app_data_1", cityID)
                    putString("city", pos)
                    putInt("app_data_2", position)
                }
            }
        }
    }

}
