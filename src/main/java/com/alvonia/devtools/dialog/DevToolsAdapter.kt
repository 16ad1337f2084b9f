/*
 * Shows a list of tools, each a title paired with an icon resource id, as RecyclerView rows, and
 * passes row taps to the itemClick callback with the tapped view and its position.
 */
package com.alvonia.devtools.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import devtools.log.AppId
import devtools.log.AppLayout

/**
 * itemClick defaults to a no-op and is read only when a row is tapped, so a callback assigned
 * after binding still takes effect.
 */
internal class DevToolsAdapter(
    private val values: List<Pair<String, Int>>,
    var itemClick: (View, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<DevToolsAdapter.Companion.ToolsViewHolder>() {
    // obtain ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppLayout.toolItem, parent, false)
        return ToolsViewHolder(view)
    }


    // return listed items
    override fun getItemCount(): Int = values.size

    // bind data to ViewHolder
    override fun onBindViewHolder(holder: ToolsViewHolder, position: Int) {
        val item = values[position]
        holder.title.text = item.first
        holder.icon.setImageResource(item.second)

        // Each bind sets a new listener that replaces the one from the holder's previous row, so
        // the position reported is the one most recently bound.
        holder.itemView.setOnClickListener{
            println("holder.itemView")
            itemClick.invoke(it, position)
        }
    }

    companion object {
        internal class ToolsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val icon = itemView.findViewById<ImageView>(AppId.toolIcon)
            val title = itemView.findViewById<TextView>(AppId.toolTitle)
        }
    }
}
