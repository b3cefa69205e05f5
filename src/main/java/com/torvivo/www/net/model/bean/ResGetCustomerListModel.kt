/*
 * Models the customer-list response parsed by Gson: RetData holds a CustomerList of records, and
 * each record is Parcelable so it can be passed between Android components. A record's
 * writeToParcel and its Parcel constructor walk one fixed sequence of fields, and CREATOR links
 * that constructor to the Parcelable machinery. Only some fields travel through the parcel: city,
 * district, corsOrgId, corsOrgName, salesId, IsBindSMS, RecentRechargeTime and TotalRechargeCount
 * are not written, so a record rebuilt from a parcel holds their defaults.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResGetCustomerListModel {

    @SerializedName("RetData")
    var retData: GetCustomerEntry? = null

    /**
     * customerList stays null when the response has no CustomerList key, so readers must handle
     * null as well as an empty list.
     */
    class GetCustomerEntry {

        @SerializedName("CustomerList")
        var customerList: MutableList<GetCustomerRecordEntry>? = null
    }

    class GetCustomerRecordEntry() : Parcelable {
        var IsBindSMS: Boolean? = null
        var RecentRechargeTime: String? = null
        var TotalRechargeCount: Int = 0

        @SerializedName("City")
        var city: String? = null // 	string	FALSE	City字段
        @SerializedName("District")
        var district: String? = null // 	string	FALSE	District字段
        /**
         * A missing key keeps the empty-string default, because Gson builds the object through the
         * no-argument constructor and then sets only the keys present.
         */
        @SerializedName("Remark")
        var remark: String = "" // 	string	FALSE	会员备注
        @SerializedName("Address")
        var address: String = "" // 	string	FALSE	会员地址
        @SerializedName("OrgName")
        var orgName: String = "" // 	string	FAlSE	客户归属机构名称
        @SerializedName("CreateTime")
        var createTime: String = "" //	string	FALSE	会员添加时间
        @SerializedName("WeChatNo")
        var wx: String = "" //	string	FALSE	会员微信号
        @SerializedName("BirthDay")
        var birthDay: String = ""//	string	FALSE	生日
        @SerializedName("Id")
        var id: String = "" // 	string	FALSE	会员id
        @SerializedName("Name")
        var name: String = "" // 	string	FALSE	会员称呼
        @SerializedName("NameRemark")
        var nameRemark: String = ""// 	string	FALSE	会员昵称
        @SerializedName("ImgUrl")
        var imgUrl: String = "" // 	string	FALSE	会员头像
        @SerializedName("CorsOrgId")
        var corsOrgId: String = "" // 	string	FALSE	店铺id
        @SerializedName("CorsOrgName")
        var corsOrgName: String = "" // 	string	FALSE	店铺名称
        @SerializedName("LevelId")
        var levelId: String = "" //	string	FALSE	会员等级id
        @SerializedName("LevelName")
        var levelName: String = "" // 	string	FALSE	会员等级名称
        @SerializedName("Phone")
        var phone: String = "" // 	string	FALSE	会员手机号
        @SerializedName("RecentConsumeTime")
        var recentConsumeTime: String = "" // 	string	FALSE	最后消费时间
        @SerializedName("SalesCode")
        var salesCode: String = "" // 	string	FALSE	销售code
        @SerializedName("SalesId")
        var salesId: String = "" // 	string	FALSE	销售id
        @SerializedName("SalesName")
        var salesName: String = "" // 	string	FALSE	销售名称
        @SerializedName("CustomerNo")
        var customerNo: String = "" // 	string	FALSE	客户号
        /**
         * Stays true when the response omits the key.
         */
        var PasswordIsNull: Boolean = true

        @SerializedName("Province")
        var province: String? = null // 	string	FALSE	province字段
        @SerializedName("CustomerFrom")
        var customerFrom: Int = 0 //	int	用户来源
        @SerializedName("CreateTimeSpan")
        var createTimeSpan: Int = 0 //	int	FALSE	会员添加时间距离当前时间(天单位)
        /**
         * Amounts are Double, so decimal values are held as binary floating point; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        @SerializedName("DonateBalance")
        var donateBalance: Double = 0.00 //	decimal	FALSE	赠送余额
        @SerializedName("RealityBalance")
        var realityBalance: Double = 0.00 // 	decimal	FALSE	本金余额
        @SerializedName("TotalBalance")
        var totalBalance: Double = 0.00 // 	decimal	FALSE	总余额
        @SerializedName("Gender")
        var gender: Int = 0 //	int	FALSE	性别
        @SerializedName("TotalConsumeAmount")
        var totalConsumeAmount: Double = 0.00 //	decimal	FALSE	总消费金额
        @SerializedName("TotalRechargeAmount")
        var totalRechargeAmount:Double = 0.00 // 	decimal	FALSE	总充值金额
        /**
         * Filled from the TotalConsumeCount key even though the property name is different.
         */
        @SerializedName("TotalConsumeCount")
        var tConsumeCount:Int = 0
        /**
         * Nullable, unlike the other amounts, so a missing value stays distinct from zero;
         * writeValue and readValue carry that null through the parcel.
         */
        var AccountPrincipal:Double? = null// 账户其中本金
        var AccountDonate:Double? = null// 账户其中赠送


        /**
         * Reads each value in exactly the order writeToParcel writes it; adding, removing or
         * reordering a field on only one side shifts every later read onto the wrong data.
         */
        constructor(parcel: Parcel) : this() {
            // toString() turns a null read into the text "null", so these non-null strings never
            // receive null; province is read without it because it is nullable.
            remark = parcel.readString().toString()
            province = parcel.readString()
            address = parcel.readString().toString()
            orgName = parcel.readString().toString()
            customerFrom = parcel.readInt()
            wx = parcel.readString().toString()
            createTime = parcel.readString().toString()
            createTimeSpan = parcel.readInt()
            birthDay = parcel.readString().toString()
            name = parcel.readString().toString()
            nameRemark = parcel.readString().toString()
            imgUrl = parcel.readString().toString()
            levelId = parcel.readString().toString()
            levelName = parcel.readString().toString()
            phone = parcel.readString().toString()
            recentConsumeTime = parcel.readString().toString()
            salesCode = parcel.readString().toString()
            salesName = parcel.readString().toString()
            donateBalance =  parcel.readDouble()
            realityBalance = parcel.readDouble()
            totalBalance = parcel.readDouble()
            customerNo = parcel.readString().toString()
            gender = parcel.readInt()
            totalConsumeAmount = parcel.readDouble()
            totalRechargeAmount = parcel.readDouble()
            tConsumeCount = parcel.readInt()
            id = parcel.readString().toString()
            PasswordIsNull = parcel.readInt() == 1
            // readValue returns the boxed Double or null that writeValue stored, and the safe cast
            // gives null for anything else; the primitive double class has a null class loader,
            // which is enough for this built-in type.
            AccountPrincipal = parcel.readValue(Double::class.javaPrimitiveType!!.classLoader) as? Double
            AccountDonate = parcel.readValue(Double::class.javaPrimitiveType!!.classLoader) as? Double
        }

        /**
         * Writes fields in the same sequence that the Parcel constructor reads them; writeString
         * also accepts null, which the nullable province may be.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(remark)
            parcel.writeString(province)
            parcel.writeString(address)
            parcel.writeString(orgName)
            parcel.writeInt(customerFrom)
            parcel.writeString(wx)
            parcel.writeString(createTime)
            parcel.writeInt(createTimeSpan)
            parcel.writeString(birthDay)
            parcel.writeString(name)
            parcel.writeString(nameRemark)
            parcel.writeString(imgUrl)
            parcel.writeString(levelId)
            parcel.writeString(levelName)
            parcel.writeString(phone)
            parcel.writeString(recentConsumeTime);
            parcel.writeString(salesCode)
            parcel.writeString(salesName)
            parcel.writeDouble(donateBalance)
            parcel.writeDouble(realityBalance)
            parcel.writeDouble(totalBalance)
            parcel.writeString(customerNo)
            parcel.writeInt(gender)
            parcel.writeDouble(totalConsumeAmount)
            parcel.writeDouble(totalRechargeAmount)
            parcel.writeInt(tConsumeCount)
            parcel.writeString(id)
            // The Boolean goes out as an int: true is written as 1, and on reading, 1 maps to true
            // and any other int maps to false.
            parcel.writeInt(if (PasswordIsNull) 1 else 0)
            // writeValue writes a type tag before the value, so a null AccountPrincipal or
            // AccountDonate is stored as a null marker and read back as null.
            parcel.writeValue(AccountPrincipal)
            parcel.writeValue(AccountDonate)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion named CREATOR provides the static CREATOR field that Android looks up when
         * it rebuilds a GetCustomerRecordEntry from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<GetCustomerRecordEntry> {

            override fun createFromParcel(parcel: Parcel): GetCustomerRecordEntry {
                return GetCustomerRecordEntry(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for the framework to
             * fill.
             */
            override fun newArray(size: Int): Array<GetCustomerRecordEntry?> {
                return arrayOfNulls(size)
            }
        }

    }
}
