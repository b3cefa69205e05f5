/*
 * Request body for adding an appointment group. Each property goes out under the Gson key named in
 * its SerializedName annotation, and ReqBaseModel supplies the shared fields from the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentAddModel(ctx: Context) :ReqBaseModel(ctx){
    @SerializedName("ArrivalTime")
    var arrivalTime: String? = null
    @SerializedName("Count")
    var count: Double? = null
    @SerializedName("Id")
    var id: String? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("Operator")
    var operator: String? = null
    @SerializedName("PersonRegs")
    var personRegs: List<PersonReg>? = null
    @SerializedName("Phone")
    var phone: String? = null
    /**
     * Non-null with a default of 2, so Type always carries a value, unlike the nullable fields
     * above.
     */
    @SerializedName("Type")
    var type: Int = 2
    /**
     * Starts as false rather than null, so a caller who never sets it still sends an explicit
     * value.
     */
    @SerializedName("IsAutoCancel")
    var isAutoCancel : Boolean?  = false
}
