/*
 * Picks a reservation's status text colour from ComeState, checking pending first, then arrived,
 * and falling back to AppColors.clr99 for any other state.
 */
package com.torvivo.www.pages.lou.reservation.list

import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.compose.AppColors
import com.torvivo.www.extensions.ui.xToComposeColor

internal val ReservationListItemNetModel.xStatusFtColor
    get() = when {
        EnumReservationStatus.PENDING.isThisValue(ComeState) -> {
            AppColors.clrPrimary
        }

        EnumReservationStatus.ARRIVED.isThisValue(ComeState) -> {
            "#A5D63F".xToComposeColor()
        }

        else -> AppColors.clr99
    }
