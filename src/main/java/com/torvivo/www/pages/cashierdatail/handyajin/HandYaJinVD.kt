/*
 * Wraps the response as one HandYaJinItemVD per DataList item, in the same order; a null d or
 * DataList gives an empty list.
 */
package com.torvivo.www.pages.cashierdatail.handyajin

import com.torvivo.www.common.model.net.ResGetHandPrepayList

data class HandYaJinVD(
    val d: ResGetHandPrepayList.RetDataClz?
) {
    val list : List<HandYaJinItemVD>

    init {
        list = d?.DataList?.map {
            HandYaJinItemVD(it)
        }.orEmpty()
    }
}
