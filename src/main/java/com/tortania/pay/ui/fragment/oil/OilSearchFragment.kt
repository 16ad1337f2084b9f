/*
 * Lets the user type a keyword, runs an asynchronous AMap POI search for it, lists the hits and
 * returns the tapped one to the calling activity. bindViews, run from onViewCreated, looks up the
 * views, attaches controller to the list and installs the search listeners. A submitted non-empty
 * query goes to searchPois, whose PoiSearchCallback passes a matching non-empty result to
 * controller.setData. Each row's click sets RESULT_OK with the POI under "result_obj" and then
 * calls goBack.
 */
package com.tortania.pay.ui.fragment.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.common2.setDebounceClickListener
import app.common2.util.log.Logger2
import app.gas.ui.OilSearchItemView
import app.input.ToastUtil
import com.airbnb.epoxy.EpoxyRecyclerView
import com.amap.api.services.core.PoiItem
import com.tortania.pay.helper.CommonController
import com.cylalix.merged.R
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

class OilSearchFragment : Hilt_OilSearchFragment() {
    private lateinit var leftImg: ImageView
    private lateinit var searchView: SearchView
    private lateinit var recyclerView: EpoxyRecyclerView
    private var items: ArrayList<PoiItem>? = ArrayList<PoiItem>()

    /**
     * Builds one row per POI in list order, keyed by index, so the first hit gets id
     * "view_text_0", the second "view_text_1", and so on.
     */
    val controller = object : CommonController<List<PoiItem>>() {
        override fun buildModels(datas: List<PoiItem>) {
            Logger2.log("buildModels - ${datas}")
            datas.forEachIndexed { index, item ->
                OilSearchItemView(item) { poi ->
                    Logger2.log(item.toString())
                    // The whole chosen POI goes back as the "result_obj" extra, and the result is
                    // set before goBack so it is already in place when the fragment leaves.
                    val intent = Intent()
                    intent.putExtra("result_obj", poi )
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    goBack()
                }.id("view_text_$index").addTo(this)
            }
        }

    }

    companion object {

        fun newInstance(): Fragment {
            return OilSearchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_oil_search,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun setupSearchView() {
        searchView.isFocusable = false
        searchView.isSubmitButtonEnabled = true

        searchView.findViewById<View>(R.id.search_plate).apply {
            background = null // Remove underline
        }

        searchView.findViewById<View>(R.id.submit_area).apply {
            background = null // Remove default background
        }

        // Set up text change and submit listeners
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submit starts no search; both branches return false, which leaves
                // SearchView to carry out its default submit handling.
                if (TextUtils.isEmpty(query)){
                    return false
                }
                searchPois(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Logger2.log("newText:newText")
                return false
            }
        })
    }

    private fun bindViews(view: View) {

        leftImg = view.findViewById(R.id.left_iv)
        searchView = view.findViewById(R.id.search_view)
        recyclerView = view.findViewById(R.id.recycler_view)

        recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        // The controller is attached before setupSearchView installs the submit listener, so a
        // search can only start once results have a list to go to.
        recyclerView.setController(controller)

        leftImg.setDebounceClickListener{
            goBack()
        }
        // Runs last because it reads searchView, which must already be assigned above or the
        // lateinit access throws.
        setupSearchView()
    }

    fun searchPois(keyWord: String){
        // 创建查询条件
        val query = PoiSearch.Query(keyWord, "")
        query.setPageSize(10)
        // 创建搜索对象
        val poiSearch = PoiSearch(requireContext(), query)
        // 设置搜索监听器
        poiSearch.setOnPoiSearchListener(PoiSearchCallback(query,this))
        // Returns at once; the outcome arrives later in PoiSearchCallback.onPoiSearched.
        poiSearch.searchPOIAsyn();

    }

    /**
     * Holds the query it was built for, to match a result to its own search, and the fragment, to
     * push results into its controller.
     */
    class PoiSearchCallback(private val query: PoiSearch.Query, private val fragment: OilSearchFragment): PoiSearch.OnPoiSearchListener {

        override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {

        }

        override fun onPoiSearched(result: PoiResult?, code: Int) {
            Logger2.log("result: $result")
            // Results are used only when code is 1000 and both result and its query are present;
            // any other case, or an empty hit list, falls through to the no-data toast.
            if (code == 1000 && result != null && result.query!= null) {
                // A result whose query does not equal this callback's query is dropped silently,
                // with no toast.
                if (result.query != query) {
                    return
                }
                if (result.pois.isNotEmpty()){
                    fragment.controller.setData(result.pois)
                    return
                }
            }
            ToastUtil.showLong("对不起，没有搜索到相关数据！")
        }
    }

}
