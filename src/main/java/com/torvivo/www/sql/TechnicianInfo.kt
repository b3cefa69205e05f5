/*
 * Models one technician row: Gson fills the annotated fields from server JSON, and the same object
 * also serves as a section-list entry and a checkable item carrying UI-only flags. Display values
 * are derived on each read from the raw codes: personState drives the status label, the row
 * colours from xChooseTechStyle and the first branch of statusStr, while consumeState and
 * consumeDuration drive the timing text. Instances can be passed as Parcelables, where the parcel
 * constructor and writeToParcel must list the same fields in the same order, and only that subset
 * survives the trip.
 */
package com.torvivo.www.sql

import com.torvivo.www.R
import com.torvivo.www.extensions.xTrueOr
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName
import com.torvivo.www.extensions.xNullOr
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.parseDate
import java.io.Serializable
import kotlin.math.abs

/**
 * Display labels for personState codes 1 to 7; personStateStr looks codes up here, so a null or
 * unlisted code yields null.
 */
val PERSON_STATUS = mapOf<Int, String>(
    1 to "空闲",
    2 to "上钟",
    3 to "圈牌",
    4 to "预定",
    5 to "下班",
    6 to "休假",
    7 to "待钟",
)

/**
 * Labels for the sex codes 0 and 1; sexLabel returns the same two strings through its own when
 * rather than through this map.
 */
val PERSON_SEX = mapOf<Int, String>(
    0 to "女",
    1 to "男",
)

// 技师选择 style
val TechnicianInfo.xChooseTechStyle: ChooseTechStyle
    get() = ChooseTechStyle(
        // bg
        when (this.personState) {
            // Only state 2 depends on a second input, with isChaoShi and both drawables passed to
            // xTrueOr; every other state maps to one fixed drawable, and null or unlisted states
            // such as 1 fall through to the default.
            2 -> (this.isChaoShi.xTrueOr(R.drawable.item_bg_tech_choose_2_chaoshi, R.drawable.item_bg_tech_choose_2))
            3 -> R.drawable.item_bg_tech_choose_3
            4 -> R.drawable.item_bg_tech_choose_4
            5 -> R.drawable.item_bg_tech_choose_5
            6 -> R.drawable.item_bg_tech_choose_6
            7 -> R.drawable.item_bg_tech_choose_7
            else -> R.drawable.item_bg_tech_choose
        },
        //  号
        when (this.personState) {
            // States 2, 5 and 7 share white; note that state 3 uses color_state_4 and state 4 uses
            // color_state_3, the same pairing the sex background repeats below.
            2 -> R.color.white
            3 -> R.color.color_state_4
            4 -> R.color.color_state_3
            5 -> R.color.white
            6 -> R.color.color_pink
            7 -> R.color.white
            else -> R.color.color_title
        },
        //  钟种
        when (this.personState) {
            // Only states 2, 5 and 7 change this colour; the explicit 6 branch and the else branch
            // both give color_title.
            2 -> R.color.white
            5 -> R.color.white
            6 -> R.color.color_title
            7 -> R.color.white
            else -> R.color.color_title
        },
        //  性别 背景
        when (this.personState) {
            // For states 2 to 7 these are exactly the colours the number uses above; only the
            // default differs, using c_b_1 instead of color_title.
            2 -> R.color.white
            3 -> R.color.color_state_4
            4 -> R.color.color_state_3
            5 -> R.color.white                                  //下班
            6 -> R.color.color_pink                             //休假
            7 -> R.color.white
            else -> R.color.c_b_1
        },
        //  性别 文字
        when (this.personState) {
            // Where the background above is white (states 2, 5, 7) the text gets a state colour,
            // and where it is coloured (3, 4, 6 and the default) the text is white; state 2 again
            // passes through isChaoShi.
            2 -> this.isChaoShi.xTrueOr(R.color.color_state_shangzhong_chaoshi, R.color.color_state_shangzhong)
            3 -> R.color.white
            4 -> R.color.white
            5 -> R.color.color_state_6
            6 -> R.color.white
            7 -> R.color.c_b_1
            else -> R.color.white
        },

        );

/**
 * Under Gson's default naming, properties without an annotation, such as WaitConsumes, LevelName
 * and IsPreCircle, are matched by their own field names.
 */
class TechnicianInfo : SectionEntity, Parcelable, ItemCheckable, Serializable {
    @SerializedName("AIClockAuth")
    var aIClockAuth: Int? = null

