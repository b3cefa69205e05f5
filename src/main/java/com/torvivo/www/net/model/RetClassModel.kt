/*
 * Describes a work shift for attendance, using the existing comments' shift ids and clock-in
 * settings. Gson parses it from PascalCase JSON keys, and it is passed between Android components
 * as a Parcelable. A shift carries start and end time strings, department and organisation fields,
 * and two nested lists: add entries of RetClassAddModel, each with its own times and early
 * clock-in settings, and attendanceList of RetDataPerson. Parcelling is positional. In each class,
 * writeToParcel and the Parcel constructor must keep the same field order, and the nested lists
 * are written and read through each element type's CREATOR.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null, and that null is
 * parcelled as it is.
 */
class RetClassModel() : Parcelable{
    /** 是否下班提前打卡 */
    @SerializedName(value = "AllowEarlyClass")
    var allowEarlyClass:Boolean?=null

    /**是否下班打卡 */
    @SerializedName(value = "AllowLaterClass")
    var allowLaterClass: Boolean? = null

    /**未分配时间(分钟)*/
    @SerializedName(value = "BeforNoAssignDuration")
    var beforNoAssignDuration:Int?=null

    /** 调班Id */
    @SerializedName(value = "ChangeClassId")
    var changeClassId:String?=null

    /**调班名称 */
    @SerializedName(value = "ChangeClassName")
    var changeClassName: String? = null

    /**
     * Gson builds each element of the ClassAddList array as a RetClassAddModel. The list stays
     * null when the key is absent.
     */
    @SerializedName(value = "ClassAddList")
    var classAddList:List<RetClassAddModel>?=null

    /**部门Id */
    @SerializedName(value = "DeptId")
    var deptId:String?=null

    /**部门名称 */
    @SerializedName(value = "DeptName")
    var deptName:String?=null

    /**  结束时间*/
    @SerializedName(value = "ETime")
    var eTime:String?=null

    /**提前上班时长 */
    @SerializedName(value = "EarlyClassDuration")
    var earlyClassDuration: Int? = null

    @SerializedName(value = "Id")
    var id:String?=null

    @SerializedName(value = "IsAddClass")
    var isAddClass:Boolean?=null

    @SerializedName(value = "Name")
    var name:String?=null

    @SerializedName(value = "NameAbbr")
    var nameAbbr:String?=null

    @SerializedName(value = "Operator")
    var operator:String?=null

    @SerializedName(value = "OptTime")
    var optTime:String?=null

    @SerializedName(value = "OrgId")
    var orgId:String?=null

    @SerializedName(value = "OrgName")
    var orgName:String?=null

    /**
     * The start time is kept as the raw server string. This class never parses it or compares it
     * with eTime.
     */
    @SerializedName(value = "STime")
    var sTime: String?=null

    @SerializedName(value = "Sort")
    var sort: Int? = null

    @SerializedName(value = "State")
    var state: Int? = null

    /**
     * This field has no SerializedName, so Gson matches the JSON key attendanceList literally. It
     * is still parcelled, as the last field.
     */
    var attendanceList:List<RetDataPerson>? = null

    /**
     * Restores the fields in writeToParcel's order. Nullable Boolean and Int fields go through
     * readValue with an as? cast, which gives null for a null slot. Strings use readString, which
     * returns null where writeString wrote a null.
     */
    constructor(parcel: Parcel) : this() {
        allowEarlyClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allowLaterClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        beforNoAssignDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        changeClassId = parcel.readString()
        changeClassName = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given a null list, and an
        // empty list when it was given an empty one, so null and empty stay distinct after
        // parcelling.
        classAddList = parcel.createTypedArrayList(RetClassAddModel)
        deptId = parcel.readString()
        deptName = parcel.readString()
        eTime = parcel.readString()
        earlyClassDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        isAddClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        nameAbbr = parcel.readString()
        operator = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        orgName = parcel.readString()
        sTime = parcel.readString()
        sort = parcel.readValue(Int::class.java.classLoader) as? Int
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        // Passing RetDataPerson uses that class's companion object as the Parcelable.Creator, so
        // RetDataPerson must provide one for this read to compile.
        attendanceList = parcel.createTypedArrayList(RetDataPerson)
    }

    /**
     * Each nullable boxed field uses writeValue so that its type tag can record null, and Strings
     * use writeString. Both lists go through writeTypedList, which writes the count and then each
     * element's own writeToParcel output.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(allowEarlyClass)
        parcel.writeValue(allowLaterClass)
        parcel.writeValue(beforNoAssignDuration)
        parcel.writeString(changeClassId)
        parcel.writeString(changeClassName)
        parcel.writeTypedList(classAddList)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(eTime)
        parcel.writeValue(earlyClassDuration)
        parcel.writeString(id)
        parcel.writeValue(isAddClass)
        parcel.writeString(name)
        parcel.writeString(nameAbbr)
        parcel.writeString(operator)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(sTime)
        parcel.writeValue(sort)
        parcel.writeValue(state)
        parcel.writeTypedList(attendanceList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Framework entry point for unparcelling a RetClassModel or an array of them.
     */
    companion object CREATOR : Parcelable.Creator<RetClassModel> {
        override fun createFromParcel(parcel: Parcel): RetClassModel {
            return RetClassModel(parcel)
        }

        override fun newArray(size: Int): Array<RetClassModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One add entry inside a shift, parcelled on its own. Its CREATOR is what the outer
     * constructor passes to createTypedArrayList for classAddList.
     */
    class RetClassAddModel() : Parcelable {
        /**是否需要提前打卡 */
        @SerializedName(value = "AllowEarlyClass")
        var allowEarlyClass: Boolean? = null

        /**班次Id */
        @SerializedName(value = "ClassId")
        var classId: String? = null

        /**班次名称 */
        @SerializedName(value = "ClassName")
        var className: String? = null

        /** 下班开始时间*/
        @SerializedName(value = "ETime")
        var eTime: String? = null

        /**提前上班时长 */
        @SerializedName(value = "EarlyClassDuration")
        var earlyClassDuration: Int? = null

        @SerializedName(value = "Id")
        var id: String? = null

        /**操作人 */
        @SerializedName(value = "Operator")
        var operator: String? = null

        /**操作时间 */
        @SerializedName(value = "OptTime")
        var optTime: String? = null

        @SerializedName(value = "OrgId")
        var orgId: String? = null

        @SerializedName(value = "STime")
        var sTime: String? = null

        @SerializedName(value = "State")
        var state: Int? = null

        /**
         * Reads the eleven fields in the same order that writeToParcel below writes them. Changing
         * only one side shifts every later read onto the wrong slot.
         */
        constructor(parcel: Parcel) : this() {
            allowEarlyClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            classId = parcel.readString()
            className = parcel.readString()
            eTime = parcel.readString()
            earlyClassDuration = parcel.readValue(Int::class.java.classLoader) as? Int
            id = parcel.readString()
            operator = parcel.readString()
            optTime = parcel.readString()
            orgId = parcel.readString()
            sTime = parcel.readString()
            state = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(allowEarlyClass)
            parcel.writeString(classId)
            parcel.writeString(className)
            parcel.writeString(eTime)
            parcel.writeValue(earlyClassDuration)
            parcel.writeString(id)
            parcel.writeString(operator)
            parcel.writeString(optTime)
            parcel.writeString(orgId)
            parcel.writeString(sTime)
            parcel.writeValue(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RetClassAddModel> {
            override fun createFromParcel(parcel: Parcel): RetClassAddModel {
                return RetClassAddModel(parcel)
            }

            override fun newArray(size: Int): Array<RetClassAddModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
