/*
 * Models a JSON reply about received vouchers. Gson fills each field from the key named in its
 * @SerializedName, and every class also implements Parcelable so a filled reply can be passed
 * through an Android Parcel. The top-level object holds the order and error fields plus two lists,
 * CertificateModel and VerifyResultModel, and those nest amount, sku, time-card, verify and
 * availability models. Writing a parent writes each child in place through writeParcelable or
 * writeTypedList, and reading walks the same tree through the children's CREATORs. So in every
 * class the constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//抖音-接收券
class RetByteDanceReceiptModel() : Parcelable {

    /**
     * Gson builds the object through the empty primary constructor, so a key missing from the JSON
     * leaves this "" default. After a parcel round trip, a null that was written comes back as
     * null, not "".
     */
    @SerializedName("order_id")
    var orderId: String? = ""
    @SerializedName("verify_token")
    var verifyToken: String? = ""
    @SerializedName("error_code")
    var errorCode: String? = ""
    @SerializedName("description")
    var description: String? = ""
    /**
     * A null list is written by writeTypedList as a null marker, and createTypedArrayList turns it
     * back into null. An empty list stays empty.
     */
    @SerializedName("certificates")
    var certificates: List<CertificateModel>? = null
    @SerializedName("verify_results")
    var verifyResults: List<VerifyResultModel>? = null
    var app_UserSelectedCount: Int = 0// 客户选择的数量

    /**
     * this() runs first, so every property initializer runs, and then each field is overwritten
     * from the parcel. The defaults therefore never survive a parcel read, and nulls come back as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        // The nested class name here refers to its companion object, which is the
        // Parcelable.Creator used to build each list element.
        certificates = parcel.createTypedArrayList(CertificateModel)
        orderId = parcel.readString()
        verifyToken = parcel.readString()
        verifyResults = parcel.createTypedArrayList(VerifyResultModel)
        errorCode = parcel.readString()
        description = parcel.readString()
        app_UserSelectedCount = parcel.readInt()
    }

    /**
     * These seven fields are written, in this order. The constructor above reads the same seven
     * back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(certificates)
        parcel.writeString(orderId)
        parcel.writeString(verifyToken)
        parcel.writeTypedList(verifyResults)
        parcel.writeString(errorCode)
        parcel.writeString(description)
        parcel.writeInt(app_UserSelectedCount)
    }

    /**
     * Returns 0 because none of the fields carry file descriptors. Every nested class below
     * answers the same way.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Parcelable
     * reading looks up. Renaming it would break createTypedArrayList and readParcelable for this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<RetByteDanceReceiptModel> {
        override fun createFromParcel(parcel: Parcel): RetByteDanceReceiptModel {
            return RetByteDanceReceiptModel(parcel)
        }

        /**
         * Used when a typed array of this class is read. The slots start as null and are filled by
         * the caller.
         */
        override fun newArray(size: Int): Array<RetByteDanceReceiptModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One entry of verifyResults. Every field defaults to null, so a key absent from the JSON
     * stays null.
     */
    class VerifyResultModel() : Parcelable {

        @SerializedName("msg")
        var msg: String? = null
        @SerializedName("qrcode")
        var qrcode: String? = null
        /**
         * Because result is a nullable Long, it is parceled with writeValue/readValue. A type tag
         * is written ahead of the value, so null is kept distinct from 0.
         */
        @SerializedName("result")
        var result: Long? = null
        @SerializedName("code")
        var code: String? = null
        @SerializedName("origin_code")
        var originCode: String? = null
        @SerializedName("verify_id")
        var verifyId: String? = null
        @SerializedName("product_id")
        var productId: String? = null
        /**
         * Its nested object is parceled through writeParcelable, which writes its class name and
         * then its fields, or a null marker when the object is null.
         */
        @SerializedName("verify_amount_info")
        var verifyAmountInfo: VerifyAmountInfoModel? = null
        @SerializedName("id_card")
        var idCard: String? = null
        @SerializedName("certificate_no")
        var certificateNo: String? = null
        @SerializedName("account_id")
        var accountId: String? = null
        @SerializedName("certificate_id")
        var certificateId: String? = null
        @SerializedName("order_id")
        var orderId: String? = null

        /**
         * Fields are read in alphabetical order of their names, not in declaration order. A new
         * field must take the same slot here and in writeToParcel, or every later value is read
         * into the wrong field.
         */
        constructor(parcel: Parcel) : this() {
            accountId = parcel.readString()
            certificateId = parcel.readString()
            certificateNo = parcel.readString()
            code = parcel.readString()
            idCard = parcel.readString()
            msg = parcel.readString()
            orderId = parcel.readString()
            originCode = parcel.readString()
            productId = parcel.readString()
            qrcode = parcel.readString()
            // readValue returns a boxed value, and as? Long yields null if null was written or if
            // the tag holds a different type. For example, a written 1L returns 1L, and a written
            // null returns null.
            result = parcel.readValue(Long::class.java.classLoader) as? Long
            // The class loader lets readParcelable find VerifyAmountInfoModel from the class name
            // written by writeParcelable.
            verifyAmountInfo = parcel.readParcelable(VerifyAmountInfoModel::class.java.classLoader)
            verifyId = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountId)
            parcel.writeString(certificateId)
            parcel.writeString(certificateNo)
            parcel.writeString(code)
            parcel.writeString(idCard)
            parcel.writeString(msg)
            parcel.writeString(orderId)
            parcel.writeString(originCode)
            parcel.writeString(productId)
            parcel.writeString(qrcode)
            parcel.writeValue(result)
            parcel.writeParcelable(verifyAmountInfo, flags)
            parcel.writeString(verifyId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VerifyResultModel> {
            override fun createFromParcel(parcel: Parcel): VerifyResultModel {
                return VerifyResultModel(parcel)
            }

            override fun newArray(size: Int): Array<VerifyResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs two optional amount objects. Both default to null and are parceled in declaration
     * order.
     */
    class VerifyAmountInfoModel() : Parcelable {
        @SerializedName("time_card_amount")
        var timeCardAmount: TimeCardAmountModel? = null
        /**
         * This field is typed as SerialAmountModel, so it carries a serial number plus a nested
         * AmountModel, not a single number.
         */
        @SerializedName("times_card_serial_amount")
        var timesCardSerialAmount: SerialAmountModel? = null

        /**
         * timeCardAmount and timesCardSerialAmount take part in the parcel, in the same order as
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this() {
            timeCardAmount = parcel.readParcelable(TimeCardAmountModel::class.java.classLoader)
            timesCardSerialAmount = parcel.readParcelable(SerialAmountModel::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(timeCardAmount, flags)
            parcel.writeParcelable(timesCardSerialAmount, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VerifyAmountInfoModel> {
            override fun createFromParcel(parcel: Parcel): VerifyAmountInfoModel {
                return VerifyAmountInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<VerifyAmountInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one nullable Long amount.
     */
    class TimeCardAmountModel() : Parcelable {

        @SerializedName("amount")
        var amount: Long? = null

        constructor(parcel: Parcel) : this() {
            amount = parcel.readValue(Long::class.java.classLoader) as? Long
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null amount is written as a null-tagged value, and the constructor reads it back
            // as null.
            parcel.writeValue(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeCardAmountModel> {
            override fun createFromParcel(parcel: Parcel): TimeCardAmountModel {
                return TimeCardAmountModel(parcel)
            }

            override fun newArray(size: Int): Array<TimeCardAmountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same JSON keys, types and parcel layout as VerifyModel, but it is a separate type. A
     * change to one is not reflected in the other. It is the element type of
     * CertificateModel.verifyRecords.
     */
    class VerifyRecordModel() : Parcelable {

        @SerializedName("can_cancel")
        var canCancel: Boolean? = null
        @SerializedName("certificate_id")
        var certificateId: String? = null
        @SerializedName("poi_id")
        var poiId: Long? = null
        @SerializedName("times_card_serial_num")
        var timesCardSerialNum: Long? = null
        @SerializedName("verifier_unique_id")
        var verifierUniqueId: String? = null
        @SerializedName("verify_id")
        var verifyId: String? = null
        @SerializedName("verify_time")
        var verifyTime: Long? = null
        @SerializedName("verify_type")
        var verifyType: Int? = null

        constructor(parcel: Parcel) : this() {
            // Nullable Boolean, Long and Int fields all go through readValue, so each of them can
            // come back as null.
            canCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            certificateId = parcel.readString()
            poiId = parcel.readValue(Long::class.java.classLoader) as? Long
            timesCardSerialNum = parcel.readValue(Long::class.java.classLoader) as? Long
            verifierUniqueId = parcel.readString()
            verifyId = parcel.readString()
            verifyTime = parcel.readValue(Long::class.java.classLoader) as? Long
            verifyType = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(canCancel)
            parcel.writeString(certificateId)
            parcel.writeValue(poiId)
            parcel.writeValue(timesCardSerialNum)
            parcel.writeString(verifierUniqueId)
            parcel.writeString(verifyId)
            parcel.writeValue(verifyTime)
            parcel.writeValue(verifyType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VerifyRecordModel> {
            override fun createFromParcel(parcel: Parcel): VerifyRecordModel {
                return VerifyRecordModel(parcel)
            }

            override fun newArray(size: Int): Array<VerifyRecordModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The type of CertificateModel.verify. CertificateModel gives that field a new VerifyModel
     * instance by default, so each field in it starts as null.
     */
    class VerifyModel() : Parcelable {

        @SerializedName("can_cancel")
        var canCancel: Boolean? = null
        @SerializedName("certificate_id")
        var certificateId: String? = null
        @SerializedName("poi_id")
        var poiId: Long? = null
        @SerializedName("times_card_serial_num")
        var timesCardSerialNum: Long? = null
        @SerializedName("verifier_unique_id")
        var verifierUniqueId: String? = null
        @SerializedName("verify_id")
        var verifyId: String? = null
        @SerializedName("verify_time")
        var verifyTime: Long? = null
        @SerializedName("verify_type")
        var verifyType: Int? = null

        constructor(parcel: Parcel) : this() {
            canCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            certificateId = parcel.readString()
            poiId = parcel.readValue(Long::class.java.classLoader) as? Long
            timesCardSerialNum = parcel.readValue(Long::class.java.classLoader) as? Long
            verifierUniqueId = parcel.readString()
            verifyId = parcel.readString()
            verifyTime = parcel.readValue(Long::class.java.classLoader) as? Long
            verifyType = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(canCancel)
            parcel.writeString(certificateId)
            parcel.writeValue(poiId)
            parcel.writeValue(timesCardSerialNum)
            parcel.writeString(verifierUniqueId)
            parcel.writeString(verifyId)
            parcel.writeValue(verifyTime)
            parcel.writeValue(verifyType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VerifyModel> {
            override fun createFromParcel(parcel: Parcel): VerifyModel {
                return VerifyModel(parcel)
            }

            override fun newArray(size: Int): Array<VerifyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds counts for a time card and a list of serial amounts. Note that the parcel order, with
     * the list first, differs from the declaration order.
     */
    class TimeCardModel() : Parcelable {

        @SerializedName("times_count")
        var timesCount: Long? = 0
        /**
         * A Kotlin initializer copies the value timesCount has at that moment, which is 0. Later
         * changes to timesCount, from Gson or the parcel, do not update timesUsed.
         */
        @SerializedName("times_used")
        var timesUsed: Long? = timesCount
        /**
         * Defaults to an empty list. If a null list is written, createTypedArrayList reads it back
         * as null.
         */
        @SerializedName("serial_amount_list")
        var serialAmountList: List<SerialAmountModel>? = emptyList()

        constructor(parcel: Parcel) : this() {
            // The list must be read before the two counts, matching writeToParcel.
            serialAmountList = parcel.createTypedArrayList(SerialAmountModel)
            timesCount = parcel.readValue(Long::class.java.classLoader) as? Long
            timesUsed = parcel.readValue(Long::class.java.classLoader) as? Long
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(serialAmountList)
            parcel.writeValue(timesCount)
            parcel.writeValue(timesUsed)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeCardModel> {
            override fun createFromParcel(parcel: Parcel): TimeCardModel {
                return TimeCardModel(parcel)
            }

            override fun newArray(size: Int): Array<TimeCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The sku nested in CertificateModel. It holds ids, a title, a Long price and a start time,
     * and an Int type, all nullable.
     */
    class SkuModel() : Parcelable {

        @SerializedName("account_id")
        var accountId: String? = null
        @SerializedName("third_sku_id")
        var thirdSkuId: String? = null
        @SerializedName("title")
        var title: String? = null
        @SerializedName("market_price")
        var marketPrice: Long? = null
        @SerializedName("sold_start_time")
        var soldStartTime: Long? = null
        @SerializedName("groupon_type")
        var grouponType: Int? = null
        @SerializedName("sku_id")
        var skuId: String? = null

        /**
         * As in the other classes, this read order is alphabetical by field name and must stay in
         * step with writeToParcel below.
         */
        constructor(parcel: Parcel) : this() {
            accountId = parcel.readString()
            grouponType = parcel.readValue(Int::class.java.classLoader) as? Int
            marketPrice = parcel.readValue(Long::class.java.classLoader) as? Long
            skuId = parcel.readString()
            soldStartTime = parcel.readValue(Long::class.java.classLoader) as? Long
            thirdSkuId = parcel.readString()
            title = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountId)
            parcel.writeValue(grouponType)
            parcel.writeValue(marketPrice)
            parcel.writeString(skuId)
            parcel.writeValue(soldStartTime)
            parcel.writeString(thirdSkuId)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SkuModel> {
            override fun createFromParcel(parcel: Parcel): SkuModel {
                return SkuModel(parcel)
            }

            override fun newArray(size: Int): Array<SkuModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a serial number with an AmountModel. The AmountModel default is a fresh empty instance
     * rather than null.
     */
    class SerialAmountModel() : Parcelable {

        @SerializedName("serial_numb")
        var serialNumb: Long? = 0
        /**
         * This non-null default applies only to Gson or direct construction. A parcel read sets
         * amount to null when null was written.
         */
        @SerializedName("amount")
        var amount: AmountModel? = AmountModel()

        constructor(parcel: Parcel) : this() {
            // serialNumb is read back first, then amount.
            serialNumb = parcel.readValue(Long::class.java.classLoader) as? Long
            amount = parcel.readParcelable(AmountModel::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(serialNumb)
            parcel.writeParcelable(amount, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SerialAmountModel> {
            override fun createFromParcel(parcel: Parcel): SerialAmountModel {
                return SerialAmountModel(parcel)
            }

            override fun newArray(size: Int): Array<SerialAmountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describes when a certificate cannot be used: weekday numbers, date ranges and a nullable
     * flag. All of them default to null.
     */
    class NotAvailableTimeInfoModel() : Parcelable {

        @SerializedName("can_no_use_week_day")
        var canNoUseWeekDay: List<Long>? = null
        @SerializedName("can_no_use_date")
        var canNoUseDate: List<CanNoUseDateModel>? = null
        @SerializedName("fulfil_enable")
        var fulfilEnable: Boolean? = null

        /**
         * canNoUseDate, fulfilEnable and canNoUseWeekDay are read here, matching what writeToParcel
         * writes.
         */
        constructor(parcel: Parcel) : this() {
            canNoUseDate = parcel.createTypedArrayList(CanNoUseDateModel)
            fulfilEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            // readArrayList returns a list of untyped values. filterIsInstance keeps only the Long
            // elements, so a written [1, 7] reads back as [1, 7], while a null element inside the
            // list is dropped. A null list stays null because of the safe call.
            canNoUseWeekDay = parcel.readArrayList(Long::class.java.classLoader)?.filterIsInstance<Long>()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(canNoUseDate)
            parcel.writeValue(fulfilEnable)
            // writeList writes each element with its own type tag, which is why the elements come
            // back as Long rather than Int.
            parcel.writeList(canNoUseWeekDay)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NotAvailableTimeInfoModel> {
            override fun createFromParcel(parcel: Parcel): NotAvailableTimeInfoModel {
                return NotAvailableTimeInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<NotAvailableTimeInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One voucher entry in the certificates list. Nested objects default to fresh instances and
     * lists default to empty, so Gson output lacking those keys still has non-null parts.
     */
    class CertificateModel() : Parcelable {

        @SerializedName("certificate_id")
        var certificateId: Long? = 0
        @SerializedName("status")
        var status: Int? = 0
        @SerializedName("amount")
        var amount: AmountModel? = AmountModel()
        /**
         * Copies status at construction, giving 0. The two fields are independent afterwards, and
         * each has its own JSON key and parcel slot.
         */
        @SerializedName("used_status_type")
        var usedStatusType: Int? = status
        @SerializedName("start_time")
        var startTime: Long? = 0
        @SerializedName("expire_time")
        var expireTime: Long? = 0
        @SerializedName("verify")
        var verify: VerifyModel? = VerifyModel()
        @SerializedName("verify_records")
        var verifyRecords: List<VerifyRecordModel>? = emptyList()
        @SerializedName("sku")
        var sku: SkuModel? = SkuModel()
        @SerializedName("time_card")
        var timeCard: TimeCardModel? = TimeCardModel()
        @SerializedName("not_available_time_info")
        var notAvailableTimeInfo: NotAvailableTimeInfoModel? = NotAvailableTimeInfoModel()
        @SerializedName("code")
        var code: String? = ""
        @SerializedName("encrypted_code")
        var encryptedCode: String? = ""

        /**
         * this() first builds the default nested instances, which are then replaced by the parcel
         * values. A nested object written as null ends up null even though its default was
         * non-null.
         */
        constructor(parcel: Parcel) : this() {
            amount = parcel.readParcelable(AmountModel::class.java.classLoader)
            certificateId = parcel.readValue(Long::class.java.classLoader) as? Long
            code = parcel.readString()
            encryptedCode = parcel.readString()
            expireTime = parcel.readValue(Long::class.java.classLoader) as? Long
            notAvailableTimeInfo = parcel.readParcelable(NotAvailableTimeInfoModel::class.java.classLoader)
            sku = parcel.readParcelable(SkuModel::class.java.classLoader)
            startTime = parcel.readValue(Long::class.java.classLoader) as? Long
            status = parcel.readValue(Int::class.java.classLoader) as? Int
            timeCard = parcel.readParcelable(TimeCardModel::class.java.classLoader)
            usedStatusType = parcel.readValue(Int::class.java.classLoader) as? Int
            verify = parcel.readParcelable(VerifyModel::class.java.classLoader)
            // verifyRecords is read last because writeToParcel writes it last. Each element is
            // built by VerifyRecordModel's CREATOR.
            verifyRecords = parcel.createTypedArrayList(VerifyRecordModel)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(amount, flags)
            parcel.writeValue(certificateId)
            parcel.writeString(code)
            parcel.writeString(encryptedCode)
            parcel.writeValue(expireTime)
            parcel.writeParcelable(notAvailableTimeInfo, flags)
            parcel.writeParcelable(sku, flags)
            parcel.writeValue(startTime)
            parcel.writeValue(status)
            parcel.writeParcelable(timeCard, flags)
            parcel.writeValue(usedStatusType)
            parcel.writeParcelable(verify, flags)
            parcel.writeTypedList(verifyRecords)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CertificateModel> {
            override fun createFromParcel(parcel: Parcel): CertificateModel {
                return CertificateModel(parcel)
            }

            override fun newArray(size: Int): Array<CertificateModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Seven nullable Double amounts, each parceled with writeValue so that null is kept distinct
     * from 0.0.
     */
    class AmountModel() : Parcelable {

        @SerializedName("coupon_pay_amount")
        var couponPayAmount: Double? = null
        @SerializedName("original_amount")
        var originalAmount: Double? = null
        @SerializedName("pay_amount")
        var payAmount: Double? = null
        @SerializedName("list_market_amount")
        var listMarketAmount: Double? = null
        @SerializedName("merchant_ticket_amount")
        var merchantTicketAmount: Double? = null
        @SerializedName("payment_discount_amount")
        var paymentDiscountAmount: Double? = null
        @SerializedName("platform_discount_amount")
        var platformDiscountAmount: Double? = null

        constructor(parcel: Parcel) : this() {
            // The read order is alphabetical, not the declaration order above. For example,
            // listMarketAmount is the second value in the parcel even though it is declared
            // fourth.
            couponPayAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            listMarketAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            merchantTicketAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            originalAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            payAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            paymentDiscountAmount = parcel.readValue(Double::class.java.classLoader) as? Double
            platformDiscountAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(couponPayAmount)
            parcel.writeValue(listMarketAmount)
            parcel.writeValue(merchantTicketAmount)
            parcel.writeValue(originalAmount)
            parcel.writeValue(payAmount)
            parcel.writeValue(paymentDiscountAmount)
            parcel.writeValue(platformDiscountAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AmountModel> {
            override fun createFromParcel(parcel: Parcel): AmountModel {
                return AmountModel(parcel)
            }

            override fun newArray(size: Int): Array<AmountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single blocked time range with nullable start and end values.
     */
    class CanNoUseDateModel() : Parcelable {

        @SerializedName("end_time")
        var endTime: Long? = null
        @SerializedName("start_time")
        var startTime: Long? = null

        constructor(parcel: Parcel) : this() {
            // endTime is read before startTime, because writeToParcel writes them in that order.
            endTime = parcel.readValue(Long::class.java.classLoader) as? Long
            startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(endTime)
            parcel.writeValue(startTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CanNoUseDateModel> {
            override fun createFromParcel(parcel: Parcel): CanNoUseDateModel {
                return CanNoUseDateModel(parcel)
            }

            override fun newArray(size: Int): Array<CanNoUseDateModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
