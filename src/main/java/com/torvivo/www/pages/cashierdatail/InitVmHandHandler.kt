/*
 * Stores the first hand card whose Code equals vm.handCode, then takes roomCode from it. With no
 * match, handModel becomes null and roomCode becomes empty.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.data.repository.HandCardListRepository

internal class InitVmHandHandler(private val vm: CashierDetailVM) {
    suspend operator fun invoke(data: HandCardListRepository.HandCodeData) {
        val model = data.netData.firstOrNull { it.Code == vm.handCode }
        vm.handModel = model
        vm.roomCode = vm.handModel?.RoomCode.orEmpty()
    }
}
