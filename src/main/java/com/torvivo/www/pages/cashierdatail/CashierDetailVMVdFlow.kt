package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeMenuRoom

/**
 * 合并 VD 数据
 */
fun CashierDetailVM.updateVdAndMenu() {
	// Until consumeListModel is loaded, vd keeps its previous value.
	if (consumeListModel != null) {
		vd = CashierDetailVD(
			isHand = isHandApp,
			isRoom = bizType is CashierConsumeBizType.RoomDetail,
			handModel = handModel,
			roomModel = roomModel,
			messageListModel = messageListModel,
			consumeListModel = consumeListModel,
			consumeList = consumeListModel?.consumeList,
			huiYuanInfosModel = huiYuanInfosModel,
			handYaJinModel = handYaJinModel,
		)
	}

	// Menus are rebuilt even when vd was left unchanged because consumeListModel is null.
	when (bizType) {
		is CashierConsumeBizType.RoomDetail -> {
			roomMenuResult = ConsumeMenuRoom.getMenuRoom(this, roomParAllRoomData)
			setListMenuItems(roomMenuResult.menuItems)
		}

		is CashierConsumeBizType.HandCodeDetail -> {
			handMenuResult = ConsumeMenuRoom.getMenuHand(this)
			setListMenuItems(handMenuResult.menuItems)
		}
	}
}
