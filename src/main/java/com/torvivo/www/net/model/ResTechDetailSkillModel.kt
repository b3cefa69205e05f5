/*
 * Describes the JSON response for one technician's detail and skills so that Gson can build an
 * object tree from it. The top-level RetData carries a skill list, a technician summary and a
 * detail block made of several record lists. Every property is a nullable var with a null default,
 * so any key that is missing from the JSON, or sent as null, stays null. Only ConsumeDetail and
 * OptRec implement Parcelable, so only single records of those two types can be written to a
 * Parcel. In both of those classes the parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * 技师详情 技能
 */
class ResTechDetailSkillModel:ResBaseModel(){
    /**
     * Holds the payload under the "RetData" key next to whatever ResBaseModel declares. It is null
     * when the response has no such key or sends null, so callers must check it before reaching
     * skillList, techDetail or techInfo.
     */
    @SerializedName("RetData")
    var retData:RetData? = null

    /**
     * One record from TechDetail.consumeDetailList, filled by Gson and also passable through a
     * Parcel. Numbers and Booleans go through writeValue/readValue, which store a type tag so a
     * null survives the round trip; Strings use writeString/readString, which also keep null.
     * Fields such as discount, afterDisc, fullcutMoney and the deduction amounts are typed Int, so
     * Gson rejects the whole response if one of them carries a number with a nonzero fraction.
     * Price, beforeChangeItemPrice, mealPrice and count are typed Double.
     */
    class ConsumeDetail() : Parcelable {
        @SerializedName("AddClockType")
        var addClockType: Int? = null

        @SerializedName("AfterDisc")
        var afterDisc: Int? = null

        @SerializedName("BeforeChangeItemPrice")
        var beforeChangeItemPrice: Double? = null

        @SerializedName("CTime")
        var cTime: String? = null

        @SerializedName("ClockNoticeState")
        var clockNoticeState: Int? = null

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("ClockTypeName")
        var clockTypeName: String? = null

        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("CouponDeductionAmount")
        var couponDeductionAmount: Int? = null

        @SerializedName("CouponGroupDeductionAmount")
        var couponGroupDeductionAmount: Int? = null

        @SerializedName("DeductionAmount")
        var deductionAmount: Int? = null

        @SerializedName("DelayDispatchTime")
        var delayDispatchTime: Int? = null

        @SerializedName("Discount")
        var discount: Int? = null

        @SerializedName("Duration")
        var duration: Int? = null

        @SerializedName("ETime")
        var eTime: String? = null

        @SerializedName("FullcutMoney")
        var fullcutMoney: Int? = null

        @SerializedName("HandCardCode")
        var handCardCode: String? = null

        @SerializedName("Id")
        var id: String? = null

        /**
         * Gson sets these Boolean? fields from JSON true or false. An absent key leaves null,
         * which is not the same as false, so a test such as isCancel == true treats both null and
         * false as not set.
         */
        @SerializedName("IsAddWork")
        var isAddWork: Boolean? = null

        @SerializedName("IsAntiSettle")
        var isAntiSettle: Boolean? = null

        @SerializedName("IsCancel")
        var isCancel: Boolean? = null

        @SerializedName("IsCheckSale")
        var isCheckSale: Boolean? = null

        @SerializedName("IsDelay")
        var isDelay: Boolean? = null

        @SerializedName("IsDelayPunish")
        var isDelayPunish: Boolean? = null

        @SerializedName("IsDisc")
        var isDisc: Boolean? = null

        @SerializedName("IsDonate")
        var isDonate: Boolean? = null

        @SerializedName("IsFallPrint")
        var isFallPrint: Boolean? = null

        @SerializedName("IsForce")
        var isForce: Boolean? = null

        @SerializedName("IsForceDown")
        var isForceDown: Boolean? = null

        @SerializedName("IsFullcut")
        var isFullcut: Boolean? = null

        @SerializedName("IsLowPriceCut")
        var isLowPriceCut: Boolean? = null

        @SerializedName("IsMealItem")
        var isMealItem: Boolean? = null

        @SerializedName("IsNotice")
        var isNotice: Boolean? = null

        @SerializedName("IsOnlyCash")
        var isOnlyCash: Boolean? = null

        @SerializedName("IsPriority")
        var isPriority: Boolean? = null

        @SerializedName("IsRestoresPrice")
        var isRestoresPrice: Boolean? = null

        @SerializedName("IsSettle")
        var isSettle: Boolean? = null

        @SerializedName("IsWheelCount")
        var isWheelCount: Boolean? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemFrom")
        var itemFrom: Int? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("JobType")
        var jobType: Int? = null

