/*
 * Holds a customer's tickets split into available, used and unavailable lists, which Gson fills
 * from JSON keys and which can pass between Android components as a Parcelable. The parcel
 * constructor reads the three lists in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RetCustomerTicketModel() : Parcelable {
    @SerializedName("AvailableList")
    var availableList: List<CustomerTicketModel>? = null

    @SerializedName("UsedList")
    var usedList: List<CustomerTicketModel>? = null

    @SerializedName("NoAvailableList")
    var noAvailableList: List<CustomerTicketModel>? = null

    constructor(parcel: Parcel) : this() {
        availableList = parcel.createTypedArrayList(CustomerTicketModel)
        usedList = parcel.createTypedArrayList(CustomerTicketModel)
        noAvailableList = parcel.createTypedArrayList(CustomerTicketModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker and read back as null, so null and empty lists stay
        // distinct across the parcel.
        parcel.writeTypedList(availableList)
        parcel.writeTypedList(usedList)
        parcel.writeTypedList(noAvailableList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetCustomerTicketModel> {
        override fun createFromParcel(parcel: Parcel): RetCustomerTicketModel {
            return RetCustomerTicketModel(parcel)
        }

        override fun newArray(size: Int): Array<RetCustomerTicketModel?> {
            return arrayOfNulls(size)
        }
    }
}
