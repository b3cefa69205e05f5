/*
 * Holds one consumable item line as Gson maps it from or to JSON, with each property bound to its
 * capitalized key by @SerializedName. Every field except levelId is nullable and stays null when
 * its key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ConsumeExtraItem {
    /**
     * ClockType : 1
     * ConsumeState : 0
     * DelayDispatchTime : 5.0
     * Duration : 60
     * IsAddClassTemp : false
     * IsForce : false
     * ItemCode : Z001094
     * Num : 1.0
     * Price : 0.00
     * Remark :
     * SalesCode :
     * SalesName :
     * Sex : 1
     * TechCode :
     * WaitTime :
     */
    @SerializedName(value = "SalesCode")
    var salesCode: String? = null

    /**
     * Num, DelayDispatchTime and Price are Double because the sample shows decimal values for
     * them, such as 1.0, 5.0 and 0.00.
     */
    @SerializedName(value = "Num")
    var num: Double? = null

    @SerializedName(value = "TechCode")
    var techCode: String? = null

    @SerializedName(value = "Sex")
    var sex: Int? = null

    @SerializedName(value = "DelayDispatchTime")
    var delayDispatchTime: Double? = null

    @SerializedName(value = "SalesName")
    var salesName: String? = null

    @SerializedName(value = "IsAddClassTemp")
    var isAddClassTemp: Boolean? = null

    @SerializedName(value = "Duration")
    var duration: Int? = null

    @SerializedName(value = "Remark")
    var remark: String? = null

    @SerializedName(value = "Price")
    var price: Double? = null

    @SerializedName(value = "ConsumeState")
    var consumeState: Int? = null

    @SerializedName(value = "ItemCode")
    var itemCode: String? = null

    @SerializedName(value = "IsForce")
    var isForce: Boolean? = null

    /**
     * WaitTime is a String rather than a number, matching the empty text value in the sample.
     */
    @SerializedName(value = "WaitTime")
    var waitTime: String? = null

    @SerializedName(value = "ClockType")
    var clockType: Int? = null

    /**
     * This one is non-null with an empty default, so when the LevelId key is absent the
     * initializer's empty string stays in place.
     */
    @SerializedName("LevelId")
    var levelId: String = ""
}
