/*
 * Requests the consumption list for either a room or a hand card, depending on the view model's
 * bizType. It then fetches each customer's detail concurrently. invoke returns the consumption
 * data together with a map from aggregated customer id to detail entry.
 */
package com.torvivo.www.pages.cashierdatail

import android.app.Activity
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

internal class MainDataLoader(
    private val vm: CashierDetailVM,
    private val ctx: Activity
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<ResConsumeListModel.RetData?, Map<String, ResGetCustomerDetailInfoModel.GetCustomerEntry>> {
        // Used as an expression without else, so these two branches must cover every bizType. Both
        // requests include cancelled consumptions.
        val model = when (val type = vm.bizType) {
            is CashierConsumeBizType.RoomDetail -> {
                ReqConsumeListModel(ctx).apply {
                    roomCode = type.roomCode
                    isSingleRoom = true
                    includeCancelConsume = true
                }
            }

            is CashierConsumeBizType.HandCodeDetail -> {
                ReqConsumeListModel(ctx).apply {
                    handCardCode = type.handCardCode
                    isSingleHandCard = true
                    includeCancelConsume = true
                }
            }
        }
        val data = vm.netClient.getConsumeListPC(model)
            .first().retData
        // For a hand card view, keep only the consumptions of that hand card
        if (!vm.isRoomDetail && vm.handCode.isNotBlank()) {
            data?.consumeList =
                data?.consumeList?.filter { consume -> consume?.handCardCode == vm.handCode }
        }
        // Customers with a repeated CustomerId are dropped so each customer is fetched once. A
        // null list sends no requests.
        val customerList = data?.CustomerList?.distinctBy { it.CustomerId }.orEmpty()
        // Customer details keyed by customer id
        val customerHuiYuanDetailMap = customerList.map { customer ->
            scope.async { HuiYuanDetailLoader(vm,customer).invoke(this) }
        }.awaitAll().mapNotNull { it }.filter {
            // Null results and entries without an aggregated id are discarded. If two entries
            // share an id, associateBy keeps the later one.
            it.customerAggregatedInfo?.id != null
        }.associateBy { it.customerAggregatedInfo!!.id!! }
        return Pair(data, customerHuiYuanDetailMap)
    }
}
