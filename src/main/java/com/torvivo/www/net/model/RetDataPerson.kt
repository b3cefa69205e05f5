/*
 * Holds one person record that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Each field is nullable and carries the JSON key Gson reads and writes. The nested
 * Item list and ClockTypeNumInfo object follow the same pattern. The Parcel constructor reads
 * values by position, so it must use the same order and the same read/write kinds as
 * writeToParcel. Each class's CREATOR companion rebuilds instances from a Parcel, and the checked
 * flag from ItemCheckable also travels in the Parcel.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable

/**
 * The empty primary constructor leaves every field null and checked false until Gson or the Parcel
 * constructor assigns them.
 */
class RetDataPerson() : Parcelable, ItemCheckable {

    /**
     * The secondary constructor's body runs after all property initializers, so the "= null" and
     * "= false" defaults cannot overwrite the values read here. Reads are positional, with no
     * keys. A field added, removed or moved here without the same change at the same spot in
     * writeToParcel shifts every later read into the wrong field, and those fields may then come
     * back null or fail to read.
     */
    constructor(parcel: Parcel) : this() {
        addWorkETime = parcel.readString()
        addWorkSTime = parcel.readString()
        // readValue reads the type tag that writeValue stored first, so a null written there reads
        // back as null; "as? Int" turns a value of any other type into null instead of throwing.
        aIClockAuth = parcel.readValue(Int::class.java.classLoader) as? Int
        allowDownClockTime = parcel.readString()
        allowUpClockChooseItem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cardCode = parcel.readString()
        classId = parcel.readString()
        className = parcel.readString()
        classNameAbbr = parcel.readString()
        clockType = parcel.readValue(Int::class.java.classLoader) as? Int
        // Pairs with writeParcelable: a null object written there reads back as null, otherwise
        // the ClockTypeNumInfo CREATOR rebuilds it.
        clockTypeNumInfo = parcel.readParcelable(ClockTypeNumInfo::class.java.classLoader)
        code = parcel.readString()
        consumeDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeHandCardCode = parcel.readString()
        consumeId = parcel.readString()
        consumeItemCode = parcel.readString()
        consumeItemDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeItemName = parcel.readString()
        consumeRoomCode = parcel.readString()
        consumeState = parcel.readValue(Int::class.java.classLoader) as? Int
        currentWheelTime = parcel.readValue(Double::class.java.classLoader) as? Double
        deptId = parcel.readString()
        deptName = parcel.readString()
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        eClockTime = parcel.readString()
        eTime = parcel.readString()
        favourableMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        freeMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        id = parcel.readString()
        img = parcel.readString()
        imgUrl = parcel.readString()
        inRoomTime = parcel.readString()
        isAddClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAddWork = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isMajor = parcel.readValue(Int::class.java.classLoader) as? Int
        isManage = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isShowABAcount = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isUseAIClock = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isWork = parcel.readValue(Int::class.java.classLoader) as? Int
        itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
        // Item here means Item's companion CREATOR. Pairs with writeTypedList: a null list is
        // written as length -1 and comes back null, and a non-null list comes back as an
        // ArrayList.
        itemList = parcel.createTypedArrayList(Item)
        location = parcel.readString()
        moveRankClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        name = parcel.readString()
        notMoveRankClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        orgId = parcel.readString()
        orgName = parcel.readString()
        personState = parcel.readValue(Int::class.java.classLoader) as? Int
        personStateName = parcel.readString()
        personUpClockScene = parcel.readValue(Int::class.java.classLoader) as? Int
        phone = parcel.readString()
        picture = parcel.readString()
        pointClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        pointNum = parcel.readValue(Int::class.java.classLoader) as? Int
        postId = parcel.readString()
        postName = parcel.readString()
        postType = parcel.readValue(Int::class.java.classLoader) as? Int
        sClockTime = parcel.readString()
        secondCode = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        sortDuration = parcel.readValue(Double::class.java.classLoader) as? Double
        staffCardPing = parcel.readString()
        sTime = parcel.readString()
        subPostId = parcel.readString()
        techRoomId = parcel.readString()
        techRoomName = parcel.readString()
        tmpShowTotalDurationTime = parcel.readString()
        totalDuration = parcel.readValue(Int::class.java.classLoader) as? Int
       triggerTime = parcel.readString()
        virtualWheelClock = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelClock = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        // Stored last as one byte; any non-zero byte reads as true, so 1 gives true and 0 gives
        // false.
        checked = parcel.readByte() != 0.toByte()
    }

