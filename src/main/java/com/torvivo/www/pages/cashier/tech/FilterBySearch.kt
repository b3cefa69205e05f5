package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.extensions.ui.xEmptyToNull

/**
 * An item whose code is null never matches a non-empty search.
 */
internal class FilterBySearch(private val search: String?) : (TechItemVD) -> Boolean {
    // An empty search matches every item; otherwise the item's code must contain it.
    override fun invoke(vd: TechItemVD): Boolean = search.xEmptyToNull
        ?.let { s ->
            vd.d.code?.contains(s) ?: false
        } ?: true
}