    @SerializedName("AllowUpClockChooseItem")
    var allowUpClockChooseItem: Boolean? = null

    @SerializedName("AddClockNum")
    var addClockNum: Double? = null

    @SerializedName("CardCode")
    var cardCode: String? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    @SerializedName("ClassId")
    var classId: String? = null

    @SerializedName("ClassName")
    var className: String? = null

    @SerializedName("ClassNameAbbr")
    var classNameAbbr: String? = null

    @SerializedName("ClockNum")
    var clockNum: Double? = null

    @SerializedName("ClockType")
    var clockType: Int? = null

    @SerializedName("ClockTypeNumInfo")
    var clockTypeNumInfo: ClockTypeNumInfo? = null

    @SerializedName("Code")
    var code: String? = null

    @SerializedName("ConsumeDuration")
    var consumeDuration: Int? = null

    @SerializedName("ConsumeId")
    var consumeId: String? = null

    @SerializedName("ConsumeRoomCode")
    var consumeRoomCode: String? = null

    @SerializedName("ConsumeItemDuration")
    var consumeItemDuration: Int? = null

    @SerializedName("ConsumeHandCardCode")
    var consumeHandCardCode: String? = null

    @SerializedName("ConsumeItemCode")
    var consumeItemCode: String? = null

    @SerializedName("ConsumeItemName")
    var consumeItemName: String? = null

    @SerializedName("ConsumeState")
    var consumeState: Int? = null

    /**
     * Read only through waitCount, which uses just the list size; it is not written to the parcel.
     */
    var WaitConsumes: List<WaitConsume>? = null

    @SerializedName("CurrentWheelTime")
    var currentWheelTime: Double? = null

    @SerializedName("DeptId")
    var deptId: String? = null

    @SerializedName("DeptName")
    var deptName: String? = null

    @SerializedName("SClockTime")
    var sClockTime: String? = null

    @SerializedName("EClockTime")
    var eClockTime: String? = null

    @SerializedName("Discount")
    var discount: Double? = null

    @SerializedName("FavourableMoney")
    var favourableMoney: Double? = null

    @SerializedName("FreeMoney")
    var freeMoney: Double? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("IsAddClass")
    var isAddClass: Boolean? = null

    @SerializedName("IsAddClassTemp")
    var isAddClassTemp: Boolean? = null

    @SerializedName("IsAddWork")
    var isAddWork: Boolean? = null

    @SerializedName("IsAutoAddWork")
    var isAutoAddWork: Boolean? = null

    @SerializedName("IsMajor")
    var isMajor: Int? = null

    @SerializedName("IsManage")
    var isManage: Boolean? = null

    @SerializedName("IsShowABAcount")
    var isShowABAcount: Boolean? = null

    @SerializedName("IsUseAIClock")
    var isUseAIClock: Boolean? = null

    @SerializedName("IsWork")
    var isWork: Int? = null

    @SerializedName("ItemCategory")
    var itemCategory: Int? = null

    @SerializedName("ItemList")
    var itemList: List<Item>? = null

    @SerializedName("MoveRankClockNum")
    var moveRankClockNum: Double? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("NotMoveRankClockNum")
    var notMoveRankClockNum: Double? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("PersonCode")
    var personcode: String? = null

    @SerializedName("PersonName")
    var personName: String? = null

    @SerializedName("PersonState")
    var personState: Int? = null

    @SerializedName("PersonStateName")
    var personStateName: String? = null

    @SerializedName("PersonUpClockScene")
    var personUpClockScene: Int? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("PointClockNum")
    var pointClockNum: Double? = null

    @SerializedName("PointNum")
    var pointNum: Int? = null

    @SerializedName("PostId")
    var postId: String? = null

    @SerializedName("PostName")
    var postName: String? = null

    @SerializedName("PostType")
    var postType: Int? = null

    //0女 1男
    @SerializedName("Sex")
    var sex: Int? = null

    @SerializedName("SortDuration")
    var sortDuration: Double? = null

    @SerializedName("TechRoomId")
    var techRoomId: String? = null

    @SerializedName("TmpShowTotalDurationTime")
    var tmpShowTotalDurationTime: String? = null

    @SerializedName("TotalDuration")
    var totalDuration: Int? = null

    @SerializedName("TriggerTime")
    var triggerTime: String? = null

    @SerializedName("VirtualWheelClock")
    var virtualWheelClock: Int? = null

    @SerializedName("PostSort")
    var postSort: Int? = null

