/*
 * Callback that stores a chosen list item in the view model.
 */
package com.torvivo.www.pages.tuangou.heyan.list

class ItemDetailSelectAction(private val vm: TuanGouHeYanListVM) : (TuanGouHeYanListItemVD) -> Unit {
    override fun invoke(it: TuanGouHeYanListItemVD) {
        // Replaces any item stored before.
        vm.itemDetailVD = it
    }
}
