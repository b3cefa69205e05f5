/*
 * Holds the filter fields for a card search request, built on ReqBaseModel. All fields are
 * nullable and start unset, so callers fill only the criteria they search by.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCardSearchModel(ctx:Context):ReqBaseModel(ctx) {
    @SerializedName("CardNo_Like")
    var cardNo_Like:String? = null

    @SerializedName("CardNo")
    var cardNo:String? = null

    @SerializedName("MemberPhone")
    var memberPhone:String? = null

    @SerializedName("CardNoOrPing")
    var cardNoOrPing:String? = null

    @SerializedName("MemberPhone_Only")
    var memberPhoneOnly:String? = null
}
