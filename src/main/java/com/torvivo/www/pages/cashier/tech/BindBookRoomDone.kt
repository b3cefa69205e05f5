/*
 * Binds a BookRoomDoneVM to the activity lifecycle and starts it with the tech page's
 * bookDoneGroupId; its finish callback clears that id again.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.pages.bookroom.BookRoomDoneVM
import com.torvivo.www.ui.base.BaseActivity

fun bindBookRoomDone(
    bookRoomDoneVM: BookRoomDoneVM,
    act: BaseActivity,
    vm: TechPageVM
) {
    bookRoomDoneVM.bindActivity({ act }, act.lifecycle)
    val bookDoneGroupId = vm.bookDoneGroupId
    bookRoomDoneVM.initVM(bookDoneGroupId) {
        dismissTechPage(vm)
    }
}

/** 关闭技师页上的预定入客弹窗（与弹窗的 onDismissRequest 相同） */
fun dismissTechPage(vm: TechPageVM) {
    vm.bookDoneGroupId = null
}
