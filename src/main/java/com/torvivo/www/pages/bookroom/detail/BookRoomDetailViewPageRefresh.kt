/*
 * Wraps the view model's data refresh as a no-argument function value.
 */
package com.torvivo.www.pages.bookroom.detail

private class BookRoomDetailViewPageRefresh(
    private val vm: BookRoomDetailVM,
) : () -> Unit {
    override fun invoke() {
        vm.refreshData()
    }
}
