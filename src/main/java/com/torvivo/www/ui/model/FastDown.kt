/*
 * Describes one tech's service entry, with room, item, post, sex and the CountDown, OtherTime and
 * TotalTime counters, as Gson decodes it from JSON, and makes it Parcelable so it can be handed
 * between screens. writeToParcel and the Parcel constructor must walk the nineteen fields in the
 * same order. Int? fields use writeValue/readValue to keep nulls, and the two lists use the
 * typed-list and string-list helpers. getSexImg maps the sex code to a drawable for display.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.model.ResTechModel

class FastDown : Parcelable {
    @SerializedName("SalesCode") var salesCode  : String? = null
    @SerializedName("ClassName") var className  : String? = null
    @SerializedName("ClassNameAbbr") var classNameAbbr  : String? = null
    @SerializedName("ConsumeId") var consumeId: String? = null
    @SerializedName("CountDown") var countDown: Int? = null
    @SerializedName("DoItemList") var doItemList: List<ResTechModel.DoItem>? = null
    @SerializedName("ItemId") var itemId: String? = null
    @SerializedName("ItemName") var itemName: String? = null
    @SerializedName("OtherTime") var otherTime: Int? = null
    @SerializedName("PersonItemList") var personItemList: List<String>? = null
    @SerializedName("PersonState") var personState: Int? = null
    @SerializedName("PostId") var postId: String? = null
    @SerializedName("PostName") var postName: String? = null
    @SerializedName("RoomCode") var roomCode: String? = null
    @SerializedName("SettleId") var settleId: String? = null
    @SerializedName("Sex") var sex: Int? = null
    @SerializedName("TechCode") var techCode: String? = null
    @SerializedName("TechId") var techId: String? = null
    @SerializedName("TotalTime") var totalTime: Int? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        salesCode = parcel.readString()
        className = parcel.readString()
        classNameAbbr = parcel.readString()
        consumeId = parcel.readString()
        countDown = parcel.readValue(Int::class.java.classLoader) as? Int
        // Elements are rebuilt through DoItem's CREATOR, matching writeTypedList, which writes
        // each element with its own writeToParcel; a list written as null comes back as null here.
        doItemList = parcel.createTypedArrayList(ResTechModel.DoItem.CREATOR)
        itemId = parcel.readString()
        itemName = parcel.readString()
        otherTime = parcel.readValue(Int::class.java.classLoader) as? Int
        personItemList = parcel.createStringArrayList()
        personState = parcel.readValue(Int::class.java.classLoader) as? Int
        postId = parcel.readString()
        postName = parcel.readString()
        roomCode = parcel.readString()
        settleId = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        techCode = parcel.readString()
        techId = parcel.readString()
        totalTime = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The order here sets the layout that the Parcel constructor reads, so inserting a field in
     * the middle shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salesCode)
        parcel.writeString(className)
        parcel.writeString(classNameAbbr)
        parcel.writeString(consumeId)
        parcel.writeValue(countDown)
        parcel.writeTypedList(doItemList)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeValue(otherTime)
        parcel.writeStringList(personItemList)
        parcel.writeValue(personState)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeString(roomCode)
        parcel.writeString(settleId)
        parcel.writeValue(sex)
        parcel.writeString(techCode)
        parcel.writeString(techId)
        parcel.writeValue(totalTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel looks up this companion by the name CREATOR; newArray supplies null-filled arrays of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FastDown> {
        override fun createFromParcel(parcel: Parcel): FastDown {
            return FastDown(parcel)
        }

        override fun newArray(size: Int): Array<FastDown?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Picks the sex icon: 0 gives the female icon, 1 the male icon and 3 the child icon. Any other
     * value, including null or 2, falls back to the male icon; for example, sex = 2 returns
     * R.mipmap.icon_sex_male.
     */
    @DrawableRes fun getSexImg(): Int{

        return when(sex){
            0 -> R.mipmap.icon_sex_female
            1 -> R.mipmap.icon_sex_male
            3 -> R.mipmap.icon_sex_child_1
            else -> R.mipmap.icon_sex_male
        }
    }
}
