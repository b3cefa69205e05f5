/*
 * Builds the list of action labels shown for one consumption record. getConsumeItemMenu forms a
 * key from the item's category, the status code from getStatus2 and its state. For category 1 or 2
 * items in a meal group it uses a shorter "t_" key instead. It logs the key, asks getMenu for the
 * matching labels, and logs and returns them. No state is shared between calls.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getStr

var isState:Boolean = true

/**
 * Returns a new list on every call, filled in the order shown for the first matching branch.
 */
fun getMenu(key: String): List<String> {
    var list = ArrayList<String>()
    val reg = Reg(key)
    // when compares reg with each Reg branch through equals, top to bottom, and the first equal
    // branch wins; with no match the list stays empty. Whether a pattern string such as
    // "[1-2]_0_3" equals a concrete key depends on Reg's equals.
    when (reg) {
        Reg("[1-2]_0_[1-2]") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")
            list.add("赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("退钟")
            list.add("美团")
            list.add("抖音")
            list.add("摩方团购")
        }
        Reg("[1-2]_0_3") -> {
            list.add("下钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")
            list.add("赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("退钟")
            list.add("美团")
            list.add("抖音")
            list.add("摩方团购")
        }

        Reg("[1-2]_0_4") -> {

            list.add("加钟")
            list.add("换项目")
            list.add("赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("撤销下钟")
            list.add("退单")
            list.add("美团")
            list.add("抖音")
            list.add("摩方团购")

        }

        Reg("[1-2]_1_[1-2]") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换推销员")
        }

        Reg("[1-2]_1_3") -> {
            list.add("下钟")
            list.add("加钟")
            list.add("换技师")
            list.add("改报钟时间")
            list.add("换推销员")
        }

        Reg("[1-2]_1_4") -> {
            list.add("加钟")
            list.add("改报钟时间")
            list.add("换推销员")
        }
        Reg("[1-2]_2_[1-2]") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")
            list.add("取消赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("退单")
        }
        Reg("[1-2]_2_3") -> {
            list.add("下钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")
            list.add("取消赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("退单")
        }
        Reg("[1-2]_2_4") -> {
            list.add("加钟")
            list.add("换项目")
            list.add("取消赠单")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("撤销下钟")
            list.add("退单")
        }

        // Status code 3, which getStatus2 returns for cancelled records, gives an empty menu here
        // for categories 1 to 3, the same result as no match.
        Reg("[1-3]_3_[1-4]") -> {
        }
        Reg("[1-2]_4_[1-2]") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")

            list.add("转单")
            list.add("改价格")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("取消团购")
        }
        Reg("[1-2]_4_3") -> {
            list.add("下钟")
            list.add("加钟")
            list.add("换技师")
            list.add("换项目")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("取消团购")
        }
        Reg("[1-2]_4_4") -> {
            list.add("换项目")
            list.add("转单")
            list.add("改价格")
            list.add("改报钟时间")
            list.add("改上钟类型")
            list.add("换推销员")
            list.add("撤销下钟")
            list.add("取消团购")

        }

        // Categories 3 to 5 share one list across states 1 to 4, so the state does not change the
        // menu for these items.
        Reg("[3-5]_0_[1-4]") -> {
            list.add("赠单")
            list.add("转单")
            list.add("改数量")
            list.add("改价格")
            list.add("换推销员")
            list.add("退单")
            list.add("美团")
            list.add("抖音")
            list.add("摩方团购")
        }
        Reg("[3-5]_1_[1-4]") -> {
            list.add("换推销员");
        }
        Reg("[3-5]_4_[1-4]") -> {
            list.add("换推销员")
            list.add("取消团购")
        }
        Reg("[3-5]_2_[1-4]") -> {
            list.add("取消赠单")
            list.add("转单")
            list.add("改数量")
            list.add("改价格")
            list.add("换推销员")
            list.add("退单")
        }
        // "t" keys are built only by getConsumeItemMenu for meal-group items; states 1 and 2 give
        // identical lists.
        Reg("[t]_1") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
        }
        Reg("[t]_2") -> {
            list.add("上钟")
            list.add("加钟")
            list.add("换技师")
        }
        Reg("[t]_3") -> {
            list.add("下钟")
            list.add("加钟")
            list.add("换技师")
            list.add("改报钟时间")
        }
        Reg("[t]_4") -> {
            list.add("改报钟时间")
            list.add("撤销下钟")
        }
    }
    return list

}
/**
 * Checks the flags in priority order: cancel "3", settle "1", donate "2", coupon group "4", else
 * "0". For example, a record with both isCancel and isSettle true returns "3". Because of "==
 * true", a null flag counts as false.
 */
fun ResConsumeListModel.RetData.Consume.getStatus2() : String{
    if (isCancel == true){
        return "3"
    }
    else if (isSettle == true){
        return "1"
    }
    else if (isDonate == true){
        return "2"
    }
    else if ((couponGroupId?:"").isNotEmpty()) {
        return "4"
    }
    return "0"
}

/**
 * If getStr renders category 1 and state 3 as "1" and "3", a record with no flags set gives key
 * "1_0_3". A null category or state goes into String.format as null and prints as "null".
 */
fun getConsumeItemMenu(item: ResConsumeListModel.RetData.Consume): List<String> {
    val mealGroupId = item.mealGroupId ?: ""
    // Key format: itemCategory_status2_state
    var key = String.format(
        "%s_%s_%s",
        item.itemCategory?.getStr(),
        item.getStatus2(),
        item.state?.getStr()
    )
    // Category 1/2 items that belong to a meal group use the "t_state" key
    if (item.itemCategory == 1 || item.itemCategory == 2){
        // A null or whitespace-only mealGroupId keeps the three-part key, and only categories 1
        // and 2 are redirected, so a meal-group item of category 3 keeps its normal key.
        if (mealGroupId.isNotBlank()){
            // The status code is dropped here, so a cancelled or donated meal-group item gets the
            // same menu as an active one. For example, category 2 with state 3 gives "t_3", and a
            // null state gives "t_".
            key = "t" +"_"+ (item.state?.getStr() ?: "")
        }
    }
    NSLog("key----" + key)
    val list = getMenu(key)
    NSLog("list----" + list)
    return list
}
