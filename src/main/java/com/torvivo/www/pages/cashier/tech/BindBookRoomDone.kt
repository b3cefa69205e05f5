package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.pages.bookroom.BookRoomDoneVM
import com.torvivo.www.ui.base.BaseActivity

/**
 * Binds bookRoomDoneVM to act; its initVM callback dismisses the tech page for vm.
 */
fun bindBookRoomDone(
    bookRoomDoneVM: BookRoomDoneVM,
    act: BaseActivity,
    vm: TechPageVM
) {
    bookRoomDoneVM.bindActivity({ act }, act.getLifecycle())
    val bookDoneGroupId = vm.bookDoneGroupId
    bookRoomDoneVM.initVM(bookDoneGroupId) {
        dismissTechPage(vm)
    }
}
