/*
 * Gson maps a server response body onto ResTechModel, whose nested types model the technician
 * lists, each list entry and the server's exception payload. Every field is nullable and starts at
 * null, so any key missing from the JSON stays null instead of failing the parse. WaitTech,
 * DelayUp, FreeTech and DoItem also implement Parcelable by hand. Each one writes its fields to a
 * Parcel in one fixed order, a secondary constructor reads them back in that same order, and the
 * CREATOR companion links the two. RetData, Exception and ResTechModel itself are plain Gson
 * targets and cannot be parcelled.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.FastDown
import com.torvivo.www.ui.model.FastOut
import com.torvivo.www.ui.model.TechOrder

class ResTechModel():ResBaseModel(){

    /**
     * Here `Exception` resolves to the nested class declared below, not kotlin.Exception, because
     * inside this class a nested class name shadows the default import. Gson fills this val by
     * reflection even though it is read-only.
     */
    @SerializedName("Exception")
    val exception: Exception? = null

    /**
     * Gson builds this from the "RetData" JSON object using TechOrder's field mappings, not the
     * nested RetData class below.
     */
    @SerializedName("RetData")
    val retData: TechOrder? = null

    /**
     * Holds five lists keyed by their JSON names. A list whose key is absent stays null, while an
     * empty JSON array gives an empty list, so callers must handle both cases.
     */
    class RetData {

        @SerializedName("DelayUpList")
        val delayUpList: List<DelayUp>? = null

        @SerializedName("WaitTechList")
        val waitTechList: List<WaitTech>? = null

        @SerializedName("FreeTechList")
        val freeTechList: List<FreeTech>? = null

        @SerializedName("FastDownList")
        val fastDownList: List<FastDown>? = null

        @SerializedName("FastOutList")
        val fastOutList: List<FastOut>? = null

    }

    /**
     * Mirrors one element of "WaitTechList". A new field must go at the same position in both
     * writeToParcel and the Parcel constructor; otherwise every later field is read from the wrong
     * slot.
     */
    class WaitTech() : Parcelable {


        @SerializedName("ConsumeId")
        var consumeId: String? = null

        @SerializedName("Count")
        var count: Int? = null


        @SerializedName("Duration")
        var duration: Int? = null


        @SerializedName("ExpectTechCode")
        var expectTechCode: String? = null

        @SerializedName("ExpectTechName")
        var expectTechName: String? = null

        @SerializedName("ExpectWaitTime")
        var expectWaitTime: Int? = null


        @SerializedName("IsPriority")
        var isPriority: Int? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("ItemTypeName")
        var itemTypeName: String? = null

        @SerializedName("Priority")
        var priority: Double? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("SettleId")
        var settleId: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("WaitTime")
        var waitTime: Int? = null

        /**
         * Reads must mirror writeToParcel one for one. readValue returns null for a value that was
         * written as null, and `as? Int` turns a value of any other type into null instead of
         * throwing.
         */
        constructor(parcel: Parcel) : this() {
            consumeId = parcel.readString()
            count = parcel.readValue(Int::class.java.classLoader) as? Int
            duration = parcel.readValue(Int::class.java.classLoader) as? Int
            expectTechCode = parcel.readString()
            expectTechName = parcel.readString()
            expectWaitTime = parcel.readValue(Int::class.java.classLoader) as? Int
            isPriority = parcel.readValue(Int::class.java.classLoader) as? Int
            itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            itemId = parcel.readString()
            itemName = parcel.readString()
            itemTypeName = parcel.readString()
            // Priority is the only Double in this class, so it is read back with Double's loader
            // and cast. Casting it to Int would silently give null.
            priority = parcel.readValue(Double::class.java.classLoader) as? Double
            roomCode = parcel.readString()
            settleId = parcel.readString()
            sex = parcel.readValue(Int::class.java.classLoader) as? Int
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            waitTime = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        /**
         * writeValue stores a type tag before each boxed number, which lets a null Int or Double
         * survive the round trip. writeString also accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(consumeId)
            parcel.writeValue(count)
            parcel.writeValue(duration)
            parcel.writeString(expectTechCode)
            parcel.writeString(expectTechName)
            parcel.writeValue(expectWaitTime)
            parcel.writeValue(isPriority)
            parcel.writeValue(itemCategory)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeString(itemTypeName)
            parcel.writeValue(priority)
            parcel.writeString(roomCode)
            parcel.writeString(settleId)
            parcel.writeValue(sex)
            parcel.writeValue(clockType)
            parcel.writeValue(waitTime)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
         * looks up when it unparcels a WaitTech.
         */
        companion object CREATOR : Parcelable.Creator<WaitTech> {
            override fun createFromParcel(parcel: Parcel): WaitTech {
                return WaitTech(parcel)
            }

            /**
             * Only allocates the array; its slots stay null until the framework fills them.
             */
            override fun newArray(size: Int): Array<WaitTech?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Mirrors one element of "DelayUpList". Unlike WaitTech it carries a string list, so its
     * parcel layout mixes strings, tagged values and a list.
     */
    class DelayUp() : Parcelable {


        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("ConsumeId")
        var consumeId: String? = null

        @SerializedName("Duration")
        var duration: Int? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("ItemTypeName")
        var itemTypeName: String? = null

        @SerializedName("PersonItemList")
        var personItemList: List<String>? = null

        @SerializedName("PostId")
        var postId: String? = null

        @SerializedName("PostName")
        var postName: String? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("SalesCode")
        var salesCode: String? = null

        @SerializedName("SalesName")
        var salesName: String? = null

        @SerializedName("SettleId")
        var settleId: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("TechCode")
        var techCode: String? = null

        @SerializedName("TechId")
        var techId: String? = null

        @SerializedName("TechName")
        var techName: String? = null

        @SerializedName("WaitTime")
        var waitTime: Int? = null

        /**
         * clockType comes first here, unlike in WaitTech, so each class's read order must follow
         * its own writeToParcel and not another class's.
         */
        constructor(parcel: Parcel) : this() {
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            consumeId = parcel.readString()
            duration = parcel.readValue(Int::class.java.classLoader) as? Int
            itemId = parcel.readString()
            itemName = parcel.readString()
            itemTypeName = parcel.readString()
            // createStringArrayList returns null when writeStringList was given null, and
            // otherwise returns a new ArrayList of the strings. This keeps a null list and an
            // empty list distinct after the round trip.
            personItemList = parcel.createStringArrayList()
            postId = parcel.readString()
            postName = parcel.readString()
            roomCode = parcel.readString()
            salesCode = parcel.readString()
            salesName = parcel.readString()
            settleId = parcel.readString()
            sex = parcel.readValue(Int::class.java.classLoader) as? Int
            techCode = parcel.readString()
            techId = parcel.readString()
            techName = parcel.readString()
            waitTime = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(clockType)
            parcel.writeString(consumeId)
            parcel.writeValue(duration)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeString(itemTypeName)
            parcel.writeStringList(personItemList)
            parcel.writeString(postId)
            parcel.writeString(postName)
            parcel.writeString(roomCode)
            parcel.writeString(salesCode)
            parcel.writeString(salesName)
            parcel.writeString(settleId)
            parcel.writeValue(sex)
            parcel.writeString(techCode)
            parcel.writeString(techId)
            parcel.writeString(techName)
            parcel.writeValue(waitTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DelayUp> {
            override fun createFromParcel(parcel: Parcel): DelayUp {
                return DelayUp(parcel)
            }

            override fun newArray(size: Int): Array<DelayUp?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Mirrors one element of "FreeTechList". Sex is its only numeric field, so it is the single
     * field written with writeValue.
     */
    class FreeTech() : Parcelable {

        @SerializedName("ClassName")
        var className: String? = null

        @SerializedName("PostCode")
        var postCode: String? = null

        @SerializedName("PostId")
        var postId: String? = null

        @SerializedName("PostName")
        var postName: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("TechCode")
        var techCode: String? = null

        @SerializedName("TechName")
        var techName: String? = null

        /**
         * Seven reads, in the same order as the seven writes in writeToParcel.
         */
        constructor(parcel: Parcel) : this() {
            className = parcel.readString()
            postCode = parcel.readString()
            postId = parcel.readString()
            postName = parcel.readString()
            sex = parcel.readValue(Int::class.java.classLoader) as? Int
            techCode = parcel.readString()
            techName = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(className)
            parcel.writeString(postCode)
            parcel.writeString(postId)
            parcel.writeString(postName)
            parcel.writeValue(sex)
            parcel.writeString(techCode)
            parcel.writeString(techName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreeTech> {
            override fun createFromParcel(parcel: Parcel): FreeTech {
                return FreeTech(parcel)
            }

            override fun newArray(size: Int): Array<FreeTech?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Follows the same parcel pattern with six fields. Its duration comes from the JSON key
     * "DurationTime", not "Duration" as in the other entry types.
     */
    class DoItem() : Parcelable {

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("DurationTime")
        var durationTime: Int? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("State")
        var state: Int? = null

        /**
         * clockType, durationTime and state use tagged values so that null survives the round
         * trip; the three strings use readString.
         */
        constructor(parcel: Parcel) : this() {
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            durationTime = parcel.readValue(Int::class.java.classLoader) as? Int
            itemName = parcel.readString()
            personId = parcel.readString()
            roomCode = parcel.readString()
            state = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(clockType)
            parcel.writeValue(durationTime)
            parcel.writeString(itemName)
            parcel.writeString(personId)
            parcel.writeString(roomCode)
            parcel.writeValue(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DoItem> {
            override fun createFromParcel(parcel: Parcel): DoItem {
                return DoItem(parcel)
            }

            override fun newArray(size: Int): Array<DoItem?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Mirrors a serialized server-side exception object. For fields typed Any?, Gson yields a
     * String, Double or Boolean for a scalar, a Map for an object and a List for an array. Callers
     * must check the runtime type before using these fields.
     */
    class Exception {

        @SerializedName("ClassName")
        val className: String? = null

        @SerializedName("Data")
        val data: Any? = null

        @SerializedName("ExceptionMethod")
        val exceptionMethod: Any? = null

        /**
         * If this JSON number has a fractional part or falls outside Int range, Gson throws while
         * parsing, whereas the Any? fields accept any value.
         */
        @SerializedName("HResult")
        val hResult: Int? = null

        @SerializedName("HelpURL")
        val helpURL: String? = null

        @SerializedName("InnerException")
        val innerException: Any? = null

        @SerializedName("Message")
        val message: Any? = null

        @SerializedName("RemoteStackIndex")
        val remoteStackIndex: Int? = null

        @SerializedName("RemoteStackTraceString")
        val remoteStackTraceString: Any? = null

        @SerializedName("Source")
        val source: String? = null

        @SerializedName("StackTraceString")
        val stackTraceString: Any? = null

        @SerializedName("WatsonBuckets")
        val watsonBuckets: Any? = null
    }
}
