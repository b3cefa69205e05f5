/*
 * Adapts the view model into an item callback that passes each received item to cancelHeYan.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM

class TuanGouHeYanAddCancelAction(
    private val vm: TuanGouHeYanAddVM
) : (TuanGouHeYanAddItemVD) -> Unit {
    override fun invoke(item: TuanGouHeYanAddItemVD) {
        vm.cancelHeYan(item)
    }
}
