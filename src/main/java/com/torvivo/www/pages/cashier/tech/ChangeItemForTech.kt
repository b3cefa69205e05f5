/*
 * Starts an item change for a technician: stores the given person items in the shared
 * canPersonItem, then passes itemChange a Consume record copied from the technician's consumption
 * fields, with a fixed price of -1.0.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.canPersonItem
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.itemChange

suspend fun changeItemForTech(activity: BaseActivity, info: TechnicianInfo, list: List<PersonItem>) {
    // Assigned before itemChange is called.
    canPersonItem = list
    activity.itemChange(ResConsumeListModel.RetData.Consume().also {
        it.consumeId = info.consumeId
        it.techCode = info.code
        it.techName = info.name
        it.roomCode = info.consumeRoomCode
        it.duration = info.consumeItemDuration
        it.handCardCode = info.consumeHandCardCode
        it.itemCode = info.consumeItemCode
        it.itemName = info.consumeItemName
        it.price = -1.0
    })
}
