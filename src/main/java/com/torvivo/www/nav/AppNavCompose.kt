/*
 * Navigates the Compose graph to the "done" routes. Each navigation happens only after the given
 * activity passes authCheckBlock, so a null activity or one that is not a BaseActivity means no
 * navigation.
 */
package com.torvivo.www.nav

import android.app.Activity
import androidx.navigation.NavHostController

object AppNavCompose {

    fun NavHostController.xNavToBookRoomDone(
        activity: Activity?,
        groupId: String?
    ) {
        activity.authCheckBlock(if (isLouApp()) "APP_YY_CZ_RK" else "APP_JSD_CZ_RK") {
            navigate(AppRouteBookRoomDone(groupId))
        }
    }

    fun NavHostController.xNavToReservationDone(
        activity: Activity?,
        modelJson: String
    ) {
        activity.authCheckBlock("APP_YY2_CZ_RK") {
            navigate(AppRouteReservationDone(modelJson))
        }
    }
}
