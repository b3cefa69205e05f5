/*
 * Extension properties on ResConsumeListModel.RetData.Consume that turn a record's state,
 * remaining minutes and timestamps into display text and colors. The clock properties switch on
 * state codes 1 to 4. The goods-delivery properties only check whether state is 4. Elapsed times
 * are millisecond differences divided by 60000, so they are truncated to whole minutes.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.ui.graphics.Color
import com.torvivo.www.compose.AppColors
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.utils.now
import com.torvivo.www.utils.parseDate

/**
 * Separator placed between the status and the duration text in xShangPinTime.
 */
private const val DOT = " · "

// Cashier消费记录 桌位选择消费记录详情 ViewDescribe

// 获得 上/下 钟标签
internal val ResConsumeListModel.RetData.Consume.xClockStateStr: String
    get() {
        // Any state outside 1–4 yields an empty string.
        return when (state) {
            1 -> "等待"
            2 -> "未报"
            3 -> "上钟"
            4 -> "下钟"
            else -> ""
        }
    }

// 是否 时长已超
private val ResConsumeListModel.RetData.Consume.xIsClockChaoShi: Boolean
    get() {
        // A negative remaining time means the clock has run over; the color and time text for
        // state 3 both branch on this.
        return remainTime.orZero() < 0
    }

// 获得 标签字体颜色
internal val ResConsumeListModel.RetData.Consume.xClockStateFtColor: Color
    get() {
        return when (state) {
            1 -> ("#785EDF").xToComposeColor()
            2 -> ("#3997DF").xToComposeColor()
            // Only state 3 looks at overtime; state 4 and unknown states share AppColors.clr33.
            3 -> if (xIsClockChaoShi) ("#D43030").xToComposeColor() else ("#13B880").xToComposeColor()
            4 -> AppColors.clr33
            else -> AppColors.clr33
        }
    }

// 获得 上/下 钟后 具体时间
internal val ResConsumeListModel.RetData.Consume.xClockTime: String
    get() {
        val clockTime = when (state) {
            1 -> "已等${remainTime.orZero()}分钟"
            2 -> "已过${remainTime.orZero()}分钟"
            3 -> run {
                // With remainTime -5 the value is negated and the text shows 5 overtime minutes;
                // with remainTime 12 it shows 12 remaining.
                val timeStr = if (xIsClockChaoShi) {
                    "已超时${-remainTime.orZero()}"
                } else {
                    "剩余${remainTime.orZero()}"
                }
                timeStr + "分钟"
            }
            // Counts minutes since eTime, for example 150000 ms elapsed / 60000 = 2, with the
            // remainder dropped.
            4 -> "已下钟${(now - "yyyy-MM-dd HH:mm:ss".parseDate(eTime).time) / 60000}分钟"
            else -> ""
        }
        return clockTime
    }


// 是否 商品配置 已完成
val ResConsumeListModel.RetData.Consume.xIsShangPinWanCheng: Boolean
    get() {
        // Uses the same code 4 that xClockStateStr labels as 下钟.
        return state == 4
    }

// 获得 商品配送 下的 耗时
internal val ResConsumeListModel.RetData.Consume.xShangPinTime: String
    get() {
        // When completed, this is the minutes from cTime to eTime; otherwise it is the minutes
        // from cTime until now. Both timestamps must match the pattern for parsing.
        return if (xIsShangPinWanCheng)
            "配送完成" + DOT + "耗时" +
                    (("yyyy-MM-dd HH:mm:ss".parseDate(eTime).time - "yyyy-MM-dd HH:mm:ss".parseDate(cTime).time) / 60000) +
                    "分钟"
        else
            "等待配送" + DOT + "已等" + ((now - "yyyy-MM-dd HH:mm:ss".parseDate(cTime).time) / 60000) +
                    "分钟"
    }

// 获得 商品配送 下的 耗时字体颜色
internal val ResConsumeListModel.RetData.Consume.xShangPinTimeFtColor: Color
    get() {
        return if (xIsShangPinWanCheng) AppColors.clr33 else ("#D43030").xToComposeColor()
    }

// 返回 钟号 前的字样
internal val ResConsumeListModel.RetData.Consume.xClockDengDaiTech: String
    get() {
        // With no techCode it falls back to a dispatchSex label, so dispatchSex 1 with an empty
        // techCode gives 男.
        return if (techCode.isNullOrEmpty()) {
            when (dispatchSex) {
                0 -> "女"
                1 -> "男"
                2 -> "不限"
                else -> ""
            }
        } else {
            techCode ?: ""
        }
    }
