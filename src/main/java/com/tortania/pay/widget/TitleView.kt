/*
 * Provides a reusable title bar: the view inflates its layout on construction and finds its left
 * and right image and text children. bindHelper then copies a TitleHelper's texts, colors, icons
 * and click handlers onto those children. TitleHelper gives every field a default, so callers set
 * only what differs. By default the left side finishes the current activity through ActivityStack.
 */
package com.tortania.pay.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.common2.setDebounceClickListener
import app.common2.ui.activity.ActivityStack
import com.tortania.pay.R

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // The layout must be inflated before the views below are looked up
    init {
        inflate(context, R.layout.include_title, this)
    }

    private val leftImageView: ImageView = findViewById(R.id.title_left_iv)

    private val leftTextView: TextView = findViewById(R.id.title_left_tv)

    private val rightTextView: TextView = findViewById(R.id.title_right_tv)

    private val rightImageView: ImageView = findViewById(R.id.title_right_iv)

    private val titleLayout: RelativeLayout = findViewById(R.id.title_layout)

    /**
     * Title辅助类,用于Title赋值
     *
     * @param left_click  左边点击事件
     */
    data class TitleHelper constructor(val l_text: String = "", val r_text: String = "",
                                       val r_tv_color: Int = Color.BLACK, val show_left_img: Int = View.VISIBLE,
                                       val leftImg: Int = 0, val rightImg: Int = 0, val backgroundColor: Int = Color.WHITE,
                                       val left_click: View.OnClickListener = View.OnClickListener { ActivityStack.finishCurrentActivity() },
                                       val right_click: (View) -> Unit = {}) {

        /** The Java callers' form of the defaults: a set bit i of mask takes parameter i's default. */
        constructor(l_text: String?, r_text: String?, r_tv_color: Int, show_left_img: Int, leftImg: Int, rightImg: Int,
                    backgroundColor: Int, left_click: View.OnClickListener?, right_click: ((View) -> Unit)?, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0 || l_text == null) "" else l_text,
            if (mask and 2 != 0 || r_text == null) "" else r_text,
            if (mask and 4 != 0) Color.BLACK else r_tv_color,
            if (mask and 8 != 0) View.VISIBLE else show_left_img,
            if (mask and 16 != 0) 0 else leftImg,
            if (mask and 32 != 0) 0 else rightImg,
            if (mask and 64 != 0) Color.WHITE else backgroundColor,
            if (mask and 128 != 0 || left_click == null) View.OnClickListener { ActivityStack.finishCurrentActivity() } else left_click,
            if (mask and 256 != 0 || right_click == null) { _: View -> } else right_click)
    }

    fun bindHelper(helper: TitleHelper) {
        leftImageView.visibility = helper.show_left_img
        // A zero resource id keeps whatever image the layout already shows.
        if (helper.leftImg != 0) {
            leftImageView.setImageResource(helper.leftImg)
        }
        leftTextView.text = helper.l_text
        // The right text, its visibility and its click handler are set only for a non-empty
        // r_text; the color below is applied regardless.
        if (helper.r_text.isNotEmpty()) {
            rightTextView.text = helper.r_text
            rightTextView.visibility = View.VISIBLE
            rightTextView.setDebounceClickListener { helper.right_click(it) }
        }
        rightTextView.setTextColor(helper.r_tv_color)
        // The right icon shares right_click with the right text, but it uses a plain click
        // listener rather than setDebounceClickListener.
        if (helper.rightImg != 0) {
            rightImageView.visibility = View.VISIBLE
            rightImageView.setImageResource(helper.rightImg)
            rightImageView.setOnClickListener {
                helper.right_click(it)
            }
        }
        // A color of 0 is skipped, so the layout's own background stays; TitleHelper defaults to
        // white.
        if (helper.backgroundColor != 0) {
            titleLayout.setBackgroundColor(helper.backgroundColor)
        }
        // Both left views share left_click, which by default finishes the current activity.
        leftImageView.setOnClickListener(helper.left_click)
        leftTextView.setOnClickListener(helper.left_click)
    }

}
