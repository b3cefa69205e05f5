/*
 * Maps one JSON response about a technician's records onto nested Kotlin classes, using Gson's
 * @SerializedName to tie each JSON key to a property. The top-level class holds a RetData payload
 * and an error object. RetData groups lists of consumption lines, count summaries, operation
 * records, state logs, rank entries and clock notices. ConsumeDetail, OptRec and UpClockInfo also
 * implement Android Parcelable, so single records can be passed inside an Intent or Bundle. Each
 * of those three has a parcel constructor that reads fields in exactly the order its writeToParcel
 * writes them, and that shared order is what lets a record survive the round trip.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
技师明细
 */
class ResTechDetailModel : ResBaseModel(){

    /**
     * Filled by Gson from the "RetData" key; stays null when the key is absent or the JSON value
     * is null, so callers must null-check before reaching any list inside it.
     */
    @SerializedName("RetData") var retData : RetData? = null
    /**
     * The type here resolves to the nested Exception class below, not kotlin.Exception, because a
     * nested class name takes precedence inside the enclosing class. The object is only data and
     * is never thrown.
     */
    @SerializedName("Exception") var exception : Exception? = null

    /**
     * Plain Gson holder for an error description sent by the server. It has no behaviour and is
     * not Parcelable. Every property is nullable, so a partial or empty error object deserializes
     * without failure.
     */
    class Exception {
        @SerializedName("ClassName") var className : String? = null
        /**
         * Typed as Any?, so Gson keeps whatever JSON shape arrives: an object becomes a map, an
         * array a list, a number a Double, a string a String. Callers must check the runtime type
         * before using it.
         */
        @SerializedName("Data") var data : Any? = null
        @SerializedName("ExceptionMethod") var exceptionMethod : Any? = null
        /**
         * Boxed Int so a missing key leaves null instead of 0. A fractional JSON number here, such
         * as 2.5, makes Gson fail the whole parse rather than round it.
         */
        @SerializedName("HResult") var hResult : Int? = null
        @SerializedName("HelpURL") var helpURL : String? = null
        @SerializedName("InnerException") var innerException : Any? = null
        /**
         * Also Any?, so a text message arrives as a String but the field accepts any JSON value;
         * cast with care before showing it.
         */
        @SerializedName("Message") var message : Any? = null
        @SerializedName("RemoteStackIndex") var remoteStackIndex : Int? = null
        @SerializedName("RemoteStackTraceString") var remoteStackTraceString : Any? = null
        @SerializedName("Source") var source : String? = null
        @SerializedName("StackTraceString") var stackTraceString : Any? = null
        @SerializedName("WatsonBuckets") var watsonBuckets : Any? = null

    }

    /**
     * One consumption line. The empty primary constructor lets Gson build an instance and then set
     * fields by key, and the Parcel constructor chains to it before reading. Every property starts
     * as null, so a key missing from the JSON leaves that property null rather than 0, false or an
     * empty string.
     */
    class ConsumeDetail() : Parcelable {

