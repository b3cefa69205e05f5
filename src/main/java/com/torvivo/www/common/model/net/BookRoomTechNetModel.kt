/*
 * Per-person entry listed in a booking's PersonRegs; IsCall defaults to 0, while IsForce has no
 * default and must be supplied.
 */
package com.torvivo.www.common.model.net

data class BookRoomTechNetModel (
    val PersonAppointmentState: Int?= null,
    val PersonName: String?= null,
    val PersonCode: String?= null,
    val PersonId: String?= null,
    val ItemId: String?= null,
    val ItemName: String?= null,
    val ItemCode: String?=null,
    val RoomCode: String?= null,
    val IsCall: Int= 0,
    val IsForce: Boolean
)
