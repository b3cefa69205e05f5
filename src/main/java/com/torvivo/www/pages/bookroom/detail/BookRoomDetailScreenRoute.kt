/*
 * Makes the detail page a navigation destination: invoking the route draws the page with the
 * shared view model and navigation controller, and ignores the animation scope and back stack
 * entry.
 */
package com.torvivo.www.pages.bookroom.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class BookRoomDetailScreenRoute(
    private val mainVM: BookRoomDetailVM,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        BookRoomDetailViewPage(
            vm = mainVM,
            nav = nav,
        )
    }
}