        /**
         * Numbers and flags use boxed nullable types so "not sent" (null) stays distinct from a
         * real 0 or false. Int fields reject fractional JSON numbers, while Double fields accept
         * whole ones, turning 3 into 3.0.
         */
        @SerializedName("AddClockType") var addClockType: Int? = null
        @SerializedName("AfterDisc") var afterDisc: Double? = null
        @SerializedName("AntiSettleTime") var antiSettleTime: String? = null
        @SerializedName("BackCode") var backCode: String? = null
        /**
         * This key and the "BeforeChange…" keys below are mapped separately, so each spelling
         * fills only its own property; a response that sends one spelling leaves the other group
         * null.
         */
        @SerializedName("BeforChangeItemId") var beforChangeItemId: String? = null
        @SerializedName("BeforChangeItemName") var beforChangeItemName: String? = null
        @SerializedName("BeforChangeItemPrice") var beforChangeItemPrice: Double? = null
        @SerializedName("BeforeChangeItemId") var beforeChangeItemId: String? = null
        @SerializedName("BeforeChangeItemName") var beforeChangeItemName: String? = null
        @SerializedName("BeforeChangeItemPrice") var beforeChangeItemPrice: Double? = null
        @SerializedName("CCode") var cCode: String? = null
        @SerializedName("CId") var cId: String? = null
        @SerializedName("CName") var cName: String? = null
        @SerializedName("CTime") var cTime: String? = null
        @SerializedName("CancelOptCode") var cancelOptCode: String? = null
        @SerializedName("CancelOptId") var cancelOptId: String? = null
        @SerializedName("CancelOptName") var cancelOptName: String? = null
        @SerializedName("CancelReason") var cancelReason: String? = null
        @SerializedName("CancelTime") var cancelTime: String? = null
        @SerializedName("ClockNoticeState") var clockNoticeState: Int? = null
        @SerializedName("ClockType") var clockType: Int? = null
        @SerializedName("ClockTypeName") var clockTypeName: String? = null
        @SerializedName("ComputerName") var computerName: String? = null
        /**
         * Stored as Double, so a JSON count of 2 reads back as 2.0 and a fractional count such as
         * 1.5 is kept as sent.
         */
        @SerializedName("Count") var count: Double? = null
        @SerializedName("CouponAmount") var couponAmount: Double? = null
        @SerializedName("CouponDeductionAmount") var couponDeductionAmount: Double? = null
        @SerializedName("CouponGroupCode") var couponGroupCode: String? = null
        @SerializedName("CouponGroupDeductionAmount") var couponGroupDeductionAmount: Double? = null
        @SerializedName("CouponGroupId") var couponGroupId: String? = null
        @SerializedName("CouponGroupName") var couponGroupName: String? = null
        @SerializedName("CouponId") var couponId: String? = null
        @SerializedName("CouponTypeName") var couponTypeName: String? = null
        @SerializedName("DeductionAmount") var deductionAmount: Double? = null
        @SerializedName("Discount") var discount: Double? = null
        /**
         * Int, unlike the Double amount fields, so the server must send a whole number; 45 parses,
         * 45.5 fails the whole response parse.
         */
        @SerializedName("Duration") var duration: Int? = null
        @SerializedName("ETime") var eTime: String? = null
        @SerializedName("Equipment") var equipment: String? = null
        @SerializedName("FavourShare") var favourShare: Double? = null
        @SerializedName("ForceEndCode") var forceEndCode: String? = null
        @SerializedName("ForceEndId") var forceEndId: String? = null
        @SerializedName("ForceEndName") var forceEndName: String? = null
        @SerializedName("ForceEndReason") var forceEndReason: String? = null
        @SerializedName("FullCutGroupId") var fullCutGroupId: String? = null
        @SerializedName("FullcutId") var fullcutId: String? = null
        @SerializedName("FullcutMoney") var fullcutMoney: Double? = null
        @SerializedName("HandCardBindConsumeId") var handCardBindConsumeId: String? = null
        @SerializedName("HandCardCode") var handCardCode: String? = null
        @SerializedName("Id") var id: String? = null
        @SerializedName("InRoomTime") var inRoomTime: String? = null
        @SerializedName("Ip") var ip: String? = null
        /**
         * Boolean flags: Gson accepts JSON true or false and leaves null when the key is missing.
         * A JSON number such as 1 makes the parse fail.
         */
        @SerializedName("IsAddWork") var isAddWork: Boolean? = null
        @SerializedName("IsAntiSettle") var isAntiSettle: Boolean? = null
        @SerializedName("IsCancel") var isCancel: Boolean? = null
        @SerializedName("IsCheckSale") var isCheckSale: Boolean? = null
        @SerializedName("IsDelay") var isDelay: Boolean? = null
        @SerializedName("IsDelayPunish") var isDelayPunish: Boolean? = null
        @SerializedName("IsDisc") var isDisc: Boolean? = null
        @SerializedName("IsDonate") var isDonate: Boolean? = null
        @SerializedName("IsFallPrint") var isFallPrint: Boolean? = null
        /**
         * Int, not Boolean like the flags around it, so this key must arrive as a number; both the
         * parcel read and the parcel write treat it as an Int to keep the stream aligned.
         */
        @SerializedName("IsFavourShare") var isFavourShare: Int? = null
        @SerializedName("IsForce") var isForce: Boolean? = null
        @SerializedName("IsForceDown") var isForceDown: Boolean? = null
        @SerializedName("IsFullcut") var isFullcut: Boolean? = null
        @SerializedName("IsLowPriceCut") var isLowPriceCut: Boolean? = null
        @SerializedName("IsMealItem") var isMealItem: Boolean? = null
        @SerializedName("IsNotice") var isNotice: Boolean? = null
        @SerializedName("IsOnlyCash") var isOnlyCash: Boolean? = null
        @SerializedName("IsPriority") var isPriority: Boolean? = null
        @SerializedName("IsRestoresPrice") var isRestoresPrice: Boolean? = null
        @SerializedName("IsSettle") var isSettle: Boolean? = null
        @SerializedName("IsWheelCount") var isWheelCount: Boolean? = null
        @SerializedName("ItemCategory") var itemCategory: Int? = null
        @SerializedName("ItemCode") var itemCode: String? = null
        @SerializedName("ItemFrom") var itemFrom: Int? = null
        @SerializedName("ItemId") var itemId: String? = null
        @SerializedName("ItemName") var itemName: String? = null
        @SerializedName("ItemTypeName") var itemTypeName: String? = null
        @SerializedName("JobType") var jobType: Int? = null
        @SerializedName("MealGroupId") var mealGroupId: String? = null
        @SerializedName("MealPrice") var mealPrice: Double? = null
        @SerializedName("NoticeState") var noticeState: Int? = null
        @SerializedName("OldRoomId") var oldRoomId: String? = null
        @SerializedName("OpenCode") var openCode: String? = null
        @SerializedName("OpenId") var openId: String? = null
        @SerializedName("OpenName") var openName: String? = null
        @SerializedName("OpenTime") var openTime: String? = null
        @SerializedName("OrgId") var orgId: String? = null
        @SerializedName("OrgName") var orgName: String? = null
        @SerializedName("PCIsVoice") var pCIsVoice: Boolean? = null
        @SerializedName("PCVoiceTime") var pCVoiceTime: String? = null
        @SerializedName("PersonCode") var personCode: String? = null
        @SerializedName("PersonId") var personId: String? = null
        @SerializedName("PersonName") var personName: String? = null
        @SerializedName("Port") var port: String? = null
        @SerializedName("Price") var price: Double? = null
        @SerializedName("PrintItemCategory") var printItemCategory: Int? = null
        @SerializedName("Priority") var priority: Double? = null
        @SerializedName("PriorityCode") var priorityCode: String? = null
        @SerializedName("PriorityId") var priorityId: String? = null
        @SerializedName("PriorityName") var priorityName: String? = null
        @SerializedName("ProduceId") var produceId: String? = null
        @SerializedName("RemainTime") var remainTime: Int? = null
        @SerializedName("RoomCode") var roomCode: String? = null
        @SerializedName("RoomId") var roomId: String? = null
        @SerializedName("RoomName") var roomName: String? = null
        /**
         * Declared between roomName and sTime, and read and written at that same place in the
         * parcel order; moving it in only one of the two parcel methods shifts every later field.
         */
        @SerializedName("DelayDispatchTime") var delayDispatchTime: String? = null
        @SerializedName("STime") var sTime: String? = null
        @SerializedName("SalesCode") var salesCode: String? = null
        @SerializedName("SalesId") var salesId: String? = null
        @SerializedName("SalesName") var salesName: String? = null
        @SerializedName("ServerCode") var serverCode: String? = null
        @SerializedName("ServerId") var serverId: String? = null
        @SerializedName("ServerName") var serverName: String? = null
        @SerializedName("SetMealId") var setMealId: String? = null
        @SerializedName("SettleId") var settleId: String? = null
        @SerializedName("SettleTime") var settleTime: String? = null
        @SerializedName("Sex") var sex: Int? = null
        @SerializedName("State") var state: Int? = null
        @SerializedName("StockNo") var stockNo: String? = null
        @SerializedName("SysId") var sysId: Int? = null
        @SerializedName("TechRoomId") var techRoomId: String? = null
        @SerializedName("TechRoomNoticeId") var techRoomNoticeId: String? = null
        @SerializedName("TicketItemPrice") var ticketItemPrice: Double? = null
        @SerializedName("TicketName") var ticketName: String? = null
        @SerializedName("TicketType") var ticketType: Int? = null
        @SerializedName("Units") var units: String? = null
        @SerializedName("UrgeDuration") var urgeDuration: Int? = null
        @SerializedName("Voice") var voice: String? = null
        @SerializedName("VoiceStr") var voiceStr: String? = null
        /**
         * Kept as raw text. Gson's String adapter also accepts a JSON number here and stores its
         * text, so 12 becomes "12". Nothing in this class parses it.
         */
        @SerializedName("WaitTime") var waitTime: String? = null


