/*
 * Builds the member section of a cashier detail. Consume records are merged per CustomerId and
 * paired with detail info looked up by that id. The result is summed up into one bind line.
 */
package com.torvivo.www.pages.cashierdatail.huiyuan

import com.torvivo.www.extensions.xIfNotEmpty
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel

data class CashierDetailHuiYuanVD(
    val isHandApp: Boolean,

    // 是否是客房详情
    val isRoomDetail: Boolean,

    val dHuiYuanList: List<ResConsumeListModel.RetData.Customer>?,

    val dHuiYuanInfos: Map<String, ResGetCustomerDetailInfoModel.GetCustomerEntry?>?
) {
    // group by id
    val huiYuanItems : List<ConsumeHuiYuanItemVD> = dHuiYuanList?.groupBy {
        it.CustomerId
    }?.map {
        // groupBy keeps groups in order of first appearance, so each customer's first record
        // stands for it. Info is null when the map lacks that id.
        val first = it.value[0]
        ConsumeHuiYuanItemVD(first, it.value, dHuiYuanInfos?.get(first.CustomerId)?.let {
            ConsumeHuiYuanInfoVD(it)
        })
    }.orEmpty()
    
    /**
     * With one item the line is its name and phone plus a balance part taken from its info. With
     * none it is a fixed text, and with several it gives the count.
     */
    val huiYuanBindInfo : String = when {
        huiYuanItems.isEmpty() -> {
            "暂未绑定会员"
        }

        huiYuanItems.size == 1 -> {
            "${huiYuanItems.first()
                .name}${huiYuanItems.first().phone}${
                huiYuanItems.firstOrNull()?.info?.let {
                    it.yuE.xIfNotEmpty("") { yuE ->
                        " 余额: $yuE"
                    }
                }
                    .orEmpty()
            }"
        }

        else -> {
            "已绑定${huiYuanItems.size}个会员"
        }
    }

}
