/*
 * Wraps vm.loadData() as a callback that takes no arguments.
 */
package com.torvivo.www.pages.tuangou.heyan.list

class LoadDataAction(private val vm: TuanGouHeYanListVM) : () -> Unit {
    override fun invoke() {
        vm.loadData()
    }
}
