/*
 * Submits the activity's payment list through netClient and collects the returned flow only for
 * its effects.
 */
package com.torvivo.www.ui

import kotlinx.coroutines.flow.collect

internal class UpdatePayWayCoroutine(private val activity: StatisticsRechargeDetailActivity) {

    suspend operator fun invoke() {
        val flow = with(activity) {
            // Throws if paymentList is still null.
            netClient.updateCardTradePaymentDetail(paymentList!!)
        }
        flow.collect()
    }
}
