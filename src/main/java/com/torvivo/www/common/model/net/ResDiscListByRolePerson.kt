/*
 * Response splitting cards into available and unavailable lists; each Item turns its validity type
 * and period details into display text.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.AppTimeUtils

/**
 * 获取 发卡 的当前用户的可用列表
 */
class ResDiscListByRolePerson : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        var AvailableList: List<Item>? = null     //可用的卡
        var NotAvailableList: List<Item>? = null  //不可以用的卡
    }

    class Item {
        var Id: String? = null
        var ValidPeriod: Int? = null  //权益所售卡有效期类型 [0 长期，1 时长（按月），2 星期，3 时间段]
        var ValidPeriodDetailList: List<ValidPeriodDetail>? = null
        var Name: String? = null
        var NonCustomer: Boolean? = null//是否免用户(true-无需客户添加此卡权益)
        var CardTypeList: List<CardType>? = null

        //region app 端的本地字段 /////////////////////////////////////////////////////

        val appLocalValidPeriodDesc get() = if(ValidPeriod == 0) "不限时间" else "指定时间可用"

        /**
         * Builds one text line per period detail, chosen by ValidPeriod: 1 joins STime and ETime,
         * 2 prefixes a weekday name, 3 formats the timestamps; 0, null or any other value yields
         * an empty list.
         */
        val appLocalValidPeriodDetail: List<String> get() {  //eg. -> "周日 9:00 至 23:00"

            // A null detail list gives an empty result even when ValidPeriod is 1, 2 or 3.
            if(ValidPeriodDetailList == null) return emptyList()

            return when(ValidPeriod) {

                // Missing times become empty strings, so STime null and ETime "18:00" gives " 至
                // 18:00".
                1 -> {
                    ValidPeriodDetailList!!.map {
                        "${it.STime ?: ""} 至 ${it.ETime ?: ""}"
                    }
                }

                2 -> {
                    ValidPeriodDetailList!!.map {
                        // Day looks up weekStrs; a null result becomes an empty name, leaving a
                        // leading space before the times.
                        val weekName = weekStrs[it.Day] ?: ""
                        val sTime = it.STime ?: ""
                        val eTime = it.ETime ?: ""
                        "$weekName $sTime 至 $eTime"
                    }
                }

                3 -> {
                    ValidPeriodDetailList!!.map {
                        // Timestamps go through AppTimeUtils' xToTimeStr extension, which takes
                        // the nullable Longs as they are.
                        with(AppTimeUtils) { it.STimeStamp.xToTimeStr() + " 至 " + it.ETimeStamp.xToTimeStr() }
                    }
                }

                else -> { emptyList() }
            }
        }

        //开房时已折扣描述, eg. "商品折扣权益  已折扣 ¥99.8"
        var appLocalZheKouDesc: String = ""

        //endregion /////////////////////////////////////////////////////////////

        class CardType {
            var Id: String? = null
            var Name: String? = null //商品类型名
        }

        class ValidPeriodDetail {
            var Day: Int? = null
            var ETime: String? = null
            var ETimeStamp: Long? = null
            var STime: String? = null
            var STimeStamp: Long? = null
        }
    }
}
