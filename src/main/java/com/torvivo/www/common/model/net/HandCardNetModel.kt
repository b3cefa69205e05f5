/*
 * Holds one hand card record as received over the network, with every field nullable, plus its
 * list of technician service entries. A computed property turns the child flag and sex code into a
 * display label.
 */
package com.torvivo.www.common.model.net

data class HandCardNetModel(
    val RoomCode: String?,

    val Money: Double?,

    val HandCardGroupId: String?,

    val HandCardGroupNo: String?,

    val IsLink: Boolean?,

    val LinkHandCardCodeList: String?,

    val Id: String?,

    val OrgId: String?,

    val OrgName: String?,

    val HandCardTypeId: String?,

    val HandCardState: Int?,

    val IsChild: Boolean?, // true - 儿童手牌

    val HandCardTypeName: String?,

    val AreaTypeId: String?,

    val AreaTypeName: String?,

    val Code: String?,

    val Ping: String?,

    val Sex: Int?, // 0 女  1 男

    val LeaveMessage: String?,

    val IsVirtual: Int?,

    val Operator: String?,

    val OptTime: String?,

    val OpenHandCardTime: String?,

    val State: Int?,

    val IsSettle: Boolean?,

    val HandCardTechList: List<TechModel>?,

    val CustomerId: String?

) {

    /**
     * The child flag is checked first, so a child card with Sex 1 still gets "儿童手牌"; a null or
     * unknown Sex with no child flag falls through to "其他".
     */
    val XSexText: String
        get() = when {
            IsChild == true -> "儿童手牌"
            Sex == 1 -> "男手牌"
            Sex == 0 -> "女手牌"
            else -> "其他"
        }

    /**
     * One technician service entry on a card, with nullable fields and no logic of its own.
     */
    data class TechModel(

        val TechId: String?,

        val TechCode: String?,

        val TechName: String?,

        val TechSex: Int?,

        val ConsumeState: Int?,

        val Duration: Int?,

        val ItemCode: String?,

        val ItemName: String?,

        val ItemId: String?,

        val Remark: String?
    )
}