    @SerializedName("WheelClock")
    var wheelClock: Int? = null

    @SerializedName("WheelClockNum")
    var wheelClockNum: Double? = null
    var LevelName: String? = null
    /**
     * Declared val with a null initializer, so nothing in this class ever assigns it.
     */
    val IsPreCircle: Boolean? = null

    //基础数据
    var isExpand = true

    var isPostGroupEmpty = false

    //表示岗位组的第一项
    var isPostGroupHead = false
    /**
     * Selection state required by ItemCheckable; like the other flags in this block, it is not
     * parceled and starts at false on a copy.
     */
    override var checked: Boolean = false
    var isForceSelected: Boolean = false

    //ishead true 标题  false 内容
    override var isHeader: Boolean = false
    var childSize: Int = 0
    var locationNum: Int = 0

    /**
     * No-arg constructor, which Gson uses when present and which the parcel constructor calls
     * before reading any values.
     */
    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later value. readValue followed by as? turns a written
     * null back into null. Unlisted fields, including itemList, triggerTime, WaitConsumes,
     * personName, clockNum and the UI flags, come back at their defaults, so canDoXiangMu,
     * quanPaiTimeStr and waitCount answer differently on a copy.
     */
    constructor(parcel: Parcel) : this() {
        aIClockAuth = parcel.readValue(Int::class.java.classLoader) as? Int
        allowUpClockChooseItem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cardCode = parcel.readString()
        classId = parcel.readString()
        className = parcel.readString()
        classNameAbbr = parcel.readString()
        clockType = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readString()
        consumeDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeRoomCode = parcel.readString()
        consumeItemDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeState = parcel.readValue(Int::class.java.classLoader) as? Int
        currentWheelTime = parcel.readValue(Double::class.java.classLoader) as? Double
        deptId = parcel.readString()
        deptName = parcel.readString()
        sClockTime = parcel.readString()
        eClockTime = parcel.readString()
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        favourableMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        freeMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        id = parcel.readString()
        isAddClass = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAddWork = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isMajor = parcel.readValue(Int::class.java.classLoader) as? Int
        isManage = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isShowABAcount = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isUseAIClock = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isWork = parcel.readValue(Int::class.java.classLoader) as? Int
        itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
        moveRankClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        name = parcel.readString()
        notMoveRankClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        orgId = parcel.readString()
        personState = parcel.readValue(Int::class.java.classLoader) as? Int
        personStateName = parcel.readString()
        personUpClockScene = parcel.readValue(Int::class.java.classLoader) as? Int
        phone = parcel.readString()
        pointClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
        pointNum = parcel.readValue(Int::class.java.classLoader) as? Int
        postId = parcel.readString()
        postName = parcel.readString()
        postType = parcel.readValue(Int::class.java.classLoader) as? Int
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        sortDuration = parcel.readValue(Double::class.java.classLoader) as? Double
        techRoomId = parcel.readString()
        tmpShowTotalDurationTime = parcel.readString()
        totalDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        virtualWheelClock = parcel.readValue(Int::class.java.classLoader) as? Int
        postSort = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelClock = parcel.readValue(Int::class.java.classLoader) as? Int
        wheelClockNum = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * Boxed numbers and booleans go through writeValue so that a null survives alongside real
     * values; the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(aIClockAuth)
        parcel.writeValue(allowUpClockChooseItem)
        parcel.writeString(cardCode)
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeString(classNameAbbr)
        parcel.writeValue(clockType)
        parcel.writeString(code)
        parcel.writeValue(consumeDuration)
        parcel.writeString(consumeRoomCode)
        parcel.writeValue(consumeItemDuration)
        parcel.writeValue(consumeState)
        parcel.writeValue(currentWheelTime)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(sClockTime)
        parcel.writeString(eClockTime)
        parcel.writeValue(discount)
        parcel.writeValue(favourableMoney)
        parcel.writeValue(freeMoney)
        parcel.writeString(id)
        parcel.writeValue(isAddClass)
        parcel.writeValue(isAddWork)
        parcel.writeValue(isMajor)
        parcel.writeValue(isManage)
        parcel.writeValue(isShowABAcount)
        parcel.writeValue(isUseAIClock)
        parcel.writeValue(isWork)
        parcel.writeValue(itemCategory)
        parcel.writeValue(moveRankClockNum)
        parcel.writeString(name)
        parcel.writeValue(notMoveRankClockNum)
        parcel.writeString(orgId)
        parcel.writeValue(personState)
        parcel.writeString(personStateName)
        parcel.writeValue(personUpClockScene)
        parcel.writeString(phone)
        parcel.writeValue(pointClockNum)
        parcel.writeValue(pointNum)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeValue(postType)
        parcel.writeValue(sex)
        parcel.writeValue(sortDuration)
        parcel.writeString(techRoomId)
        parcel.writeString(tmpShowTotalDurationTime)
        parcel.writeValue(totalDuration)
        parcel.writeValue(virtualWheelClock)
        parcel.writeValue(postSort)
        parcel.writeValue(wheelClock)
        parcel.writeValue(wheelClockNum)
    }

