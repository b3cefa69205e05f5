/*
 * A small Parcelable record that pairs a room code with an EstimateTime integer decoded from JSON
 * by Gson. The Parcel constructor reads estimateTime and then roomCode, the same order
 * writeToParcel writes them, and readValue with the safe cast lets a null estimate survive.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**快速手牌 */
class FastOut() : Parcelable {
    @SerializedName("EstimateTime") var estimateTime : Int? = null
    @SerializedName("RoomCode") var roomCode : String? = null

    constructor(parcel: Parcel) : this() {
        estimateTime = parcel.readValue(Int::class.java.classLoader) as? Int
        roomCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(estimateTime)
        parcel.writeString(roomCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastOut> {
        override fun createFromParcel(parcel: Parcel): FastOut {
            return FastOut(parcel)
        }

        override fun newArray(size: Int): Array<FastOut?> {
            return arrayOfNulls(size)
        }
    }

}
