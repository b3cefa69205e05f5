/*
 * Models a detail response of ItemTC records and four summed TC totals, all filled by Gson from
 * JSON. Each ItemTC carries one entry with item, room, count, price and per-entry TC amounts, plus
 * helpers for display. matchType and matchType2 decide whether a record passes a filter on
 * clockType. iconType and icon map clockType and itemCategory to drawables, with fallbacks for
 * unknown values. The two matchers group clockType 5 differently, so a caller must pick the one
 * whose grouping it wants.
 */
package com.torvivo.www.net.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel

class ResTcClockDetailModel : ResBaseModel() {

    @SerializedName("Item_TC_List")
    var itemTCList: List<ItemTC>? = null

    @SerializedName("Sum_TC")
    var sumTC: Double? = null

    @SerializedName("Sum_TC_AddClock")
    var sumTCAddClock: Double? = null

    @SerializedName("Sum_TC_AddWork")
    var sumTCAddWork: Double? = null

    @SerializedName("Sum_TC_Total")
    var sumTCTotal: Double? = null

    class ItemTC {
        @SerializedName("AddClockType")
        var addClockType: Int? = null

        @SerializedName("CTime")
        var cTime: String? = null

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("Count")
        var count: Double? = null

        /**
         * HandCardCode is typed Any, so Gson keeps whatever JSON value appears there in its
         * generic form.
         */
        @SerializedName("HandCardCode")
        var handCardCode: Any? = null

        @SerializedName("IsAddWork")
        var isAddWork: Boolean? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("Price")
        var price: Double? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("TC")
        var tC: Double? = null

        @SerializedName("TC_AddClock")
        var tCAddClock: Double? = null

        @SerializedName("TC_AddWork")
        var tCAddWork: Double? = null

        @SerializedName("TC_Total")
        var tCTotal: Double? = null

        // Type 0 matches every clock type.
        fun matchType(type: Int?): Boolean {
            return if (type == 0) {
                true
            } else if (type == 2) {
                // Type 2 also accepts clockType 5. For example, type 2 with clockType 5 returns
                // true, while type 5 matches only clockType 5 through the else branch.
                clockType in listOf(2, 5)
            } else {
                // Any other type, including null, needs an exact match. A null type therefore
                // passes only records whose clockType is also null.
                clockType == type
            }
        }

        /**
         * This is the same filter with a different grouping. Type 0 matches all, type 1 accepts
         * clockType 1 or 5, and types 2, 3 and 4 each accept only their own value. Anything else
         * needs an exact match. As a result, clockType 5 falls under type 1 here but under type 2
         * in matchType.
         */
        fun matchType2(type: Int?): Boolean {
            return if (type == 0) {
                true
            } else if (type == 1) {
                clockType in listOf(1, 5)
            } else if (type == 2) {
                clockType in listOf(2)
            } else if (type == 3) {
                clockType in listOf(3)
            } else if (type == 4) {
                clockType in listOf(4)
            } else {
                clockType == type
            }
        }

        @get:DrawableRes
        val iconType: Int
            get() = when (clockType) {
                1 -> {
                    R.mipmap.icon_clock_type_1
                }
                2 -> {
                    R.mipmap.icon_clock_type_2
                }
                3 -> {
                    R.mipmap.icon_clock_type_3
                }
                4 -> {
                    R.mipmap.icon_clock_type_4
                }
                5 -> {
                    R.mipmap.icon_item_type_select
                }
                6 -> {
                    R.mipmap.icon_clock_type_6
                }
                else -> {
                    R.mipmap.icon_clock_type_1
                }
            }

        @get:DrawableRes
        val icon: Int
            get() = when (itemCategory) {
                1 -> {
                    R.mipmap.icon_item_type_principal
                }
                2 -> {
                    R.mipmap.icon_item_type_deputy
                }
                3 -> {
                    R.mipmap.icon_item_type_shang
                }
                else -> {
                    R.mipmap.icon_item_type_principal
                }
            }
    }
}
