/*
 * Turns one consume record into the labels, colors and icons shown in a cashier detail list row.
 * Every value is computed once, when the object is built, from the record, the optional message
 * holder and the hand-plate flag, so a changed record needs a new instance. Package items
 * recursively build child instances from mealGroupIdArr, and children that name a parent package
 * get a reference back to it. Empty pieces are dropped before joining, so a missing field shortens
 * a label instead of leaving a stray separator.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import com.torvivo.www.common.EnumClock
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.extensions.strTechCodeWithName
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.cashierdatail.liuyan.CashierLiuYanVD
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType
import com.torvivo.www.ui.getConsumeItemMenu
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.transFormatDate

data class ConsumeItemVD(
    val d: ResConsumeListModel.RetData.Consume,
    val liuYanVD: CashierLiuYanVD?,
    val isHandPlate: Boolean,
) {
    /**
     * True only when the message holder exists and returns a non-empty list for this consume id; a
     * null id is looked up as an empty string.
     */
    val hasLiuYan: Boolean = run {
        var ary = liuYanVD?.getItemLiuYan(d.consumeId ?: "")
        ary != null && ary.isNotEmpty()
    }
    // 套餐的子项，按 xCashierDetailSortKey 倒序
    val taoCanItems : List<ConsumeItemVD> =
        d.mealGroupIdArr?.sortedByDescending { it.xCashierDetailSortKey }?.map {
            val vd = ConsumeItemVD(it, liuYanVD, isHandPlate)
            // The back reference is set after the child is built; taoCanVD is declared in the
            // class body, so it is not part of data-class equality, and copy() gives null there.
            if (it.parentTaoCanConsumeId != null) {
                vd.taoCanVD = this
            }
            vd
        } ?: emptyList()
    // 子项所属的套餐（parentTaoCanConsumeId 不为空时设置）
    var taoCanVD: ConsumeItemVD? = null

    // 1、退单
    val isTuiDan = d.isCancel
    // 2、项目     钟类型+项目
    val clockName : String = when (d.clockType) {
        // Clock types outside 1 to 6, including null, fall to the else branch and give an empty
        // label.
        1 -> {
            "轮钟"
        }

        2 -> {
            "点钟"
        }

        3 -> {
            "Call钟"
        }

        4 -> {
            "加钟"
        }

        5 -> {
            "选钟"
        }

        6 -> {
            "M钟"
        }

        else -> {
            ""
        }
    }
    val isClockLun: Boolean = d.clockType != null && d.clockType == EnumClock.LUN.v
    val clockDuration = if (d.duration == null) {
        ""
    } else {
        "${d.duration}分钟"
    }
    val clockStartTime = d.sTime ?: ""
    val clockEndTime = d.eTime ?: ""
    val shangPinEndTime = d.eTime ?: ""
    // 3、商品     项目、套餐、商品
    val itemTypeName = if (d.xIsXiangMu) {
        "项目"
    } else if (d.xIsTaoCanGuDing) {
        "固定套餐"
    } else if (d.xIsTaoCanZiXuan) {
        "自选套餐"
    } else if (d.xIsShangPin) {
        "商品"
    } else {
        ""
    }
    /**
     * The prefix follows the same type order as itemTypeName; for example, clock type 2 with name
     * 足疗 gives 点钟 · 足疗, and a project whose clockName is empty gets only the separator as a
     * prefix.
     */
    val itemName = "${
        if (d.xIsXiangMu) "${clockName} · " else if (d.xIsTaoCanGuDing) {
            "固定" + " · "
        } else if (d.xIsTaoCanZiXuan) "自选 · " else ""
    }${d.itemName ?: ""}"

    // 4、状态标识     订单状态（结账、赠送、退单）
    val statusMark = if (d.isCancel) {
        // Cancelled takes precedence over settled, and settled over donated, so at most one mark
        // shows; a record with none of the three gives null.
        ConsumeItemStatusMark("已退单", "#A5D63F".xToComposeColor())
    } else if (d.isSettle) {
        ConsumeItemStatusMark("已结账", "#FB760C".xToComposeColor())
    } else if (d.isDonate) {
        ConsumeItemStatusMark("已赠送", "#3997DF".xToComposeColor())
    } else {
        null
    }
    // 5、通知单
    val isTongZhiDan = d.isNotice == true
    // 6、项目详情     项目）钟状态-时间  商品）时间
    val itemDetailStatusInfo = if (d.xIsXiangMu) {
        var list = mutableListOf<String>()
        list.add(d.xClockStateStr)
        list.add(d.xClockTime)
        // A cancelled project drops its state and time and shows only the cancelled text here,
        // whereas itemStatusInfo keeps the state and technician.
        if (d.isCancel) {
            list.clear()
            list.add("已退单")
        }
        ConsumeItemStatusInfo( list.filter { it.isNotEmpty() }.joinToString(" · "), d.xClockStateFtColor)
    } else if (d.xIsShangPin) {
        var list = mutableListOf<String>()
        list.add(d.xShangPinTime)
        ConsumeItemStatusInfo( list.filter { it.isNotEmpty() }.joinToString(" · "), d.xShangPinTimeFtColor)
    } else {
        null
    }
    // 7、状态信息     项目）钟状态-技师-时间  商品）时间

    val itemStatusInfo = if (d.xIsXiangMu) {
        var list = mutableListOf<String>()
        list.add(d.xClockStateStr)
        // While the clock is waiting, the waiting-technician text replaces the code and name pair.
        if (d.xIsClockDengDai) {
            list.add(d.xClockDengDaiTech)
        } else {
            list.add(strTechCodeWithName(d.techCode, d.techName))
        }
        if (d.isCancel) {
            list.add("已退单")
        } else {
            list.add(d.xClockTime)
        }
        ConsumeItemStatusInfo( list.filter { it.isNotEmpty() }.joinToString(" · "), d.xClockStateFtColor)
    } else if (d.xIsShangPin) {
        var list = mutableListOf<String>()
        list.add(d.xShangPinTime)
        ConsumeItemStatusInfo( list.filter { it.isNotEmpty() }.joinToString(" · "), d.xShangPinTimeFtColor)
    } else {
        null
    }

    // 8、技师信息
    val techSexStr = when (d.techSex) {
        0 -> "女"
        1 -> "男"
        else -> ""
    }
    /**
     * The one-item list goes through the same filter and join, so the result is just the
     * code-and-name string, or empty.
     */
    val techInfo = if (d.xIsClockDengDai) {
        d.xClockDengDaiTech
    } else {
        var list = mutableListOf<String>()
        list.add(strCodeWithName(d.techCode, d.techName))
        list.filter { it.isNotEmpty() }.joinToString(" · ")
    }
    // 9、销售信息
    val saler = strCodeWithName(d.salesCode, d.salesName)
    val itemInfo = mutableListOf<String>().apply {
        // The hand card shows only when hand plates are on and the code is non-empty; for example,
        // code 12 with a salesperson gives 手牌: 12 | 推销员: followed by the salesperson.
        if (isHandPlate) {
            val handCode = d.handCardCode
            if (handCode != null && handCode.isNotEmpty()) {
                add("手牌: ${handCode}")
            }
        }
        if (saler.isNotEmpty()) {
            add("推销员: ${saler}")
        }
    }.filter { it.isNotEmpty() }.joinToString(" | ")

    // 10、数量
    val itemCount = "x${d.count.getShow()}"
    // 11、订单时间
    val orderTime ="${d.cTime.transFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")}"
    // 12、单价
    val priceStr = "¥${d.price.getMoney()}"
    // 13、总金额
    val totalPrice = d.price.orZero() * d.count.orZero()
    /**
     * A null price or count counts as zero, e.g. 98 × 2 = 196 gives "¥" plus 196.getMoney().
     */
    val totalPriceStr = "¥${totalPrice.getMoney()}"
    // 14、其他
    val iconTuanGou = if (!d.couponGroupId.isNullOrEmpty()) {
        // Platform flags are checked in this order and the first true one wins; if none is set,
        // Other is used.
        val type = if (d.isPlatformMeiTuan) {
            HeYanTGType.MeiTuan
        } else if (d.isPlatformDouYin) {
            HeYanTGType.DouYin
        } else if (d.isPlatformMoFang) {
            HeYanTGType.MoFang
        } else {
            HeYanTGType.Other
        }
        ConsumeItemIcon(type.iconRes)
    } else {
        null
    }

    
    /**
     * Holds the group-buy icon when there is one, so the list has zero or one entry.
     */
    val icons = mutableListOf<ConsumeItemIcon>().apply {
        iconTuanGou?.let { add(it) }
    }
    
    val menus = getConsumeItemMenu(d)

}