        @SerializedName("MealPrice")
        var mealPrice: Double? = null

        @SerializedName("NoticeState")
        var noticeState: Int? = null

        @SerializedName("PCIsVoice")
        var pCIsVoice: Boolean? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("Price")
        var price: Double? = null

        @SerializedName("PrintItemCategory")
        var printItemCategory: Int? = null

        /**
         * Typed Long, unlike the Int fields around it, so Gson accepts values here beyond the Int
         * range.
         */
        @SerializedName("Priority")
        var priority: Long? = null

        @SerializedName("RemainTime")
        var remainTime: Int? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("STime")
        var sTime: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("SysId")
        var sysId: Int? = null

        @SerializedName("TicketItemPrice")
        var ticketItemPrice: Int? = null

        @SerializedName("TicketType")
        var ticketType: Int? = null

        @SerializedName("UrgeDuration")
        var urgeDuration: Int? = null

        @SerializedName("VoiceStr")
        var voiceStr: String? = null

        /**
         * waitTime is a String here while UpClockInfo.waitTime is an Int. Gson stores a JSON
         * number here as its text, so either a number or a string in the JSON deserializes.
         */
        @SerializedName("WaitTime")
        var waitTime: String? = null


        /**
         * Rebuilds a record from a Parcel written by writeToParcel. A Parcel holds no field names,
         * only a sequence of values, so each read here must match the write at the same position,
         * and adding or removing a field means editing both methods in step. For example, if
         * addClockType = 3 and afterDisc = null were written, the first readValue returns the
         * boxed 3 and the second returns null. Swapping two reads of the same kind silently swaps
         * their values, while swapping a readValue with a readString misaligns every later field.
         */
        constructor(parcel: Parcel) : this() {
            // Int::class.java is the primitive int class, whose class loader is null. readValue
            // needs a loader only for Parcelable or Serializable payloads, so null is enough for
            // boxed numbers and Booleans. The as? cast turns a stored null, or a value of another
            // type, into null instead of throwing.
            addClockType = parcel.readValue(Int::class.java.classLoader) as? Int
            afterDisc = parcel.readValue(Int::class.java.classLoader) as? Int
            beforeChangeItemPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            // readString returns null when writeString was given null, so the nullable String
            // fields need no separate presence flag.
            cTime = parcel.readString()
            clockNoticeState = parcel.readValue(Int::class.java.classLoader) as? Int
            clockType = parcel.readValue(Int::class.java.classLoader) as? Int
            clockTypeName = parcel.readString()
            count = parcel.readValue(Double::class.java.classLoader) as? Double
            couponDeductionAmount = parcel.readValue(Int::class.java.classLoader) as? Int
            couponGroupDeductionAmount = parcel.readValue(Int::class.java.classLoader) as? Int
            deductionAmount = parcel.readValue(Int::class.java.classLoader) as? Int
            delayDispatchTime = parcel.readValue(Int::class.java.classLoader) as? Int
            discount = parcel.readValue(Int::class.java.classLoader) as? Int
            duration = parcel.readValue(Int::class.java.classLoader) as? Int
            eTime = parcel.readString()
            fullcutMoney = parcel.readValue(Int::class.java.classLoader) as? Int
            handCardCode = parcel.readString()
            id = parcel.readString()
            isAddWork = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isAntiSettle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isCheckSale = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDelay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDelayPunish = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDisc = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            isFallPrint = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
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
            itemFrom = parcel.readValue(Int::class.java.classLoader) as? Int
            itemName = parcel.readString()
            jobType = parcel.readValue(Int::class.java.classLoader) as? Int
            mealPrice = parcel.readValue(Double::class.java.classLoader) as? Double
            noticeState = parcel.readValue(Int::class.java.classLoader) as? Int
            pCIsVoice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            personCode = parcel.readString()
            price = parcel.readValue(Double::class.java.classLoader) as? Double
            printItemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            // Read as Long to match the Long that writeValue(priority) tagged. A cast with as? Int
            // would yield null here instead of the value.
            priority = parcel.readValue(Long::class.java.classLoader) as? Long
            remainTime = parcel.readValue(Int::class.java.classLoader) as? Int
            roomCode = parcel.readString()
            sTime = parcel.readString()
            sex = parcel.readValue(Int::class.java.classLoader) as? Int
            state = parcel.readValue(Int::class.java.classLoader) as? Int
            sysId = parcel.readValue(Int::class.java.classLoader) as? Int
            ticketItemPrice = parcel.readValue(Int::class.java.classLoader) as? Int
            ticketType = parcel.readValue(Int::class.java.classLoader) as? Int
            urgeDuration = parcel.readValue(Int::class.java.classLoader) as? Int
            voiceStr = parcel.readString()
            waitTime = parcel.readString()
        }