    /**
     * The annotation's string is the exact, case-sensitive JSON key; the Kotlin name may differ,
     * as with "AIClockAuth" mapping to aIClockAuth below.
     */
    @SerializedName("AddWorkETime")
    var addWorkETime : String? = null

    @SerializedName("AddWorkSTime")
    var addWorkSTime : String? = null

    @SerializedName("AIClockAuth")
    var aIClockAuth : Int? = null

    @SerializedName("AllowDownClockTime")
    var allowDownClockTime : String? = null

    @SerializedName("AllowUpClockChooseItem")
    var allowUpClockChooseItem : Boolean? = null

    @SerializedName("CardCode")
    var cardCode : String? = null

    @SerializedName("ClassId")
    var classId : String? = null

    @SerializedName("ClassName")
    var className : String? = null

    @SerializedName("ClassNameAbbr")
    var classNameAbbr : String? = null

    @SerializedName("ClockType")
    var clockType : Int? = null

    /**
     * Parsed by Gson as a nested JSON object, and parcelled as a whole Parcelable rather than
     * field by field.
     */
    @SerializedName("ClockTypeNumInfo")
    var clockTypeNumInfo : ClockTypeNumInfo? = null

    @SerializedName("Code")
    var code : String? = null

    @SerializedName("ConsumeDuration")
    var consumeDuration : Int? = null

    @SerializedName("ConsumeHandCardCode")
    var consumeHandCardCode : String? = null

    @SerializedName("ConsumeId")
    var consumeId : String? = null

    @SerializedName("ConsumeItemCode")
    var consumeItemCode : String? = null

    @SerializedName("ConsumeItemDuration")
    var consumeItemDuration : Int? = null

    @SerializedName("ConsumeItemName")
    var consumeItemName : String? = null

    @SerializedName("ConsumeRoomCode")
    var consumeRoomCode : String? = null

    @SerializedName("ConsumeState")
    var consumeState : Int? = null

    @SerializedName("CurrentWheelTime")
    var currentWheelTime : Double? = null

    @SerializedName("DeptId")
    var deptId : String? = null

    @SerializedName("DeptName")
    var deptName : String? = null

    @SerializedName("Discount")
    var  discount : Double? = null

    @SerializedName("EClockTime")
    var eClockTime : String? = null

    @SerializedName("ETime")
    var  eTime : String? = null

    @SerializedName("FavourableMoney")
    var  favourableMoney : Double? = null

    @SerializedName("FreeMoney")
    var freeMoney : Double? = null

    @SerializedName("Id")
    var id : String? = null

    @SerializedName("Img")
    var img : String? = null

    @SerializedName("ImgUrl")
    var    imgUrl : String? = null

    @SerializedName("InRoomTime")
    var    inRoomTime : String? = null

    @SerializedName("IsAddClass")
    var isAddClass : Boolean? = null

    @SerializedName("IsAddWork")
    var isAddWork : Boolean? = null

    /**
     * Unlike the Boolean isManage, this field and isWork are Int, so their JSON values must be
     * numbers for Gson to parse them.
     */
    @SerializedName("IsMajor")
    var isMajor : Int? = null

    @SerializedName("IsManage")
    var isManage : Boolean? = null

    @SerializedName("IsShowABAcount")
    var isShowABAcount : Boolean? = null

    @SerializedName("IsUseAIClock")
    var isUseAIClock : Boolean? = null

    @SerializedName("IsWork")
    var isWork : Int? = null

    @SerializedName("ItemCategory")
    var itemCategory : Int? = null

    /**
     * Gson fills this from a JSON array whose elements become Item objects.
     */
    @SerializedName("ItemList")
    var itemList : List<Item>? = null

    @SerializedName("Location")
    var location : String? = null

    @SerializedName("MoveRankClockNum")
    var  moveRankClockNum : Double? = null

