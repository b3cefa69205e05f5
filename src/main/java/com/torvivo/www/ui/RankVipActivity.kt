/*
 * Shows a member ranking screen: a date range and a ranking type are sent to netClient.rankVip,
 * and the reply fills three total fields and a list of ranked members. Both the range view's
 * callback and the type picker call showData, which reads the shared channel property and always
 * queries the range being shown. Recharge and consumption amounts are replaced with "*" when the
 * user's hide flags are true.
 */
package com.torvivo.www.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityRankVipBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.view.DateTimeRangeLightView
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dial
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.orEmpty
import com.torvivo.www.utils.str
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class RankVipActivity :BaseActivity(R.layout.activity_rank_vip){
   private val vb by viewBinding(ActivityRankVipBinding::bind)
    private val baseBackView: TextView get() = vb.baseBackView
    private val rank_vip_rv: RecyclerView get() = vb.rankVipRv
    private val rank_vip_channel: TextView get() = vb.rankVipChannel
    private val rank_vip_time_range: DateTimeRangeLightView get() = vb.rankVipTimeRange
    private val rank_vip_time_range_show: TextView get() = vb.rankVipTimeRangeShow
    private val rank_vip_total_1: TextView get() = vb.rankVipTotal1
    private val rank_vip_total_2: TextView get() = vb.rankVipTotal2
    private val rank_vip_total_3: TextView get() = vb.rankVipTotal3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBackView.onClick {
            onBackPressed()
        }
        // The third callback value is ignored, and each new range is queried with the type
        // currently in channel.
        rank_vip_time_range.onDateTimeRange = { f, t, _ ->
            showData(f,t,channel)
        }
        // The lambdas call this local helper to rerun the query with the range view's current
        // start and end.
        fun load(){
            showData(rank_vip_time_range.fromDateTime,rank_vip_time_range.toDateTime,channel)
        }
        load()
        val list= listOf("按累计充值排名","按累计消费排名","按消费次数排名","按卡面余额排名")
        rank_vip_channel.onClick {
            pickerList("排名类型",list, text.str){
                text=it
                // The label's position plus one becomes the query type, so the third label sends
                // type 3.
                channel=list.indexOf(it)+1
                load()
            }
        }
    }
    /**
     * This is initialised when the activity is constructed, so it already holds 1 when onCreate
     * first calls load, which matches the first label.
     */
    var channel=1

    /**
     * 查询赋值显示
     */
    @SuppressLint("SetTextI18n")
    private fun showData(from:String, to:String, type:Int){
        // The range text is updated before the request runs, so it changes even if no data comes
        // back.
        rank_vip_time_range_show.text= "%s ~ %s".format(from,to)
        // mapNotNull drops replies whose retData is null, and the totals and list then keep what
        // they showed before.
        netClient.rankVip(from, to, type).mapNotNull { it.retData }.sub {
            rank_vip_total_1.text="%.2f".format(totalRechargeAmount.orEmpty)
            // A null flag counts as not hidden, and the hidden case overwrites the formatted
            // amount with "*".
            if (userBean.hideTotalRecharge==true){rank_vip_total_1.text="*"}
            rank_vip_total_2.text="%.2f".format(totalConsumeAmount.orEmpty)
            if (userBean.hideTotalConsume==true){rank_vip_total_2.text="*"}
            // A missing count is shown as 0.
            rank_vip_total_3.text="%d".format(totalConsumeNum ?: 0)
            adapterCreate(R.layout.item_rank_vip, cardSortAnalysisList){
                onHasItem {
                    setText(R.id.item_rank_vip_name,memberName.oe1)
                    setText(R.id.item_rank_vip_code,"会员卡号：%s".format(cardNo.oe1))
                    setText(R.id.item_rank_vip_info_1,"%.2f".format(rechargeAmount.orEmpty))
                    if (userBean.hideTotalRecharge==true){setText(R.id.item_rank_vip_info_1,"*")}
                    setText(R.id.item_rank_vip_info_2,"%.2f".format(consumeAmount.orEmpty))
                    if (userBean.hideTotalConsume==true){setText(R.id.item_rank_vip_info_2,"*")}
                    setText(R.id.item_rank_vip_info_3,"%d".format(consumeNum))
                    setText(R.id.item_rank_vip_info_4,"%.2f".format(balance.orEmpty))
                    // position starts at zero, so the first row shows "No.1".
                    setText(R.id.item_rank_vip_index,"No.%d".format(position+1))
                    setClick(R.id.item_rank_vip_dial) {
                        // Rows without a phone number do nothing when tapped.
                        memberPhone?.let { dial(it) }
                    }
                    // The first three rows each get their own drawable, and every later row, such
                    // as position 5, gets the shared "more" one.
                    setBackgroundResource(R.id.item_rank_vip_index,
                        when(position){
                            0->R.drawable.bg_rank_vip_index_1
                            1->R.drawable.bg_rank_vip_index_2
                            2->R.drawable.bg_rank_vip_index_3
                            else->R.drawable.bg_rank_vip_index_more
                        }
                    )
                    setBackgroundResource(R.id.item_rank_vip_info_layout,
                        when(position){
                            0->R.drawable.bg_rank_vip_info_1
                            1->R.drawable.bg_rank_vip_info_2
                            2->R.drawable.bg_rank_vip_info_3
                            else->R.drawable.bg_rank_vip_info_more
                        }
                    )
                    setBackgroundResource(R.id.item_rank_vip_root,
                        when(position){
                            0->R.drawable.bg_rank_vip_item_1
                            1->R.drawable.bg_rank_vip_item_2
                            2->R.drawable.bg_rank_vip_item_3
                            else->R.drawable.bg_rank_vip_item_more
                        }
                    )
                }
            }.withRecyclerView(rank_vip_rv).withEmptyLayout(R.layout.empty_data)
        }
    }
}
