/*
 * Exposes the detail view model's refreshData as a function reference that callers can invoke.
 */
package com.torvivo.www.pages.lou.reservation.detail

internal class ReservationDetailRefreshAction(
    private val vm: ReservationDetailVM
) {
    operator fun invoke() = vm::refreshData
}
