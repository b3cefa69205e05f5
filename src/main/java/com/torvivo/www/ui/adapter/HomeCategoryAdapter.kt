/*
 * Shows a list of IconModel entries as icon, name and button cells, and runs an entry's click when
 * a touch on its button ends inside it.
 */
package com.torvivo.www.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.utils.IconModel
import com.torvivo.www.utils.NSLog

class HomeCategoryAdapter (private val items: List<IconModel>) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = v.findViewById(R.id.item_home_fun_icon)
        val name: TextView = v.findViewById(R.id.item_home_fun_name)
        val but: Button = v.findViewById(R.id.item_home_fun_button)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_fun, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The touch listener captures this entry, so a recycled holder is rebound with the entry
        // for its new position.
        val data = items[position]
        holder.icon.setImageResource(data.icon)
        holder.name.text = data.name
        // data.click() runs on an ACTION_UP inside the button only, so a touch that slides off the
        // button, or is taken by a scrolling parent, triggers nothing.
        holder.but.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->{ //手指按下事件
                    NSLog("手指按下事件")
                }
                MotionEvent.ACTION_UP ->{ //手指抬起事件
                    NSLog("手指抬起事件")
                    // Event coordinates are relative to the button, so 0..width and 0..height test
                    // whether the finger lifted inside it; for a 100x40 button a lift at x=120 is
                    // ignored.
                    if (event.x in 0f..v.width.toFloat() && event.y in 0f..v.height.toFloat()) {
                        data.click()
                    }
                }
                MotionEvent.ACTION_CANCEL -> { // View滑出父组件时发生
                    NSLog("手指事件取消")
                }
                else -> { NSLog("else event.action=${event.action}") }
            }
            // Returning false leaves the event unconsumed, so the Button's own press and click
            // handling still receives every action.
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
