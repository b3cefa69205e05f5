/*
 * Gson type token carrying the RoomNetModel type for reflective deserialization.
 */
package com.torvivo.www.ui

import com.google.gson.reflect.TypeToken
import com.torvivo.www.common.model.net.RoomNetModel

class RoomNetModelToken :
    TypeToken<RoomNetModel>()
