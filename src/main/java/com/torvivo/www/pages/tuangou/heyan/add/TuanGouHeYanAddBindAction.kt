/*
 * Adapts the view model into an item callback that forwards each received item to bindItem.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM

class TuanGouHeYanAddBindAction(
    private val vm: TuanGouHeYanAddVM
) : (TuanGouHeYanAddItemVD) -> Unit {
    override fun invoke(item: TuanGouHeYanAddItemVD) {
        vm.bindItem(item)
    }
}