    @SerializedName("Name")
    var name : String? = null

    @SerializedName("NotMoveRankClockNum")
    var    notMoveRankClockNum : Double? = null

    @SerializedName("OrgId")
    var    orgId : String? = null

    @SerializedName("OrgName")
    var    orgName : String? = null

    @SerializedName("PersonState")
    var personState : Int? = null

    @SerializedName("PersonStateName")
    var    personStateName : String? = null

    @SerializedName("PersonUpClockScene")
    var personUpClockScene : Int? = null

    @SerializedName("Phone")
    var phone : String? = null

    @SerializedName("Picture")
    var picture : String? = null

    @SerializedName("PointClockNum")
    var pointClockNum  : Double? = null

    @SerializedName("PointNum")
    var pointNum : Int? = null

    @SerializedName("PostId")
    var postId : String? = null

    @SerializedName("PostName")
    var postName : String? = null

    @SerializedName("PostType")
    var postType : Int? = null

    @SerializedName("SClockTime")
    var sClockTime : String? = null

    @SerializedName("SecondCode")
    var secondCode : String? = null

    @SerializedName("Sex")
    var sex : Int? = null

    @SerializedName("SortDuration")
    var sortDuration : Double? = null

    @SerializedName("StaffCardPing")
    var staffCardPing : String? = null


    @SerializedName("STime")
    var    sTime : String? = null

    @SerializedName("SubPostId")
    var  subPostId : String? = null

    @SerializedName("TechRoomId")
    var  techRoomId : String? = null

    @SerializedName("TechRoomName")
    var  techRoomName : String? = null

    @SerializedName("TmpShowTotalDurationTime")
    var tmpShowTotalDurationTime : String? = null

    @SerializedName("TotalDuration")
    var totalDuration : Int? = null

    @SerializedName("TriggerTime")
    var triggerTime : String? = null

    @SerializedName("VirtualWheelClock")
    var virtualWheelClock : Int? = null

    @SerializedName("WheelClock")
    var    wheelClock : Int? = null

    @SerializedName("WheelClockNum")
    var     wheelClockNum : Double? = null


    /**
     * One element of itemList. It parcels its six fields in the order the Parcel constructor below
     * reads them, using readValue for the Ints and readString for the Strings.
     */
    class Item():Parcelable{
        constructor(parcel: Parcel) : this() {
            itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
            itemCode = parcel.readString()
            itemId = parcel.readString()
            itemName = parcel.readString()
            jobType = parcel.readValue(Int::class.java.classLoader) as? Int
            personId = parcel.readString()
        }

        @SerializedName("ItemCategory")
        var itemCategory : Int? = null

        @SerializedName("ItemCode")
        var itemCode : String? = null

        @SerializedName("ItemId")
        var itemId : String? = null

        @SerializedName("ItemName")
        var  itemName : String? = null

        @SerializedName("JobType")
        var    jobType : Int? = null

        @SerializedName("PersonId")
        var  personId : String? = null


        /**
         * Must stay in step with the constructor at 307: the same six fields in the same order,
         * with writeValue for nullable Ints and writeString for Strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(itemCategory)
            parcel.writeString(itemCode)
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeValue(jobType)
            parcel.writeString(personId)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Item the static CREATOR field that the Parcel
         * framework expects, and it is the object passed as Item to createTypedArrayList at 53.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            /**
             * Returns an array of the given size filled with nulls, for the framework to fill.
             */
            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds four Double values under the JSON keys shown and parcels them in the order add, call,
     * point, wheel; a missing JSON key leaves that value null.
     */
    class ClockTypeNumInfo() : Parcelable{
        constructor(parcel: Parcel) : this() {
            add = parcel.readValue(Double::class.java.classLoader) as? Double
            call = parcel.readValue(Double::class.java.classLoader) as? Double
            point = parcel.readValue(Double::class.java.classLoader) as? Double
            wheel = parcel.readValue(Double::class.java.classLoader) as? Double
        }

        @SerializedName("Add")
        var add : Double? = null
        @SerializedName("Call")
        var call : Double? = null
        @SerializedName("Point")
        var point : Double? = null
        @SerializedName("Wheel")
        var wheel : Double? = null

