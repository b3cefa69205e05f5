package com.torvivo.www.ui

import com.torvivo.www.net.model.ResConsumeListModel

fun getItemConsumeMenu(key: String) = when (ConsumeMenu(key)) {
    //可操作 --团购 赠单 退单 团购绑定
    ConsumeMenu("[1-5]_0") -> listOf("美团", "抖音", "摩方团购", "其他团购", "团购补差", "赠单", "退单", "团购绑定")
    //取消赠单
    ConsumeMenu("[1-5]_2") -> listOf("取消赠单")
    //退单
    ConsumeMenu("[1-5]_4") -> listOf("退单")
    //已团购 取消团购  取消团购绑定
    ConsumeMenu("[1-5]_5") -> listOf("取消团购", "取消团购绑定")
    //可操作 -团购 折扣 赠单 退单 团购绑定
    ConsumeMenu("[1-5]_6") -> listOf("美团", "抖音", "摩方团购", "其他团购", "团购补差", "折扣", "赠单", "退单", "团购绑定")
    //已折扣 取消折扣 赠单 退单
    ConsumeMenu("[1-5]_7") -> listOf("取消折扣", "赠单", "退单")
    //可操作 团购 折扣 赠单 退单 团购绑定
    ConsumeMenu("[1-5]_8") -> listOf("美团", "抖音", "摩方团购", "其他团购", "团购补差", "折扣", "赠单", "退单", "团购绑定")
    else -> emptyList()
}

val ResConsumeListModel.RetData.Consume.cItemCategory get() = itemCategory

/**
 * 0未操作
 * 1已结账
 * 2已赠送
 * 3已取消
 * 4已退单
 * 5已团购
 * 6可折扣
 * 7已折扣
 */
val ResConsumeListModel.RetData.Consume.cStatus
    get(): String {
        // The first true flag wins, so a consume that is settled and donated gives "1". Only
        // canDisc == true counts: null or false skips the discount branches and gives "0" unless
        // an earlier flag matched.
        return when {
            isSettle -> "1"
            isDonate -> "2"
            isCancel -> "3"
            isFullcut -> "4"
            isGroupBuy -> "5"
            isTC45 && !isCancel && canDisc == true && !isDisc -> "6"
            isTC45 && !isCancel && canDisc == true && isDisc -> "7"
            canDisc == true && !isDisc -> "6"
            canDisc == true && isDisc -> "7"
            else -> "0"
        }
    }
