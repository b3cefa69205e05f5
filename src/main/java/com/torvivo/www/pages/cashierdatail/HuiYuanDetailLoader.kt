/*
 * Fetches one customer's brief detail through the view model's network client. Only the first
 * emitted response is used, and its retData may be null. MainDataLoader runs one of these for each
 * distinct customer.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class HuiYuanDetailLoader(
    private val vm: CashierDetailVM,
    private val customer: ResConsumeListModel.RetData.Customer
) {
    suspend operator fun invoke(scope: CoroutineScope): ResGetCustomerDetailInfoModel.GetCustomerEntry? {
        return vm.netClient.getUserDetailBriefInfo(customer.CustomerId)
            .first().retData
    }
}
