/*
 * Pairs a room with a checked flag so room lists support checking.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.utils.ItemCheckable

class CheckRoomModel(
    val room: RoomNetModel,
    final override var checked: Boolean = false
) : ItemCheckable
