/*
 * Single-choice RecyclerView adapter: creation gives every item view one shared click listener,
 * and binding stores each item's position as a view tag and reports whether it is selected. A
 * click reads that tag back, drops clicks too close to the last accepted one, updates the
 * selection and then calls onItemSelected.
 */
package com.alribex.jdpicker.internal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import picker.res.ids.TagIds

/**
 * 一个类似单选的Adapter
 */
abstract class RadioAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * 记录上次点击的时间，防重复点击
     */
    private var lastClickTime: Long = 0
    private val tagKey = TagIds.positionTag
    /**
     * -1 means nothing selected; it is only compared, so an out-of-range value marks no row.
     */
    var selectedPosition = -1

    /**
     * 子类实现该方法即可，不用再绑定监听器
     */
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 该类统一了点击监听器，如需处理点击事件，可通过重写此方法
     */
    open fun onItemSelected(itemView: View, position: Int) {}

    /**
     * 设置select
     */
    fun setSelectedPosition(selectedPosition: Int, refreshUI: Boolean) {
        if (selectedPosition == this.selectedPosition) {
            return
        }
        val lastSelectedPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        // Both the new and the old row are rebound so only one shows as selected; without
        // refreshUI only the field changes.
        if (refreshUI) {
            notifyItemChanged(selectedPosition)
            if (lastSelectedPosition >= 0) {
                notifyItemChanged(lastSelectedPosition)
            }
        }
    }

    /**
     * RadioAdapter的绑定数据函数，增加了selectItem参数
     */
    abstract fun bindItem(holder: VH, position: Int, selectItem: Boolean)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The tag is rewritten on every bind because recycled views show different positions.
        holder.itemView.setTag(tagKey, position)
        bindItem(holder, position, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val viewHolder = createItemViewHolder(parent, viewType)
        viewHolder.itemView.setOnClickListener(itemClickListener)
        return viewHolder
    }

    fun handleClick(adapter: RadioAdapter<*>,view: View) {
        //防重复点击
        if (Math.abs(System.currentTimeMillis() - adapter.lastClickTime) > 600) {
            adapter.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }

        val position = view.getTag(adapter.tagKey)
        if (position is Int) {
            adapter.setSelectedPosition(position, true)
            adapter.onItemSelected(view, position)
        }
    }

    private val itemClickListener = View.OnClickListener { view -> handleClick(this,view) }
}
