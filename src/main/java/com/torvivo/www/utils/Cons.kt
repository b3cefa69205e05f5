/*
 * Shared constants: preference and other string keys, the currency sign, and tables that map codes
 * 1 to 8 to labels for room and hand statuses. The hand statuses appear both as an ordered pair
 * list and as a map for lookup by code.
 */
package com.torvivo.www.utils

const val KEY_LAST_LOGIN_PHONE = "KEY_LAST_LOGIN_PHONE"
const val KEY_AGREE_PROTOCOL = "already_agree_protocol"

const val KEY_ID = "id"
const val KEY_SOCKET_URL = "socket_url"

const val YUAN = "¥"
val ROOM_STATUS_LIST = listOf(
        1 to "空闲",
        2 to "休息",
        3 to "预定",
        4 to "上钟",
        5 to "脏房",
        6 to "结账",
        7 to "维修",
        8 to "进客"
)

val HAND_STATUS_LIST = listOf(
        1 to "空闲",
        2 to "占用",
        3 to "停用",
        4 to "留牌",
        5 to "锁定",
        6 to "预超时",
        7 to "超时",
        8 to "超消费"
)
val HAND_STATUS_MAP = mapOf(
        1 to "空闲",
        2 to "占用",
        3 to "停用",
        4 to "留牌",
        5 to "锁定",
        6 to "预超时",
        7 to "超时",
        8 to "超消费"
)
