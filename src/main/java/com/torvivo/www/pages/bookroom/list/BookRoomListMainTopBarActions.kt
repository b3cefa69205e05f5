/*
 * Adds search and filter buttons to a top bar row. Search first runs an auth check with a code
 * chosen by vm.isLouApp, and it navigates to the search route only from inside the block given to
 * that check. Filter navigates directly.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.torvivo.www.common.ui.widget.AppCommonWidgets
import com.torvivo.www.nav.authCheckBlock

class BookRoomListMainTopBarActions(
    private val vm: BookRoomListMainVM,
    private val nav: NavHostController
) {
    @Composable
    operator fun RowScope.invoke() {
        // vm.isLouApp is read when the button is clicked, not when the lambda is remembered, so a
        // later change still picks the matching code.
        val search = remember(vm, nav) {
            {
                vm.activity.authCheckBlock(if (vm.isLouApp) "APP_YY_CZ_CX" else "APP_JSD_CZ_CX") {
                    nav.navigate("ROUTE_SEARCH")
                }
            }
        }
        AppCommonWidgets.AppTopBarButtonSearch(onClick = search)
        // Only nav is captured here, so nav is the only key.
        val filter = remember(nav) {
            {
                nav.navigate("ROUTE_FILTER")
            }
        }
        AppCommonWidgets.AppTopBarButtonFilter(onClick = filter)
    }
}
