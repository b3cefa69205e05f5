package com.torvivo.www

import com.torvivo.www.common.QueuedFlowCollector
import com.torvivo.www.data.repository.HandCardBasicRepository
import com.torvivo.www.data.repository.HandCardCurrentStatisRepository
import com.torvivo.www.data.repository.HandCardListRepository
import com.torvivo.www.data.repository.HandCardStatisRepository
import com.torvivo.www.data.repository.RoomBasicRepository
import com.torvivo.www.data.repository.RoomListRepository2
import com.torvivo.www.data.repository.RoomNotSettleRepository
import com.torvivo.www.data.repository.TechBasicRepository
import com.torvivo.www.data.repository.TechLevelRepository
import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.cashier.hand.HandPageVM
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.pages.cashier.tech.TechPageVM
import kotlinx.coroutines.CoroutineScope

/**
 * The app's shared repositories: one of each, made on first use and kept for the process, so
 * every screen sees the same data and the same socket updates.
 */
object AppObjects {
    val techListRepo2 by lazy { TechListRepository2() }
    val techBasicRepo by lazy { TechBasicRepository() }
    val techLevelRepo by lazy { TechLevelRepository() }
    val roomListRepo2 by lazy { RoomListRepository2() }
    val roomBasicRepo by lazy { RoomBasicRepository() }
    val roomNotSettleRepo by lazy { RoomNotSettleRepository() }
    val handCardListRepo by lazy { HandCardListRepository() }
    val handCardBasicRepo by lazy { HandCardBasicRepository() }
    val handCardStatisRepository by lazy { HandCardStatisRepository() }
    val handCardCurrentStatisRepository by lazy { HandCardCurrentStatisRepository() }

    /** The queue a repository runs its HTTP loads through: in order, one at a time. */
    fun <T> createQueuedHttpExecutor(scope: CoroutineScope, onEachAction: suspend (sn: Int, T) -> Unit) =
        QueuedFlowCollector(scope, onEachAction = onEachAction)

    /** Loads the cashier-manage pages' data: rooms and technicians, and hand cards in hand-plate shops. */
    fun loadCashierManageData() {
        val app = App.instance
        RoomPageVM.loadAllApiData(app)
        TechPageVM.loadAllApiData(app)
        if (app.isHandPlate) HandPageVM.loadAllApiData(app)
    }

    /** Drops the held data, e.g. after a login or an org switch. */
    fun resetCashierManageData() {
        listOf(
            techListRepo2, techBasicRepo, techLevelRepo, roomListRepo2, roomBasicRepo, roomNotSettleRepo,
            handCardListRepo, handCardBasicRepo, handCardStatisRepository, handCardCurrentStatisRepository
        ).forEach { it.resetData() }
    }
}
