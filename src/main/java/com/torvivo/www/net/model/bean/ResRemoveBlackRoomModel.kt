/*
 * Empty response class; Gson can map any JSON object onto it and keeps no fields.
 */
package com.torvivo.www.net.model.bean

class ResRemoveBlackRoomModel {
}
