/*
 * Mutable holder for a position and three string fields, all nullable and null until assigned.
 */
package com.torvivo.www.socket

class ActionUpdateOpenRoomModel {
    var position: Int? = null
    var cId: String? = null
    var cName: String? = null
    var cCode: String? = null
}
