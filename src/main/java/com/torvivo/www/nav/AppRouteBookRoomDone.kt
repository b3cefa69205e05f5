/*
 * Type-safe navigation route that carries an optional booking-group id as id.
 */
package com.torvivo.www.nav

import kotlinx.serialization.Serializable

@Serializable
data class AppRouteBookRoomDone(val id: String?)
