/*
 * The outer class has no members; it only groups OrderBean, which carries one chosen line's
 * display and money fields.
 */
package com.torvivo.www.ui

/**
 * The bill handed from BillListActivity to CashierSettleActivity (App.orderList): one OrderBean
 * for each consumption line chosen for payment.
 */
class ResPayModel {

    data class OrderBean(
        val id: String?,
        val type: Int,
        val status: Int,
        val statusStr: String?,
        val mainZhifuShowMoneyStr: String?,
        val cTime: Long,
        val orderCode: String?,
        val customerName: String?,
        val roomCode: String?,
        val roomName: String?,
        val categoryName: String?,
        val cardCode: String?,
        val receivable: Double?,
        val discount: Double?,
        val actualPaid: String?,
        val itemName: String?,
        val peopleCount: Int?,
        val peopleCountCategory: Int,
        val roomCount: Int?,
        val consumeNum: Int,
        val detailName: String?,
        val originalAmount: Double?,
        val mealGroup: String?,
        val receivableAmountTakeOutCombo: Double?,
    )
}
