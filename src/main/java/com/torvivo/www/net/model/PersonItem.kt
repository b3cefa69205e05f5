/*
 * A record for an item or technician entry that Gson fills from JSON by its SerializedName keys,
 * that can be checked in a list, and that travels between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so the two must always change together. equals, hashCode and toString use only
 * the ten primary-constructor properties, so prices, counts and selection state do not affect
 * identity. priceByType chooses one of six price fields from a numeric type code.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.getOe

/**
 * Only id has no default. techCode, clockType and the four app* properties have no SerializedName,
 * so Gson matches them by their Kotlin names. The data-class copy() carries only these constructor
 * properties, and every body field comes back at its default.
 */
data class PersonItem(@SerializedName("Id") var id: String?, @SerializedName("Sex") var sex: Int? = null, @SerializedName("Category") var category: Int? = null, var techCode: String? = null, var clockType: Int = 0, @SerializedName("BindItemId") var bindItemId: List<String>? = null
        , var appTechId: String? = null, var appSerialNumber: String? = null, var appShangPinSpecStr: String? = null, var appTechLevelId: String? = null) :
        ItemCheckable, Cloneable, Parcelable {
    /**
     * Object.clone makes a shallow copy of every field, body fields included, so the clone shares
     * the same bindItemId list instance as the source.
     */
    public override fun clone(): PersonItem {
        return super.clone() as PersonItem
    }


    /**
     * These three fields, isForceSelected, IsAddClassTemp and ItemSort have no SerializedName and
     * are not written by writeToParcel. An instance rebuilt from a Parcel therefore holds their
     * declared defaults.
     */
    var appTechLevelIdAll: String? = null
    var appTechLevelIdFemale: String? = null
    var appTechLevelIdMale: String? = null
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
    @SerializedName("CheckPoint")
    var checkPoint: Int? = null
    @SerializedName("ChooseDuration")
    var chooseDuration: Int? = null
    @SerializedName("ChoosePrice")
    var choosePrice: Double? = null
    @SerializedName("ItemCode")
    var itemCode: String? = null
    @SerializedName("ItemId")
    var itemId: String? = null
    @SerializedName("ItemName")
    var itemName: String? = null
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
    @SerializedName("State")
    var state: Int? = null
    @SerializedName("WagePoint")
    var wagePoint: Int? = null
    @SerializedName("WheelDuration")
    var wheelDuration: Int? = null
    @SerializedName("WheelPrice")
    var wheelPrice: Double? = null
    @SerializedName("Units")
    var units: String? = null
    @SerializedName("AdvanceFall")
    var advanceFall: Int? = null
    @SerializedName("Code")
    var code: String? = null
    @SerializedName("FirstLevel")
    var firstLevel: Int? = null
    @SerializedName("ImgUrl")
    var imgUrl: String? = null
    @SerializedName("IsCheckSale")
    var isCheckSale: Boolean? = null
    @SerializedName("IsDisc")
    var isDisc: Boolean? = null
    @SerializedName("IsDownAIarm")
    var isDownAIarm: Boolean? = null
    @SerializedName("IsEnabled")
    var isEnabled: Boolean? = null
    @SerializedName("IsFavourShare")
    var isFavourShare: Int? = null
    @SerializedName("IsInStock")
    var isInStock: Boolean? = null
    @SerializedName("IsOnlyCash")
    var isOnlyCash: Boolean? = null
    @SerializedName("IsPrint")
    var isPrint: Boolean? = null
    @SerializedName("IsQuickGood")
    var isQuickGood: Int? = null
    @SerializedName("IsSelf")
    var isSelf: Int? = null
    @SerializedName("IsSetMeal")
    var isSetMeal: Int? = null
    @SerializedName("IsShare")
    var isShare: Boolean? = null
    @SerializedName("IsWheelCheck")
    var isWheelCheck: Boolean? = null
    @SerializedName("ItemTypeId")
    var itemTypeId: String? = null
    @SerializedName("ItemTypeName")
    var itemTypeName: String? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("NameAbbr")
    var nameAbbr: String? = null
    @SerializedName("ProduceId")
    var produceId: String? = null
    @SerializedName("SexArea")
    var sexArea: Int? = null
    @SerializedName("ShareMoney")
    var shareMoney: Double? = null
    @SerializedName("ShowArea")
    var showArea: String? = null
    @SerializedName("Sort")
    var sort: Int? = null
    @SerializedName("UrgeDuration")
    var urgeDuration: Int? = null
    @SerializedName("YJPrice")
    var yJPrice: Int? = null
    /**
     * num is parcelled as a plain double, so it is never null and starts at 0.0.
     */
    var num = 0.0
    var countTechMale: Int = 0  //技师表男钟数量
    var countTechFemale: Int = 0  //技师表女钟数量
    var countTechAll: Int = 0  //技师表总钟数量
    var techName: String? = null  //技师名字


    /**
     * bindItemId and the four app* values are not written to the Parcel, so null is passed for
     * them here. Nullable numbers use readValue with as?, which returns null when writeValue
     * stored null. clockType is non-null and uses readInt. This body runs after every property
     * initializer in the class, so values read here are not reset by defaults declared further
     * down.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readInt(),
            null,
            null,
            null,
            null,
            null) {
        // From here on, each read matches writeToParcel's sequence after clockType. Inserting,
        // removing or retyping a field on only one side shifts every later value and corrupts the
        // instance.
        addDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        addPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        basePoint = parcel.readValue(Int::class.java.classLoader) as? Int
        businessPoint = parcel.readValue(Int::class.java.classLoader) as? Int
        buyDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        buyPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        callDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        callPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        checkPoint = parcel.readValue(Int::class.java.classLoader) as? Int
        chooseDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        choosePrice = parcel.readValue(Double::class.java.classLoader) as? Double
        itemCode = parcel.readString()
        itemId = parcel.readString()
        itemName = parcel.readString()
        itemPrice = parcel.readString()
        jobType = parcel.readValue(Int::class.java.classLoader) as? Int
        operator = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        personCode = parcel.readString()
        personId = parcel.readString()
        personName = parcel.readString()
        pointDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        pointPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        postId = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        wagePoint = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        units = parcel.readString()
        advanceFall = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
        firstLevel = parcel.readValue(Int::class.java.classLoader) as? Int
        imgUrl = parcel.readString()
        isCheckSale = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDisc = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDownAIarm = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isFavourShare = parcel.readValue(Int::class.java.classLoader) as? Int
        isInStock = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOnlyCash = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPrint = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isQuickGood = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelf = parcel.readValue(Int::class.java.classLoader) as? Int
        isSetMeal = parcel.readValue(Int::class.java.classLoader) as? Int
        isShare = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isWheelCheck = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        itemTypeId = parcel.readString()
        itemTypeName = parcel.readString()
        name = parcel.readString()
        nameAbbr = parcel.readString()
        produceId = parcel.readString()
        sexArea = parcel.readValue(Int::class.java.classLoader) as? Int
        shareMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        showArea = parcel.readString()
        sort = parcel.readValue(Int::class.java.classLoader) as? Int
        urgeDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        yJPrice = parcel.readValue(Int::class.java.classLoader) as? Int
        num = parcel.readDouble()
        countTechMale = parcel.readInt()
        countTechFemale = parcel.readInt()
        countTechAll = parcel.readInt()
        techName = parcel.readString()
        // checked is stored as one byte, where 1 means true and 0 means false. Any nonzero byte
        // reads back as true.
        checked = parcel.readByte() != 0.toByte()
        count = parcel.readDouble()
        // A null remark is written as a null string and read back as "". The round trip therefore
        // turns null into "", and equals is unaffected because remark is not compared.
        remark = parcel.readString() ?: ""
        // SpecType is the last value on both sides, so new fields must be added after it in
        // writeToParcel and here.
        SpecType = parcel.readInt()
    }


    /**
     * Both conditions are required, so the value is true only when category is 3 and SpecType is
     * 2. SpecType defaults to -1, so this stays false until SpecType is set, even for category 3.
     */
    val shangPinHasSpec: Boolean
        get() = isShangPin() && SpecType == 2


    /**
     * A null category fails the comparison with 3, so the result is false.
     */
    fun isShangPin(): Boolean {
        return category == 3
    }


    /**
     * Codes 1 to 6 select wheel, point, call, add, choose and buy price in that order. Any other
     * code, such as 0 or 7, falls back to wheelPrice, just like 1. Every branch passes its
     * nullable price through getOe to get a Double.
     */
    fun priceByType(type: Int): Double {
        return when (type) {
            1, -> wheelPrice.getOe()
            2, -> pointPrice.getOe()
            3 -> callPrice.getOe()
            4 -> addPrice.getOe()
            5 -> choosePrice.getOe()
            6 -> buyPrice.getOe()
            else -> wheelPrice.getOe()
        }
    }

    /**
     * This overrides the ItemCheckable property. It is parcelled as a byte but excluded from
     * equals, so toggling it never changes an item's equality or hash.
     */
    override var checked: Boolean = false

    var isForceSelected: Boolean = false


    var IsAddClassTemp: Boolean = true

    /**
     * count and remark are parcelled, count as a non-null double and remark as a string.
     */
    var count: Double = 0.0
    var remark: String? = ""
    var SpecType: Int = -1

    /**
     * ItemSort is nullable, has no SerializedName and is not parcelled.
     */
    var ItemSort: Int? = null


    /**
     * flags is ignored. Nullable boxed values go through writeValue, which records a type tag so
     * that null survives the round trip. Strings use writeString. Fields not listed here are not
     * preserved through a Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(sex)
        parcel.writeValue(category)
        parcel.writeString(techCode)
        parcel.writeInt(clockType)
        parcel.writeValue(addDuration)
        parcel.writeValue(addPrice)
        parcel.writeValue(basePoint)
        parcel.writeValue(businessPoint)
        parcel.writeValue(buyDuration)
        parcel.writeValue(buyPrice)
        parcel.writeValue(callDuration)
        parcel.writeValue(callPrice)
        parcel.writeValue(checkPoint)
        parcel.writeValue(chooseDuration)
        parcel.writeValue(choosePrice)
        parcel.writeString(itemCode)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(itemPrice)
        parcel.writeValue(jobType)
        parcel.writeString(operator)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(personCode)
        parcel.writeString(personId)
        parcel.writeString(personName)
        parcel.writeValue(pointDuration)
        parcel.writeValue(pointPrice)
        parcel.writeString(postId)
        parcel.writeValue(state)
        parcel.writeValue(wagePoint)
        parcel.writeValue(wheelDuration)
        parcel.writeValue(wheelPrice)
        parcel.writeString(units)
        parcel.writeValue(advanceFall)
        parcel.writeString(code)
        parcel.writeValue(firstLevel)
        parcel.writeString(imgUrl)
        parcel.writeValue(isCheckSale)
        parcel.writeValue(isDisc)
        parcel.writeValue(isDownAIarm)
        parcel.writeValue(isEnabled)
        parcel.writeValue(isFavourShare)
        parcel.writeValue(isInStock)
        parcel.writeValue(isOnlyCash)
        parcel.writeValue(isPrint)
        parcel.writeValue(isQuickGood)
        parcel.writeValue(isSelf)
        parcel.writeValue(isSetMeal)
        parcel.writeValue(isShare)
        parcel.writeValue(isWheelCheck)
        parcel.writeString(itemTypeId)
        parcel.writeString(itemTypeName)
        parcel.writeString(name)
        parcel.writeString(nameAbbr)
        parcel.writeString(produceId)
        parcel.writeValue(sexArea)
        parcel.writeValue(shareMoney)
        parcel.writeString(showArea)
        parcel.writeValue(sort)
        parcel.writeValue(urgeDuration)
        parcel.writeValue(yJPrice)
        parcel.writeDouble(num)
        parcel.writeInt(countTechMale)
        parcel.writeInt(countTechFemale)
        parcel.writeInt(countTechAll)
        parcel.writeString(techName)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeDouble(count)
        parcel.writeString(remark)
        parcel.writeInt(SpecType)
    }

    /**
     * Zero reports that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the ten primary-constructor properties are compared. For example, two items with the
     * same id and constructor values but different prices or checked states are equal. bindItemId
     * is compared with List equality, which is element by element, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonItem) return false

        // The is check above has already ruled out null, so the !! on the next line cannot throw.
        val that = other as PersonItem?

        if (id != that!!.id) return false
        if (sex != that.sex) return false
        if (category != that.category) return false
        if (techCode != that.techCode) return false
        if (clockType != that.clockType) return false
        if (bindItemId != that.bindItemId) return false
        if (appTechId != that.appTechId) return false
        if (appSerialNumber != that.appSerialNumber) return false
        if (appShangPinSpecStr != that.appShangPinSpecStr) return false
        return if (appTechLevelId != that.appTechLevelId) false else true

    }

    /**
     * Each of the ten compared properties is folded in with a multiplier of 31, in the same order
     * as equals, so equal items hash the same. A null contributes 0. For example, with every
     * nullable property null and clockType 0, each step computes 31 * 0 + 0, and the result is 0.
     */
    override fun hashCode(): Int {
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (sex != null) sex!!.hashCode() else 0
        result = 31 * result + if (category != null) category!!.hashCode() else 0
        result = 31 * result + if (techCode != null) techCode!!.hashCode() else 0
        result = 31 * result + clockType.hashCode()
        result = 31 * result + if (bindItemId != null) bindItemId!!.hashCode() else 0
        result = 31 * result + if (appTechId != null) appTechId!!.hashCode() else 0
        result = 31 * result + if (appSerialNumber != null) appSerialNumber!!.hashCode() else 0
        result = 31 * result + if (appShangPinSpecStr != null) appShangPinSpecStr!!.hashCode() else 0
        result = 31 * result + if (appTechLevelId != null) appTechLevelId!!.hashCode() else 0
        return result
    }

    /**
     * Only the constructor properties are printed, so prices, names and counts do not appear in
     * log output.
     */
    override fun toString(): String {
        return "PersonItem(id=$id, sex=$sex, category=$category, techCode=$techCode, clockType=$clockType" +
                ", bindItemId=$bindItemId, appTechId=$appTechId, appSerialNumber=$appSerialNumber" +
                ", appShangPinSpecStr=$appShangPinSpecStr, appTechLevelId=$appTechLevelId" +
                ")"
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the Android
     * Parcelable machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PersonItem> {
        override fun createFromParcel(parcel: Parcel): PersonItem {
            return PersonItem(parcel)
        }

        /**
         * The array holds size null slots, which the framework fills as it reads elements.
         */
        override fun newArray(size: Int): Array<PersonItem?> {
            return arrayOfNulls(size)
        }
    }
}
