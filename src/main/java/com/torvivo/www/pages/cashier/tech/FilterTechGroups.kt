/*
 * Applies four filters to the items of each group from getTechGroupList(weiShangBan); an item
 * stays only when it passes all four, and surviving items and groups keep their original order.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.net.model.bean.PostModel

// Groups left without any matching item are dropped from the result.
internal suspend fun filterTechGroups(
    data: TechListRepository2.TechListData, weiShangBan: Boolean, post: PostModel?,
    sex: Pair<Int, String>?, status: Pair<Int, String>?, search: String?
): List<Pair<TechGroupVD, List<TechItemVD>>> = data.getTechGroupList(weiShangBan)
    .map { (Group, TechItem) ->
        val list = TechItem.asSequence().filter(FilterByPost(post)).filter(FilterBySex(sex))
            .filter(FilterByStatus(status)).filter(FilterBySearch(search)).toList()
        // Null marks the group for filterNotNull.
        if (list.isEmpty()) null else Pair(Group, list)
    }.filterNotNull()
