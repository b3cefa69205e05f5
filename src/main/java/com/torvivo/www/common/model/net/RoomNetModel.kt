/*
 * Holds one room record with its list of technician entries, where the network fields are nullable
 * so missing values stay null. The room implements ItemCheckable through a selection flag that is
 * not part of the data class constructor. Each RoomTech's helpers compare ConsumeState with
 * EnumTechConsumeState values, and the two clock-wait checks also depend on UnClockOrWait.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.common.EnumTechConsumeState
import com.torvivo.www.utils.ItemCheckable

/**
 * Every constructor property is nullable. PNCode, SerialNumber, IsVirtual, Code and ItemIdList
 * default to null, so callers may leave them out.
 */
data class RoomNetModel(

    val CardFaceCodeList: MutableList<String>?,
    val AlreadyNum: Int?,
    val BedCount: Int?,
    val BedName: String?,
    val CCode: String?,
    val CName: String?,
    val DispatchNum: Int?,
    val FloorId: String?,
    val FloorName: String?,
    val HandCardCodeList: MutableList<String>?,
    val IsLackTech: Boolean?,
    val IsLink: Boolean?,
    val IsNeedHandCardToOpenRoom: Boolean?,
    val IsNight: Boolean?,
    val IsSettle: Boolean?,
    val IsCleanning: Boolean?,
    val LinkRoomCode: String?,
    val OpenTime: String?,
    val LeaveTime: String?,
    val Port: String?,
    val RestTime: Int?,
    val RoomCode: String?,
    val RoomId: String?,
    var RoomName: String?,
    val RoomState: Int?,
    var RoomStateName: String?,
    val RoomTechList: MutableList<RoomTech>?,
    val RoomTypeId: String?,
    var RoomTypeName: String?,
    val RoomTypeSort: Int?,
    val StartDirtyTime: String?,
    val StartSettleTime: String?,
    val TmpShowClockTime: String?,
    val TotalConsume: Double?,
    var TotalNum: Int?,
    val TriggerCallTime: String?,
    val TriggerTime: String?,
    val UnClockingNum: Int?,
    val UnDispatchNum: Int?,
    val WaitSettleTime: Int?,
    val Equipment: String?,
    val Ip: String?,
    val MaxRemainTime: Int?,
    val ShowTime: Int?,
    val LeaveMessage: String?,
    val LinkId: String?,
    val WaitRemainTime: Int?,
    val AppoOptCode: String?,
    var PNCode: String? = null,//自定义唯一编码
    var SerialNumber: String? = null,//自定义房间序号
    var IsVirtual: Boolean? = null,
    val CustomerId: String?,
    var Code: String? = null,//自定义code

            var ItemIdList: List<Any>? = null,
) : ItemCheckable {

    // Declared in the body, so equals, hashCode, toString and copy ignore it, and a copied room
    // starts unchecked.
    override var checked: Boolean = false

    data class RoomTech(

        val UnClockOrWait: Boolean?,
        val ConsumeState: Int?,
        val ClockType: Int?,
        val Duration: Int?,
        val Remark: String?,
        val TechCode: String?,
        val UnDispatchNum: Int?,
        val UnDispatchNum_Sex0: Int?,
        val UnDispatchNum_Sex1: Int?,
        val UnDispatchNum_Sex2: Int?,

        ) {

        /**
         * UnClockOrWait must be exactly false, so null returns false. For a CLOCK_WAIT entry, true
         * moves it to isClockReady instead, so such an entry passes at most one of the two checks.
         */
        fun isClockQueue(): Boolean {
            return (EnumTechConsumeState.CLOCK_QUEUE.isThisValue(ConsumeState)
                    || EnumTechConsumeState.CLOCK_WAIT.isThisValue(ConsumeState))
                    && UnClockOrWait == false
        }

        /**
         * A null UnClockOrWait also fails here.
         */
        fun isClockReady(): Boolean {
            return (EnumTechConsumeState.CLOCK_WAIT.isThisValue(ConsumeState)
                    && UnClockOrWait == true)
        }

        fun isClockIn(): Boolean {
            return EnumTechConsumeState.CLOCK_IN.isThisValue(ConsumeState)
        }

        fun isClockOut(): Boolean {
            return EnumTechConsumeState.CLOCK_OUT.isThisValue(ConsumeState)
        }
    }
}
