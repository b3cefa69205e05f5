/*
 * Shows one row per DailyTcsModel in a fixed list, turning each day's commission and count fields
 * into labelled text. onCreateViewHolder inflates the item layout, and the view holder looks up
 * its TextViews once per inflated row. onBindViewHolder then fills those views from the model at
 * that position and attaches a click handler. The handler forwards taps to a listener registered
 * through setOnItemClickListener, so taps do nothing until one is set.
 */
package com.torvivo.www.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torvivo.www.R
import com.torvivo.www.net.model.bean.DailyTcsModel
import com.torvivo.www.ui.model.DateUtiils
import com.torvivo.www.utils.TextColorSizeHelper

class AchievementFooterAdapter(mContext: Context, val technicistArray: List<DailyTcsModel>, val start: String?, val end: String?) : androidx.recyclerview.widget.RecyclerView.Adapter<AchievementFooterAdapter.AchievementFooterViewHolder>() {


    /**
     * Context kept for resource lookups during binding, such as the highlight colour for the daily
     * total.
     */
    val app = mContext


    /**
     * Nullable until setOnItemClickListener is called; the safe call in onBindViewHolder skips
     * taps while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementFooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_achievement_footer, parent, false)
        return AchievementFooterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return technicistArray.size
    }

    /**
     * Sets a new click handler on every bind, so a recycled row never keeps the previous item's
     * handler.
     */
    override fun onBindViewHolder(holder: AchievementFooterViewHolder, position: Int) {
        val model = technicistArray[position]
        holder.itemView.setOnClickListener({
            // The listener is read when the tap happens, so one set after binding still works. The
            // position and date are captured at bind time, and a null mDate arrives as the text
            // "null" through the string template.
            onItemClickListener?.onclick(it, position, "${model.mDate}")
        })
        // If convertDate returns null, the let block is skipped and the time view gets null text.
        holder.tvTime.text = DateUtiils().convertDate("${model.mDate}")?.let { DateUtiils().formatDate(it) }

        // Drops trailing zeros and then a trailing dot, so a value printed as 3.0 becomes 3 and
        // 2.50 becomes 2.5; the same trimming is repeated for each field below.
        var todayAchieve = model.mTc.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }

        var clockIn = model.mUpClockTc.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var shopSale = model.mSaleCardTc.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var otherCommission = model.mOtherTc.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }

        var vipCharge = model.mMemberRechargeCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var vipClub = model.mMemberNewCardCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }

        var SRProject = model.mSaleItemProjectCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var SRShop = model.mSaleItemItemCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }

        var clockInCount = model.mUpClockCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var otCount = model.mAddClassCount.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }
        var SRCommission = model.mSaleItemTc.toString().dropLastWhile { ch -> ch.equals('0', true) }.dropLastWhile { ch -> ch.equals('.', true) }

        // Passes the highlight colour, the full label and the trimmed total on their own to
        // TextColorSizeHelper, which returns the text shown.
        holder.tvToday.text = TextColorSizeHelper.getTextSpan(app, app.resources.getColor(R.color.project_promote_red), "当日提成合计：" + todayAchieve, todayAchieve)

        holder.tvClock.text = "上钟提成：" + clockIn
        holder.tvYeji.text = "售卡提成：" + shopSale
        holder.tvCommission.text = "其他提成：" + otherCommission

        holder.tvVipCharge.text = "会员充值：" + vipCharge + "张"
        holder.tvVipChargeCard.text = "会员办卡：" + vipClub + "张"

        holder.tvPromoteProject.text = "推销项目：" + SRProject
        holder.tvPromoteShopPro.text = "推销商品：" + SRShop + "个"

        holder.tvClockProject.text = "项目上钟：" + clockInCount
        holder.tvOvertime.text = "加班项目：" + otCount

        holder.tvPromoteCommission.text = "推销提成：" + SRCommission
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter; the views are looked up once
     * here and reused on every bind.
     */
    inner class AchievementFooterViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val tvToday: TextView = view.findViewById(R.id.tvToday)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvClock: TextView = view.findViewById(R.id.tvClock)
        val tvVipCharge: TextView = view.findViewById(R.id.tvVipCharge)
        val tvVipChargeCard: TextView = view.findViewById(R.id.tvVipChargeCard)
        val tvPromoteShopPro: TextView = view.findViewById(R.id.tvPromoteShopPro)
        val tvPromoteProject: TextView = view.findViewById(R.id.tvPromoteProject)
        val tvClockProject: TextView = view.findViewById(R.id.tvClockProject)
        val tvOvertime: TextView = view.findViewById(R.id.tvOvertime)
        val tvPromoteCommission: TextView = view.findViewById(R.id.tvPromoteCommission)
        val tvCommission: TextView = view.findViewById(R.id.tvCommission)
        val tvYeji: TextView = view.findViewById(R.id.tvYeji)
    }

    /**
     * Replaces any listener set earlier; only one is held at a time.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    //点击监听
    interface OnItemClickListener {
        /**
         * Receives the tapped row view, its adapter position at bind time and the model's date as
         * a string.
         */
        fun onclick(v: View, position: Int, mtime: String)
    }
}
