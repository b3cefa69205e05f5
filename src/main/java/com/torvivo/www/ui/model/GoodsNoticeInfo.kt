/*
 * A Gson target for a goods notice grouped by room. groupKey names the room, a time string and the
 * consume ids it covers, and noticeList gives each item's id, code, name and count.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

/**商品通知 防漏接
 */
class GoodsNoticeInfo {

    @SerializedName("GroupKey")
    var groupKey: GroupKeyBean? = null
    @SerializedName("NoticeDetailList")
    var noticeDetailList: Any? = null
    @SerializedName("NoticeList")
    var noticeList: List<NoticeListBean>? = null

    class GroupKeyBean {
        @SerializedName("RoomCode")
        var roomCode: String? = null
        @SerializedName("CTime")
        var cTime: String? = null
        @SerializedName("ConsumeIdList")
        var consumeIdList: List<String>? = null
    }

    class NoticeListBean {
        /**
         * Gson builds this class through its no-argument constructor, so an entry whose JSON lacks
         * Count keeps the default of 0.
         */
        @SerializedName("Count")
        var count: Int = 0
        @SerializedName("ItemCode")
        var itemCode: String? = null
        @SerializedName("ItemId")
        var itemId: String? = null
        @SerializedName("ItemName")
        var itemName: String? = null
    }
}
