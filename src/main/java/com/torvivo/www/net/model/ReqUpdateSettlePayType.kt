/*
 * Describes a change of payment types for one settlement, named by both its id and its number.
 * payTypeList holds one ReqSettlePayType per payment entry.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateSettlePayType(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("PayTypeList")
    var payTypeList: List<ReqSettlePayType>? = null

    @SerializedName("SettleId")
    var settleId: String? = null

    @SerializedName("SettleNo")
    var settleNo: String? = null

    /**
     * Each entry carries its old and new type codes with their display names and the pay amount,
     * so both sides of the change travel together; all fields start null.
     */
    class ReqSettlePayType {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("NewTtype")
        var newTtype: String? = null

        @SerializedName("NewTtypeName")
        var newTtypeName: String? = null

        @SerializedName("OldType")
        var oldType: String? = null

        @SerializedName("OldTypeName")
        var oldTypeName: String? = null

        @SerializedName("Pay")
        var pay: Double? = null

    }




}