        /**
         * Writes the fields in the fixed order the parcel constructor reads them. flags is not
         * consulted, since no field is itself a Parcelable that would need write flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue stores a type tag before each value, or only a null tag for null. This is
            // what lets the constructor's readValue calls restore nulls in the Int, Double, Long
            // and Boolean fields.
            parcel.writeValue(addClockType)
            parcel.writeValue(afterDisc)
            parcel.writeValue(beforeChangeItemPrice)
            parcel.writeString(cTime)
            parcel.writeValue(clockNoticeState)
            parcel.writeValue(clockType)
            parcel.writeString(clockTypeName)
            parcel.writeValue(count)
            parcel.writeValue(couponDeductionAmount)
            parcel.writeValue(couponGroupDeductionAmount)
            parcel.writeValue(deductionAmount)
            parcel.writeValue(delayDispatchTime)
            parcel.writeValue(discount)
            parcel.writeValue(duration)
            parcel.writeString(eTime)
            parcel.writeValue(fullcutMoney)
            parcel.writeString(handCardCode)
            parcel.writeString(id)
            parcel.writeValue(isAddWork)
            parcel.writeValue(isAntiSettle)
            parcel.writeValue(isCancel)
            parcel.writeValue(isCheckSale)
            parcel.writeValue(isDelay)
            parcel.writeValue(isDelayPunish)
            parcel.writeValue(isDisc)
            parcel.writeValue(isDonate)
            parcel.writeValue(isFallPrint)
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
            parcel.writeValue(itemFrom)
            parcel.writeString(itemName)
            parcel.writeValue(jobType)
            parcel.writeValue(mealPrice)
            parcel.writeValue(noticeState)
            parcel.writeValue(pCIsVoice)
            parcel.writeString(personCode)
            parcel.writeValue(price)
            parcel.writeValue(printItemCategory)
            parcel.writeValue(priority)
            parcel.writeValue(remainTime)
            parcel.writeString(roomCode)
            parcel.writeString(sTime)
            parcel.writeValue(sex)
            parcel.writeValue(state)
            parcel.writeValue(sysId)
            parcel.writeValue(ticketItemPrice)
            parcel.writeValue(ticketType)
            parcel.writeValue(urgeDuration)
            parcel.writeString(voiceStr)
            // The final write; the constructor's last read must likewise be waitTime.
            parcel.writeString(waitTime)
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only special content this bit
         * mask reports.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates the creator through a static field named CREATOR. Naming the companion
         * object CREATOR makes Kotlin emit that static field on ConsumeDetail, so the name must
         * stay as it is.
         */
        companion object CREATOR : Parcelable.Creator<ConsumeDetail> {
            /**
             * Delegates to the parcel constructor, which reads every field in write order.
             */
            override fun createFromParcel(parcel: Parcel): ConsumeDetail {
                return ConsumeDetail(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, which the framework fills
             * when reading a typed array of records. A size of 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<ConsumeDetail?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * A count entry from TechDetail.numInfoList, used only as a Gson target. It is not Parcelable,
     * so it cannot be written to a Parcel as is. Its count is Int, whereas ConsumeDetail.count is
     * Double.
     */
    class NumInfo {
        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("Count")
        var count: Int? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("VirtualWheelClock")
        var virtualWheelClock: Int? = null

    }

    /**
     * An operation record from TechDetail.optRecList that can travel through a Parcel like
     * ConsumeDetail. All of its fields except state and sysId are Strings.
     */
    class OptRec() : Parcelable {
        @SerializedName("AuditTime")
        var auditTime: String? = null

        @SerializedName("BusiId")
        var busiId: String? = null

        @SerializedName("BusiType")
        var busiType: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("OptCode")
        var optCode: String? = null

        @SerializedName("OptId")
        var optId: String? = null

        @SerializedName("OptName")
        var optName: String? = null

        @SerializedName("OptRemark")
        var optRemark: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OptType")
        var optType: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("PersonName")
        var personName: String? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("SysId")
        var sysId: Int? = null

        @SerializedName("SysIp")
        var sysIp: String? = null

        @SerializedName("SysName")
        var sysName: String? = null

        /**
         * Reads fields in the order writeToParcel writes them: fourteen strings, then state and
         * sysId as tagged values, then sysIp and sysName. A new field must be inserted at the same
         * position in both methods.
         */
        constructor(parcel: Parcel) : this() {
            auditTime = parcel.readString()
            busiId = parcel.readString()
            busiType = parcel.readString()
            id = parcel.readString()
            optCode = parcel.readString()
            optId = parcel.readString()
            optName = parcel.readString()
            optRemark = parcel.readString()
            optTime = parcel.readString()
            optType = parcel.readString()
            orgId = parcel.readString()
            personCode = parcel.readString()
            personId = parcel.readString()
            personName = parcel.readString()
            // state and sysId are the only non-String fields, so only they use readValue with a
            // cast. A stored null comes back as null.
            state = parcel.readValue(Int::class.java.classLoader) as? Int
            sysId = parcel.readValue(Int::class.java.classLoader) as? Int
            sysIp = parcel.readString()
            sysName = parcel.readString()
        }

        /**
         * Mirrors the parcel constructor field for field. flags is not consulted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(auditTime)
            parcel.writeString(busiId)
            parcel.writeString(busiType)
            parcel.writeString(id)
            parcel.writeString(optCode)
            parcel.writeString(optId)
            parcel.writeString(optName)
            parcel.writeString(optRemark)
            parcel.writeString(optTime)
            parcel.writeString(optType)
            parcel.writeString(orgId)
            parcel.writeString(personCode)
            parcel.writeString(personId)
            parcel.writeString(personName)
            // writeValue rather than writeInt keeps null distinct from 0 for these Int? fields,
            // since writeInt could only store a number.
            parcel.writeValue(state)
            parcel.writeValue(sysId)
            parcel.writeString(sysIp)
            parcel.writeString(sysName)
        }

        /**
         * No file descriptors are written, so the mask is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same rule as in ConsumeDetail: the companion must be named CREATOR so that Android finds
         * the static field.
         */
        companion object CREATOR : Parcelable.Creator<OptRec> {
            override fun createFromParcel(parcel: Parcel): OptRec {
                return OptRec(parcel)
            }

            /**
             * Returns a null-filled array of the requested size for the framework to populate.
             */
            override fun newArray(size: Int): Array<OptRec?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * A state-change entry from TechDetail.personStateLogList, holding oldPersonState and
     * newPersonState as Int codes. It is used only as a Gson target and is not Parcelable.
     */
    class PersonStateLog {
        @SerializedName("CTime")
        var cTime: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("NewPersonState")
        var newPersonState: Int? = null

        @SerializedName("OldPersonState")
        var oldPersonState: Int? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("Remark")
        var remark: String? = null

        @SerializedName("Type")
        var type: Int? = null
    }

    /**
     * An entry from TechDetail.rankInfoList, used only as a Gson target. currentWheelTime and
     * lastWheelTime are Longs, so they accept values beyond the Int range, while the clock
     * counters below are Ints.
     */
    class RankInfo {
        @SerializedName("ClassId")
        var classId: String? = null

        @SerializedName("ClassName")
        var className: String? = null

        @SerializedName("CurrentWheelTime")
        var currentWheelTime: Long? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("LastWheelTime")
        var lastWheelTime: Long? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("PostName")
        var postName: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("VirtualWheelClock")
        var virtualWheelClock: Int? = null

        @SerializedName("WheelClock")
        var wheelClock: Int? = null

        @SerializedName("YesterdayAddWheel")
        var yesterdayAddWheel: Int? = null

    }

    /**
     * The "RetData" payload. Each of its three members is null on its own when its key is absent,
     * and a list that is present may still be empty.
     */
    class RetData {
        /**
         * Gson builds this list from the JSON array. An array entry written as null becomes a null
         * element, so iteration should allow for null Skill items.
         */
        @SerializedName("SkillList")
        var skillList: List<Skill>? = null

        @SerializedName("TechDetail")
        var techDetail: TechDetail? = null

        @SerializedName("TechInfo")
        var techInfo: TechInfo? = null
    }

    /**
     * One entry from RetData.skillList, used only as a Gson target. Its durations are Ints and its
     * prices Doubles, grouped in six pairs sharing a prefix (add, buy, call, choose, point,
     * wheel), and the point counters are Ints.
     */
    class Skill {
        @SerializedName("AddDuration")
        var addDuration: Int? = null

        @SerializedName("AddPrice")
        var addPrice: Double? = null

        @SerializedName("BasePoint")
        var basePoint: Int? = null

        @SerializedName("BusinessPoint")
        var businessPoint: Int? = null

        @SerializedName("BuyDuration")
        var buyDuration: Int? = null

        @SerializedName("BuyPrice")
        var buyPrice: Double? = null

        @SerializedName("CallDuration")
        var callDuration: Int? = null

        @SerializedName("CallPrice")
        var callPrice: Double? = null

        @SerializedName("Category")
        var category: Int? = null

        @SerializedName("CheckPoint")
        var checkPoint: Int? = null

        @SerializedName("ChooseDuration")
        var chooseDuration: Int? = null

        @SerializedName("ChoosePrice")
        var choosePrice: Double? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        /**
         * itemPrice is a String, unlike the Double prices around it. Gson stores a JSON number
         * here as its text, so a caller doing arithmetic must parse it and handle null or
         * non-numeric text.
         */
        @SerializedName("ItemPrice")
        var itemPrice: String? = null

        @SerializedName("JobType")
        var jobType: Int? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("PersonName")
        var personName: String? = null

        @SerializedName("PointDuration")
        var pointDuration: Int? = null

        @SerializedName("PointPrice")
        var pointPrice: Double? = null

        @SerializedName("PostId")
        var postId: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("WagePoint")
        var wagePoint: Int? = null

        @SerializedName("WheelDuration")
        var wheelDuration: Int? = null

        @SerializedName("WheelPrice")
        var wheelPrice: Double? = null

    }

    /**
     * Groups the lists under "TechDetail" with the sTime and eTime strings. Each list is null when
     * its key is missing, which differs from an empty list, so callers should handle both cases.
     * Only consumeDetailList and optRecList hold Parcelable elements.
     */
    class TechDetail {
        @SerializedName("ConsumeDetailList")
        var consumeDetailList: List<ConsumeDetail>? = null

        @SerializedName("ETime")
        var eTime: String? = null

        @SerializedName("NumInfoList")
        var numInfoList: List<NumInfo>? = null

        @SerializedName("OptRecList")
        var optRecList: List<OptRec>? = null

        @SerializedName("PersonStateLogList")
        var personStateLogList: List<PersonStateLog>? = null

        @SerializedName("RankInfoList")
        var rankInfoList: List<RankInfo>? = null

        @SerializedName("STime")
        var sTime: String? = null

        @SerializedName("UpClockInfoList")
        var upClockInfoList: List<UpClockInfo>? = null

    }

    /**
     * The technician summary under "TechInfo". Every field is a String, so Gson accepts a number,
     * a Boolean or text for any of them and no conversion is needed.
     */
    class TechInfo {
        @SerializedName("ClassName")
        var className: String? = null

        @SerializedName("Code")
        var code: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("LevelName")
        var levelName: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonStateName")
        var personStateName: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("PostName")
        var postName: String? = null

        @SerializedName("PostTypeName")
        var postTypeName: String? = null

        @SerializedName("SexName")
        var sexName: String? = null

        @SerializedName("TechRoomName")
        var techRoomName: String? = null

    }

    /**
     * An entry from TechDetail.upClockInfoList, used only as a Gson target. It shares several keys
     * with ConsumeDetail, such as ClockType, ItemCategory, NoticeState, PCIsVoice and RoomCode,
     * but it is a separate class without Parcelable support.
     */
    class UpClockInfo {
        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("ConsumeId")
        var consumeId: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("IsConfirm")
        var isConfirm: Boolean? = null

        @SerializedName("IsNotice")
        var isNotice: Boolean? = null

        @SerializedName("IsPrint")
        var isPrint: Boolean? = null

        @SerializedName("IsRepeat")
        var isRepeat: Boolean? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("NoticeState")
        var noticeState: Int? = null

        @SerializedName("NoticeTime")
        var noticeTime: String? = null

        @SerializedName("OptCode")
        var optCode: String? = null

        @SerializedName("OptName")
        var optName: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PCIsVoice")
        var pCIsVoice: Boolean? = null

        @SerializedName("Remark")
        var remark: String? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("RoomId")
        var roomId: String? = null

        @SerializedName("TechCode")
        var techCode: String? = null

        @SerializedName("TechId")
        var techId: String? = null

        @SerializedName("TechName")
        var techName: String? = null

        @SerializedName("Voice")
        var voice: String? = null

        /**
         * waitTime is an Int here while ConsumeDetail.waitTime is a String, so the same key is
         * read differently in the two classes. A JSON string here must hold a whole number, or
         * Gson fails to parse the response.
         */
        @SerializedName("WaitTime")
        var waitTime: Int? = null

    }
}
