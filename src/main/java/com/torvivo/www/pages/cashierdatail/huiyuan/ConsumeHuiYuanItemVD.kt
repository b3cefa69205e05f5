/*
 * Wraps one consume-list customer together with the list it came from and optional detail info,
 * deriving a tab label, name, masked phone and the hand-card codes of the whole list.
 */
package com.torvivo.www.pages.cashierdatail.huiyuan

import com.torvivo.www.extensions.xDataMaskPhone
import com.torvivo.www.extensions.xIfNotEmpty
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.utils.getOrEmpty

// 承载 ResConsumeListModel.RetData.Customer 字段的数据类
data class ConsumeHuiYuanItemVD(
    val d: ResConsumeListModel.RetData.Customer,
    val dList: List<ResConsumeListModel.RetData.Customer>,
    val info: ConsumeHuiYuanInfoVD?,
) {

    /**
     * Collects HandCardCode from every customer in dList, not only d, keeping list order.
     */
    val handCodes: List<String> = mutableListOf<String>().also { codes ->
        dList.forEach {
            it.HandCardCode.xIfNotEmpty {
                codes.add(it)
            }
        }
    }

    /**
     * Drops a null or empty name or masked phone before joining, so a customer with only a name
     * shows just the name.
     */
    val tabLabel = arrayListOf(
        d.CustomerName,
        d.Phone.xDataMaskPhone
    ).filter { !it.isNullOrEmpty() }.joinToString(separator = " · ")

    val name: String = d.CustomerName.getOrEmpty()

    /**
     * The empty string is passed to xIfNotEmpty as the fallback.
     */
    val phone: String = d.Phone.xIfNotEmpty("") {
        "(" + d.Phone.xDataMaskPhone + ")"
    }

}
