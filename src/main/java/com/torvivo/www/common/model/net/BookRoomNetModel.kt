/*
 * Converts a nullable Int code to its BookRoomState, or null.
 */
package com.torvivo.www.common.model.net

fun Int?.xToBookRoomState(): BookRoomState? = BookRoomState.entries.firstOrNull { this != null && it.value == this }
