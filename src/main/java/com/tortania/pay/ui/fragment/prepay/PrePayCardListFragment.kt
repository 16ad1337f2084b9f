/*
 * Shows the member cards of one shop type in a RecyclerView, and shows a single placeholder row
 * when the result is empty. The type arrives as the "app_data" argument set by newInstance and
 * read in onCreate, and network() then sends it as the "shopType" request parameter. initView
 * wires up both adapters before it calls network(). Results that handleApiResult passes on go into
 * CardListAdapter through setDatas, and tapping a card row opens the card detail destination for
 * that card's code.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.handleApiResult
import app.common.repeatFragment
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.db.MemberCard
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.CardViewModel

class PrePayCardListFragment : Hilt_PrePayCardListFragment() {
    lateinit var recyclerView: RecyclerView
    var cardListAdapter: CardListAdapter? = null
    var emptyAdapter: EmptyAdapter? = null
    private val cardViewModel by viewModels<CardViewModel>()
    /**
     * Stays empty if no argument was supplied, and in that case the request still goes out with an
     * empty shopType.
     */
    private var cardType: String = ""
    companion object {
        /**
         * The type is stored under "app_data", the same key onCreate reads back, so the two keys
         * must stay in step.
         */
        fun newInstance(type: String): PrePayCardListFragment {
            val fragment = PrePayCardListFragment()
            val bundle = Bundle()
            bundle.putString("app_data", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardType = it.getString("app_data", "").orEmpty()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            cardListAdapter = CardListAdapter()
            // Both adapters are created here so that network() only has to swap between them.
            emptyAdapter = EmptyAdapter()

            // onItemClick is a property initialised when the fragment is constructed, so it is
            // already set by the time initView runs. itemClick is read when a row is tapped, not
            // when the row is bound.
            cardListAdapter?.itemClick = onItemClick
            adapter = cardListAdapter
        }

        network()
    }

    /**
     * Collects the cardList flow for the current cardType inside repeatFragment. Each result that
     * handleApiResult forwards replaces the whole list.
     */
    fun network() {
        repeatFragment {
            val params = mapOf("shopType" to cardType)
            cardViewModel.cardList(params).collect {
                requireActivity().handleApiResult(it) { result ->
                    if (!result.isNullOrEmpty()) {
                        cardListAdapter?.setDatas(result)
                        // The identity check skips reassigning the adapter when it is already
                        // attached, because reassigning would rebuild every row view.
                        if (recyclerView.adapter !== cardListAdapter) recyclerView.adapter = cardListAdapter
                    } else {
                        recyclerView.adapter = emptyAdapter
                    }
                }
            }
        }
    }

    /**
     * Only the card's cardCode is passed on to the detail route; view and position are ignored.
     */
    private val onItemClick = { view: View, position: Int, data: MemberCard ->
        NavActivity.launch(requireContext(), "nav_prepay_card_detail", data.cardCode)
    }

    //卡列表
    inner class CardListAdapter : RecyclerView.Adapter<CardListAdapter.CardListHolder>() {
        /**
         * Null until the first setDatas call, and getItemCount reports 0 in the meantime.
         */
        var cards: List<MemberCard>? = null
        var itemClick: ((View, Int, MemberCard) -> Unit)? = null

        override fun onBindViewHolder(holder: CardListHolder, position: Int) {
            // The click lambda captures this bind-time position along with the card.
            cards?.get(position)?.let { card ->
                holder.itemView.setDebounceClickListener() {
                    itemClick?.invoke(
                        it,
                        position,
                        card
                    )
                }
                holder.shopName.text = card.shopName
                // The amount is shown exactly as stored, prefixed with the yuan sign and with no
                // number formatting.
                holder.amount.text = "¥${card.totalAmount}"
                holder.cardNo.text = card.cardNo
                holder.validTime.text = "有效期 ${formatValidTime(card)}"
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_prepay_card_content, parent, false)
            return CardListHolder(view)
        }

        override fun getItemCount(): Int {
            return cards?.size ?: 0
        }

        fun setDatas(cards: List<MemberCard>?) {
            this.cards = cards
            // No diffing is done, so every visible row is rebound on each update.
            notifyDataSetChanged()
        }

        /**
         * cardState "2" appends "(已退卡)", meaning the card was returned, and "3" appends "(已失效)",
         * meaning it is no longer valid. For example, a validity time T with state "3" becomes
         * "T(已失效)", and any other state shows T unchanged.
         */
        fun formatValidTime(card: MemberCard): String {
            return when (card.cardState) {
                "2" -> {
                    "${card.cardValidTime}(已退卡)"
                }

                "3" -> {
                    "${card.cardValidTime}(已失效)"
                }

                else -> {
                    card.cardValidTime
                }
            }
        }

        inner class CardListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val shopName = itemView.findViewById<TextView>(R.id.shopName)
            val amount = itemView.findViewById<TextView>(R.id.amount)
            val cardNo = itemView.findViewById<TextView>(R.id.cardNo)
            val validTime = itemView.findViewById<TextView>(R.id.validTime)
        }
    }

    //卡列表空页面
    inner class EmptyAdapter : RecyclerView.Adapter<EmptyAdapter.EmptyHolder>() {
        override fun onBindViewHolder(holder: EmptyHolder, position: Int) {
            holder.emptyText.text = "暂无卡包内容"
            holder.emptyImage.setImageResource(R.mipmap.no_content)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_empty, parent, false)
            return EmptyHolder(view)
        }

        override fun getItemCount(): Int {
            // Always reports one row, so the placeholder is shown even though there is no data
            // behind it.
            return 1
        }

        inner class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val emptyText = itemView.findViewById<TextView>(R.id.emptyText)
            val emptyImage = itemView.findViewById<ImageView>(R.id.emptyImage)
        }
    }
}
