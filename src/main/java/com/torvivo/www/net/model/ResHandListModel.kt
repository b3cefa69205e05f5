/*
 * Gson maps the hand-card list response into these holders. RetData is a list with one entry per
 * hand card, and each entry carries its own list of HandCardTech rows. A separate Exception object
 * is read from the top-level "Exception" key next to RetData. Every field is nullable and defaults
 * to null, so absent keys stay null rather than becoming zero or empty.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResHandListModel : ResBaseModel() {
    /**
     * The nested class is named Exception, so inside ResHandListModel that name means this data
     * holder and hides kotlin.Exception; code here that needs the throwable type must qualify it.
     */
    @SerializedName("Exception")
    var exception: Exception? = null

    @SerializedName("RetData")
    var retData: List<RetData>? = null

    /**
     * 手牌数据封装实体
     */
    class RetData {
        /**
         * 区域类型Id
         */
        @SerializedName("AreaTypeId")
        var areaTypeId: String? = null

        /**
         * 手牌类型Id，为系统分类Id
         */
        @SerializedName("HandCardTypeId")
        var handCardTypeId: String? = null

        /**
         * 手牌部位
         */
        @SerializedName("Code")
        var code: String? = null

        /**
         * 手牌状态
         */
        @SerializedName("HandCardState")
        var handCardState: Int? = null

        /**
         * 价格
         */
        @SerializedName("Money")
        var money: Double? = null

        /**
         * 手牌组
         */
        @SerializedName("HandCardGroupNo")
        var handCardGroupNo: String? = null

        /**
         * 性别
         */
        @SerializedName("Sex")
        var sex: Int? = null

        /**
         * Ping（Ping值）
         */
        @SerializedName("Ping")
        var ping: String? = null

        @SerializedName("AreaTypeName")
        var areaTypeName: String? = null

        /**
         * Null and an empty list differ: null means the key was missing or null in the JSON.
         */
        @SerializedName("HandCardTechList")
        var handCardTechList: List<HandCardTech>? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        /**
         * 是否连接手牌
         */
        @SerializedName("IsLink")
        var isLink: Boolean? = null

        /**
         * Kept as the raw string from the JSON; nothing here parses it as a time.
         */
        @SerializedName("OpenHandCardTime")
        var openHandCardTime: String? = null

        /**
         * 连接的手牌
         */
        @SerializedName("LinkHandCardCodeList")
        var linkHandCardCodeList: String? = null

        @SerializedName("HandCardTypeName")
        var handCardTypeName: String? = null
        @SerializedName("Id")
        var id: String? = null

        /**
         * 留言信息
         */
        @SerializedName("LeaveMessage")
        var leaveMessage: String? = null
    }

    /**
     * 手牌技工
     */
    class HandCardTech {
        @SerializedName("TechCode")
        var techCode: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("Duration")
        var duration: Int? = null

        /**
         * 消费状态 0=未完成，1=已结束，-1=已撤单（取消）
         */
        @SerializedName("ConsumeState")
        var consumeState: Int? = null

        @SerializedName("Remark")
        var remark: String? = null
    }


    class Exception {
        @SerializedName("ClassName")
        var className: String? = null

        /**
         * Typed Any? so Gson accepts any JSON shape: an object arrives as a map, an array as a
         * list, a number as a Double and text as a String, so callers must check the type before
         * casting.
         */
        @SerializedName("Message")
        var message: Any? = null

        @SerializedName("Data")
        var data: Any? = null

        @SerializedName("InnerException")
        var innerException: Any? = null

        @SerializedName("HelpURL")
        var helpURL: String? = null

        @SerializedName("StackTraceString")
        var stackTraceString: Any? = null

        @SerializedName("RemoteStackTraceString")
        var remoteStackTraceString: Any? = null

        /**
         * An Int field stays null when the key is absent, but a JSON value such as 1.5 makes Gson
         * fail the whole parse.
         */
        @SerializedName("RemoteStackIndex")
        var remoteStackIndex: Int? = null

        @SerializedName("ExceptionMethod")
        var exceptionMethod: Any? = null

        @SerializedName("HResult")
        var hResult: Int? = null

        @SerializedName("Source")
        var source: String? = null

        @SerializedName("WatsonBuckets")
        var watsonBuckets: Any? = null
    }

}
