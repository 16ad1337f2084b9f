/*
 * Shows a list of log strings in a RecyclerView, one row per entry, inflating the log item layout
 * for each holder and writing the entry into its TextView.
 */
package com.alvonia.devtools.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import devtools.log.AppId
import devtools.log.AppLayout

internal class DevLogAdapter(val logs: ArrayList<String>) : RecyclerView.Adapter<DevLogAdapter.Companion.LogViewHolder>() {
    // obtain ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(AppLayout.logItem, parent, false)
        return LogViewHolder(view)
    }

    // bind data to ViewHolder
    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.text.text = logs[position]
    }

    // return listed items
    override fun getItemCount(): Int = logs.size

    companion object {
        internal class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text = itemView.findViewById<TextView>(AppId.logText)
        }
    }
}
