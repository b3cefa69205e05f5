/*
 * Booking record with every field nullable and defaulting to null, so any subset can be supplied;
 * PersonRegs nests BookRoomTechNetModel entries, and State is turned into a display label.
 */
package com.torvivo.www.common.model.net

data class BookRoomListItemNetModel(
	val ApoCount: Int? = null ,
	val ArrivalTime: String? = null ,
	val Count: Int? = null ,
	val GroupId: String? = null ,
	val Id: String? = null,
	val IsCall: Int? = null ,
	val ItemId: String? = null ,
	val ItemName: String? = null ,
	val Name: String? = null ,
	val Nstate: Int? = null ,
	val Operator: String? = null ,
	val OperatorName: String? = null ,
	val OptTime: String? = null ,
	val PersonRegs: List<BookRoomTechNetModel>? = null ,
	val PersonState: Int? = null ,
	val Phone: String? = null ,
	val RoomCode: String? = null ,
	val Remark: String? = null ,
	val State: Int? = null,
	val IsPartInto: Boolean? = null ,
	val Type: Int? = null ,

) {
	/** 状态文字，取值见 [BookRoomState] */
	fun getStatusStr() = when (this.State) {
		// State 2 yields 已安排 (arranged); null or an unmatched code such as 4 falls through to the
		// empty string.
		BookRoomState.PENDING.value -> "待安排"
		BookRoomState.DONE.value -> "已安排"
		BookRoomState.CANCELLED.value -> "已取消"
		else -> ""
	}
}
