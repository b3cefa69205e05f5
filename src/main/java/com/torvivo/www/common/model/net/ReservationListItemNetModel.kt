/*
 * Holds one reservation entry with its time, room, contact and service-project fields as plain
 * nullable values, and carries no logic.
 */
package com.torvivo.www.common.model.net

/**
 * Every property has a default, so an instance can be built with no arguments, and ProjectList
 * starts empty rather than null; changing a var field changes this data class's equality and
 * hashCode.
 */
data class ReservationListItemNetModel(
    val CName: String? = null,
    val CImgUrl: String? = null,
    var ComeState: Int? = null,
    val CreateId: String? = null,
    val CreateName: String? = null,
    val CreateCode: String? = null,
    val EndTime: String? = null,
    val Id: String? = null,
    val OpenId: String? = null,
    val PersonNum: Int? = null,
    val Phone: String? = null,
    val ProjectList: List<ProjectNetModel> = listOf(),
    val RoomCode: String? = null,
    val RoomId: String? = null,
    val RoomName: String? = null,
    var ServiceMinute: Int? = null,
    val ServiceRemark: String? = null,
    val StartTime: String? = null,
    val State: Int? = null,
    var SysId: Int? = null,
    var OrgId: String? = null,
    var OptCode: String? = null,
    val TechCode: String? = null
) {
    /**
     * A project entry whose fields all default to null; OrgId is its only mutable field.
     */
    data class ProjectNetModel(
        val Id: String? = null,
        val IsCall: Int? = null,
        val OrderRecordId: String? = null,
        var OrgId: String? = null,
        val ServiceDuration: Int? = null,
        val ServiceProjectId: String? = null,
        val ServiceProject: String? = null,
        val State: Int? = null,
        val TechCode: String? = null,
        val TechId: String? = null,
        val TechName: String? = null
    )
}
