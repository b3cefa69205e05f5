/*
 * Selects adding a reservation or modifying one passed as JSON; Serializable so it fits in intent
 * extras.
 */
package com.torvivo.www.pages.lou.reservation.edit

import java.io.Serializable

sealed class ReservationEditType : Serializable {
    data object Add : ReservationEditType()
    data class Modify(val dataJson: String) : ReservationEditType()
}
