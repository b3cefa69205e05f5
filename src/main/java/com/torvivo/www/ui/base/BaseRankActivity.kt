package com.torvivo.www.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.BaseRankBinding
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.ui.view.DateTimeRangeView
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.viewSelectSingle
import dev.androidbroadcast.vbpd.viewBinding

//排行榜的基类
open class BaseRankActivity : BaseActivity(R.layout.base_rank) {
    /**
     * Binds to the base_rank layout that BaseActivity sets in onCreate, so it can only be used
     * after super.onCreate.
     */
    protected val vb: BaseRankBinding by viewBinding(BaseRankBinding::bind)

    protected val baseBackView: TextView get() = vb.baseBackView
    protected val base_rank_time_range: DateTimeRangeView get() = vb.baseRankTimeRange
    protected val base_rank_time_create: TextView get() = vb.baseRankTimeCreate
    protected val base_rank_time_range_show: TextView get() = vb.baseRankTimeRangeShow
    protected val base_rank_time_sell: TextView get() = vb.baseRankTimeSell


    //1对应base_rank_time_sell,2对应base_rank_time_create
    var currentChannel: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel starts from the saved statisReportTimeType, so the last chosen tab is
        // restored.
        currentChannel = statisReportTimeType
        NSLog("currentChannel2=$currentChannel, onCreate")

        //点击返回事件
        baseBackView.onClick {
            onBackPressed()
        }


        //切换选中项
        viewSelectSingle(arrayOf<View>(base_rank_time_sell, base_rank_time_create)) { position ->
            currentChannel = position + 1
            // Position 0 (sell) maps to channel 1 and position 1 (create) to channel 2; the data
            // is reloaded for the current range before the choice is saved back to
            // statisReportTimeType.
            showData(
                base_rank_time_range.fromDateTime,
                base_rank_time_range.toDateTime,
                currentChannel
            )
            //保存目前选择的
            statisReportTimeType = currentChannel
            NSLog("currentChannel2=$currentChannel, viewSelectSingle")
        }


        //初始化
        when (currentChannel) {
            // Only the selection state is set here; any value other than 1 or 2 selects sell on
            // screen, while currentChannel keeps that value.
            1 -> {
                base_rank_time_create.isSelected = false
                base_rank_time_sell.isSelected = true
            }
            2 -> {
                base_rank_time_create.isSelected = true
                base_rank_time_sell.isSelected = false
            }
            else -> {
                //默认选中
                base_rank_time_create.isSelected = false
                base_rank_time_sell.isSelected = true
            }
        }

        //时间范围选择事件
        base_rank_time_range.onDateTimeRange = { startDate, endDate, type ->
            showData(startDate, endDate, currentChannel)
        }
    }

    /**
     * Subclasses override this to load data; the base version only shows the range, so from "A"
     * and to "B" give "A ~ B". The range picker passes currentChannel rather than its own type
     * argument.
     */
    open fun showData(from: String, to: String, type: Int) {
        base_rank_time_range_show.text = String.format("%s ~ %s", from, to);
    }

}
