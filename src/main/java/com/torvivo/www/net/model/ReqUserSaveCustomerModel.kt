/*
 * Builds the request body for saving a customer, which Gson writes as JSON under the
 * @SerializedName keys. The outer fields carry an operation type, an Id and a
 * CorsOrgId/CorsOrgName pair. The nested CtCustomer object goes under the "Customer" key with the
 * customer's own details.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseCustomModel

class ReqUserSaveCustomerModel (ctx:Context) : ReqBaseCustomModel(ctx){
    @SerializedName("OptType")
    var optType:Int? = null
    @SerializedName("Id")
    var id3:String? = null
    @SerializedName("CorsOrgId")
    var orgIdOut:String? = null
    @SerializedName("CorsOrgName")
    var orgNameOut:String? = null

    @SerializedName("Customer")
    var customer:CtCustomer? = null

    class CtCustomer{

        @SerializedName("CustomerNo")
        var customerNo = ""
        @SerializedName("Id")
        var id:String? = null

        /**
         * The JSON key here is "OrgId", while the separate orgId field below maps to "CorsOrgId".
         */
        @SerializedName("OrgId")
        var orgIdOld:String? = null

        @SerializedName("Name")
        var name:String? = null

        @SerializedName("NameRemark")
        var nameRemark:String? = null
        @SerializedName("Phone")
        var phone:String? = null

        @SerializedName("Gender")
        var gender:Int? = null

        @SerializedName("CustomerFrom")
        var customerFrom:Int? = null

        @SerializedName("CorsOrgId")
        var orgId:String? = null
        @SerializedName("CorsOrgName")
        var orgName:String? = null

        @SerializedName("BirthDay")
        var birthDay:String? = null

        @SerializedName("WeChatNo")
        var weChatNo:String? = null

        @SerializedName("SalesId")
        var salesId:String? = null

        @SerializedName("SalesName")
        var salesName:String? = null

        @SerializedName("City")
        var city:String? = null

        @SerializedName("District")
        var district:String? = null
        @SerializedName("Province")
        var province:String? = null
        @SerializedName("Address")
        var address:String? = null
        @SerializedName("Remark")
        var remark:String? = null

        var IsBindSMS:Boolean? = null

        var Password:String? = null
    }

}