        /**
         * Rebuilds a record from a Parcel. Reads must follow the writeToParcel order field by
         * field, because a Parcel has no keys, only a position. If one read is skipped or swapped,
         * every later field picks up its neighbour's bytes: a String read where a tagged value was
         * written returns garbage, and the as? casts turn mismatched values into null.
         */
        constructor(parcel: Parcel) : this() {
            // readValue reads the type tag that writeValue stored, so a null written earlier comes
            // back as null. The as? Int cast yields null instead of throwing if the value found is
            // not an Integer.
            addClockType = parcel.readValue(Int::class.java.classLoader) as? Int
            afterDisc = parcel.readValue(Double::class.java.classLoader) as? Double
            // readString returns null when writeString was given null, so nullable String fields
            // round-trip without a separate marker.
            antiSettleTime = parcel.readString()
            backCode = parcel.readString()
            beforChangeItemId = parcel.readString()
            beforChangeItemName = parcel.readString()
            beforChangeItemPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            beforeChangeItemId = parcel.readString()
            beforeChangeItemName = parcel.readString()
            beforeChangeItemPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            cCode = parcel.readString()
            cId = parcel.readString()
            cName = parcel.readString()
            cTime = parcel.readString()
            cancelOptCode = parcel.readString()
            cancelOptId = parcel.readString()
            cancelOptName = parcel.readString()
            cancelReason = parcel.readString()
            cancelTime = parcel.readString()
            clockNoticeState = parcel.readValue(Int::class.java.classLoader) as? Int
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            clockTypeName = parcel.readString()
            computerName = parcel.readString()
            count = parcel.readValue(Double::class.java.classLoader) as? Double
            couponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            couponDeductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            couponGroupCode = parcel.readString()
            couponGroupDeductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            couponGroupId = parcel.readString()
            couponGroupName = parcel.readString()
            couponId = parcel.readString()
            couponTypeName = parcel.readString()
            deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            discount = parcel.readValue(Double::class.java.classLoader) as? Double
            duration = parcel.readValue(Int::class.java.classLoader) as? Int
            eTime = parcel.readString()
            equipment = parcel.readString()
            favourShare = parcel.readValue(Double::class.java.classLoader) as? Double
            forceEndCode = parcel.readString()
            forceEndId = parcel.readString()
            forceEndName = parcel.readString()
            forceEndReason = parcel.readString()
            fullCutGroupId = parcel.readString()
            fullcutId = parcel.readString()
            fullcutMoney = parcel.readValue(Double::class.java.classLoader) as? Double
            handCardBindConsumeId = parcel.readString()
            handCardCode = parcel.readString()
            id = parcel.readString()
            inRoomTime = parcel.readString()
            ip = parcel.readString()
            // Booleans use readValue rather than readByte so that null survives the round trip; a
            // plain byte could only carry true or false.
            isAddWork = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isAntiSettle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isCheckSale = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDelay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDelayPunish = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDisc = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isFallPrint = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            // Read as Int to match the writeValue of the Int property below; reading it as Boolean
            // would yield null through as?.
            isFavourShare = parcel.readValue(Int::class.java.classLoader) as? Int
            isForce = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isForceDown = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isFullcut = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isLowPriceCut = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isMealItem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isNotice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isOnlyCash = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isPriority = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isRestoresPrice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isSettle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isWheelCount = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            itemCode = parcel.readString()
            itemFrom = parcel.readValue(Int::class.java.classLoader) as? Int
            itemId = parcel.readString()
            itemName = parcel.readString()
            itemTypeName = parcel.readString()
            jobType = parcel.readValue(Int::class.java.classLoader) as? Int
            mealGroupId = parcel.readString()
            mealPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            noticeState = parcel.readValue(Int::class.java.classLoader) as? Int
            oldRoomId = parcel.readString()
            openCode = parcel.readString()
            openId = parcel.readString()
            openName = parcel.readString()
            openTime = parcel.readString()
            orgId = parcel.readString()
            orgName = parcel.readString()
            pCIsVoice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            pCVoiceTime = parcel.readString()
            personCode = parcel.readString()
            personId = parcel.readString()
            personName = parcel.readString()
            port = parcel.readString()
            price = parcel.readValue(Double::class.java.classLoader) as? Double
            printItemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            priority = parcel.readValue(Double::class.java.classLoader) as? Double
            priorityCode = parcel.readString()
            priorityId = parcel.readString()
            priorityName = parcel.readString()
            produceId = parcel.readString()
            remainTime = parcel.readValue(Int::class.java.classLoader) as? Int
            roomCode = parcel.readString()
            roomId = parcel.readString()
            roomName = parcel.readString()
            // Same slot as in writeToParcel, between roomName and sTime, which keeps the read and
            // write sequences the same length and order.
            delayDispatchTime = parcel.readString()
            sTime = parcel.readString()
            salesCode = parcel.readString()
            salesId = parcel.readString()
            salesName = parcel.readString()
            serverCode = parcel.readString()
            serverId = parcel.readString()
            serverName = parcel.readString()
            setMealId = parcel.readString()
            settleId = parcel.readString()
            settleTime = parcel.readString()
            sex = parcel.readValue(Int::class.java.classLoader) as? Int
            state = parcel.readValue(Int::class.java.classLoader) as? Int
            stockNo = parcel.readString()
            sysId = parcel.readValue(Int::class.java.classLoader) as? Int
            techRoomId = parcel.readString()
            techRoomNoticeId = parcel.readString()
            ticketItemPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            ticketName = parcel.readString()
            ticketType = parcel.readValue(Int::class.java.classLoader) as? Int
            units = parcel.readString()
            urgeDuration = parcel.readValue(Int::class.java.classLoader) as? Int
            voice = parcel.readString()
            voiceStr = parcel.readString()
            // Last read; it must stay paired with the last write. Any field added to the class
            // needs a read here and a write at the same relative position.
            waitTime = parcel.readString()
        }

