/*
 * Says how the edit page was opened. Add carries optional prefilled guest, count, tech and room
 * values, while Modify carries only the id of the booking to load. Both cases are Serializable
 * through the sealed parent.
 */
package com.torvivo.www.pages.bookroom.edit

import com.torvivo.www.sql.TechnicianInfo
import java.io.Serializable

sealed class BookRoomEditType : Serializable {

    data class Add(
        val name: String? = null,
        val phone: String? = null,
        val apoCount: Int? = null,
        val tech: TechnicianInfo? = null,
        val roomCode: String? = null,
    ) : BookRoomEditType()

    data class Modify(
        val id: String,
    ) : BookRoomEditType()
}
