/*
 * Orders payment types by ascending sort, and compareValues puts a null sort, where the type
 * allows one, before any value.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPaymentTypeListModel

import kotlin.comparisons.compareValues

class SettlePreActivityPaymentSortComparator2 : Comparator<ResPaymentTypeListModel.RetData> {
    override fun compare(o1: ResPaymentTypeListModel.RetData, o2: ResPaymentTypeListModel.RetData): Int = compareValues(o1.sort, o2.sort)
}
