/*
 * Fills ftrPost with the posts labelled by name; null changes nothing.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.bean.PostModel

private suspend fun TechPageVM.applyPostList(list: List<PostModel>?) {
    list?.let {
        ftrPost.setAllData(list) { it?.name }
    }
}
