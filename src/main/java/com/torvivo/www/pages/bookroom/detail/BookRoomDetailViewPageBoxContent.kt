/*
 * Fills a box layout with the detail page body by passing the view model's detail data to
 * AppContentOrEmptyCenter, whose content lambda draws PageContent for the item it receives.
 */
package com.torvivo.www.pages.bookroom.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter

internal class BookRoomDetailViewPageBoxContent(
    private val vm: BookRoomDetailVM,
    private val nav: NavHostController,
) {
    @Composable
    fun invoke(scope: BoxScope) {
        scope.AppContentOrEmptyCenter(
            data = vm.detailData,
            content = { item ->
                PageContent(
                    vm = vm,
                    vd = item,
                    nav = nav,
                )
            },
        )
    }
}
