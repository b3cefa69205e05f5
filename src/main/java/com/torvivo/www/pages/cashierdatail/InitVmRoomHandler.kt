/*
 * Stores the first room whose RoomCode equals vm.roomCode, or null if none matches. It also keeps
 * the data for all rooms.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.data.repository.RoomListRepository2

internal class InitVmRoomHandler(private val vm: CashierDetailVM) {
    suspend operator fun invoke(data: RoomListRepository2.RoomData) {
        val model = data.netData.firstOrNull { it.RoomCode == vm.roomCode }
        vm.roomModel = model
        vm.roomParAllRoomData = data.tempAllRoomData
    }
}