        /**
         * Must match the constructor at 360. Each value uses writeValue so that null survives the
         * round trip, which writeDouble would not allow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(add)
            parcel.writeValue(call)
            parcel.writeValue(point)
            parcel.writeValue(wheel)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Supplies the static CREATOR field that readParcelable uses at 23 to rebuild this object.
         */
        companion object CREATOR : Parcelable.Creator<ClockTypeNumInfo> {
            override fun createFromParcel(parcel: Parcel): ClockTypeNumInfo {
                return ClockTypeNumInfo(parcel)
            }

            override fun newArray(size: Int): Array<ClockTypeNumInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override var checked: Boolean = false


    /**
     * Writes every field in exactly the order the Parcel constructor reads them. Nullable numbers
     * and Booleans go through writeValue, which tags type and null, and Strings go through
     * writeString, which handles null itself. Changing this order without changing the constructor
     * corrupts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addWorkETime)
        parcel.writeString(addWorkSTime)
        parcel.writeValue(aIClockAuth)
        parcel.writeString(allowDownClockTime)
        parcel.writeValue(allowUpClockChooseItem)
        parcel.writeString(cardCode)
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeString(classNameAbbr)
        parcel.writeValue(clockType)
        // Writes the class name before the object's own fields, and passes flags on to
        // ClockTypeNumInfo.writeToParcel.
        parcel.writeParcelable(clockTypeNumInfo, flags)
        parcel.writeString(code)
        parcel.writeValue(consumeDuration)
        parcel.writeString(consumeHandCardCode)
        parcel.writeString(consumeId)
        parcel.writeString(consumeItemCode)
        parcel.writeValue(consumeItemDuration)
        parcel.writeString(consumeItemName)
        parcel.writeString(consumeRoomCode)
        parcel.writeValue(consumeState)
        parcel.writeValue(currentWheelTime)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeValue(discount)
        parcel.writeString(eClockTime)
        parcel.writeString(eTime)
        parcel.writeValue(favourableMoney)
        parcel.writeValue(freeMoney)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(imgUrl)
        parcel.writeString(inRoomTime)
        parcel.writeValue(isAddClass)
        parcel.writeValue(isAddWork)
        parcel.writeValue(isMajor)
        parcel.writeValue(isManage)
        parcel.writeValue(isShowABAcount)
        parcel.writeValue(isUseAIClock)
        parcel.writeValue(isWork)
        parcel.writeValue(itemCategory)
        // Writes the list size, or -1 for null, and then each Item with a presence marker, as
        // createTypedArrayList at 53 expects.
        parcel.writeTypedList(itemList)
        parcel.writeString(location)
        parcel.writeValue(moveRankClockNum)
        parcel.writeString(name)
        parcel.writeValue(notMoveRankClockNum)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeValue(personState)
        parcel.writeString(personStateName)
        parcel.writeValue(personUpClockScene)
        parcel.writeString(phone)
        parcel.writeString(picture)
        parcel.writeValue(pointClockNum)
        parcel.writeValue(pointNum)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeValue(postType)
        parcel.writeString(sClockTime)
        parcel.writeString(secondCode)
        parcel.writeValue(sex)
        parcel.writeValue(sortDuration)
        parcel.writeString(staffCardPing)
        parcel.writeString(sTime)
        parcel.writeString(subPostId)
        parcel.writeString(techRoomId)
        parcel.writeString(techRoomName)
        parcel.writeString(tmpShowTotalDurationTime)
        parcel.writeValue(totalDuration)
        parcel.writeString(triggerTime)
        parcel.writeValue(virtualWheelClock)
        parcel.writeValue(wheelClock)
        parcel.writeValue(wheelClockNum)
        // Must stay the last write because the constructor reads the checked byte last.
        parcel.writeByte(if (checked) 1 else 0)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives RetDataPerson the static CREATOR field that the Parcel framework uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<RetDataPerson> {
        override fun createFromParcel(parcel: Parcel): RetDataPerson {
            return RetDataPerson(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<RetDataPerson?> {
            return arrayOfNulls(size)
        }
    }

}