        /**
         * Flattens every property into the Parcel in a fixed order that the Parcel constructor
         * replays. flags is unused because no field needs special handling on return values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue stores a type tag before the value and a null tag for null, which is why
            // nullable Int, Double and Boolean fields use it instead of writeInt or writeDouble.
            parcel.writeValue(addClockType)
            parcel.writeValue(afterDisc)
            // writeString stores a null marker for a null String, so no separate presence flag is
            // needed.
            parcel.writeString(antiSettleTime)
            parcel.writeString(backCode)
            parcel.writeString(beforChangeItemId)
            parcel.writeString(beforChangeItemName)
            parcel.writeValue(beforChangeItemPrice)
            parcel.writeString(beforeChangeItemId)
            parcel.writeString(beforeChangeItemName)
            parcel.writeValue(beforeChangeItemPrice)
            parcel.writeString(cCode)
            parcel.writeString(cId)
            parcel.writeString(cName)
            parcel.writeString(cTime)
            parcel.writeString(cancelOptCode)
            parcel.writeString(cancelOptId)
            parcel.writeString(cancelOptName)
            parcel.writeString(cancelReason)
            parcel.writeString(cancelTime)
            parcel.writeValue(clockNoticeState)
            parcel.writeValue(clockType)
            parcel.writeString(clockTypeName)
            parcel.writeString(computerName)
            parcel.writeValue(count)
            parcel.writeValue(couponAmount)
            parcel.writeValue(couponDeductionAmount)
            parcel.writeString(couponGroupCode)
            parcel.writeValue(couponGroupDeductionAmount)
            parcel.writeString(couponGroupId)
            parcel.writeString(couponGroupName)
            parcel.writeString(couponId)
            parcel.writeString(couponTypeName)
            parcel.writeValue(deductionAmount)
            parcel.writeValue(discount)
            parcel.writeValue(duration)
            parcel.writeString(eTime)
            parcel.writeString(equipment)
            parcel.writeValue(favourShare)
            parcel.writeString(forceEndCode)
            parcel.writeString(forceEndId)
            parcel.writeString(forceEndName)
            parcel.writeString(forceEndReason)
            parcel.writeString(fullCutGroupId)
            parcel.writeString(fullcutId)
            parcel.writeValue(fullcutMoney)
            parcel.writeString(handCardBindConsumeId)
            parcel.writeString(handCardCode)
            parcel.writeString(id)
            parcel.writeString(inRoomTime)
            parcel.writeString(ip)
            parcel.writeValue(isAddWork)
            parcel.writeValue(isAntiSettle)
            parcel.writeValue(isCancel)
            parcel.writeValue(isCheckSale)
            parcel.writeValue(isDelay)
            parcel.writeValue(isDelayPunish)
            parcel.writeValue(isDisc)
            parcel.writeValue(isDonate)
            parcel.writeValue(isFallPrint)
            // Written with writeValue like the Boolean flags, but tagged as an Integer because the
            // property is Int?; the reader casts it back to Int.
            parcel.writeValue(isFavourShare)
            parcel.writeValue(isForce)
            parcel.writeValue(isForceDown)
            parcel.writeValue(isFullcut)
            parcel.writeValue(isLowPriceCut)
            parcel.writeValue(isMealItem)
            parcel.writeValue(isNotice)
            parcel.writeValue(isOnlyCash)
            parcel.writeValue(isPriority)
            parcel.writeValue(isRestoresPrice)
            parcel.writeValue(isSettle)
            parcel.writeValue(isWheelCount)
            parcel.writeValue(itemCategory)
            parcel.writeString(itemCode)
            parcel.writeValue(itemFrom)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeString(itemTypeName)
            parcel.writeValue(jobType)
            parcel.writeString(mealGroupId)
            parcel.writeValue(mealPrice)
            parcel.writeValue(noticeState)
            parcel.writeString(oldRoomId)
            parcel.writeString(openCode)
            parcel.writeString(openId)
            parcel.writeString(openName)
            parcel.writeString(openTime)
            parcel.writeString(orgId)
            parcel.writeString(orgName)
            parcel.writeValue(pCIsVoice)
            parcel.writeString(pCVoiceTime)
            parcel.writeString(personCode)
            parcel.writeString(personId)
            parcel.writeString(personName)
            parcel.writeString(port)
            parcel.writeValue(price)
            parcel.writeValue(printItemCategory)
            parcel.writeValue(priority)
            parcel.writeString(priorityCode)
            parcel.writeString(priorityId)
            parcel.writeString(priorityName)
            parcel.writeString(produceId)
            parcel.writeValue(remainTime)
            parcel.writeString(roomCode)
            parcel.writeString(roomId)
            parcel.writeString(roomName)
            parcel.writeString(delayDispatchTime)
            parcel.writeString(sTime)
            parcel.writeString(salesCode)
            parcel.writeString(salesId)
            parcel.writeString(salesName)
            parcel.writeString(serverCode)
            parcel.writeString(serverId)
            parcel.writeString(serverName)
            parcel.writeString(setMealId)
            parcel.writeString(settleId)
            parcel.writeString(settleTime)
            parcel.writeValue(sex)
            parcel.writeValue(state)
            parcel.writeString(stockNo)
            parcel.writeValue(sysId)
            parcel.writeString(techRoomId)
            parcel.writeString(techRoomNoticeId)
            parcel.writeValue(ticketItemPrice)
            parcel.writeString(ticketName)
            parcel.writeValue(ticketType)
            parcel.writeString(units)
            parcel.writeValue(urgeDuration)
            parcel.writeString(voice)
            parcel.writeString(voiceStr)
            // Closes the write sequence; it pairs with the final readString in the Parcel
            // constructor.
            parcel.writeString(waitTime)
        }

        /**
         * Zero means the parcel carries no file descriptors, which holds because only strings and
         * tagged primitives are written.
         */
        override fun describeContents(): Int {
            return 0
        }



