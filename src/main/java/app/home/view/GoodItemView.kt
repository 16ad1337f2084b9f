/*
 * Fills one product list cell from either a FuluItem or a GoodItem, with both using the same
 * layout. Each setter writes the title, the current price and the struck-through original price.
 * It shows a discount badge from calculateDiscount only when the sale price is below the original,
 * then sizes the image and loads it through loadImage. setFult hides the sold, description and
 * second description rows that setGoodItem shows, so a reused cell gets a consistent look only
 * after one of the two setters runs.
 */
package app.home.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.common2.binding.LazyBindingDelegate
import app.common2.util.log.Logger2
import app.util.DensityUtil
import com.tortania.pay.R
import com.tortania.pay.databinding.ItemMainNavListBinding
import com.tortania.pay.db.FuluItem
import com.tortania.pay.db.GoodItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import java.math.RoundingMode
import java.text.DecimalFormat

class GoodItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Bound to this view itself, so it can only find its children after the inflate call in init
     * has run.
     */
    private val binding by LazyBindingDelegate { _: ViewGroup -> ItemMainNavListBinding.bind(this) }

    init {
        inflate(context, R.layout.item_main_nav_list, this)
        // Assigning flags replaces every other paint flag, which is why anti-aliasing is switched
        // back on on the next line.
        binding.itemOPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.itemOPrice.paint.isAntiAlias = true
    }

    /**
     * 计算折扣
     */
    fun calculateDiscount(salePriceL: Float, facePriceL: Float): String {
        // The pattern keeps at least one and at most two decimals. The ratio is rounded first,
        // then scaled to the ten-point discount scale: 7.5 and 10 give 0.75 and then "7.5", 1 and
        // 3 give 0.33 and then "3.3", and equal prices give 1.0 and then "10.0".
        val df = DecimalFormat("#0.0#")
        df.roundingMode = RoundingMode.HALF_UP
        val myDiscount = df.format(salePriceL / facePriceL).toFloat()
        // A ratio that rounds below 0.01 returns "0.01" without the ten-times scaling; for example
        // 0.004 formats to "0.0", which falls into this branch.
        return if (myDiscount < 0.01f) {
            "0.01"
        } else {
            df.format(myDiscount * 10)
        }
    }

    /**
     * 加载图片
     */
    fun loadImage(v: ImageView, url: String?) {
        // The same URL is also given as the cache signature, so cached images are keyed by it.
        Glide.with(v).load(GlideUrl(url)).signature(GlideUrl(url)).into(v)
    }

    fun setItemClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    // 加载到商品页数据
    fun setFult(good: FuluItem?) {
        good?.run {
            binding.apply {
                // This source carries no sales or description data, so those rows are hidden.
                itemSold.visibility = GONE
                itemDesc.visibility = GONE
                itemDesc2Layout.visibility = GONE
                //title
                itemSubject.text = cardName
                //cprice
                itemCPrice.text = "¥" + salePrice
                itemOPrice.text = "¥" + facePrice
                Logger2.log("${salePrice}/${facePrice}=${calculateDiscount(salePrice, facePrice)}")
                //discount
                if (calculateDiscount(salePrice, facePrice).toFloat() >= 10f) {
                    itemDiscount.visibility = INVISIBLE
                } else {
                    itemDiscount.visibility = VISIBLE
                    itemDiscount.text = calculateDiscount(salePrice, facePrice) + "折"
                }
                //icon
                val lp: LayoutParams =
                    LayoutParams(DensityUtil.dpToPx(context, 70f), DensityUtil.dpToPx(context, 70f))
                // A 70dp square image centred in its parent; picUrl is appended to a fixed image
                // host prefix.
                lp.gravity = Gravity.CENTER
                itemImg.layoutParams = lp
                loadImage(itemImg, "https://cdn.shop.example/api-files" + picUrl)
            }
        }
    }

    // 加载到商品页数据
    fun setGoodItem(good: GoodItem?) {
        good?.run {
            binding.apply {
                // Shown again because an earlier setFult call may have hidden them on this same
                // view.
                itemSold.visibility = VISIBLE
                itemDesc.visibility = VISIBLE
                itemDesc2Layout.visibility = VISIBLE
                //title
                itemSubject.text = title
                //desc
                itemDesc.text = name
                //sold
                itemSold.text = "已售" + totalSales
                //distance
                if (distance?.isNotEmpty() == true) {
                    itemDistance.text = distance.toString()
                }
                //cprice
                itemCPrice.text = "¥" + activityPrice
                itemOPrice.text = "¥" + originalPrice
                //discount
                if (calculateDiscount(activityPrice.toFloat(), originalPrice.toFloat())
                        .toFloat() >= 10f
                ) {
                    itemDiscount.visibility = INVISIBLE
                } else {
                    itemDiscount.visibility = VISIBLE
                    itemDiscount.text = calculateDiscount(
                        activityPrice.toFloat(),
                        originalPrice.toFloat()
                    ) + "折"
                }
                //icon
                val lp: LayoutParams =
                    LayoutParams(DensityUtil.dpToPx(context, 140f), DensityUtil.dpToPx(context, 140f))
                itemImg.layoutParams = lp
                loadImage(itemImg, mainPicture)
            }
        }
    }
}