    /**
     * Either a matching code or a matching id is enough. Example: id null and code "A1" accepts an
     * item whose itemCode is "A1" whatever its ItemId. When at least one argument is non-null, a
     * null or empty itemList gives false.
     */
    fun canDoXiangMu(id: String?, code: String?): Boolean {
        //钟钟都能做
        if (id == null && code == null) return true
        return itemList?.any {
            //编号
            (code != null && code == it?.itemCode)
            //id
            || (id != null && id == it?.ItemId)
        } ?: false
    }

    /**
     * xNullOr receives 0 as its fallback. In the state 7 case, coerceAtLeast keeps an empty list
     * at 0 instead of -1, and 3 entries give 2.
     */
    val waitCount: Int
        get() = WaitConsumes.xNullOr<List<TechnicianInfo.WaitConsume>, Int>(0) {
            if (personState == 7)//状态为7时不计第一个待钟
                (it.size - 1).coerceAtLeast(0) else it.size
        }

    /**
     * Any other sex value, null included, gives the unknown label.
     */
    val sexName: String
        get() = when (sex) {
            0 -> "女技师"
            1 -> "男技师"
            else -> "未知"
        }

    /**
     * Unlike sexName, returns null for any code other than 0 and 1.
     */
    val sexLabel: String?
        get() = when (sex) {
            0 -> "女"
            1 -> "男"
            else -> null
        }

    /**
     * It selects the state 2 drawable and sex text colour in xChooseTechStyle and the last timing
     * branch of statusStr.
     */
    val isChaoShi: Boolean
        get() = consumeState == 3 && 0 >= consumeDuration.oe

    /**
     * The first matching branch wins, so personState 3 shows the trigger time even while a consume
     * is running. For consumeState 3 the two later branches split on the sign: 0 <
     * consumeDuration.oe gives the remaining form, and isChaoShi covers exactly the rest with the
     * absolute value, so -5 shows 超5'. Any other consumeState gives an empty string.
     */
    val statusStr: String
        get() = when {
            personState == 3 -> {
                quanPaiTimeStr
            }
            consumeState == 2 -> {
                "待%s'".format(consumeDuration)
            }
            consumeState == 3 && 0 < consumeDuration.oe -> {
                "余%d'".format(consumeDuration)
            }
            isChaoShi -> {
                "超%d'".format(abs(consumeDuration.oe))
            }
            else -> ""
        }

    /**
     * Returns the trigger time as HH:mm, plus an overdue suffix once that time has passed.
     */
    private val quanPaiTimeStr: String
        get() {
            try {
                // The elvis return leaves the getter with an empty string before any parsing when
                // triggerTime is null.
                val date = "yyyy-MM-dd HH:mm:ss".parseDate(triggerTime ?: return "")
                // Trigger minus now, in whole minutes: a trigger three minutes in the past gives
                // -3, so the suffix shows 3, while a future trigger appends nothing.
                val minute = (date.time - now) / 60000
                return "HH:mm".formatDate(date) + (minute < 0).xTrueOrEmptyStr(" 过${abs(minute)}'")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    /**
     * Returns 0 because no special content such as file descriptors is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Element type of WaitConsumes; waitCount uses only how many there are.
     */
    class WaitConsume : Serializable {
        var ConsumeId: String? = null
    }

    /**
     * The lookup gives null for a null or unlisted personState, so callers must handle a missing
     * label.
     */
    val personStateStr: String?
        get() = PERSON_STATUS[this@TechnicianInfo.personState]

    /**
     * Android looks up a static member named CREATOR to rebuild instances, so the companion must
     * keep this name; createFromParcel delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TechnicianInfo> {
        override fun createFromParcel(parcel: Parcel): TechnicianInfo {
            return TechnicianInfo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<TechnicianInfo?> {
            return arrayOfNulls(size)
        }
    }
}
