/*
 * Matches items whose personState equals status.first; a null pair matches every item.
 */
package com.torvivo.www.pages.cashier.tech

internal class FilterByStatus(private val status: Pair<Int, String>?) : (TechItemVD) -> Boolean {
    override fun invoke(vd: TechItemVD): Boolean =
        status == null || (status.first == vd.d.personState)
}
