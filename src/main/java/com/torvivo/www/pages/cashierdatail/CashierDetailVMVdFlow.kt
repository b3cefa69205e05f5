/*
 * Rebuilds the view data vd from the separate models, then picks the menu items for the current
 * bizType.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuRoom

/**
 * 合并 VD 数据
 */
fun CashierDetailVM.updateVdAndMenu() {
	// vd is rebuilt only once consumeListModel is loaded; until then the previous vd stays.
	if (consumeListModel != null) {
		vd = CashierDetailVD(
			isHandApp = isHandApp,
			isRoomDetail = bizType is CashierConsumeBizType.RoomDetail,
			d_HandInfo = handModel,
			d_RoomInfo = roomModel,
			d_MessageList = messageListModel,
			d_ConsumeData = consumeListModel,
			d_ConsumeList = consumeListModel?.consumeList,
			d_HuiYuanInfos = huiYuanInfosModel,
			d_HandYaJin = handYaJinModel,
		)
	}

	// Room details build the menu from roomParAllRoomData, while hand-code details need only the
	// view model.
	when (bizType) {
		is CashierConsumeBizType.RoomDetail -> {
			roomMenuResult = ConsumeMenuRoom.getMenuRoom(this, roomParAllRoomData)
			listMenuItems = roomMenuResult.menuItems
		}

		is CashierConsumeBizType.HandCodeDetail -> {
			handMenuResult = ConsumeMenuRoom.getMenuHand(this)
			listMenuItems = handMenuResult.menuItems
		}
	}
}
