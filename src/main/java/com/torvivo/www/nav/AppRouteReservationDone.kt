/*
 * A serializable navigation route that carries its model as a JSON string.
 */
package com.torvivo.www.nav

import kotlinx.serialization.Serializable

@Serializable
data class AppRouteReservationDone(
    val modelJson: String
)