        /**
         * A companion object named CREATOR compiles to a static CREATOR field on the class, which
         * is what Android's Parcel looks up by name to rebuild ConsumeDetail instances.
         */
        companion object CREATOR : Parcelable.Creator<ConsumeDetail> {
            /**
             * Delegates to the Parcel constructor, so the read order lives in one place.
             */
            override fun createFromParcel(parcel: Parcel): ConsumeDetail {
                return ConsumeDetail(parcel)
            }

            /**
             * Used by Parcel when unflattening typed arrays; the slots start as null and are
             * filled one by one.
             */
            override fun newArray(size: Int): Array<ConsumeDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Links an operation record to a business id. It is deserialized by Gson only, as elements of
     * OptRec's detail list, and does not implement Parcelable.
     */
    class LogOptDetail {
        @SerializedName("BusiId") var busiId: String? = null
        @SerializedName("Id") var id: String? = null
        @SerializedName("LogOptId") var logOptId: String? = null
        @SerializedName("OrgId") var orgId: String? = null

    }

    /**
     * Count summary for a person and clock type; Gson-only, not Parcelable. Count is a Double
     * while the clock fields are Int, so fractional values fit only in count.
     */
    class NumInfo{
        @SerializedName("ClockType") var clockType: Int? = null
        /**
         * Double, so a JSON 3 reads as 3.0 and comparisons with whole numbers need care.
         */
        @SerializedName("Count") var count: Double? = null
        @SerializedName("PersonCode") var personCode: String? = null
        @SerializedName("VirtualWheelClock") var virtualWheelClock: Int? = null

    }

    /**
     * One operation record. Like ConsumeDetail, the empty primary constructor serves Gson, and the
     * Parcel constructor and writeToParcel share one field order. Monetary and discount values are
     * kept as Strings, so no arithmetic happens on them here.
     */
    class OptRec() : Parcelable{
        @SerializedName("AuditCode") var auditCode: String? = null
        @SerializedName("AuditId") var auditId: String? = null
        @SerializedName("AuditName") var auditName: String? = null
        @SerializedName("AuditRemark") var auditRemark: String? = null
        @SerializedName("AuditRoleId") var auditRoleId: String? = null
        @SerializedName("AuditRoleName") var auditRoleName: String? = null
        @SerializedName("AuditTime") var auditTime: String? = null
        @SerializedName("BusiId") var busiId: String? = null
        @SerializedName("BusiType") var busiType: String? = null
        @SerializedName("DiscId") var discId: String? = null
        /**
         * Amount kept as a String; Gson also accepts a JSON number here and stores its text, so
         * callers parse it themselves if they need a number.
         */
        @SerializedName("FavourableMoney") var favourableMoney: String? = null
        @SerializedName("Id") var id: String? = null
        @SerializedName("OptAction") var optAction: String? = null
        @SerializedName("OptCode") var optCode: String? = null
        @SerializedName("OptId") var optId: String? = null
        @SerializedName("OptName") var optName: String? = null
        @SerializedName("OptRemark") var optRemark: String? = null
        @SerializedName("OptTime") var optTime: String? = null
        @SerializedName("OptType") var optType: String? = null
        @SerializedName("OptTypeTxt") var optTypeTxt: String? = null
        @SerializedName("OrgId") var orgId: String? = null
        @SerializedName("PersonCode") var personCode: String? = null
        @SerializedName("PersonId") var personId: String? = null
        @SerializedName("PersonName") var personName: String? = null
        @SerializedName("Remark") var remark: String? = null
        /**
         * Discount kept as text, like wholeDisCount below; an empty string or null must be handled
         * before parsing.
         */
        @SerializedName("SingleDisCount") var singleDisCount: String? = null
        @SerializedName("State") var state: Int? = null
        @SerializedName("SysId") var sysId: Int? = null
        @SerializedName("SysIp") var sysIp: String? = null
        @SerializedName("SysName") var sysName: String? = null
        @SerializedName("WholeDisCount") var wholeDisCount: String? = null
        /**
         * Filled by Gson from the "Log_Opt_Detail_List" key; null when absent, an empty list for
         * []. Its elements are LogOptDetail objects.
         */
        @SerializedName("Log_Opt_Detail_List") var logOptDetailList : List<LogOptDetail>? = null

        /**
         * Reads the Parcel in the same order writeToParcel writes it: twenty-six Strings, then two
         * tagged Ints, then three Strings.
         */
        constructor(parcel: Parcel) : this() {
            auditCode = parcel.readString()
            auditId = parcel.readString()
            auditName = parcel.readString()
            auditRemark = parcel.readString()
            auditRoleId = parcel.readString()
            auditRoleName = parcel.readString()
            auditTime = parcel.readString()
            busiId = parcel.readString()
            busiType = parcel.readString()
            discId = parcel.readString()
            favourableMoney = parcel.readString()
            id = parcel.readString()
            optAction = parcel.readString()
            optCode = parcel.readString()
            optId = parcel.readString()
            optName = parcel.readString()
            optRemark = parcel.readString()
            optTime = parcel.readString()
            optType = parcel.readString()
            optTypeTxt = parcel.readString()
            orgId = parcel.readString()
            personCode = parcel.readString()
            personId = parcel.readString()
            personName = parcel.readString()
            remark = parcel.readString()
            singleDisCount = parcel.readString()
            // Tagged read matching writeValue(state); null is preserved and the as? cast gives
            // null on a type mismatch.
            state = parcel.readValue(Int::class.java.classLoader) as? Int
            sysId = parcel.readValue(Int::class.java.classLoader) as? Int
            sysIp = parcel.readString()
            sysName = parcel.readString()
            wholeDisCount = parcel.readString()
        }

        /**
         * Writes the scalar fields in declaration order, switching to writeValue only for the two
         * Int? fields so their nulls survive.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(auditCode)
            parcel.writeString(auditId)
            parcel.writeString(auditName)
            parcel.writeString(auditRemark)
            parcel.writeString(auditRoleId)
            parcel.writeString(auditRoleName)
            parcel.writeString(auditTime)
            parcel.writeString(busiId)
            parcel.writeString(busiType)
            parcel.writeString(discId)
            parcel.writeString(favourableMoney)
            parcel.writeString(id)
            parcel.writeString(optAction)
            parcel.writeString(optCode)
            parcel.writeString(optId)
            parcel.writeString(optName)
            parcel.writeString(optRemark)
            parcel.writeString(optTime)
            parcel.writeString(optType)
            parcel.writeString(optTypeTxt)
            parcel.writeString(orgId)
            parcel.writeString(personCode)
            parcel.writeString(personId)
            parcel.writeString(personName)
            parcel.writeString(remark)
            parcel.writeString(singleDisCount)
            // writeValue rather than writeInt, because writeInt cannot take null and would unbox a
            // missing state.
            parcel.writeValue(state)
            parcel.writeValue(sysId)
            parcel.writeString(sysIp)
            parcel.writeString(sysName)
            parcel.writeString(wholeDisCount)
        }

        /**
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that the compiled static field satisfies Parcel's lookup when
         * rebuilding OptRec instances.
         */
        companion object CREATOR : Parcelable.Creator<OptRec> {
            /**
             * Delegates to the Parcel constructor, keeping the read order in one place.
             */
            override fun createFromParcel(parcel: Parcel): OptRec {
                return OptRec(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for Parcel's array
             * reading.
             */
            override fun newArray(size: Int): Array<OptRec?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Records a person's state change with old and new values; Gson-only, not Parcelable.
     */
    class PersonStateLog {
        @SerializedName("CTime") var cTime: String? = null
        @SerializedName("Id") var id: String? = null
        /**
         * Int states; a missing key leaves null, so a null here is not the same as state 0.
         */
        @SerializedName("NewPersonState") var newPersonState: Int? = null
        @SerializedName("OldPersonState") var oldPersonState: Int? = null
        @SerializedName("OrgId") var orgId: String? = null
        @SerializedName("PersonCode") var personCode: String? = null
        @SerializedName("PersonId") var personId: String? = null
        @SerializedName("Remark") var remark: String? = null
        @SerializedName("Type") var type: Int? = null

    }

    /**
     * One entry of the rank information list, Gson-only and not Parcelable. The wheel time fields
     * are Double while the clock counters are Int.
     */
    class RankInfo {
        @SerializedName("ClassId") var classId: String? = null
        @SerializedName("ClassName") var className: String? = null
        /**
         * Double, so whole JSON numbers come back with a fractional part, for example 5 as 5.0;
         * lastWheelTime behaves the same.
         */
        @SerializedName("CurrentWheelTime") var currentWheelTime: Double? = null
        @SerializedName("Id") var id: String? = null
        @SerializedName("LastWheelTime") var lastWheelTime: Double? = null
        @SerializedName("Name") var name: String? = null
        /**
         * operator is only a soft keyword in Kotlin, so it works as a property name without
         * backticks.
         */
        @SerializedName("Operator") var operator: String? = null
        @SerializedName("OptTime") var optTime: String? = null
        @SerializedName("OrgId") var orgId: String? = null
        @SerializedName("PersonCode") var personCode: String? = null
        @SerializedName("PersonId") var personId: String? = null
        @SerializedName("PostName") var postName: String? = null
        @SerializedName("Sex") var sex: Int? = null
        @SerializedName("State") var state: Int? = null
        @SerializedName("VirtualWheelClock") var virtualWheelClock: Int? = null
        @SerializedName("WheelClock") var wheelClock: Int? = null
        @SerializedName("YesterdayAddWheel") var yesterdayAddWheel: Int? = null

    }

    /**
     * The payload under "RetData". Every list is nullable: null when the key is missing or JSON
     * null, and an empty list when the server sends []. Callers should treat both as "no entries".
     */
    class RetData {
        /**
         * Elements are ConsumeDetail objects, which can each be handed to a Parcel on their own.
         */
        @SerializedName("ConsumeDetailList") var consumeDetailList: List<ConsumeDetail>? = null
        /**
         * Range boundary texts kept as sent; this class does not parse or compare them.
         */
        @SerializedName("ETime") var eTime: String? = null
        @SerializedName("STime") var sTime: String? = null
        @SerializedName("NumInfoList") var numInfoList: List<NumInfo>? = null
        @SerializedName("OptRecList") var optRecList: List<OptRec>? = null
        @SerializedName("PersonStateLogList") var personStateLogList: List<PersonStateLog>? = null
        @SerializedName("RankInfoList") var rankInfoList: List<RankInfo>? = null
        @SerializedName("UpClockInfoList") var upClockInfoList: List<UpClockInfo>? = null

    }

    /**
     * One clock notice entry. Shares the Parcelable pattern of the other records: the empty
     * primary constructor for Gson, plus a Parcel constructor whose read order mirrors
     * writeToParcel.
     */
    class UpClockInfo() : Parcelable{
        @SerializedName("ClockType") var clockType: Int? = null
        @SerializedName("ConsumeId") var consumeId: String? = null
        @SerializedName("Id") var id: String? = null
        @SerializedName("IsConfirm") var isConfirm: Boolean? = null
        @SerializedName("IsNotice") var isNotice: Boolean? = null
        @SerializedName("IsPrint") var isPrint: Boolean? = null
        @SerializedName("IsRepeat") var isRepeat: Boolean? = null
        @SerializedName("ItemCategory") var itemCategory: Int? = null
        @SerializedName("ItemCode") var itemCode: String? = null
        @SerializedName("ItemId") var itemId: String? = null
        @SerializedName("ItemName") var itemName: String? = null
        @SerializedName("NoticeState") var noticeState: Int? = null
        @SerializedName("NoticeTime") var noticeTime: String? = null
        @SerializedName("OptCode") var optCode: String? = null
        @SerializedName("OptName") var optName: String? = null
        @SerializedName("OptTime") var optTime: String? = null
        @SerializedName("OrgId") var orgId: String? = null
        @SerializedName("PCIsVoice") var pCIsVoice: Boolean? = null
        @SerializedName("PCVoiceTime") var pCVoiceTime: String? = null
        @SerializedName("Remark") var remark: String? = null
        @SerializedName("RoomCode") var roomCode: String? = null
        @SerializedName("RoomId") var roomId: String? = null
        @SerializedName("TechCode") var techCode: String? = null
        @SerializedName("TechId") var techId: String? = null
        @SerializedName("TechName") var techName: String? = null
        @SerializedName("Voice") var voice: String? = null
        /**
         * Double here, while ConsumeDetail keeps waitTime as a String, so the two cannot be
         * compared without converting one of them.
         */
        @SerializedName("WaitTime") var waitTime: Double? = null


        /**
         * Reads the 27 fields in the same order writeToParcel writes them; tagged values for Int,
         * Boolean and Double, and readString for text.
         */
        constructor(parcel: Parcel) : this() {
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            consumeId = parcel.readString()
            id = parcel.readString()
            isConfirm = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isNotice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isPrint = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isRepeat = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            itemCode = parcel.readString()
            itemId = parcel.readString()
            itemName = parcel.readString()
            noticeState = parcel.readValue(Int::class.java.classLoader) as? Int
            noticeTime = parcel.readString()
            optCode = parcel.readString()
            optName = parcel.readString()
            optTime = parcel.readString()
            orgId = parcel.readString()
            pCIsVoice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            pCVoiceTime = parcel.readString()
            remark = parcel.readString()
            roomCode = parcel.readString()
            roomId = parcel.readString()
            techCode = parcel.readString()
            techId = parcel.readString()
            techName = parcel.readString()
            voice = parcel.readString()
            // Final read; Double::class.java.classLoader is only a hint, since readValue decodes a
            // Double from its tag, and as? Double gives null on a mismatch.
            waitTime = parcel.readValue(Double::class.java.classLoader) as? Double
        }

        /**
         * Mirror of the Parcel constructor; writeValue carries nullable numbers and flags,
         * writeString carries text.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(clockType)
            parcel.writeString(consumeId)
            parcel.writeString(id)
            parcel.writeValue(isConfirm)
            parcel.writeValue(isNotice)
            parcel.writeValue(isPrint)
            parcel.writeValue(isRepeat)
            parcel.writeValue(itemCategory)
            parcel.writeString(itemCode)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeValue(noticeState)
            parcel.writeString(noticeTime)
            parcel.writeString(optCode)
            parcel.writeString(optName)
            parcel.writeString(optTime)
            parcel.writeString(orgId)
            parcel.writeValue(pCIsVoice)
            parcel.writeString(pCVoiceTime)
            parcel.writeString(remark)
            parcel.writeString(roomCode)
            parcel.writeString(roomId)
            parcel.writeString(techCode)
            parcel.writeString(techId)
            parcel.writeString(techName)
            parcel.writeString(voice)
            // Last write, paired with the final readValue in the Parcel constructor.
            parcel.writeValue(waitTime)
        }

        /**
         * Zero because only strings and tagged primitives are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compiles to the static CREATOR field that Parcel looks up by name to rebuild UpClockInfo
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<UpClockInfo> {
            /**
             * Delegates to the Parcel constructor, which holds the read order.
             */
            override fun createFromParcel(parcel: Parcel): UpClockInfo {
                return UpClockInfo(parcel)
            }

            /**
             * Null-filled array of the requested size, used by Parcel when it reads typed arrays.
             */
            override fun newArray(size: Int): Array<UpClockInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
