/*
 * Fills a single home-page card with store operation counts and four sales amounts, and turns each
 * count or its title into a shortcut into StoreOperationsActivity at a given tab. Values arrive
 * through the constructor and are only read in onBindViewHolder, so a caller changes them by
 * setting the vars and rebinding. Most shortcuts store the tab index in the shp preferences, in
 * the global tabPos and in the intent extra before starting the activity. The adapter-level
 * isSelected flag masks the amounts, and authCheckBack with key APP_MDYYQK_C decides which of two
 * panels shows.
 */
package com.torvivo.www.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.tabPos
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.ui.AchievementActivity
import com.torvivo.www.ui.StoreOperationsActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.shp

/**
 * The count parameters are declared in a different order from how they are shown: onBindViewHolder
 * puts free in tv4, delay in tv5, wait in tv6, persion in tv7, out in tv8, down in tv9, extra in
 * tv10 and appment in tv11, so positional calls must follow this declaration order.
 */
class FloorAdapter(
    var me: BaseActivity,
    mContext: Context,
    var wait: Int,
    var delay: Int,
    var free: Int,
    var down: Int,
    var out: Int,
    var persion: Int,
    var extra: Int,
    var appment: Int,
    var mTotaTc: Double,
    var mSaleCardTc: Double,
    var mSaleItemItemTc: Double,
    var mSaleItemProjectTc: Double
) : RecyclerView.Adapter<FloorAdapter.FloorViewHolder>() {

    /**
     * Masking flag for the four amounts, kept on the adapter rather than the holder, so a rebind
     * after the eye icon is tapped shows the same masked or unmasked state.
     */
    var isSelected = false
    /**
     * Context used for starting activities and loading drawables, while me serves the shp
     * preferences and the permission checks.
     */
    var c: Context = mContext
    /**
     * Holds the card's views; each count field tvN is paired with a title_ label bound to the same
     * tab, for example tv4 and title_k both open tab 2.
     */
    inner class FloorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val lv_mdyyqk_auth: View = v.findViewById(R.id.lv_mdyyqk_auth)
        val lv_mdyyqk_items: View = v.findViewById(R.id.lv_mdyyqk_items)
        val home_manager_notice_more4: ImageView = v.findViewById(R.id.home_manager_notice_more4)
        val home_manager_notice_more3: TextView = v.findViewById(R.id.home_manager_notice_more3)
        val myappment: TextView = v.findViewById(R.id.myappment)
        val home_manager_14: TextView = v.findViewById(R.id.home_manager_14)
        val tv1: TextView = v.findViewById(R.id.tv1)
        val tv2: TextView = v.findViewById(R.id.tv2)
        val tv3: TextView = v.findViewById(R.id.tv3)
        val tv4=v.findViewById<TextView>(R.id.home_manager_13)
        val title_k=v.findViewById<TextView>(R.id.title_k)
        val tv5=v.findViewById<TextView>(R.id.home_manager_23)
        val title_w=v.findViewById<TextView>(R.id.title_w)
        val tv6=v.findViewById<TextView>(R.id.home_manager_33)
        val title_d=v.findViewById<TextView>(R.id.title_d)
        val tv7=v.findViewById<TextView>(R.id.home_manager_43)
        val title_h=v.findViewById<TextView>(R.id.title_h)
        val tv8=v.findViewById<TextView>(R.id.home_manager_93)
        val title_o=v.findViewById<TextView>(R.id.title_o)
        val tv9=v.findViewById<TextView>(R.id.home_manager_83)
        val title_x=v.findViewById<TextView>(R.id.title_x)
        val tv10=v.findViewById<TextView>(R.id.home_manager_37)
        val title_t=v.findViewById<TextView>(R.id.title_t)
        val tv11=v.findViewById<TextView>(R.id.home_manager_63)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_floor_page, parent, false)
        return FloorViewHolder(v)
    }

    /**
     * With getItemCount fixed at 1 this runs for position 0 only, and position is never read;
     * every listener is set again on each bind and captures the current holder.
     */
    override fun onBindViewHolder(holder: FloorViewHolder, position: Int) {
        holder.tv4.text = free.toString()
        holder.tv5.text = delay.toString()
        holder.tv6.text = wait.toString()
        holder.tv7.text = persion.toString()
        holder.tv8.text = out.toString()
        holder.tv9.text = down.toString()
        holder.tv10.text = extra.toString()
        holder.tv11.text = appment.toString()//可能用不到
        holder.tv11.visibility = View.INVISIBLE
        // Each shortcut writes the same tab string three times before the activity starts: to the
        // shp preferences, where apply() updates memory at once and disk later, to the global
        // tabPos, and as the intent extra.
        holder.tv4.setOnClickListener {
            //空闲
            me.shp.edit().putString("tabPos","2").apply()
            tabPos = "2"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","2")
            c.startActivity(it)
        }
        holder.title_k.setOnClickListener {
            //空闲
            me.shp.edit().putString("tabPos","2").apply()
            tabPos = "2"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","2")
            c.startActivity(it)
        }
        holder.tv5.setOnClickListener {
            val it = Intent(c,StoreOperationsActivity::class.java)
            //延时
            it.putExtra("tabPos","1")
            c.startActivity(it)
        }
        holder.title_w.setOnClickListener {
            me.shp.edit().putString("tabPos","1").apply()
            tabPos = "1"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","1")
            c.startActivity(it)
        }
        holder.tv6.setOnClickListener {
            //等待
            me.shp.edit().putString("tabPos","0").apply()
            tabPos = "0"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","0")
            c.startActivity(it)
        }
        holder.title_d.setOnClickListener {
            //等待
            me.shp.edit().putString("tabPos","0").apply()
            tabPos = "0"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","0")
            c.startActivity(it)
        }
        holder.title_h.setOnClickListener {
            me.shp.edit().putString("tabPos","5").apply()
            tabPos = "5"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","5")
            c.startActivity(it)
        }
        holder.tv7.setOnClickListener {
            me.shp.edit().putString("tabPos","5").apply()
            tabPos = "5"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","5")
            c.startActivity(it)
        }
        holder.title_o.setOnClickListener {
            me.shp.edit().putString("tabPos","4").apply()
            tabPos = "4"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","4")
            c.startActivity(it)
        }
        holder.tv8.setOnClickListener {
            me.shp.edit().putString("tabPos","4").apply()
            tabPos = "4"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","4")
            c.startActivity(it)
        }
        holder.tv9.setOnClickListener {
            me.shp.edit().putString("tabPos","3").apply()
            tabPos = "3"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","3")
            c.startActivity(it)
        }
        holder.title_x.setOnClickListener {
            me.shp.edit().putString("tabPos","3").apply()
            tabPos = "3"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","3")
            c.startActivity(it)
        }
        holder.tv10.setOnClickListener {
            me.shp.edit().putString("tabPos","6").apply()
            tabPos = "6"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","6")
            c.startActivity(it)
        }
        holder.title_t.setOnClickListener {
            me.shp.edit().putString("tabPos","6").apply()
            tabPos = "6"
            val it = Intent(c,StoreOperationsActivity::class.java)
            it.putExtra("tabPos","6")
            c.startActivity(it)
        }
        // Opens tab 0 through me.authCheck under the APP_MDYYQK_C key, the same key that picks the
        // panel visibility below; unlike the count shortcuts it sets only the intent extra.
        holder.home_manager_notice_more3.setOnClickListener {
            me.authCheck("APP_MDYYQK_C"){
                val it = Intent(c,StoreOperationsActivity::class.java)
                it.putExtra("tabPos","0")
                c.startActivity(it)
            }
        }
        holder.myappment.setOnClickListener {
            c.startActivity(Intent(c, AchievementActivity::class.java))
        }
        // Amounts are formatted on every bind, or shown as "****" while masked.
        holder.home_manager_notice_more4.setImageDrawable(c.getDrawable(if (isSelected) R.mipmap.floor_eye2 else R.mipmap.floor_eye))
        holder.home_manager_14.text = if (isSelected) "****" else mTotaTc.getAmountStr()
        holder.tv1.text = if (isSelected) "****" else mSaleCardTc.getAmountStr()
        holder.tv2.text = if (isSelected) "****" else mSaleItemItemTc.getAmountStr()
        holder.tv3.text = if (isSelected) "****" else mSaleItemProjectTc.getAmountStr()
        // Flips isSelected and repaints this holder directly instead of notifying the adapter; for
        // example, from false a tap sets true, swaps the icon to floor_eye2 and puts **** in all
        // four amount fields, and a second tap formats the doubles again.
        holder.home_manager_notice_more4.setOnClickListener {
            isSelected = !isSelected
            if (isSelected) {
                holder.home_manager_notice_more4.setImageDrawable(c.getDrawable(R.mipmap.floor_eye2))
                holder.home_manager_14.text = "****"
                holder.tv1.text = "****"
                holder.tv2.text = "****"
                holder.tv3.text = "****"
            } else {
                holder.home_manager_notice_more4.setImageDrawable(c.getDrawable(R.mipmap.floor_eye))
                holder.home_manager_14.text = mTotaTc.getAmountStr()
                holder.tv1.text = mSaleCardTc.getAmountStr()
                holder.tv2.text = mSaleItemItemTc.getAmountStr()
                holder.tv3.text = mSaleItemProjectTc.getAmountStr()
            }
        }

        // The callback result is cast to Int and compared with 1; any other Int counts as no
        // permission, and a result that is not an Int throws ClassCastException.
        me.authCheckBack("APP_MDYYQK_C"){
            val auth = it as Int == 1

            // 有权限时显示数据，否则显示无权限提示
            holder.lv_mdyyqk_auth.visibility = auth.xTrueOr(View.GONE, View.VISIBLE) as Int
            holder.lv_mdyyqk_items.visibility = auth.xTrueOr(View.VISIBLE, View.GONE) as Int
        }
    }

    /**
     * The card is always a single row; raising this count would bind the same values and listeners
     * into every row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
