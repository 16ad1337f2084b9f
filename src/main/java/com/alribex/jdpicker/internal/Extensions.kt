/*
 * Scrolls a RecyclerView so the item at a position ends with its top at the list's top edge, and
 * only does so when the layout manager is a plain LinearLayoutManager. The visible range decides
 * between a direct jump, an in-place scrollBy, or a jump plus a one-shot listener that corrects
 * the offset after layout.
 */
package com.alribex.jdpicker.internal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 将RecyclerView滚动到某个item,该item要显示在RecyclerView的可视区域内
 */
fun RecyclerView.scrollToItemVisible(position: Int) {
    // With no adapter the count is 0, so every position returns here.
    if (position < 0 || position >= (this.adapter?.itemCount ?: 0)) {
        return;
    }
    // 只处理 LinearLayoutManager 本身，不包括其子类
    if (this.layoutManager?.javaClass == LinearLayoutManager::class.java) {
        val layoutManager = this.layoutManager as LinearLayoutManager;
        // view 顶部所处于RecyclerView的position
        val firstPosition = layoutManager.findFirstVisibleItemPosition();
        val lastPosition = layoutManager.findLastVisibleItemPosition();
        when {
            position <= firstPosition -> {
                //RecyclerView 已经滚出准备到达的位置，直接 scrollItToPosition
                this.scrollToPosition(position);
            }
            position <= lastPosition -> {
                //如果已经在RecyclerView的可视区域内，需要单独处理
                val itemView = layoutManager.findViewByPosition(position)
                val top = itemView?.top ?: 0
                // Scrolling by the item's top moves it to the edge: top 300 scrolls content up 300
                // pixels, while a missing view gives 0 and no movement.
                this.scrollBy(0, top)
            }
            position > lastPosition -> {
                //RecyclerView 未滚动到可视区域，先调用scrollItToPosition，然后再单独处理
                this.scrollToPosition(position);
                //这里这个变量是用在RecyclerView滚动监听里面的
                var move = true;
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The view exists only after the jump is laid out, so the offset is
                        // measured on the first callback, then the listener detaches.
                        if (move) {
                            move = false;
                            recyclerView.removeOnScrollListener(this);
                            //找到要置顶view的位置，并计算出 距离顶部的距离
                            val itemView = layoutManager.findViewByPosition(position);
                            val top = itemView?.top ?: 0
                            this@scrollToItemVisible.scrollBy(0, top);
                        }
                    }
                });
            }
        }
    }
}
