/*
 * Matches items whose sex equals sex.first; a null pair matches all.
 */
package com.torvivo.www.pages.cashier.tech

internal class FilterBySex(private val sex: Pair<Int, String>?) : (TechItemVD) -> Boolean {
    override fun invoke(vd: TechItemVD): Boolean =
        sex == null || (sex.first == vd.d.sex)
}
